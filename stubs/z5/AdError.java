// Stand-in for com.google.android.gms.ads.AdError (play-services-ads, not served), under the package
// the callers import: a = error code, b = message.
package z5;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
