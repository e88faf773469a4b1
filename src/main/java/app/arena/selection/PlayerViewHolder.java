/*
 * Holds public references to a player row's avatar, text, icons and highlight views for direct use
 * by an adapter. Nothing here assigns them, so each starts null until the creating code sets it.
 */
package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import recycler.BaseViewHolder;

public final class PlayerViewHolder extends BaseViewHolder {
    public CircleImageView avatarImage;
    public TextView titleText, subtitleText;

    public TextView labelText, valueText;
    public ViewGroup contentContainer;

    public ImageView leftIcon, rightIcon, statusIcon;
    public TextView countText;
    public View highlightView;

    public PlayerViewHolder(View view) {
        super(view);
    }
}
