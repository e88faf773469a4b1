// Stand-in for androidx.core's internal HandlerCompat.Api28Impl, under the name the app imports: an
// asynchronous handler on the given looper.
package app.compat;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
