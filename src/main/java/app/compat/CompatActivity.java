package app.compat;

import androidx.savedstate.SavedStateRegistry;

import b1.FragmentHostActivity;

import fragmentstate.ParentState;

/**
 * The AppCompat activity the game screens extend, under the names their constructors and
 * onCreate use: the saved-state registry (savedStateController.registry), the context listeners
 * (addContextListener) and the fragment host (fragments).
 */
public abstract class CompatActivity extends FragmentHostActivity {

    public final SavedStateController savedStateController = new SavedStateController();
    public final FragmentHost fragments = new FragmentHost();

    /** Adds a listener that runs once the activity has its base context, before onCreate. */
    public final void addContextListener(ContextReadyListener listener) {
        // Only takes effect if added before onCreate, for example from the subclass constructor.
        addOnContextAvailableListener(listener);
    }

    /** Holds the activity's saved-state registry. */
    public final class SavedStateController {
        public final Registry registry = new Registry();
    }

    /** The activity's SavedStateRegistry. */
    public final class Registry {
        /**
         * Registers the provider under the key, in place of any provider registered under it
         * before (AppCompatActivity registers its own under "androidx:appcompat").
         */
        public final void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
            SavedStateRegistry registry = getSavedStateRegistry();
            // Unregistering first lets a key already in use be taken over;
            // registerSavedStateProvider throws when the key is already registered.
            registry.unregisterSavedStateProvider(key);
            registry.registerSavedStateProvider(key, provider);
        }
    }

    /** Hands out the activity's fragment manager. */
    public final class FragmentHost {
        public final ParentState create() {
            // Each call builds a new ParentState over the same support fragment manager.
            return new ParentState(getSupportFragmentManager(), CompatActivity.this);
        }
    }
}
