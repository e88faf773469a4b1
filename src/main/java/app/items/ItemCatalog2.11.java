package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.fishing.FishingMovement;
import com.sollaro.duels.rpg.pvp.arena.model.item.EquipmentItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Item;
import com.sollaro.duels.rpg.pvp.arena.model.item.OrbItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.StackableItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.TomeItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BuffOverturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.ConsumableMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.DebuffOverturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.TomeMove;

import app.arena.spawn.EnemyFactory;

import app.util.AppHelpers;
import app.work.GeneralHelper;
import app.skills.MovePresets;
import game.stats.StatTypes;
import combat.MoveType;
import gear.GearFactory;
import effects.OverturnBoostEffect;
import effects.TransferFreezingMove;
import moves.custom.ElixirTrigger;
import moves.custom.HealTrigger;
import moves.custom.MightTrigger;
import java.util.HashMap;
import java.util.Random;

// Builds arcane sparks, orbs, potions, armour pieces, weapons and tomes.
public abstract class ItemCatalog2
{
	public static final Random random = new Random();

	public static final String defaultCraftType;
	public static final String defaultSlotName;
	public static final String defaultSourceName;

	public static final String blazlarFragment1;

	public static final String blazlarFragment4;

	public static final HashMap itemCache;


	/**
	 * Builds the green healing potion. The consumable move shares the item's icon and name, and
	 * its HealTrigger is given 104.
	 */
	public static StackableItem createRegenerativeBalm(Integer...alternativeDescriptions)
	{
		StackableItem item = createLeveledItem(R.drawable.potion_green_small, "Regenerative Balm", 6, alternativeDescriptions);
		ConsumableMove consume = new ConsumableMove(R.drawable.potion_green_small, "Regenerative Balm");
		consume.setCustomTrigger(new HealTrigger(104));
		item.addSound(R.raw.se_potion_item);
		item.setConsumable(consume);
		consume.setMoveAI(new GeneralHelper(9));
		item.setPrice(5);
		return item;
	}

	public static StackableItem createPhoenixFeather(Integer...alternativeDescriptions)
	{
		StackableItem mat = createLeveledItem(R.drawable.phoenix_feather, "Phoenix Feather", 25, alternativeDescriptions);
		mat.setDescription("The warm, friendly flames tickle your fingers without burning them.");
		return mat;
	}

	public static StackableItem createScorchedOre(Integer...alternativeDescriptions)
	{
		StackableItem mat = createLeveledItem(R.drawable.scorched_ore, "Scorched Ore", 25, alternativeDescriptions);
		mat.setDescription("Unsuitable for crafting, more of a curiosity for geologists and rock collectors.");
		return mat;
	}

	public static StackableItem createVarmythiusToken(Integer...alternativeDescriptions)
	{
		StackableItem mat = createLeveledItem(R.drawable.malformed_token, "Token of Varmythius", 24, alternativeDescriptions);
		mat.setPrice(50);
		mat.setDescription("The faded currency of Varmythius' worshippers.");
		return mat;
	}

	/**
	 * Resolves an item key to a fresh copy: cached templates first, then keys containing
	 * "procedural" are built on demand. Every branch returns the result of EnemyFactory.copyItem2,
	 * so callers never receive the cached template itself and may change what they get back.
	 */
	public static Item findItem(String key)
	{
		// A null key is rejected with an exception rather than being looked up or treated as
		// missing.
		if (key == null)
		{
			throw new RuntimeException("n0lPbE");
		}
		else
		{
			Item cached = (Item) itemCache.get(key);
			if (cached == null)
			{
				// Only keys containing "procedural" can be built without a cache entry; any other
				// unknown key throws, and the exception message carries the key.
				if (key.contains("procedural"))
				{
					// The "_daily" check is nested inside the procedural check, so a daily key
					// also has to contain "procedural" to reach AppHelpers.createDailyOffer.
					if (key.contains("_daily"))
					{
						return EnemyFactory.copyItem2(AppHelpers.createDailyOffer(key));
					}
					else
					{
						// Procedural items are rebuilt on every lookup and are not put into
						// itemCache here, so two lookups of the same key each build the item
						// again.
						Item procedural = EnemyFactory.buildProceduralItem(key);
						return EnemyFactory.copyItem2(procedural);
					}
				}
				else
				{
					throw new RuntimeException("xCvv_b@ " + key);
				}
			}
			else
			{
				return EnemyFactory.copyItem2(cached);
			}
		}
	}

