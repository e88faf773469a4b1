/*
 * Holds public references to a card row's image, text, icon and overlay views so an adapter can
 * fill them directly. Nothing in this class assigns them, so each field stays null until the
 * creating code sets it.
 */
package app.arena.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import recycler.BaseViewHolder;

public final class CardViewHolder extends BaseViewHolder {
    public RoundedImageView thumbnail;
    public TextView titleText, subtitleText;
    public TextView detailText, quantityText;
    public ImageView iconImage;
    public ImageView secondaryIcon;
    public View selectionOverlay;
    public ImageView frameIcon, badgeIcon;
    public View overlay;
    public TextView priceText;

    public CardViewHolder(View view) {
        super(view);
    }
}
