package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import annotations.Exposed;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import app.effects.SpecialEffectsUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import app.loot.DropTableBase;
import app.arena.spawn.EnemyFactory;
import util.Skills;

/**
 * A fighter in one duel, built either as an AI enemy from an icon, name and level, as a snapshot
 * of a Player, or as a copy of another Combatant.
 */
public final class Combatant implements Serializable {

	/**
	 * AI monsters to easily create
	 */
	public Combatant(String icon, String name, int level) {
		// The level is stored before the crit tiers and the starting health and mana are set.
		// Every later step in this constructor runs after it.
		this.level = level;
		this.icon = icon;
		this.name = name;
		// Crit tiers by level: 25 and up gives 20 and vigilance 10, 21 to 24 gives 15 and
		// vigilance 5, 16 to 20 gives 10, and 11 to 15 gives 5. A level 22 enemy gets 15 crit in
		// all three schools.
		Integer maxCrit = 20;
		Integer midCrit = 10;
		// At level 10 or below no branch runs. The crit fields are Integer, so they stay null, and
		// vigilance stays 0.
		if (level >= 25) {
			this.setDefaultMagicCritChance(maxCrit);
			this.setDefaultMeleeCritChance(maxCrit);
			this.setDefaultRangedCritChance(maxCrit);
			this.setDefaultVigilance(10);
		} else if (level > 20) {
			this.setDefaultMagicCritChance(15);
			this.setDefaultMeleeCritChance(15);
			this.setDefaultRangedCritChance(15);
			this.setDefaultVigilance(5);
		} else if (level > 15) {
			this.setDefaultMagicCritChance(midCrit);
			this.setDefaultMeleeCritChance(midCrit);
			this.setDefaultRangedCritChance(midCrit);
		} else if (level > 10) {
			this.setDefaultMagicCritChance(5);
			this.setDefaultMeleeCritChance(5);
			this.setDefaultRangedCritChance(5);
		}
		// An AI enemy starts at full health and mana.
		this.health = getMaxHealth();
		this.mana = getMaxMana();
		this.ownerAccId = "ENEMY_ACC";
		// The id is the name followed by "_AI", so two AI enemies with the same name share one
		// characterId.
		this.characterId = SpecialEffectsUtils.appendTwo(new StringBuilder(), this.name, "_AI");
		this.isAI = true;
	}

	/**
	 * 
	 * @param player player, who is to be copied for the PvpChara
	 */
	public Combatant(Player player) {
		super();
		// A null player is rejected here, before any field is read.
		if(player == null) {
			throw new RuntimeException("PVPChara cannot be copied from null.");
		}
		this.ownerAccId = player.getAccountIdentifier();
		this.characterId = player.getDocumentId();
		this.name = player.getName();
		this.icon = player.getIcon();
		this.level = player.getLevel();
		this.hidePVPDiscordLog = player.isHidePVPDiscordLog();
		this.clazzFirst = player.getClazzFirst();
		this.clazzSecond = player.getClazzSecond();
		// Charms, pet, variables and equipment entries are the player's own objects, not copies. A
		// change made during combat is visible on the Player too.
		this.charms = player.getCharms();
		this.petGuardian = player.getPetGuardian();
		this.variables = player.getVariables();
		this.race = player.getRace();
		this.history = player.getHistory();
		// Set straight into the field, which skips the 0..100 clamp in setAiCleverness.
		aiCleverness = 100;

		// The default skill is added first, so it always sits at index 0, ahead of the player's
		// skills.
		this.skills.add(Skills.createDefaultSkill());

		this.skills.addAll(player.getSkills());

		// These are the player's own move objects, so resetting cooldown here also changes them on
		// the Player. Null moves are skipped for the cooldown but were still added to skills
		// above.
		for (CombatMove mv : player.getSkills()) {
			if (mv != null)
				mv.setCooldown(mv.getMaxCooldown(), "pvpChara ctr-ben");
		}
		this.talents.addAll(player.getTalents());
		// Only Collectibles that have a consumable or a meal are brought into the fight, each as a
		// copy. All other items are left out. An item with both is copied once, through the
		// consumable branch.
		for (ItemAbs item : player.getInventory()) {
			if (item instanceof Collectible) {
				Collectible c = (Collectible) item;
				if (c.getConsumable() != null) {
					this.inventory.add(EnemyFactory.copyItem2(c));
				} else if (c.getMeal() != null) {
					this.inventory.add(EnemyFactory.copyItem2(c));
				}
			}
		}

		for (Map.Entry<String, Equipment> entry : player.getEquipment().entrySet()) {
			// Empty equipment slots are skipped, so the map holds no null values.
			if (entry.getValue() != null) {

				this.equipment.put(entry.getKey(), entry.getValue());
			}

		}
		// Health and mana are filled after equipment and talents have been copied in.
		this.health = getMaxHealth();
		this.mana = getMaxMana();

		this.isAI = false;
	}

