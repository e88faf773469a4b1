/*
 * A Toast that also carries the CombatMove it was shown for, exposed through a public field and a
 * getter.
 */
package app.arena.util;

import android.content.Context;
import android.widget.Toast;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;

public final class MoveToast extends Toast {
    public CombatMove move;

    public final CombatMove getMove() {
        return move;
    }

    public MoveToast(Context context) {
        super(context);
    }
}
