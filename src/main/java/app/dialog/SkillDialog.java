/*
 * Shows a combat move in a dialog with action, cancel and upgrade buttons. The main constructors
 * inflate the layout, look up the views and bind the move into MoveView. Fields set after
 * construction, such as slotIndex, the equip modes and upgradeListener, only take effect when
 * show() applies them. The upgrade button opens a ConfirmDialog with this dialog as its callback.
 * onSkillChosen then checks for a spell scroll, raises the move's proficiency, replays the view
 * animations and notifies upgradeListener.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.ov.OvDataListView;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.MoveView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import app.arena.util.SoundEffects;
import app.items.ItemCatalog2;
import tasks.DelayedRunnable;
import util.Skills;

/**
 * Displays a dialog with a CombatMove
 */
public final class SkillDialog extends BaseDialog implements View.OnClickListener, SkillCallback {

    public MoveView moveView;
    public Button actionButton;
    public Button cancelButton;
    public Space cancelSpace;
    public Button upgradeButton;
    public Space upgradeSpace;

    public CombatMove move;
    // -1 unless the move sits in an equipped slot
    public int slotIndex;
    /**
     * When set, show() replaces the action button's listener with an ActionButtonListener in mode
     * 0.
     */
    public boolean equipMode;
    /**
     * When set, show() installs mode 1 after any equip listener. If both flags are set, unequip
     * wins.
     */
    public boolean unequipMode;
    /**
     * When null, show() hides the action button, since onClick would have no one to apply the move
     * to.
     */
    public MoveListener callback;
    public Combatant hero;
    /**
     * Only the Player constructor sets this. Upgrade visibility and onSkillChosen both call
     * hasItem on it, so upgrades need that constructor.
     */
    public Player inventory;
    /**
     * When null, show() skips the upgrade check, so the button keeps whatever visibility the
     * layout gives it.
     */
    public SkillCallback upgradeListener;


    public SkillDialog(Context context, CombatMove move, Combatant hero, MoveListener callback) {
        super(context);
        slotIndex = -1;
        setContentView(R.layout.dialog_move_2);
        this.callback = callback;
        this.hero = hero;
        this.move = move;
        bindViews();
        bindMove();
    }

    public SkillDialog(Context context, CombatMove move, Combatant hero) {
        super(context);
        slotIndex = -1;
        setContentView(R.layout.dialog_move_2);
        this.hero = hero;
        this.move = move;
        bindViews();
        bindMove();
    }


    /**
     * @param context   not null
     * @param inventory must not be null when showing upgrade
     * @param el        can be null
     */
    public SkillDialog(Context context, CombatMove move, Player inventory, MoveListener el) {
        super(context);
        slotIndex = -1;
        setContentView(R.layout.dialog_move_2);
        this.callback = el;
        // The Player is wrapped in a new Combatant, which lets MoveView and the level checks work
        // without an existing combatant.
        hero = new Combatant(inventory);
        this.inventory = inventory;
        this.move = move;
        bindViews();
        bindMove();
    }

    public final void bindMove() {
        moveView.bindMove(move, hero);
    }

    /**
     * Must run after setContentView, because it looks views up in the inflated layout and wires
     * every button to this dialog's onClick.
     */
    public final void bindViews() {
        moveView = (MoveView) findViewById(R.id.move_view);

        cancelButton = (Button) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        actionButton = (Button) findViewById(R.id.action_btn);
        actionButton.setOnClickListener(this);

        cancelSpace = (Space) findViewById(R.id.cancel_space);
        upgradeSpace = (Space) findViewById(R.id.upgrade_space);

        upgradeButton = (Button) findViewById(R.id.upgrade_prof_btn);
        upgradeButton.setOnClickListener(this);
    }

