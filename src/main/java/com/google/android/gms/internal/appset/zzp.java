package com.google.android.gms.internal.appset;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.appset.AppSetIdInfoSource;

/**
 * The app set ID client. Its call (zzm) runs against a connected app set service; with no Play
 * services process to connect to, the info is answered with API_NOT_CONNECTED.
 */
public final class zzp implements AppSetIdInfoSource {
    /**
     * Status code for a service that is not connected.
     */
    static final int API_NOT_CONNECTED = 17;

    @Override
    public Task getAppSetIdInfo() {
        // Every call fails, so callers must handle an ApiException from this task.
        return Tasks.forException(new ApiException(new Status(API_NOT_CONNECTED)));
    }
}
