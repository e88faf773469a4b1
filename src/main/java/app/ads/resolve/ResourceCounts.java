package app.ads.resolve;

/**
 * Mutable tallies of resource lookups, all starting at zero; selection is the one a policy picked
 * (-1 the local one, 1 the remote one, 0 none).
 */
public final class ResourceCounts {
    public int successCount = 0;
    public int failureCount = 0;
    public int skipCount = 0;
    public int selection = 0;

    public ResourceCounts() {
    }
}
