// Stand-in for Google Analytics for Firebase's measurement client (play-services-measurement, not served) under its minified name: i = its logger, e() = whether collection is on (it is off here: no analytics service); d(logger) checks a logger is there.
package a8;

public final class c5_2 {
    public final c4_2 i = new c4_2();
    private final boolean enabled;

    public c5_2(boolean enabled) {
        this.enabled = enabled;
    }

    public static void d(c4_2 logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean e() {
        return enabled;
    }
}
