/*
 * A transition built from child transitions. Settings applied to the set are pushed down to its
 * children, and changeFlags records which ones were set so that children added later get them too.
 * Capture, propagation, animator creation, pause, resume and cloning all walk mTransitions. start
 * runs the children all at once or one after another, depending on playTogether, and a shared
 * TransitionSetListener counts them down so the set dispatches start once and end once per run.
 */
package transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.ResultCallback;
import keys.KeyHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet extends Transition {
    /**
     * Children still running in the current run; start sets it to the child count and
     * TransitionSetListener decrements it.
     */
    public int activeListenerCount;
    /**
     * When true, start launches every child; when false it launches only the first and links each
     * child to the next.
     */
    public boolean playTogether = true;
    public ArrayList mTransitions = new ArrayList();
    /**
     * Whether dispatchStart has already fired for the current run; TransitionSetListener sets and
     * clears it.
     */
    public boolean started = false;

    // Bits: 1 interpolator, 2 cancel, 4 epicenter callback, 8 path motion; replayed on added children
    public int changeFlags = 0;

    public TransitionSet() {
    }

    @Override
    public final void setPathMotion(ResultCallback _pathMotion){
        pathMotion = _pathMotion;
        // Recorded before the push so that addTransition can replay the same path motion on later
        // children.
        changeFlags |= 8;
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).setPathMotion(_pathMotion);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator _interpolator){
        changeFlags |= 1;
        if (mTransitions != null) {
            int numTransitions = mTransitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                ((Transition) mTransitions.get(i)).setInterpolator(_interpolator);
            }
        }
        // The set keeps its own interpolator so that addTransition can hand it to later children
        // once bit 1 is set.
        interpolator = _interpolator;
    }

    @Override
    public final void setEpicenterCallback(KeyHelper helper){
        super.setEpicenterCallback(helper);
        changeFlags |= 4;
        if (mTransitions != null) {
            for (int i = 0; i < mTransitions.size(); ++i) {
                ((Transition) mTransitions.get(i)).setEpicenterCallback(helper);
            }
        }
    }

    @Override
    public final void cancel(){
        // Bit 2 makes addTransition cancel any child added after this call as well.
        changeFlags |= 2;
        int numTransitions = this.mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition)this.mTransitions.get(i)).cancel();
        }
    }

    @Override
    public final void setStartDelay(long _startDelay){
        // Only the set's own delay is stored here; createAnimators later adds it to the children.
        this.startDelay = _startDelay;
    }

    @Override
    public final String toIndentedString(String indent) {
        String result = super.toIndentedString(indent);

        // Each child's text goes on a new line, indented two spaces deeper than the set's.
        for(int i = 0; i < this.mTransitions.size(); ++i) {
            Transition transition = (Transition)this.mTransitions.get(i);
            result = com.google.android.gms.internal.ads.b_2.p(result, "\n").append(transition.toIndentedString(indent + "  ")).toString();
        }

        return result;
    }

    @Override
    public final void addListener(TransitionPropagation listener) {
        super.addListener(listener);
    }

    public final void addTransition(Transition transition) {
        this.mTransitions.add(transition);
        transition.parent = this;
        // Only a non-negative set duration is pushed to the new child; the flag checks below then
        // replay any setting already applied to the set.
        if (duration >= 0L) {
            transition.setDuration(duration);
        }

        if((changeFlags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }

        if((changeFlags & 2) != 0) {
            transition.cancel();
        }

        if((changeFlags & 4) != 0) {
            transition.setEpicenterCallback(epicenterCallback);
        }

        if((changeFlags & 8) != 0) {
            transition.setPathMotion(pathMotion);
        }
    }

    @Override
    public final void addTarget(View target) {
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) mTransitions.get(i)).addTarget(target);
        }
        // The target is added to every child and to the set's own list, so both the set's and the
        // children's isValidTarget checks accept the view.
        targets.add(target);
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // The set's own target rules filter first; then each child that accepts the view captures
        // into the same TransitionValues and is listed in targetedTransitions.
        if (isValidTarget(transitionValues.view)) {
            Iterator iterator = mTransitions.iterator();

            while (iterator.hasNext()) {
                Transition transition = (Transition) iterator.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void capturePropagationValues(TransitionValues transitionValues) {
        // Unlike the capture methods, this passes propagation values to every child without a
        // target check.
        int numTransitions = this.mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition transition = (Transition)this.mTransitions.get(i);
            transition.capturePropagationValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            Iterator iterator = mTransitions.iterator();

            while (iterator.hasNext()) {
                Transition transition = (Transition) iterator.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        TransitionSet clone = (TransitionSet)super.clone();
        // The child list is rebuilt from child clones, each reparented to the new set, so the copy
        // shares no children with the original.
        clone.mTransitions = new ArrayList();
        int numTransitions = this.mTransitions.size();

        for(int i = 0; i < numTransitions; ++i) {
            Transition childClone = ((Transition)this.mTransitions.get(i)).clone();
            clone.mTransitions.add(childClone);
            childClone.parent = clone;
        }

        return clone;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues, ArrayList startValuesList, ArrayList endValuesList) {
        long startDelay = this.startDelay;
        int numTransitions = this.mTransitions.size();

        for(int i = 0; i < numTransitions; ++i) {
            Transition transition = (Transition)this.mTransitions.get(i);
            // The set's delay goes to every child when playing together but only to the first when
            // sequential. Example: a set delay of 100 and a child delay of 50 give the child 150,
            // and a child with no delay gets 100.
            if (startDelay > 0L && (this.playTogether || i == 0)) {
                long childStartDelay = transition.startDelay;
                if (childStartDelay > 0L) {
                    transition.setStartDelay(childStartDelay + startDelay);
                } else {
                    transition.setStartDelay(startDelay);
                }
            }

            transition.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override
    public final void pause(View sceneRoot) {
        super.pause(sceneRoot);
        int numTransitions = this.mTransitions.size();

        for(int i = 0; i < numTransitions; ++i) {
            ((Transition)this.mTransitions.get(i)).pause(sceneRoot);
        }

    }

    @Override
    public final void removeListener(TransitionPropagation listener) {
        super.removeListener(listener);
    }

    @Override
    public final void removeTarget(View target) {
        for(int i = 0; i < this.mTransitions.size(); ++i) {
            ((Transition)this.mTransitions.get(i)).removeTarget(target);
        }

        targets.remove(target);
    }

    @Override
    public final void resume(ViewGroup sceneRoot) {
        super.resume(sceneRoot);
        int numTransitions = this.mTransitions.size();

        for(int i = 0; i < numTransitions; ++i) {
            ((Transition)this.mTransitions.get(i)).resume(sceneRoot);
        }

    }

    @Override
    public final void start() {
        // An empty set still reports a start and an end right away, so its listeners are not left
        // waiting.
        if (this.mTransitions.isEmpty()) {
            this.dispatchStart();
            this.dispatchEnd();
        } else {
            TransitionSetListener listener = new TransitionSetListener();
            listener.transitionSet = this;
            Iterator iterator = this.mTransitions.iterator();

            while (iterator.hasNext()) {
                Transition transition = (Transition) iterator.next();
                transition.addListener(listener);
            }


            // Set after the listeners are attached and before any child starts; each child's end
            // decrements it.
            activeListenerCount = this.mTransitions.size();
            if (!playTogether) {
                for (int i = 1; i < this.mTransitions.size(); ++i) {
                    Transition previousTransition = (Transition) this.mTransitions.get(i - 1);
                    Transition nextTransition = (Transition) this.mTransitions.get(i);
                    // Each child gets a SequenceListener built with the next child, and only the
                    // first child is started here.
                    previousTransition.addListener(new SequenceListener(2, this, nextTransition));
                }

                Transition firstTransition = (Transition) this.mTransitions.get(0);
                if (firstTransition != null) {
                    firstTransition.start();
                }
            } else {
                iterator = this.mTransitions.iterator();

                while (iterator.hasNext()) {
                    Transition transition = (Transition) iterator.next();
                    transition.start();
                }
            }

        }
    }

    @Override
    public final void setDuration(long duration) {
        this.duration = duration;
        // A negative duration is stored on the set but not pushed to the children.
        if (duration >= 0L) {
            ArrayList transitions = mTransitions;
            if (transitions != null) {
                int numTransitions = transitions.size();
                for (int i = 0; i < numTransitions; ++i) {
                    ((Transition) mTransitions.get(i)).setDuration(duration);
                }
            }
        }
    }
}
