package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * A charged move: every cast stores one charge in the move, and each stored charge makes the
 * cast stronger: an Attack deals CHARGE_PERCENT more damage a charge, any other move applies its
 * enemy overturner once more a charge. Once the move holds 1 + extraCharges charges, the next
 * cast releases them all and the charging starts over.
 */
public final class ChargeTrigger extends MoveSkill {

    public static final int CHARGE_PERCENT = 25;

    public final int extraCharges;
    /**
     * Held per trigger instance, so the count persists from cast to cast.
     */
    private int charges;

    public ChargeTrigger() {
        this(0);
    }

    public ChargeTrigger(int extraCharges) {
        this.extraCharges = extraCharges;
    }

    public int getCharges() {
        return charges;
    }

    @Override
    public String getDescription() {
        int max = 1 + extraCharges;
        return "Charges with every cast: +" + CHARGE_PERCENT + "% effect per charge, up to " + max
                + (max == 1 ? " charge" : " charges") + ", released on the next cast.";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant opponent, CombatLog log) {
        int stored = charges;
        // Wraps to 0 once stored exceeds extraCharges. With extraCharges 1, casts see 0, 1, 2
        // stored, then 0 again.
        charges = stored > extraCharges ? 0 : stored + 1;
        // A cast with nothing stored is not strengthened; only its charge is counted.
        if (stored == 0) {
            return null;
        }
        if (move instanceof Attack) {
            Attack attack = (Attack) move;
            // Integer math rounds down: damage 40 with 2 charges becomes 40 * 150 / 100 = 60.
            attack.setDamage(attack.getDamage() * (100 + CHARGE_PERCENT * stored) / 100);
            return "Charged: +" + CHARGE_PERCENT * stored + "% damage.";
        }
        Overturner template = move.getOverturnerEnemyTarget();
        // A non-attack without an enemy overturner gains nothing, though its charge count has
        // already moved on.
        if (template == null) {
            return null;
        }
        // One extra application per stored charge, each built anew and levelled to the move's
        // proficiency.
        for (int i = 0; i < stored; i++) {
            Overturner overturner = new Overturner(template);
            overturner.setLevel(move.getProficiency());
            opponent.applyOverturner(caster, overturner, log, true);
        }
        return "Charged: " + template.getDisplayName() + " applied " + stored + " more " + (stored == 1 ? "time." : "times.");
    }
}
