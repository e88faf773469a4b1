/*
 * Drives the overworld exploration tab. It builds a 100-cell map, ten cells per row, filled with
 * NPCs, enemies, shops, collectibles and adventure links, hands it to a CartographyView, and
 * applies the results of the combat and adventure screens it starts. Nearly every path reads the
 * static GameState.character, so when that is null a TalentLoader is started instead of
 * populateCartography. startCombat leaves the enemy in pendingEnemy and in CombatActivity statics,
 * then launches request code 100. onActivityResult then grants XP, loot, stage progress and
 * reputation and rebinds the affected cells, while code 102 rewards adventures and rebuilds the
 * map.
 */
package app.hub;

import regions.MainScreen;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.GameContentFactory;

import adventure.BaseArenaFragment;

import app.ads.resolve.RaceCatalog;
import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.arena.util.DialogQueue;
import app.arena.util.SoundEffects;
import app.callbacks2.ListenerHub;
import app.callbacks2.RecordCallback;
import app.callbacks2.RecordLoader;
import app.core.SwitchingHandler;
import loader.TalentLoader;
import app.dialog.CombatDialog;
import app.hub.CombatDialogListener;
import app.dialog.EntityStatDialog;
import app.hub.EnemyDialogListener;
import app.dialog.MapEnemyDialog;
import app.hub.NpcDialogListener;
import app.hub.ReputationDialogListener;
import app.hub.ShopDialogListener;
import app.hub.SkillDialogListener;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.npc.DamageCalculator;
import prefs.PreferenceStore;
import app.quest2.Quest;
import app.quest2.Quest2;
import world.Region;
import app.task.ScrollRunnable;
import session.FirestoreSession;
import app.skills.MovePresets;
import app.ui.GameState;
import app.util.AppHelpers;
import work.Worker;

import app.arena.ui2.AdventureWrapper;
import app.arena.ui2.FishingWrapper;
import app.arena.ui2.ItemWrapper;
import app.arena.ui2.QuestGiver;
import app.arena.ui2.ResurrectionManager;
import app.arena.ui2.RegionView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.cart.CartographyView;
import com.sollaro.duels.rpg.pvp.arena.gui.cart.RepuChangeView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import util.Skills;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Overworld exploration tab showing the region map, NPCs, shops, adventures, and map events.
 */
