/*
 * A dialog with two modes chosen by the constructor. Mode 0 presents a guardian: its main move is
 * bound at the subject's level, nonzero damage modifiers are listed, and an optional special move
 * is shown; confirming notifies two GuardianCallbacks. Mode 1 presents a mission's cost and reward
 * and, on confirm, pays the price from GameState.character and starts the job through the
 * WorkersFragment held by a SwitchingHandler. Several fields are typed Object or View so that each
 * mode can store its own objects, and onClick casts them back according to mode.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.MoveView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

import host.HostActivity;
import jobs.CellView;
import app.core.SwitchingHandler;
import util.Skills;
import app.ui.GameState;
import app.item.ItemDialog;
import adventure.WorkersFragment;

import java.io.Serializable;

public final class MissionDialog extends BaseDialog implements View.OnClickListener {
    public final TextView passiveLabel;
    public final Button cancelButton;
    public final Button actionButton;
    /**
     * The guardian MoveView in mode 0, the mission cost ImageView in mode 1.
     */
    public final View moveView;
    /**
     * The second GuardianCallback in mode 0, the reward ImageView in mode 1.
     */
    public final Object secondaryCallback;
    public final TextView titleText;
    public final ImageView mainIcon;
    public final View specialClicker;
    /**
     * The Guardian in mode 0, the mission cost TextView in mode 1.
     */
    public final Object guardian;
    /**
     * The passive stats container in mode 0, the Player used for item details in mode 1.
     */
    public final Object passiveStats;
    public final Serializable subject;
    /**
     * The first GuardianCallback in mode 0; in mode 1, the SwitchingHandler that carries the
     * mission as payload and the WorkersFragment as owner.
     */
    public final Object callback;
    public final int mode;

    public MissionDialog(Context ctx, Combatant subject, Guardian guardian, GuardianCallback callback, Object secondaryCallback) {
        super(ctx);
        mode = 0;
        setContentView(R.layout.dialog_show_guardian);
        TextView guardianSpecTv = (TextView) findViewById(R.id.guardian_spec_tv);
        titleText = guardianSpecTv;
        mainIcon = (ImageView) findViewById(R.id.guardian_spec_iv);
        Button actionBtn = (Button) findViewById(R.id.action_btn);
        actionButton = actionBtn;
        actionBtn.setOnClickListener(this);
        Button cancelBtn = (Button) findViewById(R.id.cancel_btn);
        cancelButton = cancelBtn;
        cancelBtn.setOnClickListener(this);
        MoveView guardianMoveView = (MoveView) findViewById(R.id.guardian_move_view);
        moveView = guardianMoveView;
        ViewGroup guardianPassiveStatsCont = (ViewGroup) findViewById(R.id.guardian_passive_stats_cont);
        passiveStats = guardianPassiveStatsCont;
        TextView guardianPassiveLabelTv = (TextView) findViewById(R.id.guardian_passive_label_tv);
        passiveLabel = guardianPassiveLabelTv;
        ViewGroup guardianSpecialCont = (ViewGroup) findViewById(R.id.guardian_special_cont);
        specialClicker = guardianSpecialCont;
        guardianSpecialCont.setOnClickListener(this);
        this.subject = subject;
        this.guardian = guardian;
        this.callback = callback;
        this.secondaryCallback = secondaryCallback;
        // A new Attack or Preparation is built from the guardian's move and given the subject's
        // level as proficiency before binding; any other move type throws a RuntimeException, so
        // the dialog is not built.
        if (guardian.getMoveToCast() instanceof Attack) {
            Attack move = new Attack((Attack) guardian.getMoveToCast());
            move.setProficiency(subject.getLevel());
            guardianMoveView.bindMove(move, subject);
        } else if (guardian.getMoveToCast() instanceof Preparation) {
            Preparation move = new Preparation((Preparation) guardian.getMoveToCast());
            move.setProficiency(subject.getLevel());
            guardianMoveView.bindMove(move, subject);
        } else {
            throw new RuntimeException("Missing cast on Guardian's ability: " + guardian.getMoveToCast().getName());
        }
        // Each nonzero damage modifier adds a white line. A positive value gets an explicit plus
        // and a negative one keeps its own sign, so 15 reads "+15% Magic Damage" and -10 reads
        // "-10% Magic Damage". The container and its label become visible once any line is added.
        if (guardian.getPercentMagicDamagePlus() != 0) {
            TextView mdText = new TextView(getContext());
            mdText.setTextColor(Color.WHITE);
            if (guardian.getPercentMagicDamagePlus() > 0) {
                mdText.setText("+" + guardian.getPercentMagicDamagePlus() + "% Magic Damage");
            } else {
                mdText.setText(guardian.getPercentMagicDamagePlus() + "% Magic Damage");
            }
            guardianPassiveStatsCont.addView(mdText);
            guardianPassiveStatsCont.setVisibility(View.VISIBLE);
            guardianPassiveLabelTv.setVisibility(View.VISIBLE);
        }
        if (guardian.getPercentPhysicalDamagePlus() != 0) {
            TextView pdText = new TextView(getContext());
            pdText.setTextColor(Color.WHITE);
            if (guardian.getPercentPhysicalDamagePlus() > 0) {
                pdText.setText("+" + guardian.getPercentPhysicalDamagePlus() + "% Physical Damage");
            } else {
                pdText.setText(guardian.getPercentPhysicalDamagePlus() + "% Physical Damage");
            }
            guardianPassiveStatsCont.addView(pdText);
            guardianPassiveStatsCont.setVisibility(View.VISIBLE);
            guardianPassiveLabelTv.setVisibility(View.VISIBLE);
        }
        // The special move section appears only when the guardian has one; clicking it opens a
        // SkillDialog.
        if (guardian.getSpecialMoveToCast() != null) {
            guardianSpecialCont.setVisibility(View.VISIBLE);
            guardianSpecTv.setText(guardian.getSpecialMoveToCast().getDisplayName());
            mainIcon.setImageResource(guardian.getSpecialMoveToCast().getIcon());
        } else {
            guardianSpecialCont.setVisibility(View.GONE);
        }
    }

    public MissionDialog(HostActivity u, CellView mission, Player player, SwitchingHandler switchingHandler) {
        super(u);
        mode = 1;
        setContentView(R.layout.dialog_start_work);
        subject = mission;
        passiveStats = player;
        guardian = (TextView) findViewById(R.id.mission_cost_tv);
        moveView = (ImageView) findViewById(R.id.mission_cost_iv);
        passiveLabel = (TextView) findViewById(R.id.mission_reward_name);
        secondaryCallback = (ImageView) findViewById(R.id.mission_reward_iv);
        titleText = (TextView) findViewById(R.id.mission_name_tv);
        mainIcon = (ImageView) findViewById(R.id.mission_start_iv);
        // The button fields are swapped in this mode: cancelButton holds dialog_ok_btn, which pays
        // and starts the mission in onClick, and actionButton holds up_cancel_btn, which only
        // closes the dialog.
        Button dialogOkBtn = (Button) findViewById(R.id.dialog_ok_btn);
        cancelButton = dialogOkBtn;
        dialogOkBtn.setOnClickListener(this);
        Button upCancelBtn = (Button) findViewById(R.id.up_cancel_btn);
        actionButton = upCancelBtn;
        upCancelBtn.setOnClickListener(this);
        View missionRewardClicker = findViewById(R.id.mission_reward_clicker);
        specialClicker = missionRewardClicker;
        missionRewardClicker.setOnClickListener(this);
        mainIcon.setImageResource(mission.getIcon());
        titleText.setText(mission.getDisplayName());
        passiveLabel.setText("x" + mission.reward.getQuantity() + " " + mission.reward.getName());
        ImageView imageView = (ImageView) secondaryCallback;
        imageView.setImageResource(mission.reward.getIcon());
        // A price value of 0 shows "Free" and hides the cost icon; a value of 20 reads "x20 "
        // followed by the price type's display name.
        if (mission.cost.getPrice().getValue() == 0) {
            ((TextView) guardian).setText("Free");
            ((ImageView) moveView).setVisibility((View.GONE));
        } else {
            ((TextView) guardian).setText("x" + mission.cost.getPrice().getValue() + " " + mission.cost.getPrice().getType().getDisplayName());
            ((ImageView) moveView).setImageResource(mission.cost.getPrice().getIcon());
        }
        // Only item rewards are colored, using the color for the item's quality.
        if (mission.reward.getPrice() instanceof ItemAbs) {
            ItemAbs item = (ItemAbs) mission.reward.getPrice();
            passiveLabel.setTextColor(Skills.getQualityColor(getContext(), item.getItemQuality()));
        }
        callback = switchingHandler;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Cancel dismisses. The special section opens a SkillDialog and leaves this dialog
                // open. The action button notifies callback and then secondaryCallback, which must
                // also implement GuardianCallback, before dismissing.
                if (!view.equals(cancelButton)) {
                    if (view.equals(specialClicker)) {
                        SkillDialog skillDialog = new SkillDialog(getContext(), ((Guardian) guardian).getSpecialMoveToCast(), (Combatant) subject);
                        skillDialog.show();
                        return;
                    } else if (view.equals(actionButton)) {
                        ((GuardianCallback) callback).onGuardianChosen((Guardian) guardian);
                        ((GuardianCallback) secondaryCallback).onGuardianChosen((Guardian) guardian);
                        dismiss();
                        return;
                    } else {
                        return;
                    }
                }
                dismiss();
                return;
            default:
                String missingCost;
                // No view other than cancelButton (dialog_ok_btn here) ever pays: actionButton
                // closes the dialog, and the reward clicker opens an ItemDialog only for item
                // rewards.
                if (!view.equals(cancelButton)) {
                    if (view.equals(actionButton)) {
                        dismiss();
                        return;
                    }
                    if (view.equals(specialClicker) && ((CellView) subject).reward.getPrice() instanceof ItemAbs) {
                        ItemAbs item = (ItemAbs) ((CellView) subject).reward.getPrice();
                        ItemDialog itemDialog = new ItemDialog(getContext(), (Player) passiveStats, item);
                        itemDialog.show();
                        return;
                    }
                    return;
                }
                dismiss();
                // The price comes from the CellView in the handler's payload, not from the subject
                // field, and it is removed from GameState.character only when it can be covered.
                SwitchingHandler payHandler = (SwitchingHandler) callback;
                Price price = ((CellView) payHandler.payload).cost.getPrice();
                boolean canStart = true;
                if (GameState.character.hasEnoughCurrency(price)) {
                    missingCost = "[UNKNOWN]";
                    GameState.character.removeCurrency(price);
                } else {
                    canStart = false;
                    missingCost = price.getValue() + "x " + price.getName();
                }
                // On success, the owner WorkersFragment runs startHurry and refreshUi. The job is
                // then started with the cached server time plus the fragment's hurryStartOffset,
                // the job list is logged, and the result is submitted.
                if (canStart) {
                    ((WorkersFragment) payHandler.owner).startHurry();
                    ((WorkersFragment) payHandler.owner).refreshUi();
                    GameState.character.startJob(((CellView) payHandler.payload), ServerTime.getCachedServerTime() + ((WorkersFragment) payHandler.owner).hurryStartOffset);
                    GameState.character.printJobs("Jobs before save");
                    ((WorkersFragment) payHandler.owner).submitAdventureResult();
                    return;
                }
                // A failure leaves currency untouched; with a price of 5, the message reads "You
                // would need 5x" followed by the price name.
                Skills.showMessage(((WorkersFragment) payHandler.owner).getHostActivity(), "Missing resources. You would need " + missingCost + " to start that mission.");
                return;
        }
    }
}
