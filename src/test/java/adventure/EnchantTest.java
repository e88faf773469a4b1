/*
 * Uses a vellum from bag slot 0, once with a sword worn and once with only gloves worn. With the
 * sword, the dialog's action button opens a chooser listing the sword and a footer; picking the
 * sword enchants it, uses up the vellum and closes the chooser, after which the weapon slot shows
 * its secondary icon and the sword's dialog names the enchant. A fight check then expects the
 * sword's attack to raise the wearer's health by 12. With only gloves, no chooser opens, the
 * gloves stay unenchanted and the vellum stays in the bag.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ProcessingDialog;
import app.item.ItemDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;
import clazz.ClazzCatalog;
import testutil.Bag;
import testutil.Play;

/** A vellum used from the bag enchants the worn sword: it shows on the sword, is used up, and steals health in a fight. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnchantTest {

    /**
     * The full item name finds the vellum in the catalog and counts it in the bag; the asserted
     * enchant name is this name without its "Vellum - " part.
     */
    private static final String VELLUM = "Vellum - Lesser Vampiric Amplifier";

    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void aVellumEnchantsTheWornSword() throws Exception {
        Player player = player();
        WeaponItem sword = ItemCatalog2.createRustySword();
        player.getEquipment().put("Weapon", sword);
        InventoryFragment inventory = Bag.open();

        Bag.tapSlot(inventory, 0);
        Play.screenshot(ShadowDialog.getLatestDialog(), "enchant-vellum");
        Play.tap(((ItemDialog) ShadowDialog.getLatestDialog()).actionButton);
        ProcessingDialog chooser = (ProcessingDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(chooser, "enchant-chooser");
        Play.layout(chooser.getWindow().getDecorView());
        // Two entries means the sword is the only item offered, followed by the footer row.
        assertEquals(2, chooser.adapter.getItemCount()); // the sword and the footer
        View row = chooser.listView.getChildAt(0);
        assertEquals("Rusty Sword", ((TextView) row.findViewById(R.id.item_list_item_name_tv)).getText().toString());
        Play.tap(row.findViewById(R.id.list_item_item_clicker));

        assertEquals("Lesser Vampiric Amplifier", sword.getEnchantName());
        // Quantities are summed, so zero means the whole vellum stack was used up, not just one
        // from it.
        assertEquals(0, count(player, VELLUM));
        assertFalse(chooser.isShowing());

        // The sword's slot shows the enchant's mark at once, and its dialog names the enchant.
        assertTrue(Bag.equipped(inventory, "Weapon").secondaryIcon.isShown());
        Play.tap(Bag.equipped(inventory, "Weapon"));
        ItemDialog swordDialog = (ItemDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(swordDialog, "enchant-sword");
        assertTrue(swordDialog.itemView.installedContainer.isShown());
        assertEquals("Lesser Vampiric Amplifier", swordDialog.itemView.installedText.getText().toString());

        // In a fight the sword's attack steals 12 health from the enemy.
        Combatant enemy = new Combatant("icon", "Dummy", 5);
        // A 1000 health pool keeps the dummy well above zero for a single hit.
        enemy.setMaxHealthOverridden(1000);
        enemy.setHealth(1000);
        Combatant fighter = new Combatant(player);
        // Starting 50 below maximum leaves room for the 12 to be gained without capping; with a
        // maximum of 300 the fighter goes from 250 to the expected 262.
        fighter.setHealth(fighter.getMaxHealth() - 50);
        fighter.doMove(sword.getAttack(), enemy, null);
        assertEquals(fighter.getMaxHealth() - 50 + 12, fighter.getHealth());
    }

    @Test
    public void aVellumForTheWeaponIsRefusedWhenOnlyGlovesAreWorn() throws Exception {
        Player player = player();
        Equipment gloves = ItemCatalog2.basicGloves();
        player.getEquipment().put("Gloves", gloves);
        InventoryFragment inventory = Bag.open();

        Bag.tapSlot(inventory, 0);
        Play.tap(((ItemDialog) ShadowDialog.getLatestDialog()).actionButton);

        // The latest dialog being something other than a ProcessingDialog means no chooser was
        // opened for the gloves.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProcessingDialog);
        assertNull(gloves.getEnchantName());
        assertEquals(1, count(player, VELLUM));
    }

    private static Player player() {
        Player player = new Player("portrait_1", "Arlen", 6);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.getInventory().set(0, ItemCatalog2.findItem(VELLUM));
        Play.pick(player, "ADVENTURE_TAB_ID", "INVENTORY_TAB_ID");
        return player;
    }

    private static int count(Player player, String name) {
        int n = 0;
        // The inventory is read as plain objects and cast per item; non-null slots with the given
        // name add their quantity.
        for (Object item : player.getInventory()) {
            if (item != null && ((com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs) item).getName().equals(name)) {
                n += ((com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs) item).getQuantity();
            }
        }
        return n;
    }
}
