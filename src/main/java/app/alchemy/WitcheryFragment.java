/*
 * Runs the Witchery crafting screen, with three material slots, a button listing learned recipes
 * and a button that starts a craft. onCreateContentView must run first, because it fills
 * materialViews and the button fields that every other method reads. Clicking a slot offers
 * inventory items of that slot's types; the do button checks the slots and opens a BulkCraftDialog
 * whose listener is this fragment. The dialog answers through onItemMoved, which charges gold,
 * picks the product, drains slots and inventory, adds the item and awards experience. All state is
 * shared through GameState.character and the fixed slot order in materialViews.
 */
package app.alchemy;

import static combat.DamageCalculator.*;
import static app.arena.spawn.EnemyFactory.copyItem2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import adventure.BaseArenaFragment;
import adventure.CallbackHandler;

import app.arena.util.SoundEffects;
import app.core.SwitchingHandler;
import app.dialog.ArenaDialog;
import app.dialog.BulkCraftDialog;
import app.dialog.ItemMoveListener;
import app.dialog.ProcessingDialog;
import app.dispatch.MultiHandler;
import app.item.ItemDialog;
import app.items.ItemCatalog2;

import host.HostActivity;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.craft.CraftingBadgeView;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.MaterialView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import app.arena.spawn.EnemyFactory;

import listeners.MaterialClickListener;

import loader.TalentLoader;

import util.Skills;

import app.ui.GameState;

