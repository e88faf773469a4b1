package app.skills;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.sollaro.duels.rpg.pvp.arena.R;

import app.arena.ai.TraceCompressingAi;
import app.arena.spawn.EnemyFactory;
import app.school.SchoolTypes;
import app.support.GameUtils;
import app.util.AppHelpers;
import arena.bestiary.HealAI;
import arena.bestiary.MonsterCatalog;
import arena.bestiary.SummonAITiming;
import boss.vaarg.ActionScoringAi;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import game.stats.StatTypes;
import java.util.HashMap;
import moves.custom.AttackTrigger;
import effects.CooldownAdjust;
import effects.DamageIfShapeshiftOrBarrier;
import effects.MoveEffect;
import effects.MultiEffectMove;
import effects.RandomOverturnerEffect;
import effects.RemoveGuardianMove;
import effects.StealLastSkill;
import effects.SummonIfNoGuardians;
import effects.TrapDisarmEffect;
import util.Skills;

/**
 * Factories for move and talent presets, plus null-aware Parcel write helpers.
 */
public abstract class MovePresets {

    /**
     * Maps a star rule onto the bucket name used in the PVP key. 5 to 9 gives "5_10", 10 to 14
     * "10_15", 15 to 19 "15_20", 20 to 24 "20_24", and exactly 25 gives "25". Every other value,
     * including 0, negatives and anything above 25, falls to the last branch and is passed to
     * b_2.l. Each range has an exclusive upper end, so no rule fits two buckets.
     */
    public static String buildPvpKey(Context c, int unitStarRule) {

        int rule = unitStarRule;

        String unitStar;

        // The "20_24" label names the last value it holds, unlike the earlier labels, because 25
        // has its own bucket. Renaming these labels changes the resulting key.
        if (rule >= 5 && rule < 10) unitStar = "5_10";
        else if (rule >= 10 && rule < 15) unitStar = "10_15";
        else if (rule >= 15 && rule < 20) unitStar = "15_20";
        else if (rule >= 20 && rule < 25) unitStar = "20_24";
        else if (rule == 25) unitStar = "25";
        else unitStar = com.google.android.gms.internal.ads.b_2.l("", rule);

        // The key joins the bucket, the suffix from AppHelpers.getKeySuffix and a fixed "_v343"
        // tail. Changing any of these parts produces a different key.
        return com.google.android.gms.internal.ads.b_2.q("prod_pvp_", unitStar, "_")
                .append(AppHelpers.getKeySuffix(c)).append("_v343").toString();
    }

    public static Attack createSpiderBite() {
        Attack spiderBite = new Attack(R.drawable.grey_bite, "Atula Bite", StatTypes.physicalDamage, 40, MoveType.melee);
        spiderBite.setDisplayName("Spider Bite");
        // The cast requires the Spider Form overturner on the caster, built here by
        // createSpiderForm.
        spiderBite.setCustomTrigger(new MoveEffect(3, 1, 0));
        spiderBite.setOverturnerSelfNeededForCast(createSpiderForm());
        spiderBite.setAiPoints(50);
        spiderBite.setManaCost(105);
        spiderBite.initCooldown(2);

        // The random overturner effect is chosen from these five presets. The numbers passed to
        // each are their arguments as given.
        spiderBite.setCustomTrigger(new RandomOverturnerEffect(Skills.createWarCry(2),
                Skills.coldbringerOrb(4),
                Skills.createTruthOfSecondRune(4),
                Skills.wakingSpirits(4),
                Skills.soulFreezingOrb(4)));
        spiderBite.setSchoolType(SchoolTypes.atulaType);
        return spiderBite;
    }

    public static Trap createLavaTrapOrb() {
        Trap trap = new Trap(R.drawable.fire_lava_surge, "Orb Skill EESS");
        trap.setDisplayName("Orbs - Lava Trap");
        trap.initCooldown(5);
        trap.addTriggeringMoveType(MoveType.preparation);
        trap.setCustomTrigger(new MoveEffect(5, 5, 0));
        trap.setDescription("Activates on every successful weapon attack.");
        trap.setOrbMove(true);
        return trap;
    }

