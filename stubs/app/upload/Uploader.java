// Stand-in for the datatransport runtime's Uploader (transport-runtime, not served), under the name the
// app imports: sends stored events once a step before it is done. No backend is reachable here, so the
// events stay stored and the attempt is only logged.
package app.upload;

import android.content.Context;
import android.util.Log;

import app.exec.ValueConsumer;
import app.outcome.TaskResult;
import storesettings.TransferTask;

public class Uploader implements ValueConsumer {
    public void upload(Context context, TaskResult result, TransferTask settings) {
        Log.d("Uploader", "No transport backend is reachable; events stay stored (" + (result == null ? null : result.value) + ").");
    }

    /** A later result of the same step: nothing to send it to either. */
    @Override
    public void consume(Object result) {
        Log.d("Uploader", "No transport backend is reachable; later result kept back (" + result + ").");
    }
}
