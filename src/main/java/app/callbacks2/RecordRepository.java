/*
 * Fetches ranked adventure and enemy records for one player from the user's Firestore collection,
 * reading from the server in both fetch methods. loadRecords starts a chain: its first fetch
 * reports to a CombatResultHandler in stage 0 or 1 that holds a shared list, and that handler
 * triggers the next fetch itself. Each fetch sends its result through a rank listener in
 * single-record mode and sends failures to an ArenaCallback.
 */
package app.callbacks2;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.ads.resolve.RaceCatalog;
import app.library.ArenaCallback;
import app.arena.spawn.EnemyFactory;
import app.callbacks.ResultCallback;

import app.store.FirestoreSource;

public final class RecordRepository {

    public final int mode;
    public final String userId;
    /**
     * Passed to RaceCatalog to build adventure names, both here and in the stage 0 handler, which
     * reads it back from this repository.
     */
    public final Player entity;

    public RecordRepository(int mode, Player entity, String userId) {
        this.mode = mode;
        this.userId = userId;
        this.entity = entity;
    }

    public final void loadRecords(ResultCallback callback) {
        switch (mode) {
            case 0:

                ArrayList<AdventureRecord> arrayList = new ArrayList<>();
                // The empty list is shared with the handler, which appends each record found; the
                // outer callback travels in the handler's data slot.
                fetchAdventureRecords(RaceCatalog.createScorchwindMawAdventure(entity).getName(), new CombatResultHandler(this, arrayList, callback, 0));
                break;

            default:

                ArrayList<EnemyRecord> list2 = new ArrayList<>();
                fetchEnemyRecords(EnemyFactory.createWolfPack(), new CombatResultHandler(this, list2, callback,1));
                break;

        }
    }

    public final void fetchAdventureRecords(String adventureName, ResultCallback result) {
        // The collection id is the adventure name lower-cased, with spaces as underscores, plus a
        // fixed suffix: an adventure named 'Dark Hall' gives
        // 'dark_hall_adventure_records_collection'. Mode 0 makes the rank listener return only the
        // first sorted record.
        FirebaseFirestore.getInstance().collection(userId).document("adventure_records")
                .collection(adventureName.toLowerCase().replace(" ", "_") + "_adventure_records_collection").get(FirestoreSource.SERVER).addOnSuccessListener(new AdventureRecordRankListener(result, 0)).addOnFailureListener(new ArenaCallback(this, 28));
    }

    public final void fetchEnemyRecords(Combatant enemy, ResultCallback result) {

        String enemyName = enemy.getName();

        // Builds the enemy collection id the same way from the combatant's name, and also asks the
        // rank listener for a single record.
        FirebaseFirestore.getInstance().collection(userId).document("enemy_records").collection(enemyName.toLowerCase().replace(" ", "_") + "_enemy_records_collection").get(FirestoreSource.SERVER).addOnSuccessListener(new EnemyRecordRankListener(result, 0)).addOnFailureListener(new ArenaCallback(this, 29));
    }
}
