package app.arena.presets;

import arena.bestiary.MonsterCatalog;
import boss.vaarg.ActionScoringAi;
import boss.vaarg.ScoredAiPoints;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import combat.MoveType;
import effects.ApplyAndRevealMove;
import effects.CooldownAdjust;
import effects.HealManaEffect;
import effects.MoveEffect;
import effects.MultiOverturnerEffect;
import effects.OverturnerMove;
import effects.RandomGuardianSummon;
import effects.RemoveBuffsMove;
import effects.SkillReplaceEffect;
import app.effects.SpecialEffectsUtils;
import java.util.ArrayList;
import app.items.AiPointCalculator;
import app.school.SchoolTypes;
import app.skills.MovePresets;
import game.stats.StatTypes;
import app.support.GameUtils;
import moves.custom.CustomTrigger;
import util.Skills;
import app.work.GeneralHelper;

/**
 * Static factory collection: each create method builds and returns a new, fully configured move,
 * talent or buff, so callers can change their instance without affecting later calls.
 */
public abstract class ArenaPresets {

    public static ArrayList entries;

    /**
     * Not removable and does not stack turns, so recasting does not extend its 8 turns.
     */
    public static BenignMove createAnatomyStudies() {
        BenignMove bm = new BenignMove(R.drawable.anatomy, "Anatomy Studies", 8);
        bm.setStackTurns(false);
        bm.setWeaponCritChance(20);
        bm.setDescription("During your excavations you've found enough deceased combatants with critical injuries to know where to strike to.");
        bm.setRemovable(false);
        return bm;
    }

    /**
     * The self buff fires its custom trigger in its last turn.
     */
    public static Preparation createDraconianMethod() {
        Preparation draconianMethod = new Preparation(R.drawable.red_fist, "Draconian Method");
        BenignMove benignMove = new BenignMove(R.drawable.red_fist, "Draconian Method", 7);
        benignMove.setCustomTriggerInLastTurn(new MoveEffect(30, 1, 0));
        benignMove.setStackTurns(false);
        benignMove.setDescription("'Life is not fair.' - The first Draconian lesson.");
        draconianMethod.setOverturnerSelfTarget(benignMove);
        draconianMethod.setAiPoints(80);
        draconianMethod.setManaCost(80);
        draconianMethod.initCooldown(10);
        draconianMethod.setSchoolType(SchoolTypes.generalType);
        return draconianMethod;
    }

    public static Preparation createHiding() {
        Preparation hiding = new Preparation(R.drawable.effect_hidden, "Hiding");
        hiding.setOverturnerSelfTarget(Skills.createSelfOverturner(2));
        hiding.setMoveAI(new AiPointCalculator(24));
        hiding.setManaCost(105);
        hiding.initCooldown(4);
        hiding.setSchoolType(SchoolTypes.generalType);
        return hiding;
    }

    /**
     * The self overturner needed for the cast is a fresh Spirit Visage built by
     * createKingMakarSpiritVisage. The summon is a new tamed raptor created each time this preset
     * is built.
     */
    public static Preparation createTameRaptor() {
        Preparation tameRaptor = com.google.android.gms.internal.ads.b_2.i(R.drawable.tamed_raptor, "Tame Raptor", R.raw.se_raptor_sound);
        tameRaptor.setOverturnerSelfNeededForCast(createKingMakarSpiritVisage());
        tameRaptor.setAiPoints(30);
        tameRaptor.setManaCost(105);
        tameRaptor.initCooldown(2);
        tameRaptor.setCustomTrigger(new RandomGuardianSummon(MonsterCatalog.createTamedRaptor()));
        // This replaces any AI scoring set earlier in this method, so the ScoredAiPoints scorer is
        // the one that takes effect.
        tameRaptor.setMoveAI(new ScoredAiPoints(4));
        tameRaptor.setSchoolType(SchoolTypes.generalType);
        return tameRaptor;
    }

