// Stand-in for the datatransport runtime's SQLiteEventStore (transport-runtime, not served), under the
// name the app's event-store functions use: events waiting to be sent, kept in an SQLite database per
// transport context (backend, priority, extras), with their metadata and the counts of dropped events.
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.ArrayList;
import java.util.HashMap;

import app.dispatcher.EventDispatcher;
import app.metrics.DropRecord;
import app.transport.EventPayload;
import app.transport.EventRecord;
import persistence.EventStore;
import priority.PriorityMapping;

/**
 * Stores events in one SQLite database made by the helper, finds a transport context's row, loads
 * a context's events oldest first and adds up dropped-event counts by log source and reason, with
 * inTransaction and execute each running their work in one transaction.
 */
public class EventQueue extends EventStore implements EventDispatcher {
    static final String DATABASE_NAME = "com.google.android.datatransport.events";

    public final SQLiteOpenHelper helper;
    /** The clock (an app.clock.TimeSource) stored events are stamped with. */
    public final Object clock;
    public final MoveAI config;

    public EventQueue(Context context, app.clock.TimeSource clock, MoveAI config) {
        this.clock = clock;
        this.config = config;
        this.helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras BLOB)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, num_attempts INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
                db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
            }

            // This upgrade is empty, so an existing database keeps its tables as they are, unlike
            // the runtime's schema manager, which migrates them step by step.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** The row id of the context, or null when no event was stored for it yet. */
    public static Long getContextId(SQLiteDatabase db, EventRecord context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(PriorityMapping.priorityValue((Priority) context.priority)));
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.extras, 0));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    public static Object withCursor(Cursor cursor, v5.k_2 function) {
        return tryWithCursor(cursor, function);
    }

    /** Runs the step on the database in one transaction. */
    public Object inTransaction(DatabaseFunction step) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = step.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs a critical section while holding the store, inside one transaction. */
    public synchronized Object execute(w5.b_2 section) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Up to limit events of the context, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase db, EventRecord context, int limit) {
        ArrayList events = new ArrayList();
        Long contextId = getContextId(db, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Each loaded event gets empty metadata in this stub, unlike the runtime, which
                // also reads the event_metadata rows of the loaded events into them.
                EventPayload payload = new EventPayload(cursor.getString(1), cursor.getBlob(4), cursor.getLong(2), cursor.getLong(3), new HashMap<String, String>());
                events.add(new PersistedEvent(cursor.getLong(0), context, payload));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds the dropped events to the count kept for their log source and reason. */
    public void recordDropped(DropRecord record) {
        SQLiteDatabase db = getDatabase();
        String[] args = {record.logSource, String.valueOf(record.reason.ordinal())};
        Cursor cursor = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        try {
            if (cursor.moveToNext()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{record.count, record.logSource, record.reason.ordinal()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", record.logSource);
                values.put("reason", record.reason.ordinal());
                values.put("events_dropped_count", record.count);
                db.insert("log_event_dropped", null, values);
            }
        } finally {
            cursor.close();
        }
    }
}
