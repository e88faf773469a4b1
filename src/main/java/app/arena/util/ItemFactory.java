/*
 * Crafts procedural equipment. A random roll, bonuses from extra parts, smithing-talent modifiers
 * and the player's bad-luck score are added into a score. The score becomes a quality of 1–5,
 * which is then clamped to the base item's crafting range. The result is encoded as a
 * semicolon-separated string and parsed by EnemyFactory.parseEquipment, except for one gloves
 * recipe that returns a catalog item. Each call also updates the player's bad-luck counter.
 * checkAppUpdate separately starts an asynchronous Firestore read whose outcome reaches the given
 * ResultListener.
 */
package app.arena.util;

import java.util.Random;

import adventure.CallbackHandler;
import app.arena.ai.MoveAiRules;
import app.arena.spawn.EnemyFactory;
import core.FailureListener;
import app.core.TokenRequest;
import app.items.ItemCatalog2;
import listeners.SuccessListener;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;
import com.google.firebase.firestore.FirebaseFirestore;
import app.store.FirestoreSource;
import util.Skills;

public abstract class ItemFactory {

    public static final MoveAiRules updateLimiter = new MoveAiRules(21);

    public static Equipment createProceduralItem(
            String equipmentType,
            ItemAbs baseItem,
            ItemAbs part1,
            ItemAbs part2,
            ItemAbs part3,
            int minCraftQuality,
            Player player,
            boolean isWeapon,
            int additionalModifier
    ) {
        // Random id from 0 to 99999, written as the last field of the encoded string.
        int id = new Random().nextInt(100000);

        // A null player means no bad-luck bonus, no talent modifiers and no bad-luck bookkeeping.
        int badLuck = (player != null) ? player.getBadLuck() : 0;
        // Roll is 1 to 75 inclusive.
        int roll = new Random().nextInt(75) + 1;

        // Part bonuses: part1 adds 10 plus its craft-quality chance, part2 adds only 10, and part3
        // adds 5 plus its chance. With all three parts present and zero chances, the bonus is +25.
        if (part1 != null) {
            additionalModifier += 10;   // First extra part adds a flat 10
            if (part1.getPlusCraftQualityChance() != 0) {
                additionalModifier += part1.getPlusCraftQualityChance();   // Individual increase if non-zero
            }
        }
        if (part2 != null) {
            additionalModifier += 10;   // Second extra part adds a flat 10
        }
        if (part3 != null) {
            additionalModifier += 5; // Third extra part adds a flat 5
            if (part3.getPlusCraftQualityChance() != 0) {  // Individual increase if non-zero
                additionalModifier += part3.getPlusCraftQualityChance();
            }
        }

        // WEAPONS USE DIFFERENT FORMULA TO EQUIPMENTS ---

        int smithModifier = 0;
        // Weapons sum getWeaponSmithModifier and other equipment sums getEquipmentSmithModifier.
        // Each talent contributes modifier × stacks, from both the player's own talents and the
        // talents of their crafting tools.
        if (isWeapon) {
            if (player != null) { // Add modifier from smithing talent passives, if they exist
                for (Talent talent : player.getTalents()) {
                    int wsm = talent.getWeaponSmithModifier();
                    int temp = wsm * talent.getStacks();
                    if (temp != 0) {
                        talent.getName();
                    }
                    smithModifier += temp;
                }
                for (Talent talent : player.getTalentsFromCraftingTools()) {
                    int wsm = talent.getWeaponSmithModifier();
                    int temp = wsm * talent.getStacks();
                    if (temp != 0) {
                        talent.getName();
                    }
                    smithModifier += temp;
                }
            }
        } else {
            if (player != null) { // Add modifier from smithing talent passives, if they exist
                for (Talent talent : player.getTalents()) {
                    int wsm = talent.getEquipmentSmithModifier();
                    int temp = wsm * talent.getStacks();
                    if (temp != 0) {
                        talent.getName();
                    }
                    smithModifier += temp;
                }
                for (Talent talent : player.getTalentsFromCraftingTools()) {
                    int wsm = talent.getEquipmentSmithModifier();
                    int temp = wsm * talent.getStacks();
                    if (temp != 0) {
                        talent.getName();
                    }
                    smithModifier += temp;
                }
            }
        }

        // Worked case: roll 40, part bonus 25, smith 10 and bad luck 15 give a craft score of 75
        // and a total of 90, which lands in quality 3.
        int craftScore = roll + (additionalModifier + smithModifier);
        int totalScore = craftScore + badLuck;
        int quality = totalScore;
        // Cut-offs are 150, 110, 85 and 65. Quality 2 or better resets bad luck, while quality 1
        // increases it, so repeated failures raise later totals. Every branch overwrites the
        // initial quality = totalScore.
        if (totalScore >= 150) {
            quality = 5;
            if (player != null) {
                player.resetBadLuck();
            }
        } else if (totalScore >= 110) {
            quality = 4;
            if (player != null) {
                player.resetBadLuck();
            }
        } else if (totalScore >= 85) {
            quality = 3;
            if (player != null) {
                player.resetBadLuck();
            }
        } else if (totalScore >= 65) {
            quality = 2;
            if (player != null) {
                player.resetBadLuck();
            }
        } else {
            quality = 1;
            if (player != null) {
                player.increaseBadLuck();
            }
        }
        // Only a minCraftQuality of exactly 1 has an effect, forcing quality 1 after bad luck has
        // already been adjusted.
        if (minCraftQuality == 1) {
            quality = 1;
        }
        // Clamps to the base item's range. Raising the quality up to the minimum also resets bad
        // luck, but capping it at the maximum leaves bad luck as the tier check set it.
        int minQuality = baseItem.getMinQualityFromCrafting();
        int maxQuality = baseItem.getMaxQualityFromCrafting();
        if (maxQuality < quality) {
            quality = maxQuality;
        } else if (minQuality > quality) {
            quality = minQuality;
            if (player != null) {
                player.resetBadLuck();
            }
        } else {
            Skills.qualityName(quality).toUpperCase();
        }

        StringBuilder sb = b_2.q("procedural;", equipmentType, ";");

        // After the prefix, the fields are the base name, each part's name or "0" when absent, the
        // quality and the id, separated by semicolons.
        sb.append(baseItem.getName());
        sb.append(";");

        sb.append(part1 == null ? "0" : part1.getName());
        sb.append(";");

        sb.append(part2 == null ? "0" : part2.getName());
        sb.append(";");

        sb.append(part3 == null ? "0" : part3.getName());
        sb.append(";");

        sb.append(quality);
        sb.append(";");

        sb.append(id);

        String string = sb.toString();

        // Gloves (case-insensitive) made from the special base plus the special part as part1,
        // with no part2 or part3, return the catalog's special gloves. If that lookup gives null,
        // the normal parsed item is returned instead.
        if (equipmentType.equalsIgnoreCase("Gloves")) {
            if (ItemCatalog2.specialGlovesBase().equals(baseItem)
                    && ItemCatalog2.specialGlovesPart().equals(part1)
                    && part2 == null && part3 == null) {

                Equipment special = ItemCatalog2.specialGloves();
                if (special != null) {
                    return special;
                }
            }
        }

        Equipment equipment = EnemyFactory.parseEquipment(string);
        return equipment;
    }

    /**
     * Returns at once; the outcome arrives later through the success or failure callback. Both
     * callbacks go through the same CallbackHandler that wraps the listener.
     */
    public static void checkAppUpdate(ResultListener listener) {
        String documentId = "1";
        // The request's token feeds the query chain below, and the same request object is handed
        // to the failure listener.
        TokenRequest request = new TokenRequest("app_update", 0);
        CallbackHandler handler = new CallbackHandler(listener, 26);
        FirebaseFirestore.d().a(request.token).d(documentId).e(FirestoreSource.DEFAULT)
                .addOnSuccessListener(new SuccessListener(handler, 4))
                .addOnFailureListener(new FailureListener(0, request, handler));
    }
}
