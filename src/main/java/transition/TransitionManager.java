/*
 * Starts a delayed layout transition on a view group. The chosen transition is cloned, running
 * transitions on the same root are paused, current values are captured, and a TransitionStarter is
 * hooked to the root's attach and pre-draw events to carry on later. A static pending list means a
 * root listed there gets no second delayed transition, and running transitions per root live in a
 * per-thread map held weakly.
 */
package transition;

import android.view.ViewGroup;

import com.sollaro.duels.rpg.pvp.arena.R;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {

    /**
     * Two Fade steps built with different arguments around a ChangeBounds, run one after another
     * because playTogether is false.
     */
    public static final AutoTransition defaultTransition;

    public static final ThreadLocal<WeakReference<ArrayMap>> runningTransitions =
            new ThreadLocal<>();

    public static final ArrayList<ViewGroup> pendingScenes = new ArrayList<>();

    static {
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.playTogether = false;
        autoTransition.addTransition(new Fade(2));
        autoTransition.addTransition(new ChangeBounds());
        autoTransition.addTransition(new Fade(1));
        defaultTransition = autoTransition;
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        Transition transitionClone = null;
        // If the root is already pending or not yet laid out, the whole call does nothing.
        if (!pendingScenes.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            pendingScenes.add(sceneRoot);

            if (transition == null) {
                transitionClone = defaultTransition;
            } else {
                transitionClone = transition;
            }
            // Cloning keeps the shared defaultTransition and the caller's object unchanged by the
            // capture below.
            transitionClone = transitionClone.clone();

            final ArrayMap runningTransitions = getRunningTransitions();
            ArrayList<Transition> currentTransitions =
                    (ArrayList<Transition>) runningTransitions.getOrDefault(sceneRoot, null);
            // Transitions already running on this root are paused, not cancelled.
            if (currentTransitions != null && currentTransitions.size() > 0) {
                for (Transition runningTransition : currentTransitions) {
                    runningTransition.pause(sceneRoot);
                }
            }

            if (transitionClone != null) {
                transitionClone.captureValues(sceneRoot, true);
            }

            com.google.android.gms.internal.ads.b_2.w(sceneRoot.getTag(R.id.transition_current_scene));
            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (transitionClone != null) {
                TransitionStarter transitionStarter = new TransitionStarter();
                transitionStarter.transition = transitionClone;
                transitionStarter.sceneRoot = sceneRoot;
                sceneRoot.addOnAttachStateChangeListener(transitionStarter);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionStarter);
            }
        }
    }

    public static ArrayMap getRunningTransitions() {
        // The map is held through a WeakReference, so once it is garbage-collected the next call
        // rebuilds it empty; each thread has its own map.
        WeakReference<ArrayMap> runningTransitions = TransitionManager.runningTransitions.get();
        ArrayMap runningTransitionsMap = null;
        if (runningTransitions != null) {
            runningTransitionsMap = runningTransitions.get();
        }
        if (runningTransitionsMap == null) {
            runningTransitionsMap = new ArrayMap();
            TransitionManager.runningTransitions.set(new WeakReference<ArrayMap>(runningTransitionsMap));
        }
        return runningTransitionsMap;
    }
}