	/**
	 * Copies an enemy template. No null check is made, so a null argument fails on the first field
	 * read. The result is always marked AI, even when the source is a player.
	 */
	public Combatant(Combatant from) {

		this.isBoss = from.isBoss;
		this.isRare = from.isRare;
		this.ownerAccId = from.ownerAccId;
		this.characterId = from.characterId;
		this.clazzFirst = from.getClazzFirst();
		this.clazzSecond = from.getClazzSecond();
		this.consumableEfficiency = from.consumableEfficiency;
		this.defaultMagicCritChance = from.defaultMagicCritChance;
		this.defaultRangedCritChance = from.defaultRangedCritChance;
		this.defaultMeleeCritChance = from.defaultMeleeCritChance;
		this.defaultVigilance = from.defaultVigilance;
		this.name = from.name;
		this.icon = from.icon;
		this.level = from.level;
		// Current health and mana are copied as they stand, not reset to the maximum.
		this.health = from.health;
		this.mana = from.mana;
		// Charms, variables, drop tables, equipment and the move selector are shared with the
		// source. Skills are a new list that holds the same move objects. Only inventory items are
		// copied one by one.
		this.charms = from.charms;
		this.combatTip = from.combatTip;
		this.petGuardian = from.petGuardian;
		this.variables = from.getVariables();
		this.maxHealthOverridden = from.maxHealthOverridden;
		this.maxManaOverridden = from.maxManaOverridden;
		this.aiCleverness = from.aiCleverness;
		this.canDualWieldByDefault = from.canDualWieldByDefault;
		this.baseMagicDamageBonus = from.baseMagicDamageBonus;
		this.baseMagicArmorBonus = from.baseMagicArmorBonus;
		this.basePhysicalDamageBonus = from.basePhysicalDamageBonus;
		this.basePhysicalArmorBonus = from.basePhysicalArmorBonus;

		// Talents, faction, traps, overturners, race, history and reputation changes are not
		// carried over. They keep their defaults.
		this.dropTables = from.dropTables;
		this.combatBackgroundRes = from.combatBackgroundRes;
		this.skills.addAll(from.getSkills());
		// Both start lists stay null unless the source has one. Callers must handle null.
		if (from.getCombatStartGuardians() != null) {
			if (this.combatStartGuardians == null) {
				this.combatStartGuardians = new ArrayList<>();
			}
			this.combatStartGuardians.addAll(from.getCombatStartGuardians());
		}
		if (from.getCombatStarterOvs() != null) {
			if (this.combatStarterOvs == null) {
				this.combatStarterOvs = new ArrayList<>();
			}
			this.combatStarterOvs.addAll(from.getCombatStarterOvs());
		}

		for (ItemAbs item : from.getInventory()) {
			this.inventory.add(EnemyFactory.copyItem2(item));
		}

		this.equipment = from.getEquipment();
		this.moveChooser = from.moveChooser;
		this.isAI = true;
		this.description = from.description;
	}

