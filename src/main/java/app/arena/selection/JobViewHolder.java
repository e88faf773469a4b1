/*
 * Holder for a job row that keeps references to an icon, a name text, a prices container, border
 * and art images and a hider image; the constructor only passes the view to the base holder.
 */
package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import recycler.BaseViewHolder;

public final class JobViewHolder extends BaseViewHolder {
    public ImageView iconView;
    public ViewGroup pricesContainer;
    public TextView nameText;
    public RoundedImageView borderImage;
    public RoundedImageView artImage;
    public ImageView hiderImage;

    public JobViewHolder(View v) {
        super(v);
    }
}
