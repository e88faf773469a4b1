/*
 * Listens on a scene root for both detachment and the next pre-draw, and whichever comes first
 * removes both listeners. On pre-draw, if the root is still pending in TransitionManager, the
 * transition joins the root's running list, drops out of it when it ends, captures end values and
 * plays. On detach, the root leaves the pending set and the transition is cancelled.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

/**
 * Starts a delayed transition on its scene root at the next pre-draw pass, once the change has
 * been laid out; drops it if the root is detached first.
 */
public final class TransitionStarter implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
        TransitionManager.pendingScenes.remove(sceneRoot);
        ArrayList<Transition> running = (ArrayList<Transition>) TransitionManager.getRunningTransitions().get(sceneRoot);
        if (running != null) {
            for (Transition previous : running) {
                previous.resume(sceneRoot);
            }
        }
        transition.cancel();
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        // If the root was no longer pending, nothing is played; returning true lets the draw
        // proceed either way.
        if (!TransitionManager.pendingScenes.remove(sceneRoot)) {
            return true;
        }
        ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList<Transition> current = (ArrayList<Transition>) runningTransitions.get(sceneRoot);
        ArrayList<Transition> previous = null;
        if (current == null) {
            current = new ArrayList<>();
            runningTransitions.put(sceneRoot, current);
        } else if (current.size() > 0) {
            // Transitions already on the root are copied before this one is added, so only they
            // are resumed below.
            previous = new ArrayList<>(current);
        }
        final ArrayList<Transition> running = current;
        running.add(transition);
        transition.addListener(new TransitionListener() {
            @Override
            public void onTransitionEnd(Transition ended) {
                running.remove(ended);
                ended.removeListener(this);
            }
        });
        // End values are captured here, at the pre-draw after layout, so they reflect the change
        // the caller made.
        transition.captureValues(sceneRoot, false);
        if (previous != null) {
            for (Transition paused : previous) {
                paused.resume(sceneRoot);
            }
        }
        transition.playTransition(sceneRoot);
        return true;
    }
}
