/*
 * A move skill that does one of three things, chosen by the variant given to its constructor. Each
 * time it triggers, it checks named overturner types on the caster or the enemy. Variant 0, also
 * used for any value other than 1 or 2, raises an Attack's damage by a random percentage when the
 * caster has a listed type. Variant 1 deals fixed, proficiency-scaled damage to an enemy that has
 * a listed type. Variant 2 deals damage based on the caster's max health when the caster has a
 * listed type. getDescription builds the player-facing text, and runCustomTrigger applies the
 * effect and returns log text, or null when nothing happened.
 */
package effects;

import calc.PercentUtils;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import combat.DamageCalculator;
import logging.LogTags;
import app.support.GameUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final
class ConditionalDamageEffect extends MoveSkill {
    /**
     * Only 1 and 2 have their own branches, so every other value behaves exactly like variant 0 in
     * all three methods.
     */
    public final int variant;
    /**
     * Holds a String[] for variants 0 and 1 and an ArrayList<String> for variant 2, and every cast
     * below picks the type by variant, so this field and variant must always be set together.
     */
    public final Object overturnerTypes;
    /**
     * Percent cap for variant 0, base damage before proficiency scaling for variant 1, and percent
     * of the caster's max health for variant 2.
     */
    public final int amount;

    /** The Backstab: up to 100% extra damage while the caster has Stealth. */
    public ConditionalDamageEffect() {
        this(new String[]{"Stealth"}, 100, 0);
    }

