/*
 * Builds the crafting talent screen: it inflates the layout, wires two tree buttons tagged
 * "Innovation" and "Tradition" and their count labels, then fills the talent slots of a top tree
 * and a bottom tree. onCreateView binds the slots at once when GameState.character is set, or else
 * starts a TalentLoader whose callback must lead to bindTalentViews later. Both methods share the
 * inherited rootView, buttons and labels, so rootView has to be inflated before any lookup. In
 * each tree, row n (2 to 5) needs 5 × (n − 1) points and locks on isPerkRowUnlocked(n).
 * bindTalentViews ends with refreshTalentStates once every slot is configured.
 */
package app.talent.crafting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.arena.presets.ArenaPresets;
import app.support.GameUtils;
import app.talent2.TalentScreenFragment;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;

import adventure.CallbackHandler;

import loader.TalentLoader;

import util.Skills;

import app.ui.GameState;

/**
 * The fragment is the single click listener for both tree buttons and every talent slot, so all
 * taps reach the same handler.
 */
public class CraftingTalentsFragment extends TalentScreenFragment implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the caller adds the returned view to the container; the
        // view is also kept in rootView for bindTalentViews and the later loader callback.
        rootView = inflater.inflate(R.layout.fragment_talents_crafting, container, false);

        firstTypeButton = rootView.findViewById(R.id.dev_reset_weapon_top_talents_btn);
        // The tag strings equal the tree names passed to the talents below, so a handler reading
        // the tag gets the tree the button belongs to.
        firstTypeButton.setTag("Innovation");
        firstTypeButton.setOnClickListener(this);

        secondTypeButton = rootView.findViewById(R.id.dev_reset_weapon_bottom_talents_btn);
        secondTypeButton.setTag("Tradition");
        secondTypeButton.setOnClickListener(this);

        // These labels are filled by updateTypeLabels, the first step of bindTalentViews, not
        // here.
        firstTypeLabel = rootView.findViewById(R.id.weapon_top_talents_count_tv);
        secondTypeLabel = rootView.findViewById(R.id.weapon_bottom_talent_count_tv);

        bindViews(rootView, "Weapon");

        // The player has to be loaded before the talent views can be bound
        if (GameState.character == null) {
            // The loader calls back through CallbackHandler with code 22; binding must wait for
            // that callback, because bindTalentViews reads GameState.character without a null check.
            new TalentLoader(Skills.loaderPrimarySource(getFragmentHostActivity()), Skills.loaderSecondarySource(getFragmentHostActivity())).load(new CallbackHandler(this, 22));
        } else {
            // The character is already loaded, so the slots are bound before the view is returned.
            bindTalentViews();
        }
        // In the loader branch the returned view still has empty, unlocked slots until the
        // callback runs bindTalentViews.
        return rootView;
    }

    /**
     * Requires GameState.character to be non-null. Row 1 views in both trees get no lock or points
     * requirement; rows 2 to 5 need 5, 10, 15 and 20 points and lock on isPerkRowUnlocked for
     * their row number.
     */
    public final void bindTalentViews() {
        // Labels are refreshed before any slot is touched, from the same character state the locks
        // read.
        updateTypeLabels();
        View root = this.rootView;
        TalentView topRow1B = root.findViewById(R.id.weapon_top_talent_row_1_b);

        // Row 1 of the top tree calls neither setPointsNeeded nor setLocked, so these slots stay
        // open regardless of isPerkRowUnlocked.
        Talent artificeTalent = b_2.j(R.drawable.artifice, "CRAFTING_TOP_TALENT_1", "Crafting", "Innovation", "Artifice");
        // Artifice gets chronos cost 1 and an armor-crafting arcane chance of 1; Arcanist in the
        // bottom tree uses the same setter with 5.
        artificeTalent.setChronosCost(1);
        artificeTalent.setChanceToGrantRandomArcaneAfterCraftingArmor(1);
        topRow1B.setTalent(artificeTalent);
        topRow1B.setOnClickListener(this);

        TalentView topRow1C = root.findViewById(R.id.weapon_top_talent_row_1_c);
        topRow1C.setTalent(ArenaPresets.createForgeryTalent());
        topRow1C.setOnClickListener(this);

        TalentView topRow2A = root.findViewById(R.id.weapon_top_talent_row_2_a);
        // Row 2 needs 5 points: 5 × (2 − 1).
        topRow2A.setPointsNeeded(5);
        topRow2A.setTalent(ArenaPresets.createEfficiencyTalent());
        topRow2A.setOnClickListener(this);
        // The lock is the negation of isPerkRowUnlocked: if row 2 is not unlocked, setLocked(true)
        // is applied.
        topRow2A.setLocked(!GameState.character.isPerkRowUnlocked(2));

        TalentView topRow2B = root.findViewById(R.id.weapon_top_talent_row_2_b);
        topRow2B.setPointsNeeded(5);
        // Unlike the b_2.j call above, which takes the display name as an argument, createTalent
        // gets a trailing 1 and the name is set separately afterwards.
        Talent infinitePrecisionTalent = GameUtils.createTalent(R.drawable.infinite_precision, "CRAFTING_TOP_TALENT_4", "Crafting", "Innovation", 1);
        infinitePrecisionTalent.setDisplayName("Infinite Precision");
        infinitePrecisionTalent.setWeaponSmithModifier(1);
        topRow2B.setTalent(infinitePrecisionTalent);
        topRow2B.setOnClickListener(this);
        topRow2B.setLocked(!GameState.character.isPerkRowUnlocked(2));

        //******************************************************************************************
        //
        // PERK 3 ROW
        //
        //******************************************************************************************
        TalentView topRow3A = root.findViewById(R.id.weapon_top_talent_row_3_a);
        // Row 3 needs 10 points: 5 × (3 − 1).
        topRow3A.setPointsNeeded(10);
        Talent inventiveTalent = GameUtils.createTalent(R.drawable.ic_inventive, "CRAFTING_TOP_TALENT_6", "Crafting", "Innovation", 1);
        inventiveTalent.setDisplayName("Inventive");
        // Inventive uses the weapon-crafting arcane setter with 4, unlike Artifice and Arcanist,
        // which use the armor-crafting one.
        inventiveTalent.setChanceToGrantOneRandomArcaneAfterCraftingWeapon(4);
        topRow3A.setTalent(inventiveTalent);
        topRow3A.setOnClickListener(this);
        topRow3A.setLocked(!GameState.character.isPerkRowUnlocked(3));

        //******************************************************************************************
        //
        // PERK 4 Row
        //
        //******************************************************************************************
        TalentView topRow4A = root.findViewById(R.id.weapon_top_talent_row_4_a);
        topRow4A.setPointsNeeded(15);
        topRow4A.setTalent(ArenaPresets.createReshapingTalent());
        // Slots 4A and 4B each add the other's talent as an extra entry, so the two views list the
        // same pair with opposite main talents.
        topRow4A.addEntry(ArenaPresets.createScalingTalent());
        // Both 4A and 4B require Efficiency, the talent placed in slot 2A of this tree.
        topRow4A.setRequiredTalent(ArenaPresets.createEfficiencyTalent());
        topRow4A.setOnClickListener(this);
        topRow4A.setLocked(!GameState.character.isPerkRowUnlocked(4));

        TalentView topRow4B = root.findViewById(R.id.weapon_top_talent_row_4_b);
        topRow4B.setPointsNeeded(15);
        topRow4B.setTalent(ArenaPresets.createScalingTalent());
        topRow4B.addEntry(ArenaPresets.createReshapingTalent());
        topRow4B.setRequiredTalent(ArenaPresets.createEfficiencyTalent());
        topRow4B.setOnClickListener(this);
        topRow4B.setLocked(!GameState.character.isPerkRowUnlocked(4));

        TalentView topRow4C = root.findViewById(R.id.weapon_top_talent_row_4_c);
        topRow4C.setPointsNeeded(15);
        // Mass Production in 4C has no extra entry and no required talent, so only the points and
        // row lock gate it.
        topRow4C.setTalent(ArenaPresets.createMassProductionTalent());
        topRow4C.setOnClickListener(this);
        topRow4C.setLocked(!GameState.character.isPerkRowUnlocked(4));

        //******************************************************************************************
        //
        // PERK 5 Row
        //
        //******************************************************************************************
        TalentView topRow5A = root.findViewById(R.id.weapon_top_talent_row_5_a);
        // Row 5 needs 20 points: 5 × (5 − 1).
        topRow5A.setPointsNeeded(20);
        topRow5A.setTalent(ArenaPresets.createEngineeringTalent());
        // 5A and 5B cross-list Engineering and Patterns the same way row 4 pairs Reshaping and
        // Scaling, but without a required talent.
        topRow5A.addEntry(ArenaPresets.createPatternsTalent());
        topRow5A.setOnClickListener(this);
        topRow5A.setLocked(!GameState.character.isPerkRowUnlocked(5));

        TalentView topRow5B = root.findViewById(R.id.weapon_top_talent_row_5_b);
        topRow5B.setPointsNeeded(20);
        topRow5B.setTalent(ArenaPresets.createPatternsTalent());
        topRow5B.addEntry(ArenaPresets.createEngineeringTalent());
        topRow5B.setOnClickListener(this);
        topRow5B.setLocked(!GameState.character.isPerkRowUnlocked(5));

        // The bottom tree lives in the same inflated view; bottomRoot is only another reference to
        // rootView.
        View bottomRoot = this.rootView;

        TalentView bottomRow1A = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_1_a);
        // Like the top tree, bottom row 1 calls neither setPointsNeeded nor setLocked.
        Talent moderationTalent = GameUtils.createTalent(R.drawable.moderation, "CRAFTING_BOTTOM_TALENT_1", "Crafting", "Tradition", 1);
        moderationTalent.setDisplayName("Moderation");
        // Moderation is the only talent here that sets a processing-price decrease, with value 1.
        moderationTalent.setDecreaseProcessingPricePercent(1);
        bottomRow1A.setTalent(moderationTalent);
        bottomRow1A.setOnClickListener(this);

        TalentView bottomRow1B = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_1_b);
        bottomRow1B.setTalent(Skills.createTraditionRow1BTalent());
        bottomRow1B.setOnClickListener(this);

        TalentView bottomRow1C = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_1_c);
        bottomRow1C.setTalent(Skills.createTraditionRow1CTalent());
        bottomRow1C.setOnClickListener(this);

