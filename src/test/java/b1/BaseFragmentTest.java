/*
 * Checks that BaseFragment maps the real FragmentManager lifecycle onto the game-style hooks. A
 * themed Host activity holds the fragments. GameFragment records each hook call in order, so the
 * tests can compare the sequence after adding the fragment and after pausing the host.
 * AliasFragment shows that a two-argument onCreateView also supplies the fragment's view.
 */
package b1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The game's application class may not be in the build yet.
@Config(application = Application.class)
public class BaseFragmentTest {

    public static class Host extends FragmentHostActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, the call during which the activity sets up
            // its window.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    /** Overrides the hook names, as the game's fragments do. */
    public static class GameFragment extends BaseFragment {
        /**
         * Each instance keeps its own ordered record of the hooks that ran.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public View createFragmentView(LayoutInflater inflater, ViewGroup container) {
            calls.add("createFragmentView");
            TextView view = new TextView(inflater.getContext());
            view.setText("game view");
            return view;
        }

        @Override
        public void onFragmentResume() {
            // super runs first, so the base class's resume work happens before the call is
            // recorded.
            super.onFragmentResume();
            calls.add("onFragmentResume");
        }

        @Override
        public void onFragmentPause() {
            super.onFragmentPause();
            calls.add("onFragmentPause");
        }
    }

    /** Overrides the two-argument onCreateView alias, as most of the game's fragments do. */
    public static class AliasFragment extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            return new TextView(inflater.getContext());
        }
    }

    @Test
    public void realFragmentManagerRunsTheGameOverrides() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        GameFragment fragment = new GameFragment();
        // commitNow runs the transaction at once. Because the host is already resumed, the
        // fragment is taken straight to resumed, so both hooks have run by the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(Arrays.asList("createFragmentView", "onFragmentResume"), fragment.calls);
        assertEquals("game view", ((TextView) fragment.getView()).getText().toString());
        // The base class must hand back the exact activity that hosts the fragment.
        assertSame(host, fragment.getFragmentHostActivity());
        assertTrue(fragment.added);

        // Pausing the activity pauses the fragment, which appends onFragmentPause after the first
        // two entries.
        controller.pause();
        assertEquals(Arrays.asList("createFragmentView", "onFragmentResume", "onFragmentPause"), fragment.calls);
    }

    @Test
    public void aTwoArgumentOnCreateViewGivesTheFragmentItsView() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AliasFragment fragment = new AliasFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The only view this fragment can produce comes from its alias, so a TextView shows the
        // alias was called.
        assertTrue(fragment.getView() instanceof TextView);
    }
}
