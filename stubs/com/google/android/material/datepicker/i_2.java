// Stand-in for the reCAPTCHA step of Firebase Auth (firebase-auth, not served) under the minified name the
// callers use: the continuation that asks for the token of one action. No reCAPTCHA service runs here,
// so the token the step before produced is passed on as it is; a failure is passed on too.
package com.google.android.material.datepicker;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

public final class i_2 implements Continuation {
    public final RecaptchaAction a;

    public i_2(RecaptchaAction action) {
        this.a = action;
    }

    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            return task;
        }
        return Tasks.forResult(task.getResult());
    }
}
