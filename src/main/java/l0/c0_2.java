package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View helpers, as androidx's ViewCompat: d is the layout direction (1 = right to left). */
public final class c0_2 {

    private c0_2() {
    }

    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
