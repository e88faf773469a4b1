package duels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A view that shows a pressed highlight; a posted ScrollRunnable (kind 2) drops the highlight and
 * refreshes the drawable state.
 */
public class HighlightView extends View {
    public Drawable pressedDrawable;

    public HighlightView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Only a stateful drawable follows the view's state. invalidate runs in either case, so
        // the view is redrawn.
        if (pressedDrawable != null && pressedDrawable.isStateful()) {
            pressedDrawable.setState(getDrawableState());
        }
        invalidate();
    }
}
