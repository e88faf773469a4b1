package l4;

import androidx.lifecycle.CharacterDefinitions;

import java.util.ArrayList;

import app.ui.GameState;

/**
 * Every adventure map of the game, as the maps tab lists them: the tab narrows this list to the
 * level band of the character (levels 1-9, 10-19, 20-29). The maps are built for the current
 * character, so a map that waits for a variable the character doesn't hold is left out.
 */
public final class MapCatalog {

    private MapCatalog() {
    }

    /** A new list of the maps, each built fresh (the map entries read no chat line). */
    public static ArrayList getAll() {
        // GameState.character is read at the call, so the character must be loaded before the list
        // is built.
        return CharacterDefinitions.buildMapEntries(GameState.character, null);
    }
}
