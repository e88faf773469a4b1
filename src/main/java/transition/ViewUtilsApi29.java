/*
 * Overrides the three base calls with View's own setLeftTopRightBottom and transition-alpha
 * methods, so the transition alpha stays separate from the alpha the app sets.
 */
package transition;

import android.view.View;

/** View changes for API 29 on, where View makes them public. */
public class ViewUtilsApi29 extends ViewUtilsApi23 {

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
