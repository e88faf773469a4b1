// Stand-in for Firebase's component registration (firebase-common, not served): com.google.firebase.FirebaseCommonRegistrar: the installer name made safe for a version string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
