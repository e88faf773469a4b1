// Stand-in for Firebase App Check (firebase-appcheck, not served), under the name the app imports: the
// installed token provider, the app it belongs to and whether tokens are refreshed on their own.
package appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.skills.AppServices;
import tokenprovider.TokenProvider;

public class AppCheckManager {
    /** The token refresher. */
    public static final class RefreshManager {
        public volatile boolean autoRefreshEnabled;
    }

    public final AppServices app;
    public final RefreshManager refreshManager = new RefreshManager();
    public volatile TokenProvider provider;

    public AppCheckManager(AppServices app) {
        this.app = app;
    }

    /** The current token, or a failure when no provider is installed. */
    public Task<String> getToken() {
        TokenProvider current = provider;
        if (current == null) {
            return Tasks.forException(new IllegalStateException("No AppCheckProvider installed."));
        }
        return current.getToken();
    }
}
