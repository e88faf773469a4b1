package text;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

/**
 * Texts of the effects that strengthen an overturner.
 */
public final class TextHelpers {

    private TextHelpers() {
    }

    /** The strengthened overturner's shown name between the builder's text and the end. */
    public static String addPowerSpan(Overturner overturner, StringBuilder sb, String end) {
        // Delegates to TextBuilder.build, so the name is appended to sb itself.
        return TextBuilder.build(overturner, sb, end);
    }
}
