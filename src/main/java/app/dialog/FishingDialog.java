package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.ToolView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.makeramen.roundedimageview.RoundedImageView;

import app.arena.ui2.FishingWrapper;
import app.core.SwitchingHandler;
import app.hub.ExploreFragment;
import app.item.ItemDialog;
import app.items.ItemCatalog;
import listeners.OnMaterialClickListener;
import resources.ColorResources;
import app.task.ScrollRunnable;
import app.arena.util.SoundEffects;
import app.arena.spawn.EnemyFactory;
import state.FishingStates;
import util.Skills;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fishing dialog driven by fishingState: 1 after showing, 3 during a cast; the cast button also
 * starts a cast from states 2 and 4, and the zapper and tool slots check for 3.
 */
public final class FishingDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener, OnMaterialClickListener
{

	// --- SENSOR ---
	public static SensorManager sensorManager;
	/**
	 * Static, so every instance shares one sensor registration; onShow registers a fresh listener
	 * and onDismiss unregisters it.
	 */
	public static Sensor sensor;
	public static GyroscopeListener sensorListener;

	// General state fields
	public boolean fishing;
	public boolean hookSet;

	public ProgressBar waitBar;
	public TextView timerText;

	// 1 once the dialog is shown, 3 while a cast is in progress
	public int fishingState;

	public Handler handler;
	public ScrollRunnable scrollRunnable;

	public TextView fishNameText;
	public RoundedImageView catchImage;

	public boolean fishHooked;
	public boolean reeling;
	public int    progress;
	public int    tension;
	public int    reelTicks;
	public boolean escaped;

	// Points needed to catch, lowered by tool talents but never below 500
	public int pointsNeeded;

	// Rolled anew on every cast
	public int escapeDistance;
	public boolean reelStarted;

	// Rolled on every cast against the summed chance to stop of the tool talents.
	public boolean hasStopChance;

	public int stopCounter;

	// Set once a zapper has been used during the current cast.
	public boolean zapped;

	public boolean zapperUsed;

	// The fish pulls the other way since its last change of direction.
	public boolean reverseDirection;

	// The fish is held still for a while (a stop window of the catch).
	public boolean frozen;


	public FishingWrapper fish;

	public ItemAbs rod;

	// --- SLOTS ---
	public ToolView toolSlotOne;
	public ToolView toolSlotTwo;
	public ToolView toolSlotThree;
	public ViewGroup zapperContainer;


	// --- UI ---
	public ProgressBar tensionBar;
	public Button castButton;
	public Button zapperButton;
	public Button cancelButton;

	public TextView reelText;
	public TextView hintText;
	public TextView zapperCountText;

	public ExploreFragment presenter;
	public Player player;

	public FishingDialog(Context context)
	{
		super(context);
	}

	@Override
	public final void onShow(DialogInterface dialog)
	{
		// A new listener is made on every show so onDismiss unregisters the same one that was
		// registered.
		sensorListener = new GyroscopeListener(this);
		sensorManager.registerListener( sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME );

		// Not fishing yet, so the dialog may be closed
		FishingDialog.this.setCancelable(true);

		// Hide UI Elements
		reelText.setVisibility(View.INVISIBLE);
		waitBar.setVisibility(View.INVISIBLE);
		tensionBar.setVisibility(View.INVISIBLE);

		// Reshow UI elements
		castButton.setVisibility(View.VISIBLE);
		castButton.setText("Cast Rod");
		timerText.setVisibility(View.GONE);
		hintText.setVisibility(View.GONE);

		// Roll the catch for the next cast.
		resetFishingState();

		fishNameText.setText(fish.getDisplayName());
		catchImage.setImageResource(fish.getIcon());
		catchImage.setBorderColor(ColorResources.getColor(getContext(), R.color.black));
		catchImage.setColorFilter(null);

		// Set after resetFishingState so the state guarding the zapper and tool slots is 1 before
		// updateZapperView reads it.
		fishingState = 1;

		updateZapperView();
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		sensorManager.unregisterListener(sensorListener);
		// Stops the periodic scroll task posted by startFishing so it does not run after the
		// dialog is gone.
		FishingDialog.this.handler.removeCallbacks(scrollRunnable);
	}

