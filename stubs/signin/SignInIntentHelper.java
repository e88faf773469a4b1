// Stand-in for play-services-auth's internal sign-in intent helper (not served), under the name the app
// imports: makes the intent that opens the sign-in activity (the stand-in SignInHubActivity) for this
// app with the given options.
package signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import logging.ClientLogger;

public final class SignInIntentHelper {
    public static final ClientLogger logger = new ClientLogger("GoogleSignInCommon", new String[0]);

    private SignInIntentHelper() {
    }

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        logger.log("getSignInIntent()", new Object[0]);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // The options are ignored here, while play-services-auth puts them in config.
        intent.setClass(context, SignInHubActivity.class);
        intent.setPackage(context.getPackageName());
        Bundle config = new Bundle();
        config.putString("consumerPkgName", context.getPackageName());
        intent.putExtra("config", config);
        return intent;
    }
}
