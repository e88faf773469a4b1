/*
 * Gathers several unrelated callbacks behind one class. first and second are captured at
 * construction, and kind picks the branch in d, execute, get and then; apply, f and onResult
 * ignore it. The behaviours include a document filter, component factories resolved from a
 * container, event-row deletion and metric logging, fanning one provider out to two handlers, a
 * least-recently-used cleanup of a local store, applying an acknowledged write batch, handling a
 * matchmaking result, and task continuations. Every branch casts first and second without checks,
 * so the caller must pass the objects that the chosen kind expects.
 */
package app.tasks2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;
import android.util.SparseArray;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.TimeNotification;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.network.ResponseCallback;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.firestore.FirebaseFirestore;

import db.n_2;
import db.p_2;

import app.pvp.net.ArenaTask;
import app.combat.ui.PvpStartCallback;
import app.tasks.DispatchRunnable;
import listeners.SuccessListener;
import app.arena.ai.MoveAiRules;
import app.skills.MovePresets;
import app.support.GameUtils;

import app.skills.h_2;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.duels.d4_2;

import app.arena.presets.s_2;

import nb.u_2;

import app.library.d_2;

import app.pvp.net.g_2;

import u5.i_2;
import u5.j_2;

import ua.d0_2;

import app.ui.GameState;

import v9.c_2;

import wa.w_2;

import wc.h1_2;
import wc.v0_2;

import y9.f_2;
import y9.t_2;

import ya.b0_2;
import ya.k_2;
import ya.l_2;
import ya.o_2;

import za.m_2;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects which behaviour runs.
 */