	@Override
	public final void onClick( View view )
	{
		if( view.equals( zapperButton ) )
		{
			// Zappers can only be used during a cast; in other states a tap does nothing.
			if( FishingStates.hasState( fishingState, 3 ) )
			{
				Collectible zapper = androidx.lifecycle.GameContentFactory.D0();
				if( player.hasItem( zapper ) )
				{
					// One zapper is consumed per tap and the result is saved right away, before
					// the view is refreshed.
					player.removeFromInventory( zapper );
					presenter.submitAdventureResult();

					SoundEffects.playSound( getContext(), R.raw.se_zapper_potion );

					FishingDialog.this.zapped = true;
					updateZapperView();
				}

				else
				{
					Skills.showInfo( getContext(), "It seems you don't have any items to do this action.");
				}

			}
		}

		else if( view.equals( castButton ) )
		{
			// States 1, 2 and 4 all start a new cast the same way; state 3 ignores the cast
			// button.
			if( FishingStates.hasState( fishingState, 1 ) )
			{
				startFishing();
			}

			else if( FishingStates.hasState( fishingState, 2 ) )
			{
				startFishing();
			}

			else if( FishingStates.hasState( fishingState, 4 ) )
			{
				startFishing();
			}
		}
		else if( view.equals( cancelButton ) )
		{
			this.dismiss();
		}
	}

	public final void startFishing()
	{

		// Each cast costs one deed
		Price lures = new Price(Currencies.DEED, 1);

		if( player.hasEnoughCurrency(lures) )
		{
			hookSet = false;
			stopCounter = 0;
			// Roll a new escape distance, 200 to 500, for this cast.
			escapeDistance = EnemyFactory.randomPercentInRange(200, 500);
			zapped = false;

			// Sum of the chances from every tool talent; 30 + 25 gives a 55 in 100 roll, and 100
			// or more always hits.
			int chanceToStop = 0;
			for(Talent talent : player.getTalentsFromCraftingTools())
            {
				chanceToStop += talent.getFishingChanceToStop();
			}

			// Has talent with "chance to stop".
			hasStopChance = EnemyFactory.getRandom().nextInt(100) < chanceToStop;
			escaped = false;

			reelStarted = false;

			// Do not allow the user to close the dialog
			// in a state where he is currently fishing
			FishingDialog.this.setCancelable(false);

			// The tension bar starts at half, e.g. 50 with a max of 100.
			tensionBar.setProgress(tensionBar.getMax() / 2);

			// Show UI elements
			waitBar.setVisibility(View.VISIBLE);
			tensionBar.setVisibility(View.VISIBLE);
			reelText.setVisibility(View.VISIBLE);

			// Hide UI Elements
			castButton.setVisibility(View.INVISIBLE);
			hintText.setVisibility(View.VISIBLE);

			// Roll a new catch for this cast
			resetFishingState();

			// Reset state images and text fields
			fishNameText.setText("???");
			catchImage.setImageResource(R.drawable.question_mark);

			// Start the periodic task again.
			FishingDialog.this.handler.post(scrollRunnable);

			// Set before updateZapperView so the zapper button shows during the cast.
			fishingState = 3;

			catchImage.setBorderColor(ColorResources.getColor(getContext(), R.color.black));
			catchImage.setColorFilter(null);

			SoundEffects.playSound( getContext(), R.raw.fishing_reel );

			updateZapperView();

			// The deed is only taken after all state is set up; hasEnoughCurrency has already been
			// checked above.
			Price price = new Price(Currencies.DEED, 1);
			player.removeCurrency(price);

			ExploreFragment ef = presenter;
			ef.refreshUi();
			// Saves the result after the currency change.
			ef.submitAdventureResult();
		}

		else
		{
			Skills.showInfo( getContext(), "You don't have enough deed to start fishing." );
		}
	}

