/*
 * Walks the rooms returned by the collection read and returns the first one we may join through
 * the callback's onResult, or null when none qualifies. Rooms older than a day, or abandoned by
 * every member, are deleted through DispatchTask with no callback and then skipped. A room
 * qualifies only when team 2 is empty and no team 1 member shares our account id or character id.
 * ArenaTask supplies the collection name, our combatant and the log.
 */
package app.pvp.net;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.duels.DispatchTask;

import app.callbacks.ResultCallback;

import ua.b0_2;
import ua.h_2;

import java.util.Date;
import java.util.Iterator;

/**
 * Looks through the queried rooms for one that can be joined, and deletes rooms that are old or
 * abandoned by everybody.
 */
public final class SearchRoomListener implements OnFailureListener, OnSuccessListener {
    public final ArenaTask task;
    public final ResultCallback callback;

    public SearchRoomListener(final ArenaTask task, final ResultCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onFailure(final Exception e) {
        final String error = "Error 778 - " + e;
        // Failure reports error 778 with the exception text and leaves loading unchanged.
        this.callback.onError(error);
    }

    @Override
    public void onSuccess(final Object o) {
        Iterator documents = ((b0_2) o).h().iterator();

        // The outer labelled loop runs once: the inner loop consumes all documents, and the code
        // after it always returns.
        roomDoc : while(true) {
            while(documents.hasNext()) {
                final h_2 queryDocumentSnapshot = (h_2) documents.next();
                final PvpRoom usableRoom = queryDocumentSnapshot.g(PvpRoom.class);
                this.task.logSearch("Searching for open rooms... " + usableRoom.getDocumentId());

                // Stays true only if every member of both teams has abandoned the room.
                boolean isAbandoned = true;
                final Iterator<Combatant> team1Iterator = usableRoom.getTeam1().iterator();

                checkAbandoned:
                while(true) {
                    Combatant combatant;
                    do {
                        if (!team1Iterator.hasNext()) {
                            final Iterator<Combatant> team2Iterator = usableRoom.getTeam2().iterator();

                            while(true) {
                                do {
                                    if (!team2Iterator.hasNext()) {
                                        break checkAbandoned;
                                    }
                                    combatant = team2Iterator.next();
                                } while(combatant.isAbandoned());

                                isAbandoned = false;
                                break checkAbandoned;
                            }
                        }

                        combatant = team1Iterator.next();
                    } while(combatant.isAbandoned());

                    isAbandoned = false;
                    break;
                }

                // Both values are in seconds, which is why each is multiplied by 1000 for the Date
                // logs; the server time is cached in milliseconds and divided down.
                final long timestamp = usableRoom.getTimestamp().a;
                final long unixTime = ServerTime.getCachedServerTime() / 1000L;
                final Date dateNow = new Date(unixTime * 1000L);
                final Date dateRoom = new Date(timestamp * 1000L);
                Log.i("PVP_LOGIC_SEARCH_ROOM", "~~~~~~");
                Log.i("PVP_LOGIC_SEARCH_ROOM", "dateNow: " + dateNow);
                Log.i("PVP_LOGIC_SEARCH_ROOM", "dateRoom: " + dateRoom);
                // A room older than one day is considered old.
                final boolean isOld = timestamp + 86400L < unixTime;
                Log.i("PVP_LOGIC_SEARCH_ROOM", "isOld: " + isOld);
                Log.i("PVP_LOGIC_SEARCH_ROOM", "~~~~~~");
                if (isOld) {
                    this.task.logSearch("This room " + usableRoom.getDocumentId() + " is old. It should be deleted.");
                    (new DispatchTask(this.task.collectionName, usableRoom, 25)).deleteRoom(null);
                    // Old rooms are deleted without the abandon check, and the scan moves on.
                    continue;
                }

                // An abandoned room is deleted and the scan goes on; a room whose team 2 is
                // occupied is skipped without action.
                if (isAbandoned) {
                    this.task.logSearch("This room " + usableRoom.getDocumentId() + " was abandoned by everybody, it should be deleted.");
                    (new DispatchTask(this.task.collectionName, usableRoom, 25)).deleteRoom(null);
                } else if (usableRoom.getTeam2().size() == 0) {
                    this.task.logSearch("This room " + usableRoom.getDocumentId() + " have empty team 2, that means we can join, but are we in team 1? Is it our own room?");
                    final Iterator team1Members = usableRoom.getTeam1().iterator();

                    Combatant fighter;
                    do {
                        if (!team1Members.hasNext()) {
                            this.callback.onResult(usableRoom);
                            return;
                        }

                        fighter = (Combatant)team1Members.next();
                    } while(!fighter.getOwnerAccId().equals(this.task.player.getOwnerAccId()) && !fighter.getCharacterId().equals(this.task.player.getCharacterId()));

                    this.task.logSearch("We are already in team 1. It is possible that it is abandoned by us, but this room is not eligible for joining.");
                }
            }

            this.task.logSearch("We searched but didn't find any proper room to join.");
            // Reached when the documents run out without a qualifying room.
            this.callback.onResult(null);
            return;
        }
    }
}
