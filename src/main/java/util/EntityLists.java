package util;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import java.util.List;

/**
 * Appends looks (an icon and its drawable name) to a list that a random pick is made from.
 */
public abstract class EntityLists {

    /**
     * The list is raw: any list passed in gets an Entity appended.
     */
    public static void add(int icon, String name, List list) {
        list.add(new Entity(icon, name));
    }

    /** Appends two looks, in argument order. */
    public static void addPair(int icon, String name, List list, int icon2, String name2) {
        // Each call appends at the end, so call order is list order.
        add(icon, name, list);
        add(icon2, name2, list);
    }

    /**
     * Same as add.
     */
    public static void addEntity(int icon, String name, List list) {
        add(icon, name, list);
    }

    /**
     * Same as addPair.
     */
    public static void addEntityPair(int icon, String name, List list, int icon2, String name2) {
        addPair(icon, name, list, icon2, name2);
    }

    /** Appends the last look of a tier. */
    public static void addTierGroup(int icon, String name, List list) {
        // Same as add; the tier is set only by when the caller calls it.
        add(icon, name, list);
    }

    /** Appends the last two looks of a tier. */
    public static void addTierGroupPair(int icon, String name, List list, int icon2, String name2) {
        addPair(icon, name, list, icon2, name2);
    }
}
