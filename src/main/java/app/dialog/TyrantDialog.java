/*
 * Dialog shown from the explore screen for a region tyrant. The constructor fills in the tyrant's
 * name and portrait with a purple label, and hides the fight button once the tyrant is defeated.
 * It then starts an ad request whose callback wraps a ResultCallback bound to this dialog. Last,
 * it shows a captain with a line picked by the tyrant's state and the player's damage record, or
 * hides the captain block. The left button closes the dialog. The center button closes it, primes
 * CombatActivity's static fields with the tyrant's enemy, and starts it with request code 100.
 */
package app.dialog;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.arena.spawn.EnemyFactory;
import app.arena.util.SoundEffects;
import app.callbacks2.EnemyRewardCallback;
import app.callbacks2.ResultCallback;
import resources.ColorResources;
import host.HostActivity;
import app.hub.ExploreFragment;
import app.skills.MovePresets;
import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

public final class TyrantDialog extends BaseDialog
    implements View.OnClickListener {

  public final ExploreFragment host;
  public final Player player;
  public final Tyrant tyrant;
  public static final int DEFAULT_MODE = 0;
  public final TextView enemyNameText;
  public final ImageView enemyImage;
  public final TextView captainNameText;
  public final TextView captainDialogText;
  public final ImageView captainImage;
  public final Button leftButton;
  public final TextView addendumText;
  public final Button centerButton;
  public final ProgressBar damageBar;
  public final ViewGroup contributorsContainer;

  public TyrantDialog(
      HostActivity hostActivity,
      Player player,
      Tyrant tyrant,
      int difficulty,
      ExploreFragment host) {
    super(hostActivity);
    this.setContentView(R.layout.dialog_map_tyrant);

    this.player = player;

    this.tyrant = tyrant;

    this.host = host;

    this.damageBar = (ProgressBar)findViewById(R.id.dmg_cont_pb);
    this.captainDialogText = (TextView) findViewById(R.id.captain_dialog_tv);
    this.captainNameText = (TextView) findViewById(R.id.map_dialog_captain_tv);
    this.captainImage = (ImageView)findViewById(R.id.map_dialog_captain_iv);
    this.contributorsContainer = (ViewGroup) findViewById(R.id.dmg_contributors_cont);

    ImageView background = (ImageView)findViewById(R.id.dialog_background_iv);

    this.addendumText = (TextView) findViewById(R.id.enemy_addendum_tv_here);
    TextView rewardTextView = (TextView) findViewById(R.id.npc_wrapper_dialog_tv);
    TextView dialogTextView = (TextView) findViewById(R.id.faction_name_tv);

    this.enemyNameText = (TextView) findViewById(R.id.map_dialog_enemy_tv);
    this.enemyImage = (ImageView)findViewById(R.id.map_dialog_enemy_iv);

    Button rightButton = (Button) findViewById(R.id.dialog_enemy_wrapper_right_btn);
    rightButton.setOnClickListener(this);

    this.leftButton = (Button) findViewById(R.id.dialog_enemy_wrapper_left_btn);
    this.leftButton.setOnClickListener(this);

    this.centerButton = (Button) findViewById(R.id.dialog_enemy_wrapper_center_btn);
    this.centerButton.setOnClickListener(this);

    Combatant enemy = tyrant.getEnemyInstance();
    enemyNameText.setText(enemy.getName());
    enemyImage.setImageResource(enemy.getIconFromStringPortrait(this.getContext()));
    // Converts 82 dp to pixels for the screen density, for example 164 px at density 2.0; the
    // portrait is then forced square at that size.
    int size = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 82.0F, this.getContext().getResources().getDisplayMetrics());
    enemyImage.setLayoutParams(new FrameLayout.LayoutParams(size, size));
    addendumText.setText("Region Tyrant");
    addendumText.setVisibility(View.VISIBLE);

    addendumText.setTextColor(ColorResources.getColor(this.getContext(), R.color.quality_4_color_purple));
    enemyNameText.setTextColor(ColorResources.getColor(this.getContext(), R.color.quality_4_color_purple));

    // INVISIBLE, unlike GONE, keeps the fight button's space, so the other buttons do not shift.
    if (tyrant.isDefeated()) {
      centerButton.setVisibility(View.INVISIBLE);
    }

    String adPlacementId = MovePresets.globalVariableKey(this.getContext());

    Combatant enemyInstance = tyrant.getEnemyInstance();
    ResultCallback onLoadComplete = new ResultCallback(this, 9);
    // The result callback is marked as loading before the ad request is sent.
    onLoadComplete.setLoading(true);

    // The placement id, difficulty and enemy go both to the request and to the reward callback
    // that wraps onLoadComplete.
    Skills.requestAd(adPlacementId, difficulty, enemyInstance,
            new EnemyRewardCallback(adPlacementId, difficulty, enemyInstance, onLoadComplete));

    Combatant captain = EnemyFactory.createCaptainLucien();

    // The captain is shown only if the player has not murdered him and the player's reputation
    // with the faction is at least -200. For example, -200 shows him, while -201 hides the whole
    // captain container.
    if (!player.isNpcMurdered(captain.getName()) &&
        player.getReputationForFaction("Saltwind Armada") >= -200) {
      captainImage.setImageResource(captain.getIconFromStringPortrait(this.getContext()));
      captainNameText.setText(captain.getName());

      String dialogText;
      // One of four lines, chosen by whether the tyrant is defeated and whether the player is on
      // its damage record list.
      if (tyrant.isDefeated()) {
        if (tyrant.isPlayerOnDamageRecordList(player)) {
          dialogText = "Good work, adventurer, but remember... new day, new fight. Come back later to help slay the next tyrant.";
        } else {
          dialogText = "The tyrant is down, but the fight isn't over. Come back later. These beasts won't stop coming.";
        }
      } else {
        if (tyrant.isPlayerOnDamageRecordList(player)) {
          dialogText = "Aye, adventurer, you've done your part. Now, let's see if the others have the courage to finish it.";
        } else {
          dialogText = "What are you waiting for, adventurer? Draw your weapon and fight the tyrant! WE ARE AT WAR!";
        }
      }

      captainDialogText.setText(dialogText);
    } else {
      this.findViewById(R.id.captain_cont).setVisibility(View.GONE);
    }
  }

  @Override
  public final void onClick(View v) {
    SoundEffects.playSimpleButton(this.getContext());
    Intent intent;
    if (v.equals(this.leftButton)) {
      this.dismiss();
    } else if (v.equals(this.centerButton)) {
      this.dismiss();
      ExploreFragment host = this.host;
      // The fragment's pending enemy is cleared before the tyrant is staged as the fight.
      host.pendingEnemy = null;
      intent = new Intent(host.getActivity(), CombatActivity.class);
      // CombatActivity receives the fight through static fields: the tyrant, three cleared
      // overturner slots and the prepared enemy.
      CombatActivity.tyrantEncounter = this.tyrant;
      CombatActivity.overturnerSlot2 = null;
      CombatActivity.overturnerSlot1 = null;
      CombatActivity.overturnerSlot3 = null;
      // Max health is set to the tyrant's full health and current health to what remains, so a
      // damaged tyrant resumes as it was. For example, 10000 max with 6500 left starts the fight
      // at 6500 of 10000.
      this.tyrant.getEnemyInstance().setMaxHealthOverridden(this.tyrant.getHealth());
      this.tyrant.getEnemyInstance().setHealth(this.tyrant.getCurrentHealth());
      CombatActivity.preparedEnemy = this.tyrant.getEnemyInstance();
      host.startActivityForResult(intent, 100);
    }

  }
}
