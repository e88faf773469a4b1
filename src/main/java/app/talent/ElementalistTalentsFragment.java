/*
 * Builds the Elementalist talent screen: it inflates the layout, wires the two tree buttons and
 * their count labels, then fills every frost and fire talent slot with a talent from preset
 * factories. If GameState.character is not loaded yet, onCreateView starts a TalentLoader with a
 * callback instead of filling the slots, because slot locking reads the character. setupTalentRows
 * shares rootView and the button and label fields with TalentScreenFragment, and expects
 * onCreateView to have set them first. After all slots are filled it refreshes talent states over
 * the whole view and posts a scroll task.
 */
package app.talent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;

import app.arena.presets.ArenaPresets;
import app.skills.MovePresets;
import app.talent2.TalentScreenFragment;
import adventure.CallbackHandler;
import loader.TalentLoader;
import util.Skills;
import app.ui.GameState;

/**
 * Both tree buttons and every talent slot register this same object as their click listener, so
 * all taps on this screen go through one onClick.
 */
public class ElementalistTalentsFragment extends TalentScreenFragment implements View.OnClickListener {

	public static final int ELEMENTALIST_TAB_INDEX = 0;


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// Passing false keeps the inflated view out of container here; the caller receives it only
		// through the return value.
		rootView = inflater.inflate(R.layout.fragment_talents_elementalist, container, false);

		// Each tag holds the same tree string, "Elemental Fire" or "Elemental Frost", that is
		// passed as the fourth argument to b_2.j for that tree's talents, so a click handler can
		// tell the two buttons apart by tag.
		firstTypeButton = rootView.findViewById(R.id.dev_reset_fire_talents_btn);
		firstTypeButton.setTag("Elemental Fire");
		firstTypeButton.setOnClickListener(this);
		secondTypeButton = rootView.findViewById(R.id.dev_reset_frost_talents_btn);
		secondTypeButton.setTag("Elemental Frost");
		secondTypeButton.setOnClickListener(this);
		firstTypeLabel = rootView.findViewById(R.id.fire_talents_count_tv);
		secondTypeLabel = rootView.findViewById(R.id.frost_talents_count_tv);

		bindViews(rootView, "Elementalist");

		// The talent rows need the character; load it first if it is not there yet
		if (GameState.character == null) {
			// Skill lists from both Skills loaders go into the TalentLoader, and the
			// CallbackHandler keeps a reference to this fragment; setupTalentRows is not called on
			// this branch.
			new TalentLoader(Skills.loadSkillsA(getContext()), Skills.loadSkillsB(getContext())).load(new CallbackHandler(this, 15));
		} else {
			setupTalentRows();
		}

