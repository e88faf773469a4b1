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

/**
 * Completion group with a button that advances it to its next entity.
 */
public final class NextItemView extends GroupView implements View.OnClickListener {


    public Button useButton ;
    public TextView nameText ;
    public TextView detailText ;
    public ImageView icon ;


    public ItemScreen screen ;
    public CompletionGroup itemList;

    @Override
    public RequirementGroup getGroup() {
        return itemList;
    }

    public NextItemView(Context context) {
        super(context);
    }


    @Override
    public final void onClick(View view) {
        if (view.equals(useButton)) {
            AdventureActivity activity = (AdventureActivity) screen;

            Entity entityToNext = itemList.getEntityToNext();
            // Sound plays only when there is an entity to move to.
            if (entityToNext != null) {
                SoundEffects.playSound(activity, entityToNext.getSound());
            }

            // Advance to the next entity of the group
            itemList.progress++;
            activity.redrawAdventure();
        }
    }
}