import sorting.AiPointsComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class WitcheryFragment extends BaseArenaFragment implements
        View.OnClickListener, MaterialClickListener, ItemMoveListener {

    /**
     * Slots in fixed order: index 0 and 1 accept Trophy, index 2 accepts Demonling. Other methods
     * read them by index, so the order built in onCreateContentView must not change. The list is
     * cleared on each inflate so a rebuilt view does not add duplicate slots.
     */
    public final ArrayList<MaterialView> materialViews = new ArrayList<MaterialView>();
    /**
     * Made visible and given a click listener only when the character's learned recipe list is
     * non-empty, both at setup and after each craft.
     */
    public Button                  witcheryRecipesButton;
    public Button                  doButton;
    /**
     * Rebound to the character after every craft so the shown witchery state follows the new
     * experience.
     */
    public CraftingBadgeView       craftingBadgeView;

    /**
     * Slot contents are read fresh at click and craft time, so clearing a slot needs no reaction
     * here.
     */
    @Override
    public final void onMaterialCleared() {
    }

    /*
     * Crafts the item made of the chosen materials, or Tainted Junk when they
     * match no recipe.
     */
    @Override
    public final void onItemMoved(final ArrayList<ItemAbs> recipe,
            final int quantity, final int goldCost) {
        // Gold is taken before any recipe is matched, so a craft that ends in Tainted Junk still
        // costs the full amount.
        GameState.character.removeCurrency(new Price(Currencies.GOLD, goldCost));

        ItemAbs createdItem = null;

        // The first recipe whose materials are all contained in the chosen list wins, so order
        // matters when recipes share materials; extra chosen materials do not stop a match. Yield
        // per craft is 5 for recipe1, 3 for recipe7 and recipe10, and 2 for the rest; for example
        // a quantity of 4 matching recipe7 yields 12 items.
        if (recipe.containsAll(recipe1().getMadeOfMaterials()))
            createdItem = copyItem2(recipe1(quantity * 5));
        else if (recipe.containsAll(recipe2().getMadeOfMaterials()))
            createdItem = copyItem2(recipe2(quantity * 2));
        else if (recipe.containsAll(recipe3().getMadeOfMaterials()))
            createdItem = copyItem2(recipe3(quantity * 2));
        else if (recipe.containsAll(recipe4().getMadeOfMaterials()))
            createdItem = copyItem2(recipe4(quantity * 2));
        else if (recipe.containsAll(recipe5().getMadeOfMaterials()))
            createdItem = copyItem2(recipe5(quantity * 2));
        else if (recipe.containsAll(recipe6().getMadeOfMaterials()))
            createdItem = copyItem2(recipe6(quantity * 2));
        else if (recipe.containsAll(recipe7().getMadeOfMaterials()))
            createdItem = copyItem2(recipe7(quantity * 3));
        else if (recipe.containsAll(recipe8().getMadeOfMaterials()))
            createdItem = copyItem2(recipe8(quantity * 2));
        else if (recipe.containsAll(recipe9().getMadeOfMaterials()))
            createdItem = copyItem2(recipe9(quantity * 2));
        else if (recipe.containsAll(recipe10().getMadeOfMaterials()))
            createdItem = copyItem2(recipe10(quantity * 3));
        else if (recipe.containsAll(recipe11().getMadeOfMaterials()))
            createdItem = copyItem2(recipe11(quantity * 2));
        else if (recipe.containsAll(recipe12().getMadeOfMaterials()))
            createdItem = copyItem2(recipe12(quantity * 2));
        else if (recipe.containsAll(recipe13().getMadeOfMaterials()))
            createdItem = copyItem2(recipe13(quantity * 2));
        else if (recipe.containsAll(recipe14().getMadeOfMaterials()))
            createdItem = copyItem2(recipe14(quantity * 2));
        else if (recipe.containsAll(recipe15().getMadeOfMaterials()))
            createdItem = copyItem2(recipe15(quantity * 2));
        else if (recipe.containsAll(recipe16().getMadeOfMaterials()))
            createdItem = copyItem2(recipe16(quantity * 2));
        else if (recipe.containsAll(recipe17().getMadeOfMaterials()))
            createdItem = copyItem2(recipe17(quantity * 2));
        else if (recipe.containsAll(recipe18().getMadeOfMaterials()))
            createdItem = copyItem2(recipe18(quantity * 2));
        else if (recipe.containsAll(classRecipe1().getMadeOfMaterials())) {
            // The classRecipe1 materials lead to one of six items chosen by which pair of the four
            // classes the character has, tested in this order. The first matching pair wins and
            // yields one item per craft. A character with none of these pairs leaves createdItem
            // null and gets junk.
            if (GameState.character.isAnyClassOf(classOne())
                    && GameState.character.isAnyClassOf(classTwo()))
                createdItem = copyItem2(classRecipe1(quantity));
            else if (GameState.character.isAnyClassOf(classOne())
                    && GameState.character.isAnyClassOf(classThree()))
                createdItem = copyItem2(classRecipe2(quantity));
            else if (GameState.character.isAnyClassOf(classOne())
                    && GameState.character.isAnyClassOf(classFour()))
                createdItem = copyItem2(classRecipe3(quantity));
            else if (GameState.character.isAnyClassOf(classTwo())
                    && GameState.character.isAnyClassOf(classThree()))
                createdItem = copyItem2(classRecipe4(quantity));
            else if (GameState.character.isAnyClassOf(classTwo())
                    && GameState.character.isAnyClassOf(classFour()))
                createdItem = copyItem2(classRecipe5(quantity));
            else if (GameState.character.isAnyClassOf(classThree())
                    && GameState.character.isAnyClassOf(classFour()))
                createdItem = copyItem2(classRecipe6(quantity));
        }

        // Junk yields exactly one item per craft, so its quantity is the batch size without a
        // multiplier.
        if (createdItem == null) {
            final Collectible junk = ItemCatalog2.createLeveledItem(R.drawable.tainted_junk,
                    "Tainted Junk", 1);
            junk.setJunk(true);
            junk.setDescription("The worthless end product of an experiment gone wrong.");
            createdItem = copyItem2(junk);
            createdItem.setQuantity(quantity);
        }

        // Recipes are remembered by item name, once each. Junk is never recorded; a null junk flag
        // counts as not junk.
        if (!GameState.character.getLearnedWitcheryRecipes().contains(
                createdItem.getName())) {
            if (createdItem.getJunk() == null || !createdItem.getJunk())
                GameState.character.getLearnedWitcheryRecipes().add(
                        createdItem.getName());
        }

        // Checked again here because this craft may have added the first learned recipe.
        if (GameState.character.getLearnedWitcheryRecipes().size() != 0) {
            witcheryRecipesButton.setVisibility(View.VISIBLE);
            witcheryRecipesButton.setOnClickListener(this);
        }

        final HostActivity activity = getHostActivity();
        final Random random = SoundEffects.random;
        // Draws 0, 1 or 2 and plays the matching one of three witchery sounds.
        final int soundIndex = EnemyFactory.getRandom().nextInt(3);
        if (soundIndex == 0)
            SoundEffects.playSound(activity, R.raw.se_witchery_1);
        else if (soundIndex == 1)
            SoundEffects.playSound(activity, R.raw.se_witchery_2);
        else if (soundIndex == 2)
            SoundEffects.playSound(activity, R.raw.se_witchery_3);

        // One experience point per filled slot, counted before the slots are drained and scaled
        // by the output count. For example, three slots and a yield of 5 items per craft over 2
        // crafts give 3 * 10 = 30 experience, so higher-yield recipes earn more.
        int increasedXp = 0;
        if (materialViews.get(0).getMaterial() != null)
            increasedXp += 1;
        if (materialViews.get(1).getMaterial() != null)
            increasedXp += 1;
        if (materialViews.get(2).getMaterial() != null)
            increasedXp += 1;

        // Each slot gives up the batch quantity; the slot count above was taken first because this
        // step can empty the slots.
        for (final MaterialView materialView : materialViews)
            materialView.consumeMaterial(quantity);

        // Every recipe entry has its quantity set to the batch size before removal, so a batch of
        // 3 removes 3 of each material. This changes the items in the list the dialog passed in.
        for (int i = 0; i < recipe.size(); i++) {
            final ItemAbs element = recipe.get(i);
            element.setQuantity(quantity);
            GameState.character.removeFromInventory(element);
        }

        GameState.character.addItemToInventoryOrMailbox(createdItem);
        // Uses the final quantity, so junk from 3 filled slots over 4 crafts gives 3 * 4 = 12
        // experience.
        increasedXp *= createdItem.getQuantity();
        GameState.character.increaseWitcheryExperience(increasedXp);

        // forceShow is set so the result dialog appears for every craft, junk included.
        final ItemDialog dialog = new ItemDialog(getHostActivity(),
                GameState.character, createdItem);
        dialog.forceShow = true;
        dialog.show();

        craftingBadgeView.bindWitchery(GameState.character);
        // Redraws the screen after inventory and experience changed, then reports the finished
        // action through the base fragment.
        refreshUi();
        this.submitAdventureResult();
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater,
            ViewGroup parentView) {

        // Inflated without attaching; the base fragment places the returned view.
        View view = inflater.inflate(R.layout.fragment_witchery, parentView,
                false);

        MaterialView materialView;
        materialViews.clear();

        // Each slot reports clicks back to this fragment and is limited to the material type it is
        // given here.
        materialView = (MaterialView) view.findViewById(R.id.mat_view_1);
        materialView.listener = this;
        materialView.addMaterialType("Trophy");
        materialViews.add(materialView);

        materialView = (MaterialView) view.findViewById(R.id.mat_view_2);
        materialView.listener = this;
        materialView.addMaterialType("Trophy");
        materialViews.add(materialView);

        materialView = (MaterialView) view.findViewById(R.id.mat_view_3);
        materialView.listener = this;
        materialView.addMaterialType("Demonling");
        materialViews.add(materialView);

        witcheryRecipesButton = (Button) view
                .findViewById(R.id.witchery_recipes_btn);

        craftingBadgeView = (CraftingBadgeView) view
                .findViewById(R.id.crafting_badge_view);

        doButton = (Button) view.findViewById(R.id.do_btn);
        doButton.setOnClickListener(this);

        // Without a loaded character, professions and talents are loaded first and the result
        // comes back through a CallbackHandler with code 11; with one, the screen is refreshed at
        // once.
        if (GameState.character == null) {
            TalentLoader talentLoader = new TalentLoader(
                    Skills.loadProfessions(getHostActivity()),
                    Skills.loadTalents(getHostActivity()));
            talentLoader.load(new CallbackHandler(this, 11));
        } else
            refreshCraftingState();

        return view;
    }

    /*
     * Called by MaterialView when clicked.
     */
    @Override
    public final void onMaterialClick(final MaterialView materialView) {
        SoundEffects.playSimpleButton(getHostActivity());

        // Collects what the slots already hold, this slot included, so the same item cannot be
        // offered for a second slot.
        final ArrayList<ItemAbs> selectedMaterials = new ArrayList<ItemAbs>();

        for (final MaterialView materialView1 : materialViews)
            if (materialView1.getMaterial() != null)
                selectedMaterials.add(materialView1.getMaterial());

        // Candidates are inventory items matching the clicked slot's own types, so Trophy and
        // Demonling slots offer different items.
        final ArrayList<ItemAbs> materials = Skills.filterInventoryByTypes(
                GameState.character.getInventory(),
                materialView.getMaterialTypes());

        final ArrayList<ItemAbs> materialsNotSelected = new ArrayList<ItemAbs>();

        // Keeps only candidates not equal to a held material; equality follows ItemAbs.equals.
        for (final ItemAbs material : materials) {
            boolean inside = false;
            for (final ItemAbs selectedMaterial : selectedMaterials)
                if (material.equals(selectedMaterial)) {
                    inside = true;
                    break;
                }
            if (!inside)
                materialsNotSelected.add(material);
        }

        if (materialsNotSelected.size() > 0) {
            // The choice is routed through a SwitchingHandler with code 21 that carries the
            // clicked slot, so the selection can be placed there.
            final ProcessingDialog processingDialog = new ProcessingDialog(
                    getHostActivity(), materialsNotSelected, new SwitchingHandler(21,
                            this, materialView));
            processingDialog.enableItems();
            processingDialog.setLabel("Select a Witchery material.");
            processingDialog.show();
        } else
            Skills.showMessage(getHostActivity(),
                    "You don't have any more "
                            + materialView.getMaterialTypes().toString()
                                    .replaceAll("\\[", "")
                                    .replaceAll("]", ""));
    }

    @Override
    public final void onClick(final View view) {
        // Rebuilds the recipe list on each click by looking up every learned name in the catalog,
        // then sorts it with an AiPointsComparator built with 10 before showing it.
        if (view.equals(witcheryRecipesButton)) {
            final ArrayList<ItemAbs> items = new ArrayList<ItemAbs>();
            for (final String recipe : GameState.character
                    .getLearnedWitcheryRecipes()) {
                Log.i("ADDING_", recipe);
                items.add(ItemCatalog2.findItem(recipe));
            }

            Collections.sort(items, new AiPointsComparator(10));

            // The dialog answers through a MultiHandler with code 11.
            final ArenaDialog dialog = new ArenaDialog(getHostActivity(),
                    GameState.character, new Combatant(GameState.character), items,
                    new MultiHandler(this, 11));
            dialog.titleView.setVisibility(View.VISIBLE);
            dialog.titleView
                    .setText("The recipes of your crafted items with Witchery will be added to this list.");
            dialog.show();
        } else if (view.equals(doButton)) {
            // Inventory space is checked before the slots, so a full inventory is reported even
            // when slots are empty.
            if (!GameState.character.hasSpaceInInventory())
                Skills.showMessage(getHostActivity(),
                        getString(R.string.no_space_in_inv_get_more_in_sup_tab));
            else if (materialViews.get(0).getMaterial() == null
                    || materialViews.get(1).getMaterial() == null
                    || materialViews.get(2).getMaterial() == null)
                Skills.showMessage(
                        getHostActivity(),
                        "You need two different Trophies and a Demonling for commit Witchery.");
            else {
                // The three slot materials, each passed through copyItem2, become the candidate
                // recipe list for the bulk dialog.
                final ArrayList<ItemAbs> materials = new ArrayList<ItemAbs>();

                if (materialViews.get(0).getMaterial() != null)
                    materials.add(copyItem2(materialViews.get(0).getMaterial()));
                if (materialViews.get(1).getMaterial() != null)
                    materials.add(copyItem2(materialViews.get(1).getMaterial()));
                if (materialViews.get(2).getMaterial() != null)
                    materials.add(copyItem2(materialViews.get(2).getMaterial()));

                // The witchery level is passed along with the materials and the character; setting
                // this fragment as listener makes the dialog's result arrive in onItemMoved.
                final BulkCraftDialog bulkCraftDialog = new BulkCraftDialog(
                        getHostActivity(), materials, GameState.character,
                        GameState.character.getWitcheryLevel());
                bulkCraftDialog.listener = this;
                bulkCraftDialog.show();
            }
        }
    }

    /**
     * Shared by the immediate setup path and the callback after talents load; it needs
     * GameState.character to be non-null.
     */
    public final void refreshCraftingState() {
        craftingBadgeView.bindWitchery(GameState.character);

        if (GameState.character.getLearnedWitcheryRecipes().size() != 0) {
            witcheryRecipesButton.setVisibility(View.VISIBLE);
            witcheryRecipesButton.setOnClickListener(this);
        }
    }

    public static final int INITIAL_SELECTION = 0;

}
