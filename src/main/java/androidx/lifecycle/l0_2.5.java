package androidx.lifecycle;
import android.content.Context;

import characters.CharacterCatalog;
import combat.DamageCalculator;
import app.items.AiPointCalculator;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.arena.ui2.QuestGiver;
import app.arena.presets.ArenaPresets;
import app.quest2.ChoiceGroup;
import app.quest2.MoraleLifeGroup;
import app.quest2.Quest2;
import shop.RWHandler;
import app.arena.spawn.EnemyFactory;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.ItemEntity;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Factory methods that construct specific combatants, NPCs, and quest givers.
 */
public abstract class l0_2 {

    public static final q0_2 c = new q0_2();

    public static Installable t0() {
        // Unlike the single-skill amplifiers, this one boosts four skills: Crushing Blow by 10 and
        // the other three by 8.
        Installable tmp = EnemyFactory.createInstallable(R.drawable.school_type_warrior, "Rare Warrior Amplifier", "Warrior Amplifier", "Bonebreaker", 10);
        tmp.addSkillDamageAmplifier("Crushing Blow", 10);
        tmp.addSkillDamageAmplifier("Burn Corpse", 8);
        tmp.addSkillDamageAmplifier("Omen", 8);
        tmp.addSkillDamageAmplifier("Drain", 8);
        return tmp;
    }


