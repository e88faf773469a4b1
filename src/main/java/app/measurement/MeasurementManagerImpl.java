/*
 * Turns three callback-based MeasurementManager calls into continuation-style methods that return
 * either a finished value or COROUTINE_SUSPENDED. Each one creates and starts a SafeContinuation
 * around the caller's completion, wraps it in a ContinuationCallback, and passes that callback to
 * the platform call along with a new ApiStatus. It then reads the continuation's result. The
 * manager is looked up once in the constructor and shared by every call. The web-registration and
 * deletion methods start a continuation but never reach the platform manager.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import app.skills.MovePresets;
import callbacks.ContinuationCallback;
import coroutines.Continuation;
import de.SafeContinuation;
import id.Wanted;
import status.ApiStatus;
import suspension.CoroutineSingletons;
import util.Skills;

/*
 * Wraps the platform MeasurementManager and exposes its callback-based calls
 * as suspending calls driven by a continuation.
 */
public final class MeasurementManagerImpl extends MovePresets {
    public final MeasurementManager measurementManager;

    public MeasurementManagerImpl(Context context) {
        Skills.requireNonNull(context, "context");
        // Context.getSystemService by class returns null when the platform does not offer the
        // service, so the result goes through both Skills checks before it is stored.
        MeasurementManager mMeasurementManager =
                context.getSystemService(MeasurementManager.class);
        Skills.requireNonNullExpression(mMeasurementManager, "context.getSystemService\u2026:class.java\n            )");
        Skills.requireNonNull(mMeasurementManager, "mMeasurementManager");
        this.measurementManager = mMeasurementManager;
    }

    @Override
    public Object handleRequest(Continuation $completion) {
        SafeContinuation safe = new SafeContinuation(1, Skills.wrap($completion));
        SafeContinuation safeContinuation = safe;
        safeContinuation.start();
        ContinuationCallback callback = new ContinuationCallback(safeContinuation);
        // ApiStatus(2) fills the platform method's executor slot and the callback fills its
        // outcome-receiver slot; getResult is read only after this call returns.
        measurementManager.getMeasurementApiStatus(new ApiStatus(2), callback);
        // A finished result is returned unchanged here, whereas the two register methods replace
        // it with Wanted.INSTANCE.
        return safe.getResult();
    }

    @Override
    public Object handleUriInput(Uri uri, InputEvent inputEvent, Continuation $completion) {
        SafeContinuation safe = new SafeContinuation(1, Skills.wrap($completion));
        SafeContinuation safeContinuation = safe;
        safeContinuation.start();
        ContinuationCallback callback = new ContinuationCallback(safeContinuation);
        // Follows the same steps as handleRequest, with ApiStatus(6) as the executor; uri and
        // inputEvent are passed through unchanged.
        measurementManager.registerSource(uri, inputEvent, new ApiStatus(6), callback);
        Object result = safe.getResult();
        // COROUTINE_SUSPENDED is passed up as is; any finished value is dropped and
        // Wanted.INSTANCE is returned in its place.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Wanted.INSTANCE;
        }
    }

    @Override
    public Object handleUri(Uri uri, Continuation $completion) {
        SafeContinuation safe = new SafeContinuation(1, Skills.wrap($completion));
        SafeContinuation safeContinuation = safe;
        safeContinuation.start();
        ContinuationCallback callback =
                new ContinuationCallback(safeContinuation);
        // registerTrigger takes no InputEvent; the result is mapped the same way as in
        // handleUriInput.
        measurementManager.registerTrigger(uri, new ApiStatus(3), callback);
        Object result = safe.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Wanted.INSTANCE;
        }
    }

    public Object registerWebTrigger(ResourceCellContent registrationRequest,
                                     Continuation $completion) {
        SafeContinuation safe = new SafeContinuation(1, Skills.wrap($completion));
        SafeContinuation safeContinuation = safe;
        safeContinuation.start();
        UnsupportedCalls.unsupportedRegisterTrigger();
        throw null;
    }

    public Object registerWebSource(MainScreen webSourceRegistrationRequest,
                                    Continuation $completion) {
        SafeContinuation safe = new SafeContinuation(1, Skills.wrap($completion));
        safe.start();
        UnsupportedCalls.unsupportedRegisterSource();
        throw null;
    }

    public Object deleteRegistrations(MoveAI deletionRequest,
                                      Continuation $completion) {
        SafeContinuation safe = new SafeContinuation(1, Skills.wrap($completion));
        safe.start();
        UnsupportedCalls.unsupportedDelete();
        throw null;
    }
}
