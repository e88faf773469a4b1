package chat;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The lock on a chest: four wheels that each turn through the same symbols, shown in the lock's
 * font. The combination (one symbol per wheel) is set when the chest is opened, from the
 * player's name.
 */
public final class Lock implements Serializable {
    public final int font;
    public final String name;
    public final ArrayList<String> symbols;
    /**
     * Null until the chest is opened. Each entry should come from symbols; the symbols list is
     * kept as passed, not copied.
     */
    public ArrayList<String> combination;

    public Lock(int font, String name, ArrayList<String> symbols) {
        this.font = font;
        this.name = name;
        this.symbols = symbols;
    }
}
