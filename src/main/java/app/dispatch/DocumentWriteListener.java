package app.dispatch;

import android.util.Log;

import app.core.CharacterStore;

import app.callbacks.ResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Reports the result of a document write to the login view (mode 0), or of a match record write
 * to its callback (mode 1, which hands back the record it wrote).
 */
public final class DocumentWriteListener implements OnFailureListener, OnSuccessListener {
  public final CharacterStore logger;
  public final ResultCallback loginView;
  public final int mode;
  public final Object document;

  public DocumentWriteListener(CharacterStore logger, ResultCallback loginView) {
    this.logger = logger;
    this.loginView = loginView;
    this.mode = 0;
    this.document = null;
  }

  public DocumentWriteListener(Object document, ResultCallback callback, int mode) {
    this.logger = null;
    this.loginView = callback;
    this.mode = mode;
    this.document = document;
  }

  @Override
  public final void onFailure(Exception exception) {
    if (mode == 1) {
      loginView.onError(exception.getLocalizedMessage());
      return;
    }
    Log.w(this.logger.userId, "Error writing document", exception);
    String message = "There was an error during login. " + exception.getLocalizedMessage();
    loginView.showError(message);
    // Loading is switched off only after the error has been shown.
    loginView.setLoading(false);
  }

  @Override
  public final void onSuccess(Object void_) {
    // The success result is always a Void, so nothing from it is used.
    Void aVoid = (Void) void_;
    if (mode == 1) {
      Log.i("PVP_", "Match record written: " + document);
      loginView.onResult(document);
      return;
    }
    Log.d(this.logger.userId, "DocumentSnapshot successfully written!");
    // The view receives an empty argument array.
    Object[] objArr = new Object[0];
    this.loginView.onResult(objArr);
  }
}
