/*
 * One overturner row. Its pick button applies a copy of the overturner to the adventure's static
 * player and then redraws the adventure. The group's overturners are matched by hash code, and
 * each matched entry has its turns left set to 0. The redraw runs even when nothing matched.
 */
package app.adventure.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import app.arena.util.SoundEffects;
import app.quest2.OverturnerGroup;

public final class OverturnerView extends LinearLayout implements View.OnClickListener {
    public ImageView icon;
    public ImageView tilt;

    public TextView nameText;
    public TextView turnsLeftText ;
    public Button pickButton ;


    public Overturner overturner ;

    public OverturnerPickListener listener;
    public OverturnerGroup group;


    public OverturnerView(Context context) {
        super(context);
    }

    public Overturner getOverturner() {
        return overturner;
    }

    @Override
    public final void onClick(View view) {
        if (view.equals(pickButton)) {
            AdventureActivity activity = (AdventureActivity) listener;
            for (Overturner overturner : group.overturners) {
                if (overturner.hashCode() == this.overturner.hashCode()) {
                    Overturner selected = this.overturner;

                    // A new Overturner built from the selected one is applied, so the player holds
                    // a separate object from the listed entry whose turn count is zeroed next.
                    AdventureActivity.player.applyOverturner(AdventureActivity.player, new Overturner(selected));
                    overturner.setTurnsLeft(0);
                    SoundEffects.playSound(activity, R.raw.se_buff_during_adventure_2);
                }
            }




            activity.redrawAdventure();
        }
    }
}
