package app.presets;

import app.arena.spawn.EnemyFactory;
import android.app.Activity;
import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import java.util.ArrayList;
import java.util.Random;

import core.ArenaRegistry;

import chat.ChatLine;
import chat.MoveType;

import coroutine.BaseCoroutine;
import dispatch.DispatchSupport;
import results.UnitValue;

import lambdas.Continuation2;

import app.dialog.ArenaDialog;
import effects.BlockOrInactiveGuardianDamage;
import effects.CooldownAdjust;
import effects.ConditionalDamageEffect;
import effects.ConditionalRandomOverturnerEffect;
import effects.HealEffect;
import effects.MoveEffect;
import effects.RandomGuardianSummon;
import effects.RandomOverturnerEffect2;
import effects.RemoveHealingMove;
import effects.VariantEffectMove;
import app.arena.ai.SkillAiRules;
import arena.bestiary.HealAI;
import arena.bestiary.MonsterCatalog;
import boss.vaarg.StrategyAiPoints;
import boss.vaarg.TargetScoringAi;
import app.school.SchoolTypes;
import game.stats.StatTypes;
import app.support.GameUtils;
import helpers.LogTags;

public abstract class Skills implements ArenaRegistry {

    public static Talent createAbundanceTalent() {
        Talent t = GameUtils.createTalent(R.drawable.bounty_soup, "CRAFTING_BOTTOM_TALENT_8", "Crafting", "Tradition", 1);
        t.setMaxStacks(1);
        t.setAddExtraCraftedItemInCraftingCategory("Cooking", 10);
        t.setDisplayName("Abundance");
        return t;
    }

