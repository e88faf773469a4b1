/*
 * Lists the overturners of a group. Tapping one of its OverturnerView rows opens a detail dialog
 * for that overturner, shown against the adventure's static player. Applying an overturner happens
 * through each row's own pick button.
 */
package app.adventure.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import app.dialog.OverturnerDetailDialog;
import app.quest2.OverturnerGroup;
import app.quest2.RequirementGroup;

public final class OverturnerGroupView extends GroupView implements View.OnClickListener {
    public TextView selectLabel;

    public TextView chatText ;
    public ImageView portrait ;

    public ViewGroup container ;
    public ViewGroup actorGroup ;

    public OverturnerGroup group;
    public OverturnerPickListener listener;


    @Override
    public RequirementGroup getGroup() {
        return group;
    }

    public TextView nameText;

    public OverturnerGroupView(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View view) {
        // Only OverturnerView children react. The listener is cast directly to AdventureActivity
        // to build the dialog, so it must be one.
        if (view instanceof OverturnerView) {
            OverturnerView ace = (OverturnerView) view;
            Overturner overturner = ace.getOverturner();
            AdventureActivity activity = (AdventureActivity)listener;
            new OverturnerDetailDialog(activity, AdventureActivity.player, overturner).show();
        }
    }
}
