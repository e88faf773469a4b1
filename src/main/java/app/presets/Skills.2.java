package app.presets;

import app.arena.ai.MoveAiRules;
import app.arena.ai.SkillAiRules;

import beasts.BeastPresets;

import bestiary.AttackAI;
import arena.bestiary.HealAI;
import arena.bestiary.MonsterCatalog;

import chat.ChatLine;
import chat.MoveType;
import chat.SchoolType;
import chat.StatType;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import coroutines.Continuation;

import effects.ChanceEffect;
import effects.ConditionalDamageEffect;
import effects.DamagePerInactiveGuardian;
import effects.EnemyGuardianSummon;
import effects.FeebleDamageEffect;
import effects.GuardianGroupSummon;
import effects.MarkerTrapEffect;
import effects.MoveEffect;
import effects.OverturnerPairEffect;
import effects.ScaledDamageEffect;
import effects.ShurikenEffect;
import effects.SwapSkillMove;

import java.util.ArrayList;
import java.util.HashMap;

import jvminternal.ContinuationImpl;

import registry.ArenaRegistry;

import app.school.SchoolTypes;

import boss.vaarg.ActionScoringAi;
import boss.vaarg.TargetScoringAi;

import app.arena.spawn.EnemyFactory;

import game.stats.StatTypes;

import app.support.GameUtils;

public abstract class Skills implements ArenaRegistry {
    public static ArrayList buildSkillSetOne(){
        ArrayList moveList = new ArrayList();
        moveList.add(createDrainMove());
        moveList.add(createFeebleMove());
        moveList.add(createOmen());
        moveList.add(createUnholyAbomination());
        moveList.add(createSummonBanshee());
        moveList.add(createBurnCorpseMove());
        moveList.add(boneArrow());
        moveList.add(createSummonZombie());
        moveList.add(createSpellsteal());
        moveList.add(createShieldWallSpell());
        moveList.add(createNightmareMove());
        moveList.add(createEtherealMove());
        moveList.add(createMystifyMove());
        moveList.add(createUnholyOutburst());
        return moveList;
    }

    /**
     * Each Beastmaster talent is identified by its key string. The key must stay unique across
     * talents.
     */
    public static Talent createHunterTalent4(){
        Talent talent =
                com.google.android.gms.internal.ads.b_2.j(
                        R.drawable.hunter_leaf,
                        "HUNTER_BEASTMASTER_TALENT_4",
                        "Hunter", "Beastmaster", "Spring's Dweller");

        talent.setPercentPhysicalArmorPlus(1);
        talent.setPercentMagicArmorPlus(2);
        talent.setHealingEfficiencyPercent(1);

        return talent;
    }

    public static HarmfulMove createOrganizersPressure(){
        HarmfulMove pressure = new HarmfulMove(
                R.drawable.organizers_pressure,
                "Organizer's Pressure");
        // The pressure cannot be dispelled. Its stacking intensity lets repeated applications pile
        // up the healing-regen penalty.
        pressure.setRemovable(false);
        pressure.setHealingRegenPercent(-1);
        pressure.setStacksIntensity(true);
        pressure.setDescription("The organizers have decided to accelerate " +
                "the fight with unjust external elements after the " +
                "Arena's audience " +
                "expressed dissatisfaction with the prolonged monotony " +
                "of this battle.");
        return pressure;
    }

    public static Attack createChainSlash(){
        Attack slash = new Attack(
                R.drawable.blue_dual_wield_1,
                "Chain Slash",
                StatTypes.physicalDamage,
                24,
                MoveType.melee);
        slash.setAiPoints(10);
        BenignMove selfBuff = new BenignMove(
                R.drawable.blue_dual_wield_1,
                "Chain Slash");
        selfBuff.modifyStatAtom(StatTypes.physicalDamage, 8);
        selfBuff.setMeleeCritChance(10);
        // Without this flag, a second cast would not add another layer of the buff.
        selfBuff.setStacksIntensity(true);
        // Stacking intensity lets repeated casts of Chain Slash build up this self buff rather
        // than replace it. Each layer adds 8 physical damage and 10 melee crit chance.
        slash.setOverturnerSelfTarget(selfBuff);
        slash.setManaCost(140);
        slash.initCooldown(4);
        slash.setSchoolType(SchoolTypes.generalType);
        return slash;
    }

