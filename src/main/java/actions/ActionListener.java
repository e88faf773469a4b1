package actions;

/** Listens to the game's actions. */
public interface ActionListener {
}
