package logging;

/** The database helpers' loggers: one for warnings and table errors, one for failed checks. */
public final class AppLogger {
    public final DatabaseLogger databaseLogger;
    public final DatabaseLogger errorReporter;

    public AppLogger(String tag) {
        this.databaseLogger = new DatabaseLogger(tag);
        // Both loggers get the same tag, so their lines share one tag in the log.
        this.errorReporter = new DatabaseLogger(tag);
    }
}
