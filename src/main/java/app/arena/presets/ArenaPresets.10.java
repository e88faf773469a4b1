package app.arena.presets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import java.util.ArrayList;
import app.school.SchoolTypes;
import app.work.GeneralHelper;
import app.items.AiPointCalculator;
import app.support.GameUtils;
import app.arena.ai.SkillAiRules;
import app.arena.ai.MoveAiRules;
import behavior.MoveLinkedAi;
import chat.ChatLine;
import chat.MoveType;
import util.Skills;
import game.stats.StatTypes;
import effects.ConditionalDamageEffect;
import effects.ApplyAndRevealMove;
import effects.MoveEffect;
import effects.MultiOverturnerEffect;
import effects.RandomOverturnerEffect;
import effects.CooldownEffect;
import effects.CooldownAdjust;
import effects.VariantEffectMove;

// Builds the preset moves, talents and move sets used in the arena.
public abstract class ArenaPresets {
    //Emerald Crane - Rampage 1
    public static HarmfulMove createEmeraldCraneEffect1(){
        HarmfulMove move = new HarmfulMove(R.drawable.red_bite,"Rampage - Emerald Crane - 1",6);
        move.setWound(true);
        move.setDisplayName("Flock of Birds");
        move.setDescription("Constantly attacked by a flock of birds.");
        move.setHealingRegenPercent(-1);
        // All three Emerald Crane levels share a display name and description and stack in both
        // intensity and duration; they differ only in the one extra stat each sets.
        move.setStacksIntensity(true);
        move.setStackTurns(true);
        return move;
    }

