// Stand-in for Room's invalidation tracker under the name the app imports (Room keeps these
// internals under other names): the database whose modification log it reads, the one-at-a-time
// refresh flag, the registered observers and the statement that clears the log.
package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.duels.DispatchTask;
import observers.ObserverMap;
import sqlite.DbConnection;

public final class TableInvalidator {

    /** The tracked database: its close lock, its connection and whether several processes share it. */
    public static final class Database {
        public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        public final Helper helper;
        public final boolean multiInstance;

        public Database(Helper helper, boolean multiInstance) {
            this.helper = helper;
            this.multiInstance = multiInstance;
        }

        public Cursor query(DispatchTask query) {
            return ((DbConnection) helper.openConnection()).sqliteDatabase.rawQuery(query.getSql(), null);
        }
    }

    /** Opens (or returns the open) connection of the database, a DbConnection. */
    public interface Helper {
        Object openConnection();
    }

    public final Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final ObserverMap observers = new ObserverMap();
    public final SQLiteStatement cleanupStatement;
    /** Set once the modification log table and its triggers exist. */
    public volatile boolean initialized;

    public TableInvalidator(Database database, SQLiteStatement cleanupStatement) {
        this.database = database;
        this.cleanupStatement = cleanupStatement;
    }

    public boolean isReadyForRefresh() {
        return initialized && ((DbConnection) database.helper.openConnection()).sqliteDatabase.isOpen();
    }
}
