/*
 * Receives the player loaded for TalentFragment, stores it in GameState.character and then, by
 * mode, binds the switches (mode 0) or refreshes the pulse animations (any other mode). data[0]
 * must be a Player, and failure shows the same error dialog in every mode.
 */
package app.talent2;

import app.callbacks.ResultCallback;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import util.Skills;

import app.ui.GameState;

public final class TalentLoadCallback extends ResultCallback {
   public final int mode;
   public final TalentFragment fragment;
   
   public TalentLoadCallback(TalentFragment that, int nMode) {
	   mode = nMode;
	   fragment = that;
	   
   }
   
   @Override
	public final void onFailure(String errorMessage) {
		switch (mode) {
   		case 0:
   			Skills.showDialog(fragment.getFragmentHostActivity(),
   				 "Oops", errorMessage);
   			break;
   		default:
   			Skills.showDialog(fragment.getFragmentHostActivity(),
   					"Oops", errorMessage);
   			
   			}
   }
   
   @Override
	public final void onSuccess(Object... data) {
    	
   		switch (mode) {
   		
   		// first load: bind the switch buttons
   		case 0:
   			final Player player
   				= (Player)data[0];
   			
   			// Set before calling the fragment, since bindSwitchButtons and startPulseAnimations
   			// both read GameState.character.
   			GameState.character = player;
   			fragment.bindSwitchButtons();

   		break;
   		// reload on resume: refresh the pulse animations
   		default:
   			final Player pl
   				= (Player)data[0];
   			
   			GameState.character = pl;
   			fragment.startPulseAnimations();
   		}
   		
   }
   
}
