/*
 * Adapts a task outcome to a ResultCallback that may be null: success calls onSuccess() with no
 * value, and failure prints the stack trace and passes the exception's toString() text to onError.
 * CloneFetcher registers one instance as the failure listener and another as the success listener
 * of the same task. CloneSelectionListener reaches this class with a null callback, which the null
 * checks here allow.
 */
package pvp.clone;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.callbacks.ResultCallback;
import app.combat.ui.CloneMatchCallback;

public final class CallbackListener implements OnSuccessListener, OnFailureListener {

// ------  Class attrs, cTor, IVs
    public final ResultCallback callback;

    /**
     * The callback may be null, and both listener methods check it before use, so an instance
     * built with null only prints failures.
     */
    public CallbackListener(CloneMatchCallback callback) {
        this.callback = callback;
    }


/***********************************************************************************************************************
 ***********************************************************************************************************************
 ***********************************************************************************************************************
 ***** Method(s) of OnSuccessListener
 ***********************************************************************************************************************
 **********************************************************************************************************************/

    @Override
    public void onSuccess(Object obj) {
        // The cast accepts only null or a Void, so the watched task must complete with no value;
        // any other result throws ClassCastException here.
        Void unused = (Void) obj;
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess();
        }
    }


/***********************************************************************************************************************
 ***********************************************************************************************************************
 ***********************************************************************************************************************
 ***** Method(s) of OnFailureListener
 ***********************************************************************************************************************
 **********************************************************************************************************************/

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onError(e.toString());
        }
    }
}
