/*
 * Builds a row of category buttons for the crafting screens the character has unlocked and shows
 * the chosen screen as a child fragment inside crafting_innner_cont. onCreateView fills the row
 * through populateCategories and then clicks the first button, so a screen opens at once. onClick
 * marks the tapped button active and swaps in the matching fragment; Weapon and Armor share
 * BlacksmithFragment and differ only in an argument. Unlock state and levels come from the shared
 * GameState.character.
 */
package app.alchemy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import adventure.BaseArenaFragment;
import adventure.CallbackHandler;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SwitchButton;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import loader.TalentLoader;

import prefs.PreferenceStore;

import util.Skills;

import app.ui.GameState;

public class CraftingFragment extends BaseArenaFragment implements View.OnClickListener {

	public ViewGroup categoryContainer;
	public SwitchButton weaponButton;
	public SwitchButton armorButton;
	public SwitchButton cookingButton;
	public SwitchButton witcheryButton;
	public SwitchButton alchemyButton;
	public SwitchButton processingButton;

	public static final int NO_FLAG = 0;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

		View view = inflater.inflate(R.layout.fragment_crafting, container,
				false);

		categoryContainer = (ViewGroup) view
				.findViewById(R.id.crafting_categ_cont);

		// Without a loaded character, loading is handed to TalentLoader with a CallbackHandler,
		// and neither the row nor any screen is built here.
		if (GameState.character == null) {
			new TalentLoader(Skills.getSaveSlot(getFragmentHostActivity()), Skills.getSaveStore(getFragmentHostActivity())).load(
					new CallbackHandler(this, 9));
		} else {
			populateCategories();

			// Child 0 is the first unlocked category. It is only there if at least one category is
			// unlocked, otherwise the cast result is null and nothing is opened.
			SwitchButton firstEnabled = (SwitchButton) categoryContainer
					.getChildAt(0);
			if (firstEnabled != null) {
				// silent is true only for this automatic click and is reset afterwards, so later
				// user taps run with it false.
				firstEnabled.silent = true;
				firstEnabled.performClick();
				firstEnabled.silent = false;
			}
		}

