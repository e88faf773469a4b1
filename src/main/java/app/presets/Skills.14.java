package app.presets;

import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SelfCastMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.TyrantRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.google.firebase.firestore.FirebaseFirestore;

import app.arena.spawn.EnemyFactory;

import app.util.AppHelpers;

import app.skills.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import registry.ArenaRegistry;

import combat.MoveType;

import coroutines.ContextElement;
import coroutines.CoroutineContext;
import coroutines.Interceptor;

import records.PayContext;

import firestore.DocumentReference;
import firestore.SetOptions;
import effects.OverturnBoostEffect;
import effects.MoveEffect;
import effects.HealEffect;
import effects.CooldownAdjust;
import effects.RandomOverturnerEffect;
import effects.RandomOverturnerEffect2;
import effects.MultiOverturnerEffect;

import moves.custom.ManaRestore;

import app.callbacks2.LogSuccessHandler;
import app.callbacks2.TaskResultCallback;

import results.ResultCallback;

import scheduling.Delayer;
import scheduling.Delays;

import school.SchoolType;

import game.stats.StatTypes;

import boss.vaarg.StrategyAiPoints;

import app.arena.ai.MoveAiRules;
import app.arena.ai.TraceCompressingAi;

import system.PropertyDefaults;

public abstract class Skills implements ArenaRegistry {

    /**
     * Shared by every caller of setLayoutSuppressed; it starts true and is only ever cleared.
     */
    public static boolean enabled;

    static {
        enabled = true;
    }

