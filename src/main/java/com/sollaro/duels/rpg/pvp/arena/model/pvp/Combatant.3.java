package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import android.util.Log;
import android.util.Pair;

import catalog.Installables;
import combat.MoveType;
import consumables.ScalableTrigger;
import format.Html;
import healing.HealText;
import library.Moves;
import logging.Messages;
import math.Percent;
import app.skills.MovePresets;
import app.support.GameUtils;
import text.LogText;
import triggers.OverturnerTrigger;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Buff;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Item;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CustomTrigger;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.model.util.DamageRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

// Move resolution: applies a combat move against an enemy and builds the combat log.
public final class Combatant implements Serializable {
    // Scales consumable effects; every consumable use weakens the next one.
    float consumableEfficiency = 1.0F;
    /**
     * True for a computer-controlled combatant; such combatants never have their big hits recorded
     * as a max-damage record.
     */
    boolean isAI;

    /**
     * Resolves one move by this combatant against enemy and returns the log for the turn. The move
     * is dispatched by its runtime class: Preparation, Trap, then SpecialMove, Consumable, Attack
     * and UtilityMove; any other class throws. Each branch works on a copy made with the copy
     * constructor, so flags such as ineffective or critical strike land on the copy, not on the
     * caller's move.
     */
    public CombatLog doMove(CombatMove move, Combatant enemy, Guardian guardian) {
        CombatLog log = new CombatLog(getCharacterId());
        // Only logs a line; nothing in this method picks a random move for a mystified combatant.
        if (getAnyMystify() != null && !isUnconscious()) {
            log.appendLog("<strong><font color=\"#BB00FF\">Mystified. Random cast.</font></strong>");
        }
        boolean isPreparation = move instanceof Preparation;
        MoveType magic = MoveType.magic;
        MoveType melee = MoveType.melee;
        MoveType ranged = MoveType.ranged;
        // effective, blockOverturner, mirageOverturner, blocked and mirageSwapped are definitely
        // assigned on every path out of the resolve block, because the code after the block reads
        // all of them.
        boolean effective;
        Overturner blockOverturner;
        Overturner mirageOverturner;
        int blocked;
        int mirageSwapped;
        // Labelled block so the Attack branch can leave with break resolve and skip the reset that
        // the Special, Consumable and Utility paths share at its end.
        resolve: {
            if (isPreparation) {
                Preparation original = (Preparation) move;
                Preparation preparation = new Preparation(original);
                log.setMove(preparation);
                // Only the first trap the enemy reports for this move type is resolved. Its custom
                // trigger may mark the preparation ineffective, and that decides whether the
                // preparation takes effect.
                Trap trap = (Trap) GameUtils.firstOrNull(enemy.triggerTrap(preparation.getMoveType()));
                if (trap != null) {
                    String trapText;
                    if (trap.getCustomTrigger() != null) {
                        trapText = trap.getCustomTrigger().runCustomTrigger(preparation, this, enemy, log);
                    } else {
                        trapText = null;
                    }
                    preparation.setTriggeredTrap(true);
                    log.setTriggeredTrap(trap);
                    log.appendLog(new StringBuilder().append(trap.getDisplayName()).append(" triggered.")
                            .append(trapText == null ? "" : "<br>".concat(trapText)).toString());
                    // Read only after the trap's trigger has run, because the trigger is what can
                    // set ineffective.
                    effective = !preparation.getIneffective();
                    enemy.handleOvs(trap, this, log, guardian, "TRAP_BY_PREP");
                } else {
                    effective = true;
                }
                if (effective) {
                    // The talent bonus applies only to preparations cast from an off-hand item
                    // that is a Tome. The chance is stacks times the per-stack chance, out of 100.
                    // For example, 3 stacks at 15 gives 45 > nextInt(100), which succeeds 45% of
                    // the time.
                    if (preparation.isFromOffhandItem()) {
                        for (Talent talent : getTalents()) {
                            if (preparation.getOffHandType().equals("Tome") && talent.getAddOvOnOffhandPreparationCast() != null) {
                                int chance = (Integer) talent.getAddOvOnOffhandPreparationCast().first;
                                if (talent.getStacks() * chance > GameUtils.random().nextInt(100)) {
                                    applyOverturner(this,
                                            (Overturner) talent.getAddOvOnOffhandPreparationCast().second,
                                            log, false);
                                }
                            }
                        }
                    }
                    // Self damage from every overturner is added up and dealt in one takeDamage
                    // call, so the log shows a single total with its sources.
                    ArrayList<String> selfDamageSources = new ArrayList<>();
                    int selfDamage = 0;
                    for (Overturner overturner : getOverturners()) {
                        if (overturner.getSelfDamageWhenUsingPreparation() != 0) {
                            selfDamage = overturner.getSelfDamageWhenUsingPreparation() + selfDamage;
                            selfDamageSources.add(overturner.getDisplayName());
                        }
                    }
                    if (selfDamage > 0) {
                        int taken = takeDamage(selfDamage);
                        // -1 from takeDamage means the damage was not applied, so no line is
                        // logged.
                        if (taken != -1) {
                            // The list's toString has its brackets stripped, so sources read as
                            // "A, B".
                            log.appendLog(LogText.startLine("<br>", taken, " self damage (")
                                    .append(selfDamageSources.toString().replaceAll("\\[", "").replaceAll("]", "")).append(")")
                                    .toString());
                        }
                    }
                    String talentChanceText = chanceCustomTriggerFromTalents(move, enemy, log);
                    String talentStackText = stackSpecificCustomTriggerFromTalents(move, enemy, log);
                    // Always runs the preset preparation self-target overturner, with a value of
                    // 3, on every effective preparation.
                    String presetText = new OverturnerTrigger(MovePresets.preparationMove().getOverturnerSelfTarget(), 3).runCustomTrigger(preparation, this, enemy, log);
                    String customText;
                    if (preparation.getCustomTrigger() != null) {
                        customText = preparation.getCustomTrigger().runCustomTrigger(preparation, this, enemy, log);
                    } else {
                        customText = null;
                    }
                    String qualityText;
                    if (move.getCraftQualityCustomTrigger() != null) {
                        qualityText = move.getCraftQualityCustomTrigger().runCustomTrigger(move, this, enemy, log);
                    } else {
                        qualityText = null;
                    }
                    String qualitySecondaryText;
                    if (move.getCraftQualityCustomTriggerSecondary() != null) {
                        qualitySecondaryText = move.getCraftQualityCustomTriggerSecondary().runCustomTrigger(move, this, enemy, log);
                    } else {
                        qualitySecondaryText = null;
                    }
                    String qualityThirdText;
                    if (move.getCraftQualityCustomTriggerThird() != null) {
                        qualityThirdText = move.getCraftQualityCustomTriggerThird().runCustomTrigger(move, this, enemy, log);
                    } else {
                        qualityThirdText = null;
                    }
                    // byKey may return null when the move has no installable; the check guards
                    // against that.
                    Installable installable = Installables.byKey(move.getInstallableKey());
                    String enchantText;
                    if (installable != null && installable.getEnchantCustomTrigger() != null) {
                        enchantText = installable.getEnchantCustomTrigger().runCustomTrigger(move, this, enemy, log);
                    } else {
                        enchantText = null;
                    }
                    // All triggers have already run above, so their side effects come before any
                    // text is logged. The order of the log lines here is the display order, not
                    // the order in which the triggers ran.
                    log.appendLog(new StringBuilder("Preparation with ").append(move.getDisplayName())
                            .append(customText == null ? "" : "<br>".concat(customText)).toString());
                    log.appendLog(presetText == null ? "" : "<br>".concat(presetText));
                    log.appendLog(talentStackText == null ? "" : "<br>".concat(talentStackText));
                    log.appendLog(talentChanceText == null ? "" : "<br>".concat(talentChanceText));
                    log.appendLog(qualityText == null ? "" : "<br>".concat(qualityText));
                    log.appendLog(qualitySecondaryText == null ? "" : "<br>".concat(qualitySecondaryText));
                    log.appendLog(qualityThirdText == null ? "" : "<br>".concat(qualityThirdText));
                    log.appendLog(enchantText == null ? "" : "<br>".concat(enchantText));
                }
                // Runs even when a trap made the preparation ineffective.
                runCustomTriggersInLastTurnFromOverturners(preparation, enemy, log);
                // Preparation cannot be blocked or mirrored, so the cleanup after the block has
                // nothing to remove.
                blockOverturner = null;
                mirageOverturner = null;
                blocked = 0;
                mirageSwapped = 0;
            } else if (move instanceof Trap) {
                Trap original = (Trap) move;
                Trap trapMove = new Trap(original);
                log.setMove(trapMove);
                Trap trap = (Trap) GameUtils.firstOrNull(enemy.triggerTrap(trapMove.getMoveType()));
                if (trap != null) {
                    String trapText;
                    if (trap.getCustomTrigger() != null) {
                        trapText = trap.getCustomTrigger().runCustomTrigger(trapMove, this, enemy, log);
                    } else {
                        trapText = null;
                    }
                    trapMove.setTriggeredTrap(true);
                    log.setTriggeredTrap(trap);
                    log.appendLog(new StringBuilder().append(trap.getDisplayName()).append(" triggered.")
                            .append(trapText == null ? "" : "<br>".concat(trapText)).toString());
                    // Traps also write a censored log line, which leaves out move details.
                    log.appendCensoredLog(new StringBuilder().append(trap.getDisplayName()).append(" triggered.")
                            .append(trapText == null ? "" : "<br>".concat(trapText)).toString());
                    effective = !trapMove.getIneffective();
                    enemy.handleOvs(trap, this, log, guardian, "TRAP_BY_TRAP");
                } else {
                    effective = true;
                }
                // Only an effective trap is armed. The censored line names only the caster, so the
                // trap's name stays hidden.
                if (effective) {
                    addTrap(trapMove);
                    log.appendLog(move.getDisplayName() + " set.");
                    log.appendCensoredLog(getName() + " set a trap.");
                    String talentText = customTriggerFromMoveTypeTalents(move, enemy, log);
                    log.appendLog(talentText == null ? "" : "<br>".concat(talentText));
                }
                runCustomTriggersInLastTurnFromOverturners(trapMove, enemy, log);
                blockOverturner = null;
                mirageOverturner = null;
                blocked = 0;
                mirageSwapped = 0;
            } else {
                if (move instanceof SpecialMove) {
                    SpecialMove original = (SpecialMove) move;
                    CombatMove special = new SpecialMove(original);
                    log.setMove(special);
                    String customText;
                    if (special.getCustomTrigger() != null) {
                        customText = special.getCustomTrigger().runCustomTrigger(special, this, enemy, log);
                    } else {
                        customText = null;
                    }
                    log.appendLog(new StringBuilder().append(getName()).append(" is ").append(move.getDisplayName())
                            .append(customText == null ? "" : "<br>".concat(customText)).toString());
                    runCustomTriggersInLastTurnFromOverturners(special, enemy, log);
                } else if (move instanceof Consumable) {
                    Consumable original = (Consumable) move;
                    CombatMove consumable = new Consumable(original);
                    log.setMove(consumable);
                    String customText;
                    if (consumable.getCustomTrigger() != null) {
                        // Scaling is applied to the copy's trigger, and the efficiency then drops
                        // by 30%. For example, 1.0 becomes 0.7, then 0.49, so a value of 100 gives
                        // 100, then 70, then 49. The efficiency drops only for ScalableTrigger
                        // consumables. Casting to int truncates, so small values can reach 0.
                        if (consumable.getCustomTrigger() instanceof ScalableTrigger) {
                            ScalableTrigger scalable = GameUtils.asScalableTrigger(consumable.getCustomTrigger());
                            scalable.setFirstValue((int) (scalable.getFirstValue() * consumableEfficiency));
                            scalable.setSecondValue((int) (scalable.getSecondValue() * consumableEfficiency));
                            scalable.setThirdValue((int) (scalable.getThirdValue() * consumableEfficiency));
                            scalable.setFourthValue((int) (scalable.getFourthValue() * consumableEfficiency));
                            scalable.setFifthValue((int) (scalable.getFifthValue() * consumableEfficiency));
                            consumableEfficiency *= 0.7F;
                            customText = scalable.runCustomTrigger(consumable, this, enemy, log);
                        } else {
                            customText = consumable.getCustomTrigger().runCustomTrigger(consumable, this, enemy, log);
                        }
                    } else {
                        customText = null;
                    }
                    log.appendLog(new StringBuilder().append(getName()).append(" used ").append(move.getDisplayName())
                            .append(customText == null ? "" : "<br>".concat(customText)).toString());
                    runCustomTriggersInLastTurnFromOverturners(consumable, enemy, log);
                } else {
                    // The negated checks place UtilityMove after this block. Any type that is none
                    // of the known types fails here.
                    if (!(move instanceof UtilityMove)) {
                        if (!(move instanceof Attack)) {
                            throw new RuntimeException("Error: Not Attack, Preparation, TrapMove, Utility, Consumable or Special but this class: "
                                    + move.getClass().getSimpleName() + ".class for: " + move
                                    + " - Use Copy.copy() function?");
                        }
                        Attack original = (Attack) move;
                        Attack attack = new Attack(original);
                        log.appendLog("<strong>" + attack.getDisplayName() + "</strong><br>");
                        // Picks the enemy's block overturner by attack type. Magic falls back to
                        // the ranged choice, which falls back to the melee choice. Each fallback
                        // applies only when its own type does not match, so in practice only a
                        // block of the attack's own type is chosen.
                        Overturner meleeBlock = attack.getMoveType().equals(melee)
                                && enemy.getAnyMeleeBlock() != null ? enemy.getAnyMeleeBlock() : null;
                        Overturner rangedBlock = attack.getMoveType().equals(ranged)
                                && enemy.getAnyRangedBlock() != null ? enemy.getAnyRangedBlock() : meleeBlock;
                        blockOverturner = attack.getMoveType().equals(magic) && enemy.getAnyMagicBlock() != null ? enemy.getAnyMagicBlock()
                                : rangedBlock;
                        // The trap is resolved before the blindness and defense checks, so a trap
                        // can fire even against an attack that would then miss.
                        Trap trap = (Trap) GameUtils.firstOrNull(enemy.triggerTrap(attack.getMoveType()));
                        if (trap != null) {
                            String trapText;
                            if (trap.getCustomTrigger() != null) {
                                trapText = trap.getCustomTrigger().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                trapText = null;
                            }
                            attack.setTriggeredTrap(true);
                            log.setTriggeredTrap(trap);
                            log.setMove(attack);
                            log.appendLog(new StringBuilder().append(trap.getDisplayName()).append(" triggered.")
                                    .append(trapText == null ? "" : "<br>".concat(trapText)).toString());
                            effective = !attack.getIneffective();
                            enemy.handleOvs(trap, this, log, guardian, "TRAP_BY_ATTACK");
                        } else {
                            effective = true;
                        }
                        // Defensive states are checked in a fixed priority: attacker blindness,
                        // then enemy stealth, barrier, ethereal, mirage, untouchable,
                        // invulnerable, and only then block. The first match wins and sets the
                        // ineffectiveness type that talents later match on by name.
                        if (effective) {
                            if (getAnyBlindness() != null) {
                                log.setIneffectivenessOverturner(getAnyBlindness());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Blindness");
                                log.setMove(attack);
                                log.appendLog(attack.getDisplayName() + " missed, " + getName() + " is blinded");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            } else if (enemy.getAnyStealth() != null) {
                                log.setIneffectivenessOverturner(enemy.getAnyStealth());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Stealth");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " is hidden");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            } else if (enemy.getAnyBarrier() != null) {
                                log.setIneffectivenessOverturner(enemy.getAnyBarrier());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Barrier");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " is behind a barrier");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            } else if (enemy.getAnyEthereal() != null) {
                                log.setIneffectivenessOverturner(enemy.getAnyEthereal());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Ethereal");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " is ethereal");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            } else if (enemy.getAnyMirage() != null && !attack.isWeaponAttack() && !attack.isOrbMove()
                                    && !attack.isGuardianMove()) {
                                Log.i("MIRAGE_",
                                        enemy.getName() + " has " + enemy.getAnyMirage()
                                        + " and was attacked by a non weapon, non orb, non guardian move.");
                                mirageOverturner = enemy.getAnyMirage();
                                log.setIneffectivenessOverturner(enemy.getAnyMirage());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Mirage");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " has mirage, skill swapped");
                                blocked = 0;
                                mirageSwapped = 1;
                                effective = false;
                            } else if (enemy.getAnyUntouchable() != null) {
                                log.setIneffectivenessOverturner(enemy.getAnyUntouchable());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Untouchable");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " is untouchable");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            } else if (enemy.getAnyInvulnerable() == null) {
                                if (blockOverturner == null) {
                                    mirageOverturner = null;
                                    blocked = 0;
                                    mirageSwapped = 0;
                                } else {
                                    // Each of the enemy's talents may strip a random buff from
                                    // this attacker. The chance is stacks times the per-stack
                                    // percent.
                                    for (Talent talent : enemy.getTalents()) {
                                        if (talent.getChanceToEnemyLoseBuffWhenBlock() != 0) {
                                            int chanceToEnemyLoseBuffWhenBlock = talent.getChanceToEnemyLoseBuffWhenBlock();
                                            int chance = talent.getStacks() * chanceToEnemyLoseBuffWhenBlock;
                                            if (GameUtils.random().nextInt(100) < chance) {
                                                Buff lostBuff = removeRandomBuff(log);
                                                if (lostBuff != null) {
                                                    log.appendLog(lostBuff.getDisplayName() + " lost due Perk: "
                                                            + talent.getDisplayName());
                                                }
                                            }
                                        }
                                    }
                                    // Every enemy skill or equipment that summons a guardian on
                                    // block does so, and its cast sound is queued.
                                    for (CombatMove skill : enemy.getNonNullSkillsWithEquipment()) {
                                        if (skill.getGuardianOnBlock() != null) {
                                            Guardian blockGuardian = new Guardian(skill.getGuardianOnBlock());
                                            enemy.applyGuardian(blockGuardian, log);
                                            log.addExtraMoveCastSound(blockGuardian.getMoveToCast().getSound());
                                        }
                                    }
                                    for (CombatMove skill : enemy.getNonNullSkillsWithEquipment()) {
                                        Overturner overturnerOnBlock = skill.getOverturnerOnBlock();
                                        if (overturnerOnBlock != null) {
                                            enemy.applyOverturner(this, overturnerOnBlock, log, false);
                                        }
                                    }
                                    log.setIneffectivenessOverturner(blockOverturner);
                                    attack.setIneffective(true);
                                    attack.setIneffectivenessType("Block");
                                    log.setMove(attack);
                                    log.appendLog(attack.getDisplayName() + " was blocked by " + enemy.getName());
                                    mirageOverturner = null;
                                    // blocked=1 makes sure the block overturner is used up after
                                    // the move, in the cleanup below, and lets blocked-move
                                    // talents fire.
                                    blocked = 1;
                                    mirageSwapped = 0;
                                    effective = false;
                                }
                            } else {
                                log.setIneffectivenessOverturner(enemy.getAnyInvulnerable());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Invulnerable");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " is invulnerable");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            }
                        } else {
                            mirageOverturner = null;
                            blocked = 0;
                            mirageSwapped = 0;
                        }
                        if (effective) {
                            // The power is calculated only for an attack that lands, before the
                            // crit roll scales the damage.
                            attack.summarizePower(this, enemy);
                            int criticalChanceOfMove = getCriticalChanceOfMove(attack);
                            float critRoll = GameUtils.random().nextFloat() * 100.0F;
                            Log.i("CRIT_", getName() + " = = = =");
                            Log.i("CRIT_",
                                    getName() + "-> enemy.getVigilanceFromAllSource(): "
                                    + enemy.getVigilanceFromAllSource() + "%");
                            Log.i("CRIT_",
                                    Messages.withName(this, new StringBuilder(), "-> totalCritChance before vigilance: ",
                                    criticalChanceOfMove, "%"));
                            // Vigilance lowers the crit chance but is not clamped, so the result
                            // can be negative. A roll under the raw chance but at or above the
                            // lowered chance counts as neglected by vigilance, not as a plain
                            // miss. For example, 30% crit and 10 vigilance with a roll of 25 gives
                            // a neglected crit.
                            int critChanceAfterVigilance = criticalChanceOfMove - enemy.getVigilanceFromAllSource();
                            Log.i("CRIT_",
                                    Messages.withName(this, new StringBuilder(), "-> totalCritChanceDecreasedByVigilance: ", critChanceAfterVigilance,
                                    "%"));
                            float critChance = criticalChanceOfMove;
                            if (critRoll < critChance) {
                                if (critRoll < critChanceAfterVigilance) {
                                    // Base multiplier 1.4 plus all bonuses. For ranged attacks
                                    // that continue a streak of the same type, the talent adds
                                    // percent/100 × streak × stacks. For example, 10, a streak of
                                    // 3 and 2 stacks add 0.6. The result is then clamped to the
                                    // range 1.0 to 4.0.
                                    float critMultiplier = getAllCritDamageBonusFromAllSources(attack.getMoveType(), enemy) + 1.4F;
                                    if (move.getMoveType().equals(ranged)) {
                                        for (Talent talent : getTalents()) {
                                            if (talent.getRangedCritDamageBonusForConsecutiveRangedAttacks() != null
                                                    && (((String) talent.getRangedCritDamageBonusForConsecutiveRangedAttacks().first)
                                                    .equals(getConsecutiveMoveType())
                                                    && move.getMoveType().toString().equals(getConsecutiveMoveType()))) {
                                                float consecutiveCount = getConsecutiveMoveTypeCount();
                                                critMultiplier = ((Integer) talent.getRangedCritDamageBonusForConsecutiveRangedAttacks().second)
                                                        .intValue() / 100.0F * consecutiveCount * talent.getStacks() + critMultiplier;
                                            }
                                        }
                                    }
                                    if (critMultiplier > 4.0F) {
                                        critMultiplier = 4.0F;
                                    }
                                    if (critMultiplier < 1.0F) {
                                        critMultiplier = 1.0F;
                                    }
                                    Log.i("CRIT_",
                                            "total    crit damage bonus: " + critMultiplier
                                            + " (after capping between min (1.0) and max (4.0) values)");
                                    attack.setDamage((int) (attack.getDamage() * critMultiplier));
                                    attack.setAsCriticalStrike();
                                    log.appendLog("<strong><font color=\"#FFC107\">Critical Strike!</font></strong>");
                                    log.setCriticalStrike(true);
                                    // A crit removes the overturners that non-crits grant, so
                                    // those bonuses last only until the next crit.
                                    for (Talent talent : getTalents()) {
                                        if (talent.getOverturnerAddIfAttackWasNotCritical() != null) {
                                            removeOverturner_FORCED(talent.getOverturnerAddIfAttackWasNotCritical(), log);
                                        }
                                    }
                                    Log.i("CRIT_YES",
                                            new StringBuilder().append(getName()).append("-> Critical? ").append(critRoll)
                                            .append("% < ").append(criticalChanceOfMove).append("% -> ")
                                            .append(critRoll < critChance ? "Yes!" : "No.").toString());
                                } else {
                                    Log.i("CRIT_VIGILANCE",
                                            getName() + "randomForCrit: " + critRoll + "% < totalCritChance: "
                                            + criticalChanceOfMove + "% -> BUT VIGILANCE: randomForCrit: " + critRoll
                                            + "% >= totalCritChanceDecreasedByVigilance: " + critChanceAfterVigilance + "%");
                                    log.appendLog("<strong><font color=\"#51FF00\">Vigilance! Critical Strike neglected.</font></strong>");
                                }
                            } else {
                                // The neglected-by-vigilance path adds no non-crit overturner;
                                // only an outright failed roll does.
                                for (Talent talent : getTalents()) {
                                    if (talent.getOverturnerAddIfAttackWasNotCritical() != null) {
                                        applyOverturner(this, talent.getOverturnerAddIfAttackWasNotCritical(), log, false);
                                    }
                                }
                                Log.i("CRIT_NO",
                                        new StringBuilder().append(getName()).append("-> Critical? ").append(critRoll)
                                        .append("% < ").append(criticalChanceOfMove).append("% -> ")
                                        .append(critRoll < critChance ? "Yes!" : "No.").toString());
                            }
                            String talentChanceText = chanceCustomTriggerFromTalents(attack, enemy, log);
                            String talentStackText = stackSpecificCustomTriggerFromTalents(attack, enemy, log);
                            String customText;
                            if (attack.getCustomTrigger() != null) {
                                customText = attack.getCustomTrigger().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                customText = null;
                            }
                            String guardianPerkText;
                            if (attack.isGuardianMove()) {
                                guardianPerkText = null;
                                for (Talent talent : getTalents()) {
                                    if (talent.getRunCustomTriggerOnGuardianAttack() != null) {
                                        // The guardian-perk table is indexed by the stack count;
                                        // each entry is a pair of chance out of 100 and a trigger.
                                        // If several talents succeed, only the last text is kept.
                                        Pair pair = (Pair) talent.getRunCustomTriggerOnGuardianAttack()
                                                .get(talent.getStacks());
                                        int chance = (Integer) pair.first;
                                        CustomTrigger second = (CustomTrigger) pair.second;
                                        if (GameUtils.random().nextInt(100) < chance) {
                                            guardianPerkText = second.runCustomTrigger(attack, this, enemy, log);
                                        }
                                    }
                                }
                            } else {
                                guardianPerkText = null;
                            }
                            String secretText;
                            // The orb secret trigger runs only when the equipped charms match its
                            // listed charm types.
                            if (attack.getSecretCustomTrigger() != null
                                    && isCharmsEligibleForSecretCustomTrigger(attack.getSecretCustomTriggersTriggeringCharmTypes())) {
                                secretText = attack.getSecretCustomTrigger().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                secretText = null;
                            }
                            String hiddenText;
                            if (attack.getHiddenCustomTrigger() != null) {
                                hiddenText = attack.getHiddenCustomTrigger().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                hiddenText = null;
                            }
                            String qualityText;
                            if (attack.getCraftQualityCustomTrigger() != null) {
                                qualityText = attack.getCraftQualityCustomTrigger().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                qualityText = null;
                            }
                            String qualitySecondaryText;
                            if (attack.getCraftQualityCustomTriggerSecondary() != null) {
                                qualitySecondaryText = attack.getCraftQualityCustomTriggerSecondary().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                qualitySecondaryText = null;
                            }
                            String qualityThirdText;
                            if (attack.getCraftQualityCustomTriggerThird() != null) {
                                qualityThirdText = attack.getCraftQualityCustomTriggerThird().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                qualityThirdText = null;
                            }
                            // The lists stay null when nothing applies, so the logging below skips
                            // them entirely.
                            ArrayList<CustomTrigger> weaponTriggers = null;
                            for (Overturner overturner : getOverturners()) {
                                if (attack.isWeaponAttack()) {
                                    CustomTrigger customTriggerForWeaponAttacks = overturner.getCustomTriggerForWeaponAttacks();
                                    if (customTriggerForWeaponAttacks != null) {
                                        if (weaponTriggers == null) {
                                            weaponTriggers = new ArrayList<>();
                                        }
                                        weaponTriggers.add(customTriggerForWeaponAttacks);
                                    }
                                }
                            }
                            ArrayList<String> weaponTriggerTexts;
                            if (weaponTriggers != null) {
                                weaponTriggerTexts = new ArrayList<>();
                                for (CustomTrigger trigger : weaponTriggers) {
                                    String triggerText = trigger.runCustomTrigger(attack, this, enemy, log);
                                    if (triggerText != null) {
                                        weaponTriggerTexts.add(triggerText);
                                    }
                                }
                            } else {
                                weaponTriggerTexts = null;
                            }
                            ArrayList<String> elementTexts = null;
                            for (Talent talent : getTalents()) {
                                if (talent.getCustomTriggerForEveryAttackWithElement() != null) {
                                    if (elementTexts == null) {
                                        elementTexts = new ArrayList<>();
                                    }
                                    // Checks that the element named in the entry for the current
                                    // stack count matches the move's element. elementTexts is
                                    // created as soon as such a talent exists, even if nothing
                                    // matches.
                                    if (((String) ((Pair) talent.getCustomTriggerForEveryAttackWithElement()
                                            .get(talent.getStacks())).first).equals(move.getElement())) {
                                        String triggerText = ((CustomTrigger) ((Pair) talent.getCustomTriggerForEveryAttackWithElement()
                                                .get(talent.getStacks())).second).runCustomTrigger(attack, this, enemy, log);
                                        if (triggerText != null) {
                                            elementTexts.add(triggerText);
                                        }
                                    }
                                }
                            }
                            Installable installable = Installables.byKey(move.getInstallableKey());
                            String enchantText;
                            if (installable != null && installable.getEnchantCustomTrigger() != null) {
                                enchantText = installable.getEnchantCustomTrigger().runCustomTrigger(move, this, enemy, log);
                            } else {
                                enchantText = null;
                            }
                            // Armor resistance is read before takeDamage. A positive value means
                            // the damage was reduced, a negative value means it was raised by
                            // negative armor, and the log shows the difference with its sign
                            // flipped.
                            int resistanceByArmor = attack.resistanceByArmor(enemy);
                            // takeDamage returns -1 when nothing was applied; the log then reports
                            // invulnerable.
                            int dealt = enemy.takeDamage(attack.getDamage());
                            log.setMove(attack);
                            if (dealt == -1) {
                                log.appendLog(new StringBuilder().append(enemy.getName()).append(" is invulnerable")
                                        .append(customText == null ? "" : "<br>".concat(customText)).toString());
                            } else {
                                if (attack.isCriticalStrike()) {
                                    log.setCriticalStrikeDamage(dealt);
                                    log.setName(getName());
                                }
                                String damageText;
                                if (resistanceByArmor > 0) {
                                    damageText = Html.startWith(dealt, " ").append(attack.getDamageType().getName()).append(", (")
                                            .append(resistanceByArmor * -1).append(") decreased by armor")
                                            .append(customText == null ? "" : "<br>".concat(customText)).toString();
                                } else if (resistanceByArmor < 0) {
                                    damageText = Html.startWith(dealt, " ").append(attack.getDamageType().getName()).append(", (+")
                                            .append(resistanceByArmor * -1).append(") increased by negative armor")
                                            .append(customText == null ? "" : "<br>".concat(customText)).toString();
                                } else {
                                    damageText = Html.startWith(dealt, " ").append(attack.getDamageType().getName())
                                            .append(customText == null ? "" : "<br>".concat(customText)).toString();
                                }
                                log.appendLog(damageText);
                                // Only a hit over 1000 by a human player is recorded as a
                                // max-damage candidate.
                                if (!isAI && dealt > 1000) {
                                    log.setMaxDamage(new DamageRecord(getName(),
                                            getIcon(), dealt, getClazzFirst(), getClazzSecond(),
                                            move.getDisplayName(), damageText));
                                }
                            }
                            // Stacks are raised on getting hit before the loss-on-hit pass, so an
                            // overturner with both flags ends up unchanged.
                            for (Overturner overturner : enemy.getOverturners()) {
                                if (overturner.isStacksOnGettingHit() && overturner.isStacksIntensity()) {
                                    overturner.setOvIntensityStack(overturner.getOvIntensityStack() + 1);
                                    log.getOverturnersIntensityIncreased().add(overturner);
                                }
                            }
                            // Overturners that run out of stacks are collected first and removed
                            // after the loop, because removing them inside it would change the
                            // list being iterated.
                            ArrayList<Overturner> depleted = null;
                            for (Overturner overturner : enemy.getOverturners()) {
                                if (overturner.isLoseIntensityByGettingHit() && overturner.isStacksIntensity()) {
                                    overturner.setOvIntensityStack(overturner.getOvIntensityStack() - 1);
                                    if (overturner.getOvIntensityStack() == 0) {
                                        if (depleted == null) {
                                            depleted = new ArrayList<>();
                                        }
                                        depleted.add(overturner);
                                        continue;
                                    }
                                    log.getOverturnersIntensityDecreased().add(overturner);
                                }
                            }
                            if (depleted != null) {
                                for (Overturner overturner : depleted) {
                                    enemy.removeOverturner_FORCED(overturner, log);
                                }
                            }
                            ArrayList<String> reactiveSources = new ArrayList<>();
                            ArrayList<String> healingSources = new ArrayList<>();
                            int reactiveExact = 0;
                            // Reactive damage comes from equipment flat values, their enchant, and
                            // a secondary stat block unlocked by kill count.
                            for (Equipable equipable : enemy.listEquipables()) {
                                if (equipable.getReactiveDamageExact() > 0) {
                                    reactiveExact = equipable.getReactiveDamageExact() + reactiveExact;
                                    reactiveSources.add(equipable.getDisplayName());
                                }
                                if (equipable.getEnchantName() != null) {
                                    // Assumes every enchant name resolves, since the result is
                                    // used without a null check.
                                    Installable enchant = Installables.byKey(equipable.getEnchantName());
                                    if (enchant.getReactiveDamageExact() > 0) {
                                        reactiveExact = enchant.getReactiveDamageExact() + reactiveExact;
                                        reactiveSources.add(enchant.getDisplayName());
                                    }
                                }
                                if (equipable.getSecondaryStatable() != null
                                        && equipable.getSecondaryStatable().getReactiveDamageExact() > 0
                                        && equipable.getKillDoneWithThisItemEquipped()
                                        >= equipable.getKillNeededToUnlockSecondaryStatable()) {
                                    reactiveExact = equipable.getSecondaryStatable().getReactiveDamageExact() + reactiveExact;
                                    reactiveSources.add(equipable.getDisplayName());
                                }
                            }
                            int reactivePercent = 0;
                            int healingOnHit = 0;
                            for (Overturner overturner : enemy.getOverturners()) {
                                if (overturner.getReactiveDamagePercent() > 0) {
                                    reactivePercent = overturner.getReactiveDamagePercent() + reactivePercent;
                                    reactiveSources.add(overturner.getDisplayName());
                                }
                                if (overturner.getReactiveDamageExact() > 0) {
                                    reactiveExact = overturner.getReactiveDamageExact() + reactiveExact;
                                    reactiveSources.add(overturner.getDisplayName());
                                }
                                if (overturner.getHealingUponBeingHit() > 0) {
                                    healingOnHit = overturner.getHealingUponBeingHit() + healingOnHit;
                                    healingSources.add(overturner.getDisplayName());
                                }
                            }
                            // The shield reactive talent applies only while the off-hand's own
                            // move is on cooldown. A weapon off-hand named "Right Cross" never
                            // counts. The off-hand is looked up again for each talent.
                            for (Talent talent : enemy.getTalents()) {
                                Item offHand = (Item) enemy.getEquipment()
                                        .get("Off Hand");
                                if (offHand != null) {
                                    if (offHand instanceof WeaponItem) {
                                        WeaponItem weapon = (WeaponItem) offHand;
                                        if (!weapon.getAttack().isOnCooldown()
                                                || weapon.getAttack().getName().equals("Right Cross")) {
                                            continue;
                                        }
                                    } else if (!((Equipable) offHand)
                                            .getPreparation().isOnCooldown()) {
                                        continue;
                                    }
                                    if (talent.getReactiveDamageWhileShieldIsInCooldown() > 0) {
                                        reactivePercent = Messages.addStacked(talent, talent.getReactiveDamageWhileShieldIsInCooldown(), reactivePercent);
                                        reactiveSources.add(enemy.getName() + "'s Perk - " + talent.getDisplayName());
                                    }
                                }
                            }
                            if (reactivePercent > 0 || reactiveExact > 0) {
                                // Reflected damage is a percentage of the attack's final damage
                                // plus the flat total. For example, 20% of 500 plus 30 gives 130
                                // self damage to the attacker.
                                int reflected = takeDamage(Percent.of(attack.getDamage(), reactivePercent) + reactiveExact);
                                if (reflected != -1) {
                                    log.appendLog(LogText.startLine("<br>", reflected, " self damage (")
                                            .append(reactiveSources.toString().replaceAll("\\[", "").replaceAll("]", ""))
                                            .append(")").toString());
                                }
                            }
                            if (healingOnHit > 0) {
                                log.appendLog(com.google.android.gms.internal.ads.b_2.q("<br>",
                                        HealText.describe(enemy, enemy.takeHealing_WithEfficiency_LogOverHeal(healingOnHit)), " (")
                                        .append(healingSources.toString().replaceAll("\\[", "").replaceAll("]", "")).append(")")
                                        .toString());
                            }
                            for (Talent talent : getTalents()) {
                                if (talent.getOverturnerForElementTypeAttack() != null
                                        && ((String) talent.getOverturnerForElementTypeAttack().first)
                                        .equals(move.getElement())) {
                                    // The element overturner is set to the attacker's level before
                                    // it is applied to the enemy.
                                    Overturner first = (Overturner) ((Pair) talent.getOverturnerForElementTypeAttack().second).first;
                                    first.setLevel(getLevel());
                                    enemy.applyOverturner(this, first, log, true);
                                }
                            }
                            if (attack.getMoveType().equals(melee)) {
                                for (Overturner overturner : enemy.getEveryOvAddUponMeleeHit()) {
                                    applyOverturner(enemy, overturner, log, true);
                                }
                            }
                            if (attack.getMoveType().equals(magic)) {
                                for (Overturner overturner : enemy.getEveryOvAddUponMagicHit()) {
                                    applyOverturner(enemy, overturner, log, true);
                                }
                            }
                            if (attack.getMoveType().equals(ranged)) {
                                for (Overturner overturner : enemy.getEveryOvAddUponRangedHit()) {
                                    applyOverturner(enemy, overturner, log, true);
                                }
                            }
                            // Any hit wakes the enemy: every sleep overturner is removed,
                            // collected first so the list is not changed while being iterated.
                            ArrayList<Overturner> sleeps = null;
                            for (Overturner overturner : enemy.getOverturners()) {
                                if (overturner.isSleep()) {
                                    if (sleeps == null) {
                                        sleeps = new ArrayList<>();
                                    }
                                    sleeps.add(overturner);
                                }
                            }
                            if (sleeps != null) {
                                for (Overturner overturner : sleeps) {
                                    enemy.removeOverturner(overturner, log);
                                }
                            }
                            log.appendLog(guardianPerkText == null ? "" : Html.join("<br>Guardian Perk: ", guardianPerkText, "</font></strong>"));
                            log.appendLog(secretText == null ? ""
                                    : Html.join("<br><strong><font color=\"#51FF00\">Orb secret: ", secretText,
                                    "</font></strong>"));
                            log.appendLog(hiddenText == null ? "" : "<br>".concat(hiddenText));
                            log.appendLog(talentChanceText == null ? "" : "<br>".concat(talentChanceText));
                            log.appendLog(talentStackText == null ? "" : "<br>".concat(talentStackText));
                            log.appendLog(qualityText == null ? "" : "<br>".concat(qualityText));
                            log.appendLog(qualitySecondaryText == null ? "" : "<br>".concat(qualitySecondaryText));
                            log.appendLog(qualityThirdText == null ? "" : "<br>".concat(qualityThirdText));
                            if (weaponTriggerTexts != null) {
                                Iterator<String> iterator = weaponTriggerTexts.iterator();
                                while (iterator.hasNext()) {
                                    log.appendLog("<br>" + iterator.next());
                                }
                            }
                            if (elementTexts != null) {
                                for (String elementText : elementTexts) {
                                    log.appendLog(elementText);
                                }
                            }
                            log.appendLog(enchantText == null ? "" : "<br>".concat(enchantText));
                        } else {
                            // Mirage swap: the first skill of the attacker that equals the attack
                            // becomes the mirage-swap move, and the enemy's first mirage
                            // self-target skill becomes a copy of the attack. Every other skill is
                            // copied with its ineffective flags cleared.
                            if (attack.getIneffective() && attack.getIneffectivenessType().equals("Mirage")) {
                                // Mirage: the attacker's move is swapped into the enemy's mirage slot.
                                ArrayList<CombatMove> ownSkills = new ArrayList<>();
                                int ownReplaced = 0;
                                for (int index = 0; index < getNonNullSkills().size(); index++) {
                                    CombatMove skill = (CombatMove) getNonNullSkills()
                                            .get(index);
                                    if (skill.equals(attack) && ownReplaced == 0) {
                                        ownSkills.add(GameUtils.copyMove(Moves.mirageSwapMove()));
                                        ownReplaced = 1;
                                    } else {
                                        CombatMove copy = GameUtils.copyMove(skill);
                                        copy.setIneffective(false);
                                        copy.setIneffectivenessType(null);
                                        ownSkills.add(copy);
                                    }
                                }
                                setSkills(ownSkills);
                                ArrayList<CombatMove> enemySkills = new ArrayList<>();
                                int enemyReplaced = 0;
                                for (int index = 0; index < enemy.getNonNullSkills().size(); index++) {
                                    CombatMove skill = (CombatMove) enemy.getNonNullSkills()
                                            .get(index);
                                    if (skill.getOverturnerSelfTarget() != null
                                            && skill.getOverturnerSelfTarget().isMirage() && enemyReplaced == 0) {
                                        CombatMove copy = GameUtils.copyMove(attack);
                                        copy.setIneffective(false);
                                        copy.setIneffectivenessType(null);
                                        enemySkills.add(GameUtils.copyMove(copy));
                                        enemyReplaced = 1;
                                    } else {
                                        CombatMove copy = GameUtils.copyMove(skill);
                                        copy.setIneffective(false);
                                        copy.setIneffectivenessType(null);
                                        enemySkills.add(GameUtils.copyMove(copy));
                                    }
                                }
                                enemy.setSkills(enemySkills);
                            }
                            for (Talent talent : getTalents()) {
                                if (talent.getAddOverturnerForIneffectiveAttack() != null) {
                                    // Talents can react to particular ineffectiveness types. The
                                    // overturner lasts stacks × turns + 1. For example, 2 stacks
                                    // at 3 turns gives 7. Harmful overturners go to the enemy and
                                    // the rest go to self.
                                    for (String ineffectivenessType : (ArrayList<String>) (ArrayList) talent.getAddOverturnerForIneffectiveAttack().first) {
                                        if (ineffectivenessType.equals(attack.getIneffectivenessType())) {
                                            Overturner first = (Overturner) ((Pair) talent.getAddOverturnerForIneffectiveAttack().second).first;
                                            int turnsPerStack = (Integer) ((Pair) talent.getAddOverturnerForIneffectiveAttack().second).second;
                                            // This sets the turns on the talent's shared
                                            // overturner object itself, not on a copy.
                                            first.setTurnsLeft(talent.getStacks() * turnsPerStack + 1);
                                            if (first.isHarmful()) {
                                                enemy.applyOverturner(this, first, log, true);
                                                continue;
                                            }
                                            applyOverturner(this, first, log, false);
                                        }
                                    }
                                }
                            }
                            if (attack.getMoveType().equals(ranged)) {
                                for (Talent talent : getTalents()) {
                                    if (talent.getAddOverturnerForIneffectiveRangedAttack() != null) {
                                        for (String ineffectivenessType : (ArrayList<String>) (ArrayList) talent.getAddOverturnerForIneffectiveRangedAttack().first) {
                                            if (ineffectivenessType.equals(attack.getIneffectivenessType())) {
                                                Overturner first = (Overturner) ((Pair) talent.getAddOverturnerForIneffectiveRangedAttack().second).first;
                                                int turnsPerStack = (Integer) ((Pair) talent.getAddOverturnerForIneffectiveRangedAttack().second).second;
                                                first.setTurnsLeft(talent.getStacks() * turnsPerStack + 1);
                                                if (first.isHarmful()) {
                                                    enemy.applyOverturner(this, first, log, true);
                                                    continue;
                                                }
                                                applyOverturner(this, first, log, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        runCustomTriggersInLastTurnFromOverturners(attack, enemy, log);
                        // Leaves the resolve block, so the attack keeps its own effective, block
                        // and mirage results.
                        break resolve;
                    }
                    UtilityMove original = (UtilityMove) move;
                    CombatMove utility = new UtilityMove(original);
                    log.setMove(utility);
                    String customText;
                    if (utility.getCustomTrigger() != null) {
                        customText = utility.getCustomTrigger().runCustomTrigger(utility, this, enemy, log);
                    } else {
                        customText = null;
                    }
                    String talentChanceText = chanceCustomTriggerFromTalents(move, enemy, log);
                    String talentStackText = stackSpecificCustomTriggerFromTalents(move, enemy, log);
                    log.appendLog(new StringBuilder("Utility cast, ").append(move.getDisplayName())
                            .append(customText == null ? "" : "<br>".concat(customText)).toString());
                    log.appendLog(talentChanceText == null ? "" : "<br>".concat(talentChanceText));
                    log.appendLog(talentStackText == null ? "" : "<br>".concat(talentStackText));
                    runCustomTriggersInLastTurnFromOverturners(utility, enemy, log);
                }
                // Special, consumable and utility moves always count as effective and never touch
                // block or mirage state.
                blockOverturner = null;
                mirageOverturner = null;
                effective = true;
                blocked = 0;
                mirageSwapped = 0;
            }
        }
        // A trap already ran handleOvs when it was set. An effective move applies its general
        // overturners. An ineffective one, only when it was blocked, lets talents react with a
        // chance of stacks × percent.
        if (!(move instanceof Trap)) {
            if (effective) {
                handleOvs(move, enemy, log, guardian, "GENERAL_OV");
            } else {
                for (Talent talent : getTalents()) {
                    if (blockOverturner != null && blocked != 0) {
                        Pair blockedMoveAddOverturner = talent.getBlockedMoveAddOverturner();
                        if (blockedMoveAddOverturner != null) {
                            MoveType blockedType = (MoveType) blockedMoveAddOverturner.first;
                            if (move.getMoveType().equals(blockedType)) {
                                int chancePerStack = (Integer) ((Pair) blockedMoveAddOverturner.second).first;
                                int chance = talent.getStacks() * chancePerStack;
                                if (GameUtils.random().nextInt(100) < chance) {
                                    Overturner second = (Overturner) ((Pair) blockedMoveAddOverturner.second).second;
                                    if (second.isHarmful()) {
                                        enemy.applyOverturner(this, second, log, true);
                                        continue;
                                    }
                                    applyOverturner(this, second, log, false);
                                }
                            }
                        }
                    }
                }
            }
        }
        handleGetOvOnEachTurnAddSpecial(enemy, log);
        if (move.getLateCustomTrigger() != null) {
            String lateText;
            if (effective) {
                lateText = move.getLateCustomTrigger().runCustomTrigger(move, this, enemy, log);
            } else {
                lateText = null;
            }
            // The late trigger runs only for effective moves. The added trigger also runs for
            // ineffective moves when its flag allows.
            log.appendLog(lateText == null ? "" : lateText);
        }
        if (move.getAddedCustomTrigger() != null) {
            String addedText;
            if (!effective && !move.isAddedCustomTriggerRunsAnyway()) {
                addedText = null;
            } else {
                addedText = move.getAddedCustomTrigger().runCustomTrigger(move, this, enemy, log);
            }
            log.appendLog(addedText == null ? "" : addedText);
        }
        // The block and mirage overturners are used up only after every trigger above has run.
        if (blockOverturner != null && blocked != 0) {
            enemy.removeOverturner(blockOverturner, log);
        }
        if (mirageOverturner != null && mirageSwapped != 0) {
            enemy.removeOverturner(mirageOverturner, log);
        }
        // Casting breaks stealth unless the move itself grants stealth. Any melee, magic or ranged
        // move likewise drops barriers unless it grants one.
        if (move.isRemovesStealth() && (move.getOverturnerSelfTarget() == null || !move.getOverturnerSelfTarget().isStealth())) {
            removeEveryStealth(log);
        }
        if ((move.getOverturnerSelfTarget() == null || !move.getOverturnerSelfTarget().isBarrier())
                && (move.getMoveType().equals(melee) || move.getMoveType().equals(magic) || move.getMoveType().equals(ranged))) {
            removeEveryOverturnerWithBarrier(log);
        }
        setLastCastedMove(move);
        // Tracks the streak of same-type moves used by the ranged crit talent. The count updates
        // before the type is stored: the same type gives +1, a new type resets to 1.
        if (getConsecutiveMoveType() == null) {
            setConsecutiveMoveTypeCount(1);
        } else if (getConsecutiveMoveType().equals(move.getMoveType().toString())) {
            setConsecutiveMoveTypeCount(getConsecutiveMoveTypeCount() + 1);
        } else {
            setConsecutiveMoveTypeCount(1);
        }
        setConsecutiveMoveType(move.getMoveType().toString());
        return log;
    }
}
