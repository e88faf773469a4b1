package app.presets;

import app.arena.ai.SkillAiRules;
import app.arena.spawn.EnemyFactory;
import app.effects.SpecialEffectsUtils;
import app.factory.CellFactory;
import app.items.ItemCatalog2;
import app.items.LevelUpPackages;
import app.school.SchoolTypes;
import worker.runtime.ErrorHandler;
import app.support.GameUtils;
import arena.bestiary.MonsterCatalog;
import arena.bestiary.SummonAITiming;
import boss.vaarg.StrategyAiPoints;
import boss.vaarg.TargetScoringAi;

import cells.CellView;
import cells.Worker;

import chat.ChatLine;
import chat.DamageType;
import chat.MoveType;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.StandaloneCoroutine;
import coroutines.context.ContinuationKey;
import coroutines.context.CoroutineContext;
import coroutines.context.UnconfinedContext;
import coroutines.scheduling.DefaultScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import registry.ArenaRegistry;

import functions.Continuation2;

import effects.ApplyOnDebuffedEnemy;
import effects.ConsumableTypeTrigger;
import effects.InterruptEnemyMove;
import effects.MoveEffect;
import effects.OverturnerDamageBonus;
import effects.RandomGuardianSummon;
import effects.RandomOverturnerEffect2;
import effects.RemoveBuffsMove;
import effects.SwapSkillMove;

import stats.StatAtom;

// This file shows part of the class Skills, the builders for preset moves and talents.
// The members below are declared in other parts of the class and are used here:
//   public static Attack createUnholyOutburst()
//   public static HarmfulMove createUnconsciousEffect(Integer... integers)
//   public static void trimStackTrace(String message, RuntimeException exception)
//   public static HarmfulMove createBleedingEffect(Integer... integers)
//   public static HarmfulMove createBonebreakerEffect()
//   public static HarmfulMove createBlindness(Integer... integers)
//   public static HarmfulMove createFalseSisterhood()
//   public static Attack createSwordhandFourMove()
//   public static void checkNotNull(Object o, String s)
//   public static int singleOrDefault(Integer... integers)
//   public static void requireNotNullNamed(Object o, String s)
//   public static HarmfulMove createLooseTeeth(Integer... integers)
public abstract class Skills implements ArenaRegistry {

    public static boolean enabled = true;

    public static BenignMove makeBoneSoup() {
        BenignMove BONE_SOUP = new BenignMove(R.drawable.bone_soup_small, "Bone Soup", 30);
        BONE_SOUP.setRemovable(false);
        BONE_SOUP.setFood(true);
        BONE_SOUP.setBonusXpOnWin(5);
        BONE_SOUP.setHealingRegenExact(5);
        BONE_SOUP.setDoublesHealingRegenExactBelowHealthPercent(30);
        return BONE_SOUP;
    }

    public static HarmfulMove makeFeeble(Integer... turns) {
        HarmfulMove FEEBLE = new HarmfulMove(R.drawable.feeble, "Feeble", singleOrDefault(turns));
        // Feeble only blocks healing. It changes no stats.
        FEEBLE.setCantHeal(true);
        return FEEBLE;
    }

    public static Preparation makeManaShield() {
        Preparation manaShield = new Preparation(R.drawable.mana_shield, "Mana Shield");
        // The self buff lasts 2 turns and acts as a barrier. The preparation itself costs 80 mana
        // with a cooldown of 8.
        Overturner manaShieldSpell = new BenignMove(R.drawable.mana_shield, "Mana Shield", 2);
        manaShieldSpell.setBarrier(true);
        manaShield.setOverturnerSelfTarget(manaShieldSpell);
        manaShield.setMoveAI(new TargetScoringAi(15));
        manaShield.setManaCost(80);
        manaShield.initCooldown(8);
        manaShield.setSchoolType(SchoolTypes.generalType);
        return manaShield;
    }

    public static HarmfulMove makeSilence(Integer... turns) {
        HarmfulMove SILENCE = new HarmfulMove(R.drawable.dewhold_magic_silence, "Silence", singleOrDefault(turns));
        SILENCE.setSilence(true);
        // Besides blocking spells, Silence halves mana regeneration for its duration. The duration
        // comes from singleOrDefault(turns).
        SILENCE.setManaRegenPercent(-50);
        return SILENCE;
    }