    public static Preparation createDormantGargoyleCub(){
        Preparation summon = GameUtils.createNamedSkill(
                R.drawable.stone_egg,
                "Dormant Gargoyle Cub", "Spawn");

        HashMap monsters = MonsterCatalog.monsters;

        Guardian cub = new Guardian(
                R.drawable.gargoyle_baby_sleeping,
                "gargoyle_baby_sleeping",
                "Dormant Gargoyle Cub");
        CombatMove awaken = new Preparation(
                R.drawable.gargoyle_baby_sleeping,
                "Awakening Gargoyle Cub");
        // The awakening move is flagged as a guardian move and is handed to the cub to cast.
        awaken.setGuardianMove(true);
        awaken.setCustomTrigger(new MoveEffect(-35, 15, 0));
        cub.setMoveToCast(awaken);
        // The cub is placed through EnemyGuardianSummon, and its only move is the awakening set
        // just above.
        summon.setCustomTrigger(new EnemyGuardianSummon(cub));
        summon.setMoveAI(new TargetScoringAi(16));
        summon.setManaCost(48);
        summon.initCooldown(5);
        summon.setSchoolType(SchoolTypes.generalType);
        return summon;
    }

    public static Attack createOmen(){
        Attack omen = new Attack(
                R.drawable.omen,
                "Omen",
                StatTypes.magicDamage,
                40, MoveType.magic);
        Overturner transform = new HarmfulMove(
                R.drawable.omen,
                "Omen",
                3,
                StatTypes.voidDamage,
                20);
        // The self damage sits on the effect placed on the enemy, not on the caster of Omen.
        transform.setSelfDamageWhenUsingPreparation(24);
        // The transform is attached before the custom trigger. Each setter stores its own part, so
        // their order is not relied on here.
        omen.setOverturnerEnemyTarget(transform);
        omen.setCustomTrigger(new FeebleDamageEffect());
        omen.setMoveAI(new HealAI(22));
        omen.setManaCost(72);
        omen.initCooldown(10);
        omen.setSchoolType(SchoolTypes.occultistType);
        return  omen;
    }

    public static Preparation createCursedPumpkin5(){
        Preparation plantPumpkin = new Preparation(
                R.drawable.cursed_pumpkin_5,
                "Cursed Pumpkin - 5");
        HarmfulMove activation = new HarmfulMove(
                R.drawable.cursed_pumpkin_5,
                "Cursed Pumpkin - 5");
        activation.setCurse(true);
        activation.setDisplayName("Cursed Pumpkin");
        activation.setPercentPhysicalDamagePlus(-50);
        plantPumpkin.setOverturnerEnemyTarget(activation);
        plantPumpkin.setDisplayName("Plant Cursed Pumpkin");
        // The AI points are drawn anew on every call, so two pumpkins built by this method can
        // carry different priorities.
        plantPumpkin.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        plantPumpkin.setManaCost(105);
        plantPumpkin.initCooldown(999);
        plantPumpkin.setSchoolType(SchoolTypes.generalType);

        return plantPumpkin;
    }

    // Returns the intercepted continuation when there is one, else the given continuation.
    public static Continuation intercepted(Continuation continuation){
        checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl;
        // Only a ContinuationImpl can supply an intercepted form. Any other continuation is
        // returned as given.
        if (continuation instanceof ContinuationImpl){
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null){
            Continuation interceptedContinuation = continuationImpl.intercepted();
            // A null intercepted result falls back to the original continuation, so this method
            // never swaps a continuation for null.
            if (interceptedContinuation != null){
                continuation = interceptedContinuation;
            }
        }
        return continuation;
    }

    public static ArrayList buildWarriorSkillSet(){
        ArrayList moveList = new ArrayList();
        moveList.add(createRendingStrike());
        moveList.add(createBattleShout());
        moveList.add(createShieldBash());
        moveList.add(createOverpower());
        moveList.add(createWarCry());
        moveList.add(createIntimidate());
        moveList.add(createBerserk());
        moveList.add(createLastStand());
        moveList.add(createCharge());
        moveList.add(createWhirlwind());
        // Devastating Blow is built inline and added between Whirlwind and Enrage, so the list
        // order follows the add calls.
        Attack devastatingBlow = new Attack(
                R.drawable.devastating_blow,
                "Devastating Blow",
                StatTypes.physicalDamage,
                36,
                MoveType.melee);
        devastatingBlow.setSound(R.raw.se_skill_physical_earth_brutal);
        devastatingBlow.setOverturnerEnemyTarget(createUnconsciousEffect(2));
        devastatingBlow.initCooldown(10);
        devastatingBlow.setManaCost(72);
        devastatingBlow.setSchoolType(SchoolTypes.warriorType);
        moveList.add(devastatingBlow);
        moveList.add(createEnrage());
        moveList.add(createSecondWind());
        return moveList;
    }