    public static Talent createSummonerTalent8() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.occultist_perk_arm, "SUMMONER_TALENT_8", "Occultist", "Summoner", "Horde");
        // Each of the five ranks adds 20, for 100 at rank 5, and gets its own effect instance.
        talent.addRunCustomTriggerOnGuardianAttack(1, 20, new OverturnBoostEffect(createAbominationBuff()));
        talent.addRunCustomTriggerOnGuardianAttack(2, 40, new OverturnBoostEffect(createAbominationBuff()));
        talent.addRunCustomTriggerOnGuardianAttack(3, 60, new OverturnBoostEffect(createAbominationBuff()));
        talent.addRunCustomTriggerOnGuardianAttack(4, 80, new OverturnBoostEffect(createAbominationBuff()));
        talent.addRunCustomTriggerOnGuardianAttack(5, 100, new OverturnBoostEffect(createAbominationBuff()));
        return talent;
    }

    public static HarmfulMove createBlindness(Integer... turns) {
        HarmfulMove blindness = new HarmfulMove(R.drawable.effect_blind, "Blindness", singleOrDefault(turns));
        blindness.setBlindness(true);
        return blindness;
    }

    public static UtilityMove createPhaseShift() {
        UtilityMove utilityMove = new UtilityMove(R.drawable.otherside, "Phase Shift");
        utilityMove.setCustomTrigger(new MoveEffect(30, 4, 0));
        utilityMove.setMoveAI(new StrategyAiPoints(0));
        Overturner ethereal = new Overturner(createEtherealBuff());
        ethereal.setTurnsLeft(4);
        // The same Overturner instance is both self and enemy target, so a change to one changes
        // the other.
        utilityMove.setOverturnerSelfTarget(ethereal);
        utilityMove.setOverturnerEnemyTarget(ethereal);
        utilityMove.setManaCost(0);
        // A cooldown of 999 keeps the move unusable again within a normal fight.
        utilityMove.initCooldown(999);
        utilityMove.setSchoolType(SchoolType.GENERAL);
        return utilityMove;
    }

    public static HarmfulMove createLeakingSoul() {
        HarmfulMove leakingSoul = new HarmfulMove(R.drawable.leaking_soul, "Leaking Soul");
        leakingSoul.setRemovable(false);
        leakingSoul.setStacksAutomatically(true);
        // Stacks add intensity; each stack lowers mana regen by 10 percent and healing regen by 1
        // percent.
        leakingSoul.setStacksIntensity(true);
        leakingSoul.setManaRegenPercent(-10);
        leakingSoul.setHealingRegenPercent(-1);
        return leakingSoul;
    }

    public static BenignMove createShadow(Integer... turns) {
        BenignMove shadow = new BenignMove(R.drawable.shroud_mastery, "Shadow", singleOrOne(turns));
        shadow.setStealth(true);
        // Recasting does not add turns to an active Shadow.
        shadow.setStackTurns(false);
        shadow.setExtraCooldownTick(1);
        shadow.setAnimation("Assassin - Shadow", R.drawable.wolf_spring_circle, R.drawable.wolf_spring_circle,
                R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, 0.1f, 0.3f);
        return shadow;
    }

    public static Preparation createBravery() {
        Preparation preparation = new Preparation(R.drawable.bravery, "Bravery");
        preparation.setMoveAI(new TraceCompressingAi(3, 1, 0));
        preparation.setCustomTrigger(new CooldownAdjust(3, MoveType.melee, 2));
        preparation.setOverturnerPassiveOnHit(makeBravery());
        preparation.setManaCost(32);
        preparation.initCooldown(8);
        preparation.setSchoolType(SchoolType.COMBAT);
        return preparation;
    }

    /**
     * Suppresses or resumes layout on the whole subtree. From API 29 the call is public; below
     * that it is tried once and, if the method is absent, the enabled latch turns off so later
     * calls do nothing.
     */
    public static void setLayoutSuppressed(ViewGroup treeRoot, boolean suppressed) {
        if (Build.VERSION.SDK_INT >= 29) {
            treeRoot.suppressLayout(suppressed);
        } else if (enabled) {
            try {
                treeRoot.suppressLayout(suppressed);
            } catch (NoSuchMethodError ex) {
                // The latch is static and never turns back on, so one failure disables suppression
                // for the rest of the process.
                enabled = false;
            }
        }
    }

    public static void saveTyrantRecord(String compoundId, int regionIndex, Combatant enemy, TyrantRecord previousRecord, ResultCallback callback) {
        TyrantRecord tyrantRecord = new TyrantRecord();
        // Merge still replaces each field it writes, so the damage list of a reused document
        // starts empty again.
        tyrantRecord.setDamageRecords(new ArrayList<>());
        tyrantRecord.setEnemy(enemy.getName());
        tyrantRecord.setEnemyIcon(enemy.getIcon());
        tyrantRecord.setRegionIndex(regionIndex);
        // Spawn time comes from ServerTime, not the device clock.
        tyrantRecord.setSpawnTime(new Timestamp(new Date(ServerTime.now())));
        // Floor for tyrant health; a first spawn gets exactly this value and a respawn never gets
        // less.
        int minimumHealth = 50000;
        if (previousRecord != null) {
            int allDamageTaken = previousRecord.getAllDamageTaken();
            int health;
            // A defeated tyrant comes back stronger, a surviving one weaker.
            if (previousRecord.isDefeated()) {
                health = AppHelpers.applyPercent(10.0F, allDamageTaken);
            } else {
                health = AppHelpers.applyPercent(-20.0F, allDamageTaken);
            }
            // Whatever the previous damage, a result under 50000 is raised to 50000.
            tyrantRecord.setHealth(health >= 50000 ? health : minimumHealth);
        } else {
            tyrantRecord.setHealth(50000);
        }
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        DocumentReference docRef;
        // A respawn overwrites the previous record's document; a first spawn is keyed by enemy
        // name, so there is one document per enemy name under each compoundId.
        if (previousRecord != null) {
            docRef = firestore.collection(compoundId).document("tyrant_records").collection("tyrant_records_collection").document(previousRecord.getDocumentId());
        } else {
            docRef = firestore.collection(compoundId).document("tyrant_records").collection("tyrant_records_collection").document(enemy.getName());
        }
        // Written before the save so the stored record carries its own document ID.
        tyrantRecord.setDocumentId(docRef.getId());
        docRef.set(tyrantRecord, SetOptions.MERGE).addOnSuccessListener(new PayContext(enemy, docRef, callback, tyrantRecord)).addOnFailureListener(new LogSuccessHandler(callback, 3));
    }

    /**
     * Compares color resource IDs, not color values, and returns plain RGB without an alpha byte;
     * any other ID gives white.
     */
    public static int getQualityColor(int resource) {
        if (resource == R.color.quality_6_color_red) {
            return 0xFF0000;
        }
        if (resource == R.color.quality_5_color_yellow) {
            return 0xFFEA00;
        }
        if (resource == R.color.quality_4_color_purple) {
            return 0xD838F4;
        }
        if (resource == R.color.quality_3_color_blue) {
            // Same as 0x00B0FF.
            return 0xB0FF;
        }
        if (resource == R.color.quality_2_color_green) {
            return 0x76FF03;
        }
        return 0xFFFFFF;
    }

    public static Talent createBoneArrowMastery() {
        Talent talent = new Talent(R.drawable.bone_arrow, "SUMMONER_TALENT_8_1", "Occultist", "Summoner");
        talent.setRangedCritChance(2);
        talent.setDisplayName("Bone Arrow Mastery");
        talent.setCustomTriggerPair("Bone Arrow", 20,
                new RandomOverturnerEffect(createFeebleMove().getOverturnerEnemyTarget()));
        return talent;
    }

    // Bit 4 of the mask selects the default minimum, bit 8 the default maximum.
    public static int getIntProperty(String propertyName, int defaultValue, int minValue, int maxValue, int defaultsMask) {
        long value;
        // With bit 4 set, values below 1, such as 0, are rejected.
        if ((defaultsMask & 4) != 0) {
            minValue = 1;
        }
        if ((defaultsMask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        value = getLongProperty(propertyName, (long) defaultValue, (long) minValue, (long) maxValue);
        // maxValue is an int, so a value that passes the range check always fits and the cast does
        // not truncate.
        return (int) value;
    }

    // Reads a system property as a long in [minValue, maxValue], or the default when it is not set.
    public static final long getLongProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
        // Reading the field forces the class to initialize.
        int marker = PropertyDefaults.MARKER;
        String value = null;
        try {
            // A property that may not be read is treated as unset.
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {}
        if (value != null) {
            checkRadix(10);
            int length = value.length();
            Long parsed;
            parse: {
                if (length != 0) {
                    int index = 0;
                    char first = value.charAt(0);
                    // Bound for positive input is minus Long.MAX_VALUE, so "9223372036854775808"
                    // overflows and is rejected while "-9223372036854775808" still fits.
                    long limit = -9223372036854775807L;
                    boolean negative;
                    // A first char below '0' can only be accepted as a sign; "+" or "-" alone, or
                    // any other symbol, is unrecognized.
                    if (compare(first, 48) < 0) {
                        if (length == 1) {
                            parsed = null;
                            break parse;
                        }
                        if (first == '-') {
                            negative = true;
                            limit = Long.MIN_VALUE;
                            index = 1;
                        } else if (first == '+') {
                            negative = false;
                            index = 1;
                        } else {
                            parsed = null;
                            break parse;
                        }
                    } else {
                        negative = false;
                    }
                    // The value is accumulated as a negative number to reach Long.MIN_VALUE.
                    long result = 0L;
                    // Cheap first bound. Only when result passes it is the exact bound limit / 10
                    // computed, and passing that one too means overflow.
                    final long limitForMaxRadix = -256204778801521550L;
                    long limitBeforeMul = limitForMaxRadix;
                    while (index < length) {
                        int digit = Character.digit((int) value.charAt(index), 10);
                        if (digit < 0) {
                            parsed = null;
                            break parse;
                        }
                        if (result < limitBeforeMul) {
                            // The exact bound is already in use, so this crossing is an overflow.
                            if (limitBeforeMul != limitForMaxRadix) {
                                parsed = null;
                                break parse;
                            }
                            limitBeforeMul = limit / 10;
                            if (result < limitBeforeMul) {
                                parsed = null;
                                break parse;
                            }
                        }
                        long shifted = result * 10;
                        long digitValue = digit;
                        // Subtracting the digit must not go below limit; this catches overflow on
                        // the last digit, which the multiply bound cannot see.
                        if (shifted < limit + digitValue) {
                            parsed = null;
                            break parse;
                        }
                        result = shifted - digitValue;
                        index++;
                    }
                    // Negative input already holds its value; positive input is flipped back,
                    // which cannot overflow because limit kept it at or above minus
                    // Long.MAX_VALUE.
                    parsed = negative ? result : -result;
                } else {
                    parsed = null;
                }
            }
            // A set but malformed value, including an empty string or a trailing space, throws
            // instead of falling back to the default.
            if (parsed == null) {
                throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
            }
            defaultValue = parsed;
            // The range applies only to a value that was read; the caller's default is returned
            // unchecked.
            if (minValue > defaultValue || defaultValue > maxValue) {
                throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue
                        + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    public static BenignMove createBloodusForm() {
        BenignMove bloodusForm = new BenignMove(R.drawable.bloodus, "Bloodus Form", 3);
        bloodusForm.setStackTurns(false);
        bloodusForm.setHealingRegenExact(-15);
        bloodusForm.setCustomTriggerForWeaponAttacks(new HealEffect(100, 3));
        bloodusForm.setShapeshift(true, "bloodus");
        return bloodusForm;
    }

    public static Preparation createFalseArrows() {
        Preparation preparation = new Preparation(R.drawable.false_arrows, "False Arrows");
        preparation.setAiPoints(70);
        // Held as Overturner but built as a five-turn HarmfulMove.
        Overturner overturner = new HarmfulMove(R.drawable.false_arrows, "False Arrows", 5);
        overturner.setObstacle(true);
        preparation.setOverturnerEnemyTarget(overturner);
        preparation.setManaCost(72);
        preparation.initCooldown(10);
        preparation.setSchoolType(SchoolType.GENERAL);
        return preparation;
    }

    // Returns a copy of the items without the ones to remove; throws if one of them is not in the list.
    public static ArrayList subtractItems(ArrayList items, ArrayList toRemove) {
        ArrayList tempList = new ArrayList();
        Iterator itemsIt = items.iterator();
        while (itemsIt.hasNext()) {
            tempList.add(EnemyFactory.copyItem2((ItemAbs) itemsIt.next()));
        }
        ArrayList itemListCopy = new ArrayList();
        Iterator it = toRemove.iterator();
        while (it.hasNext()) {
            itemListCopy.add(EnemyFactory.copyItem2((ItemAbs) it.next()));
        }
        // Every removal is checked before any is made, so one missing item throws before any copy
        // is altered.
        Iterator it2 = itemListCopy.iterator();
        while (it2.hasNext()) {
            ItemAbs itemToRemove = (ItemAbs) it2.next();
            if (!hasEnoughItems(itemToRemove, tempList)) {
                throw new RuntimeException(itemToRemove.toString() + " item nem szerepel a from list\u00e1ban, l\u00e1sd f\u00fcggv\u00e9ny komment.");
            }
        }
        Iterator it3 = itemListCopy.iterator();
        while (it3.hasNext()) {
            ItemAbs itemToRemove = (ItemAbs) it3.next();
            boolean found = false;
            Iterator fromList = tempList.iterator();
            while (fromList.hasNext() && !found) {
                ItemAbs item = (ItemAbs) fromList.next();
                if (item.equals(itemToRemove)) {
                    // Equal items are assumed to share a type; itemToRemove is cast to Collectible
                    // unchecked.
                    if (item instanceof Collectible) {
                        Collectible collectibleFromList = (Collectible) item;
                        Collectible collectibleToRemove = (Collectible) itemToRemove;
                        int fromQ = collectibleFromList.getQuantity();
                        int removeQ = collectibleToRemove.getQuantity();
                        // Quantities are taken across stacks. With stacks of 5 and 3 and 7 to
                        // remove, the 5-stack goes, 2 remain, and the 3-stack keeps 1.
                        if (fromQ != removeQ) {
                            if (fromQ >= removeQ) {
                                collectibleFromList.setQuantity(fromQ - removeQ);
                                // removeQ is the full amount still owed, so this leaves the item
                                // to remove at 0.
                                collectibleToRemove.setQuantity(collectibleToRemove.getQuantity() - removeQ);
                            } else {
                                fromList.remove();
                                collectibleToRemove.setQuantity(collectibleToRemove.getQuantity() - fromQ);
                            }
                            // The search goes on to later equal stacks; once the amount owed is 0
                            // they are left unchanged.
                            continue;
                        } else {
                            fromList.remove();
                        }
                    } else {
                        fromList.remove();
                    }
                    found = true;
                }
            }
        }
        return tempList;
    }

    public static void saveEnemyRecord(String compoundId, Player player, Combatant enemy, int stage, String enemyRecordDocumentId, ResultCallback callback) {
        EnemyRecord enemyRecord = new EnemyRecord();
        // Timestamped with the device clock.
        enemyRecord.setTimestamp(new Timestamp(new Date()));
        enemyRecord.setPlayerId(player.getDocumentId());
        enemyRecord.setTriggeringPlayer(player.getName());
        enemyRecord.setTriggeringPlayerFirstClass(player.getClazzFirst());
        enemyRecord.setTriggeringPlayerSecondClass(player.getClazzSecond());
        enemyRecord.setTriggeringPlayerIcon(player.getIcon());
        enemyRecord.setEnemy(enemy.getName());
        enemyRecord.setEnemyIcon(enemy.getIcon());
        enemyRecord.setStage(stage);
        enemyRecord.setDocumentId(enemyRecordDocumentId);
        // Logged before the ID is assigned, so a new record shows the passed value, possibly null.
        Log.i("ENEMY_RECORD_", "--------------- refreshOrCreateRecord: (doc id: " + enemyRecordDocumentId + "), " + enemyRecord);
        // Each enemy has its own collection, for example "Bone Golem" gives
        // "bone_golem_enemy_records_collection".
        String name = enemy.getName().toLowerCase().replace(" ", "_") + "_enemy_records_collection";
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        DocumentReference docRef;
        // With no ID given, Firestore generates a new document, so each such call adds a record
        // rather than updating one.
        if (enemyRecordDocumentId != null) {
            docRef = firestore.collection(compoundId).document("enemy_records").collection(name).document(enemyRecordDocumentId);
        } else {
            docRef = firestore.collection(compoundId).document("enemy_records").collection(name).document();
        }
        enemyRecord.setDocumentId(docRef.getId());
        docRef.set(enemyRecord, SetOptions.MERGE).addOnSuccessListener(new LogSuccessHandler(callback, 1)).addOnFailureListener(new TaskResultCallback(callback, 1));

    }

    // Uses the delay of the context's interceptor, or the default one when it has none.
    public static final Delayer getDelay(CoroutineContext context) {
        // An interceptor that is not a Delayer is ignored, as if none were set.
        ContextElement element = context.get(Interceptor.KEY);
        Delayer delayer;
        if (element instanceof Delayer) {
            delayer = (Delayer) element;
        } else {
            delayer = null;
        }
        return delayer == null ? Delays.DEFAULT : delayer;
    }

    public static BenignMove createMagicVoidField() {
        BenignMove magicVoidField = new BenignMove(R.drawable.purple_void_field, "Magic Void Field", 6);
        magicVoidField.setPercentMagicArmorPlus(20);
        magicVoidField.setStacksIntensity(true);
        // Marked infinite while also given 6 turns; the 20 percent stacks in intensity and cannot
        // be removed.
        magicVoidField.setInfinite(true);
        magicVoidField.setRemovable(false);
        return magicVoidField;
    }

    public static HarmfulMove createShock(Integer... numberOfTurns) {
        HarmfulMove overturner = new HarmfulMove(R.drawable.electric_shock, "Shock", singleOrDefault(numberOfTurns));
        overturner.setStackTurns(false);
        overturner.setStopCooldown(true);
        return overturner;
    }

    public static Preparation createBreakFree() {
        Preparation breakFree = new Preparation(R.drawable.break_free, "Break Free");
        breakFree.setUpgradeDisabled(true);
        BenignMove burst = new BenignMove(R.drawable.break_free, "Break Free", 4);
        burst.setReactiveDamagePercent(30);
        burst.setPercentPhysicalDamagePlus(10);
        burst.setPercentMagicDamagePlus(10);
        breakFree.setOverturnerSelfTarget(burst);
        breakFree.setCastableDuringNightmare(true);
        breakFree.setCastableDuringUnconscious(true);
        breakFree.setCustomTrigger(new MoveEffect(12, 20));
        breakFree.setManaCost(16);
        breakFree.initCooldown(10);
        breakFree.setMoveAI(new MoveAiRules(2));
        breakFree.setSchoolType(SchoolType.COMBAT);
        return breakFree;
    }

    public static void addWindpeakReputationItem(Collectible collectible, Player player, ArrayList list, int reputationCost) {
        // A copy is priced so the passed collectible keeps its own cost; it is listed only when
        // its level is at most the player's.
        ItemAbs clonedReputationItem = EnemyFactory.copyItem2(collectible);
        clonedReputationItem.setReputationCost("Windpeak Nomads", reputationCost);
        if (collectible.getLevel() <= player.getLevel()) {
            list.add(clonedReputationItem);
        }
    }

    public static SelfCastMove createDualWieldFail() {
        SelfCastMove dualWieldFail = new SelfCastMove(R.drawable.disarm, "Dual Wield Fail");
        dualWieldFail.setDisplayName("Clumsy - The Dual Wield Perk is missing.");
        dualWieldFail.setSound(R.raw.se_skill_cannot_move);
        dualWieldFail.setOverturnerSelfTarget(createDisarmedEffect(3));
        dualWieldFail.setSchoolType(SchoolType.GENERAL);
        return dualWieldFail;
    }

    public static Talent createSoulInfusion() {
        Talent soulInfusion = new Talent(R.drawable.soul_infusion, "SUMMONER_TALENT_9", "Occultist", "Summoner");
        soulInfusion.setGetRandomBuffWhenBurnCorpse(true);
        soulInfusion.setDisplayName("Soul Infusion");
        soulInfusion.setMaxStacks(1);
        return soulInfusion;
    }

    public static BenignMove createBountifulBoneSoup() {
        BenignMove soup = new BenignMove(R.drawable.bone_soup_big, "Bountiful Bone Soup", 30);
        soup.setRemovable(false);
        soup.setFood(true);
        soup.setBonusXpOnWin(5);
        soup.setHealingRegenExact(20);
        // Below 30 percent health the 20 healing per turn is doubled.
        soup.setDoublesHealingRegenExactBelowHealthPercent(30);
        return soup;
    }

    public static HarmfulMove createFalseSisterhood() {
        HarmfulMove falseSisterhood = new HarmfulMove(R.drawable.banshee_talent_max, "False Sisterhood", 5, StatTypes.voidDamage, 16);
        falseSisterhood.setStackTurns(false);
        falseSisterhood.setVigilance(-10);
        // In its last turn this applies the Feeble enemy-target effect through
        // MultiOverturnerEffect.
        falseSisterhood.setCustomTriggerInLastTurn(new MultiOverturnerEffect(10, 4, createFeebleMove().getOverturnerEnemyTarget()));
        return falseSisterhood;
    }

    public static BenignMove createManaBalm() {
        BenignMove manaBalm = new BenignMove(R.drawable.mana_balm, "Mana Balm", 10);
        manaBalm.setRemovable(false);
        manaBalm.setFood(true);
        manaBalm.setBonusXpOnWin(5);
        manaBalm.setManaRegenPercent(2);
        manaBalm.setCustomTriggerInLastTurn(new ManaRestore(80));
        return manaBalm;
    }

    public static BenignMove createShrinkingBalm() {
        BenignMove cancerBalm = new BenignMove(R.drawable.shrinking_phlegm, "Shrinking Balm", 30);
        cancerBalm.setRemovable(false);
        cancerBalm.setFood(true);
        cancerBalm.setBonusXpOnWin(5);
        // Weapon attacks roll the 30 chance on a single three-turn shrinking effect.
        cancerBalm.setCustomTriggerForWeaponAttacks(new RandomOverturnerEffect2(30, new Overturner[]{createHeartShrinkingEffect(3)}, 0));
        return cancerBalm;
    }

    public static Attack createCleave() {
        Attack cleave = new Attack(R.drawable.cleave, "Cleave", StatTypes.physicalDamage, 20, MoveType.melee);
        cleave.setSound(R.raw.se_axe_bloody);
        cleave.setCustomTrigger(new MoveEffect(1, 16, 0));
        cleave.setManaCost(48);
        cleave.initCooldown(5);
        cleave.setMoveAI(new MoveAiRules(1));
        cleave.setSchoolType(SchoolType.COMBAT);
        return cleave;
    }

    public static void addFishfolkReputationItem(ArrayList list, CraftingTool craftingTool, int reputationCost) {
        // Unlike the Windpeak case, this is added with no level check.
        ItemAbs reputationCraftingTool = EnemyFactory.copyItem2(craftingTool);
        reputationCraftingTool.setReputationCost("Fishfolk Fellowship", reputationCost);
        list.add(reputationCraftingTool);
    }

    public static BenignMove createIceBlockEnemyTarget() {
        BenignMove moveEffect = new BenignMove(R.drawable.blue_ice_block, "Ice Block Enemy Target", 2);
        moveEffect.setDisplayName("Ice Block");
        moveEffect.setStopCooldown(true);
        return moveEffect;
    }

    public static Talent createUnholyFlamesTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.unholy_flames, "SUMMONER_TALENT_10", "Occultist", "Summoner", "Unholy Flames");
        talent.setCustomTriggerPair("Burn Corpse", 100, new MoveEffect(5, 1, 0));
        talent.setMaxStacks(1);
        return talent;
    }
}
