/*
 * Checks the community announcement path end to end. A level-24 warrior 10 XP short of level 25
 * completes the first adventure through the hub, and the LocalWebhook server must receive a body
 * naming the player's new level. The adventure itself is not played: the hub's pending activity
 * result is answered with adventure_completed set to true. A second test clears the
 * webhook-address system property, then expects WebhookClient.deliver to return false and the
 * local server to receive nothing within half a second.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.model.util.WebhookMessage;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.GameState;
import clazz.ClazzCatalog;
import testutil.LocalWebhook;
import testutil.Play;

/** The community webhook hears of a player reaching level 25 on an adventure, and nothing without an address. */
@RunWith(RobolectricTestRunner.class)
public class WebhookAnnouncementTest {

    @After
    public void tearDown() {
        GameState.character = null;
        // The Firestore instance is a process-wide singleton, so its client is reset to keep one
        // test's client from reaching the next.
        FirebaseFirestore.getInstance().client = null;
    }

    @Test
    public void reachingLevel25OnAnAdventureIsAnnounced() throws Exception {
        try (LocalWebhook webhook = new LocalWebhook()) {
            // Level 25 here shows the completed adventure pushed the player over the edge before
            // the webhook is read.
            assertEquals(25, completeAnAdventureAtTheEdgeOfLevel25());
            // Waits up to 5000 ms for a body; null means nothing arrived, which assertNotNull then
            // reports.
            String body = webhook.next(5000);
            assertNotNull(body);
            // Passing body as the message puts the received text into the failure report.
            assertTrue(body, body.contains("Arlen reached Level 25"));
        }
    }

    @Test
    public void nothingIsSentWithoutAnAddress() throws Exception {
        try (LocalWebhook webhook = new LocalWebhook()) {
            // The local server still listens, so any request sent without the property would show
            // up in webhook.next below.
            System.clearProperty("duels.webhook_url");
            WebhookMessage levelUp = DiscordAnnouncements.createForPlayerMaxLevelAnnouncement(
                    new Player("portrait_1", "Arlen", 25));
            assertFalse(WebhookClient.deliver(levelUp));
            // A short 500 ms wait is enough here, since null is the expected result.
            assertNull(webhook.next(500));
        }
    }

    /** A level-24 player 10 XP short of 25 taps the first adventure, and it comes back completed. */
    private static int completeAnAdventureAtTheEdgeOfLevel25() {
        Player player = new Player("portrait_1", "Arlen", 24);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.setMoney(100000);
        // Setting XP to getXpNeededForLevelUp minus 10 leaves the player 10 XP short, so the
        // completion's reward decides whether level 25 is reached.
        player.setXp(player.getXpNeededForLevelUp() - 10);
        Play.pick(player, "ADVENTURE_TAB_ID");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(500);
        AdventureFragment adventures = (AdventureFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_cont);
        RecyclerView list = adventures.adventureList;
        Play.layout(list);
        // The view holder at position 0 exists only after Play.layout above; without it
        // findViewHolderForAdapterPosition returns null.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adv_full_main_cont).performClick();
        // Robolectric records the startActivityForResult call; fetching it both checks the
        // adventure screen was requested and gives the intent to answer.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AdventureActivity.class.getName(), started.intent.getComponent().getClassName());
        // receiveResult hands RESULT_OK and adventure_completed back to the hub as if
        // AdventureActivity had finished.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("adventure_completed", true));
        Play.waitMs(500);
        return player.getLevel();
    }
}
