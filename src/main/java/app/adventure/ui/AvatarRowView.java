/*
 * Plain row view that holds public references to a name label, a level label and two circular
 * avatar images for its owner to fill in.
 */
package app.adventure.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarRowView extends LinearLayout {
    public TextView nameText;
    public TextView levelText;
    public CircleImageView avatar;
    public CircleImageView avatarBadge;

    public AvatarRowView(Context context) {
        super(context);
    }
}
