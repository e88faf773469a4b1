/*
 * Puts a given move into the target's skill list. Mode 0 overwrites a randomly chosen eligible
 * slot. Any other mode inserts the move at the front, or only resets its cooldown when it is
 * already first. Only mode 0 produces a log message, and only when a slot was replaced.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import java.util.ArrayList;
import app.arena.spawn.EnemyFactory;
import app.support.GameUtils;
import util.Skills;

public final class SkillReplaceEffect extends MoveSkill {
	public final CombatMove skill;
	public final int mode;

	public SkillReplaceEffect(final int mode, final CombatMove skill) {
		this.mode = mode;
		this.skill = skill;
	}

	@Override
	public final String getDescription() {
		switch (mode) {
		case 0:
			return "Replace a random skill on enemy's castbar with " + skill.getDisplayName() + ".";
		default:
			return "Adds " + skill.getDisplayName() + " to enemy's castbar.";
		}
	}

	@Override
	public final String runCustomTrigger(final CombatMove activeMove, final Combatant caster, final Combatant target,
								   final CombatLog log) {
		String extra = null;
		switch (mode) {
		case 0:
			final ArrayList<Integer> freeSkills = new ArrayList<Integer>();
			for (int i = 0; i < target.getSkills().size(); i++) {
				CombatMove move = target.getSkills().get(i);
				// Indexes are collected from getSkills itself, skipping empty slots, and are used
				// to set into the same list.
				if (move != null && !move.equals(skill) && !move.equals(Skills.getLockedSkill()))
					freeSkills.add(i);
			}
			if (freeSkills.size() > 0) {
				// Eligible slots exclude empty ones, ones equal to this skill and the locked
				// skill; when none remain the target is unchanged and null is returned.
				final int randomSkill = (int) GameUtils.pickRandom(freeSkills,
						EnemyFactory.getRandom());
				target.getSkills().set(randomSkill, skill);
				extra = "Skill replaced.";
			}
			break;
		default:
			// Only index 0 is checked for an existing copy; otherwise inserting at index 0 shifts
			// every skill one place right and grows the list.
			if (target.getSkills().get(0) != null
					&& target.getSkills().get(0).equals(skill))
				target.getSkills().get(0).resetCooldown();
			else
				target.getSkills().add(0, skill);
			break;
		}
		return extra;
	}
}
