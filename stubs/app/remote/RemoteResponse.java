// Stand-in for Firebase App Check's DefaultAppCheckToken (firebase-appcheck, not served), under the name
// the app imports: a token and when it expires.
package app.remote;

public final class RemoteResponse {
    public final String token;
    public final long expiresAtMillis;

    public RemoteResponse(String token, long expiresAtMillis) {
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
    }
}
