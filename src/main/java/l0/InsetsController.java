/*
 * Wraps a window's WindowInsetsControllerCompat in Impl, which callers reach through field a; both
 * constructors end in the one that builds it.
 */
package l0;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** A window's insets controller; a.o() shows the soft keyboard. */
public final class InsetsController {

    public final Impl a;

    public InsetsController(Window window, View view) {
        this(new WindowInsetsControllerCompat(window, view));
    }

    /**
     * ViewInsetsControllers.b uses this for a controller it has already taken from a view's
     * window.
     */
    InsetsController(WindowInsetsControllerCompat controller) {
        this.a = new Impl(controller);
    }

    /** The controller's operations. */
    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        /** Shows the soft keyboard. */
        public void o() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
