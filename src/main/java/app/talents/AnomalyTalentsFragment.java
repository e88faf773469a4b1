/*
 * Builds the Anomaly talent screen. onCreateView inflates the layout and stores the two reset
 * buttons, tagged "Infinus" and "Catalus", and their two labels in fields inherited from
 * TalentScreenFragment. It then either fills the trees at once or starts a TalentLoader whose
 * callback continues later. populateTalents gives each TalentView a Talent, a points requirement
 * and a lock state read from variables on the shared GameState.character, and makes this fragment
 * the click listener of each. The Infinus talents come from ArenaPresets, while the Catalus
 * talents are built inline. After the views are set, the inherited refreshTalentStates runs, the
 * scroll view is posted a ScrollToBottomTask, and a first-visit marker is stored.
 */
package app.talents;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import adventure.CallbackHandler;

import app.arena.presets.ArenaPresets;
import app.talent.ScrollToBottomTask;
import app.talent2.TalentScreenFragment;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;

import loader.TalentLoader;

import util.Skills;

import app.ui.GameState;

/**
 * This fragment is the click listener on the two reset buttons and on all 24 talent views, 12 per
 * tree, so a single onClick receives every tap on this screen. The String tags set on the buttons
 * are the only per-button data attached here.
 */
public class AnomalyTalentsFragment extends TalentScreenFragment implements View.OnClickListener {
    public static final int defaultFlags = 0;

