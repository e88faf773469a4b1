package battle;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a tyrant's damage list (R.layout.damage_contributor_view): rank, reward multiplier,
 * the player's icon and name, the damage dealt and the player's one or two class icons. The
 * caller inflates the layout into it and binds the views.
 */
public class DamageContributorView extends LinearLayout {
    /**
     * Every view stays null until the caller inflates the layout and binds it.
     */
    public TextView rewardMultiplierText;
    public TextView indexText;
    public ImageView playerIcon;
    public TextView playerNameText;
    public TextView stageText;
    public ImageView firstClassIcon;
    public ImageView secondClassIcon;

    public DamageContributorView(Context context) {
        super(context);
        // Stacks the inflated layout's children top to bottom.
        setOrientation(VERTICAL);
    }
}
