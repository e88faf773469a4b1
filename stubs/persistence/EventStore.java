// Stand-in for the datatransport runtime's SQLiteEventStore (transport-runtime, not served), under the
// name the app imports: the encoding stored events are in by default, and the helper that runs a
// cursor function and closes the cursor.
package persistence;

import android.database.Cursor;

import app.storage.DatabaseFunction;
import transport.EventEncoding;

public class EventStore {
    /** Events stored before encodings were recorded are in protobuf. */
    public static final EventEncoding encoding = EventEncoding.of("proto");

    public static Object tryWithCursor(Cursor cursor, v5.k_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
