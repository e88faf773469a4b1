package app.adventure.ui;

/** The adventure screen the life-and-morale trades of an adventure step report their picks to. */
public interface StoryPickListener {
}