	public final void updateZapperView()
	{
		Collectible zapper = androidx.lifecycle.GameContentFactory.D0();

		// The zapper button only shows during a cast while the player has at least one zapper.
		if( FishingStates.hasState( fishingState, 3 ) && player.hasItem(zapper) )
		{
			zapperButton.setVisibility(View.VISIBLE);
			zapperContainer.setVisibility(View.VISIBLE);
		}

		else
		{
			zapperButton.setVisibility(View.INVISIBLE);
			zapperContainer.setVisibility(View.INVISIBLE);
		}

		// The count is updated in every state, even when the button is hidden.
		zapperCountText.setText("x1 / " + player.getItemCountInInventory(zapper));
	}

	/**
	 * Resets the reel state and rolls the item to catch from the fish's drops.
	 */
	public final void resetFishingState()
	{
		// Reset variables and settings.
		reeling = false;
		fishHooked = false;
		reverseDirection = false;
		frozen = false;
		progress = 0;
		tension = 0;
		reelTicks = 0;

		// Takes only the first rolled drop; assumes the drop roll returns at least one item.
		rod = EnemyFactory.rollDrops(player, null, fish.dropTables).get(0);

		pointsNeeded = rod.getFishingMovement().getPointsNeededToCatch();

		// Each crafting tool talent lowers the needed points.
		for(Talent talent : player.getTalentsFromCraftingTools())
		{
			// Talents add up: 1200 needed minus 300 and 500 gives 400, which the clamp below
			// raises to 500.
			pointsNeeded -= talent.getFishingFishDistanceMinus();
		}

		// Never go below 500
		if(pointsNeeded < 500)
		{
			pointsNeeded = 500;
		}

		rod.getFishingMovement().getEscapeSpeed();
	}

	@Override
	public final void onToolClick( final ToolView toolView )
	{
		// Tools can't be changed during a cast, since the talents are read when the cast starts.
		if( FishingStates.hasState( fishingState, 3 ) )
		{
			Skills.showAlert(getContext(), "Oops", "You can't change Fishing Tools during fishing.");
		}

		else
		{

			// Gather the fishing tools from inventory, put it
			// in a list. This list goes to the ProcessingDialog.
			ArrayList<CraftingTool> materials = new ArrayList<CraftingTool>();
			for(ItemAbs inventoryItem : player.getInventory())
			{
				if(inventoryItem instanceof CraftingTool)
				{
					CraftingTool material = (CraftingTool) inventoryItem;
					// Leaves out the tool already in this slot, so the choices only list other
					// tools.
					if(material.getMaterialTypes().contains("Fishing Tool") && (!material.equals(toolView.getItem())))
					{
						materials.add(material);
					}
				}
			}

			// Automatically open dialog if there is no items to equip.
			if( (toolView.getItem() != null) && (materials.size() == 0) )
			{
				new ItemDialog(getContext(), player, toolView.getItem()).show();
			}

			// There are fishing tools to pick from.
			else if(materials.size() > 0)
			{
				ProcessingDialog dialog = new ProcessingDialog( getContext(), materials, new SwitchingHandler(5, this, toolView) );

				// Empty slot: ask the user to pick a tool
				if( toolView.getItem() == null )
				{
					dialog.setLabel("Pick a Fishing Tool to apply passive bonuses to your material processing.");
				}

				// The dialog must display the talents granted by the equipped tool
				else
				{
					CraftingTool clickedMaterial = (CraftingTool) toolView.getItem();

					// Must display each talent on a separate
					// line and make each appropriately colour-highlighted
					String talentsString = "";
					int talentsBeingUsed = 0;
					// Joins the descriptions with <br>, none after the last: "A<br>B".
					for(int i = 0; i < clickedMaterial.getCraftingToolTalents().size(); i++)
					{
						talentsBeingUsed++;
						talentsString += clickedMaterial.getCraftingToolTalents().get(i).getDescription();

						// And do not put <br> if it's the last talent
						if(i != (clickedMaterial.getCraftingToolTalents().size() - 1))
						{
							talentsString += "<br>";
						}
					}

					// Talent(s) lowercase "s", making it variable
					String talentLowercaseS = "bonus";
					if( talentsBeingUsed > 1 )
					{
						talentLowercaseS = "bonuses";
					}

					String message = "Current " + talentLowercaseS + "" +
							" from " + clickedMaterial.getDisplayName() + ":<br>" +
							"<br><strong><font color=\"#80e01a\">";

					message += talentsString + "</font></strong>";

					dialog.labelView.setVisibility(View.VISIBLE);
					dialog.labelView.setText(Html.fromHtml(message));
				}

				dialog.enableItems();
				dialog.show();
			}

			// This tool slot had no item, at the same time, there are no fishing tools to equip.
			else
			{
				Skills.showInfo(getContext(), "You don't have any Fishing Tool.");
			}
		}
	}

