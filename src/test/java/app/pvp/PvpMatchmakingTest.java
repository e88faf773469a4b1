package app.pvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.arena.spawn.EnemyFactory;
import app.callbacks.ResultCallback;
import app.pvp.net.ArenaTask;
import app.skills.MovePresets;
import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;
import prefs.PreferenceStore;

/**
 * Two players meet in a PvP room the way the combat screen searches for one (ArenaTask kind 1,
 * as DispatchingCallback starts it): A finds no room and opens one, B finds A's room and joins
 * its team 2, and A's next search finds its ongoing room with B in it.
 */
@RunWith(RobolectricTestRunner.class)
public class PvpMatchmakingTest {

    @Test
    public void secondPlayerJoinsTheRoomTheFirstOneOpened() {
        String rooms = MovePresets.buildPvpKey(RuntimeEnvironment.getApplication(), 10);
        Combatant arlen = combatant("Arlen", "account-a");
        Combatant brisa = combatant("Brisa", "account-b");

        PvpRoom opened = search(rooms, arlen);
        assertEquals(1, opened.getTeam1().size());
        assertEquals(0, opened.getTeam2().size());

        PvpRoom joined = search(rooms, brisa);
        assertEquals(opened.getDocumentId(), joined.getDocumentId());
        assertEquals("Arlen", joined.getTeam1().get(0).getName());
        assertEquals("Brisa", joined.getTeam2().get(0).getName());

        PvpRoom ongoing = search(rooms, arlen);
        assertEquals(opened.getDocumentId(), ongoing.getDocumentId());
        assertEquals("account-b", ongoing.getTeam2().get(0).getOwnerAccId());
    }

    /**
     * Once B has joined, A's screen redraws the fight from the room as the store gives it back
     * (every item and move as its base class): drawCombat rebuilds them from the registries.
     */
    @Test
    public void firstPlayersScreenDrawsTheRoomTheSecondOneJoined() {
        Context app = RuntimeEnvironment.getApplication();
        String rooms = MovePresets.buildPvpKey(app, 10);
        Combatant arlen = combatant("Arlen", "account-a");
        search(rooms, arlen);
        search(rooms, combatant("Brisa", "account-b"));
        PvpRoom ongoing = search(rooms, arlen);

        // A's combat screen, started for an arena fight as CombatActivityTest starts one.
        Player hero = new Player("portrait_1", "Arlen", 10);
        hero.setDocumentId("Arlen_doc");
        GameState.character = hero;
        PreferenceStore.of(app).putString("acc_id_key", GameState.getCurrentUserId());
        PreferenceStore.of(app).putString("character_id_key", arlen.getCharacterId());
        CombatActivity.preparedEnemy = EnemyFactory.createSwampPiglet();
        CombatActivity activity = Robolectric.buildActivity(CombatActivity.class,
                new Intent(app, CombatActivity.class)).setup().get();

        activity.ongoingRoom = ongoing;
        activity.drawCombat("test");
        assertTrue(activity.getPlayer().getEquipment().get("Weapon") instanceof WeaponItem);
        assertEquals("Brisa", activity.getEnemy().getName());
        // Each stored move is the kit's move again, with the definition the store left out.
        CombatMove kitMove = ClazzCatalog.forClazz("Warrior").skills.get(0);
        for (CombatMove skill : activity.getPlayer().getSkills()) {
            if (skill != null && skill.getName().equals(kitMove.getName())) {
                assertEquals(kitMove.getClass(), skill.getClass());
                assertEquals(kitMove.getManaCost(), skill.getManaCost());
            }
        }
    }

    private static PvpRoom search(String rooms, Combatant player) {
        final Object[] room = {null};
        final String[] error = {null};
        new ArenaTask(rooms, player.getOwnerAccId(), player.getCharacterId(), player, 1).run(new ResultCallback() {
            @Override
            public void onResult(Object... result) {
                room[0] = result == null ? null : result[0];
            }

            @Override
            public void onError(String message) {
                error[0] = message;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(error[0]);
        assertNotNull(room[0]);
        return (PvpRoom) room[0];
    }

    /** A Warrior with the class kit, as character creation gives one, taken into a fight. */
    private static Combatant combatant(String name, String account) {
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        Player player = new Player("portrait_1", name, 1);
        player.setLevel(10);
        player.setAccountIdentifier(account);
        player.setDocumentId(name + "_doc");
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        player.getEquipment().put("Off Hand", (Equipment) warrior.offHand);
        for (int i = 0; i < warrior.skills.size(); i++) {
            player.getSkills().set(i, warrior.skills.get(i));
        }
        Combatant combatant = new Combatant(player);
        combatant.equipWeaponlessFistAttacksIfNeeded();
        return combatant;
    }
}
