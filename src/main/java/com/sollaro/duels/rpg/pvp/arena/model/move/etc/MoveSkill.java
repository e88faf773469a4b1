/*
 * Base for custom move triggers: subclasses implement runCustomTrigger, which gets the originating
 * move, both combatants and the combat log and returns a string, and they also supply a
 * description. Upgradable starts false and can only be switched on.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import annotation.Exposed;

public abstract class MoveSkill {
    @Exposed boolean upgradable = false;
    @Exposed int proficiency;

    public abstract String runCustomTrigger(CombatMove origin, Combatant source, Combatant opponent, CombatLog combatLog);
    public abstract String getDescription();

    public boolean isUpgradable() { return upgradable; }
    public int getProficiency() {
        return proficiency;
    }
    public void setProficiency(int proficiency) {
        this.proficiency = proficiency;
    }
    public void setUpgradable() {
         this.upgradable = true;
    }
}
