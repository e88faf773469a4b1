/*
 * Shows one collectible map item: a round icon and a cooldown label, both filled in by bind from
 * an ItemWrapper and the player. The icon turns grey while the item is still on cooldown. The
 * wrapper and its index are kept for callers through the getters. The icon and cooldownText fields
 * must be assigned before bind, because the constructor only calls super.
 */
package app.arena.ui2;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemView2 extends FrameLayout {

    public final void bind(final Player player, final ItemWrapper itemWrapper, final int wrapperIndex) {
        this.wrapperIndex = wrapperIndex;
        this.itemWrapper = itemWrapper;

        setContentDescription(itemWrapper.getDisplayName());
        icon.setImageResource(itemWrapper.getIcon());
        cooldownText.setText(this.itemWrapper.describeCooldown(player));

        // Available?
        icon.setColorFilter(null);
        // The filter is cleared first, so a reused view that was grey shows in colour again when
        // the new item is available.
        if (!itemWrapper.isAvailable(player)) {
            // Grayscale icon
            final ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            icon.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
    }

    public ItemWrapper itemWrapper;
    public int wrapperIndex;
    public CircleImageView icon;
    public TextView cooldownText;

    public ItemWrapper getItemWrapper() {
        return itemWrapper;
    }

    public int getItemWrapperIndex() {
        return wrapperIndex;
    }

    public ItemView2(@NonNull final Context context) {
        super(context);
    }
}
