/*
 * Drives the hub's Skills tab as a player would. A level-5 Warrior starts with its class weapon
 * and every class skill in its bank, opens the tab, and for each skill taps its row and confirms
 * the dialog's action button. The test then checks that the player's skills and the tab's castbar
 * hold every class skill. A CombatActivity built afterwards against a prepared enemy must show the
 * same moves on its own castbar, so equipping and the fight read one player state. Static state in
 * GameState and CombatActivity is cleared after the test.
 */
package adventure;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.arena.spawn.EnemyFactory;
import app.dialog.SkillDialog;
import app.ui.GameState;

import chat.ClassDefinition;
import clazz.ClazzCatalog;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SkillSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testutil.Play;

/** The Skills tab: two moves of the bank tapped onto the castbar, which the next fight offers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkillsTabTest {

    @After
    public void tearDown() {
        // Both fields are static, so leaving them set would carry this test's player and enemy
        // into the next test run in the same process.
        GameState.character = null;
        CombatActivity.preparedEnemy = null;
    }

    @Test
    public void twoMovesEquippedOnTheSkillsTabAreOfferedInCombat() throws Exception {
        Play.signApp();
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        Player player = new Player("portrait_1", "Arlen", 5);
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        for (CombatMove move : warrior.skills) {
            player.addBankSkill(move);
        }
        // The player and both tab ids go to Play.pick before MainActivity is built, so the hub
        // starts with this character.
        Play.pick(player, "ADVENTURE_TAB_ID", "SKILLS_TAB_ID");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        SkillsFragment skills = Play.tab(activity, activity.skillsTabBtn);
        // A non-empty category container shows the tab has bound its content before any row is
        // searched.
        assertTrue(skills.categoriesContainer.getChildCount() > 0);

        RecyclerView list = skills.skillsList;
        for (CombatMove move : warrior.skills) {
            // Laying the window out again on each pass lets the RecyclerView rebind its rows after
            // the previous equip changed them.
            Play.layout(activity.getWindow().getDecorView());
            View row = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.item_skill_tv);
                // Every visible row is scanned; if none shows the move's name, row stays null and
                // the click below throws, failing the test.
                if (move.getDisplayName().contentEquals(name.getText())) row = list.getChildAt(i);
            }
            row.findViewById(R.id.skill_cont_clicker).performClick();
            // The 400 ms waits match the gap CraftingJobTest's tap helper leaves, so each dialog
            // opens and closes before the next step.
            Play.waitMs(400);
            ((SkillDialog) ShadowDialog.getLatestDialog()).actionButton.performClick();
            Play.waitMs(400);
        }
        Play.screenshot(activity, "skills_tab");
        assertTrue(player.getNonNullSkills().containsAll(warrior.skills));
        // containsAll ignores order and extra entries, so empty or other slots on the castbar do
        // not fail the check.
        assertTrue(slotMoves(skills.castbar.movesContainer).containsAll(warrior.skills));

        // The enemy is placed on the static field before the combat activity is built; tearDown
        // clears it again.
        CombatActivity.preparedEnemy = EnemyFactory.createSwampPiglet();
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class,
                new Intent(activity, CombatActivity.class)).setup().get();
        // Idling the main looper for a second runs posted work, so the combat castbar is filled
        // before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(slotMoves(combat.castbar.movesContainer).containsAll(warrior.skills));
    }

    /** The moves the castbar's slots show, in slot order. */
    private static ArrayList<CombatMove> slotMoves(android.view.ViewGroup slots) {
        ArrayList<CombatMove> moves = new ArrayList<>();
        for (int i = 0; i < slots.getChildCount(); i++) {
            // Every child is cast to SkillSlotView; a child of another type would throw
            // ClassCastException.
            moves.add(((SkillSlotView) slots.getChildAt(i)).getMove());
        }
        return moves;
    }
}
