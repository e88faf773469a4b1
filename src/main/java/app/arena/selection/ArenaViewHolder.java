/*
 * Holds references to the views of one arena list row as public fields. The constructor leaves
 * them null, so code that creates the holder must assign those it uses; the job click branch, for
 * instance, clears the animation on badgeContainer.
 */
package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import recycler.BaseViewHolder;

public final class ArenaViewHolder extends BaseViewHolder {
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public ImageView backgroundArtImage;
    public View mainContainer;
    public RoundedImageView portraitImage;
    public View priceIconContainer;
    public ImageView priceIcon;
    public ViewGroup badgeContainer;
    public TextView itemNameText;
    public TextView levelText;
    public ImageView itemIcon;
    public ImageView letterIcon;
    public ImageView badgeIcon;
    public TextView priceText;
    public TextView descriptionText;

    public ArenaViewHolder(View v) {
        super(v);
    }
}
