package app.library;

/** Watches an arena. */
public interface ArenaObserver {
}
