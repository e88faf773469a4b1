package app.appset;

import com.google.android.gms.tasks.Task;

/**
 * Provides the app set ID info.
 */
public interface AppSetIdInfoSource {
    /**
     * Get the app set ID info.
     *
     * @return a {@link Task} that will resolve to the app set ID info
     */
    public Task getAppSetIdInfo();
}