    /**
     * Autumn's Dweller mirrors Spring's Dweller with the armor split reversed: 2 physical and 1
     * magic instead of 1 and 2.
     */
    public static Talent createHunterTalent5(){
        Talent talent =
                com.google.android.gms.internal.ads.b_2.j(
                        R.drawable.hunter_leaf_blue,
                        "HUNTER_BEASTMASTER_TALENT_5",
                        "Hunter", "Beastmaster", "Autumn's Dweller");

        talent.setPercentPhysicalArmorPlus(2);
        talent.setPercentMagicArmorPlus(1);
        talent.setManaRegenPercent(1);

        return talent;
    }

    public static Attack createAcidShuriken(){
        Attack shuriken = new Attack(
                R.drawable.shuriken,
                "Acid Shuriken",
                StatTypes.physicalDamage,
                16,
                MoveType.ranged);
        shuriken.setOverturnerEnemyTarget(createBlindness(1));
        shuriken.setSound(R.raw.se_skill_physical_ranged_throw);
        shuriken.setMoveAI(new AttackAI(8));
        shuriken.initCooldown(8);
        shuriken.setManaCost(105);
        // Throwing this shuriken does not remove the caster's stealth.
        shuriken.setRemovesStealth(false);
        shuriken.setSchoolType(SchoolTypes.rogueType);

        return shuriken;
    }

    public static Attack createPowerOfTheCrowd(){
        Attack powerOfTheCrowd = new Attack(
                R.drawable.blue_hammer_1,
                "Power of the Crowd",
                StatTypes.physicalDamage,
                32,
                MoveType.melee);
        ChatLine shout = new ChatLine();
        // Only text and font are set on this chat line. Icon, speaker and color are left null on
        // purpose, as in the Dewhold report line.
        shout.icon = null;
        shout.text = "ATTACK YOU COWARDS!";
        shout.speaker = null;
        shout.color = null;
        shout.font = R.font.bad_comic;
        powerOfTheCrowd.addChat(shout);
        // Two empty chat entries follow the shout.
        powerOfTheCrowd.addEmptyChat(2);
        // Extra damage from this effect scales with the number of inactive guardians, 30 per
        // guardian as passed.
        powerOfTheCrowd.setCustomTrigger(new DamagePerInactiveGuardian(30));
        powerOfTheCrowd.setManaCost(105);
        powerOfTheCrowd.initCooldown(6);
        powerOfTheCrowd.setAiPoints(15);
        powerOfTheCrowd.setSchoolType(SchoolTypes.generalType);

        return powerOfTheCrowd;
    }

    public static Preparation createGargoyleStoneForm(){
        Preparation stoneForm = GameUtils.createNamedSkill(
                R.drawable.gargoyle_stoneform,
                "Gargoyle Stone Form", "Stone Form");
        BenignMove stoneSkin = new BenignMove(
                R.drawable.gargoyle_stoneform,
                "Gargoyle Stone Form",
                3);
        stoneSkin.setDisplayName("Stone Form");
        stoneSkin.setInvulnerable(true);
        stoneSkin.setDebuffImmunity(true);
        // The shapeshift key here matches the drawable name used for the icon.
        stoneSkin.setShapeshift(true, "gargoyle_stoneform");
        // The stone skin cannot be removed, so invulnerability and debuff immunity last as long as
        // the effect itself.
        stoneSkin.setRemovable(false);
        stoneSkin.setDescription("The thick stone skin of the Gargoyle is impenetrable.");
        stoneForm.setOverturnerSelfTarget(stoneSkin);
        stoneForm.setAiPoints(65);
        stoneForm.setManaCost(72);
        stoneForm.initCooldown(6);
        stoneForm.setSchoolType(SchoolTypes.generalType);

        return stoneForm;
    }

