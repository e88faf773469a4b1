// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served), under the name
// the application imports: the bundle ids a query-info signal carries.
package adclient;

public final class BundleIds {
}
