// Stand-in for Play services' PlatformVersion checks (play-services-basement, not under this name),
// under the name the application imports: whether the device runs a platform newer than the ones the
// library knew (above API 28), and whether it runs the newest one (API 35, the one this build targets).
package platform;

import android.os.Build;

public final class PlatformChecks {
    private PlatformChecks() {
    }

    public static boolean isNewerPlatform() {
        return Build.VERSION.SDK_INT > 28;
    }

    public static boolean isNewestPlatform() {
        return Build.VERSION.SDK_INT >= 35;
    }
}
