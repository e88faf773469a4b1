package app.quest;

import androidx.lifecycle.l0_2;

import com.sollaro.duels.rpg.pvp.arena.R;

import java.util.ArrayList;

import boss.vaarg.VaargMoves;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import combat.CombatSkills;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import letters.ArtifactItem;
import letters.Letter;
import app.loot.CollectibleLootTable;
import app.quest2.ChoiceGroup;
import app.quest2.CompletionGroup;
import app.quest2.EnemyGroup;
import app.quest2.Quest;
import app.quest2.RewardGroup;
import quest2.TipsRunnable;
import app.skills.MovePresets;
import app.arena.spawn.EnemyFactory;
import app.support.GameUtils;
import util.Skills;

/**
 * Each method below builds one quest by appending groups to it in order, so the order of the
 * addGroup calls is the order the player goes through the steps. Moving a call moves that scene.
 */
public final class QuestCatalog implements AreaProvider, QuestProvider, ContextQuestProvider {
    /**
     * Glowing Reach finale: travel text, a choice, a fight with the Figure of Winter, then
     * dialogue leading to the reward. The narration refers back to earlier figures and stones, so
     * it relies on the earlier Glowing Reach quests having come first.
     */
    private static Quest addGlowingReach(){
        Quest q = new Quest(R.drawable.elemental_field,"Glowing Reach - IV.");
        q.artwork = R.drawable.artwork_quest_elemental_background;
        ArrayList<Entity> travellingToElementalField = new ArrayList<>();
        travellingToElementalField.add(new Entity(R.drawable.elemental_field,"Travelling","The three previous figures were all pointing to each other. You hope this time you can finally get what you've came for."));
        // The same list is passed as both entity-list arguments, so whatever those two parameters
        // mean, they show the same lines here.
        q.addGroup(GameUtils.addEntity(R.drawable.question_mark,"Encounter","Something inside you tells that you just simply need to wait to fulfill your next encounter. Which turns out to be true because minutes later it starts snowing and a frigid figure starts to appear in front of you.",travellingToElementalField,travellingToElementalField));
        ChoiceGroup winterIntro = new ChoiceGroup(R.drawable.figure_winter,"Figure of Winter","You came for an attunement?");
        winterIntro.addEmptyOption("Yes... Finally someone who knows what is going on.");
        q.addGroup(winterIntro);
        ArrayList<Entity> elementalFieldBattleEnd = new ArrayList<>();
        elementalFieldBattleEnd.add(new Entity(R.drawable.figure_winter,"Figure of Winter","Show."));
        elementalFieldBattleEnd.add(new Entity(R.drawable.question_mark,"Encounter","As you take out the stones from your backpack the creature immediately turns away after a brief glimpse."));
        elementalFieldBattleEnd.add(new Entity(R.drawable.figure_winter,"Figure of Winter","I don't think I can attune those. But will try."));
        // The encounter group is passed through attachEffect together with the quest, and the
        // EnemyGroup it returns is the one that receives the enemies and is added below. Adding
        // the group from addEntity directly would skip that step.
        EnemyGroup crimsonEnforcerBattle = SpecialEffectsUtils.attachEffect(q, GameUtils.addEntity(R.drawable.question_mark,"Encounter","As you've used to it by now, a fight is coming.",elementalFieldBattleEnd,elementalFieldBattleEnd));
        // The last constructor argument is the same value given to the other Craghorn-era enemies
        // in this file, either 20 or 21.
        Combatant finalBoss = new Combatant("figure_winter","Figure Of Winter",20);
        finalBoss.setCombatBackgroundRes(R.drawable.artwork_quest_elemental_background);
        // Health, mana and damage and armor bonuses are set explicitly, so this boss does not use
        // whatever defaults the constructor gives.
        finalBoss.setAiCleverness(100);
        finalBoss.setMaxHealthOverridden(2000);
        finalBoss.setMaxManaOverridden(2000);
        finalBoss.setBaseMagicDamageBonus(72);
        finalBoss.setBasePhysicalDamageBonus(72);
        finalBoss.setBasePhysicalArmorBonus(70);
        finalBoss.setBaseMagicArmorBonus(70);
        finalBoss.learnSkill(MovePresets.frostSkill());
        finalBoss.learnSkill(MovePresets.snowfallSkill());
        finalBoss.learnSkill(MovePresets.iceSkill());
        finalBoss.learnSkill(MovePresets.chillSkill());
        finalBoss.learnSkill(MovePresets.blizzardSkill());
        finalBoss.learnSkill(MovePresets.hailSkill());
        // The boss joins the group before the group is added to the quest, so the fight is
        // complete when it becomes part of the quest.
        crimsonEnforcerBattle.addEnemy(finalBoss);
        q.addGroup(crimsonEnforcerBattle);
        ArrayList<Entity> elementalFieldOutro = new ArrayList<>();
        elementalFieldOutro.add(new Entity(R.drawable.figure_winter,"Figure of Winter","Interesting..."));
        elementalFieldOutro.add(new Entity(R.drawable.question_mark,"Encounter","The snowing stops as well the fight. The figure starts thinking loudly."));
        elementalFieldOutro.add(new Entity(R.drawable.figure_winter,"Figure of Winter","What I'm experiencing about those stones... About you... Is... Is rare but not impossible."));
        q.addGroup(GameUtils.addEntity(R.drawable.question_mark,"Encounter","It seems the figure gives up explaining you what is going on.",elementalFieldOutro,elementalFieldOutro));
        ChoiceGroup elementalFieldOutro2 = new ChoiceGroup(R.drawable.figure_winter,"Figure of Winter","Go and seek for a figure of Spring.\n\nIt may be able to attune the stones for Spring is the most creative.");
        elementalFieldOutro2.addEmptyOption("Can you guys stop sending me to each other?");
        q.addGroup(elementalFieldOutro2);
        ArrayList<Entity> gotoSpringAreaRefused = new ArrayList<>();
        gotoSpringAreaRefused.add(new Entity(R.drawable.figure_winter,"Figure of Winter","If you were already met with the figure of Spring, none of us can help you."));
        q.addGroup(GameUtils.addEntity(R.drawable.question_mark,"Encounter","You start thinking about how will you explain this to your contractor when the figure continues.",gotoSpringAreaRefused,gotoSpringAreaRefused));
        ChoiceGroup questEndOption1Continue1 = new ChoiceGroup(R.drawable.figure_winter,"Figure of Winter","I see you still don't understand, stranger... For me it seems the stones are already attuned.");
        questEndOption1Continue1.addEmptyOption("How is that possible?");
        q.addGroup(questEndOption1Continue1);
        ArrayList<Entity> questEndOption2Continue2 = new ArrayList<>();
        questEndOption2Continue2.add(new Entity(R.drawable.figure_winter,"Figure of Winter","You charged them during your adventures. Even we don't know precisely how that can happen but wouldn't be the first time."));
        questEndOption2Continue2.add(new Entity(R.drawable.figure_winter,"Figure of Winter","One more thing before I go... The stones are attuned to your soul. Their powers will unfold as you grow..."));
        q.addGroup(GameUtils.addEntity(R.drawable.question_mark,"Encounter","The figure starts to dissipate in front of you, leaving behind uncertainty in your head.",questEndOption2Continue2,questEndOption2Continue2));
        // With requiredCount at 1 and a single reward added, that one reward is the whole payout
        // of this group.
        RewardGroup questReward = new RewardGroup();
        questReward.requiredCount = 1;
        // The argument 5 is passed as-is to the reward factory.
        questReward.addReward(ItemCatalog2.glowingReachReward(5));
        q.addGroup(questReward);
        return q;
    }



