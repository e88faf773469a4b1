/*
 * Forges a sword through the blacksmith screen. A level-4 warrior with the crafting tab, the
 * weapon screen and the sword category unlocked, twelve copper bars and 1000 money opens the
 * crafting tab. It picks Sword in the category picker and Copper Bar for the basic material, then
 * taps craft. CraftingJobTest's tap and pick helpers supply the dialog timing and the row search.
 * The checks expect ten bars used, a weapon with positive attack damage, a cost of 2, weapon-smith
 * level 2, and ItemCatalog2.findItem resolving the sword's name back to a WeaponItem.
 */
package app.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import prefs.PreferenceStore;
import app.items.ItemCatalog2;
import app.ui.GameState;

/** Weapon smithing: ten copper bars in the basic slot forge a sword that loads back by its key. */
@RunWith(RobolectricTestRunner.class)
public class WeaponSmithCraftTest {
    @After public void tearDown() { GameState.character = null; }

    @Test
    public void copperBarsForgeASword() {
        Player player = new Player("portrait_1", "Arlen", 4);
        ArrayList<String> menus = new ArrayList<>();
        menus.add("ADVENTURE_TAB_ID");
        menus.add("CRAFTING_TAB_ID");
        player.setMenusUnlocked(menus);
        ArrayList<String> screens = new ArrayList<>();
        screens.add("CRAFTING_WEAPON");
        player.setCraftingScreensUnlocked(screens);
        ArrayList<String> cats = new ArrayList<>();
        cats.add("WEAPON_SMITH_SWORD");
        player.setWeaponCraftingCategoriesUnlocked(cats);
        player.setClazzFirst("Warrior");
        player.setMoney(1000);
        // Twelve bars are given, so ten used leaves the two that the bar check expects (12 - 10 =
        // 2).
        player.addItemToInventoryOrMailbox(ItemCatalog2.createCopperBar(12));
        GameState.character = player;
        player.setDocumentId("character-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", "account-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.craftingTabBtn.performClick();
        ShadowLooper.idleMainLooper();
        CraftingFragment crafting = (CraftingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_cont);
        // The cast assumes the inner container shows the blacksmith for this player; any other
        // fragment there throws ClassCastException.
        BlacksmithFragment smith = (BlacksmithFragment) crafting.getChildFragmentManager().findFragmentById(R.id.crafting_innner_cont);
        CraftingJobTest.tap(smith.categorySelectorImage);
        CraftingJobTest.pick("Sword");
        // selectedCategory is expected to hold the label of the row picked above.
        assertEquals("Sword", smith.selectedCategory);
        CraftingJobTest.tap(smith.basicMaterialView.slotView);
        CraftingJobTest.pick("Copper Bar");
        assertNotNull(smith.basicMaterialView.getMaterial());
        CraftingJobTest.tap(smith.craftButton);
        int bars = 0;
        WeaponItem sword = null;
        // Bars are summed across stacks, and if several weapons are present the last one found is
        // kept.
        for (ItemAbs i : player.getInventory()) {
            if (i == null) continue;
            if (i.getName().equals("Copper Bar")) bars += i.getQuantity();
            if (i instanceof WeaponItem) sword = (WeaponItem) i;
        }
        assertEquals(2, bars);
        assertNotNull(sword);
        assertTrue(sword.getAttack().getDamage() > 0);
        // 1000 - 998 = 2 is the money the single craft is expected to charge.
        assertEquals(998, player.getMoney());
        // One craft here is expected to leave the weapon-smith level at 2.
        assertEquals(2, player.getWeaponSmithLevel());
        // a saved inventory finds the crafted item again by its key
        assertTrue(ItemCatalog2.findItem(sword.getName()) instanceof WeaponItem);
    }
}
