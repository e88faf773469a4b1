package app.pvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callbacks.ResultCallback;
import app.pvp.net.ArenaTask;
import app.skills.MovePresets;
import chat.ClassDefinition;
import clazz.ClazzCatalog;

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
