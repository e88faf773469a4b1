package l0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** View helpers, as androidx's ViewCompat: b is the insets controller of the view's window. */
public final class ViewInsetsControllers {

    private ViewInsetsControllers() {
    }

    /** The controller of the window that shows the view, or null when it is in none. */
    public static InsetsController b(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        // A new wrapper is made on every call, so two results for one view are never the same
        // object.
        return controller == null ? null : new InsetsController(controller);
    }
}
