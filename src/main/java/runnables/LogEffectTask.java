package runnables;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import app.arena.util.SoundEffects;

/**
 * Posted a moment after a replayed combat log's move sound (kind 3): plays the log's extra cast
 * sounds (a guardian's block, an effect applied or failed), in the order they were added, unless
 * the combat screen is closing.
 */
public final class LogEffectTask implements Runnable {
    /**
     * kind is stored but run() does not read it.
     */
    public final int kind;
    public final CombatActivity activity;
    public final CombatLog log;

    public LogEffectTask(int kind, CombatActivity activity, CombatLog log) {
        this.kind = kind;
        this.activity = activity;
        this.log = log;
    }

    @Override
    public void run() {
        // The task runs after a delay, so the screen may already be closing; then nothing plays.
        if (activity.isFinishing()) {
            return;
        }
        // Sounds play in list order.
        for (Integer sound : log.getExtraMoveCastSounds()) {
            SoundEffects.playSound(activity, sound);
        }
    }
}
