/*
 * Runs the processing screen, where two material slots (raw material at index 0, reagent at index
 * 1) and two processing tool slots feed a bulk craft dialog whose result comes back through
 * onItemMoved. onCreateView wires every view to this fragment as listener and then either starts a
 * talent load or refreshes button, badge and tools at once. Tool and material clicks open a
 * ProcessingDialog built with a SwitchingHandler that carries the clicked view. onItemMoved
 * charges gold, picks the output by matching the ingredients, rolls talent bonuses, consumes
 * materials and grants item and experience. All player state is read from and written to the
 * shared GameState.character.
 */
package app.alchemy;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.craft.CraftingBadgeView;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.MaterialView;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.ToolView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import adventure.BaseArenaFragment;
import adventure.CallbackHandler;

import listeners.MaterialClickListener;
import listeners.OnMaterialClickListener;
import app.arena.spawn.EnemyFactory;
import app.arena.util.SoundEffects;
import app.core.SwitchingHandler;
import app.dialog.BulkCraftDialog;
import app.dialog.ItemMoveListener;
import app.dialog.ProcessingDialog;
import app.item.ItemDialog;
import app.items.ItemCatalog2;
import logging.LogTags;
import app.ui.GameState;
import loader.TalentLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the single callback target for tool views, material views, the do button and the bulk
 * craft dialog, so each callback below reads and changes the same GameState.character.
 */
