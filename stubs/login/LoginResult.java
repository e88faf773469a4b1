// Stand-in for play-services-auth's GoogleSignInResult (not served), under the name the app imports: the
// account a sign-in gave, if any, and its status.
package login;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class LoginResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public LoginResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }
}
