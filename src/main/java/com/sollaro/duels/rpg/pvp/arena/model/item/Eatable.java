/*
 * Collectible that stores optional reward and unlock data: a move to learn, a worker, an
 * installable, a gold range, four currency amounts, crafting category unlocks, extra inventory
 * slots, a map resource bonus, a guardian to teach and a string pair. Most setters store their
 * value and also overwrite the description with text built from it, so when several are called,
 * the last one's text remains. equals and hashCode use the name alone. The copy constructor copies
 * each field, creating a new Guardian but sharing the other objects.
 */
package com.sollaro.duels.rpg.pvp.arena.model.item;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import util.Skills;

import java.util.Random;

import annotation.Exposed;

public final class Eatable extends Collectible {

  @Exposed CombatMove moveToLearn;
  @Exposed String workerToUnlock;
  @Exposed Installable installable;
  @Exposed boolean instant;
  @Exposed int lifeUpgradeOnAdventure;
  @Exposed int goldMin;
  @Exposed int goldMax;

  @Exposed int essence;
  @Exposed int chronos;
  @Exposed int dragon;
  @Exposed int infinity;
  @Exposed int unlockPerkRow;
  @Exposed boolean unlockCraftingTalents;
  @Exposed String secondaryClazzToTeach;
  @Exposed boolean goldScalesWithLevel;
  /**
   * String pair; the one-argument setVariablePair fills the second element with "1".
   */
  @Exposed Pair<String, String> variablePair;
  @Exposed int plusInventorySlots;

  @Exposed String armorCraftingCategoryUnlock;
  @Exposed String weaponCraftingCategoryUnlock;
  @Exposed String craftingCategoryUnlock;
  @Exposed Pair<Resource, Integer> mapResourceUpgrade;
  @Exposed Guardian guardianToTeach;

  public Eatable(int id, String name) {
    super(id, name);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Eatable) {
      return ((Eatable) o).getName().equals(getName());
    }

