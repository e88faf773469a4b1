package tasks;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import app.library.ArenaCallback;

/**
 * A posted step, by kind: 4 reports a failed request (second = its nonzero code) to the callback
 * in first; 8 plays the AI's chosen move (first = the move, second = its slot) on the combat
 * screen (owner).
 */
public final class PostTask implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;
    public final int flags;

    public PostTask(Object owner, Object first, Object second, int kind, int flags) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void run() {
        switch (kind) {
            // second is appended to the text as it stands; owner and flags are not read for this
            // kind.
            case 4:
                ((ArenaCallback) first).onFailure(new Exception("Request failed with code " + second));
                break;
            // Every kind other than 4 is treated as the move step: first must be a CombatMove and
            // second an Integer slot, or the casts throw.
            default: {
                CombatActivity activity = (CombatActivity) owner;
                activity.performMove(activity.getEnemy(), activity.getPlayer(), (CombatMove) first, (Integer) second);
                break;
            }
        }
    }
}
