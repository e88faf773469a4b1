package app.adventure.ui;

/** The adventure screen the camp-fire choices of an adventure step report their picks to. */
public interface ArenaScreen {
}
