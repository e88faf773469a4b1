package app.skills;

import static stats.StatType.STAT_MAGIC_ARMOR;
import static stats.StatType.STAT_MAGIC_DAM;
import static stats.StatType.STAT_PHYSICAL_ARMOR;
import static stats.StatType.STAT_PHYSICAL_DAMAGE;
import static stats.StatType.STAT_VOID_DAM;

import arena.bestiary.HealAI;
import arena.bestiary.SummonAITiming;
import battle.ChatLine;
import battle.MoveType;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatModifier;
import effects.ChargeTrigger;
import effects.CleanseDebuffs;
import effects.DelayTrigger;
import effects.MoveEffect;
import effects.OverturnerMove;
import effects.SwapSkillMove;
import java.util.ArrayList;
import overturners.OverturnerPresets;
import app.school.SchoolTypes;
import boss.vaarg.ActionScoringAi;
import boss.vaarg.ScoredAiPoints;
import boss.vaarg.StrategyAiPoints;
import app.support.GameUtils;

/**
 * Factory of ready-made moves. Every method builds new objects on each call, so a caller can
 * change the returned move without touching the move another caller got from the same preset.
 */
public abstract class MovePresets {

    /**
     * Both the Attack and its armor debuff use the name "Dissolve Beam". The debuff lowers both
     * physical and magic armor by 15%.
     */
    public static Attack dissolveBeam(){
        Attack dissolveBeam = new Attack(R.drawable.green_beam,"Dissolve Beam",STAT_MAGIC_DAM,24, MoveType.magic);
        dissolveBeam.setCustomTrigger(new ChargeTrigger());
        HarmfulMove dissolveBeam2 = new HarmfulMove(R.drawable.green_beam,"Dissolve Beam",3);
        dissolveBeam2.setPercentPhysicalArmorPlus(-15);
        dissolveBeam2.setPercentMagicArmorPlus(-15);
        dissolveBeam.setOverturnerEnemyTarget(dissolveBeam2);
        dissolveBeam.setMoveAI(new HealAI(1));
        dissolveBeam.setManaCost(105);
        dissolveBeam.initCooldown(9);
        dissolveBeam.setSchoolType(SchoolTypes.generalType);
        return dissolveBeam;
    }

    /**
     * Besides the burn, the custom trigger swaps in a skill named "Frostbolt".
     */
    public static Attack fireball(){
        Attack fireball = new Attack(R.drawable.fireball,"Fireball",STAT_MAGIC_DAM,12, MoveType.magic);
        fireball.setSound(R.raw.se_fire_generic_spell_2);
        fireball.setAiPoints(50);
        fireball.setManaCost(72);
        fireball.initCooldown(2);
        fireball.setOverturnerEnemyTarget(OverturnerPresets.burnDebuff(2));
        fireball.setCustomTrigger(new SwapSkillMove("Frostbolt",0));
        fireball.setElement("Fire");
        fireball.setSchoolType(SchoolTypes.elementalistType);
        return fireball;
    }

    /**
     * The burn is attached to the caster's own HarmfulMove through setOvAddOnEachTurn, not to the
     * enemy. It is re-added on every turn the self effect lasts.
     */
    public static Attack flamingClaws(){
        Attack flamingClaws = new Attack(R.drawable.flame_claw,"Flaming Claws",STAT_MAGIC_DAM ,40, MoveType.melee);
        flamingClaws.setMoveAI(new ActionScoringAi(25));
        HarmfulMove flamingClaws2 = new HarmfulMove(R.drawable.flame_claw,"Flaming Claws",3);
        flamingClaws2.setPercentMagicArmorPlus(25);
        flamingClaws2.setOvAddOnEachTurn(OverturnerPresets.burnDebuff(2));
        flamingClaws.setOverturnerSelfTarget(flamingClaws2);
        flamingClaws.setManaCost(48);
        flamingClaws.initCooldown(2);
        flamingClaws.setSchoolType(SchoolTypes.generalType);
        return flamingClaws;
    }

