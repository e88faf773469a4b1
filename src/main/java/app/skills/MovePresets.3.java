package app.skills;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import app.arena.spawn.EnemyFactory;
import app.school.SchoolTypes;
import app.support.GameUtils;
import boss.vaarg.ScoredAiPoints;
import boss.vaarg.StrategyAiPoints;
import util.Skills;
import app.arena.ai.SkillAiRules;
import arena.bestiary.HealAI;
import arena.ArenaCallback;
import chat.ChatLine;
import chat.MoveType;
import game.stats.StatTypes;
import moves.custom.PacifismHeal;
import effects.MoveEffect;
import effects.HealEffect;
import effects.MultiEffectMove;
import effects.RandomOverturnerEffect2;
import effects.RemoveBuffsMove;
import effects.RevealAndDisarmMove;
import effects.VariantEffectMove;

public abstract class MovePresets {
    public static Attack createFreezingAmplifier() {
        Attack ca = new Attack(R.drawable.freezing, "Elemental Freezing Amplifier", StatTypes.magicDamage, 24, MoveType.magic);
        ca.setDisplayName("Freezing Amplifier");
        ca.setSound(R.raw.se_frost_generic_2);
        // The two candidate effects are built fresh on each call; the freeze-armor entry is a new
        // move whose enemy-target effect is taken and the rest dropped.
        ca.setCustomTrigger(new RandomOverturnerEffect2(40,
                new Overturner[]{Skills.createFreeze(), createFreezeArmor().getOverturnerEnemyTarget()}, 2));
        ca.setMoveAI(new ScoredAiPoints(17));
        ca.setManaCost(16);
        ca.initCooldown(1);
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    public static Attack createEyeling() {
        Attack ca = new Attack(R.drawable.eyeling, "Eyeling", StatTypes.physicalDamage, 40, MoveType.melee);
        ca.setOverturnerEnemyTarget(Skills.createBlind(2));
        // Guardian moves here set no mana cost, cooldown or school.
        ca.setGuardianMove(true);
        return ca;
    }

    // cd 7
    public static Attack createManaBurn() {
        Attack ca = new Attack(R.drawable.burn_mana, "Mana Burn", StatTypes.magicDamage, 24, MoveType.magic);

        HarmfulMove burn = new HarmfulMove(R.drawable.burn_mana, "Mana Burn", 3);
        // A negative percent makes this debuff reduce the target's mana regeneration over its 3
        // turns.
        burn.setManaRegenPercent(-5);
        ca.setOverturnerEnemyTarget(burn);
        VariantEffectMove effect = new VariantEffectMove(64, 16, 5);
        ca.setCustomTrigger(effect);
        // At most two copies of this move may sit on the skill bar at once.
        ca.setMaxCountOnSkillBar(2);

        ca.setMoveAI(new ArenaCallback(ca, 26));

        ca.setManaCost(105);
        ca.initCooldown(7);
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    public static Preparation createThrive() {
        Preparation ca = new Preparation(R.drawable.double_healing, "Thrive");
        // At most two copies may be placed on the skill bar.
        ca.setMaxCountOnSkillBar(2);
        ca.setSound(R.raw.se_heal);
        ca.setCustomTrigger(new PacifismHeal());
        ca.setMoveAI(new HealAI(28));
        ca.setManaCost(72);
        ca.initCooldown(12);
        ca.setSchoolType(SchoolTypes.shamanType);
        return ca;
    }

    public static Talent createWeaponsmithToolsTalent18() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_18");
        // Returns 20 Gem material after a weapon craft; talents 7 and 8 return Trophy instead.
        t.setGetBackMaterialAfterCraft("weapon", "Gem", 20);
        return t;
    }

    // Writes a length-prefixed field; a null value writes an empty header only when requested.
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        // The field start is kept so finishField can go back and record how many bytes the body
        // took; every beginField must be paired with finishField on the same parcel.
        int start = beginField(fieldId, parcel);
        // The value writes its own body between the header and the length back-fill, so it must
        // not reposition the parcel.
        parcelable.writeToParcel(parcel, flags);
        finishField(start, parcel);
    }

