package chat;

import java.io.Serializable;

/**
 * The element of a charm (Unholy, Fire, Frost, Earth, Nature): its icon, shown name and colour.
 * Charms of one type count together for combo moves, so types equal by name, also after a charm
 * was saved and loaded.
 */
public final class CharmTypeSource implements Serializable {
    public final int iconRes;
    public final String label;
    public final int colorRes;

    /**
     * label must not be null: equals and hashCode call methods on it.
     */
    public CharmTypeSource(int iconRes, String label, int colorRes) {
        this.iconRes = iconRes;
        this.label = label;
        this.colorRes = colorRes;
    }

    @Override
    public boolean equals(Object o) {
        // Only the label counts, so icon and colour may differ between equal types; hashCode
        // follows the same rule.
        return o instanceof CharmTypeSource && ((CharmTypeSource) o).label.equals(label);
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