    /**
     * Stores the inflated root in the inherited rootView field, which populateTalents reads both
     * when it runs directly and when it runs later after loading. The view is returned whether or
     * not the trees have been filled yet.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the returned view is not yet added to container; attaching it
        // is left to the caller, while container still supplies the layout parameters.
        rootView = inflater.inflate(R.layout.fragment_talents_anomaly, container, false);

        firstTypeButton = rootView.findViewById(R.id.dev_reset_infinus_talents_btn);
        // The tag is the tree name, the same string that each Catalus Talent below carries as its
        // tree argument.
        firstTypeButton.setTag("Infinus");
        firstTypeButton.setOnClickListener(this);

        secondTypeButton = rootView.findViewById(R.id.dev_reset_catalus_talents_btn);
        // The Catalus reset button gets the tag "Catalus", matching the fourth argument of every
        // Catalus talent built in populateTalents.
        secondTypeButton.setTag("Catalus");
        secondTypeButton.setOnClickListener(this);

        // Both labels are found here but are only written by updateTypeLabels, the first step of
        // populateTalents, so they stay as inflated until the game state is available.
        firstTypeLabel = rootView.findViewById(R.id.infinus_talents_count_tv);
        secondTypeLabel = rootView.findViewById(R.id.catalus_talents_count_tv);

        // Runs before the branch below, so the inherited bindings are in place whether the trees
        // are filled now or after the loader finishes. "Anomaly" is also the group argument of
        // each Catalus talent.
        bindViews(rootView, "Anomaly");

        // Load the game state first when it is not available yet.
        if (GameState.character == null) {
            // populateTalents reads GameState.character unguarded, so it must not run until the load
            // completes; the CallbackHandler with code 20 is what continues from here.
            TalentLoader talentLoader = new TalentLoader(
                    Skills.loaderSource(requireHostContext()), Skills.loaderOptions(requireHostContext())
            );
            // The loader's source and options both come from the host context, so
            // requireHostContext must succeed here. Once load is called, onCreateView goes on and
            // returns without waiting for it.
            talentLoader.load(new CallbackHandler(this, 20));
        }
        else {
            // The character is already present, so the trees are filled before the root view is
            // returned.
            populateTalents();
        }

        // On the loading path this view is returned with its trees not yet filled.
        return rootView;
    }

    /**
     * Fills both talent trees, Infinus and Catalus, on the Anomaly screen. Rows 2 to 5 need 5, 10,
     * 15 and 20 points and stay locked until the session holds ANOMALY_PERK_ROW_UNLOCKED_n for
     * that row. Row 1 has no points requirement and is never locked. Requires GameState.character to
     * be non-null.
     */
    public final void populateTalents() {
        // Refreshes the two labels found in onCreateView before any talent view is built.
        updateTypeLabels();

        TalentView infinusTalent1 = rootView.findViewById(R.id.anomaly_infinus_talent_row_1_a);
        Talent talent = ArenaPresets.createInfinusTalent1();
        infinusTalent1.setTalent(talent);
        infinusTalent1.setOnClickListener(this);

        TalentView anomaly_infinus_talent_row_1_b = rootView.findViewById(R.id.anomaly_infinus_talent_row_1_b);
        Talent talentB = ArenaPresets.createInfinusTalent2();
        anomaly_infinus_talent_row_1_b.setTalent(talentB);
        anomaly_infinus_talent_row_1_b.setOnClickListener(this);

        TalentView anomaly_infinus_talent_row_1_c = rootView.findViewById(R.id.anomaly_infinus_talent_row_1_c);
        Talent talentC = ArenaPresets.createInfinusTalent3();
        anomaly_infinus_talent_row_1_c.setTalent(talentC);
        anomaly_infinus_talent_row_1_c.setOnClickListener(this);

        TalentView anomaly_infinus_talent_row_2_a = rootView.findViewById(R.id.anomaly_infinus_talent_row_2_a);
        Talent talent2A = ArenaPresets.infinusTalent4();
        anomaly_infinus_talent_row_2_a.setTalent(talent2A);
        // Points needed grow by 5 per row: row n needs 5 × (n − 1). Row 2 needs 5, row 3 needs 10,
        // row 4 needs 15 and row 5 needs 20, the same in both trees.
        anomaly_infinus_talent_row_2_a.setPointsNeeded(5);
        anomaly_infinus_talent_row_2_a.setOnClickListener(this);
        // The lock is checked once per row and reused for every view in that row. Each row looks
        // only at its own variable, so locks are not cumulative. For example, a session holding
        // only ANOMALY_PERK_ROW_UNLOCKED_3 unlocks the four row-3 Infinus views and the three
        // row-3 Catalus views but leaves rows 2, 4 and 5 locked.
        boolean rowUnlocked2 = GameState.character.hasVariable("ANOMALY_PERK_ROW_UNLOCKED_2");
        anomaly_infinus_talent_row_2_a.setLocked(!rowUnlocked2);

        TalentView anomaly_infinus_talent_row_2_b = rootView.findViewById(R.id.anomaly_infinus_talent_row_2_b);
        Talent talent2B = ArenaPresets.infinusTalent5();
        anomaly_infinus_talent_row_2_b.setTalent(talent2B);
        anomaly_infinus_talent_row_2_b.setPointsNeeded(5);
        anomaly_infinus_talent_row_2_b.setOnClickListener(this);
        anomaly_infinus_talent_row_2_b.setLocked(!rowUnlocked2);

        TalentView anomaly_infinus_talent_row_3_a = rootView.findViewById(R.id.anomaly_infinus_talent_row_3_a);
        Talent talent3A = ArenaPresets.infinusTalent6();
        anomaly_infinus_talent_row_3_a.setTalent(talent3A);
        anomaly_infinus_talent_row_3_a.setPointsNeeded(10);
        anomaly_infinus_talent_row_3_a.setOnClickListener(this);
        boolean rowUnlocked3 = GameState.character.hasVariable("ANOMALY_PERK_ROW_UNLOCKED_3");
        anomaly_infinus_talent_row_3_a.setLocked(!rowUnlocked3);

        TalentView anomaly_infinus_talent_row_3_b = rootView.findViewById(R.id.anomaly_infinus_talent_row_3_b);
        Talent talent3B = ArenaPresets.infinusTalent7();
        anomaly_infinus_talent_row_3_b.setTalent(talent3B);
        anomaly_infinus_talent_row_3_b.setPointsNeeded(10);
        anomaly_infinus_talent_row_3_b.setOnClickListener(this);
        anomaly_infinus_talent_row_3_b.setLocked(!rowUnlocked3);

        TalentView anomaly_infinus_talent_row_3_c = rootView.findViewById(R.id.anomaly_infinus_talent_row_3_c);
        Talent talent3C = ArenaPresets.createInfinusTalentEight();
        anomaly_infinus_talent_row_3_c.setTalent(talent3C);
        anomaly_infinus_talent_row_3_c.setPointsNeeded(10);
        anomaly_infinus_talent_row_3_c.setOnClickListener(this);
        anomaly_infinus_talent_row_3_c.setLocked(!rowUnlocked3);

        TalentView anomaly_infinus_talent_row_3_d = rootView.findViewById(R.id.anomaly_infinus_talent_row_3_d);
        Talent talent3D = ArenaPresets.createInfinusTalentNine();
        anomaly_infinus_talent_row_3_d.setTalent(talent3D);
        anomaly_infinus_talent_row_3_d.setPointsNeeded(10);
        anomaly_infinus_talent_row_3_d.setOnClickListener(this);
        anomaly_infinus_talent_row_3_d.setLocked(!rowUnlocked3);

        TalentView anomaly_infinus_talent_row_4_a = rootView.findViewById(R.id.anomaly_infinus_talent_row_4_a);
        Talent talent4A = ArenaPresets.createInfinusTalentTen();
        anomaly_infinus_talent_row_4_a.setTalent(talent4A);
        anomaly_infinus_talent_row_4_a.setPointsNeeded(15);
        anomaly_infinus_talent_row_4_a.setOnClickListener(this);
        boolean rowUnlocked4 = GameState.character.hasVariable("ANOMALY_PERK_ROW_UNLOCKED_4");
        anomaly_infinus_talent_row_4_a.setLocked(!rowUnlocked4);

        TalentView anomaly_infinus_talent_row_4_b = rootView.findViewById(R.id.anomaly_infinus_talent_row_4_b);
        Talent talent4B = ArenaPresets.createInfinusTalentEleven();
        anomaly_infinus_talent_row_4_b.setTalent(talent4B);
        anomaly_infinus_talent_row_4_b.setPointsNeeded(15);
        anomaly_infinus_talent_row_4_b.setOnClickListener(this);
        anomaly_infinus_talent_row_4_b.setLocked(!rowUnlocked4);

        TalentView anomaly_infinus_talent_row_5_a = rootView.findViewById(R.id.anomaly_infinus_talent_row_5_a);
        Talent talent5A = ArenaPresets.createAnomalyTalent();
        anomaly_infinus_talent_row_5_a.setTalent(talent5A);
        anomaly_infinus_talent_row_5_a.setPointsNeeded(20);
        anomaly_infinus_talent_row_5_a.setOnClickListener(this);
        boolean rowUnlocked5 = GameState.character.hasVariable("ANOMALY_PERK_ROW_UNLOCKED_5");
        anomaly_infinus_talent_row_5_a.setLocked(!rowUnlocked5);

        // The Catalus tree has the same five-row layout but different row sizes (2, 2, 3, 4 and 1
        // views). Like Infinus row 1, its row 1 sets no points requirement and no lock.
        TalentView catalus_talent_row_1_a = rootView.findViewById(R.id.catalus_talent_row_1_a);
        Talent catalusTalent1 = b_2.j(
                R.drawable.perk_catalus_1,
                "CATALUS_TALENT_1",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        // Each of the 12 Catalus talents gets the same two values, magic crit chance 1 and
        // infinity cost 1, whatever its row. Only the icon and the CATALUS_TALENT_n id differ:
        // talent 1 has its own drawable and the rest share one.
        catalusTalent1.setMagicCritChance(1);
        catalusTalent1.setInfinityCost(1);
        catalus_talent_row_1_a.setTalent(catalusTalent1);
        catalus_talent_row_1_a.setOnClickListener(this);

        TalentView catalus_talent_row_1_b = rootView.findViewById(R.id.catalus_talent_row_1_b);
        Talent catalusTalent2 = b_2.j(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_2",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        catalusTalent2.setMagicCritChance(1);
        catalusTalent2.setInfinityCost(1);
        catalus_talent_row_1_b.setTalent(catalusTalent2);
        catalus_talent_row_1_b.setOnClickListener(this);

        TalentView catalus_talent_row_2_a = rootView.findViewById(R.id.catalus_talent_row_2_a);
        Talent catalusTalent3 = b_2.j(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_3",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        catalusTalent3.setMagicCritChance(1);
        catalusTalent3.setInfinityCost(1);
        catalus_talent_row_2_a.setTalent(catalusTalent3);
        catalus_talent_row_2_a.setPointsNeeded(5);
        catalus_talent_row_2_a.setOnClickListener(this);
        // Reads the same session variable as rowUnlocked2, so one variable unlocks row 2 in both
        // trees at once. Rows 3, 4 and 5 below follow the same rule.
        boolean catalusRowUnlocked2 = GameState.character.hasVariable("ANOMALY_PERK_ROW_UNLOCKED_2");
        catalus_talent_row_2_a.setLocked(!catalusRowUnlocked2);

        TalentView catalus_talent_row_2_b = rootView.findViewById(R.id.catalus_talent_row_2_b);
        Talent catalusTalent4 = b_2.j(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_4",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        catalusTalent4.setMagicCritChance(1);
        catalusTalent4.setInfinityCost(1);
        catalus_talent_row_2_b.setTalent(catalusTalent4);
        catalus_talent_row_2_b.setPointsNeeded(5);
        catalus_talent_row_2_b.setOnClickListener(this);
        catalus_talent_row_2_b.setLocked(!catalusRowUnlocked2);

        TalentView catalus_talent_row_3_a = rootView.findViewById(R.id.catalus_talent_row_3_a);
        Talent catalusTalent5 = b_2.j(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_5",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        catalusTalent5.setMagicCritChance(1);
        catalusTalent5.setInfinityCost(1);
        catalus_talent_row_3_a.setTalent(catalusTalent5);
        catalus_talent_row_3_a.setPointsNeeded(10);
        catalus_talent_row_3_a.setOnClickListener(this);
        boolean catalusRowUnlocked3 = GameState.character.hasVariable("ANOMALY_PERK_ROW_UNLOCKED_3");
        catalus_talent_row_3_a.setLocked(!catalusRowUnlocked3);

        TalentView catalus_talent_row_3_b = rootView.findViewById(R.id.catalus_talent_row_3_b);
        Talent catalusTalent6 = b_2.j(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_6",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        catalusTalent6.setMagicCritChance(1);
        catalusTalent6.setInfinityCost(1);
        catalus_talent_row_3_b.setTalent(catalusTalent6);
        catalus_talent_row_3_b.setPointsNeeded(10);
        catalus_talent_row_3_b.setOnClickListener(this);
        catalus_talent_row_3_b.setLocked(!catalusRowUnlocked3);

        TalentView catalus_talent_row_3_c = rootView.findViewById(R.id.catalus_talent_row_3_c);
        Talent catalusTalent7 = b_2.j(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_7",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        catalusTalent7.setMagicCritChance(1);
        catalusTalent7.setInfinityCost(1);
        catalus_talent_row_3_c.setTalent(catalusTalent7);
        catalus_talent_row_3_c.setPointsNeeded(10);
        catalus_talent_row_3_c.setOnClickListener(this);
        catalus_talent_row_3_c.setLocked(!catalusRowUnlocked3);

        TalentView catalus_talent_row_4_a = rootView.findViewById(R.id.catalus_talent_row_4_a);
        Talent catalusTalent8 = b_2.j(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_8",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        catalusTalent8.setMagicCritChance(1);
        catalusTalent8.setInfinityCost(1);
        catalus_talent_row_4_a.setTalent(catalusTalent8);
        catalus_talent_row_4_a.setPointsNeeded(15);
        catalus_talent_row_4_a.setOnClickListener(this);
        boolean catalusRowUnlocked4 = GameState.character.hasVariable("ANOMALY_PERK_ROW_UNLOCKED_4");
        catalus_talent_row_4_a.setLocked(!catalusRowUnlocked4);

        TalentView catalus_talent_row_4_b = rootView.findViewById(R.id.catalus_talent_row_4_b);
        Talent catalusTalent9 = b_2.j(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_9",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        catalusTalent9.setMagicCritChance(1);
        catalusTalent9.setInfinityCost(1);
        catalus_talent_row_4_b.setTalent(catalusTalent9);
        catalus_talent_row_4_b.setPointsNeeded(15);
        catalus_talent_row_4_b.setOnClickListener(this);
        catalus_talent_row_4_b.setLocked(!catalusRowUnlocked4);

        TalentView catalus_talent_row_4_c = rootView.findViewById(R.id.catalus_talent_row_4_c);
        Talent catalusTalent10 = b_2.j(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_10",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        catalusTalent10.setMagicCritChance(1);
        catalusTalent10.setInfinityCost(1);
        catalus_talent_row_4_c.setTalent(catalusTalent10);
        catalus_talent_row_4_c.setPointsNeeded(15);
        catalus_talent_row_4_c.setOnClickListener(this);
        catalus_talent_row_4_c.setLocked(!catalusRowUnlocked4);

        TalentView catalus_talent_row_4_d = rootView.findViewById(R.id.catalus_talent_row_4_d);
        Talent catalusTalent11 = b_2.j(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_11",
                "Anomaly",
                "Catalus",
                "TODO Catalus"
        );
        catalusTalent11.setMagicCritChance(1);
        catalusTalent11.setInfinityCost(1);
        catalus_talent_row_4_d.setTalent(catalusTalent11);
        catalus_talent_row_4_d.setPointsNeeded(15);
        catalus_talent_row_4_d.setOnClickListener(this);
        catalus_talent_row_4_d.setLocked(!catalusRowUnlocked4);

        TalentView catalus_talent_row_5_a = rootView.findViewById(R.id.catalus_talent_row_5_a);
        // Built with the Talent constructor rather than through b_2.j like talents 1 to 11. The
        // four constructor arguments match the first four passed there, and the fifth becomes a
        // separate setDisplayName call.
        Talent catalusTalent12 = new Talent(
                R.drawable.red_dagger_strike,
                "CATALUS_TALENT_12",
                "Anomaly",
                "Catalus"
        );
        catalusTalent12.setDisplayName("TODO Catalus");
        catalusTalent12.setMagicCritChance(1);
        catalusTalent12.setInfinityCost(1);
        catalus_talent_row_5_a.setTalent(catalusTalent12);
        catalus_talent_row_5_a.setPointsNeeded(20);
        catalus_talent_row_5_a.setOnClickListener(this);
        boolean catalusRowUnlocked5 = GameState.character.hasVariable("ANOMALY_PERK_ROW_UNLOCKED_5");
        catalus_talent_row_5_a.setLocked(!catalusRowUnlocked5);

        // Runs only after all 24 views have their talent, points requirement and lock set, so it
        // sees the finished trees.
        refreshTalentStates(rootView);

        ScrollView talentsScrollLayout = rootView.findViewById(R.id.talent_scroll_top);
        // post puts the task on the view's message queue, so it runs after populateTalents returns
        // and not while the view tree is still being filled.
        talentsScrollLayout.post(new ScrollToBottomTask(talentsScrollLayout, 4));

        // First visit of this screen is recorded once.
        if (!GameState.character.hasVariable("SCREEN_VISITED_ANOMALY_SCREEN")) {
            // The marker is added before submitAdventureResult is called. Because of the
            // hasVariable guard, later runs of populateTalents, for example after the loader
            // callback, skip both steps.
            GameState.character.addVariables(new Pair<>("SCREEN_VISITED_ANOMALY_SCREEN", "1"));
            submitAdventureResult();
        }
    }
}
