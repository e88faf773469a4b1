// Stand-in for Play services' build-type check (play-services-basement's GooglePlayServicesUtilLight,
// not under this name), under the name the application imports: only a debuggable build accepts
// packages signed with test keys.
package verification;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class BuildTypes {
    private BuildTypes() {
    }

    public static boolean acceptsTestKeys(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
