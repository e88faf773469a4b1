/*
 * Builds the playable class definitions. Every class factory hands its fixed data to define, which
 * creates the ClassDefinition and fills in icon, background, artwork, parsed description, weapon,
 * off hand, the optional smithing category and the allowed races. The factory then adds that
 * class's stat bonuses. find picks the factory by name, forClazz adds the kit moves on top of what
 * find returns, and getAll runs every entry of NAMES through forClazz. Nothing static is shared
 * between calls, so changing one returned definition leaves every other untouched.
 */
package clazz;

import android.text.Html;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;

import chat.ClassDefinition;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;

import java.util.ArrayList;

/**
 * The character classes. Each call builds a new definition, so a caller may change what it gets;
 * definitions are equal by name. A class starts with its weapon (and off hand), the smithing
 * category of its weapon and its stat bonuses; the races listed may take it (none for the classes
 * without a perk screen: Shaman, Townsfolk, Risen). The single-class factories leave out the
 * class's starting moves, because the class kit (ArenaPresets.getClassMove) looks the class up
 * through them; forClazz and getAll add the first two kit moves.
 */
public abstract class ClazzCatalog {

    /**
     * getAll lists classes in this order. Each entry must match a case in find exactly, or
     * forClazz returns null and getAll adds a null element to its list.
     */
    private static final String[] NAMES = {"Warrior", "Assassin", "Elementalist", "Hunter", "Occultist", "Shaman", "Townsfolk", "Risen"};

    public static ClassDefinition warrior() {
        ClassDefinition clazz = define(R.drawable.school_type_warrior, "Warrior", R.drawable.menu_background_warrior,
                "<strong><big>Warriors</big></strong> fight in heavy armour and can wield a weapon in each hand.",
                ItemCatalog2.createRustySword(), ItemCatalog2.woodenShield(), "WEAPON_SMITH_SWORD",
                "Orc", "Townsfolk", "Goblin", "Native", "Dirklet", "Risen");
        // Only the Warrior and Assassin factories set canDualWield; every other class keeps the
        // false default.
        clazz.canDualWield = true;
        // Bonuses are added after define returns, so they sit in bonusStatables, and under its
        // aliases blocks and stats, in the order of these calls.
        clazz.bonusStatables.add(EnemyFactory.createHealthStat(10));
        clazz.bonusStatables.add(EnemyFactory.createPhysicalArmorStat(10));
        return clazz;
    }

    public static ClassDefinition assassin() {
        ClassDefinition clazz = define(R.drawable.school_type_assassin, "Assassin", R.drawable.menu_background_assassin,
                "<strong><big>Assassins</big></strong> strike from the shadows with a blade in each hand.",
                ItemCatalog2.createAssassinDirk(), ItemCatalog2.createAssassinSword(), "WEAPON_SMITH_DAGGER",
                "Goblin", "Dirklet", "Townsfolk", "Orc", "Risen");
        clazz.canDualWield = true;
        clazz.bonusStatables.add(EnemyFactory.createPhysicalDamageStat(10));
        return clazz;
    }

    public static ClassDefinition elementalist() {
        ClassDefinition clazz = define(R.drawable.school_type_elementalist, "Elementalist", R.drawable.menu_background_elementalist,
                "<strong><big>Elementalists</big></strong> bend fire, frost and storm to their will.",
                ItemCatalog2.createSmallStaff(), ItemCatalog.createTomeOfMelissa(), "WEAPON_SMITH_STAFF",
                "Townsfolk", "Native", "Dirklet", "Atula", "Goblin");
        clazz.bonusStatables.add(EnemyFactory.createMagicDamageStat(10));
        return clazz;
    }

    public static ClassDefinition hunter() {
        // Passing null as the off hand leaves offHand null, so a Hunter starts with the bow alone.
        ClassDefinition clazz = define(R.drawable.school_type_hunter, "Hunter", R.drawable.menu_background_hunter,
                "<strong><big>Hunters</big></strong> track their prey and strike from afar with their beasts at their side.",
                ItemCatalog.createLightBow(), null, "WEAPON_SMITH_BOW",
                "Native", "Orc", "Dirklet", "Goblin", "Townsfolk");
        clazz.bonusStatables.add(EnemyFactory.createPhysicalDamageStat(5));
        clazz.bonusStatables.add(EnemyFactory.createHealthStat(5));
        return clazz;
    }

    public static ClassDefinition occultist() {
        ClassDefinition clazz = define(R.drawable.school_type_occultist, "Occultist", R.drawable.menu_background_occultist,
                "<strong><big>Occultists</big></strong> bargain with the dead and curse the living.",
                ItemCatalog2.createConjuredDaggers(), ItemCatalog2.createScareTome(), "WEAPON_SMITH_TOME",
                "Risen", "Goblin", "Atula", "Townsfolk");
        clazz.bonusStatables.add(EnemyFactory.createMagicDamageStat(5));
        clazz.bonusStatables.add(EnemyFactory.createMagicArmorStat(10));
        return clazz;
    }