    return false;
  }

  @Exposed
  public int getGoldGive() {
    // Returns 0 when either bound is 0, so an unset range yields no gold; goldScalesWithLevel is
    // not read here.
    if (goldMin == 0 || goldMax == 0) {
      return 0;
    }

    // Draws a fresh value from goldMin inclusive to goldMax exclusive: with 10 and 20, nextInt(10)
    // yields 0..9, giving 10..19. goldMax must exceed goldMin, because Random.nextInt throws
    // IllegalArgumentException for a bound of zero or less.
    return new Random().nextInt(goldMax - goldMin) + goldMin;
  }

  @Override
  public int hashCode() {
    return getName().hashCode();
  }

  /**
   * The armor, weapon and general category setters all write the same description pattern through
   * Skills.formatName; only the weapon and general ones also mark the item unsellable.
   */
  public void setArmorCraftingCategoryUnlock(String armorCraftingCategoryUnlock) {
    this.armorCraftingCategoryUnlock = armorCraftingCategoryUnlock;

    setDescription("Unlocks the '" + Skills.formatName(this.armorCraftingCategoryUnlock) + "' crafting category.");
  }

  public void setCraftingCategoryUnlock(String craftingCategoryUnlock) {
    this.craftingCategoryUnlock = craftingCategoryUnlock;

    setSellable(false);
    setDescription("Unlocks the '" + Skills.formatName(this.craftingCategoryUnlock) + "' crafting category.");
  }

  /**
   * setGoldGive and setGoldGiveScalable differ only in setting goldScalesWithLevel; both assign
   * the sellable field directly, and neither checks the bounds.
   */
  public void setGoldGive(int goldMin, int goldMax) {
    this.sellable = false;
    this.goldMin = goldMin;
    this.goldMax = goldMax;

    setDescription("Contains Gold.");
  }

  public void setGoldGiveScalable(int goldMin, int goldMax) {
    this.sellable = false;
    this.goldMin = goldMin;
    this.goldMax = goldMax;
    this.goldScalesWithLevel = true;

    setDescription("Contains Gold.");
  }

  /**
   * Restricts drops to the "Hunter" class, makes the item unique in drops and in the shop, and
   * caps maxQuantity at 1 by direct assignment. The guardian must be non-null, because its name is
   * read for the description.
   */
  @Exposed
  public void setGuardianToTeach(Guardian guardianToTeach) {
    addDropForOnlyThisClas("Hunter");
    setUniqueInDrop(true);
    setUniqueInShop(true);
    this.guardianToTeach = guardianToTeach;
    maxQuantity = 1;

    setDescription("Teaches you how to use " + guardianToTeach.getName() + " as a Pet.");
  }

  /**
   * Caps stacks at 1 through setMaxQuantity. The description strips the brackets from the slot
   * list's toString, so [Boots, Pants] becomes "Useable on: Boots, Pants".
   */
  public void setInstallable(Installable installable) {
    this.installable = installable;
    setMaxQuantity(1);

    setDescription("Useable on: " + installable.getSlots().toString().replaceAll("\\[", "").replaceAll("]", ""));
  }

  public void setLifeUpgradeOnAdventure(int lifeUpgradeOnAdventure) {
    this.lifeUpgradeOnAdventure = lifeUpgradeOnAdventure;

    setDescription("Increase your Life by +" + this.lifeUpgradeOnAdventure + " while completing Adventures.");
  }

  public void setMapResourceUpgrade(Resource resource, int amount) {
    this.mapResourceUpgrade = new Pair<>(resource, amount);

    // The resource must be non-null, because its name is read; amount is boxed into the stored
    // pair.
    setDescription("Increase your " + resource.getName() + " Field Resource by +" + amount + " while completing Fields.");
  }

  public void setMoveToLearn(CombatMove combatMove) {
    this.moveToLearn = combatMove;

    setDescription("Consume this item to learn the following skill:\n\n" + moveToLearn.getDisplayName());
  }

  public void setPlusInventorySlots(int plusInventorySlots) {
    this.plusInventorySlots = plusInventorySlots;

    setSellable(false);
    // Chooses the plural from the count: 1 gives "+1 inventory slot." and 3 gives "+3 inventory
    // slots."; 0 also reads "slots".
    setDescription("Grants you +" + this.plusInventorySlots + " inventory slot" + (this.plusInventorySlots == 1 ? "" : "s") + ".");
  }

  /**
   * Stores the installable and writes the same description as setInstallable, but leaves
   * maxQuantity unchanged.
   */
  public void setPoison(Installable installable) {
    this.installable = installable;

    setDescription("Useable on: " + installable.getSlots().toString().replaceAll("\\[", "").replaceAll("]", ""));
  }

  public void setUnlockCraftingTalents(boolean unlockCraftingTalents) {
    this.unlockCraftingTalents = unlockCraftingTalents;
    // Only a true value rewrites the description; false stores the flag and keeps the earlier
    // text.
    if (unlockCraftingTalents) {
      setDescription("Unlocks crafting Perks in the Character Tab.");
    }
  }

  public void setVariablePair(Pair<String, String> variablePair) {
    this.variablePair = variablePair;
  }

  public void setWeaponCraftingCategoryUnlock(String weaponCraftingCategoryUnlock) {
    this.weaponCraftingCategoryUnlock = weaponCraftingCategoryUnlock;

    setSellable(false);
    setDescription("Unlocks the '" + Skills.formatName(this.weaponCraftingCategoryUnlock) + "' crafting category.");
  }

  public void setWorkerToUnlock(String workerToUnlock) {
    this.workerToUnlock = workerToUnlock;

    setDescription("You can consume this item to unlock " + workerToUnlock + " as a new worker.");
  }

  @Override
  public String toString() {
    // Includes hashCode, which is the name's hash, so copies of the same item print identical
    // values here.
    return "Eatable{" +
        getName() + ", " + hashCode() +
        ", quantity=" + quantity +
        ", maxQuantity=" + maxQuantity +
        '}';
  }

  public Eatable() {
  }

  /**
   * Stores the name with "1" as the second element, replacing any pair set earlier.
   */
  public void setVariablePair(String variableName) {
    variablePair = new Pair<>(variableName, "1");
  }

  /**
   * Only guardianToTeach is rebuilt, through Guardian's copy constructor and only when present;
   * the move, installable, pairs and map resource pair are shared with the source, while
   * Collectible's constructor handles the consumable and meal.
   */
  public Eatable(Eatable eatable) {
    super(eatable);

    moveToLearn = eatable.moveToLearn;
    workerToUnlock = eatable.workerToUnlock;
    installable = eatable.installable;
    instant = eatable.instant;
    lifeUpgradeOnAdventure = eatable.lifeUpgradeOnAdventure;
    goldMin = eatable.goldMin;
    goldMax = eatable.goldMax;
    essence = eatable.essence;
    chronos = eatable.chronos;
    dragon = eatable.dragon;
    infinity = eatable.infinity;
    unlockPerkRow = eatable.unlockPerkRow;
    unlockCraftingTalents = eatable.unlockCraftingTalents;
    secondaryClazzToTeach = eatable.secondaryClazzToTeach;
    goldScalesWithLevel = eatable.goldScalesWithLevel;

    variablePair = eatable.variablePair;
    plusInventorySlots = eatable.plusInventorySlots;
    armorCraftingCategoryUnlock = eatable.armorCraftingCategoryUnlock;
    weaponCraftingCategoryUnlock = eatable.weaponCraftingCategoryUnlock;
    craftingCategoryUnlock = eatable.craftingCategoryUnlock;
    mapResourceUpgrade = eatable.mapResourceUpgrade;
    if (eatable.getGuardianToTeach() != null) {
      guardianToTeach = new Guardian(eatable.getGuardianToTeach());
    }

  }

  @Exposed
  public String getArmorCraftingCategoryUnlock() {
    return armorCraftingCategoryUnlock;
  }

  @Exposed
  public int getChronos() {
    return chronos;
  }

  @Exposed
  public String getCraftingCategoryUnlock() {
    return craftingCategoryUnlock;
  }

  @Exposed
  public int getDragon() {
    return dragon;
  }

  @Exposed
  public int getEssence() {
    return essence;
  }

  @Exposed
  public Guardian getGuardianToTeach() {
    return guardianToTeach;
  }

  @Exposed
  public int getInfinity() {
    return infinity;
  }

  @Exposed
  public Installable getInstallable() {
    return installable;
  }

  @Exposed
  public int getLifeUpgradeOnAdventure() {
    return lifeUpgradeOnAdventure;
  }

  @Exposed
  public Pair<Resource, Integer> getMapResourceUpgrade() {
    return mapResourceUpgrade;
  }

  @Exposed
  public CombatMove getMoveToLearn() {
    return moveToLearn;
  }

  @Exposed
  public int getPlusInventorySlots() {
    return plusInventorySlots;
  }

  @Exposed
  public String getSecondaryClazzToTeach() {
    return secondaryClazzToTeach;
  }

  @Exposed
  public int getUnlockPerkRow() {
    return unlockPerkRow;
  }

  @Exposed
  public Pair<String, String> getVariablePair() {
    return variablePair;
  }

  @Exposed
  public String getWeaponCraftingCategoryUnlock() {
    return weaponCraftingCategoryUnlock;
  }

  @Exposed
  public String getWorkerToUnlock() {
    return workerToUnlock;
  }

  @Exposed
  public boolean isGoldScalesWithLevel() {
    return goldScalesWithLevel;
  }

  @Exposed
  public boolean isInstant() {
    return instant;
  }

  @Exposed
  public boolean isUnlockCraftingTalents() {
    return unlockCraftingTalents;
  }

  public void setChronos(int chronos) {
    this.chronos = chronos;
  }

  public void setDragon(int dragon) {
    this.dragon = dragon;
  }

  public void setEssence(int essence) {
    this.essence = essence;
  }

  public void setInfinity(int infinity) {
    this.infinity = infinity;
  }

  public void setInstant(boolean instant) {
    this.instant = instant;
  }

  public void setSecondaryClazzToTeach(String secondaryClazzToTeach) {
    this.secondaryClazzToTeach = secondaryClazzToTeach;
  }

  public void setUnlockPerkRow(int unlockPerkRow) {
    this.unlockPerkRow = unlockPerkRow;
  }

}
