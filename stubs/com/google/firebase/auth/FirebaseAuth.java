// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served): no sign-in service
// is reached. Each Google account has one user, whose id follows from the account id; the run starts
// with the user of this device's account (signin.DeviceAccount) signed in, signOut() clears it, and
// signing in with a Google credential signs in the same user for the same account every time.
// f (current user), e (token API) and i (tenant id) are the names the minified callers use.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.account.AuthUserImpl;
import app.account.AuthUserInfo;
import app.auth.AuthUser;
import credential.IdTokenCredential;
import signin.DeviceAccount;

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
        f = userOf(DeviceAccount.get().b);
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The user of a Google account: the same uid for the same account id, with a fresh ID token. */
    private static AuthUser userOf(String googleAccountId) {
        String uid = UUID.nameUUIDFromBytes(("google.com:" + googleAccountId).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
        return new AuthUserImpl(new AuthUserInfo(uid, uid), UUID.randomUUID().toString());
    }

    public AuthUser getCurrentUser() {
        return f;
    }

    /** Signs in with a Google credential: the user of the account its ID token was issued for. */
    public Task<AuthResult> e(IdTokenCredential credential) {
        if (credential.idToken == null) {
            return Tasks.forException(new IllegalArgumentException("Google credential has no ID token"));
        }
        String accountId = DeviceAccount.subjectOf(credential.idToken);
        if (accountId == null) {
            return Tasks.forException(new IllegalArgumentException("Invalid Google ID token"));
        }
        f = userOf(accountId);
        return Tasks.forResult(new AuthResult(f));
    }

    /**
     * Only clears f; Firebase also notifies its auth state listeners, which this stub does not
     * keep.
     */
    public void signOut() {
        f = null;
    }
}
