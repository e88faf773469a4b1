package app.arena.presets;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.CharacterMove;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.google.android.gms.internal.ads.b_2;
import app.skills.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Source;

import java.util.ArrayList;
import java.util.Date;

import app.arena.ai.MoveAiRules;
import app.callbacks2.EventDispatchTask;
import app.callbacks2.LogSuccessHandler;
import app.callbacks2.TaskResultCallback;
import app.duels.DispatchTask;
import app.items.AiPointCalculator;
import app.quest2.Quest;
import app.school.SchoolTypes;
import app.support.GameUtils;
import arena.bestiary.HealAI;
import callbacks.ResultCallback;
import chat.ChatLine;
import chat.MoveType;
import effects.HealEffect;
import effects.InterruptEnemyMove;
import effects.MoveEffect;
import effects.MultiOverturnerEffect;
import effects.RandomOverturnerEffect;
import effects.RemoveBuffsMove;
import effects.TurnLeftmostGuardian;
import game.stats.StatTypes;
import util.Skills;

public abstract class ArenaPresets {

    public static ArrayList entries;

    public static HarmfulMove createSunViperVenom2 () {
        HarmfulMove viperVenom = new HarmfulMove(R.drawable.venom_icon_2, "Sun Viper Venom Two", 10);
        viperVenom.setDisplayName("Toxic");

        viperVenom.setVenom(true);
        viperVenom.modifyStatAtom(StatTypes.physicalArmor, -10);
        viperVenom.setHealingRegenExact(-3);
        // Repeated applications stack intensity, so each new application adds -3 healing regen and
        // -10 physical armor.
        viperVenom.setStacksIntensity(true);

        // This sets the user's self damage for using a preparation while under this venom to 100.
        viperVenom.setSelfDamageWhenUsingPreparation(100);

        return viperVenom;
    }

    public static BenignMove createSerenityBuff () {
        BenignMove serenityBuff = new BenignMove(R.drawable.serenity, "Serenity", 5);

        serenityBuff.setUnconsciousImmunity(true);

        serenityBuff.modifyStatAtom(StatTypes.physicalDamage, 6);
        serenityBuff.modifyStatAtom(StatTypes.magicDamage, 6);

        serenityBuff.setRangedCritChance(25);

        return serenityBuff;
    }

    public static Trap createFreezingLake () {
        Trap freezingLake = new Trap(R.drawable.freezing_lake, "Freezing Lake");

        freezingLake.addTriggeringMoveType(MoveType.preparation);
        freezingLake.addTriggeringMoveType(MoveType.melee);

        // The trap fires on preparation and melee moves and interrupts the enemy's move. The
        // overturner below is then applied to the enemy.
        freezingLake.setCustomTrigger(new InterruptEnemyMove());

        HarmfulMove overturner = new HarmfulMove(R.drawable.freezing_lake, "Freezing Lake", 9);

        overturner.setHealingRegenPercent(-2);
        overturner.setManaRegenPercent(-20);

        overturner.setFreezing(true);
        overturner.setDescription("Frrrrzt!");

        freezingLake.setOverturnerEnemyTarget(overturner);

        freezingLake.setManaCost(105);
        freezingLake.initCooldown(9);

        freezingLake.setAiPoints(10);

        freezingLake.setSchoolType(SchoolTypes.generalType);

        return freezingLake;
    }

    public static BenignMove createSunbarkApples () {
        BenignMove apples = new BenignMove(R.drawable.sunbark_apples, "Sunbark Apples", 5);

        // Reapplying the apples does not extend the 5-turn duration.
        apples.setStackTurns(false);
        apples.setSound(R.raw.se_eat_1);

        apples.setHealingRegenPercent(4);

        apples.setDescription("Nutritious and tasty apples from a distant region.");
        apples.setRemovable(false);

        return apples;
    }

    public static BenignMove createBearForm () {
        String bearFormKey = "bear_form_1";

        BenignMove bearForm = new BenignMove(R.drawable.bear_form_1, "Bear Form");

        bearForm.modifyStatAtom(StatTypes.physicalArmor, 15);
        bearForm.modifyStatAtom(StatTypes.magicArmor, 22);

        bearForm.setRemovable(false);

        // On weapon attacks, one of these four overturners is picked at random. The claw
        // overturner is built with 1 while the other three use 3.
        RandomOverturnerEffect customTriggerForWeaponAttacks = new RandomOverturnerEffect(Skills.createClawOverturner(1),
                Skills.createBiteOverturner(3), Skills.createMaulOverturner(3), Skills.createSwipeOverturner(3));

        bearForm.setCustomTriggerForWeaponAttacks(customTriggerForWeaponAttacks);

        // The "bear_form_1" key identifies this shapeshift. Another form that uses the same key
        // would be treated as the same shape.
        bearForm.setShapeshift(true, bearFormKey);

        return bearForm;
    }

