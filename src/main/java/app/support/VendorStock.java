/*
 * Adds faction vendor stock for a player. Each method copies the item and prices the copy in
 * reputation with one faction at the given quantity. It then appends the copy to stock only when
 * the item's level does not exceed the player's level.
 */
package app.support;

import app.arena.spawn.EnemyFactory;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;

import combat.DamageCalculator;

public abstract class VendorStock extends DamageCalculator {
        public static void addGrovewatchStock(ItemAbs item, Player player, ArrayList stock, int quantity) {
        ItemAbs copy = EnemyFactory.copyItem2(item);
        copy.setReputationCost("Grovewatch", quantity);
        // The copy is made and priced before the level check, and the level read is the original
        // item's. A level 12 item is left out for a level 10 player but kept for a level 12 one.
        if (item.getLevel() <= player.getLevel()) {
            stock.add(copy);
        }
    }

        public static void addIronfangStock(Player player, ArrayList stock, ItemAbs item, int quantity) {
        ItemAbs copy = EnemyFactory.copyItem2(item);
        copy.setReputationCost("Ironfang Clan", quantity);
        if (item.getLevel() <= player.getLevel()) {
            stock.add(copy);
        }
    }

        public static void addNecroveilStock(Player player, ArrayList stock, ItemAbs item, int quantity) {
        ItemAbs copy = EnemyFactory.copyItem2(item);
        copy.setReputationCost("Necroveil", quantity);
        if (item.getLevel() <= player.getLevel()) {
            stock.add(copy);
        }
    }

        public static void addRustfallStock(Player player, ArrayList stock, ItemAbs item, int quantity) {
        ItemAbs copy = EnemyFactory.copyItem2(item);
        copy.setReputationCost("Rustfall", quantity);
        if (item.getLevel() <= player.getLevel()) {
            stock.add(copy);
        }
    }
}
