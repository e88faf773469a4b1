/*
 * Lets the player choose one entity from option buttons and starts a background talent load
 * against the chosen entity. The caller must set the public fields and the content before showing,
 * since the constructor only calls super. onCheckedChanged keeps exactly one option checked and
 * enables confirm; onClick finds the checked option and launches the load.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.arena.util.SoundEffects;
import app.cell.DialogCell;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;
import loader.TalentLoader;

public final class TargetSelectDialog extends BaseDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Passed unchanged to the background TalentLoader.
     */
    public DialogCell gameState;
    public MapActivity activity;
    /**
     * Holds the option buttons; each child must be a CompoundButton tagged with an Entity.
     */
    public ViewGroup optionContainer;
    public Button confirmButton;
    public TextView nameLabel, levelLabel, statLabel;
    public ImageView iconView;

    public TargetSelectDialog(Context context) {
        super(context);
    }

    @Override
    public void onCheckedChanged(CompoundButton radioButton, boolean isChecked) {
        // The first check makes confirm opaque, enabled and clickable.
        confirmButton.setAlpha(1f);


        confirmButton.setEnabled(true);
        confirmButton.setOnClickListener(this);
        for (int i = 0; i < optionContainer.getChildCount(); i++) {
            CompoundButton iterOpt = ((CompoundButton) optionContainer.getChildAt(i));
            // Listeners are detached before unchecking so that setChecked does not call this
            // method again for each option.
            iterOpt.setOnCheckedChangeListener(null);
            iterOpt.setChecked(false);
        }
        // Only the tapped option ends up checked, which gives single-choice behaviour over any
        // kind of compound button.
        radioButton.setChecked(true);


        // Listeners are reattached so later taps are handled again.
        for (int i = 0; i < optionContainer.getChildCount(); i++) {
            CompoundButton iterOpt = ((CompoundButton) optionContainer.getChildAt(i));
            iterOpt.setOnCheckedChangeListener(this);
        }
        SoundEffects.playSimpleButton(getContext());


    }

    @Override
    public void onClick(View view) {
        if (view.equals(confirmButton)) {
            // The first checked option is used; the loop stops after starting its load.
            for (int i = 0; i < optionContainer.getChildCount(); i++) {
                CompoundButton selectedRadioButton = (CompoundButton) optionContainer.getChildAt(i);
                if (!selectedRadioButton.isChecked()) {
                    continue;
                }

                Entity chosenOpponent = (Entity) selectedRadioButton.getTag();

                MapActivity mapActivity = this.activity;
                // The progress indicator is shown before the background load begins.
                mapActivity.setProgressVisible(true);
                ServerTime.runInBackground(new TalentLoader(mapActivity, this.gameState, chosenOpponent, 23));


                break;
            }
            // The dialog closes once confirm is pressed.
            dismiss();
        }
    }

}
