/*
 * Turns a query result of stored adventure records into a ranked answer for a ResultCallback.
 * onSuccess receives the query result and hands it to rank. rank converts each document to an
 * AdventureRecord and sorts the list with AiPointsComparator(2). It then reports either the first
 * record alone (mode 0) or the leading records, at most three, as a list (any other mode). A query
 * with no documents is reported as onResult(null) in both modes, not as an empty list or an error.
 */
package app.callbacks2;

import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Collections;

import app.callbacks.ResultCallback;
import sorting.AiPointsComparator;
import app.store.Document;
import app.store.QueryResult;

public final class AdventureRecordRankListener implements OnSuccessListener {

    /**
     * Selects the output shape: 0 delivers one AdventureRecord, any other value delivers a list of
     * at most three records.
     */
    public final int mode;
    public final ResultCallback callback;

    public AdventureRecordRankListener(ResultCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    public final void rank(final QueryResult result) {
        switch (mode) {
            case 0:

                if (result.getDocuments().size() > 0) {


                    ArrayList<AdventureRecord> records = new ArrayList<>();
                    for (Document doc : result.getDocuments()) {
                        records.add(doc.toObject(AdventureRecord.class));
                    }
                    if (records.size() > 0) {
                        // After sorting, index 0 is whichever record the comparator orders first;
                        // only that element goes back to the caller.
                        Collections.sort(records, new AiPointsComparator(2));

                        callback.onResult(records.get(0));
                    } else {
                        callback.onResult(null);
                    }


                } else {
                    callback.onResult(null);
                }

                break;

            default:
                if (result.getDocuments().size() > 0) {

                    ArrayList<AdventureRecord> records2 = new ArrayList<>();
                    for (Document doc2 : result.getDocuments()) {
                        records2.add(doc2.toObject(AdventureRecord.class));
                    }
                    if (records2.size() > 0) {
                        Collections.sort(records2, new AiPointsComparator(2));

                        ArrayList currentRankedAdventureRecordsList = new ArrayList();


                        // The three branches copy the first min(size, 3) sorted records. For
                        // example, 5 records give indices 0, 1 and 2, and 2 records give indices 0
                        // and 1, so get never runs past the end.
                        if (records2.size() == 1) {


                            int count = 0;
                            for (int i = count; i < 1; i++) {
                                AdventureRecord adventureRecord = records2.get(i);

                                currentRankedAdventureRecordsList.add(adventureRecord);

                            }


                        } else if (records2.size() == 2) {


                            int count = 0;
                            for (int i = count; i < 2; i++) {
                                AdventureRecord adventureRecord = records2.get(i);
                                currentRankedAdventureRecordsList.add(adventureRecord);

                            }


                        } else {
                            int count = 0;
                            for (int i = count; i < 3; i++) {
                                AdventureRecord adventureRecord = records2.get(i);
                                currentRankedAdventureRecordsList.add(adventureRecord);

                            }
                        }

                        callback.onResult(currentRankedAdventureRecordsList);
                    } else {
                        callback.onResult(null);
                    }
                } else {
                    callback.onResult(null);
                }


                break;

        }


    }

    /**
     * Both cases make the same call, and the mode only matters inside rank. The cast assumes the
     * task produced a QueryResult; any other result type throws ClassCastException.
     */
    @Override
    public void onSuccess(Object o) {
        switch (mode) {
            case 0:

                rank((QueryResult) o);
                break;
            default:

                rank((QueryResult) o);
                break;
        }
    }
}
