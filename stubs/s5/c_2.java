// Stand-in for the data-transport SDK's LogEventDropped.Reason (not served) under its minified name; the spelling of INVALID_PAYLOD is the one its callers use.
package s5;

public enum c_2 {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
