/*
 * Static factories for the orc fighters' moves, each building an Attack or a Preparation and
 * setting its mana cost, cooldown, AI points and the orc school type. Attacks deal physical melee
 * damage at a base power and may carry an overturner for the enemy from Skills; preparations carry
 * a BenignMove on the caster with a duration in turns. The class is abstract and has only static
 * methods, so it is never instantiated, and a fresh object per call keeps two fighters from
 * sharing one move.
 */
package combat;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;

import app.school.SchoolTypes;
import chat.MoveType;
import game.stats.StatTypes;
import util.Skills;

/**
 * The skills of Craghorn's orcs at the town gate: the golem tamer's strikes and the gate guard's
 * shield-and-spear kit. Every call builds a new move.
 */
public abstract class CombatSkills {

    public static Attack orcStrike() {
        Attack a = new Attack(R.drawable.orc_1, "Orc Strike", StatTypes.physicalDamage, 30, MoveType.melee);
        // Zero mana and a cooldown of 1, the lowest here, make this strike the cheapest move in
        // the set.
        a.setManaCost(0);
        a.initCooldown(1);
        a.setAiPoints(25);
        a.setSchoolType(SchoolTypes.orcType);
        return a;
    }

    /** Raises the orc's physical damage for three turns; the tamer carries two of them. */
    public static Preparation orcFury() {
        Preparation p = new Preparation(R.drawable.orc_1, "Orc Fury");
        // The buff takes the preparation's icon and name; its third argument is the duration, 3
        // turns.
        BenignMove fury = new BenignMove(R.drawable.orc_1, "Orc Fury", 3);
        fury.setPercentPhysicalDamagePlus(25);
        p.setOverturnerSelfTarget(fury);
        p.setManaCost(48);
        p.initCooldown(6);
        p.setAiPoints(40);
        p.setSchoolType(SchoolTypes.orcType);
        return p;
    }

    public static Attack shieldBash() {
        Attack a = new Attack(R.drawable.break_shield, "Orc Shield Bash", StatTypes.physicalDamage, 20, MoveType.melee);
        // The prefixed name stays the move's own, while the shown name drops the Orc prefix; the
        // other gate-guard moves follow the same pattern.
        a.setDisplayName("Shield Bash");
        // The stun from Skills lands on the enemy, not the caster.
        a.setOverturnerEnemyTarget(Skills.createStun(1));
        a.setManaCost(40);
        a.initCooldown(5);
        a.setAiPoints(45);
        a.setSchoolType(SchoolTypes.orcType);
        return a;
    }

    /** Blocks melee and ranged attacks for two turns. */
    public static Preparation shieldWall() {
        Preparation p = new Preparation(R.drawable.shield_basic, "Orc Shield Wall");
        p.setDisplayName("Shield Wall");
        BenignMove wall = new BenignMove(R.drawable.shield_basic, "Orc Shield Wall", 2);
        wall.setDisplayName("Shield Wall");
        wall.setMeleeBlock(true);
        wall.setRangedBlock(true);
        p.setOverturnerSelfTarget(wall);
        p.setManaCost(72);
        p.initCooldown(8);
        p.setAiPoints(35);
        p.setSchoolType(SchoolTypes.orcType);
        return p;
    }

    public static Attack spearThrust() {
        Attack a = new Attack(R.drawable.bone_arrow, "Orc Spear Thrust", StatTypes.physicalDamage, 34, MoveType.melee);
        a.setDisplayName("Spear Thrust");
        // Like the bash, it puts its overturner on the enemy: bleeding built by Skills with
        // argument 2.
        a.setOverturnerEnemyTarget(Skills.createBleeding(2));
        a.setManaCost(32);
        a.initCooldown(3);
        a.setAiPoints(35);
        a.setSchoolType(SchoolTypes.orcType);
        return a;
    }

    /** Said once per fight, like the other taunts. */
    public static Preparation taunt() {
        // Built with a name only, unlike the other moves here, which pass an icon first.
        Preparation p = new Preparation("Orc Gate Guard Taunt");
        p.setDisplayName("Taunt");
        // 90 is the highest AI score of these moves.
        p.setAiPoints(90);
        p.addChat("Nobody passes this gate while Rataka's order stands!");
        p.setManaCost(0);
        p.initCooldown(999);
        p.setSchoolType(SchoolTypes.orcType);
        return p;
    }

    /** Hardens both armors by half for three turns. */
    public static Preparation fortify() {
        Preparation p = new Preparation(R.drawable.guardian_talent_shield_with_axe, "Orc Fortify");
        p.setDisplayName("Fortify");
        BenignMove fortify = new BenignMove(R.drawable.guardian_talent_shield_with_axe, "Orc Fortify", 3);
        fortify.setDisplayName("Fortify");
        fortify.setPercentPhysicalArmorPlus(50);
        fortify.setPercentMagicArmorPlus(50);
        p.setOverturnerSelfTarget(fortify);
        p.setManaCost(48);
        p.initCooldown(7);
        p.setAiPoints(35);
        p.setSchoolType(SchoolTypes.orcType);
        return p;
    }

    public static Preparation battleCry() {
        Preparation p = new Preparation(R.drawable.war_cry, "Orc Battle Cry");
        p.setDisplayName("Battle Cry");
        BenignMove cry = new BenignMove(R.drawable.war_cry, "Orc Battle Cry", 3);
        cry.setDisplayName("Battle Cry");
        // One buff raises both physical and magic damage by 20 percent, where Orc Fury raises
        // physical damage alone by 25.
        cry.setPercentPhysicalDamagePlus(20);
        cry.setPercentMagicDamagePlus(20);
        p.setOverturnerSelfTarget(cry);
        p.setManaCost(32);
        p.initCooldown(6);
        p.setAiPoints(40);
        p.setSchoolType(SchoolTypes.orcType);
        return p;
    }

    /** Regenerates a share of health every turn for four turns. */
    public static Preparation secondWind() {
        Preparation p = new Preparation(R.drawable.blood_healing, "Orc Second Wind");
        p.setDisplayName("Second Wind");
        BenignMove wind = new BenignMove(R.drawable.blood_healing, "Orc Second Wind", 4);
        wind.setDisplayName("Second Wind");
        wind.setHealingRegenPercent(6);
        p.setOverturnerSelfTarget(wind);
        // The only move here that sets a sound.
        p.setSound(R.raw.se_heal);
        p.setManaCost(72);
        p.initCooldown(10);
        p.setAiPoints(30);
        p.setSchoolType(SchoolTypes.orcType);
        return p;
    }
}
