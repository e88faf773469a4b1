/*
 * Heals the caster by healPercent of maximum health, and doubles the percentage when the caster
 * has an overturner of any listed type. The description joins the listed types into readable
 * English. Construction needs at least one type.
 */
package effects;

import app.arena.util.TextFormatter;
import app.util.AppHelpers;
import chat.HealResult;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import moves.custom.CustomTrigger2;

import java.util.ArrayList;
import java.util.Arrays;

public final class HealDoubledIfAffected extends CustomTrigger2 {

    /**
     * List order sets the joining order in the description and decides which match the log names.
     */
    public ArrayList<String> overturnerTypes = new ArrayList<>();
    public final int healPercent;

    public HealDoubledIfAffected(int healPercent, String... ovTypes) {
        this.healPercent = healPercent;
        overturnerTypes = new ArrayList<>(Arrays.asList(ovTypes));
        // An empty type list is rejected with a RuntimeException.
        if (overturnerTypes.size()==0)
            throw new RuntimeException("Kotelezo hogy legalabb egy OvType legyen itt.");
    }

    @Override
    public final String getDescription() {
        StringBuilder sb = new StringBuilder();
        // Types are joined with commas and an "or" before the last: A, B, C gives "A, B or C", and
        // a single type stands alone.
        for (int i = 0; i< overturnerTypes.size(); i++) {
            sb.append(overturnerTypes.get(i));
            if ((i+2)==overturnerTypes.size()) sb.append(" or ");
            else if ((i+1)<overturnerTypes.size()) sb.append(", ");
        }
        // Square brackets are removed from the joined type text.
        return "Restores "+ healPercent +"% of maximum health which is doubled if caster has any "+sb.toString().replaceAll("\\[","").replaceAll("]","")+" effect on them.";
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant enemy, CombatLog combatLog) {
        String affectedBy = null;
        // There is no break, so when several types match, the log names the last match in list
        // order.
        for (String ovType : overturnerTypes) {
            if (caster.hasOverturnerWithType(ovType)) affectedBy = ovType;
        }
        // The percentage is doubled before percentOf, so 15 becomes 30 percent of maximum health.
        int healCalcPercent = affectedBy!=null ?healPercent*2: healPercent;
        HealResult healResult = caster.takeHealing_WithEfficiency_LogOverHeal(AppHelpers.percentOf(caster.getMaxHealth(), healCalcPercent));

        if (affectedBy!=null) return TextFormatter.healingMessage(caster, healResult)+" Healing is doubled because of "+affectedBy+" on caster.";
        else return TextFormatter.healingMessage(caster, healResult);
    }
}
