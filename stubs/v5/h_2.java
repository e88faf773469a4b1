// Stand-in for a cursor step of the data-transport SDK's SQLiteEventStore (not served) under its minified name: over rows of (count, transport name), records each count as dropped for reaching the retry limit.
package v5;

import android.database.Cursor;

public final class h_2 implements k_2 {
    public final m_2 a;
    public final int b;

    public h_2(m_2 store, int kind) {
        this.a = store;
        this.b = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            a.l(new u5.i_2(transportName, count, s5.c_2.MAX_RETRIES_REACHED));
        }
        return null;
    }
}
