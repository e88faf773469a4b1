/*
 * Routes the results of requests started by BaseArenaFragment: mode 0 serves character saves and
 * mode 1 serves PvP notifications. A saved character is ignored and a save error is shown to the
 * user. A notification refreshes the MainActivity top bar, or loads the character first, and
 * notification errors are dropped.
 */
package adventure;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import util.Skills;
import loader.TalentLoader;
import app.callbacks.ResultCallback;
import game.LoadCallback;
import app.ui.GameState;

public final class FragmentCallback extends ResultCallback {

    public final int mode;
    public final BaseArenaFragment owner;

    public FragmentCallback(BaseArenaFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object... result) {
        switch (mode) {
            case 0: break;
            case 1: /** Notification */
                // The cast holds because BaseArenaFragment registers the notification listener
                // only when its host is MainActivity.
                MainActivity activity = ((MainActivity) owner.getFragmentHostActivity());
                // Loads the character first if it is missing, otherwise refreshes the top bar and
                // shows the PvP notice on it.
                if (GameState.character == null) {
                    new TalentLoader(Skills.getUserId(activity), Skills.getUserToken(activity)).load(new LoadCallback(activity, 1));
                } else {
                    activity.topBar.refresh(GameState.character);
                    activity.topBar.showPvpNotif();
                }
                break;
        }
    }

    @Override
    public final void onError(String error) {
        switch (mode) {
            case 0: Skills.showError(owner.getFragmentHostActivity(), error); break;
            case 1: break;
        }
    }

}
