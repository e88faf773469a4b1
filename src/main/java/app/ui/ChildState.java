package app.ui;

import androidx.fragment.app.Fragment;

import fragmentstate.ParentState;

/** The fragment that owns a child fragment manager. */
public final class ChildState {

    public final Fragment fragment;

    public ChildState(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The fragment manager this fragment is added to. */
    public final ParentState getHost() {
        // A nested fragment is hosted by its parent fragment, and a top-level one by its context.
        // requireContext throws when the fragment is not attached.
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            return new ParentState(fragment.getParentFragmentManager(), parent);
        }
        return new ParentState(fragment.getParentFragmentManager(), fragment.requireContext());
    }
}
