package modules;

/**
 * A module that GameUtils.loadModules makes available; the game ships exactly one.
 */
public interface ServiceProvider {
}
