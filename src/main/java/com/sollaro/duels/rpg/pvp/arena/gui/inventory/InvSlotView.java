/*
 * Draws one inventory or equipment slot and acts as both the source and the target of a drag and
 * drop. setItem fills the icon, quality ring, stack count and secondary icon from an item, or
 * shows a placeholder chosen by slotType when the item is null. In a drag, drop runs on the
 * target, decides whether the move is allowed and classifies it as refused, successful, partial or
 * switch. onDropAccepted then updates the target, and onDragFinished redraws slots from the
 * returned result. The public fields item, empty, index, slotType, equipmentSlot and owner are
 * shared state that these callbacks read from both slots, and findViews must have run before any
 * method that touches the child views.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.inventory;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import app.ui.drag.DragSource;
import app.ui.drag.Draggable;
import app.ui.drag.DropResult;

import androidx.core.content.ContextCompat;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import loader.TalentLoader;

import pvp.arena.attrs.ThemeAttributes;

public class InvSlotView extends LinearLayout implements DragSource, Draggable {
    /**
     * Passed to setItem and to isSlotValid checks; when this slot redraws the other slot during a
     * drop, it passes its own owner.
     */
    public Player owner;
    public ItemAbs item;
    public ImageView slotIcon;
    public ImageView secondaryIcon;
    public ImageView qualityIndicator;
    public ImageView extraAnimationIcon;
    public TextView quantityText;
    /**
     * Set true by setItem(null) and setEmptyIcon, false by a non-null setItem; canDrag, drop and
     * the placeholder redraws read it.
     */
    public boolean empty;
    /**
     * Exact slot name such as "Helmet"; it picks the placeholder icon, and any non-null value
     * makes isPinned true.
     */
    public String slotType;
    /**
     * Only read here: drop checks it on both the source and the target to choose its validation
     * branch.
     */
    public boolean equipmentSlot;
    /**
     * Stays -1 until setIndex is called; drop compares the source and target indices for
     * collectibles.
     */
    public int index;

    public ItemAbs getItemAbs() {
        return item;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSlotType() {
        return slotType;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    /**
     * Delegates to the three-argument constructor, which inflates the layout, then binds the child
     * views.
     */
    public InvSlotView(Context context) {
        this(context, null, 0);
        findViews();
    }

    public InvSlotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        findViews();
    }

    /**
     * Starts with empty false and index -1, then inflates the small or regular slot layout into
     * this view.
     */
    public InvSlotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);

        empty = false;
        index = -1;

        int resLayout = 0;

        // Reads the first attribute of ThemeAttributes.firstAttrs as the small flag, defaulting to
        // false; recycle returns the pooled TypedArray once the value is read.
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttributes.firstAttrs, 0, 0);
        boolean small = a.getBoolean(0, false);
        a.recycle();

        // Depending on the "small" attribute, determine layout to use
        if (small) {
            resLayout = R.layout.gui_slot_view_small;
        } else {
            resLayout = R.layout.gui_slot_view;
        }

        View.inflate(getContext(), resLayout, this);
    }

    /**
     * This constructor neither inflates a layout nor calls findViews, so the child view fields
     * stay null after it.
     */
    public InvSlotView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
    }

    /**
     * Matches slotType exactly and case-sensitively to a placeholder drawable; a null or unlisted
     * type gives the transparent color resource, so the slot looks blank.
     */
    private int getEmptyStateDrawable() {

        if (slotType != null) {
            if (slotType.equals("Pants")) {
                return R.drawable.eq_pants;
            } else if (slotType.equals("Chest")) {
                return R.drawable.eq_chest;
            } else if (slotType.equals("Helmet")) {
                return R.drawable.eq_helmet;
            } else if (slotType.equals("Gloves")) {
                return R.drawable.eq_gloves;
            } else if (slotType.equals("Accessory")) {
                return R.drawable.eq_accessory;
            } else if (slotType.equals("Boots")) {
                return R.drawable.eq_boots;
            } else if (slotType.equals("Shoulders")) {
                return R.drawable.eq_shoulders;
            } else if (slotType.equals("Weapon")) {
                return R.drawable.eq_weapon;
            } else if (slotType.equals("Charm")) {
                return R.drawable.eq_charm;
            } else if (slotType.equals("Cape")) {
                return R.drawable.eq_cape;
            } else if (slotType.equals("Wrist")) {
                return R.drawable.eq_wrist;
            } else if (slotType.equals("Waist")) {
                return R.drawable.eq_waist;
            } else if (slotType.equals("Off Hand")) {
                return R.drawable.eq_off_hand;
            } else {
                return android.R.color.transparent;
            }
        } else {
            return android.R.color.transparent;
        }
    }

    /**
     * Must run after inflation; each field is looked up by id in the inflated layout.
     */
    public final void findViews() {
        qualityIndicator = (ImageView) findViewById(R.id.item_quality_indicator_iv);
        slotIcon = (ImageView) findViewById(R.id.gui_slot_iv);
        secondaryIcon = (ImageView) findViewById(R.id.item_sec_pic);
        extraAnimationIcon = (ImageView) findViewById(R.id.gui_extra_item_animation_iv);
        quantityText = (TextView) findViewById(R.id.item_quantity_tv);
    }

    /**
     * Shows the count as decimal text and, unlike setItem, does not look at the item's max
     * quantity.
     */
    public final void showQuantity(int quantity) {
        quantityText.setVisibility(VISIBLE);
        quantityText.setText("" + quantity);
    }

    /**
     * Clears the item as setItem(null) does, but shows the given resource instead of the slot-type
     * placeholder and leaves the quality ring as it was.
     */
    public final void setEmptyIcon(int res) {

        item = null;
        extraAnimationIcon.setVisibility(GONE);
        setContentDescription("");
        empty = true;
        slotIcon.setImageResource(res);
        quantityText.setVisibility(GONE);
        secondaryIcon.setVisibility(GONE);

        // The background must be an AnimationDrawable or null for this cast; a running animation
        // is stopped before the icon is hidden.
        AnimationDrawable anim = (AnimationDrawable) extraAnimationIcon.getBackground();
        if (anim != null) {
            anim.stop();
            extraAnimationIcon.setVisibility(GONE);
        }
    }

    /**
     * Records owner and item and redraws every part of the slot; drop callbacks call it on both
     * slots to apply a move.
     */
    public final void setItem(Player owner, ItemAbs item) {

        this.owner = owner;
        this.item = item;

        // Always hide this first and show anything necessary below.
        extraAnimationIcon.setVisibility(GONE);

        if (item != null) {

            setContentDescription(item.getAccessibilityLabel());

            // Only Equipment of quality above 1 gets a ring, with qualities 2 to 6 mapped from
            // uncommon to artifact; a quality of 7 or more leaves the ring visible with whatever
            // image it held before.
            if (item instanceof Equipment) {
                if (item.getItemQuality() > 1) {
                    qualityIndicator.setVisibility(VISIBLE);
                    if (item.getItemQuality() == 2) {
                        qualityIndicator.setImageResource(R.drawable.oval_shape_uncommon);
                    } else if (item.getItemQuality() == 3) {
                        qualityIndicator.setImageResource(R.drawable.oval_shape_rare);
                    } else if (item.getItemQuality() == 4) {
                        qualityIndicator.setImageResource(R.drawable.oval_shape_epic);
                    } else if (item.getItemQuality() == 5) {
                        qualityIndicator.setImageResource(R.drawable.oval_shape_legendary);
                    } else if (item.getItemQuality() == 6) {
                        qualityIndicator.setImageResource(R.drawable.oval_shape_artifact);
                    }
                } else {
                    qualityIndicator.setVisibility(GONE);
                }
            } else {
                qualityIndicator.setVisibility(GONE);
            }

            setContentDescription(item.getAccessibilityLabel());

            empty = false;
            slotIcon.setImageResource(item.getIcon());

            boolean showSecondaryIcon = false;

            // The count shows only for items that can stack past one: a max of 20 with quantity 5
            // shows "5", while a max of 1 hides the text.
            if (item instanceof Collectible) {
                Collectible collectible = (Collectible) item;
                quantityText.setText("" + collectible.getQuantity());
                if (collectible.getMaxQuantity() > 1) {
                    quantityText.setVisibility(VISIBLE);
                } else {
                    quantityText.setVisibility(GONE);
                }
            } else {
                quantityText.setText("");
                quantityText.setVisibility(GONE);
            }

            /*
                Check to see if there's a secondary item (enchant)
             */

            Entity enchant = ItemCatalog.findByName(item.getEnchantName());

            // The secondary image is set in order from the item's own secondary icon, the enchant,
            // the installable and the addendum, and each later match overwrites the earlier one,
            // so the last present source wins.
            if (item.getSecondaryIcon() != 0) {
                secondaryIcon.setImageResource(item.getSecondaryIcon());
                showSecondaryIcon = true;
            }

            if (enchant != null) {
                secondaryIcon.setImageResource(enchant.getIcon());
                showSecondaryIcon = true;
            }

            /*
                Items with an installable show its icon as the secondary icon.
             */

            boolean canEnchant = item instanceof Eatable;

            if (canEnchant) {
                Eatable eatable = (Eatable) item;
                if (eatable.getInstallable() != null) {
                    secondaryIcon.setImageResource(eatable.getInstallable().getIcon());
                    showSecondaryIcon = true;
                }
            }

            // A non-null addendum key replaces any secondary image chosen above with the icon of
            // the entity looked up by that key.
            String itemName = item.getAddendumItemKey();

            if (itemName != null) {
                Entity addendum = ItemCatalog2.findItem(itemName);
                secondaryIcon.setImageResource(addendum.getIcon());
                showSecondaryIcon = true;
            }

            // A hidden installable icon hides the secondary icon even when another source set one,
            // and returns before the visibility step below.
            if (canEnchant) {
                Eatable eatable = (Eatable) item;
                if (eatable.getInstallable() != null) {
                    if (eatable.getInstallable().isIconHidden()) {
                        secondaryIcon.setVisibility(GONE);
                        return;
                    }
                }
            }

            if (showSecondaryIcon) {
                secondaryIcon.setVisibility(VISIBLE);
            } else {
                secondaryIcon.setVisibility(GONE);
            }

        } else {

            // Null item: the placeholder comes from slotType, and every overlay is hidden.
            setContentDescription("");
            qualityIndicator.setVisibility(GONE);
            empty = true;
            slotIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), getEmptyStateDrawable()));
            quantityText.setVisibility(GONE);
            secondaryIcon.setVisibility(GONE);

            AnimationDrawable anim = (AnimationDrawable) extraAnimationIcon.getBackground();
            if (anim != null) {
                anim.stop();
                extraAnimationIcon.setVisibility(GONE);
            }
        }
    }


    /**
     * Makes the source slot look empty while its item is dragged, but leaves item and empty
     * unchanged so that a refused drop can redraw the same item.
     */
    @Override
    public final void onDragStart() {
        extraAnimationIcon.setBackgroundResource(0);
        quantityText.setVisibility(View.GONE);
        secondaryIcon.setVisibility(View.GONE);
        qualityIndicator.setVisibility(GONE);
        slotIcon.setImageResource(getEmptyStateDrawable());
    }

    /**
     * Runs on the target with the dragging slot as publisher and only decides the outcome; neither
     * slot's item changes here. Validity depends on whether each side is an equipment slot and
     * whether the target is filled. The result then depends on the items: equal collectibles merge
     * fully or in part, any other filled target switches, and an empty target succeeds.
     */
    @Override
    public final TalentLoader drop(DragSource publisher) {

        boolean valid = false;

        // The publisher must be an InvSlotView, or this cast fails.
        InvSlotView fromView = (InvSlotView) publisher;
        ItemAbs fromItem = fromView.getItemAbs();
        ItemAbs toItem = getItemAbs();

        int fromIndex = fromView.getIndex();
        int toIndex = getIndex();

        DropResult result;

        /*
            The from slot is an equipment slot.
         */


        if (fromView.equipmentSlot) {

            /*
                The to slot is also an equipment slot.
             */
            if (this.equipmentSlot) {

                    /*
                        The to slot is empty.
                     */
                if (toItem == null) {

                        /*
                            If the fromItem is not an instance of Equipment, this is a problem.
                         */
                    if (fromItem instanceof Equipment) {
                        // Moving equipment into an empty equipment slot only requires that the
                        // piece fits this slot type for this owner.
                        Equipment fromEquipment = (Equipment) fromItem;
                        // the following checks if this slot can hold the passed slottype
                        valid = fromEquipment.isSlotValid(this.slotType, owner);

                        if (!valid) {
                            Log.i("SLOT_IS_VALID", "Equipmentrol ures equipmentre húztam és de NEM egyeznek meg a slot typeok, így false a slot visszatérése.");
                        } else {
                            Log.i("SLOT_IS_VALID", "Equipmentrol ures equipmentre húztam és megegyeztek a slot typeok, így true a slot visszatérése.");
                        }
                    } else {
                        Log.i("SLOT_IS_VALID", "equipmentrol ures equipmentr húztam egy NEM Equipable itemet, elvileg ez sosem futhat le, de false-ra állítom a slot validságát.");
                        valid = false;
                    }
                } else {
                    /*
                        equipmentrol teli equipmentre húztunk.
                     */

                    if (fromItem instanceof Equipment) {
                        // Swapping two equipped pieces needs four checks: both pieces must fit the
                        // target's slot type, and each must fit the other's slot type. For
                        // example, a "Helmet" piece dropped on a "Boots" piece fails if either
                        // piece rejects the other's type. toItem is cast unchecked, so items in
                        // equipment slots must be Equipment.
                        Equipment fromEquipment = (Equipment) fromItem;
                        Equipment toEquipment = (Equipment) toItem;

                        boolean fromValid = fromEquipment.isSlotValid(this.slotType, owner);
                        boolean toValid = toEquipment.isSlotValid(this.slotType, owner);

                        boolean tofromValid = toEquipment.isSlotValid(fromEquipment.getSlotType(), owner);
                        boolean fromtoValid = fromEquipment.isSlotValid(toEquipment.getSlotType(), owner);

                        Log.i("SLOT_IS_VALID", "--------> " + fromEquipment + " isSlotValid with :" + this.slotType + " = " + fromValid);
                        Log.i("SLOT_IS_VALID", "--------> " + toEquipment + " isSlotValid with :" + this.slotType + " = " + toValid);

                        Log.i("SLOT_IS_VALID", "--------> " + toEquipment + " isSlotValid with :" + fromEquipment.getSlotType() + " = " + tofromValid);
                        Log.i("SLOT_IS_VALID", "--------> " + fromEquipment + " isSlotValid with :" + toEquipment.getSlotType() + " = " + fromtoValid);

                        valid = (fromValid && toValid && tofromValid && fromtoValid);

                        if (!valid) {
                            Log.i("SLOT_IS_VALID", "Equipmentrol teli equipmentre húztam és de NEM egyeznek meg a slot typeok, így false a slot visszatérése.");
                        } else {
                            Log.i("SLOT_IS_VALID", "Equipmentrol teli equipmentre húztam és megegyeztek a slot typeok, így true a slot visszatérése.");
                        }
                    } else {
                        Log.i("SLOT_IS_VALID", "equipmentrol teli equipmentr húztam egy NEM Equipable itemet, elvileg ez sosem futhat le, de false-ra állítom a slot validságát.");
                        valid = false;
                    }

                }

                /*
                    The to slot is NOT an equipment slot.
                 */
            } else {

                    /*
                        The to slot is NOT empty.
                     */
                if (toItem != null) {
                    if (toItem instanceof Equipment) {
                        Equipment toEquipment = (Equipment) toItem;
                        // Unequipping onto a filled inventory slot is a swap, so the inventory
                        // item must fit the slot type of the piece being removed; fromItem is cast
                        // to Equipment unchecked.
                        valid = toEquipment.isSlotValid(((Equipment) fromItem).getSlotType(), owner);
                        if (!valid) {
                            Log.i("SLOT_IS_VALID", "equipmentrol teli inventoryra húztam, és az Equipable, de NEMJÓ a SlotType, így nem felel meg  a slot");
                        } else {
                            Log.i("SLOT_IS_VALID", "equipmentrol teli inventoryra húztam, és az Equipable, és ugyan az a SlotType is, így megfelel  a slot");
                        }
                    } else {
                        valid = false;
                        Log.i("SLOT_IS_VALID", "equipmentrol teli inventoryra húztam, de az nem volt Equipable, így nem felel meg  a slot");
                    }

                } else {
                    // Unequipping onto an empty inventory slot is always allowed.
                    valid = true;
                    Log.i("SLOT_IS_VALID", "equipmentrol ures inventoryra húztam, így megfel a slot");
                }
            }

            /*
                The from view is not an equipment slot, so this means an item came from
                the inventory.
             */
        } else {

                /*
                    The to slot is an equipment slot.
                 */

            if (this.equipmentSlot) {

                    /*
                        The to equipment slot is empty.
                     */
                if (toItem == null) {

                        /*
                            The from item is an equipment piece.
                         */

                    if (fromItem instanceof Equipment) {

                        Equipment fromEquipment = (Equipment) fromItem;

                        // Equipping from the inventory checks only the dragged piece against this
                        // slot, both here and in the filled-slot case below, where the item that
                        // goes back to the inventory is not checked.
                        if (fromEquipment.isSlotValid(slotType, owner)) {
                            valid = true;
                            Log.i("SLOT_IS_VALID", "inventoryrol ures equipmentre húztam, es megfelelnek a SlotType-ok, így megfelel a slot");
                        } else {
                            valid = false;
                            Log.i("SLOT_IS_VALID", "inventoryrol ures equipmentre húztam, de NEM felelnek meg a SlotType-ok, így NEM felel meg a slot");
                        }
                    } else {
                        valid = false;
                        Log.i("SLOT_IS_VALID", "inventoryrol ures equipmentre húztam, de NEM equipable az item, így nem felel meg a slot");
                    }
                } else {
                    if (fromItem instanceof Equipment) {
                        Equipment fromEquipment = (Equipment) fromItem;

                        if (fromEquipment.isSlotValid(slotType, owner)) {
                            valid = true;
                            Log.i("SLOT_IS_VALID", "inventoryrol teli equipmentre húztam, es megfelelnek a SlotType-ok, így megfelel a slot");
                        } else {
                            Log.i("SLOT_IS_VALID", "inventoryrol teli equipmentre húztam, de NEM felelnek meg a SlotType-ok, így NEM felel meg a slot");
                            valid = false;
                        }
                    } else {
                        valid = false;
                        Log.i("SLOT_IS_VALID", "inventoryrol teli equipmentre húztam, de NEM equipable az item, így nem felel meg a slot");
                    }
                }
                /*
                    The to slot is an inventory slot.
                 */

            } else {

                    /*
                        The to slot is empty.
                     */
                if (toItem == null) {
                    // Moves from one inventory slot to another are always valid; the collectible
                    // test below only changes the log message.
                    valid = true;
                    Log.i("SLOT_IS_VALID", "inventoryrol ures inventoryra húztam, így megfel a slot");
                } else {
                        /*
                        The to slot is not empty.
                     */
                    if (fromItem instanceof Collectible && toItem instanceof Collectible) {
                        valid = true;
                        Log.i("SLOT_IS_VALID", "inventoryrol teli inventoryra húztam, és mindkettő Collectible, így megfelel a slot");
                    } else {
                            /*
                            If the to slot is not empty, and if it's the inventory, this means
                            an item replacement/switch.
                         */
                        valid = true;
                        Log.i("SLOT_IS_VALID", "inventoryrol teli inventoryra húztam, és NEM mindketto Collectible, DE még helyet cserelhetnek, így megfelel a slot");
                    }
                }
            }
        }

        // A failed check returns a result that carries no items.
        if (!valid) {
            Log.i("SLOT_IS_VALID", "Egyik drop se jott ossze, tehát -> DROP_REFUSED");
            return new TalentLoader(DropResult.DROP_REFUSED);
        }

        Log.i("SLOT_IS_VALID", "Valid volt a tranzakció, fromItem: " + fromItem + ", toItem: " + toItem);

        // This branch is taken only when both the source and the target hold collectibles.
        if (toItem != null && toItem instanceof Collectible && fromItem instanceof Collectible) {

            Log.i("SLOT_IS_VALID", "Mindketto Collectible eset.");

            Collectible toCollectible = (Collectible) toItem;
            Collectible fromCollectible = (Collectible) fromItem;

            // Dropping a collectible back on a slot with the same index counts as putting it back,
            // and is refused.
            if (fromIndex == toIndex) {
                Log.i("SLOT_IS_VALID", "Drop refused mert csak felemeltem és visszarktam hiszen -> fromIndex: " + fromIndex + " = toIndex: " + toIndex);
                return new TalentLoader(DropResult.DROP_REFUSED);
            }

            // Equal collectibles merge against the target's max. With a max of 20, dropping 15
            // onto 10 gives 25 > 20, which is PARTIAL; dropping 5 onto 10 gives 15, which is
            // SUCCESSFUL. Unequal collectibles switch.
            if (toCollectible.equals(fromCollectible)) {
                if (fromCollectible.getQuantity() + toCollectible.getQuantity() > toCollectible.getMaxQuantity()) {
                    result = DropResult.DROP_PARTIAL;
                } else {
                    result = DropResult.DROP_SUCCESSFUL;
                }
            } else {
                result = DropResult.DROP_SWITCH;
            }
        } else if (toItem != null) {
            Log.i("SLOT_IS_VALID", "Valamelyik NEM Collectible eset.");
            result = DropResult.DROP_SWITCH;
        } else if (empty) {
            Log.i("SLOT_IS_VALID", "Ures a cél slot eset.");
            result = DropResult.DROP_SUCCESSFUL;
        } else {
            Log.i("SLOT_IS_VALID", "Egyik drop se jott ossze, tehát -> DROP_REFUSED");
            return new TalentLoader(DropResult.DROP_REFUSED);
        }

        // onDragFinished reads the switch items back from the result's source and target fields.
        return new TalentLoader(result, fromItem, toItem, 24);
    }


    /**
     * True whenever slotType is set.
     */
    @Override
    public final boolean isPinned() {
        return slotType != null;
    }

    /**
     * Only empty slots redraw their placeholder; a filled slot keeps its current icon.
     */
    @Override
    public final void beginDrag() {
        if (empty) {
            slotIcon.setImageResource(getEmptyStateDrawable());
        }
    }

    /**
     * Applies the drop on the target side; the source side is updated in onDragFinished using the
     * result from drop.
     */
    @Override
    public final void onDropAccepted(DragSource beingDraggedView) {
        // The dragged view must be an InvSlotView, or this cast fails.
        InvSlotView fromView = (InvSlotView) beingDraggedView;
        ItemAbs fromItem = fromView.getItemAbs();
        ItemAbs toItem = item;
        /*
            Both slots are collectibles
         */
        if (toItem instanceof Collectible && fromItem instanceof Collectible) {

            Collectible toCollectible = (Collectible) toItem;
            Collectible fromCollectible = (Collectible) fromItem;

            if (toCollectible.equals(fromCollectible)) {
                // Overflow is compared against the source's max quantity, whereas drop uses
                // the target's.
                if (fromCollectible.getQuantity() + toCollectible.getQuantity() > fromCollectible.getMaxQuantity()) {
                    // partial drop
                    if (fromCollectible.getQuantity() == fromCollectible.getMaxQuantity()) {
                        // Both overflow branches do the same thing: the target object keeps the
                        // excess, the source object is filled to max, and the two slots swap which
                        // object they show. For example, with a max of 20, dropping 15 onto 10
                        // leaves the target object at 5 and the source at 20; this slot then shows
                        // 20 and the source slot shows 5, so the total of 25 is kept.
                        toCollectible.setQuantity(toCollectible.getQuantity() + fromCollectible.getQuantity() - fromCollectible.getMaxQuantity());
                        fromCollectible.setQuantity(fromCollectible.getMaxQuantity());
                        fromView.setItem(owner, toCollectible);
                        setItem(owner, fromItem);
                        return;
                    } else {
                        toCollectible.setQuantity(toCollectible.getQuantity() + fromCollectible.getQuantity() - fromCollectible.getMaxQuantity());
                        fromCollectible.setQuantity(fromCollectible.getMaxQuantity());
                        fromView.setItem(owner, toCollectible);
                        setItem(owner, fromItem);
                        return;
                    }
                } else {
                    // combine equal items
                    fromCollectible.setQuantity(fromCollectible.getQuantity() + toCollectible.getQuantity());
                }
            }
        }
        // Places the dragged item here; the item this slot held before is not handled in this
        // method.
        setItem(owner, fromItem);
    }

    @Override
    public final void refresh() {
        if (empty) {
            slotIcon.setImageResource(getEmptyStateDrawable());
        }
    }

    /**
     * Redraws slots from the drop result. SUCCESSFUL clears this slot, while PARTIAL and REFUSED
     * redraw its current item, which undoes the blank look from onDragStart. SWITCH sets this slot
     * to the result's target and the dragged view to the result's source.
     */
    @Override
    public final void onDragFinished(View beingDraggedView, TalentLoader transObject) {
        InvSlotView fromView = (InvSlotView) beingDraggedView;
        Log.i("SLOT_IS_VALID", transObject.toString());
        if (((DropResult) transObject.result).equals(DropResult.DROP_SUCCESSFUL)) {
            setItem(owner, null);
        } else if (((DropResult) transObject.result).equals(DropResult.DROP_PARTIAL)) {
            ItemAbs toItem = this.item;
            setItem(owner, toItem);
        } else if (((DropResult) transObject.result).equals(DropResult.DROP_SWITCH)) {
            ItemAbs toItem = (ItemAbs) transObject.target;
            setItem(owner, toItem);
            ItemAbs fromItem = (ItemAbs) transObject.source;
            fromView.setItem(owner, fromItem);
        } else { // DROP REFUSED
            ItemAbs toItem = this.item;
            setItem(owner, toItem);
        }
    }

    /**
     * A cancelled drag only redraws the placeholder of an empty slot; a filled slot is not redrawn
     * here.
     */
    @Override
    public final void onDragCancel() {
        if (empty) {
            slotIcon.setImageResource(getEmptyStateDrawable());
        }
    }

    /**
     * Empty slots cannot start a drag; a new slot has empty false until setItem or setEmptyIcon
     * runs.
     */
    @Override
    public final boolean canDrag() {
        return !empty;
    }
}
