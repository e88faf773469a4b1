/*
 * Builds the tooltip lines for an overturner that a move applies. The wording depends on two
 * things: whether the effect hits the enemy or the user, and whether the move is a Trap. That
 * gives four phrasings: trapped enemy, enemy, trap setter or caster. The turn count comes from
 * getFinalTurnsForOv, so the owner's bonuses are included.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.ovsource;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import logging.LogTags;

import java.util.ArrayList;

public final class TargetedOverturnSource extends AbstractOverturnSource{

    /**
     * Boxed flag; null is treated the same as false, so the text then names the caster or trap
     * setter.
     */
    Boolean isEnemyTarget;

    public TargetedOverturnSource(Combatant pvpChara, CombatMove move, Overturner overturner, Boolean isEnemyTarget) {
        super(pvpChara, move, overturner);
        this.isEnemyTarget = isEnemyTarget;
    }

    @Override
    public ArrayList<String> getOvSourceText() {

        // Infinite duration skips the target and stacking lines and returns a single line.
        if(overturner.isInfinite()){
            ArrayList<String> s = new ArrayList<>();
            s.add("Applies " + overturner.getDisplayName() + " for infinite turns");
            return s;
        }

        int finalTurnsForOv = getFinalTurnsForOv();

        // Null-check first so that unboxing a null isEnemyTarget cannot throw.
        if(isEnemyTarget != null && isEnemyTarget){

            // A Trap move changes only the target wording; the duration and stacking lines are the
            // same in all four branches.
            if(move instanceof Trap){

                ArrayList<String> s = new ArrayList<>();
                s.add("Applies " + overturner.getDisplayName() + " on trapped enemy");
                s.add("Lasts for " + (finalTurnsForOv != 1 ? LogTags.formatCount(finalTurnsForOv," turns") : "1 turn"));
                // Null when turns can stack, so each branch returns three elements, the last
                // possibly null.
                s.add(!overturner.isStackTurns() ? "Can't stack turns" : null);
                return s;

            }else{

                ArrayList<String> s = new ArrayList<>();
                s.add("Applies " + overturner.getDisplayName() + " on enemy");
                s.add("Lasts for " + (finalTurnsForOv != 1 ? LogTags.formatCount(finalTurnsForOv," turns") : "1 turn"));
                s.add(!overturner.isStackTurns() ? "Can't stack turns" : null);
                return s;

            }

        }else{

            if(move instanceof Trap){

                ArrayList<String> s = new ArrayList<>();
                s.add("Applies " + overturner.getDisplayName() + " on trap setter");
                s.add("Lasts for " + (finalTurnsForOv != 1 ? LogTags.formatCount(finalTurnsForOv," turns") : "1 turn"));
                s.add(!overturner.isStackTurns() ? "Can't stack turns" : null);
                return s;

            }else{

                ArrayList<String> s = new ArrayList<>();
                s.add("Applies " + overturner.getDisplayName() + " on caster");
                s.add("Lasts for " + (finalTurnsForOv != 1 ? LogTags.formatCount(finalTurnsForOv," turns") : "1 turn"));
                s.add(!overturner.isStackTurns() ? "Can't stack turns" : null);
                return s;

            }

        }

    }

}
