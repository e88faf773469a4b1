// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (play-services-auth,
// not served): the activity a Google sign-in intent opens. No sign-in service exists here, so it
// answers at once that sign-in was cancelled (status 12501, no account).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    static final int SIGN_IN_CANCELLED = 12501;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("googleSignInStatus", new Status(SIGN_IN_CANCELLED));
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
