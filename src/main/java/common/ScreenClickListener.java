package common;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a screen's own buttons, by mode. Mode 2: the quit button closes the screen.
 */
public final class ScreenClickListener implements View.OnClickListener {

    private final Activity activity;
    private final int mode;

    public ScreenClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Mode 2 and every other mode take the same branch, so any mode closes the screen.
        switch (mode) {
            case 2:
            default:
                activity.finish();
                break;
        }
    }
}