    public static ClassDefinition shaman() {
        // No races follow the category, so the varargs array is empty and allowedRaces stays empty
        // for Shaman.
        ClassDefinition clazz = define(R.drawable.school_type_shaman, "Shaman", R.drawable.menu_background_shaman,
                "<strong><big>Shamans</big></strong> call on the spirits of nature to heal and to harm.",
                ItemCatalog2.createRustyAxe(), null, "WEAPON_SMITH_AXE");
        clazz.bonusStatables.add(EnemyFactory.createHealingEfficiencyStat(10));
        clazz.bonusStatables.add(EnemyFactory.createManaRegenStat(10));
        return clazz;
    }

    public static ClassDefinition townsfolk() {
        // A null weapon category makes define skip the add, so Townsfolk gets no smithing category
        // and, with no races given, no allowed races either.
        ClassDefinition clazz = define(R.drawable.pitchfork, "Townsfolk", R.drawable.artwork_townsfolk,
                "<strong><big>Townsfolk</big></strong> are no heroes, only stubborn people with a pitchfork.",
                ItemCatalog2.createPitchfork(), null, null);
        clazz.bonusStatables.add(EnemyFactory.createHealthStat(5));
        return clazz;
    }

    public static ClassDefinition risen() {
        // Like Townsfolk, Risen passes a null category and no races, so both lists stay empty.
        ClassDefinition clazz = define(R.drawable.unholy_skull_1, "Risen", R.drawable.graveyard_red,
                "<strong><big>The Risen</big></strong> came back from the grave and do not tire.",
                ItemCatalog.createRustyDirk(), null, null);
        clazz.bonusStatables.add(EnemyFactory.createPhysicalArmorStat(5));
        clazz.bonusStatables.add(EnemyFactory.createMagicArmorStat(5));
        return clazz;
    }

    /** Every class with its starting moves, in the order the class screen lists them. */
    public static ArrayList<ClassDefinition> getAll() {
        ArrayList<ClassDefinition> all = new ArrayList<>();
        for (String name : NAMES) {
            all.add(forClazz(name));
        }
        return all;
    }

    /** The class of that name with its starting moves, or null when no class carries the name. */
    public static ClassDefinition forClazz(String name) {
        // find returns a new definition on each call, so adding moves to its skills cannot leak
        // into another caller's definition.
        ClassDefinition clazz = find(name);
        if (clazz != null) {
            // Slots 1 and 2 are asked in turn and null answers are skipped. A class therefore ends
            // with zero, one or two starter moves; if slot 2 yields null, skills holds only the
            // slot 1 move.
            for (int slot = 1; slot <= 2; slot++) {
                // The caller's name goes to getClassMove unchanged. It equals the class's own
                // name, because find only returns a class for an exact match.
                CombatMove move = ArenaPresets.getClassMove(slot, name);
                if (move != null) {
                    clazz.skills.add(move);
                }
            }
        }
        return clazz;
    }

    /**
     * The class of that name without its starting moves, or null when no class carries the name
     * (a null name included).
     */
    public static ClassDefinition find(String name) {
        // A switch on a null String throws NullPointerException, so a null name has to return null
        // before the switch.
        if (name == null) {
            return null;
        }
        // Matching is exact and case-sensitive: "warrior" or " Warrior" falls through to default
        // and yields null.
        switch (name) {
            case "Warrior":
                return warrior();
            case "Assassin":
                return assassin();
            case "Elementalist":
                return elementalist();
            case "Hunter":
                return hunter();
            case "Occultist":
                return occultist();
            case "Shaman":
                return shaman();
            case "Townsfolk":
                return townsfolk();
            case "Risen":
                return risen();
            default:
                return null;
        }
    }


    /** The class illustration; classes without their own art share the default one. */
    private static int artworkOf(String name) {
        // Only four classes have their own art. Assassin, Hunter, Shaman and Risen fall to the
        // default illustration. define always passes a literal, so name is never null here.
        switch (name) {
            case "Warrior":
                return R.drawable.artwork_warrior;
            case "Elementalist":
                return R.drawable.artwork_elementalist;
            case "Occultist":
                return R.drawable.artwork_occultist;
            case "Townsfolk":
                return R.drawable.artwork_townsfolk;
            default:
                return R.drawable.artwork_default_class_background;
        }
    }

    private static ClassDefinition define(int icon, String name, int background, String description,
                                          ItemAbs weapon, ItemAbs offHand, String weaponCategory, String... races) {
        ClassDefinition clazz = new ClassDefinition(icon, name);
        clazz.backgroundArt = background;
        clazz.artwork = artworkOf(name);
        // Html.fromHtml turns the strong and big tags into styled spans, so description holds
        // formatted text rather than the raw markup.
        clazz.description = Html.fromHtml(description);
        clazz.weapon = weapon;
        clazz.offHand = offHand;
        // A null category, as for Townsfolk and Risen, leaves weaponCraftingCategories empty
        // instead of holding a null entry.
        if (weaponCategory != null) {
            clazz.weaponCraftingCategories.add(weaponCategory);
        }
        // Races are stored in argument order, and a repeated name would be stored twice.
        for (String race : races) {
            clazz.allowedRaces.add(race);
        }
        return clazz;
    }
}
