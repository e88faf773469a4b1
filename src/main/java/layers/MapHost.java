package layers;

/**
 * The screen a map is played on (MapActivity); the step counter (SwitchingHandler kind 7) takes
 * and counts the player's steps on it.
 */
public interface MapHost {
}
