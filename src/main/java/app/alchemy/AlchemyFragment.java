/*
 * Runs the alchemy screen: three material slots, a brew button and a recipe list, all working on
 * the shared GameState.character. Tapping a slot opens a picker of matching inventory items not
 * already placed in any slot. The brew button checks inventory space and that all three slots are
 * filled, then hands copies of the materials to a BulkCraftDialog. That dialog calls back
 * onItemMoved with an amount and a gold charge. onItemMoved picks the first recipe whose materials
 * are all present (or junk), rolls talent bonuses, consumes the materials, stores the result and
 * grants experience, so createView must have run first to set up the views.
 */
package app.alchemy;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.GameContentFactory;

import adventure.BaseArenaFragment;
import adventure.CallbackHandler;

import app.arena.util.SoundEffects;
import sorting.AiPointsComparator;
import app.core.SwitchingHandler;
import app.dialog.ArenaDialog;
import app.dialog.BulkCraftDialog;
import app.dialog.ItemMoveListener;
import app.dialog.ProcessingDialog;
import app.dispatch.MultiHandler;
import app.item.ItemDialog;
import app.items.ItemCatalog2;
import loader.TalentLoader;
import listeners.MaterialClickListener;
import app.arena.spawn.EnemyFactory;
import app.ui.GameState;
import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.craft.CraftingBadgeView;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.MaterialView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as the click handler for both buttons, the listener for every material slot, and the
 * listener that BulkCraftDialog reports a finished brew to.
 */
public class AlchemyFragment extends BaseArenaFragment implements View.OnClickListener, MaterialClickListener, ItemMoveListener{

    /**
     * The slots are read by position elsewhere: index 0 is the Herb slot, 1 the Extract slot and 2
     * the Liquid slot, so the order of the add calls in createView matters.
     */
    public final ArrayList<MaterialView> materialViews = new ArrayList<>();
    /**
     * brewButton gets its click listener in createView, but recipesButton only gets one once at
     * least one recipe has been learned.
     */
    public Button brewButton, recipesButton;

