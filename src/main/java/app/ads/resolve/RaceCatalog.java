/*
 * Builds and caches the playable races, assembles two level-25 adventures as ordered lists of
 * enemy, dialogue and reward groups, and lazily finds or starts a loader thread so it can read
 * that thread's class loader. Each race factory stores its Race in a public static field on the
 * first call and returns that same object on later calls. findRace and findAdventure dispatch by
 * exact name to these builders. The adventure builders create a new Quest with fresh random rolls
 * on every call. The abstract instance methods at the end are drag callbacks that a concrete
 * subclass has to supply, while every other member is static and usable without an instance.
 */
package app.ads.resolve;

import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

import java.util.ArrayList;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.quest2.EnemyGroup;
import app.quest2.Quest;
import app.quest2.RewardGroup;
import app.skills.MovePresets;
import app.support.GameUtils;
import chat.Race;
import chat.RaceVariant;
import combat.DamageCalculator;
import util.Skills;

/**
 * Abstract only because of the drag callbacks at the bottom; the race, adventure and class-loader
 * members are static and are called on the class itself.
 */
public abstract class RaceCatalog {

    /**
     * Lazily filled cache for createAtulaRace, and likewise for the six race fields below. Because
     * the field is public and the same Race object is handed to every caller, a change to its
     * fields (for example available or bonuses) is seen by all later callers of the factory and of
     * findRace.
     */
    public static Race atulaRace = null;

    public static Race dirkletRace = null;

    public static Race goblinRace = null;

    public static Race nativeRace = null;

    public static Race orcRace = null;

    public static Race risenRace = null;

    public static Race townsfolkRace = null;

    /**
     * Loader thread found or started by getDynamiteClassLoader. Once it is non-null, later calls
     * skip the thread-group search and only re-read its context class loader.
     */
    public static Thread dynamiteLoaderThread;
    /**
     * Memoized result of getDynamiteClassLoader. A null value makes the next call run the lookup
     * again.
     */
    public static ClassLoader dynamiteV2ClassLoader;

    /**
     * Returns the cached Atula race or builds it once. The race is built with an empty variant
     * list, a spider-form move, three role tags and bonuses of health 5 and magic damage 5, and is
     * marked unavailable.
     */
    public static Race createAtulaRace(){

        if(atulaRace != null){
            return atulaRace;
        }

        // Left empty, so this race offers no selectable variants, unlike Native, Orc, Risen and
        // Townsfolk.
        ArrayList<RaceVariant> allowedClasses = new ArrayList<>();

        // The bare braces only scope the fill steps; the list order is the order in which the
        // bonuses are stored on the race.
        ArrayList<StatBlock> atulaStats = new ArrayList<>();
        {
            atulaStats.add(EnemyFactory.createHealthStat(5));
            atulaStats.add(EnemyFactory.createMagicDamageStat(5));
        }

        // Tag strings such as these are shared between races (Archeologist also appears for Goblin
        // and Risen), so they act as labels rather than as unique keys.
        ArrayList<String> adventureRoles = new ArrayList<>();
        {
            adventureRoles.add("Archeologist");
            adventureRoles.add("Wolves");
            adventureRoles.add("Librarian");
        }

        // Arguments are two drawables, the display name, the race skill, the variant list, the tag
        // list, and a short and a long HTML description parsed by Html.fromHtml. The name "Atula"
        // must stay equal to the string that findRace matches.
        atulaRace = new Race(R.drawable.human_form, R.drawable.artwork_default_class_background, "Atula", MovePresets.createSpiderFormMove(), allowedClasses, adventureRoles, Html.fromHtml("<strong><big>The Atula</big></strong> are shapeshifters with increased health and Magic Damage."), Html.fromHtml("<strong><big>The Atula</big></strong> are excellent shapeshifters with increased base health and Magic Damage."));

        atulaRace.dialogue = "The Atula goes by the name 'witches' in some towns but I do trust your... abilities.";

        // The availability flag is set after construction, so a caller reading the cached object
        // sees false here. Native, Orc, Risen and Townsfolk set it to true.
        atulaRace.available = false;

        atulaRace.bonuses = atulaStats;

        return atulaRace;

    }

    /**
     * Maps an exact, case-sensitive adventure name to its builder. Unlike the races, nothing is
     * cached, so each call builds a new Quest with new random enemy picks and optional sections. A
     * null name throws NullPointerException from equals.
     */
    public static Quest findAdventure(String adventureName, Player player) {
        if(adventureName.equals("Scorchwind Maw")) return createScorchwindMawAdventure(player);
        if(adventureName.equals("Echoing Caverns")) return createEchoingCavernsAdventure(player);
        // Any name other than the two listed fails loudly here instead of returning null, so
        // callers must pass one of the exact names.
        throw new RuntimeException("No adventure found with name: "+adventureName);
    }

    /**
     * Returns the cached Dirklet race or builds it once. The race has no variants, the Mischief
     * move from ArenaPresets, bonuses of health 7 and magic armor 3, and available set to false.
     */
    public static Race createDirkletRace(){

        if(dirkletRace != null){
            return dirkletRace;
        }

        ArrayList<RaceVariant> allowedClasses = new ArrayList<>();

        ArrayList<String> adventureRoles = new ArrayList<>();
        {
            adventureRoles.add("Community");
            adventureRoles.add("Nomad");
            adventureRoles.add("Trader");
        }

        // The short and long descriptions passed here are the same HTML text.
        dirkletRace = new Race(R.drawable.dirklet_1, R.drawable.menu_background_hunter, "Dirklet", ArenaPresets.createMischief(), allowedClasses, adventureRoles, Html.fromHtml("<strong><big>Dirklets</big></strong> have increased total health as well with Magic Armor."), Html.fromHtml("<strong><big>Dirklets</big></strong> have increased total health as well with Magic Armor."));

        dirkletRace.available = false;

        dirkletRace.dialogue = "Dirklets doesn't have the best reputation to say the least but your cunning ways may come handy for serving my cause.";

        // The bonuses are assigned after the dialogue and availability flag. Nothing in this
        // method reads them, so the order of these assignments within the method does not matter.
        ArrayList<StatBlock> stats = new ArrayList<>();
        {
            stats.add(EnemyFactory.createHealthStat(7));
            stats.add(EnemyFactory.createMagicArmorStat(3));
        }

        dirkletRace.bonuses = stats;

        return dirkletRace;
    }

