// Stand-in for com.google.firebase.FirebaseApp (firebase-common, not served), under the name the app
// imports: the default app, made once by initialize, and the components it hands out by class (one
// instance each, made on first get).
package app.skills;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import appcheck.AppCheckManager;
import defaultprovider.DefaultTokenProvider;

public final class AppServices extends AppInstance {
    private static AppServices instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppServices(Context context) {
        this.context = context;
    }

    public static synchronized AppServices initialize(Context context) {
        if (instance == null) {
            instance = new AppServices(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized AppServices getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == AppCheckManager.class) {
                component = new AppCheckManager(this);
            } else if (type == DefaultTokenProvider.class) {
                component = new DefaultTokenProvider();
            } else {
                throw new IllegalArgumentException("No component registered for " + type.getName());
            }
            components.put(type, component);
        }
        return component;
    }
}
