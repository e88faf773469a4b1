/*
 * Builds the skills screen around a drag-and-drop castbar. onCreateView wires the drag layer, drag
 * controller and castbar, then calls loadSkillsUi directly when GameState.character exists, or
 * else starts TalentLoader. loadSkillsUi resets cooldowns, fills the skill list and castbar, and
 * makes one filter button per school found in the bank. Castbar edits arrive through onDragEnded,
 * applyMove and onSkillChosen, which write the change to the shared character and, on accepted
 * paths, call submitAdventureResult. canAddMove enforces each move's castbar limit and rolls the
 * castbar back from castbarState when a move goes over it.
 */
package adventure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.SchoolType;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.Castbar;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SkillSlotView;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SwitchButton;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.util.dragndrop.DragLayer;

import app.arena.selection.SkillAdapter;
import app.arena.util.SoundEffects;
import app.items.ItemCatalog2;
import app.ui.drag.DragController;
import app.ui.drag.DragListener;
import app.ui.drag.DragSource;
import app.ui.drag.Draggable;
import app.dialog.MoveActionListener;
import app.dialog.MoveListener;
import app.dialog.SkillCallback;
import app.dialog.SkillDialog;
import combat.DamageCalculator;

import loader.TalentLoader;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import util.Skills;

import app.ui.GameState;

/**
 * Holds the skill bank list, the castbar and the school filter buttons; castbar edits are written
 * back to GameState.character as the player makes them.
 */
