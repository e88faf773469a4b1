/*
 * A LinearLayout card that holds a move and an Overturner and exposes the primary_cc text and
 * image views.
 */
package movecard;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

public final class MoveCardView extends LinearLayout {

    public TextView primaryCcText;
    public ImageView primaryCcImage;

    public CombatMove move;
    public Overturner overturner;

    /**
     * Must be called after the card's children exist, because findViewById looks only among them
     * and otherwise leaves both fields null.
     */
    public final void bindViews() {
        primaryCcText = findViewById(R.id.primary_cc_tv);
        primaryCcImage = findViewById(R.id.primary_cc_iv);
    }

    public CombatMove getMove() {
        return move;
    }

    public Overturner getOverturner() {
        return overturner;
    }

    public MoveCardView(Context context) {
        super(context);
    }
}
