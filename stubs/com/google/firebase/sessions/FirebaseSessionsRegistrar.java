// Stand-in for com.google.firebase.sessions.FirebaseSessionsRegistrar (firebase-sessions, not served): no sessions service; every component is null.
package com.google.firebase.sessions;

/**
 * Each factory ignores its container and returns null, building no component.
 */
public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(Object container) {
        return null;
    }

    public static Object b(Object container) {
        return null;
    }

    public static Object c(Object container) {
        return null;
    }

    public static Object d(Object container) {
        return null;
    }

    public static Object e(Object container) {
        return null;
    }

    public static Object f(Object container) {
        return null;
    }
}
