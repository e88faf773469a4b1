package app.presets;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.google.android.gms.tasks.Task;

import app.arena.spawn.EnemyFactory;
import app.arena.util.DialogQueue;
import app.arena.util.ItemPickListener;
import app.arena.util.SoundEffects;
import app.items.ItemCatalog2;
import app.quest2.Quest2;
import app.school.SchoolTypes;
import app.support.GameUtils;
import app.util.AppHelpers;
import arena.bestiary.MonsterCatalog;
import boss.vaarg.TargetScoringAi;
import chat.MoveType;
import game.stats.StatTypes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.CancellationException;
import monster.MonsterMoves;
import registry.ArenaRegistry;
import effects.MoveEffect;
import effects.RandomGuardianSummon;
import effects.RemoveGuardianMove;
import effects.SwapSkillMove;

/**
 * Factory helpers for combat moves, talents, tome loot, crafted weapons and quest completion.
 */
public abstract class Skills implements ArenaRegistry {
    public static void finishQuest(final MainActivity mainActivity, final Quest2 quest, final Player player, final ItemPickListener itemPickListener) {
        // Nothing is consumed if the requirements fail. The listener gets onCancel and the player
        // is left untouched.
        if (!quest.canBeCompletedBy(player)) {
            itemPickListener.onCancel();
            return;
        }

        quest.optional = true;
        // Kill counts, required items and gold are taken before any reward is granted.
        for (final Pair<Entity, Integer> reqEnemy : quest.killedEnemyRequirements) {
            player.removeAllKilledEnemy(reqEnemy.first.getName());
        }
        for (final ItemAbs requiredItem : quest.requiredItems) {
            player.removeFromInventory(requiredItem);
        }

        player.removeCurrency(new Price(Currencies.GOLD, quest.minMoney));

        final ArrayList<Entity> finishedQuests = new ArrayList<>();

        final int experienceReward = quest.calculateExperience();
        // XP is granted only below level 25. A true result from increaseXp adds a level-up entry
        // to the dialog queue; otherwise only the XP message is shown.
        if (experienceReward > 0 && player.getLevel() < 25) {
            if (player.increaseXp(experienceReward)) {
                finishedQuests.add(new Entity(0, "LEVEL_UP_KEY"));
                WebhookClient.sendInBackground(DiscordAnnouncements.createForPlayerMaxLevelAnnouncement(player));
                AppHelpers.logLevelUp(mainActivity, player, "quest");
            } else {
                EnemyFactory.showXpMessage(mainActivity, experienceReward);
            }
        }

        final Price reward = quest.calculateGoldReward(player);
        if (reward.getValue() > 0) {
            player.addCurrency(reward);
            EnemyFactory.showEntity(mainActivity, new Reward(R.drawable.gold_coins, "+" + reward.getValue() + " Gold"));
        }

        // Only item and combat move targets are granted. A target of any other type gives nothing
        // and adds no dialog entry.
        if (quest.target != null) {
            if (quest.target instanceof ItemAbs) {
                final ItemAbs item = (ItemAbs) quest.target;
                player.addItemToInventoryOrMailbox(item);
                finishedQuests.add(item);
            } else if (quest.target instanceof CombatMove) {
                final CombatMove moveReward = (CombatMove) quest.target;
                player.addBankSkill(moveReward);
                finishedQuests.add(moveReward);
            }
        }
        // The sound plays only for a quest not yet marked completed.
        if (!quest.completed) {
            SoundEffects.playSound(mainActivity, R.raw.se_quest_done);
        }
        // The listener is told first, then the queued dialogs are shown. The queue may be empty
        // when there was no level-up and no target.
        itemPickListener.onItemSelected(quest);

        final DialogQueue dialogQueue = new DialogQueue(mainActivity, finishedQuests, player);
        dialogQueue.showCurrent();
    }

