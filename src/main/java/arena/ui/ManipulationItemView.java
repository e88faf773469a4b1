/*
 * Builds a combat row that announces an Overturner being applied. It picks the enemy or player
 * layout and composes the message from the effect's display name, an optional custom verb text and
 * an optional source.
 */
package arena.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

/**
 * A view that describes an Overturner being applied.
 */
public final class ManipulationItemView extends LinearLayout {

    public String text;

    /**
     * text may be null, in which case the word "applied" is used. enemyEffect only chooses which
     * layout is inflated.
     */
    public ManipulationItemView(Context context, Overturner overturner, boolean enemyEffect, String text) {
        super(context);
        if (enemyEffect) {
            inflate(getContext(), R.layout.ov_manip_item_view_enemy, this);
        }
        else {
            inflate(getContext(), R.layout.ov_manip_item_view_player, this);
        }
        this.text = text;
        final ImageView icon = (ImageView) findViewById(R.id.ov_applied_iv);
        final TextView effectTxt = (TextView) findViewById(R.id.ov_applied_tv);
        icon.setImageResource(overturner.getIcon());
        // A mystified effect always gets the random-skill message and ignores text. For example,
        // name X with source S gives "X applied, enemy will cast a random skill" with "(S)" on a
        // second line.
        if (overturner.isMystified()) {
            if (overturner.getSource() != null) {
                effectTxt.setText(overturner.getDisplayName() + " applied, enemy will cast a random skill\n("
                        + overturner.getSource() + ")");
            }
            else {
                effectTxt.setText(overturner.getDisplayName() + " applied, enemy will cast a random skill");
            }
        }
        else {
            // The source is appended on its own line, in parentheses, through string
            // concatenation. For example, name X, text "stunned" and source S give "X stunned"
            // with "(S)" below it.
            if (overturner.getSource() != null) {
                if (this.text != null) {
                    effectTxt.setText(overturner.getDisplayName() + " " + this.text + "\n(" + overturner.getSource() + ")");
                }
                else {
                    effectTxt.setText(overturner.getDisplayName() + " applied\n(" + overturner.getSource() + ")");
                }
            }
            else {
                if (this.text != null) {
                    effectTxt.setText(overturner.getDisplayName() + " " + this.text);
                }
                else {
                    effectTxt.setText(overturner.getDisplayName() + " applied");
                }
            }
        }
    }

    /**
     * This only stores the value. The message was already written in the constructor, so the
     * displayed text stays the same.
     */
    public void setText(String text) {
        this.text = text;
    }
}
