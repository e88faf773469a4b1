// Stand-in for play-services-auth's GoogleSignInClient (not served), under the name the app imports: the
// client a sign-in intent is made from. Google Play services are not on this machine, so the client
// works in the "no implementation" mode (2), whose intent opens the sign-in stand-in.
package login;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import apis.AuthApis;
import resource.Resource;

public final class GoogleLoginClient {
    /** No Play services sign-in is installed: the no-implementation intent is used. */
    static final int NO_IMPLEMENTATION = 2;

    public final Activity activity;
    public final AuthApis api;
    public final GoogleSignInOptions options;
    public final Resource.Settings settings;
    private final Context applicationContext;

    public GoogleLoginClient(Activity activity, Context context, AuthApis api, GoogleSignInOptions options, Resource.Settings settings) {
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Always 2 in this stub; the real client picks the mode from the installed Play services.
     */
    public int getImplementationMode() {
        return NO_IMPLEMENTATION;
    }

    public Object getApiOptions() {
        return options;
    }
}
