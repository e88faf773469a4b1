/*
 * Custom FrameLayout that inflates its own layout and shows influence changes as a list.
 * addRepuChanges turns a map from faction name to change into one icon-and-label row per change
 * worth showing, appends the rows to the container and reports whether any were added. Rows from
 * earlier calls are not cleared, so repeated calls keep adding to the list.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.cart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;

import app.arena.util.ExpTiers;

import java.util.HashMap;
import java.util.Map;

import combat.DamageCalculator;

import app.arena.ui2.LabeledIconView;

public class RepuChangeView extends FrameLayout {

    /**
     * Receives one LabeledIconView per shown change.
     */
    public final ViewGroup changeListContainer;

    public RepuChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(getContext(), R.layout.view_repu_change, this);
        changeListContainer = findViewById(R.id.repu_change_list_cont);
    }

    /**
     * Iterates over a HashMap, so rows appear in no fixed order.
     */
    public boolean addRepuChanges(Player player, HashMap<String, Integer> repuChanges) {
        boolean x = false;
        for (Map.Entry<String, Integer> repuChange : repuChanges.entrySet()) {
            final String faction = repuChange.getKey();
            int change = repuChange.getValue();
            // The faction is looked up by name for the hidden-from-GUI check and for the row icon.
            Faction fac = DamageCalculator.findFaction(faction);
            // Changes below twice ExpTiers.LOWEST are raised to that floor. There is no upper
            // bound, so positive changes pass unchanged.
            if (change < ExpTiers.LOWEST * 2) {
                change = ExpTiers.LOWEST * 2;
            }
            // Zero changes never get a row.
            boolean should = change != 0;
            // don't show for hidden GUI factions
            if (fac.isHiddenEverywhereFromGUI()) {
                should = false;
            }
            // A faction missing from the player's reputations counts as 0.
            int oldval = 0;
            if (player.getReputations().containsKey(faction)) {
                oldval = player.getReputations().get(faction);
            }
            // A player already at HIGHEST or LOWEST gets no row, even for a nonzero change.
            if (oldval == ExpTiers.HIGHEST) {
                should = false;
            }
            if (oldval == ExpTiers.LOWEST) {
                should = false;
            }
            final String str;
            // Negative numbers already carry their minus sign, so only gains get a prefix; for
            // example, 5 becomes "+5 Influence for " followed by the faction name.
            if (change > 0) {
                str = "+" + change + " Influence for " + faction;
            } else {
                str = change + " Influence for " + faction;
            }
            if (should) {
                // The row is filled by inflating the item layout into the LabeledIconView, and its
                // icon and label fields are wired by id before use.
                LabeledIconView lel = new LabeledIconView(getContext());
                View.inflate(lel.getContext(), R.layout.view_repu_change_list_item_view, lel);
                lel.icon = lel.findViewById(R.id.repu_change_iv);
                lel.label = lel.findViewById(R.id.repu_change_tv);
                lel.label.setText(str);
                lel.icon.setImageResource(fac.getIcon());
                // Gains are shown in green and losses in red, since zero was filtered out above.
                if (change > 0) {
                    lel.label.setTextColor(Color.GREEN);
                } else {
                    lel.label.setTextColor(Color.RED);
                }
                changeListContainer.addView(lel);
                x = true;
            }
        }
        // True when at least one row was added in this call.
        return x;
    }
}
