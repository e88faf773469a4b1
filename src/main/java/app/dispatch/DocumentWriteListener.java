package app.dispatch;

import android.util.Log;

import app.core.CharacterStore;

import app.callbacks.ResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Reports the result of a document write to the login view.
 */
public final class DocumentWriteListener implements OnFailureListener, OnSuccessListener {
  public final CharacterStore logger;
  public final ResultCallback loginView;

  public DocumentWriteListener(CharacterStore logger, ResultCallback loginView) {
    this.logger = logger;
    this.loginView = loginView;
  }

  @Override
  public final void onFailure(Exception exception) {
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
    Log.d(this.logger.userId, "DocumentSnapshot successfully written!");
    // notifySuccess receives an empty argument array.
    Object[] objArr = new Object[0];
    this.loginView.notifySuccess(objArr);
  }
}
