/*
 * Handles the outcome of reading a whole ban collection for one account. On failure it logs the
 * error, records the exception with the crash reporter and passes a coded error message to the
 * callback. On success it scans the documents for the one whose id equals the request's accountId.
 * It delivers that document's data map, or null when no document matches.
 */
package app.callbacks2;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;
import java.util.Iterator;

import crash.CrashReporter;
import app.callbacks.ResultCallback;
import app.store.Document;
import app.store.QueryResult;

public final class BanStatusListener implements OnFailureListener, OnSuccessListener {
    public final FirestoreRequest request;
    public final ResultCallback callback;

    public BanStatusListener(FirestoreRequest request, ResultCallback callback) {
        this.request     = request;
        this.callback    = callback;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.i("BANNED_", "onFailure: " + e.getMessage());
        e.printStackTrace();
        CrashReporter.getInstance().recordException(e);
        String message2 = "Error b102: " + e.getMessage()
                + "\n\nPlease report this error to developer on Discord or to: support@mail.example";
        ResultCallback callback2 = callback;
        callback2.onError(message2);
    }

    @Override
    public final void onSuccess(Object obj) {
        QueryResult result = (QueryResult) obj;
        Log.d("BANNED_", "onSuccess");

        HashMap hashMap = null;
        Iterator it = result.getDocuments().iterator();
        for (; it.hasNext();) {
            Document it2 = (Document) it.next();
            // Only the first matching document is used, because the loop breaks after it. The
            // 'banned' and 'reason' fields are read here only for logging; the whole map is what
            // reaches the callback.
            if (it2.getId().equals(request.accountId)) {
                hashMap = (HashMap) it2.getData();
                Log.d("BANNED_", "data: " + hashMap.toString());
                boolean isBanned = (Boolean) hashMap.get("banned");
                String banReason = (String) hashMap.get("reason");
                Log.d("BANNED_", "acc: " + request.accountId + ", banned: " + isBanned + ", reason: " + banReason);
                break;
            }
        }
        // Loading is cleared before the result is delivered, whereas the failure path leaves the
        // loading state untouched.
        callback.setLoading(false);
        callback.onResult(hashMap);
    }
}
