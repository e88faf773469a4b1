// Stand-in for com.google.android.gms.auth.api.Auth (play-services-auth, not served), under the name the
// app imports: SIGN_IN_API names the Google sign-in API a client is made for.
package apis;

public final class AuthApis {
    public static final AuthApis SIGN_IN_API = new AuthApis("Auth.GOOGLE_SIGN_IN_API");

    public final String name;

    private AuthApis(String name) {
        this.name = name;
    }
}
