package com.google.android.gms.internal.ads;

import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import chat.ChatLine;

/**
 * The shared helpers that the minifier pulled out of the game's factories: the common first steps
 * of building a talent, an item, a move or a chat line, and the string concatenations that many
 * callers repeated.
 */
public final class b_2 {
    /**
     * Only static helpers, so no instances.
     */
    private b_2() {
    }

    /** A sigil that goes into any weapon: the enchant trigger is set by the caller. */
    public static Installable d(int icon, String name) {
        Installable installable = new Installable(icon, name);
        // The display name is the internal name itself.
        installable.setDisplayName(name);
        installable.setWeaponSlot();
        return installable;
    }

    /** A chest amplifier that adds amount to the damage of the skill named skillName. */
    public static Installable e(int icon, String name, String displayName, String skillName, int amount) {
        Installable installable = new Installable(icon, name);
        installable.setDisplayName(displayName);
        installable.setChestSlot();
        installable.addSkillDamageAmplifier(skillName, amount);
        return installable;
    }

    /**
     * Only the display name is set beyond the constructor; anything else is left to the caller.
     */
    public static Equipment f(int icon, String name, String slotType, int level, String displayName) {
        Equipment equipment = new Equipment(icon, name, slotType, level);
        equipment.setDisplayName(displayName);
        return equipment;
    }

    public static ChestItem g(int icon, String name, String displayName, int openingSound, boolean sellable) {
        ChestItem chestItem = new ChestItem(icon, name);
        chestItem.setDisplayName(displayName);
        chestItem.setOpeningSound(openingSound);
        chestItem.setSellable(sellable);
        return chestItem;
    }

    public static BenignMove h(int icon, String name, String displayName, boolean removable, String description) {
        BenignMove move = new BenignMove(icon, name);
        move.setDisplayName(displayName);
        move.setRemovable(removable);
        move.setDescription(description);
        return move;
    }

    /**
     * Only the sound is set; the rest is up to the caller.
     */
    public static Preparation i(int icon, String name, int sound) {
        Preparation preparation = new Preparation(icon, name);
        preparation.setSound(sound);
        return preparation;
    }

    /** A talent of clazz's talentType tree, shown as displayName. */
    public static Talent j(int icon, String name, String clazz, String talentType, String displayName) {
        Talent talent = new Talent(icon, name, clazz, talentType);
        talent.setDisplayName(displayName);
        return talent;
    }

    /**
     * By Java string concatenation, a null value shows as "null", e.g. l("Hit ", null) gives "Hit
     * null".
     */
    public static String l(String prefix, Object value) {
        return prefix + value;
    }

    public static String m(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * String.valueOf turns a null prefix into "null" rather than failing.
     */
    public static String n(Object prefix, Object suffix) {
        return String.valueOf(prefix) + suffix;
    }

    public static StringBuilder o(String text) {
        return new StringBuilder(text);
    }

    /**
     * append(Object) writes "null" for a null argument.
     */
    public static StringBuilder p(Object prefix, Object suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    public static StringBuilder q(Object prefix, Object value, Object suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** Adds line to move's chat and hands back a fresh line for the caller to fill. */
    public static ChatLine r(CombatMove move, ChatLine line) {
        // The line goes to move's chat before the fresh line is made.
        move.addChat(line);
        return new ChatLine();
    }

    /** What is left of a cast to a type the minifier removed: it checks nothing. */
    public static void w(Object value) {
    }
}
