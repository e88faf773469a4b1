package app.callbacks2;

import android.util.Log;

import app.callbacks.ResultCallback;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

/**
 * A callback whose outcome is logged; kind 1 (the match history record read by the lobby or after
 * a match) also becomes the lobby's record, which the PVP History tab and the rank bonus read.
 */
public final class LogCallback extends ResultCallback {

    public final int kind;

    public LogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object... result) {
        // A missing or empty result logs as null, so the log line itself never fails on it.
        Log.i("MATCH_HISTORY_", "Loaded (" + kind + "): " + (result == null || result.length == 0 ? null : result[0]));
        if (kind == 1) {
            // Kind 1 replaces the lobby's record, which the PVP History tab and the rank bonus
            // read; other kinds only log.
            PVPLobbyActivity.pvpRecord = (PvpRecord) result[0];
        }
    }

    @Override
    public final void onError(String message) {
        Log.w("MATCH_HISTORY_", "Error (" + kind + "): " + message);
    }
}
