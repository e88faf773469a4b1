/*
 * Gathers the static helpers and factories that the game's screens, quests and combat code call:
 * dialog and toast shortcuts, id getters that each return either the inherited account id or
 * character id, text, colour and XP arithmetic, and a long run of overturner and move factories.
 * Effect factories take an Integer... turns varargs. Most resolve it through the inherited
 * singleOrDefault; a few choose their own default inline whenever exactly one value is not given.
 * Moves defined here are put together by the private attack, preparation, buff and debuff helpers,
 * while the numbered and renamed factories only forward to app.presets.Skills or MovePresets.
 * Apart from one shared Random and two public static fields the class holds no state, and two
 * Firestore reads fetch tyrant records from the server.
 */
package util;

import android.app.AlertDialog;
import android.app.Activity;
import app.arena.util.ItemPickListener;
import app.callbacks.ResultCallback;
import app.quest2.Quest2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import coroutines.Continuation;
import work.Worker;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.school.SchoolTypes;
import app.skills.MovePresets;
import chat.MoveType;
import chat.SchoolType;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import game.stats.StatTypes;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The Skills that most of the game imports (also as cd, common, data, moves, overturners, rules,
 * skills and uiutil .Skills). It extends the first commit's app.presets.Skills, so every factory
 * and helper declared there is reached through this class too; the members below are the ones the
 * callers use that app.presets.Skills lacks: UI and utility helpers, the numbered names under which
 * MoveRegistry registers app.presets.Skills' own factories, and the moves, overturners and talents
 * that no class of the first commit builds. Every factory returns new objects on each call.
 */
public abstract class Skills extends app.presets.Skills {

    /**
     * One generator shared by every pickRandom call. java.util.Random can be used from several
     * threads at once, and because it is unseeded it gives a different sequence on each run.
     */
    private static final java.util.Random RANDOM = new java.util.Random();

    // ---------------------------------------------------------------------------------------
    // UI and utility helpers.
    // ---------------------------------------------------------------------------------------

    /** The listener of the PVP notifications while a lobby screen listens; null otherwise. */
    public static wa.u_2 notificationListener;

    /** The PVP notification listener that fired last; PvpNotifListener logs it. */
    public static Object instance = new Object();

    /**
     * Calls the single-argument form of the inherited showMessageDialog, so no title is supplied,
     * whereas showDialog, showError and showTutorialDialog all pass one.
     */
    public static void showMessage(Context context, String message) {
        showMessageDialog(context, message);
    }

    /**
     * showDialog, showErrorDialog and showAlert all call the same titled showMessageDialog with
     * the same arguments, so for equal input they produce the same dialog. Choose among them by
     * what reads best at the call site.
     */
    public static void showDialog(Context context, String title, String message) {
        showMessageDialog(context, title, message);
    }

    public static void showErrorDialog(Context context, String title, String message) {
        showMessageDialog(context, title, message);
    }

    public static void showAlert(Context context, String title, String message) {
        showMessageDialog(context, title, message);
    }

    /**
     * The title is fixed to the literal "Error" and the caller passes only the body, e.g.
     * showError(ctx, "No connection") shows a dialog titled Error whose body is that text.
     */
    public static void showError(Context context, String message) {
        showMessageDialog(context, "Error", message);
    }

    public static void showInfo(Context context, String message) {
        showMessageDialog(context, message);
    }

