// Stand-in for a cursor step of the data-transport SDK's SQLiteEventStore (not served) under its minified name: reads the last metrics upload time and returns the window from it up to now.
package v5;

import android.database.Cursor;

public final class j_2 implements k_2 {
    public final long a;
    public final int b;

    public j_2(long now, int kind) {
        this.a = now;
        this.b = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        long start = cursor.getCount() > 0 ? cursor.getLong(0) : a;
        return new s5.g_2(start, a);
    }
}
