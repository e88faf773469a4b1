// Stand-in for the ad source fields of com.google.android.gms.ads.AdapterResponseInfo
// (play-services-ads, not served), under the name the application imports.
package mediation;

public final class AdSourceInfo {
    public final String adSourceName;
    public final String adSourceId;
    public final String instanceName;
    public final String instanceId;

    public AdSourceInfo(String adSourceName, String adSourceId, String instanceName, String instanceId) {
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.instanceName = instanceName;
        this.instanceId = instanceId;
    }
}
