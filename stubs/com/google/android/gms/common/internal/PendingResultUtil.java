// Stand-in for com.google.android.gms.common.internal.PendingResultUtil (play-services-base, not
// served): ResultConverter turns an API Result into the value a Task carries.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Result;

public final class PendingResultUtil {
    private PendingResultUtil() {
    }

    public interface ResultConverter<R extends Result, T> {
        T convert(R result);
    }
}
