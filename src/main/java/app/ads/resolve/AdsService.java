package app.ads.resolve;

import android.content.Context;
import android.os.IBinder;

import app.ads.AdWrapperException;
import app.work.GeneralHelper;

/**
 * A loaded code module of the ads SDK, found by id: a copy bundled with the app (its version is the
 * MODULE_VERSION of the module's descriptor class) or one that Play services provides (none is
 * reachable here, so its version is always 0). The policy picks between the two.
 */
public final class AdsService {
    /** Prefers the higher version, and the local copy on a tie. */
    public static final CountsProvider DEFAULT_POLICY = new GeneralHelper(10);

    /**
     * Adapts the static lookups below to the IdResolver the policy asks for the local and remote
     * versions.
     */
    private static final IdResolver VERSIONS = new IdResolver() {
        @Override
        public int resolveId(Context context, String moduleId, boolean isAndroid) {
            return AdsService.resolveId(context, moduleId, isAndroid);
        }

        @Override
        public int resolveIdOrZero(Context context, String moduleId) {
            return AdsService.resolveIdOrZero(context, moduleId);
        }
    };

    public final Context moduleContext;

    private AdsService(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static AdsService load(Context context, CountsProvider policy, String moduleId) throws AdWrapperException {
        ResourceCounts counts = policy.resolveCounts(context, moduleId, VERSIONS);
        // Only selection -1 yields a service; any other result throws, giving successCount as the
        // local and failureCount as the remote version.
        if (counts.selection == -1) {
            // The application context is kept, so fetchAd loads classes through the app's own
            // class loader.
            return new AdsService(context.getApplicationContext());
        }
        throw new AdWrapperException(new IllegalStateException("No acceptable module " + moduleId + " found. Local version is "
                + counts.successCount + " and remote version is " + counts.failureCount + "."));
    }

    /** The version Play services offers of the module: 0, as no Play services process is reachable. */
    public static int resolveId(Context context, String moduleId, boolean forceStaging) {
        // Arguments are ignored; the result is always 0.
        return 0;
    }

    /** The version of the module's copy bundled with the app, or 0 when the app has none. */
    public static int resolveIdOrZero(Context context, String moduleId) {
        try {
            // For module id m this loads
            // com.google.android.gms.dynamite.descriptors.m.ModuleDescriptor.
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            // The null receiver needs MODULE_VERSION to be a static int field.
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    /** Makes the module's implementation class of the given name, as the binder the ad client talks to. */
    public Object fetchAd(String className) throws AdWrapperException {
        try {
            // The class needs a public no-argument constructor and must implement IBinder; a
            // failed cast also becomes AdWrapperException.
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new AdWrapperException(e);
        }
    }
}
