/*
 * Drives one Robolectric test from a saved character, through a push notification, to the hub
 * activity's inventory tab. The Firestore client, the current character and the pending push
 * bundle are static, so they are cleared around the test. A character is stored through
 * CharacterSaver, and a Firebase messaging intent carrying the inactivity-gift key is fed to the
 * messaging service. The notification it posts is then tapped, and each next activity is built
 * from the intent its predecessor started, so the order login, character selection, hub must hold.
 * The count helper scans the live character's bag by class and name to show the chest is gone and
 * does not return.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResultCallback;
import app.dispatch.CharacterSaver;
import app.item.ItemDialog;
import app.skills.MovePresets;
import app.ui.GameState;
import clazz.ClazzCatalog;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.LoginActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.sollaro.duels.rpg.pvp.arena.service.MyFirebaseMessagingService;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testutil.Play;

/** The inactivity gift: a push's tap leads through the character list to the hub, whose inventory grants an ornate chest once and opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftTest {

    /**
     * Static game state outlives a single test under Robolectric, so the Firestore client, the
     * selected character and the push bundle are reset here for whatever test runs next.
     */
    @After
    public void leaveNothingBehind() {
        FirebaseFirestore.getInstance().client = null;
        GameState.character = null;
        GameState.sharedBundle = null;
    }

    @Test
    public void aPushsTapGrantsAnOrnateChestOnceAndOpensIt() throws Exception {
        // Cleared at the start as well, so a client left behind by an earlier test class does not
        // carry into this one.
        FirebaseFirestore.getInstance().client = null;
        Play.signApp();
        // This level-6 character, with only the adventure and inventory tabs unlocked, is the one
        // later picked from the character list and opened in the hub.
        Player saved = new Player("portrait_1", "Arlen", 6);
        saved.setClazzFirst(ClazzCatalog.warrior().getName());
        saved.setDocumentId("Arlen_1");
        saved.setMenusUnlocked(new ArrayList<>(Arrays.asList("ADVENTURE_TAB_ID", "INVENTORY_TAB_ID")));
        // Saved under the release users key and the current user id; the empty callback ignores
        // the result, and the short wait lets the save settle before the character list reads it.
        new CharacterSaver(MovePresets.getReleaseUsersKey(RuntimeEnvironment.getApplication()),
                GameState.getCurrentUserId(), saved).save(new ResultCallback() {});
        Play.waitMs(100);

        // The extras follow a notification message: the title and body keys feed the posted
        // notification, and the inactivity-gift key is the data meant to travel through the tap;
        // startCommand delivers the intent as if the system had started the service.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.n.title", "A gift awaits").putExtra("gcm.n.body", "Come back for your reward.")
                .putExtra("PUSH_DATA_INACTIVITY_GIFT_KEY", "1")).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        // Only the first posted notification is taken; sending its content intent plays the user's
        // tap, and the activity that starts is the login screen built next.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        posted.contentIntent.send();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        Intent next = shadowOf(login).getNextStartedActivity();
        // Login hands off to the character list, not straight to the hub.
        assertEquals(CharacterSelectionActivity.class.getName(), next.getComponent().getClassName());
        CharacterSelectionActivity selection = Robolectric.buildActivity(CharacterSelectionActivity.class, next).setup().get();
        // The long waits let the list load the saved character and, after the tap, let the
        // selection finish before its started intent is read.
        Play.waitMs(3000);
        RecyclerView list = selection.charactersRecyclerView;
        // The RecyclerView has to be laid out before findViewHolderForAdapterPosition can return a
        // holder for row 0.
        Play.layout(list);
        Play.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cc_cont));
        Play.waitMs(4000);
        next = shadowOf(selection).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The hub is built from the selection's own intent, so whatever push data that intent
        // carries reaches the main activity.
        MainActivity hub = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Play.waitMs(400);

        // Opening the inventory tab is what grants the gift: the chest's item dialog must already
        // be showing right after the tab switch.
        Play.tab(hub, hub.inventoryTabBtn);
        ItemDialog chest = (ItemDialog) ShadowDialog.getLatestDialog();
        assertTrue(chest.isShowing());
        assertEquals("Ornate Chest - Level 1-10", chest.item.getName());
        Play.screenshot(chest, "gift-chest");
        // The action button opens the chest; afterwards the chest dialog is closed and a newer
        // dialog, the first item, is the one showing.
        Play.tap(chest.actionButton);
        Play.waitMs(400);
        Play.screenshot(ShadowDialog.getLatestDialog(), "gift-opened-first-item");
        Play.screenshot(hub, "gift-opened-bag");
        assertTrue(!chest.isShowing() && ShadowDialog.getLatestDialog().isShowing());
        // The chest is gone from the bag, at least one item of any kind is in it, and the push
        // bundle has been consumed.
        assertEquals(0, count(ChestItem.class, "Ornate Chest - Level 1-10"));
        assertTrue(count(ItemAbs.class, null) > 0);
        assertNull(GameState.sharedBundle);

        // Leaving and re-entering the inventory tab must not grant a second chest.
        Play.tab(hub, hub.adventureTabBtn);
        Play.tab(hub, hub.inventoryTabBtn);
        assertEquals(0, count(ChestItem.class, "Ornate Chest - Level 1-10"));
    }

    /** Items of that kind (and name, if one is given) in the character's bag. */
    private static int count(Class<?> kind, String name) {
        // Counts entries, not quantities; kind.isInstance is false for null, so empty bag slots
        // drop out before getName is called, and a null name matches any item of the kind.
        int n = 0;
        for (ItemAbs item : GameState.character.getInventory()) {
            if (kind.isInstance(item) && (name == null || item.getName().equals(name))) n++;
        }
        return n;
    }
}
