/*
 * Turns a completed document read, or a failed one, into a ResultCallback call, with stage
 * choosing how the document is decoded. Stage 1 and any unlisted stage decode a PvpRecord and skip
 * a null callback. Stages 2 to 5 call the callback without a null check, and stages 2, 4 and 5
 * first switch its loading state off. ChainedSuccessListener creates instances with stages 1 and
 * 7.
 */
package pvp.clone;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.ActivityMessage;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.callbacks.ResultCallback;
import app.store.Document;
import crash.CrashReporter;

public final class ResultListener
        implements OnFailureListener,
                   OnSuccessListener {

    /**
     * On success this may be null only for stage 1 and the default stage; on failure both branches
     * check it.
     */
    public final ResultCallback callback;

// ------  Class attrs, cTor, IVs
    public final int stage;

    public ResultListener(
            ResultCallback callback,
            int stage) {
        this.stage = stage;
        this.callback = callback;
    }


/***********************************************************************************************************************
 ***********************************************************************************************************************
 ***********************************************************************************************************************
 ***** Method(s) of OnFailureListener
 ***********************************************************************************************************************
 **********************************************************************************************************************/

    @Override
    public void onFailure(Exception e) {
        // Both branches do the same work: print the trace and, only when a callback exists, report
        // the localized message and log the exception through CrashReporter. A null callback
        // therefore also means no crash report.
        switch (stage) {
            case 0:
                ResultCallback callback = this.callback;
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(e.getLocalizedMessage());
                    CrashReporter.getInstance().logException(e);
                }
                break;
            default:
                ResultCallback calback = this.callback;
                e.printStackTrace();
                if (calback != null) {
                    calback.onError(e.getLocalizedMessage());
                    CrashReporter.getInstance().logException(e);
                }
                break;
        }
    }


/***********************************************************************************************************************
 ***********************************************************************************************************************
 ***********************************************************************************************************************
 ***** Method(s) of OnSuccessListener
 ***********************************************************************************************************************
 **********************************************************************************************************************/

    @Override
    public void onSuccess(Object obj) {
        final ResultCallback callback = this.callback;
        Long missingVersion = null;
        // The cast needs the task to complete with a Document; a null result throws
        // NullPointerException at its first use below.
        Document documentSnapshot = (Document) obj;

        switch (stage) {
            case 1: {
                PvpRecord record = documentSnapshot.toObject(PvpRecord.class);
                if (callback != null) {
                    callback.onSuccess(record);
                }
                return;
            }
            case 2:
                callback.setLoading(false);
                callback.onSuccess((ActivityMessage) documentSnapshot.toObject(ActivityMessage.class));
                return;
            case 3:
                // Stage 3 is the one stage that checks existence; it reports null instead of
                // decoding a missing document.
                if (documentSnapshot.exists()) {
                    callback.onSuccess((PvpRecord) documentSnapshot.toObject(PvpRecord.class));
                } else {
                    callback.onSuccess(null);
                }
                return;
            case 4: {
                callback.setLoading(false);
                Number number = documentSnapshot.getValue(Number.class, "version");
                // missingVersion is null, so a document without "version" fails when it is unboxed.
                long version = number != null ? number.longValue() : missingVersion;
                // The Boolean is unboxed into a primitive, so a document without a "forced" field
                // throws NullPointerException here.
                boolean forced = documentSnapshot.getValue(Boolean.class, "forced");
                // The comparison is strict: version 344 reports true and 343 reports false.
                callback.onSuccess(version > 343L, forced);
                return;
            }
            case 5:
                callback.setLoading(false);
                callback.onSuccess((PvpRecord) documentSnapshot.toObject(PvpRecord.class));
                return;
            // Covers every stage outside 1 to 5, including the stage 7 that ChainedSuccessListener
            // passes.
            default: {
                PvpRecord record = documentSnapshot.toObject(PvpRecord.class);
                if (callback != null) {
                    callback.onSuccess(record);
                }
                return;
            }
        }
    }
}
