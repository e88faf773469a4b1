/*
 * Walks through character creation for two classes in turn, clearing the Firestore client field at
 * the start of each pass. Each pass seeds PortraitActivity's static race and history, selects the
 * class on ClazzActivity by name and checks that Next starts HistoryActivity. It then builds
 * PortraitActivity directly, picks the first portrait, names the character and taps create. Once
 * LetterBriefingActivity is queued, it loads the first stored character and checks its class and
 * first two skills against the class's moves 1 and 2.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.creation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.ads.resolve.RaceCatalog;
import app.arena.presets.ArenaPresets;

import chat.ClassDefinition;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import history.HistoryDefinition;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.NameCheck;

/** A Hunter and an Occultist picked on the class screen start with their class moves. */
@RunWith(RobolectricTestRunner.class)
public class ClassKitTest {

    /** The name check's server stands in on 127.0.0.1, and the setting points the client at it. */
    @ClassRule
    public static final NameCheck nameCheck = new NameCheck();

    @After
    public void clear() {
        FirebaseFirestore.getInstance().client = null;
    }

    @Test
    public void hunterAndOccultistStartWithTheirClassMoves() throws Exception {
        String[] classes = {"Hunter", "Occultist"};
        for (int c = 0; c < classes.length; c++) {
            FirebaseFirestore.getInstance().client = null;
            // The race and its first history key are put in PortraitActivity's static fields
            // before any screen of the pass is built.
            PortraitActivity.selectedRace = RaceCatalog.createTownsfolkRace();
            PortraitActivity.selectedHistoryData =
                    HistoryDefinition.fromName(PortraitActivity.selectedRace.historyKeys.get(0));
            ClazzActivity screen = Robolectric.buildActivity(ClazzActivity.class).setup().get();
            // Every adapter item is compared by name and the matching index is selected; if no
            // name matches, nothing is selected.
            for (int i = 0; i < screen.classAdapter.items.size(); i++) {
                if (((ClassDefinition) screen.classAdapter.items.get(i)).getName().equals(classes[c])) {
                    screen.onIndexSelected(i);
                }
            }
            screen.nextButton.performClick();
            assertEquals(HistoryActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // PortraitActivity is built directly instead of being reached through HistoryActivity.
            PortraitActivity portrait = Robolectric.buildActivity(PortraitActivity.class).setup().get();
            // The grid is laid out first so that its first child exists to be tapped.
            layout(portrait.portraitGrid);
            portrait.portraitGrid.getChildAt(0).findViewById(R.id.grid_item_portrait_iv).performClick();
            // Each pass gets its own letter: 'a' + 0 gives Kita and 'a' + 1 gives Kitb.
            portrait.nameEditText.setText("Kit" + (char) ('a' + c));
            portrait.createButton.performClick();
            // Polls up to 50 times, 100 ms apart, idling the main looper each time. This gives
            // creation about five seconds to queue the next activity.
            for (int i = 0; i < 50 && shadowOf(portrait).peekNextStartedActivity() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(LetterBriefingActivity.class.getName(),
                    shadowOf(portrait).getNextStartedActivity().getComponent().getClassName());
            // The first document across all characters collections is mapped back to a Player.
            Player created = FirebaseFirestore.getInstance().collectionGroup("characters").get()
                    .getResult().getDocuments().get(0).toObject(Player.class);
            assertEquals(classes[c], created.getClazzFirst());
            // The class's move slots 1 and 2 are compared with skill indices 0 and 1.
            for (int slot = 1; slot <= 2; slot++) {
                assertEquals(ArenaPresets.getClassMove(slot, classes[c]).getName(),
                        created.getSkills().get(slot - 1).getName());
            }
        }
    }

    private static void layout(View view) {
        // Pending main-looper work runs first. An exact 1080 by 1920 measure and layout then gives
        // the view real bounds, so its children are created.
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
