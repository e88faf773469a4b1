// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (firebase-installations, not served): no installations service; the component is null.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(Object container) {
        return null;
    }
}
