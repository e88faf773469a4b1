package app.quest;

import androidx.lifecycle.l0_2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

import java.util.ArrayList;
import java.util.List;

import combat.DamageCalculator;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import app.arena.presets.ArenaPresets;
import app.quest2.ChoiceGroup;
import app.quest2.EnemyGroup;
import app.quest2.MoraleLifeGroup;
import app.quest2.Quest;
import app.quest2.RewardGroup;
import app.skills.MovePresets;
import app.arena.spawn.EnemyFactory;
import game.stats.StatTypes;
import app.support.GameUtils;

public final class QuestCatalog implements AreaProvider, QuestProvider, ContextQuestProvider {

    /**
     * Builds one run of the Stormstar Mines quest. The layout is rolled fresh on every call: enemy
     * picks, ore amounts, optional events and rare foes all differ between calls, so two quests
     * built for the same player need not match.
     */
    private static Quest buildStormstarMines(Player player) {

        Quest q = new Quest(R.drawable.stormstar_mines, "Stormstar Mines");
        q.artwork = R.drawable.artwork_quest_burning;

        // The quest starts locked.
        q.locked = true;

        // Every mob encounter in this quest is two independent coin flips, each slot being a Smoke
        // Elemental or a Burning Manifestation. That gives four equally likely pairings, counting
        // order.
        EnemyGroup encounter = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter.addEnemy(EnemyFactory.createBurningManifestation());

        // This reward group comes from GameUtils.attachAbility with the quest and encounter, not
        // from a plain constructor. It is still only placed into the quest by the addGroup call
        // below, after the encounter.
        RewardGroup rw1 = GameUtils.attachAbility(q, encounter);
        rw1.requiredCount = 1;
        // Ore amounts are drawn with randomPercentInRange(1, 10). The same pattern repeats for
        // each ore reward group in this quest. Iron ore and the gem carry a chance weight of 30,
        // while coal is unconditional.
        rw1.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rw1.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rw1.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        q.addGroup(rw1);

        q.addGroups(l0_2.l(0, player));

        EnemyGroup encounter1 = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter1.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter1.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter1.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter1.addEnemy(EnemyFactory.createBurningManifestation());

        q.addGroup(encounter1);

        // The cached server time picks optional content. A remainder of 0 to 19 when dividing by
        // 100, which is 20 of the 100 residues, adds the extra random groups before the second ore
        // reward.
        if (ServerTime.getCachedServerTime() % 100 < 20) {
            q.addGroups(DamageCalculator.createRandomGroups());
        }

        RewardGroup rw11 = new RewardGroup();
        rw11.requiredCount = 1;
        rw11.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rw11.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rw11.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        q.addGroup(rw11);


        // These three branches are exclusive and tested in this order. A remainder of 1 by 100
        // gives the mouse dialogue, 2 gives the skeleton field, and otherwise a time divisible by
        // 10 adds the groups from l0_2.l(1, player). A remainder of 1 or 2 by 100 can never be
        // divisible by 10, so the order only decides precedence in principle.
        if (ServerTime.getCachedServerTime() % 100 == 1) {

            ArrayList ec2 = new ArrayList<>();
            List<Entity> monologue3 = new ArrayList<>();

            // The scene entries play in the order they are added to monologue3. The last line of
            // the scene is passed separately to SpecialEffectsUtils.addEntity along with that
            // list.
            Entity document = new Entity(R.drawable.question_mark,
                    "Encounter", "For a while you were ignoring a crumbling sound coming from the inside of the walls which by now got so loud you can't do anything but stop and wait for its source to unveil itself.");

            Entity document2 = new Entity(R.drawable.question_mark,
                    "Encounter", "The very next moment a tiny hole explodes in the wall, shooting debris all around.\n\nFor your great surprise a mouse, yes, a mouse sticks his head out and looks around.");

            Entity rice = new Entity(R.drawable.rice_the_mouse,
                    "Mouse", "*Squeaks*");

            monologue3.add(document);
            monologue3.add(document2);
            monologue3.add(rice);

            Entity document4 = new Entity(R.drawable.question_mark,
                    "Encounter", "The mouse wears a miniature version of a mining suit, he even has a tiny mining hat as well a pickaxe and some explosives on his pocket.\n\nHe seems relieved as your eyes meet.");

            monologue3.add(document4);

            Entity rice2 = new Entity(R.drawable.rice_the_mouse,
                    "Mouse", "Darn it. I must've miscalculated the last bend. Anyways, nice to meet you adventurer! The name is Rice!");

            monologue3.add(rice2);

            Entity document5 = new Entity(R.drawable.question_mark,
                    "Encounter", "For a moment you imagine yourself kneeling down and shaking hands with the creature but then you realize the whole thing could fit in your palm so you just end up not doing it.");

            monologue3.add(document5);

            Entity rice3 = new Entity(R.drawable.rice_the_mouse, "Rice The Talking Mouse",
                    "I'm from the Musculia Explorer Guild and... *looks down on the debris* well, as you can see we are mapping the area.");

            monologue3.add(rice3);

            Entity rice4 = new Entity(R.drawable.rice_the_mouse, "Rice The Talking Mouse",
                    "This mine was a busy workspace until that Torch Spirit rebelled against its masters and made a tomb from their mine...");

            monologue3.add(rice4);

            // The same list is passed twice to addEntity.
            ec2.add(SpecialEffectsUtils.addEntity(R.drawable.rice_the_mouse, "Rice The Talking Mouse",
                    "You are lucky that we met because these tunnels are completely impassable except for the cold season for sure when the fire spawns retract a little.\n\n*Squeaks*\n\nAnyway... Enough talk! Let's do business!",
                    monologue3,
                    monologue3));

            // This trade group follows the dialogue in ec2, so it is offered after the
            // conversation ends. It trades for one Ring of Reanimation and grants a morale boost
            // of 5.
            MoraleLifeGroup mlg = new MoraleLifeGroup(R.drawable.rice_the_mouse, "Rice The Talking Mouse",
                    "And why do we require life energy from you? Well, we are an explorer guild and totally not a secret mouse necromancer sect. *Squeaks*");
            mlg.addLifeTrade(ItemCatalog2.ringOfReanimation(), 1);
            mlg.addMoraleBoost(5, false);

            ec2.add(mlg);

            // An empty list passed twice gives a plain single-text encounter with no preceding
            // scene.
            List<Entity> ec4 = new ArrayList<>();
            ec2.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark,
                    "Encounter", "Rice The Talking Mouse disappears in the hole from where he came from. You carry on with your journey.",
                    ec4,
                    ec4));

