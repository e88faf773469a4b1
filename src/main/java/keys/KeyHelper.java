package keys;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Turns a failed call's status into the exception its task fails with (kind 7). */
public final class KeyHelper {

    public final int kind;

    public KeyHelper(int kind) {
        this.kind = kind;
    }

    public final Exception getException(Status status) {
        // The status travels inside the ApiException, so callers read its code from there.
        return new ApiException(status);
    }
}
