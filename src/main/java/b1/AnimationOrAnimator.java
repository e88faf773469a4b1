package b1;

import android.animation.Animator;
import android.view.animation.Animation;

/** A fragment animation: either a view Animation or an Animator. */
public class AnimationOrAnimator {

    public final Animation animation;
    public final Animator animator;

    /**
     * Each constructor sets one field and leaves the other null.
     */
    public AnimationOrAnimator(Animation animation) {
        this.animation = animation;
        this.animator = null;
    }

    public AnimationOrAnimator(Animator animator) {
        this.animation = null;
        this.animator = animator;
    }
}