		return rootView;
	}


	/**
	 * Requires rootView to be inflated and GameState.character to be non-null; without the
	 * character, the first row-two lock check throws a NullPointerException. Each slot follows the
	 * same steps: find the TalentView by id, give it a talent, set the points needed, register the
	 * listener and, from row two on, set the lock.
	 */
	public final void setupTalentRows() {
		updateTypeLabels();

		View contentView = rootView;

		TalentView topChoiceView;
		Talent topChoice;


		// ---------------------------- FROST TALENTS ----------------------------


		// Frostbolt Mastery
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_1_a);
		// Row-one slots set neither points needed nor a lock here, so they start open on both
		// trees.
		topChoice = ArenaPresets.createFrostboltMasteryTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setOnClickListener(this);


		// Frozen Blood
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_1_b);
		// The result of b_2.j gets its modifier set before it is handed to the view. The second
		// argument is the key string; FROST_TALENT_7 below is the key that the Determinism slot
		// names as its required talent.
		topChoice = b_2.j(R.drawable.ele_frost_talent_winter, "FROST_TALENT_2", "Elementalist", "Elemental Frost", "Frozen Blood");
		topChoice.setPercentMagicArmorPlus(4);
		topChoiceView.setTalent(topChoice);
		topChoiceView.setOnClickListener(this);


		// Winter's Wrath
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_1_c);
		topChoice = b_2.j(R.drawable.ele_frost_talent_magic, "FROST_TALENT_3", "Elementalist", "Elemental Frost", "Winter's Wrath");
		topChoice.setPercentMagicDamagePlus(1);
		topChoiceView.setTalent(topChoice);
		topChoiceView.setOnClickListener(this);


		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_2_a);
		topChoice = ArenaPresets.createFrostTalent4();
		topChoiceView.setTalent(topChoice);
		// Points needed rise by five for each row: row 2 needs 5, row 3 needs 10, row 4 needs 15
		// and row 5 needs 20, that is 5 × (row − 1).
		topChoiceView.setPointsNeeded(5);
		topChoiceView.setOnClickListener(this);
		// The lock is the negation of the character's row unlock, so isPerkRowUnlocked(2)
		// returning false leaves this slot locked.
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(2));


		// Barrier Mastery
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_2_b);
		topChoice = ArenaPresets.createBarrierMasteryTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(5);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(2));


		// Frost Polymage
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_2_c);
		topChoice = ArenaPresets.createPolymageFrostTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(5);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(2));


		// Fire Polymage
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_2_d);
		topChoice = ArenaPresets.createPolymageFireTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(5);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(2));


		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_3_a);
		topChoice = ArenaPresets.createFrostTalentSix();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(10);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(3));


		// Mana Blessing
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_3_b);
		topChoice = b_2.j(R.drawable.ele_frost_talent_dust, "FROST_TALENT_7", "Elementalist", "Elemental Frost", "Mana Blessing");
		topChoice.setMissingManaIncreaseAllDamage(1, 0.1f);
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(10);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(3));


		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_3_c);
		topChoice = ArenaPresets.createFrostTalentEight();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(10);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(3));


		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_3_d);
		topChoice = ArenaPresets.createFrostTalentNine();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(10);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(3));


		// Freezing Grasp
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_4_a);
		topChoice = ArenaPresets.createFreezingGraspTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(15);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(4));


		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_4_b);
		topChoice = ArenaPresets.createFrostTalent11();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(15);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(4));


		// Frostbite
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_4_c);
		topChoice = ArenaPresets.createFrostbiteTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(15);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(4));


		// Determinism
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_5_a);
		topChoice = ArenaPresets.createDeterminismTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(20);
		// Rows 5a and 5b form a pair: each slot shows one of Determinism and Hailstorm as its
		// talent and adds the other as an extra entry.
		topChoiceView.addEntry(ArenaPresets.createHailstormTalent());
		topChoiceView.requiredTalentName = "FROST_TALENT_7"; // Mana Blessing
		topChoiceView.pointsNeeded = 5;
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(5));


		// Hailstorm
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_frost_talent_row_5_b);
		// Mirror of the Determinism slot: Determinism is added as an extra entry and Hailstorm
		// becomes the main talent.
		topChoiceView.addEntry(ArenaPresets.createDeterminismTalent());
		topChoice = ArenaPresets.createHailstormTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(20);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(5));


		// -------------------------------------------------------------------------


		contentView = rootView;


		// ---------------------------- FIRE TALENTS ----------------------------


		// Lava Field
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_1_a);
		// Fire talents come from MovePresets, while the frost talents above come from ArenaPresets
		// or b_2.j.
		topChoice = MovePresets.createFireTalentLavaField();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setOnClickListener(this);


		// Fireball Mastery
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_1_b);
		topChoice = b_2.j(R.drawable.fireball, "FIRE_TALENT_2", "Elementalist", "Elemental Fire", "Fireball Mastery");
		topChoice.addCritChanceForAbility("Fireball", 5);
		topChoiceView.setTalent(topChoice);
		topChoiceView.setOnClickListener(this);


		// Critical Strike
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_1_c);
		topChoice = b_2.j(R.drawable.ele_fire_talent_smite, "FIRE_TALENT_3", "Elementalist", "Elemental Fire", "Critical Strike");
		topChoice.setMagicCritChance(1);
		topChoiceView.setTalent(topChoice);
		topChoiceView.setOnClickListener(this);


		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_2_a);
		topChoice = MovePresets.createCatalyzeMasteryTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(5);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(2));


		// Elementalist
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_2_b);
		topChoice = MovePresets.createElementalistTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(5);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(2));


		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_2_c);
		topChoice = MovePresets.createElementalBindingTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(5);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(2));


		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_3_a);
		topChoice = MovePresets.createVolcanoTalent();
		topChoiceView.setTalent(topChoice);
		// The required talent is a new instance from the same factory that filled fire row 1a, so
		// Volcano is tied to the Lava Field talent in that slot.
		topChoiceView.setRequiredTalent(MovePresets.createFireTalentLavaField());
		topChoiceView.setPointsNeeded(10);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(3));


		// Melting
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_3_b);
		topChoice = MovePresets.createMeltingTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(10);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(3));


		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_3_c);
		topChoice = MovePresets.createTamedFireSpiritTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(10);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(3));


		// Precise Destruction
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_4_a);
		topChoice = b_2.j(R.drawable.ele_fire_arrows, "FIRE_TALENT_10", "Elementalist", "Elemental Fire", "Precise Destruction");
		topChoice.setRangedCritChance(2);
		topChoice.setPercentMagicDamagePlus(1);
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(15);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(4));


		// Surge
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_4_b);
		// Surge requires the talent built by createElementalistTalent, the same factory used for
		// fire row 2b.
		topChoice = MovePresets.createSurgeTalent2();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(15);
		topChoiceView.setRequiredTalent(MovePresets.createElementalistTalent());
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(4));


		// Phoenix Mastery
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_4_c);
		topChoice = MovePresets.createPhoenixMasteryTalent();
		topChoiceView.setTalent(topChoice);
		topChoiceView.setPointsNeeded(15);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(4));


		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_5_a);
		topChoice = MovePresets.buildElementalistTalent();
		topChoiceView.setTalent(topChoice);
		// Fire row 5 pairs the same way as frost row 5: the talent built here is the extra entry
		// of slot 5b, and Chain Reaction is the extra entry here.
		topChoiceView.addEntry(MovePresets.buildChainReactionTalent());
		topChoiceView.setPointsNeeded(20);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(5));


		// Chain Reaction
		topChoiceView = (TalentView) contentView.findViewById(R.id.ele_fire_talent_row_5_b);
		topChoiceView.setTalent(MovePresets.buildChainReactionTalent());
		topChoiceView.addEntry(MovePresets.buildElementalistTalent());
		topChoiceView.setPointsNeeded(20);
		topChoiceView.setOnClickListener(this);
		topChoiceView.setLocked(!GameState.character.isPerkRowUnlocked(5));


		// -------------------------------------------------------------------------


		TalentScreenFragment.refreshTalentStates(rootView);


		final ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.talent_scroll_top);
		// post queues the task on the view's message queue, so it runs after the current pass
		// instead of during setup.
		scrollView.post(new ScrollToBottomTask(scrollView, 1));
	}

}
