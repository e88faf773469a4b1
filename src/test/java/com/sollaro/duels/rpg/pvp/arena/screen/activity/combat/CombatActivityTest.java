package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.arena.spawn.EnemyFactory;
import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;
import prefs.PreferenceStore;

/**
 * A fight as the explore screen starts one: a Warrior made the way character creation makes one,
 * a Swamp Piglet handed over in CombatActivity's static slots, the castbar's first skill slot
 * tapped until the fight ends, and the win button that hands the result back.
 */
@RunWith(RobolectricTestRunner.class)
public class CombatActivityTest {

    /** The combat screen opened against the enemy, as an explore fight opens it: no pre-fight picks, no tyrant. */
    static CombatActivity fight(Combatant enemy) {
        // These statics outlive a test; all are cleared so another test's pre-fight picks or
        // tyrant cannot enter this fight.
        CombatActivity.overturnerSlot1 = null;
        CombatActivity.overturnerSlot2 = null;
        CombatActivity.overturnerSlot3 = null;
        CombatActivity.preparedEnemy = enemy;
        CombatActivity.tyrantEncounter = null;
        return Robolectric.buildActivity(CombatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CombatActivity.class)).setup().get();
    }

    @Test
    public void tappedSkillsFightTheAiToAWinAndReturnTheReward() {
        Context app = RuntimeEnvironment.getApplication();
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        Player player = new Player("portrait_1", "Hero", 1);
        // A Warrior that has reached the explore screen's first enemies.
        player.setLevel(5);
        player.setDocumentId("Hero_doc");
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        player.getEquipment().put("Off Hand", (Equipment) warrior.offHand);
        // Copied in order, so the class's first skill lands in the first skill slot.
        for (int i = 0; i < warrior.skills.size(); i++) {
            player.getSkills().set(i, warrior.skills.get(i));
        }
        GameState.character = player;
        // Stored under the keys the game reads for the signed-in account and character.
        PreferenceStore.of(app).putString("acc_id_key", GameState.getCurrentUserId());
        PreferenceStore.of(app).putString("character_id_key", player.getDocumentId());

        Combatant piglet = EnemyFactory.createSwampPiglet();
        CombatActivity activity = fight(piglet);
        // The enemy's team moves first; then the castbar is the player's.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.ongoingRoom.isTeam1Turn());
        assertTrue(activity.castbar.interactive);
        assertEquals(View.GONE, activity.leaveContainer.getVisibility());

        View firstSlot = activity.castbar.movesContainer.getChildAt(0);
        int enemyHealth = activity.getEnemy().getHealth();
        int logs = activity.combatLogList.size();
        firstSlot.performClick();
        // The tap deals its damage at once, before any looper time passes.
        assertTrue(activity.getEnemy().getHealth() < enemyHealth);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The AI answered: the turn is back with the player, and both moves are in the log.
        assertTrue(activity.ongoingRoom.isTeam1Turn());
        assertTrue(activity.combatLogList.size() >= logs + 2);

        // Up to 30 rounds; the leave container appearing is the sign the fight has ended.
        for (int turn = 0; turn < 30 && activity.leaveContainer.getVisibility() != View.VISIBLE; turn++) {
            firstSlot.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(activity.getEnemy().isDead());
        assertEquals("You are victorious!", activity.leaveText.getText().toString());
        assertEquals(View.VISIBLE, activity.winButton.getVisibility());
        View root = activity.getWindow().getDecorView();
        // An explicit measure and layout at 1080x1920, so the recycler creates its rows; unlaid,
        // it has no children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue("the combat log shows rows", activity.logRecycler.getChildCount() > 0);

        activity.winButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("win", false));
        // The XP handed back is the piglet's drop for this player.
        assertEquals(piglet.getXpDrop(activity.getPlayer()), result.getIntExtra("xp", -1));
        // Kills are counted under the enemy's name.
        assertEquals(Integer.valueOf(1), player.getKilledEnemies().get("Swamp Piglet"));
    }
}
