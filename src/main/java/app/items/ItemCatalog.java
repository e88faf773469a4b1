/*
 * Builds the game's socketable sigils and enchants and stores them by internal name in the static
 * items map while the class initializes. It then offers lookups by name, followed by a long run of
 * factory methods for other kinds of item: maps, scrolls, resource bags, chests, equipment,
 * weapons, orbs, collectibles and quest drops. Two static initializer blocks call register for
 * each sigil; register refuses one without slots and keys the map on getName(), so a later entry
 * with the same name replaces an earlier one. Static members run in textual order, so items must
 * be declared above both blocks, and random and defaultChest are assigned only after both blocks
 * have finished. The other factories only build and return their item, often starting from an
 * ItemCatalog2 helper, and no factory shown puts anything into items itself.
 */
package app.items;

import moves.custom.CustomTrigger;
import moves.custom.HealTrigger;
import moves.custom.ManaSpell;
import androidx.lifecycle.GameContentFactory;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.google.android.gms.internal.ads.b_2;
import game.stats.StatTypes;
import util.Skills;
import effects.ConditionalRandomOverturnerEffect;
import effects.CooldownEffect;
import effects.DamageVsOverturnerType;
import effects.HealEffect;
import effects.MoveEffect;
import effects.RandomOverturnerEffect2;
import effects.SwapSkillMove;
import moves.custom.AttackTrigger;
import java.util.HashMap;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.TreasureItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import app.library.ArenaCallback;
import chat.MoveType;
import clazz.ClazzCatalog;
import effects.MultiEffectMove;
import app.loot.LootTable;
import app.arena.presets.ArenaPresets;
import app.support.GameUtils;
import app.work.GeneralHelper;
import java.util.Random;

/**
 * Declared abstract and holding only static members, so the catalogue is used through the class
 * itself and cannot be instantiated directly.
 */
public abstract class ItemCatalog {

    /**
     * Maps an item's internal name to the one Installable built for it during class
     * initialization, and findByName hands out that same instance to every caller. Display names
     * repeat across entries (eight entries show as "Drain Amplifier"), so only the internal name
     * identifies an entry.
     */
    public static final HashMap<String, Installable> items = new HashMap<String, Installable>();

    /**
     * Every item of the catalogue by internal name, filled by ItemCatalog2.registerItem (the
     * developer item giver lists it whole).
     */
    public static final HashMap itemCache = new HashMap();

    static {
        {
            // Chillburn and Retaliation go in first, each from its own factory, so the object
            // stored here is separate from any later call to chillburn() or retaliation(), such as
            // the one createVellumRetaliation attaches to its vellum.
            register(chillburn());
        }

        {
            register(retaliation());
        }

        {
            // The two blue socket gems differ only in internal name and value: 15 magic damage
            // here and 23 in the "Increased" one, a step of 8. The internal names must differ, or
            // the second put would replace the first.
            Installable item = new Installable(R.drawable.socket_gem_blue, "Brilliant Socket - Magic Damage");
            item.modifyStatAtom(StatTypes.magicDamage, 15);
            // The slot is set before register, which reads getSlots() at the moment of the call
            // and throws if it is empty.
            item.setAccessorySlot();
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.socket_gem_blue, "Brilliant Socket - Increased Magic Damage");
            item.modifyStatAtom(StatTypes.magicDamage, 23);
            item.setAccessorySlot();
            register(item);
        }

