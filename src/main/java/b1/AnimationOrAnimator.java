package b1;

import android.animation.Animator;
import android.view.animation.Animation;

/** A fragment animation: either a view Animation or an Animator. */
public class AnimationOrAnimator {

    public final Animation a;
    public final Animator b;

    public AnimationOrAnimator(Animation animation) {
        this.a = animation;
        this.b = null;
    }

    public AnimationOrAnimator(Animator animator) {
        this.a = null;
        this.b = animator;
    }
}