    public static UtilityMove createMarkTraps() {
        UtilityMove markTrapsMove = new UtilityMove(R.drawable.mark_traps, "Mark Traps");
        markTrapsMove.setMoveAI(new SummonAITiming(10));
        markTrapsMove.setManaCost(16);
        markTrapsMove.initCooldown(8);
        markTrapsMove.setSound(R.raw.se_melt_traps);
        markTrapsMove.setCustomTrigger(new TrapDisarmEffect(Skills.createEmeraldRocTalent()));
        markTrapsMove.setElement("Fire");
        markTrapsMove.setSchoolType(SchoolTypes.elementalistType);
        return markTrapsMove;
    }

    /**
     * The four Lost Spirit Spellsteal factories are identical apart from the internal name suffix
     * 1 to 4. A change to one of them is not carried to the others.
     */
    public static Preparation createSpellstealLostSpirit1() {
        Preparation preparation = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 1", "Spellsteal");
        preparation.setCustomTrigger(new StealLastSkill());
        // Borrows the move AI from a freshly built Thrive skill, so a new Thrive is constructed on
        // every call.
        preparation.setMoveAI(Skills.createThrive().getMoveAI());
        preparation.setManaCost(80);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }


    public static Attack createForestSpirit() {
        Attack attack = new Attack(R.drawable.forest_spirit, "Forest Spirit", StatTypes.physicalDamage, 8, MoveType.melee);
        attack.setGuardianMove(true);
        // The arguments 100, melee and 1 go to CooldownAdjust unchanged.
        attack.setCustomTrigger(new CooldownAdjust(100, MoveType.melee, 1));
        return attack;
    }


    public static BenignMove createSurgeTalent() {
        BenignMove talent = new BenignMove(R.drawable.ele_fire_talent_fusion_full, "Surge", 4);
        // Surge's turns do not stack. Physical and magic damage each rise 30 percent, and the
        // reactive damage percent is set to 40.
        talent.setStackTurns(false);
        talent.setPercentPhysicalDamagePlus(30);
        talent.setPercentMagicDamagePlus(30);
        talent.setReactiveDamagePercent(40);
        talent.setDescription("You are pulsing with powerful but temporal energies.");

        return talent;
    }

    /**
     * A null Boolean writes nothing at all, not even a header. The header declares 4 bytes because
     * the value goes out as an int, 1 for true and 0 for false.
     */
    public static void writeBooleanNullable(Parcel parcel, int flags, Boolean b) {
        if (b == null) return;
        // The header must come before the value it sizes.
        writeHeader(parcel, flags, 4);
        parcel.writeInt(b ? 1 : 0);
    }

