/*
 * Shows a list of entities as dialogs, one at a time. showCurrent opens a dialog for the entry at
 * index and registers this object as its dismiss listener. Each dismissal advances index and opens
 * the next dialog, until the list is used up. Items open an ItemDialog and play a sound, combat
 * moves open a SkillDialog, and an entity named LEVEL_UP_KEY opens a CombatDialog. An entry that
 * matches none of these opens nothing, so no dismissal arrives and the queue halts there.
 */
package app.arena.util;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.util.ArrayList;

import app.dialog.CombatDialog;
import app.dialog.SkillDialog;
import app.item.ItemDialog;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class DialogQueue implements DialogInterface.OnDismissListener {

    public Context context;
    public Player player;
    public int index;
    public ArrayList dialogs;
    /**
     * Passed on as rewardMode to every ItemDialog, so set it before showCurrent is first called.
     */
    public boolean skipAnimation;

    public DialogQueue(Context context, ArrayList dialogues, Player player) {
        index = 0;
        // The entries are copied into a list owned by the queue, so adding to or removing from the
        // caller's list later does not change the order or size the queue walks through.
        dialogs = new ArrayList();
        this.context = context;
        dialogs.addAll(dialogues);
        this.player = player;
    }

    public final void showCurrent() {
        // Guards get(0), which would throw on an empty list.
        if (dialogs.size() == 0) {
            Log.i("FUZES_", "empty list, returning without showing anything");
            return;
        }

        Entity current = (Entity) dialogs.get(index);

        if (current instanceof ItemAbs) {

            Log.i("FUZES_", "showing an item");

            ItemAbs item = (ItemAbs) current;
            ItemDialog dialog = new ItemDialog(context, player, item);
            dialog.rewardMode = skipAnimation;
            dialog.setOnDismissListener(this);
            dialog.show();
            SoundEffects.playItemSound(context, item);

        } else if (current instanceof CombatMove) {

            Log.i("FUZES_", "showing a Move");

            CombatMove move = (CombatMove) current;
            // SkillDialog takes a Combatant, so one is built around the player just for display.
            Combatant dummy = new Combatant(player);
            SkillDialog dialog = new SkillDialog(context, move, dummy);
            dialog.setOnDismissListener(this);
            dialog.show();

        } else if (current.getName().equals("LEVEL_UP_KEY")) {

            Log.i("FUZES_", "showing the Level Up Dialog");

            CombatDialog combatDialog = new CombatDialog(context, player);
            combatDialog.setOnDismissListener(this);
            combatDialog.show();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Index moves before the bound check: with three entries, dismissals take it 0→1→2→3, and
        // the third dismissal shows nothing more.
        index++;

        if (index < dialogs.size()) {
            Log.i("FUZES_", "show next because index: " + index + " < " + dialogs.size() + " (size)");
            showCurrent();
        } else {
            Log.i("FUZES_", "STOP!, because index: " + index + " >= " + dialogs.size() + " (size)");
        }
    }

    public DialogQueue() {}
}