        {
            // Same pattern for physical damage with the plain socket icon: 15 here and 23 in the
            // "Increased" variant.
            Installable item = new Installable(R.drawable.socket_gem, "Brilliant Socket - Physical Damage");
            item.modifyStatAtom(StatTypes.physicalDamage, 15);
            item.setAccessorySlot();
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.socket_gem, "Brilliant Socket - Increased Physical Damage");
            item.modifyStatAtom(StatTypes.physicalDamage, 23);
            item.setAccessorySlot();
            register(item);
        }

        {
            // The three Phantom weapon sigils share the gloves slot but spread their bonuses
            // differently: the mace gives 1 melee crit plus 3 physical damage, the sword gives 6
            // physical damage alone, and the hammer gives 2 melee crit plus one extra wound turn.
            Installable item = new Installable(R.drawable.mace_sigil, "Phantom Mace");
            item.setGlovesSlot();
            item.setMeleeCritChance(1);
            item.modifyStatAtom(StatTypes.physicalDamage, 3);
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.sword_sigil, "Phantom Sword");
            item.setGlovesSlot();
            item.modifyStatAtom(StatTypes.physicalDamage, 6);
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.hammer_sigil, "Phantom Hammer");
            item.setGlovesSlot();
            item.setMeleeCritChance(2);
            item.setExtraWoundTurns(1);
            register(item);
        }

        {
            // Ghost and Phantom Quiver share an icon and the back slot; only the ranged crit
            // chance changes, from 2 to 4.
            Installable item = new Installable(R.drawable.sigil_arrows, "Ghost Quiver");
            item.setBackSlot();
            item.setRangedCritChance(2);
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.sigil_arrows, "Phantom Quiver");
            item.setBackSlot();
            item.setRangedCritChance(4);
            register(item);
        }

        {
            // Adds an extra venom turn on the legs slot, while Frozen Heart and Glaciate below add
            // freezing turns instead.
            Installable item = new Installable(R.drawable.venom_turns_sigil, "Poison Mixing Pocket");
            item.setExtraVenomTurns(1);
            item.setLegsSlot();
            register(item);
        }

        {
            // This Frozen Heart does not stay in items. The second static block registers
            // frozenHeart(), which has the same name and settings, and because that block runs
            // afterwards, its instance is the one findByName returns.
            Installable item = new Installable(R.drawable.frozen_heart, "Frozen Heart");
            item.setExtraFreezingTurns(2);
            item.setChestSlot();
            register(item);
        }

        {
            // Pairs with Greater Healing Touch below: same icon and slot, with 1 and 2 extra
            // healing turns.
            Installable item = new Installable(R.drawable.hand_green, "Healing Touch");
            item.setGlovesSlot();
            item.setExtraHealingTurns(1);
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.hand_green, "Greater Healing Touch");
            item.setGlovesSlot();
            item.setExtraHealingTurns(2);
            register(item);
        }

        {
            // Guarding and Protecting Palms give vigilance 4 and 6 on the gloves slot.
            Installable item = new Installable(R.drawable.hand_blue_vigil, "Guarding Palms");
            item.setGlovesSlot();
            item.setVigilance(4);
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.hand_blue_vigil, "Protecting Palms");
            item.setGlovesSlot();
            item.setVigilance(6);
            register(item);
        }

        {
            // Regeneration sets healing efficiency to 25 percent, 10 below the Major version's 35.
            Installable item = new Installable(R.drawable.hand_healing_efficiency, "Regeneration");
            item.setGlovesSlot();
            item.setHealingEfficiencyPercent(25);
            register(item);
        }

        {
            // Overwritten in items by majorRegeneration() from the second static block, which has
            // the same name, icon, slot and 35 percent, so lookups end up with that later
            // instance.
            Installable item = new Installable(R.drawable.hand_healing_efficiency, "Major Regeneration");
            item.setGlovesSlot();
            item.setHealingEfficiencyPercent(35);
            register(item);
        }

        {
            // Metamorphosis adds 2 extra shapeshift turns and Mutant Metamorphosis adds 3.
            // Glaciate, between them, reuses Frozen Heart's 2 extra freezing turns but on the
            // gloves slot instead of the chest.
            Installable item = new Installable(R.drawable.hand_of_shapeshift, "Metamorphosis");
            item.setGlovesSlot();
            item.setExtraShapeshiftTurns(2);
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.glaciate, "Glaciate");
            item.setGlovesSlot();
            item.setExtraFreezingTurns(2);
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.hand_of_shapeshift, "Mutant Metamorphosis");
            item.setGlovesSlot();
            item.setExtraShapeshiftTurns(3);
            register(item);
        }

        {
            // Reactive damage goes through the Exact setter with 12; Ironbark Legguards further
            // down use the same setter with 10.
            Installable item = new Installable(R.drawable.crown_of_thorns, "Crown of Thorns");
            item.setHelmetSlot();
            item.setReactiveDamageExact(12);
            register(item);
        }

        {
            // Helmet sigils climb from Minor (10 physical armor) to Major (14) to Superior (18
            // physical and 18 magic), and only the Superior adds magic armor.
            // createSuperiorHelmetSigilVellum builds a second, separate object with this name and
            // these numbers.
            Installable item = new Installable(R.drawable.sigil_helmet_superior, "Superior Helmet Sigil");
            item.modifyStatAtom(StatTypes.physicalArmor, 18);
            item.modifyStatAtom(StatTypes.magicArmor, 18);
            item.setHelmetSlot();
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.sigil_helmet, "Major Helmet Sigil");
            item.modifyStatAtom(StatTypes.physicalArmor, 14);
            item.setHelmetSlot();
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.sigil_helmet, "Minor Helmet Sigil");
            item.modifyStatAtom(StatTypes.physicalArmor, 10);
            item.setHelmetSlot();
            register(item);
        }

        {
            // Minor armor sigils go on the general equipment slots with 4 each. The Major versions
            // further down raise physical armor to 10 but magic armor only to 6.
            Installable item = new Installable(R.drawable.sigil_physical_armor, "Minor Physical Armor");
            item.modifyStatAtom(StatTypes.physicalArmor, 4);
            item.setGeneralEquipmentSlots();
            register(item);
        }

        {
            Installable item = new Installable(R.drawable.sigil_magic_armor, "Minor Magic Armor");
            item.modifyStatAtom(StatTypes.magicArmor, 4);
            item.setGeneralEquipmentSlots();
            register(item);
        }

        {
            // Offhand health sigils scale as Minor 5, Lesser 15 (lesserHealth) and Major 30 bonus
            // health.
            Installable item = new Installable(R.drawable.sigil_health, "Minor Health");
            item.setOffhandSlot();
            item.setBonusHealth(5);
            register(item);
        }

        // Both come from factory methods that other code also calls; createVellumMinorHealth calls
        // lesserHealth() again and gets a fresh copy, not this registered one.
        register(creepingTouch());
        register(lesserHealth());

        {
            // Minor and Major Healing differ only in the CustomTrigger argument, 8 against 16.
            // Each sigil gets its own trigger object, so the two share no trigger state.
            Installable sigil = new Installable(R.drawable.sigil_healing, "Minor Healing");
            sigil.setWeaponSlot();
            sigil.setEnchantCustomTrigger(new CustomTrigger(8));
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.sigil_healing, "Major Healing");
            sigil.setWeaponSlot();
            sigil.setEnchantCustomTrigger(new CustomTrigger(16));
            register(sigil);
        }

        {
            // Last Resort puts an AttackTrigger with the same 16 on the offhand slot instead of
            // the weapon slot.
            Installable sigil = new Installable(R.drawable.sigil_shield, "Last Resort");
            sigil.setOffhandSlot();
            sigil.setEnchantCustomTrigger(new AttackTrigger(16));
            register(sigil);
        }

        // Both magic amplifiers come from factories further down that wrap one BenignMove in a
        // ConditionalRandomOverturnerEffect.
        register(lesserMagicAmplifier());
        register(majorMagicAmplifier());

        {
            // The overturner type is named by the plain string "Wound", the same word
            // woundPoison's description uses; the string is the only link between them shown here.
            Installable sigil = new Installable(R.drawable.sigil_wound, "Wound Amplifier");
            sigil.setWeaponSlot();
            sigil.setEnchantCustomTrigger(new DamageVsOverturnerType(20, "Wound"));
            register(sigil);
        }

        {
            // Major Health gives 30 bonus health, twice Lesser Health's 15.
            Installable sigil = new Installable(R.drawable.sigil_major_health, "Major Health");
            sigil.setOffhandSlot();
            sigil.setBonusHealth(30);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.sigil_physical_armor, "Major Physical Armor");
            sigil.modifyStatAtom(StatTypes.physicalArmor, 10);
            sigil.setGeneralEquipmentSlots();
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.sigil_magic_armor, "Major Magic Armor");
            sigil.modifyStatAtom(StatTypes.magicArmor, 6);
            sigil.setGeneralEquipmentSlots();
            register(sigil);
        }

        // First run of skill amplifiers. Each factory uses a different internal name, so none of
        // these puts replaces another.
        register(minorExecutionAmplifier());
        register(minorBackstabAmplifier());
        register(minorLanceAmplifier());
        register(minorCobraStrikeAmplifier());
        register(minorCrushingBlowAmplifier());
        register(minorDevastatingBlowAmplifier());
        register(minorGuardingChopAmplifier());
        register(minorAvengeAmplifier());
        register(minorCleaveAmplifier());
        register(minorHeavyBlowAmplifier());
        register(minorElementalistAmplifier());
        register(minorDismemberAmplifier());
        register(minorBonebreakerAmplifier());

        {
            // Built inline in the same shape as minorBonebreakerAmplifier: chest slot, display
            // name equal to the internal name, and one skill amplifier of 14.
            Installable sigil = new Installable(R.drawable.electric_shock, "Minor Thunderstrike Amplifier");
            sigil.setDisplayName("Minor Thunderstrike Amplifier");
            sigil.setChestSlot();
            sigil.addSkillDamageAmplifier("Thunderstrike", 14);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.shaman_hammer, "Minor Thundering Hammer Amplifier");
            sigil.setDisplayName("Minor Thundering Hammer Amplifier");
            sigil.setChestSlot();
            sigil.addSkillDamageAmplifier("Thundering Hammer", 14);
            register(sigil);
        }

        // Second run of single-skill amplifiers. Burn Corpse, Acid Shuriken, Twin Blades and
        // Frostbolt are built with new Installable on the chest slot; the rest come from their own
        // factory methods.
        register(minorBurnCorpseAmplifier());
        register(minorZombieAmplifier());
        register(minorBansheeAmplifier());
        register(minorOmenAmplifier());
        register(minorDrainAmplifier());
        register(minorUnholyOutburstAmplifier());
        register(minorAcidShurikenAmplifier());
        register(minorQuickstrikeAmplifier());
        register(minorTwinBladesAmplifier());
        register(minorFrostboltAmplifier());
        register(minorFireballAmplifier());
        register(minorCatalyzeAmplifier());

        {
            // Dissolve Beam comes in three gloves tiers with amplifiers of 6, 14 and 20. Unlike
            // the Drain and Omen tiers below, each display name keeps its tier word.
            Installable sigil = new Installable(R.drawable.green_beam, "Minor Dissolve Beam Amplifier");
            sigil.setDisplayName("Minor Dissolve Beam Amplifier");
            sigil.setGlovesSlot();
            sigil.addSkillDamageAmplifier("Dissolve Beam", 6);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.green_beam, "Moderate Dissolve Beam Amplifier");
            sigil.setDisplayName("Moderate Dissolve Beam Amplifier");
            sigil.setGlovesSlot();
            sigil.addSkillDamageAmplifier("Dissolve Beam", 14);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.green_beam, "Major Dissolve Beam Amplifier");
            sigil.setDisplayName("Major Dissolve Beam Amplifier");
            sigil.setGlovesSlot();
            sigil.addSkillDamageAmplifier("Dissolve Beam", 20);
            register(sigil);
        }

        // Third run of amplifiers. minorHunterPerkAbilitiesAmplifier is the one here that
        // amplifies three skills at once.
        register(minorInvokePhoenixAmplifier());
        register(minorFrostBladeAmplifier());
        register(minorFlamestrikeAmplifier());
        register(minorHellfireAmplifier());
        register(minorHunterPerkAbilitiesAmplifier());
        register(minorFrostArrowAmplifier());
        register(minorVenomArrowAmplifier());
        register(minorInterceptionAmplifier());
        register(minorBarrageAmplifier());
        register(minorGlacierArrowAmplifier());
        register(minorBashAmplifier());
        // From here the block moves on from amplifiers to the two Hydraxus wards, the herbalist
        // belt pouch and the seven weapon poisons.
        register(lesserHydraxusWard());
        register(greaterHydraxusWard());
        register(herbalistBeltPouch());
        register(blindingPoison());
        register(corrosivePoison());
        register(organPoison());
        register(woundPoison());
        register(stackingPoison());
        register(frozenVeinsPoison());
        register(stickyPoison());

        {
            // Common Drain amplifiers step by 2 from 8 to 14 under internal names numbered 1 to 4.
            // All four share the display name "Drain Amplifier", so only the numbered internal
            // names keep them apart as keys in items.
            Installable sigil = new Installable(R.drawable.drain, "Common Drain Amplifier 1");
            sigil.setDisplayName("Drain Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Drain", 8);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.drain, "Common Drain Amplifier 2");
            sigil.setDisplayName("Drain Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Drain", 10);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.drain, "Common Drain Amplifier 3");
            sigil.setDisplayName("Drain Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Drain", 12);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.drain, "Common Drain Amplifier 4");
            sigil.setDisplayName("Drain Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Drain", 14);
            register(sigil);
        }

        // The four uncommon Drain tiers come ready-built from GameContentFactory and go through
        // the same slot check in register.
        register(GameContentFactory.createUncommonDrainAmplifier1());
        register(GameContentFactory.createUncommonDrainAmplifier2());
        register(GameContentFactory.createUncommonDrainAmplifier3());
        register(GameContentFactory.createUncommonDrainAmplifier4());

        {
            // Rare Drain tiers keep the step of 2, running from 30 to 36, well above the common
            // top of 14; they use the same offhand slot and shared display name.
            Installable sigil = new Installable(R.drawable.drain, "Rare Drain Amplifier 1");
            sigil.setDisplayName("Drain Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Drain", 30);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.drain, "Rare Drain Amplifier 2");
            sigil.setDisplayName("Drain Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Drain", 32);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.drain, "Rare Drain Amplifier 3");
            sigil.setDisplayName("Drain Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Drain", 34);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.drain, "Rare Drain Amplifier 4");
            sigil.setDisplayName("Drain Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Drain", 36);
            register(sigil);
        }

        //-- Omen

        {
            // Omen repeats the Drain scheme: common tiers of 8, 10, 12 and 14 on the offhand slot
            // under one display name.
            Installable sigil = new Installable(R.drawable.omen, "Common Omen Amplifier 1");
            sigil.setDisplayName("Omen Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Omen", 8);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.omen, "Common Omen Amplifier 2");
            sigil.setDisplayName("Omen Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Omen", 10);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.omen, "Common Omen Amplifier 3");
            sigil.setDisplayName("Omen Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Omen", 12);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.omen, "Common Omen Amplifier 4");
            sigil.setDisplayName("Omen Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Omen", 14);
            register(sigil);
        }

        {
            // Rare Omen runs from 26 to 32, four below the rare Drain values of 30 to 36 at each
            // tier.
            Installable sigil = new Installable(R.drawable.omen, "Rare Omen Amplifier 1");
            sigil.setDisplayName("Omen Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Omen", 26);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.omen, "Rare Omen Amplifier 2");
            sigil.setDisplayName("Omen Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Omen", 28);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.omen, "Rare Omen Amplifier 3");
            sigil.setDisplayName("Omen Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Omen", 30);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.omen, "Rare Omen Amplifier 4");
            sigil.setDisplayName("Omen Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Omen", 32);
            register(sigil);
        }

        // Uncommon Omen tiers come ready-built from GameContentFactory, like the uncommon Drain
        // ones.
        register(GameContentFactory.createUncommonOmenAmplifier1());
        register(GameContentFactory.createUncommonOmenAmplifier2());
        register(GameContentFactory.A0());
        register(GameContentFactory.B0());

        //-- Banshee Amps

        {
            // Banshee has only the four common tiers, 8 to 14 in steps of 2, matching the common
            // Drain and Omen rows.
            Installable sigil = new Installable(R.drawable.banshee_1, "Common Banshee Amplifier 1");
            sigil.setDisplayName("Banshee Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Banshee", 8);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.banshee_1, "Common Banshee Amplifier 2");
            sigil.setDisplayName("Banshee Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Banshee", 10);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.banshee_1, "Common Banshee Amplifier 3");
            sigil.setDisplayName("Banshee Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Banshee", 12);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.banshee_1, "Common Banshee Amplifier 4");
            sigil.setDisplayName("Banshee Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Banshee", 14);
            register(sigil);
        }

        //-- Burn Corpse Amps

        {
            // Burn Corpse common tiers start higher, at 16, and rise by 2 to 22. The Minor Burn
            // Corpse amplifier also gives 16 but sits on the chest slot instead of the offhand.
            Installable sigil = new Installable(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 1");
            sigil.setDisplayName("Burn Corpse Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Burn Corpse", 16);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 2");
            sigil.setDisplayName("Burn Corpse Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Burn Corpse", 18);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 3");
            sigil.setDisplayName("Burn Corpse Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Burn Corpse", 20);
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 4");
            sigil.setDisplayName("Burn Corpse Amplifier");
            sigil.setOffhandSlot();
            sigil.addSkillDamageAmplifier("Burn Corpse", 22);
            register(sigil);
        }

        // Ten ready-built class amplifiers from GameContentFactory are registered back to back. A
        // missing slot on any of them stops class loading at register.
        register(GameContentFactory.createHunterAmplifier());
        register(GameContentFactory.createWarriorAmplifier());
        register(GameContentFactory.createAssassinAmplifier());
        register(GameContentFactory.createElementalistAmplifier());
        register(GameContentFactory.createShamanAmplifier());
        register(GameContentFactory.createElementalistAmplifier2());
        register(GameContentFactory.createRareWarriorAmplifier());
        register(GameContentFactory.createAssassinAmplifier2());
        register(GameContentFactory.createHunterAmplifier2());
        register(GameContentFactory.createShamanAmplifier2());

        //-- Enchants

        {
            // The vampiric tiers keep the second HealEffect argument at 3 and raise the first: 12,
            // 15, then 20 for the third. The first two set the weapon slot directly.
            Installable sigil = new Installable(R.drawable.enchant_lifesteal, "Lesser Vampiric Amplifier");
            sigil.setWeaponSlot();
            sigil.setEnchantCustomTrigger(new HealEffect(12, 3));
            register(sigil);
        }

        {
            Installable sigil = new Installable(R.drawable.enchant_lifesteal, "Moderate Vampiric Amplifier");
            sigil.setWeaponSlot();
            sigil.setEnchantCustomTrigger(new HealEffect(15, 3));
            register(sigil);
        }

        {
            Installable sigil = b_2.d(R.drawable.enchant_lifesteal, "Vampiric Amplifier");
            sigil.setEnchantCustomTrigger(new HealEffect(20, 3));
            register(sigil);
        }

        // The Dragon Hunter Badge is the last entry of the first block; the second static block
        // runs right after it.
        register(dragonHunterBadge());
    }

    /**
     * Builds a new Installable on every call, so the copy registered at class load and the copy a
     * vellum gets from createVellumMinorHealth are different objects with equal settings.
     */
    public static Installable lesserHealth() {
        Installable sigil = new Installable(R.drawable.sigil_health, "Lesser Health");
        sigil.setOffhandSlot();
        sigil.setBonusHealth(15);
        return sigil;
    }

    /**
     * The enchant wraps a single BenignMove worth 6 magic damage. majorMagicAmplifier has the same
     * shape with 12, and each call builds a new move and effect.
     */
    public static Installable lesserMagicAmplifier() {
        Installable sigil = b_2.d(R.drawable.sigil_magic_amp, "Lesser Magic Amplifier");
        BenignMove move = new BenignMove(R.drawable.sigil_magic_amp, "Lesser Magic Amplifier", 6);
        move.modifyStatAtom(StatTypes.magicDamage, 6);
        ConditionalRandomOverturnerEffect item = new ConditionalRandomOverturnerEffect(new Overturner[]{move});
        item.applyLevel = false;
        sigil.setEnchantCustomTrigger(item);
        return sigil;
    }

    public static Installable majorMagicAmplifier() {
        Installable sigil = b_2.d(R.drawable.sigil_magic_amp_big, "Major Magic Amplifier");
        BenignMove move = new BenignMove(R.drawable.sigil_magic_amp_big, "Major Magic Amplifier", 6);
        move.modifyStatAtom(StatTypes.magicDamage, 12);
        ConditionalRandomOverturnerEffect item = new ConditionalRandomOverturnerEffect(new Overturner[]{move});
        item.applyLevel = false;
        sigil.setEnchantCustomTrigger(item);
        return sigil;
    }

    public static Installable minorBansheeAmplifier() {
        return b_2.e(R.drawable.banshee_1, "Minor Banshee Amplifier", "Minor Banshee Amplifier", "Banshee", 6);
    }

    /**
     * Built directly on the chest slot with a Burn Corpse amplifier of 16, the same value as the
     * first common Burn Corpse tier.
     */
    public static Installable minorBurnCorpseAmplifier() {
        Installable sigil = new Installable(R.drawable.burn_corpse, "Minor Burn Corpse Amplifier");
        sigil.setDisplayName("Minor Burn Corpse Amplifier");
        sigil.setChestSlot();
        sigil.addSkillDamageAmplifier("Burn Corpse", 16);
        return sigil;
    }

    public static Installable minorDrainAmplifier() {
        return b_2.e(R.drawable.drain, "Minor Drain Amplifier", "Minor Drain Amplifier", "Drain", 6);
    }

    public static Installable minorOmenAmplifier() {
        return b_2.e(R.drawable.omen, "Minor Omen Amplifier", "Minor Omen Amplifier", "Omen", 6);
    }

    public static Installable minorUnholyOutburstAmplifier() {
        return b_2.e(R.drawable.unholy_outburst, "Minor Unholy Outburst Amplifier", "Minor Unholy Outburst Amplifier", "Unholy Outburst", 20);
    }

    public static Installable minorZombieAmplifier() {
        return b_2.e(R.drawable.occultist_zombie_1, "Minor Zombie Amplifier", "Minor Zombie Amplifier", "Zombie", 6);
    }

    /**
     * Blinding and Organ Poison share one shape: a RandomOverturnerEffect2 with 15, one effect
     * from Skills built with 2, and 0. Only the effect differs.
     */
    public static Installable blindingPoison() {
        Installable sigil = new Installable(R.drawable.effect_blind, "Blinding Poison");
        sigil.setSound(R.raw.se_apply_poison);
        sigil.setWeaponSlot();
        sigil.setEnchantCustomTrigger(new RandomOverturnerEffect2(15, new Overturner[]{Skills.blindingEffect(2)}, 0));
        return sigil;
    }

    /**
     * Uses MoveEffect(25, 24); the Grape Bomb consumable further down reuses the second argument
     * 24 with 60 as the first.
     */
    public static Installable corrosivePoison() {
        Installable sigil = new Installable(R.drawable.poison_small, "Corrosive Poison");
        sigil.setSound(R.raw.se_apply_poison);
        sigil.setWeaponSlot();
        sigil.setEnchantCustomTrigger(new MoveEffect(25, 24));
        return sigil;
    }

    public static Installable organPoison() {
        Installable sigil = new Installable(R.drawable.failing_organ, "Organ Poison");
        sigil.setSound(R.raw.se_apply_poison);
        sigil.setWeaponSlot();
        sigil.setEnchantCustomTrigger(new RandomOverturnerEffect2(15, new Overturner[]{Skills.organFailureEffect(2)}, 0));
        return sigil;
    }

    /**
     * Builds its harmful move inline with venom, disarm and obstacle flags, then wraps it in a
     * CooldownEffect. Its 15 stands where the other three CooldownEffect poisons pass 40.
     */
    public static Installable stickyPoison() {
        Installable sigil = new Installable(R.drawable.sticky_poison, "Sticky Poison");
        sigil.setSound(R.raw.se_apply_poison);
        sigil.setWeaponSlot();
        // The turn count comes from Skills.turnsFor instead of being written out, so it follows
        // that helper; stackingPoison passes 3 to the same helper.
        int turns = Skills.turnsFor(2);
        HarmfulMove move = new HarmfulMove(R.drawable.sticky_poison, "Sticky Poison", turns);
        move.setVenom(true);
        move.setDisarm(true);
        move.setObstacle(true);
        // The description fragment begins with "which", as do the ones passed by
        // frozenVeinsPoison, woundPoison and stackingPoison.
        sigil.setEnchantCustomTrigger(new CooldownEffect(15, "which prevents enemy from casting Melee and Ranged Attacks.", move));
        return sigil;
    }

    /**
     * Frozen Veins keeps venom but swaps disarm and obstacle for silence and freezing, and its
     * CooldownEffect takes 40.
     */
    public static Installable frozenVeinsPoison() {
        Installable sigil = new Installable(R.drawable.frozen_veins, "Frozen Veins Poison");
        sigil.setSound(R.raw.se_apply_poison);
        sigil.setWeaponSlot();
        int turns = Skills.turnsFor(2);
        HarmfulMove move = new HarmfulMove(R.drawable.frozen_veins, "Frozen Veins", turns);
        move.setVenom(true);
        move.setSilence(true);
        move.setFreezing(true);
        sigil.setEnchantCustomTrigger(new CooldownEffect(40, "which prevents enemy from casting Magic Attacks. Also counts as Freezing.", move));
        return sigil;
    }

    /**
     * Takes its move ready-made from Skills.infectedWoundEffect(3) instead of building a
     * HarmfulMove; the description is two literals joined with +.
     */
    public static Installable woundPoison() {
        Installable sigil = new Installable(R.drawable.infected_wound, "Wound Poison");
        sigil.setSound(R.raw.se_apply_poison);
        sigil.setWeaponSlot();
        sigil.setEnchantCustomTrigger(new CooldownEffect(40, "which decrease enemy health regeneration and deals " +
                "damage on Preparation casts. Also counts as a Wound.", Skills.infectedWoundEffect(3)));
        return sigil;
    }

    /**
     * The trigger holds a one-element array with Skills.retaliationEffect(2). Each call makes a
     * new SwapSkillMove, so the registered sigil and the one createVellumRetaliation attaches do
     * not share it.
     */
    public static Installable retaliation() {
        Installable sigil = b_2.d(R.drawable.retaliation, "Retaliation");
        sigil.setEnchantCustomTrigger(new SwapSkillMove(new Overturner[]{Skills.retaliationEffect(2)}));
        return sigil;
    }

    /**
     * Neither Hydraxus ward sets a stat or trigger. Apart from slot and names they carry only a
     * description, and the two descriptions differ in one word, moderately against fairly.
     */
    public static Installable lesserHydraxusWard() {
        Installable sigil = new Installable(R.drawable.small_ice_shield, "Lesser Hydraxus Ward");
        sigil.setDisplayName("Lesser Hydraxus Ward");
        sigil.setShoulderSlot();
        sigil.setDescription("Makes you moderately " +
                "resistant to the Torch Spirit's Presence.");
        return sigil;
    }

    public static Installable greaterHydraxusWard() {
        Installable sigil = new Installable(R.drawable.small_ice_shield, "Greater Hydraxus Ward");
        sigil.setDisplayName("Greater Hydraxus Ward");
        sigil.setShoulderSlot();
        sigil.setDescription("Makes you fairly " +
                "resistant to the Torch Spirit's Presence.");
        return sigil;
    }

    public static Installable chillburn() {
        Installable sigil = b_2.d(R.drawable.retaliation, "Chillburn");
        sigil.setEnchantCustomTrigger(new SwapSkillMove(new Overturner[]{Skills.retaliationEffect(2)}));
        return sigil;
    }

    /**
     * Its move lasts Skills.turnsFor(3) turns, where the other inline poisons pass 2, and it
     * stacks intensity. The -3 given to setHealingRegenPercent is the only negative amount in this
     * file.
     */
    public static Installable stackingPoison() {
        Installable sigil = new Installable(R.drawable.stacking_poison, "Stacking Poison");
        sigil.setSound(R.raw.se_apply_poison);
        sigil.setWeaponSlot();
        int turns = Skills.turnsFor(3);
        HarmfulMove move = new HarmfulMove(R.drawable.stacking_poison, "Stacking Poison", turns);
        move.setStacksIntensity(true);
        move.setVenom(true);
        move.setHealingRegenPercent(-3);
        sigil.setEnchantCustomTrigger(new CooldownEffect(40, "which greatly decrease enemy health regeneration.", move));
        return sigil;
    }

    public static Installable minorAvengeAmplifier() {
        return b_2.e(R.drawable.avenge, "Minor Avenge Amplifier", "Minor Avenge Amplifier", "Avenge", 12);
    }

    /**
     * Bonebreaker, Dismember, Acid Shuriken, Twin Blades, Frost Arrow and Frostbolt are built with
     * new Installable on the chest slot, with display name equal to the internal name. Their
     * values range from 12 (Frostbolt) to 25 (Dismember).
     */
    public static Installable minorBonebreakerAmplifier() {
        Installable sigil = new Installable(R.drawable.bonebreaker, "Minor Bonebreaker Amplifier");
        sigil.setDisplayName("Minor Bonebreaker Amplifier");
        sigil.setChestSlot();
        sigil.addSkillDamageAmplifier("Bonebreaker", 14);
        return sigil;
    }

    public static Installable minorCleaveAmplifier() {
        return b_2.e(R.drawable.cleave, "Minor Cleave Amplifier", "Minor Cleave Amplifier", "Cleave", 16);
    }

    public static Installable minorCrushingBlowAmplifier() {
        return b_2.e(R.drawable.crushing_blow, "Minor Crushing Blow Amplifier", "Minor Crushing Blow Amplifier", "Crushing Blow", 14);
    }

    public static Installable minorDevastatingBlowAmplifier() {
        return b_2.e(R.drawable.devastating_blow, "Minor Devastating Blow Amplifier",
                "Minor Devastating Blow Amplifier", "Devastating Blow", 20);
    }

    public static Installable minorDismemberAmplifier() {
        Installable sigil = new Installable(R.drawable.dismember, "Minor Dismember Amplifier");
        sigil.setDisplayName("Minor Dismember Amplifier");
        sigil.setChestSlot();
        sigil.addSkillDamageAmplifier("Dismember", 25);
        return sigil;
    }

    public static Installable minorGuardingChopAmplifier() {
        return b_2.e(R.drawable.guarding_chop, "Minor Guarding Chop Amplifier", "Minor Guarding Chop Amplifier", "Guarding Chop", 16);
    }

    public static Installable minorAcidShurikenAmplifier() {
        Installable sigil = new Installable(R.drawable.shuriken, "Minor Acid Shuriken Amplifier");
        sigil.setDisplayName("Minor Acid Shuriken Amplifier");
        sigil.setChestSlot();
        sigil.addSkillDamageAmplifier("Acid Shuriken", 16);
        return sigil;
    }

    public static Installable minorHeavyBlowAmplifier() {
        return b_2.e(R.drawable.heavy_blow, "Minor Heavy Blow Amplifier", "Minor Heavy Blow Amplifier", "Heavy Blow", 20);
    }

    public static Installable minorBackstabAmplifier() {
        return b_2.e(R.drawable.backstab_new, "Minor Backstab Amplifier", "Minor Backstab Amplifier", "Backstab", 14);
    }

    /**
     * Adds an item to the shared catalog, keyed by its internal name (not its display name). The
     * check refuses any item with no equipment slot, so a bad entry fails class loading instead of
     * turning up later as an item that can't be equipped. A later call with a name already present
     * replaces the earlier entry, because HashMap.put keeps one value per key.
     */
    // The sigils and enchants written from their callers join the catalogue too, so an item
    // naming one as its enchant finds it (findByName).
    static {
        // Runs after the first static block because static initializers execute in source order.
        // Where both blocks register the same name (Frozen Heart, Major Regeneration), the entry
        // made here is the one that stays in items. The block also finishes before random and
        // defaultChest, declared further down, are assigned, and none of the factories it calls
        // reads those fields.
        register(lesserFrostWard());
        register(randomItem());
        register(glovesSigil1());
        register(glovesSigil2());
        register(glovesSigil3());
        register(glovesSigil4());
        register(glovesSigil5());
        register(uncommonSigil());
        register(rareSigil());
        // Has the same name as the Major Regeneration built inline in the first block, so this put
        // replaces that entry with an equal-looking item.
        register(majorRegeneration());
        register(enchantSigil1());
        register(enchantSigil2());
        register(enchantSigil3());
        register(venombaste());
        register(enchantSigil4());
        register(enchantSigil5());
        register(toughSkin());
        register(gored());
        register(goblinRage());
        register(enchantSigil6());
        register(enchantSigil7());
        register(enchantSigil8());
        register(enchantSigil9());
        register(vengeance());
        register(forBloodAndGlory());
        register(enchantSigil10());
        register(enchantSigil11());
        register(enchantSigil12());
        // Replaces the first block's Frozen Heart with a new object of the same name and settings.
        register(frozenHeart());
        register(enchantSigil13());
        register(tatteredRobe());
        register(phantomSigil());
        register(burningFaith());
        register(stillWater());
        register(minorVoltLightningAmplifier());
        // Each "Installable" creator from here to createRadianceInstallable gives one small bonus
        // on a single slot: bonus health, magic or physical damage, or healing regeneration.
        register(createEmberInstallable());
        register(createStoneskinInstallable());
        register(createVampiricInstallable());
        register(createStormInstallable());
        register(createVenomInstallable());
        register(createWardInstallable());
        register(createSwiftnessInstallable());
        register(createBerserkInstallable());
        register(createFocusInstallable());
        register(createThornsInstallable());
        register(createRadianceInstallable());
        // The eleven vellum skills share one icon and vary only in slot and a single bonus.
        register(firstVellumSkill());
        register(secondVellumSkill());
        register(thirdVellumSkill());
        register(fourthVellumSkill());
        register(fifthVellumSkill());
        register(sixthVellumSkill());
        register(seventhVellumSkill());
        register(eighthVellumSkill());
        register(ninthVellumSkill());
        register(tenthVellumSkill());
        register(eleventhVellumSkill());
        register(createHonorGloves());
        register(rustfallSignetEnchantment());
        register(assassinSigilTier2());
        register(assassinSigilTier3());
        register(assassinSigilTier4());
        register(assassinVambraceSigilTier5());
        register(assassinSigilTier5());
        register(assassinVambraceSigil());
        register(elementalistSigil());
        register(minorEnchantAmplifier());
        register(occultistSigil3());
        register(occultistSigil4());
        register(occultistSigil5());
        register(createOccultistSigil6());
        register(createHunterEnchantment6());
        register(createWarriorSigil1());
        register(createHunterEnchantment7());
        register(createWarriorSigil2());
        register(createVambracesEnchantII());
        register(createVambracesEnchantIII());
        register(createVambracesEnchantIV());
        register(enchantmentOne());
        register(enchantmentTwo());
        register(enchantmentThree());
    }

    /**
     * The compiler chooses between this overload and register(ItemAbs) from the argument's
     * declared type. A value declared as ItemAbs goes to register(ItemAbs) and ItemCatalog2, never
     * to this map.
     */
    public static void register(Installable sigil) {
        // Thrown inside a static initializer, this RuntimeException surfaces as
        // ExceptionInInitializerError on first use of the class, and later uses get
        // NoClassDefFoundError. The message carries getName() to identify the entry.
        if (sigil.getSlots().size() == 0) {
            throw new RuntimeException("Size of slots on " + sigil.getName() + " is zero.");
        }
        // The key is the string getName() returns at this moment; renaming the object later does
        // not move its entry.
        items.put(sigil.getName(), sigil);
    }

    public static Installable minorCobraStrikeAmplifier() {
        return b_2.e(R.drawable.cobra_green, "Minor Cobra Strike Amplifier", "Minor Cobra Strike Amplifier", "Cobra Strike", 20);
    }

    /**
     * Both kinds of miss look the same: a null name returns null before the map is read, and an
     * unknown name returns null from HashMap.get.
     */
    public static Installable findByName(String name) {
        if (name == null) {
            return null;
        }
        return items.get(name);
    }

    public static Installable minorExecutionAmplifier() {
        return b_2.e(R.drawable.execution, "Minor Execution Amplifier", "Minor Execution Amplifier", "Execution", 18);
    }

    public static Installable minorLanceAmplifier() {
        return b_2.e(R.drawable.lance, "Minor Lance Amplifier", "Minor Lance Amplifier", "Lance", 16);
    }

    public static Installable minorQuickstrikeAmplifier() {
        return b_2.e(R.drawable.quickstrike, "Minor Quickstrike Amplifier", "Minor Quickstrike Amplifier", "Quickstrike", 18);
    }

    public static Installable minorTwinBladesAmplifier() {
        Installable sigil = new Installable(R.drawable.twin_blades, "Minor Twin Blades Amplifier");
        sigil.setDisplayName("Minor Twin Blades Amplifier");
        sigil.setChestSlot();
        sigil.addSkillDamageAmplifier("Twin Blades", 16);
        return sigil;
    }

    /**
     * Hides its icon through setIconHidden(true) and has only the waist slot, names and a
     * description; no stat or trigger is set here.
     */
    public static Installable herbalistBeltPouch() {
        Installable sigil = new Installable(R.drawable.herbalist_belt_pouch, "Herbalist Belt Pouch");
        sigil.setIconHidden(true);
        sigil.setDisplayName("Herbalist Belt Pouch");
        sigil.setWaistSlot();
        sigil.setDescription("Greatly enhances your survivability and herb collecting " +
                "expertise when encountering toxic vegetation.");
        return sigil;
    }

    public static Installable minorBarrageAmplifier() {
        return b_2.e(R.drawable.barrage, "Minor Barrage Amplifier", "Minor Barrage Amplifier", "Barrage", 18);
    }

    public static Installable minorBashAmplifier() {
        return b_2.e(R.drawable.bash, "Minor Bash Amplifier", "Minor Bash Amplifier", "Bash", 10);
    }

    public static Installable minorFrostArrowAmplifier() {
        Installable sigil = new Installable(R.drawable.frost_arrow, "Minor Frost Arrow Amplifier");
        sigil.setDisplayName("Minor Frost Arrow Amplifier");
        sigil.setChestSlot();
        sigil.addSkillDamageAmplifier("Frost Arrow", 20);
        return sigil;
    }

    public static Installable minorGlacierArrowAmplifier() {
        return b_2.e(R.drawable.glacier_arrow, "Minor Glacier Arrow Amplifier", "Minor Glacier Arrow Amplifier", "Glacier Arrow", 20);
    }

    public static Installable minorInterceptionAmplifier() {
        return b_2.e(R.drawable.hunter_talent_12, "Minor Interception Amplifier", "Minor Interception Amplifier", "Interception", 16);
    }

    /**
     * Adds three skill entries to one sigil: Interception 12, Frost Arrow 12 and Glacier Arrow 24.
     * The single-skill Frost Arrow sigil gives 20 for that skill alone.
     */
    public static Installable minorHunterPerkAbilitiesAmplifier() {
        Installable sigil = new Installable(R.drawable.school_type_hunter,
                "Minor Hunter Perk Abilities Amplifier");
        sigil.setDisplayName("Minor Hunter Perk Abilities Amplifier");
        sigil.setChestSlot();
        sigil.addSkillDamageAmplifier("Interception", 12);
        sigil.addSkillDamageAmplifier("Frost Arrow", 12);
        sigil.addSkillDamageAmplifier("Glacier Arrow", 24);
        return sigil;
    }

    public static Installable minorVenomArrowAmplifier() {
        return b_2.e(R.drawable.venom_arrow, "Minor Venom Arrow Amplifier", "Minor Venom Arrow Amplifier", "Venom Arrow", 16);
    }

    public static Installable minorFrostboltAmplifier() {
        Installable sigil = new Installable(R.drawable.frostbolt, "Minor Frostbolt Amplifier");
        sigil.setDisplayName("Minor Frostbolt Amplifier");
        sigil.setChestSlot();
        sigil.addSkillDamageAmplifier("Frostbolt", 12);
        return sigil;
    }

    public static Installable minorFlamestrikeAmplifier() {
        return b_2.e(R.drawable.flamestrike, "Minor Flamestrike Amplifier", "Minor Flamestrike Amplifier", "Flamestrike", 20);
    }

    /**
     * Only slots and a description are set; the badge has no stat or trigger of its own in this
     * code.
     */
    public static Installable dragonHunterBadge() {
        Installable badge = new Installable(R.drawable.dragon_hunter_badge, "Dragon Hunter Badge");
        badge.setGeneralEquipmentSlots();
        badge.setDescription("Increase the loot from Dragon Treasure Chests, " +
                "as well as the amount of Obsidian you can trade for Life during Raids.\n\n" +
                "This effect doesn't stack.");
        return badge;
    }

    public static Installable minorCatalyzeAmplifier() {
        return b_2.e(R.drawable.catalyze, "Minor Catalyze Amplifier", "Minor Catalyze Amplifier", "Catalyze", 14);
    }

    public static Installable minorFrostBladeAmplifier() {
        return b_2.e(R.drawable.frost_blade, "Minor Frost Blade Amplifier", "Minor Frost Blade Amplifier", "Frost Blade", 14);
    }

    public static Installable minorInvokePhoenixAmplifier() {
        return b_2.e(R.drawable.phoenix_shot, "Minor Invoke Phoenix Amplifier", "Minor Invoke Phoenix Amplifier", "Invoke Phoenix", 20);
    }

    /**
     * Puts two skills on one chest sigil, Cold Touch and Invoke Phoenix at 8 each.
     */
    public static Installable minorElementalistAmplifier() {
        Installable sigil = new Installable(R.drawable.school_type_elementalist,
                "Minor Elementalist Amplifier");
        sigil.setDisplayName("Minor Elementalist Amplifier");
        sigil.setChestSlot();
        sigil.addSkillDamageAmplifier("Cold Touch", 8);
        sigil.addSkillDamageAmplifier("Invoke Phoenix", 8);
        return sigil;
    }

    public static Installable minorFireballAmplifier() {
        return b_2.e(R.drawable.fireball, "Minor Fireball Amplifier", "Minor Fireball Amplifier", "Fireball", 14);
    }

    public static Installable minorHellfireAmplifier() {
        return b_2.e(R.drawable.hellfire, "Minor Hellfire Amplifier", "Minor Hellfire Amplifier", "Hellfire", 16);
    }

    /**
     * Mixes a flat stat with skill amplifiers: 2 magic damage plus Drain 3 and Omen 4, all on the
     * gloves slot.
     */
    public static Installable creepingTouch() {
        Installable sigil = new Installable(R.drawable.hand_skeleton_sigil, "Creeping Touch");
        sigil.setGlovesSlot();
        sigil.modifyStatAtom(StatTypes.magicDamage, 2);
        sigil.addSkillDamageAmplifier("Drain", 3);
        sigil.addSkillDamageAmplifier("Omen", 4);
        return sigil;
    }
	/**
	 * A single Random shared through the class. As a static field declared after both static
	 * blocks, it is assigned only once they have run.
	 */
	public static final Random random = new Random();
	/**
	 * Built once at class load by createDefaultChest with no arguments, so its quantity stays at
	 * whatever ChestItem starts with. Every reader shares this one instance and its drop table.
	 */
	public static final ChestItem defaultChest = createDefaultChest();
	/**
	 * A public, non-final static string that holds null until something assigns it.
	 */
	public static String text;

	/**
	 * Unlocks a field through the variable name string and is limited to one unsellable copy. The
	 * Stormfrog Hills map below has the same shape with another name and variable.
	 */
	public static Eatable createStargazeValleyMap(Integer... ids) {
		Eatable item = ItemCatalog2.createBasicItem(R.drawable.map_item_icon, "Map: Stargaze Valley", ids);
		item.setVariablePair("STARGAZE_VALLEY_UNLOCKED");
		item.setUncommon();
		item.setSellable(false);
		item.setMaxQuantity(1);
		item.setDescription("Use this item to unlock a new Field.");
		return item;
	}
	/**
	 * One table of weight 2 holding seven stacks: 3 low-tier components, 5 copper ore, 3 Humpwort,
	 * 3 Fadeblow, 3 Sparkmoss, 6 Mud Blocks and 4 Firebloom Petals.
	 */
	public static ChestItem createMediumResourcesBag(Integer... ids) {
		ChestItem chest = ItemCatalog2.createItemWithQuantity(R.drawable.bag_of_resources, "Medium Resources Bag", ids);
		// The display name drops the plural "s" of the internal name "Medium Resources Bag".
		chest.setDisplayName("Medium Resource Bag");
		chest.setOpeningSound(R.raw.se_open_bag);
		LootTable drops = new LootTable();
		drops.addItem(createLowTierComponent(3));
		drops.addItem(ItemCatalog2.createCopperOre(5));
		drops.addItem(createHumpwort(3));
		drops.addItem(createFadeblow(3));
		drops.addItem(createSparkmoss(3));
		drops.addItem(createMudBlock(6));
		drops.addItem(createFirebloomPetal(4));
		drops.weight = 2;
		chest.addDropTable(drops);
		return chest;
	}
	/**
	 * Teaches a secondary class. The picker takes the literal "Shaman", while the class to teach
	 * comes from ClazzCatalog.shaman().getName().
	 */
	public static Eatable createShamanSecondaryClassScroll(Integer... ids) {
		Eatable item = ItemCatalog2.createBasicItem(R.drawable.scroll_of_proficiency, "Shaman - Secondary Class", ids);
		item.setClazzPicker("Shaman");
		item.setMaxQuantity(1);
		item.setSellable(false);
		item.setSecondaryClazzToTeach(ClazzCatalog.shaman().getName());
		// Must follow setSecondaryClazzToTeach, because the description is built from
		// getSecondaryClazzToTeach() at this point; calling it earlier would bake in the previous
		// value.
		item.setDescription("Teaches you the " + item.getSecondaryClazzToTeach() + " as a secondary class.");
		return item;
	}
	/**
	 * Rare pants with an even split: 7 of each armor and 3 of each damage type, plus weapon crit 7
	 * and dragon price 7.
	 */
	public static Equipment createStarweaverSlacks() {
		Equipment equipment = GameUtils.createRareItem(R.drawable.pants_13, "Starweaver Slacks", "Pants", 24, true);
		equipment.modifyStatAtom(StatTypes.physicalArmor, 7);
		equipment.modifyStatAtom(StatTypes.magicArmor, 7);
		equipment.modifyStatAtom(StatTypes.physicalDamage, 3);
		equipment.modifyStatAtom(StatTypes.magicDamage, 3);
		equipment.setWeaponCritChance(7);
		equipment.setDragonPrice(7);
		return equipment;
	}
	/**
	 * Built with new Equipment and quality 2 instead of a GameUtils rarity helper.
	 */
	public static Equipment createNoviceHelmet() {
		Equipment equipment = new Equipment(R.drawable.helmet_2, "Novice Helmet", "Helmet", 6);
		equipment.setItemQuality(2);
		equipment.modifyStatAtom(StatTypes.physicalArmor, 3);
		equipment.modifyStatAtom(StatTypes.magicArmor, 2);
		equipment.setBonusHealth(15);
		return equipment;
	}
	/**
	 * Builds a chain of four loot tables: the resource table (weight 2), five lesser prize boxes
	 * (weight 1), one usable chest (weight 1) and one rare usable chest (weight 1). Each
	 * GameUtils.attachDropTable call gets the chest and the table filled just before, and returns
	 * the next table to fill. Only the last table is passed to chest.addDropTable directly here.
	 */
	public static ChestItem createOrnateChestLevel10To20(Integer... ids) {
		ChestItem chest = ItemCatalog2.createItemWithQuantity(R.drawable.inactivity_chest, "Ornate Chest - Level 10-20", ids);
		chest.setUncommon();
		chest.setDisplayName("Ornate Chest");
		chest.setOpeningSound(R.raw.se_open_bag);
		LootTable drops = new LootTable();
		// The three mid-tier items come in stacks of 50 each.
		drops.addItem(createMidTierResource(50));
		drops.addItem(createMidTierMaterial(50));
		drops.addItem(createMidTierComponent(50));
		drops.weight = 2;
		LootTable prizes = GameUtils.attachDropTable(chest, drops);
		prizes.addItem(createLesserPrizeOne());
		prizes.addItem(createLesserPrizeTwo());
		prizes.addItem(createLesserPrizeThree());
		prizes.addItem(createLesserPrizeFour());
		prizes.addItem(createLesserPrizeFive());
		prizes.weight = 1;
		LootTable usables = GameUtils.attachDropTable(chest, prizes);
		usables.addItem(createChestUsable());
		usables.weight = 1;
		LootTable rareUsables = GameUtils.attachDropTable(chest, usables);
		rareUsables.addItem(createChestRareUsable());
		rareUsables.weight = 1;
		chest.addDropTable(rareUsables);
		// Limited to one copy and not sellable; the Level 1-10 and Level 20-24 chests end the same
		// way.
		chest.setMaxQuantity(1);
		chest.setDescription("Contains plenty of various resources.");
		chest.setSellable(false);
		return chest;
	}
	/**
	 * Attaches, through setOverturnerOnPreperationCast, a BenignMove lasting Skills.duration(3).
	 * The move grants unconscious immunity and gives weapon attacks a HealEffect(25, 3), whose
	 * second argument matches the vampiric amplifiers.
	 */
	public static Equipment createMaskOfMadness() {
		Equipment equipment = GameUtils.createUncommonItem(R.drawable.green_mask, "Mask of Madness", "Helmet", 23);
		BenignMove ov = new BenignMove(R.drawable.green_mask, "Madness", Skills.duration(3));
		ov.setUnconsciousImmunity(true);
		ov.setCustomTriggerForWeaponAttacks(new HealEffect(25, 3));
		equipment.setOverturnerOnPreperationCast(ov);
		return equipment;
	}
	/**
	 * Crafting quality ranges from 2 to 3, and the description string embeds HTML font and strong
	 * tags.
	 */
	public static Collectible createReptileLeather(Integer... ids) {
		Collectible item = ItemCatalog2.createLeveledItem(R.drawable.reptile_skin, "Reptile Leather", 12, ids);
		item.setLeather(2, 16, 16);
		item.setMinQualityFromCrafting(2);
		item.setMaxQualityFromCrafting(3);
		item.setUncommon();
		item.setDescription(
				"Crafting items from Reptile Leather grants <font color=\"#76FF03\"><strong>UNCOMMON</strong></font> quality.");
		return item;
	}
	/**
	 * The bow has cooldown 9, three times the Tiny Sword's 3; both cost 48 mana.
	 */
	public static WeaponItem createLightBow() {
		WeaponItem weapon = new WeaponItem(R.drawable.starter_bow, "Light Bow", StatTypes.physicalDamage, 16, MoveType.ranged, 1);
		weapon.getAttack().initCooldown(9);
		weapon.getAttack().setManaCost(48);
		return weapon;
	}
	/**
	 * Each call attaches a fresh lesserHealth() object, separate from the one in items.
	 */
	public static Eatable createVellumMinorHealth(Integer... ids) {
		Eatable item = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Minor Health", ids);
		item.setInstallable(lesserHealth());
		return item;
	}
	/**
	 * The three rare frost orbs trade damage for mana. Magic damage goes 8, 10, 12 while bonus
	 * mana goes 80, 70, 60, so each step adds 2 damage and takes away 10 mana.
	 */
	public static Charm createFrostOrbRare1() {
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 1", LevelUpPackages.frostCharm);
		charm.setRare();
		charm.setDisplayName("Orb");
		charm.modifyStatAtom(StatTypes.magicDamage, 8);
		charm.setBonusMana(80);
		return charm;
	}
	public static Eatable createStormfrogHillsMap(Integer... ids) {
		Eatable item = ItemCatalog2.createBasicItem(R.drawable.map_item_icon, "Map: Stormfrog Hills", ids);
		item.setVariablePair("STORMFROG_HILLS_UNLOCKED");
		item.setUncommon();
		item.setSellable(false);
		item.setMaxQuantity(1);
		item.setDescription("Use this item to unlock a new Field.");
		return item;
	}
	/**
	 * A single table of weight 2 with five stacks of 3 each; the display name is just "Resource
	 * Bag".
	 */
	public static ChestItem createLowResourcesBag(Integer... ids) {
		ChestItem chest = ItemCatalog2.createItemWithQuantity(R.drawable.bag_of_resources, "Low Resources Bag", ids);
		chest.setDisplayName("Resource Bag");
		chest.setOpeningSound(R.raw.se_open_bag);
		LootTable drops = new LootTable();
		drops.addItem(createSpringleaf(3));
		drops.addItem(createCopperRock(3));
		drops.addItem(createDandelionFluff(3));
		drops.addItem(createMudBlock(3));
		drops.addItem(createFirebloomPetal(3));
		drops.weight = 2;
		chest.addDropTable(drops);
		return chest;
	}
	/**
	 * Same shape as the Shaman scroll, using "Warrior" and ClazzCatalog.warrior().
	 */
	public static Eatable createWarriorSecondaryClassScroll(Integer... ids) {
		Eatable item = ItemCatalog2.createBasicItem(R.drawable.scroll_of_proficiency, "Warrior - Secondary Class", ids);
		item.setClazzPicker("Warrior");
		item.setMaxQuantity(1);
		item.setSellable(false);
		item.setSecondaryClazzToTeach(ClazzCatalog.warrior().getName());
		item.setDescription("Teaches you the " + item.getSecondaryClazzToTeach() + " as a secondary class.");
		return item;
	}
	/**
	 * Favors survival over damage: 300 bonus health, reactive damage 10, one extra healing turn
	 * and one extra wound turn.
	 */
	public static Equipment createIronbarkLegguards() {
		Equipment equipment = GameUtils.createRareItem(R.drawable.pants_14, "Ironbark Legguards", "Pants", 24, true);
		equipment.modifyStatAtom(StatTypes.physicalArmor, 7);
		equipment.modifyStatAtom(StatTypes.magicArmor, 7);
		equipment.setBonusHealth(300);
		equipment.setReactiveDamageExact(10);
		equipment.setExtraHealingTurns(1);
		equipment.setExtraWoundTurns(1);
		equipment.setDragonPrice(7);
		return equipment;
	}
	/**
	 * addDropForOnlyThisClas limits the drop to the class named by the string "Assassin".
	 */
	public static Collectible createWidowsCap(Integer... ids) {
		Collectible item = ItemCatalog2.createLeveledItem(R.drawable.green_shrooms, "Widow's Cap", 1, ids);
		item.setHerbAndExtractForAlchemyMaterial();
		item.addDropForOnlyThisClas("Assassin");
		item.setDescription(
				"Can be easily overlooked by ordinary herbalists, but Assassins have a delightful sense for collecting such mushrooms."
						+ "\n" + "\n" + "Highly poisonous.");
		return item;
	}
	/**
	 * Same table chain as the Level 10-20 chest, but the resource table holds Fadeblow and
	 * low-tier material and component, 50 of each.
	 */
	public static ChestItem createOrnateChestLevel1To10(Integer... ids) {
		ChestItem chest = ItemCatalog2.createItemWithQuantity(R.drawable.inactivity_chest, "Ornate Chest - Level 1-10", ids);
		chest.setUncommon();
		chest.setDisplayName("Ornate Chest");
		chest.setOpeningSound(R.raw.se_open_bag);
		LootTable drops = new LootTable();
		drops.addItem(createFadeblow(50));
		drops.addItem(createLowTierMaterial(50));
		drops.addItem(createLowTierComponent(50));
		drops.weight = 2;
		LootTable prizes = GameUtils.attachDropTable(chest, drops);
		prizes.addItem(createLesserPrizeOne());
		prizes.addItem(createLesserPrizeTwo());
		prizes.addItem(createLesserPrizeThree());
		prizes.addItem(createLesserPrizeFour());
		prizes.addItem(createLesserPrizeFive());
		prizes.weight = 1;
		LootTable usables = GameUtils.attachDropTable(chest, prizes);
		usables.addItem(createChestUsable());
		usables.weight = 1;
		LootTable rareUsables = GameUtils.attachDropTable(chest, usables);
		rareUsables.addItem(createChestRareUsable());
		rareUsables.weight = 1;
		chest.addDropTable(rareUsables);
		chest.setMaxQuantity(1);
		chest.setDescription("Contains plenty of various resources.");
		chest.setSellable(false);
		return chest;
	}
	/**
	 * The Preparation puts an untouchable BenignMove on the caster, and the move, the preparation
	 * and the offhand item all share the name "Tome of Melissa".
	 */
	public static OffHandItem createTomeOfMelissa() {
		Preparation prep = new Preparation(R.drawable.book_healing, "Tome of Melissa");
		prep.initCooldown(6);
		prep.setManaCost(48);
		prep.setMoveAI(new GeneralHelper(12));
		Overturner ov = new BenignMove(R.drawable.book_healing, "Tome of Melissa", 2);
		ov.setUntouchable(true);
		prep.setOverturnerSelfTarget(ov);
		return new OffHandItem(R.drawable.starter_book, "Tome of Melissa", prep, "Tome", 1);
	}
	/**
	 * A level 10 secondary ingredient.
	 */
	public static Collectible createBowlOfRice(Integer... ids) {
		Collectible item = ItemCatalog2.createLeveledItem(R.drawable.rice, "Bowl of Rice", 10, ids);
		item.setSecondaryIngredient();
		item.setDescription("Goes well with various meats.");
		return item;
	}
	/**
	 * Melee weapon with cooldown 3 and the small physical hit sound.
	 */
	public static WeaponItem createTinySword() {
		WeaponItem weapon = new WeaponItem(R.drawable.dagger_4, "Tiny Sword", StatTypes.physicalDamage, 16, MoveType.melee, 1);
		weapon.getAttack().setSound(R.raw.se_hit_physical_small);
		weapon.getAttack().initCooldown(3);
		weapon.getAttack().setManaCost(48);
		return weapon;
	}
	/**
	 * The vellum gets its own retaliation() object and a dragon price of 2.
	 */
	public static Eatable createVellumRetaliation(Integer... ids) {
		Eatable item = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Retaliation", ids);
		item.setInstallable(retaliation());
		item.setDragonPrice(2);
		return item;
	}
	public static Charm createFrostOrbRare2() {
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 2", LevelUpPackages.frostCharm);
		charm.setRare();
		charm.setDisplayName("Orb");
		charm.modifyStatAtom(StatTypes.magicDamage, 10);
		charm.setBonusMana(70);
		return charm;
	}
	/**
	 * Each time this item is built, ArenaPresets creates a new Backwash Zilla guardian for it.
	 */
	public static Eatable createBackwashZillaPet(Integer... ids) {
		Eatable item = ItemCatalog2.createBasicItem(R.drawable.water_lizard_1, "Pet: Backwash Zilla", ids);
		item.setGuardianToTeach(ArenaPresets.createBackwashZilla());
		return item;
	}
	/**
	 * Starter chest armor: 2 physical, 2 magic and 20 bonus health.
	 */
	public static Equipment createBasicHauberk() {
		Equipment equipment = new Equipment(R.drawable.chest_1, "Basic Hauberk", "Chest", 1);
		equipment.modifyStatAtom(StatTypes.physicalArmor, 2);
		equipment.modifyStatAtom(StatTypes.magicArmor, 2);
		equipment.setBonusHealth(20);
		return equipment;
	}
	/**
	 * An epic cape with many separate bonuses: 450 health, vigilance 2 and crit 3 in each of
	 * magic, ranged and melee. It also gets bonuses tied to magic damage and to the "Elixir"
	 * overturner type.
	 */
	public static Equipment createDusksilkDrape() {
		Equipment equipment = new Equipment(R.drawable.cloak_epic_1, "Dusksilk Drape", "Cape", 25);
		equipment.setEpic();
		equipment.setIncreasePhysicalDamageFromMagicDamageByPercent(95);
		equipment.setBonusHealth(450);
		equipment.addPlusPhysicalDamageWhileEffectedWithOvType("Elixir", 30);
		equipment.setVigilance(2);
		equipment.setMagicCritChance(3);
		equipment.setRangedCritChance(3);
		equipment.setMeleeCritChance(3);
		return equipment;
	}
	/**
	 * Rare pants with small amounts of nearly every stat. The magic bonus is keyed by the string
	 * overturner type "Stealth", as Dusksilk's bonus is keyed by "Elixir".
	 */
	public static Equipment createCrazyJesterPantaloons() {
		Equipment equipment = GameUtils.createRareItem(R.drawable.pants_15, "Crazy Jester's Pantaloons", "Pants", 24, true);
		equipment.modifyStatAtom(StatTypes.physicalArmor, 5);
		equipment.modifyStatAtom(StatTypes.magicArmor, 5);
		equipment.modifyStatAtom(StatTypes.physicalDamage, 2);
		equipment.modifyStatAtom(StatTypes.magicDamage, 2);
		equipment.setBonusHealth(50);
		equipment.setBonusMana(50);
		equipment.setHealingRegenExact(2);
		equipment.setManaRegenPercent(1);
		equipment.addPlusMagicDamageWhileEffectedWithOvType("Stealth", 7);
		equipment.setWeaponCritChance(2);
		equipment.setVigilance(6);
		equipment.setDescription("Readable embroidery: 'Ready for everything but good for noting.'");
		equipment.setDragonPrice(7);
		return equipment;
	}
	/**
	 * Level 9 material marked as herb, extract and supplementary.
	 */
	public static Collectible createCommonMint(Integer... ids) {
		Collectible item = ItemCatalog2.createLeveledItem(R.drawable.common_mint, "Common Mint", 9, ids);
		item.setHerbAndExtractForAlchemyMaterial();
		item.setSupplementary();
		item.setDescription("Basic material of Alchemy and Cooking.");
		item.setPriceIncrease(50, 1);
		return item;
	}
	/**
	 * The high-tier version of the ornate chest chain: high-tier items at 50 each, and the greater
	 * prize boxes in place of the lesser ones.
	 */
	public static ChestItem createOrnateChestLevel20To24(Integer... ids) {
		ChestItem chest = ItemCatalog2.createItemWithQuantity(R.drawable.inactivity_chest, "Ornate Chest - Level 20-24", ids);
		chest.setUncommon();
		chest.setDisplayName("Ornate Chest");
		chest.setOpeningSound(R.raw.se_open_bag);
		LootTable drops = new LootTable();
		drops.addItem(createHighTierResource(50));
		drops.addItem(createHighTierMaterial(50));
		drops.addItem(createHighTierComponent(50));
		drops.weight = 2;
		LootTable prizes = GameUtils.attachDropTable(chest, drops);
		prizes.addItem(createGreaterPrizeOne());
		prizes.addItem(createGreaterPrizeTwo());
		prizes.addItem(createGreaterPrizeThree());
		prizes.addItem(createGreaterPrizeFour());
		prizes.addItem(createGreaterPrizeFive());
		prizes.weight = 1;
		LootTable usables = GameUtils.attachDropTable(chest, prizes);
		usables.addItem(createChestUsable());
		usables.weight = 1;
		LootTable rareUsables = GameUtils.attachDropTable(chest, usables);
		rareUsables.addItem(createChestRareUsable());
		rareUsables.weight = 1;
		chest.addDropTable(rareUsables);
		chest.setMaxQuantity(1);
		chest.setDescription("Contains plenty of various resources.");
		chest.setSellable(false);
		return chest;
	}
	/**
	 * The attack's ArenaCallback is given the weapon itself, so it holds a reference to the item
	 * that owns the attack it is set on.
	 */
	public static WeaponItem createStaffOfMelissa() {
		WeaponItem weapon = new WeaponItem(R.drawable.staff3, "Staff of Melissa", StatTypes.magicDamage, 16, MoveType.magic, 1);
		weapon.getAttack().setCustomTrigger(new MultiEffectMove(3));
		weapon.getAttack().setMoveAI(new ArenaCallback(weapon, 23));
		weapon.getAttack().setSound(R.raw.se_magic_attack_medium);
		weapon.getAttack().initCooldown(2);
		weapon.getAttack().setManaCost(48);
		return weapon;
	}
	/**
	 * Against the starter weapons, the rifle passes 40 instead of 16 and 23 instead of 1 to the
	 * constructor, with the same 48 mana cost.
	 */
	public static WeaponItem createGnomishRifle() {
		WeaponItem weapon = new WeaponItem(R.drawable.rifle, "Gnomish Rifle", StatTypes.physicalDamage, 40, MoveType.ranged, 23);
		weapon.getAttack().setSound(R.raw.se_pistol_shot);
		weapon.getAttack().initCooldown(2);
		weapon.getAttack().setManaCost(48);
		return weapon;
	}
	/**
	 * Unlike Tiny Sword, this dagger also puts Skills.enemyDebuff(2) on the enemy it attacks.
	 */
	public static WeaponItem createRustyDirk() {
		WeaponItem weapon = new WeaponItem(R.drawable.dagger_0, "Rusty Dirk", StatTypes.physicalDamage, 16, MoveType.melee, 1);
		weapon.getAttack().setOverturnerEnemyTarget(Skills.enemyDebuff(2));
		weapon.getAttack().setSound(R.raw.se_hit_physical_small);
		weapon.getAttack().initCooldown(2);
		weapon.getAttack().setManaCost(48);
		return weapon;
	}
	/**
	 * Builds its own Superior Helmet Sigil with the registered entry's name and numbers instead of
	 * looking that entry up, so the vellum's copy is independent of it.
	 */
	public static Eatable createSuperiorHelmetSigilVellum(Integer... ids) {
		Eatable item = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Superior Helmet Sigil", ids);
		Installable installable = new Installable(R.drawable.sigil_helmet_superior, "Superior Helmet Sigil");
		installable.modifyStatAtom(StatTypes.physicalArmor, 18);
		installable.modifyStatAtom(StatTypes.magicArmor, 18);
		installable.setHelmetSlot();
		item.setInstallable(installable);
		return item;
	}
	public static Charm createFrostOrbRare3() {
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 3", LevelUpPackages.frostCharm);
		charm.setRare();
		charm.setDisplayName("Orb");
		charm.modifyStatAtom(StatTypes.magicDamage, 12);
		charm.setBonusMana(60);
		return charm;
	}
	/**
	 * The internal name keeps the apostrophe ("Lifeless Giant's Egg") but the display name drops
	 * it; tier 2, price 4.
	 */
	public static Collectible createLifelessGiantEgg(Integer... ids) {
		Collectible item = ItemCatalog2.createLeveledItem(R.drawable.egg_2_giant, "Lifeless Giant's Egg", 1, ids);
		item.setTier(2);
		item.setDisplayName("Lifeless Giant Egg");
		item.setPrice(4);
		item.setDescription("The local collectors are willing to give a few gold coins for this useless thing.");
		return item;
	}

	// ---- Items found on the quest maps ----

	/**
	 * Registers a piece of equipment built on the fly (a combatant's own weapon or shield) in the
	 * item catalogue, so that it can be looked up by name like every other item.
	 */
	public static void register(ItemAbs item) {
		// Writes through ItemCatalog2.registerItem, not into this class's items map, and
		// findByName and findEnchant read only items.
		ItemCatalog2.registerItem(item);
	}

	/** The catalogue's item of that name; see ItemCatalog2.findItem. */
	public static ItemAbs findItem(String key) {
		// The ItemCatalog2 counterpart of findByName, which reads items instead.
		return ItemCatalog2.findItem(key);
	}

	/** Same as ItemCatalog2.createLeveledItem: an item of that level, in the given amount. */
	public static Collectible createItem(int icon, String name, int level, Integer... quantity) {
		// Passes icon, name, level and quantity through unchanged.
		return ItemCatalog2.createLeveledItem(icon, name, level, quantity);
	}

	/** The catalogue's item of that name, built anew; same as findItem. */
	public static ItemAbs createItem(String name) {
		// Returns exactly what findItem returns for the same name.
		return findItem(name);
	}

	/** What the taupe gem quarry gives. */
	public static Collectible createDropItem() {
		return ItemCatalog2.createTaupeGem();
	}

	/** Worn in the summer garden, it makes the leaves of the garden show. */
	public static Equipment gardenAccessory() {
		// The only stat set is 30 bonus health on an uncommon accessory.
		Equipment ring = new Equipment(R.drawable.tree_bark_ring, "Gardener's Ring", "Accessory", 8);
		ring.setUncommon();
		ring.setBonusHealth(30);
		ring.setDescription("The garden's leaves reveal themselves to whoever wears it.");
		return ring;
	}

	/** A leaf of the summer garden, bound into a nature orb. */
	public static Charm leaf() {
		// A nature charm with 15 bonus health; its display name leaves out the "Orb - " prefix of
		// the internal name.
		Charm leaf = new Charm(R.drawable.golden_leaf, "Orb - Garden Leaf", LevelUpPackages.natureCharm);
		leaf.setDisplayName("Garden Leaf");
		leaf.setBonusHealth(15);
		return leaf;
	}

	/** The poison the talking tree keeps at the end of the summer garden. */
	public static Collectible chikPoison() {
		// Level 8 venom priced at 12, twice the Chik's 6.
		Collectible poison = ItemCatalog2.createLeveledItem(R.drawable.poison_bottle, "Chik Venom", 8);
		poison.setDescription("Milked from the chiks of the garden. Alchemists pay well for it.");
		poison.setPrice(12);
		return poison;
	}

	/** A chik of the volcano slopes; its venom is prized. */
	public static Collectible chik() {
		Collectible chik = ItemCatalog2.createLeveledItem(R.drawable.blue_bird_1, "Chik", 14);
		chik.setDescription("A small, nervous bird of the volcano slopes.");
		chik.setPrice(6);
		return chik;
	}

	/** Hidden in the Embermines: a sabre that cuts through hide and rope alike. */
	public static WeaponItem cuttingSabre() {
		// Cooldown 2 and mana cost 40, between the flask's 32 and the starter weapons' 48.
		WeaponItem sabre = new WeaponItem(R.drawable.sword_bronze_1_quality_3, "Cutting Sabre", StatTypes.physicalDamage, 28, MoveType.melee, 10);
		sabre.setUncommon();
		sabre.getAttack().initCooldown(2);
		sabre.getAttack().setManaCost(40);
		return sabre;
	}

	/** What the crazed alchemist throws with both hands. */
	public static WeaponItem flaskOfAcid() {
		// A ranged weapon dealing magic damage, with cooldown 2 and the lowest mana cost here, 32.
		WeaponItem flask = new WeaponItem(R.drawable.disease_flask, "Flask of Acid", StatTypes.magicDamage, 24, MoveType.ranged, 10);
		flask.getAttack().initCooldown(2);
		flask.getAttack().setManaCost(32);
		return flask;
	}

	/** The crazed alchemist's rare drop. */
	public static Collectible alchemistRareDrop() {
		// Rare and priced at 40, the highest setPrice among the quest-map items.
		Collectible stone = ItemCatalog2.createLeveledItem(R.drawable.flux_stone, "Alchemist's Flux Stone", 10);
		stone.setRare();
		stone.setDescription("It hums and shifts colour. The alchemist would not say what it does.");
		stone.setPrice(40);
		return stone;
	}

	/**
	 * Blue Rock and Red Rock are both level 10 collectibles priced at 3; they differ only in icon,
	 * name and text.
	 */
	public static Collectible blueRock() {
		Collectible rock = ItemCatalog2.createLeveledItem(R.drawable.winter_stone, "Blue Rock", 10);
		rock.setDescription("A cold blue stone the alchemist grinds into his powders.");
		rock.setPrice(3);
		return rock;
	}

	public static Collectible redRock() {
		Collectible rock = ItemCatalog2.createLeveledItem(R.drawable.summer_stone, "Red Rock", 10);
		rock.setDescription("A warm red stone the alchemist grinds into his powders.");
		rock.setPrice(3);
		return rock;
	}

	/** An empty flask that still smells of poison. */
	public static Collectible poisonFlask() {
		Collectible flask = ItemCatalog2.createLeveledItem(R.drawable.sticky_poison, "Poison Flask", 10);
		flask.setDescription("Someone could brew a poison in this again.");
		flask.setPrice(4);
		return flask;
	}

	/** The alchemist's purse: opening it gives a handful of gold. */
	public static Eatable wallet() {
		Eatable wallet = new Eatable(R.drawable.gold_coins, "Alchemist's Wallet");
		wallet.setGoldGive(20, 45);
		return wallet;
	}

	/** Grapes soaked in something volatile: thrown, they burst for armor-penetrating damage. */
	public static Collectible grapeBomb(int quantity) {
		// The quantity goes to the stacked collectible, and each call builds one new Consumable
		// for it. Its MoveEffect(60, 24) shares the 24 with Corrosive Poison.
		Collectible bomb = ItemCatalog2.createLeveledItem(R.drawable.berries_olive, "Grape Bomb", 10, quantity);
		Consumable throwBomb = new Consumable(R.drawable.berries_olive, "Grape Bomb");
		throwBomb.setCustomTrigger(new MoveEffect(60, 24));
		bomb.setConsumable(throwBomb);
		bomb.setPrice(5);
		return bomb;
	}

	/** Gold-painted lead from the murky vein; a collector still gives a little for it. */
	public static TreasureItem lousyGoldBar() {
		TreasureItem bar = new TreasureItem(R.drawable.bronze_bar, "Lousy Gold Bar", 15);
		bar.setDescription("Gold on the outside, lead on the inside.");
		return bar;
	}

	/**
	 * Sharp Rock and Sharp Stick are both level 5, but only the rock takes a quantity.
	 */
	public static Collectible sharpRock(int quantity) {
		Collectible rock = ItemCatalog2.createLeveledItem(R.drawable.rock_shot, "Sharp Rock", 5, quantity);
		rock.setDescription("Good for throwing, or for sharpening a stick.");
		return rock;
	}

	public static Collectible sharpStick() {
		Collectible stick = ItemCatalog2.createLeveledItem(R.drawable.stick, "Sharp Stick", 5);
		stick.setDescription("Someone sharpened it with a rock.");
		return stick;
	}

	/** The lava stone of the Embermines path, cooled down. */
	public static Collectible coldLavaStone() {
		return ItemCatalog2.createColdLavaStone();
	}

	/** The other form of the stone: still hot, it cools into the cold one. */
	public static Collectible coldLavaStoneVariant() {
		// Returns the hot lava stone from ItemCatalog2, not the cold one.
		return ItemCatalog2.createHotLavaStone();
	}

	/** King Makar's seal, found once he has been summoned. */
	public static Collectible royalSeal() {
		// Flagged as a quest item at level 22.
		Collectible seal = ItemCatalog2.createLeveledItem(R.drawable.keystone_red, "Royal Seal of Makar", 22);
		seal.setQuestItem(true);
		seal.setDescription("The seal of the old king. It is still warm.");
		return seal;
	}

    // ---- Catalogue items written from their callers: what each creator is called and what
    // its callers do with it decide its kind, name, icon and level. ----

    public static Installable lesserFrostWard() {
        // Lesser Frost Ward and Random Item are helmet sigils with 7 and 5 physical damage,
        // registered in the second static block.
        Installable item = new Installable(R.drawable.skull_hex_ward, "Lesser Frost Ward");
        item.setHelmetSlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 7);
        return item;
    }

    public static Installable randomItem() {
        Installable item = new Installable(R.drawable.dragon_gold_random, "Random Item");
        item.setHelmetSlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        return item;
    }

    public static ChestItem createDefaultChest(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.chest_1, "Default Chest");
        // Only a single value is applied. createDefaultChest(3) sets quantity 3, while no value,
        // or two or more values, leave the quantity ChestItem starts with. Every chest and prize
        // creator below follows the same rule.
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        // One table of weight 1 holding 5 taupe gems and 4 thick leather.
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createTaupeGem(5));
        loot.addItem(ItemCatalog2.createThickLeather(4));
        item.addDropTable(loot);
        return item;
    }

    /**
     * Price is level plus 2 (3 + 2 = 5), and every resource creator in this part keeps that rule;
     * for example, Humpwort at level 15 costs 17.
     */
    public static Collectible createLowTierComponent(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Low Tier Component", 3, quantity);
        item.setPrice(5);
        return item;
    }

    /**
     * Humpwort and Fadeblow have the same level and price and differ only in name.
     */
    public static Collectible createHumpwort(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Humpwort", 15, quantity);
        item.setPrice(17);
        return item;
    }

    public static Collectible createFadeblow(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Fadeblow", 15, quantity);
        item.setPrice(17);
        return item;
    }

    public static Collectible createSparkmoss(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Sparkmoss", 16, quantity);
        item.setPrice(18);
        return item;
    }

    /**
     * Level 15, price 17, with its own wall_block icon instead of the shared resource bag.
     */
    public static Collectible createMudBlock(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.wall_block, "Mud Block", 15, quantity);
        item.setPrice(17);
        return item;
    }

    /**
     * Level 1, price 3; it appears in both resource bags.
     */
    public static Collectible createFirebloomPetal(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Firebloom Petal", 1, quantity);
        item.setPrice(3);
        return item;
    }

    public static Collectible createMidTierResource(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Mid Tier Resource", 12, quantity);
        item.setPrice(14);
        return item;
    }

    public static Collectible createMidTierMaterial(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Mid Tier Material", 12, quantity);
        item.setPrice(14);
        return item;
    }

    public static Collectible createMidTierComponent(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Mid Tier Component", 12, quantity);
        item.setPrice(14);
        return item;
    }

    /**
     * Each lesser prize box holds one table of weight 1 with two single items. These boxes fill
     * the prize table of the Level 1-10 and Level 10-20 ornate chests.
     */
    public static ChestItem createLesserPrizeOne(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Lesser Prize One");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createCopperOre(1));
        loot.addItem(ItemCatalog2.goldenLeaf(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLesserPrizeTwo(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Lesser Prize Two");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createCopperOre(1));
        loot.addItem(ItemCatalog2.createSmallFur(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLesserPrizeThree(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Lesser Prize Three");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createOakBranch(1));
        loot.addItem(ItemCatalog2.createCopperOre(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLesserPrizeFour(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Lesser Prize Four");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.hillPepper(1));
        loot.addItem(ItemCatalog2.createSmallFur(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLesserPrizeFive(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Lesser Prize Five");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createIronOre(1));
        loot.addItem(ItemCatalog2.hillPepper(1));
        item.addDropTable(loot);
        return item;
    }

    /**
     * Holds 5 arsic gems and 4 silk cloth; the rare version below swaps in 6 steel bars and 5
     * taupe gems.
     */
    public static ChestItem createChestUsable(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.chest_1, "Chest Usable");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createArsicGem(5));
        loot.addItem(ItemCatalog2.createSilkCloth(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createChestRareUsable(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.chest_1, "Chest Rare Usable");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createSteelBar(6));
        loot.addItem(ItemCatalog2.createTaupeGem(5));
        item.addDropTable(loot);
        return item;
    }

    /**
     * Springleaf and Copper Rock are both level 17, price 19.
     */
    public static Collectible createSpringleaf(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Springleaf", 17, quantity);
        item.setPrice(19);
        return item;
    }

    public static Collectible createCopperRock(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.rock_shot, "Copper Rock", 17, quantity);
        item.setPrice(19);
        return item;
    }

    /**
     * Same level 1 and price 3 as Firebloom Petal.
     */
    public static Collectible createDandelionFluff(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Dandelion Fluff", 1, quantity);
        item.setPrice(3);
        return item;
    }

    public static Collectible createLowTierMaterial(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Low Tier Material", 3, quantity);
        item.setPrice(5);
        return item;
    }

    /**
     * The high-tier trio is level 20, price 22, each stacked 50 in the Level 20-24 chest.
     */
    public static Collectible createHighTierResource(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "High Tier Resource", 20, quantity);
        item.setPrice(22);
        return item;
    }

    public static Collectible createHighTierMaterial(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "High Tier Material", 20, quantity);
        item.setPrice(22);
        return item;
    }

    public static Collectible createHighTierComponent(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "High Tier Component", 20, quantity);
        item.setPrice(22);
        return item;
    }

    /**
     * Greater prize boxes hold stacks of 5 and 6 instead of the single items in the lesser boxes.
     */
    public static ChestItem createGreaterPrizeOne(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Greater Prize One");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createIronBar(6));
        loot.addItem(ItemCatalog2.createTaupeGem(5));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createGreaterPrizeTwo(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Greater Prize Two");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createThickLeather(6));
        loot.addItem(ItemCatalog2.createTaupeGem(5));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createGreaterPrizeThree(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Greater Prize Three");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createSteelBar(6));
        loot.addItem(ItemCatalog2.createArsicGem(5));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createGreaterPrizeFour(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Greater Prize Four");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createCedarBranch(6));
        loot.addItem(ItemCatalog2.createTaupeGem(5));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createGreaterPrizeFive(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Greater Prize Five");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(ItemCatalog2.createThickLeather(6));
        loot.addItem(ItemCatalog2.createSteelBar(5));
        item.addDropTable(loot);
        return item;
    }

    /**
     * Gloves sigils 1 to 5 cycle through healing regeneration (2, then 1), bonus health (40, then
     * 34) and 9 magic damage.
     */
    public static Installable glovesSigil1() {
        Installable item = new Installable(R.drawable.mace_sigil, "Gloves Sigil 1");
        item.setGlovesSlot();
        item.setHealingRegenExact(2);
        return item;
    }

    public static Installable glovesSigil2() {
        Installable item = new Installable(R.drawable.mace_sigil, "Gloves Sigil 2");
        item.setGlovesSlot();
        item.setBonusHealth(40);
        return item;
    }

    public static Installable glovesSigil3() {
        Installable item = new Installable(R.drawable.mace_sigil, "Gloves Sigil 3");
        item.setGlovesSlot();
        item.modifyStatAtom(StatTypes.magicDamage, 9);
        return item;
    }

    public static Installable glovesSigil4() {
        Installable item = new Installable(R.drawable.mace_sigil, "Gloves Sigil 4");
        item.setGlovesSlot();
        item.setHealingRegenExact(1);
        return item;
    }

    public static Installable glovesSigil5() {
        Installable item = new Installable(R.drawable.mace_sigil, "Gloves Sigil 5");
        item.setGlovesSlot();
        item.setBonusHealth(34);
        return item;
    }

    /**
     * Uncommon Sigil and Rare Sigil both use the accessory slot and the mace icon with a physical
     * damage bonus, 6 and 5.
     */
    public static Installable uncommonSigil() {
        Installable item = new Installable(R.drawable.mace_sigil, "Uncommon Sigil");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        return item;
    }

    public static Installable rareSigil() {
        Installable item = new Installable(R.drawable.mace_sigil, "Rare Sigil");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        return item;
    }

    public static Installable majorRegeneration() {
        Installable item = new Installable(R.drawable.hand_healing_efficiency, "Major Regeneration");
        item.setGlovesSlot();
        item.setHealingEfficiencyPercent(35);
        return item;
    }

    /**
     * Enchant sigils 1 to 13 all use the accessory slot and the mace icon. Each carries one bonus:
     * healing regeneration 1 to 3, bonus health 22 or 40, or 3 to 9 damage.
     */
    public static Installable enchantSigil1() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 1");
        item.setAccessorySlot();
        item.setHealingRegenExact(2);
        return item;
    }

    public static Installable enchantSigil2() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 2");
        item.setAccessorySlot();
        item.setBonusHealth(40);
        return item;
    }

    public static Installable enchantSigil3() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 3");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.magicDamage, 9);
        return item;
    }

    public static Installable venombaste() {
        Installable item = new Installable(R.drawable.sigil_magic_amp, "Venombaste");
        item.setAccessorySlot();
        item.setBonusHealth(32);
        return item;
    }

    public static Installable enchantSigil4() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 4");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        return item;
    }

    public static Installable enchantSigil5() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 5");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.magicDamage, 6);
        return item;
    }

    public static Installable toughSkin() {
        Installable item = new Installable(R.drawable.golem_skin, "Tough Skin");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        return item;
    }

    /**
     * Gored, Vengeance, Burning Faith and Still Water are helmet sigils with 4 physical, 5
     * physical, 6 magic and 2 healing regeneration.
     */
    public static Installable gored() {
        Installable item = new Installable(R.drawable.sigil_magic_amp, "Gored");
        item.setHelmetSlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        return item;
    }

    public static Installable goblinRage() {
        Installable item = new Installable(R.drawable.goblin_1, "Goblin Rage");
        item.setGlovesSlot();
        item.setHealingRegenExact(2);
        return item;
    }

    public static Installable enchantSigil6() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 6");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.magicDamage, 8);
        return item;
    }

    public static Installable enchantSigil7() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 7");
        item.setAccessorySlot();
        item.setHealingRegenExact(1);
        return item;
    }

    public static Installable enchantSigil8() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 8");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        return item;
    }

    public static Installable enchantSigil9() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 9");
        item.setAccessorySlot();
        item.setHealingRegenExact(3);
        return item;
    }

    public static Installable vengeance() {
        Installable item = new Installable(R.drawable.sigil_magic_amp, "Vengeance");
        item.setHelmetSlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        return item;
    }

    public static Installable forBloodAndGlory() {
        Installable item = new Installable(R.drawable.blood_eye, "For Blood And Glory");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.magicDamage, 7);
        return item;
    }

    public static Installable enchantSigil10() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 10");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 9);
        return item;
    }

    public static Installable enchantSigil11() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 11");
        item.setAccessorySlot();
        item.setBonusHealth(22);
        return item;
    }

    public static Installable enchantSigil12() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 12");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        return item;
    }

    /**
     * Registered in the second static block, where it replaces the first block's Frozen Heart;
     * every call builds a fresh object.
     */
    public static Installable frozenHeart() {
        Installable item = new Installable(R.drawable.frozen_heart, "Frozen Heart");
        item.setExtraFreezingTurns(2);
        item.setChestSlot();
        return item;
    }

    public static Installable enchantSigil13() {
        Installable item = new Installable(R.drawable.mace_sigil, "Enchant Sigil 13");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        return item;
    }

    public static Installable tatteredRobe() {
        Installable item = new Installable(R.drawable.unholy_fire_robe, "Tattered Robe");
        item.setGlovesSlot();
        item.setHealingRegenExact(2);
        return item;
    }

    public static Installable phantomSigil() {
        Installable item = new Installable(R.drawable.mace_sigil, "Phantom Sigil");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        return item;
    }

    public static Installable burningFaith() {
        Installable item = new Installable(R.drawable.burning, "Burning Faith");
        item.setHelmetSlot();
        item.modifyStatAtom(StatTypes.magicDamage, 6);
        return item;
    }

    public static Installable stillWater() {
        Installable item = new Installable(R.drawable.liquid_water, "Still Water");
        item.setHelmetSlot();
        item.setHealingRegenExact(2);
        return item;
    }

    /**
     * Gives 26 bonus health on the gloves slot and sets no skill amplifier.
     */
    public static Installable minorVoltLightningAmplifier() {
        Installable item = new Installable(R.drawable.lightning_reflexes, "Minor Volt Lightning Amplifier");
        item.setGlovesSlot();
        item.setBonusHealth(26);
        return item;
    }

    /**
     * Reads the same map as findByName but without its null check. HashMap accepts a null key, so
     * a null name returns null here too, unless an entry was stored under a null name.
     */
    public static Installable findEnchant(String name) {
        return items.get(name);
    }

    /**
     * Registered in the second static block, as are all the Installable creators down to
     * createRadianceInstallable.
     */
    public static Installable createEmberInstallable() {
        Installable item = new Installable(R.drawable.ember_circle, "Ember Installable");
        item.setGlovesSlot();
        item.setBonusHealth(16);
        return item;
    }

    public static Installable createStoneskinInstallable() {
        Installable item = new Installable(R.drawable.sigil_magic_amp, "Stoneskin Installable");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        return item;
    }

    public static Installable createVampiricInstallable() {
        Installable item = new Installable(R.drawable.sigil_magic_amp, "Vampiric Installable");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        return item;
    }

    public static Installable createStormInstallable() {
        Installable item = new Installable(R.drawable.living_storm, "Storm Installable");
        item.setGlovesSlot();
        item.modifyStatAtom(StatTypes.magicDamage, 3);
        return item;
    }

    public static Installable createVenomInstallable() {
        Installable item = new Installable(R.drawable.spit_venom, "Venom Installable");
        item.setHelmetSlot();
        item.modifyStatAtom(StatTypes.magicDamage, 3);
        return item;
    }

    public static Installable createWardInstallable() {
        Installable item = new Installable(R.drawable.skull_hex_ward, "Ward Installable");
        item.setGlovesSlot();
        item.modifyStatAtom(StatTypes.magicDamage, 2);
        return item;
    }

    public static Installable createSwiftnessInstallable() {
        Installable item = new Installable(R.drawable.sigil_magic_amp, "Swiftness Installable");
        item.setAccessorySlot();
        item.setBonusHealth(24);
        return item;
    }

    public static Installable createBerserkInstallable() {
        Installable item = new Installable(R.drawable.art_talent_berserker, "Berserk Installable");
        item.setHelmetSlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        return item;
    }

    public static Installable createFocusInstallable() {
        Installable item = new Installable(R.drawable.focus, "Focus Installable");
        item.setHelmetSlot();
        item.setHealingRegenExact(1);
        return item;
    }

    public static Installable createThornsInstallable() {
        Installable item = new Installable(R.drawable.thorns, "Thorns Installable");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.magicDamage, 3);
        return item;
    }

    public static Installable createRadianceInstallable() {
        Installable item = new Installable(R.drawable.sigil_magic_amp, "Radiance Installable");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        return item;
    }

    /**
     * Vellum skills 1 to 11 alternate between the helmet, gloves and accessory slots with
     * regeneration 1 to 3, health 22 or 40, or 5 to 9 physical damage.
     */
    public static Installable firstVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "First Vellum Skill");
        item.setHelmetSlot();
        item.setHealingRegenExact(2);
        return item;
    }

    public static Installable secondVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "Second Vellum Skill");
        item.setHelmetSlot();
        item.setBonusHealth(40);
        return item;
    }

    public static Installable thirdVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "Third Vellum Skill");
        item.setGlovesSlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 9);
        return item;
    }

    public static Installable fourthVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "Fourth Vellum Skill");
        item.setHelmetSlot();
        item.setHealingRegenExact(1);
        return item;
    }

    public static Installable fifthVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "Fifth Vellum Skill");
        item.setAccessorySlot();
        item.setHealingRegenExact(2);
        return item;
    }

    public static Installable sixthVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "Sixth Vellum Skill");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        return item;
    }

    public static Installable seventhVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "Seventh Vellum Skill");
        item.setAccessorySlot();
        item.setHealingRegenExact(1);
        return item;
    }

    public static Installable eighthVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "Eighth Vellum Skill");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        return item;
    }

    public static Installable ninthVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "Ninth Vellum Skill");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 7);
        return item;
    }

    public static Installable tenthVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "Tenth Vellum Skill");
        item.setHelmetSlot();
        item.setHealingRegenExact(3);
        return item;
    }

    public static Installable eleventhVellumSkill() {
        Installable item = new Installable(R.drawable.lizard_blue_skill, "Eleventh Vellum Skill");
        item.setAccessorySlot();
        item.setBonusHealth(22);
        return item;
    }

    /** A glove sigil worn for honor: a little more crit in melee and at range. */
    public static Installable createHonorGloves() {
        // A gloves sigil with 2 melee and 2 ranged crit.
        Installable item = new Installable(R.drawable.hand_blue_vigil, "Glove Sigil of Honor");
        item.setGlovesSlot();
        item.setMeleeCritChance(2);
        item.setRangedCritChance(2);
        return item;
    }

    /**
     * Level 19, price 21, following the same plus-two rule as the resources above.
     */
    public static Collectible createBootTemplate(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.boots_1, "Boot Template", 19, quantity);
        item.setPrice(21);
        return item;
    }

    /** Same as bronzeBar. */
    public static Collectible bronzeBar(Integer... quantity) {
        // Passes its varargs array to ItemCatalog2.bronzeBar unchanged.
        return ItemCatalog2.bronzeBar(quantity);
    }

    /**
     * Fire is level 5 at price 7 and Kinetic is level 8 at price 10, both following the plus-two
     * rule.
     */
    public static Collectible fire(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.fire_fog, "Fire", 5, quantity);
        item.setPrice(7);
        return item;
    }

    public static Collectible kinetic(Integer... quantity) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.bag_of_resources, "Kinetic", 8, quantity);
        item.setPrice(10);
        return item;
    }

    /**
     * A helmet enchant with 4 magic damage.
     */
    public static Installable rustfallSignetEnchantment() {
        Installable item = new Installable(R.drawable.rustfall_ring, "Rustfall Signet Enchantment");
        item.setHelmetSlot();
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        return item;
    }

    /**
     * The assassin sigils give 7 magic, regeneration 3, regeneration 1, 6 magic (Vambrace Tier 5),
     * 34 health (Tier 5), and regeneration 1 (Vambrace), all on the accessory slot.
     */
    public static Installable assassinSigilTier2() {
        Installable item = new Installable(R.drawable.mace_sigil, "Assassin Sigil Tier 2");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.magicDamage, 7);
        return item;
    }

    public static Installable assassinSigilTier3() {
        Installable item = new Installable(R.drawable.mace_sigil, "Assassin Sigil Tier 3");
        item.setAccessorySlot();
        item.setHealingRegenExact(3);
        return item;
    }

    public static Installable assassinSigilTier4() {
        Installable item = new Installable(R.drawable.mace_sigil, "Assassin Sigil Tier 4");
        item.setAccessorySlot();
        item.setHealingRegenExact(1);
        return item;
    }

    public static Installable assassinVambraceSigilTier5() {
        Installable item = new Installable(R.drawable.mace_sigil, "Assassin Vambrace Sigil Tier 5");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.magicDamage, 6);
        return item;
    }

    public static Installable assassinSigilTier5() {
        Installable item = new Installable(R.drawable.mace_sigil, "Assassin Sigil Tier 5");
        item.setAccessorySlot();
        item.setBonusHealth(34);
        return item;
    }

    /**
     * The level is set afterwards with setLevel(17), whereas the leveled collectibles receive
     * their level when they are created.
     */
    public static Charm assassinOrbSigil(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Assassin Orb Sigil", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(17);
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.setUncommon();
        return item;
    }

    /**
     * A nature orb at level 1 whose only bonus is 1 magic crit.
     */
    public static Charm elementalistOrbSigil(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Elementalist Orb Sigil", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(1);
        item.setMagicCritChance(1);
        return item;
    }

    public static Installable assassinVambraceSigil() {
        Installable item = new Installable(R.drawable.mace_sigil, "Assassin Vambrace Sigil");
        item.setAccessorySlot();
        item.setHealingRegenExact(1);
        return item;
    }

    /**
     * Elementalist Sigil gives 8 physical damage on the accessory slot; Minor Enchant Amplifier
     * gives 2 magic damage on the gloves slot.
     */
    public static Installable elementalistSigil() {
        Installable item = new Installable(R.drawable.mace_sigil, "Elementalist Sigil");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        return item;
    }

    public static Installable minorEnchantAmplifier() {
        Installable item = new Installable(R.drawable.enchant_lifesteal, "Minor Enchant Amplifier");
        item.setGlovesSlot();
        item.modifyStatAtom(StatTypes.magicDamage, 2);
        return item;
    }

    /**
     * Occultist sigils 3 to 6 give 54 bonus health, then healing regeneration 1, 2 and 3.
     */
    public static Installable occultistSigil3() {
        Installable item = new Installable(R.drawable.mace_sigil, "Occultist Sigil 3");
        item.setAccessorySlot();
        item.setBonusHealth(54);
        return item;
    }

    /**
     * The hunter vambraces are Equipment, not Installable, and neither static block registers
     * them. Their prices are 98, 30 and 58 and their magic armor is 13, 2 and 8.
     */
    public static Equipment hunterVambraces3() {
        Equipment item = new Equipment(R.drawable.hunter_fox, "Hunter Vambraces 3", "Wrist", 22);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 13);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Installable occultistSigil4() {
        Installable item = new Installable(R.drawable.mace_sigil, "Occultist Sigil 4");
        item.setAccessorySlot();
        item.setHealingRegenExact(1);
        return item;
    }

    /** Same as frozenVeinsPoison. */
    public static Installable frozenVeins() {
        // Each call builds a new Frozen Veins Poison, separate from the one in items.
        return frozenVeinsPoison();
    }

    public static Equipment hunterVambraces4() {
        Equipment item = new Equipment(R.drawable.hunter_fox, "Hunter Vambraces 4", "Wrist", 5);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 2);
        item.setPrice(30);
        return item;
    }

    public static Installable occultistSigil5() {
        Installable item = new Installable(R.drawable.mace_sigil, "Occultist Sigil 5");
        item.setAccessorySlot();
        item.setHealingRegenExact(2);
        return item;
    }

    public static Equipment hunterVambraces5() {
        Equipment item = new Equipment(R.drawable.hunter_fox, "Hunter Vambraces 5", "Wrist", 12);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Installable createOccultistSigil6() {
        Installable item = new Installable(R.drawable.mace_sigil, "Occultist Sigil 6");
        item.setAccessorySlot();
        item.setHealingRegenExact(3);
        return item;
    }

    /**
     * Hunter Enchantment 6 gives 8 physical damage on the helmet slot and Enchantment 7 gives
     * regeneration 1 on the accessory slot; Warrior Sigils 1 and 2 both give regeneration 2.
     */
    public static Installable createHunterEnchantment6() {
        Installable item = new Installable(R.drawable.hunter_fox, "Hunter Enchantment 6");
        item.setHelmetSlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        return item;
    }

    public static Installable createWarriorSigil1() {
        Installable item = new Installable(R.drawable.mace_sigil, "Warrior Sigil 1");
        item.setAccessorySlot();
        item.setHealingRegenExact(2);
        return item;
    }

    public static Installable createHunterEnchantment7() {
        Installable item = new Installable(R.drawable.hunter_fox, "Hunter Enchantment 7");
        item.setAccessorySlot();
        item.setHealingRegenExact(1);
        return item;
    }

    public static Installable createWarriorSigil2() {
        Installable item = new Installable(R.drawable.mace_sigil, "Warrior Sigil 2");
        item.setAccessorySlot();
        item.setHealingRegenExact(2);
        return item;
    }

    /**
     * The Vambraces Enchants give 3 physical damage (II), 22 health (III) and 3 physical damage
     * (IV), all on the accessory slot.
     */
    public static Installable createVambracesEnchantII() {
        Installable item = new Installable(R.drawable.enchant_lifesteal, "Vambraces Enchant II");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        return item;
    }

    public static Installable createVambracesEnchantIII() {
        Installable item = new Installable(R.drawable.enchant_lifesteal, "Vambraces Enchant III");
        item.setAccessorySlot();
        item.setBonusHealth(22);
        return item;
    }

    public static Installable createVambracesEnchantIV() {
        Installable item = new Installable(R.drawable.enchant_lifesteal, "Vambraces Enchant IV");
        item.setAccessorySlot();
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        return item;
    }

    /** Same as stackingPoison. */
    /** Same as stackingPoison. */
    public static Installable createStackingPoison() {
        // Each call returns a fresh Stacking Poison, separate from the one in items.
        return stackingPoison();
    }

	/** Enchant of the first assassin elite vambraces: sharper melee crits. */
	public static Installable enchantmentOne() {
		// The three assassin enchants, registered last in the second block, give 2 melee crit, 4
		// physical damage and 40 health, all on the accessory slot.
		Installable item = new Installable(R.drawable.bracers_assassin, "Assassin Vambrace Enchant - Edge");
		item.setAccessorySlot();
		item.setMeleeCritChance(2);
		return item;
	}

	/** Enchant of the assassin sigil orb. */
	public static Installable enchantmentTwo() {
		Installable item = new Installable(R.drawable.orb_unholy_5, "Assassin Sigil Enchant");
		item.setAccessorySlot();
		item.modifyStatAtom(StatTypes.physicalDamage, 4);
		return item;
	}

	/** Enchant of the second assassin elite vambraces: a little more health. */
	public static Installable enchantmentThree() {
		Installable item = new Installable(R.drawable.bracers_assassin, "Assassin Vambrace Enchant - Vigour");
		item.setAccessorySlot();
		item.setBonusHealth(40);
		return item;
	}
}
