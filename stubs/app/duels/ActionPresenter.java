// Stand-in for appcompat's internal ActionMenuPresenter (androidx.appcompat.widget, internal to the
// AAR), under the name the app imports: the presenter of a menu, with the callback it tells.
package app.duels;

import app.menu.MenuContainer;
import app.menu.PresenterCallback;

public class ActionPresenter {
    public MenuContainer menu;
    public PresenterCallback callback;
    /** Set while the overflow popup shows. */
    public boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
