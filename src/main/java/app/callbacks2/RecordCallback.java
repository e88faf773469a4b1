/*
 * Turns a successful result into a saved record. Mode 0 saves an adventure record through
 * ArenaPresets with a Quest payload; any other mode saves an enemy record through Skills with a
 * Combatant payload. The save reuses the document id of the record passed as the first result, or
 * null when there is none. The stored callback is handed on to the save call, and loading updates
 * are ignored.
 */
package app.callbacks2;

import android.util.Log;

import java.io.Serializable;

import app.hub.ActionCallback;
import app.quest2.Quest;
import app.arena.presets.ArenaPresets;
import app.callbacks.ResultCallback;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import util.Skills;

public final class RecordCallback extends ResultCallback {
    public final int mode;
    public final ResultCallback callback;
    public final String tag;
    public final Serializable payload;
    public final Player entity;
    public final int level;

    /**
     * The ActionCallback is kept as the callback given to the save calls, so it must be a
     * ResultCallback. payload must match the mode: a Quest for mode 0, a Combatant otherwise.
     */
    public RecordCallback(String str, Player player, Serializable serializable, int i, ActionCallback actionCallback, int i2) {
        this.mode = i2;
        this.tag = str;
        this.entity = player;
        this.payload = serializable;
        this.level = i;
        this.callback = actionCallback;
    }

    @Override
    public final void onLoading(boolean z) {
    }

    @Override
    public final void onError(String str) {
        // Mode 0 ignores errors and other modes only log them; no mode passes the error to
        // callback.
        switch (this.mode)
        {
            case 0:
                break;
            default:
                Log.i("ENEMY_RECORD_", "error1 : " + str);
                break;
        }
    }

    @Override
    public final void onSuccess(Object... objArr) {
        switch (this.mode)
        {
            case 0:
                // A null argument array saves with a null id. A non-null array must hold at least
                // one element: an AdventureRecord in mode 0, an EnemyRecord in other modes.
                if (objArr != null) {
                    ArenaPresets.saveAdventureRecord(this.tag, this.entity, (Quest) this.payload, this.level, ((AdventureRecord) objArr[0]).getDocumentId(), this.callback);
                    return;
                } else {
                    ArenaPresets.saveAdventureRecord(this.tag, this.entity, (Quest) this.payload, this.level, null, this.callback);
                    return;
                }
            default:
                if (objArr != null) {
                    EnemyRecord entry = (EnemyRecord) objArr[0];
                    Log.i("ENEMY_RECORD_", "------------ mar letezik: " + entry.toString());
                    Skills.saveEnemyRecord(this.tag, this.entity, (Combatant) this.payload, this.level, entry.getDocumentId(), this.callback);
                    return;
                } else {
                    Log.i("ENEMY_RECORD_", "------------- m\u00e9g nem l\u00e9tezik");
                    Skills.saveEnemyRecord(this.tag, this.entity, (Combatant) this.payload, this.level, null, this.callback);
                    return;
                }
        }
    }
}
