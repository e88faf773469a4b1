/*
 * Runs when the reset dialog button is clicked: it unlearns moves granted by talents of the given
 * type, resets those talents and refunds 50 percent of the returned points. The refund goes out in
 * a currency picked by the type, or as an item for some types. It then refreshes the
 * TalentScreenFragment's states and labels, submits the result, plays a sound, shows a summary
 * dialog and logs it.
 */
package app.talent2;

import android.content.DialogInterface;
import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.R;

import app.arena.util.SoundEffects;

import app.items.ItemCatalog2;

import app.registry.MoveRegistry;

import app.util.AppHelpers;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;

import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;

import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import util.Skills;

import app.ui.GameState;

/**
 * Resets the talents of one type and refunds half of the spent points.
 */
public final class TalentResetListener implements DialogInterface.OnClickListener {
	public final TalentScreenFragment reference;
	public final String type;
	
	public TalentResetListener(TalentScreenFragment parent, String talentType) {
		
		reference = parent;
		type = talentType;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final int DEFAULT_POINTS = TalentScreenFragment.DEFAULT_INDEX;
		
		// unlearn the moves granted by talents of this type
		for (Talent talent : GameState.character.getTalents()) {
		
			// Only talents of this type that grant a move count; the move is resolved by id
			// through MoveRegistry and removed everywhere the character holds it, before the
			// talents themselves are reset.
			if (talent.getTalentType().equals(type) &&
					talent.getMoveToLearn() != null) {
			
				GameState.character.removeSkillFromEverywhere(
					MoveRegistry.getMove(talent.getMoveToLearn()));
			}
		}
		
		// resetTalents returns the points freed; for example 30 points reset gives a refund of
		// AppHelpers.percentOf(30, 50), i.e. 15.
		final int talentPointsReset
			= GameState.character.resetTalents(type);
		final int talentPointsRefund
			= AppHelpers.percentOf(talentPointsReset, 50);
		
		// pick the refund currency by talent type
		String currencyType = "Deed";
		
		// Spiritual, Material, Innovation and Tradition refund Chronos; Infinus and Catalus refund
		// Ourob; every other type falls back to Deed.
		if (type.equals("Spiritual") || type.equals("Material")
				|| type.equals("Innovation") || type.equals("Tradition")) {
			currencyType = "Chronos";
			
		} else if (type.equals("Infinus") || type.equals("Catalus")) {
			
			currencyType = "Ourob";
			
		}
		if (currencyType.equals("Deed")) {
			
			GameState.character.addCurrency(
			new Price(Currencies.DEED, talentPointsRefund));
			
		} else if (currencyType.equals("Chronos")) {
			
			GameState.character.addCurrency(
				new Price(Currencies.CHRONOS, talentPointsRefund));
		}
		else if (currencyType.equals("Dragon")) {
			
			GameState.character.addCurrency(
				new Price(Currencies.DRAGON, talentPointsRefund));
		}
		else if (currencyType.equals("Ourob")) {
			
			// Ourob is not a currency here: the refund becomes an infinity mark item carrying the
			// amount, placed in the inventory or the mailbox.
			final Eatable infMark =
				ItemCatalog2.infinityMark(talentPointsRefund);
			
			GameState.character.addItemToInventoryOrMailbox(infMark);
		}
		// refresh them
		TalentScreenFragment.refreshTalentStates(reference.rootView);
		reference.updateTypeLabels();
		reference.submitAdventureResult();
		
		
		SoundEffects.playSound(reference.getFragmentHostActivity(), R.raw.se_perk_reset);
		Skills
		.showDialog(reference.getFragmentHostActivity(),
			"Reset done",
			"Your " + type + " Perks have been reset." +
			"\nYou've got " + talentPointsRefund + " " + currencyType
			+ " refunded.");
		
		Log.i("RESET_", "Reset done for " + type + ", refund value: " + talentPointsRefund +
			", currencyType: " + currencyType);
	}
	
}
