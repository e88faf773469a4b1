/*
 * Builds the notice rows shown in combat when a Guardian or an Overturner effect changes. Each
 * full constructor picks one of four layouts from the event id and the enemy flag, and inflates
 * that layout into this view. It then looks up the icon and message views in the new layout and
 * fills them from the model object. The single-argument constructor skips all of this.
 */
package arena.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

/**
 * A view shown to the user about a change in combat,
 * such as an effect or a Guardian being applied or removed.
 */
public final class EffectNoticeView extends LinearLayout {

    public TextView messageView;
    public View iconView;

    public EffectNoticeView(Context context, Guardian guardian, boolean enemy, int eventId) {
        super(context);
        // event id 1 marks a removed Guardian, any other id an added one
        switch (eventId) {
            // A default label placed first still matches only ids that no case claims, so 0, 2 or
            // any id other than 1 ends up here.
            default:
            {
                // The enemy flag only chooses between the enemy and player layouts. Both layouts
                // are expected to hold the same two view ids looked up below.
                if (enemy) {
                    inflate(getContext(), R.layout.guardian_added_view_enemy, this);
                }
                else {
                    inflate(getContext(), R.layout.guardian_added_view_player, this);
                }
                // iconView is declared as View, so it is cast again before setImageResource, which
                // exists only on ImageView.
                iconView = (ImageView) findViewById(R.id.guardian_manip_iv);
                messageView = (TextView) findViewById(R.id.guardian_manip_tv);
                ((ImageView) iconView).setImageResource(guardian.getIcon());
                messageView.setText(guardian.getName() + " entered the battlefield");
            }
                break;
            case 1:
            {
                if (enemy) {
                    inflate(getContext(), R.layout.guardian_removed_view_enemy, this);
                }
                else {
                    inflate(getContext(), R.layout.guardian_removed_view_player, this);
                }
                iconView = (ImageView) findViewById(R.id.guardian_manip_iv);
                messageView = (TextView) findViewById(R.id.guardian_manip_tv);
                ((ImageView) iconView).setImageResource(guardian.getIcon());
                messageView.setText(guardian.getName() + " removed");
            }
                break;
        }
    }

    public EffectNoticeView(Context context, Overturner effect, boolean enemy, int eventId) {
        super(context);
        // event id 3 marks a removed effect, any other id an immunity
        switch (eventId) {
            // In this constructor id 1 has no case of its own, so it falls to the immunity branch
            // like every id except 3.
            default:
            {
                if (enemy) {
                    inflate(getContext(), R.layout.ov_immunity_view_enemy, this);
                }
                else {
                    inflate(getContext(), R.layout.ov_immunity_view_player, this);
                }
                iconView = (ImageView) findViewById(R.id.ov_immunity_iv);
                messageView = (TextView) findViewById(R.id.ov_immunity_tv);
                ((ImageView) iconView).setImageResource(effect.getIcon());
                // For stealth effects the fixed reveal text replaces the immunity message, and the
                // display name is not shown.
                if (effect.isStealth()) {
                    messageView.setText("Revealed. Cannot hide.");
                }
                else {
                    messageView.setText(effect.getDisplayName() + " immunity");
                }

            }
                break;
            case 3:
            {
                if (enemy) {
                    inflate(getContext(), R.layout.ov_removed_view_enemy, this);
                }
                else {
                    inflate(getContext(), R.layout.ov_removed_view_player, this);
                }
                // The removed layouts use their own view ids, which differ from the ids in the
                // immunity layouts.
                iconView = (ImageView) (findViewById(R.id.ov_removed_iv));
                messageView = (TextView) findViewById(R.id.ov_removed_tv);
                ((ImageView) iconView).setImageResource(effect.getIcon());
                messageView.setText(effect.getDisplayName() + " removed");
            }
                break;
        }
    }

    /**
     * Nothing is inflated here, so messageView and iconView stay null until a caller sets them.
     */
    public EffectNoticeView(Context context) {
        super(context);
    }
}
