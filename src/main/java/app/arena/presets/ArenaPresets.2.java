package app.arena.presets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import app.school.SchoolTypes;
import game.stats.StatTypes;
import chat.ChatLine;
import chat.ClassDefinition;
import chat.MoveType;
import effects.ApplyAndRevealMove;
import effects.DamageVsOverturnerType;
import effects.MoveEffect;
import effects.RandomOverturnerEffect;
import effects.RandomOverturnerEffect2;
import effects.RevealAndDisarmMove;
import app.effects.SpecialEffectsUtils;
import app.skills.MovePresets;
import app.arena.spawn.EnemyFactory;
import util.Skills;
import boss.vaarg.ScoredAiPoints;
import app.items.AiPointCalculator;
import app.work.GeneralHelper;
import damage.DamageCalculator;

import java.util.ArrayList;

public abstract class ArenaPresets {
    public static ArrayList entries;

    public static UtilityMove createObservantMove() {
        String overturnerName = "Observant - Doran The Bloodthirsty";
        UtilityMove observantMove = new UtilityMove(overturnerName);
        observantMove.setDisplayName("Observant");

// set self target
        BenignMove overturnerSelfTarget
                = new BenignMove(R.drawable.blue_bird_1, overturnerName);
        overturnerSelfTarget.setDisplayName("Observant");
        overturnerSelfTarget.setRemovable(false);
        // Not removable, and intensity stacks: each cast adds another 2% physical damage, so three
        // casts give 6%.
        overturnerSelfTarget.setStacksIntensity(true);
        overturnerSelfTarget.setPercentPhysicalDamagePlus(2);

        observantMove.setOverturnerSelfTarget(overturnerSelfTarget);

        // Free to cast with a 2-turn cooldown, and an AI score of 99. The AI will use it whenever
        // the cooldown allows.
        observantMove.setManaCost(0);

        // cooldown
        observantMove.initCooldown(2);

        observantMove.setAiPoints(99);
        // Casting it doesn't break the caster's stealth.
        observantMove.setRemovesStealth(false);
        observantMove.setSchoolType(SchoolTypes.generalType);
        return observantMove;

    }

    public static Attack createBiteMove() {
        String name = "Beast - " + "Green Bite";
        String dspName = "Bite";
        int bDamage = 44;
        Attack bite = new Attack(R.drawable.green_bite, name, StatTypes.physicalDamage, bDamage, MoveType.melee);
        bite.setDisplayName(dspName);


// set trigger
        bite.setCustomTrigger(
                new DamageVsOverturnerType(30,
                        "Venom"));

        bite.setAiPoints(20);
        bite.setManaCost(64);
        bite.initCooldown(3);
        bite.setSchoolType(SchoolTypes.generalType);
        return bite;
    }


    public static Preparation createMarkOfKingMakar() {
        String name = "Mark of King Ma'Kar";
        Preparation markOfMakar = new Preparation(R.drawable.makars_mark, name);


        // The move can't be cast while the caster carries King Ma'Kar's Spirit Visage, while
        // Rampage needs that same overturner to be cast. So each form of the boss gets its own
        // move from this pair. Each preset call builds a new visage instance to compare against.
        markOfMakar.addOverturnersBlockThisMoveFromBeingCast(createKingMakarSpiritVisage());
// set trigger
        markOfMakar.setCustomTrigger(new MoveEffect(1, 17, 0));

        markOfMakar.setMoveAI(new ScoredAiPoints(5));

// set self target
        BenignMove scurrysSkillPower = new BenignMove(R.drawable.makars_mark, name, 3);
        scurrysSkillPower.setMeleeCritChance(100);


        markOfMakar.setOverturnerSelfTarget(scurrysSkillPower);

// mana cost
        int manaCost = 105;
        markOfMakar.setManaCost(manaCost);

// init cooldown
        markOfMakar.initCooldown(4);
        markOfMakar.setSchoolType(SchoolTypes.generalType);
        return markOfMakar;
    }


