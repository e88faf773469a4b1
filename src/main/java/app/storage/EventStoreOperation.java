/*
 * Bundles three unrelated jobs behind four untyped fields, whose meaning depends on which
 * interface method is called. As a database function, it runs a stored SQL string and feeds the
 * cursor to a dispatch task. As a value consumer, it settles a task completion source with the
 * first result and hands later results to an executor. As a value supplier, it builds a local
 * write batch over a set of documents, saves the batch's overlays and returns the batch id with
 * the document views. Calling a method whose casts do not match the stored fields throws
 * ClassCastException.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.arena.spawn.EnemyFactory;
import app.callbacks2.EventDispatchTask;
import app.changes.Change;
import app.changes.ChangeBatch;
import app.changes.FieldChange;
import app.changes.FieldSet;
import app.changes.PatchChange;
import app.changes.WriteCondition;
import app.upload.Uploader;
import app.compat.ResultRunnable;
import tasks.TaskExecutor;
import app.exec.ValueConsumer;
import app.exec.ValueSupplier;
import app.flags.IntEnums;
import app.local.LocalDocuments;
import app.local.OverlayResolver;
import app.local.OverlayStore;
import app.local.OverlayedDoc;
import app.local.WriteOutcome;
import app.model.Doc;
import app.model.DocData;
import app.model.DocKey;
import app.model.FieldRef;
import app.model.MutableDoc;
import app.model.SnapshotTime;
import app.pvp.match.MatchConfig;
import app.outcome.TaskResult;
import app.skills.Timestamp;
import app.support2.WrapperHolder;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import messages.ValueMessage;

public final class EventStoreOperation implements DatabaseFunction, ValueConsumer, ValueSupplier {

    public final Object source;
    public final Object holder;
    public final Object flag;
    public final Object sink;

    public EventStoreOperation(Object source, Serializable flag, Object holder, Object sink) {this.source = source;this.flag = flag;this.holder = holder;this.sink = sink;
    }

    /**
     * The SQL runs with an empty argument array, so it must carry no ? placeholders. The cursor
     * goes to EventQueue.withCursor with a dispatch task built from the queue, count map and
     * wrapper, and that result is returned as a MatchConfig.
     */
    @Override
    public final Object apply(Object object) {
        EventQueue queue = (EventQueue)this.source;
        String sql = (String)this.flag;
        Map counts = (Map)this.holder;
        WrapperHolder wrapper = (WrapperHolder)this.sink;
        SQLiteDatabase input = (SQLiteDatabase)object;
        String[] data = new String[0];
        Cursor list = input.rawQuery(sql, data);
        EventDispatchTask state = new EventDispatchTask(queue, counts, wrapper, 5);
        return (MatchConfig)EventQueue.withCursor(list, state);
    }


    @Override
    public final void consume(Object value) {
        Uploader task = (Uploader)this.source;
        AtomicBoolean flag = (AtomicBoolean)this.flag;
        TaskCompletionSource source = (TaskCompletionSource)this.holder;
        TaskExecutor handler = (TaskExecutor)this.sink;
        TaskResult result = (TaskResult)value;
        // compareAndSet lets only the first caller settle the completion source, even when results
        // arrive on several threads. Every later result is wrapped in a ResultRunnable with the
        // uploader and run on the executor instead.
        if (flag.compareAndSet(false, true)) {
            EnemyFactory.assertCondition(!source.getTask().isComplete(), "Already fulfilled first user task");
            source.setResult(result);
        } else {
            ResultRunnable runnable = new ResultRunnable(17, task, result);
            handler.execute(runnable);
        }
    }

    @Override
    public final Object get() {
        LocalDocuments active = (LocalDocuments)this.source;
        Set targets = (Set)this.flag;
        List activeFuture = (List)this.holder;
        Timestamp times = (Timestamp)this.sink;
        // Remote documents are read for every target key. Keys whose document type matches 1 are
        // remembered, so that their batch change is later computed with no mask.
        Map results = active.remoteDocs.getAll(targets);
        HashSet local = new HashSet();

        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            MutableDoc doc = (MutableDoc)entry.getValue();
            if (IntEnums.same(doc.type, 1)) {
                DocKey id = (DocKey)entry.getKey();
                local.add(id);
            }
        }

        OverlayResolver resolver = active.overlayResolver;
        HashMap values = new HashMap();
        resolver.populateOverlays(values, results.keySet());
        HashMap overlay = resolver.computeViews(results, values, new HashSet());
        List list = new ArrayList();

        for (Change change : (List<Change>) activeFuture) {
            Doc document = ((OverlayedDoc) overlay.get(change.key)).document;
            // Transforms that give null locally add nothing, and the patch is only created on the
            // first non-null result. Example: if only the second of two transforms returns a
            // value, the patch and its mask hold just that field; if all give null, no base patch
            // is made.
            DocData patchData = null;

            for (FieldChange fieldChange : change.transforms) {
                FieldRef field = fieldChange.field;
                ValueMessage itemVal = ((MutableDoc) document).data.get(field);
                ValueMessage transformData = fieldChange.operation.applyLocal(itemVal);
                if (transformData != null) {
                    if (patchData == null) {
                        patchData = new DocData();
                    }
                    patchData.set(fieldChange.field, transformData);
                }
            }

            if (patchData != null) {
                FieldSet patchMask = DocData.extractMask(patchData.build().mapValue());
                // Each base patch carries a write condition built from null and true, and its mask
                // lists exactly the fields the patch writes.
                WriteCondition precondition = new WriteCondition(null, Boolean.TRUE);
                DocKey key = change.key;
                list.add(new PatchChange(key, patchData, patchMask, precondition));
            }
        }

        ChangeBatch batch = active.changeQueue.addBatch(times, list, activeFuture);
        HashMap overlays = new HashMap();

        // Every key the batch touches is replayed onto its view, starting from the view's current
        // mask. The resulting change becomes that key's new overlay, and keys with no change get
        // no overlay entry.
        for (DocKey key : batch.keys()) {
            MutableDoc doc = (MutableDoc) ((OverlayedDoc) overlay.get(key)).document;
            FieldSet mask = batch.applyTo(doc, ((OverlayedDoc) overlay.get(key)).mask);
            if (local.contains(key)) {
                mask = null;
            }

            Change docChange = Change.compute(doc, mask);
            if (docChange != null) {
                overlays.put(key, docChange);
            }

            if (IntEnums.same(doc.type, 1)) {
                doc.setReadTime(SnapshotTime.MIN);
            }
        }

        OverlayStore store = active.overlayStore;
        int batchId = batch.id;
        // Overlays are saved under the new batch id, and the same id goes into the outcome
        // together with the map of views.
        store.saveOverlays(batchId, overlays);
        return WriteOutcome.of(batchId, overlay);
    }
}
