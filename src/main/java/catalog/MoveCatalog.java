package catalog;

import app.arena.presets.ArenaPresets;
import app.skills.MovePresets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;

import java.util.ArrayList;

import util.Skills;

/**
 * Moves and overturners that the presets build by kind: the haste buff, the effects of the
 * thrown dagger, the soul snake and the blood siphon, and the moves that talents teach. Every
 * call builds new objects.
 */
public final class MoveCatalog {

    /**
     * Holds only static factories, so it is never instantiated.
     */
    private MoveCatalog() {
    }

    /**
     * The same buff as Skills.createHasteBuff; turns is how many turns it lasts.
     */
    public static BenignMove createHasteBuff(int turns) {
        return Skills.createHasteBuff(turns);
    }

    /** The Winter Spirit's soul snake: a cold bite that drains health every turn. */
    public static HarmfulMove createSoulSnakeMove(int turns) {
        HarmfulMove snake = new HarmfulMove(R.drawable.soul_snake, "Soul Snake", turns);
        // The negative regen percent is what drains health each turn; the larger its size, the
        // faster the drain.
        snake.setHealingRegenPercent(-3);
        snake.setFreezing(true);
        return snake;
    }

    /** A thrown dagger's wound: bleeding that weakens healing while it lasts. */
    public static HarmfulMove createThrowDaggerEffect(int turns) {
        HarmfulMove wound = new HarmfulMove(R.drawable.green_throw_dagger, "Throw Dagger", turns);
        wound.setHealingRegenPercent(-2);
        // Heals on the wounded target are scaled down by 20%, e.g. a heal of 100 lands as 80.
        wound.setHealingEfficiencyPercent(-20);
        return wound;
    }

    /** Siphon Blood's mark: the target loses health each turn. */
    public static HarmfulMove createSiphonBloodEffect(int turns) {
        HarmfulMove siphon = new HarmfulMove(R.drawable.siphon_blood, "Siphon Blood", turns);
        // Drains at -4, harder than the soul snake's -3 and the dagger's -2.
        siphon.setHealingRegenPercent(-4);
        return siphon;
    }

    /** The calm that Meditation grants while the caster sits out a status. */
    public static BenignMove meditationEffect() {
        // Lasts a fixed 2 turns; unlike the other effects here it takes no turn count.
        BenignMove calm = new BenignMove(R.drawable.meditation, "Inner Calm", 2);
        calm.setManaRegenPercent(10);
        calm.setHealingRegenPercent(2);
        return calm;
    }

    /** The Shadow move that the Shroud talent "Shadow" teaches. */
    public static Preparation createShadowMove() {
        return Skills.createShadowPreparation();
    }

    /** The Parasite move that the Shroud talent "Parasite" teaches. */
    public static Preparation createParasiteMove() {
        return Skills.parasite();
    }

    public static Preparation createSummonTunAkana() {
        return ArenaPresets.createSummonTunAkana();
    }

    public static Preparation createSummonVukk() {
        return ArenaPresets.createSummonVukk();
    }

    /** The general magic casts whose use sets off Chaos. */
    public static ArrayList getTriggerMoves() {
        // New moves every call, so matching a cast against this list cannot rely on object
        // identity.
        ArrayList moves = new ArrayList();
        moves.add(MovePresets.createManaBurn());
        moves.add(MovePresets.createManaGeyser());
        moves.add(MovePresets.dissolveBeam());
        moves.add(MovePresets.dreamwalking());
        moves.add(MovePresets.createMysticism());
        return moves;
    }
}
