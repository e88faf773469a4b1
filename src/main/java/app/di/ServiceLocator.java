package app.di;

import app.share.ShareLauncher;

/** The app-wide services the screens reach without holding them. */
public final class ServiceLocator {

    /**
     * Created once when the class loads, so every screen shares the same ShareLauncher.
     */
    public static final ServiceLocator instance = new ServiceLocator();

    public final ShareLauncher shareLauncher = new ShareLauncher();

    private ServiceLocator() {
    }
}
