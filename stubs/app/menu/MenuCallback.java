// Stand-in for appcompat's internal MenuBuilder.Callback (androidx.appcompat.view.menu, internal to the
// AAR), under the name the app imports.
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onItemSelected(MenuContainer menu, MenuItem item);

    void onModeChange(MenuContainer menu);
}
