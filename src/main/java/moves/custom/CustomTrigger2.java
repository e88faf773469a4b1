/*
 * Empty abstract MoveSkill base shared by AttackTrigger and CustomTrigger.
 */
package moves.custom;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;

public abstract class CustomTrigger2 extends MoveSkill {
}
