package app.skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import app.items.ItemCatalog2;
import app.items.LevelUpPackages;
import app.support.GameUtils;
import app.arena.ui2.ItemWrapper;
import app.arena.ai.SkillAiRules;
import app.loot.LootTable;
import app.school.SchoolTypes;
import arena.bestiary.HealAI;
import boss.vaarg.ActionScoringAi;
import chat.ChatLine;
import chat.MoveType;
import game.stats.StatTypes;
import effects.ConditionalRandomOverturnerEffect;
import effects.GuardTrigger;
import effects.HealEffect;
import effects.MoveEffect;
import effects.RemoveGuardianMove;
import effects.SwapSkillMove;
import custom.BuffTrigger;
import moves.custom.CustomTrigger;
import moves.custom.EffectHeal;
import util.Skills;
import java.util.ArrayList;

/**
 * Static factory methods that return newly built move, buff and loot presets. Each call builds new
 * objects, so callers can change what they get back without touching other instances.
 */
public abstract class MovePresets {

    public static Attack createStoneFist() {
        Attack att = new Attack(R.drawable.stone_fist, "Stone Fist", StatTypes.trueDamage, 32, MoveType.melee);
        att.setManaCost(48);
        att.initCooldown(3);
        att.setAiPoints(5);
        att.setSchoolType(SchoolTypes.generalType);
        return att;
    }

    public static Preparation createAkarabaTaunt() {
        Preparation akarabaTaunt = new Preparation("Akaraba Taunt");
        akarabaTaunt.setDisplayName("Taunt");
        akarabaTaunt.setMoveAI(new WantedQuestFactory(2));
        ChatLine firstLine = new ChatLine();
        firstLine.speaker = null;
        firstLine.text = "NO! NO BIRDS!";
        firstLine.icon = null;
        firstLine.color = null;
        firstLine.fontRes = R.font.bad_comic;
        // Each follow-up line is made from the taunt and the line before it, so build the lines in
        // the order they should be spoken. Only the third line is passed to addChat here.
        ChatLine secondLine = com.google.android.gms.internal.ads.b_2.r(akarabaTaunt, firstLine);
        secondLine.speaker = null;
        secondLine.text = "FEATHERY BEASTS! I HATE 'EM";
        secondLine.icon = null;
        secondLine.color = null;
        secondLine.fontRes = R.font.bad_comic;
        ChatLine thirdLine = com.google.android.gms.internal.ads.b_2.r(akarabaTaunt, secondLine);
        thirdLine.speaker = null;
        thirdLine.text = "ME HATE PARROTS!";
        thirdLine.icon = null;
        thirdLine.color = null;
        thirdLine.fontRes = R.font.bad_comic;
        akarabaTaunt.addChat(thirdLine);
        akarabaTaunt.setManaCost(0);
        akarabaTaunt.initCooldown(0);
        akarabaTaunt.setSchoolType(SchoolTypes.generalType);
        return akarabaTaunt;
    }

    public static Attack createImpostor() {
        Attack impos = new Attack(R.drawable.red_hand_cast, "Impostor", StatTypes.physicalDamage,
                4, MoveType.melee);
        impos.setGuardianMove(true);
        impos.setCustomTrigger(new MoveEffect(1, 4, 0));
        return impos;
    }

    /**
     * The moves are added in a fixed order. Callers that read this list by index depend on that
     * order.
     */
    public static ArrayList getWinterMoves() {
        ArrayList moves = new ArrayList();
        HarmfulMove beams2 = new HarmfulMove(R.drawable.arcane_grey, "Beams - 2", 2);
        beams2.setDisplayName("Beams - Muscle");
        beams2.setDisarm(true);
        moves.add(beams2);
        HarmfulMove beams1 = new HarmfulMove(R.drawable.arcane_grey, "Beams - 1", 2);
        beams1.setDisplayName("Beams - Mind");
        beams1.setSilence(true);
        moves.add(beams1);
        BenignMove unbearableHeatBuff = buildUnbearableHeatBuff();
        moves.add(unbearableHeatBuff);
        // Typed as Overturner so the exploding-damage and last-turn trigger setters can be called
        // on it. The list stores it like the other moves.
        Overturner elementalOverload = new HarmfulMove(R.drawable.exploding, "Elemental Overload", 2);
        elementalOverload.setExplodingDamage(60);
        // This trigger runs only in the debuff's last turn. The 60 exploding damage set above goes
        // with it.
        elementalOverload.setCustomTriggerInLastTurn(new CustomTrigger(360));
        moves.add(elementalOverload);
        BenignMove revealedTeranos = createRevealedTeranos();
        moves.add(revealedTeranos);
        BenignMove winterVisit = new BenignMove(R.drawable.terrible_ice, "Winter's Rare Visitor");
        winterVisit.setRemovable(false);
        winterVisit.setInfinite(true);
        winterVisit.setDescription("Such creatures can only be seen on Winter.");
        moves.add(winterVisit);
        BenignMove iceShapeBuff = createFrozenFormMove();
        moves.add(iceShapeBuff);
        BenignMove iceSkeleton = new BenignMove(R.drawable.winter_skeleton_1, "Skeleton Form");
        iceSkeleton.setDescription("This creature melted from the ice.");
        iceSkeleton.setShapeshift(true, "winter_skeleton_1");
        iceSkeleton.setRemovable(false);
        moves.add(iceSkeleton);
        HarmfulMove winterCold = createStrongPresence();
        moves.add(winterCold);
        HarmfulMove winterColdMod = createModeratePresence();
        moves.add(winterColdMod);
        HarmfulMove godlyCold = createWeakPresenceMove();
        moves.add(godlyCold);
        BenignMove fireBuff = createEternalFireBuff();
        moves.add(fireBuff);
        return moves;
    }

