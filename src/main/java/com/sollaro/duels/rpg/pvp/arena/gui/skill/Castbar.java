/*
 * Shows a row of skill slots: a weapon slot, an off-hand slot and a container of move slots filled
 * from a move list. refreshSlots is the main entry point. It clears running animations, fills the
 * two equipment slots from the equipment map, then reuses or creates move slots by position and
 * sets their listeners and accessibility text. Taps go to the MoveActionListener with the slot's
 * move and index unless showHider has turned interaction off. Long presses either start a drag
 * through the DragController when a DragLayer is set, or report the move as selected.
 * startHighlight plays a shared animation on one slot holding a given move, and getCastbarState
 * reads the moves back in slot order.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.skill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.util.dragndrop.DragLayer;

import app.ui.skill.SkillClickListener;

import app.ui.drag.DragController;
import app.ui.drag.DragSource;

import app.arena.spawn.EnemyFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.dialog.MoveActionListener;

/**
 * Castbar that contains the player generated move array and optionally equipment skills(weapon + shield)
 */
public class Castbar extends LinearLayout implements View.OnLongClickListener, View.OnClickListener {
	/**
	 * Receives taps through onMoveTapped and, when no drag layer is set, long-press selections
	 * through onMoveSelected.
	 */
	public MoveActionListener skillClickedListener;

	public DragController dragListener;

	/**
	 * Chooses between the combat and the skills-screen accessibility label in refreshSlots.
	 */
	public boolean combatUsage;

	/**
	 * Checked by onClick; showHider sets it to false so taps stop reaching the listener.
	 */
	public boolean interactive = true;

	/**
	 * Loaded on the first startHighlight call and then shared by every highlighted slot.
	 */
	public Animation highlightAnimation;

	public final View castbarHider;

	public final ViewGroup movesContainer;

	public final SkillSlotView weaponSlot;

	public final SkillSlotView offHandSlot;

	/**
	 * Off-hand and weapon slot clicks go through these listeners, built with this castbar and
	 * index 0 or 1, while move slots use this castbar's own onClick.
	 */
	public final SkillClickListener offHandClickListener = new SkillClickListener(this, 0);

	public final SkillClickListener weaponClickListener = new SkillClickListener(this, 1);

	/**
	 * When set, long presses on move slots start drags, and refreshSlots registers each move slot
	 * it touches as a drop target.
	 */
	public DragLayer dragLayer;

	public Castbar(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Fills this layout with the castbar views before the lookups below, which rely on those
		// ids being present.
		inflate(getContext(), R.layout.gui_castbar, this);

		castbarHider = findViewById(R.id.castbar_hider);
		movesContainer = (ViewGroup) findViewById(R.id.moves_cast_bar_cont);

		weaponSlot = (SkillSlotView) findViewById(R.id.weapon_skill_slot);
		weaponSlot.setEmptyStateIcon(R.drawable.eq_weapon);
		offHandSlot = (SkillSlotView) findViewById(R.id.off_hand_skill_slot);
		offHandSlot.setEmptyStateIcon(R.drawable.eq_off_hand);
	}

	public void setSkillClickedListener(MoveActionListener skillClickListener) {
		skillClickedListener = skillClickListener;
	}

	public void setCombatUsage(boolean combatUsage) {
		this.combatUsage = combatUsage;
	}

	public void setCombatInformationListener(Object elements) {
	}

	public final void startHighlight(CombatMove move) {
		if (highlightAnimation == null) {
			highlightAnimation = AnimationUtils.loadAnimation(getContext(),
					R.anim.tutorial_alpha);
		}

		// Equipment slots are checked first, weapon before off-hand, so a move held by both an
		// equipment slot and a move slot highlights only the equipment slot.
		SkillSlotView weaponSlot = this.weaponSlot;
		if (move.equals(weaponSlot.getMove())) {
			weaponSlot.getImageView().startAnimation(highlightAnimation);
		} else {
			SkillSlotView offHandSlot = this.offHandSlot;
			if (move.equals(offHandSlot.getMove())) {
				offHandSlot.getImageView().startAnimation(highlightAnimation);
			} else {

				// Highlight the last matching slot that is not on cooldown
				ViewGroup movesContainer = this.movesContainer;
				for (int i = movesContainer.getChildCount() - 1; i >= 0; i--) {
					SkillSlotView slot = (SkillSlotView) movesContainer
							.getChildAt(i);
					if (move.equals(slot.getMove())) {
						if (!slot.getMove().isOnCooldown()) {
							slot.getImageView().startAnimation(highlightAnimation);
							return;
						}
					}
				}

			}
		}
	}

