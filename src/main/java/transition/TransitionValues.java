/*
 * Holds the values captured for one view, along with the transitions that captured them. Equality
 * needs the same view object and equal value maps, and hashCode combines the same two parts so
 * that equal objects hash alike.
 */
package transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final View view;
    public final HashMap values = new HashMap();

    /**
     * TransitionSet's capture methods fill it with each child transition that captured this view.
     */
    public final ArrayList targetedTransitions = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues)other;
            return this.view == that.view && this.values.equals(that.values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // view must be non-null here, or hashCode, and toString through it, throw
        // NullPointerException.
        int result = 31 * this.view.hashCode();
        result += this.values.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String returnValue = ("TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n");
        returnValue = com.google.android.gms.internal.ads.b_2.p(returnValue, "    view = ").append(view).append("\n").toString();
        returnValue = com.google.android.gms.internal.ads.b_2.n(returnValue, "    values:");

        // Each captured key goes on its own indented line as key: value.
        for (String key : (Set<String>) values.keySet()) {
            returnValue += "    " + key + ": " + values.get(key) + "\n";
        }

        return returnValue;
    }
}
