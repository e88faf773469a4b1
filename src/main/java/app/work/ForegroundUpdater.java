package app.work;

/**
 * What moves a running expedited work into the foreground (WorkForegroundUpdater is the one kind).
 */
public interface ForegroundUpdater {
}
