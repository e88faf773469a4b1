/*
 * A lock-picking dialog whose four LockView wheels are compared, position by position, with the
 * first four entries of a Lock's combination. The constructor only builds the dialog, so handler,
 * the buttons, the wheels, lockCombo and pickProgress must be assigned by other code before clicks
 * or checks reach them. Pressing pick resets and shows the progress bar, plays the long lock-pick
 * sound and posts to the handler a ScrollRunnable holding this dialog and the value 13; cancel
 * closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.lock.LockView;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;

import d4.LockStateListener;
import app.arena.util.SoundEffects;
import chat.Lock;
import app.task.ScrollRunnable;

public final class LockPickDialog extends BaseDialog implements View.OnClickListener, LockStateListener {
    public GuardianSelectCallback owner;
    public int progress = 0;
    public ChestItem lockItem;
    public Handler handler;
    public Button cancelButton;
    public Button pickButton;
    public Lock lockCombo;
    public LockView wheel1;
    public LockView wheel2;
    public LockView wheel3;
    public LockView wheel4;
    public ProgressBar pickProgress;

    public LockPickDialog(Context context) {
        super(context);
    }

    /**
     * True only if all four wheels match; the combination must hold at least four entries, because
     * get(3) is read.
     */
    public final boolean isUnLocked() {
        return lockCombo.combination.get(0).equals(wheel1.getCurrent()) && lockCombo.combination.get(1).equals(wheel2.getCurrent()) && lockCombo.combination.get(2).equals(wheel3.getCurrent()) && lockCombo.combination.get(3).equals(wheel4.getCurrent());
    }

    public final void logLockState() {
        Log.i("LOCK_", "indexes: " + wheel1.getCurrent() + ";" + wheel2.getCurrent() + ";" + wheel3.getCurrent() + ";" + wheel4.getCurrent());
        Log.i("LOCK_", "correct: " + lockCombo.combination);
        if (isUnLocked()) {
            Log.i("LOCK_", "OPENED");
        } else {
            Log.i("LOCK_", "still locked");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals(pickButton)) {
            pickProgress.setProgress(0);
            pickProgress.setVisibility(View.VISIBLE);
            SoundEffects.playSound(getContext(), R.raw.lockpick_long);
            handler.post(new ScrollRunnable(this, 13));
        } else if (view.equals(cancelButton)) {
            dismiss();
        }
    }
}
