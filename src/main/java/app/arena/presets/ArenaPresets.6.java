package app.arena.presets;

import boss.vaarg.ScoredAiPoints;
import boss.vaarg.TargetScoringAi;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;
import combat.AttackType;
import common.Randoms;
import consumables.ElixirFactory;
import duelistai.MystifyAi;
import moves.custom.UnconsciousCure;
import app.work.GeneralHelper;
import java.util.HashMap;
import app.school.SchoolTypes;
import app.items.AiPointCalculator;
import app.skills.MovePresets;
import stats.StatType;
import arena.bestiary.SummonAITiming;
import summonai.SummonRegistry;
import app.support.GameUtils;
import effects.ApplyAndRevealMove;
import effects.ConditionalRandomOverturnerEffect;
import effects.HealEffect;
import effects.MultiEffectMove;
import effects.RandomGuardianSummon;
import effects.RemoveHealingMove;
import effects.StealBuffMove;
import util.Skills;

// 这个类含有战斗相关预设：技能、天赋、守护者、消耗品以及各种效果。
public abstract class ArenaPresets {

    //PREPARATION

    public static Preparation createStealForce(){
        Preparation move = new Preparation(R.drawable.steal_barrier, "Steal Force");
        // Only buffs whose names are in this list can be stolen. The strings must match the buff
        // names exactly.
        move.setCustomTrigger(new StealBuffMove(new String[]{"Barrier", "Ethereal", "Invulnerable"}));
        move.setManaCost(140);
        move.initCooldown(10);
        move.setMoveAI(new TargetScoringAi(0));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    //TALENT

    public static Talent createLastRefugeTalent(){
        Talent talent = b_2.j(R.drawable.final_refuge, "WARRIOR_GUARDIAN_TALENT_14", "Warrior", "Guardian", "Last Refuge");
        talent.setMoveToLearn(Skills.createLastRefuge());
        talent.setMaxStacks(1);
        return talent;
    }

    //MOVES

    public static Attack createBloodyBite(){
        Attack bite = new Attack(R.drawable.red_bite, "Bloody Bite", StatType.physicalDamage, 40, AttackType.melee);
        bite.setDisplayName("Bite");
        bite.setMoveAI(new ScoredAiPoints(0));
        bite.setManaCost(105);
        bite.initCooldown(2);
        // Bloody Bite heals through a custom trigger built with 16 and 3, on top of its 40
        // physical melee damage.
        bite.setCustomTrigger(new HealEffect(16,3));
        bite.setSchoolType(SchoolTypes.generalType);
        return bite;
    }

    public static BenignMove createIgnitionDragonBuff(){
        // The third argument, 2, is the buff duration used by createIgnitionDragon.
        BenignMove ignitionDragon = new BenignMove(R.drawable.dragon_ungvara, "Ignition - Dragon", 2);
        ignitionDragon.setDisplayName("Ignition");
        ignitionDragon.setDescription("Ungvara is preparing for a devastating attack.");
        return ignitionDragon;
    }

    public static Attack createGlacierArrow(){
        Attack attack = new Attack(R.drawable.glacier_arrow, "Glacier Arrow", StatType.magicDamage, 40, AttackType.ranged);
        attack.setSound(R.raw.glacier_arrow);
        attack.setOverturnerEnemyTarget(createGlacierArrowDebuff());
        attack.setManaCost(72);
        attack.initCooldown(10);
        // nextInt(70) returns 0 to 69, so the AI points land between 30 and 99 inclusive and are
        // rolled once per created move, not per cast.
        attack.setAiPoints(Randoms.getRandom().nextInt(70)+30);
        attack.setElement("Frost");
        attack.setSchoolType(SchoolTypes.hunterType);
        return attack;
    }

    public static Attack createMaul() {
        // The internal name carries the cooldown as text. Keep "5 CD" in step with initCooldown
        // below, since only the display name drops it.
        Attack attack = new Attack(R.drawable.beast_maul, "Maul - 5 CD", StatType.physicalDamage, 32, AttackType.melee);
        attack.setDisplayName("Maul");
        // Maul cannot be cast while the overturner from createHumanWerewolfForm is active. That
        // overturner is built fresh on every call, so each Maul holds its own instance.
        attack.addOverturnersBlockThisMoveFromBeingCast(createHumanWerewolfForm());
        attack.setAiPoints(40);
        attack.setManaCost(48);
        attack.initCooldown(5);
        attack.setCustomTrigger(new RemoveHealingMove());
        attack.setOverturnerEnemyTarget(Skills.createEnemyDebuff(5));
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Preparation createSummonBloodbeakChick(){
        Preparation move = new Preparation(R.drawable.blood_beak, "Summon Bloodbeak Chick");
        // Ensures the registry class is initialized
        HashMap registry = SummonRegistry.entries;
        // The summon picks randomly from this array. With a single entry it always summons the
        // Bloodbeak Chick.
        Guardian[] guardianChoices = {new Guardian(R.drawable.blood_beak, "blood_beak", "Bloodbeak Chick")};
        guardianChoices[0].setMoveToCast(MovePresets.createBloodbeakChickMove());
        move.setCustomTrigger(new RandomGuardianSummon((guardianChoices)));
        move.setAiPoints(30);
        move.setManaCost(48);
        move.initCooldown(5);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    //TALENT

    public static Talent createTrainedTalent(){
        Talent talent = b_2.j(R.drawable.guardian_talent_muscles, "WARRIOR_GUARDIAN_TALENT_3", "Warrior", "Guardian", "Trained");
        talent.setPercentPhysicalDamagePlus(2);
        return talent;
    }

    //MOVES

    public static Preparation createBloodHealing(){
        Preparation move = new Preparation(R.drawable.blood_healing, "Blood Healing");
        Overturner overturnerBehaviour = new BenignMove(R.drawable.blood_healing, "Blood Healing", 3);
        // For 3 turns the caster regenerates 7 percent healing per turn.
        overturnerBehaviour.setHealingRegenPercent(7);
        move.setOverturnerSelfTarget(overturnerBehaviour);
        move.setMoveAI(new AiPointCalculator(19));
        move.setSound(R.raw.se_heal);
        move.setManaCost(140);
        move.initCooldown(7);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createIgnitionDragon(){
        Preparation move = new Preparation(R.drawable.dragon_ungvara, "Ignition - Dragon");
        move.setDisplayName("Ignition");
        move.setSound(R.raw.se_creature_roaw);
        // The buff is a separate two-turn BenignMove sharing the icon and the "Ignition" display
        // name, applied to the caster.
        move.setOverturnerSelfTarget(createIgnitionDragonBuff());
        move.setAiPoints(50);
        move.setManaCost(80);
        move.initCooldown(8);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    //OVERTURNERS

    public static HarmfulMove createGlacierArrowDebuff(){
        // The debuff lasts 6 turns, freezes the target, lowers mana regen by 25 percent and lowers
        // both armor types by 30 percent.
        HarmfulMove glacierArrowDebuff = new HarmfulMove(R.drawable.glacier_arrow, "Glacier Arrow", 6);
        glacierArrowDebuff.setFreezing(true);
        glacierArrowDebuff.setManaRegenPercent(-25);
        glacierArrowDebuff.setPercentPhysicalArmorPlus(-30);
        glacierArrowDebuff.setPercentMagicArmorPlus(-30);
        return glacierArrowDebuff;
    }

    //CONSUMABLES

    public static BenignMove createMightElixir(){
        // The numeric and boolean arguments go to ElixirFactory.createMoveElixir unchanged. The
        // elixir then grants 5 bonus XP on a win and adds 16 physical damage.
        BenignMove mightPotion = ElixirFactory.createMoveElixir(R.drawable.yellow_might_potion, "Might Elixir", 30,true, false);
        mightPotion.setBonusXpOnWin(5);
        mightPotion.modifyStatAtom(StatType.physicalDamage, 16);
        return mightPotion;
    }

    public static Preparation createSummonFlameDrake(){
        Preparation move = b_2.i(R.drawable.fire_dragon_small, "Summon Flame Drake", R.raw.se_fire_generic_spell_2);
        move.setMoveAI(new GeneralHelper(17));
        // Ensures the registry class is initialized
        HashMap registry = SummonRegistry.entries;
        // There is one choice, so the random summon always yields the Flame Drake, and its move is
        // attached before the trigger takes the array.
        Guardian[] guardianChoices = {new Guardian(R.drawable.fire_dragon_small, "fire_dragon_small", "Flame Drake")};
        guardianChoices[0].setMoveToCast(MovePresets.createFlameDrake());
        move.setCustomTrigger(new RandomGuardianSummon((guardianChoices)));
        move.setManaCost(80);
        move.initCooldown(6);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createIndestructibleTalent(){
        Talent talent = b_2.j(R.drawable.ignore_pain, "WARRIOR_GUARDIAN_TALENT_4", "Warrior", "Guardian", "Indestructible");
        // Each stack level gets its own heal trigger whose first argument equals the stack number,
        // so stack 1 passes 1 and stack 5 passes 5. Adding a sixth stack needs a sixth line here.
        talent.addCustomTriggerForStack("Ignore Pain",1, new HealEffect(1, 0));
        talent.addCustomTriggerForStack("Ignore Pain",2, new HealEffect(2, 0));
        talent.addCustomTriggerForStack("Ignore Pain",3, new HealEffect(3, 0));
        talent.addCustomTriggerForStack("Ignore Pain",4, new HealEffect(4, 0));
        talent.addCustomTriggerForStack("Ignore Pain",5, new HealEffect(5, 0));
        return talent;
    }

    public static Guardian createBloodhound(){
        Guardian dirkBat = new Guardian(R.drawable.bloodhound, "bloodhound", "Bloodhound");
        dirkBat.setMoveToCast(MovePresets.createBloodhound());
        dirkBat.setPercentPhysicalDamagePlus(1);
        // The special move comes from createBattueMove and is set apart from the regular move made
        // by MovePresets.
        dirkBat.setSpecialMoveToCast(createBattueMove());
        return dirkBat;
    }

    public static Attack createMystifyMove(){
        Attack attack = new Attack(R.drawable.purple_mistify, "Occultist Duelist Mystify", StatType.magicDamage, 16, AttackType.magic);
        attack.setDisplayName("Mystify");
        attack.setSound(R.raw.se_mistify);
        attack.setMoveAI(new MystifyAi(9));
        Integer[] integers = new Integer[0];
        // The duration comes from Skills.pickRandom over the given array and is fixed when the
        // move is created.
        Overturner overturner = new HarmfulMove(R.drawable.purple_mistify,  "Mistify", Skills.pickRandom(integers));
        overturner.setMystify(true);
        attack.setOverturnerEnemyTarget(overturner);
        attack.initCooldown(6);
        attack.setManaCost(72);
        attack.setSchoolType(SchoolTypes.duelistType);
        return attack;
    }

    public static Attack createInterceptionMove(){
        Attack interceptionMove = new Attack(R.drawable.hunter_talent_12, "Interception", StatType.physicalDamage, 8, AttackType.ranged);
        interceptionMove.setSound(R.raw.se_arrow_new);
        interceptionMove.setMoveAI(new SummonAITiming(17));
        interceptionMove.setManaCost(72);
        interceptionMove.initCooldown(10);
        // The extra effect is a MultiEffectMove built with 6, added on top of the 8 physical
        // ranged damage.
        interceptionMove.setCustomTrigger(new MultiEffectMove(6));
        interceptionMove.setSchoolType(SchoolTypes.hunterType);
        return interceptionMove;
    }

    public static Preparation createMischief(){
        Preparation move = new Preparation(R.drawable.dirklet_mischief, "Mischief");
        BenignMove mischiefBuff = new BenignMove(R.drawable.dirklet_mischief, "Mischief", 4);
        mischiefBuff.setUnconsciousImmunity(true);
        move.setOverturnerSelfTarget(mischiefBuff);
        // The move must stay castable while unconscious, and the buff grants unconscious immunity,
        // so the cure trigger can fire from that state. The zero mana cost keeps it usable
        // whatever mana is left.
        move.setCastableDuringUnconscious(true);
        move.initCooldown(10);
        move.setManaCost(0);
        move.setCustomTrigger(new UnconsciousCure());
        move.setSchoolType(SchoolTypes.dirkletType);
        return move;
    }

    //GUARDIANS

    public static Preparation createSummonLioness(){
        Preparation move = new Preparation(R.drawable.lioness, "Summon Lioness");
        // Ensures the registry class is initialized
        HashMap registry = SummonRegistry.entries;
        // The second constructor argument is "Lioness" here, while the other summons pass
        // lowercase keys such as "blood_beak".
        Guardian[] guardianChoices = {new Guardian(R.drawable.lioness, "Lioness", "Lioness")};
        guardianChoices[0].setMoveToCast(MovePresets.createLioness());
        move.setCustomTrigger(new RandomGuardianSummon((guardianChoices)));
        move.setMoveAI(new GeneralHelper(19));
        move.setManaCost(140);
        move.initCooldown(4);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    //TALENT

    public static Talent createCrushingBlowMasteryTalent(){
        Talent talent = b_2.j(R.drawable.crushing_blow, "WARRIOR_GUARDIAN_TALENT_4_0", "Warrior", "Guardian", "Crushing Blow Mastery");
        // The talent starts at 5 stacks and adds 5 crit chance to both named blows.
        talent.setStacks(5);
        // Crit bonuses are matched by ability name, so these strings must equal the names of the
        // moves they boost exactly.
        talent.addCritChanceForAbility("Crushing Blow", 5);
        talent.addCritChanceForAbility("Devastating Blow", 5);
        return talent;
    }

    //MOVES

    public static Preparation createBloodShield(){
        Preparation move = GameUtils.createNamedSkill(R.drawable.blood_shield, "Bloodus - Shield", "Blood Shield");
        move.setMoveAI(new GeneralHelper(22));
        Overturner overturnerBehaviour = new BenignMove(R.drawable.blood_shield, "Blood Shield II.", 3);
        overturnerBehaviour.setMagicBlock(true);
        overturnerBehaviour.setMeleeBlock(true);
        move.setOverturnerSelfTarget(overturnerBehaviour);
        // The self-target buff and the trigger's only choice share an icon and block flags but
        // differ in name ("II." and "I."). Both must set magic and melee block for the two tiers
        // to protect alike.
        Overturner[] choices = {new BenignMove(R.drawable.blood_shield, "Blood Shield I.", 3)};
        choices[0].setMagicBlock(true);
        choices[0].setMeleeBlock(true);
        move.setCustomTrigger(new ConditionalRandomOverturnerEffect(choices));
        move.setManaCost(80);
        move.initCooldown(6);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    //OVERTURNERS

    public static BenignMove createStealthBuff(){
        BenignMove stealthBuff = new BenignMove(R.drawable.effect_hidden, "Occultist Duelist Stealth", 3);
        stealthBuff.setDisplayName("Stealth");
        stealthBuff.setMeleeCritChance(20);
        stealthBuff.setStealth(true);
        // With stack turns off, reapplying stealth does not add turns onto the remaining 3.
        stealthBuff.setStackTurns(false);
        return stealthBuff;
    }

    public static UtilityMove createBlindingLantern(){
        UtilityMove blindingLantern = new UtilityMove(R.drawable.lantern, "Blinding Lantern");
        // The blinding effect built with 1 is applied and the target revealed by one trigger, not
        // through an overturner.
        blindingLantern.setCustomTrigger(new ApplyAndRevealMove(Skills.createBlindingEffect(1)));
        blindingLantern.setMoveAI(new SummonAITiming(19));
        blindingLantern.setManaCost(105);
        blindingLantern.initCooldown(8);
        blindingLantern.setSchoolType(SchoolTypes.hunterType);
        return blindingLantern;
    }

    public static BenignMove createMountainTuwankaBuff(){
        BenignMove ashesBuff = new BenignMove(R.drawable.mountain_tuwanka, "Mountain Tuwanka Buff");
        ashesBuff.setDisplayName("Tribute: Mountain Tuwanka");
        // This tribute buff cannot be removed, so dispels and steals leave it in place.
        ashesBuff.setRemovable(false);
        // The buff divides wound and venom turns on its holder and adds 3 percent healing regen.
        ashesBuff.setDividesWoundTurns(true);
        ashesBuff.setDividesVenomTurns(true);
        ashesBuff.setHealingRegenPercent(3);
        ashesBuff.setDescription("This character has the most victories against the Ironfang Spirit Champion. As a tribute to their accomplishments, they have received this buff.");
        return ashesBuff;
    }

    //OVERTURNERS

    public static HarmfulMove createSunViperVenom(){
        HarmfulMove venomOne = new HarmfulMove(R.drawable.venom_icon_1, "Sun Viper Venom One", 10);
        venomOne.setDisplayName("Envenomed");
        venomOne.setVenom(true);
        venomOne.modifyStatAtom(StatType.physicalDamage, -6);
        venomOne.setHealingRegenExact(-4);
        // The venom stacks in intensity, so repeated applications add up rather than only
        // refreshing. Each stack carries the -6 damage and -4 exact healing.
        venomOne.setStacksIntensity(true);
        // A target that uses a preparation move while envenomed takes self damage of 100.
        venomOne.setSelfDamageWhenUsingPreparation(100);
        return venomOne;
    }


    //TALENT

    public static Talent createAvengerTalent(){
        Talent talent = b_2.j(R.drawable.avenge, "WARRIOR_GUARDIAN_TALENT_6", "Warrior", "Guardian", "Avenger");
        talent.setWeaponCritChance(1);
        // The crit bonus is keyed by the move's name string. Building the avenge move and reading
        // its name keeps the key equal to what Skills gives that move.
        talent.addCritChanceForAbility(Skills.createAvengeMove().getName(), 5);
        talent.setMaxStacks(5);
        return talent;
    }

    //MOVES

    public static Attack createBloodusKiss(){
        Attack attack = new Attack(R.drawable.kiss, "Bloodus' Kiss", StatType.physicalDamage, 24, AttackType.melee);
        attack.setMoveAI(new ScoredAiPoints(3));
        attack.setOverturnerEnemyTarget(Skills.createEnemyDebuff(5));
        attack.setManaCost(64);
        attack.initCooldown(5);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    //GUARDIAN

    public static Guardian createEagle(){
        Guardian eagle = new Guardian(R.drawable.eagle, "eagle", "Eagle");
        Attack eagleMove = new Attack(R.drawable.eagle, "Eagle", StatType.physicalDamage, 6, AttackType.melee);
        // The guardian flag marks this attack as cast by the summoned eagle, not by the player.
        eagleMove.setGuardianMove(true);
        eagleMove.setSound(R.raw.se_eagle);
        eagle.setMoveToCast(eagleMove);
        // The regular eagle move is a 6 damage guardian melee attack built inline. The special
        // move comes from createAim.
        eagle.setSpecialMoveToCast(createAim());
        return eagle;
    }

}
