/*
 * Converts a query result into a list of ActivityMessage objects for a ResultCallback, one per
 * document in query order, and reports a failure as the exception message. Both paths clear the
 * callback's loading state before reporting.
 */
package app.callbacks2;

import com.sollaro.duels.rpg.pvp.arena.model.util.ActivityMessage;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

import app.callbacks.ResultCallback;
import app.store.Document;
import app.store.QueryResult;

public final class CharacterListLoader implements OnFailureListener, OnSuccessListener {
    public final ResultCallback callback;

    public CharacterListLoader(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception e) {
        callback.setLoading(false);
        callback.onError(e.getMessage());
    }

    @Override
    public final void onSuccess(Object obj) {
        QueryResult result = (QueryResult) obj;
        callback.setLoading(false);

        // An empty query result still produces an onResult call, carrying an empty list rather
        // than null.
        ArrayList activityList = new ArrayList();
        ArrayList<Document> documents2 = result.getDocuments();
        for (Document it : documents2) {
            activityList.add((ActivityMessage) it.toObject(ActivityMessage.class));
        }

        callback.onResult(activityList);
    }
}
