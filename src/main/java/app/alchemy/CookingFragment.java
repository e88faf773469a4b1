/*
 * Lets the player place three ingredients, one per slot, and cook them into a meal in batches.
 * Tapping a slot opens a picker of matching inventory items. The do button checks inventory space
 * and filled slots, then opens a BulkCraftDialog whose onItemMoved callback performs the cook.
 * That callback charges gold, matches the ingredients against a fixed list of meal recipes
 * (falling back to junk), adds talent bonus items, consumes slots and inventory, grants cooking
 * experience and shows the result. All character data goes through the shared GameState.character,
 * which the handlers dereference without a null check.
 */
package app.alchemy;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import adventure.BaseArenaFragment;
import adventure.CallbackHandler;
import app.arena.spawn.EnemyFactory;
import app.arena.util.SoundEffects;
import app.callbacks2.ListenerHub;
import app.core.SwitchingHandler;
import app.dialog.ArenaDialog;
import app.dialog.BulkCraftDialog;
import app.dialog.ItemMoveListener;
import app.dialog.ProcessingDialog;
import app.item.ItemDialog;
import app.items.ItemCatalog2;
import b1.FragmentHostActivity;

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

import combat.DamageCalculator;

import listeners.MaterialClickListener;

import loader.TalentLoader;

import util.Skills;

import app.ui.GameState;

import sorting.AiPointsComparator;

import java.util.ArrayList;
import java.util.Collections;

public class CookingFragment extends BaseArenaFragment implements View.OnClickListener, MaterialClickListener, ItemMoveListener{
	
	/**
	 * Slot order is significant: index 0, 1 and 2 hold the primary, secondary and supplementary
	 * slots, and onClick and onItemMoved read the slots by these positions.
	 */
	public final ArrayList<MaterialView> views = new ArrayList<>();
	public CraftingBadgeView badgeView;
	public Button doButton;
	public Button recipesButton;
	
	public static final int NO_FLAG = 0;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		
		View view = inflater.inflate(R.layout.fragment_cooking_new, container, false);
		// Cleared so that a repeated onCreateView does not leave views from an earlier layout at
		// indices 0 to 2.
		views.clear();
		
		MaterialView materialView_1 = (MaterialView)view.findViewById(R.id.mat_view_1);
		materialView_1.listener = this;
		materialView_1.addMaterialType("Primary Ingredient");
		views.add(materialView_1);
		
		MaterialView materialView_2 = (MaterialView)view.findViewById(R.id.mat_view_2);
		materialView_2.listener = this;
		materialView_2.addMaterialType("Secondary Ingredient");
		views.add(materialView_2);
		
		MaterialView materialView_3 = (MaterialView)view.findViewById(R.id.mat_view_3);
		materialView_3.listener = this;
		materialView_3.addMaterialType("Supplementary Ingredient");
		views.add(materialView_3);
		
		badgeView = (CraftingBadgeView)view.findViewById(R.id.cooking_badge_view);
		
		doButton = (Button)view.findViewById(R.id.do_btn);
		doButton.setOnClickListener(this);
		
		recipesButton = (Button)view.findViewById(R.id.cooking_recipes_btn);
		
		// With no character in GameState, loading is handed to TalentLoader with a CallbackHandler
		// instead of refreshing now, since refreshCookingView needs the character.
		if(GameState.character == null)
		{
			new TalentLoader(Skills.getSaveSlot(getFragmentHostActivity()), Skills.getSaveStore(getFragmentHostActivity())).load(new CallbackHandler(this, 27));
		}
		else
		{
			// Runs after badgeView and recipesButton are looked up, because refreshCookingView
			// uses both.
			refreshCookingView();
		}
		
