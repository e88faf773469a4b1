// Stand-in for an internal callback of the Mobile Ads SDK (play-services-ads, not served), under the
// name the application imports: told when an ad's link or intent was opened.
package overlay;

public interface OpenCallback {
    void onOpened();
}
