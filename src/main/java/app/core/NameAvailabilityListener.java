/*
 * Handles the outcome of a name-availability query task. On success it reports true to the view
 * when the query returned no documents and false otherwise. On failure it prints and records the
 * exception, then shows a connection error message. Both paths end by clearing the view's loading
 * state, so a caller that set loading before the query sees it reset either way.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.flow.TaskCallback;

import app.callbacks.ResultCallback;

import app.store.QueryResult;

import crash.CrashReporter;

public final class NameAvailabilityListener implements OnSuccessListener, OnFailureListener {
    public final ResultCallback view;

    public NameAvailabilityListener(TaskCallback view) {
        this.view = view;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        CrashReporter.getInstance().recordException(e);
        view.onError("There was an error during name availability checking. Check your internet connection.");
        view.setLoading(false);
    }

    @Override
    public final void onSuccess(Object o) {
        if(((QueryResult) o).result.snapshot.documents.size() > 0)
        // a matching document means the name is already taken
        {
            view.onResult(false);
        } else {
            view.onResult(true);
        }
        view.setLoading(false);
    }
}
