// Stand-in for AndroidX core's ViewCompat helper under the name the app imports: posts a runnable
// for the view's next animation frame.
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewPoster {

    private ViewPoster() {
    }

    public static void post(View view, Runnable runnable) {
        ViewCompat.postOnAnimation(view, runnable);
    }
}
