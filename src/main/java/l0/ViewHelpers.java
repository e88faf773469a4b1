package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** View helpers, as androidx's ViewCompat: a maps views to their running animators, offsetLeftAndRight moves a view sideways. */
public final class ViewHelpers {

    /**
     * The keys are weak: a view not referenced elsewhere leaves the map, so the map keeps no view
     * alive.
     */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private ViewHelpers() {
    }

    /** Moves the view's left and right edges by offset pixels. */
    public static void offsetLeftAndRight(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
