/*
 * Plays a wanted quest from start to reward. A level-10 Orc warrior is made the global character.
 * The quest comes from factory 13 and is checked against steps added one at a time on "MAP_ID_18".
 * It is then finished through Skills.finishQuest on a running MainActivity, and the test checks
 * that the listener received the quest and the inventory gained its reward.
 */
package app.quest2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.arena.util.ItemPickListener;
import app.presets.Skills;
import app.ui.GameState;
import clazz.ClazzCatalog;
import prefs.PreferenceStore;

/**
 * "Explore the Warm Lake" (a wanted quest): its requirement group is 100 steps walked on that
 * map, recorded as the map's steps record them; once they are walked, finishing the quest hands
 * over its reward.
 */
@RunWith(RobolectricTestRunner.class)
public class WantedQuestCompletionTest {

    @Test
    public void stepsWalkedOnTheMapCompleteTheQuestAndGrantItsReward() {
        Player player = new Player("portrait_1", "Arlen", 10);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.setRace("Orc");
        player.setDocumentId("character-1");
        // As the character selection does before it opens the main screen.
        GameState.character = player;
        // The account id comes from GameState.getCurrentUserId() rather than a fixed string. The
        // character id matches the one set on the player above.
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", GameState.getCurrentUserId());
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");
        Quest2 quest = new WantedQuestFactory(13).createQuest(player);
        // Checked before any step is added, so the true result further down can only come from the
        // steps.
        assertFalse(quest.canBeCompletedBy(player));

        // 99 calls leave the count one short, and the single call after the next assert adds the
        // hundredth. Together the asserts pin the threshold: 99 is not enough, 100 is.
        for (int i = 0; i < 99; i++) {
            player.addStepsTakenOnMap("MAP_ID_18", GameState.stepResource());
        }
        assertFalse(quest.canBeCompletedBy(player));
        player.addStepsTakenOnMap("MAP_ID_18", GameState.stepResource());
        assertTrue(quest.canBeCompletedBy(player));

        // finishQuest needs a live activity; setup() takes it through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the anonymous listener store a result, since captured locals
        // must be effectively final.
        final Object[] finished = {null};
        Skills.finishQuest(activity, quest, player, new ItemPickListener() {
            @Override
            public void onItemSelected(Quest2 item) {
                finished[0] = item;
            }

            // Left empty: if the flow cancels, the array stays null and the assertSame below
            // fails.
            @Override
            public void onCancel() {
            }
        });
        assertSame(quest, finished[0]);
        // The cast fails the test with a ClassCastException if the quest's target is not an
        // ItemAbs.
        String reward = ((ItemAbs) quest.target).getName();
        boolean granted = false;
        for (ItemAbs item : player.getInventory()) {
            // Null inventory slots are skipped. Items match by name, not identity, and any one
            // match sets the flag.
            granted |= item != null && item.getName().equals(reward);
        }
        assertTrue(granted);
    }
}
