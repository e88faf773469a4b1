/*
 * Runnable that does one UI action, chosen by mode. Mode 0 treats the target as a CombatActivity
 * and shows or hides its loading container according to visible. Any other mode treats the target
 * as a View and shows the soft keyboard for it. When visible is set, it first tries a window
 * insets controller found for the view, and otherwise it asks the InputMethodManager with
 * SHOW_IMPLICIT.
 */
package app.combat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import java.util.WeakHashMap;

import l0.InsetsController;
import l0.ViewInsetsControllers;
import l0.ViewHelpers;

public final class ViewVisibilityRunnable implements Runnable {
    public final int mode;
    /**
     * A CombatActivity in mode 0 and a View in any other mode; a target of the wrong type makes
     * the cast in run() throw ClassCastException.
     */
    public final KeyEvent.Callback target;
    /**
     * Set to false by the constructor; in mode 0 it decides between VISIBLE and GONE, and in the
     * other mode whether an insets controller is looked for.
     */
    public final boolean visible;

    public ViewVisibilityRunnable(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
        this.visible = false;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = this.visible;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                CombatActivity combatActivity = (CombatActivity)callback;
                if (z) {
                    combatActivity.loadingContainer.setVisibility(View.VISIBLE);
                    return;
                } else {
                    combatActivity.loadingContainer.setVisibility(View.GONE);
                    return;
                }
            default:
                // Show the soft keyboard, through the window insets controller when one is found
                View view = (View)callback;
                if (z) {
                    WeakHashMap weakHashMap = ViewHelpers.a;
                    InsetsController controller = null;
                    // On API 30 and above the controller is obtained from the view itself; below
                    // that, the hosting Activity's window is looked up through the context chain.
                    if (Build.VERSION.SDK_INT >= 30) {
                        controller = ViewInsetsControllers.b(view);
                    } else {
                        Context context = view.getContext();
                        // Unwraps ContextWrapper base contexts until an Activity is reached; a
                        // context that is not a ContextWrapper ends the search with no controller.
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                if (context instanceof Activity) {
                                    Window window = ((Activity)context).getWindow();
                                    // A null window leaves the controller null, so the
                                    // InputMethodManager call below is used instead.
                                    if (window != null) {
                                        controller = new InsetsController(window, view);
                                    }
                                    break;
                                } else {
                                    context = ((ContextWrapper)context).getBaseContext();
                                    continue;
                                }
                            }
                            break;
                        }
                    }
                    if (controller != null) {
                        // Returning here keeps the InputMethodManager call below from running as
                        // well.
                        controller.a.o();
                        return;
                    }
                }
                // Fallback path when no controller was found or visibility is not requested.
                androidx.core.content.ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
