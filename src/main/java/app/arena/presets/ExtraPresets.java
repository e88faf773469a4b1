package app.arena.presets;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import java.util.ArrayList;

/**
 * The presets that no other list hands to MoveRegistry: the arena moves left out of the numbered
 * lists and the skills of the quest, wanted and explore enemies, so that a saved combatant's
 * moves are found again by name. Every call builds new objects.
 */
public abstract class ExtraPresets {

    public static ArrayList<CombatMove> getMoves() {
        // A preset that no numbered list hands to MoveRegistry must be added here, or a saved
        // combatant using it is not found again by name.
        ArrayList<CombatMove> moves = new ArrayList<>();
        moves.add(ArenaPresets.createToxicMistForm());
        moves.add(ArenaPresets.createRaptorFormMove());
        moves.add(ArenaPresets.createAcidBeamMove());
        moves.add(ArenaPresets.sharedOpeningSkill());
        moves.add(ArenaPresets.brawlerSharedSkill());
        moves.add(ArenaPresets.battleCry());
        moves.add(ArenaPresets.ironSkin());
        moves.add(ArenaPresets.quickStab());
        moves.add(ArenaPresets.smokeBomb());
        moves.add(ArenaPresets.createBossAttack());
        moves.add(ArenaPresets.createBossSkill());
        moves.add(ArenaPresets.createShapeshifterSkill());
        moves.add(ArenaPresets.createYetiBite());
        moves.add(ArenaPresets.createYetiSlam());
        moves.add(ArenaPresets.createSummonVukk2());
        moves.add(ArenaPresets.malrikArenaSkill());
        moves.add(ArenaPresets.malrikFinalSkill());
        moves.add(ArenaPresets.priestSecondSkill());
        moves.add(ArenaPresets.priestThirdSkill());
        moves.add(ArenaPresets.priestFourthSkill());
        moves.add(ArenaPresets.priestFifthSkill());
        moves.add(ArenaPresets.priestSixthSkill());
        moves.add(ArenaPresets.priestSeventhSkill());
        moves.add(ArenaPresets.alchemistPrimarySkill());
        moves.add(ArenaPresets.alchemistSecondarySkill());
        moves.add(ArenaPresets.createRustgillSkill());
        moves.add(ArenaPresets.createRustgillExtraSkill());
        moves.add(ArenaPresets.createFatalmossSkill());
        moves.add(ArenaPresets.createSharedMonsterSkill());
        return moves;
    }

    /** The overturners that no move carries: the aura the combat header draws and the priest's ritual. */
    public static ArrayList<Overturner> getOverturners() {
        // This is a new list on every call, so callers may change it without affecting other
        // callers.
        ArrayList<Overturner> overturners = new ArrayList<>();
        // No move carries these two, so this list is where they are handed over.
        overturners.add(ArenaPresets.createAuraOverturner());
        overturners.add(ArenaPresets.priestStarterOverturner(4));
        return overturners;
    }
}