    public static Preparation createLuringScent () {
        Preparation luringScent = new Preparation(R.drawable.luring_scent, "Luring Scent");

        luringScent.setMoveAI(new HealAI(19));

        BenignMove enMoveOverturner = new BenignMove(R.drawable.luring_scent, "Luring Scent", 5);

        enMoveOverturner.setManaRegenPercent(30);

        enMoveOverturner.setPercentMagicDamagePlus(10);
        enMoveOverturner.setPercentPhysicalDamagePlus(10);

        enMoveOverturner.setCustomTriggerInLastTurn(new HealEffect(15, 0));

        luringScent.setOverturnerSelfTarget(enMoveOverturner);

        luringScent.setCustomTrigger(new TurnLeftmostGuardian());

        luringScent.setManaCost(105);
        luringScent.initCooldown(12);

        luringScent.setSchoolType(SchoolTypes.hunterType);

        return luringScent;
    }

    public static Preparation createSerenity () {
        Preparation serenity = new Preparation(R.drawable.serenity, "Serenity");
        serenity.setAiPoints(20);
        serenity.setSound(R.raw.se_owl);

        // The self-target overturner and the late trigger each get their own createSerenityBuff()
        // instance, so changing one does not affect the other.
        serenity.setOverturnerSelfTarget(createSerenityBuff());

        // Serenity applies its buff twice: once right away as the self overturner, and again
        // through the late trigger.
        serenity.setLateCustomTrigger(new MultiOverturnerEffect(1, 2, createSerenityBuff()));

        serenity.setManaCost(72);
        serenity.initCooldown(10);

        serenity.setSchoolType(SchoolTypes.hunterType);

        return serenity;
    }

    public static Attack createIcyMaul () {
        Attack icyMaul = new Attack(R.drawable.blue_claws, "Icy Maul", StatTypes.magicDamage, 48, MoveType.melee);

        icyMaul.setSound(R.raw.se_sword_bloody);

        HarmfulMove overturner = new HarmfulMove(R.drawable.blue_claws, "Icy Maul", 2);

        overturner.setFreezing(true);
        overturner.setWound(true);

        overturner.setHealingRegenPercent(-5);
        overturner.setManaRegenPercent(-50);

        icyMaul.setOverturnerEnemyTarget(overturner);

        icyMaul.setManaCost(72);
        icyMaul.initCooldown(4);

        icyMaul.setAiPoints(99);

        icyMaul.setSchoolType(SchoolTypes.generalType);

        return icyMaul;
    }

    public static Preparation createYetiRoar () {
        Preparation yetiRoar = new Preparation(R.drawable.yeti_roar_ic, "Mountain Yeti - Roar");

        yetiRoar.setSound(R.raw.yeti_roar);
        yetiRoar.setDisplayName("Roar");

        yetiRoar.setCustomTrigger(new RemoveBuffsMove());

        BenignMove yetiRoarBuff = new BenignMove(R.drawable.yeti_roar_ic, "Mountain Yeti - Roar");

        yetiRoarBuff.setStacksIntensity(true);
        yetiRoarBuff.setDisplayName("Roar");

        yetiRoarBuff.setPercentPhysicalDamagePlus(30);
        yetiRoarBuff.setMeleeCritChance(15);

        yetiRoar.setOverturnerSelfTarget(yetiRoarBuff);

        yetiRoar.setManaCost(72);
        yetiRoar.initCooldown(4);

        yetiRoar.setAiPoints(70);

        yetiRoar.setSchoolType(SchoolTypes.generalType);

        return yetiRoar;
    }

    public static BenignMove createSuperstitious () {
        BenignMove superstitious = new BenignMove(R.drawable.doll_2, "Superstitious", 6);

        superstitious.setStackTurns(false);

        superstitious.setPercentMagicArmorPlus(15);
        superstitious.setDescription("Wandering in endless cave systems made you believe in certain things which actually turned out to be true.");
        superstitious.setRemovable(false);

        return superstitious;
    }

    public static Attack createToxicCloud () {
        Attack toxicCloud = new Attack(R.drawable.green_toxic_cloud, "Emberford Toxic Cloud", StatTypes.magicDamage,
                40, MoveType.ranged);

        toxicCloud.setDisplayName("Toxins");

        toxicCloud.setAiPoints(20);

        toxicCloud.setManaCost(72);
        toxicCloud.initCooldown(4);

        HarmfulMove overturner = new HarmfulMove(R.drawable.green_toxic_cloud, "Emberford Toxic Cloud", 7);

        overturner.setVenom(true);

        overturner.setHealingRegenExact(-10);
        overturner.setManaRegenPercent(-15);

        overturner.setStacksIntensity(true);

        toxicCloud.setOverturnerEnemyTarget(overturner);

        toxicCloud.setSchoolType(SchoolTypes.generalType);

        return toxicCloud;
    }

