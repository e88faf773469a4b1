package app.dialog;

import android.view.View;

/**
 * The action button of a skill dialog in equip (0) or unequip (1) mode: the move goes to the
 * dialog's callback as a new move (slot -1) or as the move of its slot, and the dialog closes.
 */
public final class ActionButtonListener implements View.OnClickListener {

    public final SkillDialog dialog;
    public final int mode;

    public ActionButtonListener(SkillDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Slot -1 tells the callback the move is new rather than the move of a slot.
                dialog.callback.applyMove(-1, dialog.move);
                break;
            // Any mode other than 0 acts as unequip and passes the dialog's slot.
            default:
                dialog.callback.applyMove(dialog.slotIndex, dialog.move);
                break;
        }
        // Dismissed after the callback, which still reads the dialog's move and slot.
        dialog.dismiss();
    }
}
