// Stand-in for play-services-auth's internal Storage (not served), under the name the app imports: the
// Google account signed in on this device, if any, kept for the run.
package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInStorage {
    private static SignInStorage instance;

    /**
     * Memory only; play-services-auth keeps it in SharedPreferences.
     */
    public GoogleSignInAccount signedInAccount;

    private SignInStorage() {
    }

    public static synchronized SignInStorage getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStorage();
        }
        return instance;
    }
}
