/*
 * Base of the transition machinery, used in a fixed order. captureValues walks the view tree and
 * stores TransitionValues tagged with this transition, first for the start and then, after the
 * change, for the end. playTransition pairs the start and end entries by view, createAnimators
 * asks the subclass for one animator per pair and applies the shared timing, and start runs the
 * animators and tells listeners when the last one ends. running holds the animators in flight, so
 * cancel, pause and resume can reach them.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.ResultCallback;
import keys.KeyHelper;

import java.util.ArrayList;

/**
 * Captures values of the views under a scene root before and after a change and animates between
 * them. Subclasses say which values they capture and which animator they make from a pair.
 */
public abstract class Transition implements Cloneable {
    /**
     * -1 means unset: createAnimators then leaves the animator's own delay and duration alone, and
     * toIndentedString omits them.
     */
    public long startDelay = -1L;
    public long duration = -1L;
    public TimeInterpolator interpolator;
    public ResultCallback pathMotion;
    public KeyHelper epicenterCallback;
    public ArrayList<View> targets = new ArrayList<>();
    public TransitionSet parent;
    /**
     * Listeners are dispatched from a copy, so a listener may remove itself during the call, as
     * SequenceListener and TransitionStarter's end listener do.
     */
    public ArrayList<TransitionPropagation> listeners = new ArrayList<>();
    public TransitionValuesMaps startValues = new TransitionValuesMaps();
    public TransitionValuesMaps endValues = new TransitionValuesMaps();
    public ArrayList<Animator> animators = new ArrayList<>();
    public ArrayList<Animator> running = new ArrayList<>();
    /**
     * The number of started animators that have not yet ended; the end that brings it to zero
     * dispatches the transition's end.
     */
    private int pendingAnimators;

    public abstract void captureStartValues(TransitionValues transitionValues);

    public abstract void captureEndValues(TransitionValues transitionValues);

    /**
     * Called on each targeted view after either capture; a subclass may add extra entries here,
     * and the base adds none.
     */
    public void capturePropagationValues(TransitionValues transitionValues) {
    }

    /** The animator for one view's start and end values, or null when nothing changes. */
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setPathMotion(ResultCallback pathMotion) {
        this.pathMotion = pathMotion;
    }

    public void setEpicenterCallback(KeyHelper helper) {
        this.epicenterCallback = helper;
    }

    public void addListener(TransitionPropagation listener) {
        listeners.add(listener);
    }

    public void removeListener(TransitionPropagation listener) {
        listeners.remove(listener);
    }

    public void addTarget(View target) {
        targets.add(target);
    }

    public void removeTarget(View target) {
        targets.remove(target);
    }

    /** With no targets every view is one. */
    public boolean isValidTarget(View view) {
        return targets.isEmpty() || targets.contains(view);
    }

