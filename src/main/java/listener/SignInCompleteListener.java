package listener;

import android.util.Log;

import app.callbacks2.ResultCallback;
import app.core.CharacterStore;
import app.login.LoginFlow;
import app.skills.MovePresets;
import util.Skills;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.LoginActivity;

/**
 * Completion of the Firebase sign-in that LoginActivity starts with the Google ID token. Type 0:
 * on success the account is recorded (last sign-in) and the login flow then opens character
 * selection; otherwise the error is shown and the login button comes back.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {

    private final LoginActivity activity;
    private final int type;

    public SignInCompleteListener(LoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        switch (type) {
            // Every type, known or not, takes this same path.
            case 0:
            default:
                if (task.isSuccessful()) {
                    Log.i("Firebase_Log", "signInWithCredential: success");
                    // The Firebase user id keys the account record under the release users
                    // collection.
                    String userId = task.getResult().getUser().getUid();
                    // ResultCallback kind 12 hands the stored record to LoginFlow, which goes on
                    // to character selection.
                    new CharacterStore(MovePresets.getReleaseUsersKey(activity), userId)
                            .execute(new ResultCallback(new LoginFlow(activity), 12));
                } else {
                    Exception e = task.getException();
                    Log.i("Firebase_Log", "signInWithCredential: failure", e);
                    // The task may carry no exception, which is why there is fallback text.
                    Skills.showMessageDialog(activity, "Error - Firebase sign in failed: "
                            + (e != null ? e.getLocalizedMessage() : "unknown error"));
                    // Turning loading off lets the player try signing in again.
                    activity.setLoading(false);
                }
                break;
        }
    }
}
