package world;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;

import app.arena.ui2.QuestGiver;
import app.quest2.Quest2;

/**
 * What keeps a map region closed: the guards standing in it, a price, an item to hand over, or a
 * quest to complete first; imageRes is its overlay texture, -1 for the default clouds.
 */
public final class Region {
    public int imageRes;
    public Price price;
    public ItemAbs item;
    public Quest2 quest;
    /**
     * Guards and givers start empty, never null.
     */
    public ArrayList<Combatant> guards = new ArrayList<>();
    /** The givers whose enemies guard the region. */
    public ArrayList<QuestGiver> givers = new ArrayList<>();

    public Region() {
        // -1 selects the default clouds.
        this(-1);
    }

    public Region(int imageRes) {
        this.imageRes = imageRes;
    }

    /** The giver joins the givers, and its enemy the guards. */
    public void addQuestGiver(QuestGiver giver) {
        // The same giver added twice puts its enemy in guards twice.
        givers.add(giver);
        guards.add(giver.enemyType);
    }
}
