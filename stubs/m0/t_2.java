// Stand-in for AndroidX core's AccessibilityViewCommand under its minified name: b(view) performs the command and tells whether it did.
package m0;

import android.view.View;

public interface t_2 {
    boolean b(View view);
}
