/*
 * Turns one number, fixed at construction, into game content. Each interface method switches on
 * type by itself, so the same number can mean a worker job, a bounty and an AI move score at once.
 * A number outside a method's listed cases falls to its default: createCell gives the grove
 * expedition, createQuest the goblin archers and hyenas, and returnAIPoints gives 0. read does not
 * consult the number at all. Each call builds new objects, and no state is kept between calls.
 */
package app.quest;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import app.arena.spawn.EnemyFactory;
import app.factory.CellFactory;
import app.items.ItemCatalog2;
import app.quest2.Quest2;
import app.rewards.ItemReward;
import jobs.CellView;
import lifecycle.Lifecycle;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * One numbered rule per use, like QuestCatalog and WantedQuestFactory; each method gives its own
 * meaning to the number:
 * <ul>
 * <li>createCell: the jobs of the hired workers (Zanta 0 and 1, Roderick 2, 13 and 24 to 29, Jasper
 * 3 to 12, Liora 14 to 23), each with the reward it brings back.</li>
 * <li>createQuest: the wanted boards' bounties 0 to 23, levels 7 to 10 and, for 10 and 19 to 23,
 * 23 and 24.</li>
 * <li>read: number 1 reads one stack frame of a crash report's frame list (its pc, symbol, file,
 * offset and importance, as they stand in the JSON).</li>
 * <li>returnAIPoints: numbers 24 to 29 score the Rapidity moves (haste with 3, 6, 5, 2, 4 and 7
 * extra casts): worth casting while the caster has no haste, the more so the more casts the haste
 * gives; -1 while it is hasted.</li>
 * </ul>
 */
public final class QuestFactory implements AiPointsEvaluator, CellFactory, ContextQuestProvider, Lifecycle {

    /**
     * Set once in the constructor; every method reads it and none changes it.
     */
    public final int type;

    public QuestFactory(int type) {
        this.type = type;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        int extraCasts;
        // Only 24 to 29 are scored. Any other number returns 0 before the haste check, so a hasted
        // caster is not penalised for those numbers.
        switch (type) {
            case 24: extraCasts = 3; break;
            case 25: extraCasts = 6; break;
            case 26: extraCasts = 5; break;
            case 27: extraCasts = 2; break;
            case 28: extraCasts = 4; break;
            case 29: extraCasts = 7; break;
            default: return 0;
        }
        // Any active haste on the caster, whatever its source, drops the score to -1, below every
        // unhasted case.
        if (self.getAnyHaste() != null) {
            return -1;
        }
        // Scores run from 50 to 75. Type 27 (2 casts) gives 40 + 2*5 = 50, type 25 (6 casts) gives
        // 40 + 30 = 70, and type 29 (7 casts) gives 75.
        return 40 + extraCasts * 5;
    }

