// Stand-in for the Mobile Ads SDK's debug-logging updater (play-services-ads, not served), under the
// name the application imports: with no ad service to ask, zzb() answers at once that ad debug
// logging stays off.
package debugsettings;

import android.content.Context;

import futures.ResultFuture;

public final class DebugSettingsTask {
    private final Context context;

    public DebugSettingsTask(Context context) {
        this.context = context;
    }

    public ResultFuture<Boolean> zzb() {
        ResultFuture<Boolean> future = new ResultFuture<>();
        future.complete(Boolean.FALSE);
        return future;
    }
}
