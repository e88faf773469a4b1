/*
 * Extends StatBlock with the equipment slot names an installable applies to, an optional MoveSkill
 * trigger and an icon-hidden flag. The constructor gives every instance the enchant sound. Each
 * slot helper appends fixed name strings to one shared list, so calls add up; nothing removes
 * entries or blocks duplicates.
 */
package com.sollaro.duels.rpg.pvp.arena.model.installable;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;

import java.util.ArrayList;

import annotation.Exposed;

public final class Installable extends StatBlock {

  /**
   * Slot names as plain strings; getSlots returns this same list, so callers see later additions
   * and can modify it directly.
   */
  @Exposed ArrayList<String> slots = new ArrayList<>();
  @Exposed MoveSkill enchantCustomTrigger;
  @Exposed boolean iconHidden = false;

  public Installable(int id, String name) {
    super(id, name);
    setSound(R.raw.se_enchant);
  }

  public void addSlot(String string) {
    slots.add(string);
  }

  public void setAccessorySlot() {
    slots.add("Accessory");
  }

  public void setBackSlot() {
    slots.add("Cape");
  }

  public void setChestSlot() {
    slots.add("Chest");
  }

  /**
   * Adds four slots in one call; calling setChestSlot as well leaves "Chest" in the list twice.
   */
  public void setGeneralEquipmentSlots() {
    slots.add("Boots");
    slots.add("Pants");
    slots.add("Chest");
    slots.add("Helmet");
  }

  public void setGlovesSlot() {
    slots.add("Gloves");
  }

  public void setHelmetSlot() {
    slots.add("Helmet");
  }

  public void setLegsSlot() {
    slots.add("Pants");
  }

  public void setOffhandSlot() {
    slots.add("Off Hand");
  }

  public void setShoulderSlot() {
    slots.add("Shoulders");
  }

  public void setWaistSlot() {
    slots.add("Waist");
  }

  public void setWeaponSlot() {
    slots.add("Weapon");
  }

  public MoveSkill getEnchantCustomTrigger() {
    return enchantCustomTrigger;
  }

  public ArrayList<String> getSlots() {
    return slots;
  }

  @Exposed
  public boolean isIconHidden() {
    return iconHidden;
  }

  public void setEnchantCustomTrigger(MoveSkill enchantCustomTrigger) {
    this.enchantCustomTrigger = enchantCustomTrigger;
  }

  public void setIconHidden(boolean iconHidden) {
    this.iconHidden = iconHidden;
  }
}
