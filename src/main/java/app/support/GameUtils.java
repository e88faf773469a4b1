/*
 * Static helpers for the game: mappings from small integer codes to names, factories that build
 * and set up items, skills and talents, builders that join text with numbers, and attach helpers.
 * Each attach helper adds one part to a container and returns a fresh part for the caller to fill
 * next. Several methods only forward to another helper here or to EnemyFactory and TextFormatter.
 * The two loaders return a fixed one-element iterator instead of looking services up, and rethrow
 * any failure as ServiceConfigurationError. The class keeps no fields.
 */
package app.support;

import component.ComponentResolver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.arena.util.TextFormatter;
import app.loot.CollectibleLootTable;
import app.loot.LootTable;
import app.quest2.CompletionGroup;
import app.quest2.EnemyGroup;
import app.quest2.Quest;
import app.quest2.Quest2;
import app.quest2.RewardGroup;

import chat.ChatLine;

import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import plugins.GuardianSelectListener;

import defaults.DefaultGuardianSelect;
import defaults.DefaultServiceProvider;

import common.ComponentSource;

import modules.ServiceProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.ServiceConfigurationError;

import app.fielddescriptor.FieldDescriptor;

/**
 * Declared abstract with only static methods and no fields, so callers use it without an instance.
 */
public abstract class GameUtils {

