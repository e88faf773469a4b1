// Stand-in for AndroidX core's list auto-scroll helper under the name the app imports: scrolls the
// list by a number of pixels.
package fling;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public final class ScrollHelper {

    private ScrollHelper() {
    }

    public static void applyScrollDelta(ListView list, int deltaY) {
        ListViewCompat.scrollListBy(list, deltaY);
    }
}
