/*
 * A move skill with two effects chosen by constructor, both run from runCustomTrigger. The Attack
 * constructor (variant 1) finds the caster's skills whose name matches the attack, including
 * equipment skills, and ticks down the cooldown of each one that is on cooldown by amount turns.
 * The Overturner constructor (variant 0) has an amount-percent chance to put a leveled instance of
 * the stored overturner on the opponent.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import app.arena.spawn.EnemyFactory;
import app.support.GameUtils;

import java.io.Serializable;

/**
 * One class covers two unrelated effects, chosen by constructor. The type of subject differs by
 * variant: a String for variant 1, an Overturner for variant 0. The casts below rely on that.
 */
public final
class CooldownEffect extends MoveSkill {
    public final int variant;
    /**
     * In variant 1, the internal name matched against skill.getName(). In variant 0, text appended
     * to the end of the description.
     */
    public final String name;
    // display name of the skill (variant 1) or the overturner to apply (variant 0)
    public final Serializable subject;
    public final int amount;

    /**
     * The name is used for matching, while the display name is kept in subject for messages.
     */
    public CooldownEffect(final int amount, final Attack attack) {
        this.variant = 1;
        this.name = attack.getName();
        this.subject = attack.getDisplayName();
        this.amount = amount;
    }

    public CooldownEffect(final int amount, final String name, final Overturner overturner) {
        this.variant = 0;
        this.subject = overturner;
        this.name = name;
        this.amount = amount;
    }
    
    @Override
    public final String getDescription() {
        switch (this.variant) {
            case 1: {
                // Uses "turn" only when amount is exactly 1.
                if (this.amount == 1) {
                    return GameUtils.appendIntAndString(new StringBuilder("Recharges the cooldown of ").append((String)this.subject).append(" by "), this.amount, " turn.");
                }
                return GameUtils.appendIntAndString(new StringBuilder("Recharges the cooldown of ").append((String)this.subject).append(" by "), this.amount, " turns.");
            }
            default: {
                // The cast needs the overturner given to the (amount, name, overturner) constructor to
                // actually be an Overturner, or it throws ClassCastException.
                return "Gives " + this.amount + "% chance to apply " + ((Overturner)this.subject).getDisplayName() + " " + this.name;
            }
        }
    }
    
    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant combatant, final Combatant combatant2, final CombatLog combatLog) {
        switch (this.variant) {
            case 1: {
                for (final CombatMove skill : combatant.getNonNullSkillsWithEquipment()) {
                    // Every skill with this name that is on cooldown is ticked amount times, and
                    // skills not on cooldown are left alone.
                    if (skill.getName().equals(this.name) && skill.isOnCooldown()) {
                        for (int i = 0; i < this.amount; ++i) {
                            skill.tickCooldown_OnlyInCustomTrigger();
                        }
                    }
                }
                // The message reports amount whether or not any skill was actually ticked.
                if (this.amount == 1) {
                    return GameUtils.appendIntAndString(new StringBuilder().append(combatant.getName()).append(" recharged ").append((String)this.subject).append(" by "), this.amount, " turn of cooldown.");
                }
                return GameUtils.appendIntAndString(new StringBuilder().append(combatant.getName()).append(" recharged ").append((String)this.subject).append(" by "), this.amount, " turns of cooldown.");
            }
            default: {
                // nextInt(100) gives 0 to 99, so an amount of 30 fires on rolls 0 to 29 (30%), and
                // 100 or more always fires.
                if (EnemyFactory.getRandom().nextInt(100) < this.amount) {
                    // The applied overturner is built from the stored one and leveled to the
                    // triggering move's proficiency.
                    final Overturner overturner = new Overturner((Overturner)this.subject);
                    overturner.setLevel(combatMove.getProficiency());
                    combatant2.applyOverturner(combatant, overturner, combatLog, true);
                    return "Applying " + overturner.getName() + ".";
                }
                return null;
            }
        }
    }
}