    public static BenignMove makeRations() {
        BenignMove rations = new BenignMove(R.drawable.rations, "Rations", 7);
        // Stacks raise intensity and do not extend the 7 turns. The last-turn trigger is keyed to
        // the Food and Elixir consumable types.
        rations.setStackTurns(false);
        rations.setStacksIntensity(true);
        rations.setHealingRegenPercent(1);
        rations.setPercentPhysicalDamagePlus(3);
        rations.setPercentMagicDamagePlus(3);
        rations.setCustomTriggerInLastTurn(new ConsumableTypeTrigger(7, "Food", "Elixir"));
        rations.setRemovable(false);
        return rations;
    }

    /**
     * Always throws UnsupportedOperationException. It exists only to fail any direct call.
     */
    public static void reifiedPlaceholder() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Does nothing unless worker equals entity. When they match, exactly one cell is built and
     * appended to list. Gold is always level * 70, for example 350 at level 5.
     */
    public static void addLeveledEntity(ArrayList list, CellFactory cellFactory, String name, int level, Player player, Worker worker, Worker entity) {
        if (worker.equals(entity)) {
            CellView cell = cellFactory.createCell(player);
            cell.setName(name);
            cell.setLevel(level);
            cell.gold = level * 70;
            long duration = cell.durationMillis;
            int minimum = 1;
            // The default duration is replaced by one that grows with the level, in hours
            if (duration == 30000L) {
                // Worked example: level 5 gives (int)(5 * 2.4) = 12 hours, 43,200,000 ms. Level 0
                // truncates to 0 hours and is raised to 1 hour by the check below.
                int hours = (int) (level * 2.4);
                cell.durationMillis = (hours < 1 ? 1 : hours) * 3600000L;
            }

            // The secondary reward is half the level, truncated, with a floor of 1. Level 5 gives
            // 2, and levels 0 and 1 both give 1. The Price uses the entity's currency.
            int i = (int) (level * 0.5);
            int amount = i > 0 ? i : minimum;
            Price secondaryReward = new Price(entity.currency, amount);
            Object item = cell.reward.getItem();
            // By precedence this reads !(ItemAbs) || (not first && not second). So the bonus
            // reward is set for any non-ItemAbs reward, and for every ItemAbs except the two
            // no-bonus catalog items.
            if (!(item instanceof ItemAbs)
                    || !item.equals(ItemCatalog2.firstNoBonusItem())
                    && !item.equals(ItemCatalog2.secondNoBonusItem())) {
                cell.bonusReward = new ErrorHandler(secondaryReward, 20);
            }

            list.add(cell);
        }
    }

    /**
     * Top of the Swordhand line. The base damage is 40, against 8 for II and 12 for III. The self
     * buff's melee crit chance is 100, against 20 and 30. This move has no swap trigger.
     */
    public static Attack makeSwordhandX() {
        Attack swordhandX = new Attack(R.drawable.blue_sword, "Swordhand - X.", StatAtom.physicalDamage, 40, MoveType.melee);

        MoveEffect craftQuality = new MoveEffect(10, 4, 0);
        swordhandX.setCraftQualityCustomTrigger(craftQuality);

        BenignMove swordhand = new BenignMove(R.drawable.blue_sword, "Swordhand X.", 2);
        swordhand.setMeleeCritChance(100);
        swordhandX.setOverturnerSelfTarget(swordhand);

        swordhandX.setAiPoints(15);
        swordhandX.initCooldown(0);
        swordhandX.setManaCost(72);
        swordhandX.setSchoolType(SchoolTypes.duelistType);

        return swordhandX;
    }

    public static Talent makeSacrificeTalent() {
        Talent sacrifice = com.google.android.gms.internal.ads.b_2.j(
                R.drawable.sacrafice_doll,
                "SUMMONER_TALENT_11",
                "Occultist",
                "Summoner",
                "Sacrifice"
        );

        sacrifice.setMagicCritChance(3);

        // The pair ties the Burn Corpse trigger, at a chance of 100, to this MoveEffect.
        sacrifice.setCustomTriggerPair("Burn Corpse", 100, new MoveEffect(2, 18, 0));

        sacrifice.setMaxStacks(1);

        return sacrifice;
    }

