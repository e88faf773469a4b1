// Stand-in for Firebase Auth's FirebaseUser implementation (firebase-auth, not served), under the name
// the application imports: a user with an id and an ID token, held for the run.
package app.account;

import app.auth.AuthUser;

public final class AuthUserImpl extends AuthUser {
    public final AuthUserInfo info;
    private final String idToken;

    public AuthUserImpl(AuthUserInfo info, String idToken) {
        this.info = info;
        this.idToken = idToken;
    }

    @Override
    public String getUid() {
        return info.uid;
    }

    @Override
    public String getIdToken() {
        return idToken;
    }
}
