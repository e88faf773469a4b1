/*
 * Reads one numeric field from a fetched document and passes it to a view. The field path is the
 * request's characterId, and a missing value becomes 0. The result is delivered as a one-element
 * Object array holding an int. On failure, the exception's localized message is forwarded to the
 * view's onError.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.store.Document;
import com.google.firebase.firestore.FieldPath;

import app.callbacks.ResultCallback;

public final class ValueFetchListener implements OnFailureListener, OnSuccessListener {
    public final CharacterStore request;
    public final ResultCallback view;

    public ValueFetchListener(CharacterStore request, ResultCallback view) {
        this.request = request;
        this.view = view;
    }

    @Override
    public final void onFailure(Exception e) {
        view.onError(e.getLocalizedMessage());
    }

    @Override
    public final void onSuccess(Object o) {
        Long aLong = (Long) ((Document) o)
                .get(FieldPath.of(request.characterId));
        long value = (aLong == null) ? 0L : aLong;
        // Math.toIntExact throws ArithmeticException for values outside int range, such as
        // 3000000000, instead of truncating them.
        Object[] param = {Math.toIntExact(value)};
        view.onResult(param);
    }
}