    /**
     * Same titled dialog path, with the title fixed to "Tutorial" so that tutorial prompts share
     * one heading.
     */
    public static void showTutorialDialog(Context context, String text) {
        showMessageDialog(context, "Tutorial", text);
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread, so call this from UI
     * code. LENGTH_SHORT keeps the message on screen briefly.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Differs from showToast only in LENGTH_LONG, which keeps error text visible for longer. It
     * has the same main-thread requirement.
     */
    public static void showErrorToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Asks before leaving the screen: the first listener answers yes, the second no. */
    public static void confirmExit(Context context, DialogInterface.OnClickListener yes,
                                   DialogInterface.OnClickListener no) {
        // Builds and shows the dialog in one chain. AlertDialog needs an Activity context to
        // attach its window. A null listener still shows its button, which then only closes the
        // dialog.
        new AlertDialog.Builder(context).setTitle("Exit").setMessage("Do you really want to exit?")
                .setPositiveButton("Yes", yes).setNegativeButton("No", no).show();
    }

    public static void showConfirm(Context context, DialogInterface.OnClickListener yes,
                                   DialogInterface.OnClickListener no) {
        // Same two-button layout as confirmExit, with its own title and text. The positive button
        // is the yes to going back, so pass the navigation action as the first listener.
        new AlertDialog.Builder(context).setTitle("Leave?").setMessage("Do you want to go back?")
                .setPositiveButton("Yes", yes).setNegativeButton("No", no).show();
    }

    // Ids that the loaders take: the account id first, the character id second.
    public static String getUserId(Context c) { return getAccountId(c); }
    /**
     * Every alias in this block returns one of only two inherited values, getAccountId or
     * getCharacterId, and the name does not tell which: getSaveKey gives the character id while
     * getSaveSlot gives the account id. Read the body before swapping one alias for another,
     * because a loader handed the wrong id reads the wrong record.
     */
    public static String getUserToken(Context c) { return getCharacterId(c); }
    public static String getAccountToken(Context c) { return getCharacterId(c); }
    public static String getSaveKey(Context c) { return getCharacterId(c); }
    public static String getToken(Context c) { return getAccountId(c); }
    public static String getDatabase(Context c) { return getAccountId(c); }
    public static String getLoadUrl(Context c) { return getAccountId(c); }
    public static String getLoadKey(Context c) { return getCharacterId(c); }
    public static String getSaveSlot(Context c) { return getAccountId(c); }
    public static String getSaveStore(Context c) { return getCharacterId(c); }
    public static String getSaveFile(Context c) { return getAccountId(c); }
    public static String getSaveFolder(Context c) { return getCharacterId(c); }
    public static String getStorage(Context c) { return getAccountId(c); }
    public static String getRepository(Context c) { return getCharacterId(c); }
    public static String getSettings(Context c) { return getCharacterId(c); }
    /**
     * The storage and preference aliases keep the same split: storageFor returns the account id
     * and preferencesFor the character id.
     */
    public static String storageFor(Context c) { return getAccountId(c); }
    public static String preferencesFor(Context c) { return getCharacterId(c); }
    public static String loaderSource(Context c) { return getAccountId(c); }
    public static String loaderConfig(Context c) { return getCharacterId(c); }
    public static String loaderOptions(Context c) { return getCharacterId(c); }
    public static String loaderPrimarySource(Context c) { return getAccountId(c); }
    public static String loaderSecondarySource(Context c) { return getCharacterId(c); }
    /**
     * loadJobs and loadProfessions both return the account id, and loadTalents returns the
     * character id. All three return only these strings and load nothing themselves.
     */
    public static String loadJobs(Context c) { return getAccountId(c); }
    public static String loadProfessions(Context c) { return getAccountId(c); }
    public static String loadTalents(Context c) { return getCharacterId(c); }
    public static String getPrimaryStore(Context c) { return getAccountId(c); }
    public static String getSecondaryStore(Context c) { return getCharacterId(c); }
    public static String getPrimaryTalentsFile(Context c) { return getAccountId(c); }
    public static String getFallbackTalentsFile(Context c) { return getCharacterId(c); }
    public static String getTalentStore(Context c) { return getAccountId(c); }
    public static String getTalentSettings(Context c) { return getCharacterId(c); }
    public static String getSummonerTalents(Context c) { return getAccountId(c); }
    public static String getRitualistTalents(Context c) { return getCharacterId(c); }
    /**
     * loadSkillsA gives the account id and loadSkillsB the character id, the same
     * primary-then-secondary order as loaderPrimarySource and loaderSecondarySource.
     */
    public static String loadSkillsA(Context c) { return getAccountId(c); }
    public static String loadSkillsB(Context c) { return getCharacterId(c); }
    public static String getClazz(Context c) { return getAccountId(c); }
    public static String getAttributes(Context c) { return getCharacterId(c); }
    public static String fromContext(Context c) { return getAccountId(c); }
    public static String fromArgs(Context c) { return getCharacterId(c); }
    public static String loadLocal(Context c) { return getAccountId(c); }
    public static String loadRemote(Context c) { return getCharacterId(c); }

    // Move types.
    public static String moveTypeName(MoveType type) {
        // The three name aliases all forward to the inherited describeMoveType, so for the same
        // MoveType they return identical text.
        return describeMoveType(type);
    }

    public static String getMoveTypeName(MoveType type) {
        return describeMoveType(type);
    }

    public static String formatMoveType(MoveType type) {
        return describeMoveType(type);
    }

    /**
     * Returns the drawable id that the inherited getMoveTypeIcon picks for the type, unchanged.
     */
    public static int moveTypeIcon(MoveType type) {
        return getMoveTypeIcon(type);
    }

    // Item qualities: 1 common, 2 uncommon, 3 rare, 4 epic, 5 legendary.
    public static String qualityName(int quality) {
        // Only 2 to 5 have their own names. 1, 0, negative and larger values all fall to the
        // default branch, e.g. qualityName(6) and qualityName(-1) both return "Common".
        switch (quality) {
            case 2: return "Uncommon";
            case 3: return "Rare";
            case 4: return "Epic";
            case 5: return "Legendary";
            default: return "Common";
        }
    }

    public static String getQualityName(int quality) {
        return qualityName(quality);
    }

    public static String qualityLabel(int quality) {
        return qualityName(quality);
    }

    /**
     * Passes the context and quality unchanged to the inherited getQualityColor and returns its
     * result.
     */
    public static int qualityColor(Context context, int quality) {
        return getQualityColor(context, quality);
    }

    /** Key of the crafted-weapon quality counter, e.g. "quality_3". */
    public static String getQualityKey(int quality) {
        // Plain concatenation with no range check: getQualityKey(0) gives "quality_0" and a
        // negative quality gives a key such as "quality_-1", so the caller must keep the quality
        // in the range the counters use.
        return "quality_" + quality;
    }

    public static String getCraftedQualityKey(int quality) {
        return getQualityKey(quality);
    }

    public static String tierLabel(int tier) {
        // Puts "Tier " in front of the inherited romanNumeral text. toRoman and rankLabel return
        // that text without the prefix.
        return "Tier " + romanNumeral(tier);
    }

    public static String toRoman(int number) {
        return romanNumeral(number);
    }

    public static String rankLabel(int rank) {
        return romanNumeral(rank);
    }

    /** Text colour of a PVP rank: grey with no wins, then green, blue, purple and gold. */
    public static int rankColor(Context context, int wins) {
        // The thresholds are tested in rising order, so each band is half-open: 0 or fewer wins is
        // grey, 1 to 9 green, 10 to 49 blue, 50 to 99 purple, and 100 or more the yellow resource.
        // For example, 49 wins is blue and 50 is purple.
        int color;
        if (wins <= 0) color = R.color.quality_0_color_grey;
        else if (wins < 10) color = R.color.quality_2_color_green;
        else if (wins < 50) color = R.color.quality_3_color_blue;
        else if (wins < 100) color = R.color.quality_4_color_purple;
        else color = R.color.quality_5_color_yellow;
        // ContextCompat.getColor resolves the resource through the context on every API level and
        // returns a packed ARGB colour, not the resource id.
        return ContextCompat.getColor(context, color);
    }

    public static int resolveColor(int colorRes) {
        // The mask drops the alpha byte and keeps the 24-bit RGB part, e.g. 0xFF336699 becomes
        // 0x336699. Callers get an opaque-free value suited to hex formatting.
        return Resources.getSystem().getColor(colorRes, null) & 0xFFFFFF;
    }

    // Reputation: -100 .. 100 in steps of titles.
    private static final String[] REPUTATION_TITLES = {"Hated", "Hostile", "Unfriendly", "Neutral", "Friendly", "Honored", "Exalted"};

    public static String reputationTitle(int reputation) {
        // Maps -100..100 onto the seven titles by integer division: (reputation + 100) * 7 / 201.
        // Traced: -100 gives 0 Hated, -50 gives 350/201 = 1 Hostile, 0 gives 700/201 = 3 Neutral,
        // 100 gives 1400/201 = 6 Exalted. Dividing by 201 rather than 200 keeps 100 inside the
        // last index, and the clamp sends values past either end, e.g. 150 (index 8) or -200
        // (index -3), to Exalted or Hated.
        int index = Math.max(0, Math.min(REPUTATION_TITLES.length - 1, (reputation + 100) * REPUTATION_TITLES.length / 201));
        return REPUTATION_TITLES[index];
    }

    public static int reputationRank(String title) {
        // Exact, case-sensitive match against the same table, so the index equals the one
        // reputationTitle uses for that title. A null, misspelled or lower-case title such as
        // "neutral" returns -1.
        for (int i = 0; i < REPUTATION_TITLES.length; i++) {
            if (REPUTATION_TITLES[i].equals(title)) return i;
        }
        return -1;
    }

    public static String getReputationLabel(int reputation) {
        return reputationTitle(reputation);
    }

    public static String formatCategoryName(String category) {
        // Gives the same text as formatName, including the empty string for a null category.
        return formatName(category);
    }

    /** "WEAPON_SWORDS" becomes "Weapon Swords". */
    public static String formatName(String name) {
        // A null name returns an empty string instead of throwing, so an unset category can be
        // displayed without a check.
        if (name == null) return "";
        StringBuilder sb = new StringBuilder();
        // Underscores become spaces before trimming, and splitting on runs of whitespace collapses
        // doubled separators: "  IRON__ORE " splits into IRON and ORE and comes out as "Iron Ore".
        for (String part : name.replace('_', ' ').trim().split("\\s+")) {
            // An empty or blank input splits into one empty part. Skipping it makes "" come back
            // as "" instead of throwing on charAt(0).
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            // Only each word's first character is upper-cased and the rest is forced to lower
            // case, so "sWORD" becomes "Sword" and "MCLEAN" becomes "Mclean".
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1).toLowerCase());
        }
        return sb.toString();
    }

    /** "a", "a or b", "a, b or c". */
    public static String joinNames(ArrayList<String> names) {
        // Forwards the list unchanged to the inherited joinWithOr and returns its text.
        return joinWithOr(names);
    }

    public static int iconResource(Context context, String drawableName) {
        // getIdentifier looks the name up at run time in the app's own package and returns 0 when
        // no drawable has that name, so treat 0 as missing. Pass the name without an extension,
        // e.g. "orb_fire". The lookup is by string, so renaming a drawable breaks callers without
        // a compile error.
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    public static int getDrawableResId(Context context, String drawableName) {
        // Same name-based lookup as iconResource, so an unknown name also yields 0 here and in
        // getPortraitIcon.
        return iconResource(context, drawableName);
    }

    public static int getPortraitIcon(Context context, String portrait) {
        return iconResource(context, portrait);
    }

    public static int getArenaBackgroundId() {
        // The arena background and the loading art both return the single default class background
        // drawable.
        return R.drawable.artwork_default_class_background;
    }

    public static int getLoadingArtRes() {
        return R.drawable.artwork_default_class_background;
    }

    public static void clearViewGroup(ViewGroup group) {
        // Removes every child view from the group. The group itself stays in its parent.
        group.removeAllViews();
    }

    /** XP for an enemy cell, scaled down by 10% per level the player is above the cell. */
    public static int scaleXp(int xp, int playerLevel, int cellLevel) {
        // A positive gap means the player is above the cell's level. A zero or negative gap
        // returns the full XP unchanged, so fighting higher-level cells is never penalised.
        int above = playerLevel - cellLevel;
        if (above <= 0) return xp;
        // Each level above removes a tenth, using integer division and a floor of 1: xp 100 with a
        // gap of 3 gives 100 * 7 / 10 = 70, xp 5 with a gap of 3 gives 35 / 10 = 3, and any gap of
        // 10 or more gives 0, which is raised to 1. An xp of 0 also comes back as 1 once the gap
        // is positive.
        return Math.max(1, xp * Math.max(0, 10 - above) / 10);
    }

    /** One of the given values at random; with none given, a single turn. */
    public static int pickRandom(Integer... values) {
        // An empty call returns 1 without using RANDOM. Otherwise nextInt(length) picks each
        // position with equal chance, so a value listed twice is twice as likely, e.g.
        // pickRandom(2, 2, 3) returns 2 two times in three.
        if (values.length == 0) return 1;
        return values[RANDOM.nextInt(values.length)];
    }

    /**
     * Returns the single int that the inherited singleOrDefault yields for the given values.
     */
    public static int toIdList(Integer... values) {
        return singleOrDefault(values);
    }

    public static void logError(Context context, String tag, Object... args) {
        // Logs at error level under the given tag. Arrays.toString renders the varargs as a
        // bracketed list, e.g. ("save", 3) logs "[save, 3]", and a nested array would appear as
        // its identity string.
        Log.e(tag, java.util.Arrays.toString(args));
    }

    public static <T> T requireNonNull(T value, String name) {
        // Fails fast with a message that names the value, e.g. requireNonNull(null, "player")
        // throws "player must not be null". A non-null value is returned as is, so the call can
        // sit inline in an expression.
        if (value == null) throw new NullPointerException(name + " must not be null");
        return value;
    }

    public static <T> T requireNonNullExpression(T value, String expression) {
        // Same check as requireNonNull. The second argument is the expression text placed in the
        // message.
        if (value == null) throw new NullPointerException(expression + " must not be null");
        return value;
    }

    public static ArrayList sortedCopy(ArrayList items) {
        // Returns the sorted copy built by sortItems. The list passed in keeps its own order.
        return sortItems(items);
    }

    /** A copy of the items, best quality first, then by name. */
    public static ArrayList sortItems(java.util.List items) {
        // Copying first leaves the caller's list untouched. Every element must be an ItemAbs with
        // a non-null name, or the comparator throws a ClassCastException or NullPointerException.
        ArrayList<ItemAbs> copy = new ArrayList<>(items);
        Collections.sort(copy, (a, b) -> {
            // Comparing b before a reverses the order, so higher quality comes first. Ties fall
            // back to String.compareTo on the names, which is case-sensitive: Bow (4), Axe (3) and
            // Adze (3) sort as Bow, Adze, Axe.
            int q = Integer.compare(b.getItemQuality(), a.getItemQuality());
            return q != 0 ? q : a.getName().compareTo(b.getName());
        });
        return copy;
    }

    public static boolean containsItem(ItemAbs item, java.util.List items) {
        // A null list counts as not containing the item. Otherwise membership is decided by
        // ItemAbs.equals through List.contains.
        return items != null && items.contains(item);
    }

    public static HarmfulMove createWarthogOverturner(Integer... turns) {
        // Chooses its default inline instead of through singleOrDefault: exactly one argument
        // gives that many turns, and none or two or more give 2. createWarthogOverturner(4) lasts
        // 4 turns, while createWarthogOverturner() and createWarthogOverturner(1, 5) both last 2.
        HarmfulMove o = new HarmfulMove(R.drawable.warthog, "Warthog Charge", turns.length == 1 ? turns[0] : 2);
        o.setPercentPhysicalArmorPlus(-10);
        return o;
    }

    public static HarmfulMove createDisarmOverturner(Integer... turns) {
        // Resolves turns through the inherited singleOrDefault, as most effect factories below do.
        // The factories with an inline ternary instead pick their own default when the count is
        // not exactly one.
        HarmfulMove o = new HarmfulMove(R.drawable.disarm, "Disarmed", app.presets.Skills.singleOrDefault(turns));
        o.setDisarm(true);
        return o;
    }

    public static HarmfulMove createVenomOverturner(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.poisoned, "Venom", app.presets.Skills.singleOrDefault(turns));
        // The venom flag with a -2 healing regen percent. createPoison, createPoisonDebuff,
        // createVenomDebuff, poisonEffect, createEnemyDebuff, enemyDebuff and overturnerTarget
        // build this same icon, name and settings, each as a new object.
        o.setVenom(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createAblazeOverturner(Integer... turns) {
        // createBurn, createBurning and ignitionEffect build this same Burning overturner with the
        // same -2 healing regen. createFieryBreathEffect and createCatalyzeEffect set the burning
        // flag without it.
        HarmfulMove o = new HarmfulMove(R.drawable.burning, "Burning", app.presets.Skills.singleOrDefault(turns));
        o.setBurning(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static BenignMove createExtraOverturner(Integer... turns) {
        // Inline default of 3 turns. It raises healing and mana regen by the same 3 percent and is
        // flagged not removable.
        BenignMove o = new BenignMove(R.drawable.blessing, "Second Wind", turns.length == 1 ? turns[0] : 3);
        o.setHealingRegenPercent(3);
        o.setManaRegenPercent(3);
        o.setRemovable(false);
        return o;
    }

    public static BenignMove createRankedBuff(Integer... turns) {
        // Inline default of 1 turn, but the buff is also flagged infinite and not removable. It
        // adds 2 to both the physical and the magic damage percent.
        BenignMove o = new BenignMove(R.drawable.pvp_exp_white, "Duelist Rank", turns.length == 1 ? turns[0] : 1);
        o.setPercentPhysicalDamagePlus(2);
        o.setPercentMagicDamagePlus(2);
        o.setRemovable(false);
        o.setInfinite(true);
        return o;
    }

    public static HarmfulMove createShockEffect(Integer... turns) {
        // Shock only stops cooldowns, and createShock builds the same Shock. createStun,
        // createStunDebuff, createStunEffect, stunDebuff and stunEffect add a -100 melee crit
        // chance under the name Stunned.
        HarmfulMove o = new HarmfulMove(R.drawable.electric_shock, "Shock", app.presets.Skills.singleOrDefault(turns));
        o.setStopCooldown(true);
        return o;
    }

    public static HarmfulMove createStun(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.electric_shock, "Stunned", app.presets.Skills.singleOrDefault(turns));
        o.setStopCooldown(true);
        o.setMeleeCritChance(-100);
        return o;
    }

    public static HarmfulMove createFreeze(Integer... turns) {
        // createFreezeOverturner and enemyOverturner build this same Freezing overturner.
        // createFreezingPathwayEffect and createFrostHitEffect set the same flag under other
        // names.
        HarmfulMove o = new HarmfulMove(R.drawable.freezing, "Freezing", app.presets.Skills.singleOrDefault(turns));
        o.setFreezing(true);
        return o;
    }

    public static HarmfulMove createBurn(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.burning, "Burning", app.presets.Skills.singleOrDefault(turns));
        o.setBurning(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createBurning(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.burning, "Burning", app.presets.Skills.singleOrDefault(turns));
        o.setBurning(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createBlind(Integer... turns) {
        // createBlindDebuff, createBlindingEffect and blindingEffect build this same Blindness.
        // createEffect adds the revealed flag to a blinding light.
        HarmfulMove o = new HarmfulMove(R.drawable.effect_blind, "Blindness", app.presets.Skills.singleOrDefault(turns));
        o.setBlindness(true);
        return o;
    }

    public static HarmfulMove createPoison(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.poisoned, "Venom", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createChill(Integer... turns) {
        // chillEffect builds the same Chill. createWeakness, createWeaknessDebuff,
        // createWeakenEffect and forLevel apply the same -10 to both damage percents under other
        // names and icons.
        HarmfulMove o = new HarmfulMove(R.drawable.frozen_veins, "Chill", app.presets.Skills.singleOrDefault(turns));
        o.setPercentMagicDamagePlus(-10);
        o.setPercentPhysicalDamagePlus(-10);
        return o;
    }

    public static HarmfulMove createBleeding(Integer... turns) {
        // Bleeding pairs the wound flag with -3 healing regen. createBleed, createBleedDebuff,
        // bleedEffect, bleedDebuff and createMeleeHitOverturner build the same overturner, while
        // createWound and createBiteDebuff set the wound flag alone.
        HarmfulMove o = new HarmfulMove(R.drawable.wounded, "Bleeding", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setHealingRegenPercent(-3);
        return o;
    }

    public static HarmfulMove createAcid(Integer... turns) {
        // Acid lowers physical and magic armor by 15 percent each, whereas createArmorBreakDebuff
        // cuts only physical armor, by 25.
        HarmfulMove o = new HarmfulMove(R.drawable.acid_hand, "Acid", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalArmorPlus(-15);
        o.setPercentMagicArmorPlus(-15);
        return o;
    }

    public static HarmfulMove createHaunt(Integer... turns) {
        // Haunted combines a magic armor cut with a -5 mana regen percent, and shares the
        // mass_fear icon with fearEffect.
        HarmfulMove o = new HarmfulMove(R.drawable.mass_fear, "Haunted", app.presets.Skills.singleOrDefault(turns));
        o.setPercentMagicArmorPlus(-10);
        o.setManaRegenPercent(-5);
        return o;
    }

    public static HarmfulMove createWound(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.wounded, "Wound", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        return o;
    }

    public static HarmfulMove createBleed(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.wounded, "Bleeding", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setHealingRegenPercent(-3);
        return o;
    }

    public static HarmfulMove createDaze(Integer... turns) {
        // Spreads -20 over all three crit chances, melee, magic and ranged. hinderedSightDebuff
        // cuts only ranged and magic, by 30.
        HarmfulMove o = new HarmfulMove(R.drawable.octopus_arm_yellow, "Dazed", app.presets.Skills.singleOrDefault(turns));
        o.setMeleeCritChance(-20);
        o.setMagicCritChance(-20);
        o.setRangedCritChance(-20);
        return o;
    }

    public static HarmfulMove createCripple(Integer... turns) {
        // crippleDebuff builds this same Crippled overturner. createDismemberDebuff adds the wound
        // flag to the same -15 physical damage.
        HarmfulMove o = new HarmfulMove(R.drawable.deep_wound_rampage, "Crippled", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(-15);
        return o;
    }

    public static HarmfulMove createWeakness(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.skeleton_weaken, "Weakness", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(-10);
        o.setPercentMagicDamagePlus(-10);
        return o;
    }

    public static BenignMove createChaseBuff(Integer... turns) {
        // Chase adds one extra haste and 10 ranged crit chance. createHasteBuff gives the extra
        // haste alone under the general haste icon.
        BenignMove o = new BenignMove(R.drawable.beast_haste, "Chase", app.presets.Skills.singleOrDefault(turns));
        o.setExtraHasteCount(1);
        o.setRangedCritChance(10);
        return o;
    }

    public static HarmfulMove createStunDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.electric_shock, "Stunned", app.presets.Skills.singleOrDefault(turns));
        o.setStopCooldown(true);
        o.setMeleeCritChance(-100);
        return o;
    }

    public static HarmfulMove createPoisonDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.poisoned, "Venom", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createBleedDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.wounded, "Bleeding", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setHealingRegenPercent(-3);
        return o;
    }

    public static HarmfulMove createArmorBreakDebuff(Integer... turns) {
        // A deeper physical armor cut than createAcid, -25, with nothing taken from magic armor.
        HarmfulMove o = new HarmfulMove(R.drawable.acid_hand, "Armor Break", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalArmorPlus(-25);
        return o;
    }

    public static HarmfulMove createWeaknessDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.skeleton_weaken, "Weakness", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(-10);
        o.setPercentMagicDamagePlus(-10);
        return o;
    }

    public static BenignMove createHasteBuff(Integer... turns) {
        BenignMove o = new BenignMove(R.drawable.haste_general_icon, "Haste", app.presets.Skills.singleOrDefault(turns));
        o.setExtraHasteCount(1);
        return o;
    }

    public static HarmfulMove createVenomDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.poisoned, "Venom", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createWeakeningVenom(Integer... turns) {
        // Venom without the healing regen penalty, carrying a -10 physical damage percent instead.
        HarmfulMove o = new HarmfulMove(R.drawable.venom_icon_1, "Weakening Venom", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        o.setPercentPhysicalDamagePlus(-10);
        return o;
    }

    public static HarmfulMove createRatbatBite(Integer... turns) {
        // Inline default of 2 turns. createRatbatSwarm defaults to 1 and createRatbatFever goes
        // through singleOrDefault, so the three Ratbat effects can end up with different durations
        // when called without an argument.
        HarmfulMove o = new HarmfulMove(R.drawable.rat_bat, "Ratbat Bite", turns.length == 1 ? turns[0] : 2);
        o.setWound(true);
        return o;
    }

    public static HarmfulMove createRatbatSwarm(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.rat_bat, "Ratbat Swarm", turns.length == 1 ? turns[0] : 1);
        o.setBlindness(true);
        return o;
    }

    public static HarmfulMove createRatbatFever(Integer... turns) {
        // Disease plus -2 to both healing and mana regen. createRabidMarkEffect keeps the disease
        // and the healing part only.
        HarmfulMove o = new HarmfulMove(R.drawable.rat_bat, "Ratbat Fever", app.presets.Skills.singleOrDefault(turns));
        o.setDisease(true);
        o.setHealingRegenPercent(-2);
        o.setManaRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createKickDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.octopus_arm_yellow, "Kicked", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalArmorPlus(-10);
        return o;
    }

    public static HarmfulMove createBiteDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.beast_bite, "Bite Wound", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        return o;
    }

    public static HarmfulMove createTurnEffect(Integer... turns) {
        // Lingering Pain sets only a -2 healing regen percent and no status flag.
        HarmfulMove o = new HarmfulMove(R.drawable.curse_1, "Lingering Pain", app.presets.Skills.singleOrDefault(turns));
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createStunEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.electric_shock, "Stunned", app.presets.Skills.singleOrDefault(turns));
        o.setStopCooldown(true);
        o.setMeleeCritChance(-100);
        return o;
    }

    public static HarmfulMove forLevel(Integer... turns) {
        // forLevel(3) builds a Weaken overturner from the value 3 through singleOrDefault, with
        // the same settings as createWeakenEffect(3).
        HarmfulMove o = new HarmfulMove(R.drawable.skeleton_weaken, "Weaken", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(-10);
        o.setPercentMagicDamagePlus(-10);
        return o;
    }

    public static HarmfulMove createBlindDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.effect_blind, "Blindness", app.presets.Skills.singleOrDefault(turns));
        o.setBlindness(true);
        return o;
    }

    public static HarmfulMove createSharedDebuff(Integer... turns) {
        // Frozen Veins sets the freezing flag, while the Chill factories that share its icon set
        // no flag and only lower damage.
        HarmfulMove o = new HarmfulMove(R.drawable.frozen_veins, "Frozen Veins", app.presets.Skills.singleOrDefault(turns));
        o.setFreezing(true);
        return o;
    }

    public static HarmfulMove createAlternateDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.sticky_poison, "Sticky Poison", app.presets.Skills.singleOrDefault(turns));
        // Venom with intensity stacking switched on. createToxicRakeEffect is built the same way
        // under another icon and name.
        o.setVenom(true);
        o.setStacksIntensity(true);
        return o;
    }

    public static HarmfulMove createExtraDebuff(Integer... turns) {
        // infectedWoundEffect builds this same Infected Wound, carrying both the wound and the
        // disease flag.
        HarmfulMove o = new HarmfulMove(R.drawable.infected_wound, "Infected Wound", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setDisease(true);
        return o;
    }

    public static HarmfulMove createFrozenRockDebuff(Integer... turns) {
        // Freezing plus a -10 physical armor percent, unlike the plain freezing factories, which
        // set the flag alone.
        HarmfulMove o = new HarmfulMove(R.drawable.blue_freeze_armor, "Frozen Rock", app.presets.Skills.singleOrDefault(turns));
        o.setFreezing(true);
        o.setPercentPhysicalArmorPlus(-10);
        return o;
    }

    public static HarmfulMove createGluttonyDebuff(Integer... turns) {
        // Inline default of 3 turns, where most debuffs here rely on singleOrDefault. It blocks
        // healing through setCantHeal and also cuts mana regen.
        HarmfulMove o = new HarmfulMove(R.drawable.curse_1, "Gluttony", turns.length == 1 ? turns[0] : 3);
        o.setCantHeal(true);
        o.setManaRegenPercent(-5);
        return o;
    }

    public static HarmfulMove createDismemberDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.deep_wound_rampage, "Dismembered", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setPercentPhysicalDamagePlus(-15);
        return o;
    }

    public static HarmfulMove createBloodbeakDebuff(Integer... turns) {
        // Inline defaults: when not exactly one value is passed, the peck lasts 2 turns and the
        // gouge below lasts 1.
        HarmfulMove o = new HarmfulMove(R.drawable.red_bite, "Bloodbeak Peck", turns.length == 1 ? turns[0] : 2);
        o.setWound(true);
        return o;
    }

    public static HarmfulMove createBloodbeakSecondaryDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.red_bite_2, "Bloodbeak Gouge", turns.length == 1 ? turns[0] : 1);
        o.setBlindness(true);
        return o;
    }

    public static HarmfulMove bleedEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.wounded, "Bleeding", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setHealingRegenPercent(-3);
        return o;
    }

    public static HarmfulMove chillEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.frozen_veins, "Chill", app.presets.Skills.singleOrDefault(turns));
        o.setPercentMagicDamagePlus(-10);
        o.setPercentPhysicalDamagePlus(-10);
        return o;
    }

    public static HarmfulMove curseEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.curse_1, "Curse", app.presets.Skills.singleOrDefault(turns));
        // The curse flag plus a magic armor cut. riftwalkerFourthSkill, createDeathSkill and
        // crazedVoodooistSkill attach new copies of it to their hits for 2 or 3 turns.
        o.setCurse(true);
        o.setPercentMagicArmorPlus(-10);
        return o;
    }

    public static HarmfulMove fearEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.mass_fear, "Fear", app.presets.Skills.singleOrDefault(turns));
        // Subtracts 20 from both damage percents, twice the -10 of createWeakness. Intimidate, War
        // Roar and Roar put it on the enemy for 2 turns.
        o.setPercentPhysicalDamagePlus(-20);
        o.setPercentMagicDamagePlus(-20);
        return o;
    }

    public static HarmfulMove ignitionEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.burning, "Burning", app.presets.Skills.singleOrDefault(turns));
        o.setBurning(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove poisonEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.poisoned, "Venom", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove scorchEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.green_flames, "Scorch", app.presets.Skills.singleOrDefault(turns));
        o.setPercentMagicArmorPlus(-15);
        return o;
    }

    public static HarmfulMove slowEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.freeze_time, "Slowed", app.presets.Skills.singleOrDefault(turns));
        // The only factory here that sets a negative extra cooldown tick, -1.
        o.setExtraCooldownTick(-1);
        return o;
    }

    public static HarmfulMove stunEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.electric_shock, "Stunned", app.presets.Skills.singleOrDefault(turns));
        o.setStopCooldown(true);
        o.setMeleeCritChance(-100);
        return o;
    }

    public static HarmfulMove createBlindingLightOverturner(Integer... turns) {
        // Inline default of 2 turns, unlike createBlind, which relies on singleOrDefault.
        HarmfulMove o = new HarmfulMove(R.drawable.effect_blind, "Blinding Light", turns.length == 1 ? turns[0] : 2);
        o.setBlindness(true);
        return o;
    }

    public static BenignMove createIronhideOverturner(Integer... turns) {
        // Ironhide raises only physical armor, by 30 percent.
        BenignMove o = new BenignMove(R.drawable.blue_freeze_armor, "Ironhide", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalArmorPlus(30);
        return o;
    }

    public static BenignMove createCautionOverturner(Integer... turns) {
        BenignMove o = new BenignMove(R.drawable.caution, "Caution", app.presets.Skills.singleOrDefault(turns));
        // Caution stacks intensity and is set to lose intensity when its holder is hit. caution()
        // builds the same overturner.
        o.setLoseIntensityByGettingHit(true);
        o.setStacksIntensity(true);
        o.setPercentPhysicalDamagePlus(5);
        return o;
    }

    public static HarmfulMove createCatalyzeEffect(Integer... turns) {
        // A burning effect that lowers magic armor by 10 instead of applying the healing regen
        // penalty.
        HarmfulMove o = new HarmfulMove(R.drawable.burning, "Catalyzed", app.presets.Skills.singleOrDefault(turns));
        o.setBurning(true);
        o.setPercentMagicArmorPlus(-10);
        return o;
    }

    public static HarmfulMove createFreezingPathwayEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.freezing, "Freezing Pathway", app.presets.Skills.singleOrDefault(turns));
        o.setFreezing(true);
        return o;
    }

    public static HarmfulMove createLurkerEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.brown_lurker, "Lurker Ambush", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        return o;
    }

    public static HarmfulMove createLurkerAltEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.brown_lurker, "Lurker Venom", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        return o;
    }

    public static HarmfulMove createStomp(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.octopus_arm_yellow, "Stomped", app.presets.Skills.singleOrDefault(turns));
        o.setStopCooldown(true);
        return o;
    }

    public static BenignMove createTruthOfSecondRune(Integer... turns) {
        // Truth of the Second Rune raises magic damage by 15 and mana regen by 5 percent.
        BenignMove o = new BenignMove(R.drawable.rift_rune, "Truth of the Second Rune", app.presets.Skills.singleOrDefault(turns));
        o.setPercentMagicDamagePlus(15);
        o.setManaRegenPercent(5);
        return o;
    }

    public static BenignMove createWarCryOverturner(Integer... turns) {
        // This War Cry sets no stat at all. createWarCry(int), further down, is the variant that
        // adds 8 to both damage percents.
        return new BenignMove(R.drawable.mass_fear, "War Cry", app.presets.Skills.singleOrDefault(turns));
    }

    public static HarmfulMove createEmeraldRocTalent(Integer... turns) {
        // Inline default of 3 turns: the wound flag plus a -10 physical armor percent, under the
        // spider_web icon.
        HarmfulMove o = new HarmfulMove(R.drawable.spider_web, "Roc Talons", turns.length == 1 ? turns[0] : 3);
        o.setWound(true);
        o.setPercentPhysicalArmorPlus(-10);
        return o;
    }

    public static HarmfulMove createFieryBreathEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.burning, "Fiery Breath", app.presets.Skills.singleOrDefault(turns));
        o.setBurning(true);
        return o;
    }

    public static HarmfulMove createPushbackEffect(Integer... turns) {
        // Pushed Back and createStomp both only stop cooldowns, under the octopus arm icon.
        HarmfulMove o = new HarmfulMove(R.drawable.octopus_arm_yellow, "Pushed Back", app.presets.Skills.singleOrDefault(turns));
        o.setStopCooldown(true);
        return o;
    }

    public static HarmfulMove createRabidMarkEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.red_bite, "Rabid Mark", app.presets.Skills.singleOrDefault(turns));
        o.setDisease(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createToxicMistHitEffect(Integer... turns) {
        // Toxic Mist is a plain venom flag without the healing penalty. createLurkerAltEffect and
        // chance build equivalents under other names.
        HarmfulMove o = new HarmfulMove(R.drawable.green_flames, "Toxic Mist", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        return o;
    }

    public static HarmfulMove crippleDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.deep_wound_rampage, "Crippled", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(-15);
        return o;
    }

    public static HarmfulMove bleedDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.wounded, "Bleeding", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setHealingRegenPercent(-3);
        return o;
    }

    public static HarmfulMove deepWoundDebuff(Integer... turns) {
        // Deep Wound carries the largest healing cut of the wound effects here: -4, against the -3
        // of Bleeding.
        HarmfulMove o = new HarmfulMove(R.drawable.deep_wound_rampage, "Deep Wound", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setHealingRegenPercent(-4);
        return o;
    }

    public static HarmfulMove ruptureDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.wounded, "Rupture", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        // Rupture pairs the wound flag with a -5 health percent.
        o.setPercentHealthPlus(-5);
        return o;
    }

    public static HarmfulMove lacerationDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.wounded, "Laceration", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setPercentPhysicalArmorPlus(-10);
        return o;
    }

    public static HarmfulMove stunDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.electric_shock, "Stunned", app.presets.Skills.singleOrDefault(turns));
        o.setStopCooldown(true);
        o.setMeleeCritChance(-100);
        return o;
    }

    public static HarmfulMove rotDebuff(Integer... turns) {
        // Rot combines disease with setCantHeal. organFailureEffect also blocks healing, but adds
        // -3 regen and no disease.
        HarmfulMove o = new HarmfulMove(R.drawable.infected_wound, "Rot", app.presets.Skills.singleOrDefault(turns));
        o.setDisease(true);
        o.setCantHeal(true);
        return o;
    }

    public static HarmfulMove hinderedSightDebuff(Integer... turns) {
        // Hindered Sight cuts ranged and magic crit by 30 and leaves melee untouched.
        // riftwalkerFifthSkill puts it on the enemy for 2 turns.
        HarmfulMove o = new HarmfulMove(R.drawable.effect_blind, "Hindered Sight", app.presets.Skills.singleOrDefault(turns));
        o.setRangedCritChance(-30);
        o.setMagicCritChance(-30);
        return o;
    }

    public static HarmfulMove createFrostHitEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.frozen_veins, "Frost Bite", app.presets.Skills.singleOrDefault(turns));
        o.setFreezing(true);
        return o;
    }

    public static HarmfulMove createVineTrapEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.spider_web, "Entangled", app.presets.Skills.singleOrDefault(turns));
        // Writes false into the melee block flag explicitly, rather than leaving it unset, and
        // then lowers physical damage by 20 percent.
        o.setMeleeBlock(false);
        o.setPercentPhysicalDamagePlus(-20);
        return o;
    }

    public static HarmfulMove createToxicRakeEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.acid_hand, "Toxic Rake", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        o.setStacksIntensity(true);
        return o;
    }

    public static HarmfulMove createToxicRakeSideEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.green_flames, "Toxic Fumes", app.presets.Skills.singleOrDefault(turns));
        o.setBlindness(true);
        return o;
    }

    public static BenignMove createCountedEffect(Integer... turns) {
        // Holy Light is a healing-flagged buff. createDrainSkill attaches it as Life Drain's self
        // target for 2 turns.
        BenignMove o = new BenignMove(R.drawable.blessing, "Holy Light", app.presets.Skills.singleOrDefault(turns));
        o.setHealing(true);
        o.setHealingRegenPercent(3);
        return o;
    }

    public static HarmfulMove createEffect(Integer... turns) {
        // Revealing Light blinds and also sets the revealed flag.
        HarmfulMove o = new HarmfulMove(R.drawable.effect_blind, "Revealing Light", app.presets.Skills.singleOrDefault(turns));
        o.setBlindness(true);
        o.setRevealed(true);
        return o;
    }

    public static BenignMove createFearOverturner(Integer... turns) {
        // Terrifying Presence is a benign buff for its holder, +10 to both damage percents, even
        // though it shares the mass_fear icon with the fear debuff.
        BenignMove o = new BenignMove(R.drawable.mass_fear, "Terrifying Presence", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(10);
        o.setPercentMagicDamagePlus(10);
        return o;
    }

    public static BenignMove createSelfOverturner(Integer... turns) {
        // Hidden sets only stealth. createShadowSkill, createStealthSkill and shroudTalent1 build
        // two-turn stealth buffs under other names.
        BenignMove o = new BenignMove(R.drawable.ghost_wolf, "Hidden", app.presets.Skills.singleOrDefault(turns));
        o.setStealth(true);
        return o;
    }

    public static HarmfulMove createBlindingEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.effect_blind, "Blindness", app.presets.Skills.singleOrDefault(turns));
        o.setBlindness(true);
        return o;
    }

    public static HarmfulMove createEnemyDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.poisoned, "Venom", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createWeakenEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.skeleton_weaken, "Weaken", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(-10);
        o.setPercentMagicDamagePlus(-10);
        return o;
    }

    public static HarmfulMove createClawOverturner(Integer... turns) {
        // Beast overturners: claws wound, the bite wounds with -2 healing regen, the maul cuts
        // physical armor by 15 and the swipe cuts physical damage by 10.
        HarmfulMove o = new HarmfulMove(R.drawable.red_claws, "Claw Marks", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        return o;
    }

    public static HarmfulMove createBiteOverturner(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.beast_bite, "Bite Wound", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove createMaulOverturner(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.beast_maul, "Mauled", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalArmorPlus(-15);
        return o;
    }

    public static HarmfulMove createSwipeOverturner(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.blue_claws, "Swiped", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(-10);
        return o;
    }

    public static HarmfulMove chance(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.venom_icon_1, "Sun Viper Bite", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        return o;
    }

    public static HarmfulMove createFreezeOverturner(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.freezing, "Freezing", app.presets.Skills.singleOrDefault(turns));
        o.setFreezing(true);
        return o;
    }

    public static HarmfulMove createMeleeHitOverturner(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.wounded, "Bleeding", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setHealingRegenPercent(-3);
        return o;
    }

    public static BenignMove createFirstStrikeOverturner(Integer... turns) {
        // First Strike adds 25 melee crit and Second Strike 15 physical damage percent. Both use
        // the beast_haste icon.
        BenignMove o = new BenignMove(R.drawable.beast_haste, "First Strike", app.presets.Skills.singleOrDefault(turns));
        o.setMeleeCritChance(25);
        return o;
    }

    public static BenignMove createSecondStrikeOverturner(Integer... turns) {
        BenignMove o = new BenignMove(R.drawable.beast_haste, "Second Strike", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(15);
        return o;
    }

    public static HarmfulMove createGuardianStrikeOverturner(Integer... turns) {
        // Inline default of 2 turns for a plain wound.
        HarmfulMove o = new HarmfulMove(R.drawable.wounded, "Guardian Strike", turns.length == 1 ? turns[0] : 2);
        o.setWound(true);
        return o;
    }

    public static HarmfulMove createVomitOverturner(Integer... turns) {
        // Nausea lowers physical damage by 10 and mana regen by 5.
        HarmfulMove o = new HarmfulMove(R.drawable.green_flames, "Nausea", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(-10);
        o.setManaRegenPercent(-5);
        return o;
    }

    public static HarmfulMove createShock(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.electric_shock, "Shock", app.presets.Skills.singleOrDefault(turns));
        o.setStopCooldown(true);
        return o;
    }

    public static HarmfulMove blindingEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.effect_blind, "Blindness", app.presets.Skills.singleOrDefault(turns));
        o.setBlindness(true);
        return o;
    }

    public static HarmfulMove organFailureEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.infected_wound, "Organ Failure", app.presets.Skills.singleOrDefault(turns));
        o.setCantHeal(true);
        o.setHealingRegenPercent(-3);
        return o;
    }

    public static HarmfulMove infectedWoundEffect(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.infected_wound, "Infected Wound", app.presets.Skills.singleOrDefault(turns));
        o.setWound(true);
        o.setDisease(true);
        return o;
    }

    public static BenignMove retaliationEffect(Integer... turns) {
        // Retaliation sets a 25 reactive damage percent, above Earth Shield's 20 and Flame Aura's
        // 15.
        BenignMove o = new BenignMove(R.drawable.caution, "Retaliation", app.presets.Skills.singleOrDefault(turns));
        o.setReactiveDamagePercent(25);
        return o;
    }

    public static HarmfulMove enemyDebuff(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.poisoned, "Venom", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static BenignMove createSelfBuff(Integer... turns) {
        // Blue Surge: +10 mana regen and +5 magic damage percent.
        BenignMove o = new BenignMove(R.drawable.haste_general_icon, "Blue Surge", app.presets.Skills.singleOrDefault(turns));
        o.setManaRegenPercent(10);
        o.setPercentMagicDamagePlus(5);
        return o;
    }

    public static BenignMove createGemSkill(Integer... turns) {
        // Each gem buff below differs in one or two stats, and all take their turns through
        // singleOrDefault. createBoonSkill and createGemBoon share the name Gem Boon, but the
        // first raises healing regen and the second physical damage.
        BenignMove o = new BenignMove(R.drawable.shiny_orb, "Gem Resonance", app.presets.Skills.singleOrDefault(turns));
        o.setPercentMagicDamagePlus(8);
        return o;
    }

    public static BenignMove createBoonSkill(Integer... turns) {
        BenignMove o = new BenignMove(R.drawable.blessing, "Gem Boon", app.presets.Skills.singleOrDefault(turns));
        o.setHealingRegenPercent(3);
        return o;
    }

    public static HarmfulMove createEnemyOverturner(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.curse_1, "Gem Curse", app.presets.Skills.singleOrDefault(turns));
        o.setPercentMagicArmorPlus(-10);
        return o;
    }

    public static BenignMove createGemBoon(Integer... turns) {
        BenignMove o = new BenignMove(R.drawable.shiny_orb, "Gem Boon", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalDamagePlus(8);
        return o;
    }

    public static BenignMove eternalGemSkill(Integer... turns) {
        BenignMove o = new BenignMove(R.drawable.shiny_orb, "Eternal Gem", app.presets.Skills.singleOrDefault(turns));
        o.setManaRegenPercent(5);
        o.setHealingRegenPercent(2);
        return o;
    }

    public static BenignMove taupeGemSkill(Integer... turns) {
        BenignMove o = new BenignMove(R.drawable.shiny_orb, "Taupe Gem", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalArmorPlus(10);
        return o;
    }

    public static BenignMove lavidGemEffect(Integer... turns) {
        BenignMove o = new BenignMove(R.drawable.shiny_orb, "Lavid Gem", app.presets.Skills.singleOrDefault(turns));
        o.setPercentMagicDamagePlus(10);
        return o;
    }

    public static BenignMove listOf(Integer... turns) {
        // listOf(2) returns one BenignMove, Gem Focus, with its turns from singleOrDefault and 10
        // added magic crit chance.
        BenignMove o = new BenignMove(R.drawable.shiny_orb, "Gem Focus", app.presets.Skills.singleOrDefault(turns));
        o.setMagicCritChance(10);
        return o;
    }

    public static HarmfulMove overturnerTarget(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.poisoned, "Venom", app.presets.Skills.singleOrDefault(turns));
        o.setVenom(true);
        o.setHealingRegenPercent(-2);
        return o;
    }

    public static HarmfulMove enemyOverturner(Integer... turns) {
        HarmfulMove o = new HarmfulMove(R.drawable.freezing, "Freezing", app.presets.Skills.singleOrDefault(turns));
        o.setFreezing(true);
        return o;
    }

    public static BenignMove caution(Integer... turns) {
        BenignMove o = new BenignMove(R.drawable.caution, "Caution", app.presets.Skills.singleOrDefault(turns));
        o.setLoseIntensityByGettingHit(true);
        o.setStacksIntensity(true);
        o.setPercentPhysicalDamagePlus(5);
        return o;
    }

    public static BenignMove luckyBuff(Integer... turns) {
        // Lucky adds 15 to all three crit chances.
        BenignMove o = new BenignMove(R.drawable.lucky_icon, "Lucky", app.presets.Skills.singleOrDefault(turns));
        o.setMeleeCritChance(15);
        o.setMagicCritChance(15);
        o.setRangedCritChance(15);
        return o;
    }

    public static HarmfulMove createUnconscious(Integer... turns) {
        // The only factory in this class that calls setStackTurns, passing false. getById(1)
        // builds this overturner for 1 turn.
        HarmfulMove o = new HarmfulMove(R.drawable.effect_unconscious, "Unconscious", app.presets.Skills.singleOrDefault(turns));
        o.setUnconscious(true);
        o.setStackTurns(false);
        return o;
    }

    // MoveRegistry registers these numbered moves. Each is one of the first commit's own
    // factories that nothing else registers, so every move a talent or an effect looks up by
    // name is found in MoveRegistry.movesByName.
    public static Attack createTechnique1() {
        // Numbered aliases: each returns a new move from the factory it forwards to, and its
        // return type matches that factory's, so a Technique or CombatSkill number does not fix
        // the kind of move. createTechnique1 is an Attack, createTechnique2 a Preparation.
        return app.presets.Skills.createAxeStrikeMove();
    }

    public static Preparation createTechnique2() {
        return app.presets.Skills.createBlackIceIntimidation();
    }

    public static Attack createTechnique3() {
        return app.presets.Skills.createChainSlash();
    }

    public static Attack createTechnique4() {
        return app.presets.Skills.createCircularSaw();
    }

    public static Preparation createTechnique5() {
        return app.presets.Skills.createCursedPumpkin2Move();
    }

    public static Preparation createTechnique6() {
        return app.presets.Skills.createCursedPumpkin3Move();
    }

    public static Preparation createTechnique7() {
        return app.presets.Skills.createCursedPumpkin4Move();
    }

    /**
     * The CombatSkill numbers continue the same mapping, e.g. createCombatSkill6 returns the
     * UtilityMove from createDewholdScoutingTower.
     */
    public static Preparation createCombatSkill1() {
        return app.presets.Skills.createCursedPumpkin5();
    }

    public static Preparation createCombatSkill2() {
        return app.presets.Skills.createCursedPumpkin6();
    }

    public static Attack createCombatSkill3() {
        return app.presets.Skills.createDazeMindMove();
    }

    public static Preparation createCombatSkill4() {
        return app.presets.Skills.createDeprivationMove();
    }

    public static Preparation createCombatSkill5() {
        return app.presets.Skills.createDewholdInfantryTaunt();
    }

    public static UtilityMove createCombatSkill6() {
        return app.presets.Skills.createDewholdScoutingTower();
    }

    public static Attack createCombatSkill7() {
        return app.presets.Skills.createDewholdsTridentMove();
    }

    public static Preparation createCombatSkill8() {
        return app.presets.Skills.createDormantGargoyleCub();
    }

    public static Preparation createCombatSkill9() {
        return app.presets.Skills.createEnergizingCup();
    }

    public static Preparation createCombatSkill10() {
        return app.presets.Skills.createEverlastingAttachment();
    }

    public static Preparation createCombatSkill11() {
        return app.presets.Skills.createFalseArrows();
    }

    public static UtilityMove createCombatSkill12() {
        return app.presets.Skills.createFlintTaunt();
    }

    public static Preparation createCombatSkill13() {
        return app.presets.Skills.createForbiddenArts();
    }

    public static Attack createCombatSkill14() {
        return app.presets.Skills.createFreezeGroundIIIMove();
    }

    public static Attack createCombatSkill15() {
        return app.presets.Skills.createFreezeGroundIIMove();
    }

    public static Attack createCombatSkill16() {
        return app.presets.Skills.createFreezeGroundMove();
    }

    public static Preparation createCombatSkill17() {
        return app.presets.Skills.createGargoyleStoneForm();
    }

    public static Preparation createCombatSkill18() {
        return app.presets.Skills.createGhostlySkin();
    }

    public static Attack createCombatSkill19() {
        return app.presets.Skills.createGreyBite();
    }

    public static Preparation createCombatSkill20() {
        return app.presets.Skills.createGrowInventoryDemon();
    }

    public static Attack createCombatSkill21() {
        return app.presets.Skills.createGuardingChopMove();
    }

    public static Attack createCombatSkill22() {
        return app.presets.Skills.createIncapacitatingShotMove();
    }

    public static Preparation createCombatSkill23() {
        return app.presets.Skills.createInfamy();
    }

    public static UtilityMove createCombatSkill24() {
        return app.presets.Skills.createLadyDalnatarTauntDialog();
    }

    /**
     * Ability numbers 1 to 25 forward the same way, e.g. createAbility10 returns the UtilityMove
     * from createPhaseShift.
     */
    public static Attack createAbility1() {
        return app.presets.Skills.createLadyStabbingMove();
    }

    public static UtilityMove createAbility2() {
        return app.presets.Skills.createLeftVoidEyeMove();
    }

    public static Preparation createAbility3() {
        return app.presets.Skills.createMeleeBlockMove();
    }

    public static Preparation createAbility4() {
        return app.presets.Skills.createMirageSkill();
    }

    public static Preparation createAbility5() {
        return app.presets.Skills.createMockingSkill();
    }

    public static Preparation createAbility6() {
        return app.presets.Skills.createMoltenGold();
    }

    public static Preparation createAbility7() {
        return app.presets.Skills.createNoticeToLeave();
    }

    public static Attack createAbility8() {
        return app.presets.Skills.createObscurityCurseMove();
    }

    public static UtilityMove createAbility9() {
        return app.presets.Skills.createParasiticEyesMove();
    }

    public static UtilityMove createAbility10() {
        return app.presets.Skills.createPhaseShift();
    }

    public static Preparation createAbility11() {
        return app.presets.Skills.createPlantingSkill();
    }

    public static Attack createAbility12() {
        return app.presets.Skills.createPowerOfTheCrowd();
    }

    public static Attack createAbility13() {
        return app.presets.Skills.createPulverize();
    }

    public static Attack createAbility14() {
        return app.presets.Skills.createRightVoidArm();
    }

    public static UtilityMove createAbility15() {
        return app.presets.Skills.createRightVoidEyeMove();
    }

    public static Attack createAbility16() {
        return app.presets.Skills.createSenselessDestructionMove();
    }

    public static Preparation createAbility17() {
        return app.presets.Skills.createShadowPreparation();
    }

    public static Attack createAbility18() {
        return app.presets.Skills.createShatterblowMove();
    }

    public static Attack createAbility19() {
        return app.presets.Skills.createSiphonMove();
    }

    public static Attack createAbility20() {
        return app.presets.Skills.createSkeletonVenomBolt();
    }

    public static Attack createAbility21() {
        return app.presets.Skills.createStunningSpark();
    }

    public static Preparation createAbility22() {
        return app.presets.Skills.createSummonDewholdInfantry();
    }

    public static Preparation createAbility23() {
        return app.presets.Skills.createSummonEyelingAbility();
    }

    public static Attack createAbility24() {
        return app.presets.Skills.createThunderstrikeMove();
    }

    public static UtilityMove createAbility25() {
        return app.presets.Skills.createTidalokTrueForm();
    }

    /**
     * Spell numbers 1 to 29 forward to app.presets.Skills.
     */
    public static Preparation createSpell1() {
        return app.presets.Skills.createTorment1();
    }

    public static Preparation createSpell2() {
        return app.presets.Skills.createTorment2();
    }

    public static Preparation createSpell3() {
        return app.presets.Skills.createTorment3();
    }

    public static Preparation createSpell4() {
        return app.presets.Skills.createTorment4();
    }

    public static Preparation createSpell5() {
        return app.presets.Skills.createTorment5Curse();
    }

    public static Preparation createSpell6() {
        return app.presets.Skills.createTorment6Curse();
    }

    public static Preparation createSpell7() {
        return app.presets.Skills.createTormentedSpiritSummon();
    }

    public static Preparation createSpell8() {
        return app.presets.Skills.createTreasuryGuardTauntMove();
    }

    public static Preparation createSpell9() {
        return app.presets.Skills.createUnholyGrowingMagic();
    }

    public static Attack createSpell10() {
        return app.presets.Skills.createUnholyShards();
    }

    public static Attack createSpell11() {
        return app.presets.Skills.createVampireBiteMove();
    }

    public static Preparation createSpell12() {
        return app.presets.Skills.createVampireMightMove();
    }

    public static Attack createSpell13() {
        return app.presets.Skills.createVoidBeam();
    }

    public static Preparation createSpell14() {
        return app.presets.Skills.createVoidFormMove();
    }

    public static Attack createSpell15() {
        return app.presets.Skills.harvestCurse();
    }

    public static Preparation createSpell16() {
        return app.presets.Skills.ignorePain();
    }

    public static Preparation createSpell17() {
        return app.presets.Skills.makeBoneRegeneration();
    }

    public static Attack createSpell18() {
        return app.presets.Skills.makeBurden();
    }

    public static Attack createSpell19() {
        return app.presets.Skills.makeCrushingBlow();
    }

    public static Attack createSpell20() {
        return app.presets.Skills.makeDismember();
    }

    public static UtilityMove createSpell21() {
        return app.presets.Skills.makeFocusingRiftwalker();
    }

    public static Attack createSpell22() {
        return app.presets.Skills.makeMaceBash();
    }

    public static Trap createSpell23() {
        return app.presets.Skills.makeManaTrap();
    }

    public static Preparation createSpell24() {
        return app.presets.Skills.makeMarlaDemonForm();
    }

    public static UtilityMove createSpell25() {
        return app.presets.Skills.makeMarlaTaunt();
    }

    public static Preparation createSpell26() {
        return app.presets.Skills.summonAcidSkeleton();
    }

    public static Attack createSpell27() {
        return app.presets.Skills.tossGold();
    }

    public static Attack createSpell28() {
        return app.presets.Skills.voidBite();
    }

    public static Preparation createSpell29() {
        return app.presets.Skills.wrath();
    }

    /**
     * From Spell30 on, the aliases forward to MovePresets instead of app.presets.Skills.
     */
    public static Attack createSpell30() {
        return MovePresets.channelingHighDamage();
    }

    public static Attack createSpell31() {
        return MovePresets.createAbolition();
    }

    public static Preparation createSpell32() {
        return MovePresets.createAkarabaTaunt();
    }

    public static Attack createSpell33() {
        return MovePresets.createAlgidArrow();
    }

    public static Preparation createSpell34() {
        return MovePresets.createBloodhaze();
    }

    public static Preparation createSpell35() {
        return MovePresets.createCampfireSpiritTaunt();
    }

    public static Attack createSpell36() {
        return MovePresets.createChaosMove();
    }

    public static UtilityMove createSpell37() {
        return MovePresets.createCrouchingMove();
    }

    public static UtilityMove createSpell38() {
        return MovePresets.createDrowningMove();
    }

    public static Preparation createSpell39() {
        return MovePresets.createExplodingHeart();
    }

    public static Preparation createSpell40() {
        return MovePresets.createExplosionForm();
    }

    public static Attack createSpell41() {
        return MovePresets.createFieryHand();
    }

    public static UtilityMove createSpell42() {
        return MovePresets.createFirstRuneTruth();
    }

    public static Attack createSpell43() {
        return MovePresets.createFlameWhip();
    }

    public static Attack createSpell44() {
        return MovePresets.createFlushMove();
    }

    public static Preparation createSpell45() {
        return MovePresets.createFortifyOrc();
    }

    public static UtilityMove createSpell46() {
        return MovePresets.createFourthRuneTruth();
    }

    /**
     * The one Spell alias whose result is a SpecialMove.
     */
    public static SpecialMove createSpell47() {
        return MovePresets.createFreezeTime();
    }

    public static Attack createSpell48() {
        return MovePresets.createFreezeWeapon();
    }

    public static Attack createSpell49() {
        return MovePresets.createFreezingAmplifier();
    }

    public static Preparation createSpell50() {
        return MovePresets.createFreezingPathway();
    }

    public static Attack createSpell51() {
        return MovePresets.createFrostbolt2();
    }

    public static Attack createSingleMove1() {
        return MovePresets.createGhostlyArrow();
    }

    public static Attack createSingleMove2() {
        return MovePresets.createGlacierStrike();
    }

    public static Preparation createFinalMove1() {
        return MovePresets.createGluttonyMove();
    }

    public static Attack createFinalMove2() {
        return MovePresets.createGoblinThrowDagger();
    }

    /**
     * Status moves 1 to 3 come from app.presets.Skills, and 4 and 5 from this class's own
     * createAllOnCooldownMove and createNoDualWieldMove.
     */
    public static SpecialMove createStatusMove1() {
        return app.presets.Skills.createUnconsciousSpecial();
    }

    public static SpecialMove createStatusMove2() {
        return app.presets.Skills.createHesitatingMove();
    }

    public static UtilityMove createStatusMove3() {
        return app.presets.Skills.createRestingMove();
    }

    public static SpecialMove createStatusMove4() {
        return createAllOnCooldownMove();
    }

    public static SpecialMove createStatusMove5() {
        return createNoDualWieldMove();
    }

    // Cast in place of a skill while the caster is unconscious.
    public static SpecialMove createUnconsciousMove() {
        // Builds the same unconscious SpecialMove as createStatusMove1, as a separate object.
        return app.presets.Skills.createUnconsciousSpecial();
    }

    public static Preparation createLastRefuge() {
        return app.presets.Skills.lastRefuge();
    }

    public static Preparation createThrive() {
        return MovePresets.createThrive();
    }

    /** The Tormented Spirit Form that StealLastSkill puts on the caster: a shapeshift into the spirit. */
    public static BenignMove tormentedSpiritGuardian() {
        // Lasts five turns. Its name is Tormented Spirit Form but it displays as Tormented Spirit,
        // the shapeshift tag "tormented_spirit" goes with the flag, it adds 20 magic damage
        // percent, and it cannot be removed.
        BenignMove form = new BenignMove(R.drawable.tormented_spirit, "Tormented Spirit Form", 5);
        form.setDisplayName("Tormented Spirit");
        form.setShapeshift(true, "tormented_spirit");
        form.setPercentMagicDamagePlus(20);
        form.setRemovable(false);
        return form;
    }

    public static Preparation getParrySkillMove() {
        return MovePresets.createOrcParryMove();
    }

    public static ArrayList buildFirstMoveList() {
        // The list builders each return the ArrayList built by the factory they forward to.
        return app.presets.Skills.buildSkillSetOne();
    }

    public static ArrayList buildSecondMoveList() {
        return app.presets.Skills.buildWarriorSkillSet();
    }

    public static ArrayList buildThirdMoveList() {
        return app.presets.Skills.buildSkeletonDuelistSkillSet();
    }

    public static ArrayList buildFourthMoveList() {
        return app.presets.Skills.createDefaultMoveList();
    }

    public static ArrayList buildOverturnerList1() {
        return app.presets.Skills.createDebuffs();
    }

    public static ArrayList buildOverturnerList2() {
        return app.presets.Skills.createEffectList();
    }

    public static ArrayList buildOverturnerList3() {
        return app.presets.Skills.createFoods();
    }

    public static ArrayList buildOverturnerList4() {
        return app.presets.Skills.createOccultistEffects();
    }

    public static ArrayList buildOverturnerList5() {
        return app.presets.Skills.createRatakaAngerList();
    }

    public static ArrayList buildOverturnerList6() {
        return app.presets.Skills.createSingleRankList();
    }

    public static ArrayList buildOverturnerList7() {
        return app.presets.Skills.createSoulInfusions();
    }

    public static ArrayList buildOverturnerList8() {
        return app.presets.Skills.createTalents();
    }

    public static ArrayList buildOverturnerList9() {
        return app.presets.Skills.equipmentBuffs();
    }

    public static ArrayList buildOverturnerList10() {
        return app.presets.Skills.getDewholdScoutingMoves();
    }

    public static ArrayList buildOverturnerList11() {
        return app.presets.Skills.getIceBlockMoves();
    }

    public static ArrayList buildOverturnerList12() {
        return app.presets.Skills.getInvasiveVoidMoves();
    }

    /**
     * Talent aliases: each row and letter name maps onto one named talent factory.
     */
    public static Talent createBeastmasterRow1ATalent() {
        return app.presets.Skills.createCompanionshipTalent();
    }

    public static Talent createBeastmasterRow1BTalent() {
        return app.presets.Skills.createBashMasteryTalent();
    }

    public static Talent createBeastmasterRow1CTalent() {
        return app.presets.Skills.createHideExpertTalent();
    }

    public static Talent createBeastmasterRow2ATalent() {
        return app.presets.Skills.createHunterTalent4();
    }

    public static Talent createBeastmasterRow2BTalent() {
        return app.presets.Skills.createHunterTalent5();
    }

    public static Talent createBeastmasterRow3ATalent() {
        return app.presets.Skills.createHunterTalent6();
    }

    public static Talent createBeastmasterRow3BTalent() {
        return app.presets.Skills.createBeastmasterInterceptionTalent();
    }

    public static Talent createBeastmasterRow3CTalent() {
        return app.presets.Skills.createSerenityMasteryTalent();
    }

    public static Talent createBeastmasterRow3DTalent() {
        return app.presets.Skills.createSpiritLinkTalent();
    }

    public static Talent createBeastmasterRow4ATalent() {
        return app.presets.Skills.createSummonTunAkanaTalent();
    }

    public static Talent createBeastmasterRow4BTalent() {
        return app.presets.Skills.createSummonVukkTalent();
    }

    public static Talent createBeastmasterRow4CTalent() {
        return app.presets.Skills.createSummonVenombeakTalent();
    }

    public static Talent createBeastmasterRow4DTalent() {
        return app.presets.Skills.createFrostArrowMasteryTalent();
    }

    public static Talent createBeastmasterRow5BTalent() {
        return app.presets.Skills.createPackLeaderTalent();
    }

    public static Talent createBeastmasterRow5CTalent() {
        return app.presets.Skills.createLuringScentTalent();
    }

    public static Talent createFocusRow1ATalent() {
        return app.presets.Skills.makeVantageTalent();
    }

    public static Talent createFocusRow1BTalent() {
        return app.presets.Skills.createTwinBladesTalent();
    }

    public static Talent createFocusRow1CTalent() {
        return app.presets.Skills.createTwinBladesTalent2();
    }

    public static Talent createFocusRow2ATalent() {
        return app.presets.Skills.createOpportunistTalent();
    }

    public static Talent createFocusRow2BTalent() {
        return app.presets.Skills.throwingKnivesTalent();
    }

    public static Talent createFocusRow3ATalent() {
        return app.presets.Skills.meditationTalent();
    }

    public static Talent createFocusRow3BTalent() {
        return app.presets.Skills.cobraStrikeTalent();
    }

    public static Talent createFocusRow4ATalent() {
        return app.presets.Skills.sentientLotusTalent();
    }

    public static Talent createFocusRow4BTalent() {
        return app.presets.Skills.createElementalEvasionTalent();
    }

    public static Talent createFocusRow4DTalent() {
        return app.presets.Skills.createLethalProximityTalent();
    }

    public static Talent createFocusRow5ATalent() {
        return app.presets.Skills.createQuickstrikeTalent();
    }

    public static Talent createFocusRow5BTalent() {
        return app.presets.Skills.createStealWeaponTalent();
    }

    public static Talent createTraditionRow1BTalent() {
        return app.presets.Skills.austerityTalent();
    }

    public static Talent createTraditionRow1CTalent() {
        return app.presets.Skills.fastingTalent();
    }

    public static Talent createTraditionRow2ATalent() {
        return app.presets.Skills.armorsmithTalent();
    }

    public static Talent createTraditionRow2BTalent() {
        return app.presets.Skills.createCraftingTalent();
    }

    public static Talent createTraditionRow3ATalent() {
        return app.presets.Skills.createSeparationTalent();
    }

    public static Talent createTraditionRow3CTalent() {
        return app.presets.Skills.createAbundanceTalent();
    }

    public static Talent createTraditionRow5ATalent() {
        return app.presets.Skills.createPreservationTalent();
    }

    public static Talent createTraditionRow5BTalent() {
        return app.presets.Skills.createAncientPracticesTalent();
    }

    /**
     * The topRow aliases follow the same scheme with lower-case letters.
     */
    public static Talent topRow1aTalent() {
        return app.presets.Skills.clearMindTalent();
    }

    public static Talent topRow1bTalent() {
        return app.presets.Skills.createMeticulousnessTalent();
    }

    public static Talent topRow2bTalent() {
        return app.presets.Skills.createTrophyCollectorTalent();
    }

    public static Talent topRow2cTalent() {
        return app.presets.Skills.createSixthSenseTalent();
    }

    public static Talent topRow3aTalent() {
        return app.presets.Skills.createLastRespectTalent();
    }

    public static Talent topRow3cTalent() {
        return app.presets.Skills.createVenisonExpertTalent();
    }

    public static Talent topRow4aTalent() {
        return app.presets.Skills.cultivationTalent();
    }

    public static Talent topRow4bTalent() {
        return app.presets.Skills.spoilTalent();
    }

    public static Talent topRow4cTalent() {
        return app.presets.Skills.tanneryTalent();
    }

    public static Talent topRow5aTalent() {
        return app.presets.Skills.createManifestationTalent();
    }

    public static Talent topRow5bTalent() {
        return app.presets.Skills.createSacredGemsTalent();
    }

    /**
     * Each alias here returns the talent of the factory in its body, e.g. bloodusKiss gives
     * createOccultistTalent and brownLurker gives makeSacrificeTalent.
     */
    public static Talent bloodusKiss() {
        return app.presets.Skills.createOccultistTalent();
    }

    public static Talent bloodOffering() {
        return app.presets.Skills.createZombieMasteryTalent();
    }

    public static Talent rainOfHorror() {
        return app.presets.Skills.createBansheeMasteryTalent();
    }

    public static Talent unfocusedAggression() {
        return app.presets.Skills.createBurnCorpseMasteryTalent();
    }

    public static Talent bloodwolf() {
        return app.presets.Skills.createFeebleMasteryTalent();
    }

    public static Talent blueBloodElixir() {
        return app.presets.Skills.createSummonerTalent8();
    }

    public static Talent breakChains() {
        return app.presets.Skills.createBoneArrowMastery();
    }

    public static Talent breakShield() {
        return app.presets.Skills.createSoulInfusion();
    }

    public static Talent breakTrap() {
        return app.presets.Skills.createUnholyFlamesTalent();
    }

    public static Talent brownLurker() {
        return app.presets.Skills.makeSacrificeTalent();
    }

    public static Talent plainTuwankaCharge() {
        return app.presets.Skills.makeUnholyOutburstTalent();
    }

    public static Talent chargingTuwankaMove2() {
        return app.presets.Skills.makeFalseSisterhoodTalent();
    }

    /**
     * The occultist and assassin aliases forward to single factories. createAssassinShadow returns
     * a Trap and createAssassinSmoke a UtilityMove.
     */
    public static Attack createOccultSkill1() {
        return app.presets.Skills.createDrainMove();
    }

    public static Preparation createOccultSkill2() {
        return app.presets.Skills.createFeebleMove();
    }

    public static Attack createOccultSkill3() {
        return app.presets.Skills.createOmen();
    }

    public static Preparation createOccultSkill4() {
        return app.presets.Skills.createSummonBanshee();
    }

    public static Attack createOccultSkill5() {
        return app.presets.Skills.createBurnCorpseMove();
    }

    public static Attack createOccultSkill6() {
        return app.presets.Skills.boneArrow();
    }

    public static Preparation createOccultSkill7() {
        return app.presets.Skills.createSummonZombie();
    }

    public static Attack createAssassinStrike() {
        return app.presets.Skills.createBackstab();
    }

    public static Attack createAssassinBlade() {
        return app.presets.Skills.twinBladesMove();
    }

    public static Attack createAssassinPoison() {
        return app.presets.Skills.createAcidShuriken();
    }

    public static UtilityMove createAssassinSmoke() {
        return app.presets.Skills.evasionMove();
    }

    public static Trap createAssassinShadow() {
        return app.presets.Skills.createBoobyTrap();
    }

    /**
     * Elementalist moves 1 to 8 all come from MovePresets.
     */
    public static Attack createElementalistMove1() {
        return MovePresets.fireball();
    }

    public static Attack createElementalistMove2() {
        return MovePresets.flamestrike();
    }

    public static Attack createElementalistMove3() {
        return MovePresets.createHellfire();
    }

    public static Attack createElementalistMove4() {
        return MovePresets.createFrostbolt();
    }

    public static Attack createElementalistMove5() {
        return MovePresets.createBlizzard();
    }

    public static UtilityMove createElementalistMove6() {
        return MovePresets.createMarkTraps();
    }

    public static Attack createElementalistMove7() {
        return MovePresets.createInvokePhoenix();
    }

    public static Preparation createElementalistMove8() {
        return MovePresets.createMysticism();
    }

    // ---------------------------------------------------------------------------------------
    // Moves built here: a new object on every call.
    // ---------------------------------------------------------------------------------------

    private static Attack attack(int icon, String name, boolean magic, int damage, MoveType type,
                                 int mana, int cooldown, int aiPoints, SchoolType school) {
        // The magic flag picks the stat that scales the damage, magicDamage or physicalDamage,
        // separately from the MoveType. createEarthSkill and createForestSkill therefore scale
        // with physical damage while typed magic.
        Attack a = new Attack(icon, name, magic ? StatTypes.magicDamage : StatTypes.physicalDamage, damage, type);
        a.setManaCost(mana);
        // Argument order is icon, name, magic, damage, type, mana, cooldown, AI points, school.
        // The call sites pass them by position, and mana, cooldown and AI points are all ints, so
        // swapping two of them still compiles.
        a.initCooldown(cooldown);
        a.setAiPoints(aiPoints);
        a.setSchoolType(school);
        return a;
    }

    private static Preparation preparation(int icon, String name, Overturner self, Overturner enemy,
                                           int mana, int cooldown, int aiPoints, SchoolType school) {
        Preparation p = new Preparation(icon, name);
        // A null self or enemy overturner is skipped rather than set, so a preparation can target
        // one side only: createWarriorMove5 passes null for self and fearEffect(2) for the enemy.
        if (self != null) p.setOverturnerSelfTarget(self);
        if (enemy != null) p.setOverturnerEnemyTarget(enemy);
        p.setManaCost(mana);
        p.initCooldown(cooldown);
        p.setAiPoints(aiPoints);
        p.setSchoolType(school);
        return p;
    }

    private static BenignMove buff(int icon, String name, int turns) {
        // buff and debuff differ only in the class they build. They set no stats, so callers add
        // every stat themselves.
        return new BenignMove(icon, name, turns);
    }

    private static HarmfulMove debuff(int icon, String name, int turns) {
        return new HarmfulMove(icon, name, turns);
    }

    // Warrior class kit: slots 1 to 8 of the warrior's class moves and the warrior clone's skills.
    public static Attack createWarriorMove1() {
        // Read by position: physical, 30 damage, melee, 24 mana, cooldown 2, 30 AI points. The
        // bleed on the enemy is a new createBleeding(3) each call.
        Attack a = attack(R.drawable.arrow_warrior, "Rending Strike", false, 30, MoveType.melee, 24, 2, 30, SchoolTypes.warriorType);
        a.setOverturnerEnemyTarget(createBleeding(3));
        return a;
    }

    public static Preparation createWarriorMove2() {
        // The Battle Shout buff lasts 4 turns and adds 15 physical damage percent; the preparation
        // costs 32 mana and has cooldown 6.
        BenignMove shout = buff(R.drawable.mass_fear, "Battle Shout", 4);
        shout.setPercentPhysicalDamagePlus(15);
        return preparation(R.drawable.mass_fear, "Battle Shout", shout, null, 32, 6, 40, SchoolTypes.warriorType);
    }

    public static Attack createWarriorMove3() {
        Attack a = attack(R.drawable.stunning_hammer, "Shield Bash", false, 18, MoveType.melee, 40, 5, 45, SchoolTypes.warriorType);
        // Shield Bash gives up damage, 18, for a one-turn stun on the enemy.
        a.setOverturnerEnemyTarget(createStun(1));
        return a;
    }

    public static Attack createWarriorMove4() {
        // Overpower carries no overturner. Its 52 damage for 56 mana is the heaviest single hit of
        // the warrior kit.
        return attack(R.drawable.deep_wound_rampage, "Overpower", false, 52, MoveType.melee, 56, 4, 50, SchoolTypes.warriorType);
    }

    public static Preparation createWarriorMove5() {
        return preparation(R.drawable.mass_fear, "Intimidate", null, fearEffect(2), 48, 6, 35, SchoolTypes.warriorType);
    }

    public static Preparation createWarriorMove6() {
        BenignMove berserk = buff(R.drawable.red_claws, "Berserk", 3);
        // Berserk is a trade-off for 3 turns: +30 physical damage and -20 physical armor.
        berserk.setPercentPhysicalDamagePlus(30);
        berserk.setPercentPhysicalArmorPlus(-20);
        return preparation(R.drawable.red_claws, "Berserk", berserk, null, 40, 8, 45, SchoolTypes.warriorType);
    }

    public static Preparation createWarriorMove7() {
        // Last Stand raises both armors by 40 and healing regen by 4 for 3 turns. At 72 mana and
        // cooldown 10 it is the costliest warrior move.
        BenignMove stand = buff(R.drawable.blue_freeze_armor, "Last Stand", 3);
        stand.setPercentPhysicalArmorPlus(40);
        stand.setPercentMagicArmorPlus(40);
        stand.setHealingRegenPercent(4);
        return preparation(R.drawable.blue_freeze_armor, "Last Stand", stand, null, 72, 10, 60, SchoolTypes.warriorType);
    }

    public static Attack createWarriorMove8() {
        return attack(R.drawable.red_claws, "Whirlwind", false, 44, MoveType.melee, 64, 5, 50, SchoolTypes.warriorType);
    }

    /**
     * The warrior skill aliases widen the return type to CombatMove, and each call builds a new
     * move through the matching createWarriorMove.
     */
    public static CombatMove createWarriorSkill1() { return createWarriorMove1(); }
    public static CombatMove createWarriorSkill2() { return createWarriorMove2(); }
    public static CombatMove createWarriorSkill3() { return createWarriorMove3(); }
    public static CombatMove createWarriorSkill4() { return createWarriorMove4(); }
    public static CombatMove createWarriorSkill5() { return createWarriorMove5(); }
    public static CombatMove createWarriorSkill6() { return createWarriorMove6(); }
    public static CombatMove createWarriorSkill7() { return createWarriorMove7(); }
    public static CombatMove createWarriorSkill8() { return createWarriorMove8(); }

    // Shaman class kit, slots 1 to 8.
    public static Attack createShamanMove1() {
        // The shaman moves use the elementalist school. Lightning Bolt is magic, 34 damage, 32
        // mana and cooldown 2, with a one-turn Shock on the enemy.
        Attack a = attack(R.drawable.electric_shock, "Lightning Bolt", true, 34, MoveType.magic, 32, 2, 35, SchoolTypes.elementalistType);
        a.setOverturnerEnemyTarget(createShock(1));
        return a;
    }

    public static Attack createShamanMove2() {
        Attack a = attack(R.drawable.orb_earth, "Earth Shock", true, 28, MoveType.magic, 28, 3, 30, SchoolTypes.elementalistType);
        a.setOverturnerEnemyTarget(createStomp(1));
        return a;
    }

    public static Preparation createShamanMove3() {
        BenignMove totem = buff(R.drawable.blessing, "Healing Totem", 4);
        // Healing Totem is a healing-flagged self buff with +5 healing regen for 4 turns.
        totem.setHealing(true);
        totem.setHealingRegenPercent(5);
        return preparation(R.drawable.blessing, "Healing Totem", totem, null, 48, 7, 40, SchoolTypes.elementalistType);
    }

    public static Attack createShamanMove4() {
        Attack a = attack(R.drawable.orb_frost, "Frost Shock", true, 26, MoveType.magic, 30, 3, 30, SchoolTypes.elementalistType);
        a.setOverturnerEnemyTarget(createChill(2));
        return a;
    }

    public static Attack createShamanMove5() {
        Attack a = attack(R.drawable.orb_fire, "Flame Shock", true, 24, MoveType.magic, 30, 3, 30, SchoolTypes.elementalistType);
        a.setOverturnerEnemyTarget(createBurn(3));
        return a;
    }

    public static Preparation createShamanMove6() {
        BenignMove spirit = buff(R.drawable.ghost_wolf, "Spirit Wolf", 4);
        // Spirit Wolf: one extra haste and 10 melee crit chance for 4 turns.
        spirit.setExtraHasteCount(1);
        spirit.setMeleeCritChance(10);
        return preparation(R.drawable.ghost_wolf, "Spirit Wolf", spirit, null, 44, 8, 35, SchoolTypes.elementalistType);
    }

    public static Preparation createShamanMove7() {
        BenignMove shield = buff(R.drawable.orb_spring, "Earth Shield", 5);
        // Earth Shield: a 20 reactive damage percent and +20 physical armor for 5 turns.
        shield.setReactiveDamagePercent(20);
        shield.setPercentPhysicalArmorPlus(20);
        return preparation(R.drawable.orb_spring, "Earth Shield", shield, null, 52, 8, 40, SchoolTypes.elementalistType);
    }

    public static Attack createShamanMove8() {
        // Chain Lightning is the costliest shaman move: 48 damage, 72 mana, cooldown 6 and a
        // two-turn Shock.
        Attack a = attack(R.drawable.electric_shock, "Chain Lightning", true, 48, MoveType.magic, 72, 6, 55, SchoolTypes.elementalistType);
        a.setOverturnerEnemyTarget(createShock(2));
        return a;
    }

    // Race skills.
    public static Preparation createGoblinSkill() {
        // Both race skills cost 32 mana with cooldown 8 in the general school.
        BenignMove greed = buff(R.drawable.goblin_1, "Goblin Greed", 3);
        greed.setHealingRegenPercent(4);
        return preparation(R.drawable.goblin_1, "Goblin Greed", greed, null, 32, 8, 30, SchoolTypes.generalType);
    }

    public static Preparation createRisenSkill() {
        BenignMove unholy = buff(R.drawable.risen_5, "Unholy Resilience", 3);
        // Unholy Resilience grants wound immunity and +10 magic damage for 3 turns.
        unholy.setWoundImmunity(true);
        unholy.setPercentMagicDamagePlus(10);
        return preparation(R.drawable.risen_5, "Unholy Resilience", unholy, null, 32, 8, 30, SchoolTypes.generalType);
    }

    /** Combat-start overturner of the goblin boss: a henchman guards it for two turns. */
    public static BenignMove createGoblinHenchman() {
        // Goblin Henchman: +20 physical armor for two turns.
        BenignMove o = buff(R.drawable.goblin_1, "Goblin Henchman", 2);
        o.setPercentPhysicalArmorPlus(20);
        return o;
    }

    // Combat screen moves.
    public static SpecialMove createAllOnCooldownMove() {
        // The combat-screen placeholders share the unprepared icon and the cannot-move sound, and
        // their name carries the reason shown to the player.
        SpecialMove m = new SpecialMove(R.drawable.unprepared, "Waiting - All skills on cooldown");
        m.setSound(R.raw.se_skill_cannot_move);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static SpecialMove createNoDualWieldMove() {
        SpecialMove m = new SpecialMove(R.drawable.unprepared, "Dual Wield Fail - Off-hand is not a weapon");
        m.setSound(R.raw.se_skill_cannot_move);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static BenignMove createDeathlessOverturner() {
        BenignMove o = buff(R.drawable.effect_unconscious, "Deathless", 1);
        // Deathless lasts 1 turn, grants unconscious immunity and cannot be removed.
        o.setUnconsciousImmunity(true);
        o.setRemovable(false);
        return o;
    }

    public static BenignMove createLastLifeOverturner() {
        BenignMove o = buff(R.drawable.blessing, "Last Life", 3);
        // Last Life: +10 healing regen for 3 turns, not removable.
        o.setHealingRegenPercent(10);
        o.setRemovable(false);
        return o;
    }

    public static HarmfulMove createFatigueOverturner() {
        // Fatigue: 99 turns, -5 healing regen, intensity stacking, not removable.
        HarmfulMove o = debuff(R.drawable.tired, "Fatigue", 99);
        o.setHealingRegenPercent(-5);
        o.setStacksIntensity(true);
        o.setRemovable(false);
        return o;
    }

    /** The move a combatant always has in slot 0: a plain weapon strike. */
    public static Attack createDefaultSkill() {
        // Built directly rather than through attack(): no mana, cooldown or AI points are set, so
        // they keep whatever Attack starts with. It deals 10 physical damage.
        Attack a = new Attack(R.drawable.arrow_warrior, "Weapon Attack", StatTypes.physicalDamage, 10, MoveType.melee);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Attack basicAttack() {
        // Goes through attack() with 0 mana, cooldown 0, 16 damage and 10 AI points, unlike
        // createDefaultSkill.
        return attack(R.drawable.arrow_warrior, "Basic Attack", false, 16, MoveType.melee, 0, 0, 10, SchoolTypes.generalType);
    }

    /**
     * The PvP overturner of a map enemy (QuestGiver.pvpMove, which marks the enemies that have
     * stages): the foe's resolve, a little more damage for the whole fight.
     */
    public static BenignMove createDefaultEnemyMove() {
        // Lasts 99 turns and cannot be removed.
        BenignMove resolve = buff(R.drawable.golden_mark, "Foe's Resolve", 99);
        resolve.setPercentPhysicalDamagePlus(5);
        resolve.setPercentMagicDamagePlus(5);
        resolve.setRemovable(false);
        return resolve;
    }

    public static SpecialMove passTurn() {
        // Pass Turn and Locked Skill set only a name and the general school, and no sound, unlike
        // the cooldown and dual-wield placeholders.
        SpecialMove m = new SpecialMove(R.drawable.unprepared, "Pass Turn");
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static SpecialMove getLockedSkill() {
        SpecialMove m = new SpecialMove(R.drawable.unprepared, "Locked Skill");
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /** The overturner that stands for "no overturner" in empty slots. */
    public static BenignMove getDefaultOverturner() {
        // Zero turns and no stats: the filler for an empty slot.
        return new BenignMove(R.drawable.target_dummy, "Empty", 0);
    }

    /**
     * Id 1 yields a one-turn Unconscious; any other id yields a one-turn placeholder debuff named
     * "Effect " plus the id, e.g. getById(7) gives "Effect 7" with no flags. The Integer is
     * unboxed by id == 1, so a null id throws NullPointerException.
     */
    public static HarmfulMove getById(Integer id) {
        // Id 1 is the Unconscious effect; other ids have no overturner of their own.
        if (id == 1) return createUnconscious(1);
        return debuff(R.drawable.curse_1, "Effect " + id, 1);
    }

    // Quest and encounter moves.
    public static Preparation tamerCommandSkill() {
        // Tamer's Command: +20 physical damage for 2 turns, 24 mana, cooldown 4.
        BenignMove o = buff(R.drawable.beast_haste, "Tamer's Command", 2);
        o.setPercentPhysicalDamagePlus(20);
        return preparation(R.drawable.beast_haste, "Tamer's Command", o, null, 24, 4, 40, SchoolTypes.generalType);
    }

    public static BenignMove firstInterludeOverturner() {
        // The three interlude buffs last 3 turns each and raise one stat apiece: physical armor,
        // magic armor and healing regen.
        BenignMove o = buff(R.drawable.rift_rune, "Interlude - I.", 3);
        o.setPercentPhysicalArmorPlus(10);
        return o;
    }

    public static BenignMove secondInterludeOverturner() {
        BenignMove o = buff(R.drawable.rift_rune, "Interlude - II.", 3);
        o.setPercentMagicArmorPlus(10);
        return o;
    }

    public static BenignMove thirdInterludeOverturner() {
        BenignMove o = buff(R.drawable.rift_rune, "Interlude - III.", 3);
        o.setHealingRegenPercent(3);
        return o;
    }

    public static Attack orcChallengerFirstSkill() {
        // The Orc Challenger skills cost 0 mana, and their cooldowns run from 2 to 6.
        return attack(R.drawable.orc_1, "Orc Challenger - Cleave", false, 30, MoveType.melee, 0, 2, 30, SchoolTypes.generalType);
    }

    public static Preparation orcChallengerSecondSkill() {
        BenignMove o = buff(R.drawable.orc_1, "Orc Challenger - Bloodlust", 3);
        o.setPercentPhysicalDamagePlus(20);
        return preparation(R.drawable.orc_1, "Orc Challenger - Bloodlust", o, null, 0, 5, 40, SchoolTypes.generalType);
    }

    public static Attack orcChallengerThirdSkill() {
        Attack a = attack(R.drawable.stunning_hammer, "Orc Challenger - Skull Crack", false, 22, MoveType.melee, 0, 5, 45, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createStun(1));
        return a;
    }

    public static Preparation orcChallengerFourthSkill() {
        return preparation(R.drawable.mass_fear, "Orc Challenger - War Roar", null, fearEffect(2), 0, 6, 35, SchoolTypes.generalType);
    }

    public static BenignMove riftwalkerStarterOverturner() {
        BenignMove o = buff(R.drawable.riftwalker, "Riftwalker Phase", 3);
        // Riftwalker Phase grants a magic block for 3 turns.
        o.setMagicBlock(true);
        return o;
    }

    public static Attack riftwalkerFirstSkill() {
        // Every riftwalker skill costs 0 mana. Collapse Rift is the heaviest at 60 damage with
        // cooldown 8.
        return attack(R.drawable.purple_rift, "Rift Bolt", true, 32, MoveType.magic, 0, 2, 30, SchoolTypes.generalType);
    }

    public static Attack riftwalkerSecondSkill() {
        Attack a = attack(R.drawable.purple_rift, "Rift Tear", true, 24, MoveType.magic, 0, 4, 35, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createWeakenEffect(2));
        return a;
    }

    public static Preparation riftwalkerThirdSkill() {
        BenignMove o = buff(R.drawable.riftwalker, "Rift Shift", 2);
        // Rift Shift blocks ranged and melee for 2 turns. Together with the phase's magic block,
        // all three move types are covered.
        o.setRangedBlock(true);
        o.setMeleeBlock(true);
        return preparation(R.drawable.riftwalker, "Rift Shift", o, null, 0, 6, 40, SchoolTypes.generalType);
    }

    public static Attack riftwalkerFourthSkill() {
        Attack a = attack(R.drawable.purple_rift, "Void Lash", true, 40, MoveType.magic, 0, 5, 45, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(curseEffect(2));
        return a;
    }

    public static Preparation riftwalkerFifthSkill() {
        return preparation(R.drawable.rift_rune, "Rift Silence", null, hinderedSightDebuff(2), 0, 6, 35, SchoolTypes.generalType);
    }

    public static Attack riftwalkerSixthSkill() {
        return attack(R.drawable.purple_rift, "Collapse Rift", true, 60, MoveType.magic, 0, 8, 60, SchoolTypes.generalType);
    }

    /** Learned three times by the riftwalker: each copy adds a stack of Rift Charge. */
    public static Preparation riftwalkerStackedSkill() {
        // Each copy carries Rift Charge with intensity stacking on: +10 magic damage for 5 turns,
        // cooldown 3.
        BenignMove o = buff(R.drawable.rift_rune, "Rift Charge", 5);
        o.setStacksIntensity(true);
        o.setPercentMagicDamagePlus(10);
        return preparation(R.drawable.rift_rune, "Rift Charge", o, null, 0, 3, 30, SchoolTypes.generalType);
    }

    public static Attack createBomberSkill() {
        // Throw Bomb is a ranged, physically scaled attack with a two-turn burn.
        Attack a = attack(R.drawable.burning, "Throw Bomb", false, 36, MoveType.ranged, 0, 3, 40, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createBurn(2));
        return a;
    }

    public static HarmfulMove createExecutionSkill() {
        // 99 turns, not removable, -10 physical armor.
        HarmfulMove o = debuff(R.drawable.deep_wound_rampage, "Marked for Execution", 99);
        o.setPercentPhysicalArmorPlus(-10);
        o.setRemovable(false);
        return o;
    }

    public static Attack createWarlordSkill() {
        return attack(R.drawable.red_claws, "Warlord's Strike", false, 40, MoveType.melee, 0, 3, 40, SchoolTypes.generalType);
    }

    public static Attack createPoisonSkill() {
        Attack a = attack(R.drawable.poisoned, "Poisoned Blade", false, 22, MoveType.melee, 0, 3, 35, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createPoison(3));
        return a;
    }

    public static Attack createBloodSkill() {
        // The encounter attacks here each pair a hit with a new effect built by the factories
        // above, e.g. Blood Rend with a three-turn Bleeding.
        Attack a = attack(R.drawable.red_bite, "Blood Rend", false, 28, MoveType.melee, 0, 3, 35, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createBleeding(3));
        return a;
    }

    public static Attack createDeathSkill() {
        Attack a = attack(R.drawable.curse_1, "Death Mark", true, 20, MoveType.magic, 0, 4, 35, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(curseEffect(3));
        return a;
    }

    public static Attack createChillSkill() {
        Attack a = attack(R.drawable.frozen_veins, "Chilling Touch", true, 24, MoveType.magic, 0, 3, 35, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createChill(2));
        return a;
    }

    public static BenignMove createFlameSkill() {
        // Flame Aura, Shadow Veil and Burrow are standalone overturners, not preparations.
        BenignMove o = buff(R.drawable.burning, "Flame Aura", 3);
        o.setReactiveDamagePercent(15);
        return o;
    }

    public static BenignMove createShadowSkill() {
        BenignMove o = buff(R.drawable.ghost_wolf, "Shadow Veil", 2);
        o.setStealth(true);
        return o;
    }

    public static BenignMove createBurrowSkill() {
        // Burrow blocks ranged and magic and leaves melee open.
        BenignMove o = buff(R.drawable.sand_beast, "Burrow", 2);
        o.setRangedBlock(true);
        o.setMagicBlock(true);
        return o;
    }

    public static Attack createSpiderlingSkill() {
        Attack a = attack(R.drawable.swamp_spider, "Spiderling Bite", false, 14, MoveType.melee, 0, 2, 30, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createPoison(2));
        return a;
    }

    public static Preparation createGuardSkill() {
        BenignMove o = buff(R.drawable.blue_freeze_armor, "Guard", 2);
        o.setMeleeBlock(true);
        return preparation(R.drawable.blue_freeze_armor, "Guard", o, null, 0, 4, 40, SchoolTypes.generalType);
    }

    public static Preparation createRoarSkill() {
        return preparation(R.drawable.mass_fear, "Roar", null, fearEffect(2), 0, 5, 35, SchoolTypes.generalType);
    }

    public static Attack createVenomSkill() {
        Attack a = attack(R.drawable.venom_icon_1, "Venom Spit", false, 20, MoveType.ranged, 0, 3, 35, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createVenomDebuff(4));
        return a;
    }

    /**
     * Mending: the healing flag and +6 healing regen for 3 turns, at 0 mana.
     */
    public static Preparation createHealSkill() {
        BenignMove o = buff(R.drawable.blessing, "Mending", 3);
        o.setHealing(true);
        o.setHealingRegenPercent(6);
        return preparation(R.drawable.blessing, "Mending", o, null, 0, 5, 40, SchoolTypes.generalType);
    }

    public static Attack createFrostSkill() {
        Attack a = attack(R.drawable.orb_frost, "Frost Lance", true, 30, MoveType.magic, 0, 3, 35, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createFreeze(1));
        return a;
    }

    public static Attack createStormSkill() {
        Attack a = attack(R.drawable.electric_shock, "Storm Strike", true, 34, MoveType.magic, 0, 4, 40, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createShock(1));
        return a;
    }

    public static Attack createEarthSkill() {
        // Passes magic=false together with MoveType.magic, so physicalDamage scales Earth Spike.
        Attack a = attack(R.drawable.orb_earth, "Earth Spike", false, 36, MoveType.magic, 0, 3, 35, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createStomp(1));
        return a;
    }

    public static Preparation createRageSkill() {
        BenignMove o = buff(R.drawable.red_claws, "Rage", 3);
        // Rage sets the rage flag and adds 25 physical damage.
        o.setRage(true);
        o.setPercentPhysicalDamagePlus(25);
        return preparation(R.drawable.red_claws, "Rage", o, null, 0, 6, 45, SchoolTypes.generalType);
    }

    public static Preparation createStealthSkill() {
        BenignMove o = buff(R.drawable.ghost_wolf, "Vanish", 2);
        o.setStealth(true);
        return preparation(R.drawable.ghost_wolf, "Vanish", o, null, 0, 6, 40, SchoolTypes.generalType);
    }

    public static Attack createHuntSkill() {
        return attack(R.drawable.arrow_warrior, "Hunter's Shot", false, 32, MoveType.ranged, 0, 2, 35, SchoolTypes.generalType);
    }

    public static Attack createDrainSkill() {
        Attack a = attack(R.drawable.curse_1, "Life Drain", true, 26, MoveType.magic, 0, 4, 40, SchoolTypes.generalType);
        // Life Drain puts Holy Light on its own caster as the self target, rather than an effect
        // on the enemy.
        a.setOverturnerSelfTarget(createCountedEffect(2));
        return a;
    }

    public static Attack createCleaveSkill() {
        return attack(R.drawable.red_claws, "Cleave", false, 38, MoveType.melee, 0, 3, 40, SchoolTypes.generalType);
    }

    public static Attack createSunSkill() {
        Attack a = attack(R.drawable.phoenix_shot, "Sunbeam", true, 42, MoveType.magic, 0, 4, 45, SchoolTypes.generalType);
        // Sunbeam blinds the enemy for one turn.
        a.setOverturnerEnemyTarget(createBlind(1));
        return a;
    }

    public static BenignMove createOverturnerSkill() {
        BenignMove o = buff(R.drawable.red_bite, "Blood Charm", 3);
        o.setHealingRegenPercent(3);
        o.setPercentPhysicalDamagePlus(5);
        return o;
    }

    public static BenignMove invokePhoenix() {
        // Phoenix Blessing: unconscious immunity for 99 turns, not removable.
        BenignMove o = buff(R.drawable.phoenix_feather, "Phoenix Blessing", 99);
        o.setUnconsciousImmunity(true);
        o.setRemovable(false);
        return o;
    }

    public static BenignMove reshapingMove2() {
        BenignMove o = buff(R.drawable.ethereal, "Reshaping - Shapeshift", 99);
        // reshapingMove2 and spiderFormRune both pass the shapeshift tag "S".
        o.setShapeshift(true, "S");
        o.setRemovable(false);
        return o;
    }

    public static BenignMove spiderFormRune() {
        BenignMove o = buff(R.drawable.spider_form, "Truth of the Fourth Rune - Spider Form", 99);
        o.setShapeshift(true, "S");
        o.setRemovable(false);
        return o;
    }

    public static BenignMove beastCounterOverturner() {
        BenignMove o = buff(R.drawable.beast_maul, "Beast Counter", 99);
        // Beast Counter: 20 reactive damage for 99 turns.
        o.setReactiveDamagePercent(20);
        o.setRemovable(false);
        return o;
    }

    public static Attack crazedVoodooistSkill() {
        Attack a = attack(R.drawable.arcane_voodoo, "Voodoo Hex", true, 30, MoveType.magic, 0, 3, 40, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(curseEffect(3));
        return a;
    }

    public static BenignMove createWarriorSkill() {
        // The three Path overturners are 99-turn, non-removable class bonuses: warrior +10
        // physical damage, rogue +10 melee and ranged crit, mage +10 magic damage.
        BenignMove o = buff(R.drawable.school_type_warrior, "Path of the Warrior", 99);
        o.setPercentPhysicalDamagePlus(10);
        o.setRemovable(false);
        return o;
    }

    public static BenignMove createRogueSkill() {
        BenignMove o = buff(R.drawable.art_talent_shroud, "Path of the Rogue", 99);
        o.setMeleeCritChance(10);
        o.setRangedCritChance(10);
        o.setRemovable(false);
        return o;
    }

    public static BenignMove createMageSkill() {
        BenignMove o = buff(R.drawable.npc_skill_mage, "Path of the Mage", 99);
        o.setPercentMagicDamagePlus(10);
        o.setRemovable(false);
        return o;
    }

    // Overturners attached to items.
    public static BenignMove createBoneguardPreparation() {
        // Most item overturners last 2 turns; Shatterer lasts 3.
        BenignMove o = buff(R.drawable.blue_freeze_armor, "Boneguard", 2);
        o.setPercentPhysicalArmorPlus(20);
        return o;
    }

    public static BenignMove sandstorm() {
        BenignMove o = buff(R.drawable.sandstorm, "Sandstorm", 2);
        o.setRangedBlock(true);
        return o;
    }

    public static BenignMove bloodcharmOverturner() {
        BenignMove o = buff(R.drawable.red_bite, "Bloodcharm", 2);
        o.setHealingRegenPercent(4);
        return o;
    }

    public static BenignMove necrostoneOverturner() {
        BenignMove o = buff(R.drawable.orb_unholy_1, "Necrostone", 2);
        o.setPercentMagicDamagePlus(15);
        return o;
    }

    public static BenignMove forestProtectorOverturner() {
        BenignMove o = buff(R.drawable.orb_spring, "Forest Protector", 2);
        o.setPercentPhysicalArmorPlus(15);
        o.setPercentMagicArmorPlus(15);
        return o;
    }

    public static BenignMove shattererOverturner() {
        BenignMove o = buff(R.drawable.stunning_hammer, "Shatterer", 3);
        o.setPercentPhysicalDamagePlus(12);
        return o;
    }

    public static BenignMove createRationsOverturner() {
        BenignMove o = buff(R.drawable.bone_soup_small, "Rations", 2);
        // Rations is flagged as food and uses an exact healing regen of 5, not a percent.
        o.setFood(true);
        o.setHealingRegenExact(5);
        return o;
    }

    /** A BenignMove whose turn count is the given number of turns. */
    public static int duration(int turns) {
        // Returns its argument unchanged, e.g. duration(4) is 4. turnsFor does the same.
        return turns;
    }

    public static int turnsFor(int turns) {
        return turns;
    }

    // Overturners that carry a copy of an orb skill's effect, lasting the given turns.
    public static Overturner coldbringerOrb(int turns) {
        // Builds a new coldbringerOrb move on each call, wraps its self-target overturner and then
        // sets the turns. soulFreezingOrb does the same with the enemy target.
        Overturner o = new Overturner(MovePresets.coldbringerOrb().getOverturnerSelfTarget());
        o.setTurnsLeft(turns);
        return o;
    }

    public static Overturner soulFreezingOrb(int turns) {
        Overturner o = new Overturner(MovePresets.soulFreezingOrb().getOverturnerEnemyTarget());
        o.setTurnsLeft(turns);
        return o;
    }

    public static BenignMove wakingSpirits(int turns) {
        // Takes the preset Waking Spirits overturner and replaces its remaining turns with the
        // given count.
        BenignMove o = MovePresets.wakingSpirits();
        o.setTurnsLeft(turns);
        return o;
    }

    public static BenignMove createWarCry(int turns) {
        // Unlike createWarCryOverturner, this War Cry adds 8 to both damage percents, and its
        // turns are a plain int.
        BenignMove o = buff(R.drawable.war_cry, "War Cry", turns);
        o.setPercentPhysicalDamagePlus(8);
        o.setPercentMagicDamagePlus(8);
        return o;
    }

    public static HarmfulMove createWeaponsmithToolsTalent1(Integer... turns) {
        // Shattered Armor: -15 physical armor, with turns from singleOrDefault.
        HarmfulMove o = debuff(R.drawable.stunning_hammer, "Shattered Armor", app.presets.Skills.singleOrDefault(turns));
        o.setPercentPhysicalArmorPlus(-15);
        return o;
    }

    public static BenignMove createOrbSkillWwuu() {
        // The cast needs the preset's self target to be a BenignMove, or it throws
        // ClassCastException.
        return (BenignMove) MovePresets.createOrbSkillWwuu().getOverturnerSelfTarget_REAL_INSTANCE();
    }

    /** The duration of the Holy Prayer buff: the amount given, else one turn. */
    public static int createPrayerEffect(Integer... amounts) {
        // Returns an int count, not an overturner, as resolved by the inherited singleOrDefault.
        return app.presets.Skills.singleOrDefault(amounts);
    }

    /** The orb move that the equipped charms combine into, or null when they form none. */
    public static CombatMove getOrbSkill(ArrayList charms) {
        // getOrbSkill and getCharmMove both pass the charm list to the inherited findComboMove.
        return findComboMove(charms);
    }

    public static CombatMove getCharmMove(ArrayList charms) {
        return findComboMove(charms);
    }

    public static int getPriceIncrease(Player player, ItemAbs item) {
        // Both price aliases forward to getPriceIncreaseFor with the same player and item.
        return getPriceIncreaseFor(player, item);
    }

    public static int priceIncrease(Player player, ItemAbs item) {
        return getPriceIncreaseFor(player, item);
    }

    public static Preparation createSpellstealMove() {
        return createSpellsteal();
    }

    public static Attack sandRunner() {
        return MovePresets.createSandRunner();
    }

    public static Attack scorpion() {
        return MovePresets.createScorpion();
    }

    /** The move whose theft by Spellsteal rolls one of the anomaly outcomes. */
    public static Preparation anomalyMove() {
        // Spellsteal Anomaly: its self target comes from the inherited createVoidLordAnomaly; it
        // costs 64 mana with cooldown 6.
        return preparation(R.drawable.icon_anomaly_small, "Spellsteal Anomaly", createVoidLordAnomaly(), null, 64, 6, 30, SchoolTypes.generalType);
    }

    public static Preparation cleansing() {
        BenignMove o = buff(R.drawable.cleansing, "Cleansing", 2);
        // Cleansing puts debuff immunity on the caster for 2 turns.
        o.setDebuffImmunity(true);
        return preparation(R.drawable.cleansing, "Cleansing", o, null, 40, 5, 35, SchoolTypes.generalType);
    }

    public static Preparation pacifism() {
        // Pacifism goes on the enemy: the debuff is the preparation's enemy target, and the self
        // target is null.
        HarmfulMove o = debuff(R.drawable.pacifism_flower, "Pacifism", 2);
        o.setPacifism(true);
        return preparation(R.drawable.pacifism_flower, "Pacifism", null, o, 48, 6, 35, SchoolTypes.generalType);
    }

    public static Preparation shroudTalent1() {
        BenignMove o = buff(R.drawable.shroud_mastery, "Shroud", 2);
        o.setStealth(true);
        return preparation(R.drawable.shroud_mastery, "Shroud", o, null, 40, 6, 35, SchoolTypes.generalType);
    }

    public static BenignMove ethereal() {
        BenignMove o = buff(R.drawable.ethereal, "Ethereal", 2);
        // Ethereal sets only the ethereal flag, for 2 turns.
        o.setEthereal(true);
        return o;
    }

    public static BenignMove ghostWolf() {
        BenignMove o = buff(R.drawable.ghost_wolf, "Ghost Wolf", 3);
        o.setPercentPhysicalDamagePlus(10);
        o.setExtraHasteCount(1);
        return o;
    }

    // Overturners that the PVP header shows as an animated overlay.
    private static BenignMove overlay(int icon, String name, String tag) {
        // Every overlay buff lasts 3 turns and passes its icon twice, plus the same fixed numbers,
        // to setAnimation; only the tag and the icon vary.
        BenignMove o = buff(icon, name, 3);
        o.setAnimation(tag, icon, icon, 400, 400, 1f, 0.4f);
        return o;
    }

    public static BenignMove createGlowOverturner() {
        BenignMove o = overlay(R.drawable.shiny_orb, "Glow", "glow");
        o.setMagicCritChance(10);
        return o;
    }

    public static BenignMove createShimmerOverturner() {
        BenignMove o = overlay(R.drawable.ethereal, "Shimmer", "shimmer");
        o.setPercentMagicArmorPlus(10);
        return o;
    }

    public static BenignMove createPulseOverturner() {
        BenignMove o = overlay(R.drawable.blessing, "Pulse", "pulse");
        o.setHealingRegenPercent(3);
        return o;
    }

    public static Preparation createEmpowerMove() {
        // Empowered is built as an overlay, so it carries the "empower" animation tag while adding
        // 15 to both damage percents.
        BenignMove o = overlay(R.drawable.orb_fire, "Empowered", "empower");
        o.setPercentPhysicalDamagePlus(15);
        o.setPercentMagicDamagePlus(15);
        return preparation(R.drawable.orb_fire, "Empower", o, null, 48, 6, 40, SchoolTypes.generalType);
    }

    /** The buff a fight against the player's own clone starts with. */
    public static BenignMove createBenignMove() {
        // Mirror Image: +10 to both armors for 3 turns.
        BenignMove o = buff(R.drawable.target_dummy, "Mirror Image", 3);
        o.setPercentPhysicalArmorPlus(10);
        o.setPercentMagicArmorPlus(10);
        return o;
    }

    public static Preparation createBreakFreeMove() {
        // Break Free: debuff immunity for one turn.
        BenignMove o = buff(R.drawable.cleansing, "Break Free", 1);
        o.setDebuffImmunity(true);
        Preparation p = preparation(R.drawable.cleansing, "Break Free", o, null, 32, 6, 60, SchoolTypes.generalType);
        // Flagged castable while unconscious. getAlwaysCastableMove returns a new Break Free built
        // here.
        p.setCastableDuringUnconscious(true);
        return p;
    }

    public static CombatMove getAlwaysCastableMove() {
        return createBreakFreeMove();
    }

    public static BenignMove createCommandingShout() {
        // Commanding Shout: +5 physical damage with intensity stacking, for 2 turns.
        BenignMove o = buff(R.drawable.mass_fear, "Commanding Shout", 2);
        o.setPercentPhysicalDamagePlus(5);
        o.setStacksIntensity(true);
        return o;
    }

    public static Attack createHeavyBlowEffect() {
        // Heavy Blow is a warrior-school attack: 34 damage, 40 mana and a one-turn stun.
        Attack a = attack(R.drawable.stunning_hammer, "Heavy Blow", false, 34, MoveType.melee, 40, 4, 40, SchoolTypes.warriorType);
        a.setOverturnerEnemyTarget(createStun(1));
        return a;
    }

    public static Attack execution() {
        // Execution: 60 damage, 72 mana, cooldown 6, general school.
        return attack(R.drawable.deep_wound_rampage, "Execution", false, 60, MoveType.melee, 72, 6, 55, SchoolTypes.generalType);
    }

    public static Attack createForestSkill() {
        // Thorn Lash is scaled by physical damage but typed magic, dealing 26 damage with a
        // two-turn bleed.
        Attack a = attack(R.drawable.orb_spring, "Thorn Lash", false, 26, MoveType.magic, 32, 3, 35, SchoolTypes.generalType);
        a.setOverturnerEnemyTarget(createBleeding(2));
        return a;
    }

    public static HarmfulMove createFrozenWillow() {
        HarmfulMove o = debuff(R.drawable.freezing, "Frozen Willow", 2);
        o.setFreezing(true);
        return o;
    }

    /** Applied after curses are removed successfully. */
    public static BenignMove createOverturnerEffect() {
        BenignMove o = buff(R.drawable.blessing, "Purified", 2);
        o.setHealingRegenPercent(3);
        return o;
    }

    // Moves and overturners that the boss AIs look for on the combatants.
    public static Attack comboStarterMove() {
        // Combo Starter: physical melee, 24 damage, 24 mana, cooldown 2, 40 AI points.
        return attack(R.drawable.beast_maul, "Combo Starter", false, 24, MoveType.melee, 24, 2, 40, SchoolTypes.generalType);
    }

    public static Attack getFusionSkill() {
        return attack(R.drawable.orb_skill_default, "Elemental Fusion", true, 48, MoveType.magic, 72, 5, 50, SchoolTypes.generalType);
    }

    public static Preparation selfBuffMove() {
        BenignMove o = buff(R.drawable.haste_general_icon, "Empowering Howl", 3);
        o.setPercentPhysicalDamagePlus(15);
        return preparation(R.drawable.haste_general_icon, "Empowering Howl", o, null, 32, 5, 40, SchoolTypes.generalType);
    }

    public static BenignMove stackingOverturner() {
        BenignMove o = buff(R.drawable.beast_haste, "Growing Fury", 99);
        o.setStacksIntensity(true);
        o.setPercentPhysicalDamagePlus(5);
        return o;
    }

    public static BenignMove trackedOverturner() {
        BenignMove o = buff(R.drawable.ghost_wolf, "Hunting Mark", 3);
        o.setMeleeCritChance(10);
        return o;
    }

    public static BenignMove getEffectSkill() {
        BenignMove o = buff(R.drawable.orb_frost, "Elemental Shield", 3);
        o.setPercentMagicArmorPlus(20);
        return o;
    }

    public static BenignMove getParrySkill() {
        BenignMove o = buff(R.drawable.blue_freeze_armor, "Parry", 1);
        o.setMeleeBlock(true);
        return o;
    }

    public static Preparation getStackSkill() {
        BenignMove o = buff(R.drawable.orb_earth, "Stone Skin", 99);
        o.setStacksIntensity(true);
        // Stone Skin stacks intensity up to a maximum of 5, carries +5 physical armor percent and
        // lasts 99 turns.
        o.setMaxStacks(5);
        o.setPercentPhysicalArmorPlus(5);
        return preparation(R.drawable.orb_earth, "Stone Skin", o, null, 24, 2, 40, SchoolTypes.generalType);
    }

    public static HarmfulMove onHitOverturners(Integer... turns) {
        // Calls singleOrDefault without qualifying it, which reaches the same inherited method
        // that the other factories name explicitly.
        HarmfulMove o = debuff(R.drawable.red_claws, "Wolf Bite", singleOrDefault(turns));
        o.setWound(true);
        return o;
    }

    /** The items of the list that are not in the ignore list. */
    public static ArrayList excludeItems(ArrayList items, java.util.List ignore) {
        // Copies first, so the caller's list stays whole. removeAll then drops every element equal
        // to any ignored item, repeats included: items [a, b, a, c] with ignore [a] give [b, c]. A
        // null ignore list throws NullPointerException.
        ArrayList result = new ArrayList(items);
        result.removeAll(ignore);
        return result;
    }

    // ---------------------------------------------------------------------------------------
    // Quests, tyrants, jobs, talents, inventory filters and the loaders' keys.
    // ---------------------------------------------------------------------------------------

    /** Turns the quest in (QuestAdapter's "removed" event): takes what it needs, grants rewards. */
    public static void completeQuest(MainActivity activity, Quest2 quest, Player player, ItemPickListener listener) {
        // All three quest-completion names call finishQuest with the same arguments.
        finishQuest(activity, quest, player, listener);
    }

    public static void onSkillRemoved(MainActivity activity, Quest2 quest, Player player, ItemPickListener listener) {
        finishQuest(activity, quest, player, listener);
    }

    public static void removeSkill(MainActivity activity, Quest2 quest, Player player, ItemPickListener listener) {
        finishQuest(activity, quest, player, listener);
    }

    /** Shows what the quest grants (QuestAdapter's "added" event): its skill or item dialog. */
    public static void openQuest(Activity activity, Quest2 quest, Player player) {
        // All three quest-detail names call showDetailsDialog.
        showDetailsDialog(activity, quest, player);
    }

    public static void onSkillAdded(Activity activity, Quest2 quest, Player player) {
        showDetailsDialog(activity, quest, player);
    }

    public static void showQuestDialog(Activity activity, Quest2 quest, Player player) {
        showDetailsDialog(activity, quest, player);
    }

    /** As openQuest, from a fragment's context (its host activity). */
    public static void showSkillAdded(Context context, Quest2 quest, Player player) {
        // The cast throws ClassCastException unless the context is an Activity; an application
        // context fails here.
        showDetailsDialog((Activity) context, quest, player);
    }

    /** Reads the tyrant record of the enemy from the server and hands it to the callback. */
    public static void requestAd(String key, int difficulty, Combatant enemy, ResultCallback callback) {
        // Forwards the key, difficulty, enemy and callback unchanged to the inherited
        // saveTyrantRecord.
        saveTyrantRecord(key, difficulty, enemy, callback);
    }

    /**
     * Reads the current tyrant document of the enemy (under the region's key) from the server;
     * the listener adds its damage record to it and writes it back.
     */
    public static void updateTyrantDamage(String key, int regionIndex, Combatant enemy,
                                          OnSuccessListener<DocumentSnapshot> listener) {
        // Document path: collection key, document tyrant_records, subcollection
        // tyrant_records_collection, then the document named after the enemy. Source.SERVER skips
        // the local cache, so the read fails when offline. Only a success listener is attached, so
        // nothing is called when the read fails.
        FirebaseFirestore.getInstance().collection(key).document("tyrant_records")
                .collection("tyrant_records_collection").document(enemy.getName())
                .get(Source.SERVER).addOnSuccessListener(listener);
    }

    /**
     * The same read for a ResultCallback (CombatActivity's damage record writer,
     * app.callbacks2.CombatResultHandler stage 2): it gets the stored tyrant record, or null.
     */
    public static void updateTyrantDamage(String key, int regionIndex, Combatant enemy, ResultCallback callback) {
        // A missing document passes null to the callback. An existing one is mapped onto Tyrant by
        // Firestore's toObject, which needs the stored fields to match Tyrant's properties.
        OnSuccessListener<DocumentSnapshot> listener = snapshot -> callback.onResult(
                (Object) (snapshot.exists() ? snapshot.toObject(com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant.class) : null));
        updateTyrantDamage(key, regionIndex, enemy, listener);
    }

    /** Every job the worker can take for this player (createJobs keeps only the worker's own). */
    public static ArrayList getAvailableJobs(Player player, Worker worker) {
        // Both job aliases forward to the inherited createJobs.
        return createJobs(player, worker);
    }

    public static ArrayList getProductionJobs(Player player, Worker worker) {
        return createJobs(player, worker);
    }

    /** The catalogue talent of that name (a talent's name is its id, e.g. "FIRE_TALENT_13"). */
    public static Talent getTalentByName(String name) {
        // Forwards the name to the inherited createTalent.
        return createTalent(name);
    }

    /** The two keys the talent loader takes: the account id, then the character id. */
    public static String listTalentsToLoad(Context c) { return getAccountId(c); }
    /**
     * The second loader key, the character id, which pairs with the account id from
     * listTalentsToLoad.
     */
    public static String listSpellsToLoad(Context c) { return getCharacterId(c); }

    /** The items of the inventory made of at least one of the material types. */
    public static ArrayList<ItemAbs> filterByMaterialTypes(ArrayList<ItemAbs> inventory, ArrayList<String> types) {
        ArrayList<ItemAbs> result = new ArrayList<>();
        for (ItemAbs item : inventory) {
            // Null slots in the inventory are skipped.
            if (item == null) continue;
            for (String type : item.getMaterialTypes()) {
                // The break stops at the first matching material, so an item that matches several
                // types is added only once, and the result keeps the inventory order. An inventory
                // [plank(wood), ingot(iron, steel)] with types [steel, iron] gives [ingot].
                if (types.contains(type)) {
                    result.add(item);
                    break;
                }
            }
        }
        return result;
    }

    public static ArrayList<ItemAbs> filterInventoryByTypes(ArrayList<ItemAbs> inventory, ArrayList<String> types) {
        return filterByMaterialTypes(inventory, types);
    }

    /**
     * The continuation a suspended call resumes: the platform callback resumes it directly on its
     * own thread, as no dispatcher is installed here.
     */
    public static Continuation wrap(Continuation completion) {
        // Returns the same continuation object; nothing is wrapped around it.
        return completion;
    }

    /** PvP win XP: the base, scaled by the level gap as a kill's XP drop is (computeXpDrop). */
    public static int getXpScaled(int base, int opponentLevel, int level) {
        // The parameters reach computeXpDrop in a different order from the one they arrive in:
        // level goes second and opponentLevel third.
        return computeXpDrop(base, level, opponentLevel);
    }

    // ---------------------------------------------------------------------------------------
    // Moves the quests, the arena AI and the loaders ask this class for.
    // ---------------------------------------------------------------------------------------

    public static Attack createCarryMove() { return MovePresets.createCarryMove(); }
    /**
     * Thin forwarders to the MovePresets factories of the same names.
     */
    public static Attack createCatalyze() { return MovePresets.createCatalyze(); }
    public static Attack createElementalBlazebladeMove() { return MovePresets.createElementalBlazebladeMove(); }
    public static Preparation createElementalOverloadMove() { return MovePresets.createElementalOverloadMove(); }
    public static Preparation createForestSpiritSummonMove() { return MovePresets.createForestSpiritSummonMove(); }
    public static Preparation createHealingZone() { return MovePresets.createHealingZone(); }
    public static Attack createHellfire() { return MovePresets.createHellfire(); }
    public static Attack createManaStorm() { return MovePresets.createManaStorm(); }
    public static Preparation createPacifismMove() { return MovePresets.createPacifismMove(); }
    public static Attack createRandomVenomMove() { return MovePresets.createRandomVenomMove(); }
    /** Teranos revealed, for the given turns. */
    public static BenignMove createRevealedTeranos(int turns) {
        // The infinite flag is switched off and then the given turns are set, so
        // createRevealedTeranos(3) returns a Revealed Teranos counted as 3 turns.
        BenignMove revealed = MovePresets.createRevealedTeranos();
        revealed.setInfinite(false);
        revealed.setTurnsLeft(turns);
        return revealed;
    }
    public static Attack createThunderingHammer() { return MovePresets.createThunderingHammer(); }
    public static Attack createThunderstrike() { return MovePresets.createThunderstrike(); }
    public static Attack createWindVortexMove() { return MovePresets.createWindVortexMove(); }

    /** The character's resting move (what a combatant casts when it only rests). */
    public static UtilityMove createRest() {
        // The same resting move as createStatusMove3, as a separate object.
        return app.presets.Skills.createRestingMove();
    }

    /** Paralyzed: no cooldown runs and no strike lands well while it lasts. */
    public static HarmfulMove createParalyze(Integer... turns) {
        // Paralyzed follows the Stun pattern: cooldowns stop, and both melee and ranged crit drop
        // by 100, while magic crit is left as it is.
        HarmfulMove o = new HarmfulMove(R.drawable.electric_shock, "Paralyzed", app.presets.Skills.singleOrDefault(turns));
        o.setStopCooldown(true);
        o.setMeleeCritChance(-100);
        o.setRangedCritChance(-100);
        return o;
    }

    // The keys TalentHolderActivity's loader takes: the account id, then the character id.
    public static String getClient(Context c) { return getAccountId(c); }
    /**
     * getAccount returns getCharacterId, the second key.
     */
    public static String getAccount(Context c) { return getCharacterId(c); }

    // The crazed alchemist's other flasks.
    public static Preparation alchemistSupportSkill() {
        BenignMove tonic = buff(R.drawable.alchemy_bag, "Crazed Alchemist - Bubbling Tonic", 3);
        // The display name drops the "Crazed Alchemist - " prefix on both the buff and its
        // preparation, while name keeps the prefix.
        tonic.setDisplayName("Bubbling Tonic");
        tonic.setHealingRegenPercent(5);
        Preparation p = preparation(R.drawable.alchemy_bag, "Crazed Alchemist - Bubbling Tonic", tonic, null, 48, 6, 40, SchoolTypes.generalType);
        p.setDisplayName("Bubbling Tonic");
        return p;
    }

    public static Preparation alchemistUtilitySkill() {
        HarmfulMove fumes = debuff(R.drawable.gas_green, "Crazed Alchemist - Noxious Fumes", 3);
        fumes.setDisplayName("Noxious Fumes");
        // Noxious Fumes is the enemy target and lowers healing efficiency by 30 percent rather
        // than regen.
        fumes.setHealingEfficiencyPercent(-30);
        Preparation p = preparation(R.drawable.gas_green, "Crazed Alchemist - Noxious Fumes", null, fumes, 48, 5, 35, SchoolTypes.generalType);
        p.setDisplayName("Noxious Fumes");
        return p;
    }

    /** The skeleton gardener tends its weeds: a thorny patch that hurts whoever strikes it. */
    public static Preparation createGardenerSkill() {
        // Thorn Hedge: a 15 reactive damage percent as a 3-turn self buff, with the same
        // prefix-free display name on the buff and the preparation.
        BenignMove thorns = buff(R.drawable.green_tree_touch, "Skeleton Gardener - Thorn Hedge", 3);
        thorns.setDisplayName("Thorn Hedge");
        thorns.setReactiveDamagePercent(15);
        Preparation p = preparation(R.drawable.green_tree_touch, "Skeleton Gardener - Thorn Hedge", thorns, null, 48, 5, 40, SchoolTypes.generalType);
        p.setDisplayName("Thorn Hedge");
        return p;
    }

    // The risen skeleton's own skills, beside its slash and rattle.
    public static Preparation createRisenSkeletonSkill() {
        BenignMove bones = buff(R.drawable.skeleton_hand, "Risen Skeleton - Bone Armor", 3);
        bones.setDisplayName("Bone Armor");
        bones.setPercentPhysicalArmorPlus(25);
        // Bone Armor: +25 physical armor for 3 turns, 48 mana, cooldown 6.
        Preparation p = preparation(R.drawable.skeleton_hand, "Risen Skeleton - Bone Armor", bones, null, 48, 6, 40, SchoolTypes.generalType);
        p.setDisplayName("Bone Armor");
        return p;
    }

    public static Attack createRisenSkeletonExtraSkill() {
        // Grave Wrath: magic, 32 damage, 72 mana, cooldown 5, and a two-turn Weaken on the enemy.
        Attack a = attack(R.drawable.skeleton_wrath, "Risen Skeleton - Grave Wrath", true, 32, MoveType.magic, 72, 5, 35, SchoolTypes.generalType);
        a.setDisplayName("Grave Wrath");
        a.setOverturnerEnemyTarget(createWeakenEffect(2));
        return a;
    }

    /** Old Rustgill starts every fight coated in rust that slowly eats at its attackers' armor. */
    public static BenignMove createRustgillCombatStarter() {
        // Rusted Hide: 99 turns, not removable, +20 physical armor and a 5 reactive damage
        // percent.
        BenignMove rust = buff(R.drawable.malignant_spore, "Rusted Hide", 99);
        rust.setPercentPhysicalArmorPlus(20);
        rust.setReactiveDamagePercent(5);
        rust.setRemovable(false);
        return rust;
    }

    public static Attack createRustgillSpecialSkill() {
        // Rot Burst costs 105 mana, the highest mana cost in this class, with cooldown 6 and a
        // three-turn Venom on the enemy.
        Attack a = attack(R.drawable.mushroom_glocium, "Old Rustgill - Rot Burst", true, 40, MoveType.magic, 105, 6, 30, SchoolTypes.generalType);
        a.setDisplayName("Rot Burst");
        a.setOverturnerEnemyTarget(createPoisonDebuff(3));
        return a;
    }
}
