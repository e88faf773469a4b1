/*
 * Feeds a RecyclerView with rows in one of two modes, fixed by whichever constructor ran. Mode 0
 * lists inventory items. Each item is bound as a move card or an item card, and a recipe strip of
 * its materials is added. Mode 1 lists Overturner entries, each with a turn counter and an action
 * button. Every override of the base adapter switches on the final mode field, so the row count,
 * view type, inflated layout and binding all follow the same mode. showDetails opens an ItemDialog
 * for the owning player.
 */
package app.arena.selection;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.FakeMoveViewForItem;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.MoveView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.item.ItemDialog;
import app.support.GameUtils;
import androidx.core.content.ContextCompat;
import app.duels.DispatchingClickListener;

import q1.GameViewHolder;
import q1.GameRecyclerAdapter;

/**
 * Acts as its own ItemActionListener and answers a detail request by opening a dialog.
 */
public final class ActionAdapter extends GameRecyclerAdapter implements ItemActionListener {

    public final Context context;
    /**
     * Holds ItemAbs entries in mode 0 and Overturner entries in mode 1. Because the list is a raw
     * type, each bind casts its entry according to the mode.
     */
    public List items;
    /**
     * A Player in mode 0 and an OverturnerCallback in mode 1, so its real type depends on the
     * mode.
     */
    public final Object owner;
    /**
     * Only ever 0 or 1, set by the constructor and never changed afterwards. Every override
     * switches on it.
     */
    public final int mode;
    /**
     * Passed to MoveView.bindMove when mode 0 rows are bound; mode 1 rows do not read it.
     */
    public final Combatant battle;
    /**
     * Cast to String for the action button text in mode 1, where it keeps the default "Action"
     * unless reassigned. The mode 0 constructor stores the selection callback here instead.
     */
    public Object buttonLabel = "Action";

    /**
     * Copies the passed items into a new list, so later adds or removes on the caller's list do
     * not change what this adapter shows.
     */
    public ActionAdapter(Context context, Player owner, Combatant battle, ArrayList items, ItemSelectionCallback buttonLabel) {
        mode = 0;
        this.context = context;
        this.items = new ArrayList<ItemAbs>();
        this.items.addAll(items);
        this.owner = owner;
        this.battle = battle;
        this.buttonLabel = buttonLabel;
    }

