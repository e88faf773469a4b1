/*
 * Shows up to four items queued for processing, lets the player pick how many of each to process
 * with a seek bar, prices the job in gold and hands the items, quantity and price to a listener on
 * confirm. The constructor fills one slot per item. show() sizes the seek bar from the scarcest
 * item, then calls refreshCost, which redraws counts and price and switches the action button
 * between working and inert. onClick reads the price back from the cost text, so refreshCost must
 * have run first. The list must hold at least one item, because show() reads the first entry
 * unguarded.
 */
package app.dialog;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import app.arena.util.ExpTiers;
import app.util.AppHelpers;
import host.HostActivity;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import logging.LogTags;

import java.util.ArrayList;

public final class BulkCraftDialog extends BaseDialog implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Must be assigned by the caller before the action button is pressed, since onClick calls it
     * without a check.
     */
    public ItemMoveListener listener;
    public final SeekBar quantitySeekBar;
    public final TextView goldCostView, goldCostLabel, primaryMatLabel, secondaryMatLabel, thirdMatLabel, fourthMatLabel, matCountView,
            mainLabel;
    public final ArrayList items;
    public final Player player;
    public final Button actionButton;
    public final InvSlotView primaryMatSlot, secondaryMatSlot, thirdMatSlot, fourthMatSlot;
    /**
     * Only input to the per-item gold cost computed in refreshCost.
     */
    public final int craftPower;

    public BulkCraftDialog(HostActivity activity,
                           ArrayList items, Player player, int craftPower) {
        super(activity);
        setContentView(R.layout.bulk_craft_dialog);
        this.craftPower = craftPower;
        this.items = items;
        this.player = player;
        mainLabel = (TextView) findViewById(R.id.alchemy_mats_main_label_tv);
        goldCostView = (TextView) findViewById(R.id.gold_cost_tv);
        goldCostLabel = (TextView) findViewById(R.id.gold_cost_label_tv);
        primaryMatSlot = (InvSlotView) findViewById(R.id.primary_mat_iv);
        primaryMatLabel = (TextView) findViewById(R.id.primary_mat_tv);
        secondaryMatSlot = (InvSlotView) findViewById(R.id.secondary_mat_iv);
        secondaryMatLabel = (TextView) findViewById(R.id.secondary_mat_tv);
        thirdMatSlot = (InvSlotView) findViewById(R.id.third_mat_iv);
        thirdMatLabel = (TextView) findViewById(R.id.third_mat_tv);
        fourthMatSlot = (InvSlotView) findViewById(R.id.fourth_mat_iv);
        fourthMatLabel = (TextView) findViewById(R.id.fourth_mat_tv);
        matCountView = (TextView) findViewById(R.id.mat_count_tv);
        Button cancel = (Button) findViewById(R.id.cancel_btn);
        cancel.setOnClickListener(this);
        actionButton = (Button) findViewById(R.id.action_btn);
        actionButton.setOnClickListener(this);
        quantitySeekBar = (SeekBar) findViewById(R.id.quantity_sell_seekbar);
        mainLabel.setText("You are going to process the following items");

        // Each block fills slot n when the list has at least n items and makes the slot's parent
        // row visible; rows without an item keep the visibility the layout gives them. The fourth
        // block needs exactly four items.
        if (items.size() >= 1) {
            primaryMatSlot.setItem(null, (ItemAbs) items.get(0));
            primaryMatLabel.setText(((ItemAbs) items.get(0)).getName());
            View gride = (View) primaryMatSlot.getParent();
            gride.setVisibility(View.VISIBLE);
        }

        if (items.size() >= 2) {
            mainLabel.setText("You are going to process the following items.");
            secondaryMatSlot.setItem(null, (ItemAbs) items.get(1));
            secondaryMatLabel.setText(((ItemAbs) items.get(1)).getName());
            View gride = (View) secondaryMatSlot.getParent();
            gride.setVisibility(View.VISIBLE);
        }

        if (items.size() >= 3) {
            mainLabel.setText("You are going to process the following items.");
            thirdMatSlot.setItem(null, (ItemAbs) items.get(2));
            thirdMatLabel.setText(((ItemAbs) items.get(2)).getName());

            View gride = (View) thirdMatSlot.getParent();
            gride.setVisibility(View.VISIBLE);
        }

        if (items.size() == 4) {
            mainLabel.setText("You are going to process the following items.");
            fourthMatSlot.setItem(null, (ItemAbs) items.get(3));
            fourthMatLabel.setText(((ItemAbs) items.get(3)).getName());

            View gride = (View) fourthMatSlot.getParent();
            gride.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.equals(actionButton)) {
            // Seek bar progress starts at 0, so progress p means p + 1 items per type.
            int qty = quantitySeekBar.getProgress() + 1;
            // The price comes from the text refreshCost wrote as a plain integer, so it already
            // includes quantity and talent discounts.
            int totalPrice = Integer.parseInt(goldCostView.getText().toString());
            listener.onItemMoved(items, qty, totalPrice);
        }
        // Both cancel and a confirmed action close the dialog.
        dismiss();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromTouch) {
        // Any progress change, from touch or from code, recomputes the cost.
        refreshCost();
    }

    public void refreshCost() {
        int qty = quantitySeekBar.getProgress() + 1;

        int totalPrice = 0;

        // Each filled slot adds (int)(craftPower / 1.2f + 1.0f); for craftPower 30 that is 25 + 1
        // = 26 gold, so two filled slots give 52.
        int goldCost = 0;
        if (primaryMatSlot.getItemAbs() != null) {
            Integer lowestTier = ExpTiers.LOWEST;
            goldCost = (int) (craftPower / 1.2f + 1.0f);
            primaryMatSlot.showQuantity(qty);
            totalPrice += goldCost;
        }
        if (secondaryMatSlot.getItemAbs() != null) {
            Integer lowestTier = ExpTiers.LOWEST;
            goldCost = (int) (craftPower / 1.2f + 1.0f);
            secondaryMatSlot.showQuantity(qty);
            totalPrice += goldCost;
        }
        if (thirdMatSlot.getItemAbs() != null) {
            Integer lowestTier = ExpTiers.LOWEST;
            goldCost = (int) (craftPower / 1.2f + 1.0f);
            thirdMatSlot.showQuantity(qty);
            totalPrice += goldCost;
        }
        if (fourthMatSlot.getItemAbs() != null) {
            Integer lowestTier = ExpTiers.LOWEST;
            goldCost = (int) (craftPower / 1.2f + 1.0f);
            fourthMatSlot.showQuantity(qty);
            totalPrice += goldCost;
        }

        // Wording depends on whether several item types are processed and on singular or plural
        // quantity.
        if (items.size() > 1) {
            if (qty == 1) {
                LogTags.setJoinedText("Process ", qty, " item from each type.", matCountView);
            } else {
                LogTags.setJoinedText("Process ", qty, " items from each type.", matCountView);
            }
        } else {
            if (qty == 1) {
                LogTags.setJoinedText("Process ", qty, " item.", matCountView);
            } else {
                LogTags.setJoinedText("Process ", qty, " items.", matCountView);
            }
        }
        // The per-round sum is scaled by quantity, e.g. 52 gold for two slots at quantity 3
        // becomes 156.
        totalPrice = qty * totalPrice;


        // Talents from the player and from crafting tools are pooled, and each adds its
        // processing-price decrease to a running percent through addTalentBonus.
        ArrayList<Talent> talents = new ArrayList<>();
        talents.addAll(player.getTalents());
        talents.addAll(player.getTalentsFromCraftingTools());
        int percent = 0;
        for (Talent talent : talents) {
            percent =
                    LogTags.addTalentBonus(talent, talent.getDecreaseProcessingPricePercent(), percent);
        }
        // The summed decrease is negated before it is passed to applyPercentBonus, so it acts as a
        // negative bonus on the price.
        percent = percent * -1;
        totalPrice = AppHelpers.applyPercentBonus(percent, totalPrice);
        goldCostView.setText("" + totalPrice);
        // When the player can pay, the real click listener is set again. This restores the button
        // after a quantity that was too expensive.
        if (totalPrice <= player.getMoney()) {
            goldCostView.setTextColor(Color.WHITE);
            goldCostLabel.setTextColor(Color.WHITE);
            actionButton.setAlpha(1f);

            actionButton.setOnClickListener(this);
        } else {
            goldCostView.setTextColor(Color.RED);
            goldCostLabel.setTextColor(Color.RED);
            actionButton.setAlpha(.4f);

            // When the price exceeds the player's money, the button is dimmed and given a listener
            // that does nothing, so pressing it neither confirms nor closes the dialog.
            actionButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
        }


    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void show() {
        super.show();

        // Finds the item with the smallest quantity; on ties the earliest index is kept.
        int minValue = ((ItemAbs) items.get(0)).getQuantity();
        Log.i("MIN_", "minValue: " + minValue);
        int indexWithMinQty = 0;
        for (int i = 0; i < items.size(); i++) {
            ItemAbs iterMaterial = (ItemAbs)
                    items.get(i);
            Log.i("MIN_", "iterMaterial: " + iterMaterial.getName());
            if (iterMaterial.getQuantity() < minValue) {
                minValue = iterMaterial.getQuantity();
                Log.i("MIN_", "iterMaterial: " + iterMaterial.getName() + "'s quantity: " +
                        iterMaterial.getQuantity() +
                        " < " + minValue + " (min value)");
                indexWithMinQty = i;
                Log.i("MIN_", "new min index: " + indexWithMinQty);


            }
        }
        // The top seek position equals that smallest quantity. For quantities 5, 3 and 8 the
        // minimum is 3 at index 1, max becomes 2, and the player can choose 1 to 3.
        int max = ((ItemAbs) items.get(indexWithMinQty)).getQuantity() - 1;
        Log.i("MIN_", "new max: " + max + " from : " + ((ItemAbs) items.get(indexWithMinQty)).getName());
        quantitySeekBar.setMax(max);
        // A range above 100 is cut to 99, which limits the choice to 100 per type in that case.
        if (quantitySeekBar.getMax() > 100) {
            quantitySeekBar.setMax(99);
        }

        // The change listener is attached only after the range is set, and refreshCost is then
        // called directly to draw the first price.
        quantitySeekBar.setOnSeekBarChangeListener(this);


        refreshCost();


        // When the first item is a raw material and the player has no processing experience yet,
        // the action button plays the tutorial animation.
        if (((ItemAbs) items.get(0)).getMaterialTypes().contains("Raw Material")) {

            if (player.getProcessingExperience() == 0) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha);
                actionButton.startAnimation(animation);

            }

        }


    }
}
