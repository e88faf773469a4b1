// Stand-in for com.google.android.gms.ads.OnPaidEventListener (play-services-ads, not served).
package z5;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
