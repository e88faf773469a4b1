/*
 * Item carrying a type string and a list of Talents. Equality compares names only, and the main
 * constructor writes the type into the description as "Type: <type>". The copy constructor shares
 * the talents list, so addTalent on a copy also changes the original.
 */
package com.sollaro.duels.rpg.pvp.arena.model.item;

import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import java.util.ArrayList;

import annotation.Exposed;

public final class CraftingTool extends ItemAbs {

  @Exposed ArrayList<Talent> talents = new ArrayList<>();
  @Exposed String type;

  public void addTalent(Talent talent) {
    talents.add(talent);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof CraftingTool) {
      return ((CraftingTool) object).getName().equals(getName());
    }

    return false;
  }

  public CraftingTool() {
  }

  public CraftingTool(CraftingTool craftingTool) {
    super(craftingTool);

    talents = craftingTool.talents;
    type = craftingTool.type;
  }

  public CraftingTool(int id, String name, String type) {
    super(id, name);
    this.type = type;

    setDescription("Type: " + type);
  }

  @Exposed
  public ArrayList<Talent> getCraftingToolTalents() {
    return talents;
  }

  @Exposed
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}
