package ui;

/** The game's message helpers (util.Skills) under a second name: MessageDialogs's static calls are util.Skills'. */
public abstract class MessageDialogs extends util.Skills {
}
