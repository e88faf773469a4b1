/*
 * Implements one move skill class whose integer mode picks one of several unrelated combat
 * effects: cooldown lockout of the caster's defensive skills, buff, debuff, Haste, Guardian, trap
 * and gate removal, Guardian reactivation, rewrites of the enemy's skill list, and a Presence
 * effect chosen from the enemy's shoulder enchant. getDescription and runCustomTrigger switch on
 * the same mode values, so a new mode needs a case in both. runCustomTrigger returns a combat-text
 * line when the effect did something and null otherwise.
 */
package effects;

import app.arena.spawn.EnemyFactory;
import app.items.ItemCatalog;
import app.skills.MovePresets;
import boss.vaarg.VaargMoves;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import java.util.ArrayList;
import logging.LogTags;
import util.Skills;

public final class MultiEffectMove extends MoveSkill {

    // Selects which effect this move performs
    public final int mode;

    public MultiEffectMove(int mode) {
        this.mode = mode;
    }

    @Override
    public String getDescription() {
        switch (mode) {
            case 0:
                return "Sets every skill of yours with Invulnerability, Barrier and Shapeshift on cooldown.";
            case 1:
                return "Removes a Buff from enemy.";
            case 2:
                return "Removes every debuff.";
            case 3:
                return "When this attack is a critical strike it removes the leftmost Guardian from target.";
            case 6:
                return "Reactivates the caster's rightmost Guardian if it is inactive.";
            case 4:
                return "Removes a Haste from the enemy.";
            case 7:
                return "Destroy!";
            case 5:
                return "Disarms all enemy traps.";
            case 8:
                return "Adds various skills to enemy.";
            case 9:
                return "Adds various skills to enemy.";
            default:
                return "Applies Afuyg The Torch Spirit's Presence.";
        }
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant self, Combatant enemy, CombatLog log) {
        switch (mode) {
            case 0: {
                // Put own skills granting Barrier, Invulnerability or Shapeshift on cooldown
                ArrayList<String> names = new ArrayList<>();
                for (CombatMove skill : self.getNonNullSkillsWithEquipment()) {
                    Overturner selfEffect = skill.getOverturnerSelfTarget();
                    if (selfEffect != null && (selfEffect.isBarrier()
                            || selfEffect.isInvulnerable() || selfEffect.isShapeshift())) {
                        // Each matching skill, including equipment skills, gets cooldown 1 with
                        // the "b" argument, and its name is collected for the message.
                        skill.setCooldown(1, "b");
                        names.add(skill.getName());
                    }
                }

                // Joins the names as a list. For [A, B, C] the loop appends "A, " then "B and ",
                // and the final append adds C, giving "A, B and C has been set to cooldown." A
                // single name skips the loop.
                if (names.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < names.size() - 1; i++) {
                        builder.append(names.get(i));
                        if (i + 2 == names.size()) {
                            builder.append(" and ");
                        } else if (i + 1 < names.size()) {
                            builder.append(", ");
                        }
                    }
                    builder.append(names.get(names.size() - 1));
                    builder.append(" has been set to cooldown.");
                    return builder.toString();
                }

                break;
            }
            case 1: {

                // Only one randomly chosen removable buff is considered, and text is returned only
                // if removeOverturner reports success.
                Overturner overturner = enemy.getRandomRemovableBuff();
                if (overturner != null) {
                    boolean operationResult = enemy.removeOverturner(overturner, log);
                    if (operationResult) {
                        return LogTags.appendOverturnerName(overturner, new StringBuilder(), " removed.");
                    }
                }
                break;
            }
            case 2: {
                if (self.getRemovableDebuffs().size() > 0) {
                    ArrayList<Overturner> debuffs = self.getRemovableDebuffs();

                    // removed counts every entry of the list whatever removeOverturner returns, so
                    // the message reports how many debuffs were processed.
                    int removed = 0;
                    for (int i = 0; i < debuffs.size(); i++) {
                        Overturner o = debuffs.get(i);
                        self.removeOverturner(o, log);
                        removed++;
                    }

                    if (removed > 1) {
                        return LogTags.appendCombatantCount(self, new StringBuilder(), " removed ", removed, " debuffs.");
                    } else if (removed == 1) {
                        return self.getName() + " removed a debuff.";
                    }
                }

                break;
            }
            case 3: {
                // Only a critical Attack triggers removal; any other move type, or a non-critical
                // hit, leaves the Guardians untouched and yields null.
                if (move instanceof Attack && ((Attack) move).isCriticalStrike()) {
                    Guardian guardian = enemy.removeGuardian(log);
                    if (guardian != null) {
                        return "Removing a Guardian.";
                    }
                }
                break;
            }
            case 6: {
                ArrayList<Guardian> inactive = self.getInactiveGuardians();

                if (inactive.size() > 0) {
                    // The first entry of the caster's inactive Guardian list is reactivated; with
                    // none inactive the mode does nothing.
                    inactive.get(0).setActive(true);
                    return inactive.get(0).getName() + " reactivated.";
                }

                break;
            }
            case 4: {
                Overturner haste = enemy.getAnyHaste();
                boolean operationResult = enemy.removeOverturner(haste, log);
                if (operationResult) {
                    // After a successful removal, each talent whose steal-Haste pair names this
                    // move rolls once: stacks times chance is compared with nextInt(100), so 2
                    // stacks at 15 succeed on rolls below 30. The first success puts the removed
                    // Haste on the caster and returns null, so no removal text is shown. Failed
                    // rolls fall through to the next talent and finally to the removal message.
                    for (Talent talent : self.getTalents()) {
                        if (talent.getSkillChanceToStealHaste() != null) {
                            if (talent.getSkillChanceToStealHaste().first.equals(move.getName())) {
                                int chance = talent.getSkillChanceToStealHaste().second;
                                if (talent.getStacks() * chance > EnemyFactory.getRandom().nextInt(100)) {
                                    self.applyOverturner(self, haste, log, false);
                                    return null;
                                }
                            }
                        }
                    }
                    return LogTags.appendOverturnerName(haste, new StringBuilder(), " removed.");
                }

                break;
            }
            case 5: {
                StringBuilder resultTextBuilder = new StringBuilder();
                if (enemy.getTraps().size() != 0) {
                    // Traps are cleared by swapping in a new empty list; with no traps this mode
                    // returns null.
                    enemy.setTraps(new ArrayList<>());

                    if (resultTextBuilder.toString().length() > 0) {
                        resultTextBuilder.append("<br>");
                    }

                    resultTextBuilder.append("All traps of " + enemy.getName() + " have been disarmed.");
                }

                if (resultTextBuilder.toString().length() > 0) {
                    return resultTextBuilder.toString();
                }

                break;
            }
            case 7: {
                // A freshly built Town Gate serves as the lookup value for both the check and the
                // forced removal.
                if (enemy.hasOverturner(MovePresets.createTownGate())) {
                    enemy.removeOverturner_FORCED(MovePresets.createTownGate(), log);
                    return "You destroyed the gate.";
                }

                break;
            }
            case 8: {
                final int size = enemy.getSkills().size();
                ArrayList<CombatMove> list = new ArrayList<>();
                list.add(EnemyFactory.copyMove(Skills.createForestSkill()));

                for (CombatMove move1 : EnemyFactory.createTamedStoneGolem().getSkills()) {
                    list.add(EnemyFactory.copyMove(move1));
                }

                // Pad with empty slots to keep the enemy's skill count
                int nullsToAdd = size - list.size();
                for (int i = 0; i < nullsToAdd; i++) {
                    list.add(null);
                }

                enemy.setSkills(list);
                // Modes 8 and 9 change the enemy's skills without producing text, so they always
                // end with null.
                break;
            }
            case 9: {
                ArrayList<CombatMove> newSkills = new ArrayList<>();
                for (int i = 0; i < enemy.getSkills().size(); i++) {
                    CombatMove skill = enemy.getSkills().get(i);
                    // Existing skills are copied slot by slot, keeping empty slots as null, before
                    // the four Fossil skills are inserted.
                    if (skill != null) newSkills.add(EnemyFactory.copyMove(skill));
                    else newSkills.add(null);
                }
                // The inserts shift later skills right: [A, B] becomes [A, Spring, Summer, Autumn,
                // Winter, B]. ArrayList.add at index 1 throws IndexOutOfBoundsException if the
                // enemy's skill list is empty.
                newSkills.add(1, VaargMoves.createSpringFossil());
                newSkills.add(2, VaargMoves.createSummerFossil());
                newSkills.add(3, VaargMoves.createAutumnFossil());
                newSkills.add(4, VaargMoves.createWinterFossil());
                enemy.setSkills(newSkills);
                break;
            }
            default: {
                Entity vaarg = null;
                // The enemy's Shoulders item, cast to ItemAbs, supplies an enchant name that is
                // looked up in ItemCatalog; a missing item or enchant leaves vaarg null.
                ItemAbs shoulders = (ItemAbs) enemy.getEquipment().get("Shoulders");
                if (shoulders != null) {
                    if (shoulders.getEnchantName() != null) {
                        vaarg = ItemCatalog.findByName(shoulders.getEnchantName());
                    }
                }

                // Lesser Hydraxus Ward gives Moderate Presence and Lesser Frost Ward gives Weak
                // Presence. Anything else, including no ward, gives Strong Presence, so this
                // branch always returns text.
                if (vaarg != null) {
                    if (vaarg.equals(ItemCatalog.lesserHydraxusWard())) {
                        enemy.applyOverturner(self, MovePresets.createModeratePresence(), log, true);
                        return "Applied " + MovePresets.createModeratePresence().getDisplayName();
                    } else if (vaarg.equals(ItemCatalog.lesserFrostWard())) {
                        enemy.applyOverturner(self, MovePresets.createWeakPresenceMove(), log, true);
                        return "Applied " + MovePresets.createWeakPresenceMove().getDisplayName();
                    }
                }

                enemy.applyOverturner(self, MovePresets.createStrongPresence(), log, true);
                return "Applied " + MovePresets.createStrongPresence().getDisplayName();
            }
        }

        return null;
    }
}
