package app.settings;

import java.util.HashSet;
import java.util.Set;

/** Analytics settings: which features are on (all off unless enabled). */
public class Settings {
    /**
     * Backed by a HashSet, so enabling a feature twice changes nothing, and lookups are exact,
     * case-sensitive string matches.
     */
    private final Set<String> enabled = new HashSet<>();

    public Settings enable(String feature) {
        enabled.add(feature);
        return this;
    }

    /** Whether the feature is on; the app id (may be null) is not used to narrow it. */
    public boolean isFeatureEnabled(String appId, String feature) {
        return enabled.contains(feature);
    }
}
