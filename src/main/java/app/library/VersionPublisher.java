package app.library;

import java.util.Set;

/**
 * The user-agent publisher: the registered library versions and the run-time registry.
 */
public final class VersionPublisher extends LibraryVersionList {
    public VersionPublisher(Set set, VersionRegistry registry) {
        // Hands the registered versions and the run-time registry to LibraryVersionList.
        super(set, registry);
    }
}
