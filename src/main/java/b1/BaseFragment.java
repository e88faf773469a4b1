package b1;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.GameLifecycleEvent;
import androidx.lifecycle.GameLifecycleState;
import androidx.lifecycle.GameLifecycleOwner;

import host.HostActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's fragment base over androidx's Fragment. The game overrides the hook and alias names
 * below; the real Fragment callbacks are routed to them, so the FragmentManager drives them:
 * onCreateView reaches createFragmentView (through its aliases), onResume reaches onFragmentResume, onPause reaches onFragmentPause and
 * onActivityResult reaches handleActivityResult.
 */
public class BaseFragment extends Fragment implements GameLifecycleOwner {

    /** The host activity, refreshed at each lifecycle callback (null when detached). */
    public FragmentActivity attachedActivity;
    /** Added, hidden, detached and removing, refreshed at each lifecycle callback. */
    public boolean added, hidden, detached, removing;
    /** The container the view was created in. */
    public ViewGroup viewContainer;
    /** Custom animation ids, set by setCustomAnimations. */
    public AnimationInfo animationInfo;
    /** This fragment's lifecycle, observed under the game's names. */
    public final Registry lifecycleRegistry = new Registry(this);

    /**
     * Copies Fragment's own state into the public fields. They can lag behind the fragment between
     * callbacks, so use the Fragment getters where the exact state matters.
     */
    private void sync() {
        attachedActivity = getActivity();
        added = isAdded();
        hidden = isHidden();
        detached = isDetached();
        removing = isRemoving();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sync();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sync();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before delegating so subclasses can read the container. savedInstanceState is not
        // passed on, so the two-argument chain never sees it.
        viewContainer = container;
        // The chain runs onCreateView, then createView, then onCreateContentView, then
        // createFragmentView. Overriding one link without calling super cuts off the links after
        // it.
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return onCreateContentView(inflater, container);
    }

    public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return createFragmentView(inflater, container);
    }

    /** The fragment's view; none unless a subclass makes one. */
    public View createFragmentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        sync();
    }

    @Override
    public void onResume() {
        // Fragment's own onResume runs first, then sync, so the fields already show the resumed
        // state when onFragmentResume runs.
        super.onResume();
        sync();
        onFragmentResume();
    }

    /** Called when the fragment resumes. */
    public void onFragmentResume() {
        // Runs onResume2 through onResume5 in turn; overriding one without calling super stops the
        // ones after it.
        onResume2();
    }

    public void onResume2() {
        onResume3();
    }

    public void onResume3() {
        onResume4();
    }

    public void onResume4() {
        onResume5();
    }

    public void onResume5() {
    }

    @Override
    public void onPause() {
        // Same order as onResume: super, then sync, then the game hook.
        super.onPause();
        sync();
        onFragmentPause();
    }

    /** Called when the fragment pauses. */
    public void onFragmentPause() {
    }

    @Override
    public void onStop() {
        super.onStop();
        sync();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sync();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        sync();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        sync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The game handler runs after Fragment's own handling of the result.
        handleActivityResult(requestCode, resultCode, data);
    }

    /** Called with an activity result. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The host activity, or null when not attached. */
    public final FragmentHostActivity getFragmentHostActivity() {
        // The cast throws ClassCastException if the activity is of another type.
        return (FragmentHostActivity) getActivity();
    }

    public final HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }

    public final HostActivity requireHostActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return (HostActivity) requireActivity();
    }

    /** The child fragment manager. */
    public final FragmentManagerHandle getChildManagerHandle() {
        // A new wrapper is made on each call, so compare the wrapped manager rather than the
        // handles.
        return new FragmentManagerHandle(getChildFragmentManager());
    }

    /**
     * Each of these context getters returns the same getContext(), which is null when the fragment
     * is not attached.
     */
    public final Context getHostContext() {
        return getContext();
    }

    public final Context getArenaContext() {
        return getContext();
    }

    public final Context getActivityContext() {
        return getContext();
    }

    public final Context getScreenContext() {
        return getContext();
    }

    public final Context getLayoutContext() {
        return getContext();
    }

    public final Context getViewContext() {
        return getContext();
    }

    /**
     * Throws IllegalStateException when the fragment is not attached.
     */
    public final Context requireHostContext() {
        return requireContext();
    }

    public final Context requireScreenContext() {
        return requireContext();
    }

    public final Resources getHostResources() {
        return getResources();
    }

    public final Resources requireResources() {
        // Throws IllegalStateException when the fragment is not attached.
        return requireContext().getResources();
    }

    public final String getHostString(int resId) {
        return getString(resId);
    }

    public final void setFragmentArguments(Bundle args) {
        setArguments(args);
    }

    public final void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /** Sets the enter, exit, pop-enter and pop-exit animation ids. */
    public final void setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        // All-zero ids allocate nothing while none were set. Once animationInfo exists, zeros
        // overwrite the stored ids.
        if (animationInfo == null && enter == 0 && exit == 0 && popEnter == 0 && popExit == 0) {
            return;
        }
        if (animationInfo == null) {
            animationInfo = new AnimationInfo();
        }
        animationInfo.enterAnim = enter;
        animationInfo.exitAnim = exit;
        animationInfo.popEnterAnim = popEnter;
        animationInfo.popExitAnim = popExit;
    }

    @Override
    public final Registry E() {
        return lifecycleRegistry;
    }

    /**
     * This fragment's lifecycle: currentState is the current state, addObserver adds an observer
     * and removeObserver removes it.
     */
    public static final class Registry {
        /**
         * Updated only by the observer below, so it reads INITIALIZED until the real lifecycle
         * reports its first event.
         */
        public GameLifecycleState currentState = GameLifecycleState.INITIALIZED;
        private final BaseFragment owner;
        private final Map<LifecycleObserver, LifecycleObserver> added = new HashMap<>();

        Registry(BaseFragment owner) {
            this.owner = owner;
            // Runs while BaseFragment's fields are initialised, after Fragment's constructor has
            // set up its lifecycle.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) ->
                    currentState = GameLifecycleState.of(source.getLifecycle().getCurrentState()));
        }

        /** Adds an observer that is told of each lifecycle event. */
        public final void addObserver(LifecycleObserver observer) {
            LifecycleObserver real = observer;
            // Game observers are wrapped so they receive this fragment and a GameLifecycleEvent.
            // Other observers are added as they are.
            if (observer instanceof androidx.lifecycle.GameLifecycleObserver) {
                androidx.lifecycle.GameLifecycleObserver listener = (androidx.lifecycle.GameLifecycleObserver) observer;
                real = (LifecycleEventObserver) (source, event) -> listener.onStateChanged(owner, GameLifecycleEvent.of(event));
            }
            // Keyed by the caller's object, so removeObserver must be given that same object.
            added.put(observer, real);
            owner.getLifecycle().addObserver(real);
        }

        /** Removes an observer added with addObserver. */
        public final void removeObserver(LifecycleObserver observer) {
            // An observer that was never added through addObserver is ignored.
            LifecycleObserver real = added.remove(observer);
            if (real != null) {
                owner.getLifecycle().removeObserver(real);
            }
        }

        @Override
        public String toString() {
            return currentState.toString();
        }
    }
}
