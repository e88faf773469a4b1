// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served): no sign-in service
// is reached. The run starts with one local user signed in (an id and an ID token made on this
// device); signOut() clears it and signing in with a Google credential makes a new one.
// f (current user), e (token API) and i (tenant id) are the names the minified callers use.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import app.account.AuthUserImpl;
import app.account.AuthUserInfo;
import app.auth.AuthUser;
import credential.IdTokenCredential;

public class FirebaseAuth {
    /** The token requests that App Check and reCAPTCHA would answer; none is configured here. */
    public static final class TokenApi {
        public Task<String> zza(String tenantId, String action) {
            return Tasks.forException(new IllegalStateException(
                    "No reCAPTCHA configuration is available for action " + action));
        }
    }

    private static FirebaseAuth instance;

    /** The signed-in user, or null after signOut(). */
    public AuthUser f;
    public final TokenApi e = new TokenApi();
    /** The tenant id; null for the default tenant. */
    public String i;

    private FirebaseAuth() {
        f = newUser();
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    private static AuthUser newUser() {
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        return new AuthUserImpl(new AuthUserInfo(uid, uid), UUID.randomUUID().toString());
    }

    public AuthUser getCurrentUser() {
        return f;
    }

    /** Signs in with a Google credential: the local user becomes the signed-in one. */
    public Task<AuthResult> e(IdTokenCredential credential) {
        if (credential.idToken == null) {
            return Tasks.forException(new IllegalArgumentException("Google credential has no ID token"));
        }
        if (f == null) {
            f = newUser();
        }
        return Tasks.forResult(new AuthResult(f));
    }

    public void signOut() {
        f = null;
    }
}
