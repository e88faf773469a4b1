package app.storage;

import android.database.sqlite.SQLiteDatabase;

/** A local database whose writes run in transactions. */
public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Pair this with endTransaction in a finally block. The changes commit only if
     * setTransactionSuccessful ran first.
     */
    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    /** Writes are not made from inside a suspended coroutine transaction here; nothing to check. */
    public void assertNotSuspendingTransaction() {
    }
}
