package b1;

import android.animation.Animator;
import android.view.animation.Animation;

/** A fragment animation: either a view Animation or an Animator. */
public class x_2 {

    public final Animation a;
    public final Animator b;

    public x_2(Animation animation) {
        this.a = animation;
        this.b = null;
    }

    public x_2(Animator animator) {
        this.a = null;
        this.b = animator;
    }
}
