package regions;

/** The screen that the world map's region views report to. */
public interface MainScreen {
}
