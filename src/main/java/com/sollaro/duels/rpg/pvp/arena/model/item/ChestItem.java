/*
 * A chest collectible that holds drop tables, an optional lock and a sound resource id. Opening it
 * hands the player and all drop tables to EnemyFactory.rollDrops, which builds the item list. The
 * copy constructor shares the source's drop-table list and lock instead of building new ones, so a
 * table added through one chest also appears in its copies.
 */
package com.sollaro.duels.rpg.pvp.arena.model.item;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

import app.arena.spawn.EnemyFactory;
import app.loot.DropTableBase;
import app.loot.LootTable;
import chat.Lock;
import annotation.Exposed;

/**
 * DTO
 */
public final class ChestItem extends Collectible {

    @Exposed int openingSound = R.raw.se_open_chest;

    public ChestItem(int id, String name) {
        super(id, name);
        // Chests created by id and name stack up to 100.
        this.maxQuantity = 100;
    }

    public ChestItem(ChestItem chestItem) {
        super(chestItem);
        this.lock = chestItem.lock;
        this.dropTables = chestItem.dropTables;
        this.openingSound = chestItem.openingSound;
    }
    @Exposed ArrayList<DropTableBase> dropTables = new ArrayList<>();
    @Exposed Lock lock;

    public void addDropTable(LootTable lootTable){
        this.dropTables.add(lootTable);

    }

    /**
     * Sums the entry counts of every table, so an entry listed in two tables counts twice, and a
     * chest with no tables returns 0; for example, tables with 3 and 5 entries give 8.
     */
    @Exposed public int getAllPossibleItemsToDropCount(){
        int count_ = 0;
        for(DropTableBase table: this.dropTables){
            count_ = count_ + table.entries.size();
        }
        return count_;
    }

    @Exposed public Lock getLock() {
        return lock;
    }

    public ArrayList<ItemAbs> open(Player player){
        return EnemyFactory.rollDrops(player,null,dropTables);
    }

    public void setLock(Lock lock) {
        this.lock = lock;
    }

    @Exposed
    public int getOpeningSound() {
        return openingSound;
    }

    public void setOpeningSound(int openingSound) {
        this.openingSound = openingSound;
    }
}
