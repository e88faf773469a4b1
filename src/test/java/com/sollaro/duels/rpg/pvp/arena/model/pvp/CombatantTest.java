/*
 * Unit tests for Combatant's combat rules under Robolectric: armour against each damage type,
 * healing and overheal, damage-over-time ticks, a trap's reveal effect, the AI's choice of item, a
 * move used while cursed, and Java serialization of match and tyrant records. Every fighter comes
 * from fighter(), so each starts at 1000 of 1000 health. Damage is measured by healthLost as the
 * defender's health difference around a single doMove call.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.DamageRecord;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.TyrantPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import app.arena.presets.ArenaPresets;
import app.items.ItemCatalog2;
import app.skills.MovePresets;
import app.skills.RecordTimestamp;
import chat.HealResult;
import chat.MoveType;
import game.stats.StatTypes;

@RunWith(RobolectricTestRunner.class)
// The game's application class may not be in the build yet.
@Config(application = Application.class)
public class CombatantTest {

    /** A level 5 AI fighter (no crit chance at that level) with 1000 health. */
    private static Combatant fighter(String name) {
        Combatant combatant = new Combatant("icon", name, 5);
        // The maximum is overridden before health is set, which gives the heal test its 1000
        // ceiling.
        combatant.setMaxHealthOverridden(1000);
        combatant.setHealth(1000);
        return combatant;
    }

    /** Standard Java serialization, which throws on any part that is not serializable. */
    private static void javaSerialize(Object object) throws IOException {
        // The bytes go to an in-memory buffer that is thrown away; callers only care whether
        // writeObject throws, for example NotSerializableException, which is an IOException.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(object);
    }

    /**
     * Passes null as doMove's third argument, as every test here does; the result is positive for
     * damage and would be negative if the move raised the defender's health.
     */
    private static int healthLost(Combatant attacker, Combatant defender, Attack attack) {
        int before = defender.getHealth();
        attacker.doMove(attack, defender, null);
        return before - defender.getHealth();
    }

    @Test
    public void attackIsReducedByTheArmourOfItsOwnDamageType() {
        Combatant attacker = fighter("Attacker");
        Combatant armoured = fighter("Armoured");
        // A flat 12 physical armour; if the bare fighter loses 50 to the strike, the armoured one
        // must lose exactly 38.
        armoured.setBasePhysicalArmorBonus(12);

        int unarmouredLoss = healthLost(attacker, fighter("Bare"),
                new Attack(R.drawable.ablaze, "Strike", StatTypes.physicalDamage, 40, MoveType.melee));
        int armouredLoss = healthLost(attacker, armoured,
                new Attack(R.drawable.ablaze, "Strike", StatTypes.physicalDamage, 40, MoveType.melee));
        assertEquals(unarmouredLoss - 12, armouredLoss);

        // Physical armour does nothing against a magic attack.
        int magicOnBare = healthLost(attacker, fighter("Bare"),
                new Attack(R.drawable.ablaze, "Bolt", StatTypes.magicDamage, 40, MoveType.magic));
        // The armoured fighter is hit a second time here; only its loss is compared with a fresh
        // fighter's, so its lower health from the first strike is not part of the check.
        int magicOnArmoured = healthLost(attacker, armoured,
                new Attack(R.drawable.ablaze, "Bolt", StatTypes.magicDamage, 40, MoveType.magic));
        assertEquals(magicOnBare, magicOnArmoured);
    }

    @Test
    public void healReportsWhatItRestoredAndTheOverheal() {
        Combatant wounded = fighter("Wounded");
        wounded.setHealth(500);

        // Healing 700 on 500 of 1000: 500 fits under the cap, and the remaining 200 is reported as
        // overheal.
        HealResult result = wounded.takeHealing_WithEfficiency_LogOverHeal(700);

        assertEquals(500, result.healing);
        assertEquals(200, result.overHealing);
        assertEquals(1000, wounded.getHealth());
    }

    @Test
    public void damagingOverturnerTicksDownThroughTheHoldersArmour() {
        Combatant caster = fighter("Caster");
        Combatant holder = fighter("Holder");
        holder.setBaseMagicArmorBonus(10);
        // The overturner sits on the holder with the caster as its source, and the log is named
        // after the caster's side; the move lasts 3 turns at 30 magic damage.
        holder.applyOverturner(caster, new HarmfulMove(R.drawable.ablaze, "Scorch", 3, StatTypes.magicDamage, 30),
                new CombatLog("Caster_AI"), true);
        Overturner applied = holder.getOverturners().get(0);

        DamageLog damageLog = new DamageLog();
        // One tick is run by hand: the turns go from 3 to 2, the holder's 10 magic armour is
        // recorded as resistance, and the damage the log reports must be exactly what the holder
        // lost.
        applied.tick(holder, caster, damageLog);

        assertEquals(2, applied.getTurnsLeft());
        assertEquals(10, damageLog.getResistance());
        assertEquals(1000 - damageLog.getDamage(), holder.getHealth());
    }

    @Test
    public void swampTrapRevealsWhoSprangItForFourTurnsOnly() {
        Combatant trapper = fighter("Trapper");
        Combatant attacker = fighter("Attacker");
        // The trap is set by a move aimed at the attacker, then sprung when the attacker strikes
        // the trapper.
        trapper.doMove(ArenaPresets.createSwampTrap(), attacker, null);
        attacker.doMove(new Attack(R.drawable.ablaze, "Strike", StatTypes.physicalDamage, 40, MoveType.melee), trapper, null);

        Overturner reveal = null;
        // The reveal effect is found on the attacker by its name; if several match, the last one
        // is kept.
        for (Overturner overturner : attacker.getOverturners()) {
            if (overturner.getName().equals("Revealed - Teranos")) {
                reveal = overturner;
            }
        }
        assertEquals(4, reveal.getTurnsLeft());
        // One tick per turn takes the 4 turns left down to 0.
        for (int turn = 0; turn < 4; turn++) {
            reveal.tick(attacker, trapper, new DamageLog());
        }
        assertEquals(0, reveal.getTurnsLeft());
    }

    @Test
    public void woundedAiReachesForItsBalmRatherThanTheLastPotionInItsBag() {
        Combatant drinker = fighter("Drinker");
        Combatant foe = fighter("Foe");
        // A 3-turn wound from the foe gives the drinker a reason to heal before it picks a move.
        drinker.applyOverturner(foe, util.Skills.createWound(3), new CombatLog("Foe_AI"), true);
        drinker.getInventory().add(ItemCatalog2.createRegenerativeBalm(1));
        drinker.getInventory().add(ItemCatalog2.createSelfHealPotion(1));

        // The chooser returns a move paired with an integer; only the move's name is checked.
        Pair<CombatMove, Integer> chosen = drinker.getMoveChooser().handleChoseNextMove(drinker, foe);

        assertEquals("Regenerative Balm", chosen.first.getName());
    }

    @Test
    public void cursedCastersTormentedSpiritHurtsTheEnemyNotItself() {
        Combatant caster = fighter("Caster");
        Combatant enemy = fighter("Enemy");
        // The enemy curses the caster first; the checks then require the move to take at least 200
        // from the enemy and leave the caster at full health.
        caster.applyOverturner(enemy, util.Skills.curseEffect(3), new CombatLog("Enemy_AI"), true);

        int lost = healthLost(caster, enemy, MovePresets.createTormentedSpiritGuardian());

        assertEquals(1000, caster.getHealth());
        assertTrue(String.valueOf(lost), lost >= 200);
    }

    @Test
    public void pvpMatchWithItsRecordHolderCanBeJavaSerialized() throws IOException {
        PvpMatch match = new PvpMatch();
        Participant participant = new Participant(fighter("Rival"));
        // One participant fills both roles of the result, so serialization has to walk from the
        // match through its history holder into a Combatant.
        match.getMatchHistoryHolders().getPvpMatchHistory().add(new CombatResult(true, 3, participant, participant));
        javaSerialize(match);
    }

    @Test
    public void tyrantWithACombatantsDamageRecordCanBeJavaSerialized() throws IOException {
        Tyrant tyrant = new Tyrant();
        // The record holds a whole Combatant, so the Combatant's object graph must serialize along
        // with the tyrant.
        tyrant.addDamageRecord(new DamageRecord(fighter("Hitter"), 800, new RecordTimestamp(0, 0)));
        tyrant.getCharactersLooted().add(new TyrantPlayer());
        javaSerialize(tyrant);
    }
}
