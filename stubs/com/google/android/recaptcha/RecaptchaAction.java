// Stand-in for com.google.android.recaptcha.RecaptchaAction (recaptcha, not served): the named action a token is asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
