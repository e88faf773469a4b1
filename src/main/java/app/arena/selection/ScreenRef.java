package app.arena.selection;

/** The screen a job list reports its clicks to. */
public interface ScreenRef {
}
