/*
 * Base for the arena screens: it keeps one PvP notification listener, which is registered while a
 * fragment is resumed inside MainActivity and detached on pause. It also offers helpers for the
 * host activity, the inner fragment managers, UI refresh and saving the character. The listener is
 * stored in the static Skills.notificationListener, so every fragment built on this class shares
 * and replaces that same listener. Notifications and save errors come back through
 * FragmentCallback in modes 1 and 0.
 */
package adventure;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b1.BaseFragment;
import b1.FragmentHostActivity;

import fragmentstate.ParentState;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import util.Skills;
import app.skills.MovePresets;
import app.pvp.net.PvpNotifListener;
import app.dispatch.CharacterSaver;
import app.ui.GameState;

/** Provides some missing functionality to the generic fragment. */
public class BaseArenaFragment extends BaseFragment {

    @Override
    public View createFragmentView(LayoutInflater inflater, ViewGroup container) {
        // Subclasses supply their own view; this base version creates none.
        return null;
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // stop listening for notifications while the fragment is paused
        if (Skills.notificationListener != null) {
            Log.i("PVP_NOTIF_", "xxx Removing listener: " + Skills.notificationListener.hashCode());
            Skills.notificationListener.a();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        Log.i("PVP_NOTIF_", getClass().getSimpleName() + " onResume()");
        // Server time and player data are refreshed on every resume, before the listener is set
        // up.
        ServerTime.refreshIfStale();
        if (getMainActivity() != null) {
            getMainActivity().loadPlayerData();
        }

        // The listener is placed only when the host is MainActivity, which is what lets
        // FragmentCallback cast the host to MainActivity in mode 1.
        if (getFragmentHostActivity() != null && getFragmentHostActivity() instanceof MainActivity) {
            FragmentHostActivity host = getFragmentHostActivity();
            Player player = GameState.character;
            FragmentCallback callback = new FragmentCallback(this, 1);
            if (player == null) {
                Log.i("PVP_NOTIF_", "Chara is null, aborting listening.");
            } else {
                // only one notification listener is kept at a time
                wa.u_2 previous = Skills.notificationListener;
                if (previous != null) {
                    previous.a();
                    Log.i("PVP_NOTIF_", "--> Replacing listener: " + Skills.notificationListener.hashCode());
                } else {
                    Log.i("PVP_NOTIF_", "--> Placing a new listener.");
                }
                // The collection is chosen by the player's level at the time of this resume, so
                // the listener follows a level change only after the next resume.
                Skills.notificationListener = FirebaseFirestore.d().a(MovePresets.getNotificationCollection(host, player.getLevel())).d("TimeNotification")
                        .a(1, new PvpNotifListener(player, callback));
            }
        }

    }

    public final boolean isReadyToShow() {
        // True only while the fragment is attached to an activity, added and visible, and is
        // neither detached nor being removed.
        return attachedActivity != null && added && !hidden && !detached && !removing;
    }


    /** The fragment's child fragment manager, as the screens with inner tabs hold it. */
    public final ParentState getInnerFragmentManager() {
        // Each call wraps the child fragment manager in a new ParentState.
        return new ParentState(getChildFragmentManager(), this);
    }

    public final ParentState getInnerManager() {
        return getInnerFragmentManager();
    }

    public final MainActivity getMainActivity() {
        return getFragmentHostActivity() instanceof MainActivity ? ((MainActivity) getFragmentHostActivity()) : null;
    }


    public final void refreshUi() {
        if (getMainActivity() != null) {
            getMainActivity().loadPlayerData();
        }
    }

    /**
     * Saves the current GameState.character; errors are shown through the mode 0 callback.
     */
    public final void submitAdventureResult() {
        // A successful save in mode 0 does nothing further. The key and user id are read from the
        // host activity at the time of the call.
        new CharacterSaver(MovePresets.getReleaseUsersKey(getFragmentHostActivity()), Skills.getUserId(getFragmentHostActivity()), GameState.character)
                .save(new FragmentCallback(this, 0));
    }

}
