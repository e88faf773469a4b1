package androidx.lifecycle;

import android.content.Context;

import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import java.util.ArrayList;
import java.util.List;
import app.loot.CollectibleLootTable;
import app.arena.ui2.QuestGiver;
import app.arena.presets.ArenaPresets;
import puzzle.Lock;
import app.quest2.Quest2;
import app.presets.Skills;
import app.arena.spawn.EnemyFactory;
import app.core.SwitchingHandler;
import app.support.GameUtils;
import app.support.VendorStock;

/**
 * Holds only static factory methods that build new objects on each call.
 */
public abstract class CharacterDefinitions {

    /**
     * All four amplifiers follow one pattern. The school skill is given 8 in the create call and a
     * second school skill gets 8. "Burn Corpse", "Omen" and "Drain" get 4 each.
     */
    public static Installable createHunterAmplifier() {
        Installable i = SpecialEffectsUtils.createInstallable(R.drawable.school_type_hunter, "Common Hunter Amplifier", "Hunter Amplifier", "Venom Arrow", 8);
        i.addSkillDamageAmplifier("Bash", 8);
        i.addSkillDamageAmplifier("Burn Corpse", 4);
        i.addSkillDamageAmplifier("Omen", 4);
        i.addSkillDamageAmplifier("Drain", 4);
        return i;
    }

    public static Installable createElementalistAmplifier() {
        Installable i = SpecialEffectsUtils.createInstallable(R.drawable.school_type_elementalist, "Common Elementalist Amplifier", "Elementalist Amplifier", "Fireball", 8);
        i.addSkillDamageAmplifier("Frostbolt", 8);
        i.addSkillDamageAmplifier("Burn Corpse", 4);
        i.addSkillDamageAmplifier("Omen", 4);
        i.addSkillDamageAmplifier("Drain", 4);
        return i;
    }

    public static Installable createShamanAmplifier() {
        Installable i = SpecialEffectsUtils.createInstallable(R.drawable.school_type_shaman, "Common Shaman Amplifier", "Shaman Amplifier", "Thunderstrike", 8);
        i.addSkillDamageAmplifier("Ghostly Strike", 8);
        i.addSkillDamageAmplifier("Burn Corpse", 4);
        i.addSkillDamageAmplifier("Omen", 4);
        i.addSkillDamageAmplifier("Drain", 4);
        return i;
    }

    public static Installable createWarriorAmplifier() {
        Installable i = SpecialEffectsUtils.createInstallable(R.drawable.school_type_warrior, "Common Warrior Amplifier", "Warrior Amplifier", "Bonebreaker", 8);
        i.addSkillDamageAmplifier("Crushing Blow", 8);
        i.addSkillDamageAmplifier("Burn Corpse", 4);
        i.addSkillDamageAmplifier("Omen", 4);
        i.addSkillDamageAmplifier("Drain", 4);
        return i;
    }