@SuppressWarnings("unchecked")
public class SkillsFragment extends BaseArenaFragment
        implements DragListener, View.OnClickListener, MoveListener, MoveActionListener, SkillCallback {
    public RecyclerView skillsList;
    public SkillAdapter skillsAdapter;
    public Castbar castbar;
    public DragController dragController;
    public DragLayer dragLayer;
    /**
     * The school button chosen last; onSkillChosen clicks it again, so loadSkillsUi must have set
     * it first.
     */
    public SwitchButton selectedSwitchButton;
    public ImageView topArtwork;
    public ViewGroup categoriesContainer;
    /**
     * Snapshot of the castbar slots, taken after each accepted change; canAddMove redraws the
     * castbar from it to undo a move that goes over its limit.
     */
    public ArrayList castbarState = new ArrayList();

    /**
     * Reads GameState.character with no null check. When the character has a skill that summons a
     * pet but no guardian, it takes the first stabled guardian; with an empty stable the guardian
     * stays null.
     */
    public static void assignPetGuardian() {
        if (GameState.character.hasSkillWithSummonPet() && GameState.character.getPetGuardian() == null) {
            if (GameState.character.getStabledGuardians().size() > 0) {
                GameState.character.setPetGuardian(GameState.character.getStabledGuardians().get(0));
            }
        }
    }

    @Override
    public final void onDragEnded(Draggable dragged) {
        CombatMove move = null;
        boolean canAdd = false;
        if (dragged != null) {
            CombatMove move1 = ((SkillSlotView) dragged).getMove();
            if (move1 != null) {
                // Here additional is 0 because the dropped copy is already in a slot, e.g. limit 2
                // with three copies after the drop gives 3 > 2, so the castbar is restored from
                // the old snapshot.
                canAdd = this.canAddMove(0, move1);
            }
            move = move1;
        }
        final CombatMove combatMove = move;
        // This runs after canAddMove, so an over-limit drop has already been undone and the
        // restored castbar is what reaches the character.
        castbarState = castbar.getCastbarState();
        GameState.character.setSkills(castbarState);
        SkillsFragment.assignPetGuardian();
        // canAdd is true only when a move was dragged, so combatMove is non-null in the alert
        // branch.
        if (!canAdd) {
            submitAdventureResult();
            if (combatMove != null) {
                SoundEffects.playMoveSound(getFragmentHostActivity(), combatMove, false);
            }
            clearAnimationsIfNeeded();
        } else {
            Skills.showAlert(getFragmentHostActivity(), "Oops", "You can only have " + combatMove.getMaxCountOnCastbar() + "x " + combatMove.getDisplayName() + " on your castbar.");
        }
    }

    @Override
    public final void onDragCancelled() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
        View layout = layoutInflater.inflate(R.layout.fragment_skills, container, false);
        this.topArtwork = (ImageView) layout.findViewById(R.id.switch_buttons_top_artwork);
        this.categoriesContainer = (ViewGroup) layout.findViewById(R.id.adventure_categories_cont);
        skillsList = layout.findViewById(R.id.skills_rv);
        skillsList.setLayoutManager(new LinearLayoutManager(getHostContext()));
        castbar = layout.findViewById(R.id.castbar);
        dragLayer = layout.findViewById(R.id.drag_layer);
        dragController = new DragController(getFragmentHostActivity());
        // Drag ends come back to this fragment through onDragEnded.
        dragController.listener = this;
        dragLayer.setDragController(dragController);
        castbar.dragLayer = dragLayer; castbar.dragListener = dragController;
        castbar.setSkillClickedListener(this);
        // With no character in memory, TalentLoader fetches it using the stored user and character
        // ids, and the result goes to a CallbackHandler with 20; otherwise the UI is built at
        // once.
        if (GameState.character == null) {
            new TalentLoader(Skills.getUserId(getFragmentHostActivity()), Skills.getCharacterId(getFragmentHostActivity())).load(new CallbackHandler(this, 20));
        } else {
            loadSkillsUi();
        }
        return layout;
    }

    /**
     * Needs GameState.character to be set. Each bank move, each equipped move, and the weapon and
     * off-hand moves get their cooldown set to getMaxCooldown before the list and castbar are
     * built.
     */
    public final void loadSkillsUi() {
        topArtwork.setImageResource(DamageCalculator.forClass(GameState.character.getClazzFirst()).artwork);
        for (CombatMove fill : GameState.character.getBank()) {
            fill.setCooldown(fill.getMaxCooldown(), "reset bank in skill fragment 1");
        }
        for (CombatMove combatMove : GameState.character.getNonNullSkills()) {
            combatMove.setCooldown(combatMove.getMaxCooldown(), "reset equipped skills in skill fragment 2");
        }
        if (GameState.character.getEquipment().get("Weapon") != null) {
            WeaponItem weaponItem = (WeaponItem) GameState.character.getEquipment().get("Weapon");
            weaponItem.getAttack().setCooldown(weaponItem.getAttack().getMaxCooldown(), "reset weapon skill in skill fragment");
        }
        if (GameState.character.getEquipment().get("Off Hand") != null) {
            // An off-hand WeaponItem has its attack reset; any other off-hand item is cast to
            // OffHandItem and has its preparation reset.
            if (GameState.character.getEquipment().get("Off Hand") instanceof WeaponItem) {
                WeaponItem w = (WeaponItem) GameState.character.getEquipment().get("Off Hand");
                w.getAttack().setCooldown(w.getAttack().getMaxCooldown(), "reset weapon for offhand skill in skill fragment");
            } else {
                OffHandItem w = (OffHandItem) GameState.character.getEquipment().get("Off Hand");
                w.getPreparation().setCooldown(w.getPreparation().getMaxCooldown(), "reset for offhand skill in skill fragment");
            }
        }
        skillsAdapter = new SkillAdapter(getFragmentHostActivity(), GameState.character, dragLayer, dragController, skillsList, this);
        skillsList.setAdapter(skillsAdapter);
        // The castbar is drawn from the saved skills, and the snapshot taken next is the baseline
        // for canAddMove rollbacks.
        castbar.refreshSlots(null, GameState.character.getEquipment(), GameState.character.getSkills());
        castbarState = castbar.getCastbarState();
        // LinkedHashSet keeps schools in first-seen order and drops repeats, so bank schools A, B,
        // A give two buttons, A then B; moves with no school add no button.
        AbstractCollection<SchoolType> schoolTypes = new LinkedHashSet<>();
        for (CombatMove move : GameState.character.getBank()) {
            if (move.getSchoolType() == null) {
                continue;
            }
            schoolTypes.add(move.getSchoolType());
        }
        Iterator it = schoolTypes.iterator();
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        categoriesContainer.removeAllViews();
        while (it.hasNext()) {
            SchoolType next = (SchoolType) it.next();
            GameState.character.getSkillsCountForSchoolType(next);
            // Width 0 with weight 1 makes all school buttons share the row equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            Context context = getHostContext();
            SwitchButton switchButton = new SwitchButton(context);
            switchButton.base = next;
            switchButton.bindViews();
            switchButton.bind(next);
            switchButton.setLayoutParams(params);
            switchButton.setOnClickListener(this);
            categoriesContainer.addView(switchButton);
        }
        // Selecting the first button also applies its filter to the adapter, so at least one
        // school button must exist.
        selectSchoolButton((SwitchButton) categoriesContainer.getChildAt(0));
    }

    @Override
    public final void applyMove(int slotIndex, CombatMove move) {
        // Any index other than -1 unequips that slot; -1 means a bank move to equip.
        if (slotIndex != -1) {
            GameState.character.getSkills().set(slotIndex, null);
            castbar.refreshSlots(null, GameState.character.getEquipment(), GameState.character.getSkills());
            castbarState = castbar.getCastbarState();
            submitAdventureResult();
        } else if (canAddMove(1, move)) {
            Skills.showAlert(getFragmentHostActivity(), "Oops", "You can only have " + move.getMaxCountOnCastbar() + "x " + move.getName() + " on your castbar.");
        } else {
            // A false result is reported as a full cast bar, and then nothing is redrawn or
            // submitted; assignPetGuardian has still run by then.
            boolean success = GameState.character.equipSkill(move);
            SkillsFragment.assignPetGuardian();
            if (!success) {
                Skills.showToast(getFragmentHostActivity(), "Your cast bar is full. Unequip a skill first.");
                return;
            }
            castbar.refreshSlots(null, GameState.character.getEquipment(), GameState.character.getSkills());
            castbarState = castbar.getCastbarState();
            SoundEffects.playMoveSound(getFragmentHostActivity(), move, false);
            submitAdventureResult();
            clearAnimationsIfNeeded();
        }
    }

    /**
     * A null move, as from an empty slot, does nothing; otherwise the dialog gets this fragment as
     * both callbacks and the tapped slot index.
     */
    @Override
    public final void onMoveTapped(View view, CombatMove move, int index) {

        if (move != null) {
            clearAnimationsIfNeeded();
            SkillDialog dialog = new SkillDialog(getFragmentHostActivity(), move, GameState.character, this);
            dialog.upgradeListener = this;
            dialog.slotIndex = index;
            dialog.show();
        }
    }

    @Override
    public final void onMoveSelected(CombatMove selectedMove) {
    }

    @Override
    public final void onDropResult(int result, DragSource source) {
    }

    /**
     * Returns true when the move would go over its castbar limit, not when it fits. It counts slot
     * views holding an equal move, adds additional and compares the sum with getMaxCountOnCastbar.
     * When it returns true it also redraws the castbar from castbarState, undoing any change not
     * yet saved.
     */
    public final boolean canAddMove(int additional, CombatMove move) {
        int currentCount = 0;
        for (int i = 0; i < castbar.movesContainer.getChildCount(); i++) {
            CombatMove moveInSlot = ((SkillSlotView) castbar.movesContainer.getChildAt(i)).getMove();
            if (moveInSlot != null && moveInSlot.equals(move)) {
                currentCount++;
            }
        }
        if ((currentCount + additional) > move.getMaxCountOnCastbar()) {
            castbar.refreshSlots(null, GameState.character.getEquipment(), castbarState);
            return true;
        }
        return false;
    }

    /**
     * Only shows the updated move, with null passed as the callback; updatedIndex is not used.
     */
    @Override
    public final void onMoveChanged(int updatedIndex, CombatMove updatedMove) {
        SkillDialog dialog = new SkillDialog(getFragmentHostActivity(), updatedMove, GameState.character, null);
        dialog.show();
    }

    /**
     * Uses up one spell scroll and relearns the chosen move, then redraws the castbar and list.
     * Clicking the remembered school button again reapplies that school's filter, and stats are
     * refreshed before the result is submitted.
     */
    @Override
    public final void onSkillChosen(CombatMove move) {
        GameState.character.removeFromInventory(ItemCatalog2.spellScroll());
        GameState.character.reLearnUpgradedSkill(move);
        castbar.refreshSlots(null, GameState.character.getEquipment(), GameState.character.getSkills());
        skillsAdapter.refresh();
        selectedSwitchButton.performClick();
        getMainActivity().refreshStats();
        submitAdventureResult();
    }


    /**
     * Acts only at levels 2, 3 and 4. At those levels it clears the animation on each row the
     * RecyclerView currently has attached, then updates the tutorial highlights.
     */
    public final void clearAnimationsIfNeeded() {
        if (GameState.character.getLevel() == 2 || GameState.character.getLevel() == 3 || GameState.character.getLevel() == 4) {
            for (int i = 0; i < skillsList.getChildCount(); i++) {
                skillsList.getChildAt(i).clearAnimation();
            }
            getMainActivity().updateTutorialHighlights();
        }
    }

    @Override
    public final void onClick(View view) {
        // Only school filter buttons are handled here; other views are ignored.
        if (view instanceof SwitchButton) {
            selectSchoolButton((SwitchButton) view);
        }
    }

    /**
     * Filters and refreshes the list for the button's school, then turns every button off before
     * turning the chosen one on, so only it stays active.
     */
    public final void selectSchoolButton(SwitchButton button) {
        selectedSwitchButton = button;
        SchoolType schoolType = (SchoolType) button.getBase();
        skillsAdapter.filterBySchool(schoolType);
        skillsAdapter.refresh();
        for (int i = 0; i < categoriesContainer.getChildCount(); i++) {
            ((SwitchButton) categoriesContainer.getChildAt(i)).setActive_(false);
        }
        selectedSwitchButton.setActive_(true);
    }
}
