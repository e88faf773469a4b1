// Stand-in for Cloud Firestore's ComponentProvider.Configuration (firebase-firestore, not served), under
// the name the app imports: what the client's components are made with (config.settingsProvider = the
// store's settings).
package sync;

import settings.SettingsProvider;

public final class StoreContext {
    /** The client configuration. */
    public static final class Config {
        public final SettingsProvider settingsProvider;

        public Config(SettingsProvider settingsProvider) {
            this.settingsProvider = settingsProvider;
        }
    }

    public final Config config;

    public StoreContext(Config config) {
        this.config = config;
    }
}
