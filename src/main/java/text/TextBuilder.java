package text;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

/**
 * Joins the parts of talent and quest texts: words, numbers and overturner names.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    /** A builder started with the words, the number and more words: "Gives ", 20, "% chance". */
    public static StringBuilder buildString(String start, int value, String end) {
        // Returned open, so more parts can be appended before toString.
        return new StringBuilder(start).append(value).append(end);
    }

    public static String appendIntAndString(StringBuilder sb, int value, String end) {
        // Mutates sb; the returned text is its whole content, e.g. "Gives 20% chance".
        return sb.append(value).append(end).toString();
    }

    /** The overturner's shown name between the builder's text and the end. */
    public static String build(Overturner overturner, StringBuilder sb, String end) {
        // e.g. sb "Empowers ", a name "X" and end "." give "Empowers X."; sb keeps the appended
        // text.
        return sb.append(overturner.getDisplayName()).append(end).toString();
    }

    public static String concatMixed(String a, Object b, String c, Object d, String e) {
        // Any null part appears as "null" in the text.
        return a + b + c + d + e;
    }
}
