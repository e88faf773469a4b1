package app.adventure.ui;

/** The adventure screen the next item of an adventure step report their picks to. */
public interface ItemScreen {
}
