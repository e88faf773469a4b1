/*
 * Learns a perk without the Play helpers, using performClick and ShadowLooper.idleMainLooper to
 * run posted main-thread work after each step. A level-3 Orc warrior gets a large Essence balance,
 * stored ids and two unlocked menus, all before the hub is built. The flow then clicks the
 * Character tab, the class switch and the first Berserker perk, and confirms in the dialog. The
 * checks cover the stack count, the number of talents, the crit chance of a sample melee move
 * measured before and after, and the perk's stack label.
 */
package app.talent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.fragment.talent.base.TalentHolderActivity;

import java.util.ArrayList;

import testutil.Play;

import org.junit.After;

import prefs.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.TalentLearnDialog;
import app.talent2.TalentFragment;
import chat.MoveType;
import game.stats.StatTypes;
import app.ui.GameState;

/** Talents: a warrior opens the class perk screen and learns Critical Strike through the dialog. */
@RunWith(RobolectricTestRunner.class)
public class TalentLearnJobTest {

    @After
    public void tearDown() {
        // Resets the static character so later tests do not inherit this player.
        GameState.character = null;
    }

    @Test
    public void warriorLearnsFirstBerserkerPerk() {
        Player player = new Player("portrait_1", "Arlen", 3);
        player.setClazzFirst("Warrior");
        player.setRace("Orc");
        player.setHistory("Community");
        // A balance of 10000 Essence gives the learn step Deeds to spend.
        player.setEssence(10000);
        GameState.character = player;
        // as the character selection does on load: the ids the saver reads
        player.setDocumentId("character-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", "account-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");

        ArrayList<String> menus = new ArrayList<>();
        menus.add("ADVENTURE_TAB_ID");
        menus.add("CHARACTER_TAB_ID");
        // The menu list is set before the activity is built, so the hub sees both tabs when it is
        // created.
        player.setMenusUnlocked(menus);

        // the Character tab's class switch opens the perk screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks the setup posted so the tab click lands on a finished screen.
        ShadowLooper.idleMainLooper();
        main.characterTabBtn.performClick();
        ShadowLooper.idleMainLooper();
        // The cast fails if the tab click did not leave a TalentFragment in fragment_cont.
        TalentFragment character = (TalentFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_cont);
        character.firstClassSwitch.performClick();
        // The perk screen is not started automatically; its intent is read from the shadow and
        // built by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        TalentHolderActivity activity =
                Robolectric.buildActivity(TalentHolderActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // Punch exists only as a probe: a melee physical attack whose crit chance Combatant can
        // compute.
        Attack punch = new Attack(R.drawable.bash, "Punch", StatTypes.physicalDamage, 10, MoveType.melee);
        // Measuring before learning makes the later check a delta, independent of the warrior's
        // base crit. For example, a base of 5 must become 6.
        int critBefore = new Combatant(player).getCriticalChanceOfMove(punch);

        TalentView perk = activity.findViewById(R.id.warrior_berserker_talent_row_1_a);
        Play.waitMs(400); // a while after the last dialog (300 ms guard)
        perk.performClick();
        ShadowLooper.idleMainLooper();
        TalentLearnDialog dialog = (TalentLearnDialog) ShadowDialog.getLatestDialog();
        dialog.learnButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, player.getTalentStacks("WARRIOR_BERSERKER_TALENT_1"));
        // Exactly one talent means the click learned nothing besides this perk.
        assertEquals(1, player.getTalents().size());
        // Critical Strike gives one percent melee crit per rank
        assertEquals(critBefore + 1, new Combatant(player).getCriticalChanceOfMove(punch));
        // The expected label takes its maximum from the perk itself, so "1/5" for a five-rank
        // perk, and it follows the catalogue.
        assertEquals("1/" + perk.getTalent().getMaxStacks(), perk.stackView.getText().toString());
    }
}
