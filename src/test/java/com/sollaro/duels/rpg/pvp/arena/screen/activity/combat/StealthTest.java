/*
 * Builds a level-5 Assassin from its class definition, with weapon, off hand and the class skills
 * copied slot by slot. Skill slot 2 is then replaced with class move 5 and slot 3 with Aim. The
 * Assassin fights a Bloodwolf through CombatActivityTest.fight, which clears the pre-fight slots
 * and hands the wolf over statically. Each step taps a castbar child and then reads the player's
 * stealth state and the combat log. Idling the main looper for a second lets the wolf take its
 * turn.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;
import prefs.PreferenceStore;
import testutil.Play;

/**
 * An Assassin taps Stealth (class kit slot 5) against a Bloodwolf: the wolf's attacks find
 * nobody, Aim ("does not break stealth") keeps the Assassin hidden, and Backstab ends it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StealthTest {

    /**
     * Clears the statics that this test sets, so the next test in the process starts without this
     * character or wolf.
     */
    @After
    public void reset() {
        GameState.character = null;
        CombatActivity.preparedEnemy = null;
    }

    @Test
    public void stealthHidesUntilABreakingMove() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ClassDefinition assassin = ClazzCatalog.forClazz("Assassin");
        Player player = new Player("portrait_1", "Hero", 1);
        player.setLevel(5);
        player.setDocumentId("Hero_doc");
        player.setClazzFirst(assassin.getName());
        player.getEquipment().put("Weapon", (Equipment) assassin.weapon);
        player.getEquipment().put("Off Hand", (Equipment) assassin.offHand);
        for (int i = 0; i < assassin.skills.size(); i++) {
            player.getSkills().set(i, assassin.skills.get(i));
        }
        // The test taps castbar child 3 for this slot and child 4 for Aim in slot 3, relying on
        // each castbar child sitting one place after its skill slot.
        player.getSkills().set(2, ArenaPresets.getClassMove(5, "Assassin"));
        player.getSkills().set(3, ArenaPresets.createAim());
        GameState.character = player;
        // Saves the account and character ids in preferences, as the combat-screen test does
        // before opening a fight.
        PreferenceStore.of(app).putString("acc_id_key", GameState.getCurrentUserId());
        PreferenceStore.of(app).putString("character_id_key", player.getDocumentId());

        Combatant wolf = EnemyFactory.createBloodwolf();
        CombatActivity activity = CombatActivityTest.fight(wolf);
        // The enemy's team moves first, so the castbar is the player's only after this idle.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Stealth: the Assassin is hidden, and every attack of the wolf's turn finds nobody.
        activity.castbar.movesContainer.getChildAt(3).performClick();
        assertNotNull(activity.getPlayer().getAnyStealth());
        // Marks where the wolf's entries will begin, so the loop below inspects only the turn
        // played after Stealth.
        int logs = activity.combatLogList.size();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.ongoingRoom.isTeam1Turn());
        int attacks = 0;
        // Every Attack in that turn must be marked ineffective, with "Stealth" as the reason;
        // other move types are not checked.
        for (int i = logs; i < activity.combatLogList.size(); i++) {
            CombatLog log = activity.combatLogList.get(i);
            if (log.getMove() instanceof Attack) {
                attacks++;
                assertTrue(log.getLog(), log.getMove().getIneffective());
                assertEquals("Stealth", log.getMove().getIneffectivenessType());
            }
        }
        // Makes sure the loop actually checked at least one attack rather than passing on an empty
        // turn.
        assertTrue("the wolf attacked", attacks > 0);
        Play.screenshot(activity, "stealth_hidden");

        // Aim does not break stealth.
        activity.castbar.movesContainer.getChildAt(4).performClick();
        assertNotNull("Aim keeps the Assassin hidden", activity.getPlayer().getAnyStealth());
        // Lets the wolf act after Aim so that the turn is back with the player before Backstab.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Backstab does: the move itself removes Stealth.
        activity.castbar.movesContainer.getChildAt(1).performClick();
        // Checked right after the click, before any idle, so the wolf's turn has not run yet.
        assertNull(activity.getPlayer().getAnyStealth());
        // No idle ran after the click, so the last log entry is still the Backstab itself.
        CombatLog backstab = activity.combatLogList.get(activity.combatLogList.size() - 1);
        assertEquals("Backstab", backstab.getMove().getName());
        // Exactly one removed effect is logged, and its name is "Hidden".
        assertEquals("Backstab removes Stealth", 1, backstab.getOverturnersRemoved().size());
        assertEquals("Hidden", backstab.getOverturnersRemoved().get(0).getName());
    }
}
