/*
 * Each save hands the registry a new Bundle filled by the activity's AppCompat delegate;
 * ContextReadyListener reads it back under "androidx:appcompat" when the delegate is created.
 */
package app.compat;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** Saves the activity's AppCompat delegate state into the saved-state registry. */
public final class StateSaver implements SavedStateRegistry.SavedStateProvider {

    public final CompatActivity activity;

    public StateSaver(CompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        activity.getDelegate().onSaveInstanceState(outState);
        return outState;
    }
}
