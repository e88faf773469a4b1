package app.analytics;

/** Names of the analytics features a {@link app.settings.Settings} can switch on. */
public final class FeatureFlags {
    /** Persisted default-event-parameter bundles may hold int[] and long[] values ("ia" / "la"). */
    public static final String BUNDLE_ARRAYS = "bundle_arrays";

    /**
     * Holds only constants; the private constructor keeps it from being instantiated.
     */
    private FeatureFlags() {
    }
}
