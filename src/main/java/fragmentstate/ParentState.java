package fragmentstate;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.duels.ScreenController;
import app.ui.ChildState;

import b1.FragmentManagerHandle;

/**
 * A fragment manager as the screens hold it: the real FragmentManager, the host it runs in, the
 * fragment that owns it (null for an activity's own manager) and the dispatcher of its fragment
 * lifecycle callbacks.
 */
public class ParentState extends FragmentManagerHandle {

    public final Host host;
    public final ChildState child;
    public final ScreenController dispatcher;

    /** An activity's own fragment manager. */
    public ParentState(FragmentManager manager, Context context) {
        super(manager);
        this.host = new Host(context);
        // A null child marks an activity's own manager; the fragment constructor always sets one.
        this.child = null;
        // ScreenController receives this before dispatcher is assigned, so it must not read
        // dispatcher while being constructed.
        this.dispatcher = new ScreenController(this);
    }

    /** The child fragment manager of the given fragment. */
    public ParentState(FragmentManager manager, Fragment owner) {
        super(manager);
        // Fragment.getContext() is null while the owner is detached, which leaves Host.context
        // null.
        this.host = new Host(owner.getContext());
        this.child = new ChildState(owner);
        this.dispatcher = new ScreenController(this);
    }

    /** Where the manager's fragments run. */
    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }
}