    /**
     * Returns the task's result, waiting for it when it is not complete yet; a failure or
     * cancellation of the task is thrown.
     */
    public static final Object awaitTask(final Task task, final od.c_2 continuation) {
        try {
            Object result;
            // For a finished task a failure is reported first and cancellation second. The result
            // is read only when neither applies.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.getResult();
            } else {
                de.i_2 cancellable = new de.i_2(1, interceptContinuation(continuation));
                cancellable.t();
                task.addOnCompleteListener(le.a_2.a, new b1.k_2(cancellable, 1));
                result = cancellable.s();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Attack createSwordhandFourMove() {
        final Attack swordhandFour = new Attack(R.drawable.blue_sword, "Swordhand - IV.", StatTypes.physicalDamage, 16, MoveType.melee);
        final BenignMove swordhandFourOv = new BenignMove(R.drawable.blue_sword, "Swordhand IV.", 2);
        swordhandFourOv.setMeleeCritChance(40);
        swordhandFour.setOverturnerSelfTarget(swordhandFourOv);
        // The trigger refers to the next move by name, so renaming "Swordhand - V." breaks this
        // swap.
        swordhandFour.setCustomTrigger(new SwapSkillMove(Skills.createSwordhandFiveMove().getName(), 0));
        swordhandFour.setCraftQualityCustomTrigger(new MoveEffect(4, 4, 0));
        swordhandFour.setAiPoints(15);
        swordhandFour.initCooldown(0);
        swordhandFour.setManaCost(72);
        swordhandFour.setSchoolType(SchoolTypes.duelistType);
        return swordhandFour;
    }

    public static Entity createTomeLoot(final int seed, final int specialTomeFiner, final String origin) {
        final ArrayList<Entity> tomes = new ArrayList<>();

        // Origins are tested in this order, so an origin containing both "willow" and "oak" gives
        // willow tomes. A null origin throws NullPointerException.
        if (origin.toLowerCase().contains("willow")) {
            // Each origin serves only some specialTomeFiner values; for example, oak with 1 leaves
            // the list empty, and the result then depends on pickRandom. Only the higher tiers
            // carry names; the rest have empty names.
            if (specialTomeFiner == 1) {
                tomes.add(new Entity(R.drawable.willow_tome_1, ""));
                tomes.add(new Entity(R.drawable.willow_tome_2, ""));
                tomes.add(new Entity(R.drawable.willow_tome_3, ""));
            } else if (specialTomeFiner == 2) {
                tomes.add(new Entity(R.drawable.willow_tome_4, ""));
                tomes.add(new Entity(R.drawable.willow_tome_5, ""));
                tomes.add(new Entity(R.drawable.willow_tome_6, ""));
            }
        } else if (origin.toLowerCase().contains("olive")) {
            if (specialTomeFiner == 1) {
                tomes.add(new Entity(R.drawable.olive_tome_01, ""));
                tomes.add(new Entity(R.drawable.olive_tome_02, ""));
            } else if (specialTomeFiner == 2) {
                tomes.add(new Entity(R.drawable.olive_tome_03, ""));
                tomes.add(new Entity(R.drawable.olive_tome_04, ""));
                tomes.add(new Entity(R.drawable.olive_tome_05, ""));
            } else if (specialTomeFiner == 3) {
                tomes.add(new Entity(R.drawable.olive_tome_06, ""));
                tomes.add(new Entity(R.drawable.olive_tome_07, ""));
                tomes.add(new Entity(R.drawable.olive_tome_08, ""));
                tomes.add(new Entity(R.drawable.olive_tome_09, ""));
            }
        } else if (origin.toLowerCase().contains("oak")) {
            if (specialTomeFiner == 2) {
                tomes.add(new Entity(R.drawable.oak_tome_01, ""));
                tomes.add(new Entity(R.drawable.oak_tome_02, ""));
                tomes.add(new Entity(R.drawable.oak_tome_03, ""));
                tomes.add(new Entity(R.drawable.oak_tome_04, ""));
            } else if (specialTomeFiner == 3) {
                tomes.add(new Entity(R.drawable.oak_tome_05, ""));
                tomes.add(new Entity(R.drawable.oak_tome_06, ""));
                tomes.add(new Entity(R.drawable.oak_tome_07, ""));
                tomes.add(new Entity(R.drawable.oak_tome_08, ""));
                tomes.add(new Entity(R.drawable.oak_tome_09, ""));
            } else if (specialTomeFiner == 4) {
                tomes.add(new Entity(R.drawable.oak_tome_10, "oak_tome_10"));
                tomes.add(new Entity(R.drawable.oak_tome_11, "oak_tome_11"));
                tomes.add(new Entity(R.drawable.oak_tome_12, "oak_tome_12"));
                tomes.add(new Entity(R.drawable.oak_tome_13, "oak_tome_13"));
            }
        } else if (origin.toLowerCase().contains("cedar")) {
            if (specialTomeFiner == 2) {
                tomes.add(new Entity(R.drawable.cedar_tome_01, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_02, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_03, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_04, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_05, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_06, ""));
            } else if (specialTomeFiner == 3) {
                tomes.add(new Entity(R.drawable.cedar_tome_07, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_08, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_09, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_10, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_11, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_12, ""));
            } else if (specialTomeFiner == 4) {
                tomes.add(new Entity(R.drawable.cedar_tome_13, "cedar_tome_13"));
                tomes.add(new Entity(R.drawable.cedar_tome_14, "cedar_tome_14"));
                tomes.add(new Entity(R.drawable.cedar_tome_15, "cedar_tome_15"));
            } else if (specialTomeFiner == 5) {
                tomes.add(new Entity(R.drawable.cedar_tome_16, "cedar_tome_16"));
            }
        } else if (origin.toLowerCase().contains("sycamore")) {
            // Sycamore ignores specialTomeFiner.
            tomes.add(new Entity(R.drawable.sycamore_tome_1, "sycamore_tome_1"));
            tomes.add(new Entity(R.drawable.sycamore_tome_2, "sycamore_tome_2"));
            tomes.add(new Entity(R.drawable.sycamore_tome_3, "sycamore_tome_3"));
        }

        // Seeding with seed makes the pick repeatable for the same seed and origin.
        return GameUtils.pickRandom(tomes, new Random(seed));
    }

    public static HarmfulMove createBurningEffect(final Integer... damage) {
        final HarmfulMove burning = new HarmfulMove(R.drawable.burning, "Burning", singleOrDefault(damage), StatTypes.magicDamage, 12);
        burning.setBurning(true);
        return burning;
    }

    public static Talent createTwinBladesTalent() {
        final Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.twin_blades, "FOCUS_TALENT_2", "Assassin", "Focus", "Lethality");
        talent.addOverturnerCastByChance("Twin Blades", 2, Skills.createDeepWound(2));

        return talent;
    }

    public static Preparation createMassFearSkill() {
        final Preparation massFear = new Preparation(R.drawable.mass_fear, "Mass Fear");
        massFear.setCustomTrigger(new RemoveGuardianMove());
        final HarmfulMove massFearOv = new HarmfulMove(R.drawable.mass_fear, "Mass Fear", 5);
        massFearOv.setPercentPhysicalDamagePlus(-30);
        massFearOv.setSummonSilence(true);
        massFear.setOverturnerEnemyTarget(massFearOv);
        massFear.setAiPoints(30);
        massFear.setManaCost(80);
        massFear.initCooldown(8);
        massFear.setSchoolType(SchoolTypes.generalType);
        return massFear;
    }

    public static Preparation createPlantingSkill() {
        final Preparation planting = new Preparation(R.drawable.golem_plant, "Planting");
        planting.setMoveAI(new TargetScoringAi(10));
        final Overturner plantingSelfOv = new BenignMove(R.drawable.golem_plant, "Planting", 5);
        // The pool holds a single guardian, so the random summon always produces the blinding
        // plant.
        final Guardian[] guardians = new Guardian[1];
        final HashMap monsters = MonsterCatalog.monsters;
        final Guardian carnPlant = new Guardian(R.drawable.carn_plant, "carn_plant", "Blinding Plant");
        carnPlant.setMoveToCast(MonsterMoves.createBlindingPlantMove());
        guardians[0] = carnPlant;
        // The summon fires only in the last turn of the self overturner.
        plantingSelfOv.setCustomTriggerInLastTurn(new RandomGuardianSummon(guardians));
        planting.setOverturnerSelfTarget(plantingSelfOv);
        planting.setManaCost(140);
        planting.initCooldown(7);
        planting.setSchoolType(SchoolTypes.generalType);
        return planting;
    }

    public static Attack createGuardingChopMove() {
        final Attack guardingChop = new Attack(R.drawable.guarding_chop, "Guarding Chop", StatTypes.physicalDamage, 28, MoveType.melee);
        guardingChop.setSound(R.raw.se_mace);
        // AI points are rolled when the move is created and fall between 10 and 79.
        guardingChop.setAiPoints(EnemyFactory.getRandom().nextInt(70) + 10);
        guardingChop.setCustomTrigger(new MoveEffect(30, 12, 0));
        final BenignMove guardingChopOv = new BenignMove(R.drawable.guarding_chop, "Guarding Chop", 5);
        guardingChopOv.setPercentPhysicalDamagePlus(12);
        guardingChopOv.setManaRegenPercent(12);
        // This overturner applies when the attack is blocked, not on a hit.
        guardingChop.setOverturnerOnBlock(guardingChopOv);
        guardingChop.setManaCost(48);
        guardingChop.initCooldown(6);
        guardingChop.setSchoolType(SchoolTypes.warriorType);
        return guardingChop;
    }

    public static void applyCraftModifiers(final WeaponItem item, final String skillId, final String statCraftId, final String ovCraftId, final String triggerCraftId, final int quality, final Random random, final int volatileSeed) {
        final ItemAbs origin = ItemCatalog2.findItem(skillId);

        final int craftItemLevel;
        // Quality 1 keeps the source item's level and any other quality adds a fixed step, with +0
        // for values outside 2 to 6. For example, a level 40 source at quality 4 becomes level 97.
        if (quality == 1) {
            craftItemLevel = origin.getLevel();
        } else {
            final int levelPlus;
            if (quality == 2) {
                levelPlus = 20;
            } else if (quality == 3) {
                levelPlus = 32;
            } else if (quality == 4) {
                levelPlus = 57;
            } else if (quality == 5) {
                levelPlus = 81;
            } else if (quality == 6) {
                levelPlus = 132;
            } else {
                levelPlus = 0;
            }

            craftItemLevel = origin.getLevel() + levelPlus;
        }

        item.setItemQuality(quality);
        final int baseDamage = origin.getCraftDamageBonus();

        // The value passed in is 0 to 9 for qualities below 6, fixed by volatileSeed so the same
        // seed gives the same roll, and always 10 at quality 6.
        int damage = AppHelpers.applyPercentBonus(quality < 6 ? new Random(volatileSeed).nextInt(10) : 10, ((baseDamage)));

        // "bow" is tested before "staff", so a name containing both gets the bow cooldown of 9.
        if (item.getAttack().getName().toLowerCase().contains("bow")) {
            item.getAttack().initCooldown(9);
        } else if (item.getAttack().getName().toLowerCase().contains("staff")) {
            item.getAttack().initCooldown(7);
        } else {
            item.getAttack().initCooldown(6);
        }
        item.getAttack().setManaCost(48);

        final ArrayList<MoveSkill> activeModifiers = generateRandomMoves(volatileSeed, item, quality);
        // Modifiers fill the primary, secondary and third slots in list order. A list of any other
        // size sets none of them.
        if (activeModifiers.size() == 1) {
            item.getAttack().setCraftQualityCustomTrigger(activeModifiers.get(0));
        } else if (activeModifiers.size() == 2) {
            item.getAttack().setCraftQualityCustomTrigger(activeModifiers.get(0));
            item.getAttack().setCraftQualityCustomTriggerSecondary(activeModifiers.get(1));
        } else if (activeModifiers.size() == 3) {
            item.getAttack().setCraftQualityCustomTrigger(activeModifiers.get(0));
            item.getAttack().setCraftQualityCustomTriggerSecondary(activeModifiers.get(1));
            item.getAttack().setCraftQualityCustomTriggerThird(activeModifiers.get(2));
        }
        final int renamedFiner = item.getItemQuality();
        final int tier = origin.getTier();

        // Draws from random happen in a fixed order: this one, then the stat amplitude roll, then
        // the description pick. Adding or moving a draw changes every later roll for the same
        // Random.
        final int plantOdds = random.nextInt(6);
        item.getItemQuality();
        // Quality 6 triples the item's bonus health and mana.
        if (quality == 6) {
            item.setBonusHealth(item.getBonusHealth() * 3);
            item.setBonusMana(item.getBonusMana() * 3);
        }

        // The id "0" means the slot is unused; this holds for all three craft ids.
        if (!statCraftId.equals("0")) {
            final ItemAbs selfMoveItem = ItemCatalog2.findItem(statCraftId);

            final int remainingAmplitude = selfMoveItem.getCraftStatAmplitude() > 0 ? random.nextInt(selfMoveItem.getCraftStatAmplitude()) : 0;
            damage += remainingAmplitude + 2;

            // Cooldown reductions never go below 3. With a max cooldown of 6 and a reduction of 5
            // the result is 1, which is raised to 3.
            final int remainingCdMinus = item.getAttack().getMaxCooldown() - selfMoveItem.getCraftCdMinus();
            item.getAttack().initCooldown(remainingCdMinus < 3 ? 3 : remainingCdMinus);

            item.getAttack().setManaCost(selfMoveItem.getCraftManaCost());
        }

        // Damage is set only after the stat craft step, so it includes the amplitude roll plus the
        // flat 2.
        item.getAttack().setDamage(damage);

        if (!ovCraftId.equals("0")) {
            final ItemAbs itemOv = ItemCatalog2.findItem(ovCraftId);
            final Overturner craftOv = itemOv.getCraftOv();
            // A harmful overturner goes on the enemy; anything else goes on the wielder.
            if (craftOv.isHarmful()) {
                item.getAttack().setOverturnerEnemyTarget(craftOv);
            } else {
                item.getAttack().setOverturnerSelfTarget(craftOv);
            }

            // This reduction stacks with the stat craft reduction above and is also floored at 3.
            final int remainingCdMinus = item.getAttack().getMaxCooldown() - itemOv.getCraftCdMinus();
            item.getAttack().initCooldown(remainingCdMinus >= 3 ? remainingCdMinus : 3);
        }

        if (!triggerCraftId.equals("0")) {
            final ItemAbs itemCdReducedOv = ItemCatalog2.findItem(triggerCraftId);
            item.getAttack().setCustomTrigger(itemCdReducedOv.getCraftCustomTrigger());
        }

        item.setLevel(craftItemLevel);
        final String itemName = item.getDisplayName();

        final String itemDescription;
        if (quality == 5) {
            ArrayList<String> descriptions = new ArrayList<>();
            descriptions.add("Quality piece from one of the finest weapons.");
            descriptions.add("Strong and deathly. Just as every weapon should be.");
            descriptions.add("An elegant and powerful weapon.");
            itemDescription = GameUtils.pickRandom(descriptions, random);
        } else if (quality == 6) {
            ArrayList<String> descriptions = new ArrayList<>();

            descriptions.add("This weapon makes you winning arguments just by showing it.");
            // Every "The " in the display name is removed, not just a leading one, because
            // replaceAll treats it as a pattern over the whole string.
            descriptions.add("May the Great Devourer be generous and save us from the "
                    + itemName.replaceAll("The ", "") + ".' - The natives");
            itemDescription = descriptions.get(random.nextInt(descriptions.size()));
        } else {
            itemDescription = null;
        }
        item.setDescription(itemDescription);
    }

    public static boolean matchesValue(final int value, final Integer candidate) {
        // A null candidate never matches.
        return candidate != null && candidate.intValue() == value;
    }

    public static Attack createSwordhandFiveMove() {
        final Attack swordhandFive = new Attack(R.drawable.blue_sword, "Swordhand - V.", StatTypes.physicalDamage, 20, MoveType.melee);
        final BenignMove swordhandFiveOv = new BenignMove(R.drawable.blue_sword, "Swordhand V.", 2);
        swordhandFiveOv.setMeleeCritChance(50);
        swordhandFive.setOverturnerSelfTarget(swordhandFiveOv);
        // This completes the chain: Four swaps to Five, and Five swaps to the move from
        // createSwordhandMove.
        swordhandFive.setCustomTrigger(new SwapSkillMove(Skills.createSwordhandMove().getName(), 0));
        swordhandFive.setCraftQualityCustomTrigger(new MoveEffect(5, 4, 0));
        swordhandFive.setAiPoints(15);
        swordhandFive.initCooldown(0);
        swordhandFive.setManaCost(72);
        swordhandFive.setSchoolType(SchoolTypes.duelistType);
        return swordhandFive;
    }

}
