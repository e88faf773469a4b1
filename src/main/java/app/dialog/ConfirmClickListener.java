package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import app.core.PvpEventListener;
import app.di.ServiceLocator;
import app.share.ShareDialog;
import app.share.ShareLauncher;

import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

/**
 * Handles a confirm button. Actions 0 to 3 expect an ArenaDialog owner, and action 4 expects a
 * ShareDialog owner with text data.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final Object data;
    public final Object owner;
    public final int action;

    public ConfirmClickListener(ShareDialog owner, String text) {
        // Action 4 reaches the default branch, which shares the text.
        this.action = 4;
        this.owner = owner;
        this.data = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                ((ArenaDialog) this.owner).dismiss();
                break;
            case 1:
                ((ArenaDialog) this.owner).dismiss();
                // Action 1 expects data to be a PvpEventListener whose target is the
                // CombatActivity. The dialog is dismissed before combat finishes.
                CombatActivity combatActivity = (CombatActivity) ((PvpEventListener) this.data).target;
                Tyrant tyrant = CombatActivity.tyrantEncounter;
                combatActivity.finishCombat();
                break;
            case 2:
                ((ArenaDialog) this.owner).dismiss();
                break;
            case 3:
                ((ArenaDialog) owner).dismiss();
                break;
            default:
                ShareDialog owner = ((ShareDialog) this.owner);
                String txt = (String) this.data;
                ShareLauncher shareLauncher = ServiceLocator.instance.shareLauncher;
                Intent intent = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, txt);
                // A chooser titled "Share via" lets the user pick which app receives the plain
                // text.
                ShareLauncher.launch(owner.activity, Intent.createChooser(intent, "Share via"));
                break;
        }
    }

    public ConfirmClickListener(Object sProvider, ArenaDialog dialog, int action) {
        this.action = action;
        this.data = sProvider;
        this.owner = dialog;
    }
}
