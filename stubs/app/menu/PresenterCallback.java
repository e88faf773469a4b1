// Stand-in for appcompat's internal MenuPresenter.Callback (androidx.appcompat.view.menu, internal to
// the AAR), under the name the app imports.
package app.menu;

public interface PresenterCallback {
    void onMenuClosed(MenuContainer menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuContainer subMenu);
}
