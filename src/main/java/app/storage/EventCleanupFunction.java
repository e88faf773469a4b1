/*
 * Runs one of three database steps for the event queue's store, picked by mode. Mode 0 takes the
 * database, deletes every dropped-event count row, and stamps the global state with the clock's
 * current time as the last metrics upload. Mode 1 and every other mode take a cursor of count and
 * log source rows. They report each row to the queue as a drop record, and differ only in the drop
 * reason.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.clock.TimeSource;
import app.metrics.DropRecord;
import app.pvp.match.DropReason;

public final class EventCleanupFunction implements DatabaseFunction {

    public final EventQueue store;
    public final int mode;

    public EventCleanupFunction(EventQueue store, int mode) {this.mode = mode;this.store = store;
    }


    @Override
    public final Object apply(Object input) {
        int mode = this.mode;
        EventQueue store = this.store;
        switch (mode) {
            case 1 -> {Cursor cursor = (Cursor)input;

                while(cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    DropReason reason = DropReason.MESSAGE_TOO_OLD;
                    store.recordDropped(new DropRecord(logSource, count, reason));
                }
                return null;
                }
            default -> {Cursor cursor = (Cursor)input;

                while(cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    DropReason reason = DropReason.MAX_RETRIES_REACHED;
                    store.recordDropped(new DropRecord(logSource, count, reason));
                }
                return null;
            }
                // This arm is written after default, but an arrow switch picks its arm by value,
                // so mode 0 still lands here.
                case 0 ->
            {SQLiteDatabase database = (SQLiteDatabase)input;
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                String update = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((TimeSource)store.clock).currentTime();
                database.compileStatement(update).execute();
                return null;
                }
        }
    }
}
