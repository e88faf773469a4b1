// Stand-in for the data-transport SDK's SQLiteEventStore (not served) under its minified name: b() = the database, b = the clock, d = the config, e = the package name's provider; l(step) runs a step in one transaction, c finds a context's row id, g0 runs a step over a cursor and closes it, f0 builds an id list.
package v5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.Iterator;

public final class m_2 {
    public static final m5.c_2 f = new m5.c_2("proto");

    private final SQLiteDatabase database;
    public final Object b;
    public final a_2 d;
    public final hd.a_2 e;

    public m_2(SQLiteDatabase database, x5.a_2 clock, a_2 config, hd.a_2 packageName) {
        this.database = database;
        this.b = clock;
        this.d = config;
        this.e = packageName;
    }

    public final SQLiteDatabase b() {
        return database;
    }

    public final Object l(k_2 step) {
        SQLiteDatabase db = b();
        db.beginTransaction();
        try {
            Object result = step.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Long c(SQLiteDatabase db, p5.i_2 context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(context.a);
        args.add(String.valueOf(y5.a_2.a(context.c)));
        if (context.b != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.b, 0));
        } else {
            selection.append(" and extras is null");
        }
        try (Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null)) {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        }
    }

    public static Object g0(Cursor cursor, k_2 step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static String f0(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(((v5.b_2) iterator.next()).a);
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }
}
