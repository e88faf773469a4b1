/*
 * Acts as one shared callback and adapter object whose behaviour is picked by the int kind field,
 * with target and payload holding whatever objects that kind needs and cast at each use.
 * Asynchronous store results arrive through onSuccess and onFailure, which switch on kind, route
 * record queries to onRecordsLoaded and writes to onUploadSuccess, and report back through a
 * ResultCallback. Other members bind SQL arguments, start a Unity Ads load, start intents, wrap
 * EditText key listeners and input connections, and forward lifecycle-style calls to a ParentState
 * child's dispatcher. Each method relies on target and payload having been set by the constructor
 * that matches its kind, so calling a method meant for another kind fails on its casts.
 */
package app.duels;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import app.callbacks.EndCallback;
import app.data.SqlBindable;
import app.work.UiState;
import app.work.Success;
import app.work.Failure;
import app.duel.Callback;
import app.duel.ArenaSlot;
import app.ads.AdResponseListener;
import z5.AdValue;
import app.library.ArenaCallback;
import app.callbacks.ResultCallback;
import fragmentstate.ParentState;
import app.ui.ChildState;
import futures.ListenerRegistry;
import crash.CrashReporter;
import tasks.PostTask;
import app.results.ResultData;
import app.results.ResultTask;
import app.style.StyleableAttrs;
import app.geometry.Bounds;
import app.errors.ErrorHandler;
import app.sql.SqlStatement;
import app.store.QueryResult;
import app.store.Document;
import app.ads2.UnityAdsLoadListener;
import app.ui.GameState;
import app.util.AppHelpers;
import androidx.core.content.ContextCompat;
import app.lookup.PlayerLookup;
import app.records.RecordHolder;
import messages.AdsSdk;
import app.edit.EditHelper;
import app.edit.EditState;
import app.combat.ui.CloneFightCallback;
import app.pvp.net.DeleteRoomListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.unity3d.ads.UnityAds;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.DamageRecord;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.ActivityMessage;
import com.sollaro.duels.rpg.pvp.arena.model.util.CharacterMove;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ScreenController implements EndCallback, SqlBindable, UiState, Callback, AdResponseListener, OnFailureListener, OnSuccessListener {
    /**
     * Chooses the branch in onFailure, onSuccess, onUploadSuccess, onRecordsLoaded and toString;
     * the dedicated constructors fix it, for example 0 for the EditText form, 3 for the array
     * forms, 8 for the ParentState form and 12 for the live-data form.
     */
    public int kind;
    /**
     * Final, so it is fixed at construction; its runtime type depends on kind, ranging from a
     * Handler-posting ArenaCallback to an Intent, an Animator, a listener list or an int array.
     */
    public final Object target;
    /**
     * Not final, yet only constructors assign it; the TextView constructor leaves it null.
     */
    public Object payload;

    /**
     * Stores all three values unchanged; the (Object, Object, int) constructor further down puts
     * its first argument in payload instead, so argument order matters.
     */
    public ScreenController(int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Never runs the callback directly: a nonzero code posts a PostTask carrying that code, zero
     * posts a ResultTask carrying data.value, and both go to the Handler in payload, so they run
     * on that Handler's looper thread with the ArenaCallback from target.
     */
    public final void result(ResultData data) {
        int code = data.code;
        if (code != 0) {
            ((Handler) payload).post(new PostTask(this, (ArenaCallback) target, code, 4, 0));
        } else {
            ((Handler) payload).post(new ResultTask(this, (ArenaCallback) target, data.value, 0));
        }
    }

    /**
     * Sets the new state on the live data in target before telling the ListenerRegistry in
     * payload, so observers of the live data see it first.
     */
    public final void register(ResultCallback param0) {
        ((androidx.lifecycle.PostingLiveData) target).g(param0);
        // Only Success and Failure reach the registry, a Failure passing just its cause; any other
        // state updates the live data alone.
        if (param0 instanceof Success) {
            ((ListenerRegistry) payload).notifySuccess((Success) param0);
        } else if (param0 instanceof Failure) {
            ((ListenerRegistry) payload).notifyFailure(((Failure) param0).cause);
        }
    }

    /**
     * Animator.end jumps the animation in target to its end values and fires its end listeners,
     * rather than stopping where it is as cancel would.
     */
    @Override
    public final void run() {
        ((Animator) this.target).end();
    }

    /**
     * Binds each element of the Object[] in payload by its runtime type, testing the types in the
     * order written.
     */
    @Override
    public final void bindTo(SqlStatement stmt) {
        Object[] args = (Object[]) payload;
        // A null array binds nothing and returns normally, which differs from a null element,
        // bound below as SQL NULL.
        if (args == null) {
            return;
        }

        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int position = i + 1; // bind positions are 1-based
            if (arg == null) {
                stmt.bindNull(position);
            } else if (arg instanceof byte[]) {
                stmt.bindBlob(position, (byte[]) arg);
            } else if (arg instanceof Float) {
                // A Float is widened to double, so 0.1f is bound as 0.10000000149011612, not 0.1.
                stmt.bindDouble(position, (Float) arg);
            } else if (arg instanceof Double) {
                stmt.bindDouble(position, (Double) arg);
            } else if (arg instanceof Long) {
                stmt.bindLong(position, (Long) arg);
            } else if (arg instanceof Integer) {
                // Integer, Short and Byte are all widened to a long, so an Integer 7 and a Long 7
                // bind identically.
                stmt.bindLong(position, (Integer) arg);
            } else if (arg instanceof Short) {
                stmt.bindLong(position, (Short) arg);
            } else if (arg instanceof Byte) {
                stmt.bindLong(position, (Byte) arg);
            } else if (arg instanceof String) {
                stmt.bindText(position, (String) arg);
            } else if (arg instanceof Boolean) {
                // Converting so that it can be stored in database
                stmt.bindLong(position, (boolean) arg ? 1 : 0);
            } else {
                // Any other type, such as a Character or a Date, stops the loop here; positions
                // before it stay bound on the statement.
                throw new IllegalArgumentException("Cannot bind "
                        + arg
                        + " at index "
                        + position
                        + " Supported types: null, byte[], float, double, long, int, short, byte,"
                        + " string");
            }
        }
    }

    /**
     * Returns the string stored by the String constructor, which sets kind 11 and leaves payload
     * null.
     */
    @Override
    public final String getLabel() {
        return (String) target;
    }

    /**
     * The child's dispatcher is always told with true, whatever recursive is, and before the
     * listener list in target is looked at.
     */
    public final void dismiss(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        // Without a child only the listener list is consulted.
        if (child != null) {
            child.getHost().dispatcher.dismiss(true);
        }

        // An empty list, as the ParentState constructor creates it, lets the method return
        // normally.
        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            // any registered callback ends in a NullPointerException
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as dismiss: child dispatcher first with true, then the listener list.
     */
    public final void enable(boolean recursive) {
        ParentState parent = (ParentState) this.payload;
        Context context = parent.host.context;
        ChildState child = parent.child;
        if (child != null) {
            child.getHost().dispatcher.enable(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Copies the Activity from target and the slot's item, index and owner from the ArenaSlot in
     * payload onto a fresh listener, then starts the load with it.
     */
    @Override
    public final void execute() {
        UnityAdsLoadListener listener = new UnityAdsLoadListener();
        Activity activity = (Activity) target;
        ArenaSlot slot = (ArenaSlot) payload;
        listener.activity = activity;
        listener.item = slot.item;
        listener.reward = slot.index;
        listener.callback = slot.owner;
        // The placement id is looked up in the slot's properties under the key "Unity" and cast to
        // String.
        listener.placementId = (String) slot.properties.get("Unity");
        listener.failureHandler = new ErrorHandler(this, 16);
        // The id passed here is the same one stored on the listener just above.
        UnityAds.load(listener.placementId, listener);
    }

    /**
     * Forwards start to the child's dispatcher with true, then checks the listener list as dismiss
     * does.
     */
    public final void start(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.start(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same two steps as dismiss, forwarding reset.
     */
    public final void reset(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.reset(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same two steps as dismiss, forwarding join.
     */
    public final void join(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.join(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same two steps as dismiss, forwarding gone.
     */
    public final void gone(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.gone(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as enable: child dispatcher first with true, then the listener list.
     */
    public final void keep(boolean recursive) {
        ParentState parent = (ParentState) this.payload;
        Context context = parent.host.context;
        ChildState child = parent.child;
        if (child != null) {
            child.getHost().dispatcher.keep(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same two steps as dismiss, forwarding hide.
     */
    public final void hide(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.hide(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Pairs the GameState in target and the string in payload with the response info of
     * AdsSdk.currentAd, which is read when the value arrives, not when this object was built.
     */
    @Override
    public final void onAdResponse(AdValue value) {
        AppHelpers.logAdRevenue((GameState) target, (String) payload, AdsSdk.currentAd.getResponseInfo(), value);
    }

    /**
     * Same two steps as dismiss, forwarding quit.
     */
    public final void quit(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.quit(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same two steps as dismiss, forwarding open.
     */
    public final void open(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.open(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Decides by kind how the ResultCallback in target hears of a failure: 15, 26 and 27 send a
     * fixed text followed by the localized message, while 18 and the default send the raw message,
     * and only 18 and the default also report the exception to CrashReporter.
     */
    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            // Kind 15 never touches the loading flag.
            case 15:
                e.printStackTrace();
                ((ResultCallback) this.target).onError("Error 9710 - Error during player object cloning: " + e.getLocalizedMessage());
                return;

            case 18:
                ((ResultCallback) this.target).setLoading(false);
                e.printStackTrace();
                ((ResultCallback) this.target).onError(e.getMessage());
                CrashReporter.getInstance().report(e);
                return;

            // Kinds 26 and 27 show the error before clearing loading, the reverse of kind 18.
            case 26:
                ((ResultCallback) this.target).onError("Error 87 - Error during creating room in arena." + e.getLocalizedMessage());
                ((ResultCallback) this.target).setLoading(false);
                return;
            case 27:
                ((ResultCallback) this.target).onError("Error 007 - Error during sending combat turn to server." + e.getLocalizedMessage());
                ((ResultCallback) this.target).setLoading(false);
                return;

            default:
                e.printStackTrace();
                CrashReporter.getInstance().report(e);
                ((ResultCallback) this.target).onError(e.getMessage());
                return;
        }
    }

    /**
     * Casts the result by kind: 16, 17, 19 and 20 expect a QueryResult, 21 to 24 ignore the result
     * entirely, and any other kind expects a Document.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 16:
                // The same kind is switched on again inside onRecordsLoaded to pick the record
                // type and matching rule.
                onRecordsLoaded((QueryResult) result);
                return;

            case 17:
                onRecordsLoaded((QueryResult) result);
                return;

            case 19:
                onRecordsLoaded((QueryResult) result);
                return;

            case 20:
                onRecordsLoaded((QueryResult) result);
                return;

            case 21:
                // onUploadSuccess switches on kind again; 24 reaches its default branch.
                onUploadSuccess();
                return;

            case 22:
                onUploadSuccess();
                return;

            case 23:
                onUploadSuccess();
                return;

            case 24:
                onUploadSuccess();
                return;

            default:
                // Reads the ads_turned_off field as a Boolean from the document.
                Boolean adsTurnedOff = (Boolean) ((Document) result).get(Boolean.class, "ads_turned_off");
                // A missing or null field counts as false, so only an explicitly stored true is
                // reported as turned off.
                boolean turnedOff = adsTurnedOff != null ? adsTurnedOff : false;
                ResultCallback callback = (ResultCallback) this.target;
                // Only this branch guards against a null callback.
                if (callback != null) {
                    callback.onAdsStatusLoaded(turnedOff);
                }
                return;
        }
    }

    /**
     * Same two steps as dismiss, forwarding lock.
     */
    public final void lock(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.lock(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same two steps as dismiss, forwarding pause.
     */
    public final void pause(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.pause(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same two steps as dismiss, forwarding invalidate.
     */
    public final void invalidate(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.invalidate(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same two steps as dismiss, forwarding resume.
     */
    public final void resume(boolean recursive) {
        ChildState child = ((ParentState) this.payload).child;
        if (child != null) {
            child.getHost().dispatcher.resume(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.target).iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.ads.b_2.w(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * A NumberKeyListener is returned as is; every other listener, including null, goes to the
     * EditHelper held in the EditState payload of the EditText form.
     */
    public final KeyListener wrapKeyListener(KeyListener listener) {
        if (listener instanceof NumberKeyListener) {
            return listener;
        }

        return ((EditHelper) ((EditState) payload).helper).wrap(listener);
    }

    /**
     * Only kind 5 gets the custom text, built from each Bounds' own toString, e.g. Bounds{lower=A
     * upper=B}; all other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        if (kind != 5) {
            return super.toString();
        } else {
            return "Bounds{lower=" + (Bounds) this.target + " upper=" + (Bounds) this.payload + "}";
        }
    }

    /**
     * Deletes the document whose id comes from the PvpRoom in target, from the collection named by
     * the string in payload; separate DeleteRoomListener instances, each given this object and the
     * callback, handle failure and success, so the callback must be a CloneFightCallback.
     */
    public final void deleteRoom(ResultCallback callback) {
        Log.i("PVP_DELETE_", "========== DELETING ROOM TASK ============");
        FirebaseFirestore.getInstance().collection((String) this.payload).document(((PvpRoom) this.target).getDocumentId()).delete().addOnFailureListener(new DeleteRoomListener(this, (CloneFightCallback) callback)).addOnSuccessListener(new DeleteRoomListener(this, (CloneFightCallback) callback));
    }

    /**
     * The Intent in target is shared, so each call overwrites the data set by the previous one
     * before starting it with the Bundle in payload as options.
     */
    public final void openUri(Context context, Uri uri) {
        ((Intent) this.target).setData(uri);
        ContextCompat.startActivity(context, (Intent) this.target, (Bundle) this.payload);
    }

    /**
     * Resolves the EditText's styled attributes against StyleableAttrs.ATTRS and the given default
     * style, reading one boolean that defaults to true.
     */
    public final void applyStyle(AttributeSet attrs, int style) {
        TypedArray array = ((EditText) this.target).getContext().obtainStyledAttributes(attrs, StyleableAttrs.ATTRS, style, 0);
        boolean enabled = true;

        try {
            // Checking hasValue first keeps the default true when the attribute is absent from
            // both the XML and the style.
            if (array.hasValue(14)) {
                enabled = array.getBoolean(14, true);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws, and before the
            // helper is changed.
            array.recycle();
        }

        ((EditHelper) ((EditState) payload).helper).setFilterEnabled(enabled);
    }

    /**
     * A null connection stays null instead of being handed to the helper.
     */
    public final InputConnection wrapInputConnection(InputConnection target, EditorInfo outAttrs) {
        return (target == null ? null : ((EditHelper) ((EditState) payload).helper).wrapConnection(target, outAttrs));
    }

    /**
     * Kinds 21 and the default log the target and signal completion on the ResultCallback in
     * payload, whereas 22 and 23 only queue an announcement through WebhookClient and signal
     * nothing.
     */
    public final void onUploadSuccess() {
        switch (kind) {
            case 21:
                Log.i("MAP_DIALOG_", "GlobalVariable saved to server: " + ((ActivityMessage) this.target).toString());
                ((ResultCallback) this.payload).onComplete();
                return;

            case 22:
                WebhookClient.sendInBackground(DiscordAnnouncements.createForMaxDamageAnnouncement((Player) this.target, (CharacterMove) this.payload));
                return;
            case 23:
                // Builds the announcement from the DamageRecord and the enemy instance of the
                // Tyrant in payload.
                WebhookClient.sendInBackground(DiscordAnnouncements.createForTyrantDamageRecord((DamageRecord) this.target, ((Tyrant) this.payload).getEnemyInstance()));
                return;
            default:
                Log.i("DISCORD_LOG", "refreshOrCreateRecord succ: " + (EnemyRecord) this.target);
                ((ResultCallback) this.payload).onComplete();
                return;
        }
    }

    /**
     * Each branch clears loading first, then scans the documents in order and delivers only the
     * first match, or null when nothing matches, including when the result is empty.
     */
    public final void onRecordsLoaded(QueryResult result) {
        switch (kind) {
            case 16:
                ((ResultCallback) this.target).setLoading(false);
                for (Document document : result.getDocuments()) {
                    AdventureRecord record = document.toObject(AdventureRecord.class);
                    // Kinds 16 and 17 match on player id alone, taken from the PlayerLookup in
                    // payload.
                    if (record.getPlayerId().equals(((PlayerLookup) this.payload).player.getDocumentId())) {
                        ((ResultCallback) this.target).onResult(record);
                        return;
                    }
                }
                ((ResultCallback) this.target).onResult(null);
                return;

            case 17: {
                ((ResultCallback) this.target).setLoading(false);
                for (Document document : result.getDocuments()) {
                    EnemyRecord record = document.toObject(EnemyRecord.class);
                    if (record.getPlayerId().equals(((PlayerLookup) this.payload).player.getDocumentId())) {
                        Log.i("ENEMY_RECORD_",
                                record.getPlayerId() + " equals: " + ((PlayerLookup) this.payload).player.getDocumentId()
                                + ", found a document!");
                        ((ResultCallback) this.target).onResult(record);
                        return;
                    }
                    // Logged once for each document that did not match, before moving on.
                    Log.i("ENEMY_RECORD_",
                            record.getPlayerId() + " not equals: " + ((PlayerLookup) this.payload).player.getDocumentId() + ", no document!");
                }
                // Reached only when no document matched.
                Log.i("ENEMY_RECORD_", "sikeres futas, de nincs egy sem");
                ((ResultCallback) this.target).onResult(null);
                return;
            }

            // Kind 19 and the default match on player id and stage; e.g. with a held record at
            // stage 3 and the player's documents at stages 2 and 3, the stage-3 document wins.
            case 19:
                ((ResultCallback) this.target).setLoading(false);
                for (Document document : result.getDocuments()) {
                    AdventureRecord record = document.toObject(AdventureRecord.class);
                    if (record.getPlayerId()
                            .equals(((Player) ((RecordHolder) this.payload).owner).getDocumentId())
                            && record.getStage() == ((AdventureRecord) ((RecordHolder) this.payload).record).getStage()) {
                        ((RecordHolder) this.payload).record = record;
                        ((ResultCallback) this.target).onResult(record);
                        return;
                    }
                }
                ((ResultCallback) this.target).onResult(null);
                return;

            default:
                ((ResultCallback) this.target).setLoading(false);
                for (Document document : result.getDocuments()) {
                    EnemyRecord record = document.toObject(EnemyRecord.class);
                    if (record.getPlayerId()
                            .equals(((Player) ((RecordHolder) this.payload).owner).getDocumentId())
                            && record.getStage() == ((EnemyRecord) ((RecordHolder) this.payload).record).getStage()) {
                        ((RecordHolder) this.payload).record = record;
                        ((ResultCallback) this.target).onResult(record);
                        // Logged after delivery, so it shows the record just stored in the holder.
                        Log.i("DISCORD_LOG", "loaded: " + (EnemyRecord) ((RecordHolder) this.payload).record);
                        return;
                    }
                }
                ((ResultCallback) this.target).onResult(null);
                return;
        }
    }

    /**
     * Argument order is swapped here: the first argument becomes payload and the second target.
     */
    public ScreenController(Object target, Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = target;
        this.target = payload;
    }

    /**
     * Registers UiState.INITIAL right away, so the live data holds a value from construction on.
     */
    public ScreenController() {
        this.kind = 12;
        this.target = new androidx.lifecycle.PostingLiveData();
        this.payload = new ListenerRegistry();
        register(UiState.INITIAL);
    }

    /**
     * payload stays null in this form.
     */
    public ScreenController(TextView textView) {
        this.kind = 1;
        Objects.requireNonNull(textView);
        this.target = textView;
    }

    public ScreenController(String label) {
        this(11, label, null);
    }

    /**
     * The EditState is built before the null check, but the NullPointerException is still thrown
     * before any EditHelper is created; maxCount starts at Integer.MAX_VALUE.
     */
    public ScreenController(EditText editText) {
        this.kind = 0;
        this.target = editText;
        EditState state = new EditState(0);
        state.maxCount = Integer.MAX_VALUE;
        state.mode = 0;
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        state.helper = new EditHelper(editText);
        this.payload = state;
    }

    /**
     * A CopyOnWriteArrayList gives the lifecycle methods an iterator over a snapshot, so the list
     * can change while it is being iterated.
     */
    public ScreenController(ParentState parent) {
        this.kind = 8;
        this.target = new CopyOnWriteArrayList<>();
        this.payload = parent;
    }

    /**
     * Copies the two lists pairwise into int[] target and float[] payload, both sized by colors;
     * offsets must hold at least as many Float entries, or get throws IndexOutOfBoundsException,
     * and a null element fails when unboxed.
     */
    public ScreenController(ArrayList colors, ArrayList offsets) {
        this.kind = 3;
        int size = colors.size();
        this.target = new int[size];
        this.payload = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.target)[i] = (Integer) colors.get(i);
            ((float[]) this.payload)[i] = (Float) offsets.get(i);
        }
    }

    /**
     * Two values placed at offsets 0 and 1.
     */
    public ScreenController(int start, int end) {
        this.kind = 3;
        this.target = new int[]{start, end};
        this.payload = new float[]{0.0F, 1.0F};
    }

    /**
     * Three values with the center at 0.5, halfway between the ends.
     */
    public ScreenController(int start, int center, int end) {
        this.kind = 3;
        this.target = new int[]{start, center, end};
        this.payload = new float[]{0.0F, 0.5F, 1.0F};
    }
}
