/*
 * One dialog class serving three layouts, chosen by constructor and remembered in mode. Mode 0 is
 * a developer list of NPCs whose murdered state can be toggled, mode 1 a flee-or-leave
 * confirmation during combat, and mode 2 a level-up notice. The fields payload, content and
 * extraView hold different objects in each mode, so onClick and show cast them according to mode.
 * In mode 1 OK forwards to the ConfirmDialogListener given at construction. In mode 0 changes go
 * straight to the global character, and the developer screen is refreshed.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.arena.util.SoundEffects;
import app.arena.ui2.QuestGiver;
import app.callbacks2.ListenerHub;
import app.combat.ui.ConfirmDialogListener;
import combat.DamageCalculator;
import app.ui.GameState;
import logging.LogTags;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.dev.DevStateActivity;

import java.util.ArrayList;

public final class CombatDialog extends BaseDialog
implements View.OnClickListener {
    /**
     * 0 is the NPC toggle, 1 flee, 2 level-up; it decides how the untyped fields below are cast.
     */
    public final int mode;
    /**
     * Mode 0 holds the ListenerHub, mode 1 the flee listener, mode 2 the title TextView.
     */
    public final Object payload;
    /**
     * Mode 0 holds the Player, mode 1 the message TextView, mode 2 the Player.
     */
    public final Object content;
    /**
     * Mode 0 holds the RadioGroup of NPCs, mode 1 the cancel button, mode 2 the perk info view.
     */
    public final View extraView;
    public final Button okButton;

    public CombatDialog(Context context, Player player, ListenerHub hub) {
        super(context);
        this.mode = 0;
        this.setContentView(R.layout.dev_dialog_npc_murders);
        this.extraView = (RadioGroup)this.findViewById(R.id.npcs_rg);
        this.okButton = (Button)this.findViewById(R.id.npcs_rg_ok_btn);
        this.okButton.setOnClickListener(this);
        this.payload = hub;
        this.content = player;
        this.setCancelable(true);
        // Each radio button is full width and only as tall as its text.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        ArrayList<QuestGiver> displayedNpcs = DamageCalculator.getNpcs(this.getContext(), player);

        for (QuestGiver giver : displayedNpcs) {
            RadioButton radioButton = new RadioButton(this.getContext());
            radioButton.setLayoutParams(layoutParams);
            radioButton.setTextColor(Color.WHITE);
            radioButton.setText(giver.enemyType.getName());
            // The tag lets onClick recover the QuestGiver of the checked button directly, without
            // a lookup by name.
            radioButton.setTag(giver);
            ((RadioGroup)this.extraView).addView(radioButton);
        }

    }

    public CombatDialog(Context context, int lives, boolean isRunningAway, boolean enemyDead,
                        ConfirmDialogListener flee) {
        super(context);
        this.mode = 1;
        this.setContentView(R.layout.dialog_flee_combat);
        this.payload = flee;
        this.content = (TextView)this.findViewById(R.id.after_fleeing_tv);
        this.okButton = (Button)this.findViewById(R.id.dialog_ok_btn);
        this.okButton.setOnClickListener(this);
        this.extraView = this.findViewById(R.id.up_cancel_btn);
        this.extraView.setOnClickListener(this);
        int lifeAftermath;
        // Worked cases while running away with the enemy alive: 3 lives shows "2 lives left", 2
        // lives shows "1 life left", and 1 life warns that it is the last. When not running away,
        // only the victory text or the plain question is set.
        if (isRunningAway) {
            if (enemyDead) {
                ((TextView)this.content).setText("You are victorious!");
                this.okButton.setText("Leave");
            } else if (lives == 1) {
                Spanned spanned = Html.fromHtml("This is your <strong><font color=\"#FF1744\"> last life.</font></strong> Fleeing will result in a failed adventure.");
                ((TextView)this.content).setText(spanned);
            } else {
                lifeAftermath = lives - 1;
                if (lifeAftermath == 1) {
                    LogTags.setLivesMessage("After fleeing you will have ", lifeAftermath, " life left.", (TextView)this.content);
                } else {
                    LogTags.setLivesMessage("After fleeing you will have ", lifeAftermath, " lives left.", (TextView)this.content);
                }
            }
        } else if (enemyDead) {
            ((TextView)this.content).setText("You are victorious!");
            this.okButton.setText("Leave");
        } else {
            ((TextView)this.content).setText("Do you want to flee?");
        }

    }

    public CombatDialog(Context context, Player player) {
        super(context);
        this.mode = 2;

        this.setContentView(R.layout.dialog_level_up);

        this.content = player;
        this.payload = (TextView) this.findViewById(R.id.dialog_level_up_title_tv);
        this.extraView = this.findViewById(R.id.dialog_level_up_perk_info);
        this.okButton = (Button) this.findViewById(R.id.cancel_btn);
        this.okButton.setOnClickListener(this);
        ((TextView) this.payload).setText("You've reached Level " + player.getLevel() + "!");
        // Perk info is shown only from level 8 upward.
        if (player.getLevel() > 7) {
            this.extraView.setVisibility(View.VISIBLE);
        } else {
            this.extraView.setVisibility(View.GONE);
        }
        // Only the level-up mode sets BaseDialog's forceShow flag.
        this.forceShow = true;
    }

    @Override
    public final void onClick(View v) {
        int progress;
        switch (this.mode) {
            case 0:
                if (v.equals(this.okButton)) {
                    progress = 0;

                    // Walks every radio button and dismisses after the last one. A RadioGroup
                    // keeps at most one child checked, so at most one NPC is toggled per click.
                    while(true) {
                        if (progress >= ((RadioGroup)this.extraView).getChildCount()) {
                            this.dismiss();
                            break;
                        }

                        RadioButton child = (RadioButton)((RadioGroup)this.extraView).getChildAt(progress);
                        if (child.isChecked()) {
                            QuestGiver giver = (QuestGiver)child.getTag();
                            ListenerHub hub = (ListenerHub)this.payload;
                            // Toggles the NPC between murdered and alive
                            String name = giver.enemyType.getName();
                            if (GameState.character.getMurderedNPCs().contains(name)) {
                                GameState.character.getMurderedNPCs().remove(name);
                                // hub.target must be a DevStateActivity; it hosts the toast and is
                                // refreshed afterwards so its display reflects the change.
                                Toast.makeText((DevStateActivity) hub.target, "Now living again: " + name, Toast.LENGTH_LONG).show();
                            } else {
                                GameState.character.addMurderedNPC(name);
                                Toast.makeText((DevStateActivity) hub.target, "Killed: " + name, Toast.LENGTH_LONG).show();
                            }
                            ((DevStateActivity) hub.target).refresh();
                        }

                        ++progress;
                    }
                }
                break;
            case 1:
                if (v.equals(this.okButton)) {
                    // The button is disabled, made unclickable and unhooked before the callback,
                    // so a quick second tap cannot trigger the flee action twice.
                    this.okButton.setEnabled(false);
                    this.okButton.setClickable(false);
                    this.okButton.setOnClickListener(null);
                    // The dialog closes before the listener runs; the listener receives this
                    // dialog and button index 0.
                    this.dismiss();
                    ((DialogInterface.OnClickListener)this.payload).onClick(this, 0);
                } else if (v.equals((Button)this.extraView)) {
                    this.dismiss();
                }
                break;
            default:
                if (v.equals(this.okButton)) {
                    this.dismiss();
                }
        }

    }

    @Override
    public final void show() {
        // Every mode shows the dialog; mode 2 also plays the level-up sound right after showing.
        switch (this.mode) {
            case 1:
                super.show();
                break;
            case 2:
                super.show();
                SoundEffects.playSound(this.getContext(), R.raw.se_level_up);
                break;
            default:
                super.show();
                break;
        }

    }
}
