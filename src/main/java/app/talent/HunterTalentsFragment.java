/*
 * Builds the Hunter talent screen with its Beastmaster and Ranger trees. onCreateView inflates the
 * layout and wires two tree buttons and two count labels into fields inherited from
 * TalentScreenFragment. It then binds the talent rows at once, or, while GameState.character is
 * still null, starts a TalentLoader and leaves the rows unbound in that call. bindTalentViews
 * gives each slot a talent, a points threshold, optional required talents and mutually listed
 * entries, and a lock taken from the character's unlocked perk rows.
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

import adventure.CallbackHandler;
import app.skills.MovePresets;
import app.talent2.TalentScreenFragment;
import loader.TalentLoader;
import util.Skills;
import app.ui.GameState;

/**
 * Registered as the OnClickListener of both tree buttons and of every TalentView bound below, so
 * all taps on this screen reach this one listener.
 */
public class HunterTalentsFragment extends TalentScreenFragment implements View.OnClickListener {

    /**
     * Blank final assigned in the static initializer at the end of the class, so it is not a
     * compile-time constant and other classes read its value at run time instead of inlining 0.
     */
    public static final int DEFAULT_INDEX2;

    /**
     * Inflates with attachToRoot false, so the container only supplies layout parameters and the
     * returned root view is left for the caller to attach. Every lookup below depends on rootView
     * being assigned first.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_talents_hunter, container, false);

        firstTypeButton = rootView.findViewById(R.id.dev_reset_ranger_talents_btn);
        // Both buttons share this fragment as their listener, so the tag holding the tree name is
        // what differs between them on a click.
        firstTypeButton.setTag("Ranger");
        firstTypeButton.setOnClickListener(this);

        secondTypeButton = rootView.findViewById(R.id.dev_reset_beastmaster_talents_btn);
        secondTypeButton.setTag("Beastmaster");
        secondTypeButton.setOnClickListener(this);

        // Ranger label first and Beastmaster label second, the same order as the two buttons
        // above.
        firstTypeLabel = rootView.findViewById(R.id.ranger_talents_count_tv);
        secondTypeLabel = rootView.findViewById(R.id.beastmaster_talents_count_tv);

        bindViews(rootView, "Elementalist");

        // The game state has to be loaded before the talent rows can be bound
        if(GameState.character == null) {
            // The loader is built from the host activity's talent store and settings, and its
            // result goes to a CallbackHandler holding this fragment; no talent row is bound in
            // this branch.
            new TalentLoader(Skills.getTalentStore(getFragmentHostActivity()), Skills.getTalentSettings(getFragmentHostActivity())).load(new CallbackHandler(this, 16));
        } else {
            // The character is already in memory, so the rows are bound synchronously before the
            // view is returned.
            bindTalentViews();
        }

        return rootView;
    }

    /**
     * Fills every talent slot of both Hunter trees, sets its points threshold, its required talent
     * and its exclusive entries, and locks rows the player has not unlocked yet. It reads
     * GameState.character directly, so it needs a loaded game state.
     */
    public final void bindTalentViews() {
        updateTypeLabels();

        // talentView and talent are reassigned for each slot, so each block below configures only
        // the view it has just looked up.
        TalentView talentView;
        Talent talent;
        View v = rootView;

        // Beastmaster talents

        // Row 1
        talentView = v.findViewById(R.id.beastmaster_talent_row_1_a);
        // Row 1 slots get no points threshold and no setLocked call, so this method leaves them in
        // whatever lock state the view starts with.
        talentView.setTalent(Skills.createBeastmasterRow1ATalent());
        talentView.setOnClickListener(this);

        talentView = v.findViewById(R.id.beastmaster_talent_row_1_b);
        talentView.setTalent(Skills.createBeastmasterRow1BTalent());
        talentView.setOnClickListener(this);

        talentView = v.findViewById(R.id.beastmaster_talent_row_1_c);
        talentView.setTalent(Skills.createBeastmasterRow1CTalent());
        talentView.setOnClickListener(this);

        // Row 2
        talentView = v.findViewById(R.id.beastmaster_talent_row_2_a);
        talentView.setTalent(Skills.createBeastmasterRow2ATalent());
        // Thresholds rise by 5 per row, 5 × (row − 1): row 2 needs 5, row 3 needs 10, row 4 needs
        // 15 (5 × 3) and row 5 needs 20, in both trees.
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        // The lock state is read from GameState.character, which is why this method must not run until the
        // game state has loaded.
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));

        talentView = v.findViewById(R.id.beastmaster_talent_row_2_b);
        talentView.setTalent(Skills.createBeastmasterRow2BTalent());
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));

        // Row 3
        talentView = v.findViewById(R.id.beastmaster_talent_row_3_a);
        talentView.setTalent(Skills.createBeastmasterRow3ATalent());
        // Both row 3 A and row 3 B name Beastmaster row 1 A as their required talent, passing the
        // result of a separate factory call rather than the object bound to the row 1 A view.
        talentView.setRequiredTalent(Skills.createBeastmasterRow1ATalent());
        // 3 A and 3 B list each other as entries, so the relation is symmetric; changing one side
        // without the other would make it one-way.
        talentView.addEntry(Skills.createBeastmasterRow3BTalent());
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        talentView = v.findViewById(R.id.beastmaster_talent_row_3_b);
        talentView.setTalent(Skills.createBeastmasterRow3BTalent());
        talentView.setRequiredTalent(Skills.createBeastmasterRow1ATalent());
        talentView.addEntry(Skills.createBeastmasterRow3ATalent());
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        // Slots 3 C and 3 D have no required talent and no entries, so only the points threshold
        // and the row lock gate them.
        talentView = v.findViewById(R.id.beastmaster_talent_row_3_c);
        talentView.setTalent(Skills.createBeastmasterRow3CTalent());
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        talentView = v.findViewById(R.id.beastmaster_talent_row_3_d);
        talentView.setTalent(Skills.createBeastmasterRow3DTalent());
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        // Row 4
        talentView = v.findViewById(R.id.beastmaster_talent_row_4_a);
        talentView.setTalent(Skills.createBeastmasterRow4ATalent());
        // Each of 4 A, 4 B and 4 C lists the other two as entries, forming a three-way group,
        // while 4 D stands alone.
        talentView.addEntry(Skills.createBeastmasterRow4BTalent());
        talentView.addEntry(Skills.createBeastmasterRow4CTalent());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        talentView = v.findViewById(R.id.beastmaster_talent_row_4_b);
        talentView.setTalent(Skills.createBeastmasterRow4BTalent());
        talentView.addEntry(Skills.createBeastmasterRow4ATalent());
        talentView.addEntry(Skills.createBeastmasterRow4CTalent());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        talentView = v.findViewById(R.id.beastmaster_talent_row_4_c);
        talentView.setTalent(Skills.createBeastmasterRow4CTalent());
        talentView.addEntry(Skills.createBeastmasterRow4ATalent());
        talentView.addEntry(Skills.createBeastmasterRow4BTalent());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        talentView = v.findViewById(R.id.beastmaster_talent_row_4_d);
        talentView.setTalent(Skills.createBeastmasterRow4DTalent());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        // Row 5
        talentView = v.findViewById(R.id.beastmaster_talent_row_5_b);
        // Row 5 has only slots B and C, which list each other in the same way as the row 3 pair.
        talentView.setTalent(Skills.createBeastmasterRow5BTalent());
        talentView.addEntry(Skills.createBeastmasterRow5CTalent());
        talentView.setPointsNeeded(20);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(5));

        talentView = v.findViewById(R.id.beastmaster_talent_row_5_c);
        talentView.setTalent(Skills.createBeastmasterRow5CTalent());
        talentView.addEntry(Skills.createBeastmasterRow5BTalent());
        talentView.setPointsNeeded(20);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(5));

        // Ranger talents

        v = rootView;

        // Row 1
        talentView = v.findViewById(R.id.hunter_ranger_talent_row_1_b);
        talent = MovePresets.buildSteadyTalent();
        talentView.setTalent(talent);
        talentView.setOnClickListener(this);

        talentView = v.findViewById(R.id.hunter_ranger_talent_row_1_c);
        // This Ranger talent is built inline with b_2.j from an icon, a key, the class, the tree
        // and a display name, then given a mana regen percent of 1 and a weapon crit chance of 1
        // before it is bound.
        talent = b_2.j(R.drawable.hunter_talent_11, "HUNTER_RANGER_TALENT_2", "Hunter", "Ranger", "Determination");
        talent.setManaRegenPercent(1);
        talent.setWeaponCritChance(1);

        talentView.setTalent(talent);
        talentView.setOnClickListener(this);

        // Row 2
        talentView = v.findViewById(R.id.hunter_ranger_talent_row_2_0);
        // Ranger row 2 has four slots, the first suffixed 0 instead of a letter; its talent is
        // also the required talent of Ranger row 4 slot 0.
        talent = MovePresets.createVenomArrowMasteryTalent();
        talentView.setTalent(talent);
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));

        talentView = v.findViewById(R.id.hunter_ranger_talent_row_2_a);
        talent = MovePresets.createJungleRemedyTalent();
        talentView.setTalent(talent);
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));

        talentView = v.findViewById(R.id.hunter_ranger_talent_row_2_b);
        talent = MovePresets.createRainOfArrowsTalent();
        talentView.setTalent(talent);
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));


        talentView = v.findViewById(R.id.hunter_ranger_talent_row_2_c);
        talent = MovePresets.createHuntTalent();
        talentView.setTalent(talent);
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));

        // Row 3
        talentView = v.findViewById(R.id.hunter_ranger_talent_row_3_b);
        // Built inline like the row 1 C talent, with a vigilance of 2 as its only stat.
        talent = b_2.j(R.drawable.lightning_reflexes, "HUNTER_RANGER_TALENT_7", "Hunter", "Ranger", "Lightning Reflexes");
        talent.setVigilance(2);
        talentView.setTalent(talent);
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        talentView = v.findViewById(R.id.hunter_ranger_talent_row_3_c);
        talent = MovePresets.createTrapMasteryTalent();
        talentView.setTalent(talent);
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        // Row 4
        talentView = v.findViewById(R.id.hunter_ranger_talent_row_4_0);
        talent = MovePresets.createHeadshotTalent();
        talentView.setTalent(talent);
        // As in Beastmaster row 3, the requirement is a separate factory call for the talent bound
        // at Ranger row 2 slot 0; slot 4 B below requires the row 2 B talent the same way.
        talentView.setRequiredTalent(MovePresets.createVenomArrowMasteryTalent());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        talentView = v.findViewById(R.id.hunter_ranger_talent_row_4_a);
        talent = b_2.j(R.drawable.glacier_arrow, "HUNTER_RANGER_TALENT_10", "Hunter", "Ranger", "Glacier Arrow");
        // The talent's only effect is a chance value of 5 to replace a cast of Frost Arrow with
        // Glacier Arrow; it has no required talent.
        talent.setChanceToReplaceSkillOnCast(5, "Frost Arrow", "Glacier Arrow");
        talentView.setTalent(talent);
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        talentView = v.findViewById(R.id.hunter_ranger_talent_row_4_b);
        talent = MovePresets.createBarrageMasteryTalent();
        talentView.setTalent(talent);
        talentView.setRequiredTalent(MovePresets.createRainOfArrowsTalent());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        talentView = v.findViewById(R.id.hunter_ranger_talent_row_4_c);
        talent = MovePresets.createVolleyTalent();
        talentView.setTalent(talent);
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        // Row 5
        talentView = v.findViewById(R.id.hunter_ranger_talent_row_5_a);
        talent = MovePresets.createRangersMarkTalent();
        talentView.setTalent(talent);
        // Rangers Mark and Marksman are each other's entries, mirrored on the next slot.
        talentView.addEntry(MovePresets.createMarksmanTalent());
        talentView.setPointsNeeded(20);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(5));

        talentView = v.findViewById(R.id.hunter_ranger_talent_row_5_b);
        talent = MovePresets.createMarksmanTalent();
        talentView.setTalent(talent);
        talentView.addEntry(MovePresets.createRangersMarkTalent());
        talentView.setPointsNeeded(20);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(5));

        // Runs only after every slot in both trees has its talent, threshold and lock, so it sees
        // the final configuration of the whole root view.
        refreshTalentStates(rootView);

        final ScrollView st = rootView.findViewById(R.id.talent_scroll_top);
        // View.post queues the task on the UI thread's message queue instead of running it here,
        // so it executes after this method returns and the newly bound rows can be laid out first.
        st.post(new ScrollToBottomTask(st, 2));
    }

    static {
        DEFAULT_INDEX2 = 0;
    }
}