	public static OrbItem createEarthOrbVariant3()
	{
		// The Earth orb variants share the icon, the earthCharm package and level 14, and differ
		// only in their bonuses. Variant 6 is also marked uncommon.
		OrbItem orb = new OrbItem(R.drawable.orb_earth, "Orb - Earth - 3", LevelUpPackages.earthCharm);
		orb.setLevel(14);
		orb.setDisplayName("Orb");
		orb.setBonusHealth(12);
		orb.setBonusMana(16);
		return orb;
	}

	public static OrbItem createUnholyOrbElementalist()
	{
		// Unholy sigil orbs take only the name of their enchant, read from an EnchantCatalog
		// factory call, so each call here builds an enchant object just to read its name.
		OrbItem orb = new OrbItem(R.drawable.orb_unholy_5, "Orb - Unholy with Elementalist Sigil - 7", LevelUpPackages.unholyCharm);
		orb.setRare();
		orb.setDisplayName("Orb");
		orb.setEnchantName(EnchantCatalog.minorFlamestrikeAmplifier().getName());
		return orb;
	}

	public static StackableItem createGreenArcaneSpark(Integer...alternativeDescriptions)
	{
		StackableItem material = createLeveledItem(R.drawable.arcane_green, "Green Arcane Spark", 1, alternativeDescriptions);
		material.setUncommon();
		material.setTier(2);
		material.setPlusCraftQualityChance(15);
		// The setArcane arguments are a colour, four numeric values, a move or buff, and a boost
		// effect. Across the sparks in this class, Green uses the third value (0, then 2, 3 and 4
		// for the diminished, normal and pulsing sparks), Blue uses the second, and Purple uses
		// the second and third.
		material.setArcane("Green", 0, 3, 0, 0, MovePresets.aid (), new OverturnBoostEffect(new String[] {"Venom"}, 10, 20));
		material.setDescription("Slightly better quality material than Diminished Arcane Sparks.");
		return material;
	}

	public static EquipmentItem createRidgeplatePauldrons()
	{
		EquipmentItem gear = new EquipmentItem(R.drawable.red_shoulders, "Ridgeplate Pauldrons", "Shoulders", 24);
		gear.setRare();
		gear.modifyStatAtom(StatTypes.physicalArmor, 7);
		gear.modifyStatAtom(StatTypes.magicArmor, 7);
		gear.modifyStatAtom(StatTypes.magicDamage, 8);
		gear.setMeleeCritChance(2);
		gear.setRangedCritDamagePercentBonus(4);
		return gear;
	}

	public static StackableItem createDiminishedBlueArcaneSpark(Integer...alternativeDescriptions)
	{
		StackableItem material = createLeveledItem(R.drawable.diminshed_arcane_blue, "Diminished Blue Arcane Spark", 8, alternativeDescriptions);
		// The diminished sparks carry an OverturnBoostEffect of 8, 16, and the uncommon ones use
		// 10, 20. The pulsing green spark uses 15, 20. Diminished sparks have an honor price of 5
		// and no tier or rarity set.
		material.setArcane("Blue", 2, 0, 0, 0, MovePresets.freezingMove (), new OverturnBoostEffect(new String[] {"Freezing"}, 8, 16));
		material.setHonorPrice(5);
		return material;
	}

	public static EquipmentItem createCharredPendant()
	{
		EquipmentItem gear = new EquipmentItem(R.drawable.pendant_fire, "Charred Pendant", "Accessory", 20);
		gear.setUncommon();
		gear.setUniqueInDrop(true);
		gear.setDescription("<i>\'Superstitious people often keep this thing in their pockets when dealing with bombs to protect themselves. Little they know the only usage of such thing is to see invisible Fire Ghosts, Spirits and whatnot.\'</i> - The Town Sage");
		return gear;
	}

