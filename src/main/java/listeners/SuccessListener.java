package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.TimeNotification;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;

import app.callbacks.ResultCallback;
import app.store.Document;
import app.store.QueryResult;

/**
 * A success listener, by mode:
 * 1 with a notification: the PvP time notification was written;
 * 1 with an enemy, a region and a callback: the tyrant records were read, and the enemy's record in
 *   that region (or null) goes to the callback;
 * 4 with a callback: the app-update document was read; the callback gets whether this build is
 *   older than the published one, and whether the update is forced.
 */
public final class SuccessListener implements OnSuccessListener {

    /** The last published version this build knows of; a newer one asks for an update. */
    public static final long BUILD_VERSION = 343L;

    public final int mode;
    public final Object target;
    public final int region;
    public final ResultCallback callback;

    public SuccessListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
        this.region = 0;
        // Mode 4 passes its callback as the target; any other kind of target leaves callback null.
        this.callback = target instanceof ResultCallback ? (ResultCallback) target : null;
    }

    public SuccessListener(Combatant enemy, int region, ResultCallback callback, int mode) {
        this.mode = mode;
        this.target = enemy;
        this.region = region;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // Mode 4 is checked first, so it never reaches the enemy lookup.
        if (mode == 4) {
            Document document = (Document) result;
            Number version = (Number) document.get("version");
            Boolean forced = document.getBoolean("forced");
            // For example, a published version of 344 gives true and 343 gives false; a missing
            // version or forced flag counts as false.
            callback.onResult(version != null && version.longValue() > BUILD_VERSION, forced != null && forced);
            return;
        }
        // This branch is chosen by the target's type, not by mode.
        if (target instanceof Combatant) {
            String enemy = ((Combatant) target).getName();
            for (Document document : ((QueryResult) result).getDocuments()) {
                Tyrant tyrant = document.toObject(Tyrant.class);
                if (enemy.equals(tyrant.getEnemy()) && tyrant.getRegionIndex() == region) {
                    // The first record for this enemy and region wins; later matches are not read.
                    callback.onResult(tyrant);
                    return;
                }
            }
            callback.onResult((Object) null);
            return;
        }
        // Any other target is taken to be the TimeNotification.
        Log.i("PVP_NOTIF_", "TimeNotification saved to server: " + ((TimeNotification) target).getTimestamp());
    }
}
