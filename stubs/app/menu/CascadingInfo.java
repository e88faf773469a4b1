// Stand-in for appcompat's internal CascadingMenuPopup.CascadingMenuInfo (androidx.appcompat.view.menu,
// internal to the AAR), under the name the app imports: one menu of a cascade that is showing.
package app.menu;

public class CascadingInfo {
    public final MenuContainer menu;

    public CascadingInfo(MenuContainer menu) {
        this.menu = menu;
    }
}