	public final void showHider() {
		castbarHider.setVisibility(View.VISIBLE);

		interactive = false;
	}

	public final void refreshSlots(Combatant player, HashMap<String, ? extends ItemAbs> equipment,
							 ArrayList<CombatMove> moveArray) {
		boolean empty;
		SkillSlotView slot;
		CombatMove move;

		// Stops any highlight left by startHighlight before the slots are rebound.
		for (int i = 0; i < movesContainer.getChildCount(); i++) {
			slot = (SkillSlotView) movesContainer.getChildAt(i);
			if (slot.getImageView().getAnimation() != null) {
				slot.getImageView().getAnimation().cancel();
				slot.getImageView().clearAnimation();
			}
		}

		if (weaponSlot.getImageView().getAnimation() != null) {
			weaponSlot.getImageView().getAnimation().cancel();
			weaponSlot.getImageView().clearAnimation();
		}

		if (offHandSlot.getImageView().getAnimation() != null) {
			offHandSlot.getImageView().getAnimation().cancel();
			offHandSlot.getImageView().clearAnimation();
		}

		WeaponItem weapon = (WeaponItem) EnemyFactory.copyItem(equipment.get("Weapon"));
		Equipment offHand = (Equipment) EnemyFactory.copyItem(equipment
				.get("Off Hand"));

		if (weapon != null) {
			weaponSlot.setMove(weapon.getAttack());
			weaponSlot.setOnClickListener(weaponClickListener);
			weaponSlot.setOnLongClickListener(this);
		} else {
			weaponSlot.setMove(null);
			weaponSlot.setOnClickListener(null);
			weaponSlot.setOnLongClickListener(null);
		}

		// The off-hand item decides the off-hand slot. An OffHandItem shows its preparation move,
		// any other item is cast to WeaponItem and shows its attack, and no item empties the slot
		// and removes its listeners. The weapon variable is reused to hold that second weapon.
		Equipment shield = null;

		if (offHand instanceof OffHandItem) {
			shield = (OffHandItem) offHand;
			weapon = null;
		} else {
			weapon = (WeaponItem) offHand;
		}

		SkillClickListener offHandClickListener = this.offHandClickListener;

		if (shield != null) {
			offHandSlot.setMove(((OffHandItem) shield).getPreparation());
			offHandSlot.setOnClickListener(offHandClickListener);
			offHandSlot.setOnLongClickListener(this);
		} else if (weapon != null) {
			offHandSlot.setMove(weapon.getAttack());
			offHandSlot.setOnClickListener(offHandClickListener);
			offHandSlot.setOnLongClickListener(this);
		} else {
			offHandSlot.setMove(null);
			offHandSlot.setOnClickListener(null);
			offHandSlot.setOnLongClickListener(null);
		}

		weaponSlot.updateOverlays(player);
		if (combatUsage) {
			if (weaponSlot.getMove() != null) {
				weaponSlot.setContentDescription(weaponSlot.getMove()
						.getAccessibilityLabelForCombat());
			} else {
				weaponSlot.setContentDescription("Empty weapon slot");
			}
		} else {
			if (weaponSlot.getMove() != null) {
				weaponSlot.setContentDescription(weaponSlot.getMove()
						.getAccessibilityLabelForSkillsScreen());
			} else {
				weaponSlot.setContentDescription("Empty weapon slot");
			}
		}
		offHandSlot.updateOverlays(player);
		if (combatUsage) {
			if (offHandSlot.getMove() != null) {
				offHandSlot.setContentDescription(offHandSlot.getMove()
						.getAccessibilityLabelForCombat());
			} else {
				offHandSlot.setContentDescription("Empty offhand slot");
			}
		} else {
			if (offHandSlot.getMove() != null) {
				offHandSlot.setContentDescription(offHandSlot.getMove()
						.getAccessibilityLabelForSkillsScreen());
			} else {
				offHandSlot.setContentDescription("Empty offhand slot");
			}
		}

		// Move slots are matched by position. For example, with 3 existing children and 5 moves,
		// positions 0 to 2 are rebound and positions 3 and 4 get new slots indexed 3 and 4; reused
		// slots keep the index they were created with.
		empty = movesContainer.getChildCount() == 0;
		int i = 0;
		for (Iterator<CombatMove> iterator = moveArray.iterator(); iterator
				.hasNext(); i++) {
			move = iterator.next();
			boolean newSlot = empty || movesContainer.getChildCount() <= i;
			if (newSlot) {
				slot = new SkillSlotView(getContext());
				slot.equipmentSlot = false;
				slot.widthOverride = -1;
				slot.heightOverride = -1;
				slot.applyLayout();
				slot.setIndex(i);
			} else {
				slot = (SkillSlotView) movesContainer.getChildAt(i);
			}

			// A null entry leaves an empty slot that still takes clicks and long presses.
			if (move != null) {
				slot.setMove(move);
				slot.updateOverlays(player);
			} else {
				slot.setMove(null);
			}
			slot.setOnClickListener(this);
			slot.setOnLongClickListener(this);


			if (combatUsage) {
				if (slot.getMove() != null) {
					slot.setContentDescription(slot.getMove()
							.getAccessibilityLabelForCombat());
				} else {
					slot.setContentDescription("Empty skill slot");
				}
			} else {
				if (slot.getMove() != null) {
					slot.setContentDescription(slot.getMove()
							.getAccessibilityLabelForSkillsScreen());
				} else {
					slot.setContentDescription("Empty skill slot");
				}
			}

			// New slots join the container only after their move, listeners and description are
			// set.
			if (newSlot) {
				movesContainer.addView(slot);
			}

			if (dragLayer != null) {
				dragLayer.dropTargets.add(slot);
			}
		}


	}

