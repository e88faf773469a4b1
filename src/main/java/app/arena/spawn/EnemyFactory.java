/*
 * Builds the game's enemy combatants, plus the helpers that copy, drop and display what those
 * enemies carry. Most factories pass an icon, name, level, weapon kind, health percent, AI
 * cleverness and moves to enemy(), which sets the stats from the level. They then chain boss(),
 * drops() and reputation(); each of these changes and returns the same combatant. A second group
 * turns objects read back from the store into full ones: an icon of 0 marks such an object, which
 * is rebuilt by name from a registry, and anything else goes through the reflective deep copy in
 * copyValue. Drop rolls, percent rolls and the wanted-quest deed roll all draw from the one shared
 * Random.
 */
package app.arena.spawn;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.widget.Toast;

import com.sollaro.duels.rpg.pvp.arena.R;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SwitchButton;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import app.school.SchoolTypes;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import app.arena.presets.ArenaPresets;
import app.arena.ui2.QuestGiver;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.loot.DropTableBase;
import util.Skills;
import app.quest2.CompletionGroup;
import app.quest2.Quest2;
import app.skills.MovePresets;
import coroutines.CoroutineContext;
import random.RandomSource;

/**
 * Static factories for the game's enemies and creatures, plus the shared random source and the
 * deep-copy helpers the registries use to hand out copies of their templates. Every factory call
 * builds a new Combatant. The class has no abstract members; it stays abstract like the other
 * preset classes.
 */
public abstract class EnemyFactory {

    // The one random source that the game's rolls draw from, shared with RandomSource.
    private static final Random random = RandomSource.getRandom();

    /**
     * Weapon kinds for enemy(). SWORD, STAFF and BOW give a weapon of the level's power, and
     * SPELLS gives a magic damage bonus. CLAWS, like any number not listed here, falls to the
     * physical damage bonus branch.
     */
    private static final int CLAWS = 0;
    private static final int SWORD = 1;
    private static final int STAFF = 2;
    private static final int BOW = 3;
    private static final int SPELLS = 4;

    /**
     * Hands out the same Random the rolls below use, so a caller's draws and the factory's draws
     * share one sequence.
     */
    public static Random getRandom() {
        return random;
    }

    /**
     * A whole number from min to max, both included; min is returned when max is not above it.
     */
    public static int randomPercentInRange(int min, int max) {
        // This also covers min equal to max, so a fixed range such as (5, 5) returns 5 without
        // drawing from the generator.
        if (max <= min) {
            return min;
        }
        // nextInt(max - min + 1) gives 0 to max - min, and adding min shifts that range. For (1,
        // 100) it draws 0 to 99 and returns 1 to 100, each value with the same chance.
        return min + random.nextInt(max - min + 1);
    }

    /**
     * Same range rule as randomPercentInRange: both ends are included, and min comes back whenever
     * max is not above it.
     */
    public static int randomBetween(int min, int max) {
        return randomPercentInRange(min, max);
    }

    /**
     * A roll from 1 to 100 for the given player's encounter checks.
     */
    public static long rollPercent(Player player) {
        // Gives 1 to 100 inclusive, so a check written as roll <= 25 passes on 25 of the 100
        // values.
        return randomPercentInRange(1, 100);
    }

    // ---------------------------------------------------------------- copies

    /**
     * An item read back from the store has no icon (the store keeps only what changes on an item,
     * and every item the game makes has one): it is rebuilt as the registry's item of that name,
     * whatever class it came back as, with what the store kept put back on it (quantity, enchant,
     * the weapon's or off-hand's installable key, time of acquiring, kills done with it equipped).
     * An item made during play, or a name no registry knows, gets a deep copy.
     */
    public static ItemAbs copyItem(ItemAbs item) {
        // An icon of 0 marks a stored copy. A null item, or one with a real icon, skips the
        // registry and goes straight to the deep copy below, which returns null for null.
        ItemAbs fresh = item == null || item.getIcon() != 0 ? null : registryItem(item.getName());
        // isInstance keeps the rebuild only when the registry's item is of the stored item's class
        // or a subclass of it. A stored base-class item accepts any registry item of that name,
        // while a stored subclass that the registry item does not extend falls through to the deep
        // copy.
        if (fresh != null && item.getClass().isInstance(fresh)) {
            // Only these per-instance values come from the stored item. Every stat, and the icon,
            // stay as the registry built them.
            fresh.setQuantity(item.getQuantity());
            fresh.setEnchantName(item.getEnchantName());
            fresh.setTimestampOfAcquiring(item.getTimestampOfAcquiring());
            fresh.setKillDoneWithThisItemEquipped(item.getKillDoneWithThisItemEquipped());
            // The installable key is copied only when the stored item has an attack part, and it
            // is written onto the registry item's own attack part.
            if (item.getAttack() != null) {
                fresh.getAttack().setInstallableKey(item.getAttack().getInstallableKey());
            }
            // Same rule for the preparation part: its key moves across only when the stored item
            // has one.
            if (item.getPreparation() != null) {
                fresh.getPreparation().setInstallableKey(item.getPreparation().getInstallableKey());
            }
            return fresh;
        }
        // Reached for a non-null icon, a name no registry knows, or a class that does not match.
        return deepCopy(item);
    }

    /** The catalogue's item of that name, or a class kit's or the bare hands' (not catalogued). */
    private static ItemAbs registryItem(String name) {
        // A stored item without a name cannot be looked up, so copyItem falls back to the deep
        // copy.
        if (name == null) {
            return null;
        }
        try {
            // findItem signals an unknown name by throwing, and the catch below treats any
            // RuntimeException as that case.
            return ItemCatalog2.findItem(name);
        } catch (RuntimeException unknown) {
            // The kit list is rebuilt on each miss: the two bare-hand items first, then the weapon
            // and off-hand of every class definition. The first name match wins, and a class with
            // a null off-hand adds a null that the loop skips.
            ArrayList<ItemAbs> kits = new ArrayList<>();
            kits.add(ItemCatalog2.createJab());
            kits.add(ItemCatalog2.createRightCross());
            for (chat.ClassDefinition definition : clazz.ClazzCatalog.getAll()) {
                kits.add(definition.weapon);
                kits.add(definition.offHand);
            }
            for (ItemAbs kit : kits) {
                if (kit != null && name.equals(kit.getName())) {
                    return kit;
                }
            }
            // No kit matched either, so copyItem deep-copies the stored item.
            return null;
        }
    }

    /**
     * Unlike copyItem, this never rebuilds from the registry, even for a stored item with icon 0.
     * The copy keeps whatever class and fields the item has.
     */
    public static ItemAbs copyItem2(ItemAbs item) {
        return deepCopy(item);
    }

    /**
     * Same result as copyItem2: always the reflective deep copy.
     */
    public static ItemAbs duplicateItem(ItemAbs item) {
        return deepCopy(item);
    }

    /**
     * The shop gets its own deep copy, so changing the offer does not touch the item it was made
     * from.
     */
    public static ItemAbs toShopItem(ItemAbs item) {
        return deepCopy(item);
    }

    /**
     * Always a deep copy. Use cloneMove for a move that may have come from the store.
     */
    public static CombatMove copyMove(CombatMove move) {
        return deepCopy(move);
    }

    /**
     * A move read back from the store comes as the base CombatMove, or without its definition (no
     * move type, an excluded member): it is rebuilt as the registry's move of that name, keeping
     * its proficiency (which re-levels its overturners, as an upgrade does) and its cooldown.
     * Anything else, or a name the registry does not know, gets a deep copy.
     */
    public static CombatMove cloneMove(CombatMove move) {
        // Three conditions must hold together: a non-null move, a stored shape (exactly the base
        // class, or no move type), and a name to look up. A subclass that has a move type goes
        // straight to the deep copy.
        if (move != null && (move.getClass() == CombatMove.class || move.getMoveType() == null) && move.getName() != null) {
            CombatMove fresh = registryMove(move.getName());
            if (fresh != null) {
                // Proficiency is set on the fresh move, so its overturners are re-levelled from
                // the registry's definition rather than taken from the stored ones.
                fresh.setProficiency(move.getProficiency());
                // The second argument tags this cooldown change as coming from a load.
                fresh.setCooldown(move.getCooldown(), "load");
                return fresh;
            }
        }
        // Also reached when registryMove finds nothing for the name.
        return deepCopy(move);
    }

    /**
     * The registry's move of that name, or the combatant's default strike, or a class kit's
     * (ArenaPresets.getClassMove, slots 1-8); none of these two are registered.
     */
    private static CombatMove registryMove(String name) {
        // MoveRegistry.getMove signals an unknown name by throwing; the fallbacks below run only
        // then.
        try {
            return app.registry.MoveRegistry.getMove(name);
        } catch (RuntimeException unknown) {
            // A new default skill is built for each lookup, only to compare its name.
            CombatMove standard = Skills.createDefaultSkill();
            if (name.equals(standard.getName())) {
                return standard;
            }
            for (chat.ClassDefinition definition : clazz.ClazzCatalog.getAll()) {
                // Slots 1 to 8 are tried for each class, in ClazzCatalog order, and the first move
                // whose name matches is returned.
                for (int slot = 1; slot <= 8; slot++) {
                    try {
                        CombatMove kit = ArenaPresets.getClassMove(slot, definition.getName());
                        if (kit != null && name.equals(kit.getName())) {
                            return kit;
                        }
                    } catch (RuntimeException noSuchSlot) {
                        // A slot that throws ends the search in that class; the next class starts
                        // again at slot 1.
                        break;
                    }
                }
            }
            // null tells cloneMove to deep-copy the stored move instead.
            return null;
        }
    }

    /**
     * An overturner read back from the store has no icon (every overturner the game makes has
     * one): it is rebuilt as a copy of the registry's overturner of that name, with the intensity
     * stack and source it reached in the fight put back; its turns left are put back by the callers
     * that keep them. An overturner made during play, or a name the registry does not know, gets a
     * deep copy.
     */
    public static Overturner cloneMoveEffect(Overturner overturner) {
        // A stored overturner is recognised by icon 0 and looked up by name in
        // MoveRegistry.overturnersByName. A missing name yields null from the map, which leads to
        // the deep copy.
        Overturner registered = overturner == null || overturner.getIcon() != 0 ? null
                : (Overturner) app.registry.MoveRegistry.overturnersByName.get(overturner.getName());
        if (registered != null) {
            // The copy constructor gives a separate object, so neither the lines below nor the
            // fight change the registry's template.
            Overturner fresh = new Overturner(registered);
            // Intensity stack and source are the only fight state carried over here. Everything
            // else, turns left included, starts from the template.
            fresh.setOvIntensityStack(overturner.getOvIntensityStack());
            fresh.setSource(overturner.getSource());
            return fresh;
        }
        return deepCopy(overturner);
    }

    /**
     * A guardian read back from the store has no icon (every guardian the game makes has one): it
     * is rebuilt as a copy of the bestiary's guardian of that name (MonsterCatalog, which holds
     * the pets and the guardians that moves summon), with its active flag and trigger thresholds,
     * which a fight changes, put back. A guardian made during play, or a name the bestiary does
     * not know, gets a deep copy.
     */
    public static Guardian cloneEntity(Guardian guardian) {
        // Stored guardians are found by icon 0 and looked up by name in the bestiary map. A name
        // the map lacks yields null, which leads to the deep copy.
        Guardian registered = guardian == null || guardian.getIcon() != 0 ? null
                : (Guardian) arena.bestiary.MonsterCatalog.monsters.get(guardian.getName());
        if (registered != null) {
            // The guardian is copied from the bestiary template, and the three values below are
            // the ones put back from the stored guardian.
            Guardian fresh = new Guardian(registered);
            fresh.setActive(guardian.isActive());
            fresh.setHpPercentTriggerAt(guardian.getHpPercentTriggerAt());
            fresh.setManaPercentTriggerAt(guardian.getManaPercentTriggerAt());
            return fresh;
        }
        return deepCopy(guardian);
    }

    /**
     * A talent read back from the store has no icon (every talent the game makes has one): it is
     * rebuilt as the catalogue's talent of that name, with the stacks learned put back. A talent
     * made during play, or a name the catalogue does not know, gets a deep copy.
     */
    public static Talent cloneTalent(Talent talent) {
        // Only a stored talent (icon 0) is looked up. getTalentByName throws for a name it does
        // not know, and the empty catch turns that into the deep copy.
        if (talent != null && talent.getIcon() == 0) {
            try {
                Talent fresh = Skills.getTalentByName(talent.getName());
                // Stacks are the one learned value carried over. A stored talent at 3 stacks comes
                // back as the catalogue's talent set to 3 stacks.
                fresh.setStacks(talent.getStacks());
                return fresh;
            } catch (RuntimeException unknown) {
                // Not in the catalogue: the deep copy below.
            }
        }
        return deepCopy(talent);
    }

