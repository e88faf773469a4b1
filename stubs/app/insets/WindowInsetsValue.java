// Stand-in for androidx.core's WindowInsetsCompat (core 1.6.0 serves it, but the app reaches it under
// this name through its builder internals): the platform insets it wraps, or null when none were built.
package app.insets;

import android.view.WindowInsets;

public final class WindowInsetsValue {
    public final WindowInsets insets;

    public WindowInsetsValue(WindowInsets insets) {
        this.insets = insets;
    }
}
