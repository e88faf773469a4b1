/*
 * Builds the Assassin talent screen with two trees, Shroud and Focus. onCreateView inflates the
 * layout, wires two tagged buttons and two count labels, and passes the root to the inherited
 * bindViews. bindTalentRows fills every TalentView cell with its talent, optional prerequisite,
 * alternative entries, points needed and lock state, then refreshes all cell states and posts a
 * scroll to the bottom. Row locks come from GameState.character, so onCreateView binds the rows
 * only once that object exists.
 */
package app.talent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import adventure.CallbackHandler;
import app.skills.MovePresets;
import app.talent2.TalentScreenFragment;
import app.ui.GameState;
import loader.TalentLoader;
import util.Skills;

public class AssassinTalentsFragment extends TalentScreenFragment implements View.OnClickListener {

	/**
	 * Read by ScrollToBottomTask in its kind 0 branch, the branch this fragment posts.
	 */
	public static final int TAB_INDEX = 0;

	@Override public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

		// Passed as attachToRoot, so the container only supplies layout parameters and the
		// inflated view is returned unattached for the fragment host to attach.
		boolean inflateImmediately = false;

		rootView = inflater.inflate(R.layout.fragment_talents_assassin, container, inflateImmediately);

		// Each button's tag holds its tree name, "Shroud" or "Focus". This fragment is the
		// listener for both buttons and for every talent cell, so the tag is what tells the two
		// buttons apart in a click.
		firstTypeButton = (Button) rootView.findViewById(R.id.dev_reset_shroud_talents_btn);
		firstTypeButton.setTag("Shroud");
		firstTypeButton.setOnClickListener(this);

		secondTypeButton = (Button) rootView.findViewById(R.id.dev_reset_focus_talents_btn);
		secondTypeButton.setTag("Focus");
		secondTypeButton.setOnClickListener(this);

		firstTypeLabel = (TextView) rootView.findViewById(R.id.shroud_talents_count_tv);
		secondTypeLabel = (TextView) rootView.findViewById(R.id.focus_talents_count_tv);

		// Runs before either branch below, so it happens whether the rows bind now or after
		// loading.
		bindViews(rootView, "Assassin");

		// If talent state is not loaded yet, it is loaded with callback code 14 and the rows are
		// bound later. bindTalentRows dereferences GameState.character on every locked row, so
		// it must not run while that is null.
		if(GameState.character == null) {

			new TalentLoader(Skills.getClazz(getFragmentHostActivity()), Skills.getAttributes(getFragmentHostActivity())).load(new CallbackHandler(this, 14));

		} else

			bindTalentRows();

