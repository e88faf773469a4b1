// Stand-in for Firebase App Check's AppCheckTokenResponse (firebase-appcheck, not served), under the name
// the app imports: a token exchange's answer as sent, the token and its time to live ("3600s").
package app.responses;

public final class RawResponse {
    public final String token;
    public final String timeToLive;

    public RawResponse(String token, String timeToLive) {
        this.token = token;
        this.timeToLive = timeToLive;
    }
}