	/**
	 * Returns one entry per child slot in display order, including null for empty slots, so its
	 * size follows the container rather than the last move list passed in.
	 */
	public ArrayList<CombatMove> getCastbarState() {
		ArrayList<CombatMove> moveList = new ArrayList<CombatMove>();
		SkillSlotView slot;
		for (int i = 0; i < movesContainer.getChildCount(); i++) {
			slot = (SkillSlotView) movesContainer.getChildAt(i);
			moveList.add(slot.getMove());
		}
		return moveList;
	}


	@Override
	public final void onClick(View view) {
		if (view instanceof SkillSlotView) {
			SkillSlotView slot = (SkillSlotView) view;
			if(interactive) {
				skillClickedListener.onMoveTapped(this, slot.getMove(), slot.getIndex());
			}
		}
	}

	@Override
	public final boolean onLongClick(View view) {

		// Outside touch mode the press is not consumed.
		if(!view.isInTouchMode()) {
			return false;
		}

		if (dragLayer != null) {
			// Equipment slots consume the long press but are never dragged.
			if (view.equals(offHandSlot) || view.equals(weaponSlot)) {
				return true;
			}

			DragSource src = (DragSource) view;

			if (dragListener != null) {
				dragListener.startDrag(view, src, src, this);
			}
		} else {
			// Without a drag layer, a long press reports the slot's move as selected; an empty
			// slot is ignored, but the press is still consumed.
			SkillSlotView slot = (SkillSlotView) view;
			if (slot.getMove() != null) {
				skillClickedListener.onMoveSelected(slot.getMove());
			}
		}

		return true;
	}

}
