/*
 * Groups the choice rows of a campfire choice group and passes a tapped row's choice, with this
 * group, to the adventure activity. The group field is what getGroup returns. onClick casts the
 * listener field to AdventureActivity, so that field must hold that activity.
 */
package app.adventure.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import app.quest2.Choice;
import app.quest2.ChoiceGroup;
import app.quest2.RequirementGroup;

public final class AceGroupView extends GroupView implements View.OnClickListener {
    public ChoiceGroup group;
    public ArenaScreen listener;
    public ViewGroup container;

    public ImageView portrait ;
    public TextView nameText ;
    public TextView selectLabel ;
    public View actorView;
    public TextView chatText ;

    @Override
    public RequirementGroup getGroup() {
        return group;
    }


    public AceGroupView(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View view) {
        // Only AceView rows react here; clicks from any other view are ignored.
        if (view instanceof AceView) {
            AceView row = (AceView) view;
            Choice entity = row.getAce();
            ((AdventureActivity)listener).onCampfireChoicePicked(group, entity);
        }
    }
}