    public static Attack createUnholyOutburst(){
        Attack outburst = new Attack(
                R.drawable.unholy_outburst,
                "Unholy Outburst",
                StatTypes.magicDamage,
                40,
                MoveType.magic);
        outburst.setOverturnerEnemyTarget(new HarmfulMove(
                R.drawable.unholy_outburst,
                "Unholy Outburst",
                5,
                StatTypes.voidDamage,
                16));
        outburst.setCustomTrigger(new MoveEffect(20, 21, 0));
        outburst.setMoveAI(new AttackAI(23));
        outburst.setManaCost(105);
        outburst.initCooldown(7);
        outburst.setSchoolType(SchoolTypes.occultistType);

        return outburst;
    }

    public static Preparation createCursedPumpkin6(){
        Preparation plantPumpkin = new Preparation(
                R.drawable.cursed_pumpkin_6,
                "Cursed Pumpkin - 6");
        HarmfulMove activation = new HarmfulMove(
                R.drawable.cursed_pumpkin_6,
                "Cursed Pumpkin - 6");
        activation.setCurse(true);
        activation.setDisplayName("Cursed Pumpkin");
        activation.setPercentMagicArmorPlus(-60);
        plantPumpkin.setOverturnerEnemyTarget(activation);
        plantPumpkin.setDisplayName("Plant Cursed Pumpkin");
        // The AI points are drawn per call, as with the fifth pumpkin, so priority varies between
        // built instances.
        plantPumpkin.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        plantPumpkin.setManaCost(105);
        plantPumpkin.initCooldown(999);
        plantPumpkin.setSchoolType(SchoolTypes.generalType);

        return plantPumpkin;
    }

    public static boolean isLessThan(int first, int second){
        return first < second;
    }

