/*
 * Clears every trap from the target and, only when at least one existed, applies the stored
 * overturner from the caster and records the removed traps in the combat log. With no traps
 * nothing changes and null is returned.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import java.util.ArrayList;
import logging.LogTags;

public final class TrapDisarmEffect extends MoveSkill {
	public final Overturner overturner;

	public TrapDisarmEffect(final HarmfulMove overturner) {
		this.overturner = overturner;
	}

	@Override
	public final String getDescription() {
		return LogTags.describeOverturner(overturner, new StringBuilder(
						"Disarms all enemy traps and applies "),
						" if there was any disarmed traps.");
	}

	@Override
	public final String runCustomTrigger(final CombatMove activeMove, final Combatant caster, final Combatant target,
								   final CombatLog log) {
		String extra = null;
		if (target.getTraps().size() != 0) {
			extra = "All traps of " + target.getName() + " have been disarmed.";
			// The traps are copied before setTraps installs an empty list, so the log still
			// receives the removed entries afterwards.
			final ArrayList disarmedTraps = new ArrayList(target.getTraps());
			target.setTraps(new ArrayList<>());
			target.applyOverturner(caster, overturner, log, true);
			log.addTrapsRemovedList(disarmedTraps);
		}
		return extra;
	}
}
