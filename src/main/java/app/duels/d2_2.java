package app.duels;

import android.widget.LinearLayout;

/** Layout parameters of a view in a LinearLayout, by width and height. */
public class d2_2 extends LinearLayout.LayoutParams {

    public d2_2(int width, int height) {
        super(width, height);
    }
}