    /**
     * Dog Grove Vale opens only through its trigger letter. It introduces Vaarg and ends with him
     * escaping, so there is no boss fight and no RewardGroup in this quest.
     */
    private static Quest addDogGroveVale(){
        Quest q = new Quest(R.drawable.vaarg_place,"Dog Grove Vale");
        q.artwork = R.drawable.artwork_quest_golden_dungeon_1;
        // The letter's sender is "X", and the story expects the player not yet to know who X is.
        // The reveal in intro3 depends on that.
        Letter letter = new ArtifactItem(R.drawable.ic_mail_letter_transparent,"X",0);
        letter.message = "Now that you are done at the Glowing Reach we can finally meet. Look for me at the Dog Grove Vale.\n\n" +
                "And don't forget to bring my attuned artifacts...";
        letter.signature = "Sincerely, X";
        // Setting the letter as the trigger ties the start of this quest to the letter. The
        // letter's text refers to finishing the Glowing Reach first.
        q.trigger = letter;
        ArrayList<Entity> hohs1 = new ArrayList<>();
        hohs1.add(new Entity(R.drawable.vaarg_place,"Travelling","This region is full of smaller houses, however all of them are abandoned. You don't see people but plenty of wolf packs patrolling the area. For your great surprise they seems neutral... At least, for now."));
        q.addGroup(GameUtils.addEntity(R.drawable.question_mark,"Encounter","You don't have to look for too long after this mysterious being called X because in a few minutes of walking a man accosts you from behind.",hohs1,hohs1));
        ChoiceGroup intro1 = new ChoiceGroup(R.drawable.vaarg,"Unknown","I can't believe this is finally happening.");
        intro1.addEmptyOption("Excuse me? Are you...");
        q.addGroup(intro1);
        ArrayList<Entity> hohs2 = new ArrayList<>();
        hohs2.add(new Entity(R.drawable.vaarg,"Unknown","Am I the individual called X? Well..."));
        q.addGroup(GameUtils.addEntity(R.drawable.question_mark,"Encounter","The man takes a long break, gather his thoughts then continues with a confident grin.",hohs2,hohs2));
        ChoiceGroup intro2 = new ChoiceGroup(R.drawable.vaarg,"Unknown","Yes... And... No as well.");
        intro2.addEmptyOption("Which means?");
        q.addGroup(intro2);
        ArrayList<Entity> hohs3 = new ArrayList<>();
        // hohs3 is empty, so this group shows only its own narration line.
        q.addGroup(GameUtils.addEntity(R.drawable.question_mark,"Encounter","He measures you from head to toe, seemingly searching for something with his gaze, then continues.",hohs3,hohs3));
        ChoiceGroup intro3 = new ChoiceGroup(R.drawable.vaarg,"Vaarg The Defiler","I'm Vaarg... Vaarg The Defiler... as my enemies call me.");
        intro3.addEmptyOption("Why did you lie about your identity?");
        q.addGroup(intro3);
        ArrayList<Entity> hohs4 = new ArrayList<>();
        hohs4.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","I have too bad of a reputation to hire heroes you know... I couldn't risk to use my real name in our letters."));
        hohs4.add(new Entity(R.drawable.question_mark,"Encounter","The man's face turns into dead serious as he continues."));
        // This group's own speaker is Vaarg rather than the "Encounter" narrator, so his demand is
        // the last line before the choices that follow.
        q.addGroup(GameUtils.addEntity(R.drawable.vaarg,"Vaarg The Defiler","And now... The stones. GIVE ME THE STONES!",hohs4,hohs4));
        ChoiceGroup hohs5 = new ChoiceGroup(R.drawable.question_mark,"Encounter","As you gather your thoughts about the stones a strange feeling comes over your body and mind. Something tells you inside that you just cannot give Vaarg theses stones, fossils, artifacts... Whatever they're called.");
        hohs5.addEmptyOption("I just... I can't.");
        q.addGroup(hohs5);
        ChoiceGroup hohs6 = new ChoiceGroup(R.drawable.vaarg,"Vaarg The Defiler","WHAT DO YOU MEAN YOU CAN'T? GIVE ME MY ARTIFACTS!");
        hohs6.addEmptyOption("I've been told by the figures that the stones are already attuned.");
        q.addGroup(hohs6);
        ArrayList<Entity> hohs7 = new ArrayList<>();
        hohs7.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","IMPOSSIBLE!"));
        hohs7.add(new Entity(R.drawable.question_mark,"Encounter","It is clearly written on Vaarg's face that he kind of already believes you but just cannot accept the truth for what it is."));
        hohs7.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","If you... IF YOU WON'T GIVE THEM TO ME THEN... THEN I SHALL TAKE THEM FROM YOUR COLD, DEAD HANDS!"));
        hohs7.add(new Entity(R.drawable.question_mark,"Encounter","Vaarg looks around, seemingly searching for something. As his gaze stops on a nearby wolf pack, he cries a loud howl."));
        hohs7.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","Say hello to my friends..."));
        // Four separate wolf() calls make four enemies in the same group.
        EnemyGroup hohsChallenge = SpecialEffectsUtils.attachEffect(q, GameUtils.addEntity(R.drawable.question_mark,"Encounter","Vaarg turns around and leaves while the pack of wolves surrounds you.",hohs7,hohs7));
        hohsChallenge.addEnemy(EnemyFactory.wolf());
        hohsChallenge.addEnemy(EnemyFactory.wolf());
        hohsChallenge.addEnemy(EnemyFactory.wolf());
        hohsChallenge.addEnemy(EnemyFactory.wolf());
        q.addGroup(hohsChallenge);
        ArrayList<Entity> hohs8 = new ArrayList<>();
        // hohs8 is empty, so the quest ends on this narration alone.
        q.addGroup(GameUtils.addEntity(R.drawable.question_mark,"Encounter","While you were fighting with the wolves, Vaarg successfully fled. However deep down you already know you'll come back for him...",hohs8,hohs8));

        return q;
    }

