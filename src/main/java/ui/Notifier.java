package ui;

/** The game's message helpers (util.Skills) under a second name: Notifier's static calls are util.Skills'. */
public abstract class Notifier extends util.Skills {
}
