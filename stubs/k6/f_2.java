// Stand-in for the Mobile Ads SDK's network logger (play-services-ads, not served) under its minified name: b = the lock its log writers share.
package k6;

public final class f_2 {
    public static final Object b = new Object();

    private f_2() {
    }
}
