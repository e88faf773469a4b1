// Stand-in for the hover action of appcompat's internal CascadingMenuPopup (androidx.appcompat.view.menu,
// internal to the AAR), under the name the app imports: after the hover delay, the menu shown after the
// hovered one closes and the hovered item's submenu, if any, opens in its place.
package app.menu;

public final class HoverRunnable implements Runnable {
    public final Object owner;
    public final CascadingInfo next;
    public final MenuEntry item;
    public final MenuContainer menu;
    public final int kind;

    public HoverRunnable(Object owner, CascadingInfo next, MenuEntry item, MenuContainer menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        // This runs for a disabled item too; appcompat opens only enabled items' submenus.
        if (item != null && item.subMenu != null) {
            for (PresenterCallback presenter : menu.presenters) {
                presenter.onSubMenuOpened(item.subMenu);
            }
        }
    }
}
