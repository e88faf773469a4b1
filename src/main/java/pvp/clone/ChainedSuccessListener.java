/*
 * Starts a follow-up read of a document once a preceding task succeeds with no value, reading with
 * FirestoreSource.DEFAULT. The document goes to a ResultListener, which decodes a PvpRecord for
 * the callback. Stage 0 selects ResultListener stage 1, and any other stage selects 7, which
 * ResultListener handles in its default branch.
 */
package pvp.clone;

import com.google.android.gms.tasks.OnSuccessListener;

import app.callbacks.ResultCallback;
import com.google.firebase.firestore.DocumentReference;
import app.store.FirestoreSource;

public final class ChainedSuccessListener implements OnSuccessListener {

    public final int stage;

    public final DocumentReference task;
    public final  ResultCallback listener;

    public ChainedSuccessListener(
            DocumentReference task,
            ResultCallback callback,
            int stage) {
        this.stage = stage;
        this.task = task;
        this.listener = callback;
    }

    // Reads the document once the preceding task has completed.
    @Override
    public void onSuccess(Object obj) {
        FirestoreSource source = FirestoreSource.DEFAULT;
        DocumentReference task = this.task;
        final ResultCallback listener = this.listener;
        Void unused = (Void) obj;

        switch (stage) {
            case 0:
                task.get(source).addOnSuccessListener(new ResultListener(listener, 1));
                break;
            default:
                task.get(source).addOnSuccessListener(new ResultListener(listener, 7));
                break;
        }
    }
}