    /**
     * All the orb presets follow one shape. GameUtils.createSkill builds the Preparation, an inner
     * move carries the effect, and setOrbMove(true) marks the skill as an orb. The description
     * text is the same across all of them.
     */
    public static Preparation polymageBalanceOrb(){
        Preparation orbSkill = GameUtils.createSkill(
                R.drawable.school_type_elementalist,
                "Orb Skill SSWW",5,"Orbs - Polymage Balance");
        // The inner move reuses the orb's internal name ("Orb Skill SSWW"). setDisplayName
        // provides the name players see.
        BenignMove polymageBalanceOrb = new BenignMove(R.drawable.school_type_elementalist,"Orb Skill SSWW",3);
        polymageBalanceOrb.setDisplayName("Polymage Balance");
        polymageBalanceOrb.setPercentMagicDamagePlus(30);
        orbSkill.setOverturnerSelfTarget(polymageBalanceOrb);
        orbSkill.setDescription("Activates on every successful weapon attack.");
        orbSkill.setOrbMove(true);
        return orbSkill;
    }

    /**
     * The vision debuff is used twice. Once it is wrapped in OverturnerMove as the custom trigger,
     * and once it is set directly on the enemy. Each call to OverturnerPresets.visionDebuff()
     * produces its own instance for each use.
     */
    public static Preparation stealVision(){
        Preparation stealVision = new Preparation(R.drawable.steal_vision,"Steal Vision");
        stealVision.setCustomTrigger(new OverturnerMove(OverturnerPresets.visionDebuff() ,3));
        stealVision.setMoveAI(new StrategyAiPoints(5));
        stealVision.setOverturnerEnemyTarget(OverturnerPresets.visionDebuff());
        stealVision.setManaCost(105);
        stealVision.initCooldown(6);
        stealVision.setSchoolType(SchoolTypes.generalType);
        return stealVision;
    }

    public static Preparation soulFreezingOrb(){
        Preparation orbSkill = GameUtils.createSkill(
                R.drawable.unholy_freezing_1,
                "Orb Skill WWWU",5,"Orbs - Soul Freezing");
        HarmfulMove soulFreeze = new HarmfulMove(R.drawable.unholy_freezing_1,"Orb Skill WWWU",2);
        soulFreeze.setFreezing(true);
        soulFreeze.setDisplayName("Soul Freezing");
        soulFreeze.setManaRegenPercent(-60);
        orbSkill.setOverturnerEnemyTarget(soulFreeze);
        orbSkill.setDescription("Activates on every successful weapon attack.");
        orbSkill.setOrbMove(true);
        return orbSkill;
    }

    /**
     * The list is raw and holds the four buffs in insertion order: two Earth's Calling entries,
     * Spike Skin, then Ice Barrier. A caller that picks a buff by index depends on that order, so
     * reordering the adds changes which buff each index gives.
     */
    public static ArrayList golemBuffList(){
        ArrayList golemBuffs = new ArrayList<>();
        BenignMove golemBuff1 = new BenignMove(R.drawable.golem_plant,"Earth's Calling - From Trap",4);
        golemBuff1.setDisplayName("Earth's Calling");
        golemBuff1.setRangedCritChance(20);
        golemBuff1.modifyStatAtom(STAT_PHYSICAL_DAMAGE, 2);
        golemBuffs.add(golemBuff1);

        // The variable is declared as StatModifier, not BenignMove, so only StatModifier setters
        // are reachable on it here. The object itself is still a BenignMove.
        StatModifier golemBuff2 = new BenignMove(R.drawable.golem_skin,"Spike Skin",4);
        golemBuff2.setReactiveDamagePercent(50);
        golemBuffs.add(golemBuff2);

        BenignMove golemBuff3 = new BenignMove(R.drawable.blue_spellshield,"Duelist Elementalist Ice Barrier",3);
        golemBuff3.setDisplayName("Ice Barrier");
        golemBuff3.setBarrier(true);
        golemBuff3.setRangedCritChance(30);
        golemBuffs.add(golemBuff3);

        // This buff shares its display name and stats with golemBuff1. Only the internal name
        // differs ("From Trap" versus "From Spike Skin"), so the two stay apart wherever moves are
        // told apart by that name.
        BenignMove golemBuff4 = new BenignMove(R.drawable.golem_plant,"Earth's Calling - From Spike Skin",4);
        golemBuff4.setDisplayName("Earth's Calling");
        golemBuff4.setRangedCritChance(20);
        golemBuff4.modifyStatAtom(STAT_PHYSICAL_DAMAGE, 2);
        golemBuffs.add(golemBuff4);

        return golemBuffs;
    }

