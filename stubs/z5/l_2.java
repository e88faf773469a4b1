// Stand-in for the Mobile Ads SDK's LoadAdError (play-services-ads, not served), under the minified
// name the callers use: a = error code, b = message.
package z5;

public class l_2 {
    /** The SDK's code for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int a;
    public final String b;

    public l_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + a + ", message=" + b + ")";
    }
}