    /**
     * Returns the cached Goblin race or builds it once. Besides stat bonuses, it is the only race
     * here that writes an entry into the race's attributes map.
     */
    public static Race createGoblinRace(){

        if(goblinRace != null){
            return goblinRace;
        }

        ArrayList<RaceVariant> allowedClasses = new ArrayList<>();

        ArrayList<String> adventureRoles = new ArrayList<>();
        {
            adventureRoles.add("Community");
            adventureRoles.add("Archeologist");
            adventureRoles.add("Trader");
        }

        // Uses Skills.createGoblinSkill as the race skill; Risen also takes its skill from Skills,
        // while the others use MovePresets or ArenaPresets.
        goblinRace = new Race(R.drawable.goblin_1, R.drawable.menu_background_assassin, "Goblin", Skills.createGoblinSkill(), allowedClasses, adventureRoles, Html.fromHtml("<strong><big>Goblins</big></strong> have increased regeneration and can find more gold."), Html.fromHtml("<strong><big>Goblins</big></strong> have increased regeneration during combat. They are also good with money."));

        goblinRace.available = false;

        goblinRace.dialogue = "But since Goblins are often mentioned as the best problem solvers in the word, I couldn't say no.";

        {
            // The Pair only carries a key and a value. The map ends up with key "LUCKY" and string
            // value "1", so any reader has to compare or parse it as text.
            Pair<String,String> attribute = new Pair<>("LUCKY","1");
            goblinRace.attributes.put(attribute.first, attribute.second);
        }

        ArrayList<StatBlock> stats = new ArrayList<>();
        {
            {
                // A display-only StatBlock built from an icon and a label, without a factory-made
                // numeric stat, unlike the two regen stats that follow.
                StatBlock stat = new StatBlock(R.drawable.gold_coins, "Can find more Gold");
                stat.setDescription("TODO?");
                stats.add(stat);
            }
            stats.add(EnemyFactory.createManaRegenStat(5));
            stats.add(EnemyFactory.createHealthRegenStat());
        }

        goblinRace.bonuses = stats;

        return goblinRace;
    }

    /**
     * Returns the cached Native race or builds it once, with ten variants, three tags, and bonuses
     * for two hunter expertise kinds plus health and healing efficiency.
     */
    public static Race createNativeRace(){

        if(nativeRace != null){
            return nativeRace;
        }

        // Each RaceVariant pairs a key, numbered native_1 to native_10, with a text label. The
        // list order is kept as given.
        ArrayList<RaceVariant> variants = new ArrayList<>();
        {
            variants.add(new RaceVariant("native_1", "Girl with short hair"));
            variants.add(new RaceVariant("native_2", "Boy with a brave look"));
            variants.add(new RaceVariant("native_3", "Girl with half shaved head"));
            variants.add(new RaceVariant("native_4", "Man with a large mustache"));
            variants.add(new RaceVariant("native_5", "Woman with a large headdress"));
            variants.add(new RaceVariant("native_6", "Man with a large face tattoo"));
            variants.add(new RaceVariant("native_7", "Bald man with face face tattoo"));
            variants.add(new RaceVariant("native_8", "Girl with glowing blue eyes"));
            variants.add(new RaceVariant("native_9", "Boy with a skull helmet"));
            variants.add(new RaceVariant("native_10", "Girl with glowing green eyes"));
        }

        ArrayList<String> familyTags = new ArrayList<>();
        {
            familyTags.add("Community");
            familyTags.add("Nomad");
            familyTags.add("Wolves");
        }

        // The long description holds a bold opening tag that is not closed. Html.fromHtml still
        // returns a Spanned with that text.
        nativeRace = new Race(R.drawable.native_7, R.drawable.artwork_archeologist, "Native", MovePresets.createMarkOfGisrah(), variants, familyTags, Html.fromHtml("<strong><big>Natives</big></strong> have increased base Health and Healing efficiency."), Html.fromHtml("<strong><big>The natives</big></strong> of Highriver have ancient unholy powers running deep down in their bloodline which grants them natural longevity and great vigilance against unseen foes.<br><br><strong>They rarely leave their forests but even the noblemen respect and seek their wisdom."));

        nativeRace.available = true;

        nativeRace.dialogue = "But I know that the people of the forests have such perspective about the world that may come to a great use.";

        // Four bonuses in this order: Trophy expertise 10, Herb expertise 25, health 10, healing
        // efficiency 20. The two expertise entries each carry their own icon and label through
        // createHunterExpertiseStat.
        ArrayList<StatBlock> bonuses = new ArrayList<>();
        {
            bonuses.add(EnemyFactory.createHunterExpertiseStat(R.drawable.small_animal_fang, 10, "Trophy"));
            bonuses.add(EnemyFactory.createHunterExpertiseStat(R.drawable.herb_thorny_1, 25, "Herb"));
            bonuses.add(EnemyFactory.createHealthStat(10));
            bonuses.add(EnemyFactory.createHealingEfficiencyStat(20));
        }

        nativeRace.bonuses = bonuses;

        return nativeRace;

    }

    /**
     * Returns the cached Orc race or builds it once, with nine variants, the Fury move, and
     * bonuses for healing efficiency 10, physical damage 7, weapon mastery and venom duration.
     */
    public static Race createOrcRace(){

        if(orcRace != null) return orcRace;

        ArrayList<RaceVariant> orcRaceVariants = new ArrayList<>();
        {
            orcRaceVariants.add(new RaceVariant("orc_1", "Fierce Orc man"));
            orcRaceVariants.add(new RaceVariant("orc_2", "Wise Orc man"));
            orcRaceVariants.add(new RaceVariant("orc_3", "Orc man with large tusks"));
            orcRaceVariants.add(new RaceVariant("orc_4", "Orc man with huge face"));
            orcRaceVariants.add(new RaceVariant("orc_5", "Orc man with a face tattoo"));
            orcRaceVariants.add(new RaceVariant("orc_6", "Orc man with a helmet"));
            orcRaceVariants.add(new RaceVariant("orc_7", "Orc girl in a wolf helmet"));
            orcRaceVariants.add(new RaceVariant("orc_8", "Orc man with small tusks"));
            orcRaceVariants.add(new RaceVariant("orc_9", "Orc man with sharp teeth"));
        }

        ArrayList<String> orcFamilyTags = new ArrayList<>();
        {
            orcFamilyTags.add("Community");
            orcFamilyTags.add("Nomad");
            orcFamilyTags.add("Wolves");
        }

        // The family tags are the same three as Native: Community, Nomad and Wolves.
        orcRace = new Race(R.drawable.orc_1, R.drawable.menu_background_warrior, "Orc", ArenaPresets.createFuryMove(), orcRaceVariants, orcFamilyTags, Html.fromHtml("<strong><big>Orcs</big></strong> have increased Physical Damage and Healing efficiency."), Html.fromHtml("<strong><big>Orcs</big></strong> are living in smaller clans but mostly sharing the same moral codex. They know fairness but if the situation demands, fierceness as well.<br><br><strong>Their prophecy about their importance in the world fills them with a great sense of duty."));

        orcRace.available = true;

        orcRace.dialogue = "I rarely work with Orcs but your kind's raw strength convinced me in a blink of an eye.";

        ArrayList<StatBlock> bonuses = new ArrayList<>();
        {
            bonuses.add(EnemyFactory.createHealingEfficiencyStat(10));
            bonuses.add(EnemyFactory.createPhysicalDamageStat(7));
            bonuses.add(EnemyFactory.createWeaponMasteryStat());
            // Unlike the factory stats, this StatBlock gets its effect from the
            // setDividesVenomTurns flag rather than from a number; its label states the effect as
            // 40% shorter venom.
            StatBlock venomResist = new StatBlock(R.drawable.ic_venom_immunity, "Venom lasts 40% shorter");
            venomResist.setDividesVenomTurns(true);
            bonuses.add(venomResist);
        }

        orcRace.bonuses = bonuses;

        return orcRace;
    }

