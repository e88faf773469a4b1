/*
 * Records each view's left, top, right and bottom as a Rect at both capture points. For a view
 * whose Rect changed, it builds a ValueAnimator that interpolates between the two Rects and pushes
 * each frame's bounds onto the view through ViewUtils.
 */
package transition;

import android.animation.Animator;
import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Moves and resizes each view from its start bounds to its end bounds. */
public final class ChangeBounds extends Transition {
    private static final String BOUNDS = "changeBounds:bounds";

    private static void captureBounds(TransitionValues transitionValues) {
        View view = transitionValues.view;
        transitionValues.values.put(BOUNDS, new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureBounds(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureBounds(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        Rect start = (Rect) startValues.values.get(BOUNDS);
        Rect end = (Rect) endValues.values.get(BOUNDS);
        // No animator is made when either capture lacks bounds, or when the view neither moved nor
        // resized, e.g. (0,0,100,50) at both ends.
        if (start == null || end == null || start.equals(end)) {
            return null;
        }
        final View view = endValues.view;
        // The view is put back at its start bounds before the animator runs. End values are read
        // from its current bounds, so at this point the view already sits at its end bounds and
        // would jump there for the first frame.
        ViewUtils.setLeftTopRightBottom(view, start.left, start.top, start.right, start.bottom);
        ValueAnimator animator = ValueAnimator.ofObject(new RectEvaluator(), start, end);
        animator.addUpdateListener(animation -> {
            Rect bounds = (Rect) animation.getAnimatedValue();
            ViewUtils.setLeftTopRightBottom(view, bounds.left, bounds.top, bounds.right, bounds.bottom);
        });
        return animator;
    }
}
