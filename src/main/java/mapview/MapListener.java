package mapview;

/** The screen that a map tile reports its taps to (the map screen). */
public interface MapListener {
}
