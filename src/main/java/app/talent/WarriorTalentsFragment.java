/*
 * Builds the warrior talent screen, with a Berserker tree and a Guardian tree, on top of the
 * shared TalentScreenFragment base. onCreateView inflates the layout, tags the two tree buttons
 * and binds the count labels. It then either fills the talent slots right away or, if no character
 * is loaded yet, starts a TalentLoader whose callback does so. setupTalentViews gives each slot
 * its talent, point threshold, prerequisite and row lock, all read from GameState.character, and
 * then lets the base class refresh every slot's state. The fragment listens for clicks on both
 * buttons and all talent slots.
 */
package app.talent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;

import adventure.CallbackHandler;
import app.arena.presets.ArenaPresets;
import app.skills.MovePresets;
import app.talent2.TalentScreenFragment;
import app.ui.GameState;
import loader.TalentLoader;
import util.Skills;

/**
 * Each button and talent slot registers this fragment as its listener, so one onClick receives
 * every click on the screen; the buttons are told apart by their String tags.
 */
public class WarriorTalentsFragment extends TalentScreenFragment implements View.OnClickListener {

    /**
     * Set to 0 by the static initializer below rather than in the declaration.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * The widget fields assigned here come from TalentScreenFragment, which uses them in
     * bindViews, updateTypeLabels and refreshTalentStates.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_talents_warrior, container, false);
        firstTypeButton = (Button) rootView.findViewById(R.id.dev_reset_berserker_talents_btn);
        // The tag is the tree name, the same "Berserker" string that the talents below pass as
        // their tree, so the click handler can tell which tree a button belongs to.
        firstTypeButton.setTag("Berserker");
        firstTypeButton.setOnClickListener(this);

        secondTypeButton = (Button) rootView.findViewById(R.id.dev_reset_guardian_talents_btn);
        secondTypeButton.setTag("Guardian");
        secondTypeButton.setOnClickListener(this);

        // Each TextView shows the point count for one tree and is filled by updateTypeLabels at
        // the start of setupTalentViews.
        firstTypeLabel = (TextView) rootView.findViewById(R.id.berserker_talents_count_tv);
        secondTypeLabel = (TextView) rootView.findViewById(R.id.guardian_talents_count_tv);

        // bindViews runs before the load branch, so the base class has its views and the "Warrior"
        // class name whether or not the character is already loaded.
        bindViews(rootView, "Warrior");

        // Player data is not loaded yet: load it first, the callback sets up the talent views
        if (GameState.character == null) {
            new TalentLoader(Skills.getStorage(getFragmentHostActivity()), Skills.getSettings(getFragmentHostActivity())).load(new CallbackHandler(this, 19));
        } else {
            setupTalentViews();
        }

        // rootView is returned at once in both branches; on the loader path the talent slots stay
        // unset until the callback runs.
        return rootView;
    }

    /**
     * Public so the loader callback can reach it. It needs rootView from onCreateView and a
     * non-null GameState.character. Each slot follows the same pattern: row 1 needs no points and
     * is never locked, and row n needs 5 × (n − 1) points and is locked unless perk row n is
     * unlocked. For example, row 3 needs 10 points and checks isPerkRowUnlocked(3).
     */
    public final void setupTalentViews() {
        updateTypeLabels();
        // One TalentView variable is reused for every slot, so each block must look up its own
        // view before configuring it.
        TalentView talentView;
        View rootView = this.rootView;

        // BERSERKER TALENTS //
        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_1_a);
        talentView.setTalent(MovePresets.createBerserkerTalent1());
        talentView.setOnClickListener(this);

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_1_b);
        talentView.setTalent(MovePresets.createBonebreakerTalent());
        talentView.setOnClickListener(this);

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_1_c);
        talentView.setTalent(MovePresets.createWarDrumsTalent());
        talentView.setOnClickListener(this);

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_2_a);
        talentView.setTalent(MovePresets.createDismemberTalent());
        // Row 2 gets the first threshold, 5 points.
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        // Lock state is read from the player's unlocked perk rows, so this method needs
        // GameState.character to be non-null; onCreateView only calls it directly when it is.
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_2_b);
        talentView.setTalent(MovePresets.createBerserkerTalent5());
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_3_a);
        // Unlike the preset talents, this one is built inline and then given dual wield and a
        // maximum of one stack.
        Talent talent = b_2.j(R.drawable.talent_berserker_dual_wield, "WARRIOR_BERSERKER_TALENT_6",
                "Warrior", "Berserker", "Dual Wield");
        talent.setCanDualWield(true);
        talent.setMaxStacks(1);
        talentView.setTalent(talent);
        // A new createBerserkerTalent1() instance is passed as the prerequisite, which is the
        // talent shown in slot row_1_a.
        talentView.setRequiredTalent(MovePresets.createBerserkerTalent1());
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_3_b);
        talent = b_2.j(R.drawable.talent_advance, "WARRIOR_BERSERKER_TALENT_7",
                "Warrior", "Berserker", "Advance");
        // The Advance move is typed as an Overturner, gets one extra cooldown tick, and is
        // attached to the talent with a chance of 20 on weapon attacks.
        Overturner advanceOverturner = new BenignMove(R.drawable.talent_advance, "Advance", 2);
        advanceOverturner.setExtraCooldownTick(1);
        talent.addOverturnerChanceForWeaponAttack(20, advanceOverturner);
        talentView.setTalent(talent);

        // Unlike its neighbour row_3_a, this slot sets no required talent, only the 10-point
        // threshold and the row 3 lock.
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_3_c);
        talentView.setTalent(MovePresets.createBerserkerTalent8());
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_3_d);
        talentView.setTalent(MovePresets.createBerserkerTalent9());
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_4_a);
        talent = b_2.j(R.drawable.rations, "WARRIOR_BERSERKER_TALENT_10",
                "Warrior", "Berserker", "Rations");
        // The Rations overturner from Skills is attached as a combat-start effect with the
        // arguments 2 and 1.
        talent.setCombatStartOverturner(Skills.createRationsOverturner(), 2, 1);
        talentView.setTalent(talent);
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_4_b);
        talentView.setTalent(MovePresets.createUnstoppableTalent());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        // The three row 5 slots hold the same three talents. Each slot passes a different one to
        // setTalent and adds the other two with addEntry, so each talent is the main talent of
        // exactly one slot.
        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_5_a);
        talentView.setTalent(MovePresets.createBlazingSwordTalent());
        talentView.addEntry(MovePresets.createBerserkerTalent13());
        talentView.addEntry(MovePresets.createBladeDancerTalent());
        talentView.setPointsNeeded(20);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(5));

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_5_b);
        talentView.addEntry(MovePresets.createBlazingSwordTalent());
        talentView.setTalent(MovePresets.createBerserkerTalent13());
        talentView.addEntry(MovePresets.createBladeDancerTalent());
        // Blade and prerequisite line up by column: this slot requires Berserker talent 8 from
        // row_3_c, the next requires talent 9 from row_3_d, and row_5_a has no prerequisite.
        talentView.setRequiredTalent(MovePresets.createBerserkerTalent8());
        talentView.setPointsNeeded(20);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(5));

        talentView = (TalentView) rootView.findViewById(R.id.warrior_berserker_talent_row_5_c);
        talentView.addEntry(MovePresets.createBlazingSwordTalent());
        talentView.addEntry(MovePresets.createBerserkerTalent13());
        talentView.setTalent(MovePresets.createBladeDancerTalent());
        talentView.setRequiredTalent(MovePresets.createBerserkerTalent9());
        talentView.setPointsNeeded(20);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(5));

        // GUARDIAN TALENTS //
        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_1_a);
        // The Guardian tree follows the same thresholds and row locks, but its talents come mostly
        // from ArenaPresets instead of MovePresets.
        talent = b_2.j(R.drawable.guardian_talent_sword, "WARRIOR_GUARDIAN_TALENT_1",
                "Warrior", "Guardian", "Sword Mastery");
        talent.setWeaponCritChance(2);
        talentView.setTalent(talent);
        talentView.setOnClickListener(this);

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_1_b);
        // This talent uses the four-argument Talent constructor and then sets its display name
        // separately, where the others get their name through the helper call.
        talent = new Talent(R.drawable.guardian_talent_shield_with_axe, "WARRIOR_GUARDIAN_TALENT_2",
                "Warrior", "Guardian");
        talent.setDisplayName("Demoralize");
        talent.setChanceToEnemyLoseBuffWhenBlock(5);
        talentView.setTalent(talent);
        talentView.setOnClickListener(this);

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_1_c);
        talentView.setTalent(ArenaPresets.createTrainedTalent());
        talentView.setOnClickListener(this);

        // Guardian row 2 has three slots, row_2_0, row_2_a and row_2_b, all with the 5-point
        // threshold.
        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_2_0);
        talentView.setTalent(ArenaPresets.createCrushingBlowMasteryTalent());
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_2_a);
        talentView.setTalent(ArenaPresets.createIndestructibleTalent());
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_2_b);
        talent = b_2.j(R.drawable.guardian_talent_thick_armor, "WARRIOR_GUARDIAN_TALENT_5",
                "Warrior", "Guardian", "Guard");
        // Guard stacks up to five times, unlike the single-stack Dual Wield and Muscular talents.
        talent.setMaxStacks(5);
        talent.setReactiveDamageWhileShieldIsInCooldown(3);
        talentView.setTalent(talent);
        talentView.setPointsNeeded(5);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(2));

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_3_a);
        talentView.setTalent(ArenaPresets.createAvengerTalent());
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_3_b);
        talentView.setTalent(ArenaPresets.createCleaveMasteryTalent());
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_3_c);
        talent = b_2.j(R.drawable.guardian_talent_body, "WARRIOR_GUARDIAN_TALENT_8",
                "Warrior", "Guardian", "Muscular");
        talent.setMaxStacks(1);
        talent.setHealingRegenPercent(1);
        talentView.setTalent(talent);
        // Muscular requires Trained, the talent shown in guardian row_1_c.
        talentView.setRequiredTalent(ArenaPresets.createTrainedTalent());
        talentView.setPointsNeeded(10);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(3));

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_4_a);
        talentView.setTalent(ArenaPresets.createDevastatingBlowTalent());
        // Devastating Blow requires Crushing Blow Mastery from slot row_2_0.
        talentView.setRequiredTalent(ArenaPresets.createCrushingBlowMasteryTalent());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        talentView = (TalentView) rootView.findViewById(R.id.guaridan_talent_row_4_b);
        talentView.setTalent(ArenaPresets.createWarriorGuardianTalent10());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_4_c);
        talentView.setTalent(ArenaPresets.createWarriorGuardianTalent11());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_4_d);
        talentView.setTalent(ArenaPresets.createWarriorGuardianTalent12());
        talentView.setPointsNeeded(15);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(4));

        // Guardian row 5 pairs two talents the same way as Berserker row 5: each is the main
        // talent of one slot and an added entry of the other.
        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_5_a);
        talentView.setTalent(ArenaPresets.createWarriorGuardianTalent13());
        talentView.addEntry(ArenaPresets.createLastRefugeTalent());
        talentView.setPointsNeeded(20);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(5));

        talentView = (TalentView) rootView.findViewById(R.id.guardian_talent_row_5_b);
        talentView.addEntry(ArenaPresets.createWarriorGuardianTalent13());
        talentView.setTalent(ArenaPresets.createLastRefugeTalent());
        talentView.setPointsNeeded(20);
        talentView.setOnClickListener(this);
        talentView.setLocked(!GameState.character.isPerkRowUnlocked(5));

        // Called last so the base class sees every slot's talent, threshold, prerequisite and lock
        // when it refreshes their states.
        refreshTalentStates(rootView);
    }
}
