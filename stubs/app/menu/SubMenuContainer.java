// Stand-in for appcompat's internal SubMenuBuilder (androidx.appcompat.view.menu, internal to the AAR),
// under the name the app imports: a submenu opened from an item of its parent menu.
package app.menu;

public class SubMenuContainer extends MenuContainer {
    public final MenuContainer parent;
    public final MenuEntry item;

    public SubMenuContainer(MenuContainer parent, MenuEntry item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuContainer getRootMenu() {
        return parent.getRootMenu();
    }
}
