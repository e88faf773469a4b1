/*
 * Checks the stats panel under the Talents tab, first against the character's computed numbers and
 * then after a perk is learned. It drives two activities by hand. The hub MainActivity is set up,
 * then paused while the perk screen, TalentHolderActivity, is built from the intent the hub
 * started. The perk screen is then paused, stopped and destroyed before the hub resumes. The stats
 * view is captured once, before the perk screen opens, and read again after the return.
 */
package app.talent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.dialog.TalentLearnDialog;
import app.talent2.TalentFragment;
import app.ui.GameState;
import arena.stats.view.StatsFragment;
import clazz.ClazzCatalog;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.fragment.talent.base.TalentHolderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testutil.Play;

/** The Talents tab's stats: the character's numbers, and a perk learned on the perk screen shows on return. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatsScreenTest {

    @After
    public void tearDown() {
        // Clears the shared static character so later tests in the same run start without this
        // player.
        GameState.character = null;
    }

    @Test
    public void statsShowTheCharacterAndALearnedPerk() throws Exception {
        Play.signApp();
        Player player = new Player("portrait_1", "Arlen", 3);
        player.setClazzFirst("Warrior");
        player.setRace("Orc");
        player.setHistory("Community");
        player.getEquipment().put("Weapon", (Equipment) ClazzCatalog.forClazz("Warrior").weapon);
        Play.pick(player, "ADVENTURE_TAB_ID", "CHARACTER_TAB_ID");

        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        Play.waitMs(400);
        TalentFragment talents = Play.tab(hub.get(), hub.get().characterTabBtn);
        // This view reference is kept and read again after the hub resumes. The final asserts
        // therefore expect the same view to be updated in place.
        View stats = ((StatsFragment) talents.getChildFragmentManager()
                .findFragmentById(R.id.talent_frag_holder)).statsView;
        // The expected health comes from Combatant, so the check follows the game's own formula
        // rather than a fixed number.
        assertEquals("" + new Combatant(player).getMaxHealth(), text(stats, R.id.stat_health_summary));
        assertEquals("0%", text(stats, R.id.stat_melee_crit_perks_percent));

        // the Warrior switch opens the perk screen over the hub; Critical Strike is learned there
        Play.tap(talents.firstClassSwitch);
        // Robolectric does not launch started activities itself, so the intent is taken from the
        // hub's shadow and built here.
        ActivityController<TalentHolderActivity> perks = Robolectric.buildActivity(
                TalentHolderActivity.class, shadowOf(hub.get()).getNextStartedActivity());
        // The hub is paused before the perk screen is set up, the order Android uses when one
        // activity covers another.
        hub.pause();
        perks.setup();
        Play.tap(perks.get().findViewById(R.id.warrior_berserker_talent_row_1_a));
        Play.tap(((TalentLearnDialog) ShadowDialog.getLatestDialog()).learnButton);
        perks.pause().stop().destroy();
        // Resuming the hub only after the perk screen is destroyed lets the hub's resume path run
        // with the perk already learned.
        hub.resume();
        Play.waitMs(400);

        Play.screenshot(hub.get(), "stats_screen");
        assertEquals("1%", text(stats, R.id.stat_melee_crit_perks_percent));
        // One rank of Critical Strike moves both the perk line and the summary from 0% to 1%.
        assertEquals("1%", text(stats, R.id.stat_melee_crit_summary));
    }

    /**
     * A missing id gives a NullPointerException, and a view that is not a TextView gives a
     * ClassCastException; either fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
