package tasks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;

import adventure.SupportFragment;
import app.callbacks2.ListenerHub;
import app.core.SwitchingHandler;
import app.dialog.ConfirmDialog;
import app.dispatch.MultiHandler;
import chat.ShopItem;
import host.HostActivity;
import util.Skills;

/**
 * Shows, on the UI thread, why the server time could not be fetched, on the screen of the handler
 * that asked for it: kind 18 a map (its loading ends too), 20 the adventure screen, 21 the support
 * screen (its loading ends too, and once the time is fetched its purchase dialog opens), 22 the
 * PvP start screen.
 */
public final class UiTask implements Runnable {

    public final int kind;
    public final Object handler;
    public final String message;

    public UiTask(int kind, Object handler, String message) {
        this.kind = kind;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        Context context;
        switch (kind) {
            case 18: {
                // The handler's owner must be a MapActivity; its progress is hidden before any
                // error shows.
                MapActivity activity = (MapActivity) ((SwitchingHandler) handler).owner;
                activity.setProgressVisible(false);
                context = activity;
                break;
            }
            case 20:
                // getActivity is null for a detached fragment; the message is then dropped below.
                context = ((Fragment) ((MultiHandler) handler).target).getActivity();
                break;
            case 22:
                context = ((Fragment) ((ListenerHub) handler).target).getActivity();
                break;
            // Kind 21 and any unknown kind land here.
            default: {
                // The support screen's loading ends; with the server time fetched (no message),
                // the picked product's purchase dialog opens.
                SupportFragment fragment = (SupportFragment) ((SwitchingHandler) handler).owner;
                fragment.progressBar.setVisibility(View.GONE);
                context = fragment.getActivity();
                // Without an activity nothing opens and, context being null, no error shows
                // either.
                if (message == null && context != null) {
                    // The fragment's activity must be a HostActivity and the payload a ShopItem,
                    // or the casts throw.
                    new ConfirmDialog((HostActivity) context, (ShopItem) ((SwitchingHandler) handler).payload, fragment).show();
                    return;
                }
            }
        }
        // A null context means the screen is gone, so nothing is shown.
        if (context != null) {
            Skills.showError(context, message);
        }
    }
}
