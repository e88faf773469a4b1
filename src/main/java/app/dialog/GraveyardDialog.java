/*
 * A dialog with two separate uses, chosen by the constructor: mode 0 shows a dead quest giver in
 * grayscale with its faction and death message, and lets the player spend a Scroll of Resurrection
 * on it; mode 1 offers to shorten every running job for a worker's cost. The shared fields hold
 * different objects in each mode, and onClick switches on mode to cast them back. Both paths act
 * on the global GameState.character and then hand control back to the owning fragment to redraw
 * and submit results.
 */
package app.dialog;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import host.HostActivity;
import app.items.ItemCatalog2;
import app.hub.ExploreFragment;
import app.support.GameUtils;
import app.util.AppHelpers;
import app.arena.util.SoundEffects;
import work.Worker;
import app.arena.spawn.EnemyFactory;
import util.Skills;
import app.ui.GameState;
import app.arena.ui2.QuestGiver;
import adventure.WorkersFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import state.ScreenHost;

public final class GraveyardDialog extends BaseDialog implements View.OnClickListener {
    /**
     * ExploreFragment in mode 0; ScreenHost in mode 1, which onClick casts to WorkersFragment.
     */
    public final Object host;
    public final ImageView iconView;
    public final TextView label;
    /**
     * The death-message TextView in mode 0, the Worker whose jobs are hurried in mode 1.
     */
    public final Object extra;
    /**
     * The dead QuestGiver in mode 0, the Player whose currency is checked in mode 1.
     */
    public final Object subject;
    public final TextView detailText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView mainIcon;
    /**
     * 0 from the graveyard constructor, 1 from the hurry constructor; onClick sends every nonzero
     * value to its default branch.
     */
    public final int mode;

    public GraveyardDialog(HostActivity u, Player player, QuestGiver questGiver, ExploreFragment exploreFragment) {
        super(u);
        mode = 0;
        setContentView(R.layout.dialog_graveyard);
        // In this layout cancel_btn is primary and closes the dialog, and res_npc_btn is secondary
        // and tries the resurrection.
        Button primaryButton = (Button) findViewById(R.id.cancel_btn);
        this.primaryButton = primaryButton;
        primaryButton.setOnClickListener(this);
        Button secondaryButton = (Button) findViewById(R.id.res_npc_btn);
        this.secondaryButton = secondaryButton;
        secondaryButton.setOnClickListener(this);
        TextView ripTv = (TextView) findViewById(R.id.rip_tv);
        extra = ripTv;
        iconView = (ImageView) findViewById(R.id.faction_iv);
        mainIcon = (ImageView) findViewById(R.id.map_dialog_enemy_iv);
        detailText = (TextView) findViewById(R.id.map_dialog_enemy_tv);
        label = (TextView) findViewById(R.id.faction_name_tv);
        // A long press on the portrait is handled by MurderedNpcRemover, which receives this
        // dialog.
        mainIcon.setOnLongClickListener(new MurderedNpcRemover(this));
        host = exploreFragment;
        subject = questGiver;
        mainIcon.setImageResource(questGiver.enemyType.getIconFromStringPortrait(getContext()));
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 removes all color, so the portrait of the deceased is drawn in grayscale.
        colorMatrix.setSaturation(0);
        mainIcon.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        Combatant combatant = questGiver.enemyType;
        detailText.setText(combatant.getName() + " - Deceased");
        Faction faction = combatant.getFaction();
        // Factions that are absent or hidden from the GUI hide both the name and the icon.
        if (faction == null || faction.isHiddenEverywhereFromGUI()) {
            label.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
        } else {
            label.setText(faction.getDisplayName());
            label.setVisibility(View.VISIBLE);
            iconView.setImageResource(faction.getIcon());
            iconView.setVisibility(View.VISIBLE);
        }
        ((TextView) extra).setText("'" + questGiver.deathMessage + "'");
        // The resurrection button and its spacer are made visible only when the player holds a
        // scroll; otherwise they keep the visibility set by the layout.
        if (player.hasItem(ItemCatalog2.createScrollOfResurrection())) {
            secondaryButton.setVisibility(View.VISIBLE);
            findViewById(R.id.res_space).setVisibility(View.VISIBLE);
        }
    }