    public static BenignMove makeBoneguard() {
        BenignMove boneguard = new BenignMove(
                R.drawable.ratax_chest,
                "Boneguard",
                4
        );

        boneguard.setStacksIntensity(true);
        boneguard.setStackTurns(false);
        // Capped at 5 stacks. Each application carries +4 physical and +6 magic armor.
        boneguard.setMaxStacks(5);

        boneguard.modifyStatAtom(StatAtom.physicalArmor, 4);
        boneguard.modifyStatAtom(StatAtom.magicArmor, 6);

        return boneguard;
    }

    public static BenignMove makeFocusMagic() {
        BenignMove focusMagic = new BenignMove(
                R.drawable.focus_magic,
                "Focus Magic",
                240 / 40
        );

        focusMagic.setPercentMagicDamagePlus(10);
        focusMagic.setManaRegenPercent(10);
        focusMagic.setStacksIntensity(true);
        focusMagic.setInfinite(true);
        focusMagic.setRemovable(false);

        return focusMagic;
    }

    public static Trap makeManaTrap() {
        Trap trap = new Trap(
                R.drawable.mana_trap,
                "Mana Trap"
        );

        // The trap fires on preparation and magic moves only. It interrupts the move and puts a
        // 5-turn -50% mana regeneration debuff on the enemy.
        trap.addTriggeringMoveType(MoveType.preparation);
        trap.addTriggeringMoveType(MoveType.magic);

        trap.setCustomTrigger(
                new InterruptEnemyMove()
        );

        HarmfulMove manaDrain = new HarmfulMove(
                R.drawable.mana_trap,
                "Mana Trap",
                5
        );

        manaDrain.setManaRegenPercent(-50);
        trap.setOverturnerEnemyTarget(manaDrain);

        trap.setManaCost(105);
        trap.initCooldown(9);
        trap.setAiPoints(70);
        trap.setSchoolType(SchoolTypes.generalType);

        return trap;
    }

    public static Attack makeMaceBash() {
        DamageType damageType = StatAtom.physicalDamage;

        MoveType melee = MoveType.melee;

        Attack maceBash = new Attack(
                R.drawable.skeleton_attack_2,
                "Mace Bash",
                damageType,
                40,
                melee
        );

        // This buff's name, icon, duration and description are the same as the buff
        // makeMurderousFury puts on the caster. The damage bonus trigger is built around it, so
        // keep the two in step when editing either.
        BenignMove fury = new BenignMove(
                R.drawable.skeleton_fury,
                "Murderous Fury",
                2
        );

        fury.setDescription("This enemy is preparing for a devastating attack.");

        maceBash.setCustomTrigger(
                new OverturnerDamageBonus(
                        fury
                )
        );

        // Always applies a 1-turn unconscious effect to the target, separate from the fury-based
        // damage bonus.
        maceBash.setOverturnerEnemyTarget(
                createUnconsciousEffect(1)
        );

        maceBash.setMoveAI(new StrategyAiPoints(15));
        maceBash.setSound(R.raw.se_hit_physical_medium);

        maceBash.setManaCost(48);
        maceBash.initCooldown(6);
        maceBash.setSchoolType(SchoolTypes.generalType);

        return maceBash;
    }

    public static BenignMove makeCommandingShout() {
        BenignMove shout = new BenignMove(
                R.drawable.ordit,
                "Commanding Shout",
                7
        );

        shout.setStackTurns(false);
        shout.setStacksIntensity(false);
        shout.setRemovable(false);

        // A random guardian summon is tied to weapon attacks while the shout lasts. The pool is
        // built from the commanding infantry entries of the monster catalog.
        RandomGuardianSummon summon = new RandomGuardianSummon(MonsterCatalog.createCommandingInfantry());
        shout.setCustomTriggerForWeaponAttacks(summon);

        return shout;
    }

    /**
     * Always throws. The stack trace is trimmed against this class's name before the throw, so the
     * topmost frames are not this helper.
     */
    public static void throwUninitialized(String propertyName) {
        String msg = SpecialEffectsUtils.concatThree("lateinit property ", propertyName, " has not been initialized");
        androidx.datastore.preferences.protobuf.s1_2 e = new androidx.datastore.preferences.protobuf.s1_2(msg);
        trimStackTrace(Skills.class.getName(), e);
        throw e;
    }

