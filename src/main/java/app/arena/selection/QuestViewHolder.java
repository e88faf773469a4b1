package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Holds the views of a quest row. All fields start null and are assigned by the adapter that
 * creates this holder, not by the constructor.
 */
public final class QuestViewHolder extends BaseViewHolder {
    /**
     * Public and mutable so the adapter that creates the holder can assign them; every view field
     * stays null until it does.
     */
    public View leftSpacer, rightSpacer;
    public ViewGroup immunitiesContainer, guardiansContainer, any_repu_change_cont;
    public ViewGroup trapsContainer, ovIconsContainer;
    public ImageView moveIcon, moveIconC, moveIconD, rewardIcon, topGoldIcon;
    public TextView ineffectiveIcon;
    public TextView titleLabel, subtitleLabel, damageLabel, topGoldLabel, xpLabel;
    public Button actionButton;

    public QuestViewHolder(View view) {
        super(view);
    }
}
