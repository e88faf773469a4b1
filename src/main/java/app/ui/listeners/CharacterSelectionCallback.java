/*
 * Receives results of background loads for the character selection screen and routes each one by
 * the type fixed at construction. Type 0 handles a ban lookup and controls the main menu's
 * visibility; any other type handles the list of the player's characters. The callback writes
 * straight into the activity's views and may start another activity or finish this one.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.arena.selection.CharacterAdapter;
import app.dialog.ArenaDialog;

import app.callbacks.ResultCallback;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.RacesActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.task.ScrollRunnable;

import text.StringConcat;

import ui.UiUtils;

public final class CharacterSelectionCallback extends ResultCallback {

  /**
   * Picks the branch in every callback method; any value other than 0 takes the character-list
   * branch.
   */
  public final int type;
  public final CharacterSelectionActivity activity;

  public CharacterSelectionCallback(final CharacterSelectionActivity activity, final int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onSuccess(final Object... item) {
    switch (type) {
      case 0: {
        final HashMap<String, String> bannedData = (HashMap<String, String>) item[0];

        // A null map means no ban was found. The loading state is shown and a follow-up is
        // scheduled 2 seconds later on this thread's looper, so this must run on a thread that has
        // a Looper.
        if (bannedData == null) {
          activity.showLoading(true);
          final Handler handler = new Handler();
          handler.postDelayed(new ScrollRunnable(this, 21), /*delayMillis*/ 2000L);
        } else {
          // A ban entry hides the main menu and builds a message around the map's "reason" value.
          activity.mainMenuControl.setVisibility(View.GONE);

          final String message = StringConcat.concatThree(
              "It looks like you are banned.\n\n"
                  + "Reason: ",
              bannedData.get("reason"),
              "\n\n"
                  + "If you think this is a false positive, you can appeal by sending a mail to: "
                  + "appeals@mail.example");

          // A dialog cannot be shown on a destroyed or finishing activity. Making it not
          // cancelable means it closes only through its OK button.
          if (!activity.isDestroyed() && !activity.isFinishing()) {
            final ArenaDialog dialog = new ArenaDialog(activity, /*text*/ message);
            dialog.setOkText(activity.getString(R.string.ok));
            dialog.setCancelable(false);
            dialog.show();
          }
        }
        return;
      }
      default: {
        final ArrayList characters = (ArrayList) item[0];

        // With no characters, the player is sent to race selection and this screen is finished, so
        // back navigation does not return to an empty list.
        if (characters.size() == 0) {
          activity.startActivity(new Intent(activity, RacesActivity.class));
          activity.finish();
        } else {
          activity.showLoading(false);
          final RecyclerView recyclerView = activity.charactersRecyclerView;
          final CharacterAdapter adapter = new CharacterAdapter();
          adapter.hasSelection = false;
          new ArrayList<>();
          adapter.context = activity;
          // The adapter keeps a reference to this same list, so the null appended next is visible
          // to it.
          adapter.characters = characters;
          // the adapter gets a trailing null item
          characters.add(null);
          adapter.listener = activity;
          recyclerView.setAdapter(adapter);
        }
        return;
      }
    }
  }

  @Override
  public final void onLoading(final boolean isLoading) {
    switch (type) {
      case 0:
        // Only the ban lookup hides the main menu while loading and shows it again afterwards.
        if (isLoading) {
          activity.mainMenuControl.setVisibility(View.GONE);
        } else {
          activity.mainMenuControl.setVisibility(View.VISIBLE);
        }
        return;
      default:
        return;
    }
  }

  @Override
  public final void onFailure(final String errorDescription) {
    switch (type) {
      case 0:
        UiUtils.showError(activity, errorDescription);
        return;
      default:
        // The loading state is cleared before the dialog appears, so the spinner does not stay
        // behind the error.
        activity.showLoading(false);
        UiUtils.showMessageDialog(activity, "Oops", errorDescription);
        return;
    }
  }
}
