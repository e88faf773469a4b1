package input;

/** Something the player's tap can act on. */
public interface Clickable {
}
