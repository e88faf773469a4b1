// Stand-in for appcompat's internal MenuItemImpl (androidx.appcompat.view.menu, internal to the AAR),
// under the name the app imports: one item of a menu, with the submenu it opens, if any.
package app.menu;

public class MenuEntry {
    public SubMenuContainer subMenu;
}
