// Stand-in for the metadata step of the datatransport runtime's SQLiteEventStore (transport-runtime, not
// served), under the name the app imports: groups rows (event_id, name, value) into the map, one set of
// entries per event id.
package app.functions;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.storage.ArenaListener;
import app.storage.DatabaseFunction;

public final class CursorGrouper implements DatabaseFunction {
    public final Map groups;
    public final int kind;

    public CursorGrouper(Map groups, int kind) {
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set entries = (Set) groups.get(eventId);
            if (entries == null) {
                entries = new HashSet();
                groups.put(eventId, entries);
            }
            entries.add(new ArenaListener(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
