/*
 * Pairs an overturner with the resistance and damage figures recorded for it. CombatLog.load swaps
 * the overturner for a factory clone through setOverturner while leaving both numbers untouched.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import java.io.Serializable;

public final class DamageLog implements Serializable {
    Overturner overturner;
    int resistance;
    int damage;

    public Overturner getOverturner() {
        return overturner;
    }

    public void setOverturner(Overturner overturner) {
        this.overturner = overturner;
    }

    public int getResistance() {
        return resistance;
    }

    public void setResistance(int resistance) {
        this.resistance = resistance;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }
}
