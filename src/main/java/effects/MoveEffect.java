/*
 * Turns an integer type code and an integer amount into one move effect: getDescription builds the
 * player-facing text for the code, and runCustomTrigger applies the matching effect and returns a
 * log line or null. Both methods branch on the same codes, so a new code needs a case in each.
 * Codes they don't match fall through to the same final branch: remove an enemy Guardian or else
 * deal random damage. Many codes change the Attack passed in by writing a new damage value onto
 * it. Others act directly on the caster or the target. Both fields are final and set only by the
 * constructors.
 */
package effects;

import app.arena.spawn.EnemyFactory;
import app.arena.util.TextFormatter;
import app.util.AppHelpers;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import combat.DamageCalculator;
import logging.LogTags;
import util.Skills;

import java.util.ArrayList;
import java.util.Random;

/**
 * A MoveSkill whose behaviour depends entirely on the type code, with amount as its single numeric
 * parameter.
 */
public final class MoveEffect extends MoveSkill {
    /**
     * Magnitude of the effect; per code it is a percent, a flat damage cap, a turn count or a
     * removal count, and for code 15 a negative value drains mana instead.
     */
    public final int amount;
    /**
     * Effect code read by both switch points; values outside the listed cases use the final
     * guardian-or-random-damage branch.
     */
    public final int type;