    /**
     * Unlike mode 0, keeps the caller's list itself. The ArrayList created first is replaced at
     * once, so changes to the passed list are visible to the adapter without any copy.
     */
    public ActionAdapter(Context context, Combatant battle, List items, OverturnerCallback owner) {
        mode = 1;
        this.items = new ArrayList<Overturner>();
        this.context = context;
        this.battle = battle;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public void showDetails(ItemAbs item, int nat) {
        // Casts owner to Player, which only the mode 0 constructor supplies. The nat argument is
        // not read.
        ItemDialog dupliAlert = new ItemDialog(context, (Player) this.owner, item);
        dupliAlert.show();
    }

    /**
     * Returns the list size in both modes. The fallback 0 is never reached, because the only two
     * constructors set mode to 0 or 1.
     */
    @Override
    public int a() {
        switch (mode) {
            case 0: return items.size();
            case 1: return items.size();
        }
        return 0;
    }

    /**
     * Returns a value per mode, not per position: 1 for every mode 0 row and 0 for every mode 1
     * row.
     */
    @Override
    public int c(int position) {
        switch (mode) {
            case 0: return 1;
            case 1: return 0;
        }
        return 0;
    }

    /**
     * Chooses the layout from mode rather than from viewType. Since c returns one value per mode,
     * the two always match. The null return is unreachable for the two modes the constructors set.
     */
    @Override
    public GameViewHolder f(RecyclerView parent, int viewType) {
        switch (mode) {
            case 0: {
                // A mode 0 row holds both a MoveView and a FakeMoveViewForItem. The binding below
                // leaves at most one of them visible.
                View view = GameUtils.inflateRow(parent, R.layout.consumable_item_layout_with_recipe, parent, false);
                MoveViewHolder viewHolder = new MoveViewHolder(view);
                viewHolder.moveView = (MoveView) view.findViewById(R.id.consumable_move_view);
                viewHolder.fakeMoveView = (FakeMoveViewForItem) view.findViewById(R.id.fake_move_view_for_item);
                return viewHolder;
            }
            case 1: {
                // Finds each child view once, here, so that binding only has to set values on the
                // cached views.
                View view = GameUtils.inflateRow(parent, R.layout.item_ov_helper_layout, parent, false);
                ItemDetailViewHolder viewHolder = new ItemDetailViewHolder(view);
                viewHolder.secondIcon = (ImageView) view.findViewById(R.id.item_list_base_tilt_iv);
                viewHolder.actionButton = (Button) view.findViewById(R.id.base_action_btn);
                viewHolder.nameLabel = (TextView) view.findViewById(R.id.item_list_base_name_tv);
                viewHolder.secondLabel = (TextView) view.findViewById(R.id.item_list_base_secondary_tv);
                viewHolder.iconView = (ImageView) view.findViewById(R.id.item_list_base_iv);
                viewHolder.contentContainer = (ViewGroup) view.findViewById(R.id.item_list_base_clicker);
                return viewHolder;
            }
        }
        return null;
    }

    /**
     * Each branch sets every visibility it touches explicitly. This matters because holders are
     * recycled and would otherwise keep the previous row's state.
     */
    @Override
    public void e(GameViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                MoveViewHolder viewHolder = (MoveViewHolder) holder;
                switch (mode) {
                    case 0: {
                        // An Eatable with an installable, or a Collectible with a consumable or
                        // meal, shows as a MoveView. A ChestItem uses the fake card. Anything else
                        // hides both cards.
                        ItemAbs item = (ItemAbs) items.get(position);
                        if (item instanceof Eatable) {
                            Eatable eatable = (Eatable) item;
                            if (eatable.getInstallable() != null) {
                                viewHolder.moveView.setVisibility(View.VISIBLE);
                                // Builds a new Consumable on every bind, using a fixed bottle
                                // drawable and the eatable's name, then keys it to the
                                // installable's name.
                                Consumable move = new Consumable(R.drawable.poison_bottle, eatable.getName());
                                move.setInstallableKey(eatable.getInstallable().getName());
                                viewHolder.moveView.bindMove(move, battle);
                            } else {
                                viewHolder.moveView.setVisibility(View.GONE);
                            }
                            viewHolder.fakeMoveView.setVisibility(View.GONE);
                        } else if (item instanceof Collectible) {
                            Collectible collectible = (Collectible) item;
                            if (collectible instanceof ChestItem) {
                                ChestItem chestItem = (ChestItem) collectible;
                                FakeMoveViewForItem fakeMoveView = viewHolder.fakeMoveView;
                                fakeMoveView.itemNameView.setText(chestItem.getDisplayName());
                                // A null description hides the text view instead of showing empty
                                // text.
                                if (chestItem.getDescription() != null) {
                                    fakeMoveView.skillDescView.setVisibility(View.VISIBLE);
                                    fakeMoveView.skillDescView.setText(chestItem.getDescription());
                                } else {
                                    fakeMoveView.skillDescView.setVisibility(View.GONE);
                                }
                                fakeMoveView.itemSlotView.setImageResource(chestItem.getIcon());
                                viewHolder.fakeMoveView.setVisibility(View.VISIBLE);
                                viewHolder.moveView.setVisibility(View.GONE);
                            } else {
                                // A consumable takes precedence over a meal when the collectible
                                // has both.
                                if (collectible.getConsumable() != null) {
                                    viewHolder.moveView.setVisibility(View.VISIBLE);
                                    viewHolder.moveView.bindMove(collectible.getConsumable(), battle);
                                } else if (collectible.getMeal() != null) {
                                    viewHolder.moveView.setVisibility(View.VISIBLE);
                                    viewHolder.moveView.bindMove(collectible.getMeal(), battle);
                                } else {
                                    viewHolder.moveView.setVisibility(View.GONE);
                                }
                                viewHolder.fakeMoveView.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.moveView.setVisibility(View.GONE);
                            viewHolder.fakeMoveView.setVisibility(View.GONE);
                        }

                        // The recipe strip is built into both cards whatever their visibility, so
                        // whichever card ends up shown carries it.
                        ArrayList<ItemAbs> itemAbs = ((ItemAbs) items.get(position)).getMadeOfMaterials();

                        // Recipe row: "=" followed by the material icons joined by "+"
                        FakeMoveViewForItem fakeMoveView = viewHolder.fakeMoveView;
                        // Clearing first is required. A recycled holder still holds the previous
                        // item's icons and signs, which would otherwise pile up after the new
                        // ones.
                        fakeMoveView.materialsContainer.removeAllViews();
                        fakeMoveView.materialsContainer.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams equalsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        equalsParams.gravity = Gravity.CENTER;
                        equalsParams.rightMargin = (int) fakeMoveView.getResources().getDimension(R.dimen.four_dp);
                        TextView equalsView = new TextView(fakeMoveView.getContext());
                        equalsView.setLayoutParams(equalsParams);
                        equalsView.setText(Html.fromHtml("<strong>=</strong>"));
                        equalsView.setTextColor(Color.WHITE);
                        fakeMoveView.materialsContainer.addView(equalsView);
                        // Material icons are square, sized from the small material dimension.
                        int iconSize = (int) fakeMoveView.getResources().getDimension(R.dimen.small_material_dp);
                        int index = 0;
                        // A plus sign goes only between icons. Three materials give "=", icon,
                        // "+", icon, "+", icon, which is six children. An empty material list
                        // leaves only "=".
                        while (index < itemAbs.size()) {
                            RoundedImageView materialView = new RoundedImageView(fakeMoveView.getContext());
                            ItemAbs material = itemAbs.get(index);
                            materialView.setContentDescription(material.getDisplayName());
                            materialView.setImageResource(material.getIcon());
                            materialView.setBorderColor(ContextCompat.getColor(fakeMoveView.getContext(), R.color.general_border));
                            materialView.setBorderWidth(R.dimen.one_dp);
                            materialView.setCornerRadius(fakeMoveView.getResources().getDimension(R.dimen.big_icons_round));
                            materialView.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
                            fakeMoveView.materialsContainer.addView(materialView);
                            // Each icon gets its own listener, holding the host card and the
                            // material that icon shows.
                            materialView.setOnClickListener(new DispatchingClickListener(12, fakeMoveView, material));
                            index++;
                            if (index < itemAbs.size()) {
                                LinearLayout.LayoutParams plusParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                plusParams.gravity = Gravity.CENTER;
                                plusParams.leftMargin = (int) fakeMoveView.getResources().getDimension(R.dimen.four_dp);
                                plusParams.rightMargin = (int) fakeMoveView.getResources().getDimension(R.dimen.four_dp);
                                TextView plusView = new TextView(fakeMoveView.getContext());
                                plusView.setLayoutParams(plusParams);
                                plusView.setText(Html.fromHtml("<strong>+</strong>"));
                                plusView.setTextColor(Color.WHITE);
                                fakeMoveView.materialsContainer.addView(plusView);
                            }
                        }
                        // Taps on the fake card and on the move card both carry this adapter and
                        // the same item, with 0 and 1 respectively as the last argument.
                        viewHolder.fakeMoveView.setOnClickListener(new ItemClickListener(this, item, 0));

                        MoveView moveView = viewHolder.moveView;
                        ((View) moveView.damageTvsCont.getParent()).setVisibility(View.GONE);
                        // Repeats the fake card's clear-then-rebuild for the move card's own
                        // container, with the same "=" and "+" layout and sizes.
                        moveView.materialsCont.removeAllViews();
                        moveView.materialsCont.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams moveEqualsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        moveEqualsParams.gravity = Gravity.CENTER;
                        moveEqualsParams.rightMargin = (int) moveView.getResources().getDimension(R.dimen.four_dp);
                        TextView moveEqualsView = new TextView(moveView.getContext());
                        moveEqualsView.setLayoutParams(moveEqualsParams);
                        moveEqualsView.setText(Html.fromHtml("<strong>=</strong>"));
                        moveEqualsView.setTextColor(Color.WHITE);
                        moveView.materialsCont.addView(moveEqualsView);
                        int moveIconSize = (int) moveView.getResources().getDimension(R.dimen.small_material_dp);
                        int moveIndex = 0;
                        while (moveIndex < itemAbs.size()) {
                            RoundedImageView materialView = new RoundedImageView(moveView.getContext());
                            ItemAbs material = itemAbs.get(moveIndex);
                            materialView.setContentDescription(material.getDisplayName());
                            materialView.setImageResource(material.getIcon());
                            materialView.setBorderColor(ContextCompat.getColor(moveView.getContext(), R.color.general_border));
                            materialView.setBorderWidth(R.dimen.one_dp);
                            materialView.setCornerRadius(moveView.getResources().getDimension(R.dimen.big_icons_round));
                            materialView.setLayoutParams(new LinearLayout.LayoutParams(moveIconSize, moveIconSize));
                            moveView.materialsCont.addView(materialView);
                            // Same per-material listener as on the fake card, but holding the move
                            // view as host.
                            materialView.setOnClickListener(new DispatchingClickListener(13, moveView, material));
                            moveIndex++;
                            if (moveIndex < itemAbs.size()) {
                                LinearLayout.LayoutParams plusParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                plusParams.gravity = Gravity.CENTER;
                                plusParams.leftMargin = (int) moveView.getResources().getDimension(R.dimen.four_dp);
                                plusParams.rightMargin = (int) moveView.getResources().getDimension(R.dimen.four_dp);
                                TextView plusView = new TextView(moveView.getContext());
                                plusView.setLayoutParams(plusParams);
                                plusView.setText(Html.fromHtml("<strong>+</strong>"));
                                plusView.setTextColor(Color.WHITE);
                                moveView.materialsCont.addView(plusView);
                            }
                        }
                        viewHolder.moveView.setOnClickListener(new ItemClickListener(this, item, 1));
                        break;
                    }
                    case 1: {

                    }
                }
                break;
            }
            case 1: {
                // Mode 1 rows cast their entry to Overturner. The label, alpha, second icon and
                // button visibility are set in every branch below.
                ItemDetailViewHolder viewHolder = (ItemDetailViewHolder) holder;
                Overturner item = (Overturner) items.get(position);
                viewHolder.nameLabel.setText(item.getName());
                viewHolder.secondLabel.setVisibility(View.VISIBLE);

                // The order of checks matters: 0 turns left is tested before isInfinite. An
                // infinite entry with no turns left therefore still reads "Already used", with a
                // dimmed icon and no button.
                if (item.getTurnsLeft() == 0) {
                    // An alpha of 0.4 dims a used entry. Every other branch resets alpha to 1 so
                    // that recycled rows are not left dim.
                    viewHolder.iconView.setAlpha(.4f);
                    viewHolder.secondLabel.setText("Already used");
                    viewHolder.secondIcon.setVisibility(View.VISIBLE);
                    viewHolder.actionButton.setVisibility(View.GONE);
                } else if (item.isInfinite() == true) {
                    viewHolder.iconView.setAlpha(1f);
                    viewHolder.secondLabel.setText("Infinite turns");
                    viewHolder.secondIcon.setVisibility(View.GONE);
                    viewHolder.actionButton.setVisibility(View.VISIBLE);
                } else {
                    // Uses the singular only for exactly one turn. Any other finite count, for
                    // example 3, gives "3 turns".
                    if (item.getTurnsLeft() == 1) {
                        viewHolder.iconView.setAlpha(1f);
                        viewHolder.secondLabel.setText(item.getTurnsLeft() + " turn");
                        viewHolder.secondIcon.setVisibility(View.GONE);
                        viewHolder.actionButton.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.iconView.setAlpha(1f);
                        viewHolder.secondLabel.setText(item.getTurnsLeft() + " turns");
                        viewHolder.secondIcon.setVisibility(View.GONE);
                        viewHolder.actionButton.setVisibility(View.VISIBLE);
                    }
                }
                viewHolder.iconView.setImageResource(item.getIcon());

                // Tapping the row body and tapping the button go to separate listeners. Both hold
                // this adapter and the entry, and the button's listener also holds the holder.
                viewHolder.contentContainer.setOnClickListener(new DispatchingClickListener(8, this, item));
                // Only the mode 0 constructor writes buttonLabel. In mode 1 it still holds the
                // declared String unless something reassigns this public field.
                viewHolder.actionButton.setText((String) buttonLabel);
                viewHolder.actionButton.setOnClickListener(new ArenaClickListener(this, item, viewHolder, 4));
                break;
            }
        }
    }
}
