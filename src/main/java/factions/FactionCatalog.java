package factions;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every faction of the game. Each call builds a new Faction; factions are equal by name, so a
 * copy stands for the same faction. The hidden ones (player, monsters, bystanders, animals) never
 * show a reputation row.
 */
public abstract class FactionCatalog {

    /**
     * findByName matches these exact, case-sensitive strings. A changed constant sends stored
     * names to a hidden faction of their own.
     */
    public static final String PLAYER = "Player";
    public static final String MONSTERS = "Monsters";
    public static final String NEUTRAL = "Neutral";
    public static final String ANIMALS = "Animals";
    public static final String UNHOLY = "Unholy";

    public static Faction createPlayerFaction() {
        return hidden(R.drawable.question_mark, PLAYER, "Adventurers");
    }

    /** Monsters: killing them pleases nobody in particular. */
    public static Faction createMonsterFaction() {
        return hidden(R.drawable.cave_skull, MONSTERS, "Monsters");
    }

    /** Bystanders who fight only when provoked. */
    public static Faction createNpcFaction() {
        return hidden(R.drawable.question_mark, NEUTRAL, "Bystanders");
    }

    public static Faction createAnimalFaction() {
        return hidden(R.drawable.cow, ANIMALS, "Animals");
    }

    /** The restless dead; putting them down earns Grovewatch's thanks. */
    public static Faction createUnholyFaction() {
        // Unlike a town, the Unholy change another faction's standing when killed: Grovewatch
        // gains 1.
        HashMap<String, Integer> onKill = new HashMap<>();
        onKill.put("Grovewatch", 1);
        return new Faction(R.drawable.unholy_skull_1, R.drawable.graveyard_red, UNHOLY, "The Unholy",
                "Risen things that answer to no master.", onKill, true, 0);
    }

    public static Faction createRustfallFaction() {
        return town(R.drawable.rustfall_ring, R.drawable.craghorn_illustration, "Rustfall", "Rustfall",
                "A mining town of stubborn folk, rust and honest work.");
    }

    public static Faction createGrovewatchFaction() {
        return town(R.drawable.forest_grove_1, R.drawable.forest_grove_1, "Grovewatch", "Grovewatch",
                "Wardens of the old forest, wary of anyone carrying an axe.");
    }

    public static Faction createNecroveilFaction() {
        return town(R.drawable.purple_skull, R.drawable.graveyard_red, "Necroveil", "Necroveil",
                "Scholars of death who keep their dead close.");
    }

    public static Faction createIronfangFaction() {
        return town(R.drawable.book_ironfang, R.drawable.craghorn, "Ironfang Clan", "Ironfang Clan",
                "Orc warbands bound by blood oaths and iron.");
    }

    public static Faction createInfiniteThreadFaction() {
        // Lookups use the name "Infinite Thread"; only the display name carries "The".
        return town(R.drawable.infinus_mark, R.drawable.infinite_precision, "Infinite Thread", "The Infinite Thread",
                "Weavers of fate who watch over the anomaly.");
    }

    public static Faction createAutophageFaction() {
        return town(R.drawable.autophage_heart, R.drawable.autophage_heart, "Autophage", "Autophage",
                "Living roots that devour themselves to grow again.");
    }

    public static Faction createFinbornFaction() {
        return town(R.drawable.fishman_1, R.drawable.fishman_1, "Finborn", "Finborn",
                "Proud fishfolk of the deep coves.");
    }

    public static Faction createFishfolkFaction() {
        return town(R.drawable.slime_fish, R.drawable.slime_fish, "Fishfolk Fellowship", "Fishfolk Fellowship",
                "Anglers and traders of every shore.");
    }

    public static Faction createWindpeakFaction() {
        return town(R.drawable.pirate_flag, R.drawable.wolf_man, "Windpeak Nomads", "Windpeak Nomads",
                "Wanderers of the high passes, loyal to the wind.");
    }

    /** Every faction, the visible ones first. */
    public static ArrayList<Faction> getAll() {
        // Each call builds fourteen new factions. List order is display order, with Player,
        // Monsters, Neutral and Animals last.
        ArrayList<Faction> all = new ArrayList<>();
        all.add(createRustfallFaction());
        all.add(createGrovewatchFaction());
        all.add(createNecroveilFaction());
        all.add(createIronfangFaction());
        all.add(createInfiniteThreadFaction());
        all.add(createAutophageFaction());
        all.add(createFinbornFaction());
        all.add(createFishfolkFaction());
        all.add(createWindpeakFaction());
        all.add(createUnholyFaction());
        all.add(createPlayerFaction());
        all.add(createMonsterFaction());
        all.add(createNpcFaction());
        all.add(createAnimalFaction());
        return all;
    }

    /**
     * The faction of that name. A name no faction carries (a reputation from an older save, say)
     * gets a hidden faction of its own, so callers can always read its icon and visibility.
     */
    public static Faction findByName(String name) {
        for (Faction faction : getAll()) {
            // equals is case-sensitive, and a null name matches nothing, so it falls through to a
            // hidden faction named null.
            if (faction.getName().equals(name)) {
                return faction;
            }
        }
        // The unknown name doubles as the display name, so it still shows as itself; the result
        // has no kill effects.
        return hidden(R.drawable.question_mark, name, name);
    }

    /** A town's members cost 10 of its reputation when killed. */
    private static Faction town(int icon, int art, String name, String displayName, String description) {
        HashMap<String, Integer> onKill = new HashMap<>();
        // A town's only kill effect falls on itself: killing a Rustfall member costs Rustfall 10.
        onKill.put(name, -10);
        return new Faction(icon, art, name, displayName, description, onKill, false, 0);
    }

    private static Faction hidden(int icon, String name, String displayName) {
        // Hidden factions get no description, no kill effects and the question mark art.
        return new Faction(icon, R.drawable.question_mark, name, displayName, "", new HashMap<String, Integer>(), true, 0);
    }
}