    public static ArrayList buildSkeletonDuelistSkillSet(){
        ArrayList moveList = new ArrayList();
        CombatMove iceBlock = new Preparation(
                R.drawable.blue_ice_block,
                "Ice Block");
        iceBlock.setAiPoints(50);
        Overturner iceBlockSelf = new BenignMove(
                R.drawable.blue_ice_block,
                "Ice Block",
                3);
        // While this buff runs, the caster's cooldowns are halted.
        iceBlockSelf.setStopCooldown(true);
        BenignMove frozen = createIceBlockEnemyTarget();
        // Ice Block applies a pair of effects: the stop-cooldown buff on the caster and a frozen
        // effect built by createIceBlockEnemyTarget.
        iceBlock.setCustomTrigger(new OverturnerPairEffect(iceBlockSelf, frozen, 0));
        iceBlock.initCooldown(4);
        iceBlock.setManaCost(72);
        SchoolType duelistType = SchoolTypes.duelistType;
        iceBlock.setSchoolType(duelistType);
        moveList.add(iceBlock);

        StatType magicDamage = StatTypes.magicDamage;
        MoveType magic = MoveType.magic;
        CombatMove frozenSkull = new Attack(
                R.drawable.blue_skull_bolt,
                "Frozen Skull",
                magicDamage,
                16,
                magic);
        frozenSkull.setMoveAI(new SkillAiRules(15));
        frozenSkull.setCustomTrigger(new ChanceEffect(20, 1));
        // The crafted-quality bonus for the single skull is one third of the triple version: 50
        // here against 150.
        frozenSkull.setCraftQualityCustomTrigger(new ScaledDamageEffect(50, true, 2));
        frozenSkull.initCooldown(4);
        frozenSkull.setManaCost(48);
        frozenSkull.setSchoolType(duelistType);
        moveList.add(frozenSkull);

        CombatMove tripleFrozenSkull = new Attack(
                R.drawable.blue_skull_bolts,
                "Triple Frozen Skull",
                magicDamage,
                48,
                magic);
        tripleFrozenSkull.setMoveAI(new MoveAiRules(14));
        tripleFrozenSkull.setCustomTrigger(new ChanceEffect(50, 1));
        // The triple skull is scaled to three single skulls. Base damage is 48 = 3 × 16 and the
        // crafted scaling is 150 = 3 × 50, while the chance effect rises from 20 to 50.
        tripleFrozenSkull.setCraftQualityCustomTrigger(new ScaledDamageEffect(150, true, 2));
        tripleFrozenSkull.initCooldown(12);
        tripleFrozenSkull.setManaCost(145);
        tripleFrozenSkull.setSchoolType(duelistType);
        moveList.add(tripleFrozenSkull);

        CombatMove riseInfantry = com.google.android.gms.internal.ads.b_2.i(
                R.drawable.green_zombie_1,
                "Rise Infantry",
                R.raw.se_zombie_spawn_cast);
        riseInfantry.setMoveAI(new MoveAiRules(13));
        Guardian[] infantry = {MonsterCatalog.createZombieInfantry()};
        riseInfantry.setCustomTrigger(new GuardianGroupSummon(infantry));
        riseInfantry.initCooldown(6);
        riseInfantry.setManaCost(140);
        // The block guardian comes from its own createZombieInfantry call, separate from the one
        // passed to the group summon.
        riseInfantry.setGuardianOnBlock(MonsterCatalog.createZombieInfantry());
        riseInfantry.setSchoolType(duelistType);
        moveList.add(riseInfantry);

        StatType physicalDamage = StatTypes.physicalDamage;
        MoveType ranged = MoveType.ranged;
        Attack shuriken = new Attack(
                R.drawable.shuriken_grey,
                "Shuriken",
                physicalDamage,
                24,
                ranged);
        shuriken.setCustomTrigger(new ShurikenEffect());
        shuriken.setSound(R.raw.se_skill_physical_ranged_throw);
        shuriken.setMoveAI(new SkillAiRules(13));
        shuriken.initCooldown(8);
        shuriken.setManaCost(140);
        shuriken.setSchoolType(duelistType);
        moveList.add(shuriken);

        CombatMove impostor = new Preparation(
                R.drawable.red_hand_cast,
                "Impostor");
        Guardian impostorGuardian = MonsterCatalog.createImpostor();
        impostor.setCustomTrigger(new EnemyGuardianSummon(impostorGuardian));
        impostor.setMoveAI(new MoveAiRules(12));
        impostor.setManaCost(140);
        impostor.initCooldown(7);
        impostor.setSchoolType(duelistType);
        moveList.add(impostor);

        CombatMove toxicCloud = com.google.android.gms.internal.ads.b_2.i(
                R.drawable.green_toxic_cloud,
                "Toxic Cloud",
                R.raw.se_venom_cloud);
        toxicCloud.setMoveAI(new SkillAiRules(12));
        toxicCloud.setCustomTrigger(new ConditionalDamageEffect(10, 60, 4, 0));
        toxicCloud.initCooldown(8);
        toxicCloud.setManaCost(140);
        // At most two Toxic Cloud copies may sit on the skill bar.
        toxicCloud.setMaxCountOnSkillBar(2);
        toxicCloud.setSchoolType(duelistType);
        moveList.add(toxicCloud);

        Trap markerTrap = new Trap(
                R.drawable.trap_metal,
                "Marker Trap");
        Overturner marked = new HarmfulMove(
                R.drawable.red_target,
                "Marked",
                5);
        marked.setRevealed(true);
        markerTrap.setOverturnerEnemyTarget(marked);
        MoveType preparation = MoveType.preparation;
        // The Marker Trap is set off by preparation, melee and magic moves. Ranged is not added,
        // and the order of these adds is not relied on here.
        markerTrap.addTriggeringMoveType(preparation);
        MoveType melee = MoveType.melee;
        markerTrap.addTriggeringMoveType(melee);
        // This reuses the magic move type taken for the Frozen Skull section.
        markerTrap.addTriggeringMoveType(magic);
        markerTrap.setMoveAI(new MoveAiRules(11));
        markerTrap.initCooldown(6);
        markerTrap.setManaCost(105);
        markerTrap.setCustomTrigger(new MarkerTrapEffect());
        markerTrap.setSchoolType(duelistType);
        moveList.add(markerTrap);

        Trap freezingTrap = new Trap(
                R.drawable.blue_trap_1,
                "Skeleton Duelist Freezing Trap");
        freezingTrap.setDisplayName("Freezing Trap");
        // The freezing trap gets its own frozen effect from a fresh call instead of sharing the
        // one Ice Block uses.
        freezingTrap.setOverturnerEnemyTarget(createIceBlockEnemyTarget());
        // The freezing trap reacts to preparations and to traps, a different set from the Marker
        // Trap.
        freezingTrap.addTriggeringMoveType(preparation);
        freezingTrap.addTriggeringMoveType(MoveType.trap);
        freezingTrap.setAiPoints(5);
        freezingTrap.setMoveAI(new SkillAiRules(14));
        freezingTrap.initCooldown(6);
        freezingTrap.setManaCost(72);
        freezingTrap.setCustomTrigger(new MoveEffect(5, 23, 0));
        // Like the acid shuriken, this trap leaves the caster's stealth in place.
        freezingTrap.setRemovesStealth(false);
        freezingTrap.setSchoolType(duelistType);
        moveList.add(freezingTrap);

        CombatMove swordhandI = new Attack(
                R.drawable.blue_sword,
                "Swordhand - I.",
                physicalDamage,
                6,
                melee);
        // The swap target is looked up by name, so only the name of this throwaway Swordhand II is
        // used. The instance added to the list later is built by a separate call, and renaming in
        // makeSwordhandII keeps both in step.
        String swordhandII = makeSwordhandII().getName();
        swordhandI.setCustomTrigger(new SwapSkillMove(swordhandII, 0));
        swordhandI.setCraftQualityCustomTrigger(new MoveEffect(1, 4, 0));
        BenignMove sh1ElementPack = new BenignMove(
                R.drawable.blue_sword,
                "Swordhand I.",
                2
        );
        sh1ElementPack.setMeleeCritChance(10);
        swordhandI.setOverturnerSelfTarget(
                sh1ElementPack
        );
        swordhandI.setAiPoints(15);
        swordhandI.initCooldown(0);
        swordhandI.setManaCost(72);
        swordhandI.setSchoolType(duelistType);
        moveList.add(swordhandI);

        moveList.add(makeSwordhandII());
        moveList.add(makeSwordhandIII());
        moveList.add(createSwordhandFourMove());
        moveList.add(createSwordhandFiveMove());
        moveList.add(createSwordhandMove());
        moveList.add(swordhandVII());
        moveList.add(swordhandVIII());
        moveList.add(swordhandIX());
        moveList.add(makeSwordhandX());
        return moveList;
    }