    public final void updateUpgradeVisibility() {
        // The hero must be at least level 10 and at least 10 levels above the move's proficiency.
        // For example, a level 12 hero passes with proficiency 2 but fails with proficiency 3,
        // which needs level 13.
        if (move.isUpgradable() && hero != null && hero.getLevel() >= move.getProficiency() + 10 && hero.getLevel() >= 10) {
            Collectible spellScroll = ItemCatalog2.spellScroll();
            if(inventory.hasItem(spellScroll)) {
                upgradeButton.setVisibility(View.VISIBLE);
                upgradeSpace.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached when any condition fails or no spell scroll is held.
        upgradeButton.setVisibility(View.GONE);
        upgradeSpace.setVisibility(View.GONE);
    }

    @Override
    public final void onClick(View view) {
        if (view.equals(actionButton)) {
            callback.applyMove(slotIndex, move);
            dismiss();
        } else if (view.equals(cancelButton)) {
            dismiss();
        } else if (view.equals(upgradeButton)) {
            new ConfirmDialog(getContext(), move, this).show();
        }
    }

    @Override
    public final void show() {
        super.show();
        Log.i("UPGRADE_", "dialog: " + move);
        // A move in an equipped slot can only be taken off, so the action label becomes "Unequip".
        if (slotIndex != -1) {
            actionButton.setText("Unequip");
        } else if (hero != null) {

            // Tutorial hint for levels 2 to 4: the action button pulses when the move is not yet
            // learned and fewer skills are held than the level. For example, at level 3 with two
            // skills, an unlearned move pulses.
            if (hero.getLevel() == 2) {
                if (!hero.getNonNullSkills().contains(move) && hero.getNonNullSkills().size() < 2) {
                    actionButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha));
                }
            } else if (hero.getLevel() == 3) {
                if (!hero.getNonNullSkills().contains(move) && hero.getNonNullSkills().size() < 3) {
                    actionButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha));
                }
            } else if (hero.getLevel() == 4) {
                if (!hero.getNonNullSkills().contains(move) && hero.getNonNullSkills().size() < 4) {
                    actionButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha));
                }
            } else if (hero.getLevel() <= 5 && hero.getHealthPercent() < 80 && actionButton.getText().toString().equalsIgnoreCase("Use")) {
                actionButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha));
            }

        }

        if (callback == null) {
            cancelSpace.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.GONE);
        }
        // Both checks run in order, so a later listener overwrites an earlier one.
        if(equipMode) {
            actionButton.setOnClickListener(new ActionButtonListener(this, 0));
        }
        if(unequipMode) {
            actionButton.setOnClickListener(new ActionButtonListener(this, 1));
        }
        if (upgradeListener != null) {
            updateUpgradeVisibility();
        }
    }

    @Override
    public final void onSkillChosen(final CombatMove move) {

        Collectible spellScroll = ItemCatalog2.spellScroll();
        boolean hasOneSpellScroll = inventory.hasItem(spellScroll);
        if(hasOneSpellScroll) {
            // Disabled before upgrading, so a second tap cannot start another upgrade while the
            // animations play.
            upgradeButton.setClickable(false);
            upgradeButton.setEnabled(false);
            upgradeButton.setOnClickListener(null);

            // stop running animations before replaying them on the upgraded values
            for (TextView textView : moveView.ovDataList.animatedViews) {
                textView.clearAnimation();
            }
            View extraInfoView = moveView.skillDescTv;
            if (extraInfoView != null) {
                extraInfoView.clearAnimation();
            }
            View detailView = moveView.damageTvsCont;
            if (detailView != null) {
                detailView.clearAnimation();
            }
            moveView.itemQualityTv.clearAnimation();

            // Proficiency rises before bindMove, so the rebound view shows the upgraded numbers.
            move.increaseProficiency_Upgrade();

            moveView.itemQualityTv.startAnimation(AnimationUtils.loadAnimation(moveView.getContext(), R.anim.anim_upgrade));
            moveView.bindMove(move, hero);
            OvDataListView mainDataList = moveView.ovDataList;
            View mainValueView = mainDataList.attackText;
            if (mainValueView != null) {
                mainValueView.startAnimation(AnimationUtils.loadAnimation(mainDataList.getContext(), R.anim.anim_upgrade));
            }
            moveView.ovDataListSecond.animateUpgrade();
            OvDataListView extraDataList = moveView.ovDataListSecond;
            View extraValueView = extraDataList.attackText;
            if (extraValueView != null) {
                extraValueView.startAnimation(AnimationUtils.loadAnimation(extraDataList.getContext(), R.anim.anim_upgrade));
            }
            View upgradedInfoView = moveView.skillDescTv;
            if (upgradedInfoView != null) {
                upgradedInfoView.startAnimation(AnimationUtils.loadAnimation(moveView.getContext(), R.anim.anim_upgrade));
            }
            View upgradedDetailView = moveView.damageTvsCont;
            if (upgradedDetailView != null) {
                upgradedDetailView.startAnimation(AnimationUtils.loadAnimation(moveView.getContext(), R.anim.anim_upgrade));
            }
            // Trigger labels animate only for triggers that exist and are themselves upgradable.
            if (move.getCustomTrigger() != null && move.getCustomTrigger().isUpgradable()) {
                moveView.customTriggerLabelTv.startAnimation(AnimationUtils.loadAnimation(moveView.getContext(), R.anim.anim_upgrade));
            }
            if (move.getLateCustomTrigger() != null && move.getLateCustomTrigger().isUpgradable()) {
                moveView.lateCustomTriggerTv.startAnimation(AnimationUtils.loadAnimation(moveView.getContext(), R.anim.anim_upgrade));
            }
            if (move.getAddedCustomTrigger() != null && move.getAddedCustomTrigger().isUpgradable()) {
                moveView.addedCustomTriggerTv.startAnimation(AnimationUtils.loadAnimation(moveView.getContext(), R.anim.anim_upgrade));
            }

            SoundEffects.playSound(getContext(), R.raw.se_upgrade_skill);

            // Posts a runnable that runs one second later with this dialog and the upgraded move,
            // after the animations have started.
            new Handler().postDelayed(new DelayedRunnable(14, this, move), 1000L);

            upgradeListener.onSkillChosen(move);

            // Rechecked because the higher proficiency raises the level needed. For example, a
            // level 12 hero upgrading from proficiency 2 to 3 now fails the check, so the button
            // is hidden.
            updateUpgradeVisibility();
        } else {
            SoundEffects.playSound(getContext(), R.raw.se_general_fail);
            Skills.showMessage(getContext(), "You don't have enough " + ItemCatalog2.spellScroll().getDisplayName() + " to upgrade " + move.getName() + ".");
        }
    }

    /**
     * This constructor sets no layout and binds no views, so the view fields stay null until set
     * from outside.
     */
    public SkillDialog(Context context) {
        super(context);
    }

}
