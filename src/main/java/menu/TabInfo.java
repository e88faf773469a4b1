package menu;

/** One tab of the main menu: its icon, the fragment it opens, its id and its shown name. */
public final class TabInfo {

    public final int icon;
    public final Class fragmentClass;
    /**
     * The stored id, kept apart from displayName, so the shown name can change without touching
     * stored unlocks.
     */
    public final String name;
    public final String displayName;

    public TabInfo(int icon, Class fragmentClass, String name, String displayName) {
        this.icon = icon;
        this.fragmentClass = fragmentClass;
        this.name = name;
        this.displayName = displayName;
    }

    public final int getIcon() {
        return icon;
    }

    /** The id stored in the player's unlocked menus, e.g. "ADVENTURE_TAB_ID". */
    public final String getName() {
        return name;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