    public static BenignMove createRustfallWheatBeer() {
        BenignMove rustfallWheatBeer = new BenignMove(R.drawable.beer_icon_2,
                "Rustfall Wheat Beer",
                30);


        rustfallWheatBeer.setRemovable(false);
        rustfallWheatBeer.setElixir(true);

        rustfallWheatBeer.setManaRegenPercent(20);
        // This label is text only. The double count for skill bonuses is not set in this method.
        rustfallWheatBeer.setAdditionalBlueLabel("Counts as two 'Mana manipulation effect' for skill bonuses.");


        rustfallWheatBeer.setDescription("'Lancer's favorite.' - Marla");


        return rustfallWheatBeer;
    }

    public static Guardian createBackwashZilla() {
        Guardian backwashZilla = new Guardian(R.drawable.water_lizard_1, "water_lizard_1", "Backwash Zilla");
        backwashZilla.setPercentMagicDamagePlus(2);

        backwashZilla.setMoveToCast(MovePresets.createBackwashZilla());
        // The regular move comes from MovePresets and the special move from this class.
        backwashZilla.setSpecialMoveToCast(ArenaPresets.createFrostArrowMove2());
        return backwashZilla;

    }


    public static Talent createFrostTalent4() {
        String name = "FROST_TALENT_4";
        String category = "Elementalist";
        String weaponType = "Elemental Frost";
        String displayName = "Frostreaper";

        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_frost_talent_skull, name, category, weaponType, displayName);
        talent.addCritChanceForAbility("Frost Blade", 5);
        talent.addCritChanceForAbility("Cold Touch", 5);
        talent.addCritChanceForAbility("Frostbolt", 2);
        return talent;

    }


    public static Attack createAgingTouch() {


        // name
        String name = "Aging Touch";

        // damage
        int damage = 0;

        Attack attack1 = new Attack(R.drawable.green_tree_touch,
                name, StatTypes.magicDamage, damage, MoveType.melee);
        attack1.setSound(R.raw.se_tree_spell);


        // set enemy target
        HarmfulMove defaultCurse
                = new HarmfulMove(R.drawable.green_tree_touch, name, 5);
        // Intensity stacks, so each hit adds another -10% magic armor and -10% mana regen for 5
        // turns.
        defaultCurse.setPercentMagicArmorPlus(-10);
        defaultCurse.setManaRegenPercent(-10);
        defaultCurse.setStacksIntensity(true);


        attack1.setOverturnerEnemyTarget(defaultCurse);

        // mana cost
        int manaCost = 72;
        attack1.setManaCost(manaCost);

        // cooldown
        attack1.initCooldown(3);

        // AI score is rolled once, when the move is built, in 30..99 (nextInt(70) is 0..69, plus
        // 30). It stays the same for the life of this move object.
        attack1.setAiPoints(EnemyFactory.getRandom().nextInt(70) + 30);
        attack1.setSchoolType(SchoolTypes.generalType);
        return attack1;
    }


    public static Preparation createImprovedSenses() {
        Preparation impMoveDetection = new Preparation(R.drawable.anti_stealth_hearing,
                "Improved Senses");

        impMoveDetection.setCustomTrigger(
                new ApplyAndRevealMove(
                        Skills.createWeaponsmithToolsTalent1(1)));


        impMoveDetection.setMoveAI(new AiPointCalculator(21));

        int manaCost = 80;
        impMoveDetection.setManaCost(manaCost);
        impMoveDetection.initCooldown(6);
        impMoveDetection.setSchoolType(SchoolTypes.generalType);

        return impMoveDetection;
    }


    public static Preparation createMetalGate() {
        String chatIcon = "Help Me";
        int iconId = R.font.help_me_font;
        Preparation prep = new Preparation(R.drawable.green_shield_armor, "Metal Gate");

// set chat and icon
        ChatLine firstChat = new ChatLine();
        // All three lines have no icon or speaker and share the same font name and id. Only
        // thirdChat is added through addChat here.
        firstChat.icon = null;
        firstChat.text = "YOU CAN'T HIT ME!";
        firstChat.speaker = null;
        firstChat.fontName = chatIcon;
        firstChat.fontId = iconId;
        ChatLine secondChat = com.google.android.gms.internal.ads.b_2.r(prep, firstChat);
        secondChat.icon = null;
        secondChat.text = "BYE BYE!";
        secondChat.speaker = null;
        secondChat.fontName = chatIcon;
        secondChat.fontId = iconId;
        ChatLine thirdChat = com.google.android.gms.internal.ads.b_2.r(prep, secondChat);
        thirdChat.icon = null;
        thirdChat.text = "ATTACK THE WALL, YOU FOOL!";
        thirdChat.speaker = null;
        thirdChat.fontName = chatIcon;
        thirdChat.fontId = iconId;
        prep.addChat(thirdChat);
        // Three empty lines are added as well, so the move doesn't speak on every cast.
        prep.addEmptyChat(3);

        prep.setManaCost(64);
        prep.initCooldown(4);


// set trigger
        prep.setCustomTrigger(new MoveEffect(1, 17, 0));


// set self target
        BenignMove protected2 = new BenignMove(R.drawable.green_shield_armor, "Metal Gate", 2);
        // +1100 to both armors for 2 turns, meant to make the caster close to unhittable.
        protected2.modifyStatAtom(StatTypes.physicalArmor, 1100);
        protected2.modifyStatAtom(StatTypes.magicArmor, 1100);
        protected2.setDescription("Temporarily impenetrable.");
        prep.setOverturnerSelfTarget(protected2);
        // nextInt(100) gives 0..99 once, at build time, so some Metal Gate instances may score 0
        // for the AI.
        prep.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        prep.setSchoolType(SchoolTypes.generalType);
        return prep;
    }


    public static Attack createRampageKingMakar() {


        // icon
        int id = R.drawable.deep_wound_rampage;
        String name = "Rampage - King Ma'Kar";
        String eff1 = "Rampage";

        // damage
        int damage = 40;
        Attack rampage = new Attack(id, name, StatTypes.physicalDamage, damage, MoveType.melee);
        rampage.setDisplayName(eff1);
        // Rampage is castable only while the Spirit Visage overturner is on the caster, the
        // opposite of the block on Mark of King Ma'Kar.
        rampage.setOverturnerSelfNeededForCast(createKingMakarSpiritVisage());
        rampage.setAiPoints(90);
        rampage.setManaCost(105);
        rampage.initCooldown(2);
        // Each cast applies one overturner picked from this list; War Cry is built with 3 and the
        // other four with 7.
        rampage.setCustomTrigger(new RandomOverturnerEffect(
                Skills.createWarCry(3),
                Skills.coldbringerOrb(7),
                Skills.createTruthOfSecondRune(7),
                Skills.wakingSpirits(7),
                Skills.soulFreezingOrb(7)

        ));
        rampage.setSchoolType(SchoolTypes.generalType);
        return rampage;

    }


    public static Guardian createSandRunner() {

        Guardian sandRunner = new Guardian(R.drawable.sand_beast,
                "sand_beast", "Sand Runner");

        sandRunner.setMoveToCast(MovePresets.createSandRunner());
        sandRunner.setSpecialMoveToCast(ArenaPresets.createLuringScent());
        return sandRunner;
    }

    public static Preparation createSwarming() {
        String name = "Swarming";
        Preparation arcaneRune = new Preparation(R.drawable.lizard_blue_skill, name);

        BenignMove runeEnchantment = new BenignMove(R.drawable.lizard_blue_skill, name, 2);
        runeEnchantment.setPercentMagicDamagePlus(25);

        // For 2 turns the caster gets a 100% magic crit chance on top of +25% magic damage. At 140
        // mana it is the most costly preset here.
        runeEnchantment.setMagicCritChance(100);
        arcaneRune.setOverturnerSelfTarget(runeEnchantment);

        arcaneRune.setAiPoints(80);

// mana cost
        int manaCost = 140;
        arcaneRune.setManaCost(manaCost);

// init cooldown
        arcaneRune.initCooldown(4);
        arcaneRune.setSchoolType(SchoolTypes.generalType);
        return arcaneRune;


    }


    public static Talent createBarrierMasteryTalent() {
        String name = "FROST_TALENT_5";
        String category = "Elementalist";
        String weaponType = "Elemental Frost";
        String displayName = "Barrier Mastery";

        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.magic_shield, name, category, weaponType, displayName);
        Overturner barrierCondition = new Overturner();
        barrierCondition.setBarrier(true);
        // The 7 magic damage boost applies only while the holder has a barrier overturner, going
        // by the condition object.
        talent.setOverturnerConditionForDamageBoost(barrierCondition, 7, StatTypes.magicDamage);
        return talent;
    }

    public static BenignMove createAimingMindset() {
        String newName = "Aiming Mindset";
        int duration = 8;
        BenignMove move = new BenignMove(R.drawable.aiming_mindset, newName, duration);
        // Turns don't stack: recasting refreshes the 8-turn duration instead of adding to it.
        move.setStackTurns(false);
        int power = 15;
        // One power value, 15, is used for all three crit chances, so changing it moves all three
        // together.
        move.setMagicCritChance(power);
        move.setRangedCritChance(power);
        move.setMeleeCritChance(power);
        move.setDescription("'You can do anything, but not everything.' - Unknown");
        move.setRemovable(false);


        return move;

    }

    public static Attack createDaggerStrike() {
        String name = "Dagger Strike - Draconian";
        int damage = 48;
        String dspName = "Dagger Strike";


        Attack attack1 = new Attack(R.drawable.red_dagger_strike, name, StatTypes.physicalDamage, damage, MoveType.melee);
        attack1.setDisplayName(dspName);

        attack1.setManaCost(64);
        attack1.initCooldown(3);
        attack1.setAiPoints(30);
        attack1.setSchoolType(SchoolTypes.generalType);
        return attack1;
    }

    public static Attack createToxicRake() {
        String name = "Toxic Rake";
        Attack rake = new Attack(R.drawable.green_rake, name, StatTypes.physicalDamage, 40, MoveType.melee);
        rake.setDisplayName("Rake");
        rake.setAiPoints(50);
        rake.setManaCost(64);
        rake.initCooldown(2);
        // Same random pick as Rampage, here between the rake effect (2) and its side effect (1).
        rake.setCustomTrigger(new RandomOverturnerEffect(Skills.createToxicRakeEffect(2), Skills.createToxicRakeSideEffect(1)));
        rake.setSchoolType(SchoolTypes.generalType);
        return rake;
    }

    public static BenignMove createKingMakarSpiritVisage() {
        BenignMove spiritVisage = new BenignMove(R.drawable.king_makar, "King Ma'Kar - Spirit Visage");
        spiritVisage.setDisplayName("King Ma'Kar - Spirit Visage");
        spiritVisage.setAnimation("Spirit Visage Form", R.drawable.spirit_visasge_anim_drawable,
                R.drawable.spirit_visasge_anim_drawable, R.anim.avatar_rotate_effect_very_slow,
                R.anim.avatar_rotate_effect_very_very_slow, 0.2F, 0.3F);
        spiritVisage.setInvulnerable(true);
        spiritVisage.setRemovable(false);
        spiritVisage.setShapeshift(true, "king_makar");
        spiritVisage.setDescription("Self-nominated 'King' of these lands.\n\nThe creature looks very real, but no matter how hard you are trying to hit it, the creature's body dissipates like a fog with each of your attacks.");
        return spiritVisage;
    }

    public static BenignMove createTalurAndVorn() {
        BenignMove wolves = new BenignMove(R.drawable.wolves_2, "Talur and Vorn", 5);
        // The weapon-attack trigger runs on each weapon attack during the 5 turns. The duration is
        // not extended by recasting.
        wolves.setCustomTriggerForWeaponAttacks(new MoveEffect(3, 18, 0));
        wolves.setStackTurns(false);
        wolves.setDescription("Your childhood friends may live a different life, but they often helps you when it comes to a prey.");
        wolves.setRemovable(false);
        return wolves;
    }

    public static BenignMove createWolfPackGlobalBuff() {
        BenignMove tribute = new BenignMove(R.drawable.wolfpack_enemy_icon, "Wolf Pack Global Buff");
        tribute.setDisplayName("Tribute: Wolf Pack");
        tribute.setRemovable(false);
        // A flat +25 physical damage, not a percentage, and it can't be removed.
        tribute.modifyStatAtom(StatTypes.physicalDamage, 25);
        tribute.setDescription("This character has the most victories against the Wolf Pack. As a tribute to their accomplishments, they have received this buff.");
        return tribute;
    }


    public static BenignMove createAimingElixir() {
        BenignMove aim
                = SpecialEffectsUtils.createMoveElixir(R.drawable.aiming_elixir,
                "Aiming Elixir",
                12,
                true, false);
        aim.setBonusXpOnWin(5);
        aim.setBlindnessImmunity(true);
        int power = 5;

        aim.setRangedCritChance(power);
        aim.setMeleeCritChance(power);
        return aim;

    }

    public static Attack createExplosion() {
        String exName = "Explosion - Draconian";
        String dispName = "Explosion";
        int damage = 48;
        Attack attack1 = new Attack(R.drawable.explosion_big, exName, StatTypes.magicDamage, damage, MoveType.magic);

        attack1.setDisplayName(dispName);
        attack1.setSound(R.raw.se_fire_spell_big);
        // mana cost
        int manaCost = 64;
        attack1.setManaCost(manaCost);

        // init cooldown
        attack1.initCooldown(5);

        // set trigger

        attack1.setCustomTrigger(new RandomOverturnerEffect2(100,
                new Overturner[]{ArenaPresets.createScorchingPurge().getOverturnerEnemyTarget()},
                1));

        attack1.setMoveAI(new GeneralHelper(23));

        attack1.setSchoolType(SchoolTypes.generalType);
        return attack1;
    }


    public static Attack createEnvenomedThrowingDagger() {

        String name22 = "Envenomed Throwing Dagger";
        int attack7Id = R.drawable.venom_dagger;
        Attack poisonDagger
                = new Attack(attack7Id, name22, StatTypes.physicalDamage, 24, MoveType.ranged);


        poisonDagger.addChat("MINE! THE TREASURE IS ALL MINE!");
        poisonDagger.addChat("YOU TAKE NO TREASURE!");
        poisonDagger.addChat("LEAVE HANKY ALONE!");
        poisonDagger.addChat("BE GONE... INTRUDER!");
        // Three empty lines are mixed in with the four taunts, so only some casts show a line.
        poisonDagger.addEmptyChat(3);


// set enemy target

        HarmfulMove venomedDagger = new HarmfulMove(attack7Id, name22, 7);
        venomedDagger.setHealingEfficiencyPercent(-5);
        venomedDagger.setHealingRegenExact(-10);
        // Marked as venom, so Bite's "Venom" trigger counts it. Intensity stacks, each cast adding
        // -5% healing efficiency and -10 flat healing regen for 7 turns.
        venomedDagger.setVenom(true);


        venomedDagger.setStacksIntensity(true);
        poisonDagger.setOverturnerEnemyTarget(venomedDagger);


        poisonDagger.setAiPoints(70);
        poisonDagger.setManaCost(72);

// init cooldown
        poisonDagger.initCooldown(2);
        poisonDagger.setSchoolType(SchoolTypes.generalType);
        return poisonDagger;
    }


    public static UtilityMove createVolcanicActivity() {
        String name = "Volcanic Activity";
        UtilityMove preparation = new UtilityMove(R.drawable.tremble, name);


        preparation.setSound(R.raw.se_ground_slam);
// set enemy target
        HarmfulMove harmfulSelf = new HarmfulMove(R.drawable.tremble,
                name, 2);

        // Revealed, with turns that don't stack. The trigger below reveals and disarms; with 0
        // mana and 0 cooldown it can be recast every turn.
        harmfulSelf.setRevealed(true);
        harmfulSelf.setStackTurns(false);
        harmfulSelf.setDescription("The landscape is ever changing. It is really difficult to plant any trap here or to hide away.");
        preparation.setOverturnerEnemyTarget(harmfulSelf);

// set stealth effect
        preparation.setCustomTrigger(new RevealAndDisarmMove());

        preparation.setManaCost(0);
        preparation.initCooldown(0);
        preparation.setMoveAI(new ScoredAiPoints(8));
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }


    // the first two moves come from the class definition, later ones from getClassMove
    public static CombatMove findMoveByIndex(int index, String name) {
        ClassDefinition chatClass = DamageCalculator.findClassDefinition(name);
        CombatMove move = null;
        // Both branches assign move, so the null start value is never what gets returned.
        if (index <= 2)
            move = (CombatMove) chatClass.moves.get(index - 1);
        else
            move = getClassMove(index - 2, name);

        return move;
    }

    public static UtilityMove createImpenetrableShield() {
        String name = "Impenetrable - Shield";
        UtilityMove magnodusShield = new UtilityMove(R.drawable.shield_blue, name);

        magnodusShield.setDisplayName("Impenetrable");
// set self target
        BenignMove defenseMastery = new BenignMove(R.drawable.shield_blue, name, 2);
        defenseMastery.setDisplayName("Impenetrable");

        // Invulnerable for 2 turns, with a 3-turn cooldown, so the caster can be hit for at least
        // one turn between casts.
        defenseMastery.setInvulnerable(true);
        magnodusShield.setOverturnerSelfTarget(defenseMastery);
        magnodusShield.setAiPoints(99);
// mana cost
        int manaCost = 72;
        magnodusShield.setManaCost(manaCost);

// init cooldown
        magnodusShield.initCooldown(3);
        magnodusShield.setSchoolType(SchoolTypes.generalType);
        return magnodusShield;

    }

    public static Talent createPolymageFrostTalent() {
        String name = "FROST_TALENT_POLYMAGE_1";
        String category = "Elementalist";
        String weaponType = "Elemental Frost";
        String displayName = "Polymage Contrast - Frost";

        // The icon and the Fire-attack overturner come from two separate
        // buildPolymageFrostContrast calls. A change to that preset changes both.
        Talent talent = new Talent(MovePresets.buildPolymageFrostContrast().getIcon(), name,
                category,
                weaponType);
        talent.setDisplayName(displayName);
        int maxStacks = 1;
        talent.setMaxStacks(maxStacks);
        // Max stacks is 1, so repeated Fire attacks don't pile this effect up; the 100 is passed
        // as given.
        talent.setOverturnerForElementTypeAttack("Fire", MovePresets.buildPolymageFrostContrast(), 100);
        return talent;
    }

    public static Talent createPolymageFireTalent() {
        String name = "FROST_TALENT_POLYMAGE_2";
        String category = "Elementalist";
        String weaponType = "Elemental Frost";
        String displayName = "Polymage Contrast - Fire";


        // As with the Frost talent, the icon and the Frost-attack overturner come from separate
        // buildPolymageFireContrast calls.
        Talent talent = new Talent(MovePresets.buildPolymageFireContrast().getIcon(), name,
                category,
                weaponType);
        talent.setDisplayName(displayName);
        int maxStacks = 1;
        talent.setMaxStacks(maxStacks);



        talent.setOverturnerForElementTypeAttack("Frost", MovePresets.buildPolymageFireContrast(), 100);


        return talent;
    }

}
