/*
 * Bundles several unrelated jobs behind one holder. Its int `kind`, set by the constructor,
 * decides how the five Object fields tag, extra, callback, source and target are cast and read.
 * Kinds 0, 1 and the default branch of runTask write or load PvpRoom and PvpRecord data through
 * FirebaseFirestore and report to listeners that get this holder or its target together with a
 * ResultCallback. The constructor that sets kind 5 fills the fields read by the zzgfp callbacks
 * zza and zzb, which report the outcome to a zzcbd handler and a zzfmc record. Kind 7 caches
 * reCAPTCHA tasks per tenant, and kind 13 keeps per-target maps. A method called on a holder built
 * for another kind can throw ClassCastException.
 */
package app.pvp.net;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.datastore.preferences.protobuf.UnmodifiableIterator;

import app.callbacks.ResultCallback;
import app.duels.DispatchTask;
import app.dispatch.DocumentWriteListener;
import pvp.clone.ResultListener;
import loader.TalentLoader;

import cb.a0_2;
import cb.g0_2;
import cb.w_2;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzbgd;
import com.google.android.gms.internal.ads.zzcbd;
import com.google.android.gms.internal.ads.zzcbk;
import com.google.android.gms.internal.ads.zzfmc;
import com.google.android.gms.internal.ads.zzfmn;
import com.google.android.gms.internal.ads.zzgfp;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import g6.r_2;

import app.util.r0_2;
import app.util.r1_2;
import app.util.u0;

import j6.o0_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import q6.o_2;

import ua.d0_2;
import ua.f0_2;

import x9.p_2;

import ya.v0_2;

import za.m_2;

public final class PvpTaskHolder implements zzgfp {
    /**
     * Public and mutable; runTask, log and toString branch on it, so changing it after
     * construction changes how the existing fields are cast.
     */
    public int kind;

    /**
     * Meaning depends on kind. For kind 0 source is the collection path that is loaded. For kind
     * 13 tag is the g0_2 whose `d` and `a` members the target methods consult.
     */
    public Object tag;
    public Object extra;
    public Object callback;
    public Object source;
    public Object target;

    /**
     * Only kind 6 clears the fields explicitly. For any other kind they keep their default null,
     * so every holder built here starts with all five fields null and a known kind.
     */
    public PvpTaskHolder(int kind) {
        this.kind = kind;
        if (kind != 6) {
            return;
        }

        this.tag = null;
        this.extra = null;
        this.callback = null;
        this.source = null;
        this.target = null;
    }

    /**
     * The Iterable argument is kept as a plain Object in target; nothing here checks that the cast
     * types later used by other methods match.
     */
    public PvpTaskHolder(Object tag, Object extra, Object callback, Object source, Iterable target, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.extra = extra;
        this.callback = callback;
        this.source = source;
        this.target = target;
    }

    /**
     * Sets kind 5 for the zza/zzb callbacks. tag and extra feed q6.f_2.N to find the zzfmn signal,
     * callback is the zzcbd that receives results, source is the zzfmc record that gets the
     * outcome flag, and target is the q6.f_2 owner whose flags and bundle keys zzb reads.
     */
    public PvpTaskHolder(q6.f_2 rdrManager,
                         i9.b_2 detectionInfo,
                         zzcbk zzcbkVar,
                         zzcbd handler,
                         zzfmc signalGenerationStartTime) {
        this.kind = 5;
        this.tag = detectionInfo;
        this.extra = zzcbkVar;
        this.callback = handler;
        this.source = signalGenerationStartTime;
        this.target = rdrManager;
    }

    // Kind 7: reCAPTCHA token tasks cached per tenant
    public PvpTaskHolder(j9.h_2 category, FirebaseAuth firebaseAuth) {
        // Delegates with a freshly built e2.o_2(14) helper stored in target.
        this(category, firebaseAuth, new e2.o_2(14));
    }

