// Stand-in for com.google.android.gms.ads.query.QueryInfo (play-services-ads, not served): the signal
// a query-info request answers with; with no ad service none is ever made.
package com.google.android.gms.ads.query;

public final class QueryInfo {
}
