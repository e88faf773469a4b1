/*
 * Callbacks for combat moves: tapped with its view and position, selected, or changed at a
 * position.
 */
package app.dialog;

import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;

public interface MoveActionListener
{
    void onMoveTapped(View view, CombatMove move, int position);
    void onMoveSelected(CombatMove move);
    void onMoveChanged(int position, CombatMove move);
}