    /**
     * tag starts as an empty HashMap that getRecaptchaToken reads as tenant key to Task; extra
     * stays null.
     */
    public PvpTaskHolder(j9.h_2 category, FirebaseAuth firebaseAuth, e2.o_2 generalHelper) {
        this.kind = 7;

        this.tag = new HashMap<>();
        this.callback = category;
        this.source = firebaseAuth;
        this.target = generalHelper;
    }

    // Kind 2: writes a match history record
    public PvpTaskHolder(String pvpMatchesCollectionPath, String ourUserId, String opponentUserId, PvpRecord pvpRecord) {
        // runTask's default branch builds the document reference from source, then extra, then the
        // literal "characters", then callback, and writes target.
        this.kind = 2;
        // This tag is only used as the log prefix after "PVP_TURN_".
        this.tag = "DB_CreateMatchHistoryHolder";

        this.extra = ourUserId;
        this.callback = opponentUserId;
        this.source = pvpMatchesCollectionPath;
        this.target = pvpRecord;
    }

    // Kind 1: writes the room document
    public PvpTaskHolder(String pvpCreatingOrJoiningCollectionPath, String pvpOpponentCollectionPath, String opponentUserId, PvpRoom pvpRoom) {
        // runTask reads only source and target. The document id comes from the room itself; extra
        // and callback are kept but unused by the shown methods.
        this.kind = 1;
        this.tag = "UPDATE";

        this.extra = pvpOpponentCollectionPath;
        this.callback = opponentUserId;
        this.target = pvpRoom;
        this.source = pvpCreatingOrJoiningCollectionPath;
    }

    // Kind 0: loads the current room
    public PvpTaskHolder(String pvpOpponentCollectionPath, String pvpCreatingOrJoiningCollectionPath, String ourUserId, Combatant ourUserCharacter) {
        // Parameter order differs from the kind 1 constructor: the first argument, the opponent
        // path, goes to source, which is the collection runTask loads.
        this.kind = 0;
        this.tag = "ROOM";

        this.extra = pvpCreatingOrJoiningCollectionPath;
        this.callback = ourUserId;
        this.target = ourUserCharacter;
        this.source = pvpOpponentCollectionPath;
    }

    /**
     * updateTarget uses extra as target id to a0_2 state, source as document key to the set of
     * target ids, and callback as document key to document.
     */
    public PvpTaskHolder(g0_2 remoteEventCreator) {
        this.kind = 13;

        this.extra = new HashMap<Integer, a0_2>();
        this.callback = new HashMap<za.i_2, Set<Integer>>();
        this.source = new HashMap<za.i_2, m_2>();
        this.target = new HashMap<>();

        this.tag = remoteEventCreator;
    }

    /**
     * Returns right after the listeners are registered; the outcome reaches resultCallback later
     * through those listener objects. Any kind other than 0 or 1 takes the default branch, which
     * casts the fields as the kind 2 constructor lays them out.
     */
    public void runTask(ResultCallback resultCallback) {
        switch (this.kind) {
            // load the current room from the server
            case 0: {
                this.log("=========== LOAD CURRENT " + "ROOM" + " TASK ==================");
                // Two separate OngoingRoomListener instances share this holder and callback, one
                // for success and one for failure, so each outcome is handled by the same class.
                FirebaseFirestore.d()
                        .a((String) this.source)
                        .a(f0_2.SERVER)
                        .addOnSuccessListener(new OngoingRoomListener(this, resultCallback))
                        .addOnFailureListener(new OngoingRoomListener(this, resultCallback));

                break;
            }

            // write the room document
            case 1: {
                this.log("========== STARTING TASK ============");

                // The document id is taken from the room, so writing the same room again goes to
                // the same document; d0_2.c is passed along with the data.
                ua.f_2 updateOpponentRoomReference = FirebaseFirestore.d().a((String) this.source).d(((PvpRoom) this.target).getDocumentId());
                // The path is read before the write starts so the success listener can report
                // which document was written.
                String path = updateOpponentRoomReference.f();

                updateOpponentRoomReference.g((PvpRoom) this.target, d0_2.c)
                        .addOnSuccessListener(new TalentLoader(this, path, resultCallback, 17))
                        .addOnFailureListener(new DispatchTask(this, resultCallback, 27));
                break;
            }

            // write the match record below the user's characters
            default: {
                // For example, source "m", extra "u1" and callback "u2" give a reference built
                // from m, u1, characters and u2 in that order.
                ua.f_2 recordReference = FirebaseFirestore.d()
                        .a((String) this.source)
                        .d((String) this.extra)
                        .c("characters")
                        .d((String) this.callback);
                recordReference.g((PvpRecord) this.target, d0_2.c)
                        .addOnSuccessListener(new DocumentWriteListener(this.target, resultCallback, 1))
                        .addOnFailureListener(new ResultListener(resultCallback, 6));
                break;
            }
        }
    }

