/*
 * A ResultCallback whose behaviour is chosen by a stage number fixed at construction, with three
 * untyped slots (context, data, entity) whose meaning depends on that stage. Stages 0 and 1 add a
 * found record to the list held in context and start the next fetch through the RecordRepository
 * in entity. Stage 2 merges a fetched Tyrant with the current one, adds a damage record and
 * overwrites the stored tyrant document. Any other stage shows the tyrant view, rolls treasure by
 * the player's damage rank and adds it to the inventory.
 */
package app.callbacks2;

import android.util.Log;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.DamageRecord;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.ads.resolve.RaceCatalog;
import app.arena.ai.MoveAiRules;
import app.arena.spawn.EnemyFactory;
import app.duels.DispatchTask;
import app.hub.ExploreFragment;
import app.items.ItemCatalog2;
import app.loot.LootTable;
import app.callbacks.ResultCallback;
import app.arena.ui2.TyrantRecordView;
import util.Skills;
import app.ui.GameState;

import com.google.firebase.firestore.SetOptions;

public final class CombatResultHandler extends ResultCallback  {
    /**
     * Decides both the onResult branch and how the three Object fields are cast. Callers must pass
     * objects that match the stage, or the casts in onResult throw ClassCastException.
     */
    public final int stage;
    public final Object context;
    public final Object data;
    public final Object entity;

    /**
     * Shortcut for stage 2: context holds the current Tyrant, data holds the user id used as the
     * top-level collection, and entity holds the DamageRecord to add.
     */
    public CombatResultHandler(DamageRecord damageRecord, Tyrant tyrant, String userId) {
        this.stage = 2;
        this.context = tyrant;
        this.data = userId;
        this.entity = damageRecord;
    }

    /**
     * Only stages 2 and 3 report errors: stage 2 writes to the log and stage 3 goes through
     * Skills.logError with the fragment's host context. Errors in every other stage are dropped
     * silently.
     */
    @Override
    public void onError(String args) {
        switch (stage) {
            case 2 : {
                Log.i("TYRANT_", "Error 15: " + args);
                break;
            }
            case 3 : {
                Skills.logError(((ExploreFragment) entity).getHostContext(), "Loot Error-198", args);
                break;
            }
        }
    }

