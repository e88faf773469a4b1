package app.work;

import app.callbacks.ResultCallback;

/** The state of a running operation; it starts in progress. */
public interface UiState {
    /**
     * Interface fields are implicitly static final, so every user shares this one in-progress
     * instance.
     */
    ResultCallback INITIAL = new InProgress();
}