	/**
	 * Fields marked Exposed are the ones carrying the annotations.Exposed marker.
	 */
	boolean abandoned;
	String consecutiveMoveType;
	int consecutiveMoveTypeCount;
	@Exposed
	Faction faction;
	@Exposed
	boolean isTyrant;
	CombatMove lastCastedMove;
	@Exposed
	HashMap<String, Integer> reputationChangeOnKilling = new HashMap<>();
	float consumableEfficiency = 1.0F;
	@Exposed
	ArrayList<DropTableBase> dropTables = new ArrayList<>();
	@Exposed
	int aiCleverness = 50;
	int level = 1;
	ArrayList<Charm> charms = new ArrayList<>();
	ArrayList<Overturner> overturners = new ArrayList<>();
	ArrayList<Trap> traps = new ArrayList<>();
	ArrayList<Talent> talents = new ArrayList<>();
	HashMap<String, String> variables = new HashMap<>();
	String ownerAccId;
	String characterId;
	String name;
	String icon;
	@Exposed
	boolean hidePVPDiscordLog;
	String clazzFirst;
	String clazzSecond;
	Guardian petGuardian;
	String race;
	String history;
	/**
	 * Health can go negative through setHealth. See isDead and getHealthForGui.
	 */
	int health;
	int mana;
	boolean isAI;
	@Exposed
	boolean isBoss;
	@Exposed
	boolean isRare;
	@Exposed
	Integer defaultMagicCritChance;
	@Exposed
	Integer defaultRangedCritChance;
	@Exposed
	Integer defaultMeleeCritChance;
	@Exposed
	int defaultVigilance;
	@Exposed
	String combatTip;
	int maxHealthOverridden;
	int maxManaOverridden;
	@Exposed
	boolean canDualWieldByDefault;
	@Exposed
	int baseMagicDamageBonus;
	@Exposed
	int baseMagicArmorBonus;
	@Exposed
	int basePhysicalDamageBonus;
	@Exposed
	int basePhysicalArmorBonus;
	@Exposed
	int combatBackgroundRes;

	HashMap<String, Equipment> equipment = new HashMap<>();
	@Exposed
	AiMoveSelector moveChooser = new AiMoveSelector();
	ArrayList<CombatMove> skills = new ArrayList<>();
	ArrayList<ItemAbs> inventory = new ArrayList<>();
	ArrayList<Guardian> hpGuardians = new ArrayList<Guardian>();
	ArrayList<Guardian> manaGuardians = new ArrayList<Guardian>();
	@Exposed
	String resurrectionType;
	/**
	 * Null by default, unlike the other lists.
	 */
	@Exposed
	ArrayList<Guardian> combatStartGuardians;
	@Exposed
	ArrayList<Overturner> combatStarterOvs;
	@Exposed
	String description;

	@Exposed
	public String getCombatTip() {
		return combatTip;
	}

	public void setCombatTip(String combatTip) {
		this.combatTip = combatTip;
	}

	@Exposed
	public int getBaseManaRegenPercent() {
		// A fixed 10 for every combatant, not affected by level or gear.
		return 10;
	}

	/**
	 * Negative mana is stored as 0. Health has no such floor.
	 */
	public void setMana(int mana) {
		this.mana = mana;
		if (this.mana < 0) {
			this.mana = 0;
		}
	}

	@Exposed
	public int getAiCleverness() {
		return aiCleverness;
	}

	/**
	 * Clamped to 0..100. For example, 150 is stored as 100 and -5 as 0.
	 */
	public void setAiCleverness(int aiCleverness) {
		this.aiCleverness = aiCleverness;
		if (aiCleverness < 0) {
			this.aiCleverness = 0;
		}
		if (this.aiCleverness > 100) {
			this.aiCleverness = 100;
		}
	}

	@Exposed
	public AiMoveSelector getMoveChooser() {
		return moveChooser;
	}

	public void setMoveChooser(AiMoveSelector moveChooser) {
		this.moveChooser = moveChooser;
	}

	@Exposed
	public ArrayList<Guardian> getCombatStartGuardians() {
		return combatStartGuardians;
	}

