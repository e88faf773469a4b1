/*
 * A crafting material slot that accepts an item only when its material types match the slot's
 * required types, then shows the item's name in its quality color and its quantity. With exactly
 * one required type the empty slot shows an icon and label for that type; with none or several it
 * shows the generic icon and the label Basic. A non-zero exactCount is the quantity shown while
 * the slot is empty. Tapping the slot calls the listener's onMaterialClick, and the clear button
 * empties the slot and calls onMaterialCleared, so listener must be set before either is tapped.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.professions.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cd.ItemUtils;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import listeners.MaterialClickListener;

import java.util.ArrayList;

public class MaterialView extends FrameLayout implements View.OnClickListener {
    public final TextView             nameView;
    public final InvSlotView          slotView;
    public final ImageView            clearButton;
    /**
     * An empty list makes this a general slot.
     */
    public       ArrayList<String> materialTypes = new ArrayList<>();
    /**
     * Quantity shown while the slot is empty; 0 hides the quantity text instead.
     */
    public       int                  exactCount = 0;
    public       ItemAbs              material;
    public       MaterialClickListener listener;

    public MaterialView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize this View instance
        inflate(getContext(), R.layout.view_material, this);

        // Get references to subviews of interest
        nameView = (TextView) findViewById(R.id.material_view_name_tv);
        slotView = (InvSlotView) findViewById(R.id.material_view_inv_slot_view);
        slotView.setOnClickListener(this);

        clearButton = (ImageView) findViewById(R.id.general_clear_btn);
        clearButton.setOnClickListener(this);

        // General craft slot
        setContentDescription("General material slot for crafting");
        updateSlotIcon();
    }

    public final void addMaterialType(String mat) {
        this.materialTypes.add(mat);
        updateSlotIcon();
        setContentDescription("Specific slot for crafting: " + materialTypes.toString());
    }

    public final void setMaterial(ItemAbs item) {
        // Clearing hides the clear button, restores the type icon and label, then shows exactCount
        // or hides the count text.
        if (item == null) {
            clearButton.setVisibility(INVISIBLE);
            material = null;
            updateSlotIcon();
            if (exactCount != 0)
                slotView.showQuantity(exactCount);
            else slotView.quantityText.setVisibility(GONE);
        } else {
            clearButton.setVisibility(VISIBLE);
            ArrayList<String> matTypes = item.getMaterialTypes();
            // A type mismatch throws, and so does a match while this slot has no required types,
            // so callers need to check an item's types before offering it.
            if (ItemUtils.containsAny(materialTypes, matTypes)) { // match at least 1 if not more materialTypes
                if (materialTypes.size() == 0) {
                    throw new RuntimeException("Material type not set.");
                }
                // setting material
                material = item;

                slotView.setItem(null, material);
                // setting name
                String matName = material.getDisplayName() + "\n";
                nameView.setText(matName);
                nameView.setTextColor(app.presets.Skills.getQualityColor(getContext(), material.getItemQuality()));
                slotView.showQuantity(material.getQuantity());
            } else
                throw new RuntimeException("Bad material type(s): " + item.getMaterialTypes() + ", needed: " + materialTypes);
        }
    }

    // setmattypes -> vegye le a mat tipusokat
    public final void clearMaterialTypes() {
        // Only the list is replaced; the icon and label keep showing the old type until
        // updateSlotIcon or addMaterialType runs.
        materialTypes = new ArrayList<>();
    }

    /**
     * Holding 5 and consuming 5 drops the reference and redraws the empty slot with exactCount,
     * while consuming 2 leaves 3 shown. With nothing held it only redraws the empty state.
     */
    public final void consumeMaterial(int quantity) {
        if (material != null) {
            material.setQuantity(material.getQuantity() - quantity);
            if (material.getQuantity() == 0) material = null;
        }
        setMaterial(material);
    }

    public final void updateSlotIcon() {
        // White is set first, undoing the quality color applied while a material was shown.
        nameView.setTextColor(Color.WHITE);
        if (materialTypes.size() == 1) {
            nameView.setText(materialTypes.get(0) + "\n");
            String matName = materialTypes.get(0);
            if (matName.equals(("Raw Material"))) slotView.setEmptyIcon(R.drawable.ore_inactive);
            else if (matName.equals(("Reagent"))) slotView.setEmptyIcon(R.drawable.reagent_inactive);
            else if (matName.equals(("Gem"))) slotView.setEmptyIcon(R.drawable.gem_inactive);
            else if (matName.equals(("Trophy"))) slotView.setEmptyIcon(R.drawable.trophy_inactive);
            else if (matName.equals(("Branch"))) slotView.setEmptyIcon(R.drawable.branch_inactive);
            else if (matName.equals(("Metal"))) slotView.setEmptyIcon(R.drawable.bar_inactive);
            else if (matName.equals("Arcane")) slotView.setEmptyIcon(R.drawable.arcane_inactive);
            else if (matName.equals("Herb")) slotView.setEmptyIcon(R.drawable.herb_inactive);
            else if (matName.equals("Extract")) {
                slotView.setEmptyIcon(R.drawable.herb_inactive);
                nameView.setText(("Herb"));
            } else if (matName.equals("Liquid")) slotView.setEmptyIcon(R.drawable.liquid_inactive);
            else if (matName.equals("Primary Ingredient")) slotView.setEmptyIcon(R.drawable.meat_inactive);
            else if (matName.equals("Secondary Ingredient")) slotView.setEmptyIcon(R.drawable.vegetable_inactive);
            else if (matName.equals("Supplementary Ingredient")) slotView.setEmptyIcon(R.drawable.spice_inactive);
            else slotView.setEmptyIcon(R.drawable.materials_inactive);
        } else { // general one
            slotView.setEmptyIcon(R.drawable.materials_inactive);
            nameView.setText(("Basic\n"));
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.equals(slotView)) {
            listener.onMaterialClick(this);
        } else if (view.equals(clearButton)) {
            setMaterial(null);
            listener.onMaterialCleared();
        }
    }

    /* ===================== SETTERS / GETTERS ========================= */

    public void setExactCount(int count) {
        // Uses the same show-or-hide rule as an empty slot, but it applies even while a material
        // is shown, replacing the displayed quantity with count.
        this.exactCount = count;
        if (count != 0) slotView.showQuantity(count);
        else slotView.quantityText.setVisibility(GONE);
    }

    public int getExactCount() {
        return exactCount;
    }

    public ItemAbs getMaterial() {
        return material;
    }

    public ArrayList<String> getMaterialTypes() {
        return materialTypes;
    }

}
