// Stand-in for Google Analytics for Firebase's config flags (play-services-measurement, not served) under its minified name: s0, j0, m0 are flags with their default; v(appId, flag) answers a flag.
package a8;

public final class w_2 {
    public static final w_2 j0 = new w_2("measurement.sfmc.client", true);
    public static final w_2 m0 = new w_2("measurement.session.referrer", false);
    public static final w_2 s0 = new w_2("measurement.session.new_id", false);

    public final String a;
    public final boolean b;

    public w_2(String name, boolean defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }

    public boolean v(String appId, w_2 flag) {
        return flag.b;
    }
}
