/*
 * Calls the held ResultCallback when a listener event brings a TimeNotification from another
 * account, the player is at least level 15, and the notification's timestamp is less than 6000 ms
 * old. The single entry point `a` logs and returns early on an error, a missing notification or a
 * false `snapshot.a()`. That leaves onResult to run only after every check passes. The player and
 * callback are set once in the constructor and are only read afterwards.
 */
package app.pvp.net;

import android.util.Log;

import app.callbacks.ResultCallback;
import adventure.FragmentCallback;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.TimeNotification;

import java.util.Date;

import ua.h_2;
import ua.p_2;

import util.Skills;

public final class PvpNotifListener implements ua.i_2 {
    private static final String TAG = "PVP_NOTIF_";

    public final Player player;
    public final ResultCallback listener;

    /**
     * The FragmentCallback is stored in a ResultCallback field, so `onResult` later runs through
     * the ResultCallback type.
     */
    public PvpNotifListener(Player ourUser, FragmentCallback listener) {
        this.player = ourUser;
        this.listener = listener;
    }

    @Override
    public void a(Object value, p_2 error) {
        h_2 snapshot = (h_2) value;
        Log.i(TAG, "~~> Listener fired: " + Skills.instance.hashCode());
        if (error != null) {
            Log.w("PVP_NOTIF__FAILED", "Listen failed.", error);
            return;
        }

        // isLocal only chooses log text ("Local" or "Server"); it never blocks the notification.
        boolean isLocal = snapshot != null && snapshot.d.a;
        if (isLocal) {
            Log.e("PVP_NOTIF__TRIGGERED", "PVP NOTIF TRIGGER WAS LOCAL, NOT SERVER SIDED. IS IT A PROBLEM?");
        }

        TimeNotification timeNotification = snapshot.g(TimeNotification.class);
        if (timeNotification == null) {
            Log.d("PVP_NOTIF__TRIGGERED", "timeNotification is null from server");
            return;
        }

        if (snapshot.a()) {
            Log.d("PVP_NOTIF__TRIGGERED", (isLocal ? "Local" : "Server") + " data: " + snapshot.d());

            // A null account id falls to the "Same account" branch, so a notification without an
            // account never fires.
            if (timeNotification.getAccountId() != null && !timeNotification.getAccountId().equals(this.player.getAccountIdentifier())) {
                // Players below level 15 are skipped without any log line.
                if (this.player.getLevel() < 15) {
                    return;
                }

                long currentMillis = new Date().getTime();
                long maxAgeMillis = 6000;
                long timestampInMillis = timeNotification.getTimestamp().c().getTime();
                // The check is strict. With a timestamp at 10,000 ms, a current time of 15,999
                // gives 16,000 > 15,999 and fires, while 16,000 does not.
                if (timestampInMillis + maxAgeMillis > currentMillis) {
                    Log.d("PVP_NOTIF__TRIGGERED", "FIRING LISTENER NOTIFICATION!");
                    this.listener.onResult();

                } else {
                    Log.d("PVP_NOTIF__TRIGGERED", "Last PVP search is too old for notification.");
                }
            } else {
                Log.d("PVP_NOTIF__TRIGGERED", "Same account, not showing notification.");
            }

        } else {
            Log.d("PVP_NOTIF__TRIGGERED", (isLocal ? "Local" : "Server") + " data: null");
        }
    }
}
