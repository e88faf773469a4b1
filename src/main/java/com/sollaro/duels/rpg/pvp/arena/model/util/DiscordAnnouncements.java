/*
 * Turns game state into webhook messages. Each public create method takes data from a player,
 * combatant, item, record or tyrant. It fills one or two Embed objects (color, title, description,
 * author name and icon) and passes them to a WebhookMessageBuilder tagged with a PvpEventType.
 * buildItemLogString renders an item's move, effect and stat details as multi-line text, which
 * becomes the crafting embed's description. Private helpers build avatar image paths on a shared
 * media host; for duel, tie and search messages they replace a hidden combatant's name and icon
 * with anonymous placeholders. No state is kept between calls, and several builders return null
 * when nothing should be posted, so callers must check the result.
 */
package com.sollaro.duels.rpg.pvp.arena.model.util;

import android.util.Log;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatResult;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatValue;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.DamageRecord;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;

import app.arena.spawn.EnemyFactory;
import app.arena.util.ExpTiers;
import app.arena.util.TextFormatter;
import combat.DamageCalculator;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog;
import app.support.GameUtils;
import util.Skills;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Static-only holder with no fields, so every method works only from its arguments and the static
 * helpers it calls.
 */
public final class DiscordAnnouncements {

    /**
     * Builds plain text with \n breaks, one line per effect or stat, in a fixed order. The
     * off-hand and weapon sections are independent checks. The stat section is the else branch of
     * the weapon check, so it runs only for Equipment that is not a WeaponItem. Lines are appended
     * only for set flags and non-zero values, so an item with none of them yields an empty string.
     */
    public static String buildItemLogString(ItemAbs item) {
        StringBuilder builder = new StringBuilder();
        if (item instanceof OffHandItem) {
            // The preparation move supplies cooldown, mana cost and every effect listed in this
            // section; its getters are called directly, so getPreparation must return a move here.
            final CombatMove offHandMove = ((OffHandItem) item).getPreparation();
            final int cooldown = offHandMove.getMaxCooldown();
            final int manaCost = offHandMove.getManaCost();
            builder.append("\nCooldown: " + cooldown);
            builder.append("\nMana Cost: " + manaCost);
            final Overturner selfOver = offHandMove.getOverturnerSelfTarget();
            final Overturner enemyOver = offHandMove.getOverturnerEnemyTarget();
            if (selfOver != null) {
                // Singular only at exactly one turn: 1 prints "1 turn", while 0 or 3 print "0
                // turns" and "3 turns".
                builder.append("\n\nApplies " + selfOver.getDisplayName() + " " + selfOver.getTurnsLeft() + " " + ((selfOver.getTurnsLeft() == 1) ? "turn" : "turns"));
                if (!selfOver.isStackTurns()) {
                    builder.append("\nCan't stack turns");
                }
                // Each block flag adds its own line, so a move that blocks both melee and magic
                // lists two block lines.
                if (selfOver.isMeleeBlock()) {
                    builder.append("\nBlocks a melee attack once");
                }
                if (selfOver.isRangedBlock()) {
                    builder.append("\nBlocks a ranged attack once");
                }
                if (selfOver.isMagicBlock()) {
                    builder.append("\nBlocks a magic attack once");
                }
            }
            if (enemyOver != null) {
                // The enemy-side line names the target and duration and uses the same singular
                // rule, so a one-turn effect prints "turn".
                builder.append("\n\nApplies " + enemyOver.getDisplayName() + " on enemy for " + enemyOver.getTurnsLeft() + " " + ((enemyOver.getTurnsLeft() == 1) ? "turn" : "turns"));
                if (!enemyOver.isStackTurns()) {
                    builder.append("\nCan't stack turns");
                }
                // The enemy effect's Attack supplies the per-turn damage; damageRange turns its
                // damage and proficiency into the displayed range, followed by the damage type
                // name.
                final Attack effect = enemyOver.getAttack();
                builder.append(GameUtils.buildString("\n\n", DamageCalculator.damageRange(effect.getDamage(), effect.getProficiency()), " ") + effect.getDamageType().getName() + " suffering per turn\n");
                // Percent modifiers are printed only when non-zero and carry their own sign, since
                // no '+' is prepended here.
                if (enemyOver.getPercentMagicArmorPlus() != 0) {
                    builder.append("\n" + enemyOver.getPercentMagicArmorPlus() + "% Magic Armor");
                }
                if (enemyOver.getPercentMagicDamagePlus() != 0) {
                    builder.append("\n" + enemyOver.getPercentMagicDamagePlus() + "% Magic Damage");
                }
                if (enemyOver.getPercentPhysicalArmorPlus() != 0) {
                    builder.append("\n" + enemyOver.getPercentPhysicalArmorPlus() + "% Physical Armor");
                }
                if (enemyOver.getPercentPhysicalDamagePlus() != 0) {
                    builder.append("\n" + enemyOver.getPercentPhysicalDamagePlus() + "% Physical Damage");
                }
            }
            // Only one passive is listed. The chain stops at the first non-null source in the
            // order guardian, on-block, on-hit, on-move-cast, so a move with both an on-block and
            // an on-hit effect shows only the on-block line.
            if (offHandMove.getGuardianOnBlock() != null) {
                builder.append("\n\nPassive: Summons a " + offHandMove.getGuardianOnBlock().getDisplayName() + " as a Guardian whenever you block an attack.");
            } else if (offHandMove.getOverturnerOnBlock() != null) {
                builder.append("\n\nPassive: Applies " + offHandMove.getOverturnerOnBlock().getDisplayName() + " whenever you block an attack with any block.");
            } else if (offHandMove.getOverturnerPassiveOnHit() != null) {
                builder.append("\n\nPassive: Applies " + offHandMove.getOverturnerPassiveOnHit().getDisplayName() + " whenever an attack is successful.");
            } else if (offHandMove.getOverturnerPassiveOnMoveCast() != null) {
                // The trigger Pair's second element names the move whose cast sets off the
                // passive; its first element is not read here.
                builder.append("\n\nPassive: Applies " + offHandMove.getOverturnerPassiveOnMoveCast().getDisplayName() + " on each " + offHandMove.getOverturnerPassiveMoveTrigger().second + " cast.");
            }
            // The header is written once if any of the four trigger slots is set, and it always
            // comes before the per-trigger descriptions below.
            if (offHandMove.getCustomTrigger() != null || offHandMove.getCraftQualityCustomTrigger() != null || offHandMove.getCraftQualityCustomTriggerSecondary() != null
                    || offHandMove.getCraftQualityCustomTriggerThird() != null) {
                builder.append("\n\nOn successful cast:");
            }
            if (offHandMove.getCustomTrigger() != null) {
                // Trigger descriptions carry <br> markers, which are replaced with newlines to
                // match the rest of this plain-text output.
                builder.append("\n\n" + offHandMove.getCustomTrigger().getDescription().replace("<br>", "\n"));
            }
            if (offHandMove.getCraftQualityCustomTrigger() != null) {
                builder.append("\n\n" + offHandMove.getCraftQualityCustomTrigger().getDescription().replace("<br>", "\n"));
            }
            if (offHandMove.getCraftQualityCustomTriggerSecondary() != null) {
                builder.append("\n\n" + offHandMove.getCraftQualityCustomTriggerSecondary().getDescription().replace("<br>", "\n"));
            }
            if (offHandMove.getCraftQualityCustomTriggerThird() != null) {
                builder.append("\n\n" + offHandMove.getCraftQualityCustomTriggerThird().getDescription().replace("<br>", "\n"));
            }
            // The trailing break separates the off-hand section from whatever the later checks
            // append.
            builder.append("\n");
        }
        // The weapon section repeats the cooldown and mana lines, then lists enemy and caster
        // effects and the trigger descriptions. It has no passive chain and no block lines.
        if (item instanceof WeaponItem) {
            final CombatMove weaponMove = ((WeaponItem) item).getAttack();
            final int cooldown = weaponMove.getMaxCooldown();
            final int manaCost = weaponMove.getManaCost();
            builder.append("\nCooldown: " + cooldown);
            builder.append("\nMana Cost: " + manaCost);
            final Overturner enemyOver = weaponMove.getOverturnerEnemyTarget();
            if (enemyOver != null) {
                builder.append("\n\nApplies " + enemyOver.getDisplayName() + " on enemy for " + enemyOver.getTurnsLeft() + " " + ((enemyOver.getTurnsLeft() == 1) ? "turn" : "turns"));
                if (!enemyOver.isStackTurns()) {
                    builder.append("\nCan't stack turns");
                }
                // Each boolean condition flag adds a bare label line, and several can be set at
                // once.
                if (enemyOver.isFreezing()) {
                    builder.append("\nFreezing");
                }
                if (enemyOver.isWound()) {
                    builder.append("\nWound");
                }
                if (enemyOver.isBurning()) {
                    builder.append("\nBurning");
                }
                if (enemyOver.isVenom()) {
                    builder.append("\nVenom");
                }
                if (enemyOver.isDisarm()) {
                    builder.append("\nDisarms all Melee Attacks");
                }
                if (enemyOver.isCantHeal()) {
                    builder.append("\nHealing is self damage");
                }
                if (enemyOver.isStopCooldown()) {
                    builder.append("\nPause cooldowns");
                }
                // Signed percents: positive values get an explicit '+' and negative ones keep
                // their own minus, so 15 prints "+15%" and -20 prints "-20%". Zero is skipped.
                if (enemyOver.getHealingEfficiencyPercent() != 0) {
                    if (enemyOver.getHealingEfficiencyPercent() > 0) {
                        builder.append("\n+" + enemyOver.getHealingEfficiencyPercent() + "% healing efficiency");
                    } else {
                        builder.append("\n" + enemyOver.getHealingEfficiencyPercent() + "% healing efficiency");
                    }
                }
                if (enemyOver.getHealingRegenPercent() != 0) {
                    if (enemyOver.getHealingRegenPercent() > 0) {
                        builder.append("\n+" + enemyOver.getHealingRegenPercent() + "% health regeneration");
                    } else {
                        builder.append("\n" + enemyOver.getHealingRegenPercent() + "% health regeneration");
                    }
                }
                if (enemyOver.getManaRegenPercent() != 0) {
                    if (enemyOver.getManaRegenPercent() > 0) {
                        builder.append("\n+" + enemyOver.getManaRegenPercent() + "% Mana regeneration");
                    } else {
                        builder.append("\n" + enemyOver.getManaRegenPercent() + "% Mana regeneration");
                    }
                }
            }
            // The caster-side effect on a weapon lists only exact regen and its doubling
            // threshold, not block flags or percent modifiers.
            final Overturner selfOver = weaponMove.getOverturnerSelfTarget();
            if (selfOver != null) {
                builder.append("\n\nApplies " + selfOver.getDisplayName() + " on caster for " + selfOver.getTurnsLeft() + " " + ((selfOver.getTurnsLeft() == 1) ? "turn" : "turns"));
                if (selfOver.getHealingRegenExact() != 0) {
                    builder.append("\nGrants " + selfOver.getHealingRegenExact() + " Hitpoint regeneration");
                }
                // A threshold above zero adds a follow-up line that reads as a continuation of the
                // regen line before it.
                if (selfOver.getDoublesHealingRegenExactBelowHealthPercent() > 0) {
                    builder.append("\nwhich is doubled below " + selfOver.getDoublesHealingRegenExactBelowHealthPercent() + "%");
                }
            }
            if (weaponMove.getCustomTrigger() != null || weaponMove.getCraftQualityCustomTrigger() != null || weaponMove.getCraftQualityCustomTriggerSecondary() != null
                    || weaponMove.getCraftQualityCustomTriggerThird() != null) {
                builder.append("\n\nOn successful cast:");
            }
            if (weaponMove.getCustomTrigger() != null) {
                builder.append("\n\n" + weaponMove.getCustomTrigger().getDescription().replace("<br>", "\n"));
            }
            if (weaponMove.getCraftQualityCustomTrigger() != null) {
                builder.append("\n\n" + weaponMove.getCraftQualityCustomTrigger().getDescription().replace("<br>", "\n"));
            }
            if (weaponMove.getCraftQualityCustomTriggerSecondary() != null) {
                builder.append("\n\n" + weaponMove.getCraftQualityCustomTriggerSecondary().getDescription().replace("<br>", "\n"));
            }
            if (weaponMove.getCraftQualityCustomTriggerThird() != null) {
                builder.append("\n\n" + weaponMove.getCraftQualityCustomTriggerThird().getDescription().replace("<br>", "\n"));
            }
        } else if (item instanceof Equipment) {
            // The item is used through its StatBlock type, which provides every stat getter read
            // below.
            final StatBlock equipment = (Equipment) item;
            // Each stat in the block is listed with its level-scaled value and type name; a stat
            // scaling to 12 prints "+12 " followed by the name.
            for (StatValue stat : equipment.getAllStats()) {
                builder.append("\n+" + stat.getValue_ScaleToLevel() + " " + stat.getStatType().getName());
            }
            // The remaining bonuses are printed only when non-zero, each behind a fixed '+'
            // prefix.
            if (equipment.getBonusHealth() != 0) {
                builder.append("\n+" + equipment.getBonusHealth() + " Health");
            }
            if (equipment.getBonusMana() != 0) {
                builder.append("\n+" + equipment.getBonusMana() + " Mana");
            }
            if (equipment.getHealingRegenPercent() != 0) {
                builder.append("\n+" + TextFormatter.formatPercent(equipment.getHealingRegenPercent()) + " base health regeneration");
            }
            if (equipment.getHealingRegenExact() != 0) {
                builder.append("\nGrants " + equipment.getHealingRegenExact() + " Hitpoint regeneration");
            }
            if (equipment.getDoublesHealingRegenExactBelowHealthPercent() != 0) {
                builder.append("\nwhich is doubled below " + equipment.getDoublesHealingRegenExactBelowHealthPercent() + "% health");
            }
            if (equipment.getManaRegenPercent() != 0) {
                builder.append("\n+" + equipment.getManaRegenPercent() + "% Mana Regeneration");
            }
            if (equipment.getHealingEfficiencyPercent() != 0) {
                builder.append("\n+" + equipment.getHealingEfficiencyPercent() + "% Healing Efficiency");
            }
            // Extra-turn bonuses use TextFormatter.turnsLabel to pick the word that follows the
            // count.
            if (equipment.getExtraBurningTurns() != 0) {
                builder.append("\n+" + equipment.getExtraBurningTurns() + " " + TextFormatter.turnsLabel(equipment.getExtraBurningTurns()) + " for Burnings");
            }
            if (equipment.getExtraUnconsciousTurns() != 0) {
                builder.append("\n+" + equipment.getExtraUnconsciousTurns() + " " + TextFormatter.turnsLabel(equipment.getExtraUnconsciousTurns()) + " for Unconscious");
            }
            if (equipment.getExtraFreezingTurns() != 0) {
                builder.append("\n+" + equipment.getExtraFreezingTurns() + " " + TextFormatter.turnsLabel(equipment.getExtraFreezingTurns()) + " for Freezing");
            }
            if (equipment.getExtraHealingTurns() != 0) {
                builder.append("\n+" + equipment.getExtraHealingTurns() + " " + TextFormatter.turnsLabel(equipment.getExtraHealingTurns()) + " for Healing");
            }
            if (equipment.getExtraVenomTurns() != 0) {
                builder.append("\n+" + equipment.getExtraVenomTurns() + " " + TextFormatter.turnsLabel(equipment.getExtraVenomTurns()) + " for Venom");
            }
            if (equipment.getExtraWoundTurns() != 0) {
                builder.append("\n+" + equipment.getExtraWoundTurns() + " " + TextFormatter.turnsLabel(equipment.getExtraWoundTurns()) + " for Wounds");
            }
            // The magic crit bonus prints through its two-digit formatted getter, while melee and
            // ranged print their raw values.
            if (equipment.getMagicCritDamagePercentBonus() != 0) {
                builder.append("\n+" + equipment.getMagicCritDamagePercentBonus_TwoDigitsStringFormat() + " damage multiplier for Magic critical strikes");
            }
            if (equipment.getMeleeCritDamagePercentBonus() != 0) {
                builder.append("\n+" + equipment.getMeleeCritDamagePercentBonus() + " damage multiplier for Melee critical strikes");
            }
            if (equipment.getRangedCritDamagePercentBonus() != 0) {
                builder.append("\n+" + equipment.getRangedCritDamagePercentBonus() + " damage multiplier for Ranged critical strikes");
            }
            if (equipment.getMagicCritChance() != 0) {
                builder.append("\n+" + equipment.getMagicCritChance() + "% Magic critical strike chance");
            }
            if (equipment.getMeleeCritChance() != 0) {
                builder.append("\n+" + equipment.getMeleeCritChance() + "% Melee critical strike chance");
            }
            if (equipment.getRangedCritChance() != 0) {
                builder.append("\n+" + equipment.getRangedCritChance() + "% Ranged critical strike chance");
            }
            if (equipment.getWeaponCritChance() != 0) {
                builder.append("\n+" + equipment.getWeaponCritChance() + "% Weapon critical strike chance");
            }
            if (equipment.getVigilance() != 0) {
                builder.append("\nDecrease enemy's critical strike efficiency by " + equipment.getVigilance() + "%");
            }
            if (equipment.getReactiveDamageExact() != 0) {
                builder.append("\nCauses " + equipment.getReactiveDamageExact() + " damage to attackers when hit.");
            }
            // Enchant section: the stored name is looked up in ItemCatalog and the resulting
            // Installable is used directly, so a set name must resolve. Each skill amplifier Pair
            // prints its second value as the damage and its first as the skill.
            String enchantStr = item.getEnchantName();
            if (enchantStr != null) {
                Installable installable = ItemCatalog.findByName(enchantStr);
                builder.append("\n\n" + installable.getDisplayName());
                for (Pair<String, Integer> damageAmplifier : installable.getSkillDamageAmplifiers()) {
                    builder.append("\n+" + damageAmplifier.second + " damage for " + damageAmplifier.first);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Crafting message: the embed color follows item quality and the title is the damage range for
     * weapons. The description is the buildItemLogString output, and the author shows the item
     * name and icon.
     */
    public static WebhookMessage createForCraftingAnnouncement(Player player, ItemAbs item) {
        Embed embed = new Embed();
        final int quality = item.getItemQuality();
        Integer lowest = ExpTiers.LOWEST;
        int color = 16777215;
        // Qualities 2 to 6 each pick their own color; any other quality, such as 1, keeps the
        // default set just above.
        if (quality == 2) {
            color = 7798531;
        } else if (quality == 3) {
            color = 45311;
        } else if (quality == 4) {
            color = 14170356;
        } else if (quality == 5) {
            color = 16771584;
        } else if (quality == 6) {
            color = 16711680;
        }
        embed.setColor(color);
        // Only weapons get a title, built from the attack's damage range and damage type name;
        // every other item gets an empty title.
        if (item instanceof WeaponItem) {
            final Attack attack = ((WeaponItem) item).getAttack();
            final String elementStr = attack.getDamageType().getName();
            embed.setTitle(DamageCalculator.damageRange(attack.getDamage(), attack.getProficiency()) + " " + elementStr);
        } else {
            embed.setTitle("");
        }
        // The description reuses the item log text, so any change to buildItemLogString changes
        // this embed too.
        embed.setDescription(DiscordAnnouncements.buildItemLogString(item));
        // The icon path is the item's icon string with a .png suffix, placed in the items folder
        // of the media host.
        String iconURL = "http://media.example/items/" + item.getIconStr() + ".png";
        EmbedAuthor embedAuthor = new EmbedAuthor();
        embedAuthor.setName(item.getDisplayName());
        embedAuthor.setIconUrl(iconURL);
        embed.setAuthor(embedAuthor);
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        // The username and avatar use the crafter's real name and icon even if the PvP hide flag
        // is set, since neither goes through the hideable helpers.
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.Crafting)
                .setUsername(player.getName() + " crafted something extraordinary")
                .setAvatarUrl(getAvatarURL_not_Hideable(player))
                .setEmbeds(embed)
                .build();
        return webhookMessage;
    }

    /**
     * Message for an entity that set off a shared event. The entity's name and description fill
     * the embed, and its display name, not an icon field, forms the avatar file name.
     */
    public static WebhookMessage createForGlobalVariableAnnouncement(Player player, Entity triggeringEntity) {
        Embed embed = new Embed();
        embed.setColor(7798531);
        embed.setTitle(triggeringEntity.getName());
        embed.setDescription(triggeringEntity.getDescription());
        String iconURL = "http://media.example/avatar/" + triggeringEntity.getDisplayName() + ".png";
        EmbedAuthor embedAuthor = new EmbedAuthor();
        embedAuthor.setName("Event triggered:");
        embedAuthor.setIconUrl(iconURL);
        embed.setAuthor(embedAuthor);
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.GlobalEvent)
                .setUsername(player.getName())
                .setAvatarUrl(getAvatarURL_not_Hideable(player))
                .setEmbeds(embed)
                .build();
        return webhookMessage;
    }

    /**
     * Duel result as two embeds, winner first. Returns null when both sides hide their logs. If
     * only one side hides, its name becomes "Anonymous" and its icon a question mark through the
     * Combatant helpers.
     */
    public static WebhookMessage createForMatchDoneAnnouncement(Combatant winner, Combatant loser, boolean ranAway, Integer highestPlayerCrit) {
        if (winner.isHidePVPDiscordLog() && loser.isHidePVPDiscordLog()) {
            return null;
        }
        Embed PLAYER_EMBED = new Embed();
        PLAYER_EMBED.setTitle("Victory");
        // A winner at 80% health or more always shows remaining health. Below that, a positive
        // crit record is shown instead, otherwise health again. E.g. 45% health with crit 320
        // shows the crit line, while 45% with null or 0 shows "45% health".
        if (winner.getHealthPercent() >= 80) {
            PLAYER_EMBED.setDescription(getPlayerName(winner) + " has won with **" + winner.getHealthPercent() + "% health** remaining.");
        } else if (highestPlayerCrit != null && highestPlayerCrit > 0) {
            PLAYER_EMBED.setDescription(getPlayerName(winner) + "'s highest Critical Strike was: **" + highestPlayerCrit + "**.");
        } else {
            PLAYER_EMBED.setDescription(getPlayerName(winner) + " has won with **" + winner.getHealthPercent() + "% health** remaining.");
        }
        PLAYER_EMBED.setColor(65280);
        EmbedAuthor player1Author = new EmbedAuthor();
        player1Author.setName(getPlayerName(winner) + " is victorious!");
        player1Author.setIconUrl(getAvatarURL(winner));
        PLAYER_EMBED.setAuthor(player1Author);
        Embed OPPONENT_EMBED = new Embed();
        OPPONENT_EMBED.setTitle("Defeat");
        // ranAway changes only the loser's text; the embed title and color stay the same.
        if (ranAway) {
            OPPONENT_EMBED.setDescription(getPlayerName(loser) + " ran away... What a shame.");
        } else {
            OPPONENT_EMBED.setDescription(getPlayerName(loser) + " fought with honor!");
        }
        OPPONENT_EMBED.setColor(16711680);
        EmbedAuthor player2Author = new EmbedAuthor();
        player2Author.setName(getPlayerName(loser) + " is defeated.");
        player2Author.setIconUrl(getAvatarURL(loser));
        OPPONENT_EMBED.setAuthor(player2Author);
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        // The username joins both possibly anonymized names. No avatar URL is set on the message
        // itself, only on each embed's author.
        WebhookMessage webhookMessage = builder.setUsername(getPlayerName(winner) + " VS " + getPlayerName(loser))
                .setPlayerEvent(PvpEventType.PVP_Duel)
                .setEmbeds(PLAYER_EMBED, OPPONENT_EMBED)
                .build();
        return webhookMessage;
    }

    /**
     * Tie variant with the same null rule as the win/loss message. It builds two embeds with equal
     * title, text and color that differ only in author name and icon.
     */
    public static WebhookMessage createForMatchDoneAnnouncement_ForTie(Combatant player, Combatant opponent) {
        if (player.isHidePVPDiscordLog() && opponent.isHidePVPDiscordLog()) {
            return null;
        }
        Embed PLAYER_EMBED = new Embed();
        PLAYER_EMBED.setTitle("Tie");
        PLAYER_EMBED.setDescription("Time for a rematch?");
        PLAYER_EMBED.setColor(16776960);
        EmbedAuthor player1Author = new EmbedAuthor();
        player1Author.setName(getPlayerName(player));
        player1Author.setIconUrl(getAvatarURL(player));
        PLAYER_EMBED.setAuthor(player1Author);
        Embed OPPONENT_EMBED = new Embed();
        OPPONENT_EMBED.setTitle("Tie");
        OPPONENT_EMBED.setDescription("Time for a rematch?");
        OPPONENT_EMBED.setColor(16776960);
        EmbedAuthor player2Author = new EmbedAuthor();
        player2Author.setName(getPlayerName(opponent));
        player2Author.setIconUrl(getAvatarURL(opponent));
        OPPONENT_EMBED.setAuthor(player2Author);
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        WebhookMessage webhookMessage = builder.setUsername(getPlayerName(player) + " VS " + getPlayerName(opponent))
                .setPlayerEvent(PvpEventType.PVP_Duel)
                .setEmbeds(PLAYER_EMBED, OPPONENT_EMBED)
                .build();
        return webhookMessage;
    }

    /**
     * Max-damage record: the title carries both the move name and its attack info, with <br>
     * turned into newlines, so the whole text sits in the title field.
     */
    public static WebhookMessage createForMaxDamageAnnouncement(Player player, CharacterMove selectedAttack) {
        Embed embed = new Embed();
        embed.setColor(16711680);
        embed.setTitle(selectedAttack.getMoveName() + "\n\n" + selectedAttack.getAttackInformation().replace("<br>", "\n"));
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.Max_Damage)
                .setUsername(player.getName() + " set a new record in maximum damage.")
                .setAvatarUrl(getAvatarURL_not_Hideable(player))
                .setEmbeds(embed)
                .build();
        return webhookMessage;
    }

    /**
     * PvP search notice: the username is the level bracket, the content is a random entry line,
     * and the avatar uses the hideable helper. A hidden player therefore appears as a question
     * mark and "Anonymous".
     */
    public static WebhookMessage createForPVPSearch(Player player) {
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.PVP_Duel)
                .setUsername(getLevelBracketString(player))
                .setContent(getMessageAboutEnter(player))
                .setAvatarUrl(DiscordAnnouncements.getAvatarURL(player))
                .build();
        return webhookMessage;
    }

