package logging;

import android.util.Log;
import android.widget.TextView;

import app.arena.util.MoveToast;
import app.ui.GameState;
import app.util.AppHelpers;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import random.RandomSource;
import stats.TalentStats;
import text.TextBuilder;

/**
 * Small helpers the combat log, the move and stat texts and the AI scores share: joining a name,
 * a number and words into one line, putting a coloured line on a TextView, adding a talent's
 * value for each of its stacks, and drawing random points.
 */
public final class LogTags {

    private LogTags() {
    }

    // ---- texts joined from parts ----

    public static String concat(Object first, Object second) {
        // String.valueOf makes this text joining even for two numbers: concat(1, 2) gives "12",
        // not 3. A null part prints "null".
        return String.valueOf(first) + second;
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        // A null a throws in the StringBuilder constructor; later null parts append as "null". The
        // builder is returned so callers can keep appending.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatFour(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }

    public static String concatMessage(String message, Object value) {
        return message + value;
    }

    /** The count followed by its words: 3 and " turns" give "3 turns". */
    public static String formatCount(int count, String words) {
        // No space is put between count and words, so the words must start with their own space.
        return count + words;
    }

    public static String amountWithText(int amount, String text) {
        return formatCount(amount, text);
    }

    public static String dealDamage(int damage, String text) {
        return formatCount(damage, text);
    }

    /**
     * The combatant's name, the verb, the count and the rest on the given builder, e.g. "Orc
     * removed 2 debuffs." from (orc, builder, " removed ", 2, " debuffs.").
     */
    public static String combatantMessage(Combatant combatant, StringBuilder sb, String verb, int count, String rest) {
        // Appends to the caller's builder in place, so anything it already holds stays in front of
        // the name.
        return sb.append(combatant.getName()).append(verb).append(count).append(rest).toString();
    }

    /**
     * This and the other five-argument name helpers below only forward to combatantMessage.
     */
    public static String formatCountMessage(Combatant combatant, StringBuilder sb, String verb, int count, String rest) {
        return combatantMessage(combatant, sb, verb, count, rest);
    }

    public static String appendCombatantMessage(Combatant combatant, StringBuilder sb, String verb, int count, String rest) {
        return combatantMessage(combatant, sb, verb, count, rest);
    }

    public static String appendCombatantCount(Combatant combatant, StringBuilder sb, String verb, int count, String rest) {
        return combatantMessage(combatant, sb, verb, count, rest);
    }

    public static String nameWithCount(Combatant combatant, StringBuilder sb, String verb, int count, String rest) {
        return combatantMessage(combatant, sb, verb, count, rest);
    }

    public static String buildRemovalLog(Combatant combatant, StringBuilder sb, String verb, int count, String rest) {
        return combatantMessage(combatant, sb, verb, count, rest);
    }

    public static String buildNameMessage(Combatant combatant, StringBuilder sb, String verb, int count, String rest) {
        return combatantMessage(combatant, sb, verb, count, rest);
    }

    public static String describe(Combatant combatant, StringBuilder sb, String verb, int count, String rest) {
        return combatantMessage(combatant, sb, verb, count, rest);
    }

    /** The overturner's shown name between the given start and end, e.g. "Applies Burning.". */
    public static String appendOverturner(Overturner overturner, StringBuilder sb, String end) {
        return TextBuilder.build(overturner, sb, end);
    }

    public static String describeOverturner(Overturner overturner, StringBuilder sb, String end) {
        return appendOverturner(overturner, sb, end);
    }

    public static String appendOverturnerName(Overturner overturner, StringBuilder sb, String end) {
        return appendOverturner(overturner, sb, end);
    }

    /** A hint toast for a move: "Use " + the move's name + what it does, with the move's icon. */
    public static MoveToast buildUseHint(CombatMove move, StringBuilder sb, String end, GameState screen, CombatMove shown) {
        // The text uses move's name, but the toast is built for shown; the two may be different
        // moves. sb is changed in place.
        return AppHelpers.createItemToast(screen, shown, sb.append(move.getDisplayName()).append(end).toString());
    }

    // ---- texts on views ----

    /** Sets the view's text colour and starts its text with the given start. */
    public static StringBuilder startColoredText(TextView view, int color, String start) {
        // Only the colour is set on the view; the caller must put the finished builder's text on
        // the view.
        view.setTextColor(color);
        return new StringBuilder(start);
    }

    public static StringBuilder createColoredBuilder(TextView view, int color, String start) {
        return startColoredText(view, color, start);
    }

    public static StringBuilder coloredBuilder(TextView view, int color, String start) {
        return startColoredText(view, color, start);
    }

    /** Shows start, the number and end on the view, e.g. "+", 12, "%" give "+12%". */
    public static void setComposedText(String start, int value, String end, TextView view) {
        // Replaces the view's whole text; none of the forwarding helpers below append to what was
        // there.
        view.setText(start + value + end);
    }

    public static void setPercentText(String start, int value, String end, TextView view) {
        setComposedText(start, value, end, view);
    }

    public static void appendToView(String start, int value, String end, TextView view) {
        setComposedText(start, value, end, view);
    }

    public static void setJoinedText(String start, int value, String end, TextView view) {
        setComposedText(start, value, end, view);
    }

    public static void setLivesMessage(String start, int value, String end, TextView view) {
        setComposedText(start, value, end, view);
    }

    // ---- talents: a value counts once for each stack of the talent ----

    public static int accumulateTalent(Talent talent, int valuePerStack, int total) {
        // Returns the new total; the caller's total is an int passed by value, so it must take the
        // result.
        return TalentStats.addStackedValue(talent, valuePerStack, total);
    }

    public static int addTalentValue(Talent talent, int valuePerStack, int total) {
        return accumulateTalent(talent, valuePerStack, total);
    }

    public static int addTalentDamage(Talent talent, int valuePerStack, int total) {
        return accumulateTalent(talent, valuePerStack, total);
    }

    public static int addTalentBonus(Talent talent, int valuePerStack, int total) {
        return accumulateTalent(talent, valuePerStack, total);
    }

    public static int accumulateChance(Talent talent, int valuePerStack, int total) {
        return accumulateTalent(talent, valuePerStack, total);
    }

    public static int accumulateExtraChance(Talent talent, int valuePerStack, int total) {
        return accumulateTalent(talent, valuePerStack, total);
    }

    public static int countTalentChance(Talent talent, int valuePerStack, int total) {
        return accumulateTalent(talent, valuePerStack, total);
    }

    // ---- random points: one of `count` values starting at `from` ----

    /** A random value from `from` to `from + count - 1`, e.g. (20, 1) gives 1 to 20. */
    public static int randomBetween(int count, int from) {
        // nextInt(count) gives 0 to count - 1, so the roll spans count values from `from`; (31,
        // 30) gives 30 to 60.
        return RandomSource.getRandom().nextInt(count) + from;
    }

    public static int randomInRange(int count, int from) {
        return randomBetween(count, from);
    }

    public static int randomPoints(int count, int from) {
        return randomBetween(count, from);
    }

    public static int roll(int count, int from) {
        return randomBetween(count, from);
    }

    public static int pickIndex(int count, int from) {
        return randomBetween(count, from);
    }

    // ---- items and sprites ----

    /** True when the item's name holds the kind, e.g. "Iron Axe" for "axe". */
    public static boolean matchesType(ItemAbs item, String kind) {
        // Locale.ROOT keeps lower-casing the same on every device locale. kind is not lowered, so
        // "Axe" never matches.
        return item.getName().toLowerCase(Locale.ROOT).contains(kind);
    }

    public static void addEntity(int icon, String name, Collection<Entity> into) {
        // Adds a new Entity on every call; duplicates are dropped only if the collection itself
        // drops them.
        into.add(new Entity(icon, name));
    }

    public static void addEntityPair(int icon, String name, Collection<Entity> into, int icon2, String name2) {
        // The first entity goes in before the second, so ordered collections keep that order.
        addEntity(icon, name, into);
        addEntity(icon2, name2, into);
    }

    public static void addEntities(int icon, String name, Collection<Entity> into, int icon2, String name2) {
        addEntityPair(icon, name, into, icon2, name2);
    }

    // ---- the debug log ----

    public static void record(Object value) {
        // The fixed tag lets these lines be filtered apart from other logs.
        Log.i("RECORD_", String.valueOf(value));
    }

    public static void logEvent(int code, String event, List<?> payload) {
        // Prints e.g. "hit (3): [a, b]"; a null payload prints "null".
        Log.i("EVENT_", event + " (" + code + "): " + payload);
    }
}
