// Stand-in for the Google account on this device (AccountManager's one "com.google" account, which Google
// sign-in offers and signs in): one local account for the run, with an id, an e-mail and the ID token
// that Google sign-in issues for it (a JWT whose subject is the account id).
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceAccount {
    private static GoogleSignInAccount account;

    private DeviceAccount() {
    }

    /** This device's one account. */
    public static synchronized GoogleSignInAccount get() {
        if (account == null) {
            StringBuilder id = new StringBuilder("1");
            Random random = new Random();
            while (id.length() < 21) {
                id.append(random.nextInt(10));
            }
            String email = "player" + id.substring(15) + "@localhost";
            account = new GoogleSignInAccount(id.toString(), idToken(id.toString(), email), email);
        }
        return account;
    }

    private static String idToken(String id, String email) {
        try {
            JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com").put("sub", id)
                    .put("email", email).put("email_verified", true);
            Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
            // This token is unsigned (alg none), unlike the ID tokens Google sign-in issues, which
            // are signed.
            return base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account id an ID token was issued for (its subject), or null when it is not one. */
    public static String subjectOf(String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            return new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                    .optString("sub", null);
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }
}
