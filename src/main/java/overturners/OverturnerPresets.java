package overturners;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;

import util.Skills;

/** The common debuffs by kind (burn, stun, bleed ...) and the boons a quest offers. New objects each call. */
public final class OverturnerPresets {

    private OverturnerPresets() {
    }

    public static HarmfulMove burnDebuff(int turns) {
        return Skills.createBurning(turns);
    }

    /**
     * Always two turns; the caller cannot choose the length.
     */
    public static HarmfulMove visionDebuff() {
        return Skills.hinderedSightDebuff(2);
    }

    public static HarmfulMove createStunEffect(int turns) {
        return Skills.createStunEffect(turns);
    }

    public static HarmfulMove createBleedEffect(int turns) {
        return Skills.createBleedDebuff(turns);
    }

    public static HarmfulMove createPoisonEffect(int turns) {
        return Skills.createPoisonDebuff(turns);
    }

    public static HarmfulMove createWeakenEffect(int turns) {
        return Skills.createWeakenEffect(turns);
    }

    public static HarmfulMove createSlowEffect(int turns) {
        return Skills.slowEffect(turns);
    }

    /** Drenched: wet armor and a chill that slows mana. */
    public static HarmfulMove createSoakEffect(int turns) {
        HarmfulMove soaked = new HarmfulMove(R.drawable.blue_freezing_2, "Soaked", turns);
        // Both cuts are -10 percent, for as many turns as the caller asks.
        soaked.setPercentPhysicalArmorPlus(-10);
        soaked.setManaRegenPercent(-10);
        return soaked;
    }

    /** The burning a fire-minded item puts on its wearer when a preparation is cast. */
    public static HarmfulMove createOverturner(int turns) {
        // Builds the same burning as burnDebuff(turns).
        return Skills.createBurning(turns);
    }

    /** The first boon a quest lets the player pick before a fight: more damage. */
    public static BenignMove createPrimaryOverturner() {
        // Ten turns of +15 percent physical and magic damage.
        BenignMove fervor = new BenignMove(R.drawable.golden_mark, "Battle Fervor", 10);
        fervor.setPercentPhysicalDamagePlus(15);
        fervor.setPercentMagicDamagePlus(15);
        return fervor;
    }

    /** The other boon: more armor. */
    public static BenignMove createAlternativeOverturner() {
        // Ten turns of +15 percent physical and magic armor, the same size as the damage boon.
        BenignMove steadfast = new BenignMove(R.drawable.green_shield_armor, "Steadfast", 10);
        steadfast.setPercentPhysicalArmorPlus(15);
        steadfast.setPercentMagicArmorPlus(15);
        return steadfast;
    }
}
