package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ui.GameState;
import clazz.ClazzCatalog;
import prefs.PreferenceStore;
import testutil.LocalWebhook;
import testutil.Play;

/** The community webhook hears of a player reaching level 25 on an adventure. */
@RunWith(RobolectricTestRunner.class)
public class WebhookAnnouncementTest {

    @After
    public void tearDown() {
        GameState.character = null;
        FirebaseFirestore.getInstance().client = null;
    }

    @Test
    public void reachingLevel25OnAnAdventureIsAnnounced() throws Exception {
        try (LocalWebhook webhook = new LocalWebhook()) {
            assertEquals(25, completeAnAdventureAtTheEdgeOfLevel25());
            String body = webhook.next(5000);
            assertNotNull(body);
            assertTrue(body, body.contains("Arlen reached Level 25"));
        }
    }

    /** A level-24 player 10 XP short of 25 taps the first adventure, and it comes back completed. */
    private static int completeAnAdventureAtTheEdgeOfLevel25() {
        Player player = new Player("portrait_1", "Arlen", 24);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.setDocumentId("character-1");
        ArrayList<String> menus = new ArrayList<>();
        menus.add("ADVENTURE_TAB_ID");
        player.setMenusUnlocked(menus);
        player.setMoney(100000);
        player.setXp(player.getXpNeededForLevelUp() - 10);
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", GameState.getCurrentUserId());
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(500);
        AdventureFragment adventures = (AdventureFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_cont);
        RecyclerView list = adventures.adventureList;
        Play.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adv_full_main_cont).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AdventureActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("adventure_completed", true));
        Play.waitMs(500);
        return player.getLevel();
    }
}
