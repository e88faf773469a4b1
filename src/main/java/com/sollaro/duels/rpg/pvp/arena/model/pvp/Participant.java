/*
 * Copies a Combatant's icon, name and two class strings into a plain serializable holder, which
 * CombatResult keeps for each side of a combat.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import java.io.Serializable;

public final class Participant implements Serializable {
    String icon;
    String name;
    String firstClazz;
    String secondaryClazz;

    public Participant() {
    }

    /**
     * Values are read once here, so later changes to the Combatant do not show up in this
     * Participant; a null combatant throws NullPointerException.
     */
    public Participant(Combatant combatant) {
        this.icon = combatant.getIcon();
        this.name = combatant.getName();
        this.firstClazz = combatant.getClazzFirst();
        this.secondaryClazz = combatant.clazzSecond;
    }

    public String getFirstClazz() {
        return firstClazz;
    }

    public void setFirstClazz(String firstClazz) {
        this.firstClazz = firstClazz;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecondaryClazz() {
        return secondaryClazz;
    }

    public void setSecondaryClazz(String secondaryClazz) {
        this.secondaryClazz = secondaryClazz;
    }
}
