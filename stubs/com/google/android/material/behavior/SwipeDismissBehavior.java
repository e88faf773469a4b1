// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (com.google.android.material,
// not served), under the minified member names the callers use: r(view) = whether the view may be
// swiped away (any view may), d = the swipe direction (0 start to end, 1 end to start, 2 either).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public static final int SWIPE_DIRECTION_ANY = 2;

    public int d = SWIPE_DIRECTION_ANY;

    public boolean r(View view) {
        return true;
    }
}
