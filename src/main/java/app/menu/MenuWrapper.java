package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/** A framework Menu over a support {@link MenuHolder}. */
public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, MenuHolder menu) {
        // The context goes to MenuWrapperICS along with the support menu.
        super(context, menu);
    }
}
