/*
 * A level-13 Warrior gets every class skill in its bank, a separate copy of the first banked move
 * on the castbar, and one Spell Scroll, then opens the Skills tab of MainActivity. The test finds
 * that move's row by display name, opens its SkillDialog, taps upgrade and confirms. It then
 * checks that the scroll is spent, the upgrade button is hidden, the base damage text changed and
 * proficiency rose by 10. The last checks read both the banked move and the castbar slot's move,
 * and require the castbar view to hold the exact object in skill slot 0, so the upgrade has to
 * reach the equipped copy as well as the bank.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.arena.spawn.EnemyFactory;
import app.dialog.ConfirmDialog;
import app.dialog.SkillDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;

import chat.ClassDefinition;
import clazz.ClazzCatalog;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SkillSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testutil.Play;

/** The Skills tab: a level-13 Warrior spends a Spell Scroll to upgrade an equipped move. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkillUpgradeTest {

    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void aSpellScrollUpgradesTheMoveOnTheCastbar() throws Exception {
        Play.signApp();
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        Player player = new Player("portrait_1", "Arlen", 13);
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        for (CombatMove move : warrior.skills) {
            player.addBankSkill(move);
        }
        CombatMove move = player.getBank().get(0);
        // as a loaded save holds it: the castbar's move is its own copy of the bank's
        player.equipSkill(EnemyFactory.copyMove(move));
        player.addItemToInventoryOrMailbox(ItemCatalog2.spellScroll());
        Play.pick(player, "ADVENTURE_TAB_ID", "SKILLS_TAB_ID");
        // Proficiency is read from the banked move before any screen opens, as the base for both
        // +10 checks.
        int proficiency = move.getProficiency();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        SkillsFragment skills = Play.tab(activity, activity.skillsTabBtn);
        Play.layout(activity.getWindow().getDecorView());
        View row = null;
        // Every laid-out row is checked and the last match wins; row stays null, failing the
        // assertion, if the move's row is not laid out.
        for (int i = 0; i < skills.skillsList.getChildCount(); i++) {
            TextView name = skills.skillsList.getChildAt(i).findViewById(R.id.item_skill_tv);
            if (move.getDisplayName().contentEquals(name.getText())) row = skills.skillsList.getChildAt(i);
        }
        assertNotNull(row);
        Play.screenshot(activity, "skill_upgrade_tab");
        Play.tap(row.findViewById(R.id.skill_cont_clicker));
        SkillDialog dialog = (SkillDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(dialog, "skill_upgrade_dialog");
        // The base damage text is captured before the upgrade, and it must differ afterwards.
        String baseBefore = dialog.moveView.baseDamageTv.getText().toString();
        Play.tap(dialog.upgradeButton);
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(confirm, "skill_upgrade_confirm");
        // Only the confirm's primary button applies the upgrade; the skill dialog stays open and
        // is read again after.
        Play.tap(confirm.primaryButton);
        Play.screenshot(dialog, "skill_upgraded");

        assertFalse("the scroll is spent", player.hasItem(ItemCatalog2.spellScroll()));
        // isShown is false when the button or any parent is not visible, so with no scroll left
        // the button must be hidden.
        assertFalse("no second upgrade without a scroll", dialog.upgradeButton.isShown());
        assertFalse(baseBefore.equals(dialog.moveView.baseDamageTv.getText().toString()));
        assertEquals(proficiency + 10, player.getBank().get(0).getProficiency());
        CombatMove onCastbar = ((SkillSlotView) skills.castbar.movesContainer.getChildAt(0)).getMove();
        assertEquals(proficiency + 10, onCastbar.getProficiency());
        // The identity check requires the castbar view to hold the very move object in skill slot
        // 0, not another copy of it.
        assertTrue(onCastbar == player.getSkills().get(0));
    }
}
