package m0;

import android.view.View;

/** AndroidX core's AccessibilityViewCommand under its short name: b(view) performs the command and tells whether it did. */
public interface AccessibilityViewCommand {
    boolean b(View view);
}