    @Override
    public CellView createCell(Player player) {
        // Cases are grouped by worker, not in numeric order. The number 23, any number above 29
        // and any negative number reach the default.
        switch (type) {
            // Zanta's two highest jobs.
            case 0: return job(R.drawable.vellum, "Arcane Research", ItemCatalog2.createRedArcaneSpark());
            case 1: return job(R.drawable.vellum, "Spark Manifestation", ItemCatalog2.createPurpleArcaneSpark());
            // Roderick's jobs, levels 3 to 10.
            case 2: return job(R.drawable.icon_explore, "Woodcutting", ItemCatalog2.lumber(6));
            // The numbers 24 to 29 also serve as Roderick's jobs here, while in returnAIPoints
            // they are the haste moves.
            case 13: return job(R.drawable.icon_explore, "Mining", ItemCatalog2.ironOre(6));
            case 24: return job(R.drawable.icon_explore, "Quarrying", ItemCatalog2.stoneShard(8));
            case 25: return job(R.drawable.icon_explore, "Trapping", ItemCatalog2.createSmallFur(6));
            case 26: return job(R.drawable.icon_explore, "Scavenging", ItemCatalog2.createPouch(3));
            case 27: return job(R.drawable.icon_explore, "Expedition", ItemCatalog2.createExplorersPack(2));
            case 28: return job(R.drawable.icon_explore, "Shard Hunting", ItemCatalog2.createShard(4));
            case 29: return job(R.drawable.anomaly_study_book, "Rift Surveying", ItemCatalog2.riftRune());
            // Jasper The Collector's jobs, levels 1 to 10: monster parts, more of them the higher the job.
            case 3: return job(R.drawable.vellum, "Collecting Claws", ItemCatalog2.monsterClaw(2));
            case 4: return job(R.drawable.vellum, "Collecting Hides", ItemCatalog2.monsterHide(2));
            case 5: return job(R.drawable.vellum, "Collecting Bones", ItemCatalog2.monsterBone(3));
            case 6: return job(R.drawable.vellum, "Collecting Teeth", ItemCatalog2.monsterTooth(3));
            case 7: return job(R.drawable.vellum, "Collecting Eyes", ItemCatalog2.monsterEye(3));
            case 8: return job(R.drawable.vellum, "Collecting Scales", ItemCatalog2.monsterScale(4));
            case 9: return job(R.drawable.vellum, "Collecting Horns", ItemCatalog2.monsterHorn(4));
            case 10: return job(R.drawable.vellum, "Rare Curiosities", ItemCatalog2.createShard(5));
            case 11: return job(R.drawable.vellum, "Treasure Appraisal", ItemCatalog2.createPouch(4));
            case 12: return job(R.drawable.vellum, "Phoenix Chase", ItemCatalog2.phoenixFeather(1));
            // Liora's jobs, levels 1 to 10: herbs and brewing goods.
            case 14: return job(R.drawable.icon_explore, "Gathering Moonpetal", ItemCatalog2.moonpetal(3));
            case 15: return job(R.drawable.icon_explore, "Gathering Brewing Herbs", ItemCatalog2.brewingHerb(3));
            case 16: return job(R.drawable.icon_explore, "Gathering Swamp Weed", ItemCatalog2.swampWeed(4));
            case 17: return job(R.drawable.icon_explore, "Gathering Ember Root", ItemCatalog2.emberRoot(4));
            case 18: return job(R.drawable.icon_explore, "Digging Mandrake", ItemCatalog2.mandrake(4));
            case 19: return job(R.drawable.vellum, "Herbal Studies", ItemCatalog2.createHerbDrop(2));
            case 20: return job(R.drawable.vellum, "Botanic Studies", ItemCatalog2.alchemyResources());
            case 21: return job(R.drawable.icon_explore, "Gathering Moonpetal", ItemCatalog2.moonpetal(8));
            case 22: return job(R.drawable.icon_explore, "Gathering Mandrake", ItemCatalog2.mandrake(8));
            // Covers 23, Liora's last job, and also every unlisted number.
            default: return job(R.drawable.vellum, "Grove Expedition", ItemCatalog2.createHerbDrop(4));
        }
    }

    /**
     * Each cell gets a new ItemReward around the collectible built for this call, so two cells
     * never share a reward object.
     */
    private static CellView job(int icon, String title, Collectible reward) {
        CellView cell = new CellView(icon, title);
        cell.reward = new ItemReward(reward);
        return cell;
    }