    /**
     * Builds a new giver with all its quests on each call. The context is used only to register
     * quest enemies.
     */
    public static QuestGiver createRavennaGiver(Context context) {
        QuestGiver ravenna = new QuestGiver(EnemyFactory.createRavenna());
        ravenna.behaviorMode = "MODE_FRIENDLY";
        ravenna.setGreetingLine("Praise to Arkanis, adventurer");
        ravenna.setWarningLine("What is it that you want!? A fight?!");
        {
            ravenna.warnings.add("Did Kael send you? If this is another one of his games, it won't work. I'm not afraid of you.");
            ravenna.warnings.add("Is that supposed to scare me? Why do you look like that?");
        }
        ravenna.setThanksLine("I knew you'd back down eventually.");
        {
            ravenna.thanksLines.add("All talk and no action. Just as I expected.");
            ravenna.thanksLines.add("If Kael sent you, you can tell him to dig his own grave!");
        }
        ravenna.setPreferredPosition(3);

        Quest2 q = new Quest2("Quest");
        q.setName("RAVENNA_QUEST_1");
        // This intro quest starts completed. Every other Ravenna quest lists "RAVENNA_QUEST_1" as
        // an adventure, so renaming it breaks those links.
        q.markCompleted();
        q.setDescription("A new face... Here? Kind of rare. Anyway, greetings.");
        ravenna.addQuest(q);

        Quest2 q2 = new Quest2("Unconditional Love");
        q2.setName("RAVENNA_QUEST_2");
        // This quest also lists a quest name from another giver, "MARLA_QUEST_4", alongside
        // Ravenna's intro.
        q2.addAdventure("MARLA_QUEST_4");
        q2.addAdventure("RAVENNA_QUEST_1");
        q2.setDescription("This... This is for me? Mother sent this to me? There hasn't been a night I haven't thought about her. Yet... She has to understand. I can't go back to Rustfall. That place stifles my... talents.");
        q2.addRequiredItem(ItemCatalog2.createCake());
        q2.addPositiveReputation(5, "Necroveil");
        ravenna.addQuest(q2);

        Quest2 repeatable = new Quest2("Tainted Fish");
        // The current server day is part of the name, so the fish quest gets a different name each
        // day. For example, day 100 gives "RAVENNA_REPEATABLE_FISH_1_100".
        repeatable.setName("RAVENNA_REPEATABLE_FISH_1_" + ServerTime.getServerDays());
        repeatable.sharedReward = true;
        repeatable.addAdventure("RAVENNA_QUEST_1");
        repeatable.setDescription("There is a lake far to the northeast. Well, it's more like a pond, but don’t underestimate it. The fish it houses can be very valuable in this region, if you know where to sell them.");
        repeatable.addRequiredItem(ItemCatalog2.createAmethystCod());
        repeatable.target = DamageCalculator.targetRequirement(3);
        repeatable.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(repeatable);

        Quest2 alchemicalReagents = new Quest2("Restocking the Shelves");
        alchemicalReagents.setName("RAVENNA_QUEST_3");
        alchemicalReagents.addAdventure("RAVENNA_QUEST_1");
        // Creates an alchemy ingredient item only to read its name for the description text.
        alchemicalReagents.setDescription("Our apothecary is stacked with " + ItemCatalog2.createAlchemyIngredient().getName() + ", but we're a bit short on nearly every other alchemy ingredient.\n\nI think Arkanis would appreciate it if you could lend a hand in restocking.");
        alchemicalReagents.addRequiredItem(ItemCatalog2.hillPepper(5));
        // The player hands in 5 hill pepper, and the target is 10 alchemy ingredients.
        alchemicalReagents.target = ItemCatalog2.createAlchemyIngredient(10);
        alchemicalReagents.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(alchemicalReagents);

        Quest2 clothOfTheSpiders = SpecialEffectsUtils.createNamed("Cloth Of The Spiders", "RAVENNA_QUEST_4", "RAVENNA_QUEST_1", "The Plague Nest to the east occasionally try to expand their territory towards us. When they do, they leave behind precious spider silk. I have everything except the cloth needed to make a higher quality fabric.\n\nCan you help me gather it?");
        clothOfTheSpiders.addRequiredItem(ItemCatalog2.createSpiderSilk(10));
        // The player hands in 10 spider silk, and the target is 10 spider silk cloth.
        clothOfTheSpiders.target = ItemCatalog2.createSpiderSilkCloth(10);
        clothOfTheSpiders.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(clothOfTheSpiders);

        Quest2 totallyNotBloodMagic1 = new Quest2("Totally Not Blood Magic - I.");
        // All five blood chain quests set level 12. Quests without setLevel keep whatever Quest2
        // defaults to.
        totallyNotBloodMagic1.setLevel(12);
        totallyNotBloodMagic1.setName("RAVENNA_BLOOD_CHAIN_1");
        totallyNotBloodMagic1.addAdventure("RAVENNA_QUEST_1");
        totallyNotBloodMagic1.setDescription("There is a castle called the Castle of Dalnatar, inhabited by a very old lady and her blood-hungry worshippers.\n\nWe, the Necroveil, are not particularly interested in Blood Magic, but I would like to run a few tests with my new ritual idea.\n\nCan you gather these for me to test my invention?");
        totallyNotBloodMagic1.addRequiredItem(ItemCatalog2.createBloodsuckerFang(4));
        totallyNotBloodMagic1.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(totallyNotBloodMagic1);

        Quest2 totallyNotBloodMagic2 = new Quest2("Totally Not Blood Magic - II.");
        totallyNotBloodMagic2.setLevel(12);
        totallyNotBloodMagic2.setName("RAVENNA_BLOOD_CHAIN_2");
        // Each blood chain quest lists the previous chain name, from 1 through 5. Keep these
        // strings in step with the setName calls above.
        totallyNotBloodMagic2.addAdventure("RAVENNA_BLOOD_CHAIN_1");
        totallyNotBloodMagic2.setDescription("The fangs didn't work as I hoped... I think we may need something more... alive.\n\nI'm still new here, so I can't, and won't, ask you to bring me Human Blood, but perhaps this could work with the essence of livestock.\n\nMake sure the samples come from animals affected by The Anomaly's presence, so they must be from this land.");
        totallyNotBloodMagic2.addRequiredItem(ItemCatalog2.createLivestockBlood(2));
        totallyNotBloodMagic2.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(totallyNotBloodMagic2);

        Quest2 totallyNotBloodMagic3 = new Quest2("Totally Not Blood Magic - III.");
        totallyNotBloodMagic3.setLevel(12);
        totallyNotBloodMagic3.setName("RAVENNA_BLOOD_CHAIN_3");
        totallyNotBloodMagic3.addAdventure("RAVENNA_BLOOD_CHAIN_2");
        totallyNotBloodMagic3.setDescription("Something just doesn’t add up... Mother taught me well in such crafts, yet I can’t seem to complete this ritual.\n\nFor now, I have no better idea than to lessen the Blood Magic influence from the forces of Dalnatar.\n\nI’m not sure if it will work, but it’s worth a try.");
        // Asks for 6 vampire initiates, while part IV asks for a single boss.
        totallyNotBloodMagic3.addEnemy(context, EnemyFactory.createVampireInitiate(), 6);
        totallyNotBloodMagic3.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(totallyNotBloodMagic3);

        Quest2 totallyNotBloodMagic4 = new Quest2("Totally Not Blood Magic - IV.");
        totallyNotBloodMagic4.setLevel(12);
        totallyNotBloodMagic4.setName("RAVENNA_BLOOD_CHAIN_4");
        totallyNotBloodMagic4.addAdventure("RAVENNA_BLOOD_CHAIN_3");
        totallyNotBloodMagic4.setDescription("After you've slain those wretched bloodsuckers, I certainly feel more capable of finishing the ritual. Why don't you head there and finish the job?\n\nI never liked Lady Dalnatar anyway...");
        totallyNotBloodMagic4.addEnemy(context, EnemyFactory.createDalnatarBoss(), 1);
        // Part IV gives 25 reputation. The other Necroveil quests give 5 or 10.
        totallyNotBloodMagic4.addPositiveReputation(25, "Necroveil");
        // This target is the same 10 spider silk cloth as the cloth quest.
        totallyNotBloodMagic4.target = ItemCatalog2.createSpiderSilkCloth(10);
        ravenna.addQuest(totallyNotBloodMagic4);

        Quest2 totallyNotBloodMagic5 = new Quest2("Successful Ritual");
        totallyNotBloodMagic5.setLevel(12);
        totallyNotBloodMagic5.setName("RAVENNA_BLOOD_CHAIN_5");
        totallyNotBloodMagic5.addAdventure("RAVENNA_BLOOD_CHAIN_4");
        totallyNotBloodMagic5.setDescription("I can't believe it actually worked... Arkanis will be proud of me! Oh, and by the way, please accept this small token from me to express my gratitude, adventurer.");
        totallyNotBloodMagic5.addPositiveReputation(5, "Necroveil");
        totallyNotBloodMagic5.target = ItemCatalog2.createGratitudeToken();
        ravenna.addQuest(totallyNotBloodMagic5);

        return ravenna;
    }