		return view;
	}

	@Override
	public final void onMaterialCleared() {
	}

	@Override
	public final void onMaterialClick(MaterialView view) {
		
		// Gathers the items already placed in any slot, including the tapped one, so the picker
		// never offers an item that is already in use.
		ArrayList<ItemAbs> currentMaterials = new ArrayList<>();
		for(MaterialView matView : views){
			if(matView.getMaterial() != null){
				currentMaterials.add(matView.getMaterial());
			}
		}
		
		// Only inventory items whose type fits the tapped slot's material types are offered, minus
		// those already placed.
		ArrayList<ItemAbs> allPickableMaterials = Skills.filterByMaterialTypes(GameState.character.getInventory(), view.getMaterialTypes());
		ArrayList<ItemAbs> disctinctPickableMaterials = new ArrayList<>();
		for(ItemAbs itemAbs : allPickableMaterials){
			if(currentMaterials.contains(itemAbs) == false){
				disctinctPickableMaterials.add(itemAbs);
			}
		}
		Collections.sort(disctinctPickableMaterials, new AiPointsComparator(4));
		
		// With no candidates, the message names the slot's types with the list brackets stripped,
		// so a list [Primary Ingredient] reads "You don't have any more Primary Ingredient items."
		if(disctinctPickableMaterials.size() > 0){
			ProcessingDialog processingDialog = new ProcessingDialog(getFragmentHostActivity(), disctinctPickableMaterials, new SwitchingHandler(18, this, view));
			processingDialog.enableItems();
			Spanned message = Html.fromHtml("Cook three different <strong><font color=\"#51FF00\"><strong>Ingredients</strong></font> to make Meals.");
			processingDialog.labelView.setVisibility(View.VISIBLE);
			processingDialog.labelView.setText(message);
			processingDialog.show();
		}else{
			Skills.showMessage(getFragmentHostActivity(), "You don't have any more " + view.getMaterialTypes().toString().replaceAll("\\[","").replaceAll("]","") + " items.");
		}
	}
	
	@Override
	public final void onClick(View v) {
		
		if(v.equals(recipesButton))
		{
			ArrayList<ItemAbs> cookingRecipes = new ArrayList<>();
			// Each learned recipe is stored by name and resolved to an item through ItemCatalog2
			// before sorting.
			for(String itemName : GameState.character.getLearnedCookingRecipes()){
				cookingRecipes.add(ItemCatalog2.findItem(itemName));
			}
			Collections.sort(cookingRecipes, new AiPointsComparator(10));
			
			ArenaDialog d = new ArenaDialog(getFragmentHostActivity(), GameState.character, new Combatant(GameState.character), cookingRecipes, 
					new ListenerHub(this, 16));
			d.titleView.setVisibility(View.VISIBLE);
			d.titleView.setText("The recipes of your brewed potions will be added to this list.");
			d.show();
		}
		else if (v.equals(doButton))
		{
			// Inventory space is checked before the slots, so a full inventory is reported even
			// when slots are empty.
			if(GameState.character.hasSpaceInInventory() == false){
				Skills.showMessage(getFragmentHostActivity(), getHostString(R.string.no_space_in_inv_get_more_in_sup_tab));
			} else if (views.get(0).getMaterial() == null || views.get(1).getMaterial() == null || views.get(2).getMaterial() == null){
				Skills.showMessage(getFragmentHostActivity(), "You need three different Ingredients to cook a Meal.");
			}
			else
			{
				// Passes the results of EnemyFactory.copyItem2 for each slot item, not the slot
				// items themselves.
				ArrayList<ItemAbs> materials = new ArrayList<>();
				if(views.get(0).getMaterial() != null){
					materials.add(EnemyFactory.copyItem2(views.get(0).getMaterial()));
				}
				if(views.get(1).getMaterial() != null){
					materials.add(EnemyFactory.copyItem2(views.get(1).getMaterial()));
				}
				if(views.get(2).getMaterial() != null){
					materials.add(EnemyFactory.copyItem2(views.get(2).getMaterial()));
				}
				
				BulkCraftDialog bulkCraftDialog = new BulkCraftDialog(getFragmentHostActivity(), materials, GameState.character, GameState.character.getCookingLevel());
				// Registers this fragment as the dialog's ItemMoveListener; its onItemMoved
				// performs the actual cook.
				bulkCraftDialog.listener = this;
				bulkCraftDialog.show();
			}
		}
	}
	
	@Override
	public final void onItemMoved(ArrayList<ItemAbs> materials, int desiredBatchNr, int totalGoldCost) {
		
		// The whole batch cost is deducted up front, whether or not a recipe matches.
		GameState.character.removeCurrency(new Price(Currencies.GOLD, totalGoldCost));
		
		// A recipe matches when every one of its ingredients is in the given materials, so extra
		// items do not stop a match.
		boolean providedFirstIsCrisp = materials.containsAll(DamageCalculator.firstMealRecipe().getMadeOfMaterials());
		boolean providedSecondIsCrisp = materials.containsAll(DamageCalculator.secondMealRecipe().getMadeOfMaterials());
		boolean providedThirdIsCrisp = materials.containsAll(DamageCalculator.fourthMealRecipe().getMadeOfMaterials());
		boolean providedFourthIsCrisp =  materials.containsAll(DamageCalculator.sixthMealRecipe().getMadeOfMaterials());
		boolean providedFifthIsCrisp =  materials.containsAll(DamageCalculator.eighthMealRecipe().getMadeOfMaterials());
		boolean providedSixthIsCrisp =  materials.containsAll(DamageCalculator.seventhMealRecipe().getMadeOfMaterials());
		boolean provided7thIsCrisp = materials.containsAll(DamageCalculator.thirdMealRecipe().getMadeOfMaterials());
		boolean provided8thIsCrisp = materials.containsAll(DamageCalculator.fifthMealRecipe().getMadeOfMaterials());
		
		// Recipes are tried in the fixed order below and the first match wins. Each match builds
		// the meal with the batch size as an argument; the junk result gets the batch size set
		// directly.
		ItemAbs cookedItem = null;
		if(providedFirstIsCrisp){
			cookedItem = EnemyFactory.copyItem2(DamageCalculator.firstMealRecipe(desiredBatchNr)); 
		}else if(providedSecondIsCrisp){
			cookedItem = EnemyFactory.copyItem2(DamageCalculator.secondMealRecipe(desiredBatchNr));
		}else if(providedThirdIsCrisp){
			cookedItem = EnemyFactory.copyItem2(DamageCalculator.fourthMealRecipe(desiredBatchNr));
		}else if(providedFourthIsCrisp){
			cookedItem = EnemyFactory.copyItem2(DamageCalculator.sixthMealRecipe(desiredBatchNr));
		}else if(providedFifthIsCrisp){
			cookedItem = EnemyFactory.copyItem2(DamageCalculator.eighthMealRecipe(desiredBatchNr));
		}else if(providedSixthIsCrisp){
			cookedItem = EnemyFactory.copyItem2(DamageCalculator.seventhMealRecipe(desiredBatchNr));
		}else if(provided7thIsCrisp){
			cookedItem = EnemyFactory.copyItem2(DamageCalculator.thirdMealRecipe(desiredBatchNr));
		}else if(provided8thIsCrisp){
			cookedItem = EnemyFactory.copyItem2(DamageCalculator.fifthMealRecipe(desiredBatchNr));
		}
		else{
			// No recipe matches the ingredients: the result is junk
			Collectible swill = ItemCatalog2.createLeveledItem(R.drawable.swill, "Swill", 1);
			swill.setJunk(true);
			swill.setDescription("'You gonna eat that?' - Probably a pig.");
			cookedItem = EnemyFactory.copyItem2(swill);
			cookedItem.setQuantity(desiredBatchNr);
		}
		
		// A name is added only if it is not yet learned and the item is not junk; a null junk flag
		// counts as not junk.
		if(GameState.character.getLearnedCookingRecipes().contains(cookedItem.getName()) == false && !(cookedItem.getJunk() != null && cookedItem.getJunk() == true)) {
			GameState.character.getLearnedCookingRecipes().add(cookedItem.getName());
		}
		
		// The recipes button gets its click listener only here and in refreshCookingView, so until
		// a recipe is learned it has none.
		if(GameState.character.getLearnedCookingRecipes().size() != 0){
			recipesButton.setVisibility(View.VISIBLE);
			recipesButton.setOnClickListener(this);
		}
		
		// Each cooked item gets a chance roll per talent for an extra item
		int quantityIncreaseDueToTalent = 0;
		// The loop bound is the quantity before any bonus, so bonus items do not roll again. With
		// chance 5 and 2 stacks the modified chance is 10: a roll of 0 to 9 adds one item, about a
		// 10% chance per item per talent.
		for(int i = 0; i < cookedItem.getQuantity(); i++){
			for(Talent talent : GameState.character.getTalents()){
				if(talent.getAddExtraCraftedItemInCraftingCategory() != null){
					String category = talent.getAddExtraCraftedItemInCraftingCategory().first;
					int chance = talent.getAddExtraCraftedItemInCraftingCategory().second;
					int modifiedChance = chance * talent.getStacks();
					if(category.equals("Cooking")){
						int randomPercent = EnemyFactory.getRandom().nextInt(100);
						if(randomPercent < modifiedChance){
							quantityIncreaseDueToTalent++;
						}
					}
				}
			}
		}
		cookedItem.setQuantity(cookedItem.getQuantity() + quantityIncreaseDueToTalent);
		
		if(quantityIncreaseDueToTalent > 0){
			// For example, two bonus items show as "+2 quantity." next to the meal's icon.
			Entity entity = new Entity(cookedItem.getIcon(), "+" + quantityIncreaseDueToTalent + " quantity.");
			EnemyFactory.showEntity(getMainActivity(), entity);
		}
		
		// Slots are counted before consumption, so a slot emptied by this batch still earns
		// experience.
		int nrOfDifferentGoods = 0;
		if(views.get(0).getMaterial() != null){
			nrOfDifferentGoods++;
		}
		if(views.get(1).getMaterial() != null){
			nrOfDifferentGoods++;
		}
		if(views.get(2).getMaterial() != null){
			nrOfDifferentGoods++;
		}
		
		// Slot quantities are reduced by the batch size; a slot empties when its material is
		// used up.
		for(MaterialView materialView : views){
			materialView.consumeMaterial(desiredBatchNr);
		}
		
		final FragmentHostActivity hostActivity = getFragmentHostActivity();
		// nextInt(4) yields 0 to 3, so one of the four cooking sounds plays.
		int soundEffectId = EnemyFactory.getRandom().nextInt(4);
		if(soundEffectId == 0){
			SoundEffects.playSound(hostActivity, R.raw.se_cooking_1);
		} else if(soundEffectId == 1){
			SoundEffects.playSound(hostActivity, R.raw.se_cooking_2);
		} else if(soundEffectId == 2){
			SoundEffects.playSound(hostActivity, R.raw.se_cooking_3);
		} else if(soundEffectId == 3){
			SoundEffects.playSound(hostActivity, R.raw.se_cooking_4);
		}
		
		// Each material's quantity is set to the batch size before removeFromInventory is called
		// with it.
		for(ItemAbs usedUpMaterial : materials){
			usedUpMaterial.setQuantity(desiredBatchNr);
			GameState.character.removeFromInventory(usedUpMaterial);
		}
		
		GameState.character.addItemToInventoryOrMailbox(cookedItem);
		
		// Experience is slots used times the final quantity, including bonus items. For
		// example, 3 slots and 6 meals give 18.
		int expGain = nrOfDifferentGoods * cookedItem.getQuantity();
		GameState.character.increaseCookingExperience(expGain);
		
		// Rebound after the experience gain so the badge shows the new cooking progress.
		badgeView.bindCooking(GameState.character);
		refreshUi();
		
		ItemDialog itemDialog = new ItemDialog(getFragmentHostActivity(), GameState.character, cookedItem);
		itemDialog.show();
		
		this.submitAdventureResult();
	}
	
	public final void refreshCookingView()
	{
		// Only makes the recipes button visible once a recipe is learned; it is never hidden here.
		badgeView.bindCooking(GameState.character);
		if(GameState.character.getLearnedCookingRecipes().size() != 0){
			recipesButton.setVisibility(View.VISIBLE);
			recipesButton.setOnClickListener(this);
		}
	}

}
