// Stand-in for com.google.android.gms.ads.AdValue (play-services-ads, not served): what a paid ad
// event is worth; no ad is ever paid for here.
package z5;

public final class AdValue {
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
