package text;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

/**
 * Texts of the moves that apply another move.
 */
public final class MoveTextUtils {

    private MoveTextUtils() {
    }

    /** The applied move's shown name between the builder's text and the end. */
    public static String appendMove(Overturner move, StringBuilder sb, String end) {
        // Same text as TextBuilder.build; sb itself is appended to, not copied.
        return TextBuilder.build(move, sb, end);
    }
}
