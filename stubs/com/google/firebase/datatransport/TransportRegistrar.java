// Stand-in for com.google.firebase.datatransport.TransportRegistrar (firebase-datatransport, not served): no transport exists; the component is null.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(Object container) {
        return null;
    }
}
