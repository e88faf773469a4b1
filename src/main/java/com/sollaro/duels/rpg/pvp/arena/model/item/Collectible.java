/*
 * Stackable item that may carry a Consumable, a Meal, or a list of part names pointing to the item
 * assembled from them. The id/name constructor sets maxQuantity to 100. The copy constructor
 * shares parts and assembledFromParts by reference but builds new Consumable and Meal objects, so
 * changes to those two in a copy do not reach the source. hashCode uses the name alone.
 */
package com.sollaro.duels.rpg.pvp.arena.model.item;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Meal;

import java.util.ArrayList;
import java.util.Arrays;

import annotation.Exposed;

public class Collectible extends ItemAbs implements Cloneable {

  @Exposed boolean clonableForPVP = true;
  @Exposed ArrayList<String> parts;
  @Exposed ItemAbs assembledFromParts;
  @Exposed boolean canDropFromEnemy;
  @Exposed Consumable consumable;
  @Exposed Meal meal;

  /**
   * A null Consumable or Meal in the source stays null in the copy instead of being passed to a
   * copy constructor.
   */
  public Collectible(Collectible collectible) {
    super(collectible);

    clonableForPVP = collectible.clonableForPVP;
    parts = collectible.parts;
    assembledFromParts = collectible.assembledFromParts;
    canDropFromEnemy = collectible.canDropFromEnemy;

    if (collectible.getConsumable() != null){
      this.consumable = new Consumable(collectible.getConsumable());
    }

    if (collectible.getMeal() != null){
      this.meal = new Meal(collectible.getMeal());
    }
  }

  @Override
  public int hashCode() {
    return getName().hashCode();
  }

  /**
   * Attaching a consumable, like attaching a meal, also calls the inherited setPriceIncrease(100,
   * 1).
   */
  public void setConsumable(Consumable consumable) {
    this.consumable = consumable;
    setPriceIncrease(100, 1);
  }

  public void setMeal(Meal meal) {
    this.meal = meal;
    setPriceIncrease(100, 1);
  }

  /**
   * Throws a RuntimeException naming both arguments if either is null. Otherwise it replaces any
   * earlier parts list with a new list holding the array's entries in order, so later writes to
   * the array do not affect it.
   */
  public void setParts(ItemAbs craftedItem, String[] parts) {
    if (parts == null || craftedItem == null) {
      throw new RuntimeException("Ez nem lehet null (array): " + parts + ", (item): " + craftedItem);
    }
    this.assembledFromParts = craftedItem;
    this.parts = new ArrayList<String>();
    this.parts.addAll(Arrays.asList(parts));
  }

  @Override
  public String toString() {
    return "Collectible " + getName() + ", quantity=" + quantity;
  }

  public Collectible(int id, String name) {
    super(id, name);

    maxQuantity = 100;
  }

  public Collectible() {
  }

  @Exposed
  public boolean canDropFromEnemy() {
    return canDropFromEnemy;
  }

  @Exposed
  public ItemAbs getAssembledFromParts() {
    return assembledFromParts;
  }

  @Exposed
  public Consumable getConsumable() {
    return consumable;
  }

  @Exposed
  public Meal getMeal() {
    return meal;
  }

  @Exposed
  public ArrayList<String> getParts() {
    return parts;
  }

  @Exposed
  public boolean isClonableForPVP() {
    return clonableForPVP;
  }

  public void setCanDropFromEnemy(boolean canDropFromEnemy) {
    this.canDropFromEnemy = canDropFromEnemy;
  }

  public void setClonableForPVP(boolean clonableForPVP) {
    this.clonableForPVP = clonableForPVP;
  }
}
