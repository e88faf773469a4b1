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

/**
 * One campfire choice row; only its use button picks the choice, other clicks do nothing.
 */
public final class AceView extends LinearLayout implements View.OnClickListener {
    public Button useButton;
    public ImageView icon;
    public ImageView badge;
    public TextView nameText ;
    public TextView levelText ;

    public ArenaScreen screen;
    public ChoiceGroup group;

    public Choice ace ;

    public AceView(Context context) {
        super(context);
    }

    public Choice getAce() {
        return ace;
    }

    @Override
    public final void onClick(View view) {
        // screen must be the AdventureActivity, or the cast throws ClassCastException.
        if (view.equals(useButton)) {
            ((AdventureActivity)screen).onCampfireChoicePicked(group, ace);
        }
    }
}
