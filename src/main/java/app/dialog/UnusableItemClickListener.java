/*
 * Click listener that only explains why an item cannot be used, showing a message in the given
 * dialog's context.
 */
package app.dialog;

import android.app.Dialog;

import android.view.View;

import util.Skills;

public final class UnusableItemClickListener implements View.OnClickListener {

    public final int code;
    public final Dialog dialog;


    public UnusableItemClickListener(Dialog dialog, int code) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 gives the unconscious message; every other code gives the general one.
        switch (code) {
            case 0:
                Skills.showMessage(dialog.getContext(), "You are Unconscious. You cannot use any item.");
                break;
            default:
                Skills.showMessage(dialog.getContext(), "You cannot use any item as of right now.");
                break;
        }
    }
}
