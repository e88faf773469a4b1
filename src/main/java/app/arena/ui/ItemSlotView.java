/*
 * Frame that holds a public image view; setImage and setActive both call straight into it, so
 * imageView must be assigned before either is called.
 */
package app.arena.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Frame that shows an item image.
 */
public final class ItemSlotView extends FrameLayout {

    public ImageView imageView;

    public ImageView getImageView() {
        return imageView;
    }

    public void setActive(boolean active) {
        imageView.setAlpha(0.4f);
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    public ItemSlotView(Context context) {
        super(context);
    }
}
