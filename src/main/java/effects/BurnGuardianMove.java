/*
 * Implements a skill effect that burns one of the caster's guardians in exchange for buffs.
 * runCustomTrigger removes the head of the HP guardian list, or of the mana guardian list when
 * there are no HP guardians. It then re-spaces the thresholds of the guardians that are left. It
 * also calls applySoulInfusion, which turns the burned guardian into a buff for each qualifying
 * talent. When the move being resolved is an Attack, its damage rises by burnPercent, plus
 * tomeBonusPercent when the off hand counts as a tome. The returned text is the log message, or
 * null when nothing was burned.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import app.arena.presets.ArenaPresets;
import app.util.AppHelpers;
import arena.bestiary.MonsterCatalog;

import java.util.ArrayList;

public final class BurnGuardianMove
extends MoveSkill {
    /**
     * Percent added to an Attack's damage whenever a guardian is burned, whatever the equipment;
     * also shown in the description.
     */
    public final int burnPercent;
    /**
     * Extra percent added on top of burnPercent only when the off hand counts as a tome; when it
     * is zero or negative the description leaves out the tome sentence.
     */
    public final int tomeBonusPercent;

    public BurnGuardianMove(int burnPercent, int tomeBonusPercent) {
        this.burnPercent = burnPercent;
        this.tomeBonusPercent = tomeBonusPercent;
    }

    /**
     * Builds one BenignMove for each talent whose isGetRandomBuffWhenBurnCorpse flag is set and
     * applies it to the combatant. A combatant with no such talent gets nothing, and two such
     * talents apply the buff twice. The buff is picked by comparing the guardian with equals
     * against freshly built catalog or preset entries, so matching depends on Guardian.equals; the
     * first matching branch wins.
     */
    public static void applySoulInfusion(Combatant combatant, Guardian guardian, CombatLog combatLog) {
        for (Talent talent : combatant.getTalents()) {
            if (!talent.isGetRandomBuffWhenBurnCorpse()) continue;
            BenignMove benignMove;
            if (guardian.equals(MonsterCatalog.createZombie())) {
                benignMove = new BenignMove(R.drawable.occultist_zombie_1, "Zombie Soul Infusion");
                benignMove.setPercentPhysicalDamagePlus(5);
                benignMove.setStacksIntensity(true);
            } else if (guardian.equals(MonsterCatalog.createBanshee())) {
                benignMove = new BenignMove(R.drawable.banshee_1, "Banshee Soul Infusion");
                benignMove.setPercentMagicDamagePlus(5);
                benignMove.setStacksIntensity(true);
            } else if (!guardian.equals(MonsterCatalog.createTamedFireSpirit1()) && !guardian.equals(MonsterCatalog.createTamedFireSpirit2()) && !guardian.equals(MonsterCatalog.createTamedFireSpirit3()) && !guardian.equals(MonsterCatalog.createTamedFireSpirit4()) && !guardian.equals(MonsterCatalog.createTamedFireSpirit5())) {
                if (guardian.equals(MonsterCatalog.createGuardianWinterSpirit())) {
                    benignMove = new BenignMove(R.drawable.ele_frost_talent_winter_spirit, "Winter Spirit Soul Infusion");
                    benignMove.setPercentMagicDamagePlus(4);
                    benignMove.setPercentPhysicalDamagePlus(4);
                    benignMove.setHealingRegenPercent(2);
                    benignMove.setStacksIntensity(true);
                } else if (guardian.equals(MonsterCatalog.createCommandingInfantry())) {
                    benignMove = new BenignMove(R.drawable.infantry_2, "Infantry Soul Infusion");
                    benignMove.setPercentPhysicalDamagePlus(8);
                    benignMove.setStacksIntensity(true);
                } else if (guardian.equals(MonsterCatalog.createSnail())) {
                    benignMove = new BenignMove(R.drawable.snail, "Snail Soul Infusion");
                    benignMove.setPercentMagicDamagePlus(8);
                    benignMove.setStacksIntensity(true);
                } else if (guardian.equals(MonsterCatalog.createSalamander())) {
                    benignMove = new BenignMove(R.drawable.salamander, "Salamander Soul Infusion");
                    benignMove.setHealingEfficiencyPercent(20);
                    benignMove.setStacksIntensity(true);
                } else if (guardian.equals(MonsterCatalog.createWasp())) {
                    benignMove = new BenignMove(R.drawable.wasp, "Wasp Soul Infusion");
                    benignMove.setPercentPhysicalDamagePlus(4);
                    benignMove.setReactiveDamagePercent(10);
                    benignMove.setStacksIntensity(true);
                } else if (guardian.equals(ArenaPresets.ratEntity())) {
                    benignMove = new BenignMove(R.drawable.rat_1, "Rat Soul Infusion");
                    benignMove.setDividesVenomTurns(true);
                } else if (guardian.equals(ArenaPresets.createEagle())) {
                    benignMove = new BenignMove(R.drawable.eagle, "Eagle Soul Infusion");
                    benignMove.setBlindnessImmunity(true);
                } else if (guardian.equals(ArenaPresets.createWarthogEntity())) {
                    benignMove = new BenignMove(R.drawable.warthog, "Warthog Soul Infusion");
                    benignMove.setPercentPhysicalDamagePlus(6);
                    benignMove.setStacksIntensity(true);
                } else if (guardian.equals(ArenaPresets.createBackwashZilla())) {
                    benignMove = new BenignMove(R.drawable.water_lizard_1, "Blackwash Zilla Soul Infusion", 10);
                    benignMove.setMagicCritDamagePercentBonus(12);
                    benignMove.setManaRegenPercent(30);
                } else if (guardian.equals(ArenaPresets.createSandRunner())) {
                    benignMove = new BenignMove(R.drawable.sand_beast, "Sand Runner Soul Infusion");
                    benignMove.setPercentPhysicalDamagePlus(5);
                    benignMove.setStacksIntensity(true);
                } else if (guardian.equals(ArenaPresets.createBrownLurker())) {
                    benignMove = new BenignMove(R.drawable.brown_lurker, "Brown Lurker Soul Infusion");
                    benignMove.setPercentPhysicalDamagePlus(4);
                    benignMove.setStacksIntensity(true);
                } else if (guardian.equals(ArenaPresets.createLion())) {
                    benignMove = new BenignMove(R.drawable.lion, "Lion Soul Infusion");
                    benignMove.setReactiveDamagePercent(12);
                    benignMove.setStacksIntensity(true);
                } else if (guardian.equals(ArenaPresets.createIronhideGorillaEntity())) {
                    benignMove = new BenignMove(R.drawable.gorilla_1, "Gorilla Soul Infusion");
                    benignMove.setPercentPhysicalDamagePlus(6);
                    benignMove.setStacksIntensity(true);
                } else if (guardian.equals(ArenaPresets.createBloodhound())) {
                    benignMove = new BenignMove(R.drawable.bloodhound, "Bloodhound Soul Infusion", 8);
                    benignMove.setCustomTriggerForWeaponAttacks(new HealEffect(3, 0));
                } else if (guardian.equals(ArenaPresets.createCrocodileEntity())) {
                    benignMove = new BenignMove(R.drawable.crocodile, "Crocodile Soul Infusion", 3);
                    benignMove.setCustomTriggerInLastTurn(new MoveEffect(4, 1, 0));
                } else if (guardian.equals(ArenaPresets.createBloodwolf())) {
                    benignMove = new BenignMove(R.drawable.blood_wolf, "Bloodwolf Soul Infusion", 3);
                    benignMove.setCustomTriggerInLastTurn(new HealEffect(4, 0));
                } else {
                    benignMove = new BenignMove(R.drawable.soul_infusion, "Soul Infusion");
                    benignMove.setHealingRegenPercent(2);
                    benignMove.setStacksIntensity(true);
                }
            } else {
                benignMove = new BenignMove(R.drawable.ele_fire_talent_spirit, "Fire Spirit Soul Infusion");
                benignMove.setPercentMagicDamagePlus(5);
                benignMove.setPercentPhysicalDamagePlus(5);
                benignMove.setReactiveDamagePercent(7);
                benignMove.setStacksIntensity(true);
            }
            // The combatant is passed as both source and target, so the infusion is self-applied.
            combatant.applyOverturner(combatant, benignMove, combatLog, false);
        }
    }

    @Override
    public final String getDescription() {
        // The tome sentence appears only when tomeBonusPercent is above zero.
        return this.tomeBonusPercent > 0 ? "Removes the rightmost Guardian from caster. If there was any Guardian to remove, increase damage by " + this.burnPercent + "%. If the caster has a Tome equipped increase damage by additional " + this.tomeBonusPercent + "%." : "Removes the rightmost Guardian from caster. If there was any Guardian to remove, increase damage by " + this.burnPercent + "%.";
    }

    @Override
    public final String runCustomTrigger(CombatMove combatMove, Combatant combatant, Combatant opponent, CombatLog combatLog) {
        // These ints act as booleans (0 or 1). Only the Off Hand slot is inspected, and what it
        // holds decides whether the tome bonus applies.
        int weaponEquipped = 0;
        int blockingOffHand = 0;
        int blockingWeapon = 0;
        Equipment equipment = combatant.getEquipment().get("Off Hand");
        if (equipment != null) {
            if (equipment instanceof OffHandItem) {
                // An off-hand item counts as blocking only when its preparation has a self-target
                // overturner that reports isAnyBlock; a preparation without one counts as
                // non-blocking.
                blockingOffHand = ((OffHandItem)equipment).getPreparation().getOverturnerSelfTarget() != null && ((OffHandItem)equipment).getPreparation().getOverturnerSelfTarget().isAnyBlock() ? 1 : 0;
            } else {
                weaponEquipped = equipment instanceof WeaponItem ? 1 : 0;
                if (weaponEquipped != 0) {
                    blockingWeapon = ((WeaponItem)equipment).getAttack().getOverturnerSelfTarget() != null && ((WeaponItem)equipment).getAttack().getOverturnerSelfTarget().isAnyBlock() ? 1 : 0;
                }
            }
        }
        // An off hand that neither blocks nor is a weapon counts as a Tome.
        int tomeEquipped = blockingOffHand == 0 && weaponEquipped == 0 ? 1 : 0;
        // Starts from burnPercent; the tome bonus is added later, and only for attacks. An empty
        // Off Hand slot leaves both flags at 0, so it also yields tomeEquipped = 1.
        int damageBonus = this.burnPercent;
        // HP guardians take priority. When any exist, only the first HP guardian is burned, the
        // mana guardians are left untouched, and the method returns inside this block.
        if (combatant.getHpGuardians().size() > 0) {
            ArrayList<Guardian> guardians = new ArrayList<Guardian>();
            // The guardian at index 0 is the one burned; its soul infusion is applied before the
            // list is rebuilt.
            Guardian guardian = combatant.getHpGuardians().get(0);
            BurnGuardianMove.applySoulInfusion(combatant, guardian, combatLog);
            // Copies every guardian after index 0 into a new list instead of removing from the
            // original, then installs that list through setHpGuardians.
            for (int i = 1; i < combatant.getHpGuardians().size(); ++i) {
                guardians.add(combatant.getHpGuardians().get(i));
            }
            // Re-space the trigger thresholds of the remaining guardians.
            for (int i = 0; i < guardians.size(); ++i) {
                // Thresholds restart from the front of the list. With three guardians left they
                // become 71, 57 and 43 percent (71 - 14*i for i = 0, 1, 2), so the new first
                // guardian always gets 71 whatever it had before.
                guardians.get(i).setHpPercentTriggerAt(71 - 14 * i);
            }
            combatant.setHpGuardians(guardians);
            String message = guardian.getDisplayName() + " burned.";
            if (combatMove instanceof Attack) {
                // Non-Attack moves still burn the guardian but get no damage change and only the
                // burn message. Example: burnPercent 20 and tomeBonusPercent 10 with a tome gives
                // 30, so applyPercentBonus receives 30 and the attack's damage, and the log reads
                // "Increased damage by 30%".
                damageBonus = tomeEquipped != 0 ? damageBonus + this.tomeBonusPercent : damageBonus;
                Attack attack = (Attack)combatMove;
                attack.setDamage(AppHelpers.applyPercentBonus(damageBonus, attack.getDamage()));
                message = message + "<br>Increased damage by " + damageBonus + "%";
            }
            return message;
        }
        // Reached only when there are no HP guardians. With no mana guardians either, the move
        // returns null and changes nothing, not even damage.
        if (combatant.getManaGuardians().size() <= 0) return null;
        ArrayList<Guardian> guardians = new ArrayList<Guardian>();
        Guardian guardian = combatant.getManaGuardians().get(0);
        BurnGuardianMove.applySoulInfusion(combatant, guardian, combatLog);
        for (int i = 1; i < combatant.getManaGuardians().size(); ++i) {
            guardians.add(combatant.getManaGuardians().get(i));
        }
        for (int i = 0; i < guardians.size(); ++i) {
            // Same spacing as the HP branch, applied to the mana trigger threshold instead.
            guardians.get(i).setManaPercentTriggerAt(71 - 14 * i);
        }
        combatant.setManaGuardians(guardians);
        String message = guardian.getDisplayName() + " burned.";
        // From here the mana branch mirrors the HP branch's damage handling.
        if (!(combatMove instanceof Attack)) return message;
        damageBonus = tomeEquipped != 0 ? damageBonus + this.tomeBonusPercent : damageBonus;
        Attack attack = (Attack)combatMove;
        attack.setDamage(AppHelpers.applyPercentBonus(damageBonus, attack.getDamage()));
        message = message + "<br>Increased damage by " + damageBonus + "%";
        return message;
    }
}
