/*
 * Button handler for error dialogs on a GameState. Action 0 opens a fixed web address in a viewing
 * app and then finishes the screen; every other action only finishes it, so both paths end the
 * screen.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.arena.util.ExpTiers;

public final class ErrorDialogListener implements DialogInterface.OnClickListener {

    public final GameState target;
    public final int action;

    public ErrorDialogListener(GameState target, int action) {this.action = action;this.target = target;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {switch (action) {
                case 0 -> {Intent intent = new Intent("android.intent.action.VIEW");
                    Integer lowestExp = ExpTiers.LOWEST;
                    intent.setData(Uri.parse("https://discord.gg/example"));
                    this.target.startActivity(intent);
                    this.target.finish();
                }
                default -> this.target.finish();
            }
    }

}