	@Exposed
	public ArrayList<Overturner> getCombatStarterOvs() {
		return combatStarterOvs;
	}

	public String getRace() {
		return race;
	}

	public void setRace(String race) {
		this.race = race;
	}

	public void setAI(boolean isAI) {
		this.isAI = isAI;
	}

	public void setTraps(ArrayList<Trap> traps) {
		this.traps = traps;
	}

	public HashMap<String, String> getVariables() {
		return variables;
	}

	public void setVariables(HashMap<String, String> variables) {
		this.variables = variables;
	}

	public ArrayList<Trap> getTraps() {
		return traps;
	}

	@Exposed
	public int getHealthForGui() {
		// Health may be negative after a large hit. The display floors it at 0.
		return this.health < 0 ? 0 : this.health;
	}

	@Exposed
	public int getBasePhysicalDamageBonus() {
		return basePhysicalDamageBonus;
	}

	public void setBasePhysicalDamageBonus(int basePhysicalDamageBonus) {
		this.basePhysicalDamageBonus = basePhysicalDamageBonus;
	}

	@Exposed
	public int getBaseMagicArmorBonus() {
		return baseMagicArmorBonus;
	}

	public void setBaseMagicArmorBonus(int baseMagicArmorBonus) {
		this.baseMagicArmorBonus = baseMagicArmorBonus;
	}

	@Exposed
	public int getBasePhysicalArmorBonus() {
		return basePhysicalArmorBonus;
	}

	public void setBasePhysicalArmorBonus(int basePhysicalArmorBonus) {
		this.basePhysicalArmorBonus = basePhysicalArmorBonus;
	}

	@Exposed
	public int getBaseMagicDamageBonus() {
		return baseMagicDamageBonus;
	}

	public void setBaseMagicDamageBonus(int baseMagicDamageBonus) {
		this.baseMagicDamageBonus = baseMagicDamageBonus;
	}

	public void setManaGuardians(ArrayList<Guardian> manaGuardians) {
		this.manaGuardians = manaGuardians;
	}

	@Exposed
	public boolean isBoss() {
		return isBoss;
	}

	public void setBoss(boolean isBoss) {
		this.isBoss = isBoss;
	}

	@Exposed
	public boolean isRare() {
		return isRare;
	}

	public void setRare(boolean isRare) {
		this.isRare = isRare;
	}

	@Exposed
	public boolean isDead() {
		// Zero or negative health both count as dead.
		return this.health <= 0;
	}

	@Exposed
	public boolean isTyrant() {
		return isTyrant;
	}

	public void setTyrant(boolean isTyrant) {
		this.isTyrant = isTyrant;
	}

	public int getMaxHealthOverridden() {
		return maxHealthOverridden;
	}

	public int getMaxManaOverridden() {
		return maxManaOverridden;
	}

	public void setDefaultRangedCritChance(Integer defaultRangedCritChance) {
		this.defaultRangedCritChance = defaultRangedCritChance;
	}

	public void setDefaultMagicCritChance(Integer defaultMagicCritChance) {
		this.defaultMagicCritChance = defaultMagicCritChance;
	}

	public void setDefaultMeleeCritChance(Integer defaultMeleeCritChance) {
		this.defaultMeleeCritChance = defaultMeleeCritChance;
	}

	@Exposed
	public int getDefaultVigilance() {
		return defaultVigilance;
	}

	public void setDefaultVigilance(int defaultVigilance) {
		this.defaultVigilance = defaultVigilance;
	}

	public Faction getFaction() {
		return faction;
	}

	public void setFaction(Faction faction) {
		this.faction = faction;
	}

	public boolean isAI() {
		return isAI;
	}

	public int getHealth() {
		return health;
	}

	/**
	 * Not clamped, so the value may go below zero.
	 */
	public void setHealth(int health) {
		this.health = health;
	}

	public void setCanDualWieldByDefault(boolean canDualWieldByDefault) {
		this.canDualWieldByDefault = canDualWieldByDefault;
	}

	public float getConsumableEfficiency() {
		return consumableEfficiency;
	}

