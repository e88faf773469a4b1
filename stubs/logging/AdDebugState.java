// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served), under the name
// the application imports: whether ad debug logging is on, read and set under lock.
package logging;

public final class AdDebugState {
    public static final Object lock = new Object();
    public static boolean enabled;

    private AdDebugState() {
    }
}