    public GraveyardDialog(HostActivity u, Player player, Worker quest, ScreenHost screenHost) {
        super(u);
        mode = 1;
        setContentView(R.layout.dialog_hurry_jobs);
        iconView = (ImageView) findViewById(R.id.worker_avatar_iv);
        label = (TextView) findViewById(R.id.hurry_up_desc_tv);
        detailText = (TextView) findViewById(R.id.hurry_up_cost_tv);
        mainIcon = (ImageView) findViewById(R.id.hurry_up_cost_iv);
        Button dialogOkBtn = (Button) findViewById(R.id.dialog_ok_btn);
        primaryButton = dialogOkBtn;
        dialogOkBtn.setOnClickListener(this);
        Button upCancelBtn = (Button) findViewById(R.id.up_cancel_btn);
        secondaryButton = upCancelBtn;
        upCancelBtn.setOnClickListener(this);
        host = screenHost;
        subject = player;
        extra = quest;
        iconView.setImageResource(quest.iconRes);
        mainIcon.setImageResource(quest.cost.getIcon());
        detailText.setText(quest.cost.getName() + " x" + quest.cost.getValue());
        // The promised 1 to 3 hours matches the random reduction applied to each job in onClick.
        label.setText("Reduces the remaining time of every mission assigned to " + quest.name + " by 1 to 3 hours.");
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 plays the button sound for every click, before deciding which button was
                // hit.
                SoundEffects.playSimpleButton(getContext());
                if (view.equals(primaryButton)) {
                    dismiss();
                    return;
                }
                if (view.equals(secondaryButton)) {
                    dismiss();
                    ExploreFragment exploreFragment = (ExploreFragment) host;
                    QuestGiver questGiver = (QuestGiver) subject;
                    // The scroll is checked again on GameState.character rather than on the
                    // constructor's player, and one scroll is consumed whether or not the ritual
                    // succeeds.
                    if (GameState.character.hasItem(ItemCatalog2.createScrollOfResurrection())) {
                        GameState.character.removeFromInventory(ItemCatalog2.createScrollOfResurrection());
                        // Success chance starts at 90 percent and drops 10 per earlier
                        // resurrection, never below 50: after 0 resurrections it is 90, after 3 it
                        // is 60, and after 5 it would be 40 and is raised to 50.
                        int max_success = 90 - (GameState.character.getCountOfResurrectedNpcs() * 10);
                        if (max_success < 50) {
                            max_success = 50;
                        }
                        // nextInt(100) yields 0 to 99, so the test successRoll < max_success
                        // passes in exactly max_success cases out of 100.
                        int successRoll = EnemyFactory.getRandom().nextInt(100);
                        if (successRoll < max_success) {
                            Log.i("RESURRECTION_", GameUtils.concatMixed("Resurrection successful because, random chance ", successRoll, " < ", max_success, " (chance for resurrection)"));
                            GameState.character.resurrectMurderedNpc(questGiver.enemyType.getName());
                            GameState.character.increaseCountOfResurrectedNpcs();
                            HashMap<String, Integer> reputationChanges = new HashMap<>();
                            Combatant enemyType = questGiver.enemyType;
                            // The kill reputation changes of the faction (an empty map if there is
                            // none) and of the combatant itself are merged, then every value is
                            // negated in place, so a -5 penalty for the kill becomes +5 on
                            // resurrection.
                            reputationChanges = AppHelpers.mergeMaps(enemyType.getFaction() == null ? reputationChanges : enemyType.getFaction().getReputationChangeOnKilling(), enemyType.getReputationChangeOnKilling());
                            for (Map.Entry<String, Integer> entry : reputationChanges.entrySet()) {
                                entry.setValue(entry.getValue() * -1);
                            }
                            // The change is displayed before it is applied to the character's
                            // reputations.
                            exploreFragment.showReputationChange(GameState.character, reputationChanges);
                            GameState.character.modifyReputations(reputationChanges);
                            SoundEffects.playSound(exploreFragment.getHostContext(), R.raw.se_res_success);
                            Skills.showMessage(exploreFragment.getHostContext(), "Resurrection was successful!");
                        } else {
                            // A failed ritual draws a second, independent 0 to 99 roll; below 50,
                            // which is half the cases, the NPC is recorded as a failed
                            // resurrection and the zombie sound and message play.
                            int zombieSpawnRoll = EnemyFactory.getRandom().nextInt(100);
                            Log.i("RESURRECTION_", GameUtils.concatMixed("Resurrection FAILED, random chance ", successRoll, " >= ", max_success, " (chance for resurrection)"));
                            if (zombieSpawnRoll < 50) {
                                Log.i("RESURRECTION_", "Zombie spawned because random zombie chance: " + zombieSpawnRoll + " < 50 (chance for zombie spawn)");
                                GameState.character.addFailedResurrectNPC(questGiver.enemyType.getName());
                                SoundEffects.playSound(exploreFragment.getHostContext(), R.raw.se_res_failed_zombie_spawn);
                                Skills.showMessage(exploreFragment.getHostContext(), "The ritual falters. Instead of life, a failure rises from the remains.");
                            } else {
                                SoundEffects.playSound(exploreFragment.getHostContext(), R.raw.se_res_failed);
                                Skills.showMessage(exploreFragment.getHostContext(), "Oops... Nothing happened. Maybe you can try again.");
                                Log.i("RESURRECTION_", "Zombie NOT spawned because random zombie chance: " + zombieSpawnRoll + " >= 50 (chance for zombie spawn)");
                            }
                        }
                        // The first child of each map view is removed before bindRegion rebuilds
                        // the map, so stale entries do not remain alongside the redrawn ones.
                        for (ViewGroup viewGroup : exploreFragment.mapState.poiHolders) {
                            if (viewGroup.getChildAt(0) != null) {
                                viewGroup.removeViewAt(0);
                            }
                        }
                        // The map rebuild and result submission run after success and after either
                        // failure outcome.
                        exploreFragment.mapState.bindRegion(exploreFragment);
                        exploreFragment.submitAdventureResult();
                        return;
                    }
                    // Reached when the scroll is gone at click time although the button was shown;
                    // the dialog is already dismissed.
                    Skills.showMessage(exploreFragment.getHostContext(), "It looks like you don't have any " + ItemCatalog2.createScrollOfResurrection().getDisplayName());
                    return;
                }
                return;
            default:
                // Mode 1: primary is dialog_ok_btn and pays for the hurry; secondary is
                // up_cancel_btn and only closes the dialog.
                if (view.equals(primaryButton)) {
                    dismiss();
                    // Affordability uses the Player and Worker given to the constructor; payment
                    // is then taken from GameState.character at the cost of the fragment's
                    // selectedWorker.
                    if (((Player) subject).hasEnoughCurrency(((Worker) extra).cost)) {
                        WorkersFragment workersFragment = (WorkersFragment) host;
                        GameState.character.removeCurrency(workersFragment.selectedWorker.cost);
                        // Every job finishes between 1 and 3 hours (in ms) sooner
                        for (Map.Entry<String, Long> entry : GameState.character.getJobs().entrySet()) {
                            // nextInt(7200001) gives 0 to 7,200,000, and adding 3,600,000 gives
                            // 3,600,000 to 10,800,000 ms, drawn separately for each job; the
                            // stored value is lowered in place through the entry.
                            entry.setValue(entry.getValue() - (EnemyFactory.getRandom().nextInt(7200001) + 3600000L));
                        }
                        // After the times change, the fragment submits the result, runs startHurry
                        // and refreshes its views, in that order.
                        workersFragment.submitAdventureResult();
                        workersFragment.startHurry();
                        workersFragment.refreshUi();
                        HostActivity hostActivity = workersFragment.getHostActivity();
                        Random random = SoundEffects.random;
                        // One of three hurry sounds is picked with equal odds from a 0 to 2 roll.
                        int rand_se = EnemyFactory.getRandom().nextInt(3);
                        if (rand_se == 0) {
                            SoundEffects.playSound(hostActivity, R.raw.se_hurry_1);
                        } else if (rand_se == 1) {
                            SoundEffects.playSound(hostActivity, R.raw.se_hurry_2);
                        } else if (rand_se == 2) {
                            SoundEffects.playSound(hostActivity, R.raw.se_hurry_3);
                        }
                        return;
                    }
                    // Not enough currency: the dialog is already gone and nothing is deducted;
                    // only a message naming the Worker's cost and the selected worker's name is
                    // shown.
                    ScreenHost screenHost = (ScreenHost) host;
                    Worker worker = (Worker) extra;
                    WorkersFragment workersFragment = (WorkersFragment) screenHost;
                    Skills.showMessage(workersFragment.getHostActivity(), "Missing resources. You would need more " + worker.cost.getName() + " to hurry up the missions of " + workersFragment.selectedWorker.name + ".");
                    return;
                }
                if (view.equals(secondaryButton)) {
                    dismiss();
                    return;
                }
                return;
        }
    }
}
