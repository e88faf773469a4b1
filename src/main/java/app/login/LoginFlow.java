package app.login;

/**
 * A sign-in in progress on the login screen (activity): ResultCallback 12 opens the character
 * selection when the signed-in account is recorded, or shows why it could not be.
 */
public final class LoginFlow {
    /**
     * Held as a plain Object, whatever type the login screen has.
     */
    public final Object activity;

    public LoginFlow(Object activity) {
        this.activity = activity;
    }
}
