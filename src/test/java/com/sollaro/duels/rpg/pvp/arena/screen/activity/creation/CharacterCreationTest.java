/*
 * Drives the character creation flow screen by screen under Robolectric, by building each activity
 * from the intent the previous one started. With no saved characters, the selection screen hands
 * on to races, then class, history, portrait, letter briefing and the main screen. On the next
 * start the saved character is listed, and picking it loads it into GameState. The other tests
 * check the portrait screen's name refusals, a portrait tap after the grid scrolls, and a class
 * screen restored without its race. Tests share the static PortraitActivity selections,
 * GameState.character and the Firestore instance's client, so the hooks reset them.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adventure.AdventureFragment;

import chat.RaceVariant;

import app.ads.resolve.RaceCatalog;
import app.callbacks.ResultCallback;
import app.dispatch.CharacterSaver;
import app.ui.GameState;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import combat.DamageCalculator;
import history.HistoryDefinition;
import prefs.PreferenceStore;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testutil.NameCheck;
import testutil.Play;

/**
 * A new player's first start: the empty selection hands on to creation, the created character is
 * saved, listed on the next start and loaded into the game when picked.
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterCreationTest {

    /** The name check's server stands in on 127.0.0.1, and the setting points the client at it. */
    @ClassRule
    public static final NameCheck nameCheck = new NameCheck();

    @Before
    public void emptyStore() {
        // Resets the process-wide Firestore instance's client, because later tests count stored
        // characters and expect only what they saved themselves.
        FirebaseFirestore.getInstance().client = null;
    }

    @After
    public void leaveNothingBehind() {
        // Also clears the loaded character, a static that would otherwise carry over into the next
        // test.
        FirebaseFirestore.getInstance().client = null;
        GameState.character = null;
    }

    @Test
    public void newCharacterIsSavedListedAndLoaded() throws Exception {
        CharacterSelectionActivity empty = Robolectric.buildActivity(CharacterSelectionActivity.class).setup().get();
        // Advances the main looper's clock by 3 seconds so the selection's delayed work runs
        // before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(empty).getNextStartedActivity();
        // The store is empty, so the selection has nothing to list and starts the races screen.
        assertEquals(RacesActivity.class.getName(), next.getComponent().getClassName());

        RacesActivity races = Robolectric.buildActivity(RacesActivity.class, next).setup().get();
        pick(races.raceList, 0);
        races.nextButton.performClick();
        next = shadowOf(races).getNextStartedActivity();

        ClazzActivity clazz = Robolectric.buildActivity(ClazzActivity.class, next).setup().get();
        int allowed = 0;
        // Walks the class list to the first entry whose level is 1; if no entry has level 1, get()
        // runs past the end and throws.
        while (((Entity) clazz.classAdapter.items.get(allowed)).getLevel() != 1) {
            allowed++;
        }
        pick(clazz.classRecycler, allowed);
        // The class name is kept so it can be compared with the loaded character's first class
        // after the restart.
        String className = clazz.selectedClass.getName();
        clazz.nextButton.performClick();
        next = shadowOf(clazz).getNextStartedActivity();

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, next).setup().get();
        pick(history.historyRecycler, 0);
        history.nextButton.performClick();
        next = shadowOf(history).getNextStartedActivity();

        PortraitActivity portrait = Robolectric.buildActivity(PortraitActivity.class, next).setup().get();
        // create returns the intent that the portrait screen started, or null if the name was
        // refused.
        next = create(portrait, "Bramwell");
        assertEquals(LetterBriefingActivity.class.getName(), next.getComponent().getClassName());

        LetterBriefingActivity letter = Robolectric.buildActivity(LetterBriefingActivity.class, next).setup().get();
        letter.startGameButton.performClick();
        next = shadowOf(letter).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Next start: the saved character is listed, and picking it loads it into the game.
        GameState.character = null;
        CharacterSelectionActivity selection = Robolectric.buildActivity(CharacterSelectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView list = selection.charactersRecyclerView;
        layout(list);
        // The adapter reports 2 items with one character saved, and position 0 is the row tapped
        // next to load it.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cc_cont).performClick();
        // Four seconds of looper time let the load finish before GameState is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(GameState.character);
        assertEquals("Bramwell", GameState.character.getName());
        assertEquals(className, GameState.character.getClazzFirst());
        // Loading stores the character's document id in preferences under "character_id_key".
        assertEquals(GameState.character.getDocumentId(),
                PreferenceStore.getInstance(selection).getString("character_id_key"));
        next = shadowOf(selection).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling runs the pending fragment transaction, so the container holds its first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment first = main.getSupportFragmentManager().findFragmentById(R.id.fragment_cont);
        assertTrue(first instanceof AdventureFragment);
        // Lays out the whole window at 1080 by 1920, so a fragment view that still has zero height
        // fails the check below.
        layout(main.getWindow().getDecorView());
        assertTrue(first.getView().getHeight() > 0);
    }

    @Test
    public void aTakenNameIsRefusedWhateverItsCase() throws Exception {
        // An existing character named "Bramwell" is saved under another account, so the clash
        // crosses accounts.
        Player existing = new Player();
        existing.setName("Bramwell");
        existing.setDocumentId("Bramwell_1");
        new CharacterSaver("users", "another-account", existing).save(new ResultCallback() {});
        // Lets the save's callback run before the portrait screen checks the name.
        shadowOf(Looper.getMainLooper()).idle();
        // No earlier screens run here, so the portrait screen's static selections are set
        // directly.
        PortraitActivity.selectedRace = RaceCatalog.createTownsfolkRace();
        PortraitActivity.selectedClassData = DamageCalculator.warriorClass();
        PortraitActivity.selectedHistoryData =
                HistoryDefinition.fromName(PortraitActivity.selectedRace.historyKeys.get(0));

        PortraitActivity portrait = Robolectric.buildActivity(PortraitActivity.class).setup().get();
        // The lowercase spelling is still refused; no activity starts, so create returns null.
        assertNull(create(portrait, "bramwell"));
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.up_title_tv);
        assertTrue(shown.getText().toString().startsWith("That name is already taken."));
        // The button is enabled again after the refusal, which is also what ends create's wait
        // loop early.
        assertTrue(portrait.createButton.isEnabled());
        // Only the character saved above exists, so the refused name wrote nothing.
        assertEquals(1, FirebaseFirestore.getInstance().collectionGroup("characters").get()
                .getResult().size());
    }

    @Test
    public void aFlaggedNameIsUnavailable() throws Exception {
        PortraitActivity.selectedRace = RaceCatalog.createTownsfolkRace();
        PortraitActivity.selectedClassData = DamageCalculator.warriorClass();
        PortraitActivity.selectedHistoryData =
                HistoryDefinition.fromName(PortraitActivity.selectedRace.historyKeys.get(0));

        PortraitActivity portrait = Robolectric.buildActivity(PortraitActivity.class).setup().get();
        // Refused without a clash with any saved character, since the store is empty.
        assertNull(create(portrait, "StupidIdiot"));
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.up_title_tv);
        assertTrue(shown.getText().toString().startsWith("That name is unavailable."));
        assertTrue(portrait.createButton.isEnabled());
        // Zero stored characters confirms the refused name saved nothing.
        assertEquals(0, FirebaseFirestore.getInstance().collectionGroup("characters").get()
                .getResult().size());
    }

    @Test
    public void aPortraitTappedAfterScrollingTheGridIsTheOneTapped() {
        PortraitActivity.selectedRace = RaceCatalog.createTownsfolkRace();
        PortraitActivity portrait = Robolectric.buildActivity(PortraitActivity.class).setup().get();
        GridView grid = portrait.portraitGrid;
        // A 100-pixel height fits only a few rows, so the grid has room to scroll.
        layout(grid, 100);
        grid.setSelection(grid.getCount() - 1);
        layout(grid, 100);
        // Child 0 is the first visible cell after the scroll, not adapter position 0.
        grid.getChildAt(0).findViewById(R.id.grid_item_portrait_iv).performClick();
        RaceVariant shown = (RaceVariant) grid.getItemAtPosition(grid.getFirstVisiblePosition());
        // Checks that the grid really scrolled, so the match below is not on position 0 by chance.
        assertTrue(grid.getFirstVisiblePosition() > 0);
        assertEquals(shown.drawableName, portrait.selectedPortrait);
    }

    @Test
    public void theClassScreenRestoredAfterTheAppWasKilledGoesBackToTheRaces() {
        RacesActivity races = Robolectric.buildActivity(RacesActivity.class).setup().get();
        pick(races.raceList, 0);
        races.nextButton.performClick();
        Intent next = shadowOf(races).getNextStartedActivity();
        ActivityController<ClazzActivity> shown = Robolectric.buildActivity(ClazzActivity.class, next).setup();
        Bundle saved = new Bundle();
        // Pause, save and stop mirror what the system does before killing the app in the
        // background.
        shown.pause().saveInstanceState(saved).stop();

        // The app is killed in the background: the race chosen is gone, and the system restores the class screen.
        PortraitActivity.selectedRace = null;
        // Rebuilding from the same intent with the saved bundle makes onCreate take the restore
        // path.
        ClazzActivity restored = Robolectric.buildActivity(ClazzActivity.class, next).setup(saved).get();
        // With no race chosen, the restored class screen finishes and starts the races screen.
        assertTrue(restored.isFinishing());
        assertEquals(RacesActivity.class.getName(),
                shadowOf(restored).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks the first portrait, names the character and waits for the name checks to answer. */
    public static Intent create(PortraitActivity portrait, String name) throws InterruptedException {
        Play.waitMs(400); // the answer's dialog comes a while after any earlier one, as a player types
        layout(portrait.portraitGrid);
        // Taps the first visible portrait, which sets the selection that creation needs.
        portrait.portraitGrid.getChildAt(0).findViewById(R.id.grid_item_portrait_iv).performClick();
        portrait.nameEditText.setText(name);
        portrait.createButton.performClick();
        // Polls up to 50 times at 100 ms, about 5 seconds, and stops once an activity starts or
        // the button comes back enabled after a refusal; peek leaves the intent in place.
        for (int i = 0; i < 50 && shadowOf(portrait).peekNextStartedActivity() == null
                && !portrait.createButton.isEnabled(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Takes the started intent out of the queue, or returns null when none started.
        return shadowOf(portrait).getNextStartedActivity();
    }

    private static void pick(RecyclerView list, int position) {
        layout(list);
        // Scrolling first and laying out again makes sure a view holder exists for a position
        // beyond the first screenful.
        list.scrollToPosition(position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cc_cont).performClick();
    }

    /**
     * Uses a phone-sized 1080 by 1920 frame.
     */
    private static void layout(View view) {
        layout(view, 1920);
    }

    private static void layout(View view, int height) {
        // Runs pending main-looper work first, so adapter changes are in place before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        // Exact specs give the view exactly this size, whatever its own layout parameters ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }
}