    public static Preparation createEnergizedMusclesMove(){
        Preparation m = new Preparation(R.drawable.energize_muscle,"Energized Muscles");
        BenignMove b = new BenignMove(R.drawable.energize_muscle,"Energized Muscles",2);
        // Three empty chat entries dilute the single spoken line in the same way as for Mutation.
        m.addEmptyChat(3);
        m.addChat("MORE POWER!");

        b.setPercentMagicDamagePlus(200);
        b.setMeleeCritChance(50);
        m.setOverturnerSelfTarget(b);

        m.setAiPoints(80);
        m.setManaCost(140);
        m.initCooldown(5);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createPoisonBubbleMove1(){
        Preparation m = new Preparation(R.drawable.poison_bubble,"Poison Bubble - I.");
        m.setDisplayName("Poison Bubble");
        m.setAiPoints(80);

        HarmfulMove b = new HarmfulMove(R.drawable.poison_bubble,"Poison Bubble - I.",4);
        b.setDisplayName("Poison Bubble");
        b.setVenom(true);
        // With neither intensity nor duration stacking, recasting does not build up the poison.
        b.setStacksIntensity(false);
        b.setStackTurns(false);
        // Both Poison Bubble levels build identical effects and differ only in their internal
        // names, so the names are what tell them apart.
        b.setCustomTriggerInLastTurn(new MoveEffect(10,4,0));
        m.setOverturnerEnemyTarget(b);

        m.setManaCost(72);
        m.initCooldown(5);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack createTidalokClawsMove(){
        Attack a = new Attack(R.drawable.red_claws,"Tidalok - Claws", StatTypes.physicalDamage,44,MoveType.melee);
        a.setDisplayName("Rake");
        ChatLine chatLine = new ChatLine();
        chatLine.speaker = null;
        chatLine.text = "DIE!";
        chatLine.textColor = null;
        chatLine.fontName = "Help Me";
        chatLine.fontResId = R.font.help_me_font;
        a.addChat(chatLine);

        a.setManaCost(64);
        a.initCooldown(5);
        a.setMoveAI(new GeneralHelper(24));
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /**
     * Returns a new raw list of newly built moves on every call, so callers may change it without
     * affecting other callers.
     */
    public static ArrayList getDuelistMoves(){
        ArrayList moves = new ArrayList();
        moves.add(createVenomArrow());
        moves.add(createBashMove());
        moves.add(createFreezingTrapMove2());
        moves.add(createAim());
        moves.add(createSerenity());
        moves.add(createChaseMove());
        moves.add(createBlindingLantern());
        moves.add(createSummonPet());
        moves.add(createFrostArrowMove2());
        moves.add(createBarrage());
        moves.add(createBattueMove());
        moves.add(createSwampTrap());
        moves.add(createGlacierArrow());
        moves.add(createInterceptionMove());
        moves.add(createSummonTunAkana());
        moves.add(createSummonVukk());
        moves.add(createSummonVenombeak());
        moves.add(createLuringScent());
        return moves;
    }

    public static Talent createOccultistSpellstealTalent() {
        // The talent comes from a helper outside this class; only the overturner and the trigger
        // set here are defined by this method.
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.spell_steal,"RITUALIST_TALENT_11","Occultist","Ritualist","Spellsteal Mastery");
        HarmfulMove overturner = new HarmfulMove(R.drawable.spell_steal,"Spellsteal Silence",4);
        overturner.setDisplayName("Silence");
        overturner.setSilence(true);
        // The random pool holds a single overturner, so every Spellsteal trigger applies Silence;
        // stacks are capped at 5 by the next line.
        talent.setCustomTriggerPair("Spellsteal",20,new RandomOverturnerEffect(new Overturner[]{overturner}));
        talent.setMaxStacks(5);
        return talent;
    }

    public static Preparation createChargingTuwankaMove2(){
        // The named-skill helper sets the internal and display names together; the buff below
        // repeats the display name by hand.
        Preparation move = GameUtils.createNamedSkill(R.drawable.beast_haste,"Plain Tuwanka - Charge - 2","Charging 2x");
        BenignMove benignMove = new BenignMove(R.drawable.beast_haste,"Plain Tuwanka - Charge - 2",2);
        benignMove.setDisplayName("Charging 2x");
        // The two-turn buff gives two extra haste counts; level 3 gives three with the same cost
        // and cooldown.
        benignMove.setExtraHasteCount(2);
        move.setOverturnerSelfTarget(benignMove);
        move.setManaCost(64);
        move.initCooldown(8);
        move.setMoveAI(new AiPointCalculator(25));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static HarmfulMove createEmeraldCraneEffect2(){
        HarmfulMove move = new HarmfulMove(R.drawable.red_bite,"Rampage - Emerald Crane - 2",6);
        move.setWound(true);
        move.setDisplayName("Flock of Birds");
        move.setDescription("Constantly attacked by a flock of birds.");
        move.modifyStatAtom(StatTypes.physicalArmor,-5);
        move.setStacksIntensity(true);
        move.setStackTurns(true);
        return move;
    }

    public static Attack createIceShardsMove() {
        Attack attack = new Attack(R.drawable.ice_shards,"Ice Giant - Ice Shards", StatTypes.magicDamage,24, MoveType.ranged);
        attack.setDisplayName("Ice Shards");

        HarmfulMove hurtTarget = new HarmfulMove(R.drawable.ice_shards,"Ice Giant - Ice Shards",5);
        hurtTarget.setDisplayName("Ice Shards");
        hurtTarget.setStacksIntensity(true);
        // Intensity stacks, so repeated hits add further mana-regen and armour reductions of -10
        // and -15 percent for the five turns.
        hurtTarget.setManaRegenPercent(-10);
        hurtTarget.setPercentPhysicalArmorPlus(-15);
        attack.setOverturnerEnemyTarget(hurtTarget);

        attack.setAiPoints(15);
        attack.setManaCost(80);
        attack.initCooldown(3);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Preparation createPoisonBubbleMove2(){
        Preparation m = new Preparation(R.drawable.poison_bubble,"Poison Bubble - II.");
        m.setDisplayName("Poison Bubble");
        m.setAiPoints(80);

        HarmfulMove b = new HarmfulMove(R.drawable.poison_bubble,"Poison Bubble - II.",4);
        b.setDisplayName("Poison Bubble");
        b.setVenom(true);
        b.setStacksIntensity(false);
        b.setStackTurns(false);
        b.setCustomTriggerInLastTurn(new MoveEffect(10,4,0));
        m.setOverturnerEnemyTarget(b);

        m.setManaCost(72);
        m.initCooldown(5);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createMutationMove(){
        Preparation m = GameUtils.createNamedSkill(R.drawable.mutation,"Tidalok - Mutation","Mutation");
        ChatLine firstLine = new ChatLine();
        firstLine.speaker = null;
        firstLine.text = "You will go down.";
        firstLine.textColor = null;
        firstLine.fontName = "Help Me";
        firstLine.fontResId = R.font.help_me_font;
        // The helper receives the move and the previous line and returns the next line to fill;
        // the three lines reach the move in the order they are built, with the last one added
        // explicitly below.
        ChatLine secondLine = com.google.android.gms.internal.ads.b_2.r(m,firstLine);
        secondLine.speaker = null;
        secondLine.text = "GROWING POWER!";
        secondLine.textColor = null;
        secondLine.fontName = "Help Me";
        secondLine.fontResId = R.font.help_me_font;
        ChatLine thirdLine = com.google.android.gms.internal.ads.b_2.r(m,secondLine);
        thirdLine.speaker = null;
        thirdLine.text = "Yes... Yes... MORE POWER!";
        thirdLine.textColor = null;
        thirdLine.fontName = "Help Me";
        thirdLine.fontResId = R.font.help_me_font;
        m.addChat(thirdLine);
        // Three empty entries are added after the three spoken lines, which thins how often a line
        // is picked, assuming lines are chosen at random.
        m.addEmptyChat(3);

        BenignMove overturner = new BenignMove(R.drawable.mutation,"Tidalok - Mutation",3);
        overturner.setDisplayName("Mutation");
        overturner.setStacksIntensity(true);
        overturner.modifyStatAtom(StatTypes.physicalDamage, 70);
        // Uses the exact healing value here, while the Emerald Crane and Chaosbolts effects use
        // the percent setter with the same -1.
        overturner.setHealingRegenExact(-1);
        m.setOverturnerSelfTarget(overturner);

        m.setManaCost(64);
        // A cooldown of 0 lets Mutation be cast every turn; its intensity stacks, so each cast
        // adds another 70 physical damage while it lasts.
        m.initCooldown(0);
        m.setAiPoints(10);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Builds the full Occultist stealth kit; the moves are added in the order they are built, and
     * every call creates new objects.
     */
    public static ArrayList getOccultistStealthMoves(){
        ArrayList moves = new ArrayList();
        Preparation stealth = GameUtils.createNamedSkill(R.drawable.effect_hidden,"Occultist Duelist Stealth","Stealth");
        stealth.setOverturnerSelfTarget(ArenaPresets.createStealthBuff());
        stealth.setSound(R.raw.stealth_sound_generic);
        stealth.setMoveAI(new SkillAiRules(10));
        stealth.initCooldown(7);
        stealth.setManaCost(48);
        stealth.setSchoolType(SchoolTypes.duelistType);
        moves.add(stealth);


        Attack backstab = new Attack(R.drawable.purple_dagger,"Occultist Duelist Backstab", StatTypes.physicalDamage,40, MoveType.melee);
        backstab.setDisplayName("Backstab");
        // The condition name has to match the buff name produced by createStealthBuff for the
        // bonus to apply; renaming either side breaks Backstab.
        backstab.setCustomTrigger(new ConditionalDamageEffect(new String[]{"Stealth"},100,0));
        backstab.setMoveAI(new MoveAiRules(10));
        backstab.initCooldown(6);
        backstab.setManaCost(105);
        backstab.setSchoolType(SchoolTypes.duelistType);
        moves.add(backstab);

        Preparation multi = new Preparation(R.drawable.unholy_cards,"Fate");
        multi.setMoveAI(new SkillAiRules(11));
        BenignMove fate = new BenignMove(R.drawable.unholy_cards,"Fate",4);
        fate.setMeleeCritChance(40);
        fate.setRangedCritChance(40);
        // Fate goes out through the trigger rather than as a direct self-target, so the crit buff
        // lands only under the trigger's own terms.
        multi.setCustomTrigger(new MultiOverturnerEffect(20,1,fate));
        multi.setManaCost(140);
        multi.initCooldown(4);
        multi.setSchoolType(SchoolTypes.duelistType);
        moves.add(multi);

        Attack barrage = new Attack(R.drawable.purple_arrows,"Occultist Duelist Barrage", StatTypes.physicalDamage,28, MoveType.ranged);
        barrage.setDisplayName("Unholy Barrage");
        barrage.setSound(R.raw.se_barrage);
        // At most two copies of this attack may sit on the skill bar at once.
        barrage.setMaxCountOnSkillBar(2);

        barrage.setCustomTrigger(new MoveEffect(16, 25));
        barrage.setMoveAI(new MoveAiRules(9));
        barrage.initCooldown(6);
        barrage.setManaCost(140);
        barrage.setSchoolType(SchoolTypes.duelistType);
        moves.add(barrage);

        UtilityMove potion = new UtilityMove(R.drawable.purple_potion_1,"Unholy Concoction");

        BenignMove boon = new BenignMove(R.drawable.purple_potion_1,"Unholy Concoction",4);
        boon.setMeleeCritChance(40);
        boon.setRangedCritChance(40);
        potion.setOverturnerSelfTarget(boon);
        // Mana cost is set to 0 below, so the cooldown adjustment and the 7-turn cooldown are the
        // only limits on this move.
        potion.setCustomTrigger(new CooldownAdjust(3,2));
        potion.setAiPoints(5);
        potion.initCooldown(7);
        potion.setManaCost(0);
        // Using the potion keeps stealth on, so it can be drunk between Stealth and Backstab
        // without losing the Backstab bonus.
        potion.setRemovesStealth(false);
        potion.setSchoolType(SchoolTypes.duelistType);
        moves.add(potion);

        // Mystify is both a skill on the bar and the move referenced by Siphon Hope and Certain
        // Uncertainty; each reference calls the factory again.
        moves.add(createMystifyMove());

        Attack siphonHope = new Attack(R.drawable.purple_siphon_hope,"Siphon Hope", StatTypes.magicDamage,32, MoveType.magic);
        siphonHope.setMoveAI(new MoveAiRules(8));
        Attack mystify = ArenaPresets.createMystifyMove();
        // Siphon Hope gets its own Mystify instance, separate from the one added to the list
        // above, so this trigger does not share state with the listed move.
        siphonHope.setCustomTrigger(new CooldownEffect(5,mystify));
        siphonHope.initCooldown(6);
        siphonHope.setManaCost(72);
        siphonHope.setSchoolType(SchoolTypes.duelistType);
        moves.add(siphonHope);

        Attack chaosbolts = new Attack(R.drawable.purple_triple_bolts,"Chaosbolts", StatTypes.magicDamage,40, MoveType.magic);
        HarmfulMove chaosboltsDebuff = new HarmfulMove(R.drawable.purple_triple_bolts,"Chaosbolts",3);
        chaosboltsDebuff.setHealingRegenPercent(-1);
        chaosbolts.setOverturnerEnemyTarget(chaosboltsDebuff);
        // The AI rule holds a reference back to the same attack it is assigned to, so chaosbolts
        // must be fully built before the rule runs.
        chaosbolts.setMoveAI(new MoveLinkedAi(chaosbolts,60,3));

        chaosbolts.setCustomTrigger(new VariantEffectMove(10,60,1,0));
        chaosbolts.initCooldown(10);
        chaosbolts.setManaCost(140);
        chaosbolts.setSchoolType(SchoolTypes.duelistType);
        moves.add(chaosbolts);

        Preparation family = new Preparation(R.drawable.purple_enhance,"Certain Uncertainty");
        family.setMoveAI(new SkillAiRules(8));
        family.setCustomTrigger(new MoveEffect(5,2,0));
        family.setOverturnerPassiveOnMoveCast(ArenaPresets.certainUncertaintyMove());
        // The passive is tied to casting Mystify, again through a fresh instance, so any matching
        // has to go by name rather than by object identity.
        family.setOverturnerPassiveMoveTrigger(ArenaPresets.createMystifyMove());
        family.setManaCost(72);
        family.initCooldown(8);
        family.setSchoolType(SchoolTypes.duelistType);
        moves.add(family);

        UtilityMove soul = new UtilityMove(R.drawable.sense_soul,"Sense Soul");
        soul.setMoveAI(new MoveAiRules(7));
        HarmfulMove debuff = new HarmfulMove(R.drawable.sense_soul,"Duelist Occultist Magic Vulnerability",4);
        debuff.setDisplayName("Magic Vulnerability");
        debuff.setPercentMagicArmorPlus(-50);

        // The magic-vulnerability debuff reaches the target only through this trigger, which also
        // reveals it; the move has no direct overturner.
        soul.setCustomTrigger(new ApplyAndRevealMove(debuff));
        soul.initCooldown(7);
        soul.setManaCost(0);
        soul.setSchoolType(SchoolTypes.duelistType);
        moves.add(soul);
        return moves;
    }

    public static Talent createMystifyTalent() {
        Talent talent = new Talent(R.drawable.avatar_effect_mystify_1,"RITUALIST_TALENT_12","Occultist","Ritualist");
        talent.setMaxStacks(1);
        talent.setDisplayName("Mystify");
        // The move taught comes from Skills rather than from this class's createMystifyMove.
        talent.setMoveToLearn(Skills.createMystifyMove());
        return talent;
    }

    public static Preparation createChargingTuwankaMove3(){
        Preparation move = GameUtils.createNamedSkill(R.drawable.beast_haste,"Plain Tuwanka - Charge - 3","Charging 3x");
        BenignMove benignMove = new BenignMove(R.drawable.beast_haste,"Plain Tuwanka - Charge - 3",2);
        benignMove.setDisplayName("Charging 3x");
        benignMove.setExtraHasteCount(3);
        move.setOverturnerSelfTarget(benignMove);
        move.setManaCost(64);
        move.initCooldown(8);
        move.setMoveAI(new GeneralHelper(26));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static HarmfulMove createEmeraldCraneEffect3(){
        HarmfulMove move = new HarmfulMove(R.drawable.red_bite,"Rampage - Emerald Crane - 3",6);
        move.setWound(true);
        move.setDisplayName("Flock of Birds");
        move.setDescription("Constantly attacked by a flock of birds.");
        move.setVigilance(-2);
        move.setStacksIntensity(true);
        move.setStackTurns(true);
        return move;
    }

    public static Attack createIcePunchMove() {
        Attack attack = new Attack(R.drawable.punch_blue,"Ice Giant - Punch", StatTypes.physicalDamage,40, MoveType.melee);
        attack.setDisplayName("Punch");
        // Reuses the self-buff of Energized Muscles as the condition for casting, so Punch is only
        // castable while that buff is on the caster; the two must be built from the same factory
        // for the match to hold.
        attack.setOverturnerSelfNeededForCast(ArenaPresets.createEnergizedMusclesMove().getOverturnerSelfTarget());
        attack.addEmptyChat(3);
        attack.addChat("I'LL CRUSH YOU!");
        attack.addChat("GET OUT OF MY WAY, TINY ONE!");
        attack.addChat("ARGH!");

        Overturner weaken = Skills.createWeakenEffect(1);
        attack.setOverturnerEnemyTarget(weaken);

        attack.setAiPoints(70);
        attack.setSound(R.raw.se_skill_physical_earth_brutal);
        attack.setManaCost(105);
        attack.initCooldown(5);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

}
