package chat;

import java.io.Serializable;

/**
 * One line a move's caster may say in the combat log. A line can be limited to opponents of one
 * race and to players who know at least three skills of one school (a class name); the log picks
 * one of the lines whose limits the player meets. %RACE% and %CLAZZ% in the text stand for the
 * player's race and class. The font resource styles the bubble; fontName is its shown name.
 */
public class ChatLine implements Serializable {
    /** The opponent race this line is said to, or null for any race. */
    public String requiredRace;
    /** The words; an empty text means the caster stays silent. */
    public String text;
    /** The school (class name) the player must know at least three skills of, or null. */
    public String requiredSchool;
    /** The font's shown name, or null. */
    public String fontName;
    /** The R.font resource of the bubble's typeface. */
    public int font;

    /**
     * Lists the four text fields and leaves out font. With no serialVersionUID, changing the
     * fields breaks reading back a serialized copy.
     */
    @Override
    public String toString() {
        return "ChatLine(" + requiredRace + ", " + text + ", " + requiredSchool + ", " + fontName + ")";
    }
}
