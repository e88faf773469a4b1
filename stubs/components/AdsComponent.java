// Stand-in for the Mobile Ads SDK's measurement component (play-services-ads, not served), under the name
// the app imports: instance is set once the component is made; it holds the ad manager and the settings
// naming the app's ad unit.
package components;

import app.ads.AdManager;

public final class AdsComponent {
    /** The app's ad settings. */
    public static final class Settings {
        public final String unitId;

        public Settings(String unitId) {
            this.unitId = unitId;
        }
    }

    public static volatile AdsComponent instance;

    public final AdManager adManager;
    public final Settings settings;

    public AdsComponent(AdManager adManager, Settings settings) {
        this.adManager = adManager;
        this.settings = settings;
    }
}
