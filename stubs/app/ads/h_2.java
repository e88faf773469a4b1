// Stand-in for the Mobile Ads SDK's binder-to-interface converter (play-services-ads, not served) under its minified name: zza(binder) = the remote interface.
package app.ads;

public interface h_2 {
    Object zza(Object binder);
}