    /** Same as cloneTalent. */
    public static Talent copyTalent(Talent talent) {
        // A second name for cloneTalent, with the same result.
        return cloneTalent(talent);
    }

    /**
     * Copies the object and, field by field, everything it refers to: lists, maps, arrays, pairs
     * and the game's own objects get copies of their own, so the copy shares no mutable state with
     * its source. Strings, boxed numbers, enums and library objects are immutable or not owned by
     * the model and are kept. The copy is made through the class's copy constructor where it has
     * one, else through its no-argument constructor, and then every instance field is set.
     */
    @SuppressWarnings("unchecked")
    private static <T> T deepCopy(T source) {
        // Each call starts a new identity map that records every source object already copied.
        // Shared and circular references inside one copy therefore point to one copy, while
        // separate deepCopy calls share nothing.
        return (T) copyValue(source, new IdentityHashMap<>());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object copyValue(Object value, IdentityHashMap<Object, Object> done) {
        // These values are returned as they are: null, strings, boxed numbers, booleans,
        // characters, enum constants and Class objects. For a primitive array, Array.get boxes
        // each element, this branch returns the box, and Array.set unboxes it into the new array.
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean || value instanceof Character || value instanceof Enum
                || value instanceof Class) {
            return value;
        }
        // IdentityHashMap compares by reference, so two equal but distinct objects still get two
        // copies. An object met a second time gets the copy already recorded: an item whose two
        // fields point to one list gets one copied list in both fields.
        Object known = done.get(value);
        if (known != null) {
            return known;
        }
        Class<?> type = value.getClass();
        if (type.isArray()) {
            int length = Array.getLength(value);
            // The new array has the same component type and length, so a String[3] stays a
            // String[3].
            Object copy = Array.newInstance(type.getComponentType(), length);
            // The copy is recorded before its elements are copied. An array that holds itself then
            // maps to the new array instead of recursing forever.
            done.put(value, copy);
            for (int i = 0; i < length; i++) {
                Array.set(copy, i, copyValue(Array.get(value, i), done));
            }
            return copy;
        }
        if (value instanceof Pair) {
            Pair pair = (Pair) value;
            // Pair's halves are final public fields, so a new Pair is built from the copied halves
            // instead of being copied field by field.
            Pair copy = new Pair(copyValue(pair.first, done), copyValue(pair.second, done));
            done.put(value, copy);
            return copy;
        }
        if (value instanceof Collection || value instanceof Map) {
            // Passing null skips the copy-constructor attempt and goes straight to the no-argument
            // constructor. The copy starts empty and is filled only by the loop below: an
            // ArrayList comes back as an empty ArrayList, a HashMap as an empty HashMap.
            Object copy = newInstance(type, null);
            if (copy == null) {
                // Fixed-size or read-only views (Arrays.asList, Collections.unmodifiable...) get a
                // plain collection of the same kind.
                copy = value instanceof List ? new ArrayList<>()
                        : value instanceof java.util.Set ? new java.util.LinkedHashSet<>()
                        : value instanceof Map ? new java.util.LinkedHashMap<>() : new ArrayList<>();
            }
            // Recorded before the elements are copied, as with arrays, so a collection that
            // reaches itself through its elements ends at this copy.
            done.put(value, copy);
            // Elements, and both the keys and the values of a map, are copied one by one in the
            // source's iteration order.
            if (value instanceof Collection) {
                for (Object element : (Collection) value) {
                    ((Collection) copy).add(copyValue(element, done));
                }
            } else {
                for (Object entry : ((Map) value).entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    ((Map) copy).put(copyValue(e.getKey(), done), copyValue(e.getValue(), done));
                }
            }
            return copy;
        }
        String name = type.getName();
        // Checked after the collection branch, so java.util lists and maps are still copied, while
        // other platform and library objects are shared with the source.
        if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.")) {
            return value;
        }
        // For the game's own classes the order is: the copy constructor with the source, then the
        // no-argument constructor, then an allocation that runs no constructor.
        Object copy = newInstance(type, value);
        if (copy == null) {
            copy = allocate(type);
        }
        // With no way to make an instance, the source itself is returned and shared, as library
        // objects are.
        if (copy == null) {
            return value;
        }
        // Recorded before the fields are copied, so a field that leads back to this object gets
        // this copy.
        done.put(value, copy);
        // Walks the class and each superclass up to Object, because getDeclaredFields lists only
        // the fields one class declares. An inherited field is written during its parent's pass.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields belong to the class, not the copy. Synthetic fields keep what the
                // constructor or the allocation gave them.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // Each field is overwritten with a copy of the source's value, even one the
                    // copy constructor already set. The constructor's value survives only where
                    // this write fails.
                    field.set(copy, copyValue(field.get(value), done));
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // A field that cannot be written keeps what the constructor gave it.
                }
            }
        }
        return copy;
    }

    /**
     * Returns null when no usable constructor exists or the constructor throws; the callers read
     * null as "try the next way".
     */
    private static Object newInstance(Class<?> type, Object source) {
        if (source != null) {
            try {
                // Only a constructor whose single parameter is exactly the runtime class counts,
                // so one that takes a parent type is not used.
                Constructor<?> copyConstructor = type.getDeclaredConstructor(type);
                // setAccessible lets private and package-private constructors be called too.
                copyConstructor.setAccessible(true);
                // An exception thrown inside the constructor arrives wrapped as
                // InvocationTargetException, a ReflectiveOperationException, so the no-argument
                // constructor is tried next.
                return copyConstructor.newInstance(source);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // Fall back to the no-argument constructor.
            }
        }
        try {
            Constructor<?> plain = type.getDeclaredConstructor();
            plain.setAccessible(true);
            return plain.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * An empty instance of a class that has neither a copy nor a no-argument constructor (as
     * deserialisation makes one); copyValue then sets all its fields.
     */
    private static Object allocate(Class<?> type) {
        // Interfaces and abstract types cannot be instantiated, so null ends the attempt.
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        try {
            // sun.misc.Unsafe is reached by reflection. On a runtime without it this throws, the
            // method returns null, and copyValue then shares the source.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            // allocateInstance makes the object without running any constructor. Every field
            // starts as 0, false or null until copyValue writes the copied values.
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- drops

    /**
     * Rolls every drop table: each table rolls as many drops as its count says (at least one)
     * and each roll picks one entry by the entries' weights. Entries whose item the hero wished
     * for weigh double, and items limited to classes the hero does not have are skipped. Every
     * dropped item is a copy.
     */
    @SuppressWarnings("rawtypes")
    public static ArrayList<ItemAbs> rollDrops(Player hero, ArrayList<ItemAbs> wishList, ArrayList<? extends DropTableBase> dropTables) {
        // Always a new list. It is empty when there are no tables, or when no table can drop
        // anything.
        ArrayList<ItemAbs> drops = new ArrayList<>();
        if (dropTables == null) {
            return drops;
        }
        for (DropTableBase table : dropTables) {
            // A count of 0 or below still rolls once. A count of 3 rolls three times, each roll
            // picking on its own, so one item can drop more than once.
            int rolls = Math.max(1, table.count);
            for (int r = 0; r < rolls; r++) {
                // The candidate lists are rebuilt for every roll from the table's entries; each
                // entry is an Integer weight paired with an item.
                ArrayList<Pair> entries = new ArrayList<>();
                ArrayList<Integer> weights = new ArrayList<>();
                int total = 0;
                for (Object o : table.entries) {
                    Pair entry = (Pair) o;
                    ItemAbs item = (ItemAbs) entry.second;
                    // Null items, and class-limited items the hero cannot use, are left out before
                    // the weights are summed, so they never take a share of the range.
                    if (item == null || !canDropFor(hero, item)) {
                        continue;
                    }
                    int weight = (Integer) entry.first;
                    if (wishList != null) {
                        for (ItemAbs wished : wishList) {
                            if (wished != null && wished.getName() != null && wished.getName().equals(item.getName())) {
                                // The break makes the doubling happen once, even when the wish
                                // list names the item twice.
                                weight *= 2;
                                break;
                            }
                        }
                    }
                    // An entry whose weight is 0 or below, after any doubling, is left out of this
                    // roll.
                    if (weight <= 0) {
                        continue;
                    }
                    entries.add(entry);
                    weights.add(weight);
                    total += weight;
                }
                // A roll with no candidates yields nothing, and the table's next roll still runs.
                if (total <= 0) {
                    continue;
                }
                // Weighted pick. With weights 100 and 100 (a wished 50, doubled), the total is
                // 200. A draw of 130 leaves 30 after the first subtraction and -70 after the
                // second, so the second entry drops. Each entry wins on as many of the values 0 to
                // total - 1 as its weight.
                int pick = random.nextInt(total);
                for (int i = 0; i < entries.size(); i++) {
                    pick -= weights.get(i);
                    if (pick < 0) {
                        // The drop goes through copyItem, so the table's own item is never handed
                        // out.
                        drops.add(copyItem((ItemAbs) entries.get(i).second));
                        break;
                    }
                }
            }
        }
        return drops;
    }

    private static boolean canDropFor(Player hero, ItemAbs item) {
        // A null or empty class list means any class may get the item.
        List<String> classes = item.getDropForOnlyTheseClasses();
        // Without a hero there is no class to check, so the item is allowed.
        if (hero == null || classes == null || classes.isEmpty()) {
            return true;
        }
        // Either of the hero's two classes is enough. A list holding only A allows a hero whose
        // first class is B and whose second is A.
        return classes.contains(hero.getClazzFirst()) || classes.contains(hero.getClazzSecond());
    }

    // ---------------------------------------------------------------- building enemies

    /**
     * The common build steps of an AI enemy: health and mana grow with the level and are scaled
     * by healthPercent, armor grows with the level, and the damage comes from a sword, staff or
     * bow of a power fitting the level, or from claws (physical) or spells (magic) bonuses.
     */
    private static Combatant enemy(String icon, String name, int level, int weapon, int healthPercent, int aiCleverness, CombatMove... moves) {
        Combatant enemy = new Combatant(icon, name, level);
        // Health is 60 plus 55 per level, scaled by healthPercent with integer division. Level 22
        // at 90 gives (60 + 1210) * 90 / 100 = 1143.
        int health = (60 + 55 * level) * healthPercent / 100;
        enemy.setMaxHealthOverridden(health);
        // Mana takes the same value as health, so a 1143-health enemy also has 1143 mana.
        enemy.setMaxManaOverridden(health);
        // Armor is level * 2.5 rounded down, the same for physical and magic: level 22 gives 55,
        // level 5 gives 12.
        int armor = level * 5 / 2;
        enemy.setBasePhysicalArmorBonus(armor);
        enemy.setBaseMagicArmorBonus(armor);
        // Weapon power is level * 6.5 rounded down (143 at level 22). Only sword, staff and bow
        // use it.
        int power = level * 13 / 2;
        if (weapon == SWORD) {
            enemy.makeSword(power);
        } else if (weapon == STAFF) {
            enemy.makeStaff(power);
        } else if (weapon == BOW) {
            enemy.makeBow(power);
        } else if (weapon == SPELLS) {
            // Spell-casters get no weapon, only a magic damage bonus of three per level: 66 at
            // level 22.
            enemy.setBaseMagicDamageBonus(level * 3);
        } else {
            // CLAWS, and any number not listed above, give a physical damage bonus of three per
            // level.
            enemy.setBasePhysicalDamageBonus(level * 3);
        }
        enemy.setAiCleverness(aiCleverness);
        // Moves are learned in the order the factory passes them.
        for (CombatMove move : moves) {
            // A creature's own move belongs to no class school; learnSkill sorts an AI's moves by
            // school, so each needs one.
            if (move.getSchoolType() == null) {
                move.setSchoolType(SchoolTypes.generalType);
            }
            enemy.learnSkill(move);
        }
        return enemy;
    }

    /**
     * Marks the same combatant as a boss and returns it, so the call can wrap enemy() in one
     * expression.
     */
    private static Combatant boss(Combatant enemy) {
        enemy.setBoss(true);
        return enemy;
    }

    /**
     * Adds a drop table that rolls once over the given items, each at weight 100.
     */
    private static Combatant drops(Combatant enemy, ItemAbs... items) {
        // Each call adds a separate table. drops(enemy, a, b) gives one table holding both items,
        // not one table per item.
        CollectibleLootTable table = new CollectibleLootTable();
        for (ItemAbs item : items) {
            table.addItem(item);
        }
        // The table's weight is set to 1. rollDrops reads each table's count, not this weight.
        table.weight = 1;
        enemy.addDropTable(table);
        return enemy;
    }

    private static Combatant reputation(Combatant enemy, String faction, int change) {
        // A negative change is a loss of standing with that faction when this enemy is killed, for
        // example -2 for a single bandit.
        enemy.addReputationChangeOnKillForFaction(faction, change);
        return enemy;
    }

    // ---------------------------------------------------------------- beasts

    public static Combatant createEmeraldCrane() {
        // Level 22 at 90%: 1143 health and mana, 55 armor, a 66 physical damage bonus, and one
        // table holding a small fur.
        return drops(enemy("emerald_roc", "Emerald Crane", 22, CLAWS, 90, 60,
                MovePresets.createEmeraldRoc(), ArenaPresets.createWingFlapMove(), ArenaPresets.createEmeraldRocEggMove()),
                ItemCatalog2.createSmallFur());
    }

    public static Combatant createPiranha() {
        // Only 45% of the level-17 base, (60 + 935) * 45 / 100 = 447 health, and no drop table.
        return enemy("piranha", "Piranha", 17, CLAWS, 45, 40,
                ArenaPresets.createFeedingPiranha(), ArenaPresets.createBiteMove());
    }

    public static Combatant createIronhideGorilla() {
        // Level 18 at 110%: (60 + 990) * 110 / 100 = 1155 health, with a large hide as its drop.
        return drops(enemy("gorilla_1", "Ironhide Gorilla", 18, CLAWS, 110, 60,
                MovePresets.createIronhideGorilla(), ArenaPresets.createMaul(), ArenaPresets.createBeastCharge()),
                ItemCatalog2.createLargeBeastHide());
    }

    public static Combatant createSwampPiglet() {
        return drops(enemy("swamp_piglet", "Swamp Piglet", 3, CLAWS, 60, 30,
                ArenaPresets.createBiteMove(), ArenaPresets.createSwampTrap()),
                ItemCatalog2.venison());
    }

    public static Combatant createBloodwolf() {
        return drops(enemy("blood_wolf", "Bloodwolf", 5, CLAWS, 80, 50,
                MovePresets.createBloodwolf(), ArenaPresets.createBloodyBite()),
                ItemCatalog2.createSmallFur());
    }

    public static Combatant createTamedHyena() {
        return enemy("tamed_hyena", "Tamed Hyena", 23, CLAWS, 70, 60,
                ArenaPresets.createBiteMove2(), ArenaPresets.createChaseMove(), ArenaPresets.createBloodyBite());
    }

    public static Combatant createRabidBear() {
        // Level 18 at 120% gives 1260 health. Hide and venison share one table, so one roll gives
        // one of the two.
        return drops(enemy("bear_form_1", "Rabid Bear", 18, CLAWS, 120, 50,
                ArenaPresets.createRabidMarkMove(), ArenaPresets.createMaul(), ArenaPresets.createInfectiousBite()),
                ItemCatalog2.createLargeBeastHide(), ItemCatalog2.venison());
    }

    /**
     * A winter wolf of the Figure of Winter's pack.
     */
    public static Combatant wolf() {
        return drops(enemy("wolf_winter", "Winter Wolf", 20, CLAWS, 70, 60,
                ArenaPresets.createBiteMove(), MovePresets.createGhostWolf(), ArenaPresets.createChaseMove()),
                ItemCatalog2.createSmallFur());
    }

    public static Combatant createPlainTuwanka() {
        return drops(enemy("mountain_tuwanka", "Plain Tuwanka", 18, CLAWS, 100, 50,
                ArenaPresets.createPlainTuwankaCharge(), ArenaPresets.createPlainTuwankaCharge2(), ArenaPresets.createHeavyMooMove()),
                ItemCatalog2.createHoof());
    }

    public static Combatant createMountainTuwanka() {
        // Level 18 at 220%: 1050 * 220 / 100 = 2310 health and mana.
        Combatant tuwanka = enemy("mountain_tuwanka", "Mountain Tuwanka", 18, CLAWS, 220, 80,
                ArenaPresets.createChargingTuwankaMove2(), ArenaPresets.createChargingTuwankaMove3(), ArenaPresets.createStampede());
        // The starting buff is added before boss() and drops() wrap the tuwanka, all on the same
        // object.
        tuwanka.addCombatStarterOverturner(ArenaPresets.createMountainTuwankaBuff());
        return drops(boss(tuwanka), ItemCatalog2.createHoof(), ItemCatalog2.createMajesticBeastHide());
    }

    public static Combatant createTamedRaptor() {
        return enemy("tamed_raptor", "Tamed Raptor", 18, CLAWS, 75, 60,
                MovePresets.createTamedRaptor(), ArenaPresets.createRaptorFormMove(), ArenaPresets.createBiteMove());
    }

    public static Combatant createLion() {
        return drops(enemy("lion", "Lion", 18, CLAWS, 95, 60,
                MovePresets.createLion(), ArenaPresets.createMaul2CdMove(), ArenaPresets.createSummonLioness()),
                ItemCatalog2.createLargeBeastHide());
    }

    public static Combatant createDeer() {
        return drops(enemy("deer", "Deer", 15, CLAWS, 60, 30,
                ArenaPresets.createPushbackMove()),
                ItemCatalog2.venison(), ItemCatalog2.createHoof());
    }

    public static Combatant createBackwashZilla() {
        return drops(enemy("water_lizard_1", "Backwash Zilla", 17, CLAWS, 90, 60,
                MovePresets.createBackwashZilla(), ArenaPresets.createBiteMove(), ArenaPresets.createWhirlpoolBeastMove()),
                ItemCatalog2.createStarfish());
    }

    public static Combatant createSaltwaterCrocodile() {
        return drops(enemy("crocodile", "Saltwater Crocodile", 17, CLAWS, 110, 60,
                MovePresets.createCrocodile(), ArenaPresets.createBloodyBite()),
                ItemCatalog2.createLargeBeastHide());
    }

    public static Combatant createThunderEel() {
        // SPELLS at level 17 and 70%: 995 * 70 / 100 = 696 health, a magic bonus of 51, and no
        // drops.
        return enemy("thunder_eel", "Thunder Eel", 17, SPELLS, 70, 60,
                MovePresets.createThunderstrike(), ArenaPresets.createThunderstrikeBeastMove());
    }

    public static Combatant createSnowJaguar() {
        return drops(enemy("snow_jaguar", "Snow Jaguar", 16, CLAWS, 85, 70,
                ArenaPresets.createBiteMove2(), ArenaPresets.createChaseMove(), ArenaPresets.createToxicRake()),
                ItemCatalog2.createSmallFur());
    }

    public static Combatant createHillGoat() {
        return drops(enemy("hill_goat", "Hill Goat", 13, CLAWS, 70, 30,
                ArenaPresets.createPushbackMove(), ArenaPresets.createBeastCharge()),
                ItemCatalog2.createHoof(), ItemCatalog2.venison());
    }

    public static Combatant createHissingLizard() {
        return enemy("lizard_blue_skill", "Hissing Lizard", 9, CLAWS, 70, 40,
                ArenaPresets.createToxicSpitMove(), ArenaPresets.createBiteMove());
    }

    public static Combatant createSwampLurker() {
        return enemy("brown_lurker", "Swamp Lurker", 22, CLAWS, 80, 60,
                MovePresets.createBrownLurker(), ArenaPresets.createSwampTrap(), ArenaPresets.createToxicGrasp());
    }

    public static Combatant createSandRunner() {
        return drops(enemy("sand_beast", "Sand Runner", 19, CLAWS, 75, 60,
                MovePresets.createSandRunner(), ArenaPresets.createChaseMove()),
                ItemCatalog2.createSmallFur());
    }

    public static Combatant createBloodbeak() {
        return drops(enemy("blood_beak", "Bloodbeak", 7, CLAWS, 80, 50,
                MovePresets.createBloodbeakChickMove(), ArenaPresets.createSummonBloodbeakChick(), ArenaPresets.createWingFlapMove()),
                ItemCatalog2.createDoransFeather());
    }

    public static Combatant createTrainedStonepaw() {
        return enemy("stonepaw", "Trained Stonepaw", 25, CLAWS, 90, 70,
                MovePresets.createStoneFist(), ArenaPresets.createBiteMove2(), MovePresets.createStoneheart());
    }

    public static Combatant createTrainedFirepaw() {
        return enemy("firepaw", "Trained Firepaw", 25, SPELLS, 80, 70,
                MovePresets.flamingClaws(), ArenaPresets.createBiteMove(), MovePresets.createFieryHand());
    }

    public static Combatant createWolfPack() {
        // Level 12 at 200% gives 1440 health, with a buff that starts in every fight against the
        // pack.
        Combatant pack = enemy("pack_leader", "Wolf Pack", 12, CLAWS, 200, 80,
                ArenaPresets.createBiteMove(), ArenaPresets.createBloodyBite(), ArenaPresets.createChaseMove());
        pack.addCombatStarterOverturner(ArenaPresets.createWolfPackGlobalBuff());
        return drops(boss(pack), ItemCatalog2.createSmallFur());
    }

    public static Combatant createShadewoodTerror() {
        // Level 14 at 220%: 830 * 220 / 100 = 1826 health.
        Combatant terror = enemy("shadewood_terror", "Shadewood Terror", 14, CLAWS, 220, 80,
                MovePresets.createTerror(), ArenaPresets.createMaul4CdMove(), ArenaPresets.createDreadfulCryMove());
        terror.addCombatStarterOverturner(ArenaPresets.createShadewoodTerrorBuff());
        return drops(boss(terror), ItemCatalog2.createMajesticBeastHide());
    }

    public static Combatant createRiverbane() {
        return drops(boss(enemy("riverbane", "Riverbane", 16, CLAWS, 220, 80,
                ArenaPresets.createTidalokClawsMove(), ArenaPresets.createWhirlpoolBeastMove(), MovePresets.createDrowningMove())),
                ItemCatalog2.createLargeBeastHide());
    }

    public static Combatant createYetiCub() {
        return drops(enemy("yeti_cub", "Yeti Cub", 15, CLAWS, 110, 60,
                ArenaPresets.createIcePunchMove(), ArenaPresets.createMaul()),
                ItemCatalog2.createSmallFur());
    }

    // ---------------------------------------------------------------- elementals and spirits

    public static Combatant createSmokeElemental() {
        // A level-23 caster at 75%: 1425 * 75 / 100 = 1068 health and a magic damage bonus of 69.
        return enemy("smoke_elemental", "Smoke Elemental", 23, SPELLS, 75, 70,
                MovePresets.createSmokescreenMove(), MovePresets.createElementalSmite(), ArenaPresets.createCalmMove());
    }

    public static Combatant createBurningManifestation() {
        return enemy("burning", "Burning Manifestation", 24, SPELLS, 80, 70,
                MovePresets.createFlameWhip(), ArenaPresets.createFlameForm(), ArenaPresets.createStealBurningMove());
    }

    public static Combatant createAquaticAnomaly() {
        return enemy("water_elemental", "Aquatic Anomaly", 23, SPELLS, 85, 70,
                MovePresets.createMananomaly(), ArenaPresets.createWhirlpoolBeastMove(), MovePresets.createDrowningMove());
    }

    public static Combatant createDusksilkSandstorm() {
        return enemy("sandstorm", "Dusksilk Sandstorm", 25, SPELLS, 85, 70,
                MovePresets.createHurricane(), ArenaPresets.createPushbackMove(), MovePresets.createLesserHailstorm());
    }

    public static Combatant createSandDevil() {
        return enemy("sand_devil", "Sand Devil", 25, CLAWS, 90, 70,
                MovePresets.createSandRunner(), MovePresets.createHurricane(), ArenaPresets.createBurnAcidMove());
    }

    public static Combatant createLightningTornado() {
        return enemy("tornado", "Lightning Tornado", 25, SPELLS, 80, 70,
                MovePresets.createThunderstrike(), MovePresets.createHurricane(), MovePresets.createStunningHammer());
    }

    public static Combatant createLivingStorm() {
        // Level 20 at 250%: 1160 * 250 / 100 = 2900 health, with a boss flag and no drop table.
        return boss(enemy("living_storm", "Living Storm", 20, SPELLS, 250, 90,
                MovePresets.createLivingStorm(), MovePresets.createLivingStormIdle(), MovePresets.createLesserHailstorm()));
    }

    public static Combatant createTormentedSpirit() {
        return enemy("tormented_spirit", "Tormented Spirit", 19, SPELLS, 75, 70,
                MovePresets.createTormentedSpiritGuardian(), ArenaPresets.createFadingSpiritVisageMove(), MovePresets.createGhostlyStrike());
    }

    public static Combatant createLostSpirit() {
        // Five moves at level 16 and 220%: 940 * 220 / 100 = 2068 health.
        return boss(enemy("blue_winter_spirit", "Lost Spirit", 16, SPELLS, 220, 90,
                MovePresets.createSpellstealLostSpirit1(), MovePresets.createSpellstealLostSpirit2(), MovePresets.createSpellstealLostSpirit3(),
                MovePresets.createSpellstealLostSpirit4(), MovePresets.createGhostlyStrike()));
    }

    public static Combatant createAgedGlacierElemental() {
        return drops(enemy("glacier_elemental", "Aged Glacier Elemental", 20, SPELLS, 110, 70,
                MovePresets.createGlacierStrike(), MovePresets.createFrostbolt2(), MovePresets.createFreezeArmor()),
                ItemCatalog2.createGlacierWater());
    }

    public static Combatant createTinyFrostElemental() {
        // Level 6 at 60%: 390 * 60 / 100 = 234 health and an 18 magic bonus, one of the weakest
        // casters here.
        return enemy("frost_elemental", "Tiny Frost Elemental", 6, SPELLS, 60, 40,
                MovePresets.createFrostbolt(), MovePresets.createFreezeWeapon());
    }

    public static Combatant createTinyBreezeElemental() {
        return enemy("breeze_elemental", "Tiny Breeze Elemental", 13, SPELLS, 60, 50,
                MovePresets.createHurricane(), ArenaPresets.createPushbackMove());
    }

    public static Combatant createFlameElemental() {
        return enemy("flame_elemental", "Flame Elemental", 6, SPELLS, 75, 40,
                MovePresets.createLowFireball(), MovePresets.createFlameWhip());
    }

    public static Combatant createStoneElemental() {
        return enemy("stone_elemental", "Stone Elemental", 15, CLAWS, 120, 50,
                MovePresets.createStoneFist(), MovePresets.createStoneheart(), MovePresets.createWallForm());
    }

    public static Combatant createLavaMudElemental() {
        return enemy("lava_mud_elemental", "Lava Mud Elemental", 15, SPELLS, 100, 50,
                MovePresets.createLavaBurst(), MovePresets.createStickyGoo(), MovePresets.createExplodingHeart());
    }

    public static Combatant createColdling() {
        return enemy("frost_spawn_monster", "Coldling", 8, SPELLS, 70, 40,
                MovePresets.createColdlingMove(), MovePresets.createColdlingOrb());
    }

    public static Combatant createFireGhost() {
        return enemy("fire_ghost", "Fire Ghost", 19, SPELLS, 70, 60,
                MovePresets.createMediumFireball(), MovePresets.createGhostlyStrike(), MovePresets.createFlameWhip());
    }

    public static Combatant createGreaterFlamespawn() {
        return enemy("greater_flamespawn", "Greater Flamespawn", 20, SPELLS, 85, 60,
                MovePresets.createHighFireball(), MovePresets.createFlamePillar(), MovePresets.createExplosionForm());
    }

    public static Combatant createCampfireSpirit() {
        return enemy("campfire_ic", "Campfire Spirit", 17, SPELLS, 70, 60,
                MovePresets.createCampfireSpiritTaunt(), MovePresets.createLowFireball(), MovePresets.createFieryHand());
    }

    public static Combatant createYellowArcaneSpark() {
        return drops(enemy("arcane_yellow", "Yellow Arcane Spark", 16, SPELLS, 90, 70,
                Skills.createStunningSpark(), MovePresets.createManaBurn(), MovePresets.createSpellVortexMove()),
                ItemCatalog2.createYellowArcaneSpark());
    }

    public static Combatant createForestPixie() {
        return enemy("forest_pixie", "Forest Pixie", 15, SPELLS, 50, 60,
                MovePresets.createForestCreatureTaunt(), MovePresets.createThrive(), ArenaPresets.createMischief());
    }

    public static Combatant createCampRaider() {
        return enemy("camp_raider", "Camp Raider", 17, SWORD, 80, 50,
                ArenaPresets.createDaggerStrike(), MovePresets.createKick());
    }

    public static Combatant createLootPinata() {
        // AI cleverness 10 and a single move; level 15 at 150% gives 885 * 150 / 100 = 1327
        // health. Coins and goods share one table.
        Combatant pinata = enemy("epic_loot_box", "Loot Pinata", 15, CLAWS, 150, 10,
                MovePresets.createCrouchingMove());
        return drops(pinata, ItemCatalog2.createStackOfGoldCoins(), ItemCatalog2.createBoxOfGoods());
    }

    // ---------------------------------------------------------------- plants

    public static Combatant createBlackWillow() {
        return drops(enemy("black_willow", "Black Willow", 22, SPELLS, 110, 60,
                ArenaPresets.createVineTrapMove(), MovePresets.createSpoilingTouch(), ArenaPresets.createAgingTouch()),
                ItemCatalog2.createOakBranch(3));
    }

    public static Combatant createViciousWillow() {
        return drops(enemy("vicious_willow", "Vicious Willow", 6, CLAWS, 90, 40,
                ArenaPresets.createVineTrapMove(), MovePresets.createSpoilingTouch()),
                ItemCatalog2.createOakBranch(2));
    }

    public static Combatant createFrozenWillow() {
        return drops(enemy("frozen_willow", "Frozen Willow", 8, SPELLS, 100, 40,
                MovePresets.createFrozenShield(), MovePresets.createFreezingPathway(), MovePresets.createFrostbolt()),
                ItemCatalog2.createOakBranch(2));
    }

    public static Combatant createDyingStump() {
        return drops(enemy("reanimated_tree_trunk", "Dying Stump", 15, CLAWS, 90, 40,
                MovePresets.createReanimatedTreeTrunkMove(), ArenaPresets.createVineTrapMove()),
                ItemCatalog2.createOakBranch(2));
    }

    public static Combatant oakenhartTrunk() {
        return drops(enemy("roots_of_oakenhart", "Oakenhart Trunk", 12, CLAWS, 150, 60,
                MovePresets.createReanimatedTreeTrunkMove(), Skills.reanimateTreeTrunkMove(), ArenaPresets.createVineTrapMove()),
                ItemCatalog2.createOakBranch(4));
    }

    public static Combatant createRotateWood() {
        return drops(enemy("wood_1", "Rotate Wood", 13, CLAWS, 100, 40,
                MovePresets.createSpoilingTouch(), MovePresets.createReanimatedTreeTrunkMove()),
                ItemCatalog2.createOakBranch(3));
    }

    public static Combatant createGiganticMossDweller() {
        return drops(enemy("moss_dweller", "Gigantic Moss Dweller", 10, CLAWS, 150, 50,
                ArenaPresets.createMaul(), ArenaPresets.createVineTrapMove(), MovePresets.createStickyGoo()),
                ItemCatalog2.createMalignantSpore());
    }

    public static Combatant createVoiceOfWailingThicket() {
        return boss(enemy("wailing_thicket", "Voice Of Wailing Thicket", 18, SPELLS, 250, 90,
                ArenaPresets.createWailingThicketMove(), ArenaPresets.createVineTrapMove(), MovePresets.createSpoilingTouch(), Skills.createTorment1()));
    }

    // ---------------------------------------------------------------- undead

    public static Combatant createRagingSkeleton() {
        return drops(enemy("skeleton_fury", "Raging Skeleton", 5, SWORD, 90, 50,
                ArenaPresets.createBashMove(), Skills.wrath()),
                ItemCatalog2.createSkeletonHand(1));
    }

    public static Combatant createToxicSkeleton() {
        // A level-4 caster at 80%: 280 * 80 / 100 = 224 health and a magic bonus of 12.
        return drops(enemy("acid_skeleton", "Toxic Skeleton", 4, SPELLS, 80, 50,
                Skills.createSkeletonVenomBolt(), MovePresets.createAcidSkeleton()),
                ItemCatalog2.createSkeletonHand(1));
    }

    public static Combatant createBashingSkeleton() {
        Combatant skeleton = enemy("skeleton_attack_2", "Bashing Skeleton", 4, SWORD, 90, 50,
                ArenaPresets.createBashMove(), Skills.makeMaceBash());
        // makeShield runs after enemy() has already given the sword, so the skeleton carries both.
        skeleton.makeShield();
        return drops(skeleton, ItemCatalog2.createSkeletonHand(1));
    }

    public static Combatant createBrittleSkeleton() {
        // Only one move and 60% health: 335 * 60 / 100 = 201 at level 5.
        return drops(enemy("skeleton_weaken", "Brittle Skeleton", 5, SWORD, 60, 40,
                ArenaPresets.createBashMove()),
                ItemCatalog2.createSkeletonHand(1));
    }

    public static Combatant createReformedSkeleton() {
        return drops(enemy("skeleton_healing", "Reformed Skeleton", 5, SWORD, 90, 50,
                ArenaPresets.createBashMove(), Skills.makeBoneRegeneration()),
                ItemCatalog2.createSkeletonHand(1));
    }

    public static Combatant createSkeletonDrudge() {
        return drops(enemy("skeleton_drudge", "Skeleton Drudge", 16, SWORD, 80, 50,
                ArenaPresets.createBashMove(), Skills.slash()),
                ItemCatalog2.createSkeletonHand(2));
    }

    public static Combatant createSkeletonFarmhand() {
        return drops(enemy("skeleton_farmhand", "Skeleton Farmhand", 16, SWORD, 80, 50,
                Skills.harvestCurse(), ArenaPresets.createBashMove()),
                ItemCatalog2.createSkeletonHand(2));
    }

    public static Combatant createMireZombie() {
        return drops(enemy("green_zombie_1", "Mire Zombie", 5, CLAWS, 90, 40,
                MovePresets.createZombieMove(), MovePresets.createSpitVenom()),
                ItemCatalog2.createZombieHand());
    }

    public static Combatant createToxicPitZombie() {
        return drops(enemy("zombie_ravager", "Toxic Pit Zombie", 6, CLAWS, 90, 40,
                MovePresets.createZombieMove(), ArenaPresets.createToxicSpitMove(), ArenaPresets.createToxicMistForm()),
                ItemCatalog2.createZombieHand());
    }

    public static Combatant createOccultPitZombie() {
        return drops(enemy("occultist_zombie_1", "Occult Pit Zombie", 6, SPELLS, 90, 50,
                MovePresets.createZombieMove(), Skills.createUnholyShards()),
                ItemCatalog2.createZombieHand());
    }

    public static Combatant createFrostZombie() {
        return drops(enemy("frost_zombie", "Frost Zombie", 7, CLAWS, 90, 40,
                MovePresets.createZombieMove(), MovePresets.createFrostBlade()),
                ItemCatalog2.createZombieHand());
    }

    public static Combatant createFlyingSkull() {
        return enemy("flying_skull", "Flying Skull", 14, SPELLS, 50, 60,
                MovePresets.createBloodSkullMove(), MovePresets.createChaosMove());
    }

    public static Combatant createGraveyardWraith() {
        return boss(enemy("wraith_vortex_1", "Graveyard Wraith", 20, SPELLS, 220, 80,
                Skills.createSoulSiphonMove(), Skills.createDrainMove(), MovePresets.createGhostlyStrike()));
    }

    public static Combatant createGraveyardEnemy() {
        return drops(enemy("graveyard_ghoul", "Graveyard Ghoul", 12, CLAWS, 90, 50,
                MovePresets.createZombieMove(), Skills.createGreyBite()),
                ItemCatalog2.createZombieHand());
    }

    public static Combatant createGraveyardWanderer() {
        return enemy("graveyard_slime", "Graveyard Slime", 12, SPELLS, 80, 40,
                MovePresets.createStickyGoo(), MovePresets.createSpitVenom());
    }

    public static Combatant createBlackIceWraith() {
        return boss(enemy("black_ice_wraith", "Black Ice Wraith", 9, SPELLS, 230, 80,
                Skills.createBlackIceIntimidation(), ArenaPresets.createIceShardsMove(), ArenaPresets.createIcePunchMove()));
    }

    public static Combatant createCryptGuard() {
        Combatant guard = enemy("crypt_guard", "Crypt Guard", 12, SWORD, 100, 60,
                Skills.createGuardingChopMove(), Skills.createMeleeBlockMove());
        guard.makeShield();
        return drops(guard, ItemCatalog2.createSkeletonHand(2));
    }

    public static Combatant createCryptInnerGuard() {
        // Level 13 at 130%: 775 * 130 / 100 = 1007 health, before the shield is added.
        Combatant guard = enemy("crypt_inner_guard", "Crypt Inner Guard", 13, SWORD, 130, 70,
                Skills.createGuardingChopMove(), Skills.createShieldWallSpell(), Skills.createMeleeBlockMove());
        guard.makeShield();
        return drops(guard, ItemCatalog2.createSkeletonHand(3));
    }

    public static Combatant createTamedStoneGolem() {
        return enemy("golem_form", "Tamed Stone Golem", 20, CLAWS, 150, 60,
                MovePresets.earthGolem(), MovePresets.createStoneFist(), MovePresets.createStoneheart(), MovePresets.createStoneGolemSwap());
    }

    /**
     * The golem that guards the town gate next to its orc tamer.
     */
    public static Combatant stoneGolem() {
        return enemy("golem_hit", "Stone Golem", 21, CLAWS, 160, 60,
                MovePresets.earthGolem(), MovePresets.createStoneFist(), MovePresets.createWallForm());
    }

    public static Combatant createBloodscaleLegplates() {
        return drops(boss(enemy("plate_leggings", "Bloodscale Legplates", 17, CLAWS, 200, 70,
                ArenaPresets.createPushbackMove(), MovePresets.createSiphonBlood(), Skills.createShieldWallSpell())),
                ItemCatalog2.createBloodsuckerFang());
    }

    public static Combatant createBlazingFists() {
        return boss(enemy("blazing_fists", "Blazing Fists", 24, CLAWS, 230, 90,
                MovePresets.createFieryHand(), ArenaPresets.createDevastatingFlamesMove(), MovePresets.createOrcAxeMove()));
    }

    // ---------------------------------------------------------------- fishmen, orcs and goblins

    public static Combatant createFishmanWarrior() {
        return reputation(enemy("fishman_1", "Fishman Warrior", 23, SWORD, 90, 70,
                ArenaPresets.fishmanCaptureMove(), ArenaPresets.fishmanTauntMove(), ArenaPresets.manaTridentMove()),
                "Finborn", -2);
    }

    public static Combatant createOrcBloodShaman() {
        return enemy("orc_blood_shaman", "Orc Blood Shaman", 24, STAFF, 85, 80,
                ArenaPresets.createBloodHealing(), ArenaPresets.createBloodShield(), ArenaPresets.createInnocentsBloodMove(), MovePresets.createSiphonBlood());
    }

    public static Combatant createOrcChampion() {
        // Five moves at level 22 and 230%: 1270 * 230 / 100 = 2921 health.
        Combatant orc = enemy("orc_champion", "Orc Champion", 22, SWORD, 230, 90,
                MovePresets.createOrcAxeMove(), MovePresets.createOrcParryMove(), MovePresets.createFortifyOrc(),
                ArenaPresets.createFuryMove(), MovePresets.createPrimalStrengthMove());
        return boss(orc);
    }

    public static Combatant createOrcFirewoodCollector() {
        return drops(enemy("orc_1", "Orc Firewood Collector", 8, SWORD, 90, 50,
                MovePresets.createOrcAxeMove(), MovePresets.createKick()),
                ItemCatalog2.createOakBranch(3));
    }

    public static Combatant createMadShaman() {
        return enemy("mad_shaman", "Mad Shaman", 18, STAFF, 80, 60,
                ArenaPresets.createMadWinterSpiritMove(), MovePresets.createChaosMove(), ArenaPresets.createHexEffigy());
    }

    public static Combatant createCrazedVoodooist() {
        return enemy("crazed_voodooist", "Crazed Voodooist", 18, STAFF, 80, 60,
                ArenaPresets.createHexEffigy(), Skills.createTorment2(), MovePresets.createHipochondriaMove());
    }

    public static Combatant createGoblinArcher() {
        return enemy("goblin_archer", "Goblin Archer", 23, BOW, 75, 70,
                ArenaPresets.createAim(), ArenaPresets.createVenomArrow(), ArenaPresets.createRapidShot());
    }

    public static Combatant createGoblinMystic() {
        return enemy("goblin_mystic", "Goblin Mystic", 23, STAFF, 80, 70,
                MovePresets.createMysticism(), MovePresets.createMediumFireball(), MovePresets.createFrostbolt2());
    }

    public static Combatant createGoblinSage() {
        return enemy("goblin_sage", "Goblin Sage", 23, STAFF, 85, 80,
                MovePresets.createPriestHealingNpcMove(), MovePresets.createCleansing(), Skills.createMeditation());
    }

    public static Combatant createGoblinElite() {
        // Level 24 at 130% gives 1794 health. This elite gets a shield but no drop table.
        Combatant elite = enemy("goblin_armored", "Goblin Elite", 24, SWORD, 130, 80,
                ArenaPresets.createBashMove(), MovePresets.createGoblinThrowDagger(), Skills.createMeleeBlockMove());
        elite.makeShield();
        return elite;
    }

    public static Combatant createGoblinHenchman() {
        return drops(enemy("goblin_cutpurse", "Goblin Henchman", 18, SWORD, 75, 60,
                MovePresets.createGoblinHenchman(), MovePresets.createGoblinThrowDagger()),
                ItemCatalog2.createGoldCoins());
    }

    public static Combatant createGoblinEnemyPart1() {
        return enemy("goblin_1", "Goblin Scout", 11, SWORD, 110, 60,
                MovePresets.createGoblinThrowDagger(), MovePresets.createKick());
    }

    public static Combatant createGoblinEnemyPart2() {
        return boss(enemy("goblin_roar", "Goblin Warchief", 12, SWORD, 200, 80,
                MovePresets.createGoblinThrowDagger(), ArenaPresets.createBashMove(), MovePresets.createWarCry()));
    }

    public static Combatant createGargalgug() {
        return boss(enemy("gargalgug", "Gargalgug", 24, CLAWS, 260, 90,
                ArenaPresets.createMaul4CdMove(), ArenaPresets.rampageMove(), Skills.createPulverize()));
    }

    // ---------------------------------------------------------------- cultists, bandits, hunters

    public static Combatant createDemonicAcolyte() {
        return enemy("demon_1", "Demonic Acolyte", 21, SPELLS, 110, 70,
                Skills.createUnholyOutburst(), Skills.createUnholyAbomination(), Skills.createForbiddenArts());
    }

    public static Combatant createEscapedAbomination() {
        return enemy("purple_thing_1", "Escaped Abomination", 20, CLAWS, 60, 40,
                ArenaPresets.createInfectiousBite(), ArenaPresets.createMutationMove());
    }

    public static Combatant createFlameConjurer() {
        return enemy("flame_conjurer", "Flame Conjurer", 21, STAFF, 90, 70,
                MovePresets.createFireball(), MovePresets.createFlamePillar(), ArenaPresets.createRingOfFireMove());
    }

    public static Combatant createFrostConjurer() {
        return enemy("frost_conjurer", "Frost Conjurer", 21, STAFF, 90, 70,
                MovePresets.createFrostbolt(), MovePresets.createBlizzard(), MovePresets.createFrozenShield());
    }

    public static Combatant createEarthConjurer() {
        return enemy("hunter_earthmancer", "Earth Conjurer", 21, STAFF, 100, 70,
                ArenaPresets.createEarthFist(), MovePresets.createStoneheart(), MovePresets.createStoneFist());
    }

    public static Combatant createMesa() {
        return boss(enemy("mesa", "Mesa", 22, STAFF, 220, 90,
                MovePresets.createElementalSmite(), MovePresets.createFrostfire(), MovePresets.createElementalistControl(), MovePresets.createManaGeyser()));
    }

    public static Combatant createSamsonTheGigantic() {
        Combatant samson = enemy("samson_the_massive", "Samson The Gigantic", 22, SWORD, 230, 80,
                MovePresets.createSamsonGuarding(), MovePresets.createStunningHammer(), ArenaPresets.createBashMove(), MovePresets.createWarCry());
        samson.makeShield();
        return boss(samson);
    }

    public static Combatant createMalformedWorshipper() {
        return drops(enemy("worshipper_3", "Malformed Worshipper", 22, STAFF, 90, 60,
                Skills.createUnholyShards(), Skills.createTorment3()),
                ItemCatalog2.createVarmythiusToken());
    }

    public static Combatant createGrotesqueWorshipper() {
        // Three worshippers share one icon and differ in name, level, weapon, health and moves, so
        // only their names tell them apart for lookups by name.
        return drops(enemy("worshipper_3", "Grotesque Worshipper", 23, CLAWS, 110, 70,
                ArenaPresets.createMutationMove(), Skills.createUnholyOutburst(), Skills.createTorment4()),
                ItemCatalog2.createVarmythiusToken());
    }

    public static Combatant createBanishedWorshipper() {
        return drops(enemy("worshipper_3", "Banished Worshipper", 24, STAFF, 100, 80,
                Skills.createVoidBeam(), Skills.createTorment5Curse(), Skills.createDeprivationMove()),
                ItemCatalog2.createVarmythiusToken());
    }

    public static Combatant createVarmythius() {
        // Level 25 at 300%: 1435 * 3 = 4305 health and AI cleverness 100, wrapped as a boss before
        // its token table is added.
        return drops(boss(enemy("varmythius", "Varmythius", 25, SPELLS, 300, 100,
                Skills.createVoidBeam(), Skills.createRightVoidArm(), Skills.createLeftVoidEyeMove(), Skills.createRightVoidEyeMove(), Skills.createVoidFormMove())),
                ItemCatalog2.createVarmythiusToken());
    }

    public static Combatant createHybridSorcerer() {
        return enemy("hybrid_sorcerer", "Hybrid Sorcerer", 16, STAFF, 80, 60,
                MovePresets.createFrostfire(), MovePresets.createToxicBoltMove(), Skills.makeManaShield());
    }

    public static Combatant createBloodgazerBrother() {
        return enemy("blood_eye", "Bloodgazer Brother", 16, STAFF, 90, 70,
                MovePresets.createSiphonBlood(), MovePresets.createBloodhaze(), ArenaPresets.createBloodShield());
    }

    public static Combatant createZalakariasSummoner() {
        return boss(enemy("oc_summoner_hoodie", "Zalakarias Summoner", 16, STAFF, 220, 90,
                Skills.createSummonZombie(), Skills.createSummonBanshee(), Skills.createTormentedSpiritSummon(), Skills.createDrainMove()));
    }

    public static Combatant createStenchDemonPlaceholder() {
        return enemy("gas_demon", "Stench Demon", 16, CLAWS, 120, 60,
                Skills.createStenchDemon(), MovePresets.createSpitVenom());
    }

    public static Combatant createVampireInitiate() {
        return enemy("vampire_hood", "Vampire Initiate", 12, SWORD, 90, 60,
                Skills.createVampireBiteMove(), Skills.createVampireMightMove());
    }

    public static Combatant createTeranosBotanist() {
        return boss(enemy("teranos", "Teranos Botanist", 9, STAFF, 200, 80,
                MovePresets.createTeranosInBush(), ArenaPresets.createVineTrapMove(), MovePresets.createThrive()));
    }

    public static Combatant createMysteriousWayfinder() {
        return boss(enemy("wayfinder", "Mysterious Wayfinder", 6, STAFF, 200, 80,
                MovePresets.createGhostlyArrow(), MovePresets.stealVision(), MovePresets.dreamwalking()));
    }

    public static Combatant createLostHunter() {
        return enemy("hunter_leaf", "Lost Hunter", 6, BOW, 80, 50,
                ArenaPresets.createAim(), MovePresets.createAlgidArrow());
    }

    public static Combatant createCrazedHunter() {
        return enemy("crazed_hunter", "Crazed Hunter", 4, BOW, 80, 40,
                ArenaPresets.createAim(), ArenaPresets.createHookedNet());
    }

    public static Combatant createAkaraba() {
        return boss(enemy("akaraba", "Akaraba", 9, CLAWS, 230, 80,
                MovePresets.createAkarabaTaunt(), ArenaPresets.createMaul(), ArenaPresets.createBeastCharge()));
    }

    private static Combatant runemaster(String name, int level, CombatMove rune) {
        // The four runemasters and their wanted versions differ only in name, level, first move
        // and, for the wanted ones, the boss flag. Level 8 gives (60 + 440) * 120 / 100 = 600
        // health.
        return enemy("runemaster", name, level, STAFF, 120, 70,
                rune, MovePresets.createElementalSmite(), Skills.createMagicBlockMove());
    }

    public static Combatant createFirstRunemaster() {
        return runemaster("First Runemaster", 8, MovePresets.createFirstRuneTruth());
    }

    public static Combatant createSecondRunemaster() {
        return runemaster("Second Runemaster", 8, MovePresets.createSpiderFormRune());
    }

    public static Combatant createThirdRunemaster() {
        return runemaster("Third Runemaster", 9, Skills.createPhaseShift());
    }

    public static Combatant createFourthRunemaster() {
        return runemaster("Fourth Runemaster", 9, MovePresets.createFourthRuneTruth());
    }

    public static Combatant createWantedRunemasterFirst() {
        return boss(runemaster("Wanted First Runemaster", 9, MovePresets.createFirstRuneTruth()));
    }

    public static Combatant createWantedRunemasterSecond() {
        return boss(runemaster("Wanted Second Runemaster", 9, MovePresets.createSpiderFormRune()));
    }

    public static Combatant createWantedRunemasterThird() {
        return boss(runemaster("Wanted Third Runemaster", 10, Skills.createPhaseShift()));
    }

    public static Combatant createWantedRunemasterFourth() {
        return boss(runemaster("Wanted Fourth Runemaster", 10, MovePresets.createFourthRuneTruth()));
    }

    private static Combatant bandit(String icon, String name, int level, int weapon, CombatMove... moves) {
        // Every bandit has 90% health, cleverness 60 and a gold-coin table. Level 12 gives 720 *
        // 90 / 100 = 648 health.
        return drops(enemy(icon, name, level, weapon, 90, 60, moves), ItemCatalog2.createGoldCoins());
    }

    public static Combatant createBandit() {
        return bandit("bandit", "Bandit", 12, SWORD, ArenaPresets.createDaggerStrike(), MovePresets.createKick());
    }

    public static Combatant createSecondBandit() {
        return bandit("bandit_2", "Bandit Cutthroat", 14, SWORD, ArenaPresets.createDaggerStrike(), Skills.createBackstab(), Skills.createStealthMove());
    }

    public static Combatant createFireElementalistBandit() {
        return bandit("fire_bandit", "Fire Elementalist Bandit", 14, STAFF, MovePresets.createFireball(), MovePresets.createFlameWhip());
    }

    public static Combatant createFrostElementalistBandit() {
        return bandit("frost_bandit", "Frost Elementalist Bandit", 14, STAFF, MovePresets.createFrostbolt(), MovePresets.createFreezeWeapon());
    }

    public static Combatant createVileBandit() {
        return bandit("vile_bandit", "Vile Bandit", 14, SWORD, MovePresets.createEnvenom(), ArenaPresets.createEnvenomedThrowingDagger());
    }

    public static Combatant createEmberfordBandit() {
        // reputation() wraps the finished bandit, so this bandit has the gold table and also costs
        // Emberford standing.
        return reputation(bandit("emberford_bandit", "Emberford Bandit", 19, SWORD, ArenaPresets.createDaggerStrike(), ArenaPresets.createEmberfordTaunt()),
                "Emberford", -2);
    }

    public static Combatant createEmberfordPlunderer() {
        return reputation(bandit("emberford_plunderer", "Emberford Plunderer", 19, SWORD, ArenaPresets.createEmberfordBomb(), ArenaPresets.createHookedNet()),
                "Emberford", -2);
    }

    public static Combatant createSeaWaveEnemy() {
        return bandit("pirate", "Sea Wave Pirate", 18, SWORD, ArenaPresets.createDaggerStrike(), ArenaPresets.createHookedNet(), Skills.createFalseArrows());
    }

    public static Combatant createGoldstreamEnemy() {
        return bandit("brigand", "Goldstream Brigand", 18, SWORD, ArenaPresets.createDaggerStrike(), Skills.tossGold());
    }

    public static Combatant createGoldstreamFirstGuard() {
        return bandit("cerul_frigon", "Cerul Frigon", 18, STAFF, MovePresets.createFrostbolt2(), MovePresets.createFrozenShield(), Skills.createTreasuryGuardTauntMove());
    }

    public static Combatant createGoldstreamSecondGuard() {
        return bandit("avyor", "Avyor", 18, SWORD, Skills.createGuardingChopMove(), Skills.createTreasuryGuardTauntMove(), Skills.createMeleeBlockMove());
    }

    public static Combatant createGoldstreamBoss() {
        // Level 19 at 230%: 1105 * 230 / 100 = 2541 health, with a stack of gold coins as its
        // table.
        return drops(boss(enemy("ceryl", "Ceryl The Gold Hoarder", 19, SWORD, 230, 90,
                Skills.tossGold(), Skills.createMoltenGold(), Skills.createShatterblowMove(), Skills.greedMove())),
                ItemCatalog2.createStackOfGoldCoins());
    }

    public static Combatant createBotanicaWanderer() {
        return drops(enemy("skeleton_gardener", "Botanica Wanderer", 12, SWORD, 90, 50,
                Skills.harvestCurse(), ArenaPresets.createVineTrapMove()),
                ItemCatalog2.createSkeletonHand(2));
    }

    public static Combatant createBotanicaPatroller() {
        return drops(enemy("skeleton_patroller", "Botanica Patroller", 13, SWORD, 110, 60,
                Skills.createGuardingChopMove(), ArenaPresets.createBashMove()),
                ItemCatalog2.createSkeletonHand(2));
    }

    public static Combatant createHankyTheClingy() {
        return boss(enemy("hanky", "Hanky The Clingy", 18, CLAWS, 240, 90,
                Skills.createEverlastingAttachment(), MovePresets.createStickyGoo(), ArenaPresets.createHookedNet()));
    }

    public static Combatant createOgryn() {
        return boss(enemy("ogryn", "Ogryn", 15, CLAWS, 220, 70,
                MovePresets.crush(), ArenaPresets.createMaul(), Skills.createPulverize()));
    }

    public static Combatant createCaptainLucien() {
        return boss(enemy("captain_lucien", "Captain Lucien", 22, SWORD, 250, 90,
                Skills.createLance(), Skills.createHeavyBlowMove(), Skills.createShieldWallSpell()));
    }

    public static Combatant createShakrayalan() {
        return boss(enemy("shakrayalan", "King Shakrayalan", 19, CLAWS, 250, 90,
                ArenaPresets.createShakraylanFear(), ArenaPresets.createRampageKingMakar(), ArenaPresets.createMaul()));
    }

    public static Combatant createHakrashTheStormbringer() {
        return boss(enemy("stormbringer_helmet", "Hakrash The Stormbringer", 21, SWORD, 250, 90,
                MovePresets.createThunderingHammer(), MovePresets.createThunderstrike(), MovePresets.createWarCry()));
    }

    public static Combatant createZetos() {
        return boss(enemy("zetos", "Zetos", 21, STAFF, 240, 90,
                MovePresets.createFreezeTime(), MovePresets.createAbolition(), MovePresets.createSpellVortexMove()));
    }

    public static Combatant createFrostGiant() {
        return boss(enemy("frost_giant", "Frost Giant", 18, CLAWS, 260, 80,
                MovePresets.createGlacierStrike(), ArenaPresets.createIcePunchMove(), MovePresets.createFreezingAmplifier()));
    }

    public static Combatant createCommanderKelpblade() {
        // The boss flag is set first and the Finborn loss added last, both on the same combatant;
        // this loss is larger than a warrior's -2.
        return reputation(boss(enemy("commander_kelpblade", "Commander Kelpblade", 20, SWORD, 240, 90,
                ArenaPresets.manaTridentMove(), ArenaPresets.fishmanCaptureMove(), Skills.createShieldWallSpell())),
                "Finborn", -5);
    }

    // ---------------------------------------------------------------- named characters

    public static Combatant createKael() {
        return reputation(enemy("kael", "Kael", 15, SWORD, 160, 80,
                Skills.makeCrushingBlow(), Skills.makeBoneRegeneration(), Skills.makeMaceBash()),
                "Necroveil", -10);
    }

    public static Combatant createRavenna() {
        return reputation(enemy("ravenna", "Ravenna", 14, STAFF, 120, 70,
                Skills.createDrainMove(), Skills.createBurnCorpseMove(), Skills.makeManaShield()),
                "Necroveil", -5);
    }

    public static Combatant createArkanis() {
        // Level 25 at 300% with cleverness 100, and the largest Necroveil loss here.
        return reputation(boss(enemy("arkanis_dragon_form", "Arkanis", 25, STAFF, 300, 100,
                Skills.createSoulSiphonMove(), Skills.createForbiddenArts(), Skills.createSummonZombie(), Skills.createMortality())),
                "Necroveil", -30);
    }

    /**
     * Malformex cannot be killed for good: it rises again after each defeat, so the Necroveil
     * trains on it again and again.
     */
    public static Combatant createMalformex() {
        // Level 18 at 250%: 1050 * 250 / 100 = 2625 health, with cleverness 60.
        Combatant malformex = enemy("malformex", "Malformex", 18, CLAWS, 250, 60,
                Skills.createSenselessDestructionMove(), ArenaPresets.createMutationMove(), Skills.createGrowingMightSkill());
        // The resurrection type is a plain string that the combatant keeps.
        malformex.setResurrectionType("MALFORMEX");
        return boss(malformex);
    }

    public static Combatant createEarlOfDewhold() {
        return boss(enemy("earl_of_dewhold", "Earl Of Dewhold", 16, SWORD, 250, 90,
                Skills.createDewholdsTridentMove(), Skills.createSummonDewholdInfantry(), Skills.createDewholdInfantryTaunt(), Skills.createDewholdScoutingTower()));
    }

    public static Combatant createThorne() {
        return reputation(boss(enemy("thorne", "Thorne", 14, SWORD, 230, 90,
                MovePresets.createOrcAxeMove(), MovePresets.createFortifyOrc(), ArenaPresets.createFuryMove())),
                "Grovewatch", -10);
    }

    public static Combatant createDrogath() {
        return reputation(boss(enemy("drogath", "Drogath", 14, SWORD, 230, 90,
                MovePresets.createOrcAxeMove(), MovePresets.createOrcParryMove(), MovePresets.createPrimalStrengthMove())),
                "Rustfall", -10);
    }

    public static Combatant createDalnatarLackey() {
        return enemy("greed_dalnatar_lady", "Dalnatar Lackey", 13, SWORD, 90, 60,
                Skills.createLadyStabbingMove(), Skills.greedMove());
    }

    public static Combatant createDalnatarBoss() {
        return boss(enemy("lady_dalnatar", "Lady Dalnatar", 14, SWORD, 230, 90,
                Skills.createLadyDalnatarTauntDialog(), Skills.createLadyStabbingMove(), Skills.createVampireMightMove(), Skills.createVampireBiteMove()));
    }

    public static Combatant createFalseKing() {
        return boss(enemy("false_king", "False King", 17, SWORD, 240, 90,
                ArenaPresets.createRampageKingMakar(), ArenaPresets.createMarkOfKingMakar(), Skills.createMockingSkill()));
    }

    public static Combatant createSpringBoss() {
        return boss(enemy("figure_spring", "Spirit Of Spring", 19, SPELLS, 250, 90,
                MovePresets.createSpringSpiritForm(), MovePresets.createThrive(), ArenaPresets.createVineTrapMove(), Skills.createPlantingSkill()));
    }

    public static Combatant createCorven() {
        return boss(enemy("corven", "Corven", 25, BOW, 260, 100,
                ArenaPresets.createAim(), ArenaPresets.createBarrage(), ArenaPresets.createGlacierArrow(), Skills.createIncapacitatingShotMove()));
    }

    public static Combatant createCaveman() {
        return drops(enemy("caveman", "Caveman", 25, CLAWS, 100, 60,
                MovePresets.crush(), ArenaPresets.createBashMove(), MovePresets.createKick()),
                ItemCatalog2.venison());
    }

    public static Combatant createDraconianGuard() {
        Combatant guard = enemy("draconian_guard", "Draconian Guard", 24, SWORD, 120, 80,
                ArenaPresets.createDraconianRake(), ArenaPresets.createDraconianMethod(), ArenaPresets.createFireShieldDraconian());
        guard.makeShield();
        return guard;
    }

    private static Combatant dragon(String icon, String name, CombatMove... moves) {
        // Every dragon is a level-25 boss at 320% (1435 * 320 / 100 = 4592 health) with cleverness
        // 100. Only the caller decides on drops.
        return boss(enemy(icon, name, 25, CLAWS, 320, 100, moves));
    }

    public static Combatant createXarashala() {
        return drops(dragon("dragon_xarashala", "Xarashala",
                ArenaPresets.createDragonBite(), ArenaPresets.createDragonFireMove(), ArenaPresets.createDragonShriek(), ArenaPresets.createDragonFormAbility()),
                ItemCatalog2.wingsOfXarashala());
    }

    public static Combatant createKirmilBoss() {
        // Kirmil is the one dragon without a drop table.
        return dragon("dragon_kirmil", "Kirmil",
                ArenaPresets.createDragonBite(), ArenaPresets.createIgnitionDragon(), ArenaPresets.createDormantDragon());
    }

    public static Combatant createLorsomo() {
        return drops(dragon("dragon_lorsomo", "Lorsomo",
                ArenaPresets.createDragonBite(), ArenaPresets.createTidalokClawsMove(), ArenaPresets.createDragonShriek()),
                ItemCatalog2.createClawsOfLorsomo());
    }

    public static Combatant createUngvara() {
        return drops(dragon("dragon_ungvara", "Ungvara",
                ArenaPresets.createDragonBite(), ArenaPresets.createBlizzard(), ArenaPresets.createDragonFireMove()),
                ItemCatalog2.scalesOfUngvara());
    }

    // ---------------------------------------------------------------- tyrants

    public static Combatant createAquaranTyrant() {
        // 1000% of the level-25 base gives 14350 health, about ten times a plain level-25 enemy's
        // 1435.
        Combatant tyrant = enemy("aquaran_tyrant", "Aquaran Tyrant", 25, CLAWS, 1000, 100,
                ArenaPresets.createSquidTerrorMove(), ArenaPresets.createWhirlpoolBeastMove(), MovePresets.createDrowningMove(), ArenaPresets.createTidalokClawsMove());
        // The tyrant flag is set before boss() marks the same object.
        tyrant.setTyrant(true);
        return boss(tyrant);
    }

    public static Combatant createGalramarTheIslandDevourer() {
        Combatant tyrant = enemy("galramar", "Galramar The Island Devourer", 25, CLAWS, 1000, 100,
                ArenaPresets.rampageMove(), ArenaPresets.createBloodyBite(), ArenaPresets.createStampede(), MovePresets.createGluttonyMove());
        tyrant.setTyrant(true);
        return boss(tyrant);
    }

    public static Combatant createFirstTyrant() {
        return createAquaranTyrant();
    }

    public static Combatant createSecondTyrant() {
        return createGalramarTheIslandDevourer();
    }

    /**
     * Builds the tyrant a tyrant record names, or null for a name no tyrant has.
     */
    public static Combatant create(String enemyName) {
        // Both tyrants are built on every call, even when the first one matches.
        Combatant[] tyrants = {createAquaranTyrant(), createGalramarTheIslandDevourer()};
        for (Combatant tyrant : tyrants) {
            // The match is exact and case-sensitive against the combatant's name, for example
            // "Aquaran Tyrant". A null name never matches.
            if (tyrant.getName().equals(enemyName)) {
                return tyrant;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- the Embermines

    /**
     * The Embermines' guards: the same guard with the AI cleverness its name says.
     */
    private static Combatant embermineGuard(String name, int level, int healthPercent, int aiCleverness) {
        // The three guards differ only in name, level, health and cleverness. The weary one is (60
        // + 550) * 70 / 100 = 427 health at cleverness 20; the veteran is 720 * 120 / 100 = 864 at
        // 90.
        return drops(enemy("crazed_orc_mechanic", name, level, SWORD, healthPercent, aiCleverness,
                MovePresets.createOrcAxeMove(), MovePresets.createKick(), MovePresets.createOrcParryMove()),
                ItemCatalog2.createTinOre());
    }

    public static Combatant weakOpponent() {
        return embermineGuard("Weary Embermine Guard", 10, 70, 20);
    }

    public static Combatant shallowOpponent() {
        return embermineGuard("Careless Embermine Guard", 11, 90, 35);
    }

    public static Combatant hardOpponent() {
        return embermineGuard("Veteran Embermine Guard", 12, 120, 90);
    }

    public static Combatant pebbleOpponent() {
        return enemy("ground_pebble_1", "Pebble Golem", 10, CLAWS, 90, 40,
                MovePresets.createStoneFist(), ArenaPresets.createRockShotMove());
    }

    public static Combatant smeltedRockOpponent() {
        return enemy("ground_smelted_rock_1", "Smelted Rock Golem", 11, SPELLS, 100, 50,
                MovePresets.createFieryRockOrb(), MovePresets.createLavaBurst(), MovePresets.createStoneheart());
    }

    public static Combatant badJack() {
        return bandit("bad_jack", "Bad Jack", 12, SWORD, ArenaPresets.createBigBadBomb(), ArenaPresets.createDaggerStrike(), MovePresets.createKick());
    }

    public static Combatant banditBoss() {
        // boss() wraps a bandit, so this boss keeps the bandit's gold table and stats.
        return boss(bandit("bandit_boss", "Embermine Bandit Boss", 13, SWORD, ArenaPresets.createDaggerStrike(), Skills.createBackstab(), MovePresets.createWarCry()));
    }

    public static Combatant shuggah() {
        // Level 14 at 250%: 830 * 250 / 100 = 2075 health.
        return boss(enemy("shuggah", "Shuggah", 14, CLAWS, 250, 90,
                ArenaPresets.createRampageKingMakar(), ArenaPresets.createMaul4CdMove(), MovePresets.createStunningHammer()));
    }

    public static Combatant footMinion() {
        // Level 11 at 80%: 665 * 80 / 100 = 532 health.
        return enemy("foot_minion", "Foot Of Shuggah", 11, CLAWS, 80, 40,
                ArenaPresets.createPushbackMove(), MovePresets.createKick());
    }

    public static Combatant clawMinion() {
        return enemy("red_claws", "Claw Of Shuggah", 12, CLAWS, 80, 50,
                ArenaPresets.createTidalokClawsMove(), MovePresets.flamingClaws());
    }

    public static Combatant genjuTheStalker() {
        return boss(enemy("genju", "Genju The Stalker", 13, SWORD, 200, 90,
                Skills.createStealthMove(), Skills.createBackstab(), ArenaPresets.createDaggerStrike()));
    }

    public static Combatant createRiverspawn() {
        return enemy("riverspawn", "Riverspawn", 13, CLAWS, 80, 50,
                ArenaPresets.createBiteMove(), MovePresets.createDrowningMove());
    }

    public static Combatant createTaintedRiverspawn() {
        return enemy("tainted_riverspawn", "Tainted Riverspawn", 14, SPELLS, 85, 50,
                MovePresets.createTaintedShardsOrb(), ArenaPresets.createBiteMove());
    }

    public static Combatant createToxicRiverspawn() {
        return enemy("toxic_riverspawn", "Toxic Riverspawn", 15, SPELLS, 90, 60,
                ArenaPresets.createToxicSpitMove(), ArenaPresets.createToxicGrasp(), MovePresets.createToxicBoltMove());
    }

    // ---------------------------------------------------------------- builders the presets share

    /**
     * A guard of the Necroveil: health, mana and armor for its level, a sword and a shield.
     */
    public static void configureGuardian(Combatant guard) {
        // Works on a combatant built elsewhere and reads its level from it, unlike enemy(), which
        // takes the level as an argument.
        int level = guard.getLevel();
        // Full base health with no percent scaling: level 12 gives 720, and mana gets the same
        // value.
        int health = 60 + 55 * level;
        guard.setMaxHealthOverridden(health);
        guard.setMaxManaOverridden(health);
        // Armor is three per level, 36 at level 12, which is more than the 2.5 per level enemy()
        // gives.
        guard.setBasePhysicalArmorBonus(level * 3);
        guard.setBaseMagicArmorBonus(level * 3);
        // Sword power follows enemy()'s rule, level * 6.5 rounded down (78 at level 12), and the
        // shield follows.
        guard.makeSword(level * 13 / 2);
        guard.makeShield();
        guard.setAiCleverness(70);
        guard.learnSkill(Skills.createGuardingChopMove());
        guard.learnSkill(Skills.createMeleeBlockMove());
    }

    /**
     * The builders from here to addEntity only forward their arguments, unchanged, to
     * SpecialEffectsUtils and return its result.
     */
    public static Combatant createStatTypeEnemyEntityWithResurrection(String icon, String name, int level, String resurrectionType) {
        return SpecialEffectsUtils.createCombatantWithResurrection(icon, name, level, resurrectionType);
    }

    public static void setDamageBonuses(Combatant enemy, int magicDamage, int physicalDamage, int aiCleverness) {
        SpecialEffectsUtils.setDamageAndAi(enemy, magicDamage, physicalDamage, aiCleverness);
    }

    public static CollectibleLootTable setArmorBonuses(Combatant enemy, int physicalArmor, int magicArmor) {
        return SpecialEffectsUtils.setArmorAndCreateLootTable(enemy, physicalArmor, magicArmor);
    }

    public static void setDrops(CollectibleLootTable table, Collectible drop, Combatant enemy, CollectibleLootTable enemyTable) {
        SpecialEffectsUtils.addLootAndLearnTaunt(table, drop, enemy, enemyTable);
    }

    public static Installable createInstallable(int icon, String name, String displayName, String skill, int amplifier) {
        return SpecialEffectsUtils.createOffhandInstallable(icon, name, displayName, skill, amplifier);
    }

    public static Consumable createMoveMaterial(Collectible item, Collectible material, int icon, String name) {
        return SpecialEffectsUtils.addMaterialAndCreateConsumable(item, material, icon, name);
    }

    public static Quest2 startAdventureRecord(String title, String name, String requiredAdventure, String description) {
        return SpecialEffectsUtils.createQuest(title, name, requiredAdventure, description);
    }

    public static Quest2 addAndChainQuest(QuestGiver giver, Quest2 quest, String title, String name, String requiredAdventure) {
        return SpecialEffectsUtils.addQuestAndCreateNext(giver, quest, title, name, requiredAdventure);
    }

    public static CompletionGroup addEntity(int icon, String name, String text, ArrayList lines, ArrayList groupLines) {
        return SpecialEffectsUtils.addEntityAndCreateGroup(icon, name, text, lines, groupLines);
    }

    // ---------------------------------------------------------------- stat bonuses

    private static StatBlock stat(String name) {
        // Every stat block made here uses the question-mark drawable and the given name as its
        // title; each factory below then sets the one bonus it is about.
        return new StatBlock(R.drawable.question_mark, name);
    }

    public static StatBlock createHealthStat(int percent) {
        StatBlock stat = stat("Health");
        stat.setPercentHealthPlus(percent);
        return stat;
    }

    public static StatBlock createMagicDamageStat(int percent) {
        StatBlock stat = stat("Magic Damage");
        stat.setPercentMagicDamagePlus(percent);
        return stat;
    }

    public static StatBlock createPhysicalDamageStat(int percent) {
        StatBlock stat = stat("Physical Damage");
        stat.setPercentPhysicalDamagePlus(percent);
        return stat;
    }

    public static StatBlock createMagicArmorStat(int percent) {
        StatBlock stat = stat("Magic Armor");
        stat.setPercentMagicArmorPlus(percent);
        return stat;
    }

    public static StatBlock createPhysicalArmorStat(int percent) {
        StatBlock stat = stat("Physical Armor");
        stat.setPercentPhysicalArmorPlus(percent);
        return stat;
    }

    public static StatBlock createManaRegenStat(int percent) {
        StatBlock stat = stat("Mana Regeneration");
        stat.setManaRegenPercent(percent);
        return stat;
    }

    /**
     * Health regeneration is fixed at 1 percent and takes no argument.
     */
    public static StatBlock createHealthRegenStat() {
        StatBlock stat = stat("Health Regeneration");
        stat.setHealingRegenPercent(1);
        return stat;
    }

    public static StatBlock createHealingEfficiencyStat(int percent) {
        StatBlock stat = stat("Healing Efficiency");
        stat.setHealingEfficiencyPercent(percent);
        return stat;
    }

    /**
     * Weapon mastery is fixed at a weapon crit chance of 1.
     */
    public static StatBlock createWeaponMasteryStat() {
        StatBlock stat = stat("Weapon Mastery");
        stat.setWeaponCritChance(1);
        return stat;
    }

    public static StatBlock createMagicMasteryStat(int chance) {
        StatBlock stat = stat("Magic Mastery");
        stat.setMagicCritChance(chance);
        return stat;
    }

    public static StatBlock createMeleeMastery(int chance) {
        StatBlock stat = stat("Melee Mastery");
        stat.setMeleeCritChance(chance);
        return stat;
    }

    /**
     * A hunter's expertise: the given chance in percent to drop one more material of the type.
     */
    public static StatBlock createHunterExpertiseStat(int icon, int chance, String materialType) {
        // The title is the material type followed by " Expertise", so the type "Hide" gives "Hide
        // Expertise".
        StatBlock stat = new StatBlock(icon, materialType + " Expertise");
        // The chance and the material type travel together as one pair; (15, type) means 15
        // percent.
        stat.setChanceToDropExtraMaterialType(new Pair<>(chance, materialType));
        return stat;
    }

    // ---------------------------------------------------------------- messages

    /**
     * Shows the entity's icon name as a short message, the way rewards and gains pop up.
     */
    public static void showEntity(Context context, Entity entity) {
        // Does nothing, without error, when the context or the entity is missing.
        if (context == null || entity == null) {
            return;
        }
        // A reward carries its text as its message and has no name.
        String text = entity instanceof Reward ? ((Reward) entity).getMessage() : entity.getName();
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showReward(Context context, Reward reward) {
        showEntity(context, reward);
    }

    public static void showXpMessage(Context context, int xp) {
        // 25 XP reads "+25 XP". showEntity shows a reward's message, not its name.
        showEntity(context, new Reward(R.drawable.pvp_exp_yellow, "+" + xp + " XP"));
    }

    public static void showXpGained(Context context, int xp) {
        showXpMessage(context, xp);
    }

    public static void showLifeMessage(Context context, int lives) {
        // Sign and plural follow the value: 1 gives "+1 Life", 3 "+3 Lives", 0 "+0 Lives", -1 "-1
        // Life" and -2 "-2 Lives". Negative values carry their own minus sign.
        String text = lives >= 0 ? "+" + lives + (lives == 1 ? " Life" : " Lives") : lives + (lives == -1 ? " Life" : " Lives");
        showEntity(context, new Reward(R.drawable.enchant_lifesteal, text));
    }

    /**
     * Tells the player that enough kills with the item equipped unlocked its secondary power; the
     * toast sits at the given distance from the top of the screen.
     */
    public static void showPowerUnlockToast(Context context, ItemAbs item, int height) {
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, item.getDisplayName() + ": secondary power unlocked!", Toast.LENGTH_SHORT);
        // Pinned to the top centre; height is the vertical offset in pixels from the top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, height);
        toast.show();
    }

    /**
     * A multiplier with at most two decimals and no trailing zeros: 0.6, 1.25, 2.
     */
    public static String formatDecimal(double value) {
        // Locale.US fixes the decimal point as ".", whatever the device's language, and the
        // trimming below depends on that; %.2f rounds to two places.
        String text = String.format(Locale.US, "%.2f", value);
        // The point check keeps the zeros of a whole number. "100.00" loses only the zeros after
        // the point, since the point stops the match, giving "100." and then "100". A text with no
        // point, such as "NaN", is left alone.
        if (text.contains(".")) {
            // 0.6 becomes "0.60" and then "0.6"; 2 becomes "2.00", then "2." and then "2".
            text = text.replaceAll("0+$", "");
            if (text.endsWith(".")) {
                text = text.substring(0, text.length() - 1);
            }
        }
        return text;
    }

    /**
     * The symbol a lock shows at the given position for a player: the letter of the name at that
     * position picks the symbol.
     */
    public static Object computeLockDigit(int position, String name, List<?> symbols) {
        if (name == null || name.isEmpty() || symbols == null || symbols.isEmpty()) {
            return null;
        }
        // The position wraps around the name, and the letter is lower-cased, so "ABC" and "abc"
        // give the same symbols. Position 4 in "abc" is 4 % 3 = 1, the letter 'b'. A negative
        // position gives a negative index, and charAt throws.
        char letter = Character.toLowerCase(name.charAt(position % name.length()));
        // The letter's char code, taken modulo the list size, picks the symbol: 'b' is 98, and
        // with five symbols 98 % 5 = 3 picks the fourth.
        return symbols.get(letter % symbols.size());
    }

    public static String pickLetterFromName(int position, String name, List<?> symbols) {
        // String.valueOf turns a null result, from an empty name or an empty list, into the text
        // "null".
        return String.valueOf(computeLockDigit(position, name, symbols));
    }

    // ---------------------------------------------------------------- player helpers

    public static int getTopItemLevel(Player player) {
        int top = 0;
        // Only the equipment map's values count. Null slots are skipped, a player with nothing
        // equipped gets 0, and levels 3, 7 and 5 give 7.
        for (Equipment equipment : player.getEquipment().values()) {
            if (equipment != null) {
                top = Math.max(top, equipment.getLevel());
            }
        }
        return top;
    }

    public static int countLegalMoves(Player player) {
        int count = 0;
        // Counts the non-null skill slots: [a, null, b] gives 2.
        for (CombatMove move : player.getSkills()) {
            if (move != null) {
                count++;
            }
        }
        return count;
    }

    // ---------------------------------------------------------------- checks and coroutine glue

    public static void requireNotNull(String message, Object value) {
        if (value == null) {
            // A missing value raises IllegalStateException carrying the given message.
            throw new IllegalStateException(message);
        }
    }

    public static void assertCondition(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void addSuppressedException(Throwable target, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable is asked to
        // suppress itself, so that case is skipped.
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    /**
     * The last resort for a coroutine exception that no handler took: the thread's uncaught
     * exception handler gets it.
     */
    public static void handleCoroutineException(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // getUncaughtExceptionHandler falls back to the thread's group when no handler was set. It
        // returns null only for a thread that has ended, and then the exception goes nowhere.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }

    /**
     * A failed result, as a completion's resumeWith takes it.
     */
    public static final class Failure implements java.io.Serializable {
        /**
         * The failure's cause, held in a public final field so the receiving side can read it.
         */
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /**
     * createFailure and wrapException both return a new Failure around the given throwable;
     * neither one throws.
     */
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static Object wrapException(Throwable exception) {
        return new Failure(exception);
    }

    public static CoroutineContext combineContexts(CoroutineContext first, CoroutineContext second, boolean newCoroutine) {
        return first.plus(second);
    }

    /**
     * Runs the block at once with the receiver and the completion and returns what it returns.
     */
    public static Object callSuspending(Object receiver, Object completion, Object block) {
        // getMethods lists only public methods, inherited ones included. The first public invoke
        // with two parameters is called, with the receiver first and the completion second.
        for (java.lang.reflect.Method method : block.getClass().getMethods()) {
            if (method.getName().equals("invoke") && method.getParameterTypes().length == 2) {
                try {
                    // Whatever the block returns is passed back unchanged.
                    return method.invoke(block, receiver, completion);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    addSuppressedException(new RuntimeException(e.getCause()), e);
                    // A failure inside the block comes out as a RuntimeException around the
                    // block's own exception, not around the reflective wrapper.
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when the block has no public invoke that takes two parameters.
        throw new IllegalArgumentException("Not a two-argument block: " + block);
    }

    // ---------------------------------------------------------------- shop, crafting and quests

    /**
     * Learns the crafting categories an eatable unlocks. Returns whether the item is such an
     * unlock, in which case it is used up even when its categories were already known.
     */
    public static boolean unlockCraftingCategories(Context context, Eatable eatable, Player player) {
        String weapon = eatable.getWeaponCraftingCategoryUnlock();
        String armor = eatable.getArmorCraftingCategoryUnlock();
        String any = eatable.getCraftingCategoryUnlock();
        // An eatable with none of the three unlocks is not a category unlock, so it returns false
        // and the caller handles it.
        if (weapon == null && armor == null && any == null) {
            return false;
        }
        // contains is checked before add, so each list holds each category once.
        if (weapon != null && !player.getWeaponCraftingCategoriesUnlocked().contains(weapon)) {
            player.addWeaponCraftingCategoryUnlocked(weapon);
        }
        if (armor != null && !player.getArmorCraftingCategoriesUnlocked().contains(armor)) {
            player.addArmorCraftingCategoryUnlocked(armor);
        }
        // A general unlock goes into both the weapon list and the armor list.
        if (any != null) {
            if (!player.getWeaponCraftingCategoriesUnlocked().contains(any)) {
                player.addWeaponCraftingCategoryUnlocked(any);
            }
            if (!player.getArmorCraftingCategoriesUnlocked().contains(any)) {
                player.addArmorCraftingCategoryUnlocked(any);
            }
        }
        // The toast and the true result come even when every category was already known. A known
        // weapon category "W" with the other two null still returns true, with nothing added.
        showEntity(context, new Reward(eatable.getIcon(), "Crafting category unlocked"));
        return true;
    }

    private static String shopTabKey(SwitchButton button) {
        // The key depends only on the tab's title, so two tabs with the same title share one seen
        // count.
        return "shop_tab_seen_" + button.getTitle();
    }

    /**
     * Highlights a shop tab that offers more items than the player saw on it last time.
     */
    public static void updateNotificationButton(SwitchButton button, Player player, ArrayList items) {
        Integer seen = player.getNotificationsState().get(shopTabKey(button));
        // A tab with no record counts as 0 seen, so any non-empty tab starts highlighted. With 3
        // seen and 5 offered it lights up; with 5 and 5 it does not, and a list that shrinks never
        // lights it.
        button.setHighlighted(items != null && items.size() > (seen == null ? 0 : seen));
    }

    /**
     * Remembers how many items the opened tab offers, so it is no longer highlighted.
     */
    public static void updateNotificationState(Context context, SwitchButton clicked, ArrayList items, Player player) {
        // Stores the current size (0 for a null list) and clears the highlight at once, without
        // waiting for the next updateNotificationButton.
        player.getNotificationsState().put(shopTabKey(clicked), items == null ? 0 : items.size());
        clicked.setHighlighted(false);
    }

    /**
     * The shop tab level is the highest equipped item level, and getShopTabSize is the count of
     * skill slots in use.
     */
    public static int getShopTabLevel(Player player) {
        return getTopItemLevel(player);
    }

    public static int getShopTabSize(Player player) {
        return countLegalMoves(player);
    }

    /**
     * A finished wanted quest has a one in ten chance to hand out a Golden Deed as well.
     */
    public static void rollExtraDeedOnWantedQuest(Context context, Player player, Quest2 quest) {
        // Hidden quests, and any quest whose display name is not exactly "Wanted", never roll.
        // Putting the literal first keeps a null display name from throwing.
        if (quest == null || quest.hidden || !"Wanted".equals(quest.getDisplayName())) {
            return;
        }
        // The values 1 to 10 out of 1 to 100 win, a 10 percent chance.
        if (randomPercentInRange(1, 100) <= 10) {
            ItemAbs deed = ItemCatalog2.createGoldenDeed();
            // The deed goes to addItemToInventoryOrMailbox, and the toast reads "+1 " followed by
            // the deed's name.
            player.addItemToInventoryOrMailbox(deed);
            showEntity(context, new Reward(deed.getIcon(), "+1 " + deed.getName()));
        }
    }

    /**
     * A fresh copy of the registry's item of the same name, or a copy of the item itself when the
     * registry does not know it.
     */
    public static ItemAbs resolveItem(ItemAbs item) {
        try {
            // Unlike copyItem, the registry is tried for every item, not only stored ones, and its
            // result is returned as it is. A null item throws NullPointerException at getName; the
            // catch takes it, and copyItem(null) returns null.
            return ItemCatalog2.findItem(item.getName());
        } catch (RuntimeException unknown) {
            // For a name the registry does not know, copyItem still tries the class kits for a
            // stored item before making the deep copy.
            return copyItem(item);
        }
    }

    /**
     * Builds the equipment a procedural key describes ("procedural;type;base;part1;part2;part3;
     * quality;id", 0 for an empty part): the item of that type made from the base material
     * (factory.DamageCalculator.craftItem), with the parts added as its materials and the key as
     * its name, so the same key always gives the same item.
     */
    public static Equipment parseEquipment(String key) {
        // Take the key "procedural;T;B;P1;0;0;Q;I". parts[0] is the prefix, 1 the type, 2 the
        // base, 3 to 5 the extra parts, 6 the quality and 7 the id; the whole array goes to
        // craftItem.
        String[] parts = key.split(";");
        // split drops trailing empty strings, so a key ending in ";" with an empty id has seven
        // fields and is rejected before any crafting.
        if (parts.length < 8) {
            throw new RuntimeException("Wrong procedural key: " + key);
        }
        Equipment equipment = factory.DamageCalculator.craftItem(parts);
        for (int i = 3; i <= 5; i++) {
            // A part of "0" means empty. Any other part must be a catalogue name, since findItem
            // throws for one it does not know. In the example only P1 is added.
            if (!"0".equals(parts[i])) {
                equipment.addMadeOfMaterial(ItemCatalog2.findItem(parts[i]));
            }
        }
        // The display name is taken before the name is replaced, so the player still sees the
        // crafted name while the key becomes the item's name.
        equipment.setDisplayName(equipment.getName());
        equipment.setName(key);
        return equipment;
    }

    public static ItemAbs buildProceduralItem(String key) {
        // Same result as parseEquipment, returned as an ItemAbs.
        return parseEquipment(key);
    }
}
