package app.presets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;

import registry.ArenaRegistry;
import talentcatalog.TalentCatalog;
import talentfactory.TalentFactory;
import talentpresets.TalentDefinitions;

// Available talents are hardcoded here.
public abstract class Skills implements ArenaRegistry {

    // Builds the talent registered under the given id; unknown ids throw.
    public static Talent createTalent(String talent) {
        // Matching is exact and case-sensitive through String.equals, with no trimming. A null id
        // throws NullPointerException here, before the "not found" error can be reached. Every
        // matching branch returns, so the first match wins. A second branch with the same id would
        // never run, so ids must stay unique.
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_1")) {
            // The id passed in must equal the key tested just above it. A copied branch that keeps
            // the old id would return a talent that reports a different id from the one that was
            // asked for.
            Talent t = b_2.j(R.drawable.guardian_talent_sword, "WARRIOR_GUARDIAN_TALENT_1", "Warrior", "Guardian", "Sword Mastery");
            t.setWeaponCritChance(2);
            return t;
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_2")) {
            Talent t = b_2.j(R.drawable.guardian_talent_shield_with_axe, "WARRIOR_GUARDIAN_TALENT_2", "Warrior", "Guardian", "Demoralize");
            t.setChanceToEnemyLoseBuffWhenBlock(5);
            return t;
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_3")) {
            return TalentDefinitions.createTrainedTalent();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_4")) {
            return TalentDefinitions.createIndestructibleTalent();
        }
        // This needs its own branch because equals compares whole strings: the "_4" test above
        // does not match "_4_0". The same holds for "SUMMONER_TALENT_8_1" against "_8".
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_4_0")) {
            return TalentDefinitions.createCrushingBlowMasteryTalent();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_5")) {
            Talent t = b_2.j(R.drawable.guardian_talent_thick_armor, "WARRIOR_GUARDIAN_TALENT_5", "Warrior", "Guardian", "Guard");
            // Only Guard, Muscular and Dual Wield call setMaxStacks in this method. Guard allows
            // 5, the other two allow 1. All other inline branches keep whatever the talent starts
            // with.
            t.setMaxStacks(5);
            t.setReactiveDamageWhileShieldIsInCooldown(3);
            return t;
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_6")) {
            return TalentDefinitions.createAvengerTalent();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_7")) {
            return TalentDefinitions.createCleaveMasteryTalent();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_8")) {
            Talent t = b_2.j(R.drawable.guardian_talent_body, "WARRIOR_GUARDIAN_TALENT_8", "Warrior", "Guardian", "Muscular");
            t.setMaxStacks(1);
            t.setHealingRegenPercent(1);
            return t;
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_9")) {
            return TalentDefinitions.createDevastatingBlowTalent();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_10")) {
            return TalentDefinitions.createWarriorGuardianTalent10();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_11")) {
            return TalentDefinitions.createWarriorGuardianTalent11();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_12")) {
            return TalentDefinitions.createWarriorGuardianTalent12();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_13")) {
            return TalentDefinitions.createWarriorGuardianTalent13();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_14")) {
            return TalentDefinitions.createLastRefugeTalent();
        }
        // Most berserker ids are built by TalentCatalog. Only Dual Wield, Advance and Rations are
        // configured inline below.
        if(talent.equals("WARRIOR_BERSERKER_TALENT_1")) {
            return TalentCatalog.createBerserkerTalent1();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_2")) {
            return TalentCatalog.createBonebreakerTalent();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_3")) {
            return TalentCatalog.createWarDrumsTalent();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_4")) {
            return TalentCatalog.createDismemberTalent();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_5")) {
            return TalentCatalog.createBerserkerTalent5();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_6")) {
            Talent t = b_2.j(R.drawable.talent_berserker_dual_wield, "WARRIOR_BERSERKER_TALENT_6", "Warrior", "Berserker", "Dual Wield");
            t.setCanDualWield(true);
            t.setMaxStacks(1);
            return t;
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_7")) {
            Talent t = b_2.j(R.drawable.talent_advance, "WARRIOR_BERSERKER_TALENT_7", "Warrior", "Berserker", "Advance");
            // The move reuses the talent's drawable and name. Its extra cooldown tick is set
            // before it is handed to the talent, so the move is attached in its finished state.
            Overturner o = new BenignMove(R.drawable.talent_advance, "Advance", 2);
            o.setExtraCooldownTick(1);
            // The first argument is the chance paired with the move, as the method name indicates.
            // Here that gives 20 for Advance.
            t.addOverturnerChanceForWeaponAttack(20, o);
            return t;
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_8")) {
            return TalentCatalog.createBerserkerTalent8();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_9")) {
            return TalentCatalog.createBerserkerTalent9();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_10")) {
            Talent t = b_2.j(R.drawable.rations, "WARRIOR_BERSERKER_TALENT_10", "Warrior", "Berserker", "Rations");
            // The rations overturner comes from makeRations() each time this branch runs. The two
            // numbers after it are passed exactly as given, 2 then 1.
            t.setCombatStartOverturner(makeRations(), 2, 1);
            return t;
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_11")) {
            return TalentCatalog.createUnstoppableTalent();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_12")) {
            return TalentCatalog.createBlazingSwordTalent();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_13")) {
            return TalentCatalog.createBerserkerTalent13();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_14")) {
            return TalentCatalog.createBladeDancerTalent();
        }


        // Unqualified calls such as this one resolve to static methods of Skills itself. The same
        // applies to the beastmaster, focus, crafting-bottom and summoner branches and to
        // makeRations.
        if(talent.equals("UTILITY_TALENT_TOP_1")) {
            return clearMindTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_2")) {
            return createMeticulousnessTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_3")) {
            // TalentFactory.create is not given the display name. Every branch that uses it sets
            // the name by a separate setDisplayName call on the returned talent, so a new branch
            // must not drop that call.
            Talent t = TalentFactory.create(R.drawable.hourglass_x_1, "UTILITY_TALENT_TOP_3", "Classless", "Spiritual", 1);
            t.setDisplayName("Here and Now");
            t.setChanceToGrantOneChronosAfterAdventure(20);
            return t;
        }
        if(talent.equals("UTILITY_TALENT_TOP_4")) {
            Talent t = TalentFactory.create(R.drawable.skull_potion_ic, "UTILITY_TALENT_TOP_4", "Classless", "Spiritual", 1);
            // Two values are passed here, 2 then 1, in that order.
            t.setIncreaseDropChanceOfQualityItemsByPercent(2, 1);
            t.setDisplayName("Reliquary");
            return t;
        }
        if(talent.equals("UTILITY_TALENT_TOP_5")) {
            return createTrophyCollectorTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_6")) {
            return createSixthSenseTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_7")) {
            return createLastRespectTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_8")) {
            Talent t = TalentFactory.create(R.drawable.quests_tab_and_conditions_met, "UTILITY_TALENT_TOP_8", "Classless", "Spiritual", 1);
            t.setIncreaseGoldByPercentForQuest(4);
            t.setDisplayName("Trustworthy");
            return t;
        }
        if(talent.equals("UTILITY_TALENT_TOP_9")) {
            return createVenisonExpertTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_10")) {
            return cultivationTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_11")) {
            return spoilTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_12")) {
            return tanneryTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_13")) {
            return createManifestationTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_14")) {
            return createSacredGemsTalent();
        }
        // The bottom utility talents use "Material" as the fourth argument, where the top ones use
        // "Spiritual". The split between the two rows follows that argument.
        if(talent.equals("UTILITY_TALENT_BOTTOM_1")) {
            Talent t = TalentFactory.create(R.drawable.toss_gold, "UTILITY_TALENT_BOTTOM_1", "Classless", "Material", 1);
            t.setDisplayName("Thrifty");
            // Thrifty gives 2 to setIncreaseGoldByPercentForQuest, half the 4 that Trustworthy
            // gives in the top row.
            t.setIncreaseGoldByPercentForQuest(2);
            return t;
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_2")) {
            Talent t = TalentFactory.create(R.drawable.challenger, "UTILITY_TALENT_BOTTOM_2", "Classless", "Material", 1);
            t.setChanceToGrantOneEatableGoldAfterChallenge(10);
            t.setDisplayName("Challenger");
            return t;
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_3")) {
            Talent t = TalentFactory.create(R.drawable.ic_cave_with_eyes, "UTILITY_TALENT_BOTTOM_3", "Classless", "Material", 1);
            t.setDisplayName("Adventurer");
            t.setDecreaseAdventureGoldCostByPercent(10);
            return t;
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_4")) {
            return TalentDefinitions.scavengerTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_5")) {
            return TalentDefinitions.dapperTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_6")) {
            Talent t = TalentFactory.create(R.drawable.ic_rip, "UTILITY_TALENT_BOTTOM_6", "Classless", "Material", 1);
            t.setDisplayName("Hitman");
            t.setChanceToGrantExtraDeedOnWantedQuest(3);
            return t;
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_7")) {
            return TalentDefinitions.createHarvestTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_8")) {
            return TalentDefinitions.createPathfinderTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_9")) {
            return TalentDefinitions.createLumberjackTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_10")) {
            return TalentDefinitions.createLightfootTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_11")) {
            return TalentDefinitions.createTreasureCollectorTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_12")) {
            return TalentDefinitions.createProspectingTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_13")) {
            return TalentDefinitions.searcherTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_14")) {
            return TalentDefinitions.farmingTalent();
        }





        if(talent.equals("HUNTER_RANGER_TALENT_1")) {
            return TalentCatalog.buildSteadyTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_2")) {
            Talent t = b_2.j(R.drawable.hunter_talent_11, "HUNTER_RANGER_TALENT_2", "Hunter", "Ranger", "Determination");
            t.setManaRegenPercent(1);
            t.setWeaponCritChance(1);
            return t;
        }
        if(talent.equals("HUNTER_RANGER_TALENT_3")) {
            return TalentCatalog.createVenomArrowMasteryTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_4")) {
            return TalentCatalog.createJungleRemedyTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_5")) {
            return TalentCatalog.createRainOfArrowsTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_6")) {
            return TalentCatalog.createHuntTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_7")) {
            Talent t = b_2.j(R.drawable.lightning_reflexes, "HUNTER_RANGER_TALENT_7", "Hunter", "Ranger", "Lightning Reflexes");
            t.setVigilance(2);
            return t;
        }
        if(talent.equals("HUNTER_RANGER_TALENT_8")) {
            return TalentCatalog.createTrapMasteryTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_9")) {
            return TalentCatalog.createHeadshotTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_10")) {
            Talent t = b_2.j(R.drawable.glacier_arrow, "HUNTER_RANGER_TALENT_10", "Hunter", "Ranger", "Glacier Arrow");
            // Both ability names are literal strings, so the compiler cannot catch a misspelling.
            // The chance comes first and the replaced and replacing names follow, in that order.
            t.setChanceToReplaceSkillOnCast(5, "Frost Arrow", "Glacier Arrow");
            return t;
        }
        if(talent.equals("HUNTER_RANGER_TALENT_11")) {
            return TalentCatalog.createRangersMarkTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_12")) {
            return TalentCatalog.createVolleyTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_13")) {
            return TalentCatalog.createMarksmanTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_14")) {
            return TalentCatalog.createBarrageMasteryTalent();
        }


        if(talent.equals("HUNTER_BEASTMASTER_TALENT_1")) {
            return createCompanionshipTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_2")) {
            return createBashMasteryTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_3")) {
            return createHideExpertTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_4")) {
            return createHunterTalent4();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_5")) {
            return createHunterTalent5();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_6")) {
            return createTrackBeastTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_7")) {
            return createBeastmasterInterceptionTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_8")) {
            return createSerenityMasteryTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_9")) {
            return createSpiritLinkTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_10")) {
            return createSummonTunAkanaTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_11")) {
            return createSummonVukkTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_12")) {
            return createSummonVenombeakTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_13")) {
            return createFrostArrowMasteryTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_14")) {
            return createPackLeaderTalent();
        }
        // Beastmaster is the only tree here that reaches a fifteenth id. The other trees stop at
        // 14 or lower.
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_15")) {
            return createLuringScentTalent();
        }


        // From here on the ids carry only the branch name, such as SHROUD or FIRE. The class
        // appears only as the third argument, for example "Assassin" for Shroud and Focus.
        if(talent.equals("SHROUD_TALENT_1")) {
            return TalentCatalog.createShroudTalent1();
        }
        if(talent.equals("SHROUD_TALENT_2")) {
            return TalentCatalog.createStealthMasteryTalent();
        }
        if(talent.equals("SHROUD_TALENT_3")) {
            return TalentCatalog.createShroudVenomTalent();
        }
        if(talent.equals("SHROUD_TALENT_4")) {
            return TalentCatalog.createForestDwellerTalent();
        }
        if(talent.equals("SHROUD_TALENT_5")) {
            return TalentCatalog.createBackstabMasteryTalent();
        }
        if(talent.equals("SHROUD_TALENT_6")) {
            return TalentCatalog.createExecutionTalent();
        }
        if(talent.equals("SHROUD_TALENT_7")) {
            return TalentCatalog.createPursuanceTalent();
        }
        if(talent.equals("SHROUD_TALENT_8")) {
            return TalentCatalog.createVenomMasteryTalent();
        }
        if(talent.equals("SHROUD_TALENT_9")) {
            return TalentCatalog.createToxicityTalent();
        }
        if(talent.equals("SHROUD_TALENT_10")) {
            Talent t = b_2.j(R.drawable.green_blade, "SHROUD_TALENT_10", "Assassin", "Shroud", "Mageblade");
            t.setPercentPhysicalDamagePlus(2);
            t.setPercentMagicDamagePlus(2);
            return t;
        }
        if(talent.equals("SHROUD_TALENT_11")) {
            return TalentCatalog.createCautionTalent();
        }
        if(talent.equals("SHROUD_TALENT_12")) {
            return TalentCatalog.createParasiteTalent();
        }
        if(talent.equals("SHROUD_TALENT_13")) {
            return TalentCatalog.createShadowTalent();
        }
        if(talent.equals("SHROUD_TALENT_14")) {
            return TalentCatalog.createToxicTwinBladesTalent();
        }




        if(talent.equals("FOCUS_TALENT_1")) {
            return makeVantageTalent();
        }
        if(talent.equals("FOCUS_TALENT_2")) {
            return createTwinBladesTalent();
        }
        if(talent.equals("FOCUS_TALENT_3")) {
            return createTwinBladesTalent2();
        }
        if(talent.equals("FOCUS_TALENT_4")) {
            return createOpportunistTalent();
        }
        if(talent.equals("FOCUS_TALENT_5")) {
            return throwingKnivesTalent();
        }
        if(talent.equals("FOCUS_TALENT_6")) {
            return meditationTalent();
        }
        if(talent.equals("FOCUS_TALENT_7")) {
            return cobraStrikeTalent();
        }
        if(talent.equals("FOCUS_TALENT_8")) {
            Talent t = b_2.j(R.drawable.green_dice, "FOCUS_TALENT_8", "Assassin", "Focus", "Chaos Dice");
            t.setMeleeCritDamagePercentBonus(2);
            t.setMagicCritDamagePercentBonus(2);
            return t;
        }
        if(talent.equals("FOCUS_TALENT_9")) {
            return sentientLotusTalent();
        }
        if(talent.equals("FOCUS_TALENT_10")) {
            return createElementalEvasionTalent();
        }
        if(talent.equals("FOCUS_TALENT_11")) {
            Talent t = b_2.j(R.drawable.green_man, "FOCUS_TALENT_11", "Assassin", "Focus", "Agile");
            t.setVigilance(2);
            t.setMeleeCritDamagePercentBonus(2);
            return t;
        }
        if(talent.equals("FOCUS_TALENT_12")) {
            return createLethalProximityTalent();
        }
        if(talent.equals("FOCUS_TALENT_13")) {
            return createQuickstrikeTalent();
        }
        if(talent.equals("FOCUS_TALENT_14")) {
            return createStealWeaponTalent();
        }


        // FIRE and FROST ids both pass "Elementalist" as the third argument. "Elemental Fire" and
        // "Elemental Frost" tell them apart.
        if(talent.equals("FIRE_TALENT_1")) {
            return TalentCatalog.createFireTalentLavaField();
        }
        if(talent.equals("FIRE_TALENT_2")) {
            Talent t = b_2.j(R.drawable.fireball, "FIRE_TALENT_2", "Elementalist", "Elemental Fire", "Fireball Mastery");
            // The ability is named by a literal string, so renaming the ability means editing this
            // literal too. The same is true of "Omen" in RITUALIST_TALENT_8.
            t.addCritChanceForAbility("Fireball", 5);
            return t;
        }
        if(talent.equals("FIRE_TALENT_3")) {
            Talent t = b_2.j(R.drawable.ele_fire_talent_smite, "FIRE_TALENT_3", "Elementalist", "Elemental Fire", "Critical Strike");
            t.setMagicCritChance(1);
            return t;
        }
        if(talent.equals("FIRE_TALENT_4")) {
            return TalentCatalog.createCatalyzeMasteryTalent();
        }
        if(talent.equals("FIRE_TALENT_5")) {
            return TalentCatalog.createElementalistTalent();
        }
        if(talent.equals("FIRE_TALENT_6")) {
            return TalentCatalog.createFireTalent6();
        }
        if(talent.equals("FIRE_TALENT_7")) {
            return TalentCatalog.createVolcanoTalent();
        }
        if(talent.equals("FIRE_TALENT_8")) {
            return TalentCatalog.createMeltingTalent();
        }
        if(talent.equals("FIRE_TALENT_9")) {
            return TalentCatalog.createTamedFireSpiritTalent();
        }
        if(talent.equals("FIRE_TALENT_10")) {
            Talent t = b_2.j(R.drawable.ele_fire_arrows, "FIRE_TALENT_10", "Elementalist", "Elemental Fire", "Precise Destruction");
            t.setRangedCritChance(2);
            t.setPercentMagicDamagePlus(1);
            return t;
        }
        if(talent.equals("FIRE_TALENT_11")) {
            return TalentCatalog.createSurgeTalent2();
        }
        if(talent.equals("FIRE_TALENT_12")) {
            return TalentCatalog.createPhoenixMasteryTalent();
        }
        if(talent.equals("FIRE_TALENT_13")) {
            return TalentCatalog.buildElementalistTalent();
        }
        if(talent.equals("FIRE_TALENT_14")) {
            return TalentCatalog.buildChainReactionTalent();
        }



        if(talent.equals("FROST_TALENT_1")) {
            return TalentDefinitions.createFrostboltMasteryTalent();
        }
        if(talent.equals("FROST_TALENT_2")) {
            Talent t = b_2.j(R.drawable.ele_frost_talent_winter, "FROST_TALENT_2", "Elementalist", "Elemental Frost", "Frozen Blood");
            t.setPercentMagicArmorPlus(4);
            return t;
        }
        if(talent.equals("FROST_TALENT_3")) {
            Talent t = b_2.j(R.drawable.ele_frost_talent_magic, "FROST_TALENT_3", "Elementalist", "Elemental Frost", "Winter's Wrath");
            t.setPercentMagicDamagePlus(1);
            return t;
        }
        if(talent.equals("FROST_TALENT_4")) {
            return TalentDefinitions.createFrostTalent4();
        }
        if(talent.equals("FROST_TALENT_5")) {
            return TalentDefinitions.createBarrierMasteryTalent();
        }
        // The polymage ids sit between FROST_TALENT_5 and FROST_TALENT_6. Because branch order
        // does not affect which branch matches, their place here is only for grouping.
        if(talent.equals("FROST_TALENT_POLYMAGE_1")) {
            return TalentDefinitions.createPolymageFrostTalent();
        }
        if(talent.equals("FROST_TALENT_POLYMAGE_2")) {
            return TalentDefinitions.createPolymageFireTalent();
        }
        if(talent.equals("FROST_TALENT_6")) {
            return TalentDefinitions.createFrostTalentSix();
        }
        if(talent.equals("FROST_TALENT_7")) {
            Talent t = b_2.j(R.drawable.ele_frost_talent_dust, "FROST_TALENT_7", "Elementalist", "Elemental Frost", "Mana Blessing");
            t.setMissingManaIncreaseAllDamage(1, 0.1f);
            return t;
        }
        if(talent.equals("FROST_TALENT_8")) {
            return TalentDefinitions.createFrostTalentEight();
        }
        if(talent.equals("FROST_TALENT_9")) {
            return TalentDefinitions.createFrostTalentNine();
        }
        if(talent.equals("FROST_TALENT_10")) {
            return TalentDefinitions.createFreezingGraspTalent();
        }
        if(talent.equals("FROST_TALENT_11")) {
            return TalentDefinitions.createFrostTalent11();
        }
        if(talent.equals("FROST_TALENT_12")) {
            return TalentDefinitions.createFrostbiteTalent();
        }
        if(talent.equals("FROST_TALENT_13")) {
            return TalentDefinitions.createDeterminismTalent();
        }
        if(talent.equals("FROST_TALENT_14")) {
            return TalentDefinitions.createHailstormTalent();
        }




        // Only this branch and CRAFTING_BOTTOM_TALENT_10 set a chronos cost in this method. Both
        // set it to 1.
        if(talent.equals("CRAFTING_TOP_TALENT_1")) {
            Talent t = b_2.j(R.drawable.artifice, "CRAFTING_TOP_TALENT_1", "Crafting", "Innovation", "Artifice");
            t.setChronosCost(1);
            t.setChanceToGrantRandomArcaneAfterCraftingArmor(1);
            return t;
        }
        if(talent.equals("CRAFTING_TOP_TALENT_2")) {
            return TalentDefinitions.createForgeryTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_3")) {
            return TalentDefinitions.createEfficiencyTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_4")) {
            Talent t3 = TalentFactory.create(R.drawable.infinite_precision, "CRAFTING_TOP_TALENT_4", "Crafting", "Innovation", 1);
            t3.setDisplayName("Infinite Precision");
            t3.setWeaponSmithModifier(1);
            return t3;
        }
        if(talent.equals("CRAFTING_TOP_TALENT_5")) {
            // no talent is built for this id; it ends in the "not found" error below
        }
        if(talent.equals("CRAFTING_TOP_TALENT_6")) {
            Talent t2 = TalentFactory.create(R.drawable.ic_inventive, "CRAFTING_TOP_TALENT_6", "Crafting", "Innovation", 1);
            t2.setDisplayName("Inventive");
            t2.setChanceToGrantOneRandomArcaneAfterCraftingWeapon(4);
            return t2;
        }
        if(talent.equals("CRAFTING_TOP_TALENT_7")) {
            Talent t = TalentFactory.create(R.drawable.chalice_silver, "CRAFTING_TOP_TALENT_7", "Crafting", "Innovation", 1);
            t.setDisplayName("TODO: PERK D");
            return t;
        }
        if(talent.equals("CRAFTING_TOP_TALENT_8")) {
            return TalentDefinitions.createMassProductionTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_9")) {
            return TalentDefinitions.createEngineeringTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_10")) {
            return TalentDefinitions.createPatternsTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_11")) {
            return TalentDefinitions.createReshapingTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_12")) {
            return TalentDefinitions.createScalingTalent();
        }


        // The crafting bottom row uses "Tradition" as the fourth argument, where the top row uses
        // "Innovation".
        if(talent.equals("CRAFTING_BOTTOM_TALENT_1")) {
            Talent t = TalentFactory.create(R.drawable.moderation, "CRAFTING_BOTTOM_TALENT_1", "Crafting", "Tradition", 1);
            t.setDisplayName("Moderation");
            t.setDecreaseProcessingPricePercent(1);
            return t;
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_2")) {
            return austerityTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_3")) {
            return fastingTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_4")) {
            return armorsmithTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_5")) {
            return createCraftingTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_6")) {
            return createSeparationTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_7")) {
            Talent t = TalentFactory.create(R.drawable.green_hammer, "CRAFTING_BOTTOM_TALENT_7", "Crafting", "Tradition", 1);
            // Arcanist sets 5 on the same armor-crafting chance that Artifice sets to 1.
            t.setChanceToGrantRandomArcaneAfterCraftingArmor(5);
            t.setDisplayName("Arcanist");
            return t;
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_8")) {
            return createAbundanceTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_9")) {
            Talent t = TalentFactory.create(R.drawable.chalice_silver, "CRAFTING_BOTTOM_TALENT_9", "Crafting", "Tradition", 1);
            t.setDisplayName("PERK C");
            return t;
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_10")) {
            // Engraving sets the same weapon smith modifier as Infinite Precision, 1, and adds a
            // chronos cost of 1.
            Talent t = b_2.j(R.drawable.engraving, "CRAFTING_BOTTOM_TALENT_10", "Crafting", "Tradition", "Engraving");
            t.setWeaponSmithModifier(1);
            t.setChronosCost(1);
            return t;
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_11")) {
            Talent t = TalentFactory.create(R.drawable.lasting_attempt, "CRAFTING_BOTTOM_TALENT_11", "Crafting", "Tradition", 1);
            t.setEquipmentSmithModifier(1);
            t.setDisplayName("Lasting Attempt");
            return t;
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_12")) {
            return createPreservationTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_13")) {
            return createAncientPracticesTalent();
        }




        // Summoner and Ritualist ids both pass "Occultist" as the third argument. They differ only
        // in the fourth argument.
        if(talent.equals("SUMMONER_TALENT_1")) {
            return createOccultistTalent();
        }
        if(talent.equals("SUMMONER_TALENT_2")) {
            Talent t = b_2.j(R.drawable.occ_summoner_talent_staff, "SUMMONER_TALENT_2", "Occultist", "Summoner", "Staff Mastery");
            t.setWeaponCritChance(2);
            return t;
        }
        if(talent.equals("SUMMONER_TALENT_3")) {
            Talent t = b_2.j(R.drawable.purple_skull, "SUMMONER_TALENT_3", "Occultist", "Summoner", "Aspiration");
            t.setCriticalChanceByInactiveGuardian(1);
            return t;
        }
        if(talent.equals("SUMMONER_TALENT_4")) {
            return createZombieMasteryTalent();
        }
        if(talent.equals("SUMMONER_TALENT_5")) {
            return createBansheeMasteryTalent();
        }
        if(talent.equals("SUMMONER_TALENT_6")) {
            return createBurnCorpseMasteryTalent();
        }
        if(talent.equals("SUMMONER_TALENT_7")) {
            return createFeebleMasteryTalent();
        }
        if(talent.equals("SUMMONER_TALENT_8")) {
            return createSummonerTalent8();
        }
        if(talent.equals("SUMMONER_TALENT_8_1")) {
            return createBoneArrowMastery();
        }
        if(talent.equals("SUMMONER_TALENT_9")) {
            return createSoulInfusion();
        }
        if(talent.equals("SUMMONER_TALENT_10")) {
            return createUnholyFlamesTalent();
        }
        if(talent.equals("SUMMONER_TALENT_11")) {
            return makeSacrificeTalent();
        }
        if(talent.equals("SUMMONER_TALENT_12")) {
            return makeUnholyOutburstTalent();
        }
        if(talent.equals("SUMMONER_TALENT_13")) {
            return makeFalseSisterhoodTalent();
        }
        if(talent.equals("RITUALIST_TALENT_1")) {
            return TalentDefinitions.createDrainMasteryTalent();
        }
        if(talent.equals("RITUALIST_TALENT_2")) {
            return TalentDefinitions.createUnholyMightTalent();
        }
        if(talent.equals("RITUALIST_TALENT_3")) {
            Talent t = b_2.j(R.drawable.occ_ritualist_abundance, "RITUALIST_TALENT_3", "Occultist", "Ritualist", "Abundance");
            t.setManaRegenPercent(3);
            return t;
        }
        if(talent.equals("RITUALIST_TALENT_4")) {
            return TalentDefinitions.createCreepingAuraTalent();
        }
        if(talent.equals("RITUALIST_TALENT_5")) {
            return TalentDefinitions.createImpetusTalent();
        }
        if(talent.equals("RITUALIST_TALENT_6")) {
            return TalentDefinitions.createDestroyFleshTalent();
        }
        if(talent.equals("RITUALIST_TALENT_7")) {
            return TalentDefinitions.createMenaceTalent();
        }
        if(talent.equals("RITUALIST_TALENT_8")) {
            Talent t = b_2.j(R.drawable.occ_ritualist_face, "RITUALIST_TALENT_8", "Occultist", "Ritualist", "Evildoer");
            t.addCritChanceForAbility("Omen", 5);
            return t;
        }
        if(talent.equals("RITUALIST_TALENT_9")) {
            return TalentDefinitions.createUnholyGreedTalent();
        }
        if(talent.equals("RITUALIST_TALENT_10")) {
            Talent t = b_2.j(R.drawable.purple_grow_magic, "RITUALIST_TALENT_10", "Occultist", "Ritualist", "Overtuned");
            t.setMagicCritDamagePercentBonus(4);
            return t;
        }
        if(talent.equals("RITUALIST_TALENT_11")) {
            return TalentDefinitions.createOccultistSpellstealTalent();
        }
        if(talent.equals("RITUALIST_TALENT_12")) {
            return TalentDefinitions.createMystifyTalent();
        }
        if(talent.equals("RITUALIST_TALENT_13")) {
            return TalentDefinitions.createEtherealTalent();
        }
        if(talent.equals("RITUALIST_TALENT_14")) {
            return TalentDefinitions.createNightmareTalent();
        }
        // All Infinus ids are built by TalentDefinitions. None is configured inline.
        if(talent.equals("INFINUS_TALENT_1")) {
            return TalentDefinitions.createInfinusTalent1();
        }
        if(talent.equals("INFINUS_TALENT_2")) {
            return TalentDefinitions.createInfinusTalent2();
        }
        if(talent.equals("INFINUS_TALENT_3")) {
            return TalentDefinitions.createInfinusTalent3();
        }
        if(talent.equals("INFINUS_TALENT_4")) {
            return TalentDefinitions.infinusTalent4();
        }
        if(talent.equals("INFINUS_TALENT_5")) {
            return TalentDefinitions.infinusTalent5();
        }
        if(talent.equals("INFINUS_TALENT_6")) {
            return TalentDefinitions.infinusTalent6();
        }
        if(talent.equals("INFINUS_TALENT_7")) {
            return TalentDefinitions.infinusTalent7();
        }
        if(talent.equals("INFINUS_TALENT_8")) {
            return TalentDefinitions.createInfinusTalentEight();
        }
        if(talent.equals("INFINUS_TALENT_9")) {
            return TalentDefinitions.createInfinusTalentNine();
        }
        if(talent.equals("INFINUS_TALENT_10")) {
            return TalentDefinitions.createInfinusTalentTen();
        }
        if(talent.equals("INFINUS_TALENT_11")) {
            return TalentDefinitions.createInfinusTalentEleven();
        }
        if(talent.equals("INFINUS_TALENT_12")) {
            return TalentDefinitions.createAnomalyTalent();
        }
        if(talent.equals("CATALUS_TALENT_1")) {
            Talent t = b_2.j(R.drawable.perk_catalus_1, "CATALUS_TALENT_1", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            // The Catalus branches are the only ones here that set an infinity cost. Each sets it
            // to 1, together with a magic crit chance of 1.
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_2")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_2", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_3")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_3", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_4")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_4", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_5")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_5", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_6")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_6", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_7")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_7", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_8")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_8", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_9")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_9", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_10")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_10", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_11")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_11", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_12")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_12", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }

        // Any id that no branch returns for ends here, including an empty string and wrong-case
        // ids. RuntimeException is unchecked, so callers are not forced to handle it. The raw id
        // is appended so the failing key shows in the message.
        throw new RuntimeException("Talent not found: " + talent);
    }
}
