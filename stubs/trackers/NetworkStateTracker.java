// Stand-in for work-runtime's NetworkStateTracker (androidx.work.impl.constraints.trackers), under the
// name the app imports: the active network's state (a NetworkState), read again on each connectivity
// broadcast.
package trackers;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.Executor;

public final class NetworkStateTracker extends BroadcastStateTracker {
    public NetworkStateTracker(Context context, Executor executor) {
        super(context, executor);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected IntentFilter intentFilter() {
        // Listens to the connectivity broadcast on every API level, unlike work-runtime, whose
        // tracker registers a default-network callback from API 24 on.
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public Object readState() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return new NetworkState(false, false, true, true);
        }
        boolean connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        boolean validated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean metered = manager.isActiveNetworkMetered();
        boolean notRoaming = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        return new NetworkState(connected, validated, metered, notRoaming);
    }
}