    /**
     * Builds the text with an if-chain on type that mirrors the switch in runCustomTrigger;
     * several codes pick a singular wording when amount is 1, and codes 24 and above show damage
     * scaled by proficiency.
     */
    @Override
    public final String getDescription() {
        // i is reused: first it holds type for dispatch, and inside some branches it is
        // overwritten with amount to choose singular or plural wording.
        int i = this.type;
        StringBuilder builder;
        if (i == 0) {
            i = this.amount;
            builder = new StringBuilder();
            if (i == 1) {
                builder.append("Lengthens duration of Unconscious by one if the caster has Stealth.");
                return builder.toString();
            }
            builder = new StringBuilder("Lengthens duration of Unconscious by ");
            builder.append(this.amount);
            builder.append(" if the caster has Stealth.");
            return builder.toString();
        }
        if (i == 1) {
            builder = new StringBuilder("Deals ");
            builder.append(this.amount);
            builder.append("% of enemy's max health as armor penetrating damage.");
            return builder.toString();
        }
        if (i == 14) {
            builder = new StringBuilder("+");
            builder.append(this.amount);
            builder.append("% damage if the caster has any debuff.");
            return builder.toString();
        }
        if (i == 17) {
            i = this.amount;
            StringBuilder builder2 = new StringBuilder();
            if (i == 1) {
                builder2.append("Removes a debuff.");
                return builder2.toString();
            }
            builder2 = new StringBuilder("Removes up to ");
            builder2.append(this.amount);
            builder2.append(" debuffs.");
            return builder2.toString();
        }
        if (i == 2) {
            builder = new StringBuilder("Deals ");
            builder.append(this.amount);
            builder.append("% of enemy's max health as armor penetrating damage for every debuff or buff on target.");
            return builder.toString();
        }
        if (i == 3) {
            builder = new StringBuilder("Deals ");
            builder.append(this.amount);
            builder.append("% of caster's remaining Mana as armor penetrating damage.");
            return builder.toString();
        }
        if (i == 4) {
            builder = new StringBuilder("Deals ");
            builder.append(this.amount);
            builder.append("% of caster's max health as armor penetrating self damage.");
            return builder.toString();
        }
        if (i == 5) {
            builder = new StringBuilder("Deals ");
            builder.append(this.amount);
            builder.append("% of victim's max health as armor penetrating self damage.");
            return builder.toString();
        }
        if (i == 6) {
            builder = new StringBuilder("Applies Ethereal.");
            builder.append(" If the caster already has");
            builder.append(" Ethereal, deals up to ");
            builder.append(this.amount);
            builder.append(" armor penetrating self damage to the caster.");
            return builder.toString();
        }
        if (i == 7) {
            builder = new StringBuilder("+");
            builder.append(this.amount);
            builder.append("% damage if the caster has any Block skill on cooldown.");
            return builder.toString();
        }
        if (i == 8) {
            builder = new StringBuilder("Increase damage by ");
            builder.append(this.amount);
            builder.append(" for every Curse on target.");
            return builder.toString();
        }
        if (i == 9) {
            builder = new StringBuilder("Increase damage by ");
            builder.append(this.amount);
            builder.append(" for every stack of Curse on target.");
            return builder.toString();
        }
        if (i == 10) {
            builder = new StringBuilder("Gains random bonus damage up to ");
            builder.append(this.amount);
            builder.append("% of base damage.");
            return builder.toString();
        }
        if (i == 11) {
            builder = new StringBuilder("Gains random bonus damage up to ");
            builder.append(this.amount);
            builder.append("% for every Melee Attack on cooldown.");
            return builder.toString();
        }
        if (i == 12) {
            builder = new StringBuilder("+");
            builder.append(this.amount);
            builder.append("% damage if the caster has a Shield equipped.");
            return builder.toString();
        }
        if (i == 13) {
            builder = new StringBuilder("+");
            builder.append(this.amount);
            builder.append("% damage for every Ranged Attack on cooldown.");
            return builder.toString();
        }
        if (i == 15) {
            // A negative amount is shown with its sign flipped, so amount -20 reads "Depletes 20%
            // of maximum Mana."
            if (this.amount < 0) {
                return "Depletes " + (this.amount * -1) + "% of maximum Mana.";
            }
            builder = new StringBuilder("Replenishes ");
            builder.append(this.amount);
            builder.append("% of maximum Mana.");
            return builder.toString();
        }
        if (i == 16) {
            i = this.amount;
            StringBuilder builder3 = new StringBuilder();
            if (i == 1) {
                builder3.append("Recharges ");
                builder3.append(this.amount);
                builder3.append(" turn of cooldown on every Block skill.");
                return builder3.toString();
            }
            builder3 = new StringBuilder("Recharges ");
            builder3.append(this.amount);
            builder3.append(" turns of cooldown on every Block skill.");
            return builder3.toString();
        }
        if (i == 18) {
            builder = new StringBuilder("Removes the leftmost Guardian from enemy.");
            builder.append(" If there is no enemy Guardian to remove deals ");
            builder.append(this.amount);
            builder.append("% of enemy's max health as armor penetrating damage.");
            return builder.toString();
        }
        if (i == 19) {
            i = this.amount;
            StringBuilder builder4 = new StringBuilder();
            if (i == 1) {
                builder4.append("Removes a buff from caster.");
                return builder4.toString();
            }
            builder4 = new StringBuilder("Removes ");
            builder4.append(this.amount);
            builder4.append(" buffs from caster.");
            return builder4.toString();
        }
        if (i == 20) {
            builder = new StringBuilder("If caster has Unconscious or Nightmare removes them and restores ");
            builder.append(this.amount);
            builder.append("% health.");
            return builder.toString();
        }
        if (i == 21) {
            builder = new StringBuilder("+");
            builder.append(this.amount);
            builder.append("% damage for every instance of Block, Barrier, Ethereal or Untouchable on caster.");
            return builder.toString();
        }
        if (i == 22) {
            // Wording is based on amount minus one; for example amount 1 gives the plain steal
            // text, 2 gives the singular "turn" text, and 3 gives the plural "turns" text.
            if (this.amount - 1 == 0) {
                return "Steals a Buff from target.";
            }
            i = this.amount - 1;
            StringBuilder builder5 = new StringBuilder();
            if (i == 1) {
                builder5.append("Steals a Buff from target and increase its duration by ");
                builder5.append(this.amount);
                builder5.append(" turn.");
                return builder5.toString();
            }
            builder5 = new StringBuilder("Steals a Buff from target and increase its duration by ");
            builder5.append(this.amount);
            builder5.append(" turns.");
            return builder5.toString();
        }
        if (i == 23) {
            builder = new StringBuilder("Interrupts enemy's move upon triggering and deals ");
            builder.append(this.amount);
            builder.append("% of enemy's max health as armor penetrating damage.");
            return builder.toString();
        }
        if (i == 24) {
            // The displayed damage is already scaled, so the text changes with getProficiency()
            // and matches what the code 24 trigger deals.
            return "Deals " + DamageCalculator.scaleWithProficiency(this.amount, getProficiency()) + " armor penetrating damage.";
        }
        // Fallback for every code not matched above; the range starts at 1 because the matching
        // trigger branch uses nextInt(dmgHigh) + 1.
        builder = new StringBuilder("Removes the leftmost Guardian from enemy.");
        builder.append(" If there is no Guardian to remove, deals ");
        builder.append(1);
        builder.append("-");
        builder.append(DamageCalculator.scaleWithProficiency(this.amount, getProficiency()));
        builder.append(" armor penetrating damage.");
        return builder.toString();
    }

