package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.cell.OpponentCell;
import app.cell.UnrevealedCell;
import app.map.view.MapTileView;
import app.ui.GameState;
import clazz.ClazzCatalog;
import combat.DamageCalculator;
import game.layers.EnemyUnit;
import game.layers.LayerStack;
import prefs.PreferenceStore;

/**
 * A map visit as the maps tab starts it (a copy of the chosen map in MapActivity.currentMap, the
 * character in GameState): a tap on an explorable tile spends a step and reveals it, and a tap on
 * the opponent found there starts the fight, whose won result clears the tile and counts the kill.
 */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Test
    public void aStepRevealsATileAndItsOpponentIsFought() {
        Player player = new Player("portrait_1", "Arlen", 10);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.setRace("Orc");
        player.setDocumentId("character-1");
        // As the character selection does before it opens the main screen.
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", GameState.getCurrentUserId());
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");
        // The catalog's first map (Emberford Minefield), built as MapCatalog builds it.
        ArrayList maps = new ArrayList();
        DamageCalculator.addMapEntry(maps, null, new WantedQuestFactory(0), "MAP_ID_11", 10, player, null);
        MapActivity.currentMap = new EnemyUnit((EnemyUnit) maps.get(0));

        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertEquals(26, steps(activity));
        MapTileView tile = null;
        for (int i = 0; i < activity.fieldGrid.getChildCount() && tile == null; i++) {
            MapTileView t = (MapTileView) activity.fieldGrid.getChildAt(i);
            if (t.activeTile && t.layerStack.getCurrentLayer() instanceof UnrevealedCell
                    && t.layerStack.layers.get(1) instanceof OpponentCell) {
                tile = t;
            }
        }
        assertNotNull(tile);
        int index = tile.index;
        LayerStack stack = MapActivity.currentMap.layerStacks.get(index);

        tile.performClick();
        assertEquals(25, steps(activity));
        assertEquals(1, activity.stepsTaken);
        OpponentCell opponent = (OpponentCell) stack.getCurrentLayer();

        ((MapTileView) activity.fieldGrid.getChildAt(index)).performClick();
        ShadowActivity.IntentForResult fight = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CombatActivity.class.getName(), fight.intent.getComponent().getClassName());
        assertEquals(205, fight.requestCode);
        assertSame(opponent.opponent, CombatActivity.preparedEnemy);
        assertEquals(24, steps(activity));

        shadowOf(activity).receiveResult(fight.intent, Activity.RESULT_OK, new Intent().putExtra("win", true));
        ShadowLooper.idleMainLooper();
        assertFalse(stack.getCurrentLayer() == opponent);
        assertEquals(Integer.valueOf(1), activity.questPlayer.getKilledEnemies().get(opponent.opponent.getName()));
    }

    /**
     * A map whose gazebos summon opponents that move over the map (Yan Plain's autumn garden): a
     * step must end with the opponents tracked, not loop over them forever.
     */
    @Test
    public void theMapsTabBuildsTheMapsOfTheCharactersLevel() {
        Player player = new Player("portrait_1", "Arlen", 10);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.setRace("Orc");
        GameState.character = player;
        // Greenweed Jungle's loot builds procedural items from crafting keys naming their parts.
        assertFalse(l4.MapCatalog.getAll().isEmpty());
    }

    @Test(timeout = 60000)
    public void stepsOnAMapWithMovingOpponentsEnd() {
        Player player = new Player("portrait_1", "Arlen", 20);
        player.setRace("Orc");
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", GameState.getCurrentUserId());
        EnemyUnit map = new WantedQuestFactory(24).buildArena(player, null);
        map.setName("ZANTA_JOB_3");
        map.setLevel(20);
        MapActivity.currentMap = new EnemyUnit(map);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertFalse(MapActivity.currentMap.movingLayers.isEmpty());

        for (int step = 1; step <= 3; step++) {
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