    /**
     * Returns two entries: a disarming debuff, and the buff from createIngredientBuff.
     */
    public static ArrayList getJellyMoves() {
        ArrayList moves = new ArrayList();
        Overturner jellied = new HarmfulMove(R.drawable.jelly, "Got Jellied!");
        jellied.setDisarm(true);
        moves.add(jellied);
        BenignMove panStuck = createIngredientBuff();
        moves.add(panStuck);
        return moves;
    }

    /**
     * Returns two entries, created fresh on every call.
     */
    public static ArrayList getGuardMoves() {
        ArrayList moves = new ArrayList();
        moves.add(createWickedSister2());
        moves.add(wakingSpirits());
        return moves;
    }

    /**
     * Orb skills share a pattern: a Preparation with a 5-turn cooldown that applies an overturner
     * and is marked as an orb move. This one builds the skill directly instead of through
     * GameUtils.createSkill like the other orbs, so it sets its display name and cooldown itself.
     */
    public static Preparation createOrbHardenedSkin() {
        Preparation strengthOrb = new Preparation(R.drawable.golem_skin, "Orb Skill EEEE");
        strengthOrb.setDisplayName("Orbs - Hardened Skin");
        strengthOrb.initCooldown(5);
        // The buff uses the same internal name as its orb skill but has its own display name. It
        // lasts 3 turns.
        BenignMove hardenedSkinBuff = new BenignMove(R.drawable.golem_skin, "Orb Skill EEEE", 3);
        hardenedSkinBuff.setDisplayName("Hardened Skin");
        hardenedSkinBuff.setReactiveDamagePercent(30);
        strengthOrb.setOverturnerSelfTarget(hardenedSkinBuff);
        strengthOrb.setDescription("Activates on every successful weapon attack.");
        strengthOrb.setOrbMove(true);
        return strengthOrb;
    }

    public static Preparation createOrbRottingVines() {
        Preparation rottingVinesOrb = GameUtils.createSkill(R.drawable.orb_skill_nuuu, "Orb Skill NUUU", 5, "Orbs - Rotting Vines");
        BenignMove vineBuff = new BenignMove(R.drawable.orb_skill_nuuu, "Orb Skill NUUU", 3);
        vineBuff.setDisplayName("Rotting Vines");
        vineBuff.setReactiveDamagePercent(40);
        // A negative value lowers healing efficiency. At minus 70, a 100-point heal would restore
        // 30.
        vineBuff.setHealingEfficiencyPercent(-70);
        rottingVinesOrb.setOverturnerSelfTarget(vineBuff);
        rottingVinesOrb.setDescription("Activates on every successful weapon attack.");
        rottingVinesOrb.setOrbMove(true);
        return rottingVinesOrb;
    }

    public static Preparation createOrbLifeMagic() {
        Preparation lifeMagicOrb = GameUtils.createSkill(R.drawable.orb_skill_nnuu, "Orb Skill NNUU", 5, "Orbs - Life Magic");
        BenignMove lifeGeneration = new BenignMove(R.drawable.orb_skill_nnuu, "Orb Skill NNUU", 2);
        lifeGeneration.setDisplayName("Life Magic");
        // Regenerates 3 percent each turn for the 2-turn duration, which is about 6 percent in
        // total if the percentage is of the same base each turn.
        lifeGeneration.setHealingRegenPercent(3);
        lifeGeneration.setHealing(true);
        lifeMagicOrb.setOverturnerSelfTarget(lifeGeneration);
        lifeMagicOrb.setDescription("Activates on every successful weapon attack.");
        lifeMagicOrb.setOrbMove(true);
        return lifeMagicOrb;
    }

