package registry;

/**
 * Marks the static factories (Skills) that the arena looks its moves, effects and sprites up in.
 * It asks for no members: the factories are reached through their static methods.
 */
public interface ArenaRegistry {
}
