package app.work;

/**
 * What records a running work's progress (WorkProgressUpdater is the one kind).
 */
public interface ProgressUpdater {
}
