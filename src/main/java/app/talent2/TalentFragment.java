/*
 * Shows a talent screen with up to four category switches (first class, second class, utility,
 * crafting), and a tap opens TalentHolderActivity with an extra naming the category. onCreateView
 * inflates the layout and binds the switches at once when GameState.character is set. When it is
 * null, it first starts a TalentLoader whose TalentLoadCallback in mode 0 stores the player and
 * then calls bindSwitchButtons. onResume3 either reloads in mode 1, which ends in
 * startPulseAnimations, or pulses directly. Pulsing needs the switch fields bound, so
 * startPulseAnimations binds them itself while firstClassSwitch is still null.
 */
package app.talent2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import adventure.BaseArenaFragment;

import arena.stats.view.StatsFragment;

import loader.TalentLoader;

import combat.DamageCalculator;

import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;

import com.sollaro.duels.rpg.pvp.arena.gui.skill.SwitchButton;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import com.sollaro.duels.rpg.pvp.arena.screen.fragment.talent.base.TalentHolderActivity;

import app.ui.GameState;

/**
 * Shows one switch per talent category and opens TalentHolderActivity for the tapped one. Every
 * method reads GameState.character, so it must be set before they run.
 */
public class TalentFragment extends BaseArenaFragment
	implements View.OnClickListener {
	/**
	 * Mode passed to TalentLoadCallback on the first load; mode 0 binds the switches, while the
	 * resume reload passes 1 so the callback only refreshes animations.
	 */
	public static final int DEFAULT_FLAG = 0;
	
	/**
	 * Switch fields stay null until bindSwitchButtons runs; it assigns all four, hidden ones too,
	 * so later animation calls on them don't hit null.
	 */
	public SwitchButton firstClassSwitch;
	public SwitchButton secondClassSwitch;
	
	public SwitchButton utilitySwitch;
	public SwitchButton craftingSwitch;
	
	public ViewGroup talentCategoriesContainer;
	
	public ViewGroup switchParentContainer;
	
	public View rootView;
	
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    	
    	// attachToRoot is false because the returned view is attached by the caller, not by the
    	// inflater.
    	this.rootView
    		= inflater.inflate(R.layout.fragment_stat_holder,
    			container, false);
    	
    	talentCategoriesContainer = rootView.findViewById(R.id.talent_categories_cont);
    	switchParentContainer = rootView.findViewById(R.id.talent_switch_parent_cont);
    	
    	final ImageView nav = rootView.findViewById(R.id.talent_switch_strip_iv);
    	
    	// no player yet: load it first, the callback binds the buttons
    	if (GameState.character == null) {
    		
    		// The loader authenticates with the account id and token read from the host activity;
    		// binding waits for its callback.
    		new TalentLoader(Skills.getAccountId(getFragmentHostActivity()),
    				Skills.getAccountToken(getFragmentHostActivity())
    			)
    			.load(new TalentLoadCallback(this, DEFAULT_FLAG));
    	
    	} else {
    		bindSwitchButtons();
    	}
    		
    	return rootView;
    }
    
    @Override
    public final void onResume3() {
		super.onResume3();
		
		// Mode 1 makes the callback refresh pulses instead of rebinding, and startPulseAnimations
		// binds lazily if the views were never bound.
		if (GameState.character == null) {
			// reload
			new TalentLoader(Skills.getAccountId(getFragmentHostActivity()),
				Skills.getAccountToken(getFragmentHostActivity())
				)
    			.load(new TalentLoadCallback(this, 1));
		} else {
    		startPulseAnimations();
    	}
    	
    }
    
    @Override
    public final void onClick(View v) {
    	// Each switch maps to one extra: first class sends draw_first_clazz true, second class
    	// false, utility and crafting their own flags; a click from any other view does nothing.
    	if (v.equals(firstClassSwitch)) {
	    	final Intent skillArrIntent = new Intent(getFragmentHostActivity(), TalentHolderActivity.class);
			skillArrIntent.putExtra("draw_first_clazz", true);
    		
	    	launchActivity(skillArrIntent);
    	} else if (v.equals(secondClassSwitch)) {
    		final Intent skillArrIntent = new Intent(getFragmentHostActivity(), TalentHolderActivity.class);
			skillArrIntent.putExtra("draw_first_clazz", false);
	    		
		    launchActivity(skillArrIntent);
    	}
    	else if (v.equals(utilitySwitch)) {
    		final Intent skillArrIntent = new Intent(getFragmentHostActivity(), TalentHolderActivity.class);
    		skillArrIntent.putExtra("utility", true);
    		
    		launchActivity(skillArrIntent);
    	}
    	else if (v.equals(craftingSwitch)) {
    		final Intent skillArrIntent = new Intent(getFragmentHostActivity(), TalentHolderActivity.class);
    		skillArrIntent.putExtra("crafting", true);
    		
    		launchActivity(skillArrIntent);
    	}
    }
    
    
    
    
    // pulses every switch whose category still has talents to learn
    public final void startPulseAnimations() {
		// Binding here covers a resume where the switches were never bound, so the fields used
		// below are non-null.
		if (this.firstClassSwitch == null) {
			bindSwitchButtons();
		}
		// Utility and crafting pulses are only updated from level 10; below that their animations
		// are left as they are.
		if (GameState.character.getLevel() >= 10) {
			final boolean has2LearnAny
				= GameState.character
				.canLearnMoreTalentsFromThisClazz("Classless");
			
			if (has2LearnAny) {
				this.utilitySwitch.startAnimation(
					AnimationUtils.loadAnimation(this.getFragmentHostActivity(),
						R.anim.slow_pulsing));
				
			} else {
				this.utilitySwitch.clearAnimation();
			}
		}
		if (GameState.character.getLevel() >= 10) {
			final boolean has2LearnAny
				= GameState.character
				.canLearnMoreTalentsFromThisClazz("Crafting");
			
			if (has2LearnAny) {
				this.craftingSwitch
					.startAnimation(
						AnimationUtils.loadAnimation(this.getFragmentHostActivity(),
							R.anim.slow_pulsing));
			} else {
				this.craftingSwitch.clearAnimation();
			}
    	}
    	
    	// The class entity's name is the key canLearnMoreTalentsFromThisClazz checks for the first
    	// class.
    	final Entity clazzDispl1 =
			DamageCalculator.getClazzEntity(GameState.character
    				.getClazzFirst());
    	
    	
			
		if (GameState.character
			.canLearnMoreTalentsFromThisClazz(
				clazzDispl1.getName()))
		{
			final Animation aniBlink
				= AnimationUtils.loadAnimation(
					this.getFragmentHostActivity(),
					R.anim.slow_pulsing);
			
			this.firstClassSwitch.startAnimation(aniBlink);
		} else {
			this.firstClassSwitch.clearAnimation();
		}
		
		
		// Without a secondary class skill the second switch was hidden by bindSwitchButtons, so it
		// gets no pulse update.
		if (!GameState.character
				.hasAtLeastOneSecondaryClassSkill())
			return;
			
		final Entity clazzDispl2 =
			DamageCalculator.getClazzEntity(GameState.character
    				.getClazzSecond());
		
		if (GameState.character
			.canLearnMoreTalentsFromThisClazz(
				clazzDispl2.getName()))
		{
			final Animation aniBlink
				= AnimationUtils.loadAnimation(
					this.getFragmentHostActivity(),
					R.anim.slow_pulsing);
			
			this.secondClassSwitch.startAnimation(aniBlink);
		} else {
			this.secondClassSwitch.clearAnimation();
		}
    	
    }
    
    /**
     * Binds each switch to an Entity (icon and name), sets this fragment as click listener and an
     * accessibility label of the form "<name> Perks". Switches for locked categories are still
     * looked up and set to GONE, so every switch field is non-null afterwards. Finally it swaps a
     * new StatsFragment into the holder view.
     */
    public final void bindSwitchButtons() {
    	
		final Entity clazzDispl1 =
			DamageCalculator.getClazzEntity(GameState.character
    				.getClazzFirst());
		
			
		this.firstClassSwitch =
			this.rootView
				.findViewById(
					R.id.talent_switch_1);
		
		this.firstClassSwitch.bind(clazzDispl1);
		this.firstClassSwitch
			.setOnClickListener(this);
		this.firstClassSwitch
			.setContentDescription(
				clazzDispl1.getName() + " Perks");
		
					
		if (GameState.character
			.hasAtLeastOneSecondaryClassSkill())
		{
			final Entity clazzDispl2 =
				DamageCalculator.getClazzEntity(GameState.character
    				.getClazzSecond());
			
			
			this.secondClassSwitch =
				this.rootView
					.findViewById(
						R.id.talent_switch_2);
			
			this.secondClassSwitch.bind(clazzDispl2);
			this.secondClassSwitch
				.setOnClickListener(this);
			this.secondClassSwitch
				.setContentDescription(
					clazzDispl2.getName() + " Perks");
				
		} else {
			// hide it
			this.secondClassSwitch =
				this.rootView
					.findViewById(
						R.id.talent_switch_2);
			
			this.secondClassSwitch
				.setVisibility(View.GONE);
		}	
				
		// Utility talents show from level 10: a level 9 character sees the switch hidden, level 10
		// sees it bound.
		if (GameState.character.getLevel() >= 10) {
				
			this.utilitySwitch =
					this.rootView
						.findViewById(
							R.id.talent_switch_3);
			this.utilitySwitch.bind(
				new Entity(
					R.drawable.utility_talents_ic,
					"Utility"));
			this.utilitySwitch.setOnClickListener(this);
			this.utilitySwitch.setContentDescription(
				"Utility Perks");
		} else {
			// hide it
			this.utilitySwitch =
				this.rootView
					.findViewById(
						R.id.talent_switch_3);
				
			this.utilitySwitch.setVisibility(View.GONE);
		}
		
		// Crafting visibility follows isCraftingTalentsUnlocked rather than the level check used
		// for pulsing.
		if (GameState.character
			.isCraftingTalentsUnlocked())
		{
			this.craftingSwitch =
				this.rootView
					.findViewById(
						R.id.talent_switch_4);
			
			this.craftingSwitch.bind(
				new Entity(
					R.drawable.crafts_talent_ic,
					"Crafts"));
			
			this.craftingSwitch
				.setOnClickListener(this);
			this.craftingSwitch
				.setContentDescription(
					"Crafting Perks");
			
		} else {
			// hide it
			this.craftingSwitch =
				this.rootView
					.findViewById(
						R.id.talent_switch_4);
			
			this.craftingSwitch
				.setVisibility(View.GONE);
		}	
		
		// put the stats fragment into the holder
		final b1.FragmentManagerHandle frHolderPar = this.getChildManagerHandle();
		final StatsFragment frag = new StatsFragment();
		
		b1.FragmentTransactionHandle transaction
			= new b1.FragmentTransactionHandle(frHolderPar);
		
		// Replacing rather than adding means a repeated bind leaves one StatsFragment in the
		// holder, not a stack of them.
		transaction.replaceFragment(R.id.talent_frag_holder, frag);
		
		transaction.commitTransaction(false);
    }
    
}
