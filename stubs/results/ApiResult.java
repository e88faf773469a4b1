// Stand-in for a Play services API result (play-services-base, not under this name), under the name
// the application imports: the status of a call and the value it produced.
package results;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class ApiResult implements Result {
    public final Status status;
    public final Object value;

    public ApiResult(Status status, Object value) {
        this.status = status;
        this.value = value;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
