/*
 * Fills one adventure row from a player's state: the adventure's name as content description, its
 * icon, an optional stage label and a cooldown label. While a repeatable adventure's saved
 * timestamp is still unexpired, the icon is drawn in greyscale. The bound wrapper and its list
 * index are kept so the getters can report which entry the row shows.
 */
package app.arena.ui2;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ads.resolve.RaceCatalog;
import app.quest2.Quest;
import app.support.GameUtils;

public final class AdventureItemView extends FrameLayout {
	public RoundedImageView	iconView;
	public TextView statusView;
	public TextView stageView;
	public AdventureWrapper adventureWrapper;
	public int	wrapperIndex;
	
	public AdventureItemView(Context context) {
		super(context);
	}

	/**
	 * Stores the index and wrapper first, then looks up the adventure by its id for this player
	 * through RaceCatalog.
	 */
	public final void bind(Player player, AdventureWrapper wrapper, int index) {
		wrapperIndex = index;
		adventureWrapper = wrapper;
		Quest adventure = RaceCatalog.findAdventure(wrapper.adventureId, player);
		setContentDescription(adventure.getName());
		iconView.setImageResource(adventure.getIcon());
		
		// The stage label appears only when the player has a stage stored under this id; otherwise
		// it is GONE and takes no layout space.
		if(player.getMapAdventureStages().containsKey(wrapper.adventureId)) {
			GameUtils.setLabelText(player.getMapAdventureStages().get(wrapper.adventureId), "", stageView);
			stageView.setVisibility(View.VISIBLE);
		} else {
			stageView.setVisibility(View.GONE);
		}
		
		Long serverTime = player.getSavedTimestampForRepeatableAdventure(adventure);
		
		// The filter is cleared explicitly because an earlier bind on the same view may have left
		// the icon greyscale.
		if(serverTime == null || Quest.isExpired(serverTime)) {
			statusView.setVisibility(View.GONE);
			iconView.clearColorFilter();
		} else {
			statusView.setVisibility(View.VISIBLE);
			final long remaining = serverTime;
			String cooldownText = Quest.formatRemainingTime(remaining);
			statusView.setText(cooldownText);
			ColorMatrix matrix = new ColorMatrix();
			// A saturation of 0 drops all colour, marking the adventure as still on cooldown.
			matrix.setSaturation(0);
			iconView.setColorFilter(new ColorMatrixColorFilter(matrix));
		}
	}
	
	public AdventureWrapper getAdventureWrapper() {
		return adventureWrapper;
	}

	/**
	 * @return the index of the adventureWrapper
	 */
	public int getAdventureWrapperIndex() {
		return wrapperIndex;
	}
}
