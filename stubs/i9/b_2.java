// Stand-in for the future that the Mobile Ads SDK's signal loader hands back (play-services-ads, not served) under its minified name: a = the value, b = the failure, once done.
package i9;

public final class b_2 {
    public final Object a;
    public final Throwable b;

    public b_2(Object value, Throwable failure) {
        this.a = value;
        this.b = failure;
    }
}
