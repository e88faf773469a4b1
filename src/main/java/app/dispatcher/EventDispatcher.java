package app.dispatcher;

/**
 * What sends the transport runtime's stored events to their backend later (its scheduler); the
 * runtime hands it the events to send.
 */
public interface EventDispatcher {
}