	public static EquipmentItem createElementalistVambraces()
	{
		// The elite vambraces are built through the b_2.f factory, which takes an extra display
		// base name ("Elite Vambraces") after the item level.
		EquipmentItem gear = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_fire, "Elite Vambraces - Elementalist - 8", "Wrist", 24, "Elite Vambraces");
		gear.setHealingRegenExact(3);
		gear.setMagicCritChance(2);
		gear.setRare();
		gear.modifyStatAtom(StatTypes.magicDamage, 5);
		gear.modifyStatAtom(StatTypes.physicalDamage, 7);
		gear.setEnchantName(EnchantCatalog.minorFlamestrikeAmplifier().getName());
		return gear;
	}

	public static StackableItem createLesserMagicElixir(Integer...alternativeDescriptions)
	{
		StackableItem item = createLeveledItem(R.drawable.potion_medium_magic, "Lesser Magic Elixir", 5, alternativeDescriptions);
		ConsumableMove consume = new ConsumableMove(R.drawable.potion_medium_magic, "Lesser Magic Elixir");
		consume.setCustomTrigger(new ElixirTrigger(160, 48));
		BuffOverturner enchant = new BuffOverturner(R.drawable.potion_medium_magic, "Lesser Magic Elixir", 4);
		enchant.modifyStatAtom(StatTypes.magicDamage, 2);
		enchant.setElixir(true);
		consume.setOverturnerSelfTarget(enchant);
		// The elixir applies a 4-argument BuffOverturner to the user that raises magic damage by 2
		// and is marked as an elixir. It is attached as a self-target overturner, not an enemy
		// one.
		consume.setMoveAI(new AiPointCalculator(10));
		item.addSound(R.raw.se_potion_item);
		item.setConsumable(consume);
		item.setPrice(5);
		return item;
	}

	public static StackableItem createPiebaldSeedAutumn(Integer...alternativeDescriptions)
	{
		StackableItem seed = createLeveledItem(R.drawable.piebald_seed, "Piebald Seed - Autumn", 20, alternativeDescriptions);
		seed.setDisplayName("Piebald Seed - Autumn");
		// The infusion item is created only to read its name for the addendum key. It is capped at
		// a quantity of 1 and cannot be sold.
		StackableItem autumn = createLeveledItem(R.drawable.season_autumn, "Infusion: Autumn", 1);
		autumn.setMaxQuantity(1);
		autumn.setSellable(false);
		// The seed stores only the addendum's name, not the item object, so the key has to resolve
		// through findItem for the addendum to be recovered.
		seed.setAddendumItemKey(autumn.getName());
		return seed;
	}

	public static StackableItem createScrollOfResurrection(Integer...alternativeDescriptions)
	{
		StackableItem item = createLeveledItem(R.drawable.scroll_of_resurrection, "Scroll Of Resurrection", 25, alternativeDescriptions);
		item.setRare();
		item.setDescription("Use this item on a gravestone in an attempt to resurrect the fallen who lie beneath it.");
		return item;
	}

	public static TomeItem createBanefulGrimoire()
	{
		// The tome's move has cooldown 7 and mana cost 48, and applies a debuff to the enemy for 4
		// (third overturner argument) that gives -4% healing regen and -8 magic armor.
		TomeMove ultimate = new TomeMove(R.drawable.tome_red_1, "Baneful Grimoire");
		ultimate.initCooldown(7);
		ultimate.setManaCost(48);
		DebuffOverturner debuff = new DebuffOverturner(R.drawable.tome_red_1, "Baneful Grimoire", 4);
		debuff.setHealingRegenPercent(-4);
		debuff.modifyStatAtom(StatTypes.magicArmor, -8);
		ultimate.setOverturnerEnemyTarget(debuff);
		TomeItem book = new TomeItem(R.drawable.tome_red_1, "Baneful Grimoire", ultimate, "Tome", 7);
		book.setUncommon();
		return book;
	}

	public static OrbItem createEarthOrbVariant5()
	{
		OrbItem orb = new OrbItem(R.drawable.orb_earth, "Orb - Earth - 5", LevelUpPackages.earthCharm);
		orb.setLevel(14);
		orb.setDisplayName("Orb");
		orb.setBonusHealth(10);
		orb.setHealingRegenExact(3);
		return orb;
	}

	public static OrbItem createUnholyOrbOccultistOne()
	{
		OrbItem orb = new OrbItem(R.drawable.orb_unholy_5, "Orb - Unholy with Occultist Sigil - 1", LevelUpPackages.unholyCharm);
		orb.setRare();
		orb.setDisplayName("Orb");
		orb.setEnchantName(EnchantCatalog.minorOmenAmplifier().getName());
		return orb;
	}

	public static StackableItem createPulsingGreenArcaneSpark(Integer...alternativeDescriptions)
	{
		StackableItem material = createLeveledItem(R.drawable.arcane_green_2, "Pulsing Green Arcane Spark", 1, alternativeDescriptions);
		material.setRare();
		material.setTier(3);
		material.setPlusCraftQualityChance(17);
		// Instead of a MovePresets entry, the pulsing spark builds its own "Mending" buff, which
		// has 60% healing efficiency, divides wound turns and grants venom immunity.
		BuffOverturner buff = new BuffOverturner(R.drawable.mending, "Mending", 7);
		buff.setHealingEfficiencyPercent(60);
		buff.setDividesWoundTurns(true);
		buff.setVenomImmunity(true);
		material.setArcane("Green", 0, 4, 0, 0, buff, new OverturnBoostEffect(new String[] {"Venom"}, 15, 20));
		material.setDescription("Slightly better quality material than regular Arcane Sparks.");
		return material;
	}

	public static WeaponItem createBoneAxe()
	{
		// The Bone Axe and the Lesser Bone Axe share their icon, sound, zero cooldown and mana
		// cost of 48. The lesser axe has 16 damage instead of 32 and shows "Bone Axe" as its
		// display name.
		WeaponItem gear = new WeaponItem(R.drawable.bone_axe, "Bone Axe", StatTypes.physicalDamage, 32, MoveType.melee, 1);
		gear.getAttack().setSound(R.raw.se_hit_physical_medium);
		gear.getAttack().initCooldown(0);
		gear.getAttack().setManaCost(48);
		return gear;
	}

	public static StackableItem createDiminishedGreenArcaneSpark(Integer...alternativeDescriptions)
	{
		StackableItem material = createLeveledItem(R.drawable.diminished_arcane_green, "Diminished Green Arcane Spark", 9, alternativeDescriptions);
		material.setArcane("Green", 0, 2, 0, 0, MovePresets.aid (), new OverturnBoostEffect(new String[] {"Venom"}, 8, 16));
		material.setHonorPrice(5);
		return material;
	}

	public static EquipmentItem createForgottenTunic()
	{
		EquipmentItem gear = GearFactory.createUncommonItem(R.drawable.vestment_of_bloodbeak, "Forgotten Tunic", "Chest", 7);
		gear.modifyStatAtom(StatTypes.physicalArmor, 4);
		gear.modifyStatAtom(StatTypes.magicArmor, 4);
		gear.setRangedCritChance(4);
		gear.setWeaponCritChance(3);
		gear.setDescription("Left behind by one of Bloodbeak\'s victims.");
		return gear;
	}

	public static EquipmentItem createHunterVambraces()
	{
		EquipmentItem gear = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_hunter, "Elite Vambraces - Hunter - 1", "Wrist", 24, "Elite Vambraces");
		gear.setHealingEfficiencyPercent(30);
		gear.setRangedCritChance(1);
		gear.setBonusHealth(40);
		gear.setRare();
		gear.modifyStatAtom(StatTypes.magicDamage, 3);
		gear.modifyStatAtom(StatTypes.physicalDamage, 7);
		gear.setEnchantName(EnchantCatalog.minorBarrageAmplifier().getName());
		return gear;
	}

	public static StackableItem createLesserMightElixir(Integer...alternativeDescriptions)
	{
		StackableItem item = createLeveledItem(R.drawable.potion_lesser_red, "Lesser Might Elixir", 5, alternativeDescriptions);
		ConsumableMove consume = new ConsumableMove(R.drawable.potion_lesser_red, "Lesser Might Elixir");
		consume.setCustomTrigger(new MightTrigger(184));
		consume.setMoveAI(new AiPointCalculator(9));
		// This is built like the magic elixir, but the buff raises physical damage and the trigger
		// is MightTrigger(184). Here the AI helper is set before the buff is attached, whereas the
		// magic elixir sets it after.
		BuffOverturner enchant = new BuffOverturner(R.drawable.potion_lesser_red, "Lesser Might Elixir", 4);
		enchant.modifyStatAtom(StatTypes.physicalDamage, 2);
		enchant.setElixir(true);
		consume.setOverturnerSelfTarget(enchant);
		item.addSound(R.raw.se_potion_item);
		item.setConsumable(consume);
		item.setPrice(5);
		return item;
	}

	public static StackableItem createPiebaldSeedSpring(Integer...alternativeDescriptions)
	{
		// Unlike the Autumn seed, this item name has no season suffix. The season appears only in
		// the display name set on the next line.
		StackableItem seed = createLeveledItem(R.drawable.piebald_seed, "Piebald Seed", 20, alternativeDescriptions);
		seed.setDisplayName("Piebald Seed - Spring");
		StackableItem spring = createLeveledItem(R.drawable.season_spring, "Infusion: Spring", 1);
		spring.setMaxQuantity(1);
		spring.setSellable(false);
		seed.setAddendumItemKey(spring.getName());
		return seed;
	}

	public static StackableItem createBloodRay(Integer...alternativeDescriptions)
	{
		StackableItem material = createLeveledItem(R.drawable.blood_ray, "Blood Ray", 25, alternativeDescriptions);
		// The five FishingMovement arguments are passed as given (20, 30, 30, 1500, 8), and this
		// is the only item here with fishing behaviour.
		material.setFishingMovement(new FishingMovement(20, 30, 30, 1500, 8));
		material.setUncommon();
		return material;
	}

	public static TomeItem createTomeOfHealing()
	{
		// The healing tome uses a plain Overturner on the user, not a BuffOverturner, with +4%
		// healing regen. Its item level is 1 and no rarity is set.
		TomeMove ultimate = new TomeMove(R.drawable.book_healing, "Tome of Healing");
		ultimate.initCooldown(5);
		ultimate.setManaCost(20);
		Overturner buff = new Overturner(R.drawable.book_healing, "Tome of Healing", 4);
		buff.setHealingRegenPercent(4);
		ultimate.setOverturnerSelfTarget(buff);
		TomeItem book = new TomeItem(R.drawable.book_healing, "Tome of Healing", ultimate, "Tome", 1);
		return book;
	}

	public static OrbItem createEarthOrbVariant6()
	{
		OrbItem orb = new OrbItem(R.drawable.orb_earth, "Orb - Earth - 6", LevelUpPackages.earthCharm);
		orb.setLevel(14);
		orb.setUncommon();
		orb.setDisplayName("Orb");
		orb.setHealingRegenExact(5);
		return orb;
	}

	public static OrbItem createUnholyOrbOccultistTwo()
	{
		OrbItem orb = new OrbItem(R.drawable.orb_unholy_5, "Orb - Unholy with Occultist Sigil - 2", LevelUpPackages.unholyCharm);
		orb.setRare();
		orb.setDisplayName("Orb");
		orb.setEnchantName(EnchantCatalog.minorEnchantAmplifier().getName());
		return orb;
	}

	public static StackableItem createPurpleArcaneSpark(Integer...alternativeDescriptions)
	{
		StackableItem material = createLeveledItem(R.drawable.arcane_purple, "Purple Arcane Spark", 1, alternativeDescriptions);
		material.setUncommon();
		material.setTier(2);
		material.setPlusCraftQualityChance(15);
		material.setArcane("Purple", 2, 2, 0, 0, MovePresets.feebleMove (), new OverturnBoostEffect(new String[] {"Feeble"}, 10, 20));
		material.setDescription("Slightly better quality material than Diminished Arcane Sparks.");
		return material;
	}

	public static WeaponItem createLesserBoneAxe ()
	{
		WeaponItem gear = new WeaponItem(R.drawable.bone_axe, "Lesser Bone Axe", StatTypes.physicalDamage, 16, MoveType.melee, 1);
		gear.setDisplayName("Bone Axe");
		gear.getAttack().setSound(R.raw.se_hit_physical_medium);
		gear.getAttack().initCooldown(0);
		gear.getAttack().setManaCost(48);
		return gear;
	}

	public static StackableItem createDiminishedPurpleArcaneSpark(Integer...alternativeDescriptions)
	{
		StackableItem material = createLeveledItem(R.drawable.diminished_arcane_purple, "Diminished Purple Arcane Spark", 10, alternativeDescriptions);
		material.setArcane("Purple", 1, 1, 0, 0, MovePresets.feebleMove (), new OverturnBoostEffect(new String[] {"Feeble"}, 8, 16));
		material.setHonorPrice(5);
		return material;
	}

	public static StackableItem createWinterWardingPotion(Integer...alternativeDescriptions)
	{
		StackableItem item = createLeveledItem(R.drawable.potion_blue_2, "Winter Warding Potion", 1, alternativeDescriptions);
		ConsumableMove conume = new ConsumableMove(R.drawable.potion_blue_2, "Winter Warding Potion");
		// The freezing transfer move is created with 0, and its public limit field is set to 2
		// directly before it is installed as the custom trigger.
		TransferFreezingMove freeze = new TransferFreezingMove(0);
		freeze.limit = 2;
		conume.setCustomTrigger(freeze);
		item.addSound(R.raw.se_potion_item);
		item.setConsumable(conume);
		// The price increase is set before the base price of 2. Keep this order unless it is
		// certain that setPrice does not reset the increase.
		item.setPriceIncrease(10, 1);
		item.setPrice(2);
		return item;
	}

	public static EquipmentItem createHunterVambracesTwo()
	{
		EquipmentItem gear = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_hunter, "Elite Vambraces - Hunter - 2", "Wrist", 24, "Elite Vambraces");
		gear.setRangedCritChance(4);
		gear.setRare();
		gear.modifyStatAtom(StatTypes.magicDamage, 7);
		gear.modifyStatAtom(StatTypes.physicalDamage, 3);
		gear.setEnchantName(EnchantCatalog.minorCatalyzeAmplifier().getName());
		return gear;
	}
}
