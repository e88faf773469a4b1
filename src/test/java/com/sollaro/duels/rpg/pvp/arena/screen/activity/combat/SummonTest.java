/*
 * Drives a Robolectric combat screen through a whole fight as a level-5 Occultist. The test builds
 * the character, starts the fight with CombatActivityTest.fight, then taps castbar children and
 * idles the main looper for one second after each step so that posted work runs. State passes
 * between steps through the shared GameState.character and through the activity's player, guardian
 * list, header containers and combat log. The summon must come first, because later steps read the
 * guardian list's first entry. The fight is then played out with the first move until the leave
 * container shows.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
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
 * An Occultist taps Summon Banshee (class kit slot 4) on the castbar against a Swamp Piglet: the
 * Banshee joins the player's side and shows as a marker on the player's header; once the player
 * is below its 71% trigger it casts after the player's move and then rests, and Burn Corpse (slot
 * 5) burns the fallen Banshee off the field.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SummonTest {

    /**
     * Clears the static character and prepared enemy so later tests in the same JVM do not start
     * from this fight's state.
     */
    @After
    public void reset() {
        GameState.character = null;
        CombatActivity.preparedEnemy = null;
    }

    @Test
    public void summonJoinsThePlayersSideAndShowsOnItsHeader() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ClassDefinition occultist = ClazzCatalog.forClazz("Occultist");
        // The Occultist is built from its catalog definition: the class weapon goes in the Weapon
        // slot and each kit skill is copied to the same index of the player's skill list.
        Player player = new Player("portrait_1", "Hero", 1);
        player.setLevel(5);
        player.setDocumentId("Hero_doc");
        player.setClazzFirst(occultist.getName());
        player.getEquipment().put("Weapon", (Equipment) occultist.weapon);
        for (int i = 0; i < occultist.skills.size(); i++) {
            player.getSkills().set(i, occultist.skills.get(i));
        }
        // Skill indices 2 and 3 are overwritten with class moves 4 and 5, and the test later taps
        // castbar children 3 and 4 for them.
        player.getSkills().set(2, ArenaPresets.getClassMove(4, "Occultist"));
        player.getSkills().set(3, ArenaPresets.getClassMove(5, "Occultist"));
        GameState.character = player;
        // The account and character ids are written to preferences before the fight is built, so
        // they are already stored when the combat screen is created.
        PreferenceStore.of(app).putString("acc_id_key", GameState.getCurrentUserId());
        PreferenceStore.of(app).putString("character_id_key", player.getDocumentId());

        Combatant piglet = EnemyFactory.createSwampPiglet();
        CombatActivity activity = CombatActivityTest.fight(piglet);
        // One second of fake time on the main looper runs the tasks posted during setup. After
        // that the castbar must accept taps, and no guardian may exist yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.castbar.interactive);
        assertTrue(activity.getPlayer().getHpGuardians().isEmpty());

        activity.castbar.movesContainer.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, activity.getPlayer().getHpGuardians().size());
        Guardian banshee = activity.getPlayer().getHpGuardians().get(0);
        assertEquals("Banshee", banshee.getDisplayName());
        assertEquals(71, banshee.getHpPercentTriggerAt());
        // One marker in the player's header and none in the enemy's shows that the Banshee was
        // placed on the summoner's side.
        assertEquals(1, activity.playerHeader.hpGuardianContainer.getChildCount());
        assertEquals(0, activity.enemyHeader.hpGuardianContainer.getChildCount());
        Play.screenshot(activity, "summon_banshee");
        // Below 71% health the Banshee acts after the player's next move, then rests.
        activity.getPlayer().setHealth(activity.getPlayer().getMaxHealth() / 2);
        // The log size before the move marks where new entries start, so only this turn's entries
        // are scanned. For example, with 4 entries before the move, indices 4 onward are checked.
        int logs = activity.combatLogList.size();
        activity.castbar.movesContainer.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        boolean bansheeActed = false;
        // The OR keeps the flag true once any new entry's move is named Banshee, whatever entries
        // follow.
        for (int i = logs; i < activity.combatLogList.size(); i++) {
            bansheeActed |= "Banshee".equals(activity.combatLogList.get(i).getMove().getName());
        }
        assertTrue("the Banshee casts once the player is below 71%", bansheeActed);
        assertFalse("and rests after its cast", activity.getPlayer().getHpGuardians().get(0).isActive());
        // Full health lifts the player back above the 71% trigger before the remaining moves.
        activity.getPlayer().setHealth(activity.getPlayer().getMaxHealth());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Burn Corpse burns the fallen Banshee: it leaves the player's side and its marker goes.
        activity.castbar.movesContainer.getChildAt(4).performClick();
        // This is checked straight after the click and before idling, because the guardian leaves
        // the list at once. The header marker is counted only after the looper has run.
        assertTrue(activity.getPlayer().getHpGuardians().isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, activity.playerHeader.hpGuardianContainer.getChildCount());

        // Plays the first move up to 30 times and stops as soon as the leave container is visible.
        // The cap stops a fight that never ends from looping forever, and the next assertion then
        // fails.
        for (int turn = 0; turn < 30 && activity.leaveContainer.getVisibility() != View.VISIBLE; turn++) {
            activity.castbar.movesContainer.getChildAt(0).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(View.VISIBLE, activity.leaveContainer.getVisibility());
        Play.screenshot(activity, "summon_end");
    }
}
