/*
 * Holds one token string whose use depends on kind. Depending on kind, it is built into a JSON
 * body under debugToken or playIntegrityToken, written as an error description inside a params
 * object, or shown in angle brackets.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRequest implements k6.e_2 {
    public final int kind;
    public String token;

    public TokenRequest() {
        this.kind = 7;
    }

    /**
     * Kind 5 puts token under debugToken and every other kind under playIntegrityToken: token
     * "abc" with kind 5 gives {"debugToken":"abc"}.
     */
    public final String buildTokenJson() throws JSONException {
        switch (this.kind) {
            case 5:
                {
                    JSONObject json = new JSONObject();
                    json.put("debugToken", this.token);
                    return json.toString();
                }
            default:
                {
                    JSONObject json = new JSONObject();
                    json.put("playIntegrityToken", this.token);
                    return json.toString();
                }
        }
    }

    /**
     * Writes "params" as a named nested object, so the writer must already be inside an object. A
     * null token yields "params":{}.
     */
    @Override
    public final void c(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        String errorDescription = this.token;
        if (errorDescription != null) {
            writer.name("error_description").value(errorDescription);
        }
        writer.endObject();
    }

    /**
     * Only kind 8 shows the token, as <token>. Other kinds keep Object's default text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                return "<" + this.token + ">";
            default:
                return super.toString();
        }
    }

    public TokenRequest(int kind) {
        this.kind = kind;
    }

    public TokenRequest(String errorDescription, int kind) {
        this.kind = kind;
        this.token = errorDescription;
    }

    /**
     * Kind 4 rejects a null description with NullPointerException, whereas the two-argument
     * constructor accepts null.
     */
    public TokenRequest(String errorDescription) {
        this.kind = 4;
        Objects.requireNonNull(errorDescription);
        this.token = errorDescription;
    }
}