    /**
     * Kind 0 logs under "PVP_LOGIC_LOAD_" plus tag, e.g. "PVP_LOGIC_LOAD_ROOM". Every other kind
     * logs under "PVP_TURN_" as "UPDATE -> message". tag is cast to String, so a kind whose tag
     * holds another type throws here.
     */
    public void log(String message) {
        switch (this.kind) {
            case 0:
                Log.i("PVP_LOGIC_LOAD_" + (String) this.tag, message.toString());
                break;
            default:
                Log.i("PVP_TURN_", ((String) this.tag) + " -> " + message.toString());
                break;
        }
    }

    @Override
    public String toString() {
        // Only a holder whose kind is 12 prints the RemoteEvent text from its five fields; any
        // other value falls back to Object.toString.
        switch (this.kind) {
            case 12:
                return "RemoteEvent{"
                        + "snapshotVersion="
                        + ((za.p_2) this.tag)
                        + ", targetChanges="
                        + ((Map<Integer, v0_2>) this.extra)
                        + ", targetMismatches="
                        + ((Map<Integer, Boolean>) this.callback)
                        + ", documentUpdates="
                        + ((Map<za.i_2, m_2>) this.source)
                        + ", resolvedLimboDocuments="
                        + ((Set<za.i_2>) this.target)
                        + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Failure path of signal generation. It logs the throwable through one of two reporters
     * depending on the zzhP flag, records it on the zzfmc and zzfmn signal when the zzbgd flag is
     * on and N found a signal, and then sends an error string to the zzcbd callback.
     */
    @Override
    public void zza(Throwable parameter) {
        String message = parameter.getMessage();

        zzbeg signalGeneratorFlag = zzbep.zzhP;
        if (((Boolean) r_2.d.c.zza(signalGeneratorFlag)).booleanValue()) {
            f6.m_2.B.g.zzv(parameter, "SignalGeneratorImpl.generateSignals");
        } else {
            f6.m_2.B.g.zzw(parameter, "SignalGeneratorImpl.generateSignals");
        }

        i9.b_2 uuid = (i9.b_2) tag;
        zzcbd callback = (zzcbd) this.callback;

        // N may return null, and then the signal reporting below is skipped.
        zzfmn signalId = q6.f_2.N(uuid, (zzcbk) extra);

        if (((Boolean) zzbgd.zze.zze()).booleanValue() && (null != signalId)) {
            zzfmc signalGenerationStartTime = (zzfmc) this.source;
            signalGenerationStartTime.zzi(parameter);
            signalGenerationStartTime.zzh(false);
            signalId.zza(signalGenerationStartTime);
            signalId.zzi();
        }

        try {
            String format;
            // A message of "timeout" becomes "Internal error. timeout". Only the exact text
            // "Unknown format is no longer supported." passes through unchanged, and a null
            // message becomes "Internal error. null".
            if (!"Unknown format is no longer supported.".equals(message)) {
                format = "Internal error. " + message;
            } else {
                format = message;
            }
            callback.zzb(format);
        } catch (RemoteException e) {
            k6.g_2.e("", e);
        }
    }

    /**
     * Success path of signal generation. It first sets the owner's H flag, whatever the outcome.
     * If the zzhK flag is off, it reports that generation is disabled. Otherwise it validates
     * queryInfo, fills bundle values and hands the result to the zzcbd callback, marking the zzfmc
     * record true or false.
     */
    @Override
    public void zzb(Object parameter) {
        o_2 queryInfo = (o_2) parameter;
        i9.b_2 uuid = (i9.b_2) tag;
        zzfmn uuid_signal = q6.f_2.N(uuid, (zzcbk) extra);

        ((q6.f_2) this.target).H.set(true);

        String errorDescription;
        zzfmc signalGenerationStartTime;
        zzbeg signalGeneratorFlag = zzbep.zzhK;
        // The disabled case never looks at queryInfo; it reports the fixed message and the signal
        // right away.
        if (!((Boolean) r_2.d.c.zza(signalGeneratorFlag)).booleanValue()) {
            errorDescription = "QueryInfo generation has been disabled.";
            try {
                ((zzcbd) this.callback).zzb(errorDescription);
            } catch (RemoteException e) {
                k6.g_2.d(errorDescription.concat(e.toString()));
            }

            if (((Boolean) zzbgd.zze.zze()).booleanValue() && uuid_signal != null) {
                signalGenerationStartTime = (zzfmc) this.source;

                signalGenerationStartTime.zzc(errorDescription);
                signalGenerationStartTime.zzh(false);
                uuid_signal.zza(signalGenerationStartTime);
                uuid_signal.zzi();
            }
        } else {
            try {
                try {
                    // every path leaves this block before the signal is reported below
                    generate:
                    {
                        // A null queryInfo still counts as success: the callback gets three nulls
                        // and the record is marked true.
                        if (queryInfo == null) {
                            ((zzcbd) this.callback).zzc(null, null, null);
                            ((zzfmc) this.source).zzh(true);
                        } else {
                            JSONObject object;
                            String optString;
                            Bundle bundle = queryInfo.d;
                            try {
                                // queryInfo.b must be JSON text. On a parse error the callback
                                // gets the exception text, the record is marked false, and control
                                // jumps past the rest of the block.
                                object = new JSONObject(queryInfo.b);
                            } catch (JSONException e) {
                                k6.g_2.g("Failed to create JSON object from the request string.");
                                ((zzcbd) this.callback).zzb("Internal error for request JSON: ".concat(e.toString()));
                                signalGenerationStartTime = (zzfmc) this.source;
                                signalGenerationStartTime.zzi(e);
                                signalGenerationStartTime.zzh(false);
                                f6.m_2.B.g.zzw(e, "SignalGeneratorImpl.generateSignals.onSuccess");
                                break generate;
                            }

                            // A missing or empty "request_id" both give "" here. For example
                            // `{"request_id":"abc"}` continues, while `{}` reports the empty-ID
                            // error.
                            optString = object.optString("request_id", "");
                            if (TextUtils.isEmpty(optString)) {
                                k6.g_2.g("The request ID is empty in request JSON.");
                                ((zzcbd) this.callback).zzb("Internal error: request ID is empty in request JSON.");
                                signalGenerationStartTime = (zzfmc) this.source;
                                signalGenerationStartTime.zzc("Request ID empty");
                                signalGenerationStartTime.zzh(false);
                                break generate;
                            }

                            // getInt falls back to -1 for an absent key, so when the owner's v
                            // flag is set the value of y is added only if key x is missing or
                            // holds -1.
                            if (((q6.f_2) this.target).v && null != bundle && -1 == bundle.getInt(((q6.f_2) this.target).x, -1)) {
                                bundle.putInt(((q6.f_2) this.target).x, ((q6.f_2) this.target).y.get());
                            }

                            q6.f_2 owner = (q6.f_2) this.target;
                            // When the owner's u flag is set and key w is empty or missing, the
                            // value A is computed once from b and z.a and cached on the owner, so
                            // later calls reuse it.
                            if (owner.u && null != bundle && TextUtils.isEmpty(bundle.getString(owner.w))) {
                                if (TextUtils.isEmpty(((q6.f_2) this.target).A)) {
                                    q6.f_2 owner2 = (q6.f_2) this.target;
                                    o0_2 adUtil = f6.m_2.B.c;
                                    q6.f_2 owner3 = (q6.f_2) this.target;
                                    owner2.A = adUtil.w(owner3.b, owner3.z.a);
                                }
                                bundle.putString(((q6.f_2) this.target).w, ((q6.f_2) this.target).A);
                            }

                            ((zzcbd) this.callback).zzc(queryInfo.a, queryInfo.b, bundle);
                            ((zzfmc) this.source).zzh(true);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any callback call inside the block is logged and
                    // marks the record false. It is caught inside the outer try, so the signal is
                    // still reported below.
                    signalGenerationStartTime = (zzfmc) this.source;
                    signalGenerationStartTime.zzi(e);
                    signalGenerationStartTime.zzh(false);
                    k6.g_2.e("", e);
                    f6.m_2.B.g.zzw(e, "SignalGeneratorImpl.generateSignals.onSuccess");
                }
            } catch (Throwable th) {
                // Any other throwable still reports the signal before it is rethrown, so the
                // signal is not lost on unexpected failures.
                if (((Boolean) zzbgd.zze.zze()).booleanValue() && null != uuid_signal) {
                    uuid_signal.zza((zzfmc) this.source);
                    uuid_signal.zzi();
                }
                throw th;
            }

            // Reached after every normal path through the block, including the early breaks, so
            // each success call reports the signal once when the zzbgd flag is on and N found a
            // signal.
            if (((Boolean) zzbgd.zze.zze()).booleanValue() && null != uuid_signal) {
                uuid_signal.zza((zzfmc) this.source);
                uuid_signal.zzi();
            }
        }
    }

    /**
     * tag (type), callback (frames) and target (overflowCount) are required, while extra and
     * source may be null. For example, null tag and callback give " type frames" and the exception
     * "Missing required properties: type frames".
     */
    public r0_2 buildStackTrace() {
        String str = "";
        if (null == ((String) this.tag)) {
            str = " type";
        }
        if (null == ((List) this.callback)) {
            str = str.concat(" frames");
        }
        if (null == ((Integer) this.target)) {
            str = com.google.android.gms.internal.ads.b_2.n(str, " overflowCount");
        }
        if (str.isEmpty()) {
            return new r0_2((String) this.tag, (String) this.extra, (List) this.callback, (r1_2) this.source, (Integer) this.target);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * callback (pc), tag (symbol), source (offset) and target (importance) are required, and only
     * extra may be null. For example, null callback and tag give "Missing required properties: pc
     * symbol".
     */
    public u0 buildFrame() {
        String str = "";
        if (null == ((Long) this.callback)) {
            str = " pc";
        }
        if (null == ((String) this.tag)) {
            str = str.concat(" symbol");
        }
        if (null == ((Long) this.source)) {
            str = com.google.android.gms.internal.ads.b_2.n(str, " offset");
        }
        if (null == ((Integer) this.target)) {
            str = com.google.android.gms.internal.ads.b_2.n(str, " importance");
        }
        if (str.isEmpty()) {
            return new u0((Long) this.callback, (String) this.tag, (String) this.extra, (Long) this.source, (Integer) this.target);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Creates the state lazily and stores it, so repeated calls for the same id return the same
     * a0_2 instance.
     */
    public a0_2 getOrCreateTargetState(int targetId) {
        a0_2 targetState = ((Map<Integer, a0_2>) this.extra).get(targetId);
        if (targetState == null) {
            targetState = new a0_2();
            ((Map<Integer, a0_2>) this.extra).put(targetId, targetState);
        }
        return targetState;
    }

    /**
     * True when there is no state or a zero counter for the id and the g0_2's `d` map holds an
     * entry for it.
     */
    public boolean hasTarget(int targetId) {
        return getTargetState(targetId) != null;
    }

    public v0_2 getTargetState(int targetId) {
        a0_2 targetState = ((Map<Integer, a0_2>) this.extra).get(targetId);
        // null while the target's state holds a non-zero counter
        return (targetState == null || targetState.a == 0)
                ? ((w_2) ((g0_2) this.tag)).d.get(Integer.valueOf(targetId))
                : null;
    }

    /**
     * Records a document change for an active target and remembers the target for the document key.
     */
    public void updateTarget(int targetId, za.i_2 key, m_2 doc) {
        // Only known targets are tracked.
        if (!hasTarget(targetId)) {
            return;
        }

        // The state is created only after hasTarget passed, so inactive targets never get an entry
        // in extra.
        a0_2 targetChange = getOrCreateTargetState(targetId);
        if (containsDocument(targetId, key)) {
            // A key the target already contains is recorded as removed; otherwise its pending change is dropped.
            wa.h_2 type = wa.h_2.REMOVED;
            // Both branches set `c`, so any call that passes the hasTarget check marks the
            // target's state as changed.
            targetChange.c = true;
            targetChange.b.put(key, type);
        } else {
            targetChange.c = true;
            targetChange.b.remove(key);
        }

        // Track the targetId for this particular key.
        Set<Integer> targets = ((Map<za.i_2, Set<Integer>>) this.source).get(key);
        if (targets == null) {
            targets = new HashSet<>();
            ((Map<za.i_2, Set<Integer>>) this.source).put(key, targets);
        }

        targets.add(targetId);
        // A null document, as resetTarget passes, leaves any earlier document for the key
        // untouched while still linking the key to the target.
        if (doc != null) {
            ((Map<za.i_2, m_2>) this.callback).put(key, doc);
        }
    }

    /**
     * Replaces the state of an active target and runs each of its document keys through {@link #updateTarget}.
     */
    public void resetTarget(int targetId) {
        // The check passes only when state exists for the id with a non-zero `a`. That state is
        // then replaced by a fresh a0_2 before the target's keys are replayed.
        ad.d_2.z3(!(((Map<Integer, a0_2>) this.extra).get(targetId) == null || ((Map<Integer, a0_2>) this.extra).get(targetId).a != 0), "Should only reset active targets");
        ((Map<Integer, a0_2>) this.extra).put(targetId, new a0_2());

        // The keys come from the g0_2's `a.f(targetId)`, and the iterator is cast to
        // UnmodifiableIterator.
        Iterator keys = ((w_2) ((g0_2) this.tag)).a.f(targetId).iterator();
        UnmodifiableIterator keyIterator = (UnmodifiableIterator) keys;

        while (keyIterator.hasNext()) {
            updateTarget(targetId, (za.i_2) keyIterator.next(), null);
        }
    }

    /** Returns whether the document keys of the target include the given key. */
    public boolean containsDocument(int targetId, za.i_2 key) {
        return ((w_2) ((g0_2) this.tag)).a.f(targetId).a.h(key);
    }

    /**
     * Reuses the Task cached in tag under the tenant key, where "*" stands for any tenant for
     * which zzag.zzc is true, unless forceRefresh is set. forceRefresh must be non-null because it
     * is unboxed.
     */
    public Task getRecaptchaToken(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
        String str;
        Map map = (Map) this.tag;
        if (zzag.zzc(tenantId)) {
            str = "*";
        } else {
            str = tenantId;
        }
        // For example, tenant "t1" with a cached task and forceRefresh false skips both lookups
        // below and reuses that task.
        Task task = (Task) map.get(str);
        if (forceRefresh || task == null) {
            if (zzag.zzc(tenantId)) {
                tenantId = "*";
            }
            if (forceRefresh || (task = (Task) ((Map) this.tag).get(tenantId)) == null) {
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.source;
                task = firebaseAuth.e.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(new p_2(this, tenantId));
            }
        }
        // The action continuation is added on every call, so even a cache hit returns a new Task
        // built on the cached one.
        return task.continueWithTask(new com.google.android.material.datepicker.i_2(action));
    }
}