    /**
     * Sequel to Dog Grove Vale: the Figure of Spring gives the hint, then the Vaarg boss fight, a
     * completion group and the reward.
     */
    private static Quest addReturningToDogGroveVale() {
        Quest q = new Quest(R.drawable.vaarg_place,"Returning to Dog Grove Vale");
        q.artwork = R.drawable.artwork_quest_golden_dungeon_1;
        ArrayList<Entity> hoho1 = new ArrayList<>();
        hoho1.add(new Entity(R.drawable.vaarg_place,"Travelling","You just cannot ignore this whole business with Vaarg and the artifacts so you make up your mind to come back and meet him again."));
        hoho1.add(new Entity(R.drawable.vaarg_place,"Encounter","You go back to the same glade where you fought with the wolf pack to search the area as well with a few abandoned houses but there is no sign of Vaarg at all."));
        q.addGroup(GameUtils.addEntity(R.drawable.vaarg_place,"Encounter","When you almost give up the search, a familiar figure appears in front of your eyes.",hoho1,hoho1));
        ChoiceGroup hoho2 = new ChoiceGroup(R.drawable.figure_spring,"Figure of Spring","Finally... I'm so glad I've actually found you before you face him.");
        hoho2.addEmptyOption("You guys again?");
        q.addGroup(hoho2);
        ChoiceGroup hoho3 = new ChoiceGroup(R.drawable.figure_spring,"Figure of Spring","I had a vision almost immediately after our encounter. I've seen you facing Vaarg The Defiler.");
        hoho3.addEmptyOption("Interesting... Go on...");
        q.addGroup(hoho3);
        ChoiceGroup hoho4 = new ChoiceGroup(R.drawable.figure_spring,"Figure of Spring","You fail...");
        hoho4.addEmptyOption("You aren't the type of a likeable oracle.");
        q.addGroup(hoho4);
        ChoiceGroup hoho5 = new ChoiceGroup(R.drawable.figure_spring,"Figure of Spring","You fail... Unless you use the artifacts correctly.");
        hoho5.addEmptyOption("How would one use them?");
        q.addGroup(hoho5);
        // This dialogue is the in-story hint for the boss fight, and the combat tip on Vaarg
        // points the player back to the adventure text. Changing the season order here means
        // keeping it consistent with how the fight is meant to be won.
        ChoiceGroup hoho6 = new ChoiceGroup(R.drawable.figure_spring,"Figure of Spring","There is the Rule of Five.\n\nSummer overcomes Spring, Autumn overcomes Summer, Winter overcomes Autumn and Spring overcomes Winter.\n\nThe Seasons always follow each other. Always follow the Rule of Five.");
        hoho6.addEmptyOption("This is how I should use them or what?");
        q.addGroup(hoho6);
        ArrayList<Entity> hoho7 = new ArrayList<>();
        hoho7.add(new Entity(R.drawable.figure_spring,"Figure of Spring","I told you everything which you must know. And now go... Face what you must have to face."));
        hoho7.add(new Entity(R.drawable.question_mark,"Encounter","The figure dissipates in front of your eyes and you find Vaarg The Defiler exactly behind it."));
        hoho7.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","Who did you talk to, psycho?\n\nActually... I don't care. I see you came back to die..."));
        EnemyGroup vaargChallenge = SpecialEffectsUtils.attachEffect(q, GameUtils.addEntity(R.drawable.question_mark,"Encounter","It looks like Vaarg has accepted that he cannot have the artifacts the way he wanted, yet he prepares to destroy you.",hoho7,hoho7));
        Combatant vaarg = new Combatant("vaarg","Vaarg The Defiler",20);
        // Unlike the Figure of Winter, Vaarg is flagged as a boss, so anything that checks that
        // flag treats the two fights differently.
        vaarg.setBoss(true);
        vaarg.setAiCleverness(100);
        vaarg.setMaxHealthOverridden(2000);
        vaarg.setMaxManaOverridden(2000);
        vaarg.setBaseMagicDamageBonus(50);
        vaarg.setBasePhysicalDamageBonus(50);
        vaarg.setBasePhysicalArmorBonus(70);
        vaarg.setBaseMagicArmorBonus(70);
        // Skills are learned one by one in this order. If the AI or the UI depends on the order in
        // which skills were learned, this order matters.
        vaarg.learnSkill(VaargMoves.defilingStrike());
        vaarg.learnSkill(VaargMoves.corruptingTouch());
        vaarg.learnSkill(VaargMoves.wolfHowl());
        vaarg.learnSkill(VaargMoves.packCall());
        vaarg.learnSkill(VaargMoves.soulDrain());
        vaarg.learnSkill(VaargMoves.blightedBlade());
        vaarg.learnSkill(VaargMoves.darkPact());
        vaarg.learnSkill(VaargMoves.witheringCurse());
        vaarg.learnSkill(VaargMoves.shadowStep());
        vaarg.learnSkill(VaargMoves.bloodRage());
        vaarg.learnSkill(VaargMoves.dreadSpell());
        vaarg.learnSkill(VaargMoves.deathMark());
        vaarg.learnSkill(VaargMoves.vileAura());
        vaarg.learnSkill(VaargMoves.lastDefiance());
        vaarg.setCombatTip("There must be a hint in the adventure's text. Listen to the Figure of Winter.");
        vaargChallenge.addEnemy(vaarg);
        q.addGroup(vaargChallenge);
        ArrayList<Entity> hoho8 = new ArrayList<>();
        hoho8.add(new Entity(R.drawable.question_mark,"Encounter","Vaarg drops to his knees and says one sentence before he dies."));
        hoho8.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","The artifacts... You are... It was... Beautiful..."));
        // A CompletionGroup holds Vaarg's dying lines, placed after the fight and before the
        // reward.
        q.addGroup(new CompletionGroup(hoho8));
        RewardGroup hohsReward = new RewardGroup();
        hohsReward.requiredCount = 1;
        // The argument 2 is passed as-is to the reward factory.
        hohsReward.addReward(ItemCatalog2.defilerReward(2));
        q.addGroup(hohsReward);
        return q;
    }

