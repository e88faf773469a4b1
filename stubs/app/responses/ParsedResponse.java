// Stand-in for Firebase App Check's DefaultAppCheckTokenResult (firebase-appcheck, not served), under the
// name the app imports: the token handed to callers, and the error that stopped a fresh one, if any.
package app.responses;

import app.remote.RemoteResponse;
import app.skills.ErrorDetail;

public final class ParsedResponse {
    public final String token;
    public final ErrorDetail error;

    public ParsedResponse(String token, ErrorDetail error) {
        this.token = token;
        this.error = error;
    }

    public static ParsedResponse parse(RemoteResponse response) {
        return new ParsedResponse(response.token, null);
    }
}
