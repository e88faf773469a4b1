// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served), under the name the
// application imports: the signed-in user that FirebaseAuth.f holds.
package app.auth;

public abstract class AuthUser {
    public abstract String getUid();

    public abstract String getIdToken();
}