    /**
     * Craghorn entrance: a letter trigger, three fights in a row (golems with their tamer, the
     * gate guard, the gate itself) with a blessing in between, then entry to the town.
     */
    private static Quest addCraghornEntrance() {
        Quest q = new Quest(R.drawable.craghorn,"Craghorn - Town Entrance");
        q.artwork = R.drawable.craghorn_illustration;
        Letter summerEnd = new ArtifactItem(R.drawable.ic_mail_letter_transparent,"Filip",0);
        summerEnd.message = "The word about your deeds spread quickly after you have slain Vaarg The Defiler.\n\nI would require your... services if you may. I've paid a Goblin jeweler called Rataka to make me a wedding ring which he never delivered.\n\nHe was last seen in Craghorn. I think you already know what to do.";
        summerEnd.signature = "Respectfully, Filip";
        q.trigger = summerEnd;
        ArrayList<Entity> town_gate = new ArrayList<>();
        // The tamer's line comes as the group's own text with an empty list, so it is the only
        // dialogue before the first fight.
        EnemyGroup town_gate_battle = SpecialEffectsUtils.attachEffect(q, GameUtils.addEntity(R.drawable.orc_golem_tamer,"Orc Golem Tamer","The town is closed by Rataka's order. Turn back while you can.", town_gate, town_gate));
        // The enemies are added as golem, tamer, golem, so the tamer sits between the two golems
        // in the group's order.
        town_gate_battle.addEnemy(EnemyFactory.stoneGolem());
        Combatant double_lorc_gole_thralls = new Combatant("orc_golem_tamer","Orc Golem Tamer",21);
        double_lorc_gole_thralls.getInventory().add(l0_2.C());
        double_lorc_gole_thralls.setAiCleverness(70);
        double_lorc_gole_thralls.setMaxHealthOverridden(1200);
        // This helper is given 1200, 120, 120 and 70, after the max-health override above has also
        // been set to 1200. If the two values are changed, they should be changed together.
        GameUtils.setCombatStats(double_lorc_gole_thralls,1200,120,120,70);
        double_lorc_gole_thralls.setBaseMagicArmorBonus(70);
        double_lorc_gole_thralls.learnSkill(Skills.basicAttack());
        double_lorc_gole_thralls.learnSkill(Skills.tamerCommandSkill());
        double_lorc_gole_thralls.learnSkill(MovePresets.golemCommandSkill());
        double_lorc_gole_thralls.learnSkill(MovePresets.golemBindSkill());
        double_lorc_gole_thralls.learnSkill(CombatSkills.orcStrike());
        double_lorc_gole_thralls.learnSkill(CombatSkills.orcFury());
        double_lorc_gole_thralls.learnSkill(CombatSkills.orcFury());
        double_lorc_gole_thralls.learnSkill(MovePresets.golemCallSkill());
        double_lorc_gole_thralls.learnSkill(MovePresets.golemCallSkill());
        CollectibleLootTable orc_golem_tamer_dropTable = new CollectibleLootTable();
        // Each drop is added with its own number (5 for the golem heart, 10 for the others).
        orc_golem_tamer_dropTable.addItem(ItemCatalog2.golemHeart(),5);
        orc_golem_tamer_dropTable.addItem(ItemCatalog2.stoneShard(),10);
        orc_golem_tamer_dropTable.addItem(ItemCatalog2.orcTusk(),10);
        orc_golem_tamer_dropTable.addItem(ItemCatalog2.tamingWhip(),10);
        double_lorc_gole_thralls.addDropTable(orc_golem_tamer_dropTable);
        town_gate_battle.addEnemy(double_lorc_gole_thralls);
        town_gate_battle.addEnemy(EnemyFactory.stoneGolem());
        q.addGroup(town_gate_battle);
        // The blessing's text speaks of the slain golems, so it only makes sense right after the
        // town_gate_battle group.
        TipsRunnable on_the_way_to_citadel = new TipsRunnable(R.drawable.question_mark,"Unknown Magic Source","You feel gratitude as you pass by the slain Stone Golems. Your best guess is that since those creatures were enslaved, you actually just set their spirits free.");
        // The argument 12 is passed as-is to the blessing factory.
        on_the_way_to_citadel.addItem(MovePresets.freedSpiritsBlessing(12));
        q.addGroup(on_the_way_to_citadel);
        // This EnemyGroup is built directly, not through attachEffect, unlike the earlier fights
        // in this file.
        EnemyGroup gate_battle = new EnemyGroup();
        Combatant orc_town_guard = new Combatant("orc_town_guard","Orc Gate Guard",21);
        orc_town_guard.setAiCleverness(70);
        orc_town_guard.setMaxHealthOverridden(500);
        orc_town_guard.setMaxManaOverridden(500);
        orc_town_guard.setBaseMagicDamageBonus(20);
        orc_town_guard.setBasePhysicalDamageBonus(20);
        // The guard has 500 in each armor bonus, far higher than its 20 in each damage bonus, so
        // it is built to be hard to wear down rather than to hit hard.
        orc_town_guard.setBasePhysicalArmorBonus(500);
        orc_town_guard.setBaseMagicArmorBonus(500);
        orc_town_guard.learnSkill(Skills.basicAttack());
        orc_town_guard.learnSkill(MovePresets.gateGuardSkill());
        orc_town_guard.learnSkill(CombatSkills.shieldBash());
        orc_town_guard.learnSkill(CombatSkills.shieldWall());
        orc_town_guard.learnSkill(CombatSkills.spearThrust());
        orc_town_guard.learnSkill(CombatSkills.taunt());
        orc_town_guard.learnSkill(CombatSkills.fortify());
        orc_town_guard.learnSkill(CombatSkills.battleCry());
        orc_town_guard.learnSkill(CombatSkills.secondWind());
        gate_battle.addEnemy(orc_town_guard);
        q.addGroup(gate_battle);
        EnemyGroup gate = new EnemyGroup();
        // The gate is a Combatant with every bonus at 0 and 100 health and mana, so it is fought
        // like an enemy but has no offensive stats. What the fight actually does comes from the
        // overturner added on the next line.
        Combatant town_gate_wood = new Combatant("town_gate","Craghorn's Wooden Gate",21);
        town_gate_wood.addCombatStarterOverturner(MovePresets.gateCombatStarterOverturner());
        town_gate_wood.setAiCleverness(100);
        town_gate_wood.setMaxHealthOverridden(100);
        town_gate_wood.setMaxManaOverridden(100);
        town_gate_wood.setBaseMagicDamageBonus(0);
        town_gate_wood.setBasePhysicalDamageBonus(0);
        town_gate_wood.setBasePhysicalArmorBonus(0);
        town_gate_wood.setBaseMagicArmorBonus(0);
        CollectibleLootTable town_gate_dropTable = new CollectibleLootTable();
        // These two items are added without a separate number, unlike the tamer's drop table, so
        // how often they drop is left to the table's own default.
        town_gate_dropTable.addItem(ItemCatalog2.goldCoins(5));
        town_gate_dropTable.addItem(ItemCatalog2.woodenPlanks(2));
        town_gate_wood.addDropTable(town_gate_dropTable);
        gate.addEnemy(town_gate_wood);
        q.addGroup(gate);
        ArrayList<Entity> craghorn_entrance = new ArrayList<>();
        // The closing narration sends the player to the town's districts. It is the last group, so
        // the quest ends there.
        q.addGroup(GameUtils.addEntity(R.drawable.craghorn,"Entry to Craghorn","Now you have entry to Craghorn. It is time to look for Rataka in each of the town's districts.",craghorn_entrance,craghorn_entrance));
        return q;
    }
}
