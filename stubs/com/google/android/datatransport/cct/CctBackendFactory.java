// Stand-in for com.google.android.datatransport.cct.CctBackendFactory (transport-backend-cct, not served):
// the factory of the Clearcut backend that the runtime finds by class name. No Clearcut backend is
// reachable here, so the backend it makes keeps events as they are and sends nothing.
package com.google.android.datatransport.cct;

import app.backend.BackendFactory;
import app.transport.EventPayload;

public class CctBackendFactory {
    public BackendFactory create() {
        return new BackendFactory() {
            @Override
            public EventPayload decorate(EventPayload event) {
                return event;
            }
        };
    }
}
