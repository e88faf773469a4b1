package transition;

import android.view.View;

import java.util.LinkedHashMap;

/** The values a transition captured, one entry per view. */
public final class TransitionValuesMaps {
    /**
     * Linked, so views are iterated in the order their values were put in.
     */
    public final LinkedHashMap<View, TransitionValues> viewValues = new LinkedHashMap<>();
}
