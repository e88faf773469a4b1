package app.pvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatResult;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.arena.selection.GuardianMatchAdapter;
import app.arena.spawn.EnemyFactory;
import app.callbacks.ResultCallback;
import app.pvp.net.ArenaTask;
import app.skills.MovePresets;
import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;
import lobby.MatchHistoryFragment;
import prefs.PreferenceStore;
import state.RoomTaskState;
import testutil.Play;

/**
 * Two players meet in a PvP room the way the combat screen searches for one (ArenaTask kind 1,
 * as DispatchingCallback starts it): A finds no room and opens one, B finds A's room and joins
 * its team 2, and A's next search finds its ongoing room with B in it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PvpMatchmakingTest {

    @After
    public void emptyStore() {
        FirebaseFirestore.getInstance().client = null;
        GameState.character = null;
        CombatActivity.preparedEnemy = null;
        PVPLobbyActivity.pvpRecord = null;
    }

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
     * A searches again while its room still waits for an opponent (team 2 empty): the search
     * finds that room as A's ongoing one instead of opening a second room.
     */
    @Test
    public void firstPlayerSearchingAgainFindsItsRoomStillWaiting() {
        String rooms = MovePresets.buildPvpKey(RuntimeEnvironment.getApplication(), 10);
        Combatant arlen = combatant("Arlen", "account-a");

        PvpRoom opened = search(rooms, arlen);
        PvpRoom again = search(rooms, arlen);
        assertEquals(opened.getDocumentId(), again.getDocumentId());
        assertEquals(0, again.getTeam2().size());
    }

    /**
     * A's abandon runs twice for the room B joined (the combat screen's abandon timer fires
     * again): the second finds A's entry already abandoned and still reports that it is done.
     */
    @Test
    public void abandoningARoomAlreadyAbandonedCompletes() {
        String rooms = MovePresets.buildPvpKey(RuntimeEnvironment.getApplication(), 10);
        Combatant arlen = combatant("Arlen", "account-a");
        search(rooms, arlen);
        PvpRoom room = search(rooms, combatant("Brisa", "account-b"));

        assertTrue(abandon(rooms, arlen, room));
        assertTrue(room(rooms, room).getTeam1().get(0).isAbandoned());
        assertTrue(abandon(rooms, arlen, room));
    }

    /**
     * A leaves its room after B's search found it and before B's join is written: B joins the
     * room as it is stored, so A's leaving is kept.
     */
    @Test
    public void joiningKeepsAChangeMadeAfterTheSearch() {
        String rooms = MovePresets.buildPvpKey(RuntimeEnvironment.getApplication(), 10);
        Combatant arlen = combatant("Arlen", "account-a");
        Combatant brisa = combatant("Brisa", "account-b");
        PvpRoom found = room(rooms, search(rooms, arlen));
        abandon(rooms, arlen, found);

        // B's join as its search result starts it (the arena search's callback, kind 7).
        new RoomTaskState(rooms, brisa.getOwnerAccId(), brisa.getCharacterId(), brisa, found)
                .start(new ResultCallback() {
                    @Override
                    public void onResult(Object... result) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        PvpRoom joined = room(rooms, found);
        assertEquals("Brisa", joined.getTeam2().get(0).getName());
        assertTrue(joined.getTeam1().get(0).isAbandoned());
    }

    /** Runs the abandon step as the combat screen starts it; true when it reported done. */
    private static boolean abandon(String rooms, Combatant player, PvpRoom room) {
        final boolean[] done = {false};
        final String[] error = {null};
        new RoomTaskState(rooms, player.getOwnerAccId(), player.getCharacterId(), null, room.getDocumentId())
                .start(new ResultCallback() {
                    @Override
                    public void onResult(Object... result) {
                        done[0] = true;
                    }

                    @Override
                    public void onError(String message) {
                        error[0] = message;
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(error[0]);
        return done[0];
    }

    private static PvpRoom room(String rooms, PvpRoom room) {
        return FirebaseFirestore.getInstance().collection(rooms).document(room.getDocumentId())
                .get().getResult().toObject(PvpRoom.class);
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

    /**
     * Two won matches as the winner's screen records them (a player match: no prepared enemy):
     * both records keep the matches, the wins or the defeats and the new Elo, and each player's
     * PVP History tab shows them.
     */
    @Test
    public void wonMatchesAreInBothRecordsAndTheirHistoryTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String rooms = MovePresets.buildPvpKey(app, 10);
        Combatant arlen = combatant("Arlen", "account-a");
        Combatant brisa = combatant("Brisa", "account-b");
        search(rooms, arlen);
        search(rooms, brisa);

        // Twice, A's combat screen finds the room as the lobby's search starts it, B falls, and
        // A's screen draws the end of the fight.
        Player hero = warrior("Arlen", "account-a");
        GameState.character = hero;
        PreferenceStore.of(app).putString("acc_id_key", "account-a");
        PreferenceStore.of(app).putString("character_id_key", arlen.getCharacterId());
        for (int match = 1; match <= 2; match++) {
            CombatActivity fight = Robolectric.buildActivity(CombatActivity.class,
                    new Intent(app, CombatActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Brisa", fight.getEnemy().getName());
            fight.getEnemy().setHealth(0);
            fight.drawCombat("test");
            shadowOf(Looper.getMainLooper()).idle();
        }

        MatchHistoryFragment won = historyTab(hero);
        Play.screenshot(won.requireActivity(), "pvp_history");
        assertEquals(" - Total Victories: 2", won.totalVictoriesText.getText().toString());
        assertTrue(((CombatResult) ((GuardianMatchAdapter) won.historyList.getAdapter()).items.get(1)).isWin());
        assertTrue(PVPLobbyActivity.pvpRecord.getElo() > 1600);

        MatchHistoryFragment lost = historyTab(warrior("Brisa", "account-b"));
        assertEquals(" - Total Victories: 0", lost.totalVictoriesText.getText().toString());
        assertFalse(((CombatResult) ((GuardianMatchAdapter) lost.historyList.getAdapter()).items.get(1)).isWin());
        assertEquals(2, PVPLobbyActivity.pvpRecord.getDefeats());
        assertTrue(PVPLobbyActivity.pvpRecord.getElo() < 1600);
    }

    /** The player's lobby, opened from the Arena tab, on its PVP History tab. */
    private static MatchHistoryFragment historyTab(Player player) {
        GameState.character = player;
        Context app = RuntimeEnvironment.getApplication();
        PVPLobbyActivity lobby = Robolectric.buildActivity(PVPLobbyActivity.class,
                new Intent(app, PVPLobbyActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        lobby.historySwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MatchHistoryFragment) lobby.getSupportFragmentManager().findFragmentById(R.id.pvp_inner_fragment_cont);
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
        Player player = warrior(name, account);
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        player.getEquipment().put("Off Hand", (Equipment) warrior.offHand);
        for (int i = 0; i < warrior.skills.size(); i++) {
            player.getSkills().set(i, warrior.skills.get(i));
        }
        Combatant combatant = new Combatant(player);
        combatant.equipWeaponlessFistAttacksIfNeeded();
        return combatant;
    }

    /** A level 10 Warrior of the account, as it is saved. */
    private static Player warrior(String name, String account) {
        Player player = new Player("portrait_1", name, 1);
        player.setLevel(10);
        player.setAccountIdentifier(account);
        player.setDocumentId(name + "_doc");
        player.setClazzFirst(ClazzCatalog.forClazz("Warrior").getName());
        return player;
    }
}
