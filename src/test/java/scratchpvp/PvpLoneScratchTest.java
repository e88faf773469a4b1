package scratchpvp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;
import lobby.PvpStartFragment;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class PvpLoneScratchTest {
    @Test
    public void lone() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = new java.io.PrintStream(new java.io.FileOutputStream("target/pvp-lone.txt"), true);
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        Player player = new Player("portrait_1", "Arlen", 1);
        player.setLevel(10);
        player.setAccountIdentifier(GameState.getCurrentUserId());
        player.setDocumentId("Arlen_doc");
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        player.getEquipment().put("Off Hand", (Equipment) warrior.offHand);
        for (int i = 0; i < warrior.skills.size(); i++) player.getSkills().set(i, warrior.skills.get(i));
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", player.getAccountIdentifier());
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", player.getDocumentId());
        PVPLobbyActivity lobby = Robolectric.buildActivity(PVPLobbyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PvpStartFragment start = (PvpStartFragment) lobby.getSupportFragmentManager().getFragments().get(0);
        start.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(lobby).getNextStartedActivityForResult().intent;
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, next).setup().get();
        for (int i = 0; i < 1000; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("DBG counter " + combat.eventCounter + " room " + (combat.ongoingRoom == null ? null : combat.ongoingRoom.getTeam2()) + " clone " + combat.isCloneMatch + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
