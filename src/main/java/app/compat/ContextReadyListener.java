package app.compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Once the activity has its context: installs the AppCompat view factory and creates the
 * delegate with the state StateSaver saved.
 */
public final class ContextReadyListener implements OnContextAvailableListener {

    public final CompatActivity activity;

    public ContextReadyListener(CompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AppCompatDelegate delegate = activity.getDelegate();
        // The view factory has to be installed before any view is inflated, so before onCreate
        // sets the content view.
        delegate.installViewFactory();
        // The bundle can be consumed only once; it is null on a fresh start.
        delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
    }
}
