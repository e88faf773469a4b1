package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.firestore.FirebaseFirestore;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import adventure.MapsListFragment;
import app.callbacks.ResultCallback;
import app.dispatch.CharacterSaver;
import app.skills.MovePresets;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import app.cell.OpponentCell;
import app.cell.TrapPassageCell;
import app.dialog.RateAppDialog;
import app.items.ItemCatalog2;
import chat.ClassDefinition;
import testutil.Play;
import app.cell.UnrevealedCell;
import app.map.view.MapTileView;
import app.ui.GameState;
import clazz.ClazzCatalog;
import game.layers.EnemyUnit;
import game.layers.LayerStack;
import prefs.PreferenceStore;
import wanted.Wanted;

/**
 * The maps tab as a player plays it: a map of the character's band is picked from the list, a
 * step reveals an opponent, the fight is played in CombatActivity to a win, and the map comes back
 * with the tile cleared, the kill counted and the fight's XP given; leaving hands the loot over and
 * counts the map, and the next visit to the tab asks for a rating.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MapActivityTest {

    @After
    public void tearDown() {
        GameState.character = null;
        MapActivity.currentMap = null;
        RateAppDialog.neverAskAgain = false;
        FirebaseFirestore.getInstance().client = null;
    }

    @Test
    public void aMapOfTheMapsTabIsFoughtToItsReward() throws Exception {
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        Player player = new Player("portrait_1", "Arlen", 10);
        player.setClazzFirst(warrior.getName());
        player.setRace("Orc");
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        player.getEquipment().put("Off Hand", (Equipment) warrior.offHand);
        for (int i = 0; i < warrior.skills.size(); i++) {
            player.getSkills().set(i, warrior.skills.get(i));
        }
        // The ring's armour stands in for the gear a Warrior has gathered by level 10.
        player.getEquipment().put("Accessory", ItemCatalog2.createTesterRing());
        Play.pick(player, "ADVENTURE_TAB_ID", "FIELDS_TAB_ID");
        Play.signApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MapsListFragment maps = Play.tab(main, main.fieldsTabBtn);
        Play.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));

        // The band's lowest map is the last row before the footer.
        RecyclerView list = maps.mapsRecyclerView;
        int last = list.getAdapter().getItemCount() - 2;
        list.scrollToPosition(last);
        Play.layout(main.getWindow().getDecorView());
        View row = list.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("the clicker covers the row", row.getHeight(), row.findViewById(R.id.cc_cont).getHeight());
        Play.tap(row.findViewById(R.id.cc_cont));
        assertEquals(9, player.getEssence());
        ShadowActivity.IntentForResult toMap = shadowOf(main).getNextStartedActivityForResult();
        String mapName = MapActivity.currentMap.getName();

        MapActivity map = Robolectric.buildActivity(MapActivity.class, toMap.intent).setup().get();
        Play.screenshot(map, "map_start");
        assertEquals(26, steps(map));
        // Steps reveal tiles until one shows an opponent within reach.
        int index = -1;
        for (int n = 0; n < 26 && index < 0; n++) {
            MapTileView next = null;
            for (int i = 0; i < map.fieldGrid.getChildCount() && index < 0; i++) {
                MapTileView t = (MapTileView) map.fieldGrid.getChildAt(i);
                if (t.activeTile && t.layerStack.getCurrentLayer() instanceof OpponentCell) {
                    index = i;
                } else if (next == null && t.activeTile && t.layerStack.getCurrentLayer() instanceof UnrevealedCell) {
                    next = t;
                }
            }
            if (index < 0) {
                Play.tap(next);
                assertEquals(26 - n - 1, steps(map));
            }
        }
        LayerStack stack = MapActivity.currentMap.layerStacks.get(index);
        OpponentCell opponent = (OpponentCell) stack.getCurrentLayer();
        int steps = steps(map);
        Play.tap(map.fieldGrid.getChildAt(index));
        assertEquals(steps - 1, steps(map));
        ShadowActivity.IntentForResult toFight = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(205, toFight.requestCode);

        CombatActivity fight = Robolectric.buildActivity(CombatActivity.class, toFight.intent).setup().get();
        Play.screenshot(fight, "map_fight");
        // Each turn the weapon is swung, or else Rending Strike or the plain attack: no preparation,
        // which a bomb on the player would make cost 700 health.
        for (int turn = 0; turn < 120 && fight.leaveContainer.getVisibility() != View.VISIBLE; turn++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            fight.castbar.weaponSlot.performClick();
            for (int s = 1; s >= 0 && fight.castbar.interactive && fight.ongoingRoom.isTeam1Turn(); s--) {
                fight.castbar.movesContainer.getChildAt(s).performClick();
            }
        }
        assertTrue(fight.getEnemy().isDead());
        Play.tap(fight.winButton);
        Intent won = shadowOf(fight).getResultIntent();
        shadowOf(map).receiveResult(toFight.intent, shadowOf(fight).getResultCode(), won);
        Play.waitMs(1000);
        Play.screenshot(map, "map_after_fight");
        assertNotSame(opponent, stack.getCurrentLayer());
        assertEquals(Integer.valueOf(1), map.questPlayer.getKilledEnemies().get(opponent.opponent.getName()));
        assertEquals(won.getIntExtra("xp", -1), player.getXp());

        ArrayList<ItemAbs> found = new ArrayList<>(map.foundItems);
        map.onBackPressed();
        Play.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        shadowOf(main).receiveResult(toMap.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals(Integer.valueOf(1), player.getMapsCounterMap().get(mapName));
        for (ItemAbs item : found) {
            assertTrue(player.getInventory().contains(item));
        }

        // The next visit has no tutorial left to show, so the rating is asked for.
        Play.tab(main, main.adventureTabBtn);
        Play.tab(main, main.fieldsTabBtn);
        Play.tap(ShadowDialog.getLatestDialog().findViewById(R.id.close_btn));
        assertEquals("no_thanks", PreferenceStore.getInstance(main).getString("PLAY_STORE_RATE_KEY"));
    }

    /** The tab opened with no character in memory (the app was cleared) loads the saved one. */
    @Test
    public void theTabLoadsTheSavedCharacterAndListsItsMaps() {
        FirebaseFirestore.getInstance().client = null;
        Player player = new Player("portrait_1", "Arlen", 10);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        Play.pick(player, "ADVENTURE_TAB_ID", "FIELDS_TAB_ID");
        Play.signApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new CharacterSaver(MovePresets.getReleaseUsersKey(main), GameState.getCurrentUserId(), player)
                .save(new ResultCallback() {});
        GameState.character = null;

        MapsListFragment maps = Play.tab(main, main.fieldsTabBtn);
        assertTrue(maps.mapsRecyclerView.getAdapter().getItemCount() > 1);
    }

    /** A level-20 character who picked the Level 10+ maps still sees them after entering one. */
    @Test
    public void theChosenBandOutlastsEnteringAMap() {
        Player player = new Player("portrait_1", "Arlen", 20);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        Play.pick(player, "ADVENTURE_TAB_ID", "FIELDS_TAB_ID");
        Play.signApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MapsListFragment maps = Play.tab(main, main.fieldsTabBtn);
        Play.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        Play.layout(main.getWindow().getDecorView());
        Play.tap(maps.level10Button);
        int shown = maps.mapsRecyclerView.getAdapter().getItemCount();
        Play.layout(main.getWindow().getDecorView());
        Play.tap(maps.mapsRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cc_cont));
        assertEquals(shown, maps.mapsRecyclerView.getAdapter().getItemCount());
    }

    /**
     * A map whose gazebos summon opponents that move over the map (Yan Plain's autumn garden): a
     * step must end with the opponents tracked, not loop over them forever.
     */
    @Test(timeout = 60000)
    public void stepsOnAMapWithMovingOpponentsEnd() {
        MapActivity activity = openMap(24, null, "ZANTA_JOB_3");
        assertFalse(MapActivity.currentMap.movingLayers.isEmpty());

        takeSteps(activity, 3);
    }

    /**
     * Black Ice Forest's ice veins are laid on unrevealed tiles after a step; the steps after that,
     * with a vein already lying there, must end too.
     */
    @Test(timeout = 60000)
    public void stepsOnAMapWithIceVeinsEnd() {
        MapActivity activity = openMap(19, Wanted.BLACK_ICE_FOREST, "ZANTA_JOB_19");

        takeSteps(activity, 3);
        assertTrue(MapActivity.currentMap.tiles.get(14).getCurrentLayer() instanceof TrapPassageCell);
    }

    /**
     * Yan Plain's spring garden: its three moss dwellers roam the two lowest rows and roll down
     * more often than up; a roll off the bottom row leaves a dweller where it stands.
     */
    @Test(timeout = 60000)
    public void movingOpponentsStayOnTheMap() {
        MapActivity activity = openMap(22, null, "ZANTA_JOB_1");
        takeSteps(activity, 12);
        Set<Object> dwellers = Collections.newSetFromMap(new IdentityHashMap<>());
        for (LayerStack stack : MapActivity.currentMap.layerStacks) {
            for (Object cell : stack.layers) {
                if (cell instanceof OpponentCell && ((OpponentCell) cell).reward != null) {
                    dwellers.add(cell);
                }
            }
        }
        assertEquals(3, dwellers.size());
    }

    /** A cross mark on the second row's first tile (square 7) reveals the corner tile above it. */
    @Test
    public void aCrossMarkOnSquareSevenRevealsTheTileAbove() {
        MapActivity activity = openMap(22, null, "ZANTA_JOB_1");
        assertTrue(MapActivity.currentMap.layerStacks.get(0).getCurrentLayer() instanceof UnrevealedCell);
        activity.refreshAdjacent(7, false);
        assertFalse(MapActivity.currentMap.layerStacks.get(0).getCurrentLayer() instanceof UnrevealedCell);
    }

    /** The map screen of a level-20 Orc Warrior on the given kind of map. */
    private static MapActivity openMap(int kind, Wanted wanted, String name) {
        Player player = new Player("portrait_1", "Arlen", 20);
        player.setRace("Orc");
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", GameState.getCurrentUserId());
        EnemyUnit map = new WantedQuestFactory(kind).buildArena(player, wanted);
        map.setName(name);
        map.setLevel(20);
        MapActivity.currentMap = new EnemyUnit(map);
        return Robolectric.buildActivity(MapActivity.class).setup().get();
    }

    /** Taps the first unrevealed tile n times; each tap must end and count one step. */
    private static void takeSteps(MapActivity activity, int n) {
        for (int step = 1; step <= n; step++) {
            for (int i = 0; i < activity.fieldGrid.getChildCount(); i++) {
                MapTileView t = (MapTileView) activity.fieldGrid.getChildAt(i);
                if (t.activeTile && t.layerStack.getCurrentLayer() instanceof UnrevealedCell) {
                    t.performClick();
                    break;
                }
            }
            assertEquals(step, activity.stepsTaken);
        }
    }

    private static int steps(MapActivity activity) {
        for (Resource r : activity.resourceHandler.entries) {
            if (r.equals(GameState.stepResource())) {
                return r.getQuantity();
            }
        }
        return 0;
    }
}