    /** Records the start (start true) or end values of the scene root and every view under it. */
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        TransitionValuesMaps maps = start ? startValues : endValues;
        // Entries from an earlier capture of the same kind are dropped, so a replay does not pair
        // stale views.
        maps.viewValues.clear();
        captureHierarchy(sceneRoot, start, maps);
    }

    private void captureHierarchy(View view, boolean start, TransitionValuesMaps maps) {
        if (isValidTarget(view)) {
            TransitionValues values = new TransitionValues(view);
            if (start) {
                captureStartValues(values);
            } else {
                captureEndValues(values);
            }
            // This tag is what createAnimators checks before accepting the values as its own.
            values.targetedTransitions.add(this);
            capturePropagationValues(values);
            maps.viewValues.put(view, values);
        }
        // Children are walked even when the group itself is not a target, so a targeted view deep
        // in the tree is still found.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); ++i) {
                captureHierarchy(group.getChildAt(i), start, maps);
            }
        }
    }

    /** Pairs the captured values view by view, makes the animators and starts them. */
    public void playTransition(ViewGroup sceneRoot) {
        ArrayList<TransitionValues> startList = new ArrayList<>();
        ArrayList<TransitionValues> endList = new ArrayList<>();
        // Views seen at the start are paired with their end entry, which is null if the view is
        // missing from the end capture. Views first seen at the end get a null start. Example:
        // start {A,B} and end {B,C} give A→null, B→B, null→C.
        for (View view : startValues.viewValues.keySet()) {
            startList.add(startValues.viewValues.get(view));
            endList.add(endValues.viewValues.get(view));
        }
        for (View view : endValues.viewValues.keySet()) {
            if (!startValues.viewValues.containsKey(view)) {
                startList.add(null);
                endList.add(endValues.viewValues.get(view));
            }
        }
        createAnimators(sceneRoot, startValues, endValues, startList, endList);
        start();
    }

    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues, ArrayList startValuesList, ArrayList endValuesList) {
        for (int i = 0; i < startValuesList.size(); ++i) {
            TransitionValues start = (TransitionValues) startValuesList.get(i);
            TransitionValues end = (TransitionValues) endValuesList.get(i);
            // values captured for another transition of a set are not this one's
            if (start != null && !start.targetedTransitions.contains(this)) {
                start = null;
            }
            if (end != null && !end.targetedTransitions.contains(this)) {
                end = null;
            }
            if (start == null && end == null) {
                continue;
            }
            Animator animator = createAnimator(sceneRoot, start, end);
            if (animator != null) {
                if (duration >= 0L) {
                    animator.setDuration(duration);
                }
                if (startDelay >= 0L) {
                    // The transition's delay is added to any delay the subclass set on the
                    // animator, e.g. 100 on top of 50 gives 150.
                    animator.setStartDelay(startDelay + animator.getStartDelay());
                }
                if (interpolator != null) {
                    animator.setInterpolator(interpolator);
                }
                animators.add(animator);
            }
        }
    }

    /** Runs the animators made by createAnimators; the end is dispatched once the last one ends. */
    public void start() {
        dispatchStart();
        // Animators are moved out of the made list before they run, so a second start does not run
        // them again.
        ArrayList<Animator> toRun = new ArrayList<>(animators);
        animators.clear();
        // With nothing to animate, the end is dispatched at once, so listeners waiting for it
        // still hear it.
        if (toRun.isEmpty()) {
            dispatchEnd();
            return;
        }
        // The count is set to the full number before the first animator starts, so an early end
        // cannot reach zero while others are still to be started.
        pendingAnimators = toRun.size();
        for (Animator animator : toRun) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeListener(this);
                    running.remove(animation);
                    if (--pendingAnimators == 0) {
                        dispatchEnd();
                    }
                }
            });
            running.add(animator);
            animator.start();
        }
    }

    public void cancel() {
        // Cancelling iterates a copy, because a cancelled animator also reports its end and the
        // listener then removes it from running.
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
    }

    public void pause(View sceneRoot) {
        // Only started animators are paused or resumed; animators made but not yet started are
        // untouched.
        for (Animator animator : running) {
            animator.pause();
        }
    }

    public void resume(ViewGroup sceneRoot) {
        for (Animator animator : running) {
            animator.resume();
        }
    }

    public void dispatchStart() {
        for (TransitionPropagation listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart();
        }
    }

    public void dispatchEnd() {
        for (TransitionPropagation listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    /** A copy with its own listeners and targets and no captured values or animators. */
    @Override
    public Transition clone() {
        try {
            // super.clone copies fields shallowly, so the lists and value maps are replaced to
            // keep the copy from sharing them with this one. parent and the callbacks stay shared.
            Transition clone = (Transition) super.clone();
            clone.listeners = new ArrayList<>(listeners);
            clone.targets = new ArrayList<>(targets);
            clone.startValues = new TransitionValuesMaps();
            clone.endValues = new TransitionValuesMaps();
            clone.animators = new ArrayList<>();
            clone.running = new ArrayList<>();
            return clone;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, as Transition implements Cloneable; it is rethrown unchecked to keep
            // the checked exception out of clone's signature.
            throw new IllegalStateException(e);
        }
    }

    public String toIndentedString(String indent) {
        // Example: a transition with duration 300 and nothing else set prints its class name, '@',
        // its hash in hex, ': ', then 'dur(300) '.
        StringBuilder result = new StringBuilder(indent).append(getClass().getSimpleName())
                .append('@').append(Integer.toHexString(hashCode())).append(": ");
        if (duration != -1L) {
            result.append("dur(").append(duration).append(") ");
        }
        if (startDelay != -1L) {
            result.append("dly(").append(startDelay).append(") ");
        }
        if (interpolator != null) {
            result.append("interp(").append(interpolator).append(") ");
        }
        if (!targets.isEmpty()) {
            result.append("tgts(").append(targets).append(')');
        }
        return result.toString();
    }

    @Override
    public String toString() {
        return toIndentedString("");
    }
}
