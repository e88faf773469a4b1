/*
 * Shows a scrollable list of items followed by one footer row. The constructor copies the given
 * items and appends a null marker, and getItemViewType treats the last position as that footer.
 * onCreateViewHolder inflates the matching layout and wires an ItemViewHolder. onBindViewHolder
 * fills only item rows: name, quality colour, slot, daily-offer label, and either a price or a
 * quantity. The public flags pricesVisible and hideDailyOffer are read only while binding, so a
 * change shows up when rows are bound again.
 */
package app.arena.selection;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import app.arena.util.TextFormatter;
import app.support.GameUtils;
import combat.DamageCalculator;
import recycler.BaseViewHolder;
import recycler.RecyclerViewAdapter;
import util.Skills;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerViewAdapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int item_view = 1;
    private static final int footer_view = 2;

    /**
     * Holds ItemAbs entries plus a trailing null footer, which is why the list is raw; binding
     * casts every non-footer entry to ItemAbs.
     */
    public ArrayList items = new ArrayList();

    public final Context context;
    public final Player player;
    public final ItemActionListener listener;

    /**
     * When true, bound rows show a cost in the price container and hide the slot's quantity text.
     */
    public boolean pricesVisible = false;
    /**
     * When true, the daily-offer label stays hidden even for items flagged as daily offers.
     */
    public boolean hideDailyOffer = false;

    public ItemListAdapter(Context context, Player player, ArrayList items, ItemActionListener listener) {
        this.context = context;
        this.items.addAll(items);
        // The footer is added only for a non-empty list, so empty input gives zero rows and no
        // footer. addAll copies the references into this adapter's own list, so later adds or
        // removals on the caller's list do not change the rows.
        if (this.items.size() > 0) this.items.add(null); //footer
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // With three items the list holds four entries, so positions 0 to 2 are items and position
        // 3 is the footer.
        if (position == items.size() - 1) return footer_view;
        return item_view;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull RecyclerView parent, int viewType) {

        View onCreateView = null;

        switch (viewType) {
            case item_view:
                onCreateView = GameUtils.inflateRow(parent, R.layout.item_item_layout_2, parent, false);
                break;

            case footer_view:
                onCreateView = GameUtils.inflateRow(parent, R.layout.item_item_footer, parent, false);
                break;
        }

        // Footer rows also get an ItemViewHolder and go through the same lookups; any id missing
        // from the footer layout leaves that field null, which is harmless because binding skips
        // footer rows.
        ItemViewHolder holder = new ItemViewHolder(onCreateView);
        holder.dailyOfferText = onCreateView.findViewById(R.id.item_list_item_daily_offer_tv);
        ProgressBar unlockPb = onCreateView.findViewById(R.id.unlock_item_pb);
        TextView tvPrice = onCreateView.findViewById(R.id.unlock_item_tv);
        holder.unlockBar = onCreateView.findViewById(R.id.item_unlock_bar_holder);
        holder.priceText = onCreateView.findViewById(R.id.item_price_tv);
        holder.priceIcon = onCreateView.findViewById(R.id.item_price_iv);
        holder.pricesContainer = onCreateView.findViewById(R.id.item_prices_cont);
        holder.nameText = onCreateView.findViewById(R.id.item_list_item_name_tv);
        holder.invSlot = onCreateView.findViewById(R.id.item_list_item_inv_slot);
        holder.clickerHolder = onCreateView.findViewById(R.id.list_item_item_clicker);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder nholder, final int position) {
        // The cast holds because onCreateViewHolder builds an ItemViewHolder for both view types.
        ItemViewHolder holder = (ItemViewHolder) nholder;
        if (getItemViewType(position) == item_view) {
            final ItemAbs item = (ItemAbs) items.get(position);
            holder.nameText.setText(item.getDisplayName());
            // The colour comes from the item's quality, so items of equal quality share a name
            // colour.
            holder.nameText.setTextColor(Skills.getQualityColor(context, item.getItemQuality()));
            holder.invSlot.setItem(null, item);
            if (item.isDailyOffer() && !hideDailyOffer) {
                holder.dailyOfferText.setVisibility(View.VISIBLE);
            } else holder.dailyOfferText.setVisibility(View.GONE);

            if (pricesVisible) {
                holder.pricesContainer.setVisibility(View.VISIBLE);

                // Exactly one cost is shown, checked in this order: a price item first, then a
                // non-zero reputation cost, then the currency price. An item with both a price
                // item and a reputation cost shows only the price item.
                if (item.getPriceItem() != null) {
                    ItemAbs priceItem = item.getPriceItem();
                    holder.nameText.setVisibility(View.VISIBLE);
                    holder.nameText.setText(item.getDisplayName());
                    holder.pricesContainer.setVisibility(View.VISIBLE);
                    holder.priceText.setText("x" + TextFormatter.formatNumber(priceItem.getQuantity()));
                    holder.priceIcon.setImageResource(priceItem.getIcon());
                    holder.unlockBar.setVisibility(View.GONE);
                    // The cost is white when the player holds the price item and red otherwise.
                    if (player.hasItem(priceItem)) holder.priceText.setTextColor(Color.WHITE);
                    else holder.priceText.setTextColor(Color.RED);
                } else if (item.getReputationCost() != 0) {
                    holder.nameText.setVisibility(View.VISIBLE);
                    holder.nameText.setText(item.getDisplayName());
                    holder.pricesContainer.setVisibility(View.VISIBLE);
                    holder.priceText.setText("x" + TextFormatter.formatNumber(item.getReputationCost()));
                    // The icon is taken from the item's faction, so the reputation cost is shown
                    // against that faction.
                    holder.priceIcon.setImageResource(DamageCalculator.forFaction(item.getFaction()).getIcon());
                    holder.unlockBar.setVisibility(View.GONE);
                    // Affordability compares the player's reputation with that faction against the
                    // cost; with a cost of 500, a reputation of 500 gives white and 499 gives red.
                    if (player.getReputationForFaction(item.getFaction()) >= item.getReputationCost())
                        holder.priceText.setTextColor(Color.WHITE);
                    else holder.priceText.setTextColor(Color.RED);
                } else {
                    // A fresh Price is built from the item's currency type and value on each bind,
                    // so the increase below is applied to this copy rather than to the item's own
                    // currency object.
                    Price p = new Price(item.getPriceCurrency().getType(), item.getPriceCurrency().getValue());
                    // The shown amount includes the player-specific increase from Skills, and the
                    // affordability check below uses this increased amount.
                    p.increasePrice(Skills.getPriceIncrease(player, item));
                    holder.nameText.setVisibility(View.VISIBLE);
                    holder.nameText.setText(item.getDisplayName());
                    holder.pricesContainer.setVisibility(View.VISIBLE);
                    holder.priceText.setText("x" + TextFormatter.formatValue(p));
                    holder.priceIcon.setImageResource(p.getIcon());
                    holder.unlockBar.setVisibility(View.GONE);
                    if (player.hasEnoughCurrency(p)) holder.priceText.setTextColor(Color.WHITE);
                    else holder.priceText.setTextColor(Color.RED);
                }
                // In price mode the slot's quantity text is hidden, so only the cost shows a
                // number.
                holder.invSlot.quantityText.setVisibility(View.GONE);
            } else {
                holder.unlockBar.setVisibility(View.GONE);
                holder.pricesContainer.setVisibility(View.GONE);
                // Outside price mode the quantity is shown only for items whose max quantity is
                // not 1.
                if (item.getMaxQuantity() == 1) holder.invSlot.quantityText.setVisibility(View.GONE);
                else holder.invSlot.quantityText.setVisibility(View.VISIBLE);
            }

            // The tutorial item's clickable area plays a pulsing alpha animation to draw attention
            // to it.
            if (item.equals(app.items.ItemCatalog2.getTutorialItem())) {
                Animation a = AnimationUtils.loadAnimation(context, R.anim.tutorial_alpha);
                holder.clickerHolder.startAnimation(a);
            }

            // A new listener is made on every bind, carrying this adapter, the holder, the current
            // item and the constant 1.
            holder.clickerHolder.setOnClickListener(new ArenaClickListener(this, holder, item, 1));
        }
    }
}
