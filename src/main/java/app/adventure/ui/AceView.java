/*
 * One selectable choice row. Tapping its pick button reports this row's choice and group to the
 * adventure activity, so the listener must be an AdventureActivity and both group and choice
 * should be set before any click.
 */
package app.adventure.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import app.quest2.Choice;
import app.quest2.ChoiceGroup;

public final class AceView extends LinearLayout implements View.OnClickListener {
    public Button pickButton;
    public ImageView icon;
    public ImageView tilt;
    public TextView nameText ;
    public TextView quantityText ;

    public ArenaScreen listener;
    public ChoiceGroup group;

    public Choice choice ;

    public AceView(Context context) {
        super(context);
    }

    /**
     * AceGroupView reads the choice through this getter when the whole row is clicked.
     */
    public Choice getAce() {
        return choice;
    }

    @Override
    public final void onClick(View view) {
        if (view.equals(pickButton)) {
            ((AdventureActivity)listener).onCampfireChoicePicked(group, choice);
        }
    }
}
