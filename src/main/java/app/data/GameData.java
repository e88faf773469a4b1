package app.data;

import app.items.ItemCatalog2;

/**
 * The game's static item tables: a map tile makes sure they are set up before it resolves a
 * cell's item or resource, since building a cell's label reads them.
 */
public final class GameData {

    private static boolean loaded;

    private GameData() {
    }

    /**
     * Synchronized so that two threads cannot both pass the check and load twice.
     */
    public static synchronized void ensureLoaded() {
        if (loaded) {
            return;
        }
        try {
            // initialize=true runs ItemCatalog2's static initializer, which sets up the tables.
            Class.forName(ItemCatalog2.class.getName(), true, GameData.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Set only when forName returned, so a failed load is tried again on the next call.
        loaded = true;
    }
}
