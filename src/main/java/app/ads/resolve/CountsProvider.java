/*
 * Computes ResourceCounts for a resource type, resolving ids through the supplied IdResolver.
 */
package app.ads.resolve;

import android.content.Context;

public interface CountsProvider {
    ResourceCounts resolveCounts(Context context, String resourceType, IdResolver idResolver);
}