public final class DispatchingCallback implements ResponseCallback, w5.b_2, gb.a_2, p_2, n_2, Continuation, f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Accepts a document when the query's e matches it, or when its b is in the captured key set,
     * so listed keys pass even if e rejects them.
     */
    @Override
    public Object apply(Object o) {
        w_2 query = (w_2) first;
        Set keys = (Set) second;
        m_2 document = (m_2) o;

        return query.e(document) || keys.contains(document.b);
    }

    /**
     * Kind 0 builds a c_2 from an h_2 and two executors looked up by the two qualifiers. Kind 1
     * builds a pb.a_2 from a name and a version string. Any other kind runs the component's
     * factory inside a trace section.
     */
    @Override
    public Object d(d4_2 container) {
        t_2 firstQualifier;
        t_2 secondQualifier;
        switch (kind) {
            case 0:
                firstQualifier = (t_2) first;
                secondQualifier = (t_2) second;
                return new c_2((h_2) container.a(h_2.class),
                        (Executor) container.d(firstQualifier),
                        (Executor) container.d(secondQualifier)
                );
            case 1:
                String str = (String) first;
                d_2 extractor = (d_2) second;

                Context context = ((Context) container.a(Context.class));
                // Stays empty when no case below finds a value, for example a phone that reports
                // none of the four feature flags under kind 15.
                String version = "";

                // This local shadows the field and reads the extractor's own kind; an extractor
                // that is not a WantedQuestFactory fails this cast.
                final int kind = ((WantedQuestFactory) extractor).kind;
                switch (kind) {
                    case 13:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 14:
                        applicationInfo = context.getApplicationInfo();
                        // minSdkVersion is read only on API level N and above; on older devices
                        // the version stays empty.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    case 15:
                        int buildSdk = Build.VERSION.SDK_INT;
                        // Checks run in this order, so a device that reports both the television
                        // and watch features yields "tv". The automotive and embedded checks also
                        // need API levels M and O.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (buildSdk >= Build.VERSION_CODES.M
                                && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (buildSdk >= Build.VERSION_CODES.O
                                && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    default:
                        // The installer name can be null, for example for a sideloaded install,
                        // and then the version stays empty.
                        final String packageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (packageName != null) {
                            version = FirebaseCommonRegistrar.a(packageName);
                        }
                }
                return new pb.a_2(str, version);
            default:
        }
        String str = (String) first;
        y9.c_2 component = (y9.c_2) second;
        try {
            Trace.beginSection(str);
            return component.f.d(container);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 2:
                j_2 uploader = (j_2) first;
                Iterable ids = (Iterable) second;
                v5.m_2 eventStore = (v5.m_2) uploader.c;
                // An empty id list skips the work, so no DELETE statement is compiled or run.
                if (ids.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + v5.m_2.f0(ids);
                    eventStore.b().compileStatement(statement).execute();
                }
                return null;
            default:
                j_2 metricsUploader = (j_2) first;
                Set<Map.Entry> entrySet = ((Map) second).entrySet();
                for (Map.Entry entry : entrySet) {
                    // Each map value must be an Integer; it is widened to long and logged with the
                    // INVALID_PAYLOD reason under its key in the uploader's i store.
                    long value = ((Integer) entry.getValue()).intValue();
                    s5.c_2 reason = s5.c_2.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    v5.m_2 metricsStore = (v5.m_2) metricsUploader.i;
                    metricsStore.l(new i_2(key, value, reason));
                }
                return null;
        }
    }

    /**
     * Calls first and then second with the same provider; if the first throws, the second is never
     * called.
     */
    @Override
    public void f(gb.c_2 provider) {
        gb.a_2 firstHandler = (gb.a_2) first;
        gb.a_2 secondHandler = (gb.a_2) second;
        firstHandler.f(provider);
        secondHandler.f(provider);
    }

    /**
     * Kind 5 runs a cleanup pass over the local store and returns a new ya.m_2 on every path; the
     * removal counts go only into the log. Any other kind applies an acknowledged write batch and
     * returns the view that f builds from the request's b().
     */
    @Override
    public Object get() {
        ya.i_2 localStore;
        switch (kind) {
            case 5:
                localStore = (ya.i_2) first;
                o_2 collector = (o_2) second;

                SparseArray sparseArray = localStore.j;

                ua.w_2 params = collector.b;
                long upperBound = -1L;
                ya.m_2 gcResults;
                // A threshold of -1 turns the pass off. Otherwise it runs only when the cache size
                // g() reaches the threshold.
                if (params.a == -1L) {
                    s_2.b(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
                    gcResults = new ya.m_2();
                } else {
                    k_2 delegate = collector.a;
                    long cacheSize = delegate.g();
                    long threshold = params.a;
                    if (cacheSize < threshold) {
                        s_2.b(1, "LruGarbageCollector", "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + threshold);
                        gcResults = new ya.m_2();
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        // collect ten percent of the known sequence numbers
                        int count = (int) (10 / 100.0f * delegate.c());
                        if (count > 1000) {
                            s_2.b(1, "LruGarbageCollector",
                                    com.google.android.gms.internal.ads.b_2.l("Capping sequence numbers to collect down to the maximum of 1000 from ", count));
                            count = 1000;
                        }
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // With a count of 0, the buffer is skipped and upperBound stays -1 for
                        // both removal calls.
                        if (count != 0) {
                            ya.n_2 sequenceBuffer = new ya.n_2(count);

                            delegate.b(new l_2(sequenceBuffer, 0));
                            delegate.e(new l_2(sequenceBuffer, 1));
                            // b and e fill the same buffer through l_2 modes 0 and 1, and the peek
                            // of its queue a becomes the upper bound for the removals.
                            upperBound = sequenceBuffer.a.peek();
                        }
                        long currentTimeMillis3 = System.currentTimeMillis();
                        // Targets are removed first and documents second, both with the same
                        // bound; each timestamp marks the end of a phase for the log below.
                        int removedTargets = delegate.a(upperBound, sparseArray);
                        long currentTimeMillis4 = System.currentTimeMillis();
                        int removedDocuments = delegate.f(upperBound);
                        long currentTimeMillis5 = System.currentTimeMillis();

                        StringBuilder builder = com.google.android.gms.internal.ads.b_2.o(GameUtils.appendNumber(new StringBuilder("LRU Garbage Collection:\n\tCounted targets in "),
                                currentTimeMillis2 - currentTimeMillis, "ms\n"));
                        s_2.b(1, "LruGarbageCollector",
                                com.google.android.gms.internal.ads.b_2.o(com.google.android.gms.internal.ads.b_2.o(com.google.android.gms.internal.ads.b_2.o(
                                        builder.append(String.format(Locale.ROOT, "\tDetermined least recently used %d sequence numbers in %dms\n",
                                                count, Long.valueOf(currentTimeMillis3 - currentTimeMillis2))).toString())
                                        .append(String.format(Locale.ROOT, "\tRemoved %d targets in %dms\n", removedTargets, Long.valueOf(currentTimeMillis4 - currentTimeMillis3))).toString())
                                        .append(String.format(Locale.ROOT, "\tRemoved %d documents in %dms\n", removedDocuments, Long.valueOf(currentTimeMillis5 - currentTimeMillis4))).toString())
                                        .append(String.format(Locale.ROOT, "Total Duration: %dms", Long.valueOf(currentTimeMillis5 - currentTimeMillis))).toString());
                        gcResults = new ya.m_2();
                    }
                }
                return gcResults;
            default:
                localStore = (ya.i_2) first;
                g_2 batchResult = (g_2) second;

                // n is read but not used in this branch.
                int n = ya.i_2.n;

                ab.i_2 request = (ab.i_2) batchResult.b;

                // The request and the e field are recorded with c before any document is touched.
                localStore.c.g(request, (com.google.protobuf.m_2) batchResult.e);
                ab.i_2 batch = (ab.i_2) batchResult.b;

                for (za.i_2 key : batch.b()) {
                    b0_2 remoteDocuments = localStore.e;
                    m_2 document = remoteDocuments.f(key);

                    na.d_2 docVersions = (na.d_2) batchResult.f;
                    za.p_2 docVersion = (za.p_2) docVersions.i(key);
                    // Every key in the batch must have an acknowledged version; otherwise the
                    // assertion fails.
                    ad.d_2.z3(docVersion != null, "docVersions should contain every doc in the write.");

                    // Mutations are applied only when the stored version compares lower than the
                    // acknowledged one, so a document that is already as new or newer is left
                    // alone.
                    if (document.d.a(docVersion) < 0) {
                        List mutations = batch.d;
                        int size = mutations.size();

                        List results = (List) batchResult.d;
                        // Result i belongs to mutation i, so the two lists must have the same
                        // length.
                        ad.d_2.z3(results.size() == size, "Mismatch between mutations length (%d) and results length (%d)", size, results.size());

                        for (int index = 0; index < size; index++) {
                            ab.h_2 mutation = (ab.h_2) mutations.get(index);
                            // Every mutation whose key matches is applied in list order, which
                            // covers several mutations to the same document.
                            if (mutation.a.equals(document.b)) {
                                mutation.b(document, (ab.j_2) results.get(index));
                            }
                        }

                        // The document is written back with the batch's c version unless r.h_2.b
                        // matches its c against 1.
                        if (!r.h_2.b(document.c, 1)) {
                            remoteDocuments.n(document, (za.p_2) batchResult.c);
                        }
                    }
                }

                // The batch goes through c's i and then a before its id a is passed to d.x, and
                // only after that are the local views refreshed.
                localStore.c.i(batch);
                localStore.c.a();

                localStore.d.x(((ab.i_2) batchResult.b).a);
                ya.g_2 localViews = localStore.f;

                // keys of documents whose mutation results carried transform results
                HashSet hashSet = new HashSet<>();
                for (int resultIndex = 0; resultIndex < ((List) batchResult.d).size(); resultIndex++) {
                    if (!((ab.j_2) ((List) batchResult.d).get(resultIndex)).b.isEmpty()) {
                        hashSet.add(((ab.i_2) batchResult.b).d.get(resultIndex).a);
                    }
                }

                // Only the keys gathered above are passed to localViews.a.r before the view is
                // rebuilt from the request's keys.
                localViews.g(localViews.a.r(hashSet));
                return localStore.f.b(request.b());
        }
    }

    /**
     * A non-null result is passed to the UI thread as a kind-15 runnable. Null records a
     * TimeNotification with the current time and user id, then starts an ArenaTask for the
     * opponent's level.
     */
    @Override
    public void onResult(String opponentFound) {
        CombatActivity opponentCombatActivity = (CombatActivity) first;
        Combatant opponent = (Combatant) second;

        final Tyrant tyrantEncounter = CombatActivity.tyrantEncounter;

        if (opponentFound != null) {
            opponentCombatActivity.runOnUiThread(new DispatchRunnable(15, opponentCombatActivity, opponentFound));
        } else {
            String userNotification = MovePresets.getNotificationKey(opponentCombatActivity, opponent.getLevel());
            String accountId = GameState.getCurrentUserId();

            TimeNotification notification = new TimeNotification();
            notification.setTimestamp(new j9.o_2(new Date()));
            notification.setAccountId(accountId);

            // The Firestore write is started without waiting for it; its outcome goes only to the
            // two listeners, and the ArenaTask below starts right away.
            FirebaseFirestore.d()
                    .a(userNotification)
                    .d("TimeNotification")
                    .g(notification, d0_2.c)
                    .addOnSuccessListener(new SuccessListener(notification, 1))
                    .addOnFailureListener(new MoveAiRules(20));

            // Each key is derived from the activity and the opponent's level and is passed to the
            // ArenaTask in the order opponents, account, character.
            final String opponentsKey = MovePresets.buildPvpKey(opponentCombatActivity, opponent.getLevel());
            final String accountKey = app.presets.Skills.getAccountId(opponentCombatActivity);
            final String characterKey = app.presets.Skills.getCharacterId(opponentCombatActivity);

            new ArenaTask(opponentsKey, accountKey, characterKey, opponent, 1)
                    .run(new PvpStartCallback(opponentCombatActivity, 3));
        }
    }

    /**
     * Kind 8 wraps the result of v0_2.j in an already completed task; getResult throws if the
     * incoming task failed. Any other kind drops the key from the pending map and returns the
     * original task unchanged.
     */
    @Override
    public Object then(Task task) {
        switch (kind) {
            case 8:
                d4_2 callProvider = (d4_2) first;
                h1_2 method = (h1_2) second;
                return Tasks.forResult(((v0_2) task.getResult()).j(method, (wc.d_2) callProvider.d));
            default:
                u_2 pendingRequests = (u_2) first;
                String key = (String) second;

                // The removal locks on the pending-request object itself, so other code that
                // changes b must hold the same lock.
                synchronized (pendingRequests) {
                    pendingRequests.b.remove(key);
                }

                return task;
        }
    }
}
