package app.callbacks;

/**
 * The callback every request, listener and task of the game reports to: a result, an error, and
 * the loading state around them. Each of the three has several names in the callers (onResult,
 * onSuccess, onComplete; onError, onFailure, reportError, showError; setLoading, onLoading,
 * onUpdated, onFinished): a subclass overrides one name of a group, and a call under any name of
 * that group reaches it once (onAdsStatusLoaded is a result too). T names what a result holds,
 * for the callers that say it.
 */
public abstract class ResultCallback<T> {

    /**
     * One re-entry guard per group. While a group is being delivered, a nested call under any of
     * its names returns at once, so the default methods never recurse into each other.
     */
    private boolean inResult;
    private boolean inError;
    private boolean inLoading;

    private void deliverResult(Object[] result) {
        if (inResult) {
            return;
        }
        inResult = true;
        // Every name of the group is called. The defaults hit the guard and do nothing, so each
        // overridden name runs exactly once. The finally block clears the flag even if an override
        // throws.
        try {
            onResult(result);
            onSuccess(result);
            onComplete(result);
        } finally {
            inResult = false;
        }
    }

    private void deliverError(String message) {
        if (inError) {
            return;
        }
        inError = true;
        try {
            onError(message);
            onFailure(message);
            reportError(message);
            showError(message);
        } finally {
            inError = false;
        }
    }

    private void deliverLoading(boolean loading) {
        if (inLoading) {
            return;
        }
        inLoading = true;
        try {
            setLoading(loading);
            onLoading(loading);
            onUpdated(loading);
            onFinished(loading);
        } finally {
            inLoading = false;
        }
    }

    public void onResult(Object... result) {
        deliverResult(result);
    }

    public void onSuccess(Object... result) {
        deliverResult(result);
    }

    public void onComplete(Object... result) {
        deliverResult(result);
    }

    /** The ads flag of the user document (true when ads are turned off), as a result. */
    public void onAdsStatusLoaded(boolean adsTurnedOff) {
        // Wrapped in an array, so a result override sees the flag as a Boolean in result[0].
        deliverResult(new Object[]{adsTurnedOff});
    }

    public void onError(String message) {
        deliverError(message);
    }

    public void onFailure(String message) {
        deliverError(message);
    }

    public void reportError(String message) {
        deliverError(message);
    }

    public void showError(String message) {
        deliverError(message);
    }

    public void setLoading(boolean loading) {
        deliverLoading(loading);
    }

    public void onLoading(boolean loading) {
        deliverLoading(loading);
    }

    public void onUpdated(boolean loading) {
        deliverLoading(loading);
    }

    public void onFinished(boolean loading) {
        deliverLoading(loading);
    }
}