	public void setConsumableEfficiency(float consumableEfficiency) {
		this.consumableEfficiency = consumableEfficiency;
	}

	public String getOwnerAccId() {
		return ownerAccId;
	}

	public void setOwnerAccId(String ownerAccId) {
		this.ownerAccId = ownerAccId;
	}

	public CombatMove getLastCastedMove() {
		return lastCastedMove;
	}

	public ArrayList<Guardian> getManaGuardians() {
		return manaGuardians;
	}

	@Exposed
	public String getResurrectionType() {
		return resurrectionType;
	}

	public void setResurrectionType(String resurrectionType) {
		this.resurrectionType = resurrectionType;
	}

	public void setLastCastedMove(CombatMove lastCastedMove) {
		this.lastCastedMove = lastCastedMove;
	}

	public HashMap<String, Integer> getReputationChangeOnKilling() {
		return reputationChangeOnKilling;
	}

	public int getConsecutiveMoveTypeCount() {
		return consecutiveMoveTypeCount;
	}

	public void setConsecutiveMoveTypeCount(int consecutiveMoveTypeCount) {
		this.consecutiveMoveTypeCount = consecutiveMoveTypeCount;
	}

	public void setConsecutiveMoveType(String string) {
		consecutiveMoveType = string;
	}

	public String getConsecutiveMoveType() {
		return consecutiveMoveType;
	}

	public String getHistory() {
		return history;
	}

	public void setHistory(String history) {
		this.history = history;
	}

	/**
	 * These setters store the given list itself, not a copy.
	 */
	public void setSkills(ArrayList<CombatMove> skills) {
		this.skills = skills;
	}

	public void setInventory(ArrayList<ItemAbs> inventory) {
		this.inventory = inventory;
	}

	@Exposed
	public int getCombatBackgroundRes() {
		return combatBackgroundRes;
	}

	public void setCombatBackgroundRes(int combatBackgroundRes) {
		this.combatBackgroundRes = combatBackgroundRes;
	}

	public void setEquipment(HashMap<String, Equipment> equipment) {
		this.equipment = equipment;
	}

	public ArrayList<Overturner> getOverturners() {
		return overturners;
	}

	public void setTalents(ArrayList<Talent> talents) {
		this.talents = talents;
	}

	public ArrayList<Guardian> getHpGuardians() {
		return hpGuardians;
	}

	public void setHpGuardians(ArrayList<Guardian> hpGuardians) {
		this.hpGuardians = hpGuardians;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOverturners(ArrayList<Overturner> overturners) {
		this.overturners = overturners;
	}

	public String getCharacterId() {
		return characterId;
	}

	public void setCharacterId(String characterId) {
		this.characterId = characterId;
	}

	public boolean isHidePVPDiscordLog() {
		return hidePVPDiscordLog;
	}

	public Guardian getPetGuardian() {
		return petGuardian;
	}

	public void setPetGuardian(Guardian petGuardian) {
		this.petGuardian = petGuardian;
	}

	public void setHidePVPDiscordLog(boolean hidePVPDiscordLog) {
		this.hidePVPDiscordLog = hidePVPDiscordLog;
	}

	public String getDescription() {
		return description;
	}

	public ArrayList<Charm> getCharms() {
		return charms;
	}

	public void setCharms(ArrayList<Charm> charms) {
		this.charms = charms;
	}

	public String getClazzFirst() {
		return clazzFirst;
	}

	public void setClazzFirst(String clazzFirst) {
		this.clazzFirst = clazzFirst;
	}

	public String getClazzSecond() {
		return clazzSecond;
	}

	public void setClazzSecond(String clazzSecond) {
		this.clazzSecond = clazzSecond;
	}

	public HashMap<String, Equipment> getEquipment() {
		return equipment;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getMana() {
		return mana;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<CombatMove> getSkills() {
		return skills;
	}

	public boolean isAbandoned() {
		return abandoned;
	}

	public void setAbandoned(boolean abandoned) {
		this.abandoned = abandoned;
	}

}
