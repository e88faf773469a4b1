package app.skills;

import android.content.Context;
import android.os.Parcel;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Move;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.google.firebase.firestore.FirebaseFirestore;

import app.ads.AdWrapperException;
import app.ads.resolve.AdsService;
import app.callbacks.ResultCallback;
import app.catalog.MoveCatalog;
import app.listeners.LogFailureHandler;
import app.callbacks2.LogSuccessHandler;
import app.school.SchoolTypes;
import app.support.GameUtils;
import app.util.AppHelpers;
import boss.vaarg.RuneDialogueAi;
import boss.vaarg.StrategyAiPoints;
import effects.EffectNameTrigger;
import effects.MoveEffect;
import effects.MoveNameTrigger;
import effects.ThresholdTrigger;
import game.combat.ChatLine;
import game.combat.MoveType;
import game.damage.DamageType;
import java.util.ArrayList;

import ua.d0_2;
import ua.f_2;

public abstract class MovePresets {

    public static String globalVariableKey(final Context context) {
        // The key includes the app's signature hash, so builds signed with different keys read and
        // write different global variables.
        return "prod_global_variable_".concat(AppHelpers.getSignatureHash(context));
    }

    public static void saveDiscordLog(String documentName, AdventureRecord data, final String mDocumentId, final ResultCallback callback) {
        // Runs before the reference is built so the record holds the caller's id from the start;
        // the line further down replaces it with the final one.
        data.setDocumentId(mDocumentId);
        FirebaseFirestore firestore = FirebaseFirestore.d();
        f_2 reference;
        if (mDocumentId != null) {
            reference =
                    firestore.a(documentName)
                            .d("discord_logs_document")
                            .c("discord_logs")
                            .d(mDocumentId);
        } else {
            // No id given: let the store create a new document
            reference =
                    firestore.a(documentName)
                            .d("discord_logs_document")
                            .c("discord_logs")
                            .c();
        }
        // Overwrites the id set above. With a given id this is the same value; with a null id it
        // is the id the store generated, so the saved record always carries its own document id.
        data.setDocumentId(reference.f());
        // The success and failure handlers both get the same callback and the code 4, so the
        // caller learns the outcome either way.
        reference
                .g(data, d0_2.c)
                .addOnSuccessListener(new LogSuccessHandler(callback, 4))
                .addOnFailureListener(new LogFailureHandler(callback, 4));
    }

    // Writes a header holding the id in the low 16 bits and the size in the high bits
    public static void writePackedInts(Parcel dest, int id, int size) {
        // The id must lie in 0..65535, or its upper bits overlap the size. Example: id 5 and size
        // 3 give 0x00030005, which is 196613. A size above 32767 reaches the sign bit, so the
        // written int is negative.
        int packed = id;
        packed |= size << 16;
        dest.writeInt(packed);
    }

