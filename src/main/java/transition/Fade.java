/*
 * Captures each view's visibility flag before and after a change. Depending on its mode, it
 * animates the transition alpha from 0 to 1 for views that turned visible, or from 1 to 0 for
 * views that stopped being visible. When a fade ends, the alpha goes back to 1 and the view takes
 * the visibility it should end with.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Fades views in (mode 1) as they become visible, or out (mode 2) as they stop being visible. */
public final class Fade extends Transition {
    public static final int IN = 1;
    public static final int OUT = 2;
    private static final String VISIBILITY = "fade:visibility";

    public final int mode;

    public Fade(int mode) {
        this.mode = mode;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        transitionValues.values.put(VISIBILITY, transitionValues.view.getVisibility());
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        transitionValues.values.put(VISIBILITY, transitionValues.view.getVisibility());
    }

    private static boolean isVisible(TransitionValues values) {
        // A view with no captured values counts as not visible, so a view that appears only in the
        // end capture (start values null) is faded in.
        return values != null && ((Integer) values.values.get(VISIBILITY)) == View.VISIBLE;
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        boolean startVisible = isVisible(startValues);
        boolean endVisible = isVisible(endValues);
        if (mode == IN && endVisible && !startVisible) {
            View view = endValues.view;
            // Alpha is set to 0 before the animator is handed back, so the view does not show
            // fully opaque until the first frame.
            ViewUtils.impl.setTransitionAlpha(view, 0f);
            return fade(view, 0f, 1f, View.VISIBLE);
        }
        // endValues must be non-null here because the view to fade is taken from it, even though
        // it is no longer visible.
        if (mode == OUT && startVisible && endValues != null && !endVisible) {
            View view = endValues.view;
            int endVisibility = view.getVisibility();
            // shown again for the fade, and given back its end visibility once it is faded out
            view.setVisibility(View.VISIBLE);
            return fade(view, 1f, 0f, endVisibility);
        }
        return null;
    }

    private static Animator fade(final View view, float from, float to, final int endVisibility) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, ViewUtils.TRANSLATION_ALPHA, from, to);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewUtils.impl.setTransitionAlpha(view, 1f);
                view.setVisibility(endVisibility);
            }
        });
        return animator;
    }
}
