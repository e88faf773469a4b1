/*
 * Handles the result of a character query. On failure it logs the exception and shows a connection
 * error through the ResultCallback. On success it turns the first returned document into a Player
 * and rebuilds each item, charm, equipment and move collection through TalentLoader and
 * EnemyFactory. It then passes the player to onResult. An empty result or a null conversion is
 * reported with showError instead.
 */
package app.core;

import android.util.Log;

import app.arena.spawn.EnemyFactory;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import loader.TalentLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callbacks.ResultCallback;

import app.store.QueryResult;

public final class CharacterLoadCallback implements OnFailureListener, OnSuccessListener {
    /**
     * Passed to TalentLoader.copyItems for the inventory, mailbox and buyback lists; charms,
     * equipment and moves go through EnemyFactory instead.
     */
    public final TalentLoader helper;
    public final ResultCallback view;

    public CharacterLoadCallback(TalentLoader helper, ResultCallback view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();

        // The exception detail goes only to the log. The user always sees the same generic
        // connection message, whatever failed.
        String message = "!! Error during load: " + e.getLocalizedMessage();
        Log.i("DB_LOAD", message);
        this.view.showError("Please check your internet connection and try again.");
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the task yields a QueryResult; any other result type throws
        // ClassCastException here.
        QueryResult snapshot = (QueryResult) result;
        if (snapshot.getDocuments().size() == 0) {
            this.view.showError("Error 302 b - There was an error during loading the character. Please try again");
        } else {
            // Only the first document is used, so any extra matches are ignored.
            Player player = snapshot.getDocuments().get(0).toObject(Player.class);

            if (player == null) {
                Log.i("DB_LOAD", "   <--- Loaded: null");
                this.view.showError("Error 99 - Character not found.");
            } else {
                // Each collection is read, rebuilt into a new list, and then set back on the
                // player.
                player.setInventory(TalentLoader.copyItems(this.helper, player.getInventory()));
                player.setMailbox(TalentLoader.copyItems(this.helper, player.getMailbox()));
                player.setBuyback(TalentLoader.copyItems(this.helper, player.getBuyback()));
                ArrayList<Charm> charmse = player.getCharms();
                ArrayList<Charm> charms = new ArrayList<>();
                for (Charm charm : charmse) {
                    charms.add((Charm) EnemyFactory.copyItem(charm));
                }
                player.setCharms(charms);
                HashMap<String, Equipment> equipmente = player.getEquipment();
                HashMap<String, Equipment> equipment = new HashMap<>();
                // Keys are kept as they are; only each slot's Equipment value is replaced with the
                // result of copyItem.
                for (Map.Entry<String, Equipment> next : equipmente.entrySet()) {
                    Equipment equipmentItem = next.getValue();
                    equipment.put(next.getKey(), (Equipment) EnemyFactory.copyItem(equipmentItem));
                }
                player.setEquipment(equipment);
                ArrayList<CombatMove> skillse = player.getSkills();
                ArrayList<CombatMove> skills = new ArrayList<>();
                for (CombatMove move : skillse) {
                    skills.add(EnemyFactory.cloneMove(move));
                }
                player.setSkills(skills);
                // The bank also holds CombatMoves and is rebuilt exactly like the skills list.
                ArrayList<CombatMove> bucketse = player.getBank();
                ArrayList<CombatMove> buckets = new ArrayList<>();
                for (CombatMove move : bucketse) {
                    buckets.add(EnemyFactory.cloneMove(move));
                }
                player.setBank(buckets);
                Log.i("DB_LOAD", "   <--- Loaded: " + player.getSaveStateLog());
                // The callback gets the player only after every collection has been replaced.
                this.view.onResult(player);
            }
        }
    }
}
