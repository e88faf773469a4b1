/*
 * Runs one of eight overturner-related effects, chosen by an integer mode: extending turns,
 * conditional healing or application, adding intensity stacks, self damage, removing a stack with
 * extra damage, or removing Unconscious and healing. The constructors fix mode, amount and
 * overturner. getDescription and runCustomTrigger switch on the same mode values, so every case in
 * one has a matching case in the other. Any mode without its own case, including
 * REMOVE_RANDOM_DEBUFFS_MULTI, runs the default branch in both. runCustomTrigger changes the
 * caster's or target's overturners and health directly and returns a log string, or null in most
 * branches when nothing applied.
 */
package effects;

import app.arena.util.TextFormatter;
import app.effects.SpecialEffectsUtils;
import app.util.AppHelpers;
import boss.vaarg.VaargMoves;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import combat.DamageCalculator;
import logging.LogTags;
import util.Skills;

public final class MultiOverturnerEffect extends MoveSkill {
    
    /**
     * Mode selectors. Values 0 to 6 have explicit cases; 7, and any other value passed to the
     * public constructors, falls through to the default branch.
     */
    private static final int APPLY_ANIMATION_STATE = 0;
    private static final int CONDITIONAL_LIMITED = 1;
    private static final int SPY_MINE = 2;
    private static final int ADD_TURN_TO_OV = 3;
    private static final int SELF_INFLICTION_SKILL = 4;
    private static final int REMOVE_STACK_ENEMY_AND_TAKE_OVETURNER = 5;
    private static final int APPLY_STACK_INTENSITY = 6;
    private static final int REMOVE_RANDOM_DEBUFFS_MULTI = 7;
    
    /**
     * The meaning of amount depends on the mode: extra turns, a percentage of max health,
     * intensity stacks, or base healing that is scaled by proficiency.
     */
    public final int mode, amount;
    public final Overturner overturner;

    /**
     * Uses an amount of 2 for whichever mode is passed in.
     */
    public MultiOverturnerEffect(Overturner overturner, int mode) {
        this.mode = mode;
        this.amount = 2;
        this.overturner = overturner;
    }

    public MultiOverturnerEffect(int amount, int mode, Overturner overturner) {
        this.mode = mode;
        this.overturner = overturner;
        this.amount = amount;
    }
    
    /**
     * Fixes the mode to APPLY_STACK_INTENSITY with one stack per trigger. It throws at
     * construction if the overturner does not stack intensity, so an unusable configuration fails
     * early and not mid-combat.
     */
    public MultiOverturnerEffect(BenignMove overturner) {
        mode = APPLY_STACK_INTENSITY;
        
        //sanity check
        if (!overturner.isStacksIntensity()) throw new RuntimeException("Ez az OV nem stackol intenzitást, nem értelmezhető itt: "+overturner.getName());
        
        this.overturner = overturner;
        amount = 1;
    }
    
    /**
     * REMOVE_RANDOM_DEBUFFS_MULTI has no case of its own, so instances built here use the default
     * branch: remove Unconscious, heal by amount scaled by proficiency, then apply the overturner.
     */
    public MultiOverturnerEffect(int amount, BenignMove overturner) {
        mode = REMOVE_RANDOM_DEBUFFS_MULTI;
        this.amount = amount;
        this.overturner = overturner;
        setUpgradable();
    }