    /**
     * Applies the effect for this type while a move resolves. It returns the text for the combat
     * log, or null when nothing happened. Codes that boost damage change the Attack through
     * setDamage and do nothing when move is not an Attack.
     */
    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog combatLog) {
        // Locals shared across cases; str stays null when code 0 does not fire.
        String str = null;
        Overturner t = null;
        int dmg;
        String s = null;
        switch (type) {
            case 0:
                // Fires only when the target is Unconscious and the caster has some Stealth;
                // getAnyStealth is also read again below to name the Stealth in the message.
                if (target.isUnconscious() && caster.getAnyStealth() != null) {
                    int y = 0;
                    // Every Unconscious overturner gets the extra turns, and t ends up as the last
                    // one found, which is the one named in the message.
                    while (y < target.getOverturners().size()) {
                        Overturner o = target.getOverturners().get(y);
                        if (o.isUnconscious()) {
                            o.setTurnsLeft(o.getTurnsLeft() + amount);
                            t = o;
                        }
                        y++;
                    }
                    str = "Turns increased on " + t.getName() + " by " + amount + " because there is " + caster.getAnyStealth().getDisplayName() + " on caster.";
                    return str;
                }
                return str;
            case 1:
                final int h = target.getMaxHealth();
                // Percent of the target's max health; takeDamage returns the amount actually
                // dealt, and that value is the one logged.
                final int dmg2 = AppHelpers.percentOf(h, amount);
                dmg = target.takeDamage(dmg2);
                return LogTags.amountWithText(dmg, " extra damage (armor penetration).");
            case 2:
                // Counts buffs and debuffs alike, since every overturner on the target counts. For
                // example, 3 overturners with amount 2 deal 6% of max health.
                dmg = target.getOverturners().size();
                if (dmg > 0) {
                    // Per-overturner percents are summed before percentOf is applied once, rather
                    // than dealing damage once per overturner.
                    final int s2 = dmg * amount;
                    final int h2 = target.getMaxHealth();
                    final int dmg3 = AppHelpers.percentOf(h2, s2);
                    dmg = target.takeDamage(dmg3);
                    return LogTags.amountWithText(dmg, " extra damage for every debuff and buff on target (armor penetration).");
                }
                return null;
            case 3:
                final int ma;
                // Uses the caster's current mana, not maximum mana, so with 80 mana and amount 25
                // the damage input is 25% of 80.
                ma = caster.getMana();
                final int ma2 = AppHelpers.percentOf(ma, amount);
                dmg = target.takeDamage(ma2);
                return LogTags.amountWithText(dmg, " extra damage (armor penetration).");
            case 4:
                final int hp = caster.getMaxHealth();
                final int dmg4 = AppHelpers.percentOf(hp, amount);
                dmg = caster.takeDamage(dmg4);
                return LogTags.amountWithText(dmg, " self damage (armor penetration).");
            case 5:
                final int hp2 = caster.getMaxHealth();
                final int dmg5 = AppHelpers.percentOf(hp2, amount);
                dmg = caster.takeDamage(dmg5);
                return LogTags.amountWithText(dmg, " self damage (armor penetration).");
            case 6:
                final BenignMove o2 = Skills.ethereal();
                // The check runs before the new Ethereal is applied; in both branches Ethereal is
                // applied, and self damage happens only if Ethereal was already present.
                if (caster.hasOverturner(Skills.ethereal())) {
                    caster.applyOverturner(caster, o2, combatLog, false);
                    final int ethereal;
                    // Self damage is drawn from 1 up to amount, and the rolled value is logged
                    // rather than what takeDamage returns.
                    ethereal = EnemyFactory.randomPercentInRange( 1, amount);
                    caster.takeDamage(ethereal);
                    return "Applying " + o2.getDisplayName() + ", taking " + ethereal + " self damage (armor penetration).";
                }
                caster.applyOverturner(caster, o2, combatLog, false);
                return "Applying " + o2.getDisplayName() + ".";
            case 7:
               // Bonus applies only to Attack moves, and only while the caster has a Block skill
               // on cooldown.
               if (move instanceof Attack && caster.hasBlockOnCooldown()) {
                   final Attack a = (Attack) move;

                   final int dmgOriginal = a.getDamage();
                   // Converts the percent into a multiplier: amount 25 gives 1.25, so 40 damage
                   // becomes 50; the int cast truncates, so 33 * 1.25 = 41.25 becomes 41.
                   final float i = (float) amount / (float) 100 + 1;
                   final int dmgNew = (int) (dmgOriginal * i);
                   a.setDamage(dmgNew);

                   return "+" + amount + "% damage because the caster has a Block skill on cooldown.";
               }
               return null;
            case 8:
               if (move instanceof Attack) {
                   int dmgPercentBonus = 0;
                   int i_reusable = 0;
                   // Each Curse on the target adds amount percent, regardless of its stacks. For
                   // example, 3 Curses with amount 5 give +15%.
                   for (int i = 0; i < target.getOverturners().size(); i++) {
                       if (target.getOverturners().get(i).isCurse()) {
                           // increase dmgBonus by amount
                           i_reusable++;
                           dmgPercentBonus += amount;
                       }
                   }

                   final Attack a = (Attack) move;
                   final int dmgOriginal = a.getDamage();
                   // Damage is written back even when no Curse was found; the message is returned
                   // only if at least one Curse counted.
                   final int dmgNew = AppHelpers.applyPercentBonus(dmgPercentBonus, dmgOriginal);
                   a.setDamage(dmgNew);

                   if (i_reusable != 0) {
                       if (i_reusable == 1) {
                           return "+" + dmgPercentBonus + "% damage because " + i_reusable + " Curse on target.";
                       } else {
                           return "+" + dmgPercentBonus + "% damage because " + i_reusable + " Curses on target.";
                       }
                   }
               }
               return null;
            case 9:
               if (move instanceof Attack) {
                   int dmgPercentBonus = 0;
                   int i_reusable = 0;
                   // Like code 8, but weighted by intensity stacks: a Curse with 3 stacks and
                   // amount 4 adds 12% and counts as 3 in the message.
                   for (int i = 0; i < target.getOverturners().size(); i++) {
                       if (target.getOverturners().get(i).isCurse()) {
                           // increase dmgBonus by amount
                           i_reusable += target.getOverturners().get(i).getOvIntensityStack();
                           dmgPercentBonus += amount * target.getOverturners().get(i).getOvIntensityStack();
                       }
                   }

                   final Attack a = (Attack) move;
                   final int dmgOriginal = a.getDamage();
                   final int dmgNew = AppHelpers.applyPercentBonus(dmgPercentBonus, dmgOriginal);
                   a.setDamage(dmgNew);

                   if (i_reusable != 0) {
                       if (i_reusable == 1) {
                           return "+" + dmgPercentBonus + "% damage because " + i_reusable + " stack of Curse on target.";
                       } else {
                           return "+" + dmgPercentBonus + "% damage because " + i_reusable + " stacks of Curses on target.";
                       }
                   }
               }
               return null;
            case 10:
               if (move instanceof Attack) {
                   final Attack a = (Attack) move;
                   // nextInt(amount) + 1 yields 1 to amount inclusive; amount must be positive or
                   // nextInt throws.
                   int dmgPercentBonus = (EnemyFactory.getRandom().nextInt(amount) + 1);

                   final int dmgOriginal = a.getDamage();
                   final int dmgNew = AppHelpers.applyPercentBonus(dmgPercentBonus, dmgOriginal);
                   a.setDamage(dmgNew);

                   return "+" + dmgPercentBonus + "% damage.";
               }
               return null;
            case 11:


               if (move instanceof Attack) {
                   int meleesOnCD = 0;
                   // Counts the caster's skills, including equipment moves, that are melee and on
                   // cooldown.
                   for (CombatMove s2 : caster.getNonNullSkillsWithEquipment()) {
                       if (s2.isOnCooldown() && s2.getMoveType().equals(MoveType.melee)) {
                           meleesOnCD++;
                       }
                   }

                   if (meleesOnCD > 0) {

                       final Attack a = (Attack) move;

                       // nextInt(n + 1) yields 0 to amount * meleesOnCD inclusive, so with amount
                       // 10 and 2 melee skills the bonus is 0–20% and can be zero.
                       final int dmgPercentBonus = EnemyFactory.getRandom().nextInt((amount * meleesOnCD) + 1);

                       final int dmgOriginal = a.getDamage();
                       final float i = (float) dmgPercentBonus / (float) 100 + 1;
                       final int dmgNew = (int) (dmgOriginal * i);
                       a.setDamage(dmgNew);

                       if (meleesOnCD == 1) {
                           return "+" + dmgPercentBonus + "% damage for " + meleesOnCD + " Melee Attack on cooldown";
                       } else {
                           return "+" + dmgPercentBonus + "% damage for " + meleesOnCD + " Melee Attacks on cooldown";
                       }
                   }
               }
                return null;
            case 12:
               if (move instanceof Attack) {
                   // The shield check looks only at the "Off Hand" slot and treats an item as a
                   // shield when its self-targeted overturner is any kind of Block.
                   final Equipment e = caster.getEquipment().get("Off Hand");
                   if (e != null) {
                   if (e instanceof OffHandItem) {
                       final OffHandItem i = (OffHandItem) e;
                       // For an OffHandItem the Block is read from its preparation move; for a
                       // WeaponItem in the same slot it is read from its attack below.
                       if (i.getPreparation().getOverturnerSelfTarget() != null && i.getPreparation().getOverturnerSelfTarget().isAnyBlock()) {
                               // increase dmgBonus by amount
                               final Attack a = (Attack) move;
                               final float i2 = (float) amount / (float) 100 + 1;
                               final int dmgOriginal = a.getDamage();
                               final int dmgNew = (int) (dmgOriginal * i2);
                               a.setDamage(dmgNew);

                               return "+" + amount + "% damage because the caster has a shield equipped.";
                       }
                   } else if (e instanceof WeaponItem) {
                       final WeaponItem i = (WeaponItem) e;
                       if (i.getAttack().getOverturnerSelfTarget() != null && i.getAttack().getOverturnerSelfTarget().isAnyBlock()) {
                               // increase dmgBonus by amount
                               final Attack a = (Attack) move;
                               final float i2 = (float) amount / (float) 100 + 1;
                               final int dmgOriginal = a.getDamage();
                               final int dmgNew = (int) (dmgOriginal * i2);
                               a.setDamage(dmgNew);

                               return "+" + amount + "% damage because the caster has a shield equipped.";
                       }
                   }
                   }
               }
               return null;
            case 13:
               if (move instanceof Attack) {

                   int rangeds = 0;
                   for (CombatMove s2 : caster.getNonNullSkillsWithEquipment()) {
                       if (s2.isOnCooldown() && s2.getMoveType().equals(MoveType.ranged)) {
                           rangeds++;
                       }
                   }

                   if (rangeds > 0) {
                       final Attack a = (Attack) move;

                       // Bonus is fixed, not random: amount percent per ranged skill on cooldown,
                       // so 2 ranged skills at 15 give +30%.
                       final int dmgPercentBonus = amount * rangeds;

                       final int dmgOriginal = a.getDamage();
                       final float i = (float) dmgPercentBonus / (float) 100 + 1;
                       final int dmgNew = (int) (dmgOriginal * i);
                       a.setDamage(dmgNew);

                       if (rangeds == 1) {
                           return "+" + dmgPercentBonus + "% damage for " + rangeds + " Ranged Attack on cooldown";
                       } else {
                           return "+" + dmgPercentBonus + "% damage for " + rangeds + " Ranged Attacks on cooldown";
                       }
                   }
               }
                return null;
            case 14:
               // Any entry in the caster's debuff list triggers a bonus of exactly amount percent,
               // no matter how many debuffs there are.
               if (move instanceof Attack && caster.getDebuffs().size() > 0) {

                   // increase dmgBonus by amount
                   final Attack a = (Attack) move;
                   final float i = (float) amount / (float) 100 + 1;
                   final int dmgOriginal = a.getDamage();
                   final int dmgNew = (int) (dmgOriginal * i);
                   a.setDamage(dmgNew);

                   return "+" + amount + "% damage because of debuff on caster.";
               }
                return null;
            case 15:
                final int maxMana = caster.getMaxMana();
                final int manaPercent = AppHelpers.percentOf(maxMana, amount);
                // takeManaRegen receives the signed percent of max mana, so a negative amount
                // passes a negative value; its return is what gets reported.
                final int mana = caster.takeManaRegen(manaPercent);
                return TextFormatter.manaMessage(caster, mana);
            case 16:
               int countRegulars = 0;
               // Only melee, magic and ranged Block skills count, and each one on cooldown is
               // ticked amount times.
               for (final CombatMove s2 : caster.getNonNullSkillsWithEquipment()) {
                   if (s2.getOverturnerSelfTarget() != null && (s2.getOverturnerSelfTarget().isMeleeBlock() || s2.getOverturnerSelfTarget().isMagicBlock() || s2.getOverturnerSelfTarget().isRangedBlock())) {
                       if (s2.isOnCooldown()) {
                           countRegulars++;
                           // Calls the tick once per turn of recharge; with amount 2 a skill with
                           // 3 turns left is ticked twice.
                           for (int j = 0; j < amount; j++) {
                               s2.tickCooldown_OnlyInCustomTrigger();
                           }
                       }
                   }
               }
               // countRegulars counts skills recharged, not turns; null is returned when no Block
               // skill was on cooldown.
               if (countRegulars == 1) {
                   return caster.getName() + " recharged a Block skill by " + amount + " turns of cooldown.";
               } else if (countRegulars > 1) {
                   return caster.getName() + " recharged " + countRegulars + " Block skills by " + amount + " turns of cooldown.";
               }
                return null;
            case 17:
               if (caster.getRemovableDebuffs().size() > 0) {
                   final ArrayList<Overturner> debuffList = caster.getRemovableDebuffs();
                   int removed = 0;
                   // Removes the first min(amount, size) entries of the list fetched once above;
                   // for example, amount 3 with 2 removable debuffs removes both.
                   for (int i = 0; i < amount; i++) {
                       if (i < debuffList.size()) {
                           caster.removeOverturner(debuffList.get(i), combatLog);
                           removed++;
                       }
                   }
                   if (removed > 1) {
                       return LogTags.nameWithCount(caster, new StringBuilder(), " removed ", removed, " debuffs.");
                   } else if (removed == 1) {
                       return caster.getName() + " removed a debuff.";
                   }
               }
                return null;
            case 18:
                if (target.removeGuardian(combatLog) != null) {
                    return "Removing a Guardian.";
                }
                dmg = AppHelpers.percentOf(target.getMaxHealth(), amount);
                target.takeDamage(dmg);
                return "No enemy Guardian, " + dmg + " extra damage.";
            case 19:
               if (caster.getRemovableBuffs().size() > 0) {
                   // Each pass re-reads the removable buffs and picks one at random, so removals
                   // stay within the current list and stop adding up once it is empty.
                   final Random r = new Random();
                   int selected;
                   int removed = 0;
                   for (int i = 0; i < amount; i++) {
                       // removed counts only removals that removeOverturner reports as successful.
                       if (caster.getRemovableBuffs().size() > 0) {
                           selected = r.nextInt(caster.getRemovableBuffs().size());
                           Overturner buffToRemove = caster.getRemovableBuffs().get(selected);
                           if (buffToRemove != null) {
                               if (caster.removeOverturner(buffToRemove, combatLog)) {
                                   removed++;
                               }
                           }
                       }
                   }
                   if (removed != 0) {
                       if (removed == 1) {
                           return target.getName() + " removed a buff from " + caster.getName() + ".";
                       } else {
                           return target.getName() + " removed " + removed + " buffs from " + caster.getName() + ".";
                       }
                   }
               }
                return null;
            case 20:
               // Both removals are attempted every time, so a caster holding both states loses
               // both, and either removal triggers the heal.
               final boolean b = caster.removeOverturner(Skills.unconscious( 1), combatLog);
               final boolean b2 = caster.removeOverturner(Skills.nightmare(), combatLog);
               // The heal is amount percent of max health, and the healing message is built from
               // what the healing call returns.
               if (b || b2) {

                   final int h3 = caster.getMaxHealth();
                   final int healPercent2 = AppHelpers.percentOf(h3, amount);
                    s = TextFormatter.healingMessage(caster, caster.takeHealing_WithEfficiency_LogOverHeal(healPercent2));

                    if (b && b2) {
                        // replace strips every period from the healing message, not only the
                        // trailing one, before the removal text is appended.
                        return s.replace(".", "") + " and removed Unconscious and Nightmare.";
                    } else if (b) {
                        return s.replace(".", "") + " and removed Unconscious.";
                    } else if (b2) {
                        return s.replace(".", "") + " and removed Nightmare.";
                    }
               }
                return null;
            case 21:
               if (move instanceof Attack) {
                   // Sums Block instances plus Ethereal, Barrier and Untouchable overturners; the
                   // same sum is recomputed on the next line for the bonus.
                   if (caster.getCountOfAnyBlocks() + caster.getCountOfOverturnerWithType("Ethereal") + caster.getCountOfOverturnerWithType("Barrier") + caster.getCountOfOverturnerWithType("Untouchable") > 0) {
                       // Bonus is amount per counted instance: 2 Blocks and 1 Barrier with amount
                       // 10 give +30%.
                       final int dmgPercentBonus = amount * (caster.getCountOfAnyBlocks() + caster.getCountOfOverturnerWithType("Ethereal") + caster.getCountOfOverturnerWithType("Barrier") + caster.getCountOfOverturnerWithType("Untouchable"));
                       final Attack a = (Attack) move;
                       final float i = (float) dmgPercentBonus / (float) 100 + 1;
                       final int dmgOriginal = a.getDamage();
                       final int dmgNew = (int) (dmgOriginal * i);
                       a.setDamage(dmgNew);
                       return "+" + dmgPercentBonus + "% damage.";
                   }
               }
                return null;
            case 22:
                // Takes the target's first buff. The copy on the caster gets amount extra turns
                // and is applied as if cast by the caster on itself.
                final Overturner ovTarget = target.removeFirstBuff(combatLog);
                if (ovTarget != null) {
                    // The stolen buff is copied before its turns are changed, so the caster gets
                    // the copy with the increased duration.
                    final Overturner ovTarget2 = new Overturner(ovTarget);
                    ovTarget2.setTurnsLeft(ovTarget2.getTurnsLeft() + amount);
                    caster.applyOverturner(caster, ovTarget2, combatLog, false);
                    // The message reports amount minus one as the duration increase, matching the
                    // wording in getDescription.
                    if (amount - 1 == 0) {
                        return caster.getName() + " stolen " + ovTarget.getDisplayName();
                    } else if (amount - 1 == 1) {
                        return caster.getName() + " stolen " + ovTarget.getDisplayName() + " and increased " + "duration by " + (amount - 1);
                    } else if (amount - 1 > 1) {
                        return caster.getName() + " stolen " + ovTarget.getDisplayName() + " and increased " + "duration by " + (amount - 1);
                    }
                }
                return null;
            case 23:
                // Marks the move as ineffective with type "Trap", then deals amount percent of the
                // caster's max health to the caster.
                move.setIneffective(true);
                move.setIneffectivenessType("Trap");
                dmg = AppHelpers.percentOf(caster.getMaxHealth(), amount);
                caster.takeDamage(dmg);
                return caster.getName() + "'s " + move.getDisplayName() + " was " +
                        "interrupted, " + dmg + " extra damage (armor penetration).";
            case 24:
                // Flat damage amount scaled by this skill's proficiency. The logged value is what
                // takeDamage returns.
                dmg = DamageCalculator.scaleWithProficiency(amount, getProficiency());
                return LogTags.amountWithText(target.takeDamage(dmg), " extra damage (armor penetration).");
            default:
               int dmgHigh;
               // Computed before the Guardian check, but only used when no Guardian was removed.
               dmgHigh = DamageCalculator.scaleWithProficiency(amount, getProficiency());
               // Removing a Guardian takes the place of the damage.
               if (target.removeGuardian(combatLog) != null) {
                   return "Removing a Guardian.";
               }
               // Damage rolls from 1 to dmgHigh inclusive; dmgHigh must be positive or nextInt
               // throws.
               dmg = (EnemyFactory.getRandom().nextInt(dmgHigh) + 1);
               target.takeDamage(dmg);
               return "No enemy Guardian, " + dmg + " extra damage.";
        }
    }

    // the third argument is not used
    public MoveEffect(final int amount, final int type, final int ignored) {
        // Assigns both fields directly and, unlike the two-argument constructor, does not call
        // setUpgradable.
        this.type = type;
        this.amount = amount;
    }

    /**
     * Every type takes the same path here: amount is stored and the effect is marked upgradable.
     */
    public MoveEffect(final int amount, final int type) {
        this.type = type;
        // Codes 24 and 25 are tested separately, but each branch does the same work as the final
        // else.
        if (type == 24) {
            this.amount = amount;
            this.setUpgradable();
        } else {
            if (type == 25) {
                this.amount = amount;
                this.setUpgradable();
            } else {
                this.amount = amount;
                this.setUpgradable();
            }
        }
    }

    /**
     * Default instance: code 19 with amount 1, which removes one random buff from the caster. It
     * is not marked upgradable.
     */
    public MoveEffect() {
        this.type = 19;
        this.amount = 1;
    }
}
