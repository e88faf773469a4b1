package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpMatch;
import com.sollaro.duels.rpg.pvp.arena.model.util.ActivityMessage;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;
import com.sollaro.duels.rpg.pvp.arena.gui.combat.PVPHeaderView;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.Executor;

import app.arena.spawn.EnemyFactory;
import app.callbacks.ResultCallback;
import app.callbacks2.FirestoreRequest;
import app.callbacks2.ListenerHub;
import app.cell.DialogCell;
import app.core.CharacterLoadCallback;
import app.dialog.MoveListener;
import app.dispatch.MultiHandler;
import app.pvp.net.PvpTaskHolder;
import app.skills.MovePresets;
import app.skills.Timestamp;
import app.store.Document;
import app.store.FirestoreSource;
import app.store.QueryResult;
import app.ui.GameState;
import prefs.PreferenceStore;
import tasks.TaskExecutor;

/**
 * One helper class for several jobs, picked by mode:
 * 0: loads the player's character (account id, character id) and hands it to a callback;
 * 1: writes back the changed part (its matchHistoryHolders) of a clone's match document;
 * 2: the work runtime's task executor (background executor, main-thread post);
 * 14/15: looks up the announcement log of an adventure (14) or enemy (15) first place;
 * 17: a PvP room was written; 19: a user document could not be read from the server, so the
 * cache is asked; 20: the cached character list was read (an empty cache asks the server);
 * 21/22: the consumable (21) or meal (22) picked in the PvP header is used;
 * 23: triggers a map's global event for the chosen option; 24: a drag-and-drop result;
 * 26: a scheduler config value (intervals and constraints).
 */
