package adload;

import app.callbacks.ResultCallback;
import app.callbacks2.FirestoreRequest;

/**
 * Before an app open ad loads: reads the player's "ads_turned_off" flag (a request of kind 2 on the
 * user's document) and hands it to the callback, which loads an ad only when ads are on.
 */
public final class AdLoadTask {
    public final FirestoreRequest request;

    public AdLoadTask(String account, String userId, int action, int k) {
        this.request = new FirestoreRequest(account, userId, action, k);
    }

    /**
     * Every call executes the one request built in the constructor, with the same account, user
     * and kind.
     */
    public final void start(ResultCallback callback) {
        request.execute(callback);
    }
}
