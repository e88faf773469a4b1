/*
 * Builds a level-6 Warrior whose skill slot 2 is replaced by Summon Pet and whose bag slot 0 holds
 * a Forest Wolf pet item. On the inventory tab it walks through three dialogs: the one for using
 * the item, the pet list behind the guardian icon, and the pet details, whose action button sets
 * the current pet. It ends in a CombatActivity against a Swamp Piglet, where a castbar move is
 * tapped and the wolf must become the player's only HP guardian, both in the model and in the
 * player header. Each dialog is fetched from ShadowDialog.getLatestDialog, so the order of taps
 * decides which dialog every cast receives.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.dialog.ArenaDialog;
import app.dialog.MissionDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;
import testutil.Bag;
import testutil.Play;

/**
 * A Warrior with Summon Pet uses a Forest Wolf pet item from the bag, picks the wolf through the
 * pulsing pet icon, and in a fight taps Summon Pet: the wolf joins the player's side.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetTest {

    @After
    public void tearDown() {
        GameState.character = null;
        CombatActivity.preparedEnemy = null;
    }

    @Test
    public void aLearnedPetIsPickedAndSummonedInAFight() throws Exception {
        Play.signApp();
        ClassDefinition warrior = ClazzCatalog.warrior();
        Player player = new Player("portrait_1", "Arlen", 6);
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        for (int i = 0; i < warrior.skills.size(); i++) player.getSkills().set(i, warrior.skills.get(i));
        // Slot 2 is overwritten after the class skills are copied, so Summon Pet takes the place
        // of the third class skill.
        player.getSkills().set(2, ArenaPresets.createSummonPet());
        player.getInventory().set(0, ItemCatalog2.forestWolfPet());
        Play.pick(player, "ADVENTURE_TAB_ID", "INVENTORY_TAB_ID");
        InventoryFragment inventory = Bag.open();
        // The pet icon stays gone while no guardian is stabled.
        assertEquals(View.GONE, inventory.petGuardianIcon.getVisibility());

        Bag.tapSlot(inventory, 0);
        app.item.ItemDialog item = (app.item.ItemDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(item, "pet_item");
        Play.tap(item.actionButton);
        Play.waitMs(400);
        // Using the pet item stables the wolf, frees bag slot 0 and opens a message dialog; the
        // wait above lets that dialog appear.
        ArenaDialog message = (ArenaDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(message, "pet_learned");
        assertTrue(message.titleView.getText().toString().startsWith("You have acquired a new Guardian Pet: "));
        assertEquals(1, player.getStabledGuardians().size());
        assertNull(player.getInventory().get(0));
        Play.tap(message.cancelButton);
        // Once the message is closed, the pet icon is visible because a guardian is now stabled.
        assertEquals(View.VISIBLE, inventory.petGuardianIcon.getVisibility());

        Play.tap(inventory.petGuardianIcon);
        ArenaDialog pets = (ArenaDialog) ShadowDialog.getLatestDialog();
        // The dialog's window is laid out so the list has a child at 0 to tap.
        Play.layout(pets.getWindow().getDecorView());
        Play.screenshot(pets, "pet_list");
        RecyclerView list = (RecyclerView) pets.listView;
        Play.tap(list.getChildAt(0).findViewById(R.id.list_item_guardian_clicker));
        MissionDialog details = (MissionDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(details, "pet_details");
        // The details' action button makes the stabled wolf the current pet, and the pet list,
        // still open underneath, reports it in its title.
        Play.tap(details.actionButton);
        Guardian pet = player.getPetGuardian();
        assertEquals(player.getStabledGuardians().get(0).getName(), pet.getName());
        assertEquals("Current Pet Guardian: " + pet.getName(), pets.titleView.getText().toString());
        Play.screenshot(inventory.getActivity(), "pet_chosen");
        Play.tap(pets.cancelButton);

        // The static encounter fields persist across tests and are reset before the activity is
        // built.
        CombatActivity.overturnerSlot1 = null;
        CombatActivity.overturnerSlot2 = null;
        CombatActivity.overturnerSlot3 = null;
        CombatActivity.preparedEnemy = EnemyFactory.createSwampPiglet();
        CombatActivity.tyrantEncounter = null;
        CombatActivity fight = Robolectric.buildActivity(CombatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CombatActivity.class)).setup().get();
        Play.waitMs(1000);
        // No guardian is out when the fight starts.
        assertTrue(fight.getPlayer().getHpGuardians().isEmpty() && fight.getPlayer().getManaGuardians().isEmpty());
        // Child 3 of the moves container is tapped as the Summon Pet move; the wait lets the
        // summon take effect.
        Play.tap(fight.castbar.movesContainer.getChildAt(3));
        Play.waitMs(1000);
        Play.screenshot(fight, "pet_summoned");
        assertEquals(1, fight.getPlayer().getHpGuardians().size());
        assertEquals(pet.getName(), fight.getPlayer().getHpGuardians().get(0).getName());
        // A single guardian view in the header shows the screen matches the model.
        assertEquals(1, fight.playerHeader.hpGuardianContainer.getChildCount());
    }
}
