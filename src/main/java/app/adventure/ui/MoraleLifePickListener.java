package app.adventure.ui;

/** The adventure screen the rewards of an adventure step report their picks to. */
public interface MoraleLifePickListener {
}