	/**
	 * Equips the picked tool into the given slot and refreshes all slots.
	 */
	public static void equipFishingTool(FishingDialog caller, ItemAbs itemAbs, ToolView toolView)
	{
		CraftingTool craftingTool = (CraftingTool) itemAbs;

		// The slot tag is the key the tool is stored under in the "Fishing" crafting tool map.
		String key = toolView.getTag().toString();

		Player player = caller.player;
		// Equip the tool into this slot
		player.addCraftingTool("Fishing", craftingTool, key );
		// Remove it from inventory
		player.removeFromInventory(craftingTool);

		SoundEffects.playSound(caller.getContext(), R.raw.se_add_crafting_tool);
		toolView.setItem(itemAbs);

		ExploreFragment ghostFragment = caller.presenter;

		ghostFragment.submitAdventureResult();

		// All three slots are refreshed, since equipping can empty the inventory of tools and lock
		// the other empty slots.
		caller.refreshToolSlot(caller.toolSlotOne);
		caller.refreshToolSlot(caller.toolSlotTwo);
		caller.refreshToolSlot(caller.toolSlotThree);
	}

	/**
	 * Shows the tool equipped in the slot, or the locked icon when the
	 * slot is empty and no fishing tool is left in the inventory.
	 */
	public final void refreshToolSlot(ToolView toolView)
	{
		Player player = this.player;

		// Map from slot tag to item name; null when no fishing tool has ever been equipped.
		HashMap<String, String> fishingToolsMap = player.getCraftingTools().get("Fishing");

		// There are fishing tools at all.
		if(fishingToolsMap != null)
		{

			String slotKey = toolView.getTag().toString();


			// Check if this slot has an item: equip it into the UI
			// else slot has no item, need to check if there are more fishing tools in inventory:
			// 		- yes: do nothing
			//		- no: set locked
			if(fishingToolsMap.containsKey(slotKey))
			{
				// Equip it into UI
				toolView.setItem(ItemCatalog.findItem(fishingToolsMap.get(slotKey)));
			}

			// Slot had nothing in it.
			else
			{
				// An empty slot shows as locked only when no fishing tool is left in the
				// inventory; otherwise it stays as it is.
				if(!player.hasCraftingToolOfTypeInInventory("Fishing Tool", new ArrayList<ItemAbs>(player.getInventory())))
				{
					toolView.showLockedIcon();
				}
			}
		}

		// No fishing tools are equipped.
		else
		{
			ArrayList<ItemAbs> inventory = new ArrayList<>(player.getInventory());

			// Player doesnt have anything, show the locked icon
			if(!player.hasCraftingToolOfTypeInInventory("Fishing Tool", inventory))
			{
				toolView.showLockedIcon();
			}
		}
	}
}
