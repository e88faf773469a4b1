package app.presets;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatModifier;
import java.util.ArrayList;
import java.util.HashMap;

import registry.ArenaRegistry;

import chat.MoveType;

import session.FirestoreSession;
import effects.SwapSkillMove;
import effects.RemoveBuffsMove;
import trigger.DelayTrigger;
import effects.MultiOverturnerEffect;
import effects.RandomOverturnerEffect;
import effects.MoveEffect;
import app.school.SchoolTypes;
import app.items.LevelUpPackages;
import app.skills.MovePresets;
import arena.bestiary.HealAI;
import boss.vaarg.ScoredAiPoints;
import boss.vaarg.StrategyAiPoints;
import game.stats.StatTypes;
import moves.custom.GuardianRemoval;

public abstract class Skills implements ArenaRegistry {
    /**
     * This field and the next are public, static and mutable, so any class can change them.
     * enabled starts as true.
     */
    public static FirestoreSession defaultSettings;
    public static boolean enabled = true;

    /**
     * Returns a raw ArrayList, so callers receive untyped elements. The entries keep the order in
     * which they are added.
     */
    public static ArrayList createFoods() {
        ArrayList list = new ArrayList<>();

        // This entry and the ones built inline below are non-removable and flagged as food.
        BenignMove overturner = new BenignMove(R.drawable.thorny_hook_mash, "Thorny Hook Mash", 6);
        overturner.setDebuffImmunity(true);
        overturner.setRemovable(false);
        overturner.setFood(true);
        list.add(overturner);

        overturner = new BenignMove(R.drawable.herb_thorny_1, "Thorny Hook", 25);
        // Several foods share the display name "Satiated" while keeping distinct internal names.
        overturner.setDisplayName("Satiated");
        overturner.setReactiveDamagePercent(10);
        overturner.setRemovable(false);
        overturner.setFood(true);
        list.add(overturner);

        overturner = new BenignMove(R.drawable.mushroom_glocium, "Glocium", 25);
        overturner.setDisplayName("Satiated");
        overturner.setRemovable(false);
        overturner.setFood(true);
        overturner.setHealingRegenExact(5);
        // Below 30% health the exact regen of 5 is doubled.
        overturner.setDoublesHealingRegenExactBelowHealthPercent(30);
        list.add(overturner);

        overturner = new BenignMove(R.drawable.ice_radish, "Ice Radish", 25);
        overturner.setDisplayName("Satiated");
        overturner.setRemovable(false);
        overturner.setFood(true);
        overturner.setPercentMagicDamagePlus(10);
        list.add(overturner);

        list.add(makeBoneSoup());

        list.add(createCauldronMove());
        list.add(createOrganicBalm());
        list.add(createPreservedEssenceItem());
        list.add(createTaintedDust());
        list.add(createCorrosiveBalm());
        list.add(createRisenBalmItem());
        list.add(createAgingEffigy());
        list.add(createFickleEffigy());
        list.add(createInjuredEffigy());
        list.add(createBountifulBoneSoup());
        // This entry triggers a DelayTrigger(6) in its last turn and scales critical chance by 5
        // per inactive guardian.
        overturner = new BenignMove(R.drawable.urn_of_death, "Urn of Reanimation", 5);
        overturner.setCriticalChanceByInactiveGuardian(5);
        overturner.setCustomTriggerInLastTurn(new DelayTrigger(6));
        list.add(overturner);
        list.add(createShrinkingBalm());
        list.add(createManaBalm());
        return list;
    }

    public static String describeMoveType(MoveType moveType) {
        // A null moveType throws NullPointerException on this call. Any type not listed below
        // gives "Unknown Type".
        if (moveType.equals(MoveType.magic)) {
            return "Magic Attack";
        } else if (moveType.equals(MoveType.melee)) {
            return "Melee Attack";
        } else if (moveType.equals(MoveType.ranged)) {
            return "Ranged Attack";
        } else if (moveType.equals(MoveType.preparation)) {
            return "Preparation";
        } else if (moveType.equals(MoveType.trap)) {
            return "Trap";
        } else if (moveType.equals(MoveType.utility)) {
            return "Utility";
        } else if (moveType.equals(MoveType.consumable)) {
            return "Consumable";
        } else if (moveType.equals(MoveType.meal)) {
            return "Meal";
        }
        return "Unknown Type";
    }