    // variant 0: bonus damage if the caster has a type, 1: armor penetrating damage if the enemy has a type,
    // 2: damage based on the caster's max health if the caster has a type
    public ConditionalDamageEffect(final String[] types, final int amount, final int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                // Variants 0 and 1 reject an empty array. Variant 2 accepts one, and then its
                // trigger never finds a match.
                if (types.length == 0) {
                    throw new RuntimeException("Zero size of ov type array");
                }
                this.overturnerTypes = types;
                this.amount = amount;
                // Only variant 1 calls setUpgradable, and it is also the only variant whose damage
                // goes through DamageCalculator.scaleByProficiency with the skill's proficiency.
                this.setUpgradable();
                break;
            }
            case 2: {
                this.amount = amount;
                // Arrays.asList plus addAll puts the elements into a new list, while variants 0
                // and 1 keep the caller's array itself.
                this.overturnerTypes = new ArrayList<String>();
                ((ArrayList<String>)this.overturnerTypes).addAll(Arrays.asList(types));
                break;
            }
            default: {
                if (types.length == 0) {
                    throw new RuntimeException("Zero size of ov type array");
                }
                this.overturnerTypes = types;
                this.amount = amount;
                break;
            }
        }
    }
    
    @Override
    public final String getDescription() {
        final int amount = this.amount;
        switch (this.variant) {
            case 1: {
                if (((String[])this.overturnerTypes).length == 1) {
                    return new StringBuilder("Deals ").append(DamageCalculator.scaleByProficiency(amount, this.getProficiency())).append(" armor penetrating damage if the enemy has ").append(((String[])this.overturnerTypes)[0]).append(".").toString();
                }
                final StringBuilder sb = new StringBuilder();
                for (int i = 0; i < ((String[])this.overturnerTypes).length; ++i) {
                    sb.append(((String[])this.overturnerTypes)[i]);
                    // Joins the names as a readable list: for A, B, C, index 0 gets ", ", index 1
                    // gets " or " (1 + 2 == 3), and the last gets nothing, giving "A, B or C".
                    if (i + 2 == ((String[])this.overturnerTypes).length) {
                        sb.append(" or ");
                    }
                    else if (i + 1 < ((String[])this.overturnerTypes).length) {
                        sb.append(", ");
                    }
                }
                return "Deals " + DamageCalculator.scaleByProficiency(amount, this.getProficiency()) + " armor penetrating damage if the enemy has any of the followings: " + sb.toString() + ".";
            }
            case 2: {
                final StringBuilder sb2 = new StringBuilder("If caster has ");
                final ArrayList list = (ArrayList)this.overturnerTypes;
                final StringBuilder sb3 = new StringBuilder();
                for (int i = 0; i < list.size(); ++i) {
                    sb3.append((String)list.get(i));
                    if (i + 2 == list.size()) {
                        sb3.append(" or ");
                    }
                    else if (i + 1 < list.size()) {
                        sb3.append(", ");
                    }
                }
                // The percentage is shown as given; unlike variant 1, it is not scaled by
                // proficiency.
                return sb2.append(sb3.toString()).append(" deals ").append(amount).append("% of the caster's max health as armor penetrating damage.").toString();
            }
            default: {
                if (((String[])this.overturnerTypes).length == 1) {
                    return GameUtils.builderWithInt("Up to ", amount, "% extra damage if caster has ").append(((String[])this.overturnerTypes)[0]).append(".").toString();
                }
                final StringBuilder sb4 = new StringBuilder();
                for (int i = 0; i < ((String[])this.overturnerTypes).length; ++i) {
                    sb4.append(((String[])this.overturnerTypes)[i]);
                    if (i + 2 == ((String[])this.overturnerTypes).length) {
                        sb4.append(" or ");
                    }
                    else if (i + 1 < ((String[])this.overturnerTypes).length) {
                        sb4.append(", ");
                    }
                }
                return GameUtils.builderWithInt("Up to ", amount, "% extra damage if caster has any of the followings: ").append(sb4.toString()).append(".").toString();
            }
        }
    }
    
    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant combatant, final Combatant combatant2, final CombatLog combatLog) {
        final int amount = this.amount;
        String found = null;
        switch (this.variant) {
            case 1: {
                // Variants 0 and 1 only act on Attack moves, while variant 2 fires for any move.
                if (combatMove instanceof Attack) {
                    for (int i = 0; i < ((String[])this.overturnerTypes).length; ++i) {
                        // The first matching type ends the loop, so the damage lands once even
                        // when the enemy has several listed types; the message begins with
                        // whatever takeDamage returns.
                        if (combatant2.hasOverturnerWithType(((String[])this.overturnerTypes)[i])) {
                            return combatant2.takeDamage(DamageCalculator.scaleByProficiency(amount, this.getProficiency())) + " extra damage (armor penetration).";
                        }
                    }
                    break;
                }
                else {
                    break;
                }
            }
            case 2: {
                // The first type found on the caster is kept and named in the log.
                for (final String type : (ArrayList<String>)this.overturnerTypes) {
                    if (combatant.hasOverturnerWithType(type)) {
                        found = type;
                        break;
                    }
                }
                if (found != null) {
                    // Damage lands on the enemy, scaled by the caster's max health. With 200 max health
                    // and an amount of 10, the enemy takes 10% of 200, which is 20.
                    return combatant2.takeDamage(PercentUtils.percentOf(combatant.getMaxHealth(), amount)) + " extra damage (armor penetration) because " + found + " on caster.";
                }
                break;
            }
            default: {
                if (combatMove instanceof Attack) {
                    for (int j = 0; j < ((String[])this.overturnerTypes).length; ++j) {
                        if (combatant.hasOverturnerWithType(((String[])this.overturnerTypes)[j])) {
                            final Attack attack = (Attack)combatMove;
                            // The percentage is drawn by LogTags.randomInRange(amount, 1),
                            // matching the "Up to" wording, and is applied to the attack's current
                            // damage, so it stacks on earlier changes.
                            final int bonus = LogTags.randomInRange(amount, 1);
                            attack.setDamage(PercentUtils.applyPercentBonus(bonus, attack.getDamage()));
                            return "+" + bonus + "% damage because " + ((String[])this.overturnerTypes)[j] + " on caster.";
                        }
                    }
                    break;
                }
                break;
            }
        }
        
        // Reached when the move is not an Attack (variants 0 and 1) or when no listed type is
        // found.
        return null;
    }
}
