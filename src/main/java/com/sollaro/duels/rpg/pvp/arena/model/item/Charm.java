/*
 * Equipment subtype tagged with a CharmTypeSource. The main constructor creates it in slot "Charm"
 * at level 1, while the no-argument constructor defaults the type to LevelUpPackages.unholyCharm.
 */
package com.sollaro.duels.rpg.pvp.arena.model.item;

import app.items.LevelUpPackages;
import chat.CharmTypeSource;
import com.sollaro.duels.rpg.pvp.arena.R;

import java.util.ArrayList;

import annotation.Exposed;

public class Charm extends Equipment {

  @Exposed CharmTypeSource charmType;

  public Charm() {
    charmType = LevelUpPackages.unholyCharm;
  }

  @Exposed
  public CharmTypeSource getCharmType() {
    return charmType;
  }

  public void setCharmType(CharmTypeSource charmType) {
    this.charmType = charmType;
  }

  @Override
  public String toString() {
    // Reads label from charmType, so the type must be non-null when this is called.
    return getName() + ", " + charmType.label;
  }

  public Charm(int id, String name, CharmTypeSource charmType) {
    super(id, name, "Charm", 1);
    this.charmType = charmType;

    // Replaces the list that the Equipment constructor filled with the cloth sound, so the charm
    // keeps only its orb sound.
    sounds = new ArrayList<>();

        // Picks one of four orb sounds from the name's hash, so equal names always get the same
        // sound; for example, a hash of -7 gives 7, and 7 % 4 = 3 selects se_orb_4.
        int soundIndexCounter = Math.abs(name.hashCode()) % 4;
        if (soundIndexCounter == 0) {
            addSound(R.raw.se_orb_1);
        } else if (soundIndexCounter == 1) {
            addSound(R.raw.se_orb_2);
        } else if (soundIndexCounter == 2) {
            addSound(R.raw.se_orb_3);
        } else if (soundIndexCounter == 3) {
            addSound(R.raw.se_orb_4);
        }

        setDescription("Equip four Orbs to make a new spell.");
    }

    public Charm(Charm charm) {
        super(charm);

        charmType = LevelUpPackages.unholyCharm;

        charmType = charm.getCharmType();
    }

}