public class ProcessingFragment extends BaseArenaFragment implements View.OnClickListener,
		MaterialClickListener, ItemMoveListener,
		OnMaterialClickListener {

	/**
	 * Slot order matters: onClick, updateDoButton and onItemMoved reach the raw material slot as
	 * element 0 and the reagent slot as element 1.
	 */
	public final ArrayList materialViews = new ArrayList();
	public Button doButton;
	public CraftingBadgeView badgeView;
	public ToolView toolView1, toolView2;
	public static final int NO_SELECTION = 0;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_processing, container, false);
		
		// The tags 1 and 2 mark slot positions; refreshToolView and equipCraftingTool turn them
		// into the strings "1" and "2" used as keys in the character's Processing tool map.
		toolView1 = (ToolView) view.findViewById(R.id.processing_tool_view_1);
		toolView1.setTag(1);
		toolView1.setListener(this);
		toolView2 = (ToolView) view.findViewById(R.id.processing_tool_view_2);
		toolView2.setListener(this);
		toolView2.setTag(2);

		// The list is a field that outlives the view, so it is emptied before the new slots are
		// added; otherwise a second onCreateView would leave stale views at indexes 0 and 1.
		materialViews.clear();
		MaterialView mv = (MaterialView) view.findViewById(R.id.mat_view_1);
		mv.listener = this;
		mv.addMaterialType("Raw Material");
		materialViews.add(mv);

		mv = (MaterialView) view.findViewById(R.id.mat_view_2);
		mv.listener = this;
		mv.addMaterialType("Reagent");
		materialViews.add(mv);

		badgeView = (CraftingBadgeView) view.findViewById(R.id.crafting_badge_view);
		doButton = (Button) view.findViewById(R.id.do_btn);
		doButton.setOnClickListener(this);

		// With no character yet, only a talent load is started and the button, badge and tool slot
		// setup in the else branch does not run here.
		if (GameState.character == null) {
			TalentLoader tl = new TalentLoader(util.Skills.getDatabase(getArenaContext()),
					util.Skills.getUserToken(getArenaContext()));
			tl.load(new CallbackHandler(this, 10));
		} else {
			updateDoButton();
			badgeView.bindProcessing(GameState.character);
			refreshToolView(toolView1);
			refreshToolView(toolView2);
		}

		return view;
	}

	@Override
	public final void onToolClick(ToolView toolView) {
		// Candidates are inventory CraftingTools whose material types include "Processing Tool",
		// minus the tool already in this slot, so a slot never offers its own tool.
		ArrayList tools = new ArrayList();
		for (ItemAbs item : GameState.character.getInventory()) {
			if (item instanceof CraftingTool) {
				CraftingTool ct = (CraftingTool) item;
				if (ct.getMaterialTypes().contains("Processing Tool")
						&& !ct.equals(toolView.getItem()))
					tools.add(ct);
			}
		}

		// Three outcomes: a filled slot with no alternatives shows the current tool's details, any
		// alternatives open the picker, and an empty slot with no tools only shows a toast.
		if (toolView.getItem() != null && tools.size() == 0) {
			ItemDialog dialog = new ItemDialog(getArenaContext(), GameState.character, toolView.getItem());
			dialog.show();
		} else if (tools.size() > 0) {
			ProcessingDialog dialog = new ProcessingDialog(getArenaContext(),
					tools, new SwitchingHandler(20, this,
					toolView));

			if (toolView.getItem() == null) {
				dialog.setLabel("Pick a Processing Tool to apply passive bonuses "
						+ "to your material processing.");
			} else {
				CraftingTool tool = (CraftingTool) toolView.getItem();
				
				// Descriptions are joined with "<br>" between them, not after the last; two
				// talents A and B give "A<br>B" and bonusCount 2, which selects the plural
				// "bonuses".
				StringBuilder text = new StringBuilder();
				int bonusCount = 0;
				for(int i = 0; i < tool.getCraftingToolTalents().size(); i++){
					bonusCount++;
					text.append(tool.getCraftingToolTalents().get(i).getDescription());
					if(i + 1 != tool.getCraftingToolTalents().size()){
						text.append("<br>");
					}
				}
				
				String str = "Current " + (bonusCount > 1 ? "bonuses" : "bonus") + " from "
						+ tool.getDisplayName()
						+ ":<br><br><strong><font color=\"#80e01a\">"
						+ text.toString()
						+ "</font></strong>";
				// Html.fromHtml renders the br, strong and font tags, so the label shows line
				// breaks and the coloured bold bonus list.
				dialog.labelView.setVisibility(View.VISIBLE);
				dialog.labelView.setText(Html.fromHtml(str));
			}

			dialog.enableItems();
			dialog.show();
		} else {
			util.Skills.showToast(getArenaContext(), "You don't have any Processing Tools.");
		}
	}

	@Override
	public final void onMaterialClick(MaterialView materialView) {
		SoundEffects.playSimpleButton(getArenaContext());

		// The material already in the slot is excluded, so the dialog only lists other items whose
		// material type matches this slot.
		ArrayList selectedItems = new ArrayList();
		if (materialView.getMaterial() != null)
			selectedItems.add(materialView.getMaterial());
		ArrayList items = util.Skills.excludeItems(
				util.Skills.filterByMaterialTypes(GameState.character.getInventory(),
				materialView.getMaterialTypes()), selectedItems);

		if (items.size() > 0) {

			ProcessingDialog dialog = new ProcessingDialog(getArenaContext(), items,
					new SwitchingHandler(19, this,
					materialView));
			dialog.setLabel("Select "
					+ materialView.getMaterialTypes().get(0)
					+ " to process them.");
			dialog.show();
			// The animating flag is set after show and only for a character with zero processing
			// experience.
			if (GameState.character.getProcessingExperience() == 0)
				dialog.animating = true;

		} else {
			// The message reuses the slot's first material type with an "s" appended, for example
			// "You don't have any more Reagents.".
			util.Skills.showToast(getArenaContext(), "You don't have any more "
					+ materialView.getMaterialTypes().get(0) + "s.");
		}
	}

	@Override
	public final void onClick(View v) {
		if (v.equals(doButton)) {

			// The inventory space check comes first, so a full inventory blocks crafting even when
			// both slots are filled.
			if (!GameState.character.hasSpaceInInventory()) {
				util.Skills.showToast(getArenaContext(), getString(R.string.no_space_in_inv_get_more_in_sup_tab));
				return;
			}

			// With both slots empty, the raw material slot pulses to point the player at where to
			// start.
			if ((((MaterialView) materialViews.get(0)).getMaterial() == null)
					&& (((MaterialView) materialViews.get(1)).getMaterial() == null)) {
				util.Skills.showToast(getArenaContext(), "Put some materials into the slots first.");
				MaterialView matView = (MaterialView) materialViews.get(0);
				matView.startAnimation(AnimationUtils.loadAnimation(
						getArenaContext(),
						R.anim.pulse_high));
				return;
			}

			// Materials are added in slot order, so if only the reagent slot is filled the reagent
			// ends up at index 0.
			ArrayList materials = new ArrayList();
			if ((((MaterialView) materialViews.get(0)).getMaterial() != null))
				materials.add(
						EnemyFactory.copyItem2(
						((MaterialView) materialViews.get(0)).getMaterial()));

			if ((((MaterialView) materialViews.get(1)).getMaterial() != null))
				materials.add(
						EnemyFactory.copyItem2(
						((MaterialView) materialViews.get(1)).getMaterial()));

			// The dialog receives the processing level, and because this fragment is its listener,
			// the confirmed trade comes back through onItemMoved.
			BulkCraftDialog dialog = new BulkCraftDialog(getHostActivity(),
					materials, GameState.character,
					GameState.character.getProcessingLevel());
			dialog.listener = this;
			dialog.show();
		}
	}

	@Override
	public final void onItemMoved(ArrayList itemsToTradeIn, int quantity, int cost) {
		GameState.character
				.removeCurrency(new Price(Currencies.GOLD, cost));

		ItemAbs processedBar;
		// Matching uses contains, so ingredient order does not matter, and two-item recipes come
		// before one-item ones; Raw Dragon Leather with Obsidian gives Dragon Leather, Raw Dragon
		// Leather with any other second item gives Raw Dragon Leather, and any unmatched set falls
		// through to a Waste Bar.
		if (itemsToTradeIn.size() == 2
				&& itemsToTradeIn.contains(ItemCatalog2.getTinOre())
				&& itemsToTradeIn.contains(ItemCatalog2.getCopperOre())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.bronzeBar(quantity));
		} else if (itemsToTradeIn.size() == 2
				&& itemsToTradeIn.contains(ItemCatalog2.getCoal())
				&& itemsToTradeIn.contains(ItemCatalog2.getIronOre())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createSteelBar(quantity));
		} else if (itemsToTradeIn.size() == 2
				&& itemsToTradeIn.contains(ItemCatalog2.getMajesticBeastHide())
				&& itemsToTradeIn.contains(ItemCatalog2.getTanneryS())) {
			processedBar =
					EnemyFactory.copyItem2(ItemCatalog2.createSturdyLeather(quantity));
		} else if (itemsToTradeIn.size() == 2
				&& itemsToTradeIn.contains(ItemCatalog2.getRawSilk())
				&& itemsToTradeIn.contains(ItemCatalog2.getColorfulDye())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createSilkCloth(quantity));
		} else if (itemsToTradeIn.size() == 2
				&& itemsToTradeIn.contains(ItemCatalog2.getRawDragonLeather())
				&& itemsToTradeIn.contains(ItemCatalog2.getObsidian())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createDragonLeather(quantity));
		} else if (itemsToTradeIn.size() == 2
				&& itemsToTradeIn.contains(ItemCatalog2.getRawDragonLeather())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createRawDragonLeather(quantity));
		} else if (itemsToTradeIn.size() == 1
				&& itemsToTradeIn.contains(ItemCatalog2.getCopperOre())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createCopperBar(quantity));
		} else if (itemsToTradeIn.size() == 1
				&& itemsToTradeIn.contains(ItemCatalog2.getIronOre())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createIronBar(quantity));
		} else if (itemsToTradeIn.size() == 1
				&& itemsToTradeIn.contains(ItemCatalog2.getWillowRod())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createWillowBranch(quantity));
		} else if (itemsToTradeIn.size() == 1
				&& itemsToTradeIn.contains(ItemCatalog2.getOliveRod())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createOliveBranch(quantity));
		} else if (itemsToTradeIn.size() == 1
				&& itemsToTradeIn.contains(ItemCatalog2.getOakRod())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createOakBranch(quantity));
		} else if (itemsToTradeIn.size() == 1
				&& itemsToTradeIn.contains(ItemCatalog2.getCedarRod())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createCedarBranch(quantity));
		} else if (itemsToTradeIn.size() == 1
				&& itemsToTradeIn.contains(ItemCatalog2.getSmallFur())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createTannedLeather(quantity));
		} else if (itemsToTradeIn.size() == 1
				&& itemsToTradeIn.contains(ItemCatalog2.getBeastHide())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createRuggedLeather(quantity));
		} else if (itemsToTradeIn.size() == 1
				&& itemsToTradeIn.contains(ItemCatalog2.getLargeBeastHide())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createThickLeather(quantity));
		} else if (itemsToTradeIn.size() == 1
				&& itemsToTradeIn.contains(ItemCatalog2.getRawDragonLeather())) {
			processedBar = EnemyFactory.copyItem2(ItemCatalog2.createRawDragonLeather(quantity));
		} else {
			// The fallback is a level 1 junk item with the crafted quantity.
			Collectible wasteBar = ItemCatalog2.createLeveledItem(
					R.drawable.waste_bar, "Waste Bar", 1,  quantity);
			wasteBar.setJunk(true);
			wasteBar.setDescription("A bad quality alloy. Good for nothing except for selling.");
			processedBar = EnemyFactory.copyItem2(wasteBar);
		}
		
		// Talents may grant a chance for each crafted item to yield an extra one
		if(processedBar.isExtraProcessEnabled()){
			
			ArrayList playerTalents = new ArrayList();
			
			playerTalents.addAll(GameState.character.getTalents());
			playerTalents.addAll(GameState.character.getTalentsFromCraftingTools());
			
			// Chances from both the character's own talents and its crafting tools' talents are
			// accumulated, but only those whose extra item category is "Processing".
			int totalChance = 0;
			for(Talent t : (ArrayList<Talent>) playerTalents){
				if(t.getAddExtraCraftedItemInCraftingCategory() != null
						&& t.getAddExtraCraftedItemInCraftingCategory().first.equals("Processing")){
					totalChance = LogTags.accumulateExtraChance(t, t.getAddExtraCraftedItemInCraftingCategory().second, totalChance);
				}
			}
			int bonusCount = 0;
			// Each unit gets its own roll: nextInt(100) yields 0 to 99, so with totalChance 25
			// each unit has a 25% chance, and a total of 100 or more adds one per unit; for 4
			// units at 25 the expected bonus is 1.
			for(int i = 0; i < processedBar.getQuantity(); i++){
				int r = EnemyFactory.getRandom().nextInt(100);
				if(r < totalChance){
					bonusCount++;
				}
			}
			processedBar.setQuantity(processedBar.getQuantity() + bonusCount);
			if(bonusCount > 0){
				EnemyFactory.showEntity(getMainActivity(), new Entity(processedBar.getIcon(),
				"+" + bonusCount + " quantity."));
			}
		}

		// Every slot is told to consume the crafted quantity, matching one unit of each ingredient
		// per crafted item.
		for (MaterialView v : (ArrayList<MaterialView>) materialViews)
			v.consumeMaterial( quantity);
		

		SoundEffects.playCrafting(getHostActivity(), processedBar);

		// The trade-in item is passed to removeFromInventory carrying the crafted quantity; the
		// second ingredient is handled the same way only for two-item recipes.
		ItemAbs consumedMaterial = (ItemAbs) itemsToTradeIn.get(0);
		consumedMaterial.setQuantity( quantity);
		GameState.character.removeFromInventory(consumedMaterial);

		if (itemsToTradeIn.size() == 2) {
			consumedMaterial = (ItemAbs) itemsToTradeIn.get(1);
			consumedMaterial.setQuantity( quantity);
			GameState.character.removeFromInventory(consumedMaterial);
		}

		GameState.character.addItemToInventoryOrMailbox(processedBar);

		// Experience uses the final quantity including bonus units; 5 bars of quality 2 give 10
		// experience.
		int experience = processedBar.getQuantity() * processedBar.getItemQuality();
		GameState.character.increaseProcessingExperience(experience);

		// Badge, stats and button state are refreshed after the experience gain so a processing
		// level-up is reflected, and updateDoButton may then unlock weapon crafting.
		badgeView.bindProcessing(GameState.character);
		getMainActivity().refreshStats();
		updateDoButton();
		ItemDialog dialog = new ItemDialog(getArenaContext(), GameState.character, processedBar);
		dialog.show();

		submitAdventureResult();
	}

	@Override
	public final void onMaterialCleared() {
		updateDoButton();
	}

	/**
	 * Drives the processing tutorial at player level 3 and unlocks the weapon
	 * crafting screen once processing has levelled up.
	 */
	public final void updateDoButton() {
		// Nothing happens unless the character is level 3, so at any other level the button keeps
		// whatever state it already had.
		if (GameState.character.getLevel() == 3) {
			if (GameState.character.getProcessingLevel() == 1) {
				// While processing level is 1, the empty first slot flashes and the do button is
				// enabled and flashing only once that slot holds a material.
				if (((MaterialView) materialViews.get(0)).getMaterial() == null) {
					MaterialView matView = (MaterialView) materialViews.get(0);
					matView.startAnimation(AnimationUtils.loadAnimation(getArenaContext(),
							R.anim.tutorial_alpha));
				} else {
					((MaterialView) materialViews.get(0)).clearAnimation();
				}
				if (((MaterialView) materialViews.get(0)).getMaterial() != null) {
					doButton.setEnabled(true);
					doButton
							.setAnimation(AnimationUtils.loadAnimation(getArenaContext(),
							R.anim.tutorial_alpha));
				} else {
					doButton.setEnabled(false);
					doButton.clearAnimation();
				}
			} else {
				// Any other processing level at character level 3 unlocks weapon crafting and
				// repopulates the parent's categories; this repeats on every call, and the parent
				// must be a CraftingFragment for the cast to hold.
				doButton.setEnabled(true);
				doButton.clearAnimation();
				GameState.character.addCraftingScreenUnlocked("CRAFTING_WEAPON");
				((CraftingFragment) getParentFragment()).populateCategories();
				submitAdventureResult();
			}
		}
	}

	/**
	 * Restores a tool slot from the character's Processing map, keyed by the view's tag; a slot
	 * with no entry shows a lock only when no processing tool is left in the inventory, otherwise
	 * it is left unchanged.
	 */
	public static void refreshToolView(ToolView toolView) {
		HashMap<String, String> dct = (HashMap) GameState.character.getCraftingTools().get("Processing");
		if (dct != null) {
			String position = toolView.getTag().toString();
			if (dct.containsKey(position)) {
				toolView.setItem(ItemCatalog2.findItem(dct.get(position)));
			} else {
				if (!GameState.character.hasCraftingToolOfTypeInInventory("Processing Tool",
						new ArrayList(GameState.character.getInventory()))) {
					toolView.showLockedIcon();
				}
			}

		} else {
			if (!GameState.character.hasCraftingToolOfTypeInInventory("Processing Tool",
					new ArrayList(GameState.character.getInventory()))) {
				toolView.showLockedIcon();
			}
		}
	}

	/**
	 * Puts the given tool into the slot of the tool view, registers it as a
	 * processing crafting tool and removes it from the inventory.
	 */
	public static void equipCraftingTool(final ProcessingFragment f, final ItemAbs item,
			ToolView toolView) {
		CraftingTool newTool = (CraftingTool) item;

		// The tag string ("1" or "2") is the key under which the tool is stored, the same key
		// refreshToolView later reads.
		String position = toolView.getTag().toString();
		GameState.character.addCraftingTool("Processing",
				newTool, position);
		GameState.character.removeFromInventory(newTool);

		SoundEffects.playSound(f.getArenaContext(),
				R.raw.se_add_crafting_tool);
		toolView.setItem(item);
		f.submitAdventureResult();
		// Both slots are refreshed because the equipped tool has just left the inventory; if it
		// was the last processing tool, the other empty slot now shows the lock.
		refreshToolView(f.toolView1);
		refreshToolView(f.toolView2);
	}
}
