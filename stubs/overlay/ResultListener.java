// Stand-in for an internal callback of the Mobile Ads SDK (play-services-ads, not served), under the
// name the application imports: told the result code of opening a link, or whether an intent launched.
package overlay;

public interface ResultListener {
    void onUriResult(int result);

    void onLaunched(boolean launched);
}