    /**
     * Guardian hits by "Zombie" get a 20-weighted unconscious effect, and "Zombie" attacks get an
     * extra 3 damage.
     */
    public static Talent createZombieMasteryTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.occultist_zombie_1, "SUMMONER_TALENT_4", "Occultist", "Summoner", "Zombie Mastery");
        t.setOverturnerForGuardianHit("Zombie", 20, createUnconsciousEffect(1));
        t.setIncreaseDamageForAttack("Zombie", 3);
        return t;
    }

    public static Attack createBiteMove() {
        Attack m = new Attack(R.drawable.bite_purple, "Unholy Bite", StatTypes.physicalDamage, 32, MoveType.melee);
        m.setDisplayName("Bite");
        m.setCustomTrigger(new CooldownAdjust(1, MoveType.preparation, 0));
        m.setAiPoints(10);
        m.setManaCost(105);
        m.initCooldown(3);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * The Aging, Fickle and Injured effigies share one pattern: a 15-turn curse that stacks
     * automatically and in intensity.
     */
    public static HarmfulMove createAgingEffigy() {
        HarmfulMove e = new HarmfulMove(R.drawable.aging_effigy, "Effigy Aging", 15);
        e.setDisplayName("Aging Effigy");
        e.setStacksAutomatically(true);
        e.setStacksIntensity(true);
        e.setHealingRegenExact(-3);
        e.setCurse(true);
        return e;
    }

    /**
     * The enemy-side debuff stacks in intensity, so repeated hits stack its -1 percent regen
     * rather than refreshing it.
     */
    public static Attack createSiphonMove() {
        Attack m = new Attack(R.drawable.blood_drop, "Siphon", StatTypes.magicDamage, 32, MoveType.magic);

        Overturner e = new HarmfulMove(R.drawable.blood_drop, "Siphoned");
        e.setStacksIntensity(true);
        e.setHealingRegenPercent(-1);
        m.setOverturnerEnemyTarget(e);

        m.setMoveAI(new StrategyAiPoints(11));
        m.setCustomTrigger(new HealEffect(24, 3));

        m.setManaCost(140);
        m.initCooldown(3);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static BenignMove createSandstormAura() {
        BenignMove o = new BenignMove(R.drawable.sandstorm, "Sandstorm", 3);
        // Every weapon attack made under this aura gets a 30-weighted roll to inflict blindness.
        o.setCustomTriggerForWeaponAttacks(new RandomOverturnerEffect2(30, new Overturner[]{createBlindness()}, 0));
        return o;
    }


    public static BenignMove createBrokenRealityAura() {
        BenignMove e = new BenignMove(R.drawable.broken_reality, "Broken Reality", 3);
        e.setStacksIntensity(true);
        e.setMeleeCritDamagePercentBonus(50);
        return e;
    }

    /**
     * Shows a one-button dialog, and silently does nothing when there is no context or the
     * Activity can no longer host a window.
     */
    public static void showMessageDialog(Context context, String title, String value) {
        if (context == null) {
            return;
        }
        // Only an Activity has a lifecycle to check; any other Context goes straight to the
        // dialog.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Android cannot attach a dialog window to a finishing or destroyed Activity, so
            // showing one here would throw instead of displaying.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        ArenaDialog dialog = new ArenaDialog(context, title, value);
        dialog.setOkText(context.getString(R.string.ok));

        dialog.show();
    }

    public static Talent createPreservationTalent() {
        Talent t = GameUtils.createTalent(R.drawable.preservation, "CRAFTING_BOTTOM_TALENT_12", "Crafting", "Tradition", 1);
        t.setDisplayName("Preservation");
        t.setGetBackMaterialAfterCraft("weapon", "Trophy", 7);
        t.setMaxStacks(1);
        return t;
    }

    /**
     * Mirrors the Zombie talent for "Banshee", applying blindness instead of unconsciousness.
     */
    public static Talent createBansheeMasteryTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.banshee_1, "SUMMONER_TALENT_5", "Occultist", "Summoner", "Banshee Mastery");
        t.setOverturnerForGuardianHit("Banshee", 20, createBlindness(1));
        t.setIncreaseDamageForAttack("Banshee", 3);
        return t;
    }

    /**
     * The chat lines are chained with three variants: one gated on the Shaman class, one on the
     * Risen race, and one with neither set.
     */
    public static Preparation createBlackIceIntimidation() {
        Preparation m = new Preparation("Black Ice Intimidation");
        m.setDisplayName("Intimidation");
        m.setSound(R.raw.se_monster_idle);
        ChatLine line = new ChatLine();
        line.requiredRace = null;
        line.text = "%CLAZZ%... Call the Great Devourer to remove me from the endless cycles.";
        line.requiredClass = "Shaman";
        line.fontName = "Black Magic";
        line.fontRes = R.font.black_magic_regular;
        ChatLine line2 = com.google.android.gms.internal.ads.b_2.r(m, line);
        line2.requiredRace = "Risen";
        line2.text = "We are alike Risen... I've never found final peace, just like you...";
        line2.requiredClass = null;
        line2.fontName = "Black Magic";
        line2.fontRes = R.font.black_magic_regular;
        ChatLine line3 = com.google.android.gms.internal.ads.b_2.r(m, line2);
        line3.requiredRace = null;
        line3.text = "Too many cycles... Too... MANY... DEATHS!";
        line3.requiredClass = null;
        line3.fontName = "Black Magic";
        line3.fontRes = R.font.black_magic_regular;

        // Only the last line of the chain is added, with 4 as the first argument.
        m.addChat(4, line3);

        m.setAiPoints(90);
        m.initCooldown(999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static HarmfulMove createFickleEffigy() {
        HarmfulMove m = new HarmfulMove(R.drawable.fickle_effigy, "Effigy Fickle", 15);
        m.setDisplayName("Fickle Effigy");
        m.setStacksAutomatically(true);
        m.setStacksIntensity(true);
        m.setMagicCritChance(-2);
        m.setMeleeCritChance(-2);
        m.setRangedCritChance(-2);
        m.setCurse(true);
        return m;
    }


    public static Preparation createSummonEyelingAbility() {
        Preparation m = new Preparation(R.drawable.eyeling, "Summon Eyeling");
        m.setMoveAI(new TargetScoringAi(12));
        m.setCustomTrigger(new RandomGuardianSummon(MonsterCatalog.createEyeling()));
        m.setManaCost(140);
        m.initCooldown(8);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Costs no mana and has no cooldown; its damage trigger is conditional on "Curse".
     */
    public static Preparation createGrownInventoryDemon() {
        Preparation m = new Preparation(R.drawable.inventory_demon, "Grown Inventory Demon");
        m.setCustomTrigger(new ConditionalDamageEffect(new String[]{"Curse"}, 20, 2));
        m.setManaCost(0);
        m.initCooldown(0);
        return m;
    }

    public static Attack createAvengeMove() {
        Attack m = new Attack(R.drawable.avenge, "Avenge", StatTypes.physicalDamage, 32, MoveType.melee);
        m.setSound(R.raw.se_sword_slice);
        m.setCustomTrigger(new BlockOrInactiveGuardianDamage());
        m.setManaCost(72);
        m.initCooldown(6);
        m.setMoveAI(new SkillAiRules(2));
        m.setSchoolType(SchoolTypes.warriorType);
        return m;
    }

    // Starts the block as a cancellable coroutine; a failure is handed to the completion and rethrown.
    public static void runCoroutineBlock(Continuation2 block, BaseCoroutine receiver, BaseCoroutine completion) {
        try {
            DispatchSupport.resumeCancellable(resolveIntercepted(createCoroutine(receiver, completion, block)), UnitValue.INSTANCE, null);
            return;
        } catch (Throwable th2) {
            // The completion is told about the failure before it is rethrown, so both the
            // coroutine chain and the direct caller see the same Throwable.
            completion.resumeWith(EnemyFactory.wrapException(th2));
            throw th2;
        }
    }

    public static Talent createAncientPracticesTalent() {
        Talent t = GameUtils.createTalent(R.drawable.material_teglak, "CRAFTING_BOTTOM_TALENT_13", "Crafting", "Tradition", 1);
        t.setDisplayName("Ancient Practices");
        t.setAddExtraCraftedItemInCraftingCategory("Processing", 5);
        t.setMaxStacks(1);
        return t;
    }

    /**
     * The per-stack triggers scale only the second argument by 20 per stack, giving 20, 40, 60, 80
     * and 100 at stacks 1 through 5.
     */
    public static Talent createBurnCorpseMasteryTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.burn_corpse, "SUMMONER_TALENT_6", "Occultist", "Summoner", "Burn Corpse Mastery");
        t.addCustomTriggerForStack("Burn Corpse", 1, new VariantEffectMove(3, 20, 3, 0));
        t.addCustomTriggerForStack("Burn Corpse", 2, new VariantEffectMove(3, 40, 3, 0));
        t.addCustomTriggerForStack("Burn Corpse", 3, new VariantEffectMove(3, 60, 3, 0));
        t.addCustomTriggerForStack("Burn Corpse", 4, new VariantEffectMove(3, 80, 3, 0));
        t.addCustomTriggerForStack("Burn Corpse", 5, new VariantEffectMove(3, 100, 3, 0));
        return t;

    }

    /**
     * The duration comes from the optional argument through singleOrDefault, so callers may pass
     * nothing.
     */
    public static HarmfulMove createBleedingEffect(Integer... excessTurns) {
        HarmfulMove m = new HarmfulMove(R.drawable.wounded, "Bleeding", singleOrDefault(excessTurns));
        m.setWound(true);
        m.setHealingEfficiencyPercent(-50);
        return m;
    }

    public static HarmfulMove createInjuredEffigy() {
        HarmfulMove e = new HarmfulMove(R.drawable.effigy_injured, "Effigy Injured", 15);
        e.setDisplayName("Injured Effigy");
        e.setStacksAutomatically(true);
        e.setStacksIntensity(true);
        e.setHealingEfficiencyPercent(-5);
        e.setCurse(true);
        return e;
    }

    public static UtilityMove createLadyDalnatarTauntDialog() {
        UtilityMove m = new UtilityMove(R.drawable.lady_dalnatar, "Lady Dalnatar - Young Form - Taunt");
        m.setDisplayName("Taunt");
        m.addChat("You think a little too much about yourself, don't you?");
        m.addChat("Everything which is mortal is a mere animal, nothing more.");
        m.addChat("Time to pray, mortal.");
        m.addChat("This is your last battle. Are you afraid?");
        m.addChat("Everything shall pass. Except for me. I'm eternal.");
        m.setMoveAI(new TargetScoringAi(14));

        m.setManaCost(0);
        m.initCooldown(0);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * The debuff shares the attack's icon and name and stops the target's cooldowns for 3 turns.
     */
    public static Attack createSenselessDestructionMove() {
        Attack m = new Attack(R.drawable.wraith_vortex_1, "Senseless Destruction", StatTypes.magicDamage, 40, MoveType.magic);
        HarmfulMove e = new HarmfulMove(R.drawable.wraith_vortex_1, "Senseless Destruction", 3);
        e.setStopCooldown(true);
        e.setHealingEfficiencyPercent(-30);
        m.setOverturnerEnemyTarget(e);
        m.setCustomTrigger(new MoveEffect(5, 4, 0));
        m.setAiPoints(20);
        m.setManaCost(72);
        m.initCooldown(6);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Bonebreaker pairs its wound debuff with a RemoveHealingMove trigger.
     */
    public static Attack createBonebreakerMove() {
        Attack m = new Attack(R.drawable.bonebreaker, "Bonebreaker", StatTypes.physicalDamage, 40, MoveType.melee);
        m.setOverturnerEnemyTarget(createBonebreakerEffect());
        m.setSound(R.raw.se_axe);
        m.setMoveAI(new HealAI(29));
        m.setCustomTrigger(new RemoveHealingMove());
        m.setManaCost(105);
        m.initCooldown(8);
        m.setSchoolType(SchoolTypes.warriorType);
        return m;
    }

    /**
     * The prefix comes first and the object's string form after, so concatWithPrefix(5, "x") gives
     * "x5"; a null object appends "null".
     */
    public static String concatWithPrefix(Object $this$concatWithPrefix, String prefix) {
        return prefix + $this$concatWithPrefix;
    }

    /**
     * Picks one boots appearance for the tier; the same seed and tier always yield the same
     * entity, because the Random is seeded from the argument.
     */
    public static Entity createBootsForTier(int seed, int tier) {
        ArrayList<Entity> set = new ArrayList();
        // Tiers 1 to 3 register entities with an empty name, while tiers 4 to 6 use the drawable's
        // own name.
        if (tier == 1) {
            set.add(new Entity(R.drawable.boots_tier_1_cloth_1, ""));
            set.add(new Entity(R.drawable.boots_tier_1_cloth_2, ""));
            LogTags.addEntity(R.drawable.boots_tier_1_cloth_3, "", set);
        } else if (tier == 2) {
            set.add(new Entity(R.drawable.boots_tier_2_cloth_1, ""));
            set.add(new Entity(R.drawable.boots_tier_2_cloth_2, ""));
            LogTags.addEntity(R.drawable.boots_tier_2_cloth_3, "", set);
        } else if (tier == 3) {
            set.add(new Entity(R.drawable.boots_tier_3_cloth_1, ""));
            set.add(new Entity(R.drawable.boots_tier_3_cloth_2, ""));
            set.add(new Entity(R.drawable.boots_tier_3_cloth_3, ""));
            set.add(new Entity(R.drawable.boots_tier_3_cloth_4, ""));
            LogTags.addEntity(R.drawable.boots_tier_3_cloth_5, "", set);
        } else if (tier == 4) {
            set.add(new Entity(R.drawable.boots_tier_4_cloth_1, "boots_tier_4_cloth_1"));
            set.add(new Entity(R.drawable.boots_tier_4_cloth_2, "boots_tier_4_cloth_2"));
            LogTags.addEntities(R.drawable.boots_tier_4_cloth_3, "boots_tier_4_cloth_3", set, R.drawable.boots_tier_4_cloth_4, "boots_tier_4_cloth_4");
        } else if (tier == 5) {
            LogTags.addEntity(R.drawable.boots_tier_5_cloth_1, "boots_tier_5_cloth_1", set);
        } else if (tier == 6) {
            LogTags.addEntity(R.drawable.boots_tier_6_cloth_1, "boots_tier_6_cloth_1", set);
        }
        // Any tier other than 1 to 6 adds nothing, so the pick runs on an empty list.
        return (Entity) GameUtils.pickRandom(set, new Random(seed));
    }

    /**
     * Matching is exact and case-sensitive. A null or unlisted role returns "[UNKNOWN_CATEGORY]";
     * calling equals on the literal keeps null from throwing.
     */
    public static String getCategoryDisplayName(String roleName) {
        return ("CRAFTING_WITCHERY".equals(roleName)) ? "Witchery" : ("CRAFTING_ALCHEMY".equals(roleName)) ? "Alchemy" : ("CRAFTING_COOKING".equals(roleName)) ? "Cooking" : ("ARMOR_SMITH_GLOVES".equals(roleName)) ? "Gloves" : ("ARMOR_SMITH_BOOTS".equals(roleName)) ? "Boots" : ("ARMOR_SMITH_HELMET".equals(roleName)) ? "Helmets" : ("WEAPON_SMITH_BOW".equals(roleName)) ? "Bows" : ("WEAPON_SMITH_SHIELD".equals(roleName)) ? "Shields" : ("WEAPON_SMITH_TOME".equals(roleName)) ? "Tomes" : "[UNKNOWN_CATEGORY]";
    }

    /**
     * The max of 3 stacks matches the three registered triggers; the first argument grows by 2 per
     * stack, giving 2, 4 and 6.
     */
    public static Talent createFeebleMasteryTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.feeble, "SUMMONER_TALENT_7", "Occultist", "Summoner", "Feeble Mastery");
        t.setMaxStacks(3);
        t.addCustomTriggerForStack("Feeble", 1, new HealEffect(2, 0));
        t.addCustomTriggerForStack("Feeble", 2, new HealEffect(4, 0));
        t.addCustomTriggerForStack("Feeble", 3, new HealEffect(6, 0));
        return t;
    }

    public static HarmfulMove createBlindingVenomEffect(Integer... excessTurns) {
        HarmfulMove m = new HarmfulMove(R.drawable.blinding_venom, "Blinding Venom", singleOrDefault(excessTurns));
        m.setVenom(true);
        m.setBlindness(true);
        m.setHealingRegenPercent(-1);
        return m;
    }

    /**
     * Not removable in general; setRemovedByEating is the path that clears it, and the description
     * steers the player toward it.
     */
    public static HarmfulMove createGluttonyEffect() {
        HarmfulMove e = new HarmfulMove(R.drawable.endless_hunger, "Gluttony");
        e.setRemovedByEating(true);
        e.setRemovable(false);
        e.setStacksIntensity(true);
        e.setHealingRegenPercent(-7);
        e.setDescription("You can hardly escape the urge to eat something.\nWell, maybe you should.");
        return e;
    }

    /**
     * Infinite and not removable, so this buff lasts for the rest of the adventure.
     */
    public static BenignMove createLastBloodEffect() {
        BenignMove e = new BenignMove(R.drawable.dead_icon, "Last Blood", 31);
        e.setInfinite(true);
        e.setRemovable(false);
        e.setHealingRegenPercent(4);
        e.setDescription("This is your last life during this adventure.\nGive it your all.");
        return e;
    }

    /**
     * Unlike the bleeding and venom effects, the duration goes through singleOrOne here.
     */
    public static BenignMove createSentientLotusBuff(Integer... excessTurns) {
        BenignMove m = new BenignMove(R.drawable.sentient_lotus, "Sentient Lotus", singleOrOne(excessTurns));
        m.setPercentMagicArmorPlus(15);
        m.setPercentPhysicalArmorPlus(15);
        m.setManaRegenPercent(20);
        // Turns and intensity both stay fixed when the buff is reapplied, and it cannot be
        // removed.
        m.setStacksIntensity(false);
        m.setRemovable(false);
        m.setStackTurns(false);
        m.setDescription("The scent of this rare and beautiful flower fills you with energy.");
        // Haste is offered only in the buff's last turn, through a conditional random roll.
        m.setCustomTriggerInLastTurn(new ConditionalRandomOverturnerEffect(createHaste(2)));
        return m;
    }

    public static HarmfulMove createBonebreakerEffect() {
        HarmfulMove m = new HarmfulMove(R.drawable.bonebreaker, "Bonebreaker", 5);
        m.setWound(true);
        m.setHealingEfficiencyPercent(-50);
        m.setHealingRegenPercent(-3);
        return m;
    }
}
