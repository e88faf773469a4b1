package app.arena.presets;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import app.work.GeneralHelper;
import app.items.AiPointCalculator;
import app.support.GameUtils;
import app.effects.SpecialEffectsUtils;
import boss.vaarg.TargetScoringAi;
import chat.ChatLine;
import chat.MoveType;
import effects.ConditionalApply;
import effects.RandomOverturnerEffect2;
import effects.RemoveBuffsMove;
import game.stats.StatTypes;
import app.school.SchoolTypes;
import util.Skills;

import java.util.ArrayList;

/**
 * Static factory for preset moves, talents, elixirs and entities. Every call builds new objects,
 * so a caller can change what it gets back without affecting later calls.
 */
public abstract class ArenaPresets {

    /**
     * The list keeps insertion order: the bear form first, then the hex, the pyromaniac marker and
     * the four helper moves. The raw ArrayList holds mixed move types, so readers must check each
     * element's type before casting.
     */
    public static ArrayList createDefaultMoves2() {
        ArrayList moves = new ArrayList<>();

        moves.add(ArenaPresets.createBearForm());

        // The trailing 3 is passed to the HarmfulMove constructor. Here it is combined with
        // shapeshift, pacifism and rage on the same overturner.
        HarmfulMove vimpusChickenHex = new HarmfulMove(R.drawable.vimpus_baby, "Emberford Hex", 3);
        vimpusChickenHex.setShapeshift(true, "vimpus_baby");
        vimpusChickenHex.setPacifism(true);
        vimpusChickenHex.setRage(true);
        // The internal name stays "Emberford Hex" while the player sees this display name. Lookups
        // by name should use the internal name.
        vimpusChickenHex.setDisplayName("Hex - Vimpus Chick");
        moves.add(vimpusChickenHex);

        BenignMove pyroSkull = new BenignMove(R.drawable.pyromaniac_skull, "Pyromaniac");
        // Not removable, so this entry works as a permanent marker whose only visible effect is
        // its description.
        pyroSkull.setRemovable(false);
        pyroSkull.setDescription("Razok loves fire very much. Maybe even too much...");
        moves.add(pyroSkull);

        moves.add(createImpatientKiller());
        moves.add(createYarr());
        moves.add(createSunViperVenom());
        moves.add(createSunViperVenom2());

        return moves;
    }

    public static Attack createBurnAcidMove() {
        Attack burnAcid = new Attack(R.drawable.green_flames, "Burn Acid", StatTypes.magicDamage, 40, MoveType.magic);
        // The trigger wraps the enemy overturner of a separately built Acid Beam move, not the
        // venom overturner set below. Reordering these lines does not change which overturner the
        // trigger holds, because it is taken from a new Acid Beam instance.
        burnAcid.setCustomTrigger(new RandomOverturnerEffect2(50, new Overturner[]{ArenaPresets.createAcidBeamMove().getOverturnerEnemyTarget()}, 1));
        HarmfulMove venom1Overturner = new HarmfulMove(R.drawable.green_flames, "Burn Acid", 4);
        venom1Overturner.setVenom(true);
        // Stacking intensity means repeated hits add together. For example, two stacks give -30%
        // physical and -30% magic armor if each stack adds its -15.
        venom1Overturner.setStacksIntensity(true);
        venom1Overturner.setPercentPhysicalArmorPlus(-15);
        venom1Overturner.setPercentMagicArmorPlus(-15);
        venom1Overturner.setHealingRegenPercent(-3);
        burnAcid.setOverturnerEnemyTarget(venom1Overturner);

        burnAcid.setMoveAI(new TargetScoringAi(22));
        burnAcid.setManaCost(72);
        // The cooldown is set through initCooldown rather than a plain setter, as in every preset
        // in this class.
        burnAcid.initCooldown(3);
        burnAcid.setSchoolType(SchoolTypes.generalType);
        return burnAcid;
    }

    public static BenignMove createFastRegenerationElixir() {
        BenignMove fastHealingElixir = SpecialEffectsUtils.createMoveElixir(R.drawable.yellow_elixir_1, "Fast Regeneration Elixir", 30, true, false);
        fastHealingElixir.setBonusXpOnWin(5);
        fastHealingElixir.setDividesWoundTurns(true);
        fastHealingElixir.setHealingEfficiencyPercent(60);
        return fastHealingElixir;
    }

