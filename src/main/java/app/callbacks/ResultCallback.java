package app.callbacks;

/**
 * The callback every request, listener and task of the game reports to: a result, an error, and
 * the loading state around them. The dispatchers call onResult, onError and setLoading; the
 * callbacks override those or their other names (onSuccess/onComplete, onFailure/reportError,
 * onLoading/onUpdated/onFinished), which each call reaches as well.
 */
public abstract class ResultCallback {

    public void onResult(Object... result) {
        onSuccess(result);
        onComplete(result);
    }

    public void onSuccess(Object... result) {
    }

    public void onComplete(Object... result) {
    }

    public void onError(String message) {
        onFailure(message);
        reportError(message);
    }

    public void onFailure(String message) {
    }

    public void reportError(String message) {
    }

    public void setLoading(boolean loading) {
        onLoading(loading);
        onUpdated(loading);
        onFinished(loading);
    }

    public void onLoading(boolean loading) {
    }

    public void onUpdated(boolean loading) {
    }

    public void onFinished(boolean loading) {
    }
}