    /**
     * The three chat lines share caption, font and null sound and image. Only the text differs.
     * They are added in order, so addChat receives them in the order written.
     */
    public static UtilityMove taunt(){
        UtilityMove tauntMove = new UtilityMove("Taunt - Afuyg");
        tauntMove.setDisplayName("Taunt");
        ChatLine tauntLine1 = new ChatLine();
        tauntLine1.sound = null;
        tauntLine1.text = "BURN!";
        tauntLine1.speakerImage = null;
        tauntLine1.caption = "Help Me";
        tauntLine1.font = R.font.help_me_font;
        tauntMove.addChat(tauntLine1);

        ChatLine tauntLine2 = new ChatLine();
        tauntLine2.sound = null;
        tauntLine2.text = "MANY HAS FALLEN BEFORE YOU!";
        tauntLine2.speakerImage = null;
        tauntLine2.caption = "Help Me";
        tauntLine2.font = R.font.help_me_font;
        tauntMove.addChat(tauntLine2);

        ChatLine tauntLine3 = new ChatLine();
        tauntLine3.sound = null;
        tauntLine3.text = "YOU WILL GO DOWN!";
        tauntLine3.speakerImage = null;
        tauntLine3.caption = "Help Me";
        tauntLine3.font = R.font.help_me_font;
        tauntMove.addChat(tauntLine3);

        tauntMove.setAiPoints(1);
        tauntMove.setSchoolType(SchoolTypes.generalType);
        return tauntMove;
    }

    /**
     * A mana cost of 0, together with castableDuringNightmare, lets this move be used while other
     * moves are blocked. The long cooldown of 10 keeps it from being repeated.
     */
    public static Preparation dreamwalking(){
        Preparation dreamwalking = new Preparation(R.drawable.dreamwalking,"Dreamwalking");
        dreamwalking.setManaCost(0);
        dreamwalking.initCooldown(10);
        BenignMove dreamwalking2 = new BenignMove(R.drawable.dreamwalking,"Dreamwalking",5);
        dreamwalking2.setManaRegenPercent(60);
        // Sleep immunity on the self buff goes with the CleanseDebuffs trigger below, which
        // targets "Sleeping".
        dreamwalking2.setSleepImmunity(true);
        dreamwalking.setOverturnerSelfTarget(dreamwalking2);
        dreamwalking.setCastableDuringNightmare(true);
        dreamwalking.setMoveAI(new SummonAITiming(1));
        dreamwalking.setCustomTrigger(new CleanseDebuffs(1,"Sleeping",2));
        dreamwalking.setSchoolType(SchoolTypes.generalType);
        return dreamwalking;
    }

    public static Attack flamestrike(){
        Attack flamestrike = new Attack(R.drawable.flamestrike,"Flamestrike",STAT_PHYSICAL_DAMAGE,40, MoveType.melee);
        BenignMove flamestrike2 = new BenignMove(R.drawable.flamestrike,"Flamestrike",6);
        flamestrike2.setMagicCritChance(10);
        flamestrike2.setWeaponCritChance(10);
        flamestrike.setOverturnerSelfTarget(flamestrike2);
        flamestrike.setSound(R.raw.se_fire_generic_spell_2);
        flamestrike.setAiPoints(90);
        flamestrike.setManaCost(140);
        flamestrike.initCooldown(6);
        flamestrike.setElement("Fire");
        flamestrike.setSchoolType(SchoolTypes.elementalistType);
        return flamestrike;
    }

    /**
     * This preset and channelingModerateDamage build the same base attack with the same display
     * name, cost and cooldown. They differ in internal names and in the size of the stacking
     * modifiers: plus or minus 10 here against plus or minus 5 there. A balance change meant for
     * both has to be made in both methods.
     */
    public static Attack channelingHighDamage(){
        Attack channeling = new Attack(R.drawable.green_bolt_2,"Channeling - High Damage",STAT_MAGIC_DAM,24, MoveType.magic);
        channeling.setDisplayName("Channelling");
        HarmfulMove channeling2 = new HarmfulMove(R.drawable.green_bolt_2,"Channeling Life Magic - High");
        channeling2.setDisplayName("Channeling Life Magic");
        // Stacking by intensity, together with setRemovable(false), keeps the self buff on for the
        // rest of the fight. Each cast adds another 10% to magic and physical damage and another
        // 1% to healing regen.
        channeling2.setStacksIntensity(true);
        channeling2.setHealingRegenPercent(1);
        channeling2.setPercentMagicDamagePlus(10);
        channeling2.setPercentPhysicalDamagePlus(10);
        channeling2.setRemovable(false);
        channeling.setOverturnerSelfTarget(channeling2);
        HarmfulMove channeling3 = new HarmfulMove(R.drawable.green_bolt_2,"Channeling Death Magic - High");
        channeling3.setDisplayName("Channeling Death Magic");
        // The enemy side mirrors the self side with the opposite signs. After two casts the caster
        // is at +20% damage and the target at -20%.
        channeling3.setStacksIntensity(true);
        channeling3.setHealingRegenPercent(-1);
        channeling3.setPercentMagicDamagePlus(-10);
        channeling3.setPercentPhysicalDamagePlus(-10);
        channeling3.setRemovable(false);
        channeling.setOverturnerEnemyTarget(channeling3);
        channeling.setAiPoints(50);
        channeling.setManaCost(48);
        // A cooldown of 0 lets the move be chosen again on the very next turn, which is what lets
        // the stacks build up.
        channeling.initCooldown(0);
        channeling.setSchoolType(SchoolTypes.generalType);
        return channeling;
    }

