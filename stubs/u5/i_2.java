// Stand-in for the data-transport SDK's "record dropped events" step (not served) under its minified name: applied to the store's database, adds count events of the given reason to the source's drop tally.
package u5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import s5.c_2;

public final class i_2 implements v5.k_2 {
    public final String a;
    public final long b;
    public final c_2 c;

    public i_2(String logSource, long count, c_2 reason) {
        this.a = logSource;
        this.b = count;
        this.c = reason;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        String[] args = {a, Integer.toString(c.ordinal())};
        boolean exists;
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)) {
            exists = cursor.getCount() > 0;
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + b
                    + " WHERE log_source = ? AND reason = ?", args);
        } else {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("log_source", a);
            values.put("reason", c.ordinal());
            values.put("events_dropped_count", b);
            db.insert("log_event_dropped", null, values);
        }
        return null;
    }
}