    public static Talent createBerserkerTalent1() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.talent_guardian_charge, "WARRIOR_BERSERKER_TALENT_1", "Warrior", "Berserker", "Critical Strike");
        talent.setMeleeCritChance(1);
        return talent;
    }

    public static Attack createThrowBarrel() {
        Attack attack = new Attack(R.drawable.barrel, "Throw Barrel", StatTypes.physicalDamage, 32, MoveType.ranged);
        attack.setOverturnerEnemyTarget(Skills.createWeaponsmithToolsTalent1(1));
        // Only Soul Freezing Orb and Waking Spirits, both built with 3, can be picked here.
        attack.setCustomTrigger(new RandomOverturnerEffect(Skills.soulFreezingOrb(3), Skills.wakingSpirits(3)));

        attack.setSound(R.raw.se_barrel_throw);

        attack.setAiPoints(60);
        attack.setManaCost(80);
        attack.initCooldown(4);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Attack createTaintedShardsOrb() {
        Attack taintedShards = new Attack(R.drawable.unholy_shards_1, "Orb Skill EEUU", StatTypes.voidDamage, 25, MoveType.ranged);
        taintedShards.initCooldown(5);
        taintedShards.setDisplayName("Orbs - Tainted Shards");
        taintedShards.setCustomTrigger(new MoveEffect(2, 2, 0));
        taintedShards.setDescription("Activates on every successful weapon attack.");
        taintedShards.setOrbMove(true);

        return taintedShards;
    }

    public static Attack createInvokePhoenix() {
        Attack attack = new Attack(R.drawable.phoenix_shot, "Invoke Phoenix", StatTypes.magicDamage, 24, MoveType.magic);
        attack.setCustomTrigger(new AttackTrigger(80));


        attack.setMoveAI(new TraceCompressingAi(40, 0, 0));

        attack.setManaCost(72);
        attack.initCooldown(10);
        attack.setElement("Fire");
        attack.setSchoolType(SchoolTypes.elementalistType);
        return attack;
    }


    public static Preparation createSpellstealLostSpirit2() {
        Preparation preparation = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 2", "Spellsteal");
        preparation.setCustomTrigger(new StealLastSkill());
        preparation.setMoveAI(Skills.createThrive().getMoveAI());
        preparation.setManaCost(80);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }


    public static Preparation createGhostWolf() {
        Preparation ghostWolf = com.google.android.gms.internal.ads.b_2.i(R.drawable.ghost_wolf, "Ghost Wolf", R.raw.se_barrier);
        // The same icon and name are used for the preparation and the self overturner. The
        // overturner lasts 3 and sets both barrier and the "ghost_wolf" shapeshift.
        Overturner overturner = new BenignMove(R.drawable.ghost_wolf, "Ghost Wolf", 3);
        overturner.setBarrier(true);
        overturner.setShapeshift(true, "ghost_wolf");
        ghostWolf.setOverturnerSelfTarget(overturner);
        ghostWolf.setManaCost(105);
        ghostWolf.initCooldown(10);
        ghostWolf.setSchoolType(SchoolTypes.shamanType);
        return ghostWolf;
    }

    public static UtilityMove createStoneGolemSwap() {
        UtilityMove move = new UtilityMove("Stone Golem Swap");
        move.setDisplayName("Taunt");
        move.setCustomTrigger(new MultiEffectMove(8));
        move.setMoveAI(new ActionScoringAi(18));
        move.setManaCost(0);
        // The cooldown of 999 with zero mana cost makes the cooldown the only limit on reuse.
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * A null Bundle writes a zero-size header only when skipNulls is true; otherwise nothing is
     * written. A non-null Bundle is wrapped between writeMaskedInt and writeLengthPrefix.
     */
    public static void writeBundleNullable(Parcel parcel, int flags, Bundle b, boolean skipNulls) {
        if (b == null) {
            if (skipNulls) writeHeader(parcel, flags, 0);
            return;
        }
        // Keep the value returned here and pass it to writeLengthPrefix once the payload is
        // written. Writing anything else between the two calls would become part of this field.
        flags = writeMaskedInt(flags, parcel);
        parcel.writeBundle(b);
        writeLengthPrefix(flags, parcel);
    }

    public static Talent createUnstoppableTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.unstoppable, "WARRIOR_BERSERKER_TALENT_11", "Warrior", "Berserker", "Unstoppable");
        talent.setMaxStacks(5);
        // The ineffective attacks that add the overturner are Block, Blindness and Trap. Max
        // stacks is 5.
        talent.addAddOverturnerForIneffectiveAttack(Skills.createOrbSkillWwuu(), 1, "Block", "Blindness", "Trap");
        return talent;
    }

    public static Attack createSwarmOfBats() {
        Attack bats = new Attack(R.drawable.bats, "Swarm of Bats", StatTypes.physicalDamage, 32, MoveType.ranged);
        HarmfulMove paranoia = new HarmfulMove(R.drawable.human_shout, "Paranoia", 3);
        // Paranoia stacks intensity, so each application adds another -70 physical armor rather
        // than refreshing the previous one.
        paranoia.setStacksIntensity(true);
        paranoia.modifyStatAtom(StatTypes.physicalArmor, -70);
        bats.setOverturnerEnemyTarget(paranoia);
        bats.setGuardianMove(true);
        return bats;
    }



    public static Preparation createColdlingOrb() {
        // The Coldling is only summoned through SummonIfNoGuardians, which this trigger uses.
        Preparation preparation = GameUtils.createSkill(R.drawable.frost_spawn_monster, "Orb Skill EEWW", 5, "Orbs - Spawn Coldling");
        // Reads the monster catalog; the value itself is not used here.
        HashMap monsters = MonsterCatalog.monsters;
        Guardian coldling = new Guardian(R.drawable.frost_spawn_monster, "frost_spawn_monster", "Coldling");
        // The Coldling's move is built here, once per orb preset.
        coldling.setMoveToCast(createColdlingMove());
        preparation.setCustomTrigger(new SummonIfNoGuardians(coldling));
        preparation.setDescription("Activates on every successful weapon attack.");
        preparation.setOrbMove(true);
        return preparation;
    }

    public static Preparation createVisageOfOtnabbor() {
        Preparation preparation = com.google.android.gms.internal.ads.b_2.i(R.drawable.ele_firelord, "Visage of Otnabbor", R.raw.se_otnabbor);
        BenignMove overturner = new BenignMove(R.drawable.ele_firelord, "Visage of Otnabbor", 5);
        overturner.setShapeshift(true, "ele_firelord");
        // The Otnabbor form cannot be removed by ordinary removal, but casting a preparation
        // removes it. It gives 100 percent magic crit and 50 percent mana regen.
        overturner.setRemovable(false);
        overturner.setMagicCritChance(100);
        overturner.setManaRegenPercent(50);
        overturner.setRemovedOnPreparationCast(true);
        overturner.setUnconsciousImmunity(true);
        preparation.setOverturnerSelfTarget(overturner);
        overturner.setAnimation("Visage of Otnabbor", R.drawable.wolf_summer_circle, R.drawable.wolf_summer_circle, R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, 0.3f, 0.4f);
        // Self-casting requires a "Burning" overturner on the caster.
        preparation.setOverturnerTypeNeededForSelfCast("Burning", R.drawable.burning);
        preparation.setManaCost(105);
        preparation.initCooldown(14);
        preparation.setElement("Fire");
        preparation.setMoveAI(new HealAI(12));
        preparation.setSchoolType(SchoolTypes.elementalistType);
        return preparation;
    }

    public static Preparation createSpellstealLostSpirit3() {
        Preparation preparation = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 3", "Spellsteal");
        preparation.setCustomTrigger(new StealLastSkill());
        preparation.setMoveAI(Skills.createThrive().getMoveAI());
        preparation.setManaCost(80);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Attack createGhostlyStrike() {
        Attack attack = new Attack(R.drawable.ghostly_strike, "Ghostly Strike", StatTypes.magicDamage, 40, MoveType.melee);
        attack.setCustomTrigger(new DamageIfShapeshiftOrBarrier());

        attack.setManaCost(72);
        attack.initCooldown(5);
        attack.setSchoolType(SchoolTypes.shamanType);
        return attack;
    }

    public static Talent createArmorsmithTalent() {
        Talent talent = new Talent("ARMORSMITH_TOOLS_TALENTS_1");
        talent.setEquipmentSmithModifier(1);

        return talent;
    }



    /**
     * Follows the same null rules and write order as writeBundleNullable, with a byte array as the
     * payload.
     */
    public static void writeByteArrayNullable(Parcel parcel, int flags, byte[] b, boolean skipNulls) {
        if (b == null) {
            if (skipNulls) writeHeader(parcel, flags, 0);
            return;
        }
        flags = writeMaskedInt(flags, parcel);
        parcel.writeByteArray(b);
        writeLengthPrefix(flags, parcel);
    }


    public static Talent createBlazingSwordTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.blazing_sword, "WARRIOR_BERSERKER_TALENT_12", "Warrior", "Berserker", "Blazing Sword");
        // Every attack gets a Fire custom trigger. Max stacks is set to 1, so it does not stack
        // further.
        talent.setCustomTriggerForEveryAttack(1, "Fire", new MoveEffect(3, 1, 0));
        talent.setMaxStacks(1);
        return talent;
    }

    public static Preparation createBlindingGas() {
        Preparation preparation = new Preparation(R.drawable.gas_green, "Forest Creature - Blinding Gas");
        preparation.setDisplayName("Blinding Gas");
        preparation.setAiPoints(15);
        preparation.setOverturnerEnemyTarget(Skills.createStomp(2));
        preparation.setManaCost(48);
        preparation.initCooldown(7);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Attack createFieryRockOrb() {
        Attack fierySpirit = new Attack(R.drawable.fire_stone_shot, "Orb Skill ESSS", StatTypes.voidDamage, 25, MoveType.ranged);
        fierySpirit.initCooldown(5);
        fierySpirit.setDisplayName("Orbs - Fiery Rock");
        // Unlike the other orbs, this one removes a guardian move instead of dealing a plain
        // effect. It uses void damage while its element is set to Fire.
        fierySpirit.setCustomTrigger(new RemoveGuardianMove());
        fierySpirit.setElement("Fire");
        fierySpirit.setDescription("Activates on every successful weapon attack.");
        fierySpirit.setOrbMove(true);

        return fierySpirit;
    }

    public static Attack createEmeraldRoc() {
        Attack attack = new Attack(R.drawable.emerald_roc, "Emerald Roc", StatTypes.physicalDamage, 32, MoveType.melee);
        attack.setOverturnerEnemyTarget(Skills.createStomp(2));
        attack.setGuardianMove(true);

        return attack;
    }

    public static Preparation createSpellstealLostSpirit4() {
        Preparation preparation = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 4", "Spellsteal");
        preparation.setCustomTrigger(new StealLastSkill());
        preparation.setMoveAI(Skills.createThrive().getMoveAI());
        preparation.setManaCost(80);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Attack createThunderingHammer() {
        Attack attack = new Attack(R.drawable.shaman_hammer, "Thundering Hammer", StatTypes.magicDamage, 32, MoveType.melee);

        attack.setSound(R.raw.se_hammer);
        attack.setOverturnerEnemyTarget(Skills.createEmeraldRocTalent());
        // The AI weight is drawn once, when the move is built, from 20 to 69. nextInt(50) gives 0
        // to 49, and 20 is added. Two hammers built separately can therefore carry different
        // weights.
        attack.setAiPoints(EnemyFactory.getRandom().nextInt(50) + 20);
        attack.setManaCost(105);
        attack.initCooldown(6);
        attack.setSchoolType(SchoolTypes.shamanType);
        return attack;
    }

    public static Talent createWeaponsmithTalent() {
        Talent talent = new Talent("WEAPONSMITH_TOOLS_TALENTS_12");
        // Returns 10 Basic Material after a weapon craft.
        talent.setGetBackMaterialAfterCraft("weapon", "Basic Material", 10);
        return talent;
    }

    /**
     * A null Double writes nothing. Otherwise the header declares 8 bytes, the size of a double.
     */
    public static void writeDoubleNullable(Parcel parcel, int flags, Double b) {
        if (b == null) return;
        writeHeader(parcel, flags, 8);
        parcel.writeDouble(b);
    }

    public static Talent createBerserkerTalent13() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.talent_berserker_killing_machine, "WARRIOR_BERSERKER_TALENT_13", "Warrior", "Berserker", "Berserker");
        // Adds melee crit chance as health is lost, with the arguments 3 and 1 as given. Max
        // stacks is 1.
        talent.setMissingHealthPercentIncreaseMeleeCritChancePercent(3, 1);
        talent.setMaxStacks(1);
        return talent;
    }

    public static Attack createBlindingPlant() {
        Attack attack = new Attack(R.drawable.carn_plant, "Blinding Plant", StatTypes.physicalDamage, 40, MoveType.melee);
        attack.setOverturnerEnemyTarget(Skills.createStomp(3));
        attack.setGuardianMove(true);
        return attack;
    }

}
