package v4;

import app.ui.GameState;

/** The signed-in player's account: current() is its user id (the document key of the player's own records). */
public final class BaseActivity {

    private BaseActivity() {
    }

    public static String current() {
        // Read on each call, so it follows a change of signed-in user.
        return GameState.getCurrentUserId();
    }
}