    public static Attack createQuickstrike() {
        Attack skill = new Attack(R.drawable.quickstrike, "Quickstrike", StatTypes.physicalDamage, 8, MoveType.melee);
        // Using this also gives the user Haste for 2 turns.
        skill.setOverturnerSelfTarget(createHaste(2));
        skill.setAiPoints(80);
        skill.initCooldown(7);
        skill.setManaCost(140);
        skill.setSchoolType(SchoolTypes.assassinType);
        return skill;
    }

    public static Attack createStunningSpark() {
        Attack skill = new Attack(R.drawable.fire_strip_magic, "Stunning Spark", StatTypes.magicDamage, 32, MoveType.magic);
        // The custom trigger is built from the values 1 and 3 and an unconscious effect.
        skill.setCustomTrigger(new MultiOverturnerEffect(1, 3, createUnconsciousEffect()));
        skill.setManaCost(48);
        skill.initCooldown(6 );
        skill.setMoveAI(new ScoredAiPoints(12));
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    public static BenignMove createHaste(Integer... turns) {
        // The duration comes from the optional turns argument passed through singleOrDefault.
        BenignMove overturner = new BenignMove(R.drawable.haste_general_icon, "Haste", singleOrDefault(turns));
        overturner.setExtraHasteCount(1);
        // Stacking of turns is off for Haste.
        overturner.setStackTurns(false);
        return overturner;
    }

    public static BenignMove createOrganicBalm() {
        BenignMove overturner = new BenignMove(R.drawable.organic_balm, "Organic Balm", 30);
        overturner.setRemovable(false);
        overturner.setFood(true);
        overturner.setBonusXpOnWin(5);

        overturner.setDividesVenomTurns(true);
        overturner.setHealingRegenExact(6);
        overturner.setManaRegenPercent(1);
        // Below 20% health the exact regen of 6 is doubled.
        overturner.setDoublesHealingRegenExactBelowHealthPercent(20);
        return overturner;
    }

    public static Attack createUnholyShards() {
        Attack skill = new Attack(R.drawable.purple_bolts, "Unholy Shards", StatTypes.magicDamage, 36, MoveType.magic);
        skill.setMoveAI(new StrategyAiPoints(3));
        // Besides the 36 magic damage, the hit removes buffs through its custom trigger.
        skill.setCustomTrigger(new RemoveBuffsMove());
        skill.setManaCost(105);
        skill.initCooldown(5);
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    // Hash map capacity for the expected number of entries, at a load factor of 0.75.
    public static int scaleUpCount(int count) {
        // Negative counts come back unchanged, so the caller still sees the invalid value.
        if (count < 0) return count;
        // Counts 0, 1 and 2 just get one added, so 2 becomes 3.
        if (count < 3) {
            count++;
        } else if (count < 1073741824) {
            count = (int) (count / 0.75F + 1.0F);
        } else {
            // Counts of 1073741824 (2^30) and above are pinned to Integer.MAX_VALUE instead of
            // being computed.
            count = Integer.MAX_VALUE;
        }
        return count;
    }

    /**
     * The list mixes harmful and benign moves, so callers cannot assume every element is a debuff.
     */
    public static ArrayList createDebuffs() {
        ArrayList list = new ArrayList<>();

        Overturner tmp;

        tmp = new HarmfulMove(R.drawable.steal_weapon, "Steal Weapon", 2);
        tmp.setDisarm(true);
        tmp.setSilence(true);
        tmp.setObstacle(true);
        list.add(tmp);

        list.add(createInfectedWoundEffect());

        tmp = new HarmfulMove(R.drawable.frozen_veins, "Frozen Veins", singleOrOne());
        tmp.setVenom(true);
        tmp.setSilence(true);
        tmp.setFreezing(true);
        list.add(tmp);

        tmp = new HarmfulMove(R.drawable.sticky_poison, "Sticky Poison", singleOrOne());
        tmp.setVenom(true);
        tmp.setDisarm(true);
        tmp.setObstacle(true);
        list.add(tmp);

        // Vantage is built without a turn count. It stacks intensity, adding 2 crit chance to each
        // attack type per stack.
        BenignMove buff = new BenignMove(R.drawable.focus, "Vantage");
        buff.setRemovable(false);
        buff.setStacksIntensity(true);
        buff.setMeleeCritChance(2);
        buff.setRangedCritChance(2);
        buff.setMagicCritChance(2);
        list.add(buff);

        buff = new BenignMove(R.drawable.lethal_proximity, "Lethal Proximity");
        buff.setRemovable(false);
        buff.setStacksIntensity(true);
        buff.setMeleeCritDamagePercentBonus(2);
        list.add(buff);

        list.add(createCautionMove());
        list.add(createSentientLotusBuff());
        list.add(createShadow());

        tmp = new HarmfulMove(R.drawable.stacking_poison, "Stacking Poison", singleOrOne());
        tmp.setStacksIntensity(true);
        tmp.setVenom(true);
        // Stacking Poison reduces healing regen by 3 percent and stacks intensity.
        tmp.setHealingRegenPercent(-3);
        list.add(tmp);

        return list;
    }

    public static CombatMove findComboMove(ArrayList<Charm> charms) {

        // Counts charms per charm type; null entries in the list are skipped and not counted.
        HashMap<Object, Integer> map = new HashMap<>();
        Integer tmp;
        // A null list throws NullPointerException here.
        for (Charm charm : charms) {
            if (charm != null) {
                tmp = map.get(charm.getCharmType());
                if (tmp != null) {
                    // tmp++ makes a new Integer rather than changing the stored one, so the put on
                    // the next line is what updates the count.
                    tmp++;
                    map.put(charm.getCharmType(), tmp);
                } else {
                    map.put(charm.getCharmType(), 1);
                }
            }
        }

        // Any type with no charms gives null here, not zero, and that null is passed on to
        // isIntegerEqual.
        Integer fire = map.get(LevelUpPackages.fireCharm);
        Integer frost = map.get(LevelUpPackages.frostCharm);
        Integer earth = map.get(LevelUpPackages.earthCharm);
        Integer unholy = map.get(LevelUpPackages.unholyCharm);
        Integer nature = map.get(LevelUpPackages.natureCharm);

        // The checks run in order and the first match wins. Each check tests only the counts it
        // names, and the counts must equal them exactly. Types a check does not name are not
        // looked at.
        if (isIntegerEqual(4, fire)) {
            return MovePresets.createSkullOfDoomOrb();
        } else if (isIntegerEqual(4, frost)) {
            return MovePresets.coldbringerOrb();
        } else if (isIntegerEqual(4, earth)) {
            return MovePresets.createOrbHardenedSkin();
        } else if (isIntegerEqual(4, unholy)) {
            return MovePresets.createDemonSkinOrb();
        } else if (isIntegerEqual(4, nature)) {
            return MovePresets.createOrbSkillNnnn();
        } else if (isIntegerEqual(3, unholy) && isIntegerEqual(1, frost)) {
            return MovePresets.createOrbSkillWuuu();
        } else if (isIntegerEqual(3, unholy) && isIntegerEqual(1, earth)) {
            return MovePresets.createVoidOrbMove();
        } else if (isIntegerEqual(3, unholy) && isIntegerEqual(1, fire)) {
            return MovePresets.assimilationOrb();
        } else if (isIntegerEqual(3, fire) && isIntegerEqual(1, unholy)) {
            return MovePresets.createMaleficOrb();
        } else if (isIntegerEqual(3, frost) && isIntegerEqual(1, unholy)) {
            return MovePresets.soulFreezingOrb();
        } else if (isIntegerEqual(3, earth) && isIntegerEqual(1, unholy)) {
            return MovePresets.createOverlordOrb();
        } else if (isIntegerEqual(3, fire) && isIntegerEqual(1, frost)) {
            return MovePresets.createOrbSkillSssw();
        } else if (isIntegerEqual(3, fire) && isIntegerEqual(1, earth)) {
            return MovePresets.createFieryRockOrb();
        } else if (isIntegerEqual(3, earth) && isIntegerEqual(1, fire)) {
            return MovePresets.createSplittingOrb();
        } else if (isIntegerEqual(3, earth) && isIntegerEqual(1, frost)) {
            return MovePresets.createFrozenHeartOrb();
        } else if (isIntegerEqual(3, frost) && isIntegerEqual(1, earth)) {
            return MovePresets.createFrostOrbMove();
        } else if (isIntegerEqual(3, frost) && isIntegerEqual(1, fire)) {
            return MovePresets.infirmityOrb();
        } else if (isIntegerEqual(3, nature) && isIntegerEqual(1, fire)) {
            return MovePresets.createBloomingOrbSkill();
        } else if (isIntegerEqual(1, nature) && isIntegerEqual(3, fire)) {
            return MovePresets.createBlindingLightOrbSkill();
        } else if (isIntegerEqual(3, nature) && isIntegerEqual(1, frost)) {
            return MovePresets.createAcidRainOrbSkill();
        } else if (isIntegerEqual(3, frost) && isIntegerEqual(1, nature)) {
            return MovePresets.createWintersWrathOrbSkill();
        } else if (isIntegerEqual(3, earth) && isIntegerEqual(1, nature)) {
            return MovePresets.createOrbSkill();
        } else if (isIntegerEqual(3, nature) && isIntegerEqual(1, unholy)) {
            return MovePresets.createOrbCorruption();
        } else if (isIntegerEqual(2, unholy) && isIntegerEqual(2, frost)) {
            return MovePresets.createOrbSkillWwuu();
        } else if (isIntegerEqual(2, unholy) && isIntegerEqual(2, earth)) {
            return MovePresets.createTaintedShardsOrb();
        } else if (isIntegerEqual(2, unholy) && isIntegerEqual(2, fire)) {
            return MovePresets.createOrbSkillSsuu();
        } else if (isIntegerEqual(2, fire) && isIntegerEqual(2, frost)) {
            return MovePresets.polymageBalanceOrb();
        } else if (isIntegerEqual(2, fire) && isIntegerEqual(2, earth)) {
            return MovePresets.createLavaTrapOrb();
        } else if (isIntegerEqual(2, earth) && isIntegerEqual(2, frost)) {
            return MovePresets.createColdlingOrb();
        } else if (isIntegerEqual(2, nature) && isIntegerEqual(2, fire)) {
            return MovePresets.createFlamingVenomOrbSkill();
        } else if (isIntegerEqual(2, nature) && isIntegerEqual(2, frost)) {
            return MovePresets.createStormOrbSkill();
        } else if (isIntegerEqual(2, nature) && isIntegerEqual(2, earth)) {
            return MovePresets.createOrbSkillNnee();
        } else if (isIntegerEqual(3, nature) && isIntegerEqual(1, earth)) {
            return MovePresets.createOrbSkillNnne();
        } else if (isIntegerEqual(2, nature) && isIntegerEqual(2, unholy)) {
            return MovePresets.createOrbLifeMagic();
        } else if (isIntegerEqual(1, nature) && isIntegerEqual(3, unholy)) {
            return MovePresets.createOrbRottingVines();
        }

            // When no pattern matched, exactly four non-null charms fall back to the disharmonious
            // orb. Any other count, including an empty list, returns null.
            int counter = 0;
            for (Charm charm : charms) {
                if (charm != null) counter++;
            }
            if (counter == 4) return MovePresets.createDisharmoniousOrb();
        return null;
    }

    public static Preparation createShadowPreparation() {
        Preparation skill = new Preparation(R.drawable.shroud_mastery, "Shadow");
        skill.setOverturnerSelfTarget(createShadow(3));
        skill.setSound(R.raw.stealth_sound_generic);
        skill.setMoveAI(new HealAI(5));
        // The swap names its target skill by its exact name string, so renaming that skill would
        // break the link.
        skill.setCustomTrigger(new SwapSkillMove("Acid Shuriken", 1));
        // Cooldown 0 lets the move be used again at once. The custom trigger swaps it for "Acid
        // Shuriken".
        skill.initCooldown(0);
        skill.setManaCost(80);
        skill.setSchoolType(SchoolTypes.assassinType);
        return skill;
    }

    public static Attack createPulverize() {
        Attack skill = new Attack(R.drawable.grey_hammer_attack, "Pulverize", StatTypes.physicalDamage, 40, MoveType.melee);
        skill.setSound(R.raw.se_skill_physical_earth_brutal);
        BenignMove overturner;
        overturner = new BenignMove(R.drawable.dewhold_treasury_guard, "Dewhold Treasury Guard Taunt", 2);
        overturner.setDisplayName("Preparing for Pulverize");
        overturner.modifyStatAtom(StatTypes.physicalDamage, 30);
        overturner.setDescription("This foe is preparing for a devastating blow.");
        // The cast needs this self overturner, which raises physical damage by 30 for its 2 turns
        // and shows the warning description to the opponent.
        skill.setOverturnerSelfNeededForCast(overturner);

        skill.setOverturnerEnemyTarget(createUnconsciousEffect(2));
        // This move costs no mana, so only the cooldown of 6 limits how often it is used.
        skill.setManaCost(0);
        skill.initCooldown(6);
        skill.setAiPoints(99);
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    public static HarmfulMove createIgnite(Integer... turns) {
        HarmfulMove overturner = new HarmfulMove(R.drawable.catalyze, "Ignite", singleOrDefault(turns));
        overturner.setHealingRegenPercent(-4);
        overturner.setBurning(true);
        return overturner;
    }

    public static BenignMove createSturdyBoon() {
        BenignMove overturner = new BenignMove(R.drawable.yellow_physical_chest, "Sturdy Boon", 6);
        overturner.setPercentPhysicalArmorPlus(20);
        overturner.setStacksIntensity(true);
        // The boon is infinite and non-removable, so the 6 passed to the constructor is not a real
        // limit on how long it lasts.
        overturner.setInfinite(true);
        overturner.setRemovable(false);
        return overturner;
    }

    public static Preparation createUnholyGrowingMagic() {
        Preparation skill = new Preparation(R.drawable.purple_grow_magic, "Unholy Growing Magic");
        skill.setDisplayName("Growing Magic");
        skill.setAiPoints(50);
        // The self buff uses the same internal name as the skill, and 31 is passed as its turn
        // count. It is infinite, non-removable and stacks intensity.
        BenignMove overturner = new BenignMove(R.drawable.purple_grow_magic, "Unholy Growing Magic", 31);
        overturner.setDisplayName("Growing Magic");
        overturner.setStacksIntensity(true);
        overturner.setInfinite(true);
        overturner.setRemovable(false);
        overturner.setMagicCritChance(5);
        overturner.setPercentMagicDamagePlus(15);
        skill.setOverturnerSelfTarget(overturner);
        skill.setManaCost(72);
        skill.initCooldown(5);
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    // Alternates the characters of both strings, starting with the first; the first may be one character longer.
    public static String interleave(String first, String second) {
        // A null argument throws NullPointerException here, before the length check.
        int difference = first.length() - second.length();
        // The second string may be the same length as the first or one shorter, nothing else. For
        // example, "ace" and "bd" give "abcde", while "ab" and "cde" throw.
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        // The capacity equals the exact output length, so the builder never grows.
        StringBuilder builder = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            builder.append(first.charAt(i));
            // This check only fails on the last character of a first string that is one longer,
            // which is then appended alone.
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }
        return builder.toString();
    }

    public static ArrayList createOccultistEffects() {
        ArrayList list = new ArrayList<>();
        list.add(createOccultistBuff());

        BenignMove overturner = new BenignMove(R.drawable.occ_summoner_talent_healing, "Impetus", 3);
        overturner.setHealingRegenPercent(5);
        overturner.setPercentMagicDamagePlus(5);
        overturner.setPercentPhysicalDamagePlus(5);
        overturner.setDividesWoundTurns(true);
        overturner.setHealing(true);
        list.add(overturner);

        // Declared as StatModifier, yet it is a HarmfulMove that lowers both armor types by 20
        // percent for 5 turns.
        StatModifier creepingAura = new HarmfulMove(R.drawable.oc_creeping_aura, "Creeping Aura", 5);
        creepingAura.setPercentMagicArmorPlus(-20);
        creepingAura.setPercentPhysicalArmorPlus(-20);
        list.add(creepingAura);

        // The display name "Silence" hides the internal name "Spellsteal Silence".
        HarmfulMove silence = new HarmfulMove(R.drawable.spell_steal, "Spellsteal Silence", 4);
        silence.setDisplayName("Silence");
        silence.setSilence(true);
        list.add(silence);

        list.add(createOccultistCurse());
        list.add(createOccultistWard());
        list.add(createOccultistHex());
        list.add(createOccultistBoon());
        return list;
    }

    public static int getQualityColor(Context context, int count) {
        // Counts of 500 and above all map to the same red quality color.
        if (count >= 2000) {
            return ContextCompat.getColor(context, R.color.quality_6_color_red);
        } else if (count >= 1000) {
            return ContextCompat.getColor(context, R.color.quality_6_color_red);
        } else if (count >= 500) {
            return ContextCompat.getColor(context, R.color.quality_6_color_red);
        } else if (count >= 250) {
            return ContextCompat.getColor(context, R.color.quality_5_color_yellow);
        } else if (count >= 100) {
            return ContextCompat.getColor(context, R.color.quality_4_color_purple);
        } else if (count >= 50) {
            return ContextCompat.getColor(context, R.color.quality_3_color_blue);
        } else if (count >= 25) {
            return ContextCompat.getColor(context, R.color.quality_2_color_green);
        } else if (count >= 10) {
            // Counts below 10, including zero and negatives, fall through to grey.
            return ContextCompat.getColor(context, R.color.quality_1_color_white);
        }
        return ContextCompat.getColor(context, R.color.quality_0_color_grey);
    }

    public static Attack createSnipe() {
        Attack skill = new Attack(R.drawable.snipe, "Snipe", StatTypes.physicalDamage, 32, MoveType.ranged);
        skill.setSound(R.raw.se_arrow_new);
        skill.setCustomTrigger(new GuardianRemoval());
        skill.setMoveAI(new HealAI(8));
        skill.initCooldown(10);
        skill.setManaCost(48);
        // Snipe does not remove stealth. The custom trigger is a GuardianRemoval.
        skill.setRemovesStealth(false);
        skill.setSchoolType(SchoolTypes.assassinType);
        return skill;
    }

    public static Attack createCircularSaw() {
        Attack skill = new Attack(R.drawable.grey_circle_saw, "Circular Saw", StatTypes.physicalDamage, 32, MoveType.ranged);
        // Each candidate effect keeps its own turn count. Organ failure lasts 2 turns, the others
        // 3.
        Overturner[] array = {createDeepWound(3), createLooseTeeth(3), createOrganFailure(2)};
        skill.setCustomTrigger(new RandomOverturnerEffect(array));
        skill.setManaCost(105);
        skill.initCooldown(6);
        skill.setAiPoints(15);
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    public static Preparation createInfamy() {
        Preparation skill = new Preparation(R.drawable.human_shout, "Infamy");
        // This preparation puts a 4-turn harmful move on the enemy. That move hooks into weapon
        // attacks through its own trigger.
        Overturner overturner = new HarmfulMove(R.drawable.human_shout, "Infamy", 4);
        overturner.setCustomTriggerForWeaponAttacks(new MoveEffect());
        skill.setAiPoints(45);
        skill.setOverturnerEnemyTarget(overturner);
        skill.setManaCost(140);
        skill.initCooldown(8);
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }
}
