/*
 * Packs a target, an int and an optional value into a Runnable so that one call can be made later
 * on whatever thread runs it. run casts target to the class its type expects and passes the int to
 * one method. The first constructor serves the int-argument types and leaves value null; the
 * second serves type 15 and fixes argument at 0. A target of the wrong class for its type throws
 * ClassCastException only when run is called.
 */
package app.tasks;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.common.api.internal.i0_2;
import com.google.android.material.datepicker.l_2;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import sessions.SessionHolder;
import tracking.Session;
import tracking.Tracker;
import tracking.Wanted;
import util.Skills;

/**
 * Runs one of several deferred calls with an int argument, chosen by {@code type}.
 */
public final class DispatchRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final int argument;
    public final Object value;

    public DispatchRunnable(Object target, int argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.value = null;
    }

    /** Type 15: shows a message (value) on a combat screen (target). */
    public DispatchRunnable(int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.argument = 0;
        this.value = value;
    }

    @Override
    public final void run() {
        int argument = this.argument;
        // Negative types and types 5 to 14 all reach the default branch.
        switch (this.type) {
            case 0:
                ((SystemForegroundService) this.target).cancelNotification(argument);
                return;
            case 1:
                ((i0_2) this.target).f(argument);
                return;
            case 2:
                ((l_2) this.target).f0.c0(argument);
                return;
            case 3:
                SessionHolder sessionHolder = (SessionHolder) this.target;
                // A session that is already closed is skipped silently; if send throws, the error
                // goes to the holder's wanted and the session is closed.
                if (!((Session) sessionHolder.session).isClosed()) {
                    try {
                        ((Session) sessionHolder.session).send(argument);
                        return;
                    } catch (Throwable e) {
                        ((Wanted) sessionHolder.wanted).reportError(e);
                        ((Session) sessionHolder.session).close();
                        return;
                    }
                }
                return;
            case 4:
                ((Wanted) this.target).listener.onValue(argument);
                return;
            case 15:
                Skills.showError((CombatActivity) this.target, (String) this.value);
                return;
            // Any other type falls through to the Tracker branch.
            default:
                ((Tracker) this.target).listener.onValue(argument);
        }
    }
}
