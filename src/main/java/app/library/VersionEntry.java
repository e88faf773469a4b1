package app.library;

/**
 * A library version a component registers, gathered into the user-agent by VersionPublisher.
 */
public interface VersionEntry {
}