    public static Preparation createOrbCorruption() {
        Preparation corruptionOrb = GameUtils.createSkill(R.drawable.orb_skill_nnnu, "Orb Skill NNNU",
                5, "Orbs - Corruption");
        HarmfulMove corruptionDebuff = new HarmfulMove(R.drawable.orb_skill_nnnu, "Orb Skill NNNU", 3);
        corruptionDebuff.setDisplayName("Corruption");
        // Every modifier here is negative, so the debuff weakens both kinds of damage and both
        // kinds of healing on the enemy it targets.
        corruptionDebuff.setPercentMagicDamagePlus(-10);
        corruptionDebuff.setPercentPhysicalDamagePlus(-10);
        corruptionDebuff.setHealingRegenPercent(-2);
        corruptionDebuff.setHealingEfficiencyPercent(-25);
        // This orb targets the enemy, while the other orbs target their own user.
        corruptionOrb.setOverturnerEnemyTarget(corruptionDebuff);
        corruptionOrb.setDescription("Activates on every successful weapon attack.");
        corruptionOrb.setOrbMove(true);
        return corruptionOrb;
    }

    //LOOT

    public static ItemWrapper createLimestone() {
        ArrayList<LootTable> lootTables = new ArrayList<>();
        LootTable table = new LootTable();
        table.addItem(ItemCatalog2.createLimestone());
        lootTables.add(table);
        table = new LootTable();
        table.addItem(ItemCatalog2.createLimestone());
        lootTables.add(table);
        table = new LootTable();
        table.addItem(ItemCatalog2.createLimestone());
        lootTables.add(table);
        // The size comes from the list, so adding or removing a loot table needs no change here.
        // Each of the three tables holds one limestone.
        LootTable[] lootTableArray = new LootTable[lootTables.size()];
        lootTables.toArray(lootTableArray);
        // "LIMESTONE_1" is the identifier, and "Limestone" is the display text. The subtitle below
        // is a key, not shown text.
        ItemWrapper wrapper = new ItemWrapper("LIMESTONE_1", "Limestone", R.drawable.limestone, lootTableArray);
        wrapper.subtitle = "LIMESTONE_QUARRY_FOUND";
        wrapper.setPreferredPosition(2);
        return wrapper;
    }

    public static Attack createFrostbolt2() {
        // The base value 10 is magic damage, scaled by StatTypes.magicDamage. Mana cost and
        // cooldown are set separately below.
        Attack frostbolt = new Attack(R.drawable.frostbolt, "Frostbolt", StatTypes.magicDamage, 10, MoveType.magic);
        frostbolt.setSound(R.raw.se_frost_generic_2);
        frostbolt.setAiPoints(50);
        frostbolt.setManaCost(48);
        frostbolt.initCooldown(2);
        frostbolt.setOverturnerEnemyTarget(Skills.createChill(2));
        // Swaps this skill for "Fireball". The 0 is passed through to SwapSkillMove as it is.
        frostbolt.setCustomTrigger(new SwapSkillMove("Fireball", 0));
        // The fire charm is added twice and the frost charm twice. The secret trigger's charm
        // requirement is built from these four entries, so removing one of the repeated calls
        // changes that requirement.
        frostbolt.addCharmTypesForSecretCustomTrigger(LevelUpPackages.fireCharm);
        frostbolt.addCharmTypesForSecretCustomTrigger(LevelUpPackages.fireCharm);
        frostbolt.addCharmTypesForSecretCustomTrigger(LevelUpPackages.frostCharm);
        frostbolt.addCharmTypesForSecretCustomTrigger(LevelUpPackages.frostCharm);
        // The array's length sets how many buffs the random secret effect can pick from. With a
        // single entry, the secret trigger can only ever grant Polymage Artist.
        Overturner[] secretBuffs = new Overturner[1];
        BenignMove polymageArtistBuff = new BenignMove(R.drawable.poly_icon, "Polymage Artist", 7);
        polymageArtistBuff.setPercentMagicDamagePlus(5);
        // With intensity stacking, each trigger of the secret effect adds another 5 percent magic
        // damage. Three triggers within the 7-turn duration would give plus 15 percent.
        polymageArtistBuff.setStacksIntensity(true);
        secretBuffs[0] = polymageArtistBuff;
        frostbolt.setSecretCustomTrigger(new ConditionalRandomOverturnerEffect(secretBuffs));
        frostbolt.setElement("Frost");
        frostbolt.setSchoolType(SchoolTypes.elementalistType);
        return frostbolt;
    }