    // CHARACTER QUEST BEHAVIORS
    public static QuestGiver u() {
        Combatant entity = EnemyFactory.createStatTypeEnemyEntityWithResurrection("auto_2", "Shardel The Rooted", 10, "AUTOPHAGE");

        // Shardel fights on the player faction, unlike Clawthar below, which uses the monster
        // faction.
        entity.setFaction(DamageCalculator.getPlayerFaction());
        // The 1.0 factors leave both damage bonuses at exactly 140.
        EnemyFactory.setDamageBonuses(entity, (int) (140 * 1.0), (int) (140 * 1.0), 80);

        // 1100 * 1.1 evaluates to 1210.0000000000002 in double arithmetic, and the cast truncates
        // it to 1210 for both health and mana. The cast truncates rather than rounds, so a product
        // landing just under a whole number would lose a point.
        double tmp = 1100 * 1.1;
        entity.setMaxHealthOverridden((int)tmp);
        entity.setMaxManaOverridden((int)tmp);
        // 70 * 1.1 gives 77.00000000000001, which the cast turns into 77 for both armor arguments.
        tmp = 70 * 1.1;
        // setArmorBonuses returns the loot table, so it has to run before setDrops, which receives
        // that table in two argument positions.
        CollectibleLootTable inventory = EnemyFactory.setArmorBonuses(entity, (int) tmp, (int) tmp);
        EnemyFactory.setDrops(inventory, ItemCatalog2.autophageHeart(), entity, inventory);

        // Behavior
        QuestGiver tmp2 = new QuestGiver(entity);

        tmp2.behaviorMode = "MODE_FIRST_MEETING";
        tmp2.setGreetingLine("*Zzz... Zzz... Zzz...*");
        tmp2.setPreferredPosition(4);

        Quest2 q = new Quest2("Quest Name");
        q.setName("SHARDEL_QUEST_1");
        // Entries 1 to 5 carry only dialogue: they have no required item and are marked completed
        // as they are built.
        q.markCompleted();
        q.setDescription("Ah! You are here... But... who is this 'you' we are speaking of?");
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("SHARDEL_QUEST_2");
        // Each follow-up names its predecessor by string, so renaming a quest means updating the
        // addAdventure call of the quest after it.
        q.addAdventure("SHARDEL_QUEST_1");
        q.markCompleted();
        q.setDescription("Don't say a word... I can sense your aura. The slayer of Vaarg the Defiler... the one who has passed through the Lair of Varmythius.");
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("SHARDEL_QUEST_3");
        q.addAdventure("SHARDEL_QUEST_2");
        q.markCompleted();
        q.setDescription("You know, stranger, silence can sometimes speak louder than words. Do you understand what I mean?");
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("SHARDEL_QUEST_4");
        q.addAdventure("SHARDEL_QUEST_3");
        q.markCompleted();
        q.setDescription("We don’t really have a name, but others call us 'The Autophage.' We are stone elementals of the land, rooted for eternity in one place. We cannot walk, we can only talk.");
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("SHARDEL_QUEST_5");
        q.addAdventure("SHARDEL_QUEST_4");
        q.markCompleted();
        q.setDescription("If you are still here I imagine you are looking for work. Well... We have plenty... Let's see...");
        tmp2.addQuest(q);

        // SHARDEL_QUEST_6
        q = new Quest2("Feast For The Forgotten");
        q.setName("SHARDEL_QUEST_6");
        q.timed = true;
        // SHARDEL_QUEST_6, SHARDEL_QUEST_7 and SHARDEL_QUEST_8 all name SHARDEL_QUEST_5, so they
        // branch from the same point instead of forming a chain.
        q.addAdventure("SHARDEL_QUEST_5");
        q.setDescription("As we cannot change our place of belonging, we are slowly digesting ourselves. You could help slow this process by bringing us something we can consume instead of our own essence.");
        q.addRequiredItem(ItemCatalog2.createScorchedOre());
        q.addPositiveReputation(25, "Autophage");
        tmp2.addQuest(q);


        // SHARDEL_QUEST_7
        q = new Quest2("Waters From The Peak");
        q.setName("SHARDEL_QUEST_7");
        q.timed = true;
        q.addAdventure("SHARDEL_QUEST_5");
        q.setDescription("Since the Anomaly appeared in this land, even the water has changed. Bring some from the mountains; I believe it may slow our decay.");
        q.addRequiredItem(ItemCatalog2.createGlacierWater());
        q.addPositiveReputation(5, "Autophage");
        tmp2.addQuest(q);


        // Quest 8
        q = EnemyFactory.startAdventureRecord("End Of The Eight-Legged Plague",
                "SHARDEL_QUEST_8",
                "SHARDEL_QUEST_5",
                "Have you encountered the vile Atula to the north? Just look at how their toxic cloud grows each day, contaminating the land. My friend, Gravelon's rocky skin has already changed color from the spiders' poisonous cloud...\n\n" +
                        "No one wants those creatures around. Go and put an end to them; no one will miss those eight-legged freaks.");
        // Unlike the Scorched Ore and Glacier Water requirements, this item is built inline with
        // an extra trailing argument of 3 and its own description.
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.blood_sample_brown, "Atula Blood", 25, 3);
        item.setDescription("Not regular Atula Blood. The liquid is clearly under the effect of The Anomaly.");
        q.addRequiredItem(item);
        q.addPositiveReputation(25, "Autophage");
        tmp2.addQuest(q);

