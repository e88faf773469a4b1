/*
 * Turns task success and failure into ResultCallback calls. Any success, whatever the kind,
 * reaches notifyDone, which calls onSuccess with an empty array; kind 1 also logs. On failure,
 * kind 2 calls onFinished(false) and then onError, while every other kind logs and calls only
 * onError.
 */
package app.callbacks2;

import android.util.Log;

import app.callbacks.ResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LogSuccessHandler implements OnSuccessListener, OnFailureListener {
	public final ResultCallback callback;
	public final int kind;

	public LogSuccessHandler(ResultCallback resultCallback,int kind) {
		this.kind=kind;
		this.callback = resultCallback;
	}

	/**
	 * All three branches end the same way, with onSuccess on an empty array; only kind 1 logs
	 * first.
	 */
	public final void notifyDone() {
		switch (this.kind) {
			case 1:
				ResultCallback resultCallback = this.callback;
				Log.i("ENEMY_RECORD_", "----------------  refreshOrCreateRecord success!");
				resultCallback.onSuccess(new Object[0]);
				return;
			case 0:
				break;
			default:
				ResultCallback resultCallback2 = this.callback;
				resultCallback2.onSuccess(new Object[0]);
				return;
		}
		ResultCallback resultCallback3 = this.callback;
		resultCallback3.onSuccess(new Object[0]);
	}

	@Override
	public void onFailure(final Exception exception) {
		switch (this.kind) {
			case 2:
				// For kind 2, onFinished(false) comes before onError, so the callback sees the
				// finish before the message.
				final ResultCallback resultCallback = this.callback;
				resultCallback.onFinished(false);
				resultCallback.onError(exception.getMessage());
				Log.i("TYRANT_", "Error 543: " + exception.getMessage());
				exception.printStackTrace();
				return;
			default:
				// Kinds other than 2 never call onFinished.
				Log.i("TYRANT_", "Error 2: " + exception.getMessage());
				exception.printStackTrace();
				this.callback.onError(exception.getMessage());
				return;
		}
	}

	@Override
	public void onSuccess(final Object ignored) {
		switch (this.kind) {
			case 1:
				this.notifyDone();
				return;
			case 0:
				this.notifyDone();
				return;
			default:
				this.notifyDone();
				return;
		}
	}
}