    /**
     * Rebound from the character after each brew so the shown alchemy progress follows the
     * experience just gained.
     */
    public CraftingBadgeView badgeView;

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_alchemy_new, viewGroup, false);
        // A recreated view would otherwise append three more slots, leaving indices 0 to 2
        // pointing at the slots of the discarded layout.
        materialViews.clear();

        // Each slot accepts one material type, registers this fragment as its listener, and is
        // added in fixed order.
        MaterialView herbMaterialView = view.findViewById(R.id.mat_view_1);
        herbMaterialView.listener = this;
        herbMaterialView.addMaterialType("Herb");
        materialViews.add(herbMaterialView);

        MaterialView extractMaterialView = view.findViewById(R.id.mat_view_2);
        extractMaterialView.listener = this;
        extractMaterialView.addMaterialType("Extract");
        materialViews.add(extractMaterialView);

        MaterialView liquidMaterialView = view.findViewById(R.id.mat_view_3);
        liquidMaterialView.listener = this;
        liquidMaterialView.addMaterialType("Liquid");
        materialViews.add(liquidMaterialView);

        badgeView = view.findViewById(R.id.alchemy_badge_view);

        brewButton = view.findViewById(R.id.do_btn);

        brewButton.setOnClickListener(this);

        // No listener is attached here; refreshBadge and onItemMoved attach it only when the
        // learned-recipe list is non-empty.
        recipesButton = view.findViewById(R.id.alchemy_recipes_btn);

        // With no loaded player, the talents are loaded first and the badge is not refreshed here,
        // because badge and recipe state both read GameState.character.
        if (GameState.character == null) {
            // The talent loader reports back through a CallbackHandler built with this fragment
            // and the code 6.
            new TalentLoader(Skills.getPrimaryStore(getFragmentHostActivity()), Skills.getSecondaryStore(getFragmentHostActivity())).load(new CallbackHandler(this, 6));
        }
        else {
            refreshBadge();
        }

        return view;
    }

    @Override
    public final void onMaterialCleared() {
    }

    @Override
    public final void onMaterialClick(MaterialView materialView) {
        // This collects every placed material, the clicked slot's own included, so the picker
        // never offers an item that already sits in any slot; the check uses contains, which goes
        // by equals.
        ArrayList<ItemAbs> usedItems = new ArrayList<>();

        for (MaterialView mat : materialViews) {
            if (mat.getMaterial() != null) {
                usedItems.add(mat.getMaterial());
            }
        }

        // Only inventory items of the clicked slot's material types are candidates.
        ArrayList<ItemAbs> items = Skills.filterByMaterialTypes(GameState.character.getInventory(), materialView.getMaterialTypes());
        ArrayList<ItemAbs> filteredList = new ArrayList<>();

        for (ItemAbs item : items) {
            if (!usedItems.contains(item)) {
                filteredList.add(item);
            }
        }

        // Candidates are ordered with AiPointsComparator built with 4 before they are shown.
        Collections.sort(filteredList, new AiPointsComparator(4));

        if (filteredList.size() > 0) {

            // The clicked slot is passed into the SwitchingHandler together with this fragment and
            // the code 15, tying the picker's result to that slot.
            ProcessingDialog processingDialog = new ProcessingDialog(getFragmentHostActivity(), filteredList, new SwitchingHandler(15, this, materialView));
            processingDialog.enableItems();

            String markedUpGraveInventory = "Brew two different <strong><font color=\"#51FF00\"><strong>Herbs</strong></font>"
                    + " and a <strong><font color=\"#5da9f0\"><strong>Liquid</strong></font> to make Potions and Elixirs.";

            // Html.fromHtml turns the font and strong tags into styled spans for the label.
            Spanned markedUpText = Html.fromHtml(markedUpGraveInventory);

            processingDialog.labelView.setVisibility(View.VISIBLE);
            processingDialog.labelView.setText(markedUpText);
            processingDialog.show();
        }
        else {
            // Square brackets are stripped from the text of the type collection, so text such as
            // [Herb] is shown as Herb in the toast.
            Skills.showToast(getFragmentHostActivity(), "You don't have any more " + materialView.getMaterialTypes().toString().replaceAll("\\[", "").replaceAll("]", "") + " items.");
        }
    }

    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onClick(View v) {
        // The recipe list is built from the names stored on the character, each resolved through
        // ItemCatalog2.findItem.
        if (v.equals(recipesButton)) {
            ArrayList<ItemAbs> items = new ArrayList<>();
            for (String str : GameState.character.getLearnedAlchemyRecipes()) {
                ItemAbs learnedItem = ItemCatalog2.findItem(str);

                items.add(learnedItem);
            }

            // Ordered with AiPointsComparator built with 10.
            Collections.sort(items, new AiPointsComparator(10));

            // The dialog receives the character, a Combatant wrapping it, the recipe items, and a
            // MultiHandler tagged 10.
            ArenaDialog arenaDialog = new ArenaDialog(getFragmentHostActivity(), GameState.character, new Combatant(GameState.character), items, new MultiHandler(this, 10));
            arenaDialog.titleView.setVisibility(View.VISIBLE);
            arenaDialog.titleView.setText("The recipes of your brewed potions will be added to this list.");
            arenaDialog.show();

        }
        else if (v.equals(brewButton)) {
            // A full inventory blocks brewing before the slots are even checked.
            if (!GameState.character.hasSpaceInInventory()) {
                Skills.showToast(getFragmentHostActivity(), getHostString(R.string.no_space_in_inv_get_more_in_sup_tab));
            }
            else if (materialViews.get(0).getMaterial() == null || materialViews.get(1).getMaterial() == null || materialViews.get(2).getMaterial() == null) {
                Skills.showToast(getFragmentHostActivity(), "You need two different Herbs and a Liquid to brew Potions and Elixirs.");
            }
            else {
                // The slot materials go through EnemyFactory.copyItem2 before they reach the
                // dialog, in slot order: Herb, Extract, Liquid.
                ArrayList<ItemAbs> items = new ArrayList<>();
                if (materialViews.get(0).getMaterial() != null) items.add(EnemyFactory.copyItem2(materialViews.get(0).getMaterial()));
                if (materialViews.get(1).getMaterial() != null) items.add(EnemyFactory.copyItem2(materialViews.get(1).getMaterial()));
                if (materialViews.get(2).getMaterial() != null) items.add(EnemyFactory.copyItem2(materialViews.get(2).getMaterial()));

                // The character's alchemy level is passed to the dialog, and setting the listener
                // is what makes the dialog call onItemMoved.
                BulkCraftDialog bulkCraftDialog = new BulkCraftDialog(getFragmentHostActivity(), items, GameState.character, GameState.character.getAlchemyLevel());
                bulkCraftDialog.listener = this;
                bulkCraftDialog.show();
            }
        }
    }

    @Override
    public final void onItemMoved(ArrayList<ItemAbs> itemArrayList, int amount, int charge) {
        // Gold is taken before any recipe is matched, so a brew that ends as junk still costs the
        // charge.
        GameState.character.removeCurrency(new Price(Currencies.GOLD, charge));

        ItemAbs item = null;

        // The chain checks recipes in order, and the first one whose required materials are all
        // contained in the list wins. If recipe X needs A and B and a later recipe needs A, B and
        // C, the materials A, B and C produce X. Each check builds a template item only to read
        // its materials, then builds a second one with the brewed amount.
        if (itemArrayList.containsAll(GameContentFactory.G0().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.G0(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.C0().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.C0(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.H().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.H(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createThornsElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createThornsElixir(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.K().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.K(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.G().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.G(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.L().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.L(amount));
        }
        else if (itemArrayList.containsAll(ItemCatalog2.createPoisonWound().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(ItemCatalog2.createPoisonWound(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.H0().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.H0(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.B().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.B(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createLesserProtectionElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createLesserProtectionElixir(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createFieryBreathElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createFieryBreathElixir(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.J().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.J(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.D().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.D(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.F0().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.F0(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.F().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.F(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.E().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.E(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.C().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.C(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createCrystalizedIceRadishGem().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createCrystalizedIceRadishGem(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.A().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.A(amount));
        }
        else if (itemArrayList.containsAll(ItemCatalog2.createAlchemyResult21().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(ItemCatalog2.createAlchemyResult21(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createEtherealPotion().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createEtherealPotion(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createLesserRegenerationElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createLesserRegenerationElixir(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createMightElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createMightElixir(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createPocketWinterElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createPocketWinterElixir(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.I().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.I(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.D0().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.D0(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.E0().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.E0(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.M().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.M(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createWildGrowthElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createWildGrowthElixir(amount));
        }
        else if (itemArrayList.containsAll(ItemCatalog2.createAlchemyResult31().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(ItemCatalog2.createAlchemyResult31(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createLesserWaterElementalElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createLesserWaterElementalElixir(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createSpellpowerElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createSpellpowerElixir(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createRegenerationElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createRegenerationElixir(amount));
        }
        else if (itemArrayList.containsAll(ItemCatalog2.createAlchemyResult35().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(ItemCatalog2.createAlchemyResult35(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createGreaterSpellpowerElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createGreaterSpellpowerElixir(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createProtectionElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createProtectionElixir(amount));
        }
        else if (itemArrayList.containsAll(ItemCatalog2.createAlchemyResult38().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(ItemCatalog2.createAlchemyResult38(amount));
        }
        else if (itemArrayList.containsAll(ItemCatalog2.createAlchemyResult39().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(ItemCatalog2.createAlchemyResult39(amount));
        }
        else if (itemArrayList.containsAll(GameContentFactory.createGreaterMightElixir().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(GameContentFactory.createGreaterMightElixir(amount));
        }
        else if (itemArrayList.containsAll(ItemCatalog2.createAlchemyResult41().getMadeOfMaterials())) {
            item = EnemyFactory.copyItem2(ItemCatalog2.createAlchemyResult41(amount));
        }

        // No recipe matches the chosen materials: the brew turns into sellable junk
        if (item == null) {
            // The junk item is built at level 1. Its quantity is set only after the copy, so the
            // copy carries the brewed amount.
            Collectible junk = ItemCatalog2.createLeveledItem(R.drawable.waste_potion, "Waste Concoction", 1);
            junk.setJunk(true);
            junk.setDescription("The contents of this vial evaporated. Good for nothing except for selling.");
            item = EnemyFactory.copyItem2(junk);
            item.setQuantity(amount);
        }

        // A recipe is learned only once and never for junk; a null junk flag counts as not junk.
        if (!GameState.character.getLearnedAlchemyRecipes().contains(item.getName()) && (item.getJunk() == null || !item.getJunk())) {
            GameState.character.getLearnedAlchemyRecipes().add(item.getName());
        }

        // After the first real recipe is learned, the recipes button becomes visible and clickable
        // without reopening the screen.
        if (GameState.character.getLearnedAlchemyRecipes().size() != 0) {
            recipesButton.setVisibility(View.VISIBLE);
            recipesButton.setOnClickListener(this);
        }

        int bonus = 0;

        // Each brewed unit gets a chance per talent to yield an extra one
        for (int i = 0; i < item.getQuantity(); i++) {
            for (Talent talent : GameState.character.getTalents()) {
                if (talent.getAddExtraCraftedItemInCraftingCategory() != null) {
                    String category = talent.getAddExtraCraftedItemInCraftingCategory().first;
                    int chance = talent.getAddExtraCraftedItemInCraftingCategory().second;
                    chance *= talent.getStacks();

                    if (category.equals("Alchemy") && EnemyFactory.getRandom().nextInt(100) < chance) {
                        bonus++;
                    }
                }
            }
        }

        // Bonus units are added onto the brewed amount, so 5 brewed plus 2 bonus yields 7.
        item.setQuantity(item.getQuantity() + bonus);

        if (bonus > 0) {
            // A floating notice such as "+2 quantity." is shown with the result's icon only when
            // at least one bonus was rolled.
            Entity e = new Entity(item.getIcon(), new StringBuilder().append("+").append(bonus).append(" quantity.").toString());
            EnemyFactory.showEntity(getMainActivity(), e);
        }

        // Slots are counted before consumeMaterial runs, so a slot emptied by this brew still
        // counts toward experience.
        int usedMaterialCount = 0;
        if (materialViews.get(0).getMaterial() != null) usedMaterialCount++;
        if (materialViews.get(1).getMaterial() != null) usedMaterialCount++;
        if (materialViews.get(2).getMaterial() != null) usedMaterialCount++;

        // Every slot is asked to consume the brewed amount.
        for (MaterialView mat : materialViews) {
            mat.consumeMaterial(amount);
        }

        SoundEffects.playSound(getFragmentHostActivity(), R.raw.se_alchemy);

        // Each material handed back by the dialog has its quantity overwritten with the brewed
        // amount right before it is passed to removeFromInventory.
        for (ItemAbs material : itemArrayList) {
            material.setQuantity(amount);
            GameState.character.removeFromInventory(material);
        }

        // The result is stored only after the materials were removed.
        GameState.character.addItemToInventoryOrMailbox(item);

        // Experience scales with the final quantity, bonus units included: 6 units with 3 slots
        // used gives 18.
        int expGain = item.getQuantity() * usedMaterialCount;
        // Experience goes in first, then the badge is rebound, so the badge shows the new total.
        GameState.character.increaseAlchemyExperience(expGain);
        badgeView.bindAlchemy(GameState.character);

        // The host activity refreshes its stats after gold was spent and items changed.
        getMainActivity().refreshStats();

        // The finished item is shown in its own dialog.
        new ItemDialog(getFragmentHostActivity(), GameState.character, item).show();

        // The brew is reported through the base fragment's adventure-result hook as the final
        // step.
        submitAdventureResult();

    }

    /**
     * Needs createView to have set badgeView and recipesButton, and needs GameState.character to
     * be loaded. createView calls it only when a character is present.
     */
    public final void refreshBadge() {
        badgeView.bindAlchemy(GameState.character);

        if (GameState.character.getLearnedAlchemyRecipes().size() != 0) {
            recipesButton.setVisibility(View.VISIBLE);
            recipesButton.setOnClickListener(this);
        }
    }


}
