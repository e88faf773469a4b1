package app.skills;

import android.os.IBinder;
import android.os.Parcel;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;
import app.items.ItemCatalog2;
import app.loot.LootTable;
import app.school.SchoolTypes;
import app.support.GameUtils;
import arena.bestiary.HealAI;
import arena.bestiary.MonsterCatalog;
import app.arena.ui2.ItemWrapper;
import boss.vaarg.StrategyAiPoints;
import chat.MoveType;
import game.stats.StatTypes;
import moves.custom.CustomTrigger;
import effects.CooldownAdjust;
import effects.DamageVsOverturnerType;
import effects.RandomGuardianSummon;
import effects.RandomOverturnerEffect;
import effects.RemoveBuffsMove;
import effects.StealLastSkill;
import effects.TurnLeftmostGuardian;
import util.Skills;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class MovePresets {

    public static Preparation createVoidOrbMove(){
        Preparation preparation = GameUtils.createSkill(R.drawable.unholy_sphere_1, "Orb Skill EUUU",
                5, "Orbs - Void");
        BenignMove m = new BenignMove(R.drawable.unholy_sphere_1, "Orb Skill EUUU", 2);
        // With stacking turns off, a repeated trigger does not add its duration to a buff already
        // in place.
        m.setStackTurns(false);
        m.setDisplayName("Void");
        m.setRangedBlock(true);
        m.setMagicBlock(true);
        m.setMeleeBlock(true);
        // The void orb puts a self buff with all three block flags on, so it covers ranged, magic
        // and melee alike. Its stack turns are turned off.
        preparation.setOverturnerSelfTarget(m);
        preparation.setDescription("Activates on every successful weapon attack.");
        preparation.setOrbMove(true);
        return preparation;
    }

    public static Preparation createGluttonyMove(){
        Preparation p = new Preparation("Gluttony");
        p.addChat("STARVE, MAGGOT!");
        p.setAiPoints(70);
        p.setOverturnerEnemyTarget(Skills.createGluttonyDebuff());
        p.setManaCost(64);
        p.initCooldown(7);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /**
     * Spellsteal tiers 5, 6 and 7 are built identically apart from the internal name. Each gets 80
     * mana, cooldown 2 and the general school, so a balance change must be applied to all three.
     */
    public static Preparation createLostSpiritSpellsteal5(){
        Preparation p = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 5", "Spellsteal");
        p.setCustomTrigger(new StealLastSkill());
        // The AI is taken from a freshly built standard spellsteal move. That way this variant
        // scores targets the same way as the base skill.
        p.setMoveAI(Skills.createSpellstealMove().getMoveAI());
        p.setManaCost(80);
        p.initCooldown(2);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Attack createManaSpiritMove(){
        Attack g = new Attack(R.drawable.mana_spirit, "Mana Spirit", StatTypes.magicDamage, 8, MoveType.magic);
        g.setGuardianMove(true);
        // Each magic hit from the spirit passes its values to CooldownAdjust, tying the spirit's
        // effect to magic moves.
        g.setCustomTrigger(new CooldownAdjust(100, MoveType.magic, 1));
        return g;
    }

    public static Talent createWeaponsmithTools13Talent() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_13");
        // Talents 11, 13, 16 and 17 differ only in material and amount. Weapon crafting returns 7
        // or 15 Basic Material, or 10 or 15 Gem.
        t.setGetBackMaterialAfterCraft("weapon", "Basic Material", 15);
        return t;
    }

    // Writes the binder as a field with a length header; nothing is written for null.
    public static void writeNullableStrongBinder(Parcel out, int position, IBinder v) {
        if (v == null) return;
        // The header goes in before the payload. The value returned marks where this field starts
        // and must be kept for the closing call below.
        int p = writeMaskedInt(position, out);
        out.writeStrongBinder(v);
        // This has to come after writeStrongBinder because it is handed the start point recorded
        // above. Calling it earlier would close the field before the binder is in it.
        writeLengthPrefix(p, out);
    }

    public static Talent createBladeDancerTalent(){
        Talent t = b_2.j(R.drawable.blade_dancer, "WARRIOR_BERSERKER_TALENT_14", "Warrior", "Berserker", "Blade Dancer");
        t.setVigilance(7);
        t.setMeleeCritChance(7);
        t.setMaxStacks(1);
        return t;
    }

    public static Attack createBlindingStrikeMove(){
        Attack m = new Attack(R.drawable.effect_blind, "Blinding Strike", StatTypes.physicalDamage, 8, MoveType.melee);
        m.setOverturnerEnemyTarget(Skills.createBlindDebuff(1));
        m.setAiPoints(50);
        m.setManaCost(64);
        m.initCooldown(7);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack createFrostOrbMove(){
        Attack m = new Attack(R.drawable.frost_stone_shot, "Orb Skill EWWW", StatTypes.voidDamage, 25, MoveType.ranged);
        m.initCooldown(5);
        m.setDisplayName("Orbs - Frozen Rock");
        // One of the four debuffs is picked at random on each trigger. Frozen Rock lasts 3 while
        // the other three last 2.
        m.setCustomTrigger(new RandomOverturnerEffect(Skills.createFrozenRockDebuff(3), Skills.createSharedDebuff(2),
                Skills.createAlternateDebuff(2), Skills.createExtraDebuff(2)));
        m.setElement("Frost");
        m.setDescription("Activates on every successful weapon attack.");
        m.setOrbMove(true);
        return m;
    }

    public static BenignMove createEternalFireBuff(){
        BenignMove m = new BenignMove(R.drawable.eternal_fire, "Eternal Fire");
        m.setBurning(true);
        // The buff cannot be removed, and it stacks intensity automatically. Each application
        // therefore raises its strength, and dispels cannot clear it.
        m.setRemovable(false);
        m.setStacksIntensity(true);
        m.setStacksAutomatically(true);
        m.setReactiveDamagePercent(4);
        m.modifyStatAtom(StatTypes.magicDamage, 15);
        m.setDescription("Unquenchable fiery hot energies merging inside this entity.");
        return m;
    }

    public static Preparation createLostSpiritSpellsteal6(){
        Preparation p = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 6", "Spellsteal");
        p.setCustomTrigger(new StealLastSkill());
        p.setMoveAI(Skills.createSpellstealMove().getMoveAI());
        p.setManaCost(80);
        p.initCooldown(2);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Preparation createPacifismMove(){
        Preparation s = new Preparation(R.drawable.pacifism_flower, "Pacifism");
        Overturner o = new HarmfulMove(R.drawable.pacifism_flower, "Pacifism", 2);
        o.setPacifism(true);
        s.setOverturnerEnemyTarget(o);
        // Besides the pacifism debuff on the enemy, the trigger acts on the leftmost guardian.
        s.setCustomTrigger(new TurnLeftmostGuardian());
        s.setManaCost(32);
        s.initCooldown(12);
        s.setSchoolType(SchoolTypes.shamanType);
        return s;
    }

    public static Talent createWeaponsmithTools11Talent() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_11");
        t.setGetBackMaterialAfterCraft("weapon", "Basic Material", 7);
        return t;
    }

    // For a null array only an empty header is written, and only when requested.
    public static void writeNullableIntArray(Parcel out, int position, int[] v, boolean zeroTerminated) {
        if (v == null) {
            // The empty header is written with size 0, so a reader sees the field but no array
            // data. Without zeroTerminated, a null array writes nothing at all.
            if (zeroTerminated) writePackedInts(out, position, 0);
            return;
        }
        // Same header, payload, closing order as the binder writer. writeIntArray itself stores
        // the element count, so the closing call only covers the span already written.
        int p = writeMaskedInt(position, out);
        out.writeIntArray(v);
        writeLengthPrefix(p, out);
    }

    public static Talent createBonebreakerTalent(){
        Talent t = b_2.j(R.drawable.bonebreaker, "WARRIOR_BERSERKER_TALENT_2", "Warrior", "Berserker", "Bonebreaker Mastery");
        t.setMaxStacks(2);
        t.addCritChanceForAbility("Bonebreaker", 5);
        return t;
    }

    public static Attack createAdvancedBlindingStrikeMove(){
        Attack m = new Attack(R.drawable.effect_blind, "Blinding Strike - Advanced", StatTypes.physicalDamage, 8, MoveType.melee);
        m.setDisplayName("Blinding Strike");
        m.setOverturnerEnemyTarget(Skills.createBlindDebuff(1));
        m.setManaCost(64);
        m.initCooldown(7);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createSpellVortexMove(){
        Preparation p = new Preparation(R.drawable.purple_vortex, "Spell Vortex");
        p.setAiPoints(40);
        p.setManaCost(105);
        p.initCooldown(3);
        // The self buff carries the silence debuff as a payload. The debuff is applied only when a
        // magic hit lands while the buff is active; casting the preparation alone silences no one.
        Overturner b = new BenignMove(R.drawable.purple_vortex, "Spell Vortex", 2);
        HarmfulMove h = new HarmfulMove(R.drawable.purple_vortex, "Spell Vortex - Silenced", 3);
        h.setDisplayName("Spell Vortex");
        h.setSilence(true);
        // -100 percent cancels all of the target's mana regeneration for as long as the silence
        // lasts.
        h.setManaRegenPercent(-100);
        b.setOvAddUponMagicHit(h);
        p.setOverturnerSelfTarget(b);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static ItemWrapper createEternalGemItem(){
        // Three separate loot tables, each holding one Eternal Gem drop. Opening the item rolls
        // each table, so it can yield up to three gems.
        List<LootTable> results = new ArrayList<>();
        LootTable lt = new LootTable();
        lt.addItem(ItemCatalog2.createEternalGemDrop());
        results.add(lt);
        lt = new LootTable();
        lt.addItem(ItemCatalog2.createEternalGemDrop());
        results.add(lt);
        lt = new LootTable();
        lt.addItem(ItemCatalog2.createEternalGemDrop());
        results.add(lt);
        // The array is sized from the list, here 3, so adding or removing a table above needs no
        // other change.
        LootTable[] tables = new LootTable[results.size()];
        results.toArray(tables);
        ItemWrapper iw = new ItemWrapper("ETERNAL_GEM_1", "Eternal Gem", R.drawable.eternal_gem, tables);
        iw.subtitle = "ETERNAL_GEM_QUARRY_FOUND";
        // Position 0 asks for this item to be placed first where preferred positions are honoured.
        iw.setPreferredPosition(0);
        return iw;
    }

    public static Preparation createLostSpiritSpellsteal7(){
        Preparation p = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 7", "Spellsteal");
        p.setCustomTrigger(new StealLastSkill());
        p.setMoveAI(Skills.createSpellstealMove().getMoveAI());
        p.setManaCost(80);
        p.initCooldown(2);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Preparation createForestSpiritSummonMove(){
        // The forest spirit is the only entry, so the random summon always produces this guardian.
        Preparation g = b_2.i(R.drawable.forest_spirit, "Summon Forest Spirit", R.raw.se_shaman_summon);
        Guardian[] guardians = new Guardian[1];
        // Reads the monster catalog; the value itself is not used.
        HashMap catalog = MonsterCatalog.monsters;
        Guardian guardian = new Guardian(R.drawable.forest_spirit, "fores_spirit", "Forest Spirit");
        guardian.setManaGuardian(true);
        // The guardian casts the move returned by createForestSpirit each time it acts.
        guardian.setMoveToCast(createForestSpirit());
        guardians[0] = guardian;
        g.setCustomTrigger(new RandomGuardianSummon(guardians));
        g.setAiPoints(30);
        g.setManaCost(72);
        g.initCooldown(7);
        g.setSchoolType(SchoolTypes.shamanType);
        return g;
    }

    public static Talent createWeaponsmithTools16Talent() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_16");
        t.setGetBackMaterialAfterCraft("weapon", "Gem", 10);
        return t;
    }

    public static void writeNullableInt(Parcel out, int position, Integer v) {
        if (v == null) return;
        // The size header is 4 because Parcel.writeInt writes exactly four bytes. A null value
        // writes neither header nor payload, so the field is simply absent.
        writePackedInts(out, position, 4);
        out.writeInt(v);
    }

    public static Talent createWarDrumsTalent(){
        Talent t = b_2.j(R.drawable.talent_berserker_war_drums, "WARRIOR_BERSERKER_TALENT_3", "Warrior", "Berserker", "War Drums");
        t.setMaxStacks(3);
        t.setMoveTypeOnCooldownIncreaseStatByPercent(StatTypes.physicalDamage, MoveType.melee, 2);
        return t;
    }

    public static Attack createBloodSkullMove(){
        Attack m = new Attack(R.drawable.blood_skull, "Blood Skull", StatTypes.magicDamage, 32, MoveType.magic);
        m.setSound(R.raw.se_blood_skull);
        m.setManaCost(64);
        m.initCooldown(7);
        Overturner f = new HarmfulMove(R.drawable.blood_skull, "Blood Skull", 2);
        // The debuff damages its bearer by 24 whenever they use a preparation while affected.
        f.setSelfDamageWhenUsingPreparation(24);
        m.setOverturnerEnemyTarget(f);
        m.setMoveAI(new HealAI(3));
        // The extra 30 is tied to targets carrying one of the named debuffs "Feeble", "Wound" or
        // "Burning".
        m.setCustomTrigger(new DamageVsOverturnerType(30, "Feeble", "Wound", "Burning"));
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack createElementalBlazebladeMove(){
        Attack m = new Attack(R.drawable.ablaze, "Elemental Blazeblade", StatTypes.magicDamage, 40, MoveType.melee);
        m.setDisplayName("Blazeblade");
        m.setSound(R.raw.se_fire_generic_spell_2);
        m.setAiPoints(60);
        m.setCustomTrigger(new RemoveBuffsMove());
        m.setManaCost(72);
        m.initCooldown(2);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createElementalOverloadMove(){
        Preparation p = new Preparation(R.drawable.exploding, "Elemental Overload");
        Overturner o = new HarmfulMove(R.drawable.exploding, "Elemental Overload", 2);
        o.setExplodingDamage(60);
        // This trigger fires only in the debuff's last turn, on top of the exploding damage set
        // above.
        o.setCustomTriggerInLastTurn(new CustomTrigger(360));
        p.setOverturnerSelfTarget(o);
        p.setManaCost(140);
        p.initCooldown(4);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Attack createMageStunMove(){
        Attack m = new Attack(R.drawable.npc_skill_mage, "Mage NPC Stun", StatTypes.magicDamage, 40, MoveType.magic);
        m.setSound(R.raw.se_fire_generic_spell_2);
        m.setDisplayName("Mage's Stun");
        m.addChat("Yes Sire!");
        m.setOverturnerEnemyTarget(Skills.createStunDebuff(2));
        m.setMoveAI(new StrategyAiPoints(27));
        m.initCooldown(10);
        m.setManaCost(105);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createManaSpiritSummonMove(){
        // With a single guardian in the array, the random summon always yields the mana spirit.
        // That spirit casts createManaSpiritMove.
        Preparation g = b_2.i(R.drawable.mana_spirit, "Summon Mana Spirit", R.raw.se_shaman_summon);
        Guardian[] guardians = new Guardian[1];
        // Reads the monster catalog; the value itself is not used.
        HashMap catalog = MonsterCatalog.monsters;
        Guardian guardian = new Guardian(R.drawable.mana_spirit, "mana_spirit", "Mana Spirit");
        guardian.setManaGuardian(true);
        guardian.setMoveToCast(createManaSpiritMove());
        guardians[0] = guardian;
        g.setCustomTrigger(new RandomGuardianSummon(guardians));
        g.setAiPoints(30);
        g.setManaCost(72);
        g.initCooldown(7);
        g.setSchoolType(SchoolTypes.shamanType);
        return g;
    }

    public static Talent createWeaponsmithTools17Talent() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_17");
        t.setGetBackMaterialAfterCraft("weapon", "Gem", 15);
        return t;
    }

    public static void writeNullableLong(Parcel out, int position, Long v) {
        if (v == null) return;
        // The size header is 8, matching the eight bytes that Parcel.writeLong writes. As with the
        // int variant, null leaves no trace in the parcel.
        writePackedInts(out, position, 8);
        out.writeLong(v);
    }

    public static Talent createDismemberTalent(){
        Talent t = b_2.j(R.drawable.dismember, "WARRIOR_BERSERKER_TALENT_4", "Warrior", "Berserker", "Dismember Mastery");
        Overturner o1 = Skills.createDismemberDebuff(3);
        Overturner o2 = Skills.createAlternateDebuff(3);
        Overturner o3 = Skills.createExtraDebuff(3);
        Overturner o4 = Skills.createSharedDebuff(3);
        // The 20 applies only to the ability named "Dismember". The random pick draws from four
        // debuffs, each built with the same value 3.
        t.setCustomTriggerPair("Dismember", 20, new RandomOverturnerEffect(o1, o2, o3, o4));
        return t;
    }

    public static Attack createBloodbeakChickMove(){
        Attack s = new Attack(R.drawable.blood_beak, "Bloodbeak Chick", StatTypes.physicalDamage, 24, MoveType.melee);
        s.setGuardianMove(true);
        s.setSound(R.raw.se_vimpus_adult);
        s.setSound(R.raw.se_beast_1);
        s.setCustomTrigger(new RandomOverturnerEffect(Skills.createBloodbeakDebuff(), Skills.createBloodbeakSecondaryDebuff()));
        return s;
    }

}
