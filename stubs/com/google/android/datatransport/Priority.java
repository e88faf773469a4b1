// Stand-in for com.google.android.datatransport.Priority (transport-api, not served).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
