/*
 * Forwards a room result or an error back to a GUI callback. holder.target is cast to a
 * TaskCallback whose first is the ArenaTask that supplies the log tag and whose second is the
 * ResultCallback that receives the outcome. kind only changes wording: 0 logs a created room and
 * prefixes errors with "Error 639 - ", and any other value logs a joined room and uses "Error 912
 * - ". Both callbacks call setLoading(false) after delivering.
 */
package app.pvp.net;

import app.callbacks.ResultCallback;
import app.flow.TaskCallback;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;

public final class RoomCallback extends ResultCallback {
    public final int kind;
    public final app.callbacks2.ResultCallback holder;

    public RoomCallback(app.callbacks2.ResultCallback holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onResult(Object... results) {
        switch (kind) {

            case 0: {
                // results must hold a PvpRoom at index 0; an empty array throws
                // ArrayIndexOutOfBoundsException here, before anything reaches the GUI.
                PvpRoom room = (PvpRoom) results[0];
                ArenaTask taskCallback = (ArenaTask) ((TaskCallback) this.holder.target).first;
                String tag = taskCallback.logTag;
                ArenaTask.logStart("We created a room: " + room.getDocumentId() + ", passing it back to the GUI.", tag);
                ((ResultCallback) ((TaskCallback) this.holder.target).second).onResult(room);
                ((ResultCallback) ((TaskCallback) this.holder.target).second).setLoading(false);
                break;
            }

            default: {
                PvpRoom room = (PvpRoom) results[0];
                ArenaTask taskCallback = (ArenaTask) ((TaskCallback) this.holder.target).first;
                String tag = taskCallback.logTag;
                ArenaTask.logStart("We joined a room: " + room.getDocumentId() + ", passing it back to the GUI.", tag);
                ((ResultCallback) ((TaskCallback) this.holder.target).second).onResult(room);
                ((ResultCallback) ((TaskCallback) this.holder.target).second).setLoading(false);
                break;
            }
        }
    }

    @Override
    public void onError(String message) {
        // The error text is forwarded before loading is cleared, so the receiver sees the error
        // while still in its loading state.
        switch (kind) {

            case 0:
                ((ResultCallback) ((TaskCallback) this.holder.target).second).onError("Error 639 - " + message);
                ((ResultCallback) ((TaskCallback) this.holder.target).second).setLoading(false);
                break;

            default:
                ((ResultCallback) ((TaskCallback) this.holder.target).second).onError("Error 912 - " + message);
                ((ResultCallback) ((TaskCallback) this.holder.target).second).setLoading(false);
                break;
        }
    }
}
