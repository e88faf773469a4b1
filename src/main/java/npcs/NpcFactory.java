/*
 * Builds the four Finborn NPCs: each creator calls finborn for the shared base, then teaches three
 * moves from ArenaPresets. The base fixes the fishman_1 id, level 23, AI cleverness 70 and a -2
 * Finborn reputation change on kill, and takes health, armor and damage per variant.
 */
package npcs;

import app.arena.presets.ArenaPresets;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * The Finborn raiders who hold the town: fishmen of level 23 who fight with the Finborn moves.
 * Killing one costs Finborn reputation. New objects on every call.
 */
public final class NpcFactory {

    private NpcFactory() {
    }

    /**
     * Health also sets max mana, and one armor and one damage value each cover both physical and
     * magic, so a Tidecaller gets 1200 health and mana, 50 armor of each kind and 60 damage of
     * each kind.
     */
    private static Combatant finborn(String name, int health, int armor, int damage) {
        Combatant npc = new Combatant("fishman_1", name, 23);
        npc.setMaxHealthOverridden(health);
        npc.setMaxManaOverridden(health);
        npc.setBasePhysicalArmorBonus(armor);
        npc.setBaseMagicArmorBonus(armor);
        npc.setBasePhysicalDamageBonus(damage);
        npc.setBaseMagicDamageBonus(damage);
        npc.setAiCleverness(70);
        npc.addReputationChangeOnKillForFaction("Finborn", -2);
        return npc;
    }

    public static Combatant createFinbornTidecaller() {
        Combatant npc = finborn("Finborn Tidecaller", 1200, 50, 60);
        npc.learnSkill(ArenaPresets.manaTridentMove());
        npc.learnSkill(ArenaPresets.createFishScalesForm());
        npc.learnSkill(ArenaPresets.fishmanTauntMove());
        return npc;
    }

    public static Combatant createFinbornRaider() {
        Combatant npc = finborn("Finborn Raider", 1300, 60, 70);
        npc.learnSkill(ArenaPresets.fishmanCaptureMove());
        npc.learnSkill(ArenaPresets.createHookedNet());
        npc.learnSkill(ArenaPresets.fishmanTauntMove());
        return npc;
    }

    public static Combatant createFinbornWarlock() {
        // With 1000 health, 40 armor and 80 damage, the Warlock has the least health and armor and
        // the most damage of the four.
        Combatant npc = finborn("Finborn Warlock", 1000, 40, 80);
        npc.learnSkill(ArenaPresets.manaTridentMove());
        npc.learnSkill(ArenaPresets.createRockShotMove());
        npc.learnSkill(ArenaPresets.createFishScalesForm());
        return npc;
    }

    public static Combatant createFinbornSkirmisher() {
        Combatant npc = finborn("Finborn Skirmisher", 1100, 45, 70);
        npc.learnSkill(ArenaPresets.createRapidShot());
        npc.learnSkill(ArenaPresets.createHookedNet());
        npc.learnSkill(ArenaPresets.fishmanCaptureMove());
        return npc;
    }
}
