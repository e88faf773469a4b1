// Stand-in for appcompat's internal MenuItemHoverListener (androidx.appcompat.widget, internal to the
// AAR), under the name the app imports.
package app.duels;

import android.view.MenuItem;

import app.menu.MenuContainer;
import app.menu.MenuEntry;

public interface HoverListener {
    void onHoverEnter(MenuContainer menu, MenuEntry item);

    void onHoverExit(MenuContainer menu, MenuItem item);
}