    public static QuestGiver createRiftGapEntity(Player player) {
        Combatant entity = new Combatant("rift_gap", "Rift Gap", 25);
        entity.setFaction(DamageCalculator.unholyFaction());
        entity.setResurrectionType("UNHOLY");
        double dmgDealtMultiplier = 1;
        // With the multiplier at 1 this is 140. The int cast drops any fraction if the multiplier
        // changes.
        int baseDamage = (int)(140 * dmgDealtMultiplier);
        double entityHealthMultiplier = 1.1;
        // 1100 * 1.1 is 1210.0000000000002 in double arithmetic, and the cast truncates it to
        // 1210.
        int baseLife = (int)(1100 * entityHealthMultiplier);
        double armorBonus = 70 * entityHealthMultiplier;
        // 70 * 1.1 is just above 77, and the cast truncates it to 77. The same value is used for
        // both physical and magic armor.
        int baseArmor = (int) armorBonus;
        SpecialEffectsUtils.setDamageBonuses(entity, baseDamage, baseDamage, 80);
        entity.setMaxHealthOverridden(baseLife);
        // Mana is set to the same 1210 as health, not to a separate value.
        entity.setMaxManaOverridden(baseLife);
        entity.setBasePhysicalArmorBonus(baseArmor);
        entity.setBaseMagicArmorBonus(baseArmor);
        entity.addDropTable(new CollectibleLootTable());
        entity.learnSkill(ArenaPresets.createGeneralTaunt());
        QuestGiver portal = new QuestGiver(entity);
        portal.behaviorMode = "MODE_FRIENDLY";
        // The portal giver is created unavailable, unlike Ravenna.
        portal.isAvailable = false;
        portal.setPreferredPosition(6);
        portal.setGreetingLine("Greetings, entity.");
        portal.setNewcomerLine("Greetings, entity.");
        portal.setWarningLine("Activating H.A.T.E (Hostile Actions Towards Entity) protocol.");
        portal.setThanksLine("Deactivating H.A.T.E protocol.");
        portal.setDismissiveLine("Enemy of the Necroveil detected. Access denied.");
        // The dismissive, hostile and unforgivable lines share the same text.
        portal.setHostileLine("Enemy of the Necroveil detected. Access denied.");
        portal.setUnforgivableLine("Enemy of the Necroveil detected. Access denied.");

        Quest2 questIntro = new Quest2("Quest");
        questIntro.setName("UNHOLY_PORTAL_QUEST_1");
        questIntro.markCompleted();
        questIntro.setDescription("Analyzing entity...");
        portal.addQuest(questIntro);

        Quest2 questPay = new Quest2("Quest");
        questPay.setName("UNHOLY_PORTAL_QUEST_2");
        // The portal quests chain by name from 1 to 4. Only quest 2 asks for an item, so the
        // others carry no required item.
        questPay.addAdventure("UNHOLY_PORTAL_QUEST_1");
        questPay.setDescription("Unauthorized entity detected. Rift access is denied.\n\nYou must pay to see the wares we can offer. Show your commitment to the Necroveil.\n\nMorality is deemed immoral in our ranks. Bring me Human Blood tainted by The Anomaly's presence.");
        questPay.addRequiredItem(ItemCatalog2.createHumanBlood());
        portal.addQuest(questPay);

        Quest2 questSuccess = new Quest2("Quest");
        questSuccess.setName("UNHOLY_PORTAL_QUEST_3");
        questSuccess.addAdventure("UNHOLY_PORTAL_QUEST_2");
        // Quests 3 and 4 are marked completed as soon as they are created, like the intro.
        questSuccess.markCompleted();
        questSuccess.setDescription("Murderer detected. Access...");
        portal.addQuest(questSuccess);

        Quest2 questFinished = new Quest2("Quest");
        questFinished.setName("UNHOLY_PORTAL_QUEST_4");
        questFinished.addAdventure("UNHOLY_PORTAL_QUEST_3");
        questFinished.markCompleted();
        questFinished.setDescription("GRANTED.");
        portal.addQuest(questFinished);

        SwitchingHandler portalStore = new SwitchingHandler("Default Shop");
        ArrayList<Object> sellable = new ArrayList<>();
        // Every stock entry passes the player, the shared list and a number that differs per item,
        // from 2 to 200.
        VendorStock.addNecroveilStock(player, sellable, ItemCatalog2.createPulsingBone(), 10);
        Equipment amulet = new Equipment(R.drawable.green_amulet, "Necrostone Amulet", "Accessory", 24);
        amulet.setOverturnerOnPreperationCast(Skills.createAcidSkeletonMove());
        amulet.setUncommon();
        VendorStock.addNecroveilStock(player, sellable, amulet, 200);
        VendorStock.addNecroveilStock(player, sellable, ItemCatalog2.createBloodVial(), 100);
        VendorStock.addNecroveilStock(player, sellable, ItemCatalog2.createPlagueMask(), 100);
        VendorStock.addNecroveilStock(player, sellable, ItemCatalog2.createTerrorScroll(), 100);

        // One of the mantle variants is offered, chosen by the seed
        long luck = DamageCalculator.randomSeed();
        List<ItemAbs> mantles = new ArrayList<>();
        mantles.add(ItemCatalog2.shadowmournMantleI());
        mantles.add(ItemCatalog2.shadowmournMantleII());
        mantles.add(ItemCatalog2.createShadowmournMantle3());
        mantles.add(ItemCatalog2.createShadowmournMantle4());
        mantles.add(ItemCatalog2.createShadowmournMantle5());
        // Picks one of the five mantles by the seed modulo the list size. For example, a seed of
        // 12 gives 12 % 5 = 2, the third mantle. Adding or removing a mantle changes which item a
        // given seed selects.
        ItemAbs slimMantle = mantles.get((int)(luck % mantles.size()));

        VendorStock.addNecroveilStock(player, sellable, slimMantle, 100);


        VendorStock.addNecroveilStock(player, sellable, DamageCalculator.defaultItem(), 2);
        VendorStock.addNecroveilStock(player, sellable, ItemCatalog2.createAlchemyIngredient(), 3);

        // The shop becomes the portal's quest reward, so its stock is filled before this
        // assignment.
        portalStore.items = sellable;
        portal.questReward = portalStore;
        return portal;
    }

    public static Lock createRuneLock() {
        // The list keeps insertion order, so U comes after V. A, E, F, N, W and X are not among
        // the moves.
        ArrayList<String> moves = new ArrayList<>();
        moves.add("B");
        moves.add("C");
        moves.add("D");
        moves.add("G");
        moves.add("H");
        GameUtils.addAllStrings(moves, "I", "J", "K", "L");
        GameUtils.addAllStrings(moves, "M", "O", "P", "Q");
        GameUtils.addAllStrings(moves, "R", "S", "T", "V");
        moves.add("U");
        moves.add("Y");
        moves.add("Z");
        return new Lock(R.font.leviathan, "Rune Lock", moves);
    }
}
