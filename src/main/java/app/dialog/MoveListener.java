/*
 * Callback for applying a combat move under a numeric action code.
 */
package app.dialog;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;

public interface MoveListener {

    void applyMove(int action, CombatMove move);


}
