/*
 * Shows the current step of a completion group with a next button. Pressing the button plays the
 * sound of the group's entity to advance past, when there is one. It then bumps the group's
 * progress and redraws the adventure so the next step appears. The listener must be an
 * AdventureActivity.
 */
package app.adventure.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import app.arena.util.SoundEffects;
import app.quest2.CompletionGroup;
import app.quest2.RequirementGroup;

public final class NextItemView extends GroupView implements View.OnClickListener {


    public Button nextButton ;
    public TextView nameText ;
    public TextView chatText ;
    public ImageView portrait ;


    public ItemScreen listener ;
    public CompletionGroup group;

    @Override
    public RequirementGroup getGroup() {
        return group;
    }

    public NextItemView(Context context) {
        super(context);
    }


    @Override
    public final void onClick(View view) {
        if (view.equals(nextButton)) {
            AdventureActivity activity = (AdventureActivity) listener;

            Entity entityToNext = group.getEntityToNext();
            // A null entity only skips the sound; progress still advances.
            if (entityToNext != null) {
                SoundEffects.playSound(activity, entityToNext.getSound());
            }

            // Advance to the next entity of the group
            group.progress++;
            activity.redrawAdventure();
        }
    }
}
