// Stand-in for the datatransport runtime's LogEventDropped.Reason (transport-runtime, not served), under
// the name the app imports: why stored events were dropped without being sent.
package app.pvp.match;

public enum DropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
