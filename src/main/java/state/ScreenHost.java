package state;

/** A screen that the player's menu unlocks and the worker dialogs report back to. */
public interface ScreenHost {
}
