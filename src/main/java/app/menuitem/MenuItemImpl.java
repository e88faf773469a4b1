package app.menuitem;

import androidx.core.internal.view.SupportMenuItem;

/** A support menu item (an item of a {@link app.menu.MenuHolder}). */
public interface MenuItemImpl extends SupportMenuItem {
}
