/*
 * Resets the Fire tree from the perk screen. The character is TalentMoveLearnTest's elementalist
 * with 1000 Deeds, plus one Frost rank that the reset must leave alone. Firelord is learned
 * through the dialog, found in the bank and equipped. The Deeds balance and Fire points are
 * recorded after that, so the refund is measured from the post-learn state. After the reset button
 * and its confirmation dialog, the test checks both trees' counts, the refund, and that Firelord
 * is gone from the bank and the castbar.
 */
package app.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dialog.ArenaDialog;
import app.dialog.TalentLearnDialog;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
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
import util.Skills;

/** The perk screen's reset: an Elementalist resets the Fire tree, gets half its Deeds back and loses Firelord. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TalentResetTest {

    @After
    public void tearDown() {
        // Clears the shared static character after the test.
        GameState.character = null;
    }

    @Test
    public void resettingTheFireTreeRefundsDeedsAndUnlearnsFirelord() throws Exception {
        Play.signApp();
        Player player = TalentMoveLearnTest.elementalist(1000);
        // A perk outside the Fire tree, so the Frost count can show the reset touches only Fire.
        Talent frost = Skills.getTalentByName("FROST_TALENT_1");
        frost.setStacks(1);
        player.addTalent(frost);
        Play.pick(player, "ADVENTURE_TAB_ID", "CHARACTER_TAB_ID", "SKILLS_TAB_ID");

        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        Play.waitMs(400);
        ActivityController<TalentHolderActivity> perks = TalentMoveLearnTest.perkScreen(hub);
        Play.tap(perks.get().findViewById(R.id.ele_fire_talent_row_5_a));
        Play.tap(((TalentLearnDialog) ShadowDialog.getLatestDialog()).learnButton);
        CombatMove firelord = player.getBank().stream()
                .filter(m -> m.getName().equals("Firelord")).findFirst().get();
        // Equipping the move makes the castbar check at the end meaningful.
        player.equipSkill(firelord);
        int deeds = player.getEssence();
        // Includes the builder's Fire ranks and Firelord, which is why firePoints ends up above
        // 20.
        int firePoints = player.getTalentsLearnedFromType("Elemental Fire");

        // the Fire tree's reset button asks first; OK resets
        Play.screenshot(perks.get(), "talent_reset_screen");
        Play.tap(perks.get().findViewById(R.id.dev_reset_fire_talents_btn));
        ArenaDialog ask = (ArenaDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(ask, "talent_reset_ask");
        Play.tap(ask.cancelButton);
        Play.screenshot((android.app.Dialog) ShadowDialog.getLatestDialog(), "talent_reset_done");

        assertEquals(0, player.getTalentsLearnedFromType("Elemental Fire"));
        assertEquals(1, player.getTalentsLearnedFromType("Elemental Frost"));
        // The refund is half the Fire points, rounded. For example, 23 points gives 11.5, which
        // rounds to 12. The float division matters, since integer division would give 11.
        assertEquals(deeds + Math.round(firePoints / 2f), player.getEssence());
        assertFalse(player.getBank().contains(firelord));
        assertFalse(player.getNonNullSkills().contains(firelord));
        assertTrue(firePoints > 20);
    }
}
