// Stand-in for Material Components' R.styleable.MaterialCalendar (com.google.android.material, not
// served), under the name the app imports: the calendar's style attributes, declared in the app's
// resources (values/attrs.xml) in the library's order.
package styles;

import com.sollaro.duels.rpg.pvp.arena.R;

public final class CalendarStyleable {
    public static final int[] styleables = R.styleable.MaterialCalendar;

    private CalendarStyleable() {
    }
}
