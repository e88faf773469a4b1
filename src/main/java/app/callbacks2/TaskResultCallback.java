/*
 * Adapts a task's outcome to a ResultCallback. On success it turns loading off and then calls
 * onSuccess with no arguments. On failure it prints the stack trace and passes the exception
 * message to onError, leaving loading unchanged. mode only changes the extra logging.
 */
package app.callbacks2;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.callbacks.ResultCallback;

public final class TaskResultCallback implements OnFailureListener, OnSuccessListener {
    public final int mode;
    public final ResultCallback callback;

    public TaskResultCallback(ResultCallback resultCallback, int i) {
        this.mode = i;
        this.callback = resultCallback;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Mode 1 and any mode outside 0, 1, 2 and 4 also write a log line, each under its own tag.
        // Modes 0, 2 and 4 behave the same.
        switch (this.mode)
        {
            case 1:
                exc.printStackTrace();
                Log.i("ENEMY_RECORD_", "----------------  error2 : " + exc);
                this.callback.onError(exc.getMessage());
                break;
            default:
                exc.printStackTrace();
                Log.i("DISCORD_LOG", "error 2: " + exc.getMessage());
                this.callback.onError(exc.getMessage());
                break;
            case 2:
            case 4:
                exc.printStackTrace();
                this.callback.onError(exc.getMessage());
                break;
            case 0:
                exc.printStackTrace();
                this.callback.onError(exc.getMessage());
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task result is cast to Void and then unused, so the task must yield null. Any other
        // value would throw ClassCastException here.
        Void result = (Void) obj;
        this.callback.onLoading(false);
        this.callback.onSuccess();
    }
}
