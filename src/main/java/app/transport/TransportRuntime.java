/*
 * Bundles the collaborators needed to schedule transport events; BackgroundTask kind 0 reads its
 * backend registry, dispatcher and logger directly.
 */
package app.transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.event.TransportManager;

import app.registry.BackendRegistry;

import app.time.Clock;

import persistence.EventStore;

import app.dispatcher.EventDispatcher;

/**
 * Holds the executor, backend registry, clock, event store and dispatcher used to schedule transport events.
 */
public final class TransportRuntime implements TransportService {
    /**
     * The logger is named after TransportManager rather than this class, so its warnings appear
     * under that name.
     */
    public static final Logger logger = Logger.getLogger(TransportManager.class.getName());

    public final Executor executor;
    public final BackendRegistry backend;
    public final Clock clock;
    public final EventStore store;
    public final EventDispatcher dispatcher;

    /**
     * All five references are stored as given in final fields, so they stay fixed for the
     * runtime's lifetime.
     */
    public TransportRuntime(
            Executor executor,
            BackendRegistry transportBackendRegistry,
            Clock clock,
            EventStore eventStore,
            EventDispatcher eventDispatcher
    ) {
        this.executor = executor;
        this.backend = transportBackendRegistry;
        this.clock = clock;
        this.store = eventStore;
        this.dispatcher = eventDispatcher;
    }
}
