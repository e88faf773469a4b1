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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import prefs.PreferenceStore;
import testutil.Play;

/** The Skills tab: two moves of the bank tapped onto the castbar, which the next fight offers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkillsTabTest {

    @After
    public void tearDown() {
        GameState.character = null;
        CombatActivity.preparedEnemy = null;
    }

    @Test
    public void twoMovesEquippedOnTheSkillsTabAreOfferedInCombat() throws Exception {
        QuestsTabTest.signApp();
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        Player player = new Player("portrait_1", "Arlen", 5);
        ArrayList<String> menus = new ArrayList<>();
        menus.add("ADVENTURE_TAB_ID");
        menus.add("SKILLS_TAB_ID");
        player.setMenusUnlocked(menus);
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        for (CombatMove move : warrior.skills) {
            player.addBankSkill(move);
        }
        player.setDocumentId("character-1");
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", "account-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        activity.skillsTabBtn.performClick();
        Play.waitMs(400);
        SkillsFragment skills = (SkillsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_cont);
        assertTrue(skills.categoriesContainer.getChildCount() > 0);

        RecyclerView list = skills.skillsList;
        for (CombatMove move : warrior.skills) {
            Play.layout(activity.getWindow().getDecorView());
            View row = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.item_skill_tv);
                if (move.getDisplayName().contentEquals(name.getText())) row = list.getChildAt(i);
            }
            row.findViewById(R.id.skill_cont_clicker).performClick();
            Play.waitMs(400);
            ((SkillDialog) ShadowDialog.getLatestDialog()).actionButton.performClick();
            Play.waitMs(400);
        }
        Play.screenshot(activity, "skills_tab");
        assertTrue(player.getNonNullSkills().containsAll(warrior.skills));
        assertTrue(slotMoves(skills.castbar.movesContainer).containsAll(warrior.skills));

        CombatActivity.preparedEnemy = EnemyFactory.createSwampPiglet();
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class,
                new Intent(activity, CombatActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(slotMoves(combat.castbar.movesContainer).containsAll(warrior.skills));
    }

    /** The moves the castbar's slots show, in slot order. */
    private static ArrayList<CombatMove> slotMoves(android.view.ViewGroup slots) {
        ArrayList<CombatMove> moves = new ArrayList<>();
        for (int i = 0; i < slots.getChildCount(); i++) {
            moves.add(((SkillSlotView) slots.getChildAt(i)).getMove());
        }
        return moves;
    }
}