    public static HarmfulMove createGutInfectionMove() {
        HarmfulMove gutInfection = new HarmfulMove(R.drawable.pool_of_blood, "Gut Infection");
        // This infection can only be cleared by eating, because setRemovable(false) blocks the
        // normal removal path.
        gutInfection.setRemovedByEating(true);
        gutInfection.setRemovable(false);
        gutInfection.setStacksIntensity(true);
        gutInfection.setManaRegenPercent(-25);
        gutInfection.setDescription("Your stomach aches. Maybe eating food could ease the infection.");
        return gutInfection;
    }

    public static Attack createPushbackMove() {
        Attack pushback = new Attack(R.drawable.push_back, "Pushback", StatTypes.magicDamage, 36, MoveType.melee);
        // ConditionalApply receives two pushback effects, one built with 2 and one with no
        // argument, plus 0 as the last value. Keep the order of the arguments.
        pushback.setCustomTrigger(new ConditionalApply(Skills.createPushbackEffect(2), Skills.createPushbackEffect(), 0));
        pushback.setAiPoints(70);
        pushback.setManaCost(140);
        pushback.initCooldown(8);
        pushback.setSchoolType(SchoolTypes.generalType);
        return pushback;
    }



    public static Preparation createToxicMistForm() {
        Preparation move = new Preparation(R.drawable.mist_form, "Toxic Mist Form");
        move.setSound(R.raw.se_venom_cloud);
        move.setAiPoints(70);
        Overturner toxicMistForm = new BenignMove(R.drawable.mist_form, "Toxic Mist Form", 2);
        toxicMistForm.setShapeshift(true, "mist_form");
        // The hit effect is added to whoever lands a melee hit while the form is active. Ranged
        // and magic attacks are blocked instead.
        toxicMistForm.setOvAddUponMeleeHit(Skills.createToxicMistHitEffect(2));
        toxicMistForm.setRangedBlock(true);
        toxicMistForm.setMagicBlock(true);
        move.setOverturnerSelfTarget(toxicMistForm);
        move.setManaCost(80);
        move.initCooldown(7);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static ArrayList createExtraMoves() {
        ArrayList moves = new ArrayList<>();
        moves.add(createHolyPrayerBuff());
        return moves;
    }
    public static Talent createLightfootTalent() {
        Talent talent = GameUtils.createTalent(R.drawable.lightfoot, "UTILITY_TALENT_BOTTOM_10", "Classless", "Material", 1);
        talent.setMaxStacks(1);
        talent.setExtraStepsDuringFields(1);
        talent.setDisplayName("Lightfoot");
        return talent;
    }

    public static Preparation createCalmMove() {
        Preparation move = new Preparation(R.drawable.calm_icon, "Calm");
        move.setAiPoints(100);
        // Calm is a zero-cost, self-target preparation with a 100-turn cooldown. Its effect, built
        // below, cannot be removed.
        move.setOverturnerSelfTarget(createCalmEffect());
        move.setManaCost(0);
        move.initCooldown(100);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static BenignMove createFieryBreathElixir() {
        BenignMove fierceCut = new BenignMove(R.drawable.fiery_potion, "Fiery Breath Elixir", 8);
        fierceCut.setElixir(true);
        // The same fiery breath effect is applied both each turn and each enemy turn. Two separate
        // instances are created so the two hooks do not share state.
        fierceCut.setOvAddOnEachTurnForEnemy(Skills.createFieryBreathEffect(2));
        fierceCut.setOvAddOnEachTurn(Skills.createFieryBreathEffect(2));
        return fierceCut;
    }

    public static Talent createInfinusTalent1() {
        // The three Infinus talents differ only in their id string. Each allows up to 5 stacks at
        // an infinity cost of 1.
        Talent talent1 = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_1", "Anomaly", "Infinus", "TODO Infinus");
        talent1.setMeleeCritChance(1);
        talent1.setMaxStacks(5);
        talent1.setInfinityCost(1);
        return talent1;
    }

    public static Attack createRabidMarkMove() {
        Attack bleedingCuts = new Attack(R.drawable.rabid_mark, "Rabid Mark", StatTypes.physicalDamage, 40, MoveType.melee);
        // RemoveBuffsMove(1) runs as the custom trigger, alongside the enemy overturner that sets
        // healing efficiency to -100.
        bleedingCuts.setCustomTrigger(new RemoveBuffsMove(1));
        HarmfulMove rabidOv = new HarmfulMove(R.drawable.rabid_mark, "Rabid Mark", 3);
        rabidOv.setHealingEfficiencyPercent(-100);
        // The rabid mark effect is re-added every turn for the 3-turn duration of the overturner.
        rabidOv.setOvAddOnEachTurn(Skills.createRabidMarkEffect(2));
        bleedingCuts.setOverturnerEnemyTarget(rabidOv);
        bleedingCuts.setManaCost(64);
        bleedingCuts.initCooldown(6);
        bleedingCuts.setAiPoints(60);
        bleedingCuts.setSchoolType(SchoolTypes.generalType);
        return bleedingCuts;
    }

    public static Attack createToxicSpitMove() {
        Attack toxicSpit = new Attack(R.drawable.corrosive_shot, "Toxic Spit", StatTypes.magicDamage, 32, MoveType.ranged);
        toxicSpit.setSound(R.raw.se_venom);
        toxicSpit.setAiPoints(50);
        toxicSpit.setManaCost(48);
        toxicSpit.initCooldown(2);
        // This venom lasts 8 turns and stacks intensity. All four penalties therefore scale with
        // the number of stacks.
        HarmfulMove venom1Overturner = new HarmfulMove(R.drawable.corrosive_shot, "Toxic Spit", 8);
        venom1Overturner.setStacksIntensity(true);
        venom1Overturner.setVenom(true);
        venom1Overturner.setHealingEfficiencyPercent(-10);
        venom1Overturner.setManaRegenPercent(-10);
        venom1Overturner.setPercentMagicArmorPlus(-10);
        venom1Overturner.setHealingRegenPercent(-2);
        toxicSpit.setOverturnerEnemyTarget(venom1Overturner);
        toxicSpit.setOverturnerEnemyTarget(venom1Overturner);
        toxicSpit.setSchoolType(SchoolTypes.generalType);
        return toxicSpit;
    }

    /**
     * Returns a new list on every call, so callers may add to it freely.
     */
    public static ArrayList createEmptyList(){
        return new ArrayList<>();
    }

    public static Talent createTreasureCollectorTalent() {
        Talent talent = GameUtils.createTalent(R.drawable.chalice_gold, "UTILITY_TALENT_BOTTOM_11", "Classless", "Material", 1);
        talent.setMaxStacks(1);
        talent.setDisplayName("Treasure Collector");
        // The two arguments are passed as given. Their meaning is defined by Talent.
        talent.setIncreaseDropChanceOfQualityItemsByPercent(2, 3);
        return talent;
    }


    public static BenignMove createCalmEffect() {
        BenignMove calm = new BenignMove(R.drawable.calm_icon, "Calm", 4);
        calm.setRemovable(false);
        // The rampage on expiration is described here only. This factory sets just the 4-turn
        // duration and non-removability.
        calm.setDescription("On expiration this creature starts a rampage.");
        return calm;
    }

    public static Preparation createFlameForm() {
        Preparation flameForm = com.google.android.gms.internal.ads.b_2.i(R.drawable.fire_dragon_big, "Flame Form", R.raw.se_fire_generic_spell_2);
        flameForm.setMoveAI(new GeneralHelper(18));
        BenignMove fireDragonForm = new BenignMove(R.drawable.fire_dragon_big, "Flame Form");
        fireDragonForm.setShapeshift(true, "fire_dragon_big");
        // The +100 magic damage and the exact reactive damage of 120 apply only while the
        // shapeshift is active. The 999 cooldown below leaves the form usable effectively once per
        // fight.
        fireDragonForm.modifyStatAtom(StatTypes.magicDamage, 100);
        fireDragonForm.setReactiveDamageExact(120);
        flameForm.setOverturnerSelfTarget(fireDragonForm);
        flameForm.setManaCost(80);
        flameForm.initCooldown(999);
        flameForm.setSchoolType(SchoolTypes.generalType);
        return flameForm;
    }

    public static Talent createInfinusTalent2() {
        Talent talent1 = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_2", "Anomaly", "Infinus", "TODO Infinus");
        talent1.setMeleeCritChance(1);
        talent1.setMaxStacks(5);
        talent1.setInfinityCost(1);
        return talent1;
    }

    public static Preparation createParoxismForm() {
        Preparation paroxysm = new Preparation(R.drawable.paroxysm, "Paroxism");
        BenignMove paroxysmBuff = new BenignMove(R.drawable.paroxysm, "Paroxism", 6);
        // The buff grants three immunities for 6 turns. It does not heal or remove conditions that
        // are already on the caster.
        paroxysmBuff.setUnconsciousImmunity(true);
        paroxysmBuff.setBlindnessImmunity(true);
        paroxysmBuff.setVenomImmunity(true);
        paroxysm.setOverturnerSelfTarget(paroxysmBuff);
        paroxysm.setAiPoints(30);
        paroxysm.setManaCost(80);
        paroxysm.initCooldown(8);
        paroxysm.setSchoolType(SchoolTypes.generalType);
        return paroxysm;
    }

    public static Preparation createWerewolfHumanForm() {
        // The internal name must match the one used in createHumanWerewolfForm, while both show
        // "Human Form" to the player.
        Preparation werewolfHuman = GameUtils.createNamedSkill(R.drawable.icon_shapeshift_general, "Human Form - Deformed Werewolf", "Human Form");
        werewolfHuman.setMoveAI(new AiPointCalculator(18));
        werewolfHuman.setOverturnerSelfTarget(createHumanWerewolfForm());
        werewolfHuman.setManaCost(105);
        werewolfHuman.initCooldown(999);
        // Each chat line targets either a race (opponentClass left null) or a class (opponentRace
        // left null), never both.
        ChatLine townsfolkLine = new ChatLine();
        townsfolkLine.opponentRace = "Townsfolk";
        townsfolkLine.message = "We barely have anything to eat here in these woods... Now this will change.";
        townsfolkLine.opponentClass = null;
        townsfolkLine.extraCondition = null;
        townsfolkLine.font = R.font.bad_comic;
        // Each following ChatLine is obtained from werewolfHuman together with the previous line.
        // Only the last one, the Hunter line, is passed to addChat directly.
        ChatLine orcLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, townsfolkLine);
        orcLine.opponentRace = "Orc";
        orcLine.message = "We barely have anything to eat here in these woods... Now this will change.";
        orcLine.opponentClass = null;
        orcLine.extraCondition = null;
        orcLine.font = R.font.bad_comic;
        ChatLine dirkletLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, orcLine);
        dirkletLine.opponentRace = "Dirklet";
        dirkletLine.message = "I was hoping for a Human or an Orc... Your kind have so little flesh on their bones.";
        dirkletLine.opponentClass = null;
        dirkletLine.extraCondition = null;
        dirkletLine.font = R.font.bad_comic;
        ChatLine goblinLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, dirkletLine);
        goblinLine.opponentRace = "Goblin";
        goblinLine.message = "Your money can't buy food in these woods. You have to... Earn it.";
        goblinLine.opponentClass = null;
        goblinLine.extraCondition = null;
        goblinLine.font = R.font.bad_comic;
        ChatLine risenLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, goblinLine);
        risenLine.opponentRace = "Risen";
        risenLine.message = "We already have enough of your kind here... Go away... Or die AGAIN!";
        risenLine.opponentClass = null;
        risenLine.extraCondition = null;
        risenLine.font = R.font.bad_comic;
        ChatLine occultistLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, risenLine);
        occultistLine.opponentRace = null;
        occultistLine.message = "You are a freak to the bone and yet people say WE are the monsters...";
        occultistLine.opponentClass = "Occultist";
        occultistLine.extraCondition = null;
        occultistLine.font = R.font.bad_comic;
        ChatLine hunterLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, occultistLine);
        hunterLine.opponentRace = null;
        hunterLine.message = "You should've learnt to hunt somewhere else. Guess it's too late for you.";
        hunterLine.opponentClass = "Hunter";
        hunterLine.extraCondition = null;
        hunterLine.font = R.font.bad_comic;
        werewolfHuman.addChat(hunterLine);
        // Adds three empty chat entries after the targeted lines.
        werewolfHuman.addEmptyChat(3);
        werewolfHuman.setSchoolType(SchoolTypes.generalType);
        return werewolfHuman;
    }


    public static ArrayList createAlchemyBuffs() {
        ArrayList buffs = new ArrayList<>();

        // Declared as StatBlock but built as a 1-turn BenignMove, so it can be stored in the buff
        // list. It gives +6 to both physical and magic damage.
        StatBlock status2 = new BenignMove(R.drawable.liquid_green, "Alchemy Buff - Green", 1);
        status2.modifyStatAtom(StatTypes.physicalDamage, 6);
        status2.modifyStatAtom(StatTypes.magicDamage, 6);
        buffs.add(status2);
        return buffs;
    }

    public static Talent createProspectingTalent() {
        Talent talent = GameUtils.createTalent(R.drawable.prospecting, "UTILITY_TALENT_BOTTOM_12", "Classless", "Material", 1);
        talent.setDisplayName("Prospecting");
        // The pair holds the chance value 5 and the material type "Gem".
        talent.setChanceToDropExtraMaterialType(new Pair<>(5, "Gem"));
        return talent;
    }

    public static Guardian createCaveWolfEntity() {
        Guardian caveWolf = new Guardian(R.drawable.wolf_1, "wolf_1", "Cave Wolf");
        Attack growl = new Attack(R.drawable.wolf_1, "Cave Wolf", StatTypes.physicalDamage, 16, MoveType.melee);
        // The basic attack is marked as a guardian move. A new Battue move is used as the special
        // move.
        growl.setGuardianMove(true);
        growl.setSound(R.raw.se_beast_1);
        caveWolf.setMoveToCast(growl);
        caveWolf.setSpecialMoveToCast(ArenaPresets.createBattueMove());
        return caveWolf;
    }

    public static Preparation createFishScalesForm() {
        Preparation flameForm = new Preparation(R.drawable.fish_scales, "Fish Scales");
        flameForm.setAiPoints(5);
        Overturner fishScalesForm = new BenignMove(R.drawable.fish_scales, "Fish Scales");
        fishScalesForm.setHealingRegenPercent(2);
        fishScalesForm.setStacksIntensity(true);
        flameForm.setOverturnerSelfTarget(fishScalesForm);
        flameForm.setManaCost(72);
        // A cooldown of 0 lets this be cast every turn. Each cast stacks another 2% healing regen.
        flameForm.initCooldown(0);
        flameForm.setSchoolType(SchoolTypes.generalType);
        return flameForm;
    }

    public static Talent createInfinusTalent3() {
        Talent talent1 = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_3", "Anomaly", "Infinus", "TODO Infinus");
        talent1.setMeleeCritChance(1);
        talent1.setMaxStacks(5);
        talent1.setInfinityCost(1);
        return talent1;
    }

    public static HarmfulMove createRainOfArrows(Integer... turnDuration) {
        // Exactly one argument sets the duration. Zero arguments, or two or more, fall back to 1
        // turn, and any extra values are ignored.
        HarmfulMove rainOfArrows = new HarmfulMove(R.drawable.hunter_talent_4, "Rain of Arrows", turnDuration.length == 1 ? turnDuration[0] : 1);
        rainOfArrows.setWound(true);
        rainOfArrows.setHealingRegenPercent(-7);
        return rainOfArrows;
    }

    public static BenignMove createHumanWerewolfForm() {
        BenignMove humanWerewolf = new BenignMove(R.drawable.wolf_man, "Human Form - Deformed Werewolf");
        humanWerewolf.setDisplayName("Human Form");
        humanWerewolf.setRemovable(false);
        // Not removable, so the human form persists until something else replaces the shapeshift.
        humanWerewolf.setShapeshift(true, "wolf_man");
        return humanWerewolf;
    }

    public static ArrayList createAllMoves() {
        // The returned list follows the order of the add calls. Wild Growth and Major Vigilance
        // are built inline rather than through their own factories.
        ArrayList buffs = new ArrayList<>();
        buffs.add(createGreaterMightElixir());
        buffs.add(createBlueBloodElixir());
        buffs.add(createFieryBreathElixir());
        buffs.add(createLesserSpellpowerElixir());
        buffs.add(createSpellpowerElixir());
        buffs.add(createThornsElixir());
        buffs.add(createLesserProtectionElixir());
        buffs.add(createFrostboundElixir());
        buffs.add(createLesserRegenElixir());
        buffs.add(createRegenerationElixir());
        buffs.add(createDiseaseVomitElixir());
        buffs.add(createAntiVenomElixir());


        Overturner wildGrowth = new BenignMove(R.drawable.wild_growth_potion, "Wild Growth Elixir", 5);
        wildGrowth.setElixir(true);
        wildGrowth.setRemovable(false);
        // Heals an exact 50 per turn over 5 turns, not a percentage. Because it cannot be removed,
        // it lasts its full duration.
        wildGrowth.setHealingRegenExact(50);
        buffs.add(wildGrowth);

        buffs.add(createWaterElementalElixir());
        buffs.add(createLesserAttributeBoostElixir());
        buffs.add(createLiquidFireElixir());
        buffs.add(createLesserPhysicalProtectionElixir());
        buffs.add(createFastRegenerationElixir());
        buffs.add(createMageWaterElixir());
        buffs.add(createMightElixir());
        buffs.add(createPocketWinterElixir());
        buffs.add(createProtectionElixir());
        buffs.add(createVigilanceElixir());

        // Besides what the shared elixir factory sets, this adds unconscious immunity and
        // vigilance 25.
        StatBlock vigilance = SpecialEffectsUtils.createMoveElixir(R.drawable.major_vigilance_potin, "Major Vigilance Elixir", 10, true, false);
        vigilance.setUnconsciousImmunity(true);
        vigilance.setVigilance(25);
        buffs.add(vigilance);

        buffs.add(createAimingElixir());
        buffs.add(createGreaterSpellpowerElixir());

        buffs.add(createBonusElixir());
        buffs.add(createRockGolemFormBuff());

        buffs.add(createRustfallWheatBeer());
        return buffs;
    }
}
