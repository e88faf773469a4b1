package anim;

import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;

/** Interpolates packed ARGB colours channel by channel (animated colour values). */
public final class ColorEvaluator implements TypeEvaluator<Object> {

    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    private final ArgbEvaluator argb = new ArgbEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // ArgbEvaluator casts both ends to Integer, so non-Integer values throw
        // ClassCastException.
        return argb.evaluate(fraction, startValue, endValue);
    }
}
