// Stand-in for the Mobile Ads SDK's failed-load notification (play-services-ads, not served), under the
// name the application imports: the ad loader (owner) whose listener is told the load failed.
package ads;

public final class AdFailureTask {
    /** The ad loader, with the listener its caller set. */
    public static final class Loader {
        public AdLoadListener listener;
    }

    public final Loader owner;

    public AdFailureTask(Loader owner) {
        this.owner = owner;
    }
}
