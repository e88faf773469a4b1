package adventure;

import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callbacks.ResultCallback;
import app.dispatch.CharacterSaver;
import app.skills.MovePresets;
import app.ui.GameState;
import clazz.ClazzCatalog;
import testutil.Play;

/** The Fields tab opened with no character in memory (the app was cleared) loads the saved one. */
@RunWith(RobolectricTestRunner.class)
public class FieldsTabTest {

    @After
    public void tearDown() {
        GameState.character = null;
        FirebaseFirestore.getInstance().client = null;
    }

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
}