    public static Attack createBloodOffering () {
        Attack bloodOffering = new Attack(R.drawable.blood_offering, "Offering - Bloodus", StatTypes.magicDamage,
                40, MoveType.magic);

        bloodOffering.setDisplayName("Offering");

        bloodOffering.setCustomTrigger(new TurnLeftmostGuardian());

        ChatLine chat = new ChatLine();
        chat.title = null;
        chat.message = "HA HA HA! YOUR MINIONS ARE MINE!";
        chat.speaker = null;
        chat.fontName = "Help Me";
        chat.fontResId = R.font.help_me_font;
        bloodOffering.addChat(chat);

        // Adds 3 empty chat entries after the taunt, following the same pattern used in
        // createRainOfHorror.
        bloodOffering.addEmptyChat(3);

        // This is typed as Overturner but built as a BenignMove. At its last turn it repeats the
        // same TurnLeftmostGuardian effect that the attack triggers when cast.
        Overturner bloodBlessing = new BenignMove(R.drawable.blood_offering, "Offering - Bloodus", 5);

        bloodBlessing.setCustomTriggerInLastTurn(new TurnLeftmostGuardian());

        bloodOffering.setOverturnerSelfTarget(bloodBlessing);

        bloodOffering.setMoveAI(new AiPointCalculator(27));

        bloodOffering.setManaCost(64);
        bloodOffering.initCooldown(5);

        bloodOffering.setSchoolType(SchoolTypes.generalType);

        return bloodOffering;
    }

    /////////////////////
    ////// TALENTS //////
    /////////////////////

    public static Talent createCleaveMasteryTalent () {
        // The talent is built through b_2.j with an icon, a talent key, two class names and a
        // display name.
        Talent talentLevelOne = b_2.j(R.drawable.cleave,
                "WARRIOR_GUARDIAN_TALENT_7", "Warrior", "Guardian", "Cleave Mastery");

        // One entry is registered for each Cleave stack from 1 to 5. The first MoveEffect argument
        // matches the stack count, so each extra stack adds one more to that value.
        talentLevelOne.addCustomTriggerForStack("Cleave", 1, new MoveEffect(1, 1, 0));
        talentLevelOne.addCustomTriggerForStack("Cleave", 2, new MoveEffect(2, 1, 0));
        talentLevelOne.addCustomTriggerForStack("Cleave", 3, new MoveEffect(3, 1, 0));
        talentLevelOne.addCustomTriggerForStack("Cleave", 4, new MoveEffect(4, 1, 0));
        talentLevelOne.addCustomTriggerForStack("Cleave", 5, new MoveEffect(5, 1, 0));

        return talentLevelOne;
    }

    public static Talent createDevastatingBlowTalent () {
        Talent talentLevelTwo = b_2.j
                (R.drawable.devastating_blow, "WARRIOR_GUARDIAN_TALENT_9", "Warrior", "Guardian", "Devastating Blow");

        // Capped at one stack, so the talent cannot build up. Its effect comes only from the 20
        // chance to swap "Crushing Blow" for "Devastating Blow" on cast.
        talentLevelTwo.setMaxStacks(1);
        talentLevelTwo.setChanceToReplaceSkillOnCast(20, "Crushing Blow", "Devastating Blow");

        return talentLevelTwo;
    }

    public static Attack createRainOfHorror () {
        Attack rainOfHorror = new Attack(R.drawable.bloodflow, "Rain of Horror", StatTypes.magicDamage, 44, MoveType.magic);

        ChatLine chat1 = new ChatLine();
        chat1.title = null;
        chat1.message = "FEED ME!";
        chat1.speaker = null;
        chat1.fontName = "Help Me";
        chat1.fontResId = R.font.help_me_font;
        // Each chat line is passed to attachChat before its own fields are set. Only chat3 is
        // added directly, through addChat further down.
        ChatLine chat2 = GameUtils.attachChat(rainOfHorror, chat1);
        chat2.title = null;
        chat2.message = "DIE!";
        chat2.speaker = null;
        chat2.fontName = "Help Me";
        chat2.fontResId = R.font.help_me_font;
        ChatLine chat3 = GameUtils.attachChat(rainOfHorror, chat2);
        chat3.title = null;
        chat3.message = "YOUR BLOOD IS MINE!";
        chat3.speaker = null;
        chat3.fontName = "Help Me";
        chat3.fontResId = R.font.help_me_font;

        rainOfHorror.addChat(chat3);
        rainOfHorror.addEmptyChat(3);

        // Ordinary AI points are set here, unlike createBloodOffering, which installs an
        // AiPointCalculator as its move AI.
        rainOfHorror.setCustomTrigger(new HealEffect(80, 3));

        rainOfHorror.setAiPoints(70);
        rainOfHorror.setManaCost(105);
        rainOfHorror.initCooldown(5);

        rainOfHorror.setSchoolType(SchoolTypes.generalType);

        return rainOfHorror;
    }

