package text;

import android.widget.TextView;

/** Shows a cost as its number followed by the given suffix, e.g. a mana cost beside its icon. */
public final class CostText {

    private CostText() {
    }

    public static void apply(int cost, String suffix, TextView view) {
        // e.g. cost 25 with suffix "%" shows "25%"; no separator is added.
        view.setText(cost + suffix);
    }
}