public class ExploreFragment extends BaseArenaFragment implements View.OnClickListener, MainScreen,
        NpcDialogListener, EnemyDialogListener, ShopDialogListener, ReputationDialogListener, SkillDialogListener, CombatDialogListener {

    /**
     * Receives reputation deltas in showReputationChange; it is made visible only when
     * addRepuChanges reports true, and the runnable in hideRepuRunnable is then scheduled
     * alongside it.
     */
    public RepuChangeView repuChangeView;

    /**
     * Starts true and onPause sets it back to true.
     */
    public boolean paused = true;

    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * constructed the fragment; showReputationChange uses it for its delayed runnable.
     */
    public final Handler handler = new Handler();
    /**
     * Holds the last runnable posted by showReputationChange, so a newer change can remove it
     * before posting its own; null until the first accepted change.
     */
    public ScrollRunnable hideRepuRunnable;

    /** Lets the first-meeting dialog open only once. */
    public boolean firstDialogPending = true;

    public static final int ZERO_CODE = 0;

    /**
     * Bound in onCreateView from R.id.cart_view. populateCartography fills its gameState and
     * regionDataList, and the neighbour rebinding after a won fight indexes its regionViews by
     * cell number.
     */
    public CartographyView cartographyView;

    /**
     * The region view that onActivityResult, setEnemyHostile and advanceEnemyMode rebind after a
     * change; those paths dereference it without a check, so it must be set before any of them
     * run.
     */
    public RegionView mapState;

    /**
     * Set by startCombat just before the combat screen opens and read when request code 100
     * returns, to decide murder, daily-kill and record handling; cleared afterwards so a later
     * result starts fresh.
     */
    public QuestGiver pendingEnemy;

    /**
     * Stopped in onDestroy when it is non-null.
     */
    public FirestoreSession updateTask;

    /**
     * Both views are bound before any map work, because populateCartography writes into
     * cartographyView. When GameState.character is still null the map cannot be built, since
     * populateCartography reads the character throughout. A TalentLoader for the stored account id
     * and token is then started with ActionCallback code 1; otherwise the map is filled at once.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.fragment_explore, container, false);

        this.cartographyView = layout.findViewById(R.id.cart_view);
        this.repuChangeView = layout.findViewById(R.id.repu_change_view);

        if (GameState.character == null) {
            new TalentLoader(Skills.getAccountId(getActivityContext()), Skills.getAccountToken(getActivityContext())).load(new ActionCallback(this, 1));
        } else {
            populateCartography();
        }

        return layout;
    }

    @Override
    public final void onDestroy()  {
        super.onDestroy();
        if (updateTask != null) {
            updateTask.stop();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Handles the two screens this fragment starts: code 100 is the combat screen launched by
     * startCombat and code 102 the adventure screen. Any other code only reaches the super call.
     */
    @Override
    public final void onActivityResult(int pRequestCode, int result, Intent pDataIntent)
    {
        super.onActivityResult(pRequestCode, result, pDataIntent);
        if (pRequestCode == 100) {

            // win stays false for a null intent, so the later reads of pDataIntent inside the win
            // branch never see a null.
            boolean win = pDataIntent != null && pDataIntent.getBooleanExtra("win", false);
            // When the fight began through startCombat, this static holds pendingEnemy.enemyType,
            // so enemy and pendingEnemy describe the same combatant here.
            Combatant enemy = CombatActivity.preparedEnemy;
            if (win) {

                // Only givers flagged interactable are recorded as murdered; the plain ogryn,
                // bandit, yeti and rotate-wood enemies built in populateCartography set
                // isInteractable to false and are skipped.
                if (pendingEnemy != null && pendingEnemy.isInteractable) {
                    GameState.character.addMurderedNPC(enemy.getName());
                }

                // Cooldown enemies such as the yeti in cell 7 log the kill under the ServerTime
                // day key; startCombat consults isReady before letting the player fight that enemy
                // again.
                if (pendingEnemy != null && pendingEnemy.hasCooldown) {
                    GameState.character.addDailyEnemyKilledOnMap(pendingEnemy.enemyType.getName(), ServerTime.getDayKey());
                }
                // Record loading runs only for givers with a pvpMove, which the hand-built ogryn,
                // bandit, yeti and rotate-wood givers in populateCartography each receive from
                // Skills.createDefaultEnemyMove.
                if (pendingEnemy != null && pendingEnemy.pvpMove != null) {

                    Combatant mapEnemy = pendingEnemy.enemyType;

                    int enemyStage;

                    // An enemy name with no stored stage counts as stage 1: a first kill passes 1
                    // to RecordCallback, while a stored 3 passes 3.
                    if (GameState.character.getMapEnemyStages().containsKey(mapEnemy.getName())) {
                        enemyStage = GameState.character.getMapEnemyStages().get(mapEnemy.getName());
                    } else {
                        enemyStage = 1;
                    }

                    String playerAdventureFirebaseUid = MovePresets.globalVariableKey(getActivityContext());

                    Player player = GameState.character;

                    // This callback uses code 0, unlike code 1 in onCreateView and codes 4 and 5
                    // in the adventure branch; it is handed on to RecordCallback together with the
                    // stage.
                    ActionCallback next = new ActionCallback(this, 0);

                    Log.i("ENEMY_RECORD_", "----------- starting logic");

                    // The loader is keyed by the value from MovePresets.globalVariableKey and the
                    // enemy's name; its last argument is 1 here and 0 in the adventure branch.
                    RecordLoader adventureLoader = new RecordLoader(playerAdventureFirebaseUid, mapEnemy.getName(), GameState.character, 1);
                    adventureLoader.loadRecords(new RecordCallback(playerAdventureFirebaseUid, player, mapEnemy, enemyStage, next, 1));
                }

                // playerXp holds the character's level. XP is granted only below level 25, so at
                // 25 or above the xp extra is never read.
                int playerXp = GameState.character.getLevel();
                if (playerXp < 25) {
                    // The gained amount comes from the xp extra of the result intent, or 0 if the
                    // extra is absent.
                    int xpStr = pDataIntent.getIntExtra("xp", 0);
                    // The flag returned by increaseXp picks the path. When true, CombatDialog is
                    // shown, a max-level announcement is posted through WebhookClient and the
                    // level-up is logged with source explore. Otherwise only the gained amount is
                    // shown through EnemyFactory.showXpGained.
                    boolean maxLvl = GameState.character.increaseXp(xpStr);
                    if (maxLvl) {
                        new CombatDialog(getMainActivity(),  GameState.character).show();
                        WebhookClient.post(DiscordAnnouncements.createForPlayerMaxLevelAnnouncement( GameState.character));
                        AppHelpers.logLevelUp(getMainActivity(), GameState.character, "explore");

                    } else {
                        EnemyFactory.showXpGained(getMainActivity(), xpStr);
                    }
                }

                // Loot is rolled for the character, and every item is queued for a dialog and
                // stored through addLootToInventory. Only then is the enemy's stage raised and
                // submitAdventureResult called.
                ArrayList<ItemAbs> itemsGained = enemy.getLoot( GameState.character, new ArrayList<>());
                addLootToInventory(itemsGained);

                GameState.character.increaseStageOfEnemy(enemy);

                submitAdventureResult();

                // Full kill reputation: multiplier 1.0 with no clamping, so gains and losses both
                // apply unchanged.
                applyKillReputation(enemy, 1.0f, false);

                /**
                 * Close RegionViews
                 */

                CartographyView cart = this.cartographyView;
                // The spawnCount of the current region serves as a cell index in a row-major grid
                // ten cells wide, matching the 100 cells built in populateCartography. For cell 23
                // the neighbours are 13 north, 33 south, 22 west and 24 east.
                RegionView region = this.mapState;

                /* cardinal neighbours */
                ArrayList<RegionView> closeRegionViews = new ArrayList<>();

                int center = region.getRegion().spawnCount;

                int northIdx = center - 10;
                int southIdx = center + 10;
                int westIdx  = center - 1;
                int eastIdx  = center + 1;

                // The range checks drop neighbours past the top or bottom edge: cell 5 has no
                // north (-5), and cell 95 has no south because 105 lies beyond the 100-entry list.
                if (northIdx >= 0 && northIdx < cart.regionViews.size())
                    closeRegionViews.add(cart.regionViews.get(northIdx));

                if (southIdx >= 0 && southIdx < cart.regionViews.size())
                    closeRegionViews.add(cart.regionViews.get(southIdx));

                // The modulo checks stop neighbours wrapping across rows. Cell 20 gets no west
                // neighbour because 19 ends the previous row, and cell 29 gets no east one because
                // 30 starts the next row.
                if (westIdx >= 0 && westIdx < cart.regionViews.size() && (center % 10) != 0)
                    closeRegionViews.add(cart.regionViews.get(westIdx));

                if (eastIdx >= 0 && eastIdx < cart.regionViews.size() && ((center + 1) % 10) != 0)
                    closeRegionViews.add(cart.regionViews.get(eastIdx));

                // Each neighbour is rebound with this fragment as listener after the character
                // changes above.
                for (RegionView rv : closeRegionViews)
                    rv.bindRegion(this);

                /**
                 * // Close RegionViews
                 */

                submitAdventureResult();

            } else {
                // A loss applies a fifth of the kill reputation and clamps every positive value to
                // 0, so only penalties remain; for example +50 becomes 0 and -30 becomes -6.
                applyKillReputation(enemy, 0.2f, true);
                submitAdventureResult();
            }
            // The current region is rebound after both outcomes. The two statics are then cleared,
            // so the next code 100 result cannot reuse this fight's enemy.
            this.mapState.bindRegion(this);
            pendingEnemy = null;
            CombatActivity.preparedEnemy = null;
        } else if (pRequestCode == 102) {

            // Results without the adventure_completed extra skip all reward logic but still reach
            // the map rebuild at the end of this branch.
            if (pDataIntent != null && pDataIntent.hasExtra("adventure_completed")) {
                boolean win = pDataIntent.getBooleanExtra("adventure_completed", false);
                // The finished adventure is read from the static AdventureActivity.adventureState,
                // not from the intent.
                Quest adventure = AdventureActivity.adventureState;
                if (win) {

                    // As for enemies, an adventure with no stored stage passes stage 1 to
                    // RecordCallback.
                    int adventureStage;
                    if (GameState.character.getMapAdventureStages().containsKey(adventure.getName())) {
                        adventureStage = GameState.character.getMapAdventureStages().get(adventure.getName());
                    } else {
                        adventureStage = 1;
                    }

                    String playerAdventureFirebaseUid = MovePresets.globalVariableKey(getActivityContext());

                    Player player = GameState.character;

                    // This callback uses code 5 and is handed on to RecordCallback together with
                    // the adventure and its stage.
                    ActionCallback next = new ActionCallback(this, 5);

                    RecordLoader adventureLoader = new RecordLoader(playerAdventureFirebaseUid, adventure.getName(), GameState.character, 0);
                    adventureLoader.loadRecords(new RecordCallback(playerAdventureFirebaseUid, player, adventure, adventureStage, next, 0));

                    // The completion time comes from ServerTime, not the device clock, and is
                    // stored per adventure through saveCompletionTimestampForRepeatableAdventure.
                    long serverTimeMillis = ServerTime.currentTimeMillis();

                    GameState.character.saveCompletionTimestampForRepeatableAdventure(adventure, serverTimeMillis);

                    int playerXp = GameState.character.getLevel();
                    if (playerXp < 25) {

                        // Flat XP per adventure: 100 below level 5, otherwise 50. A level 3
                        // character gets 100, a level 12 one gets 50, and level 25 or above gets
                        // none.
                        int xpStr;

                        if (GameState.character.getLevel() < 5) {
                            xpStr = 100;
                        } else {
                            xpStr = 50;
                        }

                        if (xpStr > 0) {
                            EnemyFactory.showXpGained(getMainActivity(), xpStr);
                            boolean maxed = GameState.character.increaseXp(xpStr);
                            // On the flag from increaseXp, the dialog opens only if a main
                            // activity is attached and an announcement is posted; otherwise the
                            // adventure-complete sound plays. In both cases loadPlayerData then
                            // runs on the main activity.
                            if (maxed) {
                                MainActivity mainActivity = getMainActivity();
                                Player player2 = GameState.character;
                                if (mainActivity != null) {
                                    new CombatDialog(mainActivity,  player2).show();
                                }
                                WebhookClient.post(DiscordAnnouncements.createForPlayerMaxLevelAnnouncement( GameState.character));
                            } else {
                                SoundEffects.playSound(getActivityContext(), R.raw.se_adventure_complete);
                            }
                            getMainActivity().loadPlayerData();
                        }
                    }

                    // The stage increase and the completion record both follow the XP step, each
                    // followed by a submitAdventureResult call.
                    GameState.character.increaseStageOfAdventure(adventure.getName());

                    submitAdventureResult();

                    GameState.character.addAdventureCompleted(adventure);

                    submitAdventureResult();
                } else {
                    // A failed adventure only shows a Reward with the dead icon and quality 6, and
                    // only when a main activity exists; no stage, timestamp or XP changes.
                    if (getMainActivity() != null) {
                        Reward reward = new Reward(R.drawable.dead_icon, "Adventure Failed!");
                        reward.setQuality(6);
                        GameState.showReward(reward);
                    }
                }
            }
            // Every code 102 result ends with a map rebuild. If GameState.character is null, the
            // character is reloaded first with ActionCallback code 4.
            if (GameState.character == null) {
                new TalentLoader(Skills.getAccountId(getActivityContext()), Skills.getAccountToken(getActivityContext())).load(new ActionCallback(this, 4));
            } else {
                populateCartography();
            }
        }
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * Adds each looted item to the character's inventory or mailbox and queues one dialog per
     * item, in loot order. An empty list returns before a DialogQueue is made, so a fight without
     * loot shows nothing; otherwise showCurrent opens the first queued dialog.
     */
    public final void addLootToInventory(ArrayList<ItemAbs> loot) {
        if (loot.size() == 0) {
            return;
        }
        ArrayList<Entity> queuedDialogList = new ArrayList<>();
        for (int i = 0; i < loot.size(); i++) {
            ItemAbs item = loot.get(i);

            queuedDialogList.add(loot.get(i));
            GameState.character.addItemToInventoryOrMailbox(item);

        }

        DialogQueue queuedDialogList2 = new DialogQueue(getMainActivity(), queuedDialogList, GameState.character);
        queuedDialogList2.showCurrent();
    }

    /**
     * Shows reputation deltas in repuChangeView and schedules the runnable 4000 ms later. Removing
     * the previous runnable first restarts the timer: with changes at 0 s and 1 s, only the second
     * one's runnable runs, at 5 s. When addRepuChanges returns false, nothing is shown or
     * scheduled.
     */
    public final void showReputationChange(Player player, HashMap<String, Integer> factionRepuChangesGained) {
        boolean valid = this.repuChangeView.addRepuChanges(player, factionRepuChangesGained);
        if (valid) {
            repuChangeView.setVisibility(View.VISIBLE);
            if (hideRepuRunnable != null) {
                handler.removeCallbacks(hideRepuRunnable);
            }
            this.hideRepuRunnable = new ScrollRunnable(this, 27);
            handler.postDelayed(hideRepuRunnable, 4000L);
        }
    }

    /** Rebuilds the map once a murdered NPC was taken off the graveyard list, so it shows again. */
    public final void officiallyRemoveNpc() {
        populateCartography();
    }

    /**
     * Builds the whole map from scratch and hands it to cartographyView. Each of the 100 cells
     * gets a ResurrectionManager with empty lists and a default Region. The blocks below, keyed by
     * cell number, then add spawns, events, fishing wrappers, adventure links or a replacement
     * Region. GameState.character must be non-null, because nearly every block reads it. After
     * drawing, the saved scroll position is restored and the new-world dialog may open.
     */
    public final void populateCartography() {
        // ServerTime.refresh runs first, before the daily seed below is read from server time.
        ServerTime.refresh();
        submitAdventureResult();

        ArrayList<ResurrectionManager> regionViewList = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            // getIdentifier looks the drawable up by name, e.g. map_image_42 for cell 42, and
            // returns 0 when no such resource exists; the id is kept in spawnLimit.
            int mapImageResId = getResources().getIdentifier("map_image_" + i, "drawable", getContext().getPackageName());
            Context context = getContext();
            ResurrectionManager rv = new ResurrectionManager();
            rv.replacements = new ArrayList<>();
            rv.spawns = new ArrayList<>();
            rv.events = new ArrayList<>();
            rv.pending = new ArrayList<>();
            // spawnCount is set to the cell index; the neighbour math in onActivityResult reads a
            // spawnCount field as that index.
            rv.spawnCount = i;
            rv.spawnLimit = mapImageResId;
            Collectible collectible = ItemCatalog2.createRegionCollectible();
            Region empyRegion2 = new Region(0);
            ArrayList<QuestGiver> emptyList = new ArrayList<>();
            for (QuestGiver giver : emptyList) {
                empyRegion2.addQuestGiver(giver);
            }
            // Default Region for every cell: imageRes -1, a region collectible as item, and no
            // quest givers. Blocks further down may call updateRegion again for the same cell with
            // a Region of their own.
            empyRegion2.imageRes = -1;
            empyRegion2.item = collectible;
            rv.updateRegion(GameState.character, empyRegion2, i);


            // six distinct daily regions, seeded by the server time
            if (ArenaPresets.entries == null) {
                // The pick happens during cell 0 and is stored in the static ArenaPresets.entries,
                // so later cells and later rebuilds reuse it while it stays non-null. Duplicates
                // are skipped, so the loop ends with six different cells in 0..99. A given daily
                // seed always yields the same six, because java.util.Random is deterministic for a
                // fixed seed.
                Random random = new Random(ServerTime.getDailySeed());
                ArrayList<Integer> picked = new ArrayList<>();
                int pickedCount = 0;
                while (pickedCount < 6) {
                    int nextInt = random.nextInt(100);
                    if (!picked.contains(nextInt)) {
                        picked.add(nextInt);
                        pickedCount++;
                    }
                }
                ArenaPresets.entries = picked;
            }

            // The six picks are read on every cell, so the falcon checks at the end of the loop
            // can compare each one with i.
            int index1 = ArenaPresets.entries.get(0);
            int index2 = ArenaPresets.entries.get(1);
            int index3 = ArenaPresets.entries.get(2);
            int index4 = ArenaPresets.entries.get(3);
            int index5 = ArenaPresets.entries.get(4);
            int index6 = ArenaPresets.entries.get(5);

            // Only cell 0 has its blockedRegion cleared.
            if (i == 0) {
                rv.blockedRegion = null;
            }

            if (ArenaPresets.isOneOf(i, 0)) {
                // The giver from GameContentFactory.createGroga sits in cell 0 until GROGA_QUEST_3 is completed. It then
                // appears in cell 23 instead, because the check there is the exact inverse of this
                // one.
                if (!GameState.character.getQuestsCompleted().contains("GROGA_QUEST_3")) {
                    QuestGiver sisterSigurd = GameContentFactory.createGroga(GameState.character);
                    rv.addSpawn(sisterSigurd);
                }
            }

            // Cells 1, 10 and 11 are tied to the GROGA_QUEST_3 quest of the giver returned by
            // GameContentFactory.createGroga. The giver must offer that quest, or the map build aborts with the
            // RuntimeException below.
            if (ArenaPresets.isOneOf(i, 1, 10, 11)) {
                // These cells get a Region with no price that carries the giver from createGroga
                // and its GROGA_QUEST_3 quest. A second, separate giver instance is built only to
                // search its quests by name; the first match ends the loop.
                Region empyRegion = new Region();
                empyRegion.price = null;
                empyRegion.addQuestGiver(GameContentFactory.createGroga(GameState.character));

                QuestGiver sisterSigurd = GameContentFactory.createGroga(GameState.character);
                Quest2 q = null;
                for (Quest2 adv2 : sisterSigurd.quests) {
                    if (adv2.getName().equals("GROGA_QUEST_3")) {
                        q = adv2;
                        break;
                    }
                }

                if (q == null) {
                    throw new RuntimeException("Quest not find for NPC: " + sisterSigurd.enemyType.getName() + ", quest: GROGA_QUEST_3");
                }

                empyRegion.quest = q;

                rv.updateRegion(GameState.character, empyRegion, i);
            }

            // Eleven cells in the top three rows get a Region priced at 10 gold. Cells 2, 3, 4,
            // 12, 13, 14, 20, 21 and 23 then add spawns or events below, while 22 and 24 keep only
            // the price.
            if (ArenaPresets.isOneOf(i, 2, 3, 4, 12, 13, 14, 20, 21, 22, 23, 24)) {
                Region empyRegion = new Region();
                empyRegion.price = new Price(Currencies.GOLD, 10);
                rv.updateRegion(GameState.character, empyRegion, i);
            }

            // Plain map enemies such as this ogryn follow one pattern: not interactable, a default
            // pvp move so that a win loads records, MODE_ENEMY, and a single line set through
            // setAllLines.
            if (ArenaPresets.isOneOf(i, 2)) {
                Combatant ogryn = EnemyFactory.createOgryn();
                QuestGiver ogrynQuestGiver = new QuestGiver(ogryn);
                ogrynQuestGiver.isInteractable = false;
                ogrynQuestGiver.pvpMove =  Skills.createDefaultEnemyMove();
                ogrynQuestGiver.behaviorMode = "MODE_ENEMY";
                ogrynQuestGiver.setAllLines("*Rrrrrgh!*");
                rv.addSpawn(ogrynQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 3)) {
                rv.addEvent(MovePresets.createWheatCrop(GameState.character));
            }

            if (ArenaPresets.isOneOf(i, 4)) {
                Combatant bandit1 = EnemyFactory.createBandit();
                QuestGiver qgBandit = new QuestGiver(bandit1);
                qgBandit.isInteractable = false;
                qgBandit.pvpMove =  Skills.createDefaultEnemyMove();
                qgBandit.behaviorMode = "MODE_ENEMY";
                qgBandit.setAllLines("*Sglhghlg!*");
                rv.addSpawn(qgBandit);
            }

            // The collectible from createSpringsTwist sits in an ItemWrapper keyed
            // SPRINGS_TWIST_1, with a quest name as its title and preferred position 4.
            if (ArenaPresets.isOneOf(i, 6)) {
                Collectible collection = ItemCatalog2.createSpringsTwist();
                ItemWrapper itemWrapper = new ItemWrapper("SPRINGS_TWIST_1", collection);
                itemWrapper.title = "DROGATH_QUEST_11";
                itemWrapper.setPreferredPosition(4);
                rv.addEvent(itemWrapper);
            }

            if (ArenaPresets.isOneOf(i, 7)) {
                // A level 15 boss with both damage bonuses at 0, AI cleverness 80, and health and
                // mana overridden to 1100. hasCooldown with cooldownHours 6 makes a win record a
                // daily kill, and startCombat refuses the fight until isReady returns true.
                Combatant monsterAdmin = new Combatant("boss_yeti", "Mountain Yeti", 15);
                monsterAdmin.setBoss(true);
                monsterAdmin.setBaseMagicDamageBonus(0);
                monsterAdmin.setBasePhysicalDamageBonus(0);
                monsterAdmin.setAiCleverness(80);

                int maxHp = 1100;
                int maxMana = 1100;

                monsterAdmin.setMaxHealthOverridden(maxHp);
                monsterAdmin.setMaxManaOverridden(maxMana);

                // The loot table comes from setArmorAndCreateLootTable with both strengths at 0,
                // and the yeti drop is added to it before it is attached.
                CollectibleLootTable dropTable = SpecialEffectsUtils.setArmorAndCreateLootTable(monsterAdmin, 0, 0);
                dropTable.addItem(ItemCatalog2.createYetiDrop());
                monsterAdmin.addDropTable(dropTable);

                monsterAdmin.learnSkill(ArenaPresets.createBossAttack());
                monsterAdmin.learnSkill(ArenaPresets.createYetiBite());
                monsterAdmin.learnSkill(ArenaPresets.createYetiRoar());
                monsterAdmin.learnSkill(ArenaPresets.createYetiSlam());
                monsterAdmin.learnSkill(MovePresets.createIceBreath());

                QuestGiver qgbossMonster = new QuestGiver(monsterAdmin);
                qgbossMonster.pvpMove =  Skills.createDefaultEnemyMove();
                qgbossMonster.cooldownHours = 6;
                qgbossMonster.hasCooldown = true;
                qgbossMonster.isInteractable = false;
                qgbossMonster.setPreferredPosition(4);
                qgbossMonster.behaviorMode = "MODE_ENEMY";
                qgbossMonster.setAllLines("*RRRRGHHH*");
                rv.addSpawn(qgbossMonster);
            }

            if (ArenaPresets.isOneOf(i, 8)) {
                QuestGiver ressurectionGuyQuestGiver = GameContentFactory.createVarkul();
                rv.addSpawn(ressurectionGuyQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 9)) {
                QuestGiver ressurectionGuyQuestGiver = GameContentFactory.createThalia(context, GameState.character);
                rv.addSpawn(ressurectionGuyQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 10)) {
                QuestGiver traderQuestGiver = GameContentFactory.createLioraNpc(context);
                rv.addSpawn(traderQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 12)) {
                QuestGiver eldricQuestGiver = GameContentFactory.M0(context);
                rv.addSpawn(eldricQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 13)) {
                QuestGiver magicShopGiver = GameContentFactory.createGarrick(context);
                rv.addSpawn(magicShopGiver);
            }

            if (ArenaPresets.isOneOf(i, 14)) {
                QuestGiver skillMaster = GameContentFactory.createRurik();
                rv.addSpawn(skillMaster);
            }

            // The giver appears only while the character has neither the worker built here nor the
            // item from createRoderickItem. The contains check with a freshly built Worker matches
            // through Worker's equals.
            if (ArenaPresets.isOneOf(i, 15) && !GameState.character.getWorkers().contains(new Worker(R.drawable.roderick, "Roderick")) && !GameState.character.hasItem(ItemCatalog2.createRoderickItem())) {
                QuestGiver wondorQuestGiver = DamageCalculator.createWondor();
                rv.addSpawn(wondorQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 16)) {
                Combatant bandit2 = EnemyFactory.createSecondBandit();
                QuestGiver qgBandit2 = new QuestGiver(bandit2);
                qgBandit2.isInteractable = false;
                qgBandit2.pvpMove =  Skills.createDefaultEnemyMove();
                qgBandit2.setPreferredPosition(2);
                qgBandit2.behaviorMode = "MODE_ENEMY";
                qgBandit2.setAllLines("...");
                rv.addSpawn(qgBandit2);
            }

            if (ArenaPresets.isOneOf(i, 18)) {
                QuestGiver jeanQuestGiver = GameContentFactory.Q0();
                rv.addSpawn(jeanQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 17)) {
                QuestGiver socrates = GameContentFactory.R0();
                rv.addSpawn(socrates);
            }

            // Cells 27, 44, 45, 46, 54 and 56 are filled in only at level 25 or above. Here the
            // adventure is looked up by its display name for this character, and its name is
            // stored as an AdventureWrapper in rv.replacements.
            if (ArenaPresets.isOneOf(i, 27) && GameState.character.getLevel() >= 25) {
                // **link adventure** to a region
                String linkedAdvName = RaceCatalog.findAdventure("Echoing Caverns", GameState.character).getName();
                AdventureWrapper adventureForMap = new AdventureWrapper(linkedAdvName);
                rv.replacements.add(adventureForMap);
            }

            if (ArenaPresets.isOneOf(i, 20)) {
                QuestGiver captainGorogGiver = GameContentFactory.createMalrikNpc(GameState.character);
                rv.addSpawn(captainGorogGiver);
            }

            if (ArenaPresets.isOneOf(i, 21)) {
                QuestGiver gladzeQG = DamageCalculator.createGladze();
                QuestGiver rualdQG = DamageCalculator.createRuald();

                rv.addSpawn(gladzeQG);
                rv.addSpawn(rualdQG);

                rv.addEvent(MovePresets.createWoodBundle(GameState.character));
            }

            if (ArenaPresets.isOneOf(i, 23)) {
                QuestGiver captainGorogGiver = GameContentFactory.createGideon(GameState.character);
                rv.addSpawn(captainGorogGiver);

                if (GameState.character.getQuestsCompleted().contains("GROGA_QUEST_3")) {
                    QuestGiver sisterSigurd = GameContentFactory.createGroga(GameState.character);
                    rv.addSpawn(sisterSigurd);
                }
            }

            if (ArenaPresets.isOneOf(i, 25)) {
                QuestGiver chronosQG = GameContentFactory.createRonan();
                rv.addSpawn(chronosQG);
            }

            if (ArenaPresets.isOneOf(i, 30)) {
               QuestGiver trader2 = GameContentFactory.createThorneDialogue(context, GameState.character);
                rv.addSpawn(trader2);

                Combatant rotateWood = EnemyFactory.createRotateWood();
                QuestGiver qgRotateWoodQuestGiver = new QuestGiver(rotateWood);
                qgRotateWoodQuestGiver.isInteractable = false;
                qgRotateWoodQuestGiver.setPreferredPosition(6);
                qgRotateWoodQuestGiver.pvpMove =  Skills.createDefaultEnemyMove();
                qgRotateWoodQuestGiver.behaviorMode = "MODE_ENEMY";
                qgRotateWoodQuestGiver.setAllLines("*Creeeak!*");
                rv.addSpawn(qgRotateWoodQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 31)) {
                QuestGiver miniSocrates = GameContentFactory.I0();
                rv.addSpawn(miniSocrates);
            }

            if (ArenaPresets.isOneOf(i, 33)) {
                QuestGiver derivGuy = GameContentFactory.createLupharis();
                rv.addSpawn(derivGuy);
            }

            if (ArenaPresets.isOneOf(i, 34)) {
                QuestGiver lorenzoQG = GameContentFactory.createDrogath(context);
                rv.addSpawn(lorenzoQG);
            }

            if (ArenaPresets.isOneOf(i, 35)) {
                QuestGiver blacksmithQG = DamageCalculator.createBlacksmith();
                rv.addSpawn(blacksmithQG);
            }

            if (ArenaPresets.isOneOf(i, 36)) {
                // Fishing spots go into rv.pending rather than into the spawn or event lists; cell
                // 96 does the same without a giver.
                FishingWrapper ordaFishWrap = DamageCalculator.createOrdaFishing(GameState.character);
                rv.pending.add(ordaFishWrap);
                QuestGiver ordaQG = DamageCalculator.createOrda();
                rv.addSpawn(ordaQG);
            }

            if (ArenaPresets.isOneOf(i, 38)) {
                QuestGiver florenzaQuestGiver = DamageCalculator.createFlorenza();
                rv.addSpawn(florenzaQuestGiver);

                QuestGiver gainorQuestGiver = DamageCalculator.createGainor();
                rv.addSpawn(gainorQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 39)) {
                QuestGiver janorQuestGiver = DamageCalculator.createJanor();
                rv.addSpawn(janorQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 40)) {
                QuestGiver marcusQuestGiver = DamageCalculator.createMarcus();
                rv.addSpawn(marcusQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 43)) {
                QuestGiver enyaQuestGiver = DamageCalculator.createEnya(context);
                rv.addSpawn(enyaQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 45) && GameState.character.getLevel() >= 25) {
                QuestGiver priestQG = DamageCalculator.createPriest();
                rv.addSpawn(priestQG);

                // A level 25 projection in the faction from infiniteThreadFaction. setDamageAndAi
                // gets 140 for both damage values and 80 cleverness. Health and mana start at
                // 1100, and the compound multiply by 1.1 truncates back to int, giving 1210 each.
                Combatant isoldeImage = new Combatant("isolde_image", "Isolde's Image Projection", 25);
                isoldeImage.setFaction(DamageCalculator.infiniteThreadFaction());

                int rand = (int) (140 * 1.0);
                SpecialEffectsUtils.setDamageAndAi(isoldeImage, rand, rand, 80);

                int maxHpx = 1100;
                int maxManaX = 1100;
                maxHpx *= 1.1;
                maxManaX *= 1.1;

                isoldeImage.setMaxHealthOverridden(maxHpx);
                isoldeImage.setMaxManaOverridden(maxManaX);

                // 70 times 1.1 truncates to 77, which both strengths of the loot table use; the
                // table also drops a self-heal potion.
                int dropColectibleStrength = 70;
                dropColectibleStrength *= 1.1;
                CollectibleLootTable dropTable = SpecialEffectsUtils.setArmorAndCreateLootTable(isoldeImage, dropColectibleStrength, dropColectibleStrength);
                dropTable.addItem(ItemCatalog2.createSelfHealPotion());
                isoldeImage.addDropTable(dropTable);

                isoldeImage.learnSkill(ArenaPresets.createBossAttack());

                QuestGiver qgIsoldeImage = new QuestGiver(isoldeImage);
                // The projection is unavailable and starts in MODE_FIRST_MEETING. It offers a
                // chain of four quests, each requiring the one before it: three talk-only steps,
                // then a fourth that also needs 100 Infinite Thread reputation.
                qgIsoldeImage.behaviorMode = "MODE_FIRST_MEETING";
                qgIsoldeImage.isAvailable = false;
                qgIsoldeImage.setPreferredPosition(5);

                Quest2 infiniteThreadQuest1 = new Quest2("Quest Name");
                infiniteThreadQuest1.setName("ISOLDE_IMAGE_QUEST_1");
                infiniteThreadQuest1.setDescription("Please wait. Checking protocol...");
                infiniteThreadQuest1.setTalkOnly();
                qgIsoldeImage.addQuest(infiniteThreadQuest1);

                Quest2 infiniteThreadQuest2 = new Quest2("Quest Name");
                infiniteThreadQuest2.setName("ISOLDE_IMAGE_QUEST_2");
                infiniteThreadQuest2.setRequiredQuest("ISOLDE_IMAGE_QUEST_1");
                infiniteThreadQuest2.setDescription("An interesting past... You have... And a more interesting future...");
                infiniteThreadQuest2.setTalkOnly();
                qgIsoldeImage.addQuest(infiniteThreadQuest2);

                Quest2 infiniteThreadQuest3 = new Quest2("Quest Name");
                infiniteThreadQuest3.setName("ISOLDE_IMAGE_QUEST_3");
                infiniteThreadQuest3.setRequiredQuest("ISOLDE_IMAGE_QUEST_2");
                infiniteThreadQuest3.setDescription(
                        "For gaining influence with the Infinite Thread, you should talk to the others. I'm just a projection guarding our wares.\n\nGain enough influence to get a peek at our shop.");
                infiniteThreadQuest3.setTalkOnly();
                qgIsoldeImage.addQuest(infiniteThreadQuest3);

                Quest2 infiniteThreadQuest4 = SpecialEffectsUtils.createQuest("Wares Of The Infinite Thread", "ISOLDE_IMAGE_QUEST_4", "ISOLDE_IMAGE_QUEST_3", "Influence? Influence. Need more influence.");
                infiniteThreadQuest4.setRequiredReputation(100, "Infinite Thread");
                qgIsoldeImage.addQuest(infiniteThreadQuest4);

                /* ----------------------- SHOP ----------------------- */
                SwitchingHandler placeholderShop = new SwitchingHandler("Default Shop");
                // The shop is the SwitchingHandler above. Its owner list holds two shop items
                // priced in Infinite Thread reputation, 500 and 1, and the shop becomes the
                // giver's questReward.
                ArrayList<ItemAbs> placeholderShopOwner = new ArrayList<>();

                ItemAbs selfHealPotion = EnemyFactory.toShopItem(ItemCatalog2.createSelfHealPotion());
                selfHealPotion.setReputationCost("Infinite Thread", 500);
                placeholderShopOwner.add(selfHealPotion);

                ItemAbs sickNoMore = EnemyFactory.toShopItem(ItemCatalog2.createSickNoMore());
                sickNoMore.setReputationCost("Infinite Thread", 1);
                placeholderShopOwner.add(sickNoMore);

                placeholderShop.owner = placeholderShopOwner;

                /* ---------------------------------------------------- */

                qgIsoldeImage.questReward = placeholderShop;
                rv.addSpawn(qgIsoldeImage);
            }

            if (ArenaPresets.isOneOf(i, 46) && GameState.character.getLevel() >= 25) {
                QuestGiver amraQuestGiver = DamageCalculator.createAmra();
                rv.addSpawn(amraQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 48)) {
                QuestGiver odlavar = DamageCalculator.createOdlavar();
                rv.addSpawn(odlavar);
            }

            if (ArenaPresets.isOneOf(i, 44) && GameState.character.getLevel() >= 25) {
                rv.addEvent(MovePresets.createLimestone());

                rv.addEvent(MovePresets.createEternalGemItem());

                rv.addEvent(MovePresets.createTaupeGem());

                String linkedAdvName = RaceCatalog.findAdventure("Scorchwind Maw", GameState.character).getName();
                AdventureWrapper adventureForMap = new AdventureWrapper(linkedAdvName);
                rv.replacements.add(adventureForMap);
            }

            if (ArenaPresets.isOneOf(i, 47)) {
                QuestGiver linoQuestGiver = DamageCalculator.createLino();
                rv.addSpawn(linoQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 51) && GameState.character.getQuestsCompleted().contains("AGEWYN_OLD_QUEST_6")) {
                QuestGiver ewindatQuestGiver = DamageCalculator.createEwindat(GameState.character);
                rv.addSpawn(ewindatQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 53)) {
                QuestGiver hagromQuestGiver = DamageCalculator.createHagrom(GameState.character);
                rv.addSpawn(hagromQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 52)) {
                QuestGiver ysi = DamageCalculator.createYsi();
                rv.addSpawn(ysi);
            }

            if (ArenaPresets.isOneOf(i, 53)) {
                QuestGiver alfred = DamageCalculator.createAlfred();
                rv.addSpawn(alfred);
            }

            if (ArenaPresets.isOneOf(i, 54) && GameState.character.getLevel() >= 25) {
                QuestGiver knosQG = DamageCalculator.createKnos(context);
                rv.addSpawn(knosQG);
            }

            if (ArenaPresets.isOneOf(i, 56) && GameState.character.getLevel() >= 25) {
                QuestGiver marlynQuestGiver = DamageCalculator.createMarlyn(context);
                rv.addSpawn(marlynQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 60)) {
                // Death guards are level 25 combatants set up by configureNecroveilGuard; only the
                // label and the preferred position differ from cell to cell.
                Combatant dguard1 = new Combatant("deathguard", "Death Guard #1", 25);
                QuestGiver guard1 = new QuestGiver(dguard1);
                GameContentFactory.configureNecroveilGuard(guard1);
                guard1.setPreferredPosition(2);
                rv.addSpawn(guard1);
            }

            if (ArenaPresets.isOneOf(i, 61)) {
                Combatant dguard2 = new Combatant("deathguard", "Death Guard #2", 25);
                QuestGiver guard2 = new QuestGiver(dguard2);
                GameContentFactory.configureNecroveilGuard(guard2);
                guard2.setPreferredPosition(4);
                rv.addSpawn(guard2);
            }

            if (ArenaPresets.isOneOf(i, 62)) {
                Combatant dguard3 = new Combatant("deathguard", "Death Guard #3", 25);
                QuestGiver guard3 = new QuestGiver(dguard3);
                GameContentFactory.configureNecroveilGuard(guard3);
                guard3.setPreferredPosition(6);
                rv.addSpawn(guard3);
            }

            if (ArenaPresets.isOneOf(i, 67)) {
                QuestGiver homerQuestGiver = DamageCalculator.createHomer();
                rv.addSpawn(homerQuestGiver);

                QuestGiver homerQuestGiver2 = GameContentFactory.createFinbornRaider();
                rv.addSpawn(homerQuestGiver2);
            }

            if (ArenaPresets.isOneOf(i, 68)) {
                QuestGiver martenQuestGiver = DamageCalculator.createMarten();
                QuestGiver melkizedQuestGiver = GameContentFactory.createFinbornWarlock();
                rv.addSpawn(martenQuestGiver);
                rv.addSpawn(melkizedQuestGiver);

               QuestGiver gloinQuestGiver = DamageCalculator.createGloin();
               QuestGiver graggQuestGiver = GameContentFactory.createFinbornSkirmisher();
               rv.addSpawn(gloinQuestGiver);
               rv.addSpawn(graggQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 69)) {
                QuestGiver bethrielQuestGiver = GameContentFactory.createClawthar();
                rv.addSpawn(bethrielQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 72)) {
                Combatant dguard4 = new Combatant("deathguard", "Death Guard #4", 25);
                QuestGiver guard4 = new QuestGiver(dguard4);
                GameContentFactory.configureNecroveilGuard(guard4);
                guard4.setPreferredPosition(4);
                rv.addSpawn(guard4);
            }

            if (ArenaPresets.isOneOf(i, 75)) {
                QuestGiver minoirQuestGiver = DamageCalculator.createMinoir();
                rv.addSpawn(minoirQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 82)) {
                Combatant dguard5 = new Combatant("deathguard", "Death Guard #5", 25);
                QuestGiver guard5 = new QuestGiver(dguard5);
                GameContentFactory.configureNecroveilGuard(guard5);
                guard5.setPreferredPosition(5);
                rv.addSpawn(guard5);
            }

            if (ArenaPresets.isOneOf(i, 95)) {
                QuestGiver pendreQuestGiver = DamageCalculator.createPendre();
                rv.addSpawn(pendreQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 96)) {
                FishingWrapper morfarFishWrap = DamageCalculator.createMorfarFishing(GameState.character);
                rv.pending.add(morfarFishWrap);
            }

            if (ArenaPresets.isOneOf(i, 70)) { // **link npcs** to a region
                // Cells 70, 71 and 81 attach their guards to a new unpriced Region through
                // addQuestGiver and updateRegion rather than addSpawn; cell 71 carries three
                // guards.
                Region empyRegion = new Region();
                empyRegion.price = null;

                Combatant dguard1 = new Combatant("deathguard", "Death Guard #1", 25);
                QuestGiver guard1 = new QuestGiver(dguard1);
                GameContentFactory.configureNecroveilGuard(guard1);
                guard1.setPreferredPosition(2);
                empyRegion.addQuestGiver(guard1);

                rv.updateRegion(GameState.character, empyRegion, i);
            }

            if (ArenaPresets.isOneOf(i, 77)) {
                QuestGiver dolgarQuestGiver = DamageCalculator.createDolgar();
                QuestGiver dolgarWifeQuestGiver = GameContentFactory.createFinbornTidecaller();

                rv.addSpawn(dolgarQuestGiver);
                rv.addSpawn(dolgarWifeQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 71)) { // **link npcs** to a region
                Region empyRegion = new Region();
                empyRegion.price = null;

                Combatant dguard2 = new Combatant("deathguard", "Death Guard #2", 25);
                QuestGiver guard2 = new QuestGiver(dguard2);
                GameContentFactory.configureNecroveilGuard(guard2);
                guard2.setPreferredPosition(4);
                empyRegion.addQuestGiver(guard2);

                Combatant dguard3 = new Combatant("deathguard", "Death Guard #3", 25);
                QuestGiver guard3 = new QuestGiver(dguard3);
                GameContentFactory.configureNecroveilGuard(guard3);
                guard3.setPreferredPosition(6);
                empyRegion.addQuestGiver(guard3);

                Combatant dguard4 = new Combatant("deathguard", "Death Guard #4", 25);
                QuestGiver guard4 = new QuestGiver(dguard4);
                GameContentFactory.configureNecroveilGuard(guard4);
                guard4.setPreferredPosition(4);
                empyRegion.addQuestGiver(guard4);

                rv.updateRegion(GameState.character, empyRegion, i);
            }

            if (ArenaPresets.isOneOf(i, 81)) { // **link npcs** to a region
                Region empyRegion = new Region();
                empyRegion.price = null;

                Combatant dguard4 = new Combatant("deathguard", "Death Guard #5", 25);
                QuestGiver guard4 = new QuestGiver(dguard4);
                GameContentFactory.configureNecroveilGuard(guard4);
                guard4.setPreferredPosition(5);
                empyRegion.addQuestGiver(guard4);

                rv.updateRegion(GameState.character, empyRegion, i);
            }

            if (ArenaPresets.isOneOf(i, 79)) {
                QuestGiver kanthrakQuestGiver = GameContentFactory.createFishbornCommander();
                rv.addSpawn(kanthrakQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 80)) {
                QuestGiver azramQuestGiver = DamageCalculator.createAzram();
                rv.addSpawn(azramQuestGiver);

                QuestGiver gobolgQuestGiver = GameContentFactory.createRavennaGiver(context);
                rv.addSpawn(gobolgQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 73)) {
                Region empyRegion = new Region();
                // Poison cells 73, 74, 83 and 84 swap in a Region with the poison texture, no
                // price and a poison region item; cell 83 also gets a spawn.
                empyRegion.imageRes = R.drawable.region_poison_texture;
                empyRegion.price = null;
                empyRegion.item = ItemCatalog2.createPoisonRegionItem();
                rv.updateRegion(GameState.character, empyRegion, i);
            }

            if (ArenaPresets.isOneOf(i, 74)) {
                Region empyRegion = new Region();
                empyRegion.imageRes = R.drawable.region_poison_texture;
                empyRegion.price = null;
                empyRegion.item = ItemCatalog2.createPoisonRegionItem();
                rv.updateRegion(GameState.character, empyRegion, i);
            }

            if (ArenaPresets.isOneOf(i, 83)) {
                Region empyRegion = new Region();
                empyRegion.imageRes = R.drawable.region_poison_texture;
                empyRegion.price = null;
                QuestGiver sebarkQuestGiver = DamageCalculator.createSebark();
                rv.addSpawn(sebarkQuestGiver);
                empyRegion.item = ItemCatalog2.createPoisonRegionItem();
                rv.updateRegion(GameState.character, empyRegion, i);
            }

            if (ArenaPresets.isOneOf(i, 84)) {
                Region empyRegion = new Region();
                empyRegion.imageRes = R.drawable.region_poison_texture;
                empyRegion.price = null;
                empyRegion.item = ItemCatalog2.createPoisonRegionItem();
                rv.updateRegion(GameState.character, empyRegion, i);
            }

            if (ArenaPresets.isOneOf(i, 90)) {
                QuestGiver lachlan = GameContentFactory.createArkanisDialog(context, GameState.character);
                rv.addSpawn(lachlan);
            }

            ArenaPresets.isOneOf(i, 81);

            if (ArenaPresets.isOneOf(i, 91)) {
                QuestGiver ygraQuestGiver = GameContentFactory.createKaelDialogue(context);
                rv.addSpawn(ygraQuestGiver);

                QuestGiver lehanysQuestGiver = GameContentFactory.createRiftGapEntity(GameState.character);
                rv.addSpawn(lehanysQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 87)) {
                QuestGiver hayelQuestGiver = DamageCalculator.createHayel(context);
                rv.addSpawn(hayelQuestGiver);

               QuestGiver ophelQuestGiver = DamageCalculator.createOphel();
               rv.addSpawn(ophelQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 89)) {
                QuestGiver yngeyaHaQuestGiver = DamageCalculator.createYngeya();
                rv.addSpawn(yngeyaHaQuestGiver);

                QuestGiver norasQuestGiver = DamageCalculator.createNoras();
                rv.addSpawn(norasQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 90)) {
                QuestGiver meireQuestGiver = DamageCalculator.createMeire();
                rv.addSpawn(meireQuestGiver);
            }

           if (ArenaPresets.isOneOf(i, 93)) {
               QuestGiver zepyrQuestGiver = GameContentFactory.createShardelTheRooted();
               rv.addSpawn(zepyrQuestGiver);
            }

            if (ArenaPresets.isOneOf(i, 94)) {
               QuestGiver yoldonaQuestGiver = GameContentFactory.createGravelon();
               rv.addSpawn(yoldonaQuestGiver);

                QuestGiver mayanzQuestGiver = GameContentFactory.createBasaltor(context);
                rv.addSpawn(mayanzQuestGiver);
            }

            // Each of the six daily picks places one falcon ItemWrapper, FALCON_1 to FALCON_6, in
            // its matching cell if canPlaceFalcon allows it. The check runs again before each
            // pick, after any wrapper already added to the same rv. Because the picks are
            // distinct, a cell receives at most one falcon.
            if (ArenaPresets.canPlaceFalcon(rv, GameState.character)) {
                if (ArenaPresets.isOneOf(index1, i)) {
                    Collectible collection = ItemCatalog2.createFalcon();
                    ItemWrapper itemWrapper = new ItemWrapper("FALCON_1", collection);
                    itemWrapper.title = "RONAN_QUEST_4";
                    itemWrapper.setPreferredPosition(4);
                    rv.addEvent(itemWrapper);
                }
            }

            if (ArenaPresets.canPlaceFalcon(rv, GameState.character)) {
                if (ArenaPresets.isOneOf(index2, i)) {
                    Collectible collection = ItemCatalog2.createFalcon();
                    ItemWrapper itemWrapper = new ItemWrapper("FALCON_2", collection);
                    itemWrapper.title = "RONAN_QUEST_4";
                    itemWrapper.setPreferredPosition(4);
                    rv.addEvent(itemWrapper);
                }
            }

            if (ArenaPresets.canPlaceFalcon(rv, GameState.character)) {
                if (ArenaPresets.isOneOf(index3, i)) {
                    Collectible collection = ItemCatalog2.createFalcon();
                    ItemWrapper itemWrapper = new ItemWrapper("FALCON_3", collection);
                    itemWrapper.title = "RONAN_QUEST_4";
                    itemWrapper.setPreferredPosition(4);
                    rv.addEvent(itemWrapper);
                }
            }

            if (ArenaPresets.canPlaceFalcon(rv, GameState.character)) {
                if (ArenaPresets.isOneOf(index4, i)) {
                    Collectible collection = ItemCatalog2.createFalcon();
                    ItemWrapper itemWrapper = new ItemWrapper("FALCON_4", collection);
                    itemWrapper.title = "RONAN_QUEST_4";
                    itemWrapper.setPreferredPosition(4);
                    rv.addEvent(itemWrapper);
                }
            }

            if (ArenaPresets.canPlaceFalcon(rv, GameState.character)) {
                if (ArenaPresets.isOneOf(index5, i)) {
                    Collectible collection = ItemCatalog2.createFalcon();
                    ItemWrapper itemWrapper = new ItemWrapper("FALCON_5", collection);
                    itemWrapper.title = "RONAN_QUEST_4";
                    itemWrapper.setPreferredPosition(4);
                    rv.addEvent(itemWrapper);
                }
            }

            if (ArenaPresets.canPlaceFalcon(rv, GameState.character)) {
                if (ArenaPresets.isOneOf(index6, i)) {
                    Collectible collection = ItemCatalog2.createFalcon();
                    ItemWrapper itemWrapper = new ItemWrapper("FALCON_6", collection);
                    itemWrapper.title = "RONAN_QUEST_4";
                    itemWrapper.setPreferredPosition(4);
                    rv.addEvent(itemWrapper);
                }
            }


            // Cells are appended in index order, so a cell's position in the list equals its
            // number.
            regionViewList.add(rv);
        }

        // The character and the cell list are assigned before setListener and drawRegions run.
        cartographyView.gameState = GameState.character;
        cartographyView.regionDataList = regionViewList;

        cartographyView.setListener(this);

        cartographyView.drawRegions();

        // The scroll position is stored per character under keys built from the upper-cased name.
        // Any exception from reading or parsing, such as a missing or non-numeric value, leaves
        // the default scroll in place.
        try {
            int lastX = Integer.parseInt(
                    PreferenceStore.getInstance(getActivityContext()).getString("KEY_SCROLL_X_" + GameState.character.getName().toUpperCase()));
            int lastY = Integer.parseInt(
                    PreferenceStore.getInstance(getActivityContext()).getString("KEY_SCROLL_Y_" + GameState.character.getName().toUpperCase()));
            this.cartographyView.cartographyContainer.scrollTo(lastX, lastY);
        } catch (Exception e) {
            // no saved scroll position, keep the default one
        }

        // The new-world dialog opens on every rebuild while the character lacks the
        // NEW_WORLD_DIALOG_SHOWN variable; its ListenerHub is built with code 18.
        if (!GameState.character.hasVariable("NEW_WORLD_DIALOG_SHOWN")) {
            EntityStatDialog dialog = new EntityStatDialog(getContext(), new ListenerHub(this, 18));
            dialog.show();
        }
    }

    /**
     * A quest was completed here. This tab shows no quest list of its own (the givers' markers are
     * redrawn by populateCartography), so what follows the completed quests is the main screen's
     * tab unlocks and tutorial pulses.
     */
    public final void refreshQuests() {
        // Does nothing when getMainActivity returns null.
        MainActivity activity = getMainActivity();
        if (activity != null) {
            activity.updateTutorialHighlights();
        }
    }

    /**
     * Opens the map dialog for a giver. A faction with no reputation entry is first given one
     * through modifyReputations, with a delta equal to the faction's default. With
     * giveFirstMeeting true, the dialog opens only while firstDialogPending is set and clears the
     * flag first, so a second first-meeting request is ignored. With false, it always opens.
     */
    public final void showEnemyDialog(QuestGiver enemy, boolean giveFirstMeeting) {
        // make sure the enemy's faction has a reputation entry
        Faction fac = enemy.enemyType.getFaction();
        if (fac != null && !GameState.character.getReputations().containsKey(fac.getName())) {
            HashMap<String, Integer> repuChangeOnFirstMeetingDelta = new HashMap<>();
            int repuChange = fac.getDefaultFactionReputation();
            repuChangeOnFirstMeetingDelta.put(fac.getName(), repuChange);
            GameState.character.modifyReputations(repuChangeOnFirstMeetingDelta);
        }

        if (giveFirstMeeting) {
            if (firstDialogPending) {
                firstDialogPending = false;
                MapEnemyDialog d = new MapEnemyDialog(getMainActivity(), GameState.character, enemy, this);
                // Only the first-meeting dialog gets a DialogShowListener.
                d.setOnShowListener(new DialogShowListener(this));
                d.show();

            }
        } else {
            new MapEnemyDialog(getMainActivity(), GameState.character, enemy, this).show();
        }
    }

    /**
     * Turns a giver hostile in both the stored character state and the local instance, and records
     * a hostile act against its name. If the kill reputation for the giver's own faction is
     * negative, a fixed -1 is shown and applied, whatever its size. Finally the current region is
     * rebound and the dialog reopens without the first-meeting gate.
     */
    public final void setEnemyHostile(QuestGiver enemy) {

        Combatant enemyEntity = enemy.enemyType;

        // The mode is stored by enemy name on the character before the local giver changes.
        GameState.character.changeMapEnemyNPCMode(enemyEntity.getName(), "MODE_HOSTILE");
        submitAdventureResult();

        // local instances
        enemy.behaviorMode = "MODE_HOSTILE";
        GameState.character.addHostileActTowardNpc(enemyEntity.getName());

        Faction fac = enemyEntity.getFaction();
        if (fac != null) {
            // The faction's own table overrides the enemy's entry for the faction name. An enemy
            // entry of -40 with no faction entry gives -40 and costs 1 reputation; a faction entry
            // of 10 wins instead and costs nothing.
            int currentRepuChange = 0;
            if (enemyEntity.getReputationChangeOnKilling().containsKey(fac.getName())) {
                currentRepuChange = enemyEntity.getReputationChangeOnKilling().get(fac.getName());
            }
            if (fac.getReputationChangeOnKilling().containsKey(fac.getName())) {
                currentRepuChange = fac.getReputationChangeOnKilling().get(fac.getName());
            }

            if (currentRepuChange < 0) {
                HashMap<String, Integer> repuChangeOnFirstMeetingDelta = new HashMap<>();
                int oldRepu = -1;
                repuChangeOnFirstMeetingDelta.put(fac.getName(), oldRepu);
                showReputationChange(GameState.character, repuChangeOnFirstMeetingDelta);
                // The delta is shown before it is applied, both with the same map.
                GameState.character.modifyReputations(repuChangeOnFirstMeetingDelta);
            }
        }
        mapState.bindRegion(this);

        showEnemyDialog(enemy, false);
    }

    /**
     * Maps the current mode to the next one and stores it by enemy name: MODE_BACK_OFF and
     * MODE_HOSTILE fall back to MODE_FIRST_MEETING, while MODE_FRIENDLY, MODE_FIRST_MEETING and
     * MODE_ENEMY stay unchanged. Any other mode is left as it is, but submitAdventureResult and
     * the region rebind still run.
     */
    public final void advanceEnemyMode(QuestGiver enemy) {

        Combatant enemyEntity = enemy.enemyType;

        if (enemy.behaviorMode.equals("MODE_FRIENDLY")) {
            GameState.character.changeMapEnemyNPCMode(enemyEntity.getName(), "MODE_FRIENDLY");
            enemy.behaviorMode = "MODE_FRIENDLY";
        } else if (enemy.behaviorMode.equals("MODE_BACK_OFF")) {
            GameState.character.changeMapEnemyNPCMode(enemyEntity.getName(), "MODE_FIRST_MEETING");
            enemy.behaviorMode = "MODE_FIRST_MEETING";
        } else if (enemy.behaviorMode.equals("MODE_HOSTILE")) {
            GameState.character.changeMapEnemyNPCMode(enemyEntity.getName(), "MODE_FIRST_MEETING");
            enemy.behaviorMode = "MODE_FIRST_MEETING";
        } else if (enemy.behaviorMode.equals("MODE_FIRST_MEETING")) {
            GameState.character.changeMapEnemyNPCMode(enemyEntity.getName(), "MODE_FIRST_MEETING");
            enemy.behaviorMode = "MODE_FIRST_MEETING";
        } else if (enemy.behaviorMode.equals("MODE_ENEMY")) {
            GameState.character.changeMapEnemyNPCMode(enemyEntity.getName(), "MODE_ENEMY");
            enemy.behaviorMode = "MODE_ENEMY";
        }
        submitAdventureResult();

        mapState.bindRegion(this);
    }

    /**
     * Launches the combat screen with request code 100, which onActivityResult handles. Before the
     * activity starts, the three overturner slots and tyrantEncounter are cleared, the combatant
     * goes into the static preparedEnemy and the giver into pendingEnemy. A giver that isReady
     * rejects gets a toast with its remaining cooldown text instead.
     */
    public final void startCombat(QuestGiver enemy) {
        if (enemy.isReady( GameState.character)) {
            Intent intent = new Intent(this.getActivityContext(), CombatActivity.class);
            CombatActivity.overturnerSlot2 = null;
            CombatActivity.overturnerSlot1 = null;
            CombatActivity.overturnerSlot3 = null;
            CombatActivity.preparedEnemy = enemy.enemyType;
            CombatActivity.tyrantEncounter = null;
            pendingEnemy = enemy;
            startActivityForResult(intent, 100);
        } else {
            Skills.showToast(getActivityContext(), "That enemy is still on cooldown for " + enemy.getCooldownText(GameState.character) + ". Come back later.");
        }
    }

    /**
     * Merges the enemy's own kill reputation with its faction's, using an empty map when there is
     * no faction. Each value is scaled with an int cast that truncates toward zero, and gains are
     * optionally clamped to 0. With multiplier 0.2, -7 becomes -1 and +5 becomes 1, or 0 when
     * balanceNegative is set.
     */
    public final void applyKillReputation(Combatant enemy, float multiplier, boolean balanceNegative) {
        Faction faction = enemy.getFaction();
        HashMap<String, Integer> factionRepuChanges = faction != null ? faction.getReputationChangeOnKilling() : new HashMap<>();
        HashMap<String,Integer> reputationChangeDelta = AppHelpers.mergeMaps(enemy.getReputationChangeOnKilling(), factionRepuChanges);

        for (Map.Entry<String, Integer> entry : reputationChangeDelta.entrySet()) {
            entry.setValue((int) (entry.getValue() * multiplier));
            if (balanceNegative && entry.getValue() > 0) {
                entry.setValue(0);
            }
        }
        // The scaled map is shown and then applied to the character, so the display matches the
        // change.
        showReputationChange(GameState.character, reputationChangeDelta);
        GameState.character.modifyReputations(reputationChangeDelta);
    }
}