		return view;
	}

	public final void populateCategories() {

		// Cleared first so that repeated calls do not add the buttons twice.
		categoryContainer.removeAllViews();

		// Buttons are added in this order, which sets their order on screen and which one is child
		// 0. If only Weapon and Cooking are unlocked, Weapon is child 0. Every button is created
		// and stored even when locked, so the comparisons in onClick and the animation calls below
		// never meet a null field.
		alchemyButton = new SwitchButton(getHostContext(), new Entity(
				R.drawable.alchemy_mats_icon, "Alchemy"));
		addCategoryIfUnlocked(alchemyButton, "CRAFTING_ALCHEMY");
		
		processingButton = new SwitchButton(getHostContext(), new Entity(
				R.drawable.processing_icon, "Processing"));
		addCategoryIfUnlocked(processingButton, "CRAFTING_PROCESSING");

		weaponButton = new SwitchButton(getHostContext(), new Entity(
				R.drawable.infinite_precision, "Weapon"));
		addCategoryIfUnlocked(weaponButton, "CRAFTING_WEAPON");

		armorButton = new SwitchButton(getHostContext(), new Entity(
				R.drawable.lasting_attempt, "Armor"));
		addCategoryIfUnlocked(armorButton, "CRAFTING_ARMOR");

		cookingButton = new SwitchButton(getHostContext(), new Entity(R.drawable.cooking,
				"Cooking"));
		addCategoryIfUnlocked(cookingButton, "CRAFTING_COOKING");

		witcheryButton = new SwitchButton(getHostContext(), new Entity(
				R.drawable.witchery_icon, "Witchery"));
		addCategoryIfUnlocked(witcheryButton, "CRAFTING_WITCHERY");

		// Counted after all additions, so it covers only unlocked categories.
		int amountOfCategories = categoryContainer.getChildCount();
		for (int i = 0; i < amountOfCategories; i++) {
			categoryContainer.getChildAt(i).setOnClickListener(this);
		}

		// The weapon button pulses only at character level 3 with weapon smith level 1; otherwise
		// any earlier pulse is cleared.
		if ((GameState.character.getLevel() == 3) && (GameState.character.getWeaponSmithLevel() == 1)) {
			Animation animation = AnimationUtils.loadAnimation(getFragmentHostActivity(),
					R.anim.tutorial_alpha);
			weaponButton.startAnimation(animation);
		} else {
			weaponButton.clearAnimation();
		}

		if (GameState.character.getArmorSmithLevel() == 1) {
			Animation animation = AnimationUtils.loadAnimation(getFragmentHostActivity(),
					R.anim.tutorial_alpha);
			armorButton.startAnimation(animation);
		} else {
			armorButton.clearAnimation();
		}

		// With few categories the buttons share the screen width equally
		if (amountOfCategories > 0 && amountOfCategories <= 4) {
			FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			categoryContainer.setLayoutParams(containerParams);

			PreferenceStore store = PreferenceStore.getInstance(getHostContext());
			String width = store.getString("width");
			// The stored width is a string; Integer.parseInt throws NumberFormatException if it is
			// not numeric. Integer division drops the remainder: 1080 over 4 gives 270, and 1000
			// over 3 gives 333, leaving 1 pixel unused. With more than four categories the buttons
			// keep their own layout.
			int screenWidth = Integer.parseInt(width);
			int btnWidth = screenWidth / amountOfCategories;
			// One LayoutParams instance is shared by all buttons, so they all get the same width.
			LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
					btnWidth, LinearLayout.LayoutParams.MATCH_PARENT);
			for (int i = 0; i < amountOfCategories; i++) {
				categoryContainer.getChildAt(i).setLayoutParams(buttonParams);
			}
		}
	}

	@Override
	public final void onClick(View v) {

		if (v instanceof SwitchButton) {
			SwitchButton clickedButton = (SwitchButton) v;
			// A tap stops any tutorial pulse on that button.
			clickedButton.clearAnimation();
			// Every child is cast to SwitchButton, which holds because populateCategories adds
			// nothing else. All are deactivated and then the tapped one activated, so exactly one
			// stays active.
			for (int i = 0; i < this.categoryContainer.getChildCount(); i++) {
				((SwitchButton) this.categoryContainer.getChildAt(i))
						.setActive_(false);
			}
			clickedButton.setActive_(true);

			// Each branch replaces whatever fragment is in crafting_innner_cont, so only one
			// crafting screen is shown at a time.
			if (v.equals(processingButton)) 
			{
				b1.FragmentTransactionHandle transaction = new b1.FragmentTransactionHandle(getChildManagerHandle());
				transaction.replaceFragment(R.id.crafting_innner_cont, 
						new ProcessingFragment());
				transaction.commitTransaction(false);
			}
			else if (v.equals(this.weaponButton)) 
			{
				b1.FragmentTransactionHandle transaction = new b1.FragmentTransactionHandle(getChildManagerHandle());
				BlacksmithFragment currentFragment = new BlacksmithFragment();

				Bundle args = new Bundle();
				// The is_weapon_mode argument is what sets the weapon screen apart from the armor
				// branch, which passes false.
				args.putBoolean("is_weapon_mode", true);
				currentFragment.setFragmentArguments(args);
				transaction.replaceFragment(R.id.crafting_innner_cont,
						currentFragment);
				transaction.commitTransaction(false);
			
			} 
			else if (v.equals(this.armorButton)) 
			{
				b1.FragmentTransactionHandle transaction = new b1.FragmentTransactionHandle(getChildManagerHandle());
				BlacksmithFragment currentFragment = new BlacksmithFragment();

				Bundle args = new Bundle();
				args.putBoolean("is_weapon_mode", false);
				currentFragment.setFragmentArguments(args);
				transaction.replaceFragment(R.id.crafting_innner_cont,
						currentFragment);
				transaction.commitTransaction(false);
			} 
			else if (v.equals(this.alchemyButton)) 
			{
				b1.FragmentTransactionHandle transaction = new b1.FragmentTransactionHandle(getChildManagerHandle());
				transaction.replaceFragment(R.id.crafting_innner_cont,
						new AlchemyFragment());
				transaction.commitTransaction(false);
			} 
			else if (v.equals(this.cookingButton)) {
				b1.FragmentTransactionHandle transaction = new b1.FragmentTransactionHandle(getChildManagerHandle());
				transaction.replaceFragment(R.id.crafting_innner_cont,
						new CookingFragment());
				transaction.commitTransaction(false);
			} 
			else if (v.equals(this.witcheryButton)){
				b1.FragmentTransactionHandle transaction = new b1.FragmentTransactionHandle(getChildManagerHandle());
				transaction.replaceFragment(R.id.crafting_innner_cont,
						new WitcheryFragment());
				transaction.commitTransaction(false);
			}
		}
	}
	
	/**
	 * The button is added only if the character's unlocked crafting screens contain this key;
	 * otherwise it is created but never shown or given a click listener.
	 */
	public final void addCategoryIfUnlocked(SwitchButton button, String screenName){
		if(GameState.character.getCraftingScreensUnlocked().contains(screenName)){
			categoryContainer.addView(button);
		}
	}
}