    /**
     * Returns the cached Risen race or builds it once. Its bonuses mix four descriptive StatBlocks
     * with magic armor 6, magic damage 4 and magic mastery 2.
     */
    public static Race createRisenRace() {

        if(risenRace != null) return risenRace;

        ArrayList<RaceVariant> variants = new ArrayList<>();
        {
            variants.add(new RaceVariant("risen_1", "Skeleton with a crown"));
            variants.add(new RaceVariant("risen_2", "Skeleton with spikes"));
            variants.add(new RaceVariant("risen_3", "Skeleton with a crimson cowl"));
            variants.add(new RaceVariant("risen_4", "Skeleton with glowing purple eyes"));
            variants.add(new RaceVariant("risen_5", "Skeleton with an iron helmet"));
            variants.add(new RaceVariant("risen_6", "Skeleton with a creepy smile"));
            variants.add(new RaceVariant("risen_7", "Skeleton with a purple scarf"));
            variants.add(new RaceVariant("risen_8", "Skeleton with grey armor"));
            variants.add(new RaceVariant("risen_9", "Skeleton in a crimson hoodie"));
        }

        ArrayList<String> adventureRoles = new ArrayList<>();
        {
            adventureRoles.add("Archeologist");
            adventureRoles.add("Nomad");
            adventureRoles.add("Librarian");
        }

        // The Risen long description closes its strong tag, unlike the Native and Orc
        // descriptions.
        risenRace = new Race(R.drawable.risen_5, R.drawable.menu_background_occultist, "Risen", Skills.createRisenSkill(), variants, adventureRoles, Html.fromHtml("<strong><big>The Risen</big></strong> can handle Wounds and have increased Magic Damage."), Html.fromHtml("<strong><big>The Risen</big></strong> were humans once who were brought back to this existence with an unknown source of great Unholy Magic. They are more tolerated rather than accepted by the living but as the saying goes:<br><br><strong>'Don't look at the shape, look at the character.'</strong>"));

        risenRace.dialogue = "Your kind is not the most popular but I do believe great power lies in eccentricism.";

        // Risen are available but not living, so the two flags mean different things and both
        // must be kept.
        risenRace.living = false;
        risenRace.available = true;

        ArrayList<StatBlock> bonuses = new ArrayList<>();
        {
            {
                // The wound counterpart of the Orc venom bonus: the setDividesWoundTurns flag
                // carries the effect and the label only describes it.
                StatBlock stat = new StatBlock(R.drawable.stat_wound_immunity, "Wounds lasts 40% shorter");
                stat.setDividesWoundTurns(true);

                bonuses.add(stat);
            }
            // These three StatBlocks have only an icon and a label. Whatever enforces witchery
            // access or the food and cooking limits is not set by them here.
            bonuses.add(new StatBlock(R.drawable.witchery_icon, "Have access to the Witchery"));
            bonuses.add(new StatBlock(R.drawable.meal_category, "Cannot eat ordinary food"));
            bonuses.add(new StatBlock(R.drawable.cooking, "Doesn't have access to Cooking"));

            bonuses.add(EnemyFactory.createMagicArmorStat(6));
            bonuses.add(EnemyFactory.createMagicDamageStat(4));
            bonuses.add(EnemyFactory.createMagicMasteryStat(2));
        }

        risenRace.bonuses = bonuses;

        return risenRace;
    }

    /**
     * Returns the cached Townsfolk race or builds it once, with seventeen variants, the War Cry
     * move, and bonuses of mana regen 5, physical armor 4 and melee mastery 1.
     */
    public static Race createTownsfolkRace() {

        if(townsfolkRace != null) return townsfolkRace;

        // Variant keys run townsfolk_1 to townsfolk_9 and then townsfolk_11 to townsfolk_18,
        // giving seventeen entries, so list position and key number differ from the eleventh entry
        // onward.
        ArrayList<RaceVariant> townsfolkRaceVariants = new ArrayList<>();
        {
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_1", "Bearded man"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_2", "Bald man"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_3", "Buzz hair cut man"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_4", "Girl with short blonde hair"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_5", "Woman with black hair"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_6", "Woman with ginger hair"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_7", "Girl with black hair"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_8", "Girl with short black hair"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_9", "Woman with very short hair"));

            //Missing index 10
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_11", "Man with short hair"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_12", "Man with short hair and mustache"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_13", "Woman with long wavy hair"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_14", "Man with brown hair and mustache"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_15", "Bald man with mustache"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_16", "Girl with curly brownish-ginger hair"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_17", "Boy with curly short hair"));
            townsfolkRaceVariants.add(new RaceVariant("townsfolk_18", "Boy with short hair"));
        }

        ArrayList<String> townsfolkFamilyTags = new ArrayList<>();
        {
            townsfolkFamilyTags.add("Community");
            townsfolkFamilyTags.add("Trader");
            townsfolkFamilyTags.add("Librarian");
        }

        // The name "Townsfolk" is also the first string findRace checks.
        townsfolkRace = new Race(R.drawable.townsfolk_4, R.drawable.artwork_townsfolk, "Townsfolk", MovePresets.createWarCry(), townsfolkRaceVariants, townsfolkFamilyTags, Html.fromHtml("<strong><big>Townsfolk</big></strong> have increased Mana regeneration and Physical Armor."), Html.fromHtml("<strong><big>Townsfolk</big></strong> are the ones who rather choose the peaceful environment of tidy neighborhoods for which they would even give their lives to protect.<br><br><strong>Where are communities, there is also power.</strong>"));

        townsfolkRace.dialogue = "But also, working with someone who is known in the nearby towns fills me with confidence about you.";

        townsfolkRace.available = true;

        // The same createManaRegenStat(5) call as the Goblin bonus, producing a separate StatBlock
        // for this race.
        ArrayList<StatBlock> townsfolkBonuses = new ArrayList<>();
        {
            townsfolkBonuses.add(EnemyFactory.createManaRegenStat(5));
            townsfolkBonuses.add(EnemyFactory.createPhysicalArmorStat(4));
            townsfolkBonuses.add(EnemyFactory.createMeleeMastery(1));
        }

        townsfolkRace.bonuses = townsfolkBonuses;

        return townsfolkRace;
    }

