package actions;

/** Gives the game's actions. */
public interface ActionSource {
}
