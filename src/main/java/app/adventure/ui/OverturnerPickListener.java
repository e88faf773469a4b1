package app.adventure.ui;

/** The adventure screen the effect choices of an adventure step report their picks to. */
public interface OverturnerPickListener {
}
