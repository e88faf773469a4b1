/*
 * Base for the app's dialogs: it drops the window title when constructed, makes the window
 * background fully transparent in onCreate, and closes on any onClick unless a subclass overrides
 * it. show() throttles display through the static lastShowTime, which every subclass shares, so a
 * dialog opened right after another one is skipped unless forceShow is set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

public abstract class BaseDialog extends Dialog {
    public static long lastShowTime;
    public boolean forceShow = false;

    public BaseDialog(Context ctx) {
        super(ctx);
        try {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
    }

    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        } catch (Exception e) {
        }
    }

    // Unless forced, a dialog shown within 300 ms of the previous one is suppressed
    @Override
    public void show() {
        if (forceShow) {
            super.show();
        } else {
            Log.i("DIALOGS_", "trying to show this dialog: " + getClass().getSimpleName());
            long now = System.currentTimeMillis();
            // Example: with lastShowTime at 1000, a call at 1300 is suppressed (1300 >= 1300) and
            // one at 1301 shows; lastShowTime only moves when a dialog really shows.
            if (lastShowTime + 300L >= now) {
                Log.i("DIALOGS_", "Prevented!");
            } else {
                super.show();
                lastShowTime = now;
                Log.i("DIALOGS_", "Showing, time ok.");
            }
        }
    }
}
