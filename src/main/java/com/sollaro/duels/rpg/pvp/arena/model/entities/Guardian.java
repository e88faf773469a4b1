/*
 * A guardian is a stat block that casts a combat move when it activates. It also holds an optional
 * special move, an icon string, a mana flag, HP and mana trigger percentages, and an active flag.
 * getDescription builds player-facing text from the move and from the stat block's damage bonuses,
 * and the copy constructor clones both moves by their concrete type. Guardians compare equal by
 * name. moveToCast must be set before getDescription, getMoveToCast or toString is used.
 */
package com.sollaro.duels.rpg.pvp.arena.model.entities;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;

import annotation.Exposed;

import util.Skills;

public final class Guardian extends StatBlock {

    public static final int MAX_GUARDIANS_COUNT = 4;
    public static final int PERCENT_DIFFERENCE_BETWEEN_GUARDIANS = 14;
    public static final int FIRST_GUARDIAN_PERCENT_SPAWN_POINT = 71;

    /**
     * Cast when the guardian activates; read through getMoveToCast, which rejects null.
     */
    @Exposed CombatMove moveToCast = null;
    @Exposed CombatMove specialMoveToCast = null;
    @Exposed String stringIcon;

    @Exposed boolean isManaGuardian;

    /**
     * Both triggers default to 71 percent until set.
     */
    int hpPercentTriggerAt = FIRST_GUARDIAN_PERCENT_SPAWN_POINT;
    int manaPercentTriggerAt = FIRST_GUARDIAN_PERCENT_SPAWN_POINT;

    /**
     * Only the icon/name constructor sets this to true; the no-argument constructor leaves it
     * false.
     */
    boolean active;

    public Guardian() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Guardian) {
            // Matching by name only means two guardians with different moves or triggers are still
            // equal.
            return ((Guardian) o).getName().equals(getName());
        }
        return false;
    }

    @Exposed
    @Override
    public String getDescription() {
        StringBuilder builder = new StringBuilder();

        if (moveToCast instanceof Attack) {
            Attack attack = (Attack) moveToCast;
            // Attacks add the name of their damage type after "deals".
            builder.append("Casts a " + Skills.formatMoveType(moveToCast.getMoveType()) + " upon activation which deals " + attack.getDamageType().getName());
        } else {
            builder.append("Casts a " + Skills.formatMoveType(moveToCast.getMoveType()) + " upon activation");
        }

        // Enemy and caster effects are appended before the closing period, and the hit trigger
        // follows after a blank line.
        if (moveToCast.getOverturnerEnemyTarget() != null) {
            builder.append(" and applies " + moveToCast.getOverturnerEnemyTarget().getDisplayName() + " to enemy");
        }

        if (moveToCast.getOverturnerSelfTarget() != null) {
            builder.append(", also applies " + moveToCast.getOverturnerSelfTarget().getDisplayName() + " to caster");
        }

        builder.append(".");

        if (moveToCast.getCustomTrigger() != null) {
            builder.append("\n\nOn successful hit: " + moveToCast.getCustomTrigger().getDescription());
        }

        // A nonzero bonus adds the heading, but a line is written only for a positive value; magic
        // 10 with physical 0 gives the heading plus "+10% Magic Damage".
        if (getPercentMagicDamagePlus() != 0 || getPercentPhysicalDamagePlus() != 0) {
            builder.append("\n\nWhile this Guardian is active, grants the following:\n");

            if (getPercentMagicDamagePlus() > 0) {
                builder.append("\n+" + getPercentMagicDamagePlus() + "% Magic Damage");
            }

            if (getPercentPhysicalDamagePlus() > 0) {
                builder.append("\n+" + getPercentPhysicalDamagePlus() + "% Physical Damage");
            }
        }

        return builder.toString();
    }

    public CombatMove getMoveToCast() {
        if (moveToCast == null) {
            // Fails fast with the guardian's name instead of returning null.
            throw new RuntimeException("Move missing from Guardian: " + getName());
        }
        return moveToCast;
    }

    @Override
    public String toString() {
        // Goes through getMoveToCast, so it throws when no move is set; only the HP trigger is
        // printed.
        return "name='" + getName() + ", " + hashCode() + ", manaGuardian: " + isManaGuardian + ", triggerAt=" + hpPercentTriggerAt + "%, active=" + active + ", move: " + getMoveToCast();
    }

    public Guardian(int icon, String stringIcon, String name) {
        super(icon, name);
        this.stringIcon = stringIcon;
        this.active = true;
    }

    public Guardian(Guardian guardian) {
        super(guardian);

        CombatMove move = guardian.moveToCast;

        // Each move is copied with its own type's copy constructor; a null move, or one of none of
        // these types, leaves the field null.
        if (move instanceof Attack) {
            this.moveToCast = new Attack((Attack) move);
        } else if (move instanceof Trap) {
            this.moveToCast = new Trap((Trap) move);
        } else if (move instanceof Preparation) {
            this.moveToCast = new Preparation((Preparation) move);
        } else if (move instanceof UtilityMove) {
            this.moveToCast = new UtilityMove((UtilityMove) move);
        } else if (move instanceof SpecialMove) {
            this.moveToCast = new SpecialMove((SpecialMove) move);
        }

        // The special move goes through the same type dispatch.
        move = guardian.specialMoveToCast;

        if (move instanceof Attack) {
            this.specialMoveToCast = new Attack((Attack) move);
        } else if (move instanceof Trap) {
            this.specialMoveToCast = new Trap((Trap) move);
        } else if (move instanceof Preparation) {
            this.specialMoveToCast = new Preparation((Preparation) move);
        } else if (move instanceof UtilityMove) {
            this.specialMoveToCast = new UtilityMove((UtilityMove) move);
        } else if (move instanceof SpecialMove) {
            this.specialMoveToCast = new SpecialMove((SpecialMove) move);
        }

        this.stringIcon = guardian.stringIcon;
        this.isManaGuardian = guardian.isManaGuardian;
        this.hpPercentTriggerAt = guardian.hpPercentTriggerAt;
        this.manaPercentTriggerAt = guardian.manaPercentTriggerAt;
        this.active = guardian.active;
    }

    public int getHpPercentTriggerAt() {
        return hpPercentTriggerAt;
    }

    public int getManaPercentTriggerAt() {
        return manaPercentTriggerAt;
    }

    public CombatMove getSpecialMoveToCast() {
        return specialMoveToCast;
    }

    @Exposed
    public String getStringIcon() {
        return stringIcon;
    }

    public boolean isActive() {
        return active;
    }

    @Exposed
    public boolean isManaGuardian() {
        return isManaGuardian;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setHpPercentTriggerAt(int hpPercentTriggerAt) {
        this.hpPercentTriggerAt = hpPercentTriggerAt;
    }

    public void setManaGuardian(boolean manaGuardian) {
        isManaGuardian = manaGuardian;
    }

    public void setManaPercentTriggerAt(int manaPercentTriggerAt) {
        this.manaPercentTriggerAt = manaPercentTriggerAt;
    }

    public void setMoveToCast(CombatMove moveToCast) {
        this.moveToCast = moveToCast;
    }

    public void setSpecialMoveToCast(CombatMove specialMoveToCast) {
        this.specialMoveToCast = specialMoveToCast;
    }

    public void setStringIcon(String stringIcon) {
        this.stringIcon = stringIcon;
    }
}
