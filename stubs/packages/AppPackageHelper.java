// Stand-in for Play services' PackageManagerWrapper (play-services-basement's wrapper, not under this
// name), under the name the application imports: the context whose package manager and app ops it asks.
package packages;

import android.content.Context;

public final class AppPackageHelper {
    public final Context context;

    public AppPackageHelper(Context context) {
        this.context = context;
    }
}
