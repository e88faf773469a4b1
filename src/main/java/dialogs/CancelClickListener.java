package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * The cancel button of a tool-replacement confirmation: it closes the confirmation and leaves the
 * tool as it is. screen tells which screen asked (0 fishing, 2 blacksmith, 3 processing).
 */
public final class CancelClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    public final Object owner;
    public final Dialog dialog;
    public final int screen;

    public CancelClickListener(Object owner, Dialog dialog, int screen) {
        this.owner = owner;
        this.dialog = dialog;
        this.screen = screen;
    }

    /**
     * Both the view button and a dialog button only dismiss the confirmation. Neither one changes
     * the tool.
     */
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