    @Override
    public void onResult(Object... args) {
        switch (stage) {
            case 0 : {
                // The rank listeners call onResult(null) when a collection is empty, which arrives
                // here as a null args array. Nothing is added then, but the chain still moves on
                // to the next adventure fetch.
                if (args != null) {
                    ((ArrayList) context).add((AdventureRecord) args[0]);
                }
                ((RecordRepository) entity).fetchAdventureRecords(RaceCatalog.createEchoingCavernsAdventure(((RecordRepository) entity).entity).getName(), new app.callbacks2.ResultCallback(this, 0));
                break;
            }
            // Works like stage 0 but for enemy records: a found EnemyRecord joins the list, then
            // the next enemy's records are requested with a handler of stage 4.
            case 1 : {
                if (args != null) {
                    ((ArrayList) context).add((EnemyRecord) args[0]);
                }
                ((RecordRepository) entity).fetchEnemyRecords(EnemyFactory.createShadewoodTerror(), new app.callbacks2.ResultCallback(this, 4));
                break;
            }
            case 2 : {
                // This stage reads args[0] directly, so it needs a non-null array. A null first
                // element means no stored tyrant was found, and nothing is written.
                Tyrant tyrant2 = (Tyrant) args[0];
                if (tyrant2 != null) {
                    Tyrant tyrant = (Tyrant) context;
                    // The fetched copy takes the in-memory enemy instance before the damage record
                    // is appended, so the object written below carries both.
                    tyrant2.setEnemyInstance(tyrant.getEnemyInstance());
                    String userId = (String) data;
                    DamageRecord found = (DamageRecord) entity;
                    tyrant2.addDamageRecord(found);
                    // The document id comes from the fetched tyrant, and SetOptions.OVERWRITE is
                    // used for the write. On success, DispatchTask(23, …) receives the damage
                    // record and the merged tyrant.
                    FirebaseFirestore.getInstance().collection(userId).document("tyrant_records").collection("tyrant_records_collection").document(tyrant2.getDocumentId()).set(tyrant2, SetOptions.OVERWRITE).addOnSuccessListener(new DispatchTask( 23, found, tyrant2)).addOnFailureListener(new MoveAiRules( 19));
                }
                break;
            }
            default : {
                // In this branch context is the TyrantRecordView, entity is the ExploreFragment
                // that owns the inventory, and data is the Tyrant whose loot is being handed out.
                TyrantRecordView ty = (TyrantRecordView) this.context;
                ExploreFragment itemInvFrag = (ExploreFragment) entity;
                Tyrant tyrant1 = (Tyrant) data;

                // The loot write went through: the loader shown while it ran gives way to the view.
                setLoading(false);
                ty.bind(GameState.character, tyrant1);
                // position is the player's index in the tyrant's damage records. Positions 0, 1
                // and 2 give 4, 3 and 2 treasure items; any other value gives 1.
                int position = tyrant1.getMyPlaceInDamageRecords(GameState.character);
                String enemy = tyrant1.getEnemy();
                Player player = GameState.character;
                ArrayList gainedSpellboons = AdventureBuffs.buffs;
                ArrayList lootTables = new ArrayList();
                LootTable lootTable = new LootTable();

                // The better the place in the damage records, the more treasures are rolled
                if (position == 0) {
                    for (int i = 0; i < 4; i++) {
                        // The treasure type depends on the tyrant's name, with the Aquaran tyrant
                        // and Galramar each mapped to their own treasure. For any other name the
                        // table gets no items, while count is still set.
                        if (enemy.equals(EnemyFactory.createAquaranTyrant().getName())) {
                            lootTable.addItem(ItemCatalog2.tyrantTreasure());
                        } else if (enemy.equals(EnemyFactory.createGalramarTheIslandDevourer().getName())) {
                            lootTable.addItem(ItemCatalog2.createTyrantTreasure());
                        }
                    }
                    lootTable.count = 4;
                } else if (position == 1) {
                    for (int i = 0; i < 3; i++) {
                        if (enemy.equals(EnemyFactory.createAquaranTyrant().getName())) {
                            lootTable.addItem(ItemCatalog2.tyrantTreasure());
                        } else if (enemy.equals(EnemyFactory.createGalramarTheIslandDevourer().getName())) {
                            lootTable.addItem(ItemCatalog2.createTyrantTreasure());
                        }
                    }
                    lootTable.count = 3;
                } else if (position == 2) {
                    for (int i = 0; i < 2; i++) {
                        if (enemy.equals(EnemyFactory.createAquaranTyrant().getName())) {
                            lootTable.addItem(ItemCatalog2.tyrantTreasure());
                        } else if (enemy.equals(EnemyFactory.createGalramarTheIslandDevourer().getName())) {
                            lootTable.addItem(ItemCatalog2.createTyrantTreasure());
                        }
                    }
                    lootTable.count = 2;
                } else {
                    if (enemy.equals(EnemyFactory.createAquaranTyrant().getName())) {
                        lootTable.addItem(ItemCatalog2.tyrantTreasure());
                    } else if (enemy.equals(EnemyFactory.createGalramarTheIslandDevourer().getName())) {
                        lootTable.addItem(ItemCatalog2.createTyrantTreasure());
                    }
                    lootTable.count = 1;
                }

                lootTables.add(lootTable);
                // rollDrops turns the one-table list into drops for the player, with null as its
                // second argument. The fragment stores the drops first and only then submits the
                // adventure result.
                itemInvFrag.addLootToInventory(EnemyFactory.rollDrops(player, null, lootTables));
                itemInvFrag.submitAdventureResult();

                // The death announcement is sent in the background, and only when the tyrant's
                // looted-characters list holds exactly one entry.
                if (tyrant1.getCharactersLooted().size() == 1) {
                    WebhookClient.sendInBackground(DiscordAnnouncements.createForTyrantDeadAnnouncement(tyrant1));
                }
                break;
            }
        }
    }

    /**
     * Only stage 3 toggles a view: loading shows the progress bar and hides the main container,
     * and ending it reverses both. Every other stage ignores loading changes.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (this.stage == 3) {
            View rootView = (TyrantRecordView) this.context;
            if (isLoading) {
                rootView.findViewById(R.id.tyrant_loader_pb).setVisibility(View.VISIBLE);
                View view = rootView.findViewById(R.id.tyrant_main_cont);
                view.setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.tyrant_loader_pb).setVisibility(View.GONE);
                View view = rootView.findViewById(R.id.tyrant_main_cont);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * General constructor. The argument order (entity, context, data, stage) differs from the
     * field order, and the stage decides how each slot is later cast.
     */
    public CombatResultHandler(Object entity, Object context, Object data, int stage) {
        this.stage = stage;
        this.entity = entity;
        this.context = context;
        this.data = data;
    }
}
