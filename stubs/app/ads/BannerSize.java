// Stand-in for com.google.android.gms.ads.AdSize (play-services-ads, not served), under the name the
// application imports: the banner sizes the app asks for.
package app.ads;

public final class BannerSize {
    public static final BannerSize DEFAULT = new BannerSize(320, 50);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