    public static Talent createHunterTalent6(){
        Talent talent =
                com.google.android.gms.internal.ads.b_2.j(
                        R.drawable.track_beast,
                        "HUNTER_BEASTMASTER_TALENT_6",
                        "Hunter", "Beastmaster", "Track Beast");

        // With the chance set to 100, summoning a guardian always brings one of these three beasts
        // along. Max stacks of 1 keeps the talent from applying more than once.
        talent.setChanceToSummonGuardianWhenSummoningGuardian(100,
                BeastPresets.createBeastCompanion(),
                BeastPresets.createBeastStalker(),
                BeastPresets.createBeastProwler());
        talent.setMaxStacks(1);

        return talent;
    }

    public static Attack createBackstab(){
        Attack backstab = new Attack(
                R.drawable.backstab_new,
                "Backstab",
                StatTypes.physicalDamage,
                32,
                MoveType.melee);
        backstab.setMoveAI(new AttackAI(3));
        backstab.setSound(R.raw.se_backstab);
        backstab.setCustomTrigger(new ConditionalDamageEffect());
        backstab.initCooldown(7);
        backstab.setManaCost(105);
        backstab.setSchoolType(SchoolTypes.rogueType);

        return backstab;
    }

    public static Preparation createSummonDewholdInfantry(){
        Preparation summon = GameUtils.createNamedSkill(
                R.drawable.dewhold_infantry,
                "Summon Dewhold Infantry", "Command");
        summon.setMoveAI(new ActionScoringAi(12));
        ChatLine report = new ChatLine();
        report.icon = null;
        report.text = "Reporting for duty!";
        report.speaker = null;
        report.color = null;
        report.font = R.font.bad_comic;
        summon.addChat(report);
        // This one-slot array is filled before it reaches GuardianGroupSummon, so the effect never
        // receives an empty slot. The group summoned here is exactly one guardian.
        Guardian[] infantry = new Guardian[1];

        HashMap monsters = MonsterCatalog.monsters;

        Guardian dewholdInfantry = new Guardian(
                R.drawable.dewhold_infantry,
                "dewhold_infantry",
                "Dewhold Infantry");
        StatType physicalDamage = StatTypes.physicalDamage;
        MoveType melee = MoveType.melee;
        CombatMove strike = new Attack(
                R.drawable.dewhold_infantry,
                "Dewhold Infantry",
                physicalDamage,
                16,
                melee);
        // The infantry's strike is flagged as a guardian move so the summoned unit casts it.
        strike.setGuardianMove(true);
        dewholdInfantry.setMoveToCast(strike);
        // Must stay before the GuardianGroupSummon is built, since the array is passed in on the
        // next line.
        infantry[0] = dewholdInfantry;
        summon.setCustomTrigger(new GuardianGroupSummon(infantry));
        summon.setManaCost(140);
        summon.initCooldown(6);
        summon.setSchoolType(SchoolTypes.generalType);

        return summon;
    }
}
