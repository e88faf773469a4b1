/*
 * Finds one clone in a query result by document id and reports it, or null, to the callback. The
 * id to match comes from the clone held by the owning CloneFetcher. A failure is printed and
 * reported as error text that starts with a fixed code prefix.
 */
package pvp.clone;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpMatch;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.callbacks.ResultCallback;
import app.store.Document;
import app.store.QueryResult;
import app.combat.ui.CloneMatchCallback;

public final class CloneLookupListener implements OnFailureListener, OnSuccessListener {

// ------  Class attrs, cTor, IVs

    public final CloneFetcher parent;


    /**
     * Both methods use this callback without a null check, so a null callback throws
     * NullPointerException when the query completes.
     */
    public final ResultCallback callback;

    public CloneLookupListener(CloneFetcher parent, CloneMatchCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }


/***********************************************************************************************************************
 ***********************************************************************************************************************
 ***********************************************************************************************************************
 ***** Method(s) of OnSuccessListener
 ***********************************************************************************************************************
 **********************************************************************************************************************/

    @Override
    public void onSuccess(Object obj) {
        QueryResult queryResult = (QueryResult) obj;

        PvpMatch cloneFound = null;
        // Only the first document whose id equals the clone's id is decoded: with ids a, b, c and
        // a clone id of b, b is returned and c is never read. An empty result and a result with no
        // match both report null, so the two onSuccess calls behave the same.
        if (queryResult.getDocuments().size() > 0) {
            for (Document documentSnapshot : queryResult.getDocuments()) {

                if (documentSnapshot.getId().equals(this.parent.clone.getDocumentId())) {
                    cloneFound = documentSnapshot.toObject(PvpMatch.class);
                    break;
                }
            }

            callback.onSuccess(cloneFound);
            return;
        }
        callback.onSuccess(cloneFound);
    }

/***********************************************************************************************************************
 ***********************************************************************************************************************
 ***********************************************************************************************************************
 ***** Method(s) of OnFailureListener
 ***********************************************************************************************************************
 **********************************************************************************************************************/

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        callback.onError("Error 6737 - " + e);
    }
}
