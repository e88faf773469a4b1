package ui;

/** The game's message helpers (util.Skills) under a second name: UiUtils's static calls are util.Skills'. */
public abstract class UiUtils extends util.Skills {
}