    /**
     * Returns an iterator over exactly one DefaultServiceProvider; if building it throws, the
     * failure is rethrown as ServiceConfigurationError with the same message and cause.
     */
    public static Iterator loadModules() {
        try {
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    /**
     * Maps codes 1 to 9 to NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X and CENTER_Y
     * in that order; for example, 4 gives RIGHT.
     */
    public static String anchorName(int anchor) {
        switch (anchor) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                // Any code outside 1 to 9 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }

    /**
     * Codes 1 to 4 map to OK, TRANSIENT_ERROR, FATAL_ERROR and INVALID_PAYLOAD; any other code
     * returns the text "null", not a null reference.
     */
    public static String errorTypeName(int i) {
        if (i == 1) {
            return "OK";
        }

        if (i != 2) {
            return i != 3 ? (i != 4 ? "null" : "INVALID_PAYLOAD") : "FATAL_ERROR";
        }

        return "TRANSIENT_ERROR";
    }

    /**
     * Reverse lookup of a name: DEFAULT_APP_CHECK_TOKEN gives 1 and UNKNOWN_APP_CHECK_TOKEN gives
     * 2, and the match is exact and case-sensitive.
     */
    public static int parseTokenType(String str) {
        // A null name is rejected with its own message before any comparison, so equals is never
        // called on null.
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("DEFAULT_APP_CHECK_TOKEN")) {
            return 1;
        }
        if (str.equals("UNKNOWN_APP_CHECK_TOKEN")) {
            return 2;
        }
        // Any other name throws IllegalArgumentException with the name appended to the message.
        throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(str));
    }

    /**
     * Each branch yields level minus one as a long: 1 gives 0 and 5 gives 4. Values outside 1 to 5
     * take the final fallback, so 9 gives 8 and 0 gives -1.
     */
    public static long levelToValue(int level) {
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    return level != 4 ? level != 5 ? level - 1L : 4L : 3L;
                }
                return 2L;
            }
            return 1L;
        }
        return 0L;
    }

    /**
     * Inflates layout resource i with the first view's context and the second view as parent. z
     * decides whether the row is attached to that parent; when it is true, inflate returns the
     * parent rather than the new row.
     */
    public static View inflateRow(RecyclerView recyclerView, int i, RecyclerView recyclerView2, boolean z) {
        Context context = recyclerView.getContext();
        return LayoutInflater.from(context).inflate(i, recyclerView2, z);
    }

    /**
     * Builds the equipment, then marks it uncommon before returning it.
     */
    public static Equipment createUncommonItem(int id, String name, String description, int dmg) {
        Equipment equipment = new Equipment(id, name, description, dmg);
        equipment.setUncommon();
        return equipment;
    }

    /**
     * Like createUncommonItem, but marks the item rare and passes isSpecial on as its daily-offer
     * flag.
     */
    public static Equipment createRareItem(int id, String name, String description, int dmg, boolean isSpecial) {
        Equipment equipment = new Equipment(id, name, description, dmg);
        equipment.setRare();
        equipment.setDailyOffer(isSpecial);
        return equipment;
    }

    /**
     * Creates a preparation move, sets its cooldown to duration, then sets its display name to
     * description; createNamedSkill does the same without the cooldown step.
     */
    public static Preparation createSkill(int id, String name, int duration, String description) {
        Preparation move = new Preparation(id, name);
        move.initCooldown(duration);
        move.setDisplayName(description);
        return move;
    }

    public static Preparation createNamedSkill(int id, String name, String description) {
        Preparation move = new Preparation(id, name);
        move.setDisplayName(description);
        return move;
    }

    /**
     * The cost is applied after construction as the talent's chronos cost.
     */
    public static Talent createTalent(int id, String name, String description1, String description2, int cost) {
        Talent talent = new Talent(id, name, description1, description2);
        talent.setChronosCost(cost);
        return talent;
    }

    /**
     * Picks a uniform index with rand. An empty list makes nextInt(0) throw
     * IllegalArgumentException, so the list must hold at least one element.
     */
    public static <T> T pickRandom(List<T> list, Random rand) {
        return list.get(rand.nextInt(list.size()));
    }

    /**
     * Joins the parts in argument order; for example, "Lv ", 3, " of ", 10 and "" give "Lv 3 of
     * 10".
     */
    public static String concatMixed(String part1, int number, String part2, int number2, String part3) {
        return new StringBuilder(part1)
                .append(number)
                .append(part2)
                .append(number2)
                .append(part3)
                .toString();
    }

    /**
     * A null argument appears as the text null, as with any string concatenation.
     */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The first part seeds the builder, so a null a throws NullPointerException, while a null
     * later part is appended as the text null.
     */
    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .append(d)
                .append(e)
                .toString();
    }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns the builder's whole
     * content rather than only the new part: a builder holding "x" with 5 and "%" returns "x5%".
     */
    public static String appendIntAndString(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Same as appendIntAndString, for a long value.
     */
    public static String appendLongAndString(StringBuilder builder, long number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder itself, so callers can keep appending before calling toString.
     */
    public static StringBuilder buildString(String part1, int number, String part2) {
        return new StringBuilder(part1)
                .append(number)
                .append(part2);
    }

    /**
     * Two-number form of buildString; for example, "", 2, " - ", 7 and "" build "2 - 7".
     */
    public static StringBuilder buildStringPair(String part1, int number1, String middle, int number2, String part2) {
        return new StringBuilder(part1)
                .append(number1)
                .append(middle)
                .append(number2)
                .append(part2);
    }

    /**
     * Same pattern as loadModules, yielding one DefaultGuardianSelect as the only listener.
     */
    public static Iterator loadPlugins() {
        try {
            return Arrays.asList(new GuardianSelectListener[]{new DefaultGuardianSelect()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    /**
     * Adds table to the item and returns a new LootTable for the caller to fill and attach in
     * turn; the returned table is not attached to anything yet.
     */
    public static LootTable attachDropTable(ChestItem item, LootTable table) {
        item.addDropTable(table);
        return new LootTable();
    }

    /**
     * Same pattern for chat: the given line goes onto the attack, and a new, unattached line is
     * returned.
     */
    public static ChatLine attachChat(Attack attack, ChatLine chat) {
        attack.addChat(chat);
        return new ChatLine();
    }

    /**
     * Adds the completion group and returns a new EnemyGroup for attachAbility to add; that call
     * in turn returns a new RewardGroup, so quest parts chain in this order.
     */
    public static EnemyGroup attachEffect(Quest quest, CompletionGroup effect) {
        quest.addCompletionGroup(effect);
        return new EnemyGroup();
    }

    /**
     * Creates a Quest2 with the name, then sets its description.
     */
    public static Quest2 createDescribedItem(String name, String description) {
        Quest2 item = new Quest2(name);
        item.setDescription(description);
        return item;
    }

    public static RewardGroup attachAbility(Quest quest, EnemyGroup ability) {
        quest.addEnemyGroup(ability);
        return new RewardGroup();
    }

    /**
     * Copies the source's component into the resolver before resolving, so the resolver still
     * holds that component after the call.
     */
    public static FieldDescriptor resolveComponent(ComponentSource source, ComponentResolver resolver) {
        resolver.setComponent(source.getComponent());
        return resolver.resolve();
    }

    /**
     * The int is turned into text and joined with the suffix; for example, 12 and " pts" show "12
     * pts".
     */
    public static void setLabelText(int value, String suffix, TextView view) {
        view.setText(value + suffix);
    }

    /**
     * Sets both base armor bonuses, teaches a taunt freshly built by ArenaPresets, and adds a new
     * collectible loot table to the combatant.
     */
    public static void applyPvpBonuses(Combatant combatant, int physicalBonus, int magicBonus) {
        combatant.setBasePhysicalArmorBonus(physicalBonus);
        combatant.setBaseMagicArmorBonus(magicBonus);
        combatant.learnSkill(ArenaPresets.createGeneralTaunt());
        combatant.addDropTable(new CollectibleLootTable());
    }

    /**
     * Appends the four strings in order; nothing is returned because the caller's builder holds
     * the result.
     */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Adds the four strings in order at the end of the raw list, after any elements it already
     * holds.
     */
    public static void addAllStrings(ArrayList list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** The game's shared random source. */
    public static Random random() {
        return EnemyFactory.getRandom();
    }

    /** A copy of the move, so the original keeps its own cooldown and proficiency. */
    public static CombatMove copyMove(CombatMove move) {
        return EnemyFactory.copyMove(move);
    }

    /** The one candidate, or null when there is none (a trap that did not trigger). */
    public static <T> T firstOrNull(T candidate) {
        return candidate;
    }

    public static String formatNumber(int number) {
        // Delegates to TextFormatter.formatNumber.
        return TextFormatter.formatNumber(number);
    }

    /** Same as buildString. */
    public static StringBuilder builderWithInt(String part1, int number, String part2) {
        return buildString(part1, number, part2);
    }

    /** Same as appendLongAndString. */
    public static String appendNumber(StringBuilder builder, long number, String suffix) {
        return appendLongAndString(builder, number, suffix);
    }

    /** Same as attachChat: attaches the line and returns a new one to fill next. */
    public static ChatLine addChatAndCreateNext(Attack attack, ChatLine chat) {
        return attachChat(attack, chat);
    }

    /** Same as attachEffect: adds the completion group, then returns a new EnemyGroup. */
    public static EnemyGroup appendEnemyGroup(Quest quest, CompletionGroup effect) {
        return attachEffect(quest, effect);
    }

    /** Same as attachEffect. */
    public static EnemyGroup attachEnemyGroup(Quest quest, CompletionGroup effect) {
        return attachEffect(quest, effect);
    }

    /** Shows the number followed by the suffix in the view, e.g. a rank as "1.". */
    public static void setTextWithSuffix(int number, String suffix, TextView view) {
        view.setText(number + suffix);
    }
}
