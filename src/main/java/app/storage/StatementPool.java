package app.storage;

import app.sqlite.SqlStatement;

/** One reusable statement: acquire() hands it out, release() gives it back. */
public abstract class StatementPool {
    private SqlStatement statement;
    private boolean inUse;

    /** Compiles a fresh statement. */
    protected abstract SqlStatement createStatement();

    public synchronized SqlStatement acquire() {
        // While the cached statement is out, callers get a fresh one that release will not
        // recognise.
        if (inUse || statement == null) {
            SqlStatement fresh = createStatement();
            // Only the first compile becomes the cached statement; extra statements are never
            // cached.
            if (!inUse) {
                statement = fresh;
                inUse = true;
            }
            return fresh;
        }
        inUse = true;
        return statement;
    }

    public synchronized void release(SqlStatement released) {
        // Compares by identity, so releasing an extra statement leaves the cached one marked in
        // use.
        if (released == statement) {
            inUse = false;
        }
    }
}
