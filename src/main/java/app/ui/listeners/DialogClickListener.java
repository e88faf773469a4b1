/*
 * Handles clicks for several dialogs, choosing the action by the type fixed at construction. The
 * target's runtime class depends on the type and is cast to match, so a mismatched pair throws
 * ClassCastException at click time. Type 0 passes the screen's activity to openStorePage, 1 logs
 * out, 2 records the clicked button, 3 runs a dismiss action, and any other type opens a fixed
 * help URI.
 */
package app.ui.listeners;

import adsdebug.AdUtils;
import adsdebug.ChargeTarget;
import adsdebug.DismissAction;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.LoginActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.atomic.AtomicInteger;

import app.callbacks2.ResultCallback;
import app.duels.CharacterLoadState;
import app.util.AppHelpers;

import runtime.AdsRuntime;

import app.ui.GameState;

public final class DialogClickListener implements DialogInterface.OnClickListener {

  private final Object         target;
  private final int            type;

  public DialogClickListener(final Object target, final int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onClick(final DialogInterface dialogInterface, final int which) {
    switch (type) {
      case 0: {
        // For type 0, target is the character load's ResultCallback, whose target is the
        // CharacterLoadState of a CharacterSelectionActivity.
        AppHelpers.openStorePage(
            (CharacterSelectionActivity) ((CharacterLoadState) ((ResultCallback) target).target).activity);
        break;
      }
      case 1: {
        // The selected character is cleared before sign-out, so the next login starts with none
        // selected.
        GameState.character = null;
        final CharacterSelectionActivity activity = (CharacterSelectionActivity) target;
        Log.i("CharacterSelectionAct", "logOut()");
        FirebaseAuth.getInstance().signOut();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // The activity is finished so the back button cannot return a logged-out user to it.
        activity.finish();
        break;
      }
      case 2:
        ((AtomicInteger) target).set(which);
        break;
      case 3:
        ((DismissAction) target).perform();
        break;
      default:
        final AdUtils adUtils = AdsRuntime.instance.adUtils;
        final Uri uri;
        uri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");
        // The URI is opened with the target's context.
        AdUtils.openUri(((ChargeTarget) target).context, uri);
    }
  }
}