//******************************************************************************************
//
// PERK LEVEL 2 CONTENT
//
//******************************************************************************************

        TalentView bottomRow2A = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_2_a);
        bottomRow2A.setTalent(Skills.createTraditionRow2ATalent());
        // In the bottom tree setTalent comes before setPointsNeeded, while the top tree does the
        // reverse.
        bottomRow2A.setPointsNeeded(5);
        bottomRow2A.setOnClickListener(this);
        bottomRow2A.setLocked(!GameState.character.isPerkRowUnlocked(2));

        TalentView bottomRow2B = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_2_b);
        bottomRow2B.setTalent(Skills.createTraditionRow2BTalent());
        bottomRow2B.setPointsNeeded(5);
        bottomRow2B.setOnClickListener(this);
        bottomRow2B.setLocked(!GameState.character.isPerkRowUnlocked(2));

//******************************************************************************************
//
// PERK LEVEL 3 CONTENT
//
//******************************************************************************************

        TalentView bottomRow3A = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_3_a);
        bottomRow3A.setTalent(Skills.createTraditionRow3ATalent());
        bottomRow3A.setPointsNeeded(10);
        bottomRow3A.setOnClickListener(this);
        bottomRow3A.setLocked(!GameState.character.isPerkRowUnlocked(3));

        TalentView bottomRow3B = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_3_b);
        // Arcanist is built with the Talent constructor directly, so its display name and chronos
        // cost are both set afterwards.
        Talent arcanistTalent = new Talent(R.drawable.green_hammer, "CRAFTING_BOTTOM_TALENT_7", "Crafting", "Tradition");
        arcanistTalent.setChronosCost(1);
        arcanistTalent.setChanceToGrantRandomArcaneAfterCraftingArmor(5);
        arcanistTalent.setDisplayName("Arcanist");
        bottomRow3B.setTalent(arcanistTalent);
        bottomRow3B.setPointsNeeded(10);
        bottomRow3B.setOnClickListener(this);
        bottomRow3B.setLocked(!GameState.character.isPerkRowUnlocked(3));

        TalentView bottomRow3C = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_3_c);
        bottomRow3C.setTalent(Skills.createTraditionRow3CTalent());
        // Slot 3C requires the same factory talent that fills slot 1C, linking row 3 back to row 1
        // in this tree.
        bottomRow3C.setRequiredTalent(Skills.createTraditionRow1CTalent());
        bottomRow3C.setPointsNeeded(10);
        bottomRow3C.setOnClickListener(this);
        bottomRow3C.setLocked(!GameState.character.isPerkRowUnlocked(3));

