/*
 * Builds the Occultist talent screen and fills its Summoner and Ritualist trees. onCreateView
 * inflates the layout, wires two tree buttons and two count labels, and then chooses a path based
 * on GameState.character. When no character exists it starts a TalentLoader with both trees'
 * talent lists. Otherwise it calls setupTalents at once. setupTalents gives each TalentView its
 * talent, point cost, prerequisite, sibling entries and lock state, reading lock state from the
 * shared GameState.character, and then passes the root view to refreshTalentStates.
 */
package app.talent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import adventure.CallbackHandler;
import app.arena.presets.ArenaPresets;
import app.talent2.TalentScreenFragment;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;
import loader.TalentLoader;
import util.Skills;
import app.ui.GameState;

/**
 * rootView, the two type buttons and the two labels are inherited fields that this class assigns
 * but does not declare, and this fragment is the single click listener for both buttons and every
 * talent slot.
 */
public class OccultistTalentFragment extends TalentScreenFragment implements View.OnClickListener {

	public static final int DEFAULT_ROW = 0;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false because the view is returned from onCreateView and the host
		// attaches it; passing true would add it to the container a second time.
		rootView = inflater.inflate(R.layout.fragment_talents_occultist, container, false);

		firstTypeButton = (Button) rootView.findViewById(R.id.dev_reset_summoner_talents_btn);
		// Both type buttons report clicks to this same fragment, so the tag holding the tree name
		// is set before the listener to tell the two apart.
		firstTypeButton.setTag("Summoner");
		firstTypeButton.setOnClickListener(this);

		secondTypeButton = (Button) rootView.findViewById(R.id.dev_reset_ritualist_talents_btn);
		secondTypeButton.setTag("Ritualist");
		secondTypeButton.setOnClickListener(this);

		firstTypeLabel = (TextView) rootView.findViewById(R.id.summoner_talents_count_tv);
		secondTypeLabel = (TextView) rootView.findViewById(R.id.ritualist_talents_count_tv);

		// Called only after both buttons and both labels are assigned, so any of those fields it
		// reads are already set.
		bindViews(rootView, "Occultist");

		// Without a loaded profile, load it first and build the talent views afterwards
		if (GameState.character == null) {
			(new TalentLoader(Skills.getSummonerTalents(getArenaContext()),
					Skills.getRitualistTalents(getArenaContext()))).load(new CallbackHandler(this, 17));
		} else {
			// setupTalents reads GameState.character directly to find unlocked rows, so it
			// runs here only when a profile already exists. Otherwise the loader's callback has to
			// trigger it.
			setupTalents();
		}