    /**
     * This orb has no inner buff or debuff. Its effect comes only from the MoveEffect custom
     * trigger.
     */
    public static Preparation assimilationOrb(){
        Preparation orbSkill = GameUtils.createSkill(
                R.drawable.unholy_hand,
                "Orb Skill SUUU",5, "Orbs - Assimilation");
        MoveEffect assEffect = new MoveEffect(1,22,0);
        orbSkill.setCustomTrigger(assEffect);
        orbSkill.setDescription("Activates on every successful weapon attack.");
        orbSkill.setOrbMove(true);
        return orbSkill;
    }

    public static Attack crush(){
        Attack crush = new Attack(R.drawable.stone_smash,"Crush",STAT_VOID_DAM,44,MoveType.melee);
        crush.setManaCost(64);
        crush.initCooldown(3);
        crush.setCustomTrigger(new ChargeTrigger(2));
        crush.setMoveAI(new ScoredAiPoints(20));
        crush.setSchoolType(SchoolTypes.generalType);
        return crush;
    }

    public static Preparation coldbringerOrb(){
        Preparation orbSkill2 = GameUtils.createSkill(
                R.drawable.orb_skill_wwww,
                "Orb Skill WWWW",5,"Orbs - Coldbringer");
        BenignMove coldbringer = new BenignMove(R.drawable.orb_skill_wwww,"Orb Skill WWWW",3);
        coldbringer.setDisplayName("Coldbringer");
        coldbringer.setPercentMagicDamagePlus(15);
        coldbringer.setPercentPhysicalDamagePlus(25);
        orbSkill2.setOverturnerSelfTarget(coldbringer);
        orbSkill2.setDescription("Activates on every successful weapon attack.");
        orbSkill2.setOrbMove(true);
        return orbSkill2;
    }

    /**
     * The list holds a single BenignMove typed as Entity. A caller that reads from the raw list
     * gets plain Objects and has to cast them.
     */
    public static ArrayList placeholderList(){
        ArrayList list  = new ArrayList<>();
        Entity amberMonster = new BenignMove(R.drawable.yulruba,"B");
        amberMonster.setDescription("An ov.");
        list.add(amberMonster);
        return list;
    }

    public static BenignMove aid(){
        BenignMove heal = new BenignMove(R.drawable.green_aid,"Aid",6);
        heal.setHealingEfficiencyPercent(50);
        return heal;
    }

    /**
     * The second setSound call comes after the first, so this move's sound is set by the later
     * call.
     */
    public static Attack earthGolem(){
        Attack mirandaMove2 = new Attack(R.drawable.golem_hit,"Earth Golem",STAT_PHYSICAL_DAMAGE,32, MoveType.melee);
        mirandaMove2.setGuardianMove(true);
        mirandaMove2.setSound(R.raw.se_beast_1);
        mirandaMove2.setSound(R.raw.se_skill_physical_earth_brutal);
        mirandaMove2.setCustomTrigger(new ChargeTrigger(1));
        return mirandaMove2;
    }

    /**
     * The armor debuff uses flat stat changes through modifyStatAtom, not percentages: -20 magic
     * armor and -15 physical armor.
     */
    public static Attack frostBlade(){
        Attack frostBlade = new Attack(R.drawable.frost_blade,"Frost Blade",STAT_PHYSICAL_DAMAGE,24,MoveType.melee);
        frostBlade.setSound(R.raw.se_frost_generic_2);
        HarmfulMove frostBlade2 = new HarmfulMove(R.drawable.frost_blade,"Frost Blade",5);
        frostBlade2.modifyStatAtom(STAT_MAGIC_ARMOR,-20);
        frostBlade2.modifyStatAtom(STAT_PHYSICAL_ARMOR,-15);
        frostBlade.setOverturnerEnemyTarget(frostBlade2);
        frostBlade.setMoveAI(new SummonAITiming(11));
        frostBlade.setCustomTrigger(new DelayTrigger(4));
        frostBlade.setManaCost(105);
        frostBlade.initCooldown(8);
        frostBlade.setElement("Frost");
        frostBlade.setSchoolType(SchoolTypes.elementalistType);
        return frostBlade;
    }

