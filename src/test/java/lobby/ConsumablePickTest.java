/*
 * Runs the PvP lobby's start fragment with a level-10 Warrior of the Wolves history who carries an
 * elixir and a home-made meal. The test picks the history buff, the elixir and the meal through
 * their dialogs, then builds the search's combat screen from the intent the lobby queued. The
 * picks are checked three ways: by the slot texts on the fragment, by the bag counts, and by the
 * fight's player. The player's overturner names must come in pick order, and its clone source must
 * sum their physical damage. Static state shared by the lobby and combat screens is reset
 * afterwards.
 */
package lobby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Meal;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.arena.selection.ItemDetailViewHolder;
import app.dialog.ArenaDialog;
import app.dialog.ProcessingDialog;
import app.dialog.SkillDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;
import game.stats.StatTypes;
import testutil.Play;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The PvP start screen's pre-fight picks: the history buff, an elixir drunk and a meal eaten from
 * the bag, each then on the player when the search's fight starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsumablePickTest {

    @After
    public void tearDown() {
        // Every static that the lobby and combat screens keep, the three overturner slots
        // included, is reset so the next test starts with no picks or records.
        GameState.character = null;
        PvpStartFragment.lastMatchTime = 0;
        CombatActivity.overturnerSlot1 = null;
        CombatActivity.overturnerSlot2 = null;
        CombatActivity.overturnerSlot3 = null;
        CombatActivity.preparedEnemy = null;
        PVPLobbyActivity.pvpRecord = null;
        FirebaseFirestore.getInstance().client = null;
    }

    @Test
    public void thePickedBuffsAreOnThePlayerInTheFight() throws Exception {
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        Player player = new Player("portrait_1", "Arlen", 10);
        player.setClazzFirst(warrior.getName());
        player.setHistory("Wolves");
        // The class weapon goes in the Weapon slot and each kit skill is copied to the same index
        // of the skill list.
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        for (int i = 0; i < warrior.skills.size(); i++) {
            player.getSkills().set(i, warrior.skills.get(i));
        }
        player.addItemToInventoryOrMailbox(ItemCatalog2.createLesserMightElixir(2));
        player.addItemToInventoryOrMailbox(spicedRoast());
        Play.signApp();
        Play.pick(player);

        PVPLobbyActivity lobby = Robolectric.buildActivity(PVPLobbyActivity.class).setup().get();
        Play.waitMs(100);
        // The start fragment is looked up in the lobby's inner container, where its clickers and
        // texts live.
        PvpStartFragment start = (PvpStartFragment) lobby.getSupportFragmentManager()
                .findFragmentById(R.id.pvp_inner_fragment_cont);

        // The history buff: the Wolves origin's +4 physical damage.
        Play.tap(start.historyBuffClicker);
        ArenaDialog buffs = (ArenaDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(buffs, "consumable_history");
        // The buff dialog's body is a RecyclerView, and the first row's action button takes the
        // history buff.
        RecyclerView buffRows = (RecyclerView) buffs.bodyView;
        Play.tap(((ItemDetailViewHolder) buffRows.getChildViewHolder(buffRows.getChildAt(0))).actionButton);

        // The elixir (+2) and the meal (+3), each picked from its list and taken.
        Play.tap(start.elixirSlotClicker);
        // The elixir clicker opens a ProcessingDialog that lists the elixirs, and take then works
        // on that dialog.
        Play.screenshot((ProcessingDialog) ShadowDialog.getLatestDialog(), "consumable_elixir_list");
        take("Drink", "consumable_drink");
        Play.tap(start.lastSupperClicker);
        take("Eat", null);
        Play.screenshot(lobby, "consumable_lobby_picked");
        assertEquals("Wolves Origin", start.historyBuffText.getText().toString());
        assertEquals("Lesser Might Elixir", start.elixirSlotText.getText().toString());
        assertEquals("Spiced Roast", start.lastSupperText.getText().toString());
        // Taking one elixir and the only roast changes the bag: one elixir remains and no roast is
        // left.
        assertEquals(1, count("Lesser Might Elixir"));
        assertEquals(0, count("Spiced Roast"));

        Play.tap(start.searchButton);
        Play.waitMs(500);
        // The search queues a CombatActivity start, and building the activity from that intent
        // starts the fight the lobby set up.
        Intent search = shadowOf(lobby).getNextStartedActivity();
        CombatActivity fight = Robolectric.buildActivity(CombatActivity.class, search).setup().get();
        Play.waitMs(500);
        Play.screenshot(fight, "consumable_fight");
        // The fight starts from the player with the three buffs on, and puts them in the room
        // (the room's stored copy still drops their stat values).
        assertEquals(4 + 2 + 3, fight.cloneSource.getBonusFromOverturners(StatTypes.physicalDamage));
        // Names are gathered in the order of the overturner list, which must match the order of
        // the picks: history, elixir, meal.
        ArrayList<String> onPlayer = new ArrayList<>();
        for (Overturner buff : fight.getPlayer().getOverturners()) {
            onPlayer.add(buff.getName());
        }
        assertEquals(Arrays.asList("Wolves Origin", "Lesser Might Elixir", "Spiced Roast"), onPlayer);
    }

    /** Taps the listed item's row, then the action of the dialog it opens. */
    private static void take(String action, String shot) throws Exception {
        // The latest dialog must be the list that the slot's clicker opened.
        ProcessingDialog list = (ProcessingDialog) ShadowDialog.getLatestDialog();
        // Only the first list row is tapped, so the wanted item must be listed first.
        Play.tap(list.listView.getChildAt(0).findViewById(R.id.list_item_item_clicker));
        SkillDialog dialog = (SkillDialog) ShadowDialog.getLatestDialog();
        // Checking the action label first makes a wrong dialog fail here instead of tapping an
        // unrelated button.
        assertEquals(action, dialog.actionButton.getText().toString());
        // A null shot skips the screenshot.
        if (shot != null) Play.screenshot(dialog, shot);
        Play.tap(dialog.actionButton);
    }

    /** A meal with a buff, as the meal slot lists: +3 physical damage. */
    private static Collectible spicedRoast() {
        // The item holds a Meal, and the Meal holds a BenignMove set as its self-target
        // overturner; the move's only stat change is +3 physical damage.
        Collectible item = new Collectible(R.drawable.meat_plus, "Spiced Roast");
        Meal meal = new Meal(R.drawable.meat_plus, "Spiced Roast");
        BenignMove buff = new BenignMove(R.drawable.meat_plus, "Spiced Roast", 10);
        buff.modifyStatAtom(StatTypes.physicalDamage, 3);
        meal.setOverturnerSelfTarget(buff);
        item.setMeal(meal);
        return item;
    }

    private static int count(String name) {
        // Sums the quantities of every bag stack with the name and skips empty slots, so split
        // stacks still count together; for example, stacks of 1 and 2 give 3.
        int n = 0;
        for (ItemAbs item : GameState.character.getInventory()) {
            if (item != null && item.getName().equals(name)) {
                n += item.getQuantity();
            }
        }
        return n;
    }
}
