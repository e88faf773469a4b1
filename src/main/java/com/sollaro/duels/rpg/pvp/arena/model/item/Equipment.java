/*
 * Item bound to a slot type string. The main constructor gives it the cloth equip sound and a
 * level, and the copy constructor shares the Overturner reference. setQuantity is overridden with
 * an empty body, so calls to it leave equipment quantity unchanged.
 */
package com.sollaro.duels.rpg.pvp.arena.model.item;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import java.util.ArrayList;

import annotation.Exposed;

public class Equipment extends ItemAbs {

  @Exposed String slotType;
  @Exposed boolean canDuelWield;
  @Exposed Overturner overturnerOnPreperationCast;

  public Equipment() {
  }

  public boolean isSlotValid(String slot, Player player) {
    // A "Weapon" item fits "Off Hand" only when both the player and this item allow dual wielding;
    // for example, it fails if either flag is false.
    if (player.canDuelWield() && canDuelWield && slotType.equals("Weapon") && slot.equals("Off Hand")) {
      return true;
    }
    // Otherwise the slot must equal slotType exactly, so slotType must be non-null.
    return slotType.equals(slot);
  }

  public Equipment(Equipment equipment) {
    super(equipment);

    slotType = equipment.slotType;
    canDuelWield = equipment.canDuelWield;
    overturnerOnPreperationCast = equipment.overturnerOnPreperationCast;
  }

  public Equipment(int id, String name, String slotType, int level) {
    super(id, name);

    this.slotType = slotType;
    sounds = new ArrayList<>();
    sounds.add(R.raw.se_equipment_cloth);

    setLevel(level);
  }

  @Exposed
  public Overturner getOverturnerOnPreperationCast() {
    return overturnerOnPreperationCast;
  }

  @Exposed
  public String getSlotType() {
    return slotType;
  }

  public void setOverturnerOnPreperationCast(Overturner overturnerOnPreperationCast) {
    this.overturnerOnPreperationCast = overturnerOnPreperationCast;
  }

  @Override
  public void setQuantity(int quantity) {
  }
}
