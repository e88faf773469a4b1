// Stand-in for Firebase Auth's GoogleAuthCredential (firebase-auth, not served), under the name the
// application imports: a Google ID token and access token to sign in with.
package credential;

public final class IdTokenCredential {
    public final String idToken;
    public final String accessToken;

    public IdTokenCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