        return tmp2;
    }
    public static Installable u0() {
        // The Drain amplifiers 1 to 4 raise the last createInstallable argument by 2 each time
        // (16, 18, 20, 22). They alternate between Frostbolt and Thunderstrike, with boosts of 6,
        // 8, 10 and 12.
        Installable tmp = EnemyFactory.createInstallable(R.drawable.drain, "Uncommon Drain Amplifier 1", "Drain Amplifier", "Drain", 16);
        tmp.addSkillDamageAmplifier("Frostbolt", 6);
        return tmp;
    }
    public static QuestGiver v() {
        Combatant entity = new Combatant("clawthar", "Clawthar", 25);
        // Clawthar is a boss on the monster faction, yet the giver below runs in MODE_FRIENDLY, is
        // not interactable and gets a single growl through setAllLines.
        entity.setFaction(DamageCalculator.getMonsterFaction());
        entity.setBoss(true);


        EnemyFactory.setDamageBonuses(entity, (int) (140 * 1.0), (int) (140 * 1.0), 80);

        double tmp = 1100 * 1.1;
        entity.setMaxHealthOverridden((int)tmp);
        entity.setMaxManaOverridden((int)tmp);
        tmp = 70 * 1.1;
        CollectibleLootTable inventory = EnemyFactory.setArmorBonuses(entity, (int) tmp, (int) tmp);
        ItemEntity item = ItemCatalog2.createLeveledItem(R.drawable.clawthars_pincer, "Clawthar's Pincer", 25);
        EnemyFactory.setDrops(inventory, item, entity, inventory);


        QuestGiver rec = new QuestGiver(entity);

        rec.hasCooldown = true;

        rec.isInteractable = false;
        rec.setPreferredPosition(4);
        rec.behaviorMode = "MODE_FRIENDLY";
        rec.setAllLines("*GRRRRRGH*");

        Quest2 q = new Quest2("Quest Name");
        q.setName("CLAWTHAR_QUEST_1");
        q.markCompleted();
        q.setDescription("CLAWTHAR SEE LAND-WALKER, CLAWTHAR FEELS ANGRY.");
        rec.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("CLAWTHAR_QUEST_2");
        q.addAdventure("CLAWTHAR_QUEST_1");
        q.markCompleted();
        q.setDescription("ARGH... COMMANDER SAY THIS LAND-WALKER MAYBE FRIEND.");
        rec.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("CLAWTHAR_QUEST_3");
        q.addAdventure("CLAWTHAR_QUEST_2");
        q.markCompleted();
        q.setDescription("CLAWTHAR NO HURT LAND-WALKER... YET...");
        rec.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("CLAWTHAR_QUEST_4");
        q.addAdventure("CLAWTHAR_QUEST_3");
        q.markCompleted();
        q.setDescription("BRING CLAWTAR FOOD. CLAWTAR SHOW TREASURES.");
        rec.addQuest(q);

        q = new Quest2("Clawthar Is Hungry");
        q.setName("CLAWTHAR_QUEST_5");
        q.addAdventure("CLAWTHAR_QUEST_4");
        q.addRequiredItem(ItemCatalog2.createStarfish(10));
        q.addPositiveReputation(25, "Finborn");
        q.setDescription("FOOD? FOOD! FOOD! FOOD!");
        rec.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("CLAWTHAR_QUEST_6");
        q.addAdventure("CLAWTHAR_QUEST_5");
        q.markCompleted();
        q.setDescription("STARFISH IS YUMMI. CLAWTHAR THANKS LAND-WALKER.");
        rec.addQuest(q);



        rec.setPromptLine("CLAWTHAR AND LAND-WALKER ARE FRIENDS!");


        RWHandler tmp2;

        tmp2 = new RWHandler("Default Shop");

        ArrayList<ItemAbs> rewards = new ArrayList<>();


        ItemAbs item2 = CharacterCatalog.copyItem2(ItemCatalog2.createBloodRay());

        // The Blood Ray costs 3 Finborn reputation, while CLAWTHAR_QUEST_5 grants 25 Finborn.
        item2.setReputationCost("Finborn", 3);
        rewards.add(item2);
        // The shop's item list is the one-element rewards list built above.
        tmp2.owner = rewards;

        rec.questReward = tmp2;


        return rec;
    }
    public static Installable v0() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.drain, "Uncommon Drain Amplifier 2", "Drain Amplifier", "Drain", 18);
        tmp.addSkillDamageAmplifier("Thunderstrike", 8);
        return tmp;
    }
    public static ArrayList w() {
        ArrayList result = new ArrayList<>();


        ChoiceGroup tmp = new ChoiceGroup(
                R.drawable.fountain_1,
                "Fountain",
                "A place to rest. For a while, at least.");
        // The fountain gives 1000 healing and 600 mana and adds a cooldown tick of 3.
        tmp.addHealing(1000);
        tmp.addMana(600);
        tmp.addCooldownTick(3);
        result.add(tmp);

        return result;
    }
    public static Installable w0() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.drain, "Uncommon Drain Amplifier 3", "Drain Amplifier", "Drain", 20);
        tmp.addSkillDamageAmplifier("Frostbolt", 10);
        return tmp;
    }
    public static ArrayList x(Entity player) {
        ArrayList result = new ArrayList<>();

        ArrayList rewards = new ArrayList<>();
        // Both reward arguments are the same empty list. The result holds three entries in order:
        // this encounter, Drokko's trade group, then the closing encounter.
        result.add(EnemyFactory.addEntity(
                R.drawable.question_mark,
                "Encounter",
                "A very tall dragon like but somehow still humanoid creature appears from seemingly nowhere and accosts you with his deep but friendly voice.",
                rewards, rewards));




        MoraleLifeGroup tmp = new MoraleLifeGroup(
                R.drawable.drokko,
                "Drokko The Exile", "It doesn't matter whether you do know or you don't, but believe me when I say you will need these.");


        // Seeding with the server day count makes the shuffle below give the same order on every
        // call made on the same server day. So every caller sees the same pairing that day, and it
        // changes only when the day count changes. An unseeded Random would reorder on every call.
        Random rand = new Random(ServerTime.getServerDays());
        ArrayList materials = new ArrayList<>();
        materials.add(ItemCatalog2.createBoneDust());

        // Holding the dragon hunter badge in any enchant slot swaps in createObsidian(2) instead
        // of the no-argument variant. The bone dust offer is the same either way.
        if (player.hasEnchantInSlotAny(ItemCatalog.dragonHunterBadge().getName())) {
            materials.add(ItemCatalog2.createObsidian(2));
        }
        else {
            materials.add(ItemCatalog2.createObsidian());
        }
        // The two offers are assigned in random order
        Collections.shuffle(materials, rand);
        // Whichever material the shuffle puts first gets the value 1, and the other gets 2. The
        // list always holds exactly two items here, so get(1) stays in range. A third material
        // would be shuffled but could never be offered.
        tmp.addLifeTrade((ItemAbs) materials.get(0),1);
        tmp.addLifeTrade((ItemAbs) materials.get(1),2);

        tmp.addMoraleBoost(5, false);
        result.add(tmp);

        ArrayList rewards2 = new ArrayList<>();
        result.add(EnemyFactory.addEntity(
                R.drawable.question_mark,
                "Encounter",
                "He nods in silence then turns around and leaves without a word. You carry on with your journey.",
                rewards2, rewards2));


        return result;
    }
    public static Installable x0() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.drain, "Uncommon Drain Amplifier 4", "Drain Amplifier", "Drain", 22);
        tmp.addSkillDamageAmplifier("Thunderstrike", 12);
        return tmp;
    }
    public static QuestGiver y(Context ctx) {

        QuestGiver tmp2 = new QuestGiver(CharacterCatalog.createDrogath());

        tmp2.behaviorMode = "MODE_FIRST_MEETING";

        tmp2.setPreferredPosition(4);


        Quest2 q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_1");
        q.markCompleted();

        q.setDescription("Good to see a new face around here! You're probably scratching your head, wondering what an Orc could possibly be doing in Rustfall...");
        // Every Drogath quest sets goldOverride to 0 except DROGATH_QUEST_14 and DROGATH_QUEST_15,
        // which leave it untouched.
        q.goldOverride = 0;
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_2");
        q.addAdventure("DROGATH_QUEST_1");
        q.markCompleted();
        q.setDescription("Truth be told, I've served Grovewatch my entire life. I watched as they transformed from a peaceful, Spring-worshipping community into a savage group of fanatics.");
        q.goldOverride = 0;
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_3");
        q.addAdventure("DROGATH_QUEST_2");
        q.markCompleted();
        q.setDescription("That cruel zealot, Thorne, must have put a hefty blood price on my head. Hah! If only she knew that here in Rustfall, she and her little band of forest protectors could live a much better life.");
        q.goldOverride = 0;
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_4");
        q.addAdventure("DROGATH_QUEST_3");
        q.markCompleted();
        q.setDescription("Well... I didn't say the people of Rustfall are particularly friendly, especially when I told them I was from Grovewatch. But once I proved my worth with the knowledge I hold, they gave me a small hut and a garden to tend.");
        q.goldOverride = 0;
        tmp2.addQuest(q);

        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_5");
        q.addAdventure("DROGATH_QUEST_4");
        q.markCompleted();
        q.setDescription("Look at me, rambling on like the old Orc I am! Long story short, I have precious secrets about the herbs of these lands. If you're into alchemy, you'll want to learn them. But first, you'll need to do something for me. I don't like to beat around the bush, so I'll be straight with you.\n" +
                "\n" +
                "It's an assassination task.\n" +
                "\n" +
                "Interested?");
        q.goldOverride = 0;
        tmp2.addQuest(q);


        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_6");
        q.addAdventure("DROGATH_QUEST_5");
        q.markCompleted();
        q.setDescription("That crazy witch must be dealt with... Thorne won't rest until she finds a way to kill me. Take her life, and I'll share the secrets of these lands that only a few know.");
        q.goldOverride = 0;

        // q (DROGATH_QUEST_6) is never passed to addQuest in this method; it only reaches
        // addAndChainQuest. The same holds for quests 8, 9 and 10, while the returned quests 7 and
        // 11 are added explicitly.
        Quest2 q2 = EnemyFactory.addAndChainQuest(tmp2, q,
                "Thorne Is A Thorn In My Eyes",
                "DROGATH_QUEST_7",
                "DROGATH_QUEST_6");
        q2.setDescription("Do what you must if you wish to seek my knowledge about these lands.");
        q2.goldOverride = 0;
        // Adding this enemy takes the Context, which is why this method needs one.
        q2.addEnemy(ctx, CharacterCatalog.createThorne(),1);
        q2.addPositiveReputation(25, "Rustfall");
        tmp2.addQuest(q2);


        q = new Quest2("Quest Name");
        q.setName("DROGATH_QUEST_8");
        q.addAdventure("DROGATH_QUEST_7");
        q.markCompleted();
        q.setDescription("I'll sleep easier tonight, thanks to you, adventurer. Now, let's discuss what I promised...");
        q.goldOverride = 0;
        q2 = EnemyFactory.addAndChainQuest(tmp2, q,
                "Quest Name",
                "DROGATH_QUEST_9",
                "DROGATH_QUEST_8");
        q2.setDescription("Since The Anomaly appeared to the southwest, a few strange things have happened in these lands. I'm certain that it twisted Spring's mind in some way, creating something new and extraordinary.");
        q2.markCompleted();
        q2.goldOverride = 0;

        Quest2 q3 = EnemyFactory.addAndChainQuest(tmp2, q2,
                "Quest Name",
                "DROGATH_QUEST_10",
                "DROGATH_QUEST_9");
        q3.setDescription("I'm talking about a herb I've never encountered before. Despite being a herbalist for decades, I've never seen it mentioned in any book.");
        q3.markCompleted();
        q3.goldOverride = 0;

        Quest2 q4 = EnemyFactory.addAndChainQuest(tmp2, q3,
                "Quest Name",
                "DROGATH_QUEST_11",
                "DROGATH_QUEST_10");
        q4.setDescription("Go see for yourself. You can create miraculous potions and elixirs from it. You'll find a few far to the northeast.");
        q4.markCompleted();
        q4.goldOverride = 0;
        tmp2.addQuest(q4);


        Quest2 timedQuest1 = new Quest2("A Strange Cone");
        timedQuest1.setName("DROGATH_QUEST_12");
        timedQuest1.timed = true;
        // All four timed quests, DROGATH_QUEST_12 to DROGATH_QUEST_15, name DROGATH_QUEST_11, so
        // they branch side by side after the dialogue chain.
        timedQuest1.addAdventure("DROGATH_QUEST_11");
        timedQuest1.setDescription("I've always been fascinated by walking and talking trees. There's a particularly intriguing one to the west, near the base camp of Grovewatch."
                + " Bring me as many cones from it as you can gather. I'd like to study them and add them to my catalog.");
        timedQuest1.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.terror_cone, "Terror Cone", 25));
        timedQuest1.goldOverride = 0;
        timedQuest1.addPositiveReputation(5, "Rustfall");
        tmp2.addQuest(timedQuest1);


        Quest2 timedQuest2 = new Quest2("Fern-tastic Tea");
        timedQuest2.setName("DROGATH_QUEST_13");
        timedQuest2.timed = true;
        timedQuest2.addAdventure("DROGATH_QUEST_11");
        timedQuest2.setDescription("There is a rather common but seldom-known healing herb in this land called Swamp Fern. I have all the materials needed to make healing teas, but I'm missing just this one ingredient.");
        timedQuest2.addRequiredItem(ItemCatalog2.createSwampFern());

        ItemEntity item = ItemCatalog2.createLeveledItem(R.drawable.healing_tea, "Healing Tea", 25);
        item.setDescription("A general remedy for colds and other ailments, crafted by Drogath using his secret recipe.");
        // This is the only timed quest in this method that sets target, here to the Healing Tea
        // item built just above.
        timedQuest2.target = item;
        timedQuest2.goldOverride = 0;
        timedQuest2.addPositiveReputation(5, "Rustfall");
        tmp2.addQuest(timedQuest2);


        Quest2 timedQuest3 = new Quest2("Ancient Roots");
        timedQuest3.setName("DROGATH_QUEST_14");
        timedQuest3.timed = true;
        timedQuest3.addAdventure("DROGATH_QUEST_11");
        timedQuest3.setDescription("There is a very old tree living just south of Grovewatch. The thought of it keeps me up at night. My curiosity to study its roots is overwhelming. I don't care how you get them. Just bring them to me.");
        timedQuest3.addRequiredItem(ItemCatalog2.createRootsOfOakenhart(3));
        timedQuest3.addPositiveReputation(5, "Rustfall");
        tmp2.addQuest(timedQuest3);


        Quest2 timedQuest4 = new Quest2("Sabotaging The Grovewatch");
        timedQuest4.setName("DROGATH_QUEST_15");
        timedQuest4.timed = true;
        timedQuest4.addAdventure("DROGATH_QUEST_11");
        timedQuest4.setDescription("Those fanatics of the Grovewatch are trying everything to grow their sacred trees and bushes faster. I know they would greatly benefit from a substance called Orc Ectoplasm.\n" +
                        "\n" +
                        "If you bring me some, at least I know they will have less... and that puts a smile on my face.");
        timedQuest4.addPositiveReputation(5, "Rustfall");
        timedQuest4.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.ectoplasm, "Orc Ectoplasm", 1, 3));
        tmp2.addQuest(timedQuest4);



        return tmp2;
    }
    public static Installable y0() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.omen, "Uncommon Omen Amplifier 1", "Omen Amplifier", "Omen", 16);
        tmp.addSkillDamageAmplifier("Lance", 6);
        return tmp;
    }
    /**
     * codes is forwarded unchanged to createLeveledItem. Calling z() with no arguments passes an
     * empty array, not null.
     */
    public static Collectible z(Integer... codes) {
        Collectible item = ItemCatalog2.createLeveledItem(R.drawable.fiery_potion,
                "Fiery Breath Elixir",
                10,
                codes
        );
        item.addMadeOfMaterial(ItemCatalog2.hillPepper());
        item.addMadeOfMaterial(ItemCatalog2.createTinyRoot());

        // Distilled water is handed to the consumable separately from the two made-of materials
        // added above.
        Consumable move = EnemyFactory.createMoveMaterial(item,
                ItemCatalog2.createDistilledWater(),
                R.drawable.fiery_potion,
                "Fiery Breath Elixir"
        );
        move.setOverturnerSelfTarget(ArenaPresets.createFieryBreathElixir());
        move.setMoveAI(new AiPointCalculator(1));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(move);
        return item;
    }
    public static Installable z0() {
        Installable tmp = EnemyFactory.createInstallable(R.drawable.omen, "Uncommon Omen Amplifier 2", "Omen Amplifier", "Omen", 18);
        tmp.addSkillDamageAmplifier("Twin Blades", 8);
        return tmp;
    }

    public abstract void c(r_2 p0);

    public abstract void e1(r_2 p0);
}
