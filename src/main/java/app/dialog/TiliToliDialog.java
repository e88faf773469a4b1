package app.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.util.ArenaTileGroup;
import com.sollaro.duels.rpg.pvp.arena.model.util.LootEntry;

import adventure.InventoryFragment;
import app.ui.GameState;
import app.util.AppHelpers;
import app.arena.util.SoundEffects;
import app.arena.ui.ItemSlotView;
import util.Skills;

/**
 * Sliding tile puzzle on a chest item; swapping two tiles at a time, the chest opens once the
 * tiles are in order.
 */
public final class TiliToliDialog extends BaseDialog implements View.OnClickListener
{

	public Button closeButton;
	public Button openButton;
	public ViewGroup tileGrid;
	public ChestItem tiliToliItem;
	public ArenaTileGroup puzzle;
	public int firstTileIndex;
	public int secondTileIndex;

	// Inventory screen that owns the puzzle item
	public GuardianSelectCallback inventoryCallback;
	public int itemSlot;

	public TiliToliDialog( Context context )
	{
		super( context );
	}

	/**
	 * Rebuilds the square grid of tile views from the puzzle.
	 */
	public final void buildTiles()
	{
		tileGrid.removeAllViews();

		// Assumes a square tile count; 9 tiles give 3 columns, and with 10 the tenth tile is never
		// drawn.
		int columns = (int) Math.sqrt(tiliToliItem.getTiliToli().getTiles().size());

		Log.i("WHAT_", "columns size: " + columns);

		for( int i = 0; i < (columns * columns); i++ )
		{

			ItemSlotView tileView = new ItemSlotView(getContext());
			View.inflate(tileView.getContext(), R.layout.tile_view, tileView);
			tileView.imageView = (ImageView) tileView.findViewById(R.id.tile_iv);
			tileView.setOnClickListener(this);
			// Set image
			String iconStr = puzzle.getTiles().get(i).getIconStr();
			tileView.setImage(AppHelpers.getDrawableId(getContext(), iconStr));

			tileView.setTag(i);

			// Tiles fill the dialog width; a 300 px width with 3 columns gives 100 px tiles.
			int widthInPixels = getContext().getResources().getDimensionPixelSize(R.dimen.dialog_width) / columns;
			Log.i("WHAT_", "width size: " + widthInPixels);
			// Row-major layout: index 5 in 3 columns is row 1, column 2, so margins are 100 top
			// and 200 left.
			int marginFromTop = (i / columns) * widthInPixels;
			int marginFromLeft = (i % columns) * widthInPixels;


		Log.i("WHAT_", "marginFromTop: " + widthInPixels);
		Log.i("WHAT_", "marginFromLeft: " + widthInPixels);

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthInPixels, widthInPixels);
		tileView.setLayoutParams(layoutParams);

		tileView.getImageView().setLayoutParams(new FrameLayout.LayoutParams(widthInPixels, widthInPixels));
		layoutParams.topMargin = marginFromTop;
		layoutParams.leftMargin = marginFromLeft;

		tileGrid.addView(tileView);

		}


	}

	@Override
	public final void onClick(View view )
	{
		GuardianSelectCallback inventoryCallback = this.inventoryCallback;
		int slot = this.itemSlot;

		if(view instanceof ItemSlotView) {
			ItemSlotView clickedTile = (ItemSlotView) view;
			// This is the new candidate to be swapped with the previous (if != -1)
			int selectedTileIndex = Integer.parseInt(clickedTile.getTag().toString());

			// Checked before the first-tile step, so the tap that picks the first tile can't also
			// be taken as the second.
			if((secondTileIndex == -1) && (firstTileIndex != -1) )
			{
				secondTileIndex = selectedTileIndex;
			}

			// If there is no tile selected (for 1st and 2nd)
			if(firstTileIndex == -1)
			{
				firstTileIndex = selectedTileIndex;
				clickedTile.setActive(true);
			}

			if((firstTileIndex != -1) && (secondTileIndex != -1))
			{
				SoundEffects.playSound( getContext(), R.raw.se_tili_toli);

				// We got something, switching can happen.
				// We have exactly 2 tiles here: the first and the second
				LootEntry firstCopy = new LootEntry(puzzle.getTiles().get(firstTileIndex));
				LootEntry secondTile = puzzle.getTiles().get(secondTileIndex);

				puzzle.getTiles().set(firstTileIndex, secondTile);
				puzzle.getTiles().set(secondTileIndex, firstCopy);

				firstTileIndex = -1;
				secondTileIndex = -1;

				buildTiles();

				// The result is not used here; solving is checked again when the open button is
				// pressed.
				isSolved();

				// Store the edited puzzle on the inventory item
				InventoryFragment ghostInventoryFragment = (InventoryFragment) inventoryCallback;
				GameState.character.getInventory().get(slot).setTiliToli(puzzle);
				ghostInventoryFragment.submitAdventureResult();


			}
		}
				// Tapped close
		else if(view.equals(closeButton))
				{
					// Dismiss
					dismiss();
				}

				else if(view.equals(openButton))
				{
					// Check if puzzle is solved
					if(isSolved())
					{
						dismiss();
						// "Open" the container
						ChestItem tiliToli = tiliToliItem;

						InventoryFragment ghostInventoryFragment = (InventoryFragment) inventoryCallback;

						ghostInventoryFragment.openContainer(tiliToli, slot);
					}

					else
					{
				Skills.showInfo( getContext(), "The image is not finished, cannot open." );
					}
				}
	}

	/**
	 * @return true if every tile number is one more than the previous one
	 */
	public final boolean isSolved()
	{
		boolean solved = true;

		// Loop over the tiles and
		for(int i = 0; i < (puzzle.getTiles().size() - 1); i++)
		{
			// Each icon name must end in "_<number>", or parseInt throws.
			String[] firstNumberString = puzzle.getTiles().get(i).getIconStr().split("_");
			String[] secondNumberString = puzzle.getTiles().get(i + 1).getIconStr().split("_");

			// The tile number is the last "_"-separated part
			// of the icon name.
			int firstNumber = Integer.parseInt(firstNumberString[firstNumberString.length - 1]);
			int secondNumber = Integer.parseInt(secondNumberString[secondNumberString.length - 1]);


			// Numbers must go up by one in order, e.g. 1,2,3; with 0 or 1 tiles the puzzle counts
			// as solved.
			if(firstNumber + 1 != secondNumber)
			{
				solved = false;
				break;
			}
		}

		return solved;
	}
}