            q.addGroups(ec2);
        } else if (ServerTime.getCachedServerTime() % 100 == 2) {

            ArrayList ec2 = new ArrayList<>();
            List<Entity> monologue3 = new ArrayList<>();

            ec2.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark,
                    "Encounter", "As you carry on you see an endless field of burnt mouse skeletons on the floor. They are still pulsing with unholy energies. Pest necromancy? Strange.\n\nWell, time to move on.",
                    monologue3,
                    monologue3));

            q.addGroups(ec2);
        } else if (ServerTime.getCachedServerTime() % 10 == 0) {
            q.addGroups(l0_2.l(1, player));
        }

        // someone decides he has had enough
        ChoiceGroup cg1 = new ChoiceGroup(R.drawable.exit_to_light, "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\nRemember, if you die you lose everything.");

        // The leave option carries an empty group list, so choosing it ends the path with nothing
        // further.
        cg1.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());
        // or traverses the hardest path
        ArrayList ogp = new ArrayList<>();

        EnemyGroup encounter2 = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter2.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter2.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter2.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter2.addEnemy(EnemyFactory.createBurningManifestation());


        ogp.add(encounter2);

        // A remainder above 80 by 100 (81 to 99, 19 residues) adds the random groups on the first
        // deeper path. This range cannot overlap the 0 to 19 range used earlier.
        if (ServerTime.getCachedServerTime() % 100 > 80) {
            ogp.addAll(DamageCalculator.createRandomGroups());
        }

        RewardGroup rw12 = new RewardGroup();
        rw12.requiredCount = 1;
        rw12.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rw12.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rw12.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        ogp.add(rw12);

        EnemyGroup boss = new EnemyGroup();

        Combatant zlaxor = new Combatant("blazlar", "Blazlar Flamehand", 24);

        // Boss stats scale fixed bases. Magic damage is 140 * 1.2 = 168, health and mana are 1100
        // * 1.9 = 2090, and both armors are 70 * 1.2 = 84. Each result is truncated by the int
        // cast.
        zlaxor.setBaseMagicDamageBonus((int) (140 * 1.2));
        zlaxor.setAiCleverness(80);
        zlaxor.setMaxHealthOverridden((int) (1100 * 1.9));
        zlaxor.setMaxManaOverridden((int) (1100 * 1.9));
        zlaxor.setBasePhysicalArmorBonus((int) (70 * 1.2));
        zlaxor.setBaseMagicArmorBonus((int) (70 * 1.2));

        zlaxor.learnSkill(MovePresets.createFlamePillar());
        zlaxor.learnSkill(MovePresets.createFireball());
        zlaxor.learnSkill(MovePresets.createHeatWave());
        zlaxor.learnSkill(MovePresets.createMoltenHeart());
        zlaxor.learnSkill(ArenaPresets.createGeneralTaunt());

        boss.addEnemy(zlaxor);

        ogp.add(boss);

        // At most one Blazlar fragment drops per run. It is the first one the player lacks, in the
        // order One, Two, then the unnumbered one. Nothing drops if the Blazing Fists are carried
        // or equipped, or if all three fragments are already held.
        RewardGroup rwg = new RewardGroup();
        // requiredCount is 2 here, while the other groups use 1. The gold coins and the locked
        // chest are always present, so at least two rewards exist even when no fragment is added.
        rwg.requiredCount = 2;
        if (!player.hasItem(ItemCatalog2.createBlazingFists()) && !player.hasEquipment(ItemCatalog2.createBlazingFists())) {
            if (!player.hasItem(ItemCatalog2.createBlazlarFragmentOne())) {
                rwg.addReward(ItemCatalog2.createBlazlarFragmentOne());
            } else if (!player.hasItem(ItemCatalog2.createBlazlarFragmentTwo())) {
                rwg.addReward(ItemCatalog2.createBlazlarFragmentTwo());
            } else if (!player.hasItem(ItemCatalog2.createBlazlarFragment())) {
                rwg.addReward(ItemCatalog2.createBlazlarFragment());
            }
        }

        rwg.addReward(ItemCatalog2.createStackOfGoldCoins());
        rwg.addReward(ItemCatalog2.createGlowingChestLocked(1));

        ogp.add(rwg);

        ChoiceGroup cg2 = new ChoiceGroup(R.drawable.exit_to_light, "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\nRemember, if you die you lose everything.");

        cg2.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());
        // or traverses the hardest path
        ArrayList ogp2 = new ArrayList<>();

        EnemyGroup encounter3 = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter3.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter3.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter3.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter3.addEnemy(EnemyFactory.createBurningManifestation());

        ogp2.add(encounter3);


        // A server time divisible by 3 adds random groups on the second deeper path. This check is
        // independent of the remainder-by-100 checks above, so both can add groups in the same
        // run.
        if (ServerTime.getCachedServerTime() % 3 == 0) {
            ogp2.addAll(DamageCalculator.createRandomGroups());
        }

        RewardGroup rwg1 = new RewardGroup();
        rwg1.requiredCount = 1;
        rwg1.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rwg1.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rwg1.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        ogp2.add(rwg1);

        // The Ablazus and Ted The Mechanic encounters use two separate rollPercent calls. A single
        // run can contain neither, one, or both of them. When both appear, Ablazus and its rewards
        // come first.
        if (EnemyFactory.rollPercent(player) <= 4) {

            EnemyGroup encounter12 = new EnemyGroup();

            Combatant ablaze = new Combatant("ablaze_the_rare", "Ablazus", 24);
            ablaze.setRare(true);
            ablaze.addCombatStarterOverturner(MovePresets.createFireShield());
            // Ablazus has magic damage 140 * 1.0 = 140, health and mana 1100 * 1.3 = 1430, and
            // armors 70 * 1.2 = 84.
            ablaze.setBaseMagicDamageBonus((int) (140 * 1.0));
            ablaze.setAiCleverness(80);
            ablaze.setMaxHealthOverridden((int) (1100 * 1.3));
            ablaze.setMaxManaOverridden((int) (1100 * 1.3));
            ablaze.setBasePhysicalArmorBonus((int) (70 * 1.2));
            ablaze.setBaseMagicArmorBonus((int) (70 * 1.2));


            ablaze.learnSkill(MovePresets.createFrostfire());
            ablaze.learnSkill(MovePresets.createEternalFireBuff());
            ablaze.learnSkill(MovePresets.createFireball());
            // Fireball is learned three times on purpose here. Removing the duplicates changes
            // this foe's move list.
            ablaze.learnSkill(MovePresets.createFireball());
            ablaze.learnSkill(MovePresets.createFireball());
            ablaze.learnSkill(MovePresets.createSmokescreenMove());
            ablaze.learnSkill(ArenaPresets.createGeneralTaunt());

            encounter12.addEnemy(ablaze);

            ogp2.add(encounter12);

            List<Entity> ec4 = new ArrayList<>();
            // This text, the shoulderwraps reward and the follow-up text belong only to the
            // Ablazus branch. They must stay after encounter12 so they play once the fight is won.
            ogp2.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark,
                    "Encounter", "Your once flaming foe falls into tiny cold pieces, only leaving behind his blazing shoulderwraps.",
                    ec4,
                    ec4));

            RewardGroup rewa2 = new RewardGroup();
            rewa2.requiredCount = 1;
            rewa2.addReward(ItemCatalog2.createAblazeShoulderwraps());
            ogp2.add(rewa2);

            List<Entity> ec5 = new ArrayList<>();
            ogp2.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark,
                    "Encounter", "For some odd reason by picking up the shoulderwraps its flames does not hurt you. Looks like this marvelous piece of magical armor found its new owner.",
                    ec5,
                    ec5));
        }

        if (EnemyFactory.rollPercent(player) > 97) {

            EnemyGroup encounter12 = new EnemyGroup();

            Combatant ted = new Combatant("ted_the_mechanic", "Ted The Mechanic", 24);
            ted.setRare(true);

            // Enrage is attached as a combat starter. Each application adds 18 physical damage; it
            // stacks in intensity, stacks on its own and cannot be removed.
            BenignMove enrage = new BenignMove(R.drawable.ted_the_mechanic, "Enrage");
            enrage.setStacksIntensity(true);
            enrage.setStacksAutomatically(true);
            enrage.setRemovable(false);
            enrage.modifyStatAtom(StatTypes.physicalDamage, 18);

            ted.addCombatStarterOverturner(enrage);

            ted.setBasePhysicalDamageBonus((int) (140 * 1.0));
            ted.setAiCleverness(80);
            // Ted has health and mana 1100 * 1.1 = 1210, and armors 70 * 1.1 = 77 after
            // truncation.
            ted.setMaxHealthOverridden((int) (1100 * 1.1));
            ted.setMaxManaOverridden((int) (1100 * 1.1));
            ted.setBasePhysicalArmorBonus((int) (70 * 1.1));
            ted.setBaseMagicArmorBonus((int) (70 * 1.1));


            ted.learnSkill(ArenaPresets.createToxicRake());
            ted.learnSkill(ArenaPresets.createMetalGate());
            ted.learnSkill(ArenaPresets.createEnergize());
            ted.learnSkill(ArenaPresets.createGeneralTaunt());

            encounter12.addEnemy(ted);

            ogp2.add(encounter12);

            List<Entity> ec4 = new ArrayList<>();
            ogp2.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark,
                    "Encounter", "As your foe drops dead, a magnificent crafting tool falls out from one of his loose pockets.",
                    ec4,
                    ec4));

            RewardGroup rewa2 = new RewardGroup();
            rewa2.requiredCount = 1;
            // The reward text mentions a crafting tool, but the item granted is the Might Elixir
            // from DamageCalculator.
            rewa2.addReward(DamageCalculator.createMightElixir());
            ogp2.add(rewa2);
        }

        EnemyGroup encounter4 = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter4.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter4.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter4.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter4.addEnemy(EnemyFactory.createBurningManifestation());

        ogp2.add(encounter4);

        RewardGroup rw13 = new RewardGroup();
        rw13.requiredCount = 1;
        rw13.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rw13.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rw13.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        ogp2.add(rw13);

        // A server time divisible by 20 appends the l0_2.l(2, player) groups after the last ore
        // reward of the second path. Divisibility by 20 implies divisibility by 10, so such a time
        // also met the earlier remainder-by-10 check unless its remainder by 100 was 1 or 2.
        if (ServerTime.getCachedServerTime() % 20 == 0) {
            ogp2.addAll(l0_2.l(2, player));
        }

        ChoiceGroup cg3 = new ChoiceGroup(R.drawable.exit_to_light, "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\nRemember, if you die you lose everything.");

        cg3.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());
        // or traverses the hardest path
        ArrayList ogp3 = new ArrayList<>();

        EnemyGroup encounter5 = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter5.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter5.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter5.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter5.addEnemy(EnemyFactory.createBurningManifestation());

        ogp3.add(encounter5);

        RewardGroup rw14 = new RewardGroup();
        rw14.requiredCount = 1;
        rw14.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rw14.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rw14.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        ogp3.add(rw14);

        EnemyGroup boss2 = new EnemyGroup();

        Combatant trasting = new Combatant("afuyg_the_thorch_spirit", "Afuyg The Torch Spirit", 24);

        trasting.setBoss(true);
        // The final boss is flagged setBoss, unlike Blazlar. Its magic damage is 168, health and
        // mana are 1430, and both armors are 70 * 1.3 = 91.
        trasting.setBaseMagicDamageBonus((int) (140 * 1.2));
        trasting.setAiCleverness(80);
        trasting.setMaxHealthOverridden((int) (1100 * 1.3));
        trasting.setMaxManaOverridden((int) (1100 * 1.3));
        trasting.setBasePhysicalArmorBonus((int) (70 * 1.3));
        trasting.setBaseMagicArmorBonus((int) (70 * 1.3));


        trasting.learnSkill(MovePresets.createSmokeForm());
        trasting.learnSkill(MovePresets.createSmokescreenMove());
        trasting.learnSkill(MovePresets.createSpiritFlame());
        trasting.learnSkill(MovePresets.createFlameWhipMove());
        trasting.learnSkill(MovePresets.createEruption());
        trasting.learnSkill(MovePresets.createInvokePhoenix());
        trasting.learnSkill(MovePresets.createHellfire());
        trasting.learnSkill(MovePresets.createMarkTraps());
        trasting.learnSkill(MovePresets.createFireball());

        boss2.addEnemy(trasting);


        ogp3.add(boss2);

        // Only one reward is required from the final group. The two rings carry weight 2, the two
        // armor pieces carry weight 20, and the locked chest and 10 iron ore have no chance value.
        RewardGroup rwg2 = new RewardGroup();
        rwg2.requiredCount = 1;
        rwg2.addRewardWithChance(ItemCatalog2.ringOfReaction(), 2);

        // Lifegiver is built here rather than taken from ItemCatalog2. It is an epic accessory
        // with a value of 25 and 400 bonus health.
        Equipment lifegiver = new Equipment(R.drawable.ring_11,
                "Lifegiver", "Accessory", 25);
        lifegiver.setEpic();
        lifegiver.setBonusHealth(400);
        lifegiver.setDescription("By putting this ring on your finger you immediately feel younger.");

        rwg2.addRewardWithChance(lifegiver, 2);

        rwg2.addRewardWithChance(ItemCatalog2.createWarpedPlateLeggings(), 20);
        rwg2.addRewardWithChance(ItemCatalog2.createDoomFireShoulderwraps(), 20);
        rwg2.addReward(ItemCatalog2.createGlowingChestLocked());

        rwg2.addReward(ItemCatalog2.createIronOre(10));

        ogp3.add(rwg2);

        // ogp3 is attached to cg3 before cg3 is placed into ogp2. The same inside-out order holds
        // for cg2 into ogp and for cg1 into the quest.
        cg3.addOption("Go deeper and risk it!", R.drawable.go_deeper, ogp3);


        ogp2.add(cg3);

        cg2.addOption("Go deeper and risk it!", R.drawable.go_deeper, ogp2);


        ogp.add(cg2);

        cg1.addOption("Go deeper and risk it!", R.drawable.go_deeper, ogp);

        q.addGroup(cg1);

        return q;
    }

}
