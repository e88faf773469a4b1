package app.library;

import java.lang.reflect.InvocationTargetException;

/**
 * The process-wide registry of library versions set at run time: an ArenaCallback of the set kind,
 * whose versions LibraryVersionList reads.
 */
public final class VersionRegistry extends ArenaCallback {
    /**
     * Volatile, so an instance set by one thread is seen by every other thread.
     */
    public static volatile VersionRegistry instance;

    public VersionRegistry(int kind) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(kind);
    }
}