    public static Attack channelingModerateDamage(){
        Attack channeling = new Attack(R.drawable.green_bolt_2,"Channeling - Moderate Damage",STAT_MAGIC_DAM,24, MoveType.magic);
        channeling.setDisplayName("Channelling");
        // Unlike the high-damage variant, the self effect here is a BenignMove, not a HarmfulMove.
        // The enemy effect is still a HarmfulMove.
        BenignMove channeling2 = new BenignMove(R.drawable.green_bolt_2,"Channeling Life Magic - Moderate");
        channeling2.setDisplayName("Channeling Life Magic");
        channeling2.setStacksIntensity(true);
        channeling2.setHealingRegenPercent(1);
        channeling2.setPercentMagicDamagePlus(5);
        channeling2.setPercentPhysicalDamagePlus(5);
        channeling2.setRemovable(false);
        channeling.setOverturnerSelfTarget(channeling2);
        HarmfulMove channeling3 = new HarmfulMove(R.drawable.green_bolt_2,"Channeling Death Magic - Moderate");
        channeling3.setDisplayName("Channeling Death Magic");
        channeling3.setStacksIntensity(true);
        channeling3.setHealingRegenPercent(-1);
        channeling3.setPercentMagicDamagePlus(-5);
        channeling3.setPercentPhysicalDamagePlus(-5);
        channeling3.setRemovable(false);
        channeling.setOverturnerEnemyTarget(channeling3);
        channeling.setAiPoints(50);
        channeling.setManaCost(48);
        channeling.initCooldown(0);
        channeling.setSchoolType(SchoolTypes.generalType);
        return channeling;
    }

    public static Preparation infirmityOrb(){
        Preparation orbSkill1 = GameUtils.createSkill(
                R.drawable.orb_skill_swww,
                "Orb Skill SWWW",5,"Orbs - Infirmity");
        HarmfulMove infirmity = new HarmfulMove(R.drawable.orb_skill_swww,"Orb Skill SWWW",3);
        infirmity.setDisplayName("Infirmity");
        infirmity.setPercentMagicDamagePlus(-20);
        infirmity.setPercentPhysicalDamagePlus(-20);
        orbSkill1.setOverturnerEnemyTarget(infirmity);
        orbSkill1.setDescription("Activates on every successful weapon attack.");
        orbSkill1.setOrbMove(true);
        return orbSkill1;
    }

    /**
     * Each cast adds another non-removable stack of +10 void damage on the caster. Two casts
     * inside the buff's lifetime give +20.
     */
    public static UtilityMove destroy(){
        UtilityMove mark = new UtilityMove(R.drawable.stone_rumble,"Destroy");
        BenignMove mark2 = new BenignMove(R.drawable.stone_rumble,"Destroy",4);
        mark2.setStacksIntensity(true);
        mark2.modifyStatAtom(STAT_VOID_DAM, 10);
        mark2.setRemovable(false);
        mark.setCustomTrigger(new DelayTrigger(7));
        mark.setDescription("Destroys almost everything. Especially wooden gates.");
        mark.setOverturnerSelfTarget(mark2);
        mark.setAiPoints(80);
        mark.setManaCost(48);
        mark.initCooldown(3);
        mark.setSchoolType(SchoolTypes.generalType);
        return mark;
    }

    /**
     * The buff stacks by intensity, stacks on its own and cannot be removed. Each stack adds 6
     * physical and 6 magic damage and lowers mana regen by another 4%, so three stacks give +18 to
     * each and -12% mana regen.
     */
    public static BenignMove wakingSpirits(){
        BenignMove wakingSpirits = new BenignMove(R.drawable.mana_spirit_reversed,"Waking Spirits");
        wakingSpirits.setManaRegenPercent(-4);
        wakingSpirits.modifyStatAtom(STAT_PHYSICAL_DAMAGE, 6);
        wakingSpirits.modifyStatAtom(STAT_MAGIC_DAM, 6);
        wakingSpirits.setStacksIntensity(true);
        wakingSpirits.setStacksAutomatically(true);
        wakingSpirits.setRemovable(false);
        return wakingSpirits;
    }

}
