/*
 * Gathers static helpers used across the game: it builds a seeded daily shop barrel, carries out
 * shop purchases paid with items, faction reputation or currencies, and does small number work
 * such as rounded division, rounded base-2 logarithms and percent math. Other helpers load bitmaps
 * with a memory fallback, resolve drawables by name, build the level progress line and item
 * toasts, open the store page, and send ad revenue and level-up events to Firebase Analytics. The
 * only shared state is toastYOffset, which createItemToast reads for its vertical position. The
 * class is abstract and declares two abstract instance methods, but every helper is static and
 * needs no instance.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzib;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzii;
import com.google.firebase.analytics.FirebaseAnalytics;

import adventure.ShopFragment;
import app.arena.presets.PurchaseResult;
import app.arena.spawn.EnemyFactory;
import app.arena.util.CountMerger;
import app.arena.util.MoveToast;
import app.arena.util.SoundEffects;
import app.callbacks2.ListenerHub;
import app.dialog.MapEnemyDialog;
import app.items.ItemCatalog2;
import app.loot.LootTable;
import app.support.GameUtils;
import mediation.AdSourceInfo;
import util.Skills;
import app.ui.GameState;
import ads.AdResponse;
import ads.AdResponseInfo;
import z5.AdValue;

import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public abstract class AppHelpers {



    /**
     * Builds an unsellable, one-copy barrel whose price and loot come from the key, with the key's
     * seed driving every loot pick. The key is split on semicolons and must have four parts; the
     * third is read as the player level and the fourth as the seed, and a non-numeric level or
     * seed throws NumberFormatException.
     */
    public static ChestItem createDailyOffer(String keyName) {
        // Expected format: "<prefix>;<day>;<level>;<seed>"
        String[] parts = keyName.split(";");
        if (parts.length != 4)
            throw new RuntimeException("Wrong procedural keyName, (length must be 3): " + keyName);

        String dayString = parts[1];
        int level = Integer.parseInt(parts[2]);
        long seed = Long.parseLong(parts[3]);

        float value = 20;
        // The price is level × 0.3 × 20, which is 6 per level with the fraction cut off: level 15
        // gives 90, while level 1 gives 6, which the next line lifts to 10.
        int neededValue = (int) (level * .3 * value);

        if(neededValue < 10) neededValue = 10;


        // create new barrel
        ChestItem item = new ChestItem(R.drawable.barrel_from_sea, keyName);

        item.setDailyOffer(true);
        item.setMaxQuantity(1);
        item.setDisplayName("Daily Barrel of Goods");
        item.setUniqueInShop(true);
        item.setDescription("Daily wares from the distant Dawnyard Port.");
        item.setSellable(false);
        item.setPrice(neededValue);


        /* Manually put items or currency from similar "level" of the player */

        Random random = new Random(seed);
        // Loot must be worth at least half the price: for a price of 90, picks continue until
        // their summed prices reach 45.
        int minimumLootValue = (int) (neededValue * 0.5);

        LootTable table = new LootTable();

        // Running total of the picked items' prices; only its number is used, and each pick's
        // value is added whatever that item's currency type.
        Price currentLootValue = new Price(Currencies.GOLD, 0);


        // Each pass adds one item to the table, so the barrel holds as many picks as it takes for
        // the total to reach the minimum, and the same kind of item can be picked more than once.
        while (currentLootValue.getValue() < minimumLootValue) {

            Log.i("MIVAN_", "possibleDailyWares: level: " + level);


            // The pool is rebuilt on every pass, so each pick is a fresh item object. Repeating an
            // entry weights it: in the lowest tier each of the four basic materials appears four
            // times and each gem once, so under a uniform pick a basic material is four times as
            // likely as a given gem.
            ArrayList<ItemAbs> possibleDailyWares = new ArrayList<>();
            // Levels up to 10, 11 to 20, and above 20 select three pools; the upper two also add
            // food and trade goods.
            if (level <= 10) {
                possibleDailyWares.add(ItemCatalog2.createSmallFur());
                possibleDailyWares.add(ItemCatalog2.createSmallFur());
                possibleDailyWares.add(ItemCatalog2.createSmallFur());
                possibleDailyWares.add(ItemCatalog2.createSmallFur());

                possibleDailyWares.add(ItemCatalog2.createWillowRod());
                possibleDailyWares.add(ItemCatalog2.createWillowRod());
                possibleDailyWares.add(ItemCatalog2.createWillowRod());
                possibleDailyWares.add(ItemCatalog2.createWillowRod());

                possibleDailyWares.add(ItemCatalog2.createWillowBranch());
                possibleDailyWares.add(ItemCatalog2.createWillowBranch());
                possibleDailyWares.add(ItemCatalog2.createWillowBranch());
                possibleDailyWares.add(ItemCatalog2.createWillowBranch());

                possibleDailyWares.add(ItemCatalog2.createCopperOre());
                possibleDailyWares.add(ItemCatalog2.createCopperOre());
                possibleDailyWares.add(ItemCatalog2.createCopperOre());
                possibleDailyWares.add(ItemCatalog2.createCopperOre());


                possibleDailyWares.add(ItemCatalog2.createLavidGem());
                possibleDailyWares.add(ItemCatalog2.createGlacidGem());

            } else if (level <= 20) {
                possibleDailyWares.add(ItemCatalog2.createBeastHide());
                possibleDailyWares.add(ItemCatalog2.createBeastHide());
                possibleDailyWares.add(ItemCatalog2.createBeastHide());
                possibleDailyWares.add(ItemCatalog2.createBeastHide());

                possibleDailyWares.add(ItemCatalog2.createOliveRod());
                possibleDailyWares.add(ItemCatalog2.createOliveRod());
                possibleDailyWares.add(ItemCatalog2.createOliveRod());
                possibleDailyWares.add(ItemCatalog2.createOliveRod());

                possibleDailyWares.add(ItemCatalog2.createOliveBranch());
                possibleDailyWares.add(ItemCatalog2.createOliveBranch());
                possibleDailyWares.add(ItemCatalog2.createOliveBranch());
                possibleDailyWares.add(ItemCatalog2.createOliveBranch());

                possibleDailyWares.add(ItemCatalog2.createTinOre());
                possibleDailyWares.add(ItemCatalog2.createTinOre());
                possibleDailyWares.add(ItemCatalog2.createTinOre());
                possibleDailyWares.add(ItemCatalog2.createTinOre());


                possibleDailyWares.add(ItemCatalog2.createLavidGem());
                possibleDailyWares.add(ItemCatalog2.createGlacidGem());

                possibleDailyWares.add(ItemCatalog2.hillPepper());
                possibleDailyWares.add(ItemCatalog2.iceRadish());

                possibleDailyWares.add(ItemCatalog2.createTradeGood());
                possibleDailyWares.add(ItemCatalog2.createPortWare());
                possibleDailyWares.add(ItemCatalog2.createMarketGood());


            } else {
                possibleDailyWares.add(ItemCatalog2.createLargeBeastHide());
                possibleDailyWares.add(ItemCatalog2.createLargeBeastHide());
                possibleDailyWares.add(ItemCatalog2.createLargeBeastHide());
                possibleDailyWares.add(ItemCatalog2.createLargeBeastHide());

                possibleDailyWares.add(ItemCatalog2.createOakRod());
                possibleDailyWares.add(ItemCatalog2.createOakRod());
                possibleDailyWares.add(ItemCatalog2.createOakRod());
                possibleDailyWares.add(ItemCatalog2.createOakRod());

                possibleDailyWares.add(ItemCatalog2.createOakBranch());
                possibleDailyWares.add(ItemCatalog2.createOakBranch());
                possibleDailyWares.add(ItemCatalog2.createOakBranch());
                possibleDailyWares.add(ItemCatalog2.createOakBranch());

                possibleDailyWares.add(ItemCatalog2.createIronOre());
                possibleDailyWares.add(ItemCatalog2.createIronOre());
                possibleDailyWares.add(ItemCatalog2.createIronOre());
                possibleDailyWares.add(ItemCatalog2.createIronOre());

                possibleDailyWares.add(ItemCatalog2.createLavidGem());
                possibleDailyWares.add(ItemCatalog2.createGlacidGem());


                possibleDailyWares.add(ItemCatalog2.hillPepper());
                possibleDailyWares.add(ItemCatalog2.iceRadish());

                possibleDailyWares.add(ItemCatalog2.createTradeGood());
                possibleDailyWares.add(ItemCatalog2.createPortWare());
                possibleDailyWares.add(ItemCatalog2.createMarketGood());

            }

            // Using the Random seeded from the key keeps the sequence of picks tied to that seed.
            ItemAbs lootItem = GameUtils.pickRandom(possibleDailyWares, random);

            table.addItem(lootItem);

            Price value2 = lootItem.getPriceCurrency();

            currentLootValue.increasePrice(value2.getValue());

        }

        // The table is attached only after the loop, so it already holds every pick.
        item.addDropTable(table);

        return item;
    }

    /**
     * Decodes a drawable resource and, after each OutOfMemoryError, retries with inSampleSize
     * raised by one, up to 32. It returns the first decode that does not throw, or null when every
     * size up to 32 ran out of memory. The decoder uses the nearest lower power of two, so a
     * sample size of 3 decodes at half width and height, like 2.
     */
    public static Bitmap decodeBitmap(int resId, Resources resources) {
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

        // for first try
        options.inSampleSize = 1;
        boolean isReadingFile = true;

        // A decode that returns without throwing ends the loop, even when it returns null.
        while (isReadingFile && options.inSampleSize <= 32) {
            try {
                // attempting to decode the resource
                bitmap = BitmapFactory.decodeResource(resources, resId, options);
                Log.d("BITMAP_", "Decoded successfully for sampleSize " + options.inSampleSize);
                isReadingFile = false; // success, clearing flag to get from cycle
            } catch (OutOfMemoryError outOfMemoryError) {
                Log.e("BITMAP_", "outOfMemoryError while reading file for sampleSize " +
                        options.inSampleSize + " retrying with higher value");
                options.inSampleSize++; // looks you need to load smaller bitmap size from file
            }
        }

        return bitmap;
    }

    /**
     * Divides p by q and rounds the quotient by mode, instead of always truncating toward zero as
     * Java's / does. A null mode throws NullPointerException and a q of zero throws
     * ArithmeticException; an exact division returns early whatever the mode.
     */
    public static int divideRounded(int p, int q, RoundingMode mode) {


        if (mode == null) {
            throw null;
        } else if (q == 0) {
            throw new ArithmeticException("/ by zero");
        } else {
            int div = p / q;
            // Java's / truncates toward zero, so rem takes p's sign: p = -7, q = 2 gives div = -3
            // and rem = -1.
            int rem = p - q * div;
            if (rem == 0) {
                return div;
            } else {
                // signum is 1 when p and q share a sign and -1 when they differ, because the
                // arithmetic shift of the sign bit of p ^ q yields 0 or -1; it is the direction in
                // which the truncated quotient moves.
                int signum = 1 | (p ^ q) >> 31;
                boolean increment;
                switch (mode) {
                    case UNNECESSARY:

                        // rem is nonzero on this path, so UNNECESSARY always throws here.
                        if (rem != 0) {
                            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                        }

                        increment = false;
                        break;
                    case DOWN:
                        increment = false;
                        break;
                    // For -7 / 2, FLOOR moves -3 to -4 since signum is -1, while CEILING keeps -3.
                    case FLOOR:
                        increment = signum < 0;
                        break;
                    case UP:
                        increment = true;
                        break;
                    case CEILING:
                        increment = signum > 0;
                        break;
                    case HALF_DOWN:
                    case HALF_UP:
                    case HALF_EVEN:
                        int absRem = Math.abs(rem);
                        // Compares 2·|rem| with |q| without doubling rem: negative means below
                        // half, zero is an exact half and positive is above. For -7 / 2, |rem| = 1
                        // and 1 - (2 - 1) = 0, a tie.
                        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                        if (cmpRemToHalfDivisor == 0) {
                            // On a tie HALF_UP moves away from zero, HALF_EVEN moves only when div
                            // is odd, and HALF_DOWN stays: -7 / 2 gives -4, -4 (since -3 is odd)
                            // and -3.
                            increment = mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0);
                        } else {
                            increment = cmpRemToHalfDivisor > 0;
                        }
                        break;
                    default:
                        throw new AssertionError();
                }

                return increment ? div + signum : div;
            }
        }
    }



    /** Shows a count in its sentence, e.g. "You must pick 2 more." */
    public static void setCountText(String prefix, int count, String suffix, TextView view) {
        view.setText(prefix + count + suffix);
    }

    /** Adds a talent's per-rank chance (in percent), times its learned ranks, to a running total. */
    public static int addTalentChance(Talent talent, int chancePerStack, int total) {
        // With 3 learned ranks at 5 per rank and a running total of 10, this returns 25.
        return total + talent.getStacks() * chancePerStack;
    }

    /** Appends the overturner's shown name and the suffix, e.g. "Removed " + "Poison" + ".". */
    public static String appendDisplayName(Overturner overturner, StringBuilder text, String suffix) {
        // The builder passed in keeps the appended text after the call, so reusing it continues
        // from the longer string.
        return text.append(overturner.getDisplayName()).append(suffix).toString();
    }

    /**
     * The key part that keeps this build's stored data apart from other builds': its signing hash
     * ("0" for a build not signed with the release key).
     */
    public static String getKeySuffix(Context context) {
        return getSignatureHash(context);
    }

    /** The combat backdrop for an enemy that has none of its own. */
    public static int getDefaultBackgroundRes() {
        return R.drawable.artwork_default_class_background;
    }

    /**
     * Whole days since the epoch, treating the cached server time as milliseconds and dropping any
     * partial day: 172,800,000 ms gives 2.
     */
    public static long getCurrentDay() {
        long currentServerTime = ServerTime.getCachedServerTime();
        long seconds = currentServerTime / 1000L;
        long minutes = seconds / 60L;
        long hours = minutes / 60L;
        long days = hours / 24L;
        return days;
    }

    /**
     * Looks up a drawable by resource name in this app's package. A null name or an exception
     * gives the question-mark drawable, while a name with no match gets the 0 that getIdentifier
     * returns for unknown names.
     */
    public static int getDrawableId(Context context, String drawableIdName) {
        int drawableId = R.drawable.question_mark;
        try {
            if (drawableIdName != null)
                drawableId = context.getResources().getIdentifier(drawableIdName, "drawable", context.getPackageName());
        } catch (Exception e) {
            drawableId = R.drawable.question_mark;
        }

        return drawableId;
    }

    /**
     * Picks one of five quest artworks with a fresh unseeded Random, so repeated calls need not
     * agree.
     */
    public static int randomQuestArtwork() {

        ArrayList<Integer> artworks = new ArrayList<>();
        artworks.add(R.drawable.artwork_quest_snowy_mountains);
        artworks.add(R.drawable.artwork_quest_cavern_palm_trees);
        artworks.add(R.drawable.artwork_quest_golden_dungeon_1);
        artworks.add(R.drawable.artwork_quest_golden_dungeon_2);
        artworks.add(R.drawable.artwork_quest_haunted_woods_1);

        return GameUtils.pickRandom(artworks, new Random());

    }



    /**
     * Builds "Level: L - Experience: xp / needed (" and hands it, together with the percent and
     * "%)", to GameUtils.appendIntAndString to finish the line; with 50 of 200 xp the percent is
     * 25.
     */
    public static String getLevelProgressText(Player player) {

        int percent = getXpPercent(player.getXpNeededForLevelUp(), player.getXp());
        int neededXp = player.getXpNeededForLevelUp();

        return GameUtils.appendIntAndString(new StringBuilder("Level: ").append(player.getLevel()).append(" - Experience: ").append(player.getXp()).append(" / ").append(neededXp).append(" ("),
                percent, "%)");
    }

    /**
     * Hashes each signing certificate with SHA-1, Base64-encodes the digest, strips '/', '=', '+',
     * digits and newlines, and lowercases the rest. The first cleaned string that begins with a
     * fixed five-letter prefix is returned; if none matches, or anything throws, the result is
     * "0".
     */
    public static String getSignatureHash(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                byte[] array = md.digest();

                for (int i = 0; i < array.length; i++) {
                    int current = array[i] & 0xff;

                    int length = Integer.toHexString(current).length();
                }

                String encoded = Base64.encodeToString(array, 0);
                String clean = encoded.replaceAll("/", "").replaceAll("=", "").replaceAll("\\+", "").replaceAll("\\d", "").replaceAll("\n", "");

                clean = clean.toLowerCase();

                // A cleaned string shorter than five letters throws here inside the try, which
                // ends the whole search with "0".
                String firstClean = clean.substring(0, 5);

                if (firstClean.equals("fsspc")) {
                    return clean;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "0";
    }



    /**
     * Carries out a shop purchase of quantity copies of itemAbs, paid by exactly one of four
     * routes in order of precedence: a price item, faction reputation, a non-gold currency, or
     * gold with the player's price increase added. Each route checks that the player can pay,
     * takes payment, records the item as unique if needed and then delivers it, while a failed
     * check only shows a message. A full inventory stops every route before any copy or charge.
     */
    public static void buyItem(MainActivity activity, Player player, ItemAbs itemAbs, int quantity, ListenerHub listenerHub) {

        // This early check compares the player's standing with the per-unit reputation cost and
        // runs before the inventory check; the reputation route below charges that cost times the
        // quantity.
        if (itemAbs.getFaction() != null
                && itemAbs.getReputationCost() != 0
                && player.getReputationForFaction(itemAbs.getFaction()) < itemAbs.getReputationCost()) {
            Skills.showMessage(activity, "You don't have enough influence in the Rustfall faction to acquire that item.");
            return;
        }

        // check for spot in inventory
        if (player.hasSpaceInInventory()) {

            // create new item
            ItemAbs item = EnemyFactory.copyItem2(itemAbs);


            // set quantity to necessary amount
            item.setQuantity(quantity);

            // remove cost
            if (item.getPriceItem() != null) {


                ItemAbs itemToCopy = item.getPriceItem();
                ItemAbs priceItemAbs = EnemyFactory.copyItem2(itemToCopy);
                // The price item's quantity is per unit bought: a cost of 3 ore for a quantity of
                // 2 becomes a requirement of 6.
                priceItemAbs.setQuantity(priceItemAbs.getQuantity() * item.getQuantity());

                if (player.hasItem(priceItemAbs)) {
                    player.removeFromInventory(priceItemAbs);
                    player.addToUniqueItemsIfNeeded(item);

                    // For food, unlockCraftingCategories runs first, and when it reports an unlock
                    // the item is neither added to inventory nor shown; payment has already been
                    // taken at this point.
                    if (item instanceof Eatable) {

                        boolean didUnlockCategory = EnemyFactory.unlockCraftingCategories(activity, (Eatable) item, player);

                        if (!didUnlockCategory) {
                            // Add bought item to inventory or mailbox
                            player.addItemToInventoryOrMailbox(item);

                            // item bought screen
                            EnemyFactory.showEntity(activity, item);
                        }
                    } else {
                        // Add bought item to inventory or mailbox
                        player.addItemToInventoryOrMailbox(item);

                        // item bought screen
                        EnemyFactory.showEntity(activity, item);
                    }


                    // The sound and screen refresh sit between stopPending and dispatchPending;
                    // each route keeps the same bracket, so keep it when changing any of these
                    // blocks.
                    listenerHub.stopPending();


                    // play sound
                    SoundEffects.playSound(activity, R.raw.se_buy);

                    // A PVPLobbyActivity refreshes only its top bar from GameState.character;
                    // otherwise the activity reloads player data. Casting through Object lets the
                    // instanceof test compile against the MainActivity parameter type whatever the
                    // relation between the two classes.
                    if ((Object) activity instanceof PVPLobbyActivity) {
                        ((PVPLobbyActivity) (Object) activity).topBar.refresh(GameState.character);
                    } else if (activity instanceof MainActivity) {
                        activity.loadPlayerData();
                    }

                    listenerHub.dispatchPending();

                } else {
                    String message = "You don't have enough " + priceItemAbs.getDisplayName() + " to buy that item.";
                    Skills.showMessage(activity, message);
                }


            } else if (item.getFaction() != null && item.getReputationCost() != 0) {

                int costPerUnit = item.getReputationCost();
                // Reputation is charged per unit: a cost of 40 for a quantity of 3 needs, and
                // removes, 120 from that faction.
                int totalCost = costPerUnit * item.getQuantity();

                if (player.getReputationForFaction(item.getFaction()) >= totalCost) {

                    HashMap<String, Integer> reputationMap = new HashMap<>();
                    // The charge is passed as a negative change keyed by the faction name.
                    reputationMap.put(item.getFaction(), -totalCost);

                    player.modifyReputations(reputationMap);

                    player.addToUniqueItemsIfNeeded(item);

                    if (item instanceof Eatable) {

                        boolean didUnlockCategory = EnemyFactory.unlockCraftingCategories(activity, (Eatable) item, player);

                        if (!didUnlockCategory) {
                            // Add bought item to inventory or mailbox
                            player.addItemToInventoryOrMailbox(item);

                            // item bought screen
                            EnemyFactory.showEntity(activity, item);
                        }
                    } else {
                        // Add bought item to inventory or mailbox
                        player.addItemToInventoryOrMailbox(item);

                        // item bought screen
                        EnemyFactory.showEntity(activity, item);
                    }


                    listenerHub.stopPending();
                    // play sound
                    SoundEffects.playSound(activity, R.raw.se_buy);

                    if ((Object) activity instanceof PVPLobbyActivity) {
                        ((PVPLobbyActivity) (Object) activity).topBar.refresh(GameState.character);
                    } else if (activity instanceof MainActivity) {
                        activity.loadPlayerData();
                    }


                    listenerHub.dispatchPending();

                } else {
                    Skills.showMessage(activity, "You don't have enough " + item.getFaction() + " influence to buy that item.");
                }


            } else if (!item.getPriceCurrency().getType().equals(Currencies.GOLD)) {
                // buying with other currency
                Entity currencyType = item.getPriceCurrency().getType();
                int value = item.getPriceCurrency().getValue();

                // A non-gold price is multiplied by quantity with no price increase: 25 per unit ×
                // 4 is 100.
                int totalValue = item.getQuantity() * value;

                Price neededValue = new Price(currencyType, totalValue);


                // check if player has enough currency
                if (player.getCurrencyValue(item.getPriceCurrency()) >= neededValue.getValue()) {
                    // remove currency
                    player.removeCurrency(neededValue);

                    player.addToUniqueItemsIfNeeded(item);


                    if (item instanceof Eatable) {

                        boolean didUnlockCategory = EnemyFactory.unlockCraftingCategories(activity, (Eatable) item, player);

                        if (!didUnlockCategory) {
                            // Add bought item to inventory or mailbox
                            player.addItemToInventoryOrMailbox(item);

                            // item bought screen
                            EnemyFactory.showEntity(activity, item);
                        }
                    } else {
                        // Add bought item to inventory or mailbox
                        player.addItemToInventoryOrMailbox(item);

                        // item bought screen
                        EnemyFactory.showEntity(activity, item);
                    }


                    listenerHub.stopPending();

                    // play sound
                    SoundEffects.playSound(activity, R.raw.se_buy);


                    if ((Object) activity instanceof PVPLobbyActivity) {
                        ((PVPLobbyActivity) (Object) activity).topBar.refresh(GameState.character);
                    } else if (activity instanceof MainActivity) {
                        activity.loadPlayerData();
                    }

                    listenerHub.dispatchPending();


                } else {
                    String message = "You don't have enough " + item.getPriceCurrency().getName() + " to buy that item.";
                    Skills.showMessage(activity, message);
                }


            } else {
                // buying with gold

                // apply the player's price increase for this item
                Price goldPrice = item.getPriceCurrency();

                int priceIncreaseValue = Skills.getPriceIncrease(player, item);

                // Gold prices get Skills.getPriceIncrease added per unit before multiplying: a
                // base of 50 raised by 10 for a quantity of 3 costs 180. increasePrice changes the
                // Price object returned by item.getPriceCurrency, and only this route records the
                // item among price-increased items.
                goldPrice.increasePrice(priceIncreaseValue);

                Entity currencyType = goldPrice.getType();
                int value = goldPrice.getValue();

                int totalValue = item.getQuantity() * value;

                Price neededValue = new Price(currencyType, totalValue);

                // check if player has enough gold
                // price is necessary for each quantity bought
                if (player.hasEnoughCurrency(neededValue)) {
                    // remove needed gold
                    player.removeCurrency(neededValue);

                    // save new unique item
                    player.addToUniqueItemsIfNeeded(item);

                    // save new increased price item
                    player.addItemToPriceIncreasedItemsIfNeeded(item);


                    if (item instanceof Eatable) {

                        // Only the gold route refreshes tutorial highlights: a listener hub of
                        // kind 7 is cast to reach a MapEnemyDialog, any other kind is cast as a
                        // ShopFragment, and a target of another type throws ClassCastException.
                        boolean didUnlockCategory = EnemyFactory.unlockCraftingCategories(activity, (Eatable) item, player);

                        // refresh tutorial highlights
                        if (listenerHub.kind == 7) {
                            ((MapEnemyDialog) listenerHub.target).activity.updateTutorialHighlights();
                        } else {
                            ((ShopFragment) listenerHub.target).getMainActivity().updateTutorialHighlights();
                        }

                        if (!didUnlockCategory) {
                            // Add bought item to inventory or mailbox
                            player.addItemToInventoryOrMailbox(item);

                            // item bought screen
                            EnemyFactory.showEntity(activity, item);
                        }
                    } else {
                        // Add bought item to inventory or mailbox
                        player.addItemToInventoryOrMailbox(item);

                        // item bought screen
                        EnemyFactory.showEntity(activity, item);
                    }


                    listenerHub.stopPending();

                    // play sound
                    SoundEffects.playSound(activity, R.raw.se_buy);

                    if ((Object) activity instanceof PVPLobbyActivity) {
                        ((PVPLobbyActivity) (Object) activity).topBar.refresh(GameState.character);
                    } else if (activity instanceof MainActivity) {
                        activity.loadPlayerData();
                    }

                    listenerHub.dispatchPending();


                } else {
                    String message = "You don't have enough Gold to buy that item.";
                    Skills.showMessage(activity, message);
                }

            }


        } else {
            // player doesn't have any spot in inventory
            String message = "Your inventory is full. Go to the Inventory screen and sell something first.";
            Skills.showMessage(activity, message);
        }
    }

    /**
     * Inflates the custom toast layout, shows the color argument as its text beside the move's
     * icon, and anchors the toast at the bottom with toastYOffset as its vertical offset. The
     * toast is returned not yet shown, with the move attached for the caller.
     */
    public static MoveToast createItemToast (GameState gs, CombatMove move, String color) {
        int icon = move.getIcon();
        int moveToastHeight = AppHelpers.toastYOffset;
        LayoutInflater inflater = gs.getLayoutInflater();

        View layout = inflater.inflate(R.layout.toast_custom, null);
        TextView text = layout.findViewById(R.id.toast_text);
        text.setText(color);
        ImageView im = layout.findViewById(R.id.custom_toast_item_iv);
        im.setImageResource(icon);
        Context context = gs.getApplicationContext();
        MoveToast toast = new MoveToast(context);
        toast.setGravity(Gravity.BOTTOM, 0, moveToastHeight);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.move = move;
        return toast;
    }

    public static int applyPercentBonus(float percent, int value) {
        // Scales value by (100 + percent)% and truncates: 10 percent on 55 gives 60.5, returned as
        // 60; a negative percent lowers the value.
        return (int) (value * (1 + percent / 100));
    }

    /**
     * Base-2 logarithm of a positive int, rounded by mode; an x of 0 or less throws
     * IllegalArgumentException and a null mode throws NullPointerException at the switch.
     * UNNECESSARY throws unless x is a power of two and then falls through to the floor case.
     * FLOOR and DOWN give 31 minus the leading zeros of x, and CEILING and UP give 32 minus the
     * leading zeros of x - 1: for x = 5 that is 2 and 3.
     */
    public static int log2Rounded(int x, RoundingMode mode) {
        if (x <= 0) {
            throw new IllegalArgumentException(new StringBuilder(27).append("x (").append(x).append(") must be > 0").toString());
        } else {
            boolean increment;
            boolean isPowerOfTwo;
            switch (mode) {
                case UNNECESSARY:
                    if ((x & x - 1) == 0){
                        isPowerOfTwo = true;
                    } else {
                        isPowerOfTwo = false;
                    }

                    if (!isPowerOfTwo) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                case FLOOR:
                case DOWN:
                    increment = false;
                    break;
                case CEILING:
                case UP:
                    increment = true;
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int leadingZeros = Integer.numberOfLeadingZeros(x);
                    // The half modes return directly: they add one to the floor when the constant
                    // shifted right by x's leading zeros is below x, which is read from the sign
                    // bit of cmp - x.
                    int cmp = -1257966797 >>> leadingZeros;
                    int logFloor = 31 - leadingZeros;
                    return logFloor + (cmp - x >>> 31);
                default:
                    throw new AssertionError();
            }

            return increment ? 32 - Integer.numberOfLeadingZeros(x - 1) : 31 - Integer.numberOfLeadingZeros(x);
        }
    }

    /**
     * Vertical offset in pixels from the bottom for toasts built by createItemToast; it stays 0
     * until assigned.
     */
    public static int toastYOffset;

    public abstract View findViewById(int layoutId);

    public abstract boolean isReady();

    /**
     * Percent of the level bar filled, found as xp divided by one hundredth of the needed xp and
     * then truncated: 50 of 200 gives 50 / 2 = 25. A needed value of 0 divides by zero in floating
     * point, which gives Integer.MAX_VALUE for positive xp and 0 for zero xp.
     */
    public static int getXpPercent(int xpNeededForLevelUp, int xp) {
        float xpNeededForLevelUpFloat = xpNeededForLevelUp;
        float result = xpNeededForLevelUpFloat / 100;
        float xpFloat = xp;
        float result2 = xpFloat / result;
        int remainder = (int) result2;
        return remainder;

    }

    public static int percentOf(int percent, int value) {
        float f = percent / 100.0F * value;
        // Rounds half up to the nearest int: 25 percent of 10 is 2.5, returned as 3.
        return Math.round(f);
    }

    /**
     * Builds a billing log payload from the purchase's product id and token, the response code and
     * the event type, using the Play Billing library's internal builders. Any exception, including
     * one from a null purchaseResult, is logged under the "BillingLogger" tag and gives null.
     */
    public static zzhy createBillingLog(int billingResponseCode, int eventType, PurchaseResult purchaseResult) {
        try {
            zzhx payloadBuilder = zzhy.zzv();
            zzie detailsBuilder = zzii.zzv();
            detailsBuilder.zzk(purchaseResult.productId);
            detailsBuilder.zzj(purchaseResult.purchaseToken);
            detailsBuilder.zzl(billingResponseCode);
            payloadBuilder.zzi(detailsBuilder);
            payloadBuilder.zzk(eventType);
            return (zzhy) payloadBuilder.zzc();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
        }
        return null;
    }

    /**
     * Same pattern as createBillingLog, but the payload holds only the response code.
     */
    public static zzic createBillingResponseLog(int billingResponseCode) {
        try {
            zzib builder = zzic.zzv();
            builder.zzj(billingResponseCode);
            return (zzic) builder.zzc();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
        }
        return null;
    }

    /**
     * Copies both maps, hands each entry of the first copy to a CountMerger built on the second
     * copy, and returns that second copy, so the result is a new map rather than either argument.
     */
    public static HashMap mergeMaps(HashMap map1, HashMap map2) {
        HashMap<String, Integer> allInWares = new HashMap(map1);
        HashMap<String, Integer> senateInWares = new HashMap(map2);



        allInWares.forEach(new CountMerger(senateInWares));

        return senateInWares;

    }

    /**
     * Opens this app's listing in the Play Store app through a market: link, and opens the web
     * listing when no activity can handle that link. The fallback launch is outside the try, so
     * its own ActivityNotFoundException reaches the caller.
     */
    public static void openStorePage(Activity activity) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            i.setPackage("com.android.vending");
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Sends one "custom_ad_info" Analytics event with the value, currency and precision from
     * adError and the ad source and mediation details from loadAdError. Nothing is logged when
     * loadAdError has no response info.
     */
    public static void logAdRevenue(Context context, String placement, AdResponse loadAdError, AdValue adError) {
        Log.d("AD_INFO_SEND_", "" + placement);
        String currencyCode = adError.currencyCode;
        // Micros to units: 2,500,000 micros become 2.5.
        float value = adError.valueMicros / 1E06F;
        AdResponseInfo responseInfo = loadAdError.responseInfo;
        if (responseInfo != null) {
            AdSourceInfo adSourceInfo = responseInfo.adSourceInfo;
            String adSourceName = adSourceInfo.adSourceName;
            String signalId = adSourceInfo.adSourceId;
            String instanceName = adSourceInfo.instanceName;
            String instanceId = adSourceInfo.instanceId;
            String mediationGroupName = loadAdError.getExtras().getString("mediation_group_name");
            String mediationAbTestName = loadAdError.getExtras().getString("mediation_ab_test_name");
            String mediationAbTestVariant = loadAdError.getExtras().getString("mediation_ab_test_variant");
            String precisionValue;
            // Precision codes 0 to 3 map to names, and any other code is sent as "undefined".
            switch(adError.precisionType) {
                case 1:
                    precisionValue = "estimated";
                    break;
                case 2:
                    precisionValue = "publisher_provided";
                    break;
                case 3:
                    precisionValue = "precise";
                    break;
                case 0:
                    precisionValue = "unknown";
                    break;
                default:
                    precisionValue = "undefined";
                    break;
            }
            Bundle adRevenueData = new Bundle();
            adRevenueData.putString("item_id", placement);
            adRevenueData.putString("currency", currencyCode);
            adRevenueData.putString("ad_source", adSourceName);
            adRevenueData.putFloat("value", value);
            adRevenueData.putString("ad_precision", precisionValue);
            adRevenueData.putString("ad_source_id", signalId);
            adRevenueData.putString("ad_source_instance_name", instanceName);
            adRevenueData.putString("ad_source_instance_id", instanceId);
            adRevenueData.putString("mediation_group_name", mediationGroupName);
            adRevenueData.putString("mediation_ab_test_name", mediationAbTestName);
            adRevenueData.putString("mediation_ab_test_variant", mediationAbTestVariant);
            FirebaseAnalytics.getInstance(context).logEvent("custom_ad_info", adRevenueData);
        }
    }

    /**
     * Logs a "custom_level_up" event carrying the player's current level and the caller's place
     * string.
     */
    public static void logLevelUp(Activity context, Player player, String place) {
        Bundle levelUpData = new Bundle();
        levelUpData.putString("place", place);
        levelUpData.putInt("level", player.getLevel());
        FirebaseAnalytics.getInstance(context).logEvent("custom_level_up", levelUpData);
    }
}