    /**
     * Builds the level-25 Echoing Caverns quest as an ordered series of groups. The order of the
     * addGroup and addGroups calls below is the order in which the groups are added. Three branch
     * points are random or time-based: a coin flip per enemy slot, a player roll that must equal
     * 79 for the Titikoko section, and a server-time check for a second damage-bonus block.
     */
    public static Quest createEchoingCavernsAdventure(Player player) {

        // The display name is passed to the constructor and then set again through setName. Both
        // use the same text, which also matches the string findAdventure tests.
        Quest echoingCavernsAdventure = new Quest(R.drawable.waterfalls_icon, "Echoing Caverns");

        echoingCavernsAdventure.setLevel(25);

        // The summary holds the icon resource's name as a string, while the constructor receives
        // the same icon as a resource id.
        echoingCavernsAdventure.summary = "waterfalls_icon";

        echoingCavernsAdventure.setName("Echoing Caverns");
        echoingCavernsAdventure.artwork = R.drawable.artwork_waterfalls;

        // Marked locked at creation. Nothing in this method clears it.
        echoingCavernsAdventure.locked = true;

        {
            // First fight: two slots, each filled by one coin flip from EnemyFactory.getRandom, so
            // the group always has two enemies. For example, true then false gives Caveman and
            // Caveman.
            EnemyGroup enemyGroup = new EnemyGroup();
            {

                {
                    // Each nextBoolean call advances the shared random source, so adding or
                    // removing a flip changes every later pick that draws from the same generator.
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createCaveman());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createTrainedStonepaw());
                    }
                }

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createTrainedFirepaw());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createCaveman());
                    }
                }
            }
            // GameUtils.attachAbility links this reward group to the quest and the enemy group and
            // returns it. The loot is then added to the returned object, which is what gets added
            // to the quest.
            RewardGroup rewardGroup = GameUtils.attachAbility(echoingCavernsAdventure, enemyGroup);
            rewardGroup.requiredCount = 1;

            // Three items with chance argument 25 each. The quantity of each comes from its own
            // randomPercentInRange(1, 3) call, made while the group is built, not when it is
            // looted.
            rewardGroup.addRewardWithChance(ItemCatalog2.goldenLeaf(EnemyFactory.randomPercentInRange(1, 3)), 25);
            rewardGroup.addRewardWithChance(ItemCatalog2.iceRadish(EnemyFactory.randomPercentInRange(1, 3)), 25);
            rewardGroup.addRewardWithChance(ItemCatalog2.createShatteredOre(EnemyFactory.randomPercentInRange(1, 3)), 25);

            // Sturdy Leather is added with addReward and no chance argument, with a quantity from
            // randomPercentInRange(1, 6).
            rewardGroup.addReward(ItemCatalog2.createSturdyLeather(EnemyFactory.randomPercentInRange(1, 6)));

            echoingCavernsAdventure.addGroup(rewardGroup);
        }

        // Inserts whatever groups DamageCalculator.computeDamageBonus returns for stage 0 and this
        // player. This stage is added unconditionally, unlike stage 1 further down.
        echoingCavernsAdventure.addGroups(DamageCalculator.computeDamageBonus(0, player));

        {
            // Second fight: the first slot always adds an enemy, and the second adds a Trained
            // Firepaw only when its flip is true, so this group holds one or two enemies.
            EnemyGroup enemyGroup = new EnemyGroup();
            {
                if(EnemyFactory.getRandom().nextBoolean()){
                    enemyGroup.addEnemy(EnemyFactory.createTrainedStonepaw());
                }else{
                    enemyGroup.addEnemy(EnemyFactory.createCaveman());
                }
            }

            {
                // With no else branch, a false flip leaves the group at a single enemy while the
                // loot stays the same as in the two-enemy fights.
                if(EnemyFactory.getRandom().nextBoolean()){
                    enemyGroup.addEnemy(EnemyFactory.createTrainedFirepaw());
                }
            }

            RewardGroup rewardGroup = GameUtils.attachAbility(echoingCavernsAdventure, enemyGroup);
            rewardGroup.requiredCount = 1;

            rewardGroup.addRewardWithChance(ItemCatalog2.goldenLeaf(EnemyFactory.randomPercentInRange(1, 3)), 25);
            rewardGroup.addRewardWithChance(ItemCatalog2.iceRadish(EnemyFactory.randomPercentInRange(1, 3)), 25);
            rewardGroup.addRewardWithChance(ItemCatalog2.createShatteredOre(EnemyFactory.randomPercentInRange(1, 3)), 25);

            rewardGroup.addReward(ItemCatalog2.createSturdyLeather(EnemyFactory.randomPercentInRange(1, 6)));

            echoingCavernsAdventure.addGroup(rewardGroup);
        }

        {
            EnemyGroup enemyGroup = new EnemyGroup();
            {
                if(EnemyFactory.getRandom().nextBoolean()){
                    enemyGroup.addEnemy(EnemyFactory.createTrainedFirepaw());
                }else{
                    enemyGroup.addEnemy(EnemyFactory.createCaveman());
                }
            }

            {
                if(EnemyFactory.getRandom().nextBoolean()){
                    enemyGroup.addEnemy(EnemyFactory.createCaveman());
                }else{
                    enemyGroup.addEnemy(EnemyFactory.createTrainedStonepaw());
                }
            }

            RewardGroup rewardGroup = GameUtils.attachAbility(echoingCavernsAdventure, enemyGroup);
            rewardGroup.requiredCount = 1;

            rewardGroup.addRewardWithChance(ItemCatalog2.goldenLeaf(EnemyFactory.randomPercentInRange(1, 3)), 25);
            rewardGroup.addRewardWithChance(ItemCatalog2.iceRadish(EnemyFactory.randomPercentInRange(1, 3)), 25);
            rewardGroup.addRewardWithChance(ItemCatalog2.createShatteredOre(EnemyFactory.randomPercentInRange(1, 3)), 25);

            rewardGroup.addReward(ItemCatalog2.createSturdyLeather(EnemyFactory.randomPercentInRange(1, 6)));

            echoingCavernsAdventure.addGroup(rewardGroup);
        }

        // The multipliers turn into integer stats by truncation: 140 * 1.0 gives 140.
        int damageBonus = (int) (140 * 1.0);
        // 1100 * 1.1 is 1210.0000000000002 in double arithmetic, and the cast truncates it to
        // 1210, which is used for both max health and max mana.
        int maxHealthAndMana = (int) (1100 * 1.1);
        // 70 * 1.1 is about 77.00000000000001 and truncates to 77, which is used for both physical
        // and magic armor.
        int armorBonus = (int) (70 * 1.1);

        {
            {
                EnemyGroup enemyGroup = new EnemyGroup();
                // Created with a resource key, a display name and 25 as the third argument, the
                // same value passed to setLevel for this quest.
                Combatant madShapeshifter = new Combatant("crazy_shapeshifter_2", "Mad Shapeshifter", 25);
                // One call sets both damage bonuses to 140 and the AI argument to 80. The Titikoko
                // and Voltan bosses receive the same three values through separate setters.
                SpecialEffectsUtils.setDamageAndAi(madShapeshifter, damageBonus, damageBonus, 80);
                madShapeshifter.setMaxHealthOverridden(maxHealthAndMana);
                madShapeshifter.setMaxManaOverridden(maxHealthAndMana);
                madShapeshifter.setBasePhysicalArmorBonus(armorBonus);
                madShapeshifter.setBaseMagicArmorBonus(armorBonus);
                // Both skills are learned in this order; this boss is the only one here that gets
                // a second skill beyond the boss skill.
                madShapeshifter.learnSkill(ArenaPresets.createBossSkill());
                madShapeshifter.learnSkill(ArenaPresets.createShapeshifterSkill());
                // A new CollectibleLootTable instance per boss, so no drop table object is shared
                // between combatants.
                madShapeshifter.addDropTable(new CollectibleLootTable());
                enemyGroup.addEnemy(madShapeshifter);
                {
                    // The boss's reward group holds only Malignant Spore, with a quantity from
                    // randomPercentInRange(2, 6), which is wider than the ranges used for regular
                    // fights.
                    RewardGroup rewardGroup = GameUtils.attachAbility(echoingCavernsAdventure, enemyGroup);
                    rewardGroup.requiredCount = 1;

                    rewardGroup.addReward(ItemCatalog2.createMalignantSpore(EnemyFactory.randomPercentInRange(2, 6)));

                    echoingCavernsAdventure.addGroup(rewardGroup);
                }
            }
        }

        {
            {
                EnemyGroup enemyGroup = new EnemyGroup();

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createCaveman());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createTrainedStonepaw());
                    }
                }

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createTrainedFirepaw());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createCaveman());
                    }
                }

                RewardGroup rewardGroup = GameUtils.attachAbility(echoingCavernsAdventure, enemyGroup);
                rewardGroup.requiredCount = 1;

                rewardGroup.addRewardWithChance(ItemCatalog2.goldenLeaf(EnemyFactory.randomPercentInRange(1, 3)), 25);
                rewardGroup.addRewardWithChance(ItemCatalog2.iceRadish(EnemyFactory.randomPercentInRange(1, 3)), 25);
                rewardGroup.addRewardWithChance(ItemCatalog2.createShatteredOre(EnemyFactory.randomPercentInRange(1, 3)), 25);

                rewardGroup.addReward(ItemCatalog2.createSturdyLeather(EnemyFactory.randomPercentInRange(1, 6)));

                echoingCavernsAdventure.addGroup(rewardGroup);
            }
        }

        // The rare section is added only when EnemyFactory.rollPercent(player) returns exactly 79.
        // Any other value skips all three groups below, and the quest continues with the next
        // regular fight.
        if(EnemyFactory.rollPercent(player) == 79L) {
            {

                {
                    EnemyGroup enemyGroup = new EnemyGroup();

                    // This combatant gets no extra skill beyond the boss skill and a drop table.
                    // Its damage, AI and stat overrides use the same 140, 80, 1210 and 77 values
                    // as Mad Shapeshifter.
                    Combatant bossMonkey = new Combatant("monkey_3", "Titikoko The Hungry", 25);
                    bossMonkey.setBaseMagicDamageBonus(damageBonus);
                    bossMonkey.setBasePhysicalDamageBonus(damageBonus);
                    bossMonkey.setAiCleverness(80);
                    bossMonkey.setMaxHealthOverridden(maxHealthAndMana);
                    bossMonkey.setMaxManaOverridden(maxHealthAndMana);
                    bossMonkey.setBasePhysicalArmorBonus(armorBonus);
                    bossMonkey.setBaseMagicArmorBonus(armorBonus);
                    bossMonkey.learnSkill(ArenaPresets.createBossSkill());
                    bossMonkey.addDropTable(new CollectibleLootTable());

                    enemyGroup.addEnemy(bossMonkey);

                    // The enemy group is added directly, without attachAbility, so this fight has
                    // no attached reward group. Its reward is the separate Dawnsilk Drape group
                    // that follows the dialogue.
                    echoingCavernsAdventure.addGroup(enemyGroup);
                }

                {
                    // An empty entity list is passed in both list positions, so this encounter
                    // consists only of the narration text given as the third argument.
                    ArrayList<Entity> entities = new ArrayList<>();
                    echoingCavernsAdventure.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "Your enemy drops dead. Its animal form slowly shifts back into a human shape before rotting into the ground, leaving behind only a cape.", entities, entities));
                }

                {
                    // A plain RewardGroup not linked to any enemy group. requiredCount is 1, as in
                    // every reward group here, and it holds a single item.
                    RewardGroup rewardGroup = new RewardGroup();
                    rewardGroup.requiredCount = 1;
                    rewardGroup.addReward(ItemCatalog2.createDawnsilkDrape());
                    echoingCavernsAdventure.addGroup(rewardGroup);
                }
            }
        }

        {
            {
                EnemyGroup enemyGroup = new EnemyGroup();

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createTrainedFirepaw());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createCaveman());
                    }
                }

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createCaveman());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createTrainedStonepaw());
                    }
                }

                RewardGroup rewardGroup = GameUtils.attachAbility(echoingCavernsAdventure, enemyGroup);
                rewardGroup.requiredCount = 1;

                rewardGroup.addRewardWithChance(ItemCatalog2.goldenLeaf(EnemyFactory.randomPercentInRange(1, 3)), 25);
                rewardGroup.addRewardWithChance(ItemCatalog2.iceRadish(EnemyFactory.randomPercentInRange(1, 3)), 25);
                rewardGroup.addRewardWithChance(ItemCatalog2.createShatteredOre(EnemyFactory.randomPercentInRange(1, 3)), 25);

                rewardGroup.addReward(ItemCatalog2.createSturdyLeather(EnemyFactory.randomPercentInRange(1, 6)));

                echoingCavernsAdventure.addGroup(rewardGroup);
            }
        }

        // The second damage-bonus block is added only when the cached server time is a multiple of
        // 3. For example, 1200 includes it and 1201 skips it. The result depends on when the quest
        // is built.
        if(ServerTime.getCachedServerTime()%3L==0L) {
            echoingCavernsAdventure.addGroups(DamageCalculator.computeDamageBonus(1, player));
        }

        {
            {
                EnemyGroup enemyGroup = new EnemyGroup();
                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createCaveman());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createTrainedStonepaw());
                    }
                }

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createTrainedFirepaw());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createCaveman());
                    }
                }


                RewardGroup rewardGroup = GameUtils.attachAbility(echoingCavernsAdventure, enemyGroup);
                rewardGroup.requiredCount = 1;

                rewardGroup.addRewardWithChance(ItemCatalog2.goldenLeaf(EnemyFactory.randomPercentInRange(1, 3)), 25);
                rewardGroup.addRewardWithChance(ItemCatalog2.iceRadish(EnemyFactory.randomPercentInRange(1, 3)), 25);
                rewardGroup.addRewardWithChance(ItemCatalog2.createShatteredOre(EnemyFactory.randomPercentInRange(1, 3)), 25);

                rewardGroup.addReward(ItemCatalog2.createSturdyLeather(EnemyFactory.randomPercentInRange(1, 6)));

                echoingCavernsAdventure.addGroup(rewardGroup);
            }
        }

        {
            // Four dialogue lines in display order: a narration entity and three lines from
            // Corven. The final Corven line is passed separately to addEntityAndCreateGroup below.
            ArrayList<Entity> entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark,"Encounter", "In the next moment, a mage emerges from the shadows of the cavern, wearing the blue robe of the Infinite Thread."));
            entities.add(new Entity(R.drawable.corven,"Corven The Lost", "Hmm... strangely, I have a memory of your face, yet I know I've never met you..."));
            entities.add(new Entity(R.drawable.corven,"Corven The Lost", "Before you challenge me, you must know that they sent many... yet all have failed..."));
            entities.add(new Entity(R.drawable.corven,"Corven The Lost", "Don't you understand? The only way to avoid being influenced by The Anomaly is to hide in deep caverns like this one."));
            {

                // addEntityAndCreateGroup builds a dialogue group from the last line and the list.
                // attachEffect then ties it to the quest and returns an EnemyGroup, so the Corven
                // fight starts from that dialogue.
                EnemyGroup enemyGroup = GameUtils.attachEffect(echoingCavernsAdventure, SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.corven,"Corven The Lost", "It's probably already in your blood, just like everyone else's on this damned land.", entities, entities));
                {
                    enemyGroup.addEnemy(EnemyFactory.createCorven());
                }

                echoingCavernsAdventure.addGroup(enemyGroup);
            }

        }

        {
            // Aftermath dialogue after the Corven fight, built the same way as the earlier
            // encounter but with a filled list and no enemy group.
            ArrayList<Entity> entities = new ArrayList<>();
            entities.add(new Entity(R.drawable.question_mark, "Encounter","Corven falls to his knees and raises his hand to signal you to stop."));
            entities.add(new Entity(R.drawable.corven,"Corven The Lost", "This already happened... Right? RIGHT?"));
            entities.add(new Entity(R.drawable.corven,"Corven The Lost", "Isolde must have put a time spell on me..."));
            entities.add(new Entity(R.drawable.corven,"Corven The Lost", "No... NO! NO! NO!"));
            entities.add(new Entity(R.drawable.corven,"Corven The Lost", "I WANT TO BE FREE! LET ME REST!"));

            // The same list object is passed in both list positions, as in the other encounter
            // calls here.
            echoingCavernsAdventure.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter","In the next moment, a swirling blue portal opens behind him, pulling him into the unknown.", entities, entities));
        }

        {
            // Guaranteed cavern loot whose quantity comes from randomPercentInRange(1, 3).
            RewardGroup rewardGroup = new RewardGroup();
            rewardGroup.requiredCount = 1;
            rewardGroup.addReward(ItemCatalog2.createCavernLoot(EnemyFactory.randomPercentInRange(1, 3)));
            echoingCavernsAdventure.addGroup(rewardGroup);
        }

        {
            // Final reward group: two drapes with chance argument 2, three belts with chance
            // argument 20, and two unconditional items.
            RewardGroup rewardGroup = new RewardGroup();
            rewardGroup.requiredCount = 1;

            rewardGroup.addRewardWithChance(ItemCatalog2.createDusksilkDrape(), 2);
            rewardGroup.addRewardWithChance(ItemCatalog2.createMistveilDrape(), 2);


            rewardGroup.addRewardWithChance(ItemCatalog2.createGoldenboundWaistcord(), 20);

            rewardGroup.addRewardWithChance(ItemCatalog2.createGoldClaspGirdle(), 20);

            rewardGroup.addRewardWithChance(ItemCatalog2.createGoldgemGirdle(), 20);

            // Added with no chance argument. Limestone 6 here is a fixed quantity, while
            // Scorchwind Maw's final group gives 4.
            rewardGroup.addReward(ItemCatalog2.createGlowingChestLocked());
            rewardGroup.addReward(ItemCatalog2.createLimestone(6));

            echoingCavernsAdventure.addGroup(rewardGroup);
        }


        return echoingCavernsAdventure;

    }

    /**
     * Builds the level-25 Scorchwind Maw quest with the same structure as Echoing Caverns:
     * coin-flip fights with coal and gem loot, a stage-0 health-bonus block, an Earthquakeus boss,
     * a rare Raphael section on a roll of 29, an optional stage-1 health bonus, the Voltan boss
     * and a final reward group.
     */
    public static Quest createScorchwindMawAdventure(Player player){

        Quest scorchwindMawAdventure = new Quest(R.drawable.scorchwind_maw, "Scorchwind Maw");

        scorchwindMawAdventure.setLevel(25);

        scorchwindMawAdventure.summary = "scorchwind_maw";

        scorchwindMawAdventure.setName("Scorchwind Maw");
        scorchwindMawAdventure.artwork = R.drawable.artwork_limestone;

        scorchwindMawAdventure.locked = true;

        {
            // First fight: two slots, each always filled from its coin flip, so the group always
            // has two enemies.
            EnemyGroup enemyGroup = new EnemyGroup();
            {

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createSandDevil());
                    }
                }

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                    }
                }
            }
            RewardGroup rewardGroup = GameUtils.attachAbility(scorchwindMawAdventure, enemyGroup);
            rewardGroup.requiredCount = 1;

            // In every regular fight of this quest, coal is unconditional with quantity 1 to 4,
            // while limestone and one gem or herb use chance argument 25.
            rewardGroup.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 4)));
            rewardGroup.addRewardWithChance(ItemCatalog2.createLimestone(EnemyFactory.randomPercentInRange(1, 4)), 25);
            rewardGroup.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 4)), 25);

            scorchwindMawAdventure.addGroup(rewardGroup);
        }

        // Uses computeHealthBonus, where Echoing Caverns uses computeDamageBonus; the 0 and 1
        // arguments mark the unconditional and the time-gated stage in both quests.
        scorchwindMawAdventure.addGroups(DamageCalculator.computeHealthBonus(0, player));

        {
            EnemyGroup enemyGroup = new EnemyGroup();
            {
                if(EnemyFactory.getRandom().nextBoolean()){
                    enemyGroup.addEnemy(EnemyFactory.createLightningTornado());
                }else{
                    enemyGroup.addEnemy(EnemyFactory.createLightningTornado());
                }
            }

            {
                // With no else branch, the second Lightning Tornado appears only on a true flip,
                // so this group holds one or two enemies.
                if(EnemyFactory.getRandom().nextBoolean()){
                    enemyGroup.addEnemy(EnemyFactory.createLightningTornado());
                }
            }

            RewardGroup rewardGroup = GameUtils.attachAbility(scorchwindMawAdventure, enemyGroup);
            rewardGroup.requiredCount = 1;

            rewardGroup.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 4)));
            rewardGroup.addRewardWithChance(ItemCatalog2.createLimestone(EnemyFactory.randomPercentInRange(1, 4)), 25);
            rewardGroup.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 4)), 25);

            scorchwindMawAdventure.addGroup(rewardGroup);
        }

        {
            EnemyGroup enemyGroup = new EnemyGroup();
            {
                if(EnemyFactory.getRandom().nextBoolean()){
                    enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                }else{
                    enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                }
            }

            {
                if(EnemyFactory.getRandom().nextBoolean()){
                    enemyGroup.addEnemy(EnemyFactory.createSandDevil());
                }else{
                    enemyGroup.addEnemy(EnemyFactory.createSandDevil());
                }
            }

            RewardGroup rewardGroup = GameUtils.attachAbility(scorchwindMawAdventure, enemyGroup);
            rewardGroup.requiredCount = 1;

            rewardGroup.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 4)));
            rewardGroup.addRewardWithChance(ItemCatalog2.createLimestone(EnemyFactory.randomPercentInRange(1, 4)), 25);
            rewardGroup.addRewardWithChance(ItemCatalog2.createArsicGem(EnemyFactory.randomPercentInRange(1, 4)), 25);

            scorchwindMawAdventure.addGroup(rewardGroup);
        }

        // The same truncated values as in Echoing Caverns: damage 140, health and mana 1210, armor
        // 77.
        int damageBonus = (int) (140 * 1.0);
        int maxHealthAndMana = (int) (1100 * 1.1);
        int armorBonus = (int) (70 * 1.1);

        {
            {
                EnemyGroup enemyGroup = new EnemyGroup();
                // Unlike Mad Shapeshifter, this boss learns only the boss skill.
                Combatant earthquakeus = new Combatant("earthquakeus", "Earthquakeus", 25);
                SpecialEffectsUtils.setDamageAndAi(earthquakeus, damageBonus, damageBonus, 80);
                earthquakeus.setMaxHealthOverridden(maxHealthAndMana);
                earthquakeus.setMaxManaOverridden(maxHealthAndMana);
                earthquakeus.setBasePhysicalArmorBonus(armorBonus);
                earthquakeus.setBaseMagicArmorBonus(armorBonus);
                earthquakeus.learnSkill(ArenaPresets.createBossSkill());
                earthquakeus.addDropTable(new CollectibleLootTable());
                enemyGroup.addEnemy(earthquakeus);
                {
                    RewardGroup rewardGroup = GameUtils.attachAbility(scorchwindMawAdventure, enemyGroup);
                    rewardGroup.requiredCount = 1;

                    // The +2 and +3 offsets raise the minimum. For example, if
                    // randomPercentInRange(1, 3) returns 1, limestone is 3 and frost flower and
                    // venom salve are 4.
                    rewardGroup.addReward(ItemCatalog2.createLimestone(EnemyFactory.randomPercentInRange(1, 3)+2));
                    rewardGroup.addReward(ItemCatalog2.createFrostFlower(EnemyFactory.randomPercentInRange(1, 3)+3));
                    rewardGroup.addReward(ItemCatalog2.createVenomSalve(EnemyFactory.randomPercentInRange(1, 3)+3));
                    // This call passes an explicit count of 1, while the final reward groups call
                    // the no-argument version.
                    rewardGroup.addReward(ItemCatalog2.createGlowingChestLocked(1));

                    scorchwindMawAdventure.addGroup(rewardGroup);
                }
            }
        }

        {
            {
                EnemyGroup enemyGroup = new EnemyGroup();

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createLightningTornado());
                    }
                }

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createSandDevil());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                    }
                }

                RewardGroup rewardGroup = GameUtils.attachAbility(scorchwindMawAdventure, enemyGroup);
                rewardGroup.requiredCount = 1;

                rewardGroup.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 4)));
                rewardGroup.addRewardWithChance(ItemCatalog2.createLimestone(EnemyFactory.randomPercentInRange(1, 4)), 25);
                rewardGroup.addRewardWithChance(ItemCatalog2.createVenomSalve(EnemyFactory.randomPercentInRange(1, 4)), 25);

                scorchwindMawAdventure.addGroup(rewardGroup);
            }
        }

        // The rare boss, its narration and the Sandstorm Bracers reward are all included only when
        // EnemyFactory.rollPercent(player) returns exactly 29.
        if(EnemyFactory.rollPercent(player) == 29L) {
            {
                {

                    EnemyGroup enemyGroup = new EnemyGroup();

                    Combatant bossEarthArmadillo = new Combatant("sand_boss_1", "Raphael The Fallen", 25);

                    // The only combatant here flagged with setRare; the final boss uses setBoss
                    // instead.
                    bossEarthArmadillo.setRare(true);
                    bossEarthArmadillo.setBaseMagicDamageBonus(damageBonus);
                    bossEarthArmadillo.setBasePhysicalDamageBonus(damageBonus);
                    bossEarthArmadillo.setAiCleverness(80);
                    bossEarthArmadillo.setMaxHealthOverridden(maxHealthAndMana);
                    bossEarthArmadillo.setMaxManaOverridden(maxHealthAndMana);
                    bossEarthArmadillo.setBasePhysicalArmorBonus(armorBonus);
                    bossEarthArmadillo.setBaseMagicArmorBonus(armorBonus);
                    bossEarthArmadillo.learnSkill(ArenaPresets.createBossSkill());
                    bossEarthArmadillo.addDropTable(new CollectibleLootTable());

                    enemyGroup.addEnemy(bossEarthArmadillo);

                    scorchwindMawAdventure.addGroup(enemyGroup);
                }

                {
                    ArrayList<Entity> entities = new ArrayList<>();
                    // Narration-only encounter with an empty list, matching the Titikoko aftermath
                    // structure.
                    scorchwindMawAdventure.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "Your enemy drops dead. The earth begins to rumble and swallows the body, leaving behind a pair of magical bracers.", entities, entities));
                }

                {
                    RewardGroup rewardGroup = new RewardGroup();
                    rewardGroup.requiredCount = 1;
                    rewardGroup.addReward(ItemCatalog2.createSandstormBracers());
                    scorchwindMawAdventure.addGroup(rewardGroup);
                }
            }
        }

        {
            {
                EnemyGroup enemyGroup = new EnemyGroup();

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createSandDevil());
                    }
                }

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createLightningTornado());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                    }
                }

                RewardGroup rewardGroup = GameUtils.attachAbility(scorchwindMawAdventure, enemyGroup);
                rewardGroup.requiredCount = 1;

                rewardGroup.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 4)));
                rewardGroup.addRewardWithChance(ItemCatalog2.createLimestone(EnemyFactory.randomPercentInRange(1, 4)), 25);
                rewardGroup.addRewardWithChance(ItemCatalog2.createFrostFlower(EnemyFactory.randomPercentInRange(1, 4)), 25);

                scorchwindMawAdventure.addGroup(rewardGroup);
            }
        }

        // The stage-1 health bonus is added only when the cached server time is a multiple of 15.
        // For example, 1500 includes it and 1510 skips it; the caverns quest uses a multiple of 3
        // instead.
        if(ServerTime.getCachedServerTime()%15L==0L) {
            scorchwindMawAdventure.addGroups(DamageCalculator.computeHealthBonus(1, player));
        }

        {
            {
                EnemyGroup enemyGroup = new EnemyGroup();
                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createSandDevil());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                    }
                }

                {
                    if(EnemyFactory.getRandom().nextBoolean()){
                        enemyGroup.addEnemy(EnemyFactory.createDusksilkSandstorm());
                    }else{
                        enemyGroup.addEnemy(EnemyFactory.createSandDevil());
                    }
                }


                RewardGroup rewardGroup = GameUtils.attachAbility(scorchwindMawAdventure, enemyGroup);
                rewardGroup.requiredCount = 1;

                rewardGroup.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 4)));
                rewardGroup.addRewardWithChance(ItemCatalog2.createLimestone(EnemyFactory.randomPercentInRange(1, 4)), 25);
                rewardGroup.addRewardWithChance(ItemCatalog2.createGlacidGem(EnemyFactory.randomPercentInRange(1, 4)), 25);

                scorchwindMawAdventure.addGroup(rewardGroup);
            }
        }

        {
            EnemyGroup enemyGroup = new EnemyGroup();
            {
                // Built inside nested blocks so the combatant is fully configured before it is
                // added to the group.
                Combatant bossSourceDragon = new Combatant("sand_dragon", "Voltan The Burrower", 25);
                {
                    // Marks this combatant as a boss. Mad Shapeshifter and Earthquakeus rely only
                    // on the boss skill and stat overrides.
                    bossSourceDragon.setBoss(true);

                    // Registers Skills.createGoblinHenchman through addCombatStarterOverturner,
                    // the only combatant in this file that gets one.
                    bossSourceDragon.addCombatStarterOverturner(Skills.createGoblinHenchman());
                    bossSourceDragon.setBaseMagicDamageBonus(damageBonus);
                    bossSourceDragon.setBasePhysicalDamageBonus(damageBonus);
                    bossSourceDragon.setAiCleverness(80);
                    bossSourceDragon.setMaxHealthOverridden(maxHealthAndMana);
                    bossSourceDragon.setMaxManaOverridden(maxHealthAndMana);
                    bossSourceDragon.setBasePhysicalArmorBonus(armorBonus);
                    bossSourceDragon.setBaseMagicArmorBonus(armorBonus);
                    bossSourceDragon.learnSkill(ArenaPresets.createBossSkill());
                    bossSourceDragon.addDropTable(new CollectibleLootTable());
                }
                enemyGroup.addEnemy(bossSourceDragon);
            }

            scorchwindMawAdventure.addGroup(enemyGroup);
        }

        {
            // Voltan's guaranteed reward is a standalone group added after the boss group, not
            // attached to it through attachAbility.
            RewardGroup rewardGroup = new RewardGroup();
            rewardGroup.requiredCount = 1;
            rewardGroup.addReward(ItemCatalog2.createScalesOfVoltan());
            scorchwindMawAdventure.addGroup(rewardGroup);
        }

        {
            // Same layout as the caverns' final group: drapes at chance argument 2, belts at 20,
            // plus a locked chest.
            RewardGroup rewardGroup = new RewardGroup();
            rewardGroup.requiredCount = 1;

            rewardGroup.addRewardWithChance(ItemCatalog2.createDusksilkDrape(), 2);
            rewardGroup.addRewardWithChance(ItemCatalog2.createMistveilDrape(), 2);

            rewardGroup.addRewardWithChance(ItemCatalog2.createGoldenboundWaistcord(), 20);

            rewardGroup.addRewardWithChance(ItemCatalog2.createGoldClaspGirdle(), 20);

            rewardGroup.addRewardWithChance(ItemCatalog2.createGoldgemGirdle(), 20);

            rewardGroup.addReward(ItemCatalog2.createGlowingChestLocked());
            // A fixed quantity of 4, versus 6 at the end of Echoing Caverns.
            rewardGroup.addReward(ItemCatalog2.createLimestone(4));

            scorchwindMawAdventure.addGroup(rewardGroup);
        }

        return scorchwindMawAdventure;

    }

    /**
     * Exact, case-sensitive dispatch to the race factories, so repeated lookups return the same
     * cached object. Each string must match the name passed to that race's constructor. A null
     * name throws NullPointerException.
     */
    public static Race findRace(String raceName) {
        if(raceName.equals("Townsfolk")) return createTownsfolkRace();
        if(raceName.equals("Risen")) return createRisenRace();
        if(raceName.equals("Orc")) return createOrcRace();
        if(raceName.equals("Goblin")) return createGoblinRace();
        if(raceName.equals("Dirklet")) return createDirkletRace();
        if(raceName.equals("Native")) return createNativeRace();
        if(raceName.equals("Atula")) return createAtulaRace();
        // Unknown names throw instead of returning null.
        throw new RuntimeException("Race not found: "+raceName);
    }

    /**
     * Lazily obtains the context class loader of a thread named GmsDynamite inside a thread group
     * named dynamiteLoader. It reuses that thread and group if some code already created them, and
     * otherwise creates them. The method is static synchronized, so it locks the class and only
     * one caller at a time can run the search or fill the cache.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {

        // When a previous call cached a non-null loader, the search is skipped and that loader is
        // returned.
        if(dynamiteV2ClassLoader == null) {
            ClassLoader classLoader = null;

            // The thread search runs only while no thread has been recorded. Once one is recorded,
            // later calls only repeat the context-loader read below.
            if(dynamiteLoaderThread==null) {
                Thread thread = null;
                // The search is rooted at the thread group of the main looper's thread.
                // getThreadGroup returns null only when that thread has terminated, and in that
                // case no loader thread is found or created.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if(threadGroup == null) {
                    thread = null;
                } else {
                    // Locks on Void.class, a lock any code in the process can take, so this
                    // find-or-create step does not interleave with other code that also
                    // synchronizes on Void.class.
                    synchronized(Void.class) {
                        try {
                            // activeGroupCount and enumerate(ThreadGroup[]) both include all
                            // descendant groups, not only direct children. enumerate fills at most
                            // groupCount slots.
                            int groupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[groupCount];
                            threadGroup.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            // The first group named dynamiteLoader in enumeration order is used.
                            for(int i = 0; i < groupCount; i++) {
                                ThreadGroup group = groups[i];
                                if("dynamiteLoader".equals(group.getName())) {
                                    loaderGroup = group;
                                    break;
                                }
                            }

                            if(loaderGroup == null) { //The group was not found, we need to create it
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }

                            // Searches the chosen group and its descendants for the first thread
                            // named GmsDynamite, with the array sized from activeCount in the same
                            // way as the group array.
                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);
                            for(int i = 0; i < threadCount; i++) {
                                Thread th = threads[i];
                                if("GmsDynamite".equals(th.getName())) {
                                    thread = th;
                                    break;
                                }
                            }

                            if(thread == null) { //The thread was not found, we create it
                                // Created inside the dynamiteLoader group, so a later search, from
                                // this method or from any other code walking the same groups, can
                                // find it by name.
                                thread = new DynamiteLoaderThread(loaderGroup);
                                // Cleared before start, so the read at the bottom returns null
                                // unless the thread's context loader has been set to something
                                // else by then.
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch(SecurityException securityException) {
                            // A thread created before the failure is still kept
                            Log.w("DynamiteLoaderV2CL", (new StringBuilder(String.valueOf("Failed to enumerate thread/threadgroup ").length()+String.valueOf(securityException.getMessage()).length())).append("Failed to enumerate thread/threadgroup ").append(securityException.getMessage()).toString());
                        }
                    }
                }
                // Recorded even when it is null: a null thread group or an exception before
                // creation leaves the field null, so the next call searches again.
                dynamiteLoaderThread = thread;
            }

            // Without a thread, classLoader stays null, which is what gets cached, so the next
            // call retries.
            if(dynamiteLoaderThread != null) {
                // Takes the monitor of the thread object itself, so the read is ordered with any
                // code that also synchronizes on that thread instance.
                synchronized(dynamiteLoaderThread) {
                    try {
                        classLoader = dynamiteLoaderThread.getContextClassLoader();
                    } catch(SecurityException securityException) {
                        // The builder's capacity is the prefix length plus the message length.
                        // String.valueOf turns a null message into "null", so the sizing and the
                        // appended text both hold four characters in that case.
                        Log.w("DynamiteLoaderV2CL", (new StringBuilder(String.valueOf("Failed to get thread context classloader ").length()+String.valueOf(securityException.getMessage()).length())).append("Failed to get thread context classloader ").append(securityException.getMessage()).toString());
                    }
                }
            }
            // Stores the result even when it is null, so a failed read is not remembered and the
            // read is attempted again on the next call.
            dynamiteV2ClassLoader = classLoader;
        }
        // May return null, for example when no loader thread exists or its context loader is still
        // unset; callers must handle that.
        return dynamiteV2ClassLoader;
    }

    /**
     * Default drag range of 0 for subclasses that don't override it.
     */
    public int getViewDragRange(View child) {
        return 0;
    }

    /**
     * Receives a child and a proposed top position and returns an int; each concrete subclass has
     * to supply the clamping rule.
     */
    public abstract int clampViewPositionVertical(View child, int top);

    /**
     * The horizontal counterpart, taking the proposed left position instead of the top.
     */
    public abstract int clampViewPositionHorizontal(View child, int left);

    /**
     * Default of 0 for subclasses that don't override it.
     */
    public int getEdgeFlags() {
        return 0;
    }

    /**
     * Receives the new drag state as an int; there is no default body, so every subclass must
     * implement it.
     */
    public abstract void onViewDragStateChanged(int state);

    /**
     * Reports the changed view with its new left and top values.
     */
    public abstract void onViewPositionChanged(View changedView, int left, int _top);

    /**
     * No-op by default, so a subclass only overrides it when it needs to act on capture.
     */
    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    /**
     * Returns whether the child may be captured for the given pointer id; subclasses decide.
     */
    public abstract boolean tryCaptureView(View child, int pointerId);

    /**
     * Receives the released child with its x and y velocities as floats.
     */
    public abstract void onViewReleased(View capturedChild, float xvel, float yvel);

}
