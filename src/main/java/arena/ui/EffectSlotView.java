/*
 * Shows one active effect as a tile with its icon, its remaining turn count and, for effects that
 * stack intensity, a stack numeral. Every value is read once in the constructor, so a later change
 * to the effect does not show until a new tile is built.
 */
package arena.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import app.arena.util.TextFormatter;

/**
 * Shows an {@link Overturner}.
 */
public final class EffectSlotView extends FrameLayout {

    public final Overturner effect;

    public EffectSlotView(Context context, Overturner effect) {
        super(context);
        inflate(getContext(), R.layout.ov_slot_view, this);
        // The accessibility text is built from the name and turn count as they stand right now.
        setContentDescription("Effect: " + effect.getName() + ", turns left: " + effect.getTurnsLeft());
        this.effect = effect;
        final TextView tv = (TextView) findViewById(R.id.ov_slot_view_turns_left_tv);
        final TextView stackNum = (TextView) findViewById(R.id.ov_slot_view_stack_tv);
        final ImageView icon = (ImageView) findViewById(R.id.ov_slot_view_iv);
        // Concatenating with "" turns the count into a string. Passing the int straight to setText
        // would treat it as a string resource id.
        tv.setText("" + effect.getTurnsLeft());
        icon.setImageResource(effect.getIcon());
        // The count is still written to the view, but infinite effects hide it.
        if (effect.isInfinite()) {
            tv.setVisibility(GONE);
        }
        // The stack view is hidden unless the effect stacks intensity, so it takes up no space in
        // the layout.
        if (effect.isStacksIntensity()) {
            stackNum.setText(TextFormatter.stackNumeral(effect));
        }
        else {
            stackNum.setVisibility(GONE);
        }
    }

    public Overturner getOverturner() {
        return effect;
    }
}