    public static void updateMaxDamage(Player player, String collectionPath, CharacterMove maxDamageParam) {

        // Nothing is read from Firestore when there is no move to compare. The method only logs
        // and returns, so no callback runs for this call.
        if (maxDamageParam == null) {
            Log.i("MAX_DMG_", "Aborting, maxDamageParam is NULL!");
            return;
        }

        Log.i("MAX_DMG_", "Starting to update...");
        // Reads the single "max_damage" document under the given collection path. Source.DEFAULT
        // lets Firestore fall back to cached data when the server cannot be reached. The success
        // and failure listeners handle the outcome asynchronously, so this method returns before
        // the update is done.
        FirebaseFirestore.getInstance().collection(collectionPath).document("max_damage").get(Source.DEFAULT)
            .addOnSuccessListener(new EventDispatchTask(maxDamageParam, player, collectionPath, 0)
            ).addOnFailureListener(new MoveAiRules(18));

    }

    /**
     * Builds an AdventureRecord from the player and quest and writes it under
     * collectionPath/adventure_records/<per-adventure collection>. The outcome is reported through
     * resultCallback by the attached listeners, after the method returns.
     */
    public static void saveAdventureRecord(String collectionPath, Player player, Quest adventure, int stageLevel,
                                    String documentId, ResultCallback resultCallback) {

        // The timestamp is taken from the device clock at the time of the call, not from the time
        // of the server write.
        AdventureRecord record = new AdventureRecord();

        record.setTimestamp(new Timestamp(new Date()));
        record.setPlayerId(player.getDocumentId());
        record.setTriggeringPlayer(player.getName());

        record.setTriggeringPlayerFirstClass(player.getClazzFirst());
        record.setTriggeringPlayerSecondClass(player.getClazzSecond());
        record.setTriggeringPlayerIcon(player.getIcon());

        record.setAdventure(adventure.getName());
        record.setAdventureIcon(adventure.summary);

        record.setStage(stageLevel);
        record.setDocumentId(documentId);

        // Example: an adventure named "Frozen Peak" maps to
        // "frozen_peak_adventure_records_collection". Only spaces are replaced, so other
        // characters in the name pass through unchanged into the collection id.
        String collectionName = adventure.getName().toLowerCase().replace(" ", "_") + "_adventure_records_collection";

        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        DocumentReference ref;

        if (documentId != null) {
            ref = firestore.collection(collectionPath).document("adventure_records").
                    collection(collectionName).document(documentId);
        }
        else {
            ref = firestore.collection(collectionPath).document("adventure_records").
                    collection(collectionName).document();
        }

        // Overwrites the id set from the parameter. With a null documentId this is the id
        // Firestore generated for the new document, so the stored record always carries the id of
        // the document it is written to.
        record.setDocumentId(ref.getId());

        // Merges the record into the existing document if there is one
        ref.set(record,  SetOptions.merge())
                .addOnSuccessListener(new LogSuccessHandler(resultCallback, 0))
                .addOnFailureListener(
                        new TaskResultCallback(resultCallback, 0)
                );
    }

    /**
     * Writes an EnemyRecord under collectionName/discord_logs_document/discord_logs. This mutates
     * dataToSave by setting its document id before the write.
     */
    public static void saveDiscordLog(String collectionName, EnemyRecord dataToSave, String documentId, ResultCallback resultCallback) {

        dataToSave.setDocumentId(documentId);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        DocumentReference ref;

        // With a given id, repeated saves merge into the same log document. With null, each save
        // goes to a new auto-id document under discord_logs.
        if (documentId != null) {
            ref = firestore.collection(collectionName).document("discord_logs_document").
                    collection("discord_logs").document(documentId);
        }
        else {
            ref = firestore.collection(collectionName).document("discord_logs_document").
                    collection("discord_logs").document();
        }

        // Replaces the documentId assigned at the top of the method. When documentId was null, the
        // saved log holds the generated id rather than null.
        dataToSave.setDocumentId(ref.getId());

        // Merges the log into the existing document if there is one
        ref.set(dataToSave,
                        SetOptions.merge())
                .addOnSuccessListener(new DispatchTask(24, dataToSave, resultCallback)
                ).addOnFailureListener(new TaskResultCallback(resultCallback, 5)
                );
    }

}