    public static Preparation createSalamander() {
        Preparation salamander3 = new Preparation(R.drawable.salamander, "Salamander");
        // Guardian moves such as this one are flagged with setGuardianMove and are not given a
        // mana cost or cooldown here.
        salamander3.setCustomTrigger(new HealEffect(3, 0));
        salamander3.setGuardianMove(true);
        salamander3.setSound(R.raw.se_heal);
        return salamander3;
    }

    public static Preparation createWarCry() {
        Preparation warCry = new Preparation(R.drawable.war_cry, "War Cry");
        warCry.setManaCost(16);
        warCry.initCooldown(7);
        warCry.setCustomTrigger(new BuffTrigger(3, 8));
        warCry.setMoveAI(new SkillAiRules(18));
        warCry.setSchoolType(SchoolTypes.warriorType);
        return warCry;
    }

    public static Attack createWasp() {
        Attack att = new Attack(R.drawable.wasp, "Wasp", StatTypes.physicalDamage, 24, MoveType.melee);
        att.setOverturnerEnemyTarget(Skills.createPoison(3));
        att.setGuardianMove(true);
        att.setSound(R.raw.se_venom);
        return att;
    }

    public static Attack createLion() {
        Attack att = new Attack(R.drawable.lion, "Lion", StatTypes.physicalDamage, 24, MoveType.melee);
        // The sound is set twice with the same resource. The second call writes the same value as
        // the first.
        att.setOverturnerEnemyTarget(Skills.createBleeding(4));
        att.setSound(R.raw.se_beast_1);
        att.setGuardianMove(true);
        att.setSound(R.raw.se_beast_1);
        return att;
    }

    public static Attack createLioness() {
        Attack att = new Attack(R.drawable.lioness, "Lioness", StatTypes.physicalDamage, 40, MoveType.melee);
        // Along with its damage, this attack removes a guardian move, and it is also a guardian
        // move itself.
        att.setCustomTrigger(new RemoveGuardianMove());
        att.setSound(R.raw.se_beast_1);
        att.setGuardianMove(true);
        return att;
    }

    public static Attack createBackwashZilla() {
        Attack att = new Attack(R.drawable.water_lizard_1, "Backwash Zilla", StatTypes.physicalDamage, 16, MoveType.melee);
        att.setOverturnerEnemyTarget(Skills.createChill(3));
        att.setSound(R.raw.se_beast_1);
        att.setGuardianMove(true);
        return att;
    }

    public static Attack createSandRunner() {
        Attack att = new Attack(R.drawable.sand_beast, "Sand Runner", StatTypes.physicalDamage, 16, MoveType.melee);
        att.setOverturnerEnemyTarget(Skills.createBleeding(3));
        att.setSound(R.raw.se_beast_1);
        att.setGuardianMove(true);
        return att;
    }

    public static Attack createRisenInfantry() {
        Attack att = new Attack(R.drawable.green_zombie_1, "Risen Infantry", StatTypes.physicalDamage, 28, MoveType.melee);
        att.setGuardianMove(true);
        att.setSound(R.raw.se_beast_1);
        // The second setSound replaces the first, so this attack plays the spawn cast sound.
        att.setSound(R.raw.se_zombie_spawn_cast);
        return att;
    }

    public static UtilityMove createSamsonGuarding() {
        UtilityMove guarding = new UtilityMove("Samson - Guarding");
        guarding.setDisplayName("Guarding");
        // Guard trigger settings: 4, melee, and 2, passed through as they are.
        guarding.setCustomTrigger(new GuardTrigger(4, MoveType.melee, 2));
        guarding.addChat("NO ONE WILL ENTER BESIDES TRUE DUELISTS!");
        guarding.addChat("TRY HARDER!");
        guarding.addChat("IS THAT ALL WHAT YOU'VE GOT?");
        guarding.addChat("KEEP PUSHING, ROOKIE!");
        // Adds three empty chat entries, which makes a spoken line less likely each time the move
        // is used.
        guarding.addEmptyChat(3);
        BenignMove guardingBuff = new BenignMove(R.drawable.samson_the_massive, "Guarding");
        // Each stack adds another 40 to physical damage, physical armor and magic armor.
        guardingBuff.setStacksIntensity(true);
        guardingBuff.modifyStatAtom(StatTypes.physicalDamage, 40);
        guardingBuff.modifyStatAtom(StatTypes.physicalArmor, 40);
        guardingBuff.modifyStatAtom(StatTypes.magicArmor, 40);
        guarding.setOverturnerSelfTarget(guardingBuff);
        guarding.initCooldown(3);
        guarding.setAiPoints(5);
        guarding.setSchoolType(SchoolTypes.generalType);
        return guarding;
    }

