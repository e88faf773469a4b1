package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.items.ItemCatalog2;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import prefs.PreferenceStore;
import testutil.Play;

/** The Quests tab for a one-class character: its assignments list, and one finished through its button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestsTabTest {

    /** Signs the app as an installed one is: the save path keys its store by the signature. */
    public static void signApp() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature("0102030405")};
    }

    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void aOneClassCharacterFinishesAnAssignmentThroughItsButton() throws Exception {
        signApp();
        Player player = new Player("portrait_1", "Arlen", 1);
        ArrayList<String> menus = new ArrayList<>();
        menus.add("ADVENTURE_TAB_ID");
        menus.add("QUESTS_TAB_ID");
        player.setMenusUnlocked(menus);
        player.setClazzFirst("Warrior");
        player.addItemToInventoryOrMailbox(ItemCatalog2.createSilverChalice(5));
        player.setDocumentId("character-1");
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", "account-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        activity.questsTabBtn.performClick();
        Play.waitMs(400);
        QuestsListFragment quests = (QuestsListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_cont);
        Play.screenshot(activity, "quests_tab");

        RecyclerView list = quests.assignmentsRecycler;
        View row = rowTitled(list, "Plundering the Plunderers");
        assertNotNull(row);
        View finish = row.findViewById(R.id.finish_q_btn);
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        Play.waitMs(400);

        assertEquals(0, count(player, "Silver Chalice"));
        assertEquals(1, count(player, ItemCatalog2.createResourcesRucksack(1).getName()));
        assertTrue(player.getQuestsCompleted().contains("ASSIGNMENT_QUEST_ID_0"));
        assertNull(rowTitled(quests.assignmentsRecycler, "Plundering the Plunderers"));
        assertFalse(quests.assignmentsRecycler.getAdapter().getItemCount() == 0);
    }

    private static View rowTitled(RecyclerView list, String title) {
        Play.layout(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_item_name_tv);
            if (name != null && title.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static int count(Player player, String name) {
        int n = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item != null && item.getName().equals(name)) n += item.getQuantity();
        }
        return n;
    }
}
