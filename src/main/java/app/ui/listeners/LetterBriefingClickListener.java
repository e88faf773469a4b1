/*
 * Handles dialog buttons on the letter briefing screen, ignoring which button was pressed: type 0
 * only finishes the activity, and any other type first opens character selection and then
 * finishes, so the briefing screen closes either way.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.LetterBriefingActivity;

public final class LetterBriefingClickListener implements DialogInterface.OnClickListener {

  private final int type;
  private final LetterBriefingActivity activity;

  public LetterBriefingClickListener(final LetterBriefingActivity activity, final int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public void onClick(final DialogInterface dialogInterface, final int state) {
    switch (type) {
      case 0: {
        activity.finish();
        break;
      }
      default: {
        activity.startActivity(new Intent(activity, CharacterSelectionActivity.class));
        activity.finish();
      }
    }
  }
}
