package tasks;

import app.dialog.SkillDialog;

/**
 * A step run after a delay, by kind. 14: a skill upgrade has played out, so the skill dialog's
 * upgrade button takes taps again (it was disabled while the upgrade ran).
 */
public final class DelayedRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public DelayedRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            // Every kind runs this step; run never reads payload.
            case 14:
            default:
                SkillDialog dialog = (SkillDialog) target;
                // Clickable, enabled and the listener are restored together so the button takes
                // taps again.
                dialog.upgradeButton.setClickable(true);
                dialog.upgradeButton.setEnabled(true);
                dialog.upgradeButton.setOnClickListener(dialog);
                break;
        }
    }
}
