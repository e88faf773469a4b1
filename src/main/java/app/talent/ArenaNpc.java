/*
 * Builds the Classless talent screen, with a Material tree in the bottom slots and a Spiritual
 * tree in the top slots. onCreateView inflates the layout, wires the two reset buttons and the two
 * count labels into fields declared outside this class, and binds the views for the "Classless"
 * class. If no character is loaded it only starts a TalentLoader and returns the bare layout;
 * otherwise it calls populateTalents. populateTalents gives each of the 28 TalentView slots its
 * talent, and each slot past row 1 its point threshold and lock. It then refreshes all slot states
 * and asks the scroll view to scroll.
 */
package app.talent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import app.arena.presets.ArenaPresets;
import app.support.GameUtils;
import app.talent2.TalentScreenFragment;
import adventure.CallbackHandler;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import loader.TalentLoader;
import app.ui.GameState;
import util.Skills;

/**
 * Serves as the click listener for both reset buttons and for every talent slot, so all clicks on
 * this screen reach this one instance.
 */
public class ArenaNpc extends TalentScreenFragment implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because a fragment returns its view for the host to attach;
        // attaching it here as well would add it to the container twice.
        this.rootView = layoutInflater.inflate(R.layout.fragment_talents_general_2, viewGroup, false);
        Button button = (Button) this.rootView.findViewById(R.id.dev_reset_general_talents_top_btn);
        // The field and the local variable hold the same Button, so the tag and listener set on
        // either one apply to the field.
        this.firstTypeButton = button;
        // The top button's tag is the same tree name given to every top-slot talent ("Spiritual"),
        // and the bottom button's tag matches the bottom slots ("Material"). Both buttons share
        // one listener, and the tag is the only value set here that tells them apart.
        button.setTag("Spiritual");
        this.firstTypeButton.setOnClickListener(this);
        Button button2 = (Button) this.rootView.findViewById(R.id.dev_reset_general_talents_bottom_btn);
        this.secondTypeButton = button2;
        button2.setTag("Material");
        this.secondTypeButton.setOnClickListener(this);
        // Both labels are looked up before populateTalents can run, since its first step is
        // updateTypeLabels.
        this.firstTypeLabel = (TextView) this.rootView.findViewById(R.id.general_talents_top_count_tv);
        this.secondTypeLabel = (TextView) this.rootView.findViewById(R.id.general_talents_bottom_count_tv);
        // "Classless" is the same class string passed to every talent this screen creates inline.
        bindViews(this.rootView, "Classless");
        // populateTalents reads GameState.character for every row lock, so it must not run while no
        // player is loaded. In that case only the loader is started and the bare layout is
        // returned.
        if (GameState.character == null) {
            // The handler is given this fragment and the code 18, and the loader reads its source
            // and config from the host activity. populateTalents is not called on this path, so no
            // slot gets its talent, threshold or lock here.
            new TalentLoader(Skills.loaderSource(getFragmentHostActivity()), Skills.loaderConfig(getFragmentHostActivity())).load(new CallbackHandler(this, 18));
            return this.rootView;
        }
        // This is reached only when GameState.character is non-null, which populateTalents needs
        // for every isPerkRowUnlocked call.
        populateTalents();
        return this.rootView;
    }

    /**
     * This fills both talent trees of the Classless screen. It requires GameState.character to be
     * non-null and the root view to be inflated. Bottom slots belong to the Material tree and top
     * slots to the Spiritual tree. Each row past the first needs 5 more points than the row
     * before: row 2 needs 5, row 3 needs 10, row 4 needs 15 and row 5 needs 20. Row 1 sets no
     * threshold and no lock.
     */
    public final void populateTalents() {
        // Runs before any slot is filled, so the labels are set even though the slots are built
        // afterwards.
        updateTypeLabels();
        TalentView talentView = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_1_a);
        // Inline talents are built from an icon, a unique key, the class, the tree type and a
        // fixed 1. Effect and display name are set on the Talent before it is handed to the view.
        Talent createTalent = GameUtils.createTalent(R.drawable.toss_gold, "UTILITY_TALENT_BOTTOM_1", "Classless", "Material", 1);
        createTalent.setDisplayName("Thrifty");
        createTalent.setIncreaseGoldByPercentForQuest(2);
        talentView.setTalent(createTalent);
        // No setPointsNeeded or setLocked in row 1, so these slots keep whatever state TalentView
        // starts with.
        talentView.setOnClickListener(this);
        TalentView talentView2 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_1_b);
        Talent createTalent2 = GameUtils.createTalent(R.drawable.challenger, "UTILITY_TALENT_BOTTOM_2", "Classless", "Material", 1);
        createTalent2.setChanceToGrantOneEatableGoldAfterChallenge(10);
        createTalent2.setDisplayName("Challenger");
        talentView2.setTalent(createTalent2);
        talentView2.setOnClickListener(this);
        TalentView talentView3 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_1_c);
        Talent createTalent3 = GameUtils.createTalent(R.drawable.ic_cave_with_eyes, "UTILITY_TALENT_BOTTOM_3", "Classless", "Material", 1);
        createTalent3.setDisplayName("Adventurer");
        createTalent3.setDecreaseAdventureGoldCostByPercent(10);
        talentView3.setTalent(createTalent3);
        talentView3.setOnClickListener(this);
        TalentView talentView4 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_2_a);
        // Preset talents come fully built from ArenaPresets, so only the threshold, listener and
        // lock are set here.
        talentView4.setTalent(ArenaPresets.scavengerTalent());
        talentView4.setPointsNeeded(5);
        talentView4.setOnClickListener(this);
        // The lock comes from the character and the threshold from the row: row 2 pairs
        // setPointsNeeded(5) with isPerkRowUnlocked(2), and each later row uses its own row number
        // in the same way.
        talentView4.setLocked(!GameState.character.isPerkRowUnlocked(2));
        TalentView talentView5 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_2_b);
        talentView5.setTalent(ArenaPresets.dapperTalent());
        talentView5.setPointsNeeded(5);
        talentView5.setOnClickListener(this);
        talentView5.setLocked(!GameState.character.isPerkRowUnlocked(2));
        TalentView talentView6 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_3_a);
        Talent createTalent4 = GameUtils.createTalent(R.drawable.ic_rip, "UTILITY_TALENT_BOTTOM_6", "Classless", "Material", 1);
        createTalent4.setDisplayName("Hitman");
        createTalent4.setChanceToGrantExtraDeedOnWantedQuest(3);
        talentView6.setTalent(createTalent4);
        talentView6.setPointsNeeded(10);
        talentView6.setOnClickListener(this);
        talentView6.setLocked(!GameState.character.isPerkRowUnlocked(3));
        TalentView talentView7 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_3_b);
        talentView7.setTalent(ArenaPresets.createHarvestTalent());
        talentView7.setPointsNeeded(10);
        talentView7.setOnClickListener(this);
        talentView7.setLocked(!GameState.character.isPerkRowUnlocked(3));
        TalentView talentView8 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_3_c);
        talentView8.setTalent(ArenaPresets.createPathfinderTalent());
        talentView8.setPointsNeeded(10);
        talentView8.setOnClickListener(this);
        talentView8.setLocked(!GameState.character.isPerkRowUnlocked(3));
        TalentView talentView9 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_4_a);
        talentView9.setTalent(ArenaPresets.createLumberjackTalent());
        talentView9.setPointsNeeded(15);
        talentView9.setOnClickListener(this);
        talentView9.setLocked(!GameState.character.isPerkRowUnlocked(4));
        TalentView talentView10 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_4_b);
        talentView10.setTalent(ArenaPresets.createLightfootTalent());
        talentView10.setPointsNeeded(15);
        talentView10.setOnClickListener(this);
        // Slots 4_b and 4_c each add the other's talent as an extra entry, so the pair holds the
        // same two talents with the primary swapped. Row 5 of both trees repeats this pairing.
        talentView10.addEntry(ArenaPresets.createTreasureCollectorTalent());
        talentView10.setLocked(!GameState.character.isPerkRowUnlocked(4));
        TalentView talentView11 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_4_c);
        // A fresh preset call is made here rather than reusing the one added to 4_b, so each slot
        // is given its own call result.
        talentView11.setTalent(ArenaPresets.createTreasureCollectorTalent());
        talentView11.setPointsNeeded(15);
        talentView11.setOnClickListener(this);
        talentView11.addEntry(ArenaPresets.createLightfootTalent());
        talentView11.setLocked(!GameState.character.isPerkRowUnlocked(4));
        TalentView talentView12 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_4_d);
        talentView12.setTalent(ArenaPresets.createProspectingTalent());
        talentView12.setPointsNeeded(15);
        talentView12.setOnClickListener(this);
        talentView12.setLocked(!GameState.character.isPerkRowUnlocked(4));
        TalentView talentView13 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_5_a);
        talentView13.setTalent(ArenaPresets.searcherTalent());
        // Same crossed pairing as row 4: 5_a shows Searcher first and adds Farming, while 5_b
        // shows Farming first and adds Searcher.
        talentView13.addEntry(ArenaPresets.farmingTalent());
        talentView13.setPointsNeeded(20);
        talentView13.setOnClickListener(this);
        talentView13.setLocked(!GameState.character.isPerkRowUnlocked(5));
        TalentView talentView14 = (TalentView) this.rootView.findViewById(R.id.general_bottom_talent_row_5_b);
        talentView14.setTalent(ArenaPresets.farmingTalent());
        talentView14.addEntry(ArenaPresets.searcherTalent());
        talentView14.setPointsNeeded(20);
        talentView14.setOnClickListener(this);
        talentView14.setLocked(!GameState.character.isPerkRowUnlocked(5));
        TalentView talentView15 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_1_a);
        // Top-tree talents mostly come from Skills, and several of these factory calls are
        // repeated below to name a slot's required talent.
        talentView15.setTalent(Skills.topRow1aTalent());
        talentView15.setOnClickListener(this);
        TalentView talentView16 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_1_b);
        talentView16.setTalent(Skills.topRow1bTalent());
        talentView16.setOnClickListener(this);
        TalentView talentView17 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_1_c);
        // Top-tree inline talents use the "Spiritual" type and TOP keys, matching the top reset
        // button's tag.
        Talent createTalent5 = GameUtils.createTalent(R.drawable.hourglass_x_1, "UTILITY_TALENT_TOP_3", "Classless", "Spiritual", 1);
        createTalent5.setDisplayName("Here and Now");
        createTalent5.setChanceToGrantOneChronosAfterAdventure(20);
        talentView17.setTalent(createTalent5);
        talentView17.setOnClickListener(this);
        TalentView talentView18 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_2_a);
        Talent createTalent6 = GameUtils.createTalent(R.drawable.skull_potion_ic, "UTILITY_TALENT_TOP_4", "Classless", "Spiritual", 1);
        createTalent6.setIncreaseDropChanceOfQualityItemsByPercent(2, 1);
        createTalent6.setDisplayName("Reliquary");
        talentView18.setTalent(createTalent6);
        talentView18.setPointsNeeded(5);
        talentView18.setOnClickListener(this);
        talentView18.setLocked(!GameState.character.isPerkRowUnlocked(2));
        TalentView talentView19 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_2_b);
        talentView19.setTalent(Skills.topRow2bTalent());
        talentView19.setPointsNeeded(5);
        talentView19.setOnClickListener(this);
        talentView19.setLocked(!GameState.character.isPerkRowUnlocked(2));
        TalentView talentView20 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_2_c);
        talentView20.setTalent(Skills.topRow2cTalent());
        talentView20.setPointsNeeded(5);
        talentView20.setOnClickListener(this);
        talentView20.setLocked(!GameState.character.isPerkRowUnlocked(2));
        TalentView talentView21 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_3_a);
        talentView21.setTalent(Skills.topRow3aTalent());
        // Besides the row 3 lock and 10-point threshold, slot 3_a names the row 1_a talent as its
        // requirement, which is made by a fresh Skills.topRow1aTalent() call.
        talentView21.setRequiredTalent(Skills.topRow1aTalent());
        talentView21.setPointsNeeded(10);
        talentView21.setOnClickListener(this);
        talentView21.setLocked(!GameState.character.isPerkRowUnlocked(3));
        TalentView talentView22 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_3_b);
        Talent createTalent7 = GameUtils.createTalent(R.drawable.quests_tab_and_conditions_met, "UTILITY_TALENT_TOP_8", "Classless", "Spiritual", 1);
        createTalent7.setIncreaseGoldByPercentForQuest(4);
        createTalent7.setDisplayName("Trustworthy");
        talentView22.setTalent(createTalent7);
        talentView22.setPointsNeeded(10);
        talentView22.setOnClickListener(this);
        talentView22.setLocked(!GameState.character.isPerkRowUnlocked(3));
        TalentView talentView23 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_3_c);
        talentView23.setTalent(Skills.topRow3cTalent());
        talentView23.setPointsNeeded(10);
        talentView23.setOnClickListener(this);
        talentView23.setLocked(!GameState.character.isPerkRowUnlocked(3));
        TalentView talentView24 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_4_a);
        talentView24.setTalent(Skills.topRow4aTalent());
        talentView24.setPointsNeeded(15);
        talentView24.setOnClickListener(this);
        talentView24.setLocked(!GameState.character.isPerkRowUnlocked(4));
        TalentView talentView25 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_4_b);
        talentView25.setTalent(Skills.topRow4bTalent());
        // Slot 4_b in the top tree requires the row 2_b talent, which also comes from a second
        // Skills.topRow2bTalent() call.
        talentView25.setRequiredTalent(Skills.topRow2bTalent());
        talentView25.setPointsNeeded(15);
        talentView25.setOnClickListener(this);
        talentView25.setLocked(!GameState.character.isPerkRowUnlocked(4));
        TalentView talentView26 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_4_c);
        talentView26.setTalent(Skills.topRow4cTalent());
        talentView26.setPointsNeeded(15);
        talentView26.setOnClickListener(this);
        talentView26.setLocked(!GameState.character.isPerkRowUnlocked(4));
        TalentView talentView27 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_5_a);
        talentView27.setTalent(Skills.topRow5aTalent());
        // The top tree's row 5 pair is crossed like the bottom tree's: 5_a adds 5b's talent and
        // 5_b adds 5a's.
        talentView27.addEntry(Skills.topRow5bTalent());
        talentView27.setPointsNeeded(20);
        talentView27.setOnClickListener(this);
        talentView27.setLocked(!GameState.character.isPerkRowUnlocked(5));
        TalentView talentView28 = (TalentView) this.rootView.findViewById(R.id.general_top_talent_row_5_b);
        talentView28.setTalent(Skills.topRow5bTalent());
        talentView28.addEntry(Skills.topRow5aTalent());
        talentView28.setPointsNeeded(20);
        talentView28.setOnClickListener(this);
        talentView28.setLocked(!GameState.character.isPerkRowUnlocked(5));
        // Runs only after all 28 slots have their talent, threshold, extra entries and lock. It is
        // given the root view, not a single slot.
        refreshTalentStates(this.rootView);
        ScrollView scrollView = (ScrollView) this.rootView.findViewById(R.id.talent_scroll_top);
        // Posting queues the task on the UI thread to run later instead of scrolling inside this
        // call, when the newly filled slots have not yet been laid out.
        scrollView.post(new ScrollToBottomTask(scrollView, 3));
    }
}
