// Stand-in for Firebase App Check's token construction (firebase-appcheck, not served), under the name
// the app imports: turns an exchange's answer into a token that expires after its time to live.
package app.responses;

import app.remote.RemoteResponse;

public final class ResponseParser {
    private ResponseParser() {
    }

    public static RemoteResponse parse(RawResponse response) {
        String ttl = response.timeToLive;
        if (ttl.endsWith("s")) {
            ttl = ttl.substring(0, ttl.length() - 1);
        }
        long ttlMillis = (long) (Double.parseDouble(ttl) * 1000L);
        return new RemoteResponse(response.token, System.currentTimeMillis() + ttlMillis);
    }
}
