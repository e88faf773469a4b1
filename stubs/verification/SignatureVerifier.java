// Stand-in for Play services' GoogleSignatureVerifier (play-services-basement, not under this name),
// under the name the application imports. No Google signing certificates are known here, so no
// package is ever taken as Google-signed.
package verification;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class SignatureVerifier {
    private static SignatureVerifier instance;

    public final Context context;

    private SignatureVerifier(Context context) {
        this.context = context;
    }

    public static synchronized SignatureVerifier getInstance(Context context) {
        if (instance == null) {
            instance = new SignatureVerifier(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * Ignores both arguments, unlike the library's signature check.
     */
    public static boolean hasGoogleSignature(PackageInfo packageInfo, boolean testKeys) {
        return false;
    }
}
