// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, not served): the request an ad
// load carries; no ad service is reached with it.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The minified builder; kind is the flag word the callers pass. */
    public static final class Builder {
        final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }
    }

    /**
     * Keeps nothing from builder.
     */
    public AdRequest(Builder builder) {
    }
}
