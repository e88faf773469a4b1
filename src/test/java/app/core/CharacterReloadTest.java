package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import adventure.InventoryFragment;

import app.ads.resolve.RaceCatalog;
import app.arena.presets.ArenaPresets;
import app.callbacks.ResultCallback;
import app.dialog.ArenaDialog;
import app.dialog.MissionDialog;
import app.dispatch.CharacterSaver;
import app.item.ItemDialog;
import app.items.ItemCatalog2;
import app.skills.MovePresets;
import app.talent2.TalentFragment;
import app.ui.GameState;
import arena.stats.view.StatsFragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterCreationTest;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.PortraitActivity;

import clazz.ClazzCatalog;
import game.stats.StatTypes;
import history.HistoryDefinition;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testutil.Bag;
import testutil.NameCheck;
import testutil.Play;

/**
 * A character picked again from the list comes back as it was saved: its starting armor as the
 * catalogue makes it, its upgraded skill, its sword's enchant and an unopened level-up package;
 * its learned perk and its stabled pet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CharacterReloadTest {

    private static final String ENCHANT = "Lesser Vampiric Amplifier";

    /** The name check's server stands in on 127.0.0.1, and the setting points the client at it. */
    @ClassRule
    public static final NameCheck nameCheck = new NameCheck();

    @Before
    @After
    public void emptyStore() {
        FirebaseFirestore.getInstance().client = null;
        GameState.character = null;
    }

    @Test
    public void aPickedCharacterComesBackAsItWasSaved() throws Exception {
        MainActivity hub = newWarrior();

        // It reaches level 2 (its package comes), a Spell Scroll upgrades Rending Strike and a
        // vellum enchants its Rusty Sword, as the Skills and Inventory tabs do; the game saves it.
        Player player = GameState.character;
        player.levelUp();
        player.getMenusUnlocked().add("INVENTORY_TAB_ID");
        CombatMove strike = player.getBank().get(0);
        int proficiency = strike.getProficiency() + 10;
        strike.increaseProficiency_Upgrade();
        player.reLearnUpgradedSkill(strike);
        WeaponItem sword = (WeaponItem) player.getEquipment().get("Weapon");
        sword.setEnchantName(ENCHANT);
        sword.getAttack().setInstallableKey(ENCHANT);
        save(hub, player);

        // Next start: picked again from the list, the player opens the Inventory tab.
        hub = pickFromList();
        InventoryFragment inventory = Play.tab(hub, hub.inventoryTabBtn);
        Play.screenshot(hub, "reload-inventory");
        Player loaded = GameState.character;
        Equipment hauberk = loaded.getEquipment().get("Chest");
        Equipment catalogued = ItemCatalog2.createBasicHauberk();
        assertEquals(catalogued.getSlotType(), hauberk.getSlotType());
        assertNotEquals(0, hauberk.getIcon());
        assertEquals(catalogued.getIcon(), hauberk.getIcon());
        assertEquals(2, hauberk.getStatAtomValue(StatTypes.physicalArmor));
        assertEquals(2, hauberk.getStatAtomValue(StatTypes.magicArmor));
        assertEquals(20, hauberk.getBonusHealth());
        assertEquals("Rending Strike", loaded.getSkills().get(0).getName());
        assertEquals(proficiency, loaded.getSkills().get(0).getProficiency());
        assertEquals(proficiency, loaded.getBank().get(0).getProficiency());
        sword = (WeaponItem) loaded.getEquipment().get("Weapon");
        assertEquals(ENCHANT, sword.getEnchantName());
        assertEquals(ENCHANT, sword.getAttack().getInstallableKey());
        assertTrue(loaded.getInventory().get(0) instanceof ChestItem);

        // The package opens and gives its gloves.
        Bag.tapSlot(inventory, 0);
        assertEquals("Open All", dialog().actionButton.getText().toString());
        Play.tap(dialog().actionButton);
        assertTrue(loaded.hasItem(ItemCatalog2.basicGloves()));

        // The worn hauberk comes off (its slot, Unequip) and goes on again (the bag, Equip).
        Play.tap(Bag.equipped(inventory, "Chest"));
        Play.tap(dialog().actionButton);
        assertNull(loaded.getEquipment().get("Chest"));
        Bag.tapSlot(inventory, loaded.getInventory().indexOf(hauberk));
        Play.tap(dialog().actionButton);
        assertEquals(hauberk, loaded.getEquipment().get("Chest"));
        assertEquals(hauberk, Bag.equipped(inventory, "Chest").getItemAbs());
    }

    @Test
    public void aPickedCharacterKeepsItsPerkAndPet() throws Exception {
        // A new Warrior (its race's Cave Wolf stabled) learns Critical Strike (+1% melee critical
        // chance) and puts Summon Pet on its castbar; the game saves it.
        MainActivity hub = newWarrior();
        Player player = GameState.character;
        player.getMenusUnlocked().add("INVENTORY_TAB_ID");
        player.getMenusUnlocked().add("CHARACTER_TAB_ID");
        Talent perk = MovePresets.createBerserkerTalent1();
        perk.setStacks(1);
        player.addTalent(perk);
        player.getSkills().set(2, ArenaPresets.createSummonPet());
        save(hub, player);

        // Picked again from the list: the stabled wolf shows its details and becomes the pet.
        hub = pickFromList();
        InventoryFragment inventory = Play.tab(hub, hub.inventoryTabBtn);
        Play.tap(inventory.petGuardianIcon);
        ArenaDialog pets = (ArenaDialog) ShadowDialog.getLatestDialog();
        Play.layout(pets.getWindow().getDecorView());
        Play.tap(((RecyclerView) pets.listView).getChildAt(0).findViewById(R.id.list_item_guardian_clicker));
        Play.tap(((MissionDialog) ShadowDialog.getLatestDialog()).actionButton);
        assertEquals("Cave Wolf", GameState.character.getPetGuardian().getName());
        assertEquals(ArenaPresets.createCaveWolfEntity().getIcon(), GameState.character.getPetGuardian().getIcon());
        Play.tap(pets.cancelButton);

        // The perk still counts on the Character tab's stats.
        TalentFragment talents = Play.tab(hub, hub.characterTabBtn);
        View stats = ((StatsFragment) talents.getChildFragmentManager()
                .findFragmentById(R.id.talent_frag_holder)).statsView;
        Play.screenshot(hub, "reload-perk");
        assertEquals("1%", ((TextView) stats.findViewById(R.id.stat_melee_crit_perks_percent)).getText().toString());
    }

    /** The hub started again with no character in memory (the app was cleared) loads the saved one. */
    @Test
    public void theHubStartedWithNoCharacterInMemoryLoadsTheSave() throws Exception {
        MainActivity hub = newWarrior();
        save(hub, GameState.character);
        GameState.character = null;
        Robolectric.buildActivity(MainActivity.class, hub.getIntent()).setup();
        Play.waitMs(2000);
        assertEquals("Bramwell", GameState.character.getName());
    }

    /** A new Warrior, with the kit the class screen hands on, made on the creation screens and entered from the list. */
    private static MainActivity newWarrior() throws Exception {
        Play.signApp();
        PortraitActivity.selectedRace = RaceCatalog.createTownsfolkRace();
        PortraitActivity.selectedClassData = ClazzCatalog.forClazz("Warrior");
        PortraitActivity.selectedHistoryData =
                HistoryDefinition.fromName(PortraitActivity.selectedRace.historyKeys.get(0));
        assertNotNull(CharacterCreationTest.create(
                Robolectric.buildActivity(PortraitActivity.class).setup().get(), "Bramwell"));
        return pickFromList();
    }

    private static void save(MainActivity hub, Player player) {
        new CharacterSaver(MovePresets.getReleaseUsersKey(hub), GameState.getCurrentUserId(), player)
                .save(new ResultCallback() {});
    }

    /** A start: the list shows, the player taps the first character and the hub opens with it. */
    private static MainActivity pickFromList() {
        GameState.character = null;
        CharacterSelectionActivity selection =
                Robolectric.buildActivity(CharacterSelectionActivity.class).setup().get();
        Play.waitMs(3000);
        RecyclerView list = selection.charactersRecyclerView;
        Play.layout(list);
        Play.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cc_cont));
        Play.waitMs(4000);
        assertNotNull(GameState.character);
        MainActivity hub = Robolectric.buildActivity(MainActivity.class,
                shadowOf(selection).getNextStartedActivity()).setup().get();
        Play.waitMs(400);
        return hub;
    }

    private static ItemDialog dialog() {
        return (ItemDialog) ShadowDialog.getLatestDialog();
    }
}
