package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

import app.menuitem.MenuItemImpl;

/** A framework MenuItem over a support {@link MenuItemImpl}. */
public class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, MenuItemImpl item) {
        // The context goes to MenuItemWrapperICS along with the support item.
        super(context, item);
    }
}