    /**
     * Global tribute buff: no duration argument is given, and it cannot be removed.
     */
    public static BenignMove createShadewoodTerrorBuff() {
        BenignMove benignMove = new BenignMove(R.drawable.shadewood_terror, "Shadewood Terror Global Buff");
        benignMove.setDisplayName("Tribute: Shadewood Terror");
        benignMove.setRemovable(false);
        benignMove.setHealingRegenExact(10);
        benignMove.setDescription("This character has the most victories against the Shadewood Terror. As a tribute to their accomplishments, they have received this buff.");
        return benignMove;
    }

    /**
     * Casting Weaving triggers SkillReplaceEffect with the move from createWoven; Woven's zero
     * mana cost and zero cooldown are set in createWoven.
     */
    public static Attack createWeaving() {
        Attack attack = new Attack(R.drawable.slejm_blue, "Weaving", StatTypes.magicDamage, 44, MoveType.ranged);
        attack.setCustomTrigger(new SkillReplaceEffect(0, createWoven()));
        attack.setAiPoints(50);
        attack.setManaCost(64);
        attack.initCooldown(5);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Talent createFrostTalentSix() {
        Talent talent = new Talent(R.drawable.ele_frost_talent_strike, "FROST_TALENT_6", "Elementalist", "Elemental Frost");
        // Adds Shattering only when the target already carries "Freezing", matched by name.
        talent.setOverturnerAddIfHaveOverturner(20, "Freezing", MovePresets.createShattering(3));
        talent.setDisplayName("Shattering");
        return talent;
    }

    public static BenignMove createVigilanceElixir() {
        // All elixirs share createMoveElixir with the flags true and false, and each grants 5
        // bonus XP on a win.
        BenignMove benignMove = SpecialEffectsUtils.createMoveElixir(R.drawable.anti_stun_potion, "Vigilance Elixir", 6, true, false);
        benignMove.setBonusXpOnWin(5);
        benignMove.setUnconsciousImmunity(true);
        benignMove.setVigilance(20);
        return benignMove;
    }

    /**
     * The bleed stacks in both intensity and turns, so repeated hits deepen and lengthen the -3
     * percent healing regen.
     */
    public static Attack createDraconianRake() {
        Attack attack = new Attack(R.drawable.draconian_rake, "Rake - Draconian", StatTypes.physicalDamage, 44, MoveType.melee);
        attack.setDisplayName("Rake");
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.draconian_rake, "Rake - Draconian", 7);
        harmfulMove.setDisplayName("Rake");
        harmfulMove.setHealingRegenPercent(-3);
        harmfulMove.setStacksIntensity(true);
        harmfulMove.setStackTurns(true);
        attack.setOverturnerEnemyTarget(harmfulMove);
        attack.setManaCost(64);
        attack.initCooldown(5);
        attack.setAiPoints(70);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static UtilityMove createGoldenLantern() {
        UtilityMove lantern = new UtilityMove(R.drawable.lantern, "Golden Lantern");
        lantern.setCustomTrigger(new ApplyAndRevealMove(Skills.createEffect(1)));
        lantern.setMoveAI(new ActionScoringAi(29));
        lantern.setManaCost(105);
        lantern.initCooldown(8);
        lantern.setSchoolType(SchoolTypes.generalType);
        return lantern;
    }

    public static BenignMove createLesserAttributeBoostElixir() {
        BenignMove benignMove = SpecialEffectsUtils.createMoveElixir(R.drawable.blue_potion_3, "Lesser Attribute Boost Elixir", 30, true, false);
        benignMove.setBonusXpOnWin(5);
        benignMove.modifyStatAtom(StatTypes.physicalDamage, 6);
        benignMove.modifyStatAtom(StatTypes.magicDamage, 6);
        benignMove.modifyStatAtom(StatTypes.physicalArmor, 6);
        benignMove.modifyStatAtom(StatTypes.magicArmor, 6);
        benignMove.setHealingRegenExact(6);
        return benignMove;
    }

    /**
     * The caster fears itself. No icon, mana cost or cooldown is set.
     */
    public static UtilityMove createShakraylanFear() {
        UtilityMove shakraylanFear = new UtilityMove("Shakraylan is afraid");
        shakraylanFear.setOverturnerSelfTarget(Skills.createFearOverturner(3));
        shakraylanFear.setMoveAI(new ActionScoringAi(6));
        shakraylanFear.setSchoolType(SchoolTypes.generalType);
        return shakraylanFear;
    }

    /**
     * Woven's only configured effect is the custom trigger. It is also reachable through Weaving's
     * SkillReplaceEffect.
     */
    public static UtilityMove createWoven() {
        UtilityMove utilityMove = new UtilityMove(R.drawable.slejm_blue, "Woven");
        utilityMove.setCustomTrigger(new MoveEffect(10, 4, 0));
        // Zero mana cost and zero cooldown leave Woven always castable once it is available.
        utilityMove.setManaCost(0);
        utilityMove.initCooldown(0);
        utilityMove.setSchoolType(SchoolTypes.generalType);
        return utilityMove;
    }

    public static Talent createFrostTalentEight() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_frost_talent_winter_spirit,
                "FROST_TALENT_8", "Elementalist", "Elemental Frost", "Guardian Winter Spirit");
        // 50 percent chance to summon an extra Winter Spirit whenever a guardian is summoned,
        // capped at 2 talent stacks.
        talent.setChanceToSummonGuardianWhenSummoningGuardian(50, MonsterCatalog.createGuardianWinterSpirit());
        talent.setMaxStacks(2);
        return talent;
    }

    public static BenignMove createAntiVenomElixir() {
        BenignMove benignMove = SpecialEffectsUtils.createMoveElixir(R.drawable.anti_venom_elixir, "Anti-Venom Elixir", 30, true, false);
        benignMove.setBonusXpOnWin(5);
        benignMove.setDividesVenomTurns(true);
        return benignMove;
    }

    /**
     * RemoveBuffsMove(2) strips buffs on hit. It also applies a 2-turn silence with a -300 percent
     * mana regen change to the enemy.
     */
    public static Attack createScorchingPurge() {
        Attack attack = new Attack(R.drawable.flame_strife, "Scorching Purge", StatTypes.magicDamage, 44, MoveType.magic);
        attack.setCustomTrigger(new RemoveBuffsMove(2));
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.flame_strife, "Scorching Purge", 2);
        harmfulMove.setSilence(true);
        harmfulMove.setManaRegenPercent(-300);
        attack.setOverturnerEnemyTarget(harmfulMove);
        attack.setManaCost(64);
        attack.initCooldown(5);
        attack.setMoveAI(new AiPointCalculator(23));
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    /**
     * The self buff is built through createHolyPrayerBuff, so any change to that method also
     * changes the buff this prayer applies.
     */
    public static Preparation createHolyPrayer() {
        Preparation holyPrayer = new Preparation(R.drawable.holy_prayer, "Holy Prayer");
        holyPrayer.setOverturnerSelfTarget(createHolyPrayerBuff(4));
        holyPrayer.setCustomTrigger(new MultiOverturnerEffect(48, Skills.createCountedEffect(Integer.valueOf(2))));
        // Lets the prayer be cast while unconscious; most other presets here leave this setting
        // unchanged.
        holyPrayer.setCastableDuringUnconscious(true);
        holyPrayer.setManaCost(140);
        holyPrayer.initCooldown(10);
        holyPrayer.setMoveAI(new ScoredAiPoints(28));
        holyPrayer.setSchoolType(SchoolTypes.generalType);
        return holyPrayer;
    }

    public static BenignMove createLesserPhysicalProtectionElixir() {
        BenignMove benignMove = SpecialEffectsUtils.createMoveElixir(R.drawable.golden_elixir_2, "Lesser Physical Protection Elixir", 30, true, false);
        benignMove.setBonusXpOnWin(5);
        benignMove.modifyStatAtom(StatTypes.physicalArmor, 25);
        return benignMove;
    }

    /**
     * Not removable and stacks automatically by intensity, so each stack raises every listed stat
     * again, for example 90 armor per stack.
     */
    public static BenignMove createArcanicDefense() {
        BenignMove benignMove = new BenignMove(R.drawable.arcane_voodoo, "Arcanic Defense");
        benignMove.setRemovable(false);
        benignMove.setStacksAutomatically(true);
        benignMove.setStacksIntensity(true);
        benignMove.setHealingEfficiencyPercent(30);
        benignMove.modifyStatAtom(StatTypes.magicArmor, 90);
        benignMove.modifyStatAtom(StatTypes.physicalArmor, 90);
        benignMove.modifyStatAtom(StatTypes.magicDamage, 70);
        benignMove.modifyStatAtom(StatTypes.physicalDamage, 70);
        benignMove.setReactiveDamagePercent(30);
        benignMove.setDescription("This creature can only be defeated by using the arts of Voodoo Magic.");
        return benignMove;
    }

    /**
     * Zero cooldown lets Starfall be used every turn as long as mana covers its cost of 64.
     */
    public static Attack createStarfall() {
        Attack starfall = new Attack(R.drawable.starfall, "Starfall", StatTypes.magicDamage, 8, MoveType.melee);
        starfall.setAiPoints(50);
        starfall.setManaCost(64);
        starfall.initCooldown(0);
        starfall.setSchoolType(SchoolTypes.generalType);
        return starfall;
    }

    public static Talent createFrostTalentNine() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.frost_blade,
                "FROST_TALENT_9", "Elementalist", "Elemental Frost", "Improved Frost Blade");
        talent.setMaxStacks(5);
        talent.addCritChanceForAbility("Frost Blade", 4);
        // The custom trigger applies only to Frost Blade, pairing a HealManaEffect with it.
        talent.setCustomTriggerPair("Frost Blade", 20, new HealManaEffect(20, 20, 2));
        return talent;
    }

    /**
     * CooldownAdjust targets ranged moves. The self buff stacks intensity, so its crit and damage
     * bonuses add up on recast.
     */
    public static Preparation createRapidShot() {
        Preparation rs = new Preparation(R.drawable.ranger_buff_1, "Rapid Shot");
        rs.setCustomTrigger(new CooldownAdjust(10, MoveType.ranged, 2));
        rs.setAiPoints(60);
        BenignMove bm = new BenignMove(R.drawable.ranger_buff_1, "Rapid Shot");
        bm.setRangedCritChance(25);
        bm.setPercentPhysicalDamagePlus(10);
        bm.setRangedCritDamagePercentBonus(5);
        bm.setStacksIntensity(true);
        rs.setOverturnerSelfTarget(bm);
        rs.setManaCost(72);
        rs.initCooldown(4);
        rs.setSchoolType(SchoolTypes.generalType);
        return rs;
    }

    /**
     * Built through GameUtils.createNamedSkill, which takes an internal name and a display name,
     * so the internal name stays distinct from the shared "Fire Shield" label.
     */
    public static Preparation createFireShieldDraconian() {
        Preparation preparation = GameUtils.createNamedSkill(R.drawable.fire_shield_big, "Fire Shield - Draconian", "Fire Shield");
        preparation.setCustomTrigger(new CustomTrigger(80));
        BenignMove benignMove = new BenignMove(R.drawable.fire_shield_big, "Fire Shield - Draconian", 8);
        benignMove.setDisplayName("Fire Shield");
        // Blocks ranged and magic attacks; melee blocking is not enabled.
        benignMove.setRangedBlock(true);
        benignMove.setMagicBlock(true);
        benignMove.setRangedBlock(true);
        preparation.setOverturnerSelfTarget(benignMove);
        preparation.setAiPoints(5);
        preparation.setManaCost(80);
        preparation.initCooldown(8);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    /**
     * Varargs: the amounts given are passed straight to Skills.createPrayerEffect;
     * createHolyPrayer supplies a single value of 4.
     */
    public static BenignMove createHolyPrayerBuff(Integer...amounts) {
        BenignMove holyPrayerBuff = new BenignMove(R.drawable.holy_prayer, "Holy Prayer", Skills.createPrayerEffect(amounts));
        holyPrayerBuff.setPrayer(true);
        holyPrayerBuff.setHealingRegenPercent(2);
        return holyPrayerBuff;
    }

    public static BenignMove createLesserProtectionElixir() {
        BenignMove benignMove = SpecialEffectsUtils.createMoveElixir(R.drawable.golden_leaf_elixir, "Lesser Protection Elixir", 30, true, false);
        benignMove.setBonusXpOnWin(5);
        benignMove.modifyStatAtom(StatTypes.physicalArmor, 30);
        benignMove.modifyStatAtom(StatTypes.magicArmor, 30);
        return benignMove;
    }

    /**
     * The debuff goes on the caster itself. It stacks intensity and cannot be removed, so repeated
     * casts keep lowering healing efficiency by 3 percent each.
     */
    public static UtilityMove createTiredDebuff() {
        UtilityMove utilityMove = new UtilityMove("Tired - Silvius The Terrible");
        utilityMove.setDisplayName("Tired");
        HarmfulMove hm = new HarmfulMove(R.drawable.snake_green_1, "Tired - Silvius The Terrible");
        hm.setDisplayName("Tired");
        hm.setStacksIntensity(true);
        hm.setHealingEfficiencyPercent(-3);
        hm.setRemovable(false);
        utilityMove.setOverturnerSelfTarget(hm);
        utilityMove.setManaCost(0);
        utilityMove.initCooldown(3);
        utilityMove.setMoveAI(new ActionScoringAi(9));
        // Using this move leaves the caster's stealth in place.
        utilityMove.setRemovesStealth(false);
        utilityMove.setSchoolType(SchoolTypes.generalType);
        return utilityMove;
    }

    /**
     * A cooldown of 999 limits the move to one use for any fight shorter than that many turns. No
     * mana cost is set here.
     */
    public static Preparation createRapidityBuff() {
        Preparation move = GameUtils.createNamedSkill(R.drawable.blue_haste_mark, "Rapidity - 1", "Rapidity");
        BenignMove hr = new BenignMove(R.drawable.blue_haste_mark, "Rapidity - 1", 2);
        hr.setDisplayName("Rapidity");
        hr.setExtraHasteCount(1);
        move.setMoveAI(new WantedQuestFactory(0));
        move.setOverturnerSelfTarget(hr);
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createFreezingGraspTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.cold_touch,
                "FROST_TALENT_10", "Elementalist", "Elemental Frost", "Freezing Grasp");
        talent.setMaxStacks(3);
        talent.setMeleeCritChance(2);
        // Keyed by the Cold Touch move's name, taken from a freshly created move, so the name
        // stays in sync with MovePresets.
        talent.setSkillChanceToStealHaste(MovePresets.createColdTouch().getName(), 20);
        return talent;
    }

    /**
     * Uses the same 999 cooldown as Rapidity, so the form is cast once per fight. The buff is not
     * removable, so it lasts for its full 8 turns.
     */
    public static Preparation createDragonFormAbility() {
        Preparation move = GameUtils.createNamedSkill(R.drawable.arkanis_dragon_form, "Arkanis - Dragon Form", "Dragon Form");
        BenignMove bm = new BenignMove(R.drawable.arkanis_dragon_form, "Arkanis - Dragon Form", 8);
        bm.setDisplayName("Dragon Form");
        // The string key must match the shapeshift resource name used for this form.
        bm.setShapeshift(true, "arkanis_dragon_form");
        bm.setRemovable(false);
        bm.setPercentMagicArmorPlus(25);
        bm.setPercentPhysicalArmorPlus(25);
        bm.setPercentMagicDamagePlus(50);
        bm.setPercentPhysicalDamagePlus(50);
        move.setOverturnerSelfTarget(bm);
        move.setMoveAI(new AiPointCalculator(22));
        move.setManaCost(80);
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * The custom trigger and the self overturner each build their own counted effect; the self
     * overturner gets a count of 2.
     */
    public static UtilityMove createWeightAbility() {
        UtilityMove utilityMove = new UtilityMove(R.drawable.weight, "Weight");
        utilityMove.setCustomTrigger(new OverturnerMove(Skills.createCountedEffect(), 2));
        utilityMove.setOverturnerSelfTarget(Skills.createCountedEffect(2));
        utilityMove.setMoveAI(new GeneralHelper(21));
        utilityMove.setManaCost(80);
        utilityMove.initCooldown(6);
        utilityMove.setSchoolType(SchoolTypes.generalType);
        return utilityMove;
    }
}
