/*
 * Checks the delete flow on the character selection screen against the Firestore instance the
 * tests use. Two characters are saved through CharacterSaver, the selection activity is built, and
 * a long press on the first row opens a ConfirmDialog. The dialog's two checkboxes gate deletion.
 * With both unticked, the primary button leaves the dialog up and the store at two; with both
 * ticked, it closes the dialog and leaves one. The stored count comes from a collection-group
 * query, and the list is laid out again before its rows are read.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResultCallback;
import app.dialog.ConfirmDialog;
import app.dispatch.CharacterSaver;
import app.skills.MovePresets;
import app.ui.GameState;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import clazz.ClazzCatalog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testutil.Play;

/** The character list: a long press asks to delete; unticked boxes delete nothing, both ticked delete the character. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CharacterDeleteTest {

    @After
    public void tearDown() {
        // Clearing the shared Firestore instance's client field after the test keeps it from
        // carrying into the next one; the test body does the same before saving.
        FirebaseFirestore.getInstance().client = null;
        GameState.character = null;
    }

    @Test
    public void aCharacterIsDeletedOnlyWithBothBoxesTicked() throws Exception {
        FirebaseFirestore.getInstance().client = null;
        save("Arlen");
        save("Brisa");

        CharacterSelectionActivity selection = Robolectric.buildActivity(CharacterSelectionActivity.class).setup().get();
        Play.waitMs(3000);
        RecyclerView list = selection.charactersRecyclerView;
        Play.layout(list);
        // There are three adapter items for two saved characters, so the list holds one row
        // besides the characters.
        assertEquals(3, list.getAdapter().getItemCount());
        Play.screenshot(selection, "character_list");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cc_cont).performLongClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // The dialog title is kept so it can be compared with the first row that remains after
        // deletion.
        String name = confirm.title.getText().toString();

        // A first tap with both boxes unticked must leave the dialog showing and the store still
        // at two.
        confirm.primaryButton.performClick();
        Play.waitMs(1000);
        assertTrue(confirm.isShowing());
        assertEquals(2, stored());

        ((CheckBox) confirm.first).performClick();
        ((CheckBox) confirm.second).performClick();
        confirm.primaryButton.performClick();
        Play.waitMs(3000);
        assertFalse(confirm.isShowing());
        assertEquals(1, stored());
        Play.layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The new first row's description must differ from the deleted character's dialog title.
        String left = ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.cc_desc)).getText().toString();
        assertFalse(name.equals(left));
        Play.screenshot(selection, "character_list_after_delete");
    }

    private static void save(String name) {
        // Each saved character is a level-3 warrior with the Trader history, and its document id
        // is its name plus "_1", such as Arlen_1.
        Player player = new Player("portrait_1", name, 3);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.setHistory("Trader");
        player.setDocumentId(name + "_1");
        // The empty ResultCallback ignores the outcome. The short wait that follows gives the save
        // time to run before the next save or before the activity is built.
        new CharacterSaver(MovePresets.getReleaseUsersKey(RuntimeEnvironment.getApplication()),
                GameState.getCurrentUserId(), player).save(new ResultCallback() {});
        Play.waitMs(10);
    }

    private static int stored() {
        // Counts the documents across every collection named characters, whichever parent holds
        // them.
        return FirebaseFirestore.getInstance().collectionGroup("characters").get().getResult().size();
    }
}
