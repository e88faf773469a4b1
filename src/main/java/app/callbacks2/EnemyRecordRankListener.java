/*
 * Ranks stored enemy records from a query result for a ResultCallback. onSuccess passes the query
 * result to rank. rank maps each document to an EnemyRecord and sorts the list with
 * AiPointsComparator(7). It then reports either the first record alone when mode is 0, or the
 * leading records, up to three, as a list for any other mode. A query with no documents produces
 * onResult(null) in both modes.
 */
package app.callbacks2;

import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Collections;

import app.callbacks.ResultCallback;
import sorting.AiPointsComparator;
import app.store.Document;
import app.store.QueryResult;

public final class EnemyRecordRankListener implements OnSuccessListener {

    /**
     * 0 delivers a single record and any other value a list of up to three; RecordRepository
     * passes 0.
     */
    public final int mode;
    public final ResultCallback callback;

    public EnemyRecordRankListener(ResultCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    public final void rank(final QueryResult result) {
        switch (mode) {
            case 0:

                if (result.getDocuments().size() > 0) {


                    ArrayList<EnemyRecord> records = new ArrayList<>();
                    for (Document doc : result.getDocuments()) {
                        records.add(doc.toObject(EnemyRecord.class));
                    }
                    if (records.size() > 0) {
                        // The comparator is built with 7, where the adventure listener uses 2. The
                        // element at index 0 after sorting is what the caller receives.
                        Collections.sort(records, new AiPointsComparator(7));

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



                    ArrayList<EnemyRecord> records2 = new ArrayList<>();
                    for (Document doc2 : result.getDocuments()) {
                        records2.add(doc2.toObject(EnemyRecord.class));
                    }
                    if (records2.size() > 0) {
                        Collections.sort(records2, new AiPointsComparator(7));

                        ArrayList currentRankedEnemyRecordsList = new ArrayList();


                        // The branches copy the first 1, 2 or 3 sorted elements. A list of 10
                        // records yields elements 0 to 2, and a list of 2 yields both.
                        if (records2.size() == 1) {


                            int count = 0;
                            for (int i = count; i < 1; i++) {
                                EnemyRecord enemyRecord = records2.get(i);

                                currentRankedEnemyRecordsList.add(enemyRecord);

                            }


                        } else if (records2.size() == 2) {


                            int count = 0;
                            for (int i = count; i < 2; i++) {
                                EnemyRecord enemyRecord = records2.get(i);
                                currentRankedEnemyRecordsList.add(enemyRecord);

                            }


                        } else {
                            int count = 0;
                            for (int i = count; i < 3; i++) {
                                EnemyRecord enemyRecord = records2.get(i);
                                currentRankedEnemyRecordsList.add(enemyRecord);

                            }
                        }

                        // The list is raw-typed, so the receiving callback has to cast its
                        // elements back to EnemyRecord.
                        callback.onResult(currentRankedEnemyRecordsList);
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
     * Both cases call rank in the same way, because the choice of mode happens inside rank. A task
     * result that is not a QueryResult throws ClassCastException at the cast.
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