    public static AdsService loadAdsModule(Context context) throws AdWrapperException {
        // Any failure while loading the module is wrapped in AdWrapperException, so callers only
        // need to handle that one type.
        try {
            return AdsService.load(
                    context, AdsService.DEFAULT_POLICY, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            throw new AdWrapperException(e);
        }
    }

    public static void checkArgument(final String message, final boolean expression) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static BenignMove createLuckyBuff() {
        BenignMove lucky = new BenignMove(R.drawable.lucky_icon, "Luck - Adventure");
        lucky.setDisplayName("Lucky");
        lucky.setHealingRegenPercent(1);
        // Permanent and not removable; intensity stacking adds 1 percent healing regen per stack.
        lucky.setInfinite(true);
        lucky.setRemovable(false);
        lucky.setStacksIntensity(true);
        lucky.setDescription("A lucky choice. You picked a non-toxic pathway among the bushes.");
        return lucky;
    }

    public static Attack createZombieMove() {
        Attack zombieMove = new Attack(R.drawable.occultist_zombie_1, "Zombie", DamageType.physicalDamage, 24, MoveType.melee);
        zombieMove.setGuardianMove(true);
        zombieMove.setSound(R.raw.se_beast_1);
        zombieMove.setSound(R.raw.se_zombie_spawn_cast);
        return zombieMove;
    }

    public static Talent createChainReactionTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_self_destruct,
                "FIRE_TALENT_14", "Elementalist", "Elemental Fire", "Chain Reaction");
        // Chain Reaction is added only when the target holds stacks from the fusion buff instance;
        // 10 is the value passed with that check.
        talent.setAddOverturnerIfHasStackFromOverturnerInstance(10, createFusionBuff(), createChainReactionBuff());
        talent.setMaxStacks(1);
        return talent;
    }

    public static BenignMove createChainReactionBuff() {
        BenignMove chainReaction = new BenignMove(R.drawable.ele_fire_talent_self_destruct, "Chain Reaction");
        // Stacks on its own and stacks in intensity, so repeated triggers strengthen the buff.
        // Each stack also lowers healing regen by 2 percent.
        chainReaction.setStacksAutomatically(true);
        chainReaction.setHealingRegenPercent(-2);
        chainReaction.setReactiveDamagePercent(5);
        chainReaction.setPercentMagicDamagePlus(10);
        chainReaction.setStacksIntensity(true);
        return chainReaction;
    }

    public static UtilityMove createFirstRuneTruth() {
        UtilityMove firstRuneCast = new UtilityMove("Truth of the First Rune");
        firstRuneCast.setManaCost(0);
        // Rune moves cost no mana and use a 999-turn cooldown, so once cast they do not come back.
        firstRuneCast.initCooldown(999);
        // The rune AI gets the move and a stage number (3 here, 4 and 2 in the other runes), which
        // separates the rune steps.
        firstRuneCast.setMoveAI(new RuneDialogueAi(firstRuneCast, 3));
        firstRuneCast.setSchoolType(SchoolTypes.generalType);
        return firstRuneCast;
    }

    public static BenignMove createFrostContrastMove() {
        BenignMove contrast = new BenignMove(R.drawable.poly_face_frost, "Polymage Contrast - Frost");
        contrast.setStacksIntensity(true);
        contrast.setRemovable(false);
        // Raises Frost damage by 5 percent per stack; the fire variant below does the same for
        // Fire.
        contrast.setPercentIncreaseByElementType(new Pair<>("Frost", 5));
        return contrast;
    }

    public static Attack createOrcAxeMove() {
        Attack axe = new Attack(R.drawable.orc_quickstrike, "Orc - Chaos Blade", DamageType.physicalDamage, 44, MoveType.melee);
        axe.setDisplayName("Chaos Blade");
        BenignMove buff = new BenignMove(R.drawable.orc_quickstrike, "Orc - Chaos Blade");
        buff.setStacksIntensity(true);
        buff.setPercentPhysicalDamagePlus(10);
        buff.setMeleeCritChance(10);
        axe.setOverturnerSelfTarget(buff);
        // The self buff is granted through this custom trigger, not on every hit.
        axe.setCustomTrigger(new MoveEffect(7, 1, 0));
        axe.setAiPoints(70);
        axe.setManaCost(140);
        axe.initCooldown(4);
        axe.setSchoolType(SchoolTypes.generalType);
        return axe;
    }

    public static Attack createWinterSpiritGuardian() {
        Attack duringCastMove = new Attack(R.drawable.ele_frost_talent_winter_spirit, "Guardian Winter Spirit", DamageType.magicDamage, 32, MoveType.magic);
        duringCastMove.setGuardianMove(true);
        // The guardian puts a 2-turn soul snake effect on the enemy in addition to its frost hit.
        duringCastMove.setOverturnerEnemyTarget(MoveCatalog.createSoulSnakeMove(2));
        duringCastMove.setElement("Frost");
        return duringCastMove;
    }

    public static Preparation createOrcParryMove() {
        Preparation orcParryMove = GameUtils.createNamedSkill(R.drawable.parry_1, "Orc Parry", "Parry");
        // The parry fires through a threshold trigger; the buff lasts 3 turns and reflects 40
        // percent of damage.
        orcParryMove.setCustomTrigger(new ThresholdTrigger(10, 0));
        orcParryMove.setMoveAI(new StrategyAiPoints(6));
        BenignMove orcParry = new BenignMove(R.drawable.parry_1, "Orc Parry", 3);
        orcParry.setVigilance(30);
        orcParry.setReactiveDamagePercent(40);
        orcParry.setDisplayName("Parry");
        orcParryMove.setOverturnerSelfTarget(orcParry);
        orcParryMove.setManaCost(105);
        orcParryMove.initCooldown(6);
        orcParryMove.setSchoolType(SchoolTypes.generalType);
        return orcParryMove;
    }

    public static Talent createDayMasterTalent() {
        Talent seasonal = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_6,
                "HUNTER_RANGER_TALENT_1", "Hunter", "Ranger", "Steady");
        seasonal.setRangedCritChance(1);
        // The physical damage boost of 5 applies only while the holder has a stealth effect.
        Overturner condition = new Overturner();
        condition.setStealth(true);
        seasonal.setOverturnerConditionForDamageBoost(condition, 5, DamageType.physicalDamage);
        seasonal.setRangedCritChance(1);
        return seasonal;
    }

    public static Talent createToxicTwinBladesTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.toxin3,
                "SHROUD_TALENT_14", "Assassin", "Shroud", "Toxic Twin Blades");
        // Applies the effect when a move named "Twin Blades" is used; 100 is passed as the chance
        // or weight for that pair.
        talent.setCustomTriggerPair("Twin Blades", 100, new MoveEffect(3, 1, 0));
        talent.setMaxStacks(1);
        return talent;
    }

    public static UtilityMove createSpiderFormRune() {
        // Reuses the Spider Form move's icon so the rune and the form look alike in the UI.
        UtilityMove cast = new UtilityMove(createSpiderFormMove().getIcon(), "Truth of the Fourth Rune - Spider Form");
        cast.setDisplayName("Truth of the Fourth Rune");
        // This rune can only be cast while Spider Form is active. The fourth-rune move below is
        // blocked by the same form, so the two are never castable at once.
        cast.setOverturnerSelfNeededForCast(createSpiderForm());
        cast.setManaCost(0);
        cast.initCooldown(999);
        cast.setMoveAI(new RuneDialogueAi(cast, 4));
        cast.setSchoolType(SchoolTypes.generalType);
        return cast;
    }

    public static Talent createShadowTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.shroud_mastery,
                "SHROUD_TALENT_13", "Assassin", "Shroud", "Shadow");
        talent.setMoveToLearn(MoveCatalog.createShadowMove());
        talent.setMaxStacks(1);
        return talent;
    }

    public static Talent createFirelordTalent() {
        Talent talent = new Talent(R.drawable.ele_firelord,
                "FIRE_TALENT_13", "Elementalist", "Elemental Fire");
        talent.setMoveToLearn(createFirelordMove());
        talent.setMaxStacks(1);
        return talent;
    }

    public static BenignMove createUnbearableHeat() {
        BenignMove heat = new BenignMove(R.drawable.burning_hand, "Unbearable Heat", 31);
        heat.setStacksIntensity(true);
        heat.setInfinite(true);
        heat.setReactiveDamagePercent(5);
        heat.setMagicCritChance(5);
        return heat;
    }

    public static Preparation createRigor() {
        Preparation rigorCast = new Preparation(R.drawable.rigor, "Rigor");
        rigorCast.setSound(R.raw.se_frost_generic_2);
        rigorCast.setAiPoints(40);
        rigorCast.setManaCost(105);
        rigorCast.initCooldown(3);
        BenignMove rigor = new BenignMove(R.drawable.rigor, "Rigor", 2);
        // Reflects 200 percent of damage taken for the buff's 2 turns.
        rigor.setReactiveDamagePercent(200);
        rigorCast.setOverturnerSelfTarget(rigor);
        rigorCast.setSchoolType(SchoolTypes.generalType);
        return rigorCast;
    }

    public static Attack createSpoilingTouch() {
        Attack touch = new Attack(R.drawable.green_touch, "Spoiling Touch", DamageType.magicDamage, 32, MoveType.melee);
        // The enemy debuff lasts 6 turns and cuts healing efficiency and mana regen by 10 percent
        // per stack.
        HarmfulMove spoiled = new HarmfulMove(R.drawable.green_touch, "Spoiling Touch", 6);
        spoiled.setHealingEfficiencyPercent(-10);
        spoiled.setManaRegenPercent(-10);
        spoiled.setStacksIntensity(true);
        touch.setOverturnerEnemyTarget(spoiled);
        touch.setAiPoints(85);
        touch.setManaCost(48);
        touch.initCooldown(3);
        touch.setSchoolType(SchoolTypes.generalType);
        return touch;
    }

    public static Talent createParasiteTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.green_parasite,
                "SHROUD_TALENT_12", "Assassin", "Shroud", "Parasite");
        talent.setMoveToLearn(MoveCatalog.createParasiteMove());
        talent.setMaxStacks(1);
        return talent;
    }

    public static Attack createGoblinThrowDagger() {
        Attack dagger = new Attack(R.drawable.green_throw_dagger, "Goblin Henchman - Throw Dagger", DamageType.physicalDamage, 24, MoveType.ranged);
        dagger.setDisplayName("Throw Dagger");
        dagger.setOverturnerEnemyTarget(MoveCatalog.createThrowDaggerEffect(3));
        dagger.setAiPoints(60);
        dagger.setManaCost(80);
        dagger.initCooldown(5);
        dagger.setSchoolType(SchoolTypes.generalType);
        return dagger;
    }

    public static UtilityMove createFourthRuneTruth() {
        UtilityMove fourthRuneCast = new UtilityMove("Truth of the Fourth Rune");
        // Blocked while Spider Form is active; complements the spider-form rune above.
        fourthRuneCast.addOverturnersBlockThisMoveFromBeingCast(createSpiderForm());
        fourthRuneCast.setManaCost(0);
        fourthRuneCast.initCooldown(999);
        fourthRuneCast.setMoveAI(new RuneDialogueAi(fourthRuneCast, 2));
        fourthRuneCast.setSchoolType(SchoolTypes.generalType);
        return fourthRuneCast;
    }

    public static Attack createFlameWhip() {
        Attack flameWhip = new Attack(R.drawable.flame_lash, "Flame Whip", DamageType.magicDamage, 48, MoveType.magic);
        ChatLine firstChat = new ChatLine();
        firstChat.icon = null;
        firstChat.text = "NOT SO FAST! HA HA HA!";
        firstChat.sender = null;
        firstChat.fontName = "Help Me";
        firstChat.fontRes = R.font.help_me_font;
        // The helper adds the first line to the move and returns a new line to fill in; the second
        // line is then added explicitly below.
        ChatLine secondChat = GameUtils.addChatAndCreateNext(flameWhip, firstChat);
        secondChat.icon = null;
        secondChat.text = "BURN... BUUUURN!";
        secondChat.sender = null;
        secondChat.fontName = "Help Me";
        secondChat.fontRes = R.font.help_me_font;
        flameWhip.addChat(secondChat);
        flameWhip.setOverturnerSelfTarget(MoveCatalog.createHasteBuff(2));
        // The debuff is typed as Overturner so it can call setStopCooldown; it lasts 2 turns on
        // the enemy.
        Overturner whipDebuff = new HarmfulMove(R.drawable.flame_whip_ov, "Flame Whip", 2);
        whipDebuff.setStopCooldown(true);
        flameWhip.setOverturnerEnemyTarget(whipDebuff);
        flameWhip.setAiPoints(10);
        flameWhip.setManaCost(140);
        flameWhip.initCooldown(6);
        flameWhip.setAiPoints(20);
        flameWhip.setSchoolType(SchoolTypes.generalType);
        return flameWhip;
    }

    public static Attack createChaosMove() {
        Attack chaos = new Attack(R.drawable.chaos, "Chaos", DamageType.magicDamage, 24, MoveType.magic);
        chaos.setManaCost(80);
        Overturner chaosBuff = new BenignMove(R.drawable.chaos, "Chaos", 2);
        chaosBuff.setAnimation("Chaos", R.drawable.chaos, R.drawable.chaos, R.anim.avatar_rotate_effect_very_slow,
                R.anim.avatar_rotate_effect_very_slow, 0.4F, 0.5F);
        chaosBuff.setExtraCooldownTick(1);
        chaosBuff.setHealingRegenPercent(-5);
        // Names of the moves that trigger the chaos effect
        ArrayList triggerNames = new ArrayList<>();
        for (Move move : (ArrayList<Move>) MoveCatalog.getTriggerMoves()) {
            triggerNames.add(move.getName());
        }
        // The trigger matches by move name, so renaming a move in the catalog changes which casts
        // set off Chaos.
        chaos.setCustomTrigger(new MoveNameTrigger(triggerNames));
        chaos.setOverturnerSelfTarget(chaosBuff);
        // At most three copies of Chaos can sit on the skill bar.
        chaos.setMaxCountOnSkillBar(3);
        chaos.setAiPoints(5);
        chaos.setSchoolType(SchoolTypes.generalType);
        return chaos;
    }

    public static Preparation createHasteOneTurn() {
        Preparation haste = new Preparation(R.drawable.haste_general_icon, "Haste - 1 turn");
        haste.setDisplayName("Haste");
        haste.setAiPoints(90);
        // Same cast as createHaste, but the haste buff lasts 2 turns instead of 3.
        haste.setOverturnerSelfTarget(MoveCatalog.createHasteBuff(2));
        haste.setManaCost(48);
        haste.initCooldown(6);
        haste.setSchoolType(SchoolTypes.generalType);
        return haste;
    }

    public static BenignMove createPolymageFireContrast() {
        BenignMove contrast = new BenignMove(R.drawable.poly_face_fire, "Polymage Contrast - Fire");
        contrast.setStacksIntensity(true);
        contrast.setRemovable(false);
        contrast.setPercentIncreaseByElementType(new Pair<>("Fire", 5));
        return contrast;
    }

    public static Attack createTormentedSpiritGuardian() {
        Attack spirit = new Attack(R.drawable.tormented_spirit, "Tormented Spirit", DamageType.magicDamage, 40, MoveType.magic);
        spirit.setGuardianMove(true);
        // Triggered by effects named "Curse"; 20 and 2 are that trigger's parameters.
        spirit.setCustomTrigger(new EffectNameTrigger(new String[]{"Curse"}, 20, 2));
        return spirit;
    }

    public static Preparation createHaste() {
        Preparation haste = new Preparation(R.drawable.haste_general_icon, "Haste");
        haste.setAiPoints(90);
        haste.setOverturnerSelfTarget(MoveCatalog.createHasteBuff(3));
        haste.setManaCost(48);
        haste.initCooldown(6);
        haste.setSchoolType(SchoolTypes.generalType);
        return haste;
    }

    public static Attack createSiphonBlood() {
        Attack siphon = new Attack(R.drawable.siphon_blood, "Siphon Blood", DamageType.magicDamage, 32, MoveType.magic);
        // Siphon Blood fires through a threshold trigger with 32 and 3 as its parameters.
        siphon.setCustomTrigger(new ThresholdTrigger(32, 3));
        siphon.setOverturnerEnemyTarget(MoveCatalog.createSiphonBloodEffect(2));
        siphon.setAiPoints(5);
        siphon.setManaCost(48);
        siphon.initCooldown(2);
        siphon.setSchoolType(SchoolTypes.generalType);
        return siphon;
    }

    public static HarmfulMove createToxicSecretion(Integer... durations) {
        // The duration comes from the first vararg; with no argument the helper supplies the
        // default.
        HarmfulMove secretion = new HarmfulMove(R.drawable.toxic_bushes, "Toxic Secretion", firstArgOrOne(durations));
        // Cannot be removed and stacks in intensity, so each exposure lowers healing and mana
        // regen by another 8 percent.
        secretion.setRemovable(false);
        secretion.setDisplayName("Toxic Secretion");
        secretion.setStacksIntensity(true);
        secretion.setHealingRegenPercent(-8);
        secretion.setManaRegenPercent(-8);
        secretion.setDescription("By wading through the vegetation you unintentionally applied toxins on your skin.");
        return secretion;
    }
}
