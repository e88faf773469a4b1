/*
 * Serves as two dialogs chosen by constructor, with mode recording which one. Mode 0 shows an HTML
 * tip with a clickable view that opens an external invite link. Mode 1 is a developer tool that
 * lists quest givers as radio buttons; on confirm it removes the checked giver's quests from the
 * global character and refreshes the developer screen. dialogTarget and actionView hold different
 * types per mode, and onClick casts them according to mode.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.arena.util.ExpTiers;
import app.dispatch.MultiHandler;
import app.quest2.Quest2;
import app.arena.ui2.QuestGiver;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.dev.DevStateActivity;
import combat.DamageCalculator;
import app.ui.GameState;

import java.util.ArrayList;
import java.util.Iterator;

public final class CombatTipDialog extends BaseDialog implements View.OnClickListener {
    /**
     * In mode 0 the tip TextView; in mode 1 the MultiHandler whose target is cast to
     * DevStateActivity.
     */
    public final Object dialogTarget;
    // 0: combat tip, 1: developer quest reset
    public final int mode;
    /**
     * In mode 0 the view that opens the link; in mode 1 the RadioGroup of quest givers.
     */
    public final View actionView;
    public final Button confirmButton;

    public CombatTipDialog(Context context, String html) {
        super(context);
        mode = 0;
        setContentView(R.layout.dialog_combat_tip);

        actionView = findViewById(R.id.join_discord_clicker);
        actionView.setOnClickListener(this);
        dialogTarget = (TextView) findViewById(R.id.death_combat_tip_tv);
        confirmButton = (Button) findViewById(R.id.cancel_btn);
        confirmButton.setOnClickListener(this);
        // Html.fromHtml turns the markup into styled text for the tip.
        Spanned spannedConfirmText = Html.fromHtml(html);
        ((TextView) dialogTarget).setText(spannedConfirmText);
    }

    public CombatTipDialog(
            Context context, Player player, MultiHandler msgHandler) {
        super(context);
        mode = 1;
        setContentView(R.layout.dev_dialog_npc_quests);
        actionView = (RadioGroup) findViewById(R.id.npcs_rg);
        confirmButton = (Button) findViewById(R.id.npcs_rg_ok_btn);
        confirmButton.setOnClickListener(this);
        dialogTarget = msgHandler;
        setCancelable(true);
        // Each option takes the full width and its natural height.
        RadioGroup.LayoutParams layoutParams =
                new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        // One radio button is added per quest giver loaded for this player, labelled with the
        // giver's enemy type name.
        for (Iterator<QuestGiver> iterator = ((ArrayList<QuestGiver>)
                DamageCalculator.loadQuestGivers(getContext(), player)).iterator(); iterator.hasNext();) {
            QuestGiver questGiver = iterator.next();
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setLayoutParams(layoutParams);
            radioButton.setTextColor(Color.WHITE);
            radioButton.setText(questGiver.enemyType.getName());
            // The tag carries the QuestGiver so onClick can recover it from whichever button is
            // checked.
            radioButton.setTag(questGiver);
            ((RadioGroup) actionView).addView(radioButton);
        }
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                if (view.equals(confirmButton)) {
                    dismiss();
                }
                else if (view.equals(actionView)) {
                    // ACTION_VIEW hands the URI to whatever app on the device handles it.
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW);
                    Integer lowestTier = ExpTiers.LOWEST;
                    i.setData(Uri.parse("https://discord.example/invite"));
                    getContext().startActivity(i);
                }
                break;
            // Covers mode 1, the quest reset tool.
            default:
                if (view.equals(confirmButton)){
                    // Every child is scanned for a checked button. If none is checked, confirm
                    // just closes the dialog.
                    for (int i = 0; i < ((RadioGroup) actionView).getChildCount(); i++) {
                        RadioButton selectedRadioButton = (RadioButton) ((RadioGroup) actionView).getChildAt(i);
                        if (selectedRadioButton.isChecked()) {
                            QuestGiver chosenOpponent = (QuestGiver) selectedRadioButton.getTag();
                            MultiHandler handler = (MultiHandler)this.dialogTarget;
                            // The toast reports how many quests the giver has, which is also how
                            // many names are passed for removal.
                            Toast.makeText((DevStateActivity)handler.target,
                                    ("Quests reseted: " + chosenOpponent.quests.size()), Toast.LENGTH_LONG).show();
                            for (Quest2 quest : chosenOpponent.quests) {
                                // Quests are removed from the global character by name.
                                GameState.character.removeQuest_DEV(quest.getName());
                            }
                            ((DevStateActivity)handler.target).refresh();
                        }
                    }
                    dismiss();
                }
        }

    }
}