    @Override
    public String getDescription() {
        StringBuilder sb;
                
        switch (mode) {
            case APPLY_ANIMATION_STATE:
                sb = new StringBuilder("Applies ");
                // The runtime branch sets the turns to the block count plus 2, but it applies
                // nothing at all when the block count is 0.
                return LogTags.appendOverturner(overturner, sb, " to enemy for 2+X turns where X is the number of Blocks on castbar.");
            case CONDITIONAL_LIMITED:
                return "If the caster's health percentage is even, restores "+amount+"% maximum health. If caster's health percentage is odd, applies "+overturner.getName()+".";
            case SPY_MINE:                
                return (amount == 1)?"Adds an extra turn to "+overturner.getName()+" for every debuff on caster." : "Adds "+amount+" extra turn to "+overturner.getName()+" for every debuff on caster.";
            case ADD_TURN_TO_OV:
                if(amount == 1) {
                    sb = new StringBuilder("Adds an extra turn to ");
                    return LogTags.appendOverturner(overturner, sb, " on enemy.");
                } else {
                    sb = new StringBuilder("Adds ").append(amount).append(" extra turn to ");
                    return LogTags.appendOverturner(overturner, sb, " on enemy.");
                }
            case SELF_INFLICTION_SKILL:
                sb = new StringBuilder("If the caster has ");
                sb.append(overturner.getDisplayName());
                sb.append(" deals ");
                sb.append(amount);
                sb.append("% of the caster's max health as armor penetrating self damage.");
                
                return sb.toString();
            case REMOVE_STACK_ENEMY_AND_TAKE_OVETURNER:
                return "The exact effect of this skill is unknown.";
            case APPLY_STACK_INTENSITY:
                
                sb = new StringBuilder("Increase intensity for ");
                sb.append(overturner.getDisplayName());
                sb.append(" by ");
                
                return SpecialEffectsUtils.appendToString(sb, amount == 1 ? "stack" : "stacks", ".");
            default:
                // The status text is "." unless the overturner grants Unconscious immunity. In
                // that case its current turnsLeft is quoted as the immunity length.
                String status = ".";
                // Uses this skill's own proficiency, the same scaling the default branch of
                // runCustomTrigger uses, so the description and the actual healing agree.
                final int healing = DamageCalculator.scaleByProficiency(amount, getProficiency());
                
                if (overturner.isUnconsciousImmunity()) {
                    status = " which makes you immune to Unconscious for "+overturner.getTurnsLeft()+" turns.";
                }
                
                sb = new StringBuilder("If caster has Unconscious removes it then restores ");
                sb.append(healing);
                sb.append(" health. Also applies ");
                
                return LogTags.appendOverturner(overturner, sb, status);
        }        
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog combatLog) {
        int healing;
        Overturner ov_copy;
        String status = null;
        StringBuilder sb;
        
        switch (mode) {
            //Add turns to debuff based on debuffs on caster
            case SPY_MINE:
                // The extra turns equal amount times the number of debuffs on the caster; for
                // example, amount 2 with 3 debuffs gives 6 turns. The overturner is looked up on
                // the caster, not on the target.
                int size = caster.getDebuffs().size();
                int turns = amount*size;
                Overturner temp = null;
                
                // Every entry equal to the configured overturner is extended, and temp ends up
                // holding the last match. With no match, the method returns null.
                for (int i = 0; i < caster.getOverturners().size(); i++) {
                    if (caster.getOverturners().get(i).equals(overturner)) {
                        caster.getOverturners().get(i).setTurnsLeft(caster.getOverturners().get(i).getTurnsLeft() + turns);
                        
                        temp = caster.getOverturners().get(i);
                    }
                }
                
                if (temp == null) return null;
                
                // With no debuffs, turns is 0: the matching entry is still visited with nothing
                // added, and control reaches the final null return.
                if (turns == 1) return "Turns increased on "+temp.getName()+" by "+turns+" turn<br>because of " +size+" debuff on caster.";
                if (turns > 1) return "Turns increased on "+temp.getName()+" by "+turns+" turns<br>because of " +size+" debuffs on caster.";
                
                return null;
            
            case ADD_TURN_TO_OV:                
                temp = null;
                
                // Unlike SPY_MINE, this searches the target's overturners and adds a flat amount
                // of turns to each equal entry.
                for (int i = 0; i < target.getOverturners().size(); i++) {
                    if (target.getOverturners().get(i).equals(overturner)) {
                        target.getOverturners().get(i).setTurnsLeft(target.getOverturners().get(i).getTurnsLeft() + amount);
                        
                        temp = target.getOverturners().get(i);
                    }
                }
                
                if (temp == null) return null;
                
                if (amount == 1) return "Turns increased on "+temp.getDisplayName()+" by "+amount+" turn.";
                if (amount > 1) return "Turns increased on "+temp.getDisplayName()+" by "+amount+" turns.";
                
                return null;
                
            //If caster's health percentage is even, restore X% health. If odd, apply overturner to caster.
            case CONDITIONAL_LIMITED:
                // Branches on the parity of the caster's health percentage. At 50 the caster heals
                // amount percent of max health; at 51 a new instance of the overturner, levelled
                // to the move's proficiency, is applied to the caster.
                if (caster.getHealthPercent()%2 == 0) {
                    healing = AppHelpers.percentOf(caster.getMaxHealth(), amount);
                    // The message is built from the value returned by the healing call, not from
                    // the requested amount.
                    status = "Health percentage is even. "+TextFormatter.healingMessage(caster, caster.takeHealing_WithEfficiency_LogOverHeal(healing));
                } else {                            
                    ov_copy = new Overturner(overturner);
                    ov_copy.setLevel(move.getProficiency());

                    caster.applyOverturner(caster, ov_copy, combatLog, false);
                    status = "Health percentage is odd. Applying "+ov_copy.getName()+".";
                }
                  
                return status;
            case APPLY_STACK_INTENSITY:
                boolean stackAdded = false;
                
                // Each equal overturner on the caster gains amount stacks, capped at its
                // getMaxStacks. For example, 4 stacks plus 1 with a maximum of 5 gives 5, and a
                // further trigger keeps it at 5. If the caster lacks the overturner, nothing
                // changes and null is returned.
                for (Overturner ov : caster.getOverturners()) {
                    if (ov.equals(overturner)) {
                        stackAdded = true;
                        
                        ov.setOvIntensityStack(ov.getOvIntensityStack()+amount);
                        
                        if (ov.getOvIntensityStack() > ov.getMaxStacks()) {
                            ov.setOvIntensityStack(ov.getMaxStacks());
                        }
                    }
                }
                
                if (stackAdded) return "Increased intensity for "+overturner.getDisplayName()+" by "+amount;
                
                return null;
                
            //Apply overturner to enemy for 2 + the number of Blocks on caster's castbar
            case APPLY_ANIMATION_STATE:
                int count = 0;

                // Counts the caster's skills, including equipment skills, whose self-target
                // overturner is a melee, magic or ranged block. A skill counts at most once even
                // if it has several block flags.
                for (CombatMove move_X : caster.getNonNullSkillsWithEquipment()) {
                    if (move_X.getOverturnerSelfTarget() != null && (move_X.getOverturnerSelfTarget().isMeleeBlock()
                            || move_X.getOverturnerSelfTarget().isMagicBlock()
                            || move_X.getOverturnerSelfTarget().isRangedBlock())) {
                        count++;
                    }
                }
                
                if (count > 0) {
                    ov_copy = new Overturner(overturner);
                    ov_copy.setLevel(move.getProficiency());
                    // Duration is the block count plus 2; for example, 3 blocks give a 5-turn
                    // debuff on the target.
                    ov_copy.setTurnsLeft(count + 2);
                    
                    target.applyOverturner(caster, ov_copy, combatLog, true);
                    
                    if(count == 1) {
                        return "There is a Block on "+caster.getName()+"'s castbar, applying debuff for " + ov_copy.getTurnsLeft() + " turn." ;
                    }else{
                        return "There are "+count+" Blocks on "+caster.getName()+"'s castbar, applying debuff for " + ov_copy.getTurnsLeft() + " turns." ;
                    }
                }
                
                return null;
                
            case SELF_INFLICTION_SKILL:
                
                // Preset for the message used when the caster lacks the overturner; it is replaced
                // when the self damage happens.
                sb = new StringBuilder("There is no ");
                
                if (caster.hasOverturner(overturner)) {
                    // Despite its name, healing holds the self damage here: amount percent of the
                    // caster's max health, for example 10 percent of 800 gives 80. The log uses
                    // the value returned by takeDamage.
                    healing = AppHelpers.percentOf(caster.getMaxHealth(), amount);
                    
                    sb = SpecialEffectsUtils.newStringBuilder(caster.takeDamage(healing), " self damage (armor penetration) because ");
                    return LogTags.appendOverturner(overturner, sb, " on caster.");
                }
                
                return LogTags.appendOverturner(overturner, sb, " on caster, no self damage occurred.");
                
                
            case REMOVE_STACK_ENEMY_AND_TAKE_OVETURNER:
                int damage;
                boolean stackRemoved = false;
                // The damage is gated on the target having the configured overturner. The stack,
                // however, is taken from the instance matched against
                // VaargMoves.createElementalFog(), which can differ from the configured one.
                if (target.hasOverturner(overturner)) {
                    Overturner ov = target.getOverturnerByInstance(VaargMoves.createElementalFog());
                    
                    
                    if (ov != null) {
                        // Removes exactly one stack. When the count reaches 0 or below, the
                        // overturner is force-removed, so an entry at 1 stack disappears after
                        // this trigger.
                        ov.setOvIntensityStack(ov.getOvIntensityStack()-1);
                        if (ov.getOvIntensityStack() <= 0) {
                            target.removeOverturner_FORCED(ov, combatLog);
                        }
                        stackRemoved = true;
                    }
                    
                    // The damage is amount percent of the target's max health. It is dealt
                    // whenever the gate passes, even if no stack was found, and the log reports
                    // this computed value and not takeDamage's return.
                    damage = AppHelpers.percentOf(target.getMaxHealth(), amount);
                    target.takeDamage(damage);
                    
                    if (stackRemoved) {
                        sb = SpecialEffectsUtils.newStringBuilder(damage, " extra damage (armor penetration).<br>Removed one stack from ");
                        return LogTags.appendOverturner(ov, sb, ".");
                    } else {
                        return LogTags.dealDamage(damage, " extra damage (armor penetration).");
                    }
                    
                    
                }
                
                // A target without the configured overturner takes no damage and loses no stack.
                return "Nothing happened.";
                
            //Remove Unconscious from caster, heal caster and apply overturner to caster
            default:
                // Scales the base amount by this skill's proficiency, the same way getDescription
                // does, so the described and healed numbers match.
                healing = DamageCalculator.scaleByProficiency(amount, getProficiency());
                
                // Healing and the follow-up overturner happen only if an Unconscious was actually
                // removed. Otherwise status stays null and nothing is logged.
                boolean isRemoved = caster.removeOverturner(Skills.createUnconscious(1), combatLog);
                
                if (isRemoved) {
                    status = TextFormatter.healingMessage(caster, caster.takeHealing_WithEfficiency_LogOverHeal(healing));
                    ov_copy = new Overturner(overturner);
                    // This branch levels the new instance from move.getLevel(), whereas the other
                    // branches use move.getProficiency().
                    ov_copy.setLevel(move.getLevel());
                    caster.applyOverturner(caster, ov_copy, combatLog, false);
                    
                    // Every '.' in the healing message is stripped, so the sentence can continue
                    // with " and removed Unconscious" and end with a single full stop after the
                    // overturner name.
                    sb = new StringBuilder(status.replace(".", ""));
                    sb.append(" and removed Unconscious. Applying ");
                    
                    status = LogTags.appendOverturner(ov_copy, sb, ".");
                }
                return status;
        }
    }
 
}