    public static Preparation createStoneheart() {
        Preparation missingMana = new Preparation(R.drawable.stone_heart, "Stoneheart");
        // Passes 32 and 80 to EffectHeal. The 80 is the same as this skill's mana cost.
        missingMana.setCustomTrigger(new EffectHeal(32, 80));
        missingMana.setMoveAI(new ActionScoringAi(20));
        missingMana.setManaCost(80);
        missingMana.initCooldown(7);
        missingMana.setSchoolType(SchoolTypes.generalType);
        return missingMana;
    }

    public static HarmfulMove createFrostbite() {
        HarmfulMove frostbite = new HarmfulMove(R.drawable.ele_frost_talent_ice, "Frostbite", 3, StatTypes.magicDamage, 8);
        frostbite.setHealingRegenPercent(-1);
        // Stacks up to 10. At the full 10 stacks, the 8 magic damage reaches 80 per tick, and the
        // regen penalty reaches minus 10 percent if it stacks the same way.
        frostbite.setMaxStacks(10);
        frostbite.setFreezing(true);
        frostbite.setStacksIntensity(true);
        return frostbite;
    }

    public static BenignMove createStoneGolemSpirit(Integer... ints) {
        // The buff's duration comes from firstArgOrOne(ints), so callers can pass a duration or
        // leave it out. getDebuffMoves calls this with no arguments.
        BenignMove stoneGolemBuff = new BenignMove(R.drawable.stone_golem_1, "Free Stone Golem Spirit", firstArgOrOne(ints));
        stoneGolemBuff.setDescription("To express its gratitude a Free Stone Golem Spirit helps you with a" +
                " transformation magic. You have sufficient powers to smash! Especially wooden gates...");
        return stoneGolemBuff;
    }

    public static Preparation createFrozenShield() {
        Preparation frozenShield = new Preparation(R.drawable.frozen_shield, "Frozen Shield");
        frozenShield.setAiPoints(20);
        frozenShield.setCustomTrigger(new CustomTrigger(32));
        // The duration comes from firstArgOrDefault(3). The shield blocks both magic and melee
        // while it lasts.
        Overturner shieldBuff = new BenignMove(R.drawable.frozen_shield, "Frozen Shield", firstArgOrDefault(3));
        shieldBuff.setMagicBlock(true);
        shieldBuff.setMeleeBlock(true);
        frozenShield.setOverturnerSelfTarget(shieldBuff);
        frozenShield.setManaCost(72);
        frozenShield.initCooldown(7);
        frozenShield.setElement("Frost");
        frozenShield.setMoveAI(new HealAI(14));
        frozenShield.setSchoolType(SchoolTypes.elementalistType);
        return frozenShield;
    }

    /**
     * Every debuff here is built with a default duration of one turn, because the helpers are
     * called with no arguments.
     */
    public static ArrayList getDebuffMoves() {
        ArrayList moves = new ArrayList();
        moves.add(createPhysicalInjury());
        HarmfulMove magicInjury = new HarmfulMove(R.drawable.heart_red_2, "Injury: Magical", firstArgOrOne());
        // Armor is reduced by percentages. Minus 80 takes 100 magic armor down to 20, and minus 50
        // takes 100 physical armor down to 50.
        magicInjury.setPercentMagicArmorPlus(-80);
        magicInjury.setPercentPhysicalArmorPlus(-50);
        magicInjury.setDescription("The weak points in your armor are exposed.");
        moves.add(magicInjury);
        moves.add(buildToxicSecretionMove());
        moves.add(createLuckyBuff());
        moves.add(createStoneGolemSpirit());
        moves.add(createTownGate());
        moves.add(createGhostlyFriends());
        HarmfulMove maturalBuff = new HarmfulMove(R.drawable.curse_1, "Bad Luck", firstArgOrOne());
        // Flagged as a curse, and also lowers regen and both armors by 15 percent.
        maturalBuff.setCurse(true);
        maturalBuff.setHealingRegenPercent(-3);
        maturalBuff.setPercentMagicArmorPlus(-15);
        maturalBuff.setPercentPhysicalArmorPlus(-15);
        maturalBuff.setDescription("You feel like nothing makes sense.");
        moves.add(maturalBuff);
        return moves;
    }

}