public final class TalentLoader implements OnSuccessListener, OnFailureListener, Runnable, MoveListener,
        TaskExecutor {

    /** Takes the loaded character. */
    public interface PlayerListener {
        void onLoaded(Player player);
    }

    public final int mode;
    public Object owner;
    public Object source;
    public Object target;

    /** Mode 24: the drop's outcome (a DropResult). */
    public Object result;

    /** Mode 26. */
    public Set constraints;
    public long minIntervalMs;
    public long maxIntervalMs;

    /** Mode 2. */
    public Executor executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TalentLoader(Object owner, Object source, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.target = target;
        // Mode 24 keeps its outcome in result, as well as in owner.
        if (mode == 24) {
            this.result = owner;
        }
    }

    /** Mode 0: the character with this id under this account. */
    public TalentLoader(String accountId, String characterId) {
        // source holds the account id and target holds the character id.
        this(null, accountId, characterId, 0);
    }

    /** Mode 1: writes the match's changed part back under the collection. */
    public TalentLoader(String collection, PvpMatch match, Object changedPart) {
        // owner is the collection, source is the match and target is the changed part.
        this(collection, match, changedPart, 1);
    }

    /** Mode 24 with only an outcome. */
    public TalentLoader(app.ui.drag.DropResult result) {
        this(result, null, null, 24);
    }

    public TalentLoader(int mode) {
        this(null, null, null, mode);
    }

    /** Mode 2: runs tasks on the executor and posts to the main thread. */
    public TalentLoader(Executor executor) {
        this(null, null, null, 2);
        this.executor = executor;
    }

    /** Copies every item of the list, so the loaded character shares no item object. */
    public static <T> ArrayList<T> copyItems(TalentLoader helper, ArrayList<T> items) {
        ArrayList<T> copies = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (items == null) {
            return copies;
        }
        for (T item : items) {
            // Each element must be an ItemAbs, or the cast fails.
            copies.add((T) EnemyFactory.copyItem((ItemAbs) item));
        }
        return copies;
    }

    /** The loaded character becomes the current one before the listener hears of it. */
    public final void load(PlayerListener listener) {
        load(new ResultCallback() {
            @Override
            public void onResult(Object... result) {
                // The character is set before the listener runs, so the listener sees the new
                // character in GameState.
                GameState.character = (Player) result[0];
                listener.onLoaded((Player) result[0]);
            }
        });
    }

    /** As load(PlayerListener), for a listener that reads the current character itself. */
    public final void load(Runnable listener) {
        load(new ResultCallback() {
            @Override
            public void onResult(Object... result) {
                GameState.character = (Player) result[0];
                listener.run();
            }
        });
    }

    public final void load(ResultCallback callback) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // Modes other than 0, 1, 14 and 15 fall through to default and never call the callback.
        switch (mode) {
            case 0: {
                // This falls back to the shown activity when no app context is stored yet.
                Context context = PreferenceStore.appContext() != null ? PreferenceStore.appContext() : GameState.shown;
                String usersCollection = MovePresets.getReleaseUsersKey(context);
                CharacterLoadCallback listener = new CharacterLoadCallback(this, callback);
                // The character is matched by its documentId field, and one listener takes both
                // success and failure.
                firestore.collection(usersCollection).document((String) source).collection("characters")
                        .whereEqualTo("documentId", target).get(FirestoreSource.DEFAULT)
                        .addOnSuccessListener(listener)
                        .addOnFailureListener(listener);
                return;
            }
            case 1: {
                PvpMatch match = (PvpMatch) source;
                // update changes only matchHistoryHolders and fails when the document does not
                // exist; the callback gets the local match object.
                firestore.collection((String) owner).document(match.getDocumentId()).update("matchHistoryHolders", target)
                        .addOnSuccessListener(unused -> callback.onResult(match))
                        .addOnFailureListener(e -> callback.onError(e.getLocalizedMessage()));
                return;
            }
            case 14:
            case 15: {
                String recordId = mode == 14 ? ((AdventureRecord) target).getDocumentId()
                        : ((EnemyRecord) target).getDocumentId();
                Class<?> logType = mode == 14 ? AdventureRecord.class : EnemyRecord.class;
                // owner names the collection that the announcement logs live under.
                firestore.collection((String) owner).document("discord_logs_document").collection("discord_logs")
                        .document(recordId).get(FirestoreSource.SERVER)
                        .addOnSuccessListener(snapshot -> {
                            // No log yet is told as no result at all.
                            if (snapshot.exists()) {
                                callback.onResult(snapshot.toObject(logType));
                            } else {
                                callback.onResult((Object[]) null);
                            }
                        })
                        .addOnFailureListener(e -> callback.onError(e.getLocalizedMessage()));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (mode) {
            case 17: {
                PvpTaskHolder holder = (PvpTaskHolder) owner;
                // source is only logged; the callback gets the holder's target.
                Log.i("PVP_", "Room written: " + source);
                ((ResultCallback) target).onSuccess(holder.target);
                return;
            }
            case 20: {
                // request.accountId names the collection and request.tag the document that the
                // server read uses.
                FirestoreRequest request = (FirestoreRequest) owner;
                ResultCallback callback = (ResultCallback) target;
                ArrayList<Document> cached = ((QueryResult) value).getDocuments();
                // A non-empty cache answers on its own, and the server is not asked.
                if (!cached.isEmpty()) {
                    callback.onResult(FirestoreRequest.toEntities(request, cached));
                    return;
                }
                // Nothing cached yet: the server holds the list.
                ((FirebaseFirestore) source).collection(request.accountId).document(request.tag)
                        .collection("characters").get(FirestoreSource.SERVER)
                        .addOnSuccessListener(snapshot -> callback.onResult(
                                FirestoreRequest.toEntities(request, ((QueryResult) snapshot).getDocuments())))
                        .addOnFailureListener(new ListenerHub(this, 3));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        switch (mode) {
            // If the cache read fails too, the callback gets false.
            case 19: {
                // The server could not be reached: the cached user document answers instead.
                ((DocumentReference) source).get(FirestoreSource.CACHE)
                        .addOnSuccessListener(new ListenerHub(this, 2))
                        .addOnFailureListener(error -> ((ResultCallback) target).onResult(false));
                return;
            }
            default:
                // Every other mode only prints the error, and reports the message when the target
                // is a ResultCallback.
                e.printStackTrace();
                if (target instanceof ResultCallback) {
                    ((ResultCallback) target).onError(e.getLocalizedMessage());
                }
        }
    }

    /** Mode 23: stores who triggered the global event, then reports it on the map. */
    @Override
    public final void run() {
        // Only mode 23 does anything here.
        if (mode != 23) {
            return;
        }
        MapActivity activity = (MapActivity) owner;
        DialogCell cell = (DialogCell) source;
        Entity chosen = (Entity) target;
        ActivityMessage message = new ActivityMessage();
        message.setType(cell.getName());
        message.setMessage(chosen.getName());
        message.setTriggeringPlayer(GameState.character.getName());
        // The stamp uses the cached server time, so it does not depend on the device clock.
        message.setTimestamp(new Timestamp(new Date(ServerTime.getCachedServerTime())));
        // There is one document per event, named by cell.extra, so set replaces whatever an
        // earlier trigger wrote.
        FirebaseFirestore.getInstance().collection(MovePresets.globalVariableKey(activity))
                .document("global_variables").collection("global_variables_collection").document(cell.extra)
                .set(message)
                .addOnSuccessListener(unused -> activity.runOnUiThread(
                        () -> new app.callbacks2.ResultCallback(this, 15).onResult()))
                .addOnFailureListener(e -> activity.runOnUiThread(
                        () -> new app.callbacks2.ResultCallback(this, 15).onError(e.getLocalizedMessage())));
    }

    /** Modes 21/22: the header's combatant uses the picked consumable or meal. */
    @Override
    public final void applyMove(int action, CombatMove move) {
        // owner's target must be the PVPHeaderView.
        PVPHeaderView header = (PVPHeaderView) ((MultiHandler) owner).target;
        // Both pickers close before the move is chosen.
        if (header.filterListener != null) {
            header.filterListener.dismiss();
        }
        if (header.itemDialog != null) {
            header.itemDialog.dismiss();
        }
        if (header.skillClickedListener != null) {
            // The move applied is the one stored in source when this helper was built.
            header.skillClickedListener.onMoveSelected((CombatMove) source);
        }
    }

    /** Mode 26: the config value with the intervals and constraints set on this builder. */
    public final u5.c_2 build() {
        // Intervals that were never set stay 0; only constraints is required.
        if (constraints == null) {
            throw new IllegalStateException("Missing required properties: flags");
        }
        return new u5.c_2(minIntervalMs, maxIntervalMs, constraints);
    }

    /** Mode 2: runs the task on the background executor. */
    @Override
    public final void execute(Runnable task) {
        // executor is set only by the Executor constructor.
        executor.execute(task);
    }

    /** Mode 2: runs the task on the main thread. */
    public final void post(Runnable task) {
        // mainHandler exists in every mode and is bound to the main looper, so posted tasks run on
        // the main thread.
        mainHandler.post(task);
    }
}
