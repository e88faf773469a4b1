package app.dialog;

/** The talent screen a talent dialog refreshes once a rank is learned. */
public interface ScreenCallback {
}
