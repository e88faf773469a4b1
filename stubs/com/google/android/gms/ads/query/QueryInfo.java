// Stand-in for com.google.android.gms.ads.query.QueryInfo (play-services-ads, not served): the signal
// a query-info request answers with (its extras, bundle ids and ad string); with no ad service none is
// ever made.
package com.google.android.gms.ads.query;

import android.os.Bundle;

import adclient.BundleIds;

public final class QueryInfo {
    public final Bundle extras;
    public final BundleIds bundleIds;
    public final String adString;

    public QueryInfo(Bundle extras, BundleIds bundleIds, String adString) {
        this.extras = extras;
        this.bundleIds = bundleIds;
        this.adString = adString;
    }
}
