package anim;

/**
 * The attribute sets the animator inflater reads from animator XML, in the index order its
 * callers read them (ids ascending, as obtainStyledAttributes requires).
 */
public final class AnimatorStyleables {

    private AnimatorStyleables() {
    }

    /** ordering (0). */
    public static final int[] ANIMATOR_SET = {android.R.attr.ordering};

    /** valueFrom (0), valueTo (1), valueType (2), propertyName (3). */
    public static final int[] PROPERTY_VALUES_HOLDER = {android.R.attr.valueFrom, android.R.attr.valueTo,
            android.R.attr.valueType, android.R.attr.propertyName};

    /** value (0), interpolator (1), valueType (2), fraction (3). */
    public static final int[] KEYFRAME = {android.R.attr.value, android.R.attr.interpolator,
            android.R.attr.valueType, android.R.attr.fraction};

    /**
     * interpolator (0), duration (1), startOffset (2), repeatCount (3), repeatMode (4),
     * valueFrom (5), valueTo (6), valueType (7).
     */
    public static final int[] ANIMATOR = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startOffset, android.R.attr.repeatCount, android.R.attr.repeatMode,
            android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType};

    /** propertyName (0). */
    public static final int[] PROPERTY_ANIMATOR = {android.R.attr.propertyName};
}