    public static Talent createBerserkerTalent5() {
        // The talent is built through a shared helper from its icon, key, class, specialisation
        // and display name.
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.talent_berserker_shield_melt, "WARRIOR_BERSERKER_TALENT_5", "Warrior", "Berserker", "Shieldbreaker");
        t.setPercentPhysicalDamagePlus(1);
        HarmfulMove opp = new HarmfulMove(R.drawable.talent_berserker_shield_melt, "Shieldbreaker", 4);
        // Negative percents lower the blocked attacker's armor: physical by 30 and magic by 20,
        // for 4 turns.
        opp.setPercentPhysicalArmorPlus(-30);
        opp.setPercentMagicArmorPlus(-20);
        // Applies only when a melee move is blocked, using 20 as the trigger value.
        t.setBlockedMoveAddOverturner(MoveType.melee, 20, opp);
        return t;
    }


    public static UtilityMove createForestCreatureTaunt() {
        UtilityMove ca = new UtilityMove("Forest Creature - Taunt");

        // This plain line carries no target name, unlike the ChatLine entries that follow.
        ca.addChat("The forest is ours... GET OUT!");

        // Each line is aimed at one opponent name; icon and sound are left null and only the font
        // is set.
        ChatLine townsfolkLine = new ChatLine();
        townsfolkLine.targetName = "Townsfolk";
        townsfolkLine.text = "Humans rarely ever wander in our forests. However they never wander out of it...";
        townsfolkLine.icon = null;
        townsfolkLine.sound = null;
        townsfolkLine.fontId = R.font.bad_comic;
        ca.addChat(townsfolkLine);
        ChatLine orcLine = new ChatLine();
        orcLine.targetName = "Orc";
        orcLine.text = "Children of Autumn you call yourselves... But you are no better than Humans...";
        orcLine.icon = null;
        orcLine.sound = null;
        orcLine.fontId = R.font.bad_comic;
        ca.addChat(orcLine);
        ChatLine dirkletLine = new ChatLine();
        dirkletLine.targetName = "Dirklet";
        dirkletLine.text = "Your greed makes you blind, Dirklet. Let me help you with that!";
        dirkletLine.icon = null;
        dirkletLine.sound = null;
        dirkletLine.fontId = R.font.bad_comic;
        ca.addChat(dirkletLine);
        ChatLine goblinLine = new ChatLine();
        goblinLine.targetName = "Goblin";
        goblinLine.text = "We have enough problem with Goblins already. GET OUT OF OUR FOREST! ";
        goblinLine.icon = null;
        goblinLine.sound = null;
        goblinLine.fontId = R.font.bad_comic;
        ca.addChat(goblinLine);
        ChatLine risenLine = new ChatLine();
        risenLine.targetName = "Risen";
        risenLine.text = "Nature is justice. And you are... Unnatural. Therefore, you shouldn't be alive.";
        risenLine.icon = null;
        risenLine.sound = null;
        risenLine.fontId = R.font.bad_comic;
        ca.addChat(risenLine);

        ca.setDisplayName("Taunt");

        // AI points are drawn once per created move, from 0 to 49 inclusive, so two copies of this
        // taunt can score differently.
        ca.setAiPoints(EnemyFactory.getRandom().nextInt(50));

        ca.setManaCost(48);
        ca.initCooldown(20);
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    public static Preparation createHeatWave() {
        Preparation ca = new Preparation(R.drawable.fireballs_combo, "Heat Wave");

        BenignMove heatWave = new BenignMove(R.drawable.fireballs_combo, "Heat Wave", 4);
        // Recasting stacks intensity, so each cast adds another magic damage bonus and haste.
        heatWave.setStacksIntensity(true);
        heatWave.setExtraHasteCount(1);
        heatWave.modifyStatAtom(StatTypes.magicDamage, 8);

        ca.setAiPoints(80);
        ca.setOverturnerSelfTarget(heatWave);
        ca.setManaCost(64);
        ca.initCooldown(3);

        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    public static Attack createFieryHand() {
        Attack ca = new Attack(R.drawable.fiery_hand, "Fiery Hand", StatTypes.magicDamage, 44, MoveType.melee);
        ca.setManaCost(64);
        ca.initCooldown(5);
        ca.setAiPoints(15);

        Overturner o = new HarmfulMove(R.drawable.fiery_hand, "Fiery Hand", 3);
        o.setSilence(true);
        // Negative percent cuts the target's healing regeneration while silenced for 3 turns.
        o.setHealingRegenPercent(-10);

        // Also strips up to 2 buffs from the target on hit.
        ca.setCustomTrigger(new RemoveBuffsMove(2));

        ca.setOverturnerEnemyTarget(o);
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    public static UtilityMove createMarkOfGisrah() {
        UtilityMove ca = new UtilityMove(R.drawable.mark_of_gisrol, "Mark of Gis'Rah");
        Overturner o = new BenignMove(R.drawable.mark_of_gisrol, "Mark of Gis'Rah", 6);
        o.setHealingRegenPercent(4);
        ca.setOverturnerSelfTarget(o);
        ca.setManaCost(16);
        ca.initCooldown(12);
        ca.setMoveAI(new SkillAiRules(17));
        ca.setCustomTrigger(new RevealAndDisarmMove());
        ca.setDescription("'The Ever-Spirit sees everything. Gift him... or fear him.' - Old native proverb.");
        ca.setSchoolType(SchoolTypes.nativeType);
        return ca;
    }


    public static Attack createThunderstrike() {
        Attack ca = new Attack(R.drawable.electric_shock, "Thunderstrike", StatTypes.magicDamage, 32, MoveType.magic);
        ca.setSound(R.raw.se_electric);

        // Strips a single buff, half of what Fiery Hand removes.
        RemoveBuffsMove buffRemove = new RemoveBuffsMove(1);
        ca.setCustomTrigger(buffRemove);

        Overturner enemy = Skills.createShock(2);
        ca.setOverturnerEnemyTarget(enemy);

        ca.setManaCost(105);
        ca.initCooldown(6);
        ca.setAiPoints(60);
        ca.setSchoolType(SchoolTypes.shamanType);
        return ca;
    }

    public static Talent createWeaponsmithToolsTalent7() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_7");
        t.setGetBackMaterialAfterCraft("weapon", "Trophy", 10);
        return t;
    }

    public static void writeString(Parcel parcel, int fieldId, String value, boolean writeNull) {
        // Same null rule as writeParcelable: an empty header only when writeNull is true,
        // otherwise the field is skipped entirely.
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        // The string body sits between beginField and finishField so its length is recorded in the
        // header.
        int start = beginField(fieldId, parcel);
        parcel.writeString(value);
        finishField(start, parcel);
    }

    public static Talent createBerserkerTalent8() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.talent_berserker_relentless, "WARRIOR_BERSERKER_TALENT_8", "Warrior", "Berserker", "Relentless");
        BenignMove o = new BenignMove(R.drawable.talent_berserker_relentless, "Relentless", 3);
        o.setPercentPhysicalDamagePlus(15);
        o.setPercentMagicDamagePlus(15);
        o.setWeaponCritChance(10);
        // The buff is granted when an attack fails against one of the three listed states.
        t.addAddOverturnerForIneffectiveAttack(o, 2, "Stealth", "Barrier", "Untouchable");
        return t;
    }

    public static Preparation createBloodhaze() {
        Preparation t = new Preparation("Bloodhaze");
        // Built without a turn count, unlike the other presets here.
        BenignMove haste = new BenignMove(R.drawable.orc_blood_shaman, "Bloodhaze");
        // Cannot be removed by buff-removal effects, and repeated casts stack intensity.
        haste.setRemovable(false);
        haste.setStacksIntensity(true);
        haste.setPercentMagicDamagePlus(20);
        haste.setExplodingDamage(12);
        haste.setHealingEfficiencyPercent(20);
        t.setOverturnerSelfTarget(haste);
        t.setAiPoints(10);
        t.setManaCost(48);
        t.initCooldown(2);
        t.setSchoolType(SchoolTypes.generalType);
        return t;
    }

    public static Attack createFireball() {
        Attack ca = new Attack(R.drawable.fireball, "Elemental Fireball", StatTypes.magicDamage, 16, MoveType.magic);
        ca.setDisplayName("Fireball");
        ca.setSound(R.raw.se_fire_generic_spell_2);
        ca.setAiPoints(50);
        ca.setManaCost(72);
        ca.initCooldown(2);
        ca.setOverturnerEnemyTarget(Skills.createBurn(2));
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    public static Attack createFlameDrake() {
        Attack ca = new Attack(R.drawable.fire_dragon_small, "Flame Drake", StatTypes.magicDamage, 44, MoveType.magic);
        ca.setGuardianMove(true);
        ca.setOverturnerEnemyTarget(Skills.createBurn(6));
        return ca;
    }


    public static Preparation createMysticism() {
        Preparation ca = new Preparation(R.drawable.mysticism, "Mysticism");

        Overturner o = new BenignMove(R.drawable.mysticism, "Mysticism", 6);
        o.setHealing(true);
        // Reapplying is set not to stack turns, so it will not lengthen the 6-turn duration.
        o.setStackTurns(false);
        o.setHealingRegenPercent(5);

        ca.setOverturnerSelfTarget(o);

        ca.setSound(R.raw.se_heal);
        // The instant heal from this trigger comes on top of the 6-turn regeneration effect.
        ca.setCustomTrigger(new HealEffect(15, 0));

        ca.setMoveAI(new StrategyAiPoints(29));
        ca.initCooldown(16);
        ca.setManaCost(48);
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }


    public static Attack createEnvenom() {
        Attack ca = new Attack(R.drawable.envenom, "Envenom", StatTypes.magicDamage, 40, MoveType.ranged);
        ca.setSound(R.raw.se_venom);
        ca.setAiPoints(30);
        ca.setOverturnerEnemyTarget(Skills.createPoison(5));
        ca.setManaCost(140);
        ca.initCooldown(5);
        ca.setSchoolType(SchoolTypes.shamanType);
        return ca;
    }

    public static Talent createWeaponsmithToolsTalent8() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_8");
        t.setGetBackMaterialAfterCraft("weapon", "Trophy", 15);
        return t;
    }

    public static void writeStringArray(Parcel parcel, int fieldId, String[] values, boolean writeNull) {
        // A null array follows the same rule as other fields, while a non-null empty array is
        // still written as a real field.
        if (values == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        // The whole array, including its element count, goes inside one length-prefixed field.
        int start = beginField(fieldId, parcel);
        parcel.writeStringArray(values);
        finishField(start, parcel);
    }

    public static Talent createBerserkerTalent9() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.talent_berserker_blinding, "WARRIOR_BERSERKER_TALENT_9", "Warrior", "Berserker", "Runic Blade");
        t.addOverturnerChanceForWeaponAttack(3, Skills.createBlind());
        return t;
    }


    public static Attack createBloodhound() {
        Attack ca = new Attack(R.drawable.bloodhound, "Bloodhound", StatTypes.physicalDamage, 16, MoveType.melee);
        ca.setCustomTrigger(new MultiEffectMove(1));
        ca.setGuardianMove(true);
        ca.setSound(R.raw.se_beast_1);
        return ca;
    }

    public static Attack createFlamePillar() {
        Attack ca = new Attack(R.drawable.yellow_flamepillar, "Flame Pillar", StatTypes.magicDamage, 40, MoveType.magic);
        ca.setSound(R.raw.se_fire_generic_spell_2);

        Overturner burn = new HarmfulMove(R.drawable.yellow_flamepillar, "Flame Pillar", 2);
        burn.setHealingRegenPercent(-4);
        ca.setOverturnerEnemyTarget(burn);

        ca.setAiPoints(50);
        ca.setManaCost(72);
        ca.initCooldown(2);

        // The 2-turn burn lowers the target's healing regeneration by 4 percent.
        ca.setCustomTrigger(new MoveEffect(10, 4, 0));
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }


    public static BenignMove createFlameskin() {
        BenignMove haste = new BenignMove(R.drawable.flameskin, "Flameskin", 7);
        // The buff reflects 10 percent of the damage taken, for 7 turns.
        haste.setReactiveDamagePercent(10);
        return haste;
    }


    public static Preparation createOrbSkill() {
        // Built through the shared skill helper rather than a constructor, with a 5-turn setting.
        Preparation p = GameUtils.createSkill(R.drawable.orb_skill_neee, "Orb Skill NEEE", 5, "Orbs - Healing Wave");
        p.setCustomTrigger(new HealEffect(1, 0));

        BenignMove o = new BenignMove(R.drawable.orb_skill_neee, "Orb Skill NEEE", 5);
        o.setDisplayName("Healing Wave");
        o.setHealingRegenPercent(1);

        p.setOverturnerSelfTarget(o);
        p.setDescription("Activates on every successful weapon attack.");
        // Marks this as an orb move; per its description it activates on every successful weapon
        // attack rather than being cast.
        p.setOrbMove(true);
        return p;
    }

}
