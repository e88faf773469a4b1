/*
 * Decides whether a tyrant record must be created or reset, given the current record passed to
 * onSuccess. With no record, a new one is saved; when spawn time plus COOLDOWN_IN_HOURS is already
 * before the server time, the existing record is passed to the save instead. Otherwise next gets
 * onFinished(false) followed by onSuccess with the current tyrant. Errors are logged and end with
 * onFinished(false).
 */
package app.callbacks2;

import android.util.Log;

import java.util.Date;

import app.callbacks.ResultCallback;
import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

public final class TyrantResetCallback extends ResultCallback {
	public final String name;
	public final int index;
	public final Combatant arena;
	public final ResultCallback next;

	public TyrantResetCallback(final String name,final int index,final Combatant arena,final ResultCallback next) {
		this.name = name;
		this.index = index;
		this.arena = arena;
		this.next = next;
	}

	@Override
	public void onError(final String message) {
		Log.i("TYRANT_", "Error 1: " + message);
		this.next.onFinished(false);
	}

	@Override
	public void onSuccess(final Object... value) {
		// A null first element means no tyrant exists yet.
		final Tyrant newTyrant = (Tyrant)value[0];
		String name = this.name;
		int index = this.index;
		Combatant arena = this.arena;
		ResultCallback next = this.next;
		if (newTyrant == null) {
			Skills.saveTyrantRecord(name,index,arena, null, next);
			Log.i("TYRANT_", "Még nincs tyrant, generálok.");
		}
		else {
			final long time = newTyrant.getSpawnTime().c().getTime();
			// Hours become milliseconds through 60 × 60 × 1000 in long arithmetic; a spawn time T
			// with a 24-hour cooldown would give T + 86,400,000.
			final long spawnInterval = time + Tyrant.COOLDOWN_IN_HOURS * 60L * 60L * 1000L;
			final long now = ServerTime.now();
			Log.i("TYRANT_", "now: " + now + " " + new Date(now));
			Log.i("TYRANT_","spawnInterval: " + spawnInterval + " " + new Date(spawnInterval));
			// The comparison is strict, so a cooldown ending exactly at now does not reset yet.
			if (spawnInterval < now) {
				Log.i("TYRANT_","reset interval: " + new Date(spawnInterval) + " < than now: " + new Date(now));
				Log.i("TYRANT_", "so we reseting!");
				Skills.saveTyrantRecord(name,index,arena, newTyrant, next);
			}
			else {
				Log.i("TYRANT_","reset interval: " + new Date(spawnInterval) + " >= than now: " + new Date(now));
				Log.i("TYRANT_", "So reset is NOT YET HAPPEN");
				// onFinished(false) is called before onSuccess, so next sees the finish signal
				// first.
				next.onFinished(false);
				next.onSuccess(newTyrant);
			}
		}
	}
}
