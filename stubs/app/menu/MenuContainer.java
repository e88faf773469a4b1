// Stand-in for appcompat's internal MenuBuilder (androidx.appcompat.view.menu, internal to the AAR),
// under the name the app imports: a menu whose closing is told to the presenters watching it.
package app.menu;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuContainer {
    /** The presenters told when this menu closes. */
    public final CopyOnWriteArrayList<PresenterCallback> presenters = new CopyOnWriteArrayList<>();

    /** A top-level menu is its own root. */
    public MenuContainer getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        for (PresenterCallback presenter : presenters) {
            presenter.onMenuClosed(this, allMenusAreClosing);
        }
    }
}
