package drawing;

/**
 * A type that app.arena.presets.ArenaPresets' abstract hooks take or return; nothing reads any
 * member of it.
 */
public class DrawTarget {
}
