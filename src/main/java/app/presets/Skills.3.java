package app.presets;

import app.arena.spawn.EnemyFactory;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import registry.ArenaRegistry;

import moves.MoveType;

import effects.VariantEffectMove;
import effects.SkillReplaceEffect;
import effects.HealEffect;
import effects.StealLastSkill;
import effects.RandomGuardianSummon;
import effects.EnemyGuardianSummon;
import effects.ApplyPerActiveGuardian;
import effects.MoveEffect;
import game.stats.StatTypes;
import app.school.SchoolTypes;
import arena.bestiary.MonsterCatalog;
import arena.bestiary.HealAI;
import arena.bestiary.SummonAITiming;
import boss.vaarg.TargetScoringAi;
import boss.vaarg.StrategyAiPoints;
import app.skills.MovePresets;
import app.arena.presets.ArenaPresets;

/**
 * Static factories for moves, talents and move lists, plus a few list and character helpers. Each
 * factory call builds new objects, so callers can change what they get back without affecting
 * other callers.
 */
public abstract class Skills implements ArenaRegistry {
    public static BenignMove createDeathless() {
        BenignMove benignMove = new BenignMove(R.drawable.death_tip_art_icon, "Deathless");
        // The stack cap is Integer.MAX_VALUE, so the cap never limits how many times this stacks.
        benignMove.setMaxStacks(Integer.MAX_VALUE);
        // Shown together with setStacksIntensity and setRemovable(false), this buff keeps growing
        // across victories and cannot be taken off.
        benignMove.setStackWrittenWithHashTag(true);
        benignMove.setRemovable(false);
        benignMove.modifyStatAtom(StatTypes.magicDamage, 8);
        benignMove.modifyStatAtom(StatTypes.physicalDamage, 8);
        benignMove.modifyStatAtom(StatTypes.physicalArmor, 4);
        benignMove.modifyStatAtom(StatTypes.magicArmor, 4);
        benignMove.setStacksIntensity(true);
        benignMove.setDescription("This opponent comes back stronger after each of your victories.");
        return benignMove;
    }

    public static Attack createRightVoidArm() {
        Attack attack = new Attack(R.drawable.purple_squid_arm_right, "Right Void Arm", StatTypes.magicDamage, 40, MoveType.melee);
        attack.setOverturnerSelfTarget(createBrokenRealityAura());
        attack.setManaCost(64);
        attack.initCooldown(8);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }


    public static BenignMove createHatchingScorpion() {
        BenignMove benignMove = new BenignMove(R.drawable.scorpion_1, "Hatching Scorpion", 3);
        benignMove.setStackTurns(false);
        // The summon is given a one-element array, so the single scorpion is always the guardian
        // chosen.
        Guardian[] guardians = new Guardian[1];
        HashMap monsters = MonsterCatalog.monsters;
        Guardian guardian = new Guardian(R.drawable.scorpion_1, "scorpion_1", "Scorpion");
        guardian.setMoveToCast(MovePresets.buildScorpionGuardian());
        guardians[0] = guardian;
        // The summon runs on the last of the buff's 3 turns.
        benignMove.setCustomTriggerInLastTurn(new RandomGuardianSummon(guardians));
        return benignMove;
    }

    /**
     * Returns true as soon as any element of aList equals any element of bList. This is a nested
     * scan costing size(a) × size(b) comparisons. Either list being empty gives false. Elements
     * must be Strings or the casts throw ClassCastException. A null in aList throws
     * NullPointerException, while a null in bList only fails to match.
     */
    public static boolean hasCommonString(ArrayList aList, ArrayList bList) {
        for (String a : (ArrayList<String>)aList) {
            for (String b : (ArrayList<String>)bList) {
                if (a.equals(b)) {
                    return true;
                }
            }
        }
        return false;
    }


    public static ArrayList getIceBlockMoves() {
        ArrayList moves = new ArrayList<>();
        Overturner icyMove = new BenignMove(R.drawable.blue_ice_block, "Ice Block", 3);
        icyMove.setStopCooldown(true);
        moves.add(icyMove);
        moves.add(Skills.createIceBlockEnemyTarget());
        return moves;
    }

    public static Talent createBeastmasterInterceptionTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_12, "HUNTER_BEASTMASTER_TALENT_7", "Hunter", "Beastmaster", "Interception");
        talent.setMoveToLearn(ArenaPresets.createInterceptionMove());
        talent.setMaxStacks(1);
        return talent;
    }

    public static Trap createBoobyTrap() {
        Trap trap = new Trap(R.drawable.booby_trap_new, "Booby Trap");
        // The trap fires on preparation and trap move types only.
        trap.addTriggeringMoveType(MoveType.preparation);
        trap.addTriggeringMoveType(MoveType.trap);
        Overturner harmfulMove = new HarmfulMove(R.drawable.booby_trap_new, "Booby Trap", 3);
        // A negative regen percent drains the target's health while the 3-turn debuff lasts.
        harmfulMove.setHealingRegenPercent(-7);
        trap.setOverturnerEnemyTarget(harmfulMove);
        trap.setAiPoints(15);
        trap.initCooldown(5);
        trap.setManaCost(50);
        trap.setRemovesStealth(false);
        trap.setSchoolType(SchoolTypes.assassinType);
        return trap;
    }

    public static Preparation createEnergizingCup() {
        Preparation preparation = new Preparation(R.drawable.chalice_blue_liquid, "Energizing Cup");
        BenignMove benignMove = new BenignMove(R.drawable.chalice_blue_liquid, "Energizing Cup");
        benignMove.setStacksIntensity(true);
        benignMove.setMaxStacks(10);
        benignMove.modifyStatAtom(StatTypes.physicalDamage, 12);
        benignMove.modifyStatAtom(StatTypes.magicDamage, 6);
        preparation.setOverturnerSelfTarget(benignMove);
        preparation.setManaCost(72);
        preparation.initCooldown(5);
        preparation.setAiPoints(30);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Preparation createGhostlySkin() {
        Preparation preparation = new Preparation(R.drawable.unholy_skin, "Ghostly Skin");
        BenignMove benignMove = new BenignMove(R.drawable.unholy_skin, "Ghoslty Skin");
        benignMove.setVigilance(20);
        benignMove.setHealingRegenExact(25);
        preparation.setOverturnerSelfTarget(benignMove);
        benignMove.setStacksIntensity(true);
        preparation.setAiPoints(50);
        preparation.setManaCost(72);
        preparation.initCooldown(5);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Preparation createShieldWallSpell() {
        Preparation preparation = new Preparation(R.drawable.purple_shield, "Shield Wall");
        // createShieldWallMove is called twice, so the self buff and the per-guardian trigger each
        // hold their own instance rather than sharing one.
        preparation.setOverturnerSelfTarget(Skills.createShieldWallMove());
        preparation.setMoveAI(new SummonAITiming(25));
        preparation.setCustomTrigger(new ApplyPerActiveGuardian(Skills.createShieldWallMove()));
        preparation.setManaCost(72);
        preparation.initCooldown(8);
        preparation.setSchoolType(SchoolTypes.occultistType);
        return preparation;
    }

    public static Preparation createTormentedSpiritSummon() {
        Preparation preparation = new Preparation(R.drawable.tormented_spirit, "Summon Tormented Spirit");
        HashMap monsters = MonsterCatalog.monsters;
        Guardian guardian = new Guardian(R.drawable.tormented_spirit, "tormented_spirit", "Tormented Spirit");
        guardian.setMoveToCast(MovePresets.buildTormentedSpiritGuardian());
        preparation.setCustomTrigger(new EnemyGuardianSummon(guardian));
        preparation.setMoveAI(new StrategyAiPoints(17));
        preparation.setManaCost(48);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    /**
     * isWhitespace covers tabs and line breaks but excludes no-break spaces such as U+00A0.
     * isSpaceChar covers Unicode space separators, including those. Together they treat both kinds
     * as blank.
     */
    public static final boolean isBlankChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static ArrayList getDewholdScoutingMoves() {
        ArrayList moves = new ArrayList<>();
        // The internal name is unique to this tower effect, while the display name shows only
        // "Targeted".
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.blue_targeted, "Dewhold Scouting Tower - Targeted", 10);
        harmfulMove.setDisplayName("Targeted");
        harmfulMove.modifyStatAtom(StatTypes.physicalArmor, -6);
        harmfulMove.setRevealed(true);
        moves.add(harmfulMove);
        BenignMove mindControl = new BenignMove(R.drawable.yulruba, "Yulruba's Mind Control");
        mindControl.setRemovable(false);
        // The mind control adds one extra haste count and 25 percent mana regen, and cannot be
        // removed.
        mindControl.setExtraHasteCount(1);
        mindControl.setManaRegenPercent(25);
        mindControl.setDescription("This entity is controlled by a nearby Yulruba.");
        moves.add(mindControl);
        moves.add(createMastermindMove());
        moves.add(createMarkOfYolrubaBuff());
        return moves;
    }

    public static Talent createSerenityMasteryTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.serenity, "HUNTER_BEASTMASTER_TALENT_8", "Hunter", "Beastmaster", "Serenity Mastery");
        BenignMove benignMove = new BenignMove(R.drawable.eye_of_the_beast, "Eye of the Beast", 5);
        benignMove.setRangedCritChance(5);
        benignMove.setMeleeCritChance(5);
        benignMove.setMagicCritChance(5);
        benignMove.setCriticalChanceByInactiveGuardian(2);
        talent.addOverturnerCastByChance("Serenity", 20, benignMove);
        return talent;
    }

    public static Attack createExecution() {
        Attack attack = new Attack(R.drawable.execution, "Execution", StatTypes.physicalDamage, 40, MoveType.melee);
        attack.setMoveAI(new HealAI(4));
        attack.setOverturnerEnemyTarget(createDeepWound(5));
        attack.setSound(R.raw.se_backstab);
        attack.setCustomTrigger(new VariantEffectMove());
        attack.initCooldown(7);
        attack.setManaCost(105);
        attack.setSchoolType(SchoolTypes.assassinType);
        return attack;
    }

    public static Preparation createEverlastingAttachment() {
        Preparation preparation = new Preparation(R.drawable.greeder_golden_heal, "Everlasting Attachment");
        Overturner overturner = new BenignMove(R.drawable.greeder_golden_heal, "Everlasting Attachment", 2);
        // A 2-turn buff that heals an exact 50 and stacks intensity on repeated casts.
        overturner.setHealingRegenExact(50);
        overturner.setStacksIntensity(true);
        preparation.setOverturnerSelfTarget(overturner);
        preparation.setManaCost(140);
        preparation.initCooldown(8);
        preparation.setAiPoints(5);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static BenignMove createGiant() {
        BenignMove benignMove = new BenignMove(R.drawable.giant_icon, "Giant");
        benignMove.setUnconsciousImmunity(true);
        // Infinite together with non-removable means this marker stays for the whole fight.
        benignMove.setInfinite(true);
        benignMove.setRemovable(false);
        benignMove.setDescription("This creature is... HUGE!");
        return benignMove;
    }

    public static BenignMove createShieldWallMove() {
        BenignMove benignMove = new BenignMove(R.drawable.purple_shield, "Shield Wall", 2);
        // Shield Wall blocks melee and ranged for 2 turns but not magic, and adds a small 2
        // percent regen.
        benignMove.setHealingRegenPercent(2);
        benignMove.setMeleeBlock(true);
        benignMove.setRangedBlock(true);
        return benignMove;
    }

    public static Preparation createGrowInventoryDemon() {
        Preparation preparation = new Preparation(R.drawable.inventory_demon, "Grow Inventory Demon");
        preparation.setCustomTrigger(new SkillReplaceEffect(0, Skills.createGrownInventoryDemon()));
        preparation.setMoveAI(new TargetScoringAi(17));
        preparation.setManaCost(64);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }


    // Copies the items, sums up the quantities of equal stackable items and
    // splits the totals again into stacks no larger than their max quantity.
    public static ArrayList splitItemStacks(ArrayList items) {
        ArrayList copies = new ArrayList<>();
        // The list is raw, so an element that is not an ItemAbs throws ClassCastException here.
        for (ItemAbs item : (ArrayList<ItemAbs>) items) {
            copies.add(EnemyFactory.copyItem2(item));
        }
        ArrayList nonStackables = new ArrayList<>();
        ArrayList stackables = new ArrayList<ItemAbs>();
        Iterator<ItemAbs> iterator = copies.iterator();
        while (iterator.hasNext()) {
            ItemAbs itemAbs = iterator.next();
            // The Eatable and Collectible branches apply the same rule. A max quantity of 1 means
            // the item passes through unchanged. Any other item type also passes through without
            // merging.
            if (itemAbs instanceof Eatable) {
                Eatable eatable = (Eatable)itemAbs;
                if (eatable.getMaxQuantity() == 1) {
                    nonStackables.add(eatable);
                } else {
                    stackables.add(eatable);
                }
                continue;
            }
            if (itemAbs instanceof Collectible) {
                Collectible collectible = (Collectible)itemAbs;
                if (collectible.getMaxQuantity() == 1) {
                    nonStackables.add(collectible);
                } else {
                    stackables.add(collectible);
                }
                continue;
            }
            nonStackables.add(itemAbs);
        }
        // Merging relies on how Collectible defines equals and hashCode. With identity equality,
        // every copy keeps its own entry and nothing is summed. The first copy seen becomes the
        // key for its group.
        HashMap<Collectible, Integer> hashMap = new HashMap<Collectible, Integer>();
        Iterator<ItemAbs> iterator2 = stackables.iterator();
        while (iterator2.hasNext()) {
            Collectible collectible = (Collectible)iterator2.next();
            if (hashMap.get(collectible) != null) {
                hashMap.put(collectible, hashMap.get(collectible) + collectible.getQuantity());
                continue;
            }
            hashMap.put(collectible, collectible.getQuantity());
        }
        // HashMap iteration order is unspecified, so the order of the merged stacks in the result
        // is not stable between runs.
        for (Map.Entry<Collectible, Integer> entry : hashMap.entrySet()) {
            int n = entry.getValue();
            Collectible collectible2 = entry.getKey();
            // A total below the max reuses the key object as the single stack. For example, max 20
            // and total 12 gives one stack of 12.
            if (n < collectible2.getMaxQuantity()) {
                collectible2.setQuantity(n);
                nonStackables.add(collectible2);
                continue;
            }
            // Full stacks plus a remainder. Max 20 and total 45 gives two new stacks of 20 and one
            // of 5. In this branch the key object itself is not added to the result. A max
            // quantity of 0 reaches this division and throws ArithmeticException.
            int n2 = n / collectible2.getMaxQuantity();
            int n3 = n % collectible2.getMaxQuantity();
            for (int i = 0; i < n2; ++i) {
                if (collectible2 instanceof Eatable) {
                    // The Eatable copy constructor keeps the result an Eatable. The Collectible
                    // path would drop the subtype.
                    Eatable eatable2 = new Eatable((Eatable)collectible2);
                    eatable2.setQuantity(eatable2.getMaxQuantity());
                    nonStackables.add(eatable2);
                    continue;
                }
                Collectible collectible3 = new Collectible(collectible2);
                collectible3.setQuantity(collectible3.getMaxQuantity());
                nonStackables.add(collectible3);
            }
            // A total that is an exact multiple of the max leaves no remainder, so no empty stack
            // is added. Max 20 and total 40 gives exactly two stacks of 20.
            if (n3 <= 0) continue;
            if (collectible2 instanceof Eatable) {
                Eatable eatable3 = new Eatable((Eatable)collectible2);
                eatable3.setQuantity(n3);
                nonStackables.add(eatable3);
                continue;
            }
            Collectible collectible4 = new Collectible(collectible2);
            collectible4.setQuantity(n3);
            nonStackables.add(collectible4);
        }
        return nonStackables;
    }


    public static ArrayList getInvasiveVoidMoves() {
        ArrayList deathlyMove = new ArrayList<>();
        BenignMove invasiveVoid = new BenignMove(R.drawable.unholy_sphere_1, "Invasive Void - I.");
        invasiveVoid.setDisplayName("Invasive Void");
        invasiveVoid.setMagicBlock(true);
        invasiveVoid.setRangedBlock(true);
        invasiveVoid.setMeleeBlock(true);
        deathlyMove.add(invasiveVoid);
        BenignMove invasiveVoid2 = new BenignMove(R.drawable.unholy_sphere_1, "Invasive Void - II.");
        invasiveVoid2.setDisplayName("Invasive Void");
        invasiveVoid2.setMagicBlock(true);
        invasiveVoid2.setRangedBlock(true);
        invasiveVoid2.setMeleeBlock(true);
        deathlyMove.add(invasiveVoid2);
        BenignMove invasiveVoid3 = new BenignMove(R.drawable.unholy_sphere_1, "Invasive Void - III.");
        invasiveVoid3.setDisplayName("Invasive Void");
        invasiveVoid3.setMagicBlock(true);
        invasiveVoid3.setRangedBlock(true);
        invasiveVoid3.setMeleeBlock(true);
        deathlyMove.add(invasiveVoid3);
        BenignMove invasiveVoid4 = new BenignMove(R.drawable.unholy_sphere_1, "Invasive Void - IV.");
        invasiveVoid4.setDisplayName("Invasive Void");
        invasiveVoid4.setMagicBlock(true);
        invasiveVoid4.setRangedBlock(true);
        invasiveVoid4.setMeleeBlock(true);
        deathlyMove.add(invasiveVoid4);
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.otherside, "Temporal Shift");
        harmfulMove.setRemovable(false);
        // A negative regen percent drains health each turn. Removable is false, so the drain lasts
        // as long as the creature does.
        harmfulMove.setHealingRegenPercent(-5);
        harmfulMove.setDescription("This creature came from another dimension. Its existence in this plane of being is ephemeral.");
        deathlyMove.add(harmfulMove);
        deathlyMove.add(Skills.createTaintedStatus());
        deathlyMove.add(Skills.createMirageEffect());
        deathlyMove.add(Skills.createBrokenRealityAura());
        return deathlyMove;
    }

    public static Talent createSpiritLinkTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.spirit_link, "HUNTER_BEASTMASTER_TALENT_9", "Hunter", "Beastmaster", "Spirit Link");
        // The second argument climbs by 20 for each step of the first, from 20 at 1 to 100 at 5.
        // Every step uses an identical HealEffect.
        talent.addRunCustomTriggerOnGuardianAttack(1, 20, new HealEffect(3, 0));
        talent.addRunCustomTriggerOnGuardianAttack(2, 40, new HealEffect(3, 0));
        talent.addRunCustomTriggerOnGuardianAttack(3, 60, new HealEffect(3, 0));
        talent.addRunCustomTriggerOnGuardianAttack(4, 80, new HealEffect(3, 0));
        talent.addRunCustomTriggerOnGuardianAttack(5, 100, new HealEffect(3, 0));
        return talent;
    }

    public static Trap createStenchDemon() {
        Trap trap = new Trap(R.drawable.gas_demon, "Stench Demon");
        trap.addTriggeringMoveType(MoveType.preparation);
        trap.setCustomTrigger(new MoveEffect(3, 23, 0));
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.gas_demon, "Stench Demon", 5);
        // -50 halves healing efficiency for the 5 turns of the debuff.
        harmfulMove.setHealingEfficiencyPercent(-50);
        trap.setOverturnerEnemyTarget(harmfulMove);
        trap.initCooldown(7);
        trap.setManaCost(30);
        trap.setMoveAI(new SummonAITiming(4));
        trap.setRemovesStealth(false);
        trap.setSchoolType(SchoolTypes.assassinType);
        return trap;
    }

    public static Preparation createMoltenGold() {
        Preparation preparation = new Preparation(R.drawable.ele_fire_talent_lava, "Molten Gold");
        BenignMove benignMove = new BenignMove(R.drawable.ele_fire_talent_lava, "Molten Gold", 2);
        // Reactive damage is set to 200 percent on a 2-turn buff.
        benignMove.setReactiveDamagePercent(200);
        preparation.addChat("IF YOU CAME FOR GOLD THEN TAKE IT!");
        preparation.addChat("KIND OF HOT, ISN'T IT?");
        preparation.addEmptyChat(3);
        benignMove.setStacksIntensity(true);
        preparation.setOverturnerSelfTarget(benignMove);
        preparation.setManaCost(140);
        preparation.initCooldown(5);
        preparation.setAiPoints(70);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Attack createSkeletonVenomBolt() {
        // The " - 2 CD" suffix in the internal name matches initCooldown(2) below. Keep the two in
        // step, because the display name hides the suffix.
        Attack attack = new Attack(R.drawable.green_bolt, "Skeleton Venom Bolt - 2 CD", StatTypes.magicDamage, 40, MoveType.magic);
        attack.setDisplayName("Venom Bolt");
        attack.setAiPoints(50);
        attack.setManaCost(72);
        attack.initCooldown(2);
        attack.setOverturnerEnemyTarget(venomMove(2));
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Preparation createSpellsteal() {
        Preparation preparation = new Preparation(R.drawable.spell_steal, "Spellsteal");
        preparation.setSound(R.raw.se_spellsteal);
        preparation.setManaCost(32);
        // A cooldown of 0 lets Spellsteal be cast again on the next turn, limited only by its mana
        // cost of 32.
        preparation.initCooldown(0);
        preparation.setCustomTrigger(new StealLastSkill());
        preparation.setMoveAI(new HealAI(26));
        preparation.setSchoolType(SchoolTypes.occultistType);
        return preparation;
    }



}
