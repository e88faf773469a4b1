package app.ads.resolve;

/**
 * Mutable tallies of resource lookups, all starting at zero.
 */
public final class ResourceCounts {
    public int successCount = 0;
    public int failureCount = 0;
    public int skipCount = 0;

    public ResourceCounts() {
    }
}
