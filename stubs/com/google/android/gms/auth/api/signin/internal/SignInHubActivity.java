// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (play-services-auth,
// not served): the activity a Google sign-in intent opens. It signs in this device's one local account
// (signin.DeviceAccount) at once and answers with it (status success), keeping it as the signed-in one.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import signin.DeviceAccount;
import signin.SignInStorage;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Succeeds at once with no account picker; the real activity asks the user.
        GoogleSignInAccount account = DeviceAccount.get();
        SignInStorage storage = SignInStorage.getInstance(this);
        synchronized (storage) {
            storage.signedInAccount = account;
        }
        Intent result = new Intent();
        result.putExtra("googleSignInAccount", account);
        result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        setResult(RESULT_OK, result);
        finish();
    }
}