    /**
     * Two nulls compare equal and null against non-null is false. Otherwise the result is
     * a.equals(b).
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        return (a == null) ? (b == null) : a.equals(b);
    }

    public static Attack makeSwordhandII() {
        Attack swordhandII = new Attack(R.drawable.blue_sword, "Swordhand - II.", StatAtom.physicalDamage, 8, MoveType.melee);

        // The swap is keyed by name, so this string must match the name makeSwordhandIII builds
        // exactly. A whole move is built here just to read that name.
        SwapSkillMove swapSkill = new SwapSkillMove(makeSwordhandIII().getName(), 0);
        swordhandII.setCustomTrigger(swapSkill);

        MoveEffect craftQuality = new MoveEffect(2, 4, 0);
        swordhandII.setCraftQualityCustomTrigger(craftQuality);

        BenignMove swordhand = new BenignMove(R.drawable.blue_sword, "Swordhand II.", 2);
        swordhand.setMeleeCritChance(20);
        swordhandII.setOverturnerSelfTarget(swordhand);

        swordhandII.setAiPoints(15);
        swordhandII.initCooldown(0);
        swordhandII.setManaCost(72);

        swordhandII.setSchoolType(SchoolTypes.duelistType);

        return swordhandII;
    }

    public static Talent makeUnholyOutburstTalent() {
        Talent unholyOutburstTalent = com.google.android.gms.internal.ads.b_2.j(
                R.drawable.unholy_outburst,
                "SUMMONER_TALENT_12",
                "Occultist",
                "Summoner",
                "Unholy Outburst"
        );

        unholyOutburstTalent.setMoveToLearn(createUnholyOutburst());

        unholyOutburstTalent.setMaxStacks(1);

        return unholyOutburstTalent;
    }

    public static BenignMove makeBravery() {
        BenignMove bravery = new BenignMove(R.drawable.bravery, "Bravery", 31);
        bravery.setStacksIntensity(true);
        bravery.setInfinite(true);
        bravery.setRemovable(false);

        bravery.setPercentPhysicalDamagePlus(1);
        bravery.setPercentMagicDamagePlus(1);

        return bravery;
    }

    public static UtilityMove makeFocusingRiftwalker() {
        UtilityMove focusing = new UtilityMove("Focusing - Riftwalker");
        focusing.setDisplayName("Focusing");

        BenignMove focusingBuff = new BenignMove(R.drawable.riftwalker, "Focusing - Riftwalker", 2);
        focusingBuff.setDisplayName("Focusing");
        focusingBuff.setDescription("This entity is preparing for a devastating strike.");

        focusing.setMoveAI(new TargetScoringAi(1));
        focusing.setOverturnerSelfTarget(focusingBuff);

        focusing.setManaCost(48);
        focusing.initCooldown(4);
        focusing.setSchoolType(SchoolTypes.generalType);

        return focusing;
    }

    public static Preparation makeMarlaDemonForm() {
        Preparation demonForm = GameUtils.createNamedSkill(
                R.drawable.marla_demon,
                "Marla Demon Form",
                "True Form"
        );

        demonForm.setMoveAI(new TargetScoringAi(2));

        // This buff is built without a duration argument and cannot be removed. The shapeshift key
        // names the form the caster changes into.
        BenignMove demonBuff = new BenignMove(R.drawable.marla_demon, "Marla Demon Form");
        demonBuff.setRemovable(false);

        demonBuff.setShapeshift(true, "marla_demon");

        demonBuff.modifyStatAtom(StatAtom.magicDamage, 100);
        demonBuff.setHealingRegenExact(25);

        demonForm.setOverturnerSelfTarget(demonBuff);

        demonForm.setManaCost(0);
        // Zero mana with a 999 cooldown. Marla Taunt below uses the same pair.
        demonForm.initCooldown(999);
        demonForm.setSchoolType(SchoolTypes.generalType);

        return demonForm;
    }

    public static Preparation makeMurderousFury() {
        Preparation fury = new Preparation(R.drawable.skeleton_fury, "Murderous Fury");
        fury.setMoveAI(new StrategyAiPoints(14));

        BenignMove furyBuff = new BenignMove(R.drawable.skeleton_fury, "Murderous Fury", 2);
        furyBuff.setDescription("This enemy is preparing for a devastating attack.");

        fury.setOverturnerSelfTarget(furyBuff);
        fury.setSound(R.raw.se_skeleton_roar);

        fury.setManaCost(48);
        fury.initCooldown(6);
        fury.setSchoolType(SchoolTypes.generalType);

        return fury;
    }

    public static Attack makeCrushingBlow() {
        Attack crushingBlow = new Attack(
                R.drawable.crushing_blow,
                "Crushing Blow",
                StatAtom.physicalDamage,
                36,
                MoveType.melee
        );

        crushingBlow.setSound(R.raw.se_mace);

        // The unconscious effect goes through ApplyOnDebuffedEnemy, not straight onto the target
        // as in Mace Bash.
        ApplyOnDebuffedEnemy trigger = new ApplyOnDebuffedEnemy(createUnconsciousEffect());
        crushingBlow.setCustomTrigger(trigger);

        crushingBlow.setMoveAI(new SummonAITiming(29));
        crushingBlow.initCooldown(10);

        crushingBlow.setManaCost(72);

        crushingBlow.setSchoolType(SchoolTypes.warriorType);

        return crushingBlow;
    }

    /**
     * Takes the first entry in insertion order, which is why the parameter is a LinkedHashMap. An
     * empty map makes iterator().next() throw NoSuchElementException. The result is an immutable
     * single-entry map.
     */
    public static final Map firstEntryAsMap(LinkedHashMap map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleEntryMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        requireNotNullNamed(singleEntryMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singleEntryMap;
    }

    /**
     * Returns a coroutine that has already been started with block. The caller gets the handle,
     * not a lazy job. The scope's own context comes first, merged with the unconfined context.
     */
    public static StandaloneCoroutine createCoroutineScope(CoroutineScope scope, Continuation2 block) {
        UnconfinedContext emptyContext = UnconfinedContext.INSTANCE;
        CoroutineContext combined = EnemyFactory.combineContexts(scope.getCoroutineContext(), emptyContext, true);
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        // Falls back to the default dispatcher when no interceptor is present
        CoroutineContext coroutineContext = combined != defaultDispatcher && combined.get(ContinuationKey.KEY) == null
                ? combined.plus(defaultDispatcher)
                : combined;
        StandaloneCoroutine coroutine = new StandaloneCoroutine(coroutineContext, true);
        coroutine.start(1, coroutine, block);
        return coroutine;
    }

    public static Attack makeSwordhandIII() {
        Attack swordhandIII = new Attack(R.drawable.blue_sword, "Swordhand - III.", StatAtom.physicalDamage, 12, MoveType.melee);

        BenignMove swordhand = new BenignMove(R.drawable.blue_sword, "Swordhand III.", 2);
        swordhand.setMeleeCritChance(30);
        swordhandIII.setOverturnerSelfTarget(swordhand);

        // Continues the chain from II to III to the next Swordhand move, again matched by name
        // only. Renaming any link breaks the swap.
        SwapSkillMove swapSkill = new SwapSkillMove(createSwordhandFourMove().getName(), 0);
        swordhandIII.setCustomTrigger(swapSkill);

        MoveEffect craftQuality = new MoveEffect(3, 4, 0);
        swordhandIII.setCraftQualityCustomTrigger(craftQuality);

        swordhandIII.setAiPoints(15);
        swordhandIII.initCooldown(0);
        swordhandIII.setManaCost(72);
        swordhandIII.setSchoolType(SchoolTypes.duelistType);

        return swordhandIII;
    }

    public static Talent makeFalseSisterhoodTalent() {
        Talent falseSisterhoodTalent = com.google.android.gms.internal.ads.b_2.j(R.drawable.banshee_talent_max, "SUMMONER_TALENT_13", "Occultist", "Summoner", "False Sisterhood");

        // Only hits by the Banshee guardian apply False Sisterhood, at a chance of 100. Its attack
        // damage is raised by 30 as well.
        falseSisterhoodTalent.setOverturnerForGuardianHit("Banshee", 100, createFalseSisterhood());

        falseSisterhoodTalent.setIncreaseDamageForAttack("Banshee", 30);

        falseSisterhoodTalent.setMaxStacks(1);

        return falseSisterhoodTalent;
    }

    public static Attack makeBurden() {
        Attack burden = new Attack(R.drawable.wraith_blue_hand, "Burden", StatAtom.magicDamage, 32, MoveType.magic);

        HarmfulMove burdenSpell = new HarmfulMove(R.drawable.wraith_blue_hand, "Burden", 5);
        // Burden stacks in intensity without extending its 5 turns. Each stack lowers magic armor
        // by 6 and mana regeneration by 10%.
        burdenSpell.setStacksIntensity(true);
        burdenSpell.setStackTurns(false);
        burdenSpell.modifyStatAtom(StatAtom.magicArmor, -6);
        burdenSpell.setManaRegenPercent(-10);
        burden.setOverturnerEnemyTarget(burdenSpell);

        burden.setAiPoints(75);
        burden.setManaCost(72);
        burden.initCooldown(3);
        burden.setSchoolType(SchoolTypes.generalType);

        return burden;
    }

    public static Talent makeVantageTalent() {
        Talent vantageFocus = com.google.android.gms.internal.ads.b_2.j(R.drawable.focus, "FOCUS_TALENT_1", "Assassin", "Focus", "Vantage");

        BenignMove vantageCritBuff = new BenignMove(R.drawable.focus, "Vantage");
        vantageCritBuff.setRemovable(false);
        vantageCritBuff.setStacksIntensity(true);
        vantageCritBuff.setMeleeCritChance(2);
        vantageCritBuff.setRangedCritChance(2);
        vantageCritBuff.setMagicCritChance(2);
        // Each weapon attack has a chance of 15 to apply the Vantage buff. Each stack raises
        // melee, ranged and magic crit chance by 2.
        vantageFocus.addOverturnerChanceForWeaponAttack(15, vantageCritBuff);

        return vantageFocus;
    }

    public static UtilityMove makeMarlaTaunt() {
        UtilityMove tauntMove = new UtilityMove("Marla - Taunt");
        tauntMove.setDisplayName("Taunt");

        ChatLine line = new ChatLine();
        // Portrait, speaker and sound are set to null explicitly. Only the text and font are
        // given.
        line.portrait = null;
        line.text = "Oh, darling... So you want to die? The good ol' Marla can give that to you...";
        line.speaker = null;
        line.sound = null;
        line.fontId = R.font.bad_comic;
        tauntMove.addChat(line);
        tauntMove.setAiPoints(100);
        tauntMove.setManaCost(0);
        tauntMove.initCooldown(999);
        tauntMove.setSchoolType(SchoolTypes.generalType);

        return tauntMove;
    }

    public static Preparation makeBoneRegeneration() {
        Preparation regeneration = new Preparation(R.drawable.skeleton_healing, "Bone Regeneration");
        Overturner overturner = new BenignMove(R.drawable.skeleton_healing, "Bone Regeneration", 4);
        overturner.setHealingRegenPercent(2);
        regeneration.setOverturnerSelfTarget(overturner);
        regeneration.setMoveAI(new StrategyAiPoints(12));
        regeneration.setSound(R.raw.se_heal);

        regeneration.setManaCost(140);
        regeneration.initCooldown(8);
        regeneration.setSchoolType(SchoolTypes.generalType);

        return regeneration;
    }

    public static Attack makeDismember() {
        Attack dismember = new Attack(
                R.drawable.dismember,
                "Dismember",
                StatAtom.physicalDamage,
                16,
                MoveType.melee
        );
        dismember.setSound(R.raw.se_sword_bloody);

        ArrayList effects = new ArrayList();
        effects.add(createUnconsciousEffect());
        effects.add(createBlindness());
        effects.add(createBleedingEffect());

        effects.add(createLooseTeeth());

        effects.add(createBonebreakerEffect());

        // The five effects are passed in the order they were added above. The list is copied into
        // a typed Overturner array because the trigger takes an array.
        RandomOverturnerEffect2 trigger = new RandomOverturnerEffect2(60, (Overturner[]) effects.toArray(new Overturner[0]), 1);
        dismember.setCustomTrigger(trigger);

        dismember.setMoveAI(new SkillAiRules(1));
        // The secret trigger's charm list receives earth three times and fire once, as written.
        // The secret trigger removes buffs.
        dismember.addCharmTypesForSecretCustomTrigger(LevelUpPackages.earthCharm);
        dismember.addCharmTypesForSecretCustomTrigger(LevelUpPackages.earthCharm);
        dismember.addCharmTypesForSecretCustomTrigger(LevelUpPackages.earthCharm);

        dismember.addCharmTypesForSecretCustomTrigger(LevelUpPackages.fireCharm);
        dismember.setSecretCustomTrigger(new RemoveBuffsMove());
        dismember.initCooldown(5);

        dismember.setManaCost(48);
        dismember.setSchoolType(SchoolTypes.warriorType);

        return dismember;
    }
}
