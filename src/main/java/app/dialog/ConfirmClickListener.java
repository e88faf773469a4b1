package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.core.PvpEventListener;
import app.core.SwitchingHandler;
import app.di.ServiceLocator;
import app.share.ShareDialog;
import app.share.ShareLauncher;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

/**
 * Handles a confirm button. Action 1 expects an ArenaDialog owner; actions 0, 2 and 3 come from a
 * tool swap's "Replace" button (0 fishing, 2 blacksmith, 3 processing): data is the
 * SwitchingHandler that asked, item the tool chosen and owner the item picker, which is dismissed
 * after the tool is equipped. Action 4 expects a ShareDialog owner with text data.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final Object data;
    public final Object owner;
    public final int action;
    /** The tool to equip (actions 0, 2 and 3 built with the tool-swap constructor). */
    public final ItemAbs item;

    public ConfirmClickListener(ShareDialog owner, String text) {
        // Action 4 reaches the default branch, which shares the text.
        this.action = 4;
        this.owner = owner;
        this.data = text;
        this.item = null;
    }

    /** The tool-swap confirm: equips item on the handler's screen, then closes the picker. */
    public ConfirmClickListener(Object handler, ItemAbs item, Dialog picker, int action) {
        this.action = action;
        this.data = handler;
        this.item = item;
        this.owner = picker;
    }

    /** Equips the chosen tool on the screen that asked (when there is one) and closes the owner. */
    private void equipAndDismiss() {
        if (this.data instanceof SwitchingHandler && this.item != null) {
            ((SwitchingHandler) this.data).equipTool(this.item);
        }
        ((Dialog) this.owner).dismiss();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                equipAndDismiss();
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
            case 3:
                equipAndDismiss();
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
        this.item = null;
    }
}
