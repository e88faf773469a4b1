// Stand-in for AndroidX core's auto-scroll helper state under the name the app imports: one list
// scrolled frame by frame (ScrollRunnable 4) while active.
package fling;

import android.view.View;
import android.widget.ListView;

public final class FlingState {
    public boolean active;
    /** Set on start; the first step sets up the scroller's clock. */
    public boolean starting;
    /** Set when the view's touch sequence must be cancelled before scrolling. */
    public boolean cancelTouchPending;
    public final FlingScroller scroller = new FlingScroller();
    public View view;
    public ListView scrollTarget;

    /** The list can still scroll in the scroller's direction. */
    public boolean canContinue() {
        return scrollTarget != null && scrollTarget.canScrollList(scroller.pixelScale < 0 ? -1 : 1);
    }
}
