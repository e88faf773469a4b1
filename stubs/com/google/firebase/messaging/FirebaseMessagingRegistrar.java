// Stand-in for com.google.firebase.messaging.FirebaseMessagingRegistrar (firebase-messaging, not served): no messaging service; the component is null.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object a(Object container) {
        return null;
    }
}
