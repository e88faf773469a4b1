package app.callbacks2;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;

import util.Skills;

/**
 * Takes the region's tyrant record that Skills.requestAd looked up for the tyrant dialog: a stored
 * record goes on to the dialog's callback; with none stored yet, the tyrant's first record is
 * written and comes back here. The dialog's loading state ends with the answer.
 */
public final class EnemyRewardCallback extends app.callbacks.ResultCallback {
    public final String key;
    public final int regionIndex;
    public final Combatant enemy;
    public final app.callbacks.ResultCallback callback;

    public EnemyRewardCallback(String key, int regionIndex, Combatant enemy, app.callbacks.ResultCallback callback) {
        this.key = key;
        this.regionIndex = regionIndex;
        this.enemy = enemy;
        this.callback = callback;
    }

    @Override
    public void onResult(Object... result) {
        // A null or empty result, or a null first element, means no record is stored. Any other
        // first element must be a Tyrant, or the cast throws ClassCastException.
        Tyrant tyrant = result != null && result.length > 0 ? (Tyrant) result[0] : null;
        if (tyrant == null) {
            // This callback is passed on, so the record just written comes back here as a Tyrant.
            Skills.saveTyrantRecord(key, regionIndex, enemy, null, this);
            return;
        }
        // The record is stored in TyrantRecords before the dialog's callback hears of it.
        TyrantRecords.put(tyrant);
        // Loading ends before the result is passed on, and the same holds on the error path.
        callback.setLoading(false);
        callback.onResult(tyrant);
    }

    @Override
    public void onError(String message) {
        callback.setLoading(false);
        callback.onError(message);
    }
}
