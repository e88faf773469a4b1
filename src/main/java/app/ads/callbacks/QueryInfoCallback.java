/*
 * Subclasses receive either a failure message or the resulting QueryInfo.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.query.QueryInfo;

public abstract class QueryInfoCallback {
    public abstract void onFailure(String message);

    public abstract void onSuccess(QueryInfo queryInfo);
}
