/*
 * Backs a RecyclerView in one of two modes fixed at construction. Mode 0 lists Guardian entries
 * with a name and an icon. Mode 1 lists CombatResult entries showing the enemy's name, avatar,
 * class icons and a Victory or Defeat label. setItems copies the given list and appends a null
 * entry, so a non-empty list always ends in a footer row. getItemViewType tells the footer from
 * items by position, onCreateViewHolder picks the layout and holder class from mode and view type,
 * and onBindViewHolder fills only item rows.
 */
package app.arena.selection;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import host.HostActivity;
import app.duels.ClickDispatcher;
import app.support.GameUtils;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatResult;
import recycler.BaseViewHolder;
import recycler.RecyclerViewAdapter;
import util.Skills;

import java.util.ArrayList;

public final class GuardianMatchAdapter extends RecyclerViewAdapter {
    /**
     * Row data. In mode 1 it stays this empty list until setItems runs, since that constructor
     * does not call it.
     */
    public ArrayList items = new ArrayList();
    /**
     * Is responsible to hold the reference to the context / host component.
     */
    public final Object host;

    /**
     * Copies rather than keeps the caller's list, so the null footer added below never lands in
     * the caller's list. An empty input gives an empty list with no footer; three guardians give
     * four entries, with positions 0 to 2 as items and position 3 as the footer.
     */
    public final void setItems(final ArrayList items) {
        this.items = new ArrayList();
        this.items.addAll(items);
        if (this.items.size() > 0) {
            this.items.add(null);
        }

    }


    @Override
    public final BaseViewHolder onCreateViewHolder(final RecyclerView parent, int viewType) {
        // Mode 0 inflates a guardian row or its footer into a LabelIconViewHolder; any other mode
        // inflates a match history row or footer into a SupportItemViewHolder. The same view
        // lookups also run for footer rows, though binding never reads them there.
        View v = null;
        switch (mode) {
            case 0:
                switch (viewType) {
                    case (LayoutType.ITEM):
                        v = GameUtils.inflateRow(parent, R.layout.item_guardian_layout, parent, false);
                        break;
                    case LayoutType.FOOTER:
                        v = GameUtils.inflateRow(parent, R.layout.item_guardian_footer, parent, false);
                        break;
                }
                LabelIconViewHolder holder = new LabelIconViewHolder(v);
                holder.labelView = (TextView) v.findViewById(R.id.item_list_guardian_name_tv);
                holder.iconView = (ImageView) v.findViewById(R.id.item_list_guardian_iv);
                holder.container = (ViewGroup) v.findViewById(R.id.list_item_guardian_clicker);
                return holder;

            default:

                switch (viewType) {
                    case (LayoutType.ITEM):
                        v = GameUtils.inflateRow(parent, com.sollaro.duels.rpg.pvp.arena.R.layout.item_pvp_match_history, parent, false);
                        break;
                    case LayoutType.FOOTER:
                        v = GameUtils.inflateRow(parent, com.sollaro.duels.rpg.pvp.arena.R.layout.item_pvp_match_history_footer, parent, false);
                        break;
                }

                SupportItemViewHolder holder2 = new SupportItemViewHolder(v);


                holder2.borderView = (ImageView) v.findViewById(com.sollaro.duels.rpg.pvp.arena.R.id.pvp_match_history_artwork_iv);
                holder2.nameView = v.findViewById(R.id.pvp_match_history_enemy_name_tv);
                holder2.iconView = (ImageView) v.findViewById(R.id.pvp_match_history_enemy_avatar_iv);
                holder2.rewardView = v.findViewById(R.id.pvp_match_history_enemy_primary_clazz_iv);
                holder2.secondIconView = v.findViewById(R.id.pvp_match_history_enemy_secondary_clazz_iv);

                holder2.priceView = v.findViewById(R.id.pvp_match_history_victory_tv);
                return holder2;
        }
    }

    @Override
    public final int getItemCount() {

        switch (mode) {

            case 0:
                return this.items.size();

            default:
                return this.items.size();
        }

    }

    /**
     * The last index is the footer, matching the null that setItems appends. With four entries,
     * position 3 is FOOTER and 0 to 2 are ITEM; both modes decide the same way.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            case 0:
                return position != this.items.size() - 1 ? LayoutType.ITEM : LayoutType.FOOTER;
            default:
                return position != this.items.size() - 1 ? LayoutType.ITEM : LayoutType.FOOTER;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {

        switch (mode) {
            case 0:
                LabelIconViewHolder holder = (LabelIconViewHolder) viewHolder;
                // Only item rows are bound, so the null footer entry is never cast or read.
                if (getItemViewType(position) == LayoutType.ITEM) {
                    Guardian item = (Guardian) this.items.get(position);
                    holder.labelView.setText(item.getName());
                    holder.iconView.setImageResource(item.getIcon());
                    // Taps on the guardian row go through ClickDispatcher with code 5, this
                    // adapter and the guardian.
                    holder.container.setOnClickListener(new ClickDispatcher(5, this, item));
                }
                break;

            default:

                SupportItemViewHolder holder2 = (SupportItemViewHolder) viewHolder;
                if (getItemViewType(position) == LayoutType.ITEM) {
                    CombatResult result = ((CombatResult) this.items.get(position));
                    holder2.nameView.setText(result.getEnemyParticipant().getName());
                    // Binding in mode 1 casts host to Context to resolve the avatar drawable from
                    // the enemy's icon.
                    holder2.iconView.setImageResource(Skills.getDrawableResId((Context) host, result.getEnemyParticipant().getIcon()));

                    if (result.isWin()) {
                        holder2.priceView.setText("Victory");
                        holder2.priceView.setTextColor(Color.GREEN);
                    } else {
                        holder2.priceView.setText("Defeat");
                        holder2.priceView.setTextColor(Color.RED);
                    }


                    holder2.borderView.setImageResource(DamageCalculator.getClazzType(result.getEnemyParticipant().getFirstClazz()).artwork);
                    holder2.rewardView.setImageResource(DamageCalculator.getClazzType(result.getEnemyParticipant().getFirstClazz()).getIcon());

                    // An enemy with no second class shows the question mark drawable; setting an
                    // image in both branches also replaces any icon left on a recycled row.
                    if (result.getEnemyParticipant().getSecondaryClazz() != null) {
                        holder2.secondIconView.setImageResource(DamageCalculator.getClazzType(result.getEnemyParticipant().getSecondaryClazz()).getIcon());
                    } else {
                        holder2.secondIconView.setImageResource(com.sollaro.duels.rpg.pvp.arena.R.drawable.question_mark);
                    }
                }
                break;
        }
    }

    /**
     * Mode 0 fills the list at once and keeps the given holder as host.
     */
    public GuardianMatchAdapter(ArrayList items, ViewHolder richCharacter) {
        setItems(items);
        mode = 0;
        this.host = richCharacter;
    }

    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder: ITEM is 1 and
     * FOOTER is 2.
     */
    public class LayoutType {
        public static final int ITEM = 1;
        public static final int FOOTER = 2;
    }

    /**
     * Mode 1 starts with no rows; setItems must be called with CombatResult entries before any
     * rows appear.
     */
    public GuardianMatchAdapter(HostActivity plActivity) {
        mode = 1;
        this.host = plActivity;
    }

    /**
     * Chosen once by whichever constructor is used. Every switch treats any value other than 0 as
     * match history.
     */
    public final int mode;
}
