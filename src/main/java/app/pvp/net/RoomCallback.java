package app.pvp.net;

import app.callbacks.ResultCallback;
import app.flow.RoomSession;
import app.rooms.RoomRequest;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;

/**
 * Kind 0 reports a created room, any other kind a joined room; both pass the room to the session
 * callback and end its loading state.
 */
public final class RoomCallback extends ResultCallback {
    public final int kind;
    public final RoomRequest holder;

    public RoomCallback(RoomRequest holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onResult(Object... results) {
        switch (kind) {

            case 0: {
                // results[0] must be the PvpRoom; a missing or other value throws.
                PvpRoom room = (PvpRoom) results[0];
                TaskCallback taskCallback = (TaskCallback) ((RoomSession) this.holder.session).logger;
                String tag = taskCallback.tag;
                TaskCallback.logStart("We created a room: " + room.getDocumentId() + ", passing it back to the GUI.", tag);
                ((ResultCallback) ((RoomSession) this.holder.session).callback).onResult(room);
                ((ResultCallback) ((RoomSession) this.holder.session).callback).setLoading(false);
                break;
            }

            default: {
                PvpRoom room = (PvpRoom) results[0];
                TaskCallback taskCallback = (TaskCallback) ((RoomSession) this.holder.session).logger;
                String tag = taskCallback.tag;
                TaskCallback.logStart("We joined a room: " + room.getDocumentId() + ", passing it back to the GUI.", tag);
                ((ResultCallback) ((RoomSession) this.holder.session).callback).onResult(room);
                ((ResultCallback) ((RoomSession) this.holder.session).callback).setLoading(false);
                break;
            }
        }
    }

    @Override
    public void onError(String message) {
        // The two prefixes tell apart a failure creating a room from a failure joining one.
        switch (kind) {

            case 0:
                ((ResultCallback) ((RoomSession) this.holder.session).callback).onError("Error 639 - " + message);
                ((ResultCallback) ((RoomSession) this.holder.session).callback).setLoading(false);
                break;

            default:
                ((ResultCallback) ((RoomSession) this.holder.session).callback).onError("Error 912 - " + message);
                ((ResultCallback) ((RoomSession) this.holder.session).callback).setLoading(false);
                break;
        }
    }
}
