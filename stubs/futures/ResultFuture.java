// Stand-in for an internal future of the Mobile Ads SDK (play-services-ads, not served), under the
// name the application imports: a future that is completed once with a value or an error.
package futures;

import java.util.concurrent.CompletableFuture;

public final class ResultFuture<V> extends CompletableFuture<V> {
}
