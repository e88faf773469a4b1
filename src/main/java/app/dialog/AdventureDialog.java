/*
 * Confirmation dialog for starting an adventure from the explore screen; the constructor sets none
 * of the public view and data fields. Close just dismisses. Start dismisses, then acts only if the
 * fragment is not already launching an adventure. It checks the adventure's lockout and price
 * against the global character, then either charges the price and launches AdventureActivity with
 * request code 102, or shows a message saying why it cannot start.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.arena.util.SoundEffects;
import app.hub.ExploreFragment;
import app.quest2.Quest;
import app.ui.GameState;
import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

public final class AdventureDialog extends BaseDialog
    implements View.OnClickListener {

  public ExploreFragment host;
  public ImageView portraitImage;
  public Quest adventure;
  public Button closeButton;
  public Button startButton;
  public TextView nameText;
  public ImageView logoImage;
  public ViewGroup rightContainer;
  public ViewGroup leftContainer;
  public ProgressBar progressBar;
  public TextView statusText;

  @Override
  public final void onClick(View b) {
    if (b.equals(this.closeButton)) {
      this.dismiss();
    } else if (b.equals(this.startButton)) {
      this.dismiss();
      ExploreFragment host = this.host;
      // The paused flag (true from the start and again once the fragment pauses for the adventure)
      // stops a second start while one is already in progress. Every branch that does not start
      // the adventure sets it back to true.
      if (host.paused) {
        host.paused = false;
        Quest adventure = this.adventure;
        // A null timestamp means no saved run for this adventure, so it is open; otherwise
        // isExpired decides whether the lockout has passed.
        Long time = GameState.character.getSavedTimestampForRepeatableAdventure(adventure);
        if (time == null || adventure.isExpired(time)) {
          Price price = adventure.getPrice(GameState.character);
          if (GameState.character.hasEnoughCurrency(price)) {
            // The price is removed before the activity is launched, so the fee is paid even if the
            // adventure is later abandoned.
            GameState.character.removeCurrency(price);
            host.submitAdventureResult();
            // The quest itself is handed over through a static field; only the stage number
            // travels in the intent.
            AdventureActivity.adventureState = adventure;
            Intent intent = new Intent(host.getActivity(), AdventureActivity.class);
            // Sends the stage stored under the adventure's name, or 0 when none is stored; for
            // example, a map holding 3 under that name sends 3.
            intent.putExtra("deathless_ov",
                    GameState.character.getMapAdventureStages().containsKey(
                            adventure.getName()
                    ) ? GameState.character.getMapAdventureStages().get(
                            adventure.getName()
                    ) : 0);
            host.startActivityForResult(intent, 102);
          } else {
            host.paused = true;
            // The message depends on the currency: gold uses a string resource, Chronos points to
            // the Fields screen, and any other type uses generic wording with the price's name.
            if (price.getType().equals(Currencies.GOLD)) {
              Skills.showMessage(host.getActivity(), host.getString(R.string.not_enough_gold_for_adventure));
            } else if (price.getType().equals(Currencies.CHRONOS)) {
              Skills.showMessage(host.getActivity(), "You don't have enough " + price.getName() + " to cover the enter fee.\n\nComplete challenges in the Fields screen to obtain more Chronos.");
            } else {
              Skills.showMessage(host.getActivity(), "You don't have enough " + price.getName() + " to cover the travel expenses. ");
            }
          }
        } else {
          host.paused = true;
          Skills.showMessage(host.getActivity(), "This Adventure is locked down.\nCome back in " + Quest.formatRemainingTime(time) + ".");
          SoundEffects.playSimpleButton(this.getContext());
          // Returning here skips the trailing sound call, so this branch still plays exactly one
          // click.
          return;
        }
      }
    }

    // Reached after Close, after a start or refused start, and when paused is false, so each of
    // those plays one click sound.
    SoundEffects.playSimpleButton(this.getContext());
  }

  public AdventureDialog(Context context) {
    super(context);
  }
}
