/*
 * Chooses an opponent clone from a query result of PvpMatch documents and reports it, or null,
 * through the callback. Each document is decoded once. A clone past the age limit goes to a mode-0
 * CloneFetcher, and a fresh one goes to the candidate list and to per-class buckets. The player's
 * active quests then give the class names whose daily PvP objectives are still unmet today. After
 * shuffling, a random decoded clone is pre-selected, then replaced by a fresh clone of the first
 * needed class that has any match.
 */
package pvp.clone;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpMatch;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.quest2.Quest2;
import app.skills.MovePresets;
import app.util.AppHelpers;
import app.callbacks.ResultCallback;
import app.store.Document;
import app.store.QueryResult;
import combat.DamageCalculator;
import state.RoomTaskState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class CloneSelectionListener implements OnSuccessListener, OnFailureListener {

// ------  Class attrs, cTor, IVs
    public final RoomTaskState dataSource;

    public final ResultCallback callback;

    /**
     * The player and the combatant are cast to Player and Combatant, so the state must hold those
     * types; the context is cast to Context for the collection name.
     */
    public CloneSelectionListener(RoomTaskState roomDataSource, ResultCallback callback) {
        this.dataSource = roomDataSource;
        this.callback = callback;
    }


/***********************************************************************************************************************
 ***********************************************************************************************************************
 ***********************************************************************************************************************
 ***** Method(s) of OnSuccessListener
 ***********************************************************************************************************************
 **********************************************************************************************************************/

    @Override
    public void onSuccess(Object queryResult) {
        QueryResult queryResult2 = (QueryResult) queryResult;

        PvpMatch clone = null;
        if (queryResult2.getDocuments().size() > 0) {

            // arrayList holds only fresh clones and is the pool searched for quest classes.
            // arrayList2 holds every decoded clone, expired ones included, and supplies the random
            // pre-selection.
            ArrayList<PvpMatch> arrayList = new ArrayList();
            ArrayList<PvpMatch> arrayList2 = new ArrayList();

            Player playerSelf = (Player) dataSource.player;

            // Buckets are keyed by the eight class names below; they are filled and logged but not
            // read by the selection.
            HashMap concurrentHashMap = new HashMap();

            ArrayList<PvpMatch> arrayListWar2 = new ArrayList();
            concurrentHashMap.put("Warrior", arrayListWar2);
            ArrayList<PvpMatch> arrayListAssassin = new ArrayList();
            concurrentHashMap.put("Assassin", arrayListAssassin);
            ArrayList<PvpMatch> arrayListHunter = new ArrayList();
            concurrentHashMap.put("Hunter", arrayListHunter);
            ArrayList<PvpMatch> arrayListElementalist = new ArrayList();
            concurrentHashMap.put("Elementalist", arrayListElementalist);
            ArrayList<PvpMatch> arrayListOccultist = new ArrayList();
            concurrentHashMap.put("Occultist", arrayListOccultist);
            ArrayList<PvpMatch> arrayListShaman = new ArrayList();
            concurrentHashMap.put("Shaman", arrayListShaman);
            ArrayList<PvpMatch> arrayListPaladin = new ArrayList();
            concurrentHashMap.put("Paladin", arrayListPaladin);
            ArrayList<PvpMatch> arrayListPriest = new ArrayList();
            concurrentHashMap.put("Priest", arrayListPriest);


            for ( Document documentSnapshot : queryResult2.getDocuments()) {

                // 2592000000 ms is 30 × 24 × 60 × 60 × 1000. A clone stamped at time T expires
                // once the cached server time passes T + 2592000000, so a clone exactly 30 days
                // old is still kept.
                PvpMatch pvpMatchToCheckIfElapsed = documentSnapshot.toObject(PvpMatch.class);

                // Clones older than 30 days are deleted
                if (pvpMatchToCheckIfElapsed.getTimestamp().c().getTime() + 2592000000L < ServerTime.getCachedServerTime()) {
                    //SHOULD BE ELAPSED
                    Log.i("CLONE_",
                    "Found a clone but it is old... Should be E-X-T-E-R-M-I-N-A-T-E-D: " +
                                        pvpMatchToCheckIfElapsed.getPvpChara().getName() +
                                        " - " +
                                        pvpMatchToCheckIfElapsed.getTimestamp().c()
                               );

                    // The collection name is derived from the context and the current combatant's
                    // level through MovePresets; the expired clone itself supplies the document
                    // id.
                    CloneFetcher cloneFetcher = new CloneFetcher(
                            MovePresets.getCloneKeyLetterForPlayer((Context) dataSource.context, ((Combatant) dataSource.combatant).getLevel()),
                            pvpMatchToCheckIfElapsed,
                            0
                    );
                    // A null callback works here only because mode 0 reports through
                    // CallbackListener, which checks for null. The outcome is not awaited and does
                    // not affect this selection.
                    cloneFetcher.fetch(null);

                } else {
                    Log.i("CLONE_",
                            "Found a clone: " +
                                    pvpMatchToCheckIfElapsed.getPvpChara().getName() +
                                    ", level: " +
                                    pvpMatchToCheckIfElapsed.getPvpChara().getLevel() +
                                    ", [" +
                                    pvpMatchToCheckIfElapsed.getPvpChara().getClazzFirst() + " - " + pvpMatchToCheckIfElapsed.getPvpChara().getClazzSecond() +
                                    "]" +
                                    " adding to possible clones!"
                    );
                    // getClazzFirst, and getClazzSecond when not null, must name one of the eight
                    // keys. For any other name, get returns null and add throws
                    // NullPointerException, which ends onSuccess without a callback.
                    arrayList.add(pvpMatchToCheckIfElapsed);
                    ((ArrayList) concurrentHashMap.get(pvpMatchToCheckIfElapsed.getPvpChara().getClazzFirst())).add(pvpMatchToCheckIfElapsed);
                    if (pvpMatchToCheckIfElapsed.getPvpChara().getClazzSecond() != null) {
                        ((ArrayList) concurrentHashMap.get(pvpMatchToCheckIfElapsed.getPvpChara().getClazzSecond())).add(pvpMatchToCheckIfElapsed);
                    }
                }

                // Runs for expired and fresh clones alike, so arrayList2 ends up the same size as
                // the query result.
                arrayList2.add(pvpMatchToCheckIfElapsed);
            }

            int i2;

            // Shuffling makes get(0) below a random pick, and makes the quest match a random one
            // among clones of the wanted class.
            Collections.shuffle(arrayList);
            Collections.shuffle(arrayList2);

            Log.i("CLONE_", "Clazz map state: " + concurrentHashMap.toString());

            ArrayList<String> arrayList3 = new ArrayList();
            // Builds arrayList3, the distinct class names still needed today. Each daily objective
            // is a pair of class name and target count, checked against the player's progress for
            // the current day.
            ArrayList<Quest2> activeQuests = DamageCalculator.getActiveQuests(playerSelf);
            for (i2 = 0; i2 < activeQuests.size(); i2++) {
                ArrayList<Pair<String, Integer>> arrayList4 = activeQuests.get(i2).dailyObjectives;
                for (int i3 = 0; i3 < arrayList4.size(); i3++) {
                    Pair<String, Integer> pair = arrayList4.get(i3);
                    Log.i("CLONE_", ((Player) dataSource.player).getName() + "'s PVP quest objective: " + pair.first + ", x" + pair.second);
                    // Progress is kept per day under the current day number as a string key. A
                    // missing day map or a missing class entry counts as not yet started.
                    HashMap hashMap = (HashMap) ((Player) dataSource.player).getPvpDailyQuestObjectives().get(AppHelpers.getCurrentDay() + "");

                    if (hashMap == null || !hashMap.containsKey(pair.first)) {
                        Log.i("CLONE_", " - - - - >Ez a class kell(het) még: " + pair.first + " ha van ilyen quest...");
                    } else if (((Integer) hashMap.get(pair.first)).intValue() >= pair.second.intValue()) {
                        Log.i("CLONE_", " - -> EBBŐL(! többiből nem biztos) a questből, ez a class nem kell, mert eleget legyőztem ma: " + pair.first + ", ennyit: " + pair.second);
                        continue;
                    } else {
                        Log.i("CLONE_", " - -> EBBŐL(! többiből nem biztos) a questből, ez a class kell, mert még nem győztem le eleget ma: " + pair.first + ", ennyit: " + pair.second);
                    }

                    // Keeps arrayList3 free of duplicates when several quests name the same class.
                    if (arrayList3.contains(pair.first)) {

                    } else {
                        Log.i("CLONE_", " - > Ez a class kell még: " + pair.first + ", mert van ilyen quest!");
                        arrayList3.add(pair.first);
                    }
                }
            }

            // The random order decides which needed class is tried first when several are needed.
            Collections.shuffle(arrayList3);

            // The pre-selection remains the answer when no class is needed or no fresh clone
            // carries a needed class.
            if (arrayList2.size() > 0) {
                clone = arrayList2.get(0);
                Log.i("CLONE_", "Pre-selecting a random clone (this can be overriden): " + clone.getPvpChara().toString());
            } else {
                clone = null;
                Log.i("CLONE_", "No clones, cannot pre-select any.");
            }

            if (arrayList3.size() == 0) {
                Log.i("CLONE_", ((Player) dataSource.player).getName() + "'s PVP quest objective class needed: NONE! (All quests done with wanted clazzes!)");
            } else {
                Log.i("CLONE_", ((Player) dataSource.player).getName() + "'s PVP quest objective class' needed: " + arrayList3);
                Iterator it = arrayList3.iterator();
                int i4 = 0;
                // i4 becomes 1 at the first match and ends the outer loop. Example: with needed
                // classes [Priest, Shaman], no fresh Priest and one clone whose second class is
                // Shaman, that clone is returned.
                while (it.hasNext() && i4 == 0) {
                    String str4 = (String) it.next();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        PvpMatch clone2 = (PvpMatch) it2.next();
                        if (clone2.getPvpChara().getClazzFirst().equals(str4)) {
                            Log.i("CLONE_", "And we just found a " + str4 + ": " + clone2.getPvpChara().toString());
                        } else if (clone2.getPvpChara().getClazzSecond() == null || !clone2.getPvpChara().getClazzSecond().equals(str4)) {
                            continue;
                        } else {
                            Log.i("CLONE_", "And we just found a " + str4 + ": " + clone2.getPvpChara().toString());
                        }
                        clone = clone2;
                        i4 = 1;
                        break;
                    }
                }
            }

            if (clone != null) {


                Log.i("CLONE_", "Returning clone: " + clone.getPvpChara().toString());
                ResultCallback callback = this.callback;
                callback.onSuccess(clone);
                return;
            }
            Log.i("CLONE_", "Returning null clone!");
            ResultCallback callback2 = this.callback;
            callback2.onSuccess(null);
            return;
        }
        // Reached only when the query returned no documents.
        Log.i("CLONE_", "Not a single clone on server!");
        ResultCallback callback3 = this.callback;
        callback3.onSuccess(null);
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
        ResultCallback callback = this.callback;
        callback.onError("Error 3047 - " + e);
    }
}
