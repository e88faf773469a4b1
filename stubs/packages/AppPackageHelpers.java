// Stand-in for Play services' Wrappers (play-services-basement's wrapper, not under this name), under
// the name the application imports: one AppPackageHelper for the application context, made on first use.
package packages;

import android.content.Context;

public final class AppPackageHelpers {
    private static AppPackageHelper helper;

    private AppPackageHelpers() {
    }

    public static synchronized AppPackageHelper get(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Replaced when the context differs, unlike Play services, which keeps the first wrapper.
        if (helper == null || helper.context != appContext) {
            helper = new AppPackageHelper(appContext);
        }
        return helper;
    }
}
