/*
 * Activity that hosts one talent screen fragment, chosen from intent extras and the player's
 * classes. onCreate inflates the layout and shows or hides the quit button based on a stored
 * preference. It then either starts loading the player or, if GameState already holds a character,
 * calls showTalentFragment directly. showTalentFragment picks a fragment and swaps it into the
 * container; any class-based choice needs GameState.character to be set.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.fragment.talent.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import adventure.CallbackHandler;

import app.talents.AnomalyTalentsFragment;

import chat.ClassDefinition;

import com.sollaro.duels.rpg.pvp.arena.R;

import combat.DamageCalculator;

import common.ScreenClickListener;
import loader.TalentLoader;

import app.ui.GameState;

import app.talent.crafting.CraftingTalentsFragment;

import prefs.PreferenceStore;

import app.talent.ArenaNpc;
import app.talent.AssassinTalentsFragment;
import app.talent.ElementalistTalentsFragment;
import app.talent.HunterTalentsFragment;
import app.talent.OccultistTalentFragment;
import app.talent.WarriorTalentsFragment;

import app.talent2.TalentScreenFragment;

public class TalentHolderActivity extends GameState {

	public static final int NONE = 0;
	public Button quitButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_talent_holder);

		quitButton = findViewById(R.id.talent_screen_quit_btn);

		// The quit button gets a click listener only when it is made visible; when hidden, this
		// code gives it no handler.
		if (PreferenceStore.getInstance(this).getBoolean("KEY_BACK_BUTTON_ON_PERKS_SCREEN")) {
			quitButton.setVisibility(View.VISIBLE);
			quitButton.setOnClickListener(new ScreenClickListener(this, 2));
		} else {
			quitButton.setVisibility(View.GONE);
		}

		// The player is not loaded yet
		if (GameState.character == null) {
			// With no character yet, the fragment is not shown here; the talent loader gets a
			// CallbackHandler bound to this activity, and showTalentFragment must wait until the
			// character exists, since the class checks read GameState.character.
			TalentLoader talentLoader = new TalentLoader(util.Skills.getClient(this), util.Skills.getAccount(TalentHolderActivity.this));
			talentLoader.load(new CallbackHandler(this, 21));
		} else {
			showTalentFragment();
		}
	}

	/**
	 * Throws if GameState.character is null, so call only after the player is loaded.
	 */
	public static boolean isFirstClazz(ClassDefinition clazz) {
		return GameState.character.getClazzFirst().equals(clazz.getName());
	}

	/**
	 * Same precondition as isFirstClazz; it also throws if the character has no second class,
	 * because equals is called on the result of getClazzSecond.
	 */
	public static boolean isSecondClazz(ClassDefinition clazz) {
		return GameState.character.getClazzSecond().equals(clazz.getName());
	}

	public void showTalentFragment() {
		b1.FragmentManagerHandle parentState = supportFragments.getManagerHandle();

		TalentScreenFragment utilityTalentsFragment = null;
		// Extras are checked in a fixed priority: utility, then crafting, then anomaly, then the
		// class screens, so an intent with both utility and crafting set to true opens ArenaNpc.
		if (getIntent().getBooleanExtra("utility", false)) {
			utilityTalentsFragment = new ArenaNpc();

		} else if (getIntent().getBooleanExtra("crafting", false)) {
			utilityTalentsFragment = new CraftingTalentsFragment();

		} else if (getIntent().getBooleanExtra("anomaly", false)) {
			utilityTalentsFragment = new AnomalyTalentsFragment();

		} else if (getIntent().getBooleanExtra("draw_first_clazz", true)) {
			// draw_first_clazz defaults to true, so an intent with none of these extras shows the
			// first class's talents; only an explicit false switches to the second class.
			if (isFirstClazz(DamageCalculator.elementalist())) utilityTalentsFragment = new ElementalistTalentsFragment();
			else if (isFirstClazz(DamageCalculator.occultist())) utilityTalentsFragment = new OccultistTalentFragment();
			else if (isFirstClazz(DamageCalculator.warrior())) utilityTalentsFragment = new WarriorTalentsFragment();
			else if (isFirstClazz(DamageCalculator.hunter())) utilityTalentsFragment = new HunterTalentsFragment();
			else if (isFirstClazz(DamageCalculator.assassin())) utilityTalentsFragment = new AssassinTalentsFragment();
		} else {
			if (isSecondClazz(DamageCalculator.elementalist())) utilityTalentsFragment = new ElementalistTalentsFragment();
			else if (isSecondClazz(DamageCalculator.occultist())) utilityTalentsFragment = new OccultistTalentFragment();
			else if (isSecondClazz(DamageCalculator.warrior())) utilityTalentsFragment = new WarriorTalentsFragment();
			else if (isSecondClazz(DamageCalculator.hunter())) utilityTalentsFragment = new HunterTalentsFragment();
			else if (isSecondClazz(DamageCalculator.assassin())) utilityTalentsFragment = new AssassinTalentsFragment();
		}

		// Reached when the class name matches none of the five known classes, so an unknown class
		// crashes the screen instead of leaving the container empty.
		if (utilityTalentsFragment == null) {
			throw new RuntimeException("Missing talent screen: " + GameState.character.getClazzFirst());
		}

		// The chosen fragment replaces whatever occupies talent_frag_cont, so calling this twice
		// leaves only the latest screen.
		b1.FragmentTransactionHandle transaction = new b1.FragmentTransactionHandle(parentState);
		transaction.replaceFragment(R.id.talent_frag_cont, utilityTalentsFragment);
		transaction.commitTransaction(false);
	}
}