		// On the loader path the returned view still has empty talent slots until the callback
		// fills them.
		return rootView;
	}
	
	/**
	 * Fills every talent slot of both trees. It needs GameState.character to be non-null, or
	 * the first setLocked call throws. Tiers cost 5, 10, 15 and 20 points for rows 2 to 5, and row
	 * 1 is free and never locked. Each slot's locked state comes from isPerkRowUnlocked for its
	 * row number.
	 */
	public final void setupTalents() {
		
		// Runs first, before any slot is filled or any GameState.character lookup is made.
		updateTypeLabels();
		
		// First row

		View summonerView = rootView;
		
		TalentView row1_aTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_1_a);
		// The three row-1 slots make no setPointsNeeded or setLocked call, so they keep
		// TalentView's defaults for both.
		Talent row1_aTalentInstance = Skills.bloodusKiss();
		row1_aTalent.setTalent(row1_aTalentInstance);
		row1_aTalent.setOnClickListener(this);
		
		TalentView row1_bTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_1_b);
		// This talent comes from b_2.j with its drawable, key, class, tree and display name
		// spelled out here, instead of from a Skills factory.
		Talent row1_bTalentInstance = b_2.j(R.drawable.occ_summoner_talent_staff, "SUMMONER_TALENT_2",
				"Occultist", "Summoner", "Staff Mastery");
		// The weapon crit chance of 2 is the only stat this slot's talent is given in this method.
		row1_bTalentInstance.setWeaponCritChance(2);
		row1_bTalent.setTalent(row1_bTalentInstance);
		row1_bTalent.setOnClickListener(this);
		
		TalentView row1_cTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_1_c);
		Talent row1_cTalentInstance = b_2.j(R.drawable.purple_skull, "SUMMONER_TALENT_3",
				"Occultist", "Summoner", "Aspiration");
		// Adds a crit chance of 1 through setCriticalChanceByInactiveGuardian, the only stat set
		// on this talent here.
		row1_cTalentInstance.setCriticalChanceByInactiveGuardian(1);
		row1_cTalent.setTalent(row1_cTalentInstance);
		row1_cTalent.setOnClickListener(this);
		
		// Second row

		TalentView row2_aTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_2_a);
		// Every Summoner slot sets its point cost before its talent, and sets its lock state last,
		// after the click listener.
		row2_aTalent.setPointsNeeded(5);
		row2_aTalent.setTalent(Skills.bloodOffering());
		row2_aTalent.setOnClickListener(this);
		// Each slot calls isPerkRowUnlocked itself, so the four row-2 slots make four separate
		// lookups on the same character.
		row2_aTalent.setLocked(!GameState.character.isPerkRowUnlocked(2));

		TalentView row2_bTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_2_b);
		row2_bTalent.setPointsNeeded(5);
		Talent rainOfHorror = Skills.rainOfHorror();
		row2_bTalent.setTalent(rainOfHorror);
		row2_bTalent.setOnClickListener(this);
		row2_bTalent.setLocked(!GameState.character.isPerkRowUnlocked(2));
		
		TalentView row2_cTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_2_c);
		row2_cTalent.setPointsNeeded(5);
		Talent unfocusedAggression = Skills.unfocusedAggression();
		row2_cTalent.setTalent(unfocusedAggression);
		row2_cTalent.setOnClickListener(this);
		row2_cTalent.setLocked(!GameState.character.isPerkRowUnlocked(2));
		
		TalentView row2_dTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_2_d);
		row2_dTalent.setPointsNeeded(5);
		Talent bloodwolf = Skills.bloodwolf();
		row2_dTalent.setTalent(bloodwolf);
		row2_dTalent.setOnClickListener(this);
		row2_dTalent.setLocked(!GameState.character.isPerkRowUnlocked(2));

		// Third row

		TalentView row3_aTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_3_a);
		row3_aTalent.setPointsNeeded(10);
		
		// Row 3 of the Summoner tree holds a single slot.
		Talent bloodBlueElixirTalent = Skills.blueBloodElixir();
		row3_aTalent.setTalent(bloodBlueElixirTalent);
		row3_aTalent.setOnClickListener(this);
		row3_aTalent.setLocked(!GameState.character.isPerkRowUnlocked(3));
		
		// Fourth row

		TalentView row4_aTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_4_a);
		// Slot a has no prerequisite and no entries, which sets it apart from slots b, c and d in
		// this row.
		row4_aTalent.setPointsNeeded(15);
		Talent breakChains = Skills.breakChains();
		row4_aTalent.setTalent(breakChains);
		row4_aTalent.setOnClickListener(this);
		row4_aTalent.setLocked(!GameState.character.isPerkRowUnlocked(4));
		
		TalentView row4_bTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_4_b);
		row4_bTalent.setPointsNeeded(15);
		Talent breakShield = Skills.breakShield();
		row4_bTalent.setTalent(breakShield);
		// The prerequisite is the talent placed in row 2 slot c, but a fresh instance comes from
		// Skills rather than reusing the unfocusedAggression local.
		row4_bTalent.setRequiredTalent(Skills.unfocusedAggression());
		// Slots b, c and d of row 4 each add the other two talents as entries, so each of the
		// three slots lists its two siblings.
		row4_bTalent.addEntry(Skills.breakTrap());
		row4_bTalent.addEntry(Skills.brownLurker());
		row4_bTalent.setOnClickListener(this);
		row4_bTalent.setLocked(!GameState.character.isPerkRowUnlocked(4));
		
		TalentView row4_cTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_4_c);
		row4_cTalent.setPointsNeeded(15);
		Talent breakTrap = Skills.breakTrap();
		row4_cTalent.setTalent(breakTrap);
		row4_cTalent.setRequiredTalent(Skills.unfocusedAggression());
		row4_cTalent.addEntry(Skills.breakShield());
		row4_cTalent.addEntry(Skills.brownLurker());
		row4_cTalent.setOnClickListener(this);
		row4_cTalent.setLocked(!GameState.character.isPerkRowUnlocked(4));
		
		TalentView row4_dTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_4_d);
		row4_dTalent.setPointsNeeded(15);
		row4_dTalent.setRequiredTalent(Skills.unfocusedAggression());
		row4_dTalent.addEntry(Skills.breakShield());
		row4_dTalent.addEntry(Skills.breakTrap());
		// Here setTalent comes after the prerequisite and entries, the reverse of slots b and c,
		// where the talent is set first.
		row4_dTalent.setTalent(Skills.brownLurker());
		row4_dTalent.setOnClickListener(this);
		row4_dTalent.setLocked(!GameState.character.isPerkRowUnlocked(4));
		
		// Fifth row

		TalentView row5_aTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_5_a);
		row5_aTalent.setPointsNeeded(20);
		Talent plainTuwankaCharge = Skills.plainTuwankaCharge();
		row5_aTalent.setTalent(plainTuwankaCharge);
		row5_aTalent.setOnClickListener(this);
		row5_aTalent.setLocked(!GameState.character.isPerkRowUnlocked(5));
		// Slots 5a and 5b list each other as entries; in this slot addEntry runs after setLocked,
		// while 5b adds its entry before locking.
		row5_aTalent.addEntry(Skills.chargingTuwankaMove2());
		
		TalentView row5_bTalent = (TalentView) summonerView
				.findViewById(R.id.ele_summoner_talent_row_5_b);
		row5_bTalent.setPointsNeeded(20);
		Talent row5_bTalentInstance = Skills.chargingTuwankaMove2();
		row5_bTalent.setTalent(row5_bTalentInstance);
		row5_bTalent.addEntry(Skills.plainTuwankaCharge());
		row5_bTalent.setOnClickListener(this);
		row5_bTalent.setLocked(!GameState.character.isPerkRowUnlocked(5));
		
		


		// Ritualist

		View ritualistView = rootView;

		// First row

		TalentView ritualistRow1_aTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_1_a);
		// Most Ritualist talents come from ArenaPresets factories, which replace the Skills calls
		// used in the Summoner tree.
		Talent drainMastery = ArenaPresets.createDrainMasteryTalent();
		ritualistRow1_aTalent.setTalent(drainMastery);
		ritualistRow1_aTalent.setOnClickListener(this);

		TalentView ritualistRow1_bTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_1_b);
		Talent ritualistRow1_bTalentInstance = ArenaPresets.createUnholyMightTalent();
		ritualistRow1_bTalent.setTalent(ritualistRow1_bTalentInstance);
		ritualistRow1_bTalent.setOnClickListener(this);
		
		TalentView ritualistRow1_cTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_1_c);
		Talent ritualistRow1_cTalentInstance = b_2.j(R.drawable.occ_ritualist_abundance, "RITUALIST_TALENT_3",
				"Occultist", "Ritualist", "Abundance");
		// Abundance is given a mana regeneration percent of 3.
		ritualistRow1_cTalentInstance.setManaRegenPercent(3);
		ritualistRow1_cTalent.setTalent(ritualistRow1_cTalentInstance);
		ritualistRow1_cTalent.setOnClickListener(this);

		
		// Second row

		TalentView ritualistRow2_aTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_2_a);

		// In this slot the talent is set before the point cost, the opposite order from the
		// Summoner slots.
		Talent creepingAura = ArenaPresets.createCreepingAuraTalent();
		ritualistRow2_aTalent.setTalent(creepingAura);
		
		ritualistRow2_aTalent.setPointsNeeded(5);
		ritualistRow2_aTalent.setOnClickListener(this);
		ritualistRow2_aTalent.setLocked(!GameState.character.isPerkRowUnlocked(2));

		// Third row

		TalentView ritualistRow3_aTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_3_a);
		ritualistRow3_aTalent.setPointsNeeded(10);
		ritualistRow3_aTalent.setTalent(ArenaPresets.createImpetusTalent());
		// The prerequisite is a new Drain Mastery instance, the same talent that row 1 slot a
		// shows.
		ritualistRow3_aTalent.setRequiredTalent(ArenaPresets.createDrainMasteryTalent());
		
		Talent destroyFlesh = ArenaPresets.createDestroyFleshTalent();
		// Slots a, b and c of row 3 each require Drain Mastery and each list the other two as
		// entries, so Impetus, Destroy Flesh and Menace form one sibling set.
		ritualistRow3_aTalent.addEntry(destroyFlesh);
		ritualistRow3_aTalent.addEntry(ArenaPresets.createMenaceTalent());
		
		ritualistRow3_aTalent.setOnClickListener(this);
		ritualistRow3_aTalent.setLocked(!GameState.character.isPerkRowUnlocked(3));

		TalentView ritualistRow3_bTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_3_b);
		ritualistRow3_bTalent.setPointsNeeded(10);
		ritualistRow3_bTalent.setTalent(ArenaPresets.createDestroyFleshTalent());
		ritualistRow3_bTalent.setRequiredTalent(ArenaPresets.createDrainMasteryTalent());
		ritualistRow3_bTalent.addEntry(ArenaPresets.createImpetusTalent());
		ritualistRow3_bTalent.addEntry(ArenaPresets.createMenaceTalent());

		ritualistRow3_bTalent.setOnClickListener(this);
		ritualistRow3_bTalent.setLocked(!GameState.character.isPerkRowUnlocked(3));
		
		TalentView ritualistRow3_cTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_3_c);
		ritualistRow3_cTalent.setPointsNeeded(10);
		ritualistRow3_cTalent.setTalent(ArenaPresets.createMenaceTalent());
		ritualistRow3_cTalent.setRequiredTalent(ArenaPresets.createDrainMasteryTalent());
		ritualistRow3_cTalent.addEntry(ArenaPresets.createImpetusTalent());
		ritualistRow3_cTalent.addEntry(ArenaPresets.createDestroyFleshTalent());
		
		ritualistRow3_cTalent.setOnClickListener(this);
		ritualistRow3_cTalent.setLocked(!GameState.character.isPerkRowUnlocked(3));
		
		
		TalentView ritualistRow3_dTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_3_d);
		ritualistRow3_dTalent.setPointsNeeded(10);
		// Slot d stands outside that set, with no prerequisite and no entries; its talent comes
		// from b_2.j, like the other talents built in place.
		Talent row3_dTalentInstance = b_2.j(R.drawable.occ_ritualist_face, "RITUALIST_TALENT_8",
				"Occultist", "Ritualist", "Evildoer");
		// Adds 5 crit chance that applies only to the ability named "Omen".
		row3_dTalentInstance.addCritChanceForAbility("Omen", 5);
		ritualistRow3_dTalent.setTalent(row3_dTalentInstance);
		ritualistRow3_dTalent.setOnClickListener(this);
		ritualistRow3_dTalent.setLocked(!GameState.character.isPerkRowUnlocked(3));
		
		// Fourth row

		TalentView ritualistRow4_aTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_4_a);
		ritualistRow4_aTalent.setPointsNeeded(15);
		
		// Row 4 of the Ritualist tree has three slots, none with a prerequisite or entries.
		Talent unholyGreedTalent = ArenaPresets.createUnholyGreedTalent();
		ritualistRow4_aTalent.setTalent(unholyGreedTalent);
		ritualistRow4_aTalent.setOnClickListener(this);
		ritualistRow4_aTalent.setLocked(!GameState.character.isPerkRowUnlocked(4));
		
		TalentView ritualistRow4_bTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_4_b);
		ritualistRow4_bTalent.setPointsNeeded(15);
		
		Talent sinisterBlendTalent = b_2.j(R.drawable.purple_grow_magic, "RITUALIST_TALENT_10",
				"Occultist", "Ritualist", "Overtuned");
		// Overtuned is given a magic crit damage bonus of 4 percent; the local variable's name
		// does not match this display name.
		sinisterBlendTalent.setMagicCritDamagePercentBonus(4);
		
		ritualistRow4_bTalent.setTalent(sinisterBlendTalent);
		ritualistRow4_bTalent.setOnClickListener(this);
		ritualistRow4_bTalent.setLocked(!GameState.character.isPerkRowUnlocked(4));
		
		TalentView ritualistRow4_cTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_4_c);
		ritualistRow4_cTalent.setPointsNeeded(15);
		
		// The talent comes from createOccultistSpellstealTalent.
		Talent memoriesOfTheNexusTalent = ArenaPresets.createOccultistSpellstealTalent();
		ritualistRow4_cTalent.setTalent(memoriesOfTheNexusTalent);
		ritualistRow4_cTalent.setOnClickListener(this);
		ritualistRow4_cTalent.setLocked(!GameState.character.isPerkRowUnlocked(4));
		
		// Fifth row
		
		TalentView ritualistRow5_aTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_5_a);
		ritualistRow5_aTalent.setPointsNeeded(20);
		
		// Mystify, Ethereal and Nightmare fill row 5, and each slot adds the other two as entries,
		// the same sibling pattern as row 3.
		Talent mystifyTalent = ArenaPresets.createMystifyTalent();
		ritualistRow5_aTalent.setTalent(mystifyTalent);
		ritualistRow5_aTalent.addEntry(ArenaPresets.createEtherealTalent());
		ritualistRow5_aTalent.addEntry(ArenaPresets.createNightmareTalent());
		ritualistRow5_aTalent.setOnClickListener(this);
		ritualistRow5_aTalent.setLocked(!GameState.character.isPerkRowUnlocked(5));
		
		TalentView ritualistRow5_bTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_5_b);
		ritualistRow5_bTalent.setPointsNeeded(20);
		
		Talent etherealTalent = ArenaPresets.createEtherealTalent();
		ritualistRow5_bTalent.setTalent(etherealTalent);
		ritualistRow5_bTalent.addEntry(ArenaPresets.createMystifyTalent());
		ritualistRow5_bTalent.addEntry(ArenaPresets.createNightmareTalent());
		ritualistRow5_bTalent.setOnClickListener(this);
		ritualistRow5_bTalent.setLocked(!GameState.character.isPerkRowUnlocked(5));
		
		TalentView ritualistRow5_cTalent = (TalentView) ritualistView
				.findViewById(R.id.ritualist_talent_row_5_c);
		ritualistRow5_cTalent.setPointsNeeded(20);
		
		// Unlike the other two row-5 slots, this one stores its talent in a local before setting
		// it.
		Talent ritualistRow5_cTalentInstance = ArenaPresets.createNightmareTalent();
		ritualistRow5_cTalent.setTalent(ritualistRow5_cTalentInstance);
		ritualistRow5_cTalent.addEntry(ArenaPresets.createMystifyTalent());
		ritualistRow5_cTalent.addEntry(ArenaPresets.createEtherealTalent());
		ritualistRow5_cTalent.setOnClickListener(this);
		ritualistRow5_cTalent.setLocked(!GameState.character.isPerkRowUnlocked(5));

		// Runs last, after every slot of both trees has its talent, cost, entries and lock state,
		// so the refresh sees the whole finished screen.
		TalentScreenFragment.refreshTalentStates(rootView);
	}
}
