package app.actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/** A framework ActionMode wrapping a support {@link Action}; {@link #actionMode} is the wrapped one. */
public class ActionModeWrapper extends SupportActionModeWrapper {
    public final Action actionMode;

    public ActionModeWrapper(Context context, Action actionMode) {
        super(context, actionMode);
        // Kept here as well as in the superclass, so code outside appcompat can read the support
        // mode.
        this.actionMode = actionMode;
    }
}