		return rootView;

	}

	public final void bindTalentRows() {

		// The tree counts are refreshed before any cell is filled.
		updateTypeLabels();

		// This local shadows the inherited field. It is reassigned from the same field before the
		// Focus tree, so both trees search one root.
		View rootView = this.rootView;

		// Row 1 cells get no points or lock calls and keep whatever TalentView defaults to. Rows 2
		// to 5 need 5 more points per row: row 2 needs 5, row 3 needs 10, row 4 needs 15 and row 5
		// needs 20. Each is locked unless isPerkRowUnlocked(row) is true.
		TalentView shrouddRow1CellA = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_1_a);
		shrouddRow1CellA.setTalent(MovePresets.createShroudTalent1());
		shrouddRow1CellA.setOnClickListener(this);

		TalentView shrouddRow1CellB = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_1_b);
		shrouddRow1CellB.setTalent(MovePresets.createStealthMasteryTalent());
		shrouddRow1CellB.setOnClickListener(this);

		TalentView shrouddRow1CellC = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_1_c);
		shrouddRow1CellC.setTalent(MovePresets.createShroudVenomTalent());
		shrouddRow1CellC.setOnClickListener(this);

		TalentView shrouddRow2CellA = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_2_a);
		shrouddRow2CellA.setTalent(MovePresets.createForestDwellerTalent());
		shrouddRow2CellA.setPointsNeeded(5);
		shrouddRow2CellA.setOnClickListener(this);
		shrouddRow2CellA.setLocked(!GameState.character.isPerkRowUnlocked(2));

		TalentView shrouddRow3CellA = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_3_a);
		shrouddRow3CellA.setTalent(MovePresets.createBackstabMasteryTalent());
		shrouddRow3CellA.setPointsNeeded(10);
		shrouddRow3CellA.setOnClickListener(this);
		shrouddRow3CellA.setLocked(!GameState.character.isPerkRowUnlocked(3));

		TalentView shrouddRow3CellB = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_3_b);
		shrouddRow3CellB.setTalent(MovePresets.createExecutionTalent());
		// Row 3 cells B, C and D all require Shroud Venom from row 1 C. Each adds the other two
		// talents as entries, so the trio is listed the same way from every cell.
		shrouddRow3CellB.setRequiredTalent(MovePresets.createShroudVenomTalent());
		shrouddRow3CellB.addEntry(MovePresets.createPursuanceTalent());
		shrouddRow3CellB.addEntry(MovePresets.createVenomMasteryTalent());
		shrouddRow3CellB.setPointsNeeded(10);
		shrouddRow3CellB.setOnClickListener(this);
		shrouddRow3CellB.setLocked(!GameState.character.isPerkRowUnlocked(3));

		TalentView shrouddRow3CellC = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_3_c);
		shrouddRow3CellC.setTalent(MovePresets.createPursuanceTalent());
		shrouddRow3CellC.setRequiredTalent(MovePresets.createShroudVenomTalent());
		shrouddRow3CellC.addEntry(MovePresets.createExecutionTalent());
		shrouddRow3CellC.addEntry(MovePresets.createVenomMasteryTalent());
		shrouddRow3CellC.setPointsNeeded(10);
		shrouddRow3CellC.setOnClickListener(this);
		shrouddRow3CellC.setLocked(!GameState.character.isPerkRowUnlocked(3));

		TalentView shrouddRow3CellD = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_3_d);
		shrouddRow3CellD.setTalent(MovePresets.createVenomMasteryTalent());
		shrouddRow3CellD.addEntry(MovePresets.createExecutionTalent());
		shrouddRow3CellD.addEntry(MovePresets.createPursuanceTalent());
		shrouddRow3CellD.setRequiredTalent(MovePresets.createShroudVenomTalent());
		shrouddRow3CellD.setPointsNeeded(10);
		shrouddRow3CellD.setOnClickListener(this);
		shrouddRow3CellD.setLocked(!GameState.character.isPerkRowUnlocked(3));

		TalentView shrouddRow4CellA = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_4_a);
		shrouddRow4CellA.setTalent(MovePresets.createToxicityTalent());
		shrouddRow4CellA.setPointsNeeded(15);
		shrouddRow4CellA.setOnClickListener(this);
		shrouddRow4CellA.setLocked(!GameState.character.isPerkRowUnlocked(4));

		TalentView shrouddRow4CellB = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_4_b);
		Talent magebladeTalent;
		{
		final String itemId = "SHROUD_TALENT_10";
		final String weaponClass = "Assassin";
		final String weaponType = "Shroud";
		final String name = "Mageblade";

		Talent talent = com.google.android.gms.internal.ads.b_2.j(
		R.drawable.green_blade,
		itemId,
		weaponClass,
		weaponType,
		name);

		// The same value, 2, is applied to both the physical and the magic damage percent bonus.
		final int magicDamage = 2;
		talent.setPercentPhysicalDamagePlus(magicDamage);
		talent.setPercentMagicDamagePlus(magicDamage);
		magebladeTalent = talent;
		}
		shrouddRow4CellB.setTalent(magebladeTalent);
		shrouddRow4CellB.setPointsNeeded(15);
		shrouddRow4CellB.setOnClickListener(this);
		shrouddRow4CellB.setLocked(!GameState.character.isPerkRowUnlocked(4));

		TalentView shrouddRow4CellC = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_4_c);
		shrouddRow4CellC.setTalent( MovePresets.createCautionTalent() );
		shrouddRow4CellC.setPointsNeeded(15);
		shrouddRow4CellC.setOnClickListener(this);
		shrouddRow4CellC.setLocked(!GameState.character.isPerkRowUnlocked(4));

		// The three row 5 Shroud cells list each other as entries. Only cell C has a prerequisite,
		// Venom Mastery, the talent in row 3 cell D.
		TalentView shrouddRow5CellA = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_5_a);
		shrouddRow5CellA.setTalent(MovePresets.createParasiteTalent());
		shrouddRow5CellA.addEntry(MovePresets.createShadowTalent());
		shrouddRow5CellA.addEntry(MovePresets.createToxicTwinBladesTalent());
		shrouddRow5CellA.setPointsNeeded(20);
		shrouddRow5CellA.setOnClickListener(this);
		shrouddRow5CellA.setLocked(!GameState.character.isPerkRowUnlocked(5));

		TalentView shrouddRow5CellB = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_5_b);
		shrouddRow5CellB.setTalent(MovePresets.createShadowTalent());
		shrouddRow5CellB.addEntry(MovePresets.createParasiteTalent());
		shrouddRow5CellB.addEntry(MovePresets.createToxicTwinBladesTalent());
		shrouddRow5CellB.setPointsNeeded(20);
		shrouddRow5CellB.setOnClickListener(this);
		shrouddRow5CellB.setLocked(!GameState.character.isPerkRowUnlocked(5));

		TalentView shrouddRow5CellC = (TalentView) rootView.findViewById(R.id.assa_shroud_talent_row_5_c);
		shrouddRow5CellC.setTalent(MovePresets.createToxicTwinBladesTalent());
		shrouddRow5CellC.addEntry(MovePresets.createParasiteTalent());
		shrouddRow5CellC.addEntry(MovePresets.createShadowTalent());
		shrouddRow5CellC.setRequiredTalent(MovePresets.createVenomMasteryTalent());
		shrouddRow5CellC.setPointsNeeded(20);
		shrouddRow5CellC.setOnClickListener(this);
		shrouddRow5CellC.setLocked(!GameState.character.isPerkRowUnlocked(5));

		
		rootView = this.rootView;

		// The Focus tree takes its talents from Skills rather than MovePresets, but it follows the
		// same 5-per-row points and row-lock pattern.
		TalentView focusRow1CellA = (TalentView) rootView.findViewById(R.id.focus_talent_row_1_a);
		focusRow1CellA.setTalent(Skills.createFocusRow1ATalent());
		focusRow1CellA.setOnClickListener(this);


		TalentView focusRow1CellB = (TalentView) rootView.findViewById(R.id.focus_talent_row_1_b);
		focusRow1CellB.setTalent(Skills.createFocusRow1BTalent());
		focusRow1CellB.setOnClickListener(this);


		TalentView focusRow1CellC = (TalentView) rootView.findViewById(R.id.focus_talent_row_1_c);
		focusRow1CellC.setTalent(Skills.createFocusRow1CTalent());
		focusRow1CellC.setOnClickListener(this);


		TalentView focusRow2CellA = (TalentView) rootView.findViewById(R.id.focus_talent_row_2_a);
		focusRow2CellA.setTalent(Skills.createFocusRow2ATalent());
		focusRow2CellA.setPointsNeeded(5);
		focusRow2CellA.setOnClickListener(this);
		focusRow2CellA.setLocked(!GameState.character.isPerkRowUnlocked(2));

		
		TalentView focusRow2CellB = (TalentView) rootView.findViewById(R.id.focus_talent_row_2_b);
		focusRow2CellB.setTalent(Skills.createFocusRow2BTalent());
		focusRow2CellB.setPointsNeeded(5);
		focusRow2CellB.setOnClickListener(this);
		focusRow2CellB.setLocked(!GameState.character.isPerkRowUnlocked(2));

		TalentView focusRow3CellA = (TalentView) rootView.findViewById(R.id.focus_talent_row_3_a);
		// Cells 3A and 3B name each other as entries, and both require Focus row 1A.
		focusRow3CellA.setTalent(Skills.createFocusRow3ATalent());
		focusRow3CellA.addEntry(Skills.createFocusRow3BTalent());
		focusRow3CellA.setRequiredTalent(Skills.createFocusRow1ATalent());
		focusRow3CellA.setPointsNeeded(10);
		focusRow3CellA.setOnClickListener(this);
		focusRow3CellA.setLocked(!GameState.character.isPerkRowUnlocked(3));

		TalentView focusRow3CellB = (TalentView) rootView.findViewById(R.id.focus_talent_row_3_b);
		focusRow3CellB.setRequiredTalent(Skills.createFocusRow1ATalent());
		focusRow3CellB.addEntry(Skills.createFocusRow3ATalent());
		focusRow3CellB.setTalent(Skills.createFocusRow3BTalent());
		focusRow3CellB.setPointsNeeded(10);
		focusRow3CellB.setOnClickListener(this);
		focusRow3CellB.setLocked(!GameState.character.isPerkRowUnlocked(3));

		TalentView focusRow3CellC = (TalentView) rootView.findViewById(R.id.focus_talent_row_3_c);

		// Built in its own block for the same scoping reason as Mageblade above. The value 2 goes
		// to both melee and magic crit damage percent.
		Talent diceTalent;
		{

		String itemId = "FOCUS_TALENT_8";
		String weaponClass = "Assassin";
		String weaponType = "Focus";
		String name = "Chaos Dice";

		Talent nt = com.google.android.gms.internal.ads.b_2.j(
		R.drawable.green_dice,
		itemId,
		weaponClass,
		weaponType,
		name);
		final int critDamagePercent = 2;
		nt.setMeleeCritDamagePercentBonus(critDamagePercent);
		nt.setMagicCritDamagePercentBonus(critDamagePercent);

		diceTalent = nt;
		}

		focusRow3CellC.setTalent(diceTalent);
		focusRow3CellC.setPointsNeeded(10);
		focusRow3CellC.setOnClickListener(this);
		focusRow3CellC.setLocked(!GameState.character.isPerkRowUnlocked(3));


		TalentView focusRow4CellA = (TalentView) rootView.findViewById(R.id.focus_talent_row_4_a);
		focusRow4CellA.setTalent(Skills.createFocusRow4ATalent());
		focusRow4CellA.setPointsNeeded(15);
		focusRow4CellA.setOnClickListener(this);
		focusRow4CellA.setLocked(!GameState.character.isPerkRowUnlocked(4));

		TalentView focusRow4CellB = (TalentView) rootView.findViewById(R.id.focus_talent_row_4_b);
		focusRow4CellB.setTalent(Skills.createFocusRow4BTalent());
		focusRow4CellB.setPointsNeeded(15);
		focusRow4CellB.setOnClickListener(this);
		focusRow4CellB.setLocked(!GameState.character.isPerkRowUnlocked(4));

		TalentView focusRow4CellC = (TalentView) rootView.findViewById(R.id.focus_talent_row_4_c);

		Talent manTalent;
		// These names are declared at method scope only after both earlier blocks have closed, so
		// they do not collide and stay in scope to the end of the method.
		String itemId = "FOCUS_TALENT_11";
		String weaponClass = "Assassin";
		String weaponType = "Focus";
		String name = "Agile";

		Talent equipment = com.google.android.gms.internal.ads.b_2.j(
		R.drawable.green_man,
		itemId,
		weaponClass,
		weaponType,
		name);
		// This talent gets vigilance 2 and a melee crit damage bonus of 2.
		final int vigilance = 2, meleeCritDamagePercentBonus = 2;
		equipment.setVigilance(vigilance);
		equipment.setMeleeCritDamagePercentBonus(meleeCritDamagePercentBonus);

		manTalent = equipment;

		focusRow4CellC.setTalent(manTalent);
		focusRow4CellC.setPointsNeeded(15);
		focusRow4CellC.setOnClickListener(this);
		focusRow4CellC.setLocked(!GameState.character.isPerkRowUnlocked(4));


		TalentView focusRow4CellD = (TalentView) rootView.findViewById(R.id.focus_talent_row_4_d);
		focusRow4CellD.setTalent(Skills.createFocusRow4DTalent());
		// Focus 4D is the only row 4 cell with a prerequisite, Focus row 2B.
		focusRow4CellD.setRequiredTalent(Skills.createFocusRow2BTalent());
		focusRow4CellD.setPointsNeeded(15);
		focusRow4CellD.setOnClickListener(this);
		focusRow4CellD.setLocked(!GameState.character.isPerkRowUnlocked(4));

		// The two row 5 Focus cells list each other as entries and have no prerequisite.
		TalentView focusRow5CellA = (TalentView) rootView.findViewById(R.id.focus_talent_row_5_a);
		focusRow5CellA.setTalent(Skills.createFocusRow5ATalent());
		focusRow5CellA.setPointsNeeded(20);
		focusRow5CellA.setOnClickListener(this);
		focusRow5CellA.addEntry(Skills.createFocusRow5BTalent());
		focusRow5CellA.setLocked(!GameState.character.isPerkRowUnlocked(5));

		TalentView focusRow5CellB = (TalentView) rootView.findViewById(R.id.focus_talent_row_5_b);
		focusRow5CellB.setTalent(Skills.createFocusRow5BTalent());
		focusRow5CellB.setPointsNeeded(20);
		focusRow5CellB.setOnClickListener(this);
		focusRow5CellB.addEntry(Skills.createFocusRow5ATalent());
		focusRow5CellB.setLocked(!GameState.character.isPerkRowUnlocked(5));

		// Called only after every cell has its talent, prerequisite and lock, so the refresh sees
		// the whole grid.
		refreshTalentStates(this.rootView);

		ScrollView scroller = (ScrollView) this.rootView.findViewById(R.id.talent_scroll_top);
		// Posting queues the scroll on the view's message queue instead of scrolling now, while
		// the freshly bound rows may not be laid out yet. Kind 0 selects the branch tied to this
		// fragment.
		scroller.post(new ScrollToBottomTask(scroller, 0));

	}

}
