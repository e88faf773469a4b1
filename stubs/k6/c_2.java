// Stand-in for the Mobile Ads SDK's URL pinger (play-services-ads, not served) under its minified name: zza(url) sends the ping and tells whether it was taken.
package k6;

public interface c_2 {
    boolean zza(String url);
}