    @Override
    public Quest2 createQuest(Context context) {
        // Every bounty has the same title; only the reward and the enemy list change with the
        // number.
        Quest2 quest = new Quest2("Wanted");
        switch (type) {
            case 0:
                // Cases 0, 1, 3 and 4 are each a single wanted runemaster, fourth down to first,
                // paying the wanted reward.
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createWantedRunemasterFourth(), 1);
                break;
            case 1:
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createWantedRunemasterThird(), 1);
                break;
            case 2:
                quest.target = ItemCatalog2.createHuntReward();
                quest.addEnemy(context, EnemyFactory.createWolfPack(), 2);
                break;
            case 3:
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createWantedRunemasterSecond(), 1);
                break;
            case 4:
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createWantedRunemasterFirst(), 1);
                break;
            case 5:
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createOccultPitZombie(), 6);
                break;
            case 6:
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createMireZombie(), 8);
                break;
            case 7:
                // Two enemy kinds, with one addEnemy call per kind: five raging skeletons and then
                // three reformed ones.
                quest.target = ItemCatalog2.createRewardBundle(5);
                quest.addEnemy(context, EnemyFactory.createRagingSkeleton(), 5);
                quest.addEnemy(context, EnemyFactory.createReformedSkeleton(), 3);
                break;
            case 8:
                quest.target = ItemCatalog2.createHuntReward();
                quest.addEnemy(context, EnemyFactory.createBloodwolf(), 8);
                break;
            case 9:
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createCrazedHunter(), 6);
                break;
            case 10:
                // This is the only case that pays the boss reward.
                quest.target = ItemCatalog2.createBossReward();
                quest.addEnemy(context, EnemyFactory.createBurningManifestation(), 2);
                break;
            case 11:
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createToxicSkeleton(), 6);
                break;
            case 12:
                quest.target = ItemCatalog2.createRewardBundle(3);
                quest.addEnemy(context, EnemyFactory.createBashingSkeleton(), 6);
                break;
            case 13:
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createGoblinEnemyPart1(), 4);
                break;
            case 14:
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createGoblinEnemyPart2(), 1);
                break;
            case 15:
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createBandit(), 5);
                break;
            case 16:
                quest.target = ItemCatalog2.createRareReward();
                quest.addEnemy(context, EnemyFactory.createVampireInitiate(), 3);
                break;
            case 17:
                quest.target = ItemCatalog2.createRareReward();
                // A single enemy, like the runemaster cases, but paying the rare reward.
                quest.addEnemy(context, EnemyFactory.oakenhartTrunk(), 1);
                break;
            case 18:
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createSecondBandit(), 4);
                break;
            case 19:
                quest.target = ItemCatalog2.createRareReward();
                quest.addEnemy(context, EnemyFactory.createDraconianGuard(), 4);
                break;
            case 20:
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createOrcBloodShaman(), 3);
                quest.addEnemy(context, EnemyFactory.createOrcChampion(), 3);
                break;
            case 21:
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createFishmanWarrior(), 6);
                break;
            case 22:
                quest.target = ItemCatalog2.createSpiritReward();
                quest.addEnemy(context, EnemyFactory.createSmokeElemental(), 4);
                quest.addEnemy(context, EnemyFactory.createAquaticAnomaly(), 2);
                break;
            // Reached by 23 and by any other unlisted number, including 24 to 29.
            default:
                quest.target = ItemCatalog2.createHuntReward();
                quest.addEnemy(context, EnemyFactory.createGoblinArcher(), 6);
                quest.addEnemy(context, EnemyFactory.createTamedHyena(), 3);
                break;
        }
        return quest;
    }

    /** One frame object, field by field: numbers as long, text as String. */
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // A LinkedHashMap keeps the fields in their JSON order. A repeated name overwrites the
        // value but keeps its first position.
        LinkedHashMap<String, Object> frame = new LinkedHashMap<>();
        // The reader must be at the start of an object; otherwise JsonReader throws
        // IllegalStateException.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NUMBER) {
                // nextLong accepts whole numbers only. A fractional or out-of-range number makes
                // it throw NumberFormatException, and the read of this frame fails.
                frame.put(name, jsonReader.nextLong());
            } else if (token == JsonToken.STRING) {
                frame.put(name, jsonReader.nextString());
            } else {
                // Booleans, nulls and nested arrays or objects are skipped whole, so their names
                // are missing from the map.
                jsonReader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this frame for the next
        // one in the list.
        jsonReader.endObject();
        return frame;
    }
}