    public static WebhookMessage createForPlayerMaxLevelAnnouncement(Player player) {
        // Only a player at exactly level 25 gets a message; every other level returns null.
        if (player.getLevel() != 25) return null;
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.GlobalEvent)
                .setUsername(player.getName())
                .setAvatarUrl(getAvatarURL_not_Hideable(player))
                .setContent(player.getName() + " reached Level 25")
                .build();
        return webhookMessage;
    }

    /**
     * Rank message for a victory count. resultCount holds the wins and loseCount the losses, and
     * both are summed for the total. Message text, embed color and avatar image all step up at the
     * same thresholds.
     */
    public static WebhookMessage createForRankAnnouncement(CombatResult result, int resultCount, int loseCount) {
        final int totalMatches = resultCount + loseCount;
        final DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        // onePercent is a float, so the division below runs in floating point. 30 wins and 10
        // losses give 40 matches, onePercent 0.4 and winPercent 75. The result prints with at most
        // two decimals, so 2 wins of 3 gives "66.67".
        final float onePercent = (float) totalMatches / 100;
        final double winPercent = resultCount / onePercent;
        final String winPercentStr = df.format(winPercent);
        String message = "";
        // Exactly one win takes the First Blood text; any other count uses the experience title
        // ExpTiers gives for that count.
        final boolean firstBlood = resultCount == 1;
        if (firstBlood) {
            message = "**First Blood!** " + result.getOwnerParticipant().getName() + " claims their **first** Victory!";
        } else {
            String rank = ExpTiers.getExpTitle(resultCount);
            message = GameUtils.appendIntAndString(new StringBuilder("A new **" + rank + "** is on the rise! **" + result.getOwnerParticipant().getName() + "** reached **"), resultCount, "** Victories!");
        }
        Embed embed = new Embed();
        Integer lowest = ExpTiers.LOWEST;
        int rankColor = 9539985;
        // Thresholds are checked from highest down, so the first match wins: 300 wins falls in the
        // 250 tier, and fewer than 10 keeps the default color.
        if (resultCount >= 2000) {
            rankColor = 0;
        } else if (resultCount >= 1000) {
            rankColor = 1315860;
        } else if (resultCount >= 500) {
            rankColor = 16711680;
        } else if (resultCount >= 250) {
            rankColor = 16771584;
        } else if (resultCount >= 100) {
            rankColor = 14170356;
        } else if (resultCount >= 50) {
            rankColor = 45311;
        } else if (resultCount >= 25) {
            rankColor = 7798531;
        } else if (resultCount >= 10) {
            rankColor = 16777215;
        }
        embed.setColor(rankColor);
        embed.setTitle("Statistics:");
        embed.setDescription("Total number of matches: **" + totalMatches + "** - Win percentage: **" + winPercentStr + "%**");
        EmbedAuthor embedAuthor = new EmbedAuthor();
        embedAuthor.setName(result.getOwnerParticipant().getName() + " the " + ExpTiers.getExpTitle(resultCount));
        // Uses the CombatResult overload, which reads the owner's icon with no hide check.
        embedAuthor.setIconUrl(getAvatarURL(result));
        embed.setAuthor(embedAuthor);
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        // The avatar image follows the same tiers as the color above, so 300 wins selects
        // pvp_exp_yellow and 5 wins pvp_exp_grey.
        String avatarURLStr = "http://media.example/avatar/";
        if (resultCount >= 2000) {
            avatarURLStr += "pvp_exp_black";
        } else if (resultCount >= 1000) {
            avatarURLStr += "pvp_exp_dark_grey";
        } else if (resultCount >= 500) {
            avatarURLStr += "pvp_exp_red";
        } else if (resultCount >= 250) {
            avatarURLStr += "pvp_exp_yellow";
        } else if (resultCount >= 100) {
            avatarURLStr += "pvp_exp_purple";
        } else if (resultCount >= 50) {
            avatarURLStr += "pvp_exp_blue";
        } else if (resultCount >= 25) {
            avatarURLStr += "pvp_exp_green";
        } else if (resultCount >= 10) {
            avatarURLStr += "pvp_exp_white";
        } else {
            avatarURLStr += "pvp_exp_grey";
        }
        avatarURLStr += ".png";
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.PVP_Rank)
                .setUsername("New PVP Experience Rank")
                .setAvatarUrl(avatarURLStr)
                .setContent(message)
                .setEmbeds(embed)
                .build();
        return webhookMessage;
    }

    /**
     * A null enemy throws at once, before any embed is built. The record supplies the name, icon
     * and damage, while the enemy supplies the username and the message avatar.
     */
    public static WebhookMessage createForTyrantDamageRecord(DamageRecord record, Combatant enemy) {
        if (enemy == null) {
            throw new RuntimeException("ENEMY IS NULL");
        }
        String playerName = record.getPlayerName();
        String iconName = record.getIcon();
        int dmg = record.getDamage();
        Embed embed = new Embed();
        // The color comes from an app color resource resolved through Skills.resolveColor rather
        // than from a literal.
        embed.setColor(Skills.resolveColor(R.color.quality_2_color_green));
        // Damage is formatted by TextFormatter.formatNumber before " Damage" is appended.
        embed.setTitle(TextFormatter.formatNumber(dmg) + " Damage");
        String iconURL = getAvatarURL_not_Hideable(iconName);
        EmbedAuthor embedAuthor = new EmbedAuthor();
        embedAuthor.setName(playerName);
        embedAuthor.setIconUrl(iconURL);
        embed.setAuthor(embedAuthor);
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.GlobalEvent)
                .setUsername("Combat with " + enemy.getName())
                .setAvatarUrl(getAvatarURL_not_Hideable(enemy.getIcon()))
                .setEmbeds(embed)
                .build();
        return webhookMessage;
    }

    /**
     * Tyrant defeat notice: the embed lists the combatants string, the username concatenates
     * getEnemy(), and the avatar uses the tyrant's enemy icon.
     */
    public static WebhookMessage createForTyrantDeadAnnouncement(Tyrant isDead) {
        Embed embed = new Embed();
        embed.setColor(Skills.resolveColor(R.color.quality_4_color_purple));
        embed.setTitle("Combatants:");
        embed.setDescription(isDead.getCombatantsString());
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.Max_Damage)
                .setUsername(isDead.getEnemy() + " has been defeated")
                .setAvatarUrl(getAvatarURL_not_Hideable(isDead.getEnemyIcon()))
                .setEmbeds(embed)
                .build();
        return webhookMessage;
    }

    /**
     * Daily tyrant notice. The author is an EmbedAuthor with nothing set, and the avatar goes
     * through the Combatant helper, so a combatant with the hide flag shows the question mark
     * image.
     */
    public static WebhookMessage createForTyrantResetAnnouncement(Combatant newEnemy) {
        Embed embed = new Embed();
        embed.setColor(16711680);
        embed.setTitle(newEnemy.getName());
        embed.setDescription("A new Region Tyrant has been summoned for the day. (Level 25)\n" + newEnemy.getName() + " is waiting to duel brave challengers.");
        EmbedAuthor embedAuthor = new EmbedAuthor();
        embed.setAuthor(embedAuthor);
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.GlobalEvent)
                .setUsername("Region Tyrant Summoned")
                .setAvatarUrl(getAvatarURL(newEnemy))
                .setEmbeds(embed)
                .build();
        return webhookMessage;
    }

    /**
     * Adventure record: the icon path is built from the record's adventure icon in the adventures
     * folder, and the title shows the stage reached.
     */
    public static WebhookMessage createNewRecordForAdventure(Player player, AdventureRecord record) {
        final String adventureIcon = record.getAdventureIcon();
        final String iconURL = "http://media.example/adventures/" + adventureIcon + ".png";
        Embed embed = new Embed();
        embed.setColor(Skills.resolveColor(R.color.quality_3_color_blue));
        embed.setTitle("Stage: " + record.getStage());
        EmbedAuthor embedAuthor = new EmbedAuthor();
        embedAuthor.setName(record.getAdventure());
        embedAuthor.setIconUrl(iconURL);
        embed.setAuthor(embedAuthor);
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.Max_Damage)
                .setUsername(player.getName() + " - New Record: " + record.getAdventure())
                .setAvatarUrl(getAvatarURL_not_Hideable(player))
                .setEmbeds(embed)
                .build();
        return webhookMessage;
    }

    /**
     * Same shape as the adventure record, with the icon taken from the enemies folder; the built
     * URL is also logged at info level.
     */
    public static WebhookMessage createNewRecordForEnemy(Player player, EnemyRecord record) {
        final String enemyIcon = record.getEnemyIcon();
        final String iconURL = "http://media.example/enemies/" + enemyIcon + ".png";
        Log.i("ENEMY_ICON_", iconURL);
        Embed embed = new Embed();
        embed.setColor(Skills.resolveColor(R.color.quality_3_color_blue));
        embed.setTitle("Stage: " + record.getStage());
        EmbedAuthor embedAuthor = new EmbedAuthor();
        embedAuthor.setName(record.getEnemy());
        embedAuthor.setIconUrl(iconURL);
        embed.setAuthor(embedAuthor);
        WebhookMessageBuilder builder = new WebhookMessageBuilder();
        WebhookMessage webhookMessage = builder.setPlayerEvent(PvpEventType.Max_Damage)
                .setUsername(player.getName() + " - New Record: " + record.getEnemy())
                .setAvatarUrl(getAvatarURL_not_Hideable(player))
                .setEmbeds(embed)
                .build();
        return webhookMessage;
    }

    /**
     * Reads the icon from the result's owner participant with no hide check applied.
     */
    private static String getAvatarURL(CombatResult participant) {
        String iconFileName = participant.getOwnerParticipant().getIcon();
        String path = "http://media.example/avatar/" + iconFileName + ".png";
        return path;
    }

    /**
     * Builds an avatar path from a bare icon name through SpecialEffectsUtils.concatThree, for
     * callers that have only an icon string rather than a Player or Combatant.
     */
    private static String getAvatarURL_not_Hideable(String iconFileName) {
        String url = SpecialEffectsUtils.concatThree("http://media.example/avatar/", iconFileName, ".png");
        return url;
    }

    /**
     * Maps a level to a bracket label, checking ranges from low to high. Levels outside every
     * listed range, such as 3 or 30, reach the final label built with the level itself.
     */
    private static String getLevelBracketString(Player player) {
        int level = player.getLevel();
        if (level >= 5 && level < 10) {
            return "PVP Arena - Level [7-10]";
        } else if (level >= 10 && level < 15) {
            return "PVP Arena - Level [10-15]";
        } else if (level >= 15 && level < 20) {
            return "PVP Arena - Level [15-19]";
        } else if (level >= 20 && level < 25) {
            return "PVP Arena - Level [20-24]";
        } else if (level == 25) {
            return "PVP Arena - Level 25";
        }
        return com.google.android.gms.internal.ads.b_2.m("PVP Arena - Level [", level, "]");
    }

    /**
     * Rebuilds the full template list on every call, then picks one with GameUtils.pickRandom
     * using EnemyFactory's random source. Every template holds the literal "[Player Name]"
     * placeholder, which is replaced by the possibly anonymized name.
     */
    private static String getMessageAboutEnter(Player player) {
        ArrayList<String> list = new ArrayList<>();
        list.add("[Player Name] just joined the PvP arena - let the chaos commence!");
        list.add("Alert: PvP mode activated! [Player Name] is in the house!");
        list.add("[Player Name] entered the PvP arena - brace for impact!");
        list.add("Shields up! [Player Name] means business in the PvP arena!");
        list.add("Get ready for a clash! [Player Name] just joined the PvP party.");
        GameUtils.addAllStrings(list, "Attention challengers! [Player Name] is in the PvP zone - game on!",
                "Warning: [Player Name] in PvP mode - brace for epic battles!",
                "PvP arena just got interesting - [Player Name] has arrived!",
                "[Player Name] is here to conquer PvP - prepare for the showdown!");
        GameUtils.addAllStrings(list, "Lights, camera, PvP action! [Player Name] takes the stage!",
                "[Player Name] just stepped into the PvP arena - swords at the ready!",
                "Incoming! [Player Name] has joined the PvP skirmish - let the mayhem begin!",
                "Hold onto your hats! [Player Name] is about to PvP like there's no tomorrow.");
        GameUtils.addAllStrings(list, "Sound the horns! [Player Name] is now part of the PvP arena spectacle!",
                "[Player Name] enters the PvP zone - the battleground will never be the same!",
                "Alert: [Player Name] just declared PvP war - prepare for the onslaught!",
                "[Player Name] joins the PvP party - time to duel or be schooled!");
        GameUtils.addAllStrings(list, "Raise your shields! [Player Name] is ready to PvP and take no prisoners.",
                "Attention duelists! [Player Name] steps into the PvP spotlight - let the duels commence!",
                "Hold your ground! [Player Name] is about to turn the PvP arena into a battlefield!",
                "Buckle up! [Player Name] just entered the PvP arena - expect fireworks!");
        GameUtils.addAllStrings(list, "Incoming challenge! [Player Name] has arrived in the PvP scene - prepare for action!",
                "Caution: [Player Name] just joined the PvP fray - get ready for a showdown!",
                "Clear the stage! [Player Name] is about to PvP, and it's going to be legendary!",
                "[Player Name] has entered the PvP arena - time to separate the heroes from the zeroes!");
        GameUtils.addAllStrings(list, "Alert status: [Player Name] is now PvP-enabled - may the best duelist prevail!",
                "[Player Name] steps into the PvP spotlight - let the games of glory begin!",
                "Prepare for combat! [Player Name] is now part of the PvP arena - let chaos reign!",
                "Beware: [Player Name] just joined the PvP battlefield - sharpen your blades!");
        GameUtils.addAllStrings(list, "Announcement: [Player Name] enters the PvP arena - let the epic clashes unfold!",
                "[Player Name] is now PvP-ready - gear up for an intense arena experience!",
                "Watch out! [Player Name] has joined the PvP arena - may the odds be ever in your favor!",
                "[Player Name] steps into the PvP arena - will you accept the challenge?");
        list.add("Heads up! [Player Name] just entered the PvP zone - brace for impact!");
        list.add("Intruder alert! [Player Name] is now a participant in the PvP spectacle - prepare for battle!");
        list.add("[Player Name] is now PvP-enabled - let the battles of legend commence!");
        list.add("Attention all duelists! [Player Name] has arrived in the PvP arena - sharpen your skills!");
        String chose = GameUtils.pickRandom(list, EnemyFactory.getRandom());
        return chose.replace("[Player Name]", getPlayerName(player));
    }

    /**
     * Combatant overload: returns "Anonymous" when the hide flag is set, otherwise the real name.
     * The overload is chosen by the argument's static type, so calls passing a Player reach the
     * Player version below.
     */
    private static String getPlayerName(Combatant loser) {
        if (loser.isHidePVPDiscordLog()) {
            return "Anonymous";
        }
        return loser.getName();
    }

    /**
     * With the hide flag set, the question mark image replaces the combatant's own icon; the icon
     * path is built first and then overwritten.
     */
    private static String getAvatarURL(Combatant participant) {
        String iconFileName = participant.getIcon();
        String path = "http://media.example/avatar/" + iconFileName + ".png";
        if (participant.isHidePVPDiscordLog()) {
            path = "http://media.example/avatar/question_mark.png";
        }
        return path;
    }

    /**
     * Player counterpart of the Combatant name helper, following the same hide rule.
     */
    private static String getPlayerName(Player player) {
        if (player.isHidePVPDiscordLog()) {
            return "Anonymous";
        }
        return player.getName();
    }

    /**
     * Player counterpart of the hideable avatar helper: a hidden player gets the question mark
     * image.
     */
    private static String getAvatarURL(Player player) {
        String iconFileName = player.getIcon();
        String path = "http://media.example/avatar/" + iconFileName + ".png";
        if (player.isHidePVPDiscordLog()) {
            path = "http://media.example/avatar/question_mark.png";
        }
        return path;
    }

    /**
     * Always returns the player's own icon; crafting, level, event and record messages use it, so
     * they show the player even when PvP logs are hidden.
     */
    private static String getAvatarURL_not_Hideable(Player player) {
        String iconFileName = player.getIcon();
        String path = "http://media.example/avatar/" + iconFileName + ".png";
        return path;
    }
}
