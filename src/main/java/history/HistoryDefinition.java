/*
 * Builds character origins by name. fromName picks one of six fixed entries, each with an icon,
 * background art, an HTML description and one bonus move made by bonus or health, and the alias
 * lookups all route through it. Each call returns a new object, so origins share no state. The
 * class also exposes thin static wrappers over AndroidX drawable, version and typed-attribute
 * helpers, which touch no origin.
 */
package history;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.TypedArrayUtils;
import androidx.core.os.BuildCompat;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

import game.stats.StatTypes;

/**
 * A character's origin (history), picked at creation from the ones its race offers
 * (Race.historyKeys). Each origin gives its bonus overturners: their stats count for the
 * character, and an adventure starts with them.
 */
public class HistoryDefinition extends Entity {

    /**
     * Parsed from HTML in fromName, so the lead words keep their bold, enlarged styling.
     */
    public final Spanned description;
    public final int backgroundArt;
    /**
     * Holds exactly the one bonus the constructor adds; fromName adds no more, though the list
     * itself stays mutable.
     */
    public final ArrayList<Overturner> bonusStatables = new ArrayList<>();

    public HistoryDefinition(int icon, String name, int backgroundArt, Spanned description, Overturner bonus) {
        super(icon, name);
        this.backgroundArt = backgroundArt;
        this.description = description;
        bonusStatables.add(bonus);
    }

    /**
     * The origin of that name, built anew on each call. Matching is exact; an unknown name
     * throws.
     */
    public static HistoryDefinition fromName(String name) {
        // Switching on a String calls its hashCode, so a null name throws NullPointerException
        // before the default case is reached.
        switch (name) {
            case "Archeologist":
                // The origin's own icon also serves as its bonus move's icon; e.g. Archeologist
                // gets a move raising magic armor by 4.
                return new HistoryDefinition(R.drawable.aerope, name, R.drawable.artwork_archeologist,
                        Html.fromHtml("<strong><big>Archeologists</big></strong> read old curses and wards, which grants increased Magic Armor."),
                        bonus(R.drawable.aerope, "Archeologist Origin", StatTypes.magicArmor, 4));
            case "Community":
                return new HistoryDefinition(R.drawable.townsfolk_1, name, R.drawable.artwork_townsfolk,
                        Html.fromHtml("<strong><big>Raised by a community</big></strong>, you were never left alone in need, which grants increased Health."),
                        health(R.drawable.townsfolk_1, "Community Origin", 20));
            case "Librarian":
                return new HistoryDefinition(R.drawable.tome_red_1, name, R.drawable.artwork_limestone,
                        Html.fromHtml("<strong><big>Librarians</big></strong> spent their youth among tomes, which grants increased Magic Damage."),
                        bonus(R.drawable.tome_red_1, "Librarian Origin", StatTypes.magicDamage, 4));
            case "Nomad":
                return new HistoryDefinition(R.drawable.ic_pvp_history_2, name, R.drawable.artwork_waterfalls,
                        Html.fromHtml("<strong><big>Nomads</big></strong> are hardened by the long roads, which grants increased Physical Armor."),
                        bonus(R.drawable.ic_pvp_history_2, "Nomad Origin", StatTypes.physicalArmor, 4));
            case "Trader":
                // This origin's bonus is 10 bonus health, built by health rather than a stat
                // raise.
                return new HistoryDefinition(R.drawable.trader_x, name, R.drawable.artwork_default_class_background,
                        Html.fromHtml("<strong><big>Traders</big></strong> know every road and price; merchants offer them more."),
                        health(R.drawable.trader_x, "Trader Origin", 10));
            case "Wolves":
                return new HistoryDefinition(R.drawable.wolves_1, name, R.drawable.artwork_default_class_background,
                        Html.fromHtml("<strong><big>Raised among wolves</big></strong>, you learned to fight like the pack, which grants increased Physical Damage."),
                        bonus(R.drawable.wolves_1, "Wolves Origin", StatTypes.physicalDamage, 4));
            default:
                // The message carries the rejected name exactly as given.
                throw new RuntimeException("No history found with name: " + name);
        }
    }

    /**
     * The four aliases below each delegate straight to fromName and keep its throwing and
     * new-object behavior.
     */
    public static HistoryDefinition of(String name) {
        return fromName(name);
    }

    public static HistoryDefinition forHistory(String name) {
        return fromName(name);
    }

    public static HistoryDefinition findHistory(String name) {
        return fromName(name);
    }

    public static HistoryDefinition fromHistory(String name) {
        return fromName(name);
    }

    /**
     * Wraps one stat raise in a BenignMove named after the origin; stat and value go straight to
     * modifyStatAtom.
     */
    private static Overturner bonus(int icon, String name, chat.DamageType stat, int value) {
        BenignMove move = new BenignMove(icon, name);
        move.modifyStatAtom(stat, value);
        return move;
    }

    /**
     * Health bonuses use setBonusHealth instead of a stat atom: Community gives 20, Trader 10.
     */
    private static Overturner health(int icon, String name, int value) {
        BenignMove move = new BenignMove(icon, name);
        move.setBonusHealth(value);
        return move;
    }

    // The resource and version helpers some screens and the animator inflater reach through
    // this class; they are AndroidX's.

    public static Drawable loadDrawable(Context context, int id) {
        // ContextCompat resolves the drawable against the context's theme.
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Adds nothing for progress drawables; it returns the same as loadDrawable.
     */
    public static Drawable getProgressDrawable(Context context, int id) {
        return loadDrawable(context, id);
    }

    /**
     * True on Android 12 (API 31) and later.
     */
    public static boolean isSdkAtLeastS() {
        return BuildCompat.isAtLeastS();
    }

    /**
     * Uses the theme's styled attributes when a theme is given, else the plain resource
     * attributes; the caller should recycle the returned array.
     */
    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(res, theme, set, attrs);
    }

    /**
     * Looks the name up in the Android namespace of the parser's current tag.
     */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }

    /**
     * Gives null when the parser's tag lacks the attribute, otherwise the array's string at index.
     */
    public static String getNamedString(TypedArray array, XmlPullParser parser, String name, int index) {
        return TypedArrayUtils.getNamedString(array, parser, name, index);
    }
}
