// Stand-in for Google Analytics for Firebase's session tracker (play-services-measurement, not served) under its minified name: a = the client, j() = its stored values, zzj() = its logger, h() = its flags, m() / o() = its event logger; l() and v() are the thread / init checks.
package a8;

public final class x6_2 {
    /** One stored value: a / b() for a flag, b(long) for a time, k() for text. */
    public static final class Pref {
        private Object value;

        public void a(boolean flag) {
            value = flag;
        }

        public boolean b() {
            return Boolean.TRUE.equals(value);
        }

        public void b(long time) {
            value = time;
        }

        public String k() {
            return value instanceof String ? (String) value : null;
        }
    }

    /** The stored session values: k = a session is pending, o = last activity, p = session id, u = first-open referrer. */
    public static final class Prefs {
        public final Pref k = new Pref();
        public final Pref o = new Pref();
        public final Pref p = new Pref();
        public final Pref u = new Pref();
        private final long sessionTimeoutMs;

        public Prefs(long sessionTimeoutMs) {
            this.sessionTimeoutMs = sessionTimeoutMs;
        }

        /** Whether a new session is due at the given time: none seen yet, or the last one timed out. */
        public boolean q(long now) {
            long last = o.value instanceof Long ? (Long) o.value : 0L;
            return last == 0L || now - last > sessionTimeoutMs;
        }
    }

    public final Object a;
    private final Prefs prefs = new Prefs(1800000L);
    private final c4_2 logger;
    private final w_2 flags = w_2.s0;
    private final u5_2 events = new u5_2();

    public x6_2(c5_2 client) {
        this.a = client;
        this.logger = client.i;
    }

    public void l() {
    }

    public void v() {
    }

    public Prefs j() {
        return prefs;
    }

    public c4_2 zzj() {
        return logger;
    }

    public w_2 h() {
        return flags;
    }

    public u5_2 m() {
        return events;
    }

    public u5_2 o() {
        return events;
    }
}