//******************************************************************************************
//
// PERK LEVEL 4 CONTENT
//
//******************************************************************************************

        TalentView bottomRow4B = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_4_b);
        // Row 4 of the bottom tree fills only slots B and C, each needing 15 points.
        Talent engravingTalent = b_2.j(R.drawable.engraving, "CRAFTING_BOTTOM_TALENT_10", "Crafting", "Tradition", "Engraving");
        engravingTalent.setWeaponSmithModifier(1);
        engravingTalent.setChronosCost(1);
        bottomRow4B.setTalent(engravingTalent);
        bottomRow4B.setPointsNeeded(15);
        bottomRow4B.setOnClickListener(this);
        bottomRow4B.setLocked(!GameState.character.isPerkRowUnlocked(4));

        TalentView bottomRow4C = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_4_c);
        Talent lastingAttemptTalent = GameUtils.createTalent(R.drawable.lasting_attempt, "CRAFTING_BOTTOM_TALENT_11", "Crafting", "Tradition", 1);
        // Lasting Attempt sets the equipment smith modifier, whereas Engraving and Infinite
        // Precision set the weapon smith modifier.
        lastingAttemptTalent.setEquipmentSmithModifier(1);
        lastingAttemptTalent.setDisplayName("Lasting Attempt");
        bottomRow4C.setTalent(lastingAttemptTalent);
        bottomRow4C.setPointsNeeded(15);
        bottomRow4C.setOnClickListener(this);
        bottomRow4C.setLocked(!GameState.character.isPerkRowUnlocked(4));

//******************************************************************************************
//
// PERK LEVEL 5 CONTENT
//
//******************************************************************************************

        TalentView bottomRow5A = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_5_a);
        bottomRow5A.setTalent(Skills.createTraditionRow5ATalent());
        // As in the top tree, the two row-5 slots each add the other's talent as an extra entry.
        bottomRow5A.addEntry(Skills.createTraditionRow5BTalent());
        bottomRow5A.setPointsNeeded(20);
        bottomRow5A.setOnClickListener(this);
        bottomRow5A.setLocked(!GameState.character.isPerkRowUnlocked(5));

        TalentView bottomRow5B = bottomRoot.findViewById(R.id.weapon_bottom_talent_row_5_b);
        bottomRow5B.setTalent(Skills.createTraditionRow5BTalent());
        bottomRow5B.addEntry(Skills.createTraditionRow5ATalent());
        bottomRow5B.setPointsNeeded(20);
        bottomRow5B.setOnClickListener(this);
        bottomRow5B.setLocked(!GameState.character.isPerkRowUnlocked(5));

        // This runs last so it sees every slot's talent, points, requirement and lock; calling it
        // earlier would miss the slots set after it.
        refreshTalentStates(this.rootView);
    }
}
