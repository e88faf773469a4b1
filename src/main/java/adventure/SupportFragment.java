/*
 * Runs the support screen: a RecyclerView list of rewarded-ad offers, in-app purchase offers and a
 * special entry, with a progress bar shown while work is pending. On creation it starts an async
 * load through TalentLoader when GameState.character is null, or through loadEssenceOffer when it
 * is set; the callbacks receive this fragment and report back into it. Once products is set, each
 * resume rebuilds the list with buildItemList and rebinds it with setupRecyclerAdapter. A tap
 * reaches onSelectItem, which opens a confirm dialog for ad slots, fetches server time before a
 * purchase, or starts an update check for the special entry. grantSupportReward and grantProduct
 * add items to GameState.character and then call submitAdventureResult.
 */
package adventure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.GameContentFactory;
import androidx.lifecycle.GameLifecycleEvent;
import androidx.lifecycle.GameLifecycleObserver;
import androidx.lifecycle.GameLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.task.ScrollRunnable;

import com.google.firebase.analytics.FirebaseAnalytics;

import loader.TalentLoader;

import enchant.EnchantApplyCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import app.arena.selection.SummonTrigger;
import app.arena.selection.ArenaSupportAdapter;
import app.core.CharacterStore;
import app.core.SwitchingHandler;
import app.callbacks2.FirestoreRequest;
import app.callbacks2.ListenerHub;
import app.duel.AdMeta;
import app.duel.ArenaSlot;
import app.dialog.ConfirmListener;
import app.dialog.ConfirmDialog;
import app.item.ItemDialog;
import app.skills.MovePresets;
import app.items.ItemCatalog2;
import app.arena.spawn.EnemyFactory;
import app.arena.util.ItemFactory;
import game.stats.StatTypes;
import effects.HealEffect;
import billing.BillingHelper;
import chat.ShopItem;
import util.Skills;
import logging.LogTags;
import crash.CrashReporter;
import combat.DamageCalculator;
import app.support.GameUtils;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

/**
 * Implements several listener interfaces so the adapter, the dialogs, the ad slots and the request
 * callbacks built below can each be handed this fragment and call back into it.
 */
public class SupportFragment extends BaseArenaFragment implements GameLifecycleObserver, SummonTrigger, AdMeta, j5.a_2, ConfirmListener {

    /**
     * Static, so this field and purchaseHelper are shared by every instance of the fragment and
     * outlive any single one.
     */
    public static j5.b_2 billingClient;
    public static BillingHelper purchaseHelper;
    /**
     * Read by onActivityResult on request code 104, so it and pendingQuantity must be set before
     * that result arrives, or grantSupportReward gets whatever values were left from before.
     */
    public ItemAbs pendingReward; // The gift we are trying to grant if no ad could be loaded
    public int pendingQuantity;

    /**
     * A RESULT_CANCELED result is ignored for every request code, including the no-fill path.
     * Other results are dispatched on requestCode: 104 grants the pending reward and 150 handles a
     * returning duel.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("ACTIVITY_RESULT_", "run");
        if (resultCode != Activity.RESULT_CANCELED) {
            Log.i("ACTIVITY_RESULT_", "not canceled");
            // Here we can handle ad results.
            if (requestCode == 104) { // No fill: grants the pending reward when the ad failed to load.
                Log.i("ACTIVITY_RESULT_", "NO_FILL_RC");
                // The progress bar is hidden before granting, because grantSupportReward opens
                // reward dialogs over the list.
                progressBar.setVisibility(View.GONE);
                grantSupportReward(pendingReward, pendingQuantity);
            }
            // Here we can handle combat results
            else if (requestCode == 150) { // Returns from combat
                // Defaults to false, so a result without the "win" extra is handled as a lost
                // duel.
                boolean win = data.getBooleanExtra("win", false);
                if (win) {
                    LogTags.record(data.getSerializableExtra("support_duel_player"));
                    Bundle bundle = GameState.sharedBundle;
                    throw null;
                }
                else {
                    // The failure popup is shown only while getMainActivity() is non-null, so a
                    // result that arrives after the fragment lost its activity shows nothing.
                    if (getMainActivity() != null) {
                        Reward r = new Reward(R.drawable.dead_icon, "Duel Failed!");
                        // Quality 6 is the same value buildItemList gives the special entry at the
                        // top of the list.
                        r.setQuality(6);
                        GameState.showReward(r);
                    }
                }
            }
        }

    }

    /**
     * Raw list of ShopItem rows that feeds the adapter. buildItemList and handleLoadResult swap in
     * a whole new list, and setupRecyclerAdapter builds a fresh adapter from the current
     * reference, so after a swap it has to run again before the screen shows the change.
     */
    public ArrayList listItems = new ArrayList<>();

    @Override
    public final View createFragmentView(LayoutInflater inflater, ViewGroup container) {
        // The observer is registered before the view is built, so onStateChanged sees every event
        // that follows.
        lifecycleRegistry.addObserver(this);
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        recyclerView = view.findViewById(R.id.support_rv);
        // The layout manager is set here, before any adapter is attached by setupRecyclerAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getFragmentHostActivity()));
        progressBar = view.findViewById(R.id.support_pb);
        // Both branches start asynchronous work, and the view is returned at once. With no
        // character loaded, TalentLoader reports through PurchaseCallback mode 0. Otherwise
        // loadEssenceOffer runs, and it depends on GameState.character being set.
        if (GameState.character == null) {
            TalentLoader fo = new TalentLoader(Skills.getLoadUrl(getFragmentHostActivity()), Skills.getLoadKey(getFragmentHostActivity()));
            PurchaseCallback cb = new PurchaseCallback(this, 0);
            fo.load(cb);
            }
        else {
            loadEssenceOffer(); }

        return view;
    }

    /**
     * buildItemList offers count + 1 units for the deed and gold ad rewards. For example,
     * deedCount 9 offers 10 deed, which grantSupportReward then grants as one stack.
     */
    public int goldCount;
    public int deedCount;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    /**
     * Stays null until a load callback fills it. onFragmentResume rebuilds only once it is set,
     * and buildItemList iterates it twice, so it must be non-null before that call.
     */
    public List<l5.l_2> products;

    @Override
    public final void onStateChanged(GameLifecycleOwner source, GameLifecycleEvent event) {
        Object state = source.E();
        lifecycleState = event.a();
        Log.i("LIFECYCLE_", "onStateChange: " + lifecycleState + ", " + state + ", -> " + getMainActivity().toString());
    }

    @Override
    public final void onFragmentResume() {
        super.onFragmentResume();
        if (products != null) {
            buildItemList();
            setupRecyclerAdapter();
        }
    }

    public static androidx.lifecycle.GameLifecycleState lifecycleState;

    /**
     * Gated on the inherited isReadyToShow(). When that check fails, nothing is bound and the
     * progress bar stays as it was. The adapter gets this fragment as its listener, which is how
     * taps reach onSelectItem.
     */
    public final void setupRecyclerAdapter() {
        if (isReadyToShow()) {
            ArenaSupportAdapter adapter2 = new ArenaSupportAdapter(getFragmentHostActivity(), GameState.character, listItems, this);
            recyclerView.setAdapter(adapter2);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on productId, which must be non-null because equals is called on it, and
     * GameState.character must be set because every path reads it. Gold and essence go through
     * EnchantApplyCallback with GrantProductCallback modes 0 and 1. Inventory is granted locally.
     * The supporter package grants the inventory item locally and also sends a FirestoreRequest.
     * Remove-ads sends only that request, to PurchaseCallback mode 2. An id that matches none of
     * these grants nothing but is still logged to analytics.
     */
    public final void grantProduct(String productId) {
        Log.i("grantProductToUser", "productId: " + productId);
        if (productId.equals("iap_gold")) {
            String url = MovePresets.getReleaseUsersKey(getFragmentHostActivity());
            String id = GameState.character.getAccountIdentifier();
            EnchantApplyCallback p = new EnchantApplyCallback(url, id, "iap_gold", 1);
            p.execute(new GrantProductCallback(this, productId, 0));
        }
        else if (productId.equals("iap_essence")) {
            String url = MovePresets.getReleaseUsersKey(getFragmentHostActivity());
            String id = GameState.character.getAccountIdentifier();
            EnchantApplyCallback p = new EnchantApplyCallback(url, id, "iap_essence", 1);
            p.execute(new GrantProductCallback(this, productId, 1));
        }
        else if (productId.equals("iap_inventory")) {
            // A single inventory-slot consumable is granted here, whatever quantity the matching
            // row shows in buildItemList.
            Eatable i = ItemCatalog2.inventorySlotConsumable();
            GameState.character.addItemToInventoryOrMailbox(i);
            EnemyFactory.showEntity(getMainActivity(), i);
            // Called after the inventory change, as every local grant in this class does.
            submitAdventureResult();
            Log.i("grantProductToUser", "Inventory: " + productId);
        }
        else if (productId.equals("iap_supporter_package")) {
            Eatable i = ItemCatalog2.inventorySlotConsumable();
            GameState.character.addItemToInventoryOrMailbox(i);
            EnemyFactory.showEntity(getMainActivity(), i);
            submitAdventureResult();

            String url = MovePresets.getReleaseUsersKey(getFragmentHostActivity());
            // These two server-side branches use GameState.getCurrentUserId(), while the gold and
            // essence branches use the character's account identifier.
            String id = GameState.getCurrentUserId();
            FirestoreRequest p = new FirestoreRequest(url, id, 4, 0);
            p.execute(new EssencePurchaseCallback(this));
        }
        else if (productId.equals("iap_remove_ads")) {
            String url = MovePresets.getReleaseUsersKey(getFragmentHostActivity());
            String id = GameState.getCurrentUserId();
            FirestoreRequest p = new FirestoreRequest(url, id, 4, 0);
            p.execute(new PurchaseCallback(this, 2));
        }
        // Runs after the dispatch for every productId. The server-side grants started above are
        // asynchronous, so they may not have finished when the event is logged.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getFragmentHostActivity());
        Bundle params = new Bundle();
        params.putString("product_id", productId); // "product_id"
        params.putInt("level", GameState.character.getLevel()); // "level"
        firebaseAnalytics.a.zza("custom_buy_iap", params);
    }

    /**
     * Shows a first-time hint, then counts the reward in the character's support log under deed,
     * gold, inventory or gift, matched with equals against the catalog items. Deed or gold of 10
     * or more is granted as stacks plus a remainder. Anything else is granted as one item with the
     * given quantity. Each path adds to the inventory or mailbox, calls submitAdventureResult and
     * shows reward-mode ItemDialogs.
     */
    public final void grantSupportReward(ItemAbs i, int quantity) {
        // The check comes before increaseSupportLog, so the hint appears only while the support
        // map is still empty, that is, on the first reward.
        if (GameState.character.getSupportMap().size() == 0) {
            Skills.showMessage(getFragmentHostActivity(), "Any reward you get from this screen will appear in your inventory.");
        }
        if (i.equals(ItemCatalog2.deed())) {
            GameState.character.increaseSupportLog("deed");
        }
        else if (i.equals(ItemCatalog2.gold())) {
            GameState.character.increaseSupportLog("gold");
        }
        else if (i.equals(ItemCatalog2.inventorySlot())) {
            GameState.character.increaseSupportLog("inventory");
        }
        else {
            GameState.character.increaseSupportLog("gift");
        }
        if (i.equals(ItemCatalog2.deed()) || i.equals(ItemCatalog2.gold())) {
            // Deed or gold rewards of 10 or more are granted as stacks plus the remainder.
            if (quantity >= 10) {
                // stack count
                int divide = quantity / 10;
                // remainder count
                int remainder = quantity % 10;
                ItemAbs small=null, big=null;
                if (i.equals(ItemCatalog2.deed())) {
                    big = ItemCatalog2.deedStack();
                    big = EnemyFactory.copyItem2(big);
                }
                else if (i.equals(ItemCatalog2.gold())) {
                    big = ItemCatalog2.goldStack();
                    big = EnemyFactory.copyItem2(big);
                }
                // The quantity here is the number of stacks, not units, since each stack stands
                // for 10 of the quantity passed in.
                big.setQuantity(divide);
                GameState.character.addItemToInventoryOrMailbox(big);

                ItemDialog dialog = new ItemDialog(getFragmentHostActivity(), GameState.character, big);
                dialog.rewardMode = true;
                dialog.show();
                dialog.itemView.footer.rewardBadge.setVisibility(View.VISIBLE);
                if (remainder > 0) {
                    small = i;
                    small = EnemyFactory.copyItem2(small);
                    small.setQuantity(remainder);
                    GameState.character.addItemToInventoryOrMailbox(small);

                    ItemDialog dialog2 = new ItemDialog(getFragmentHostActivity(), GameState.character, small);
                    dialog2.rewardMode = true;
                    dialog2.show();
                    dialog2.itemView.footer.rewardBadge.setVisibility(View.VISIBLE);
                }

                // Runs once, after both the stack and any remainder have been added.
                submitAdventureResult();
            }
            else {
                ItemAbs i2 = i;
                i2 = EnemyFactory.copyItem2(i2);
                i2.setQuantity(quantity);
                GameState.character.addItemToInventoryOrMailbox(i2);
                submitAdventureResult();
                ItemDialog dialog = new ItemDialog(getFragmentHostActivity(), GameState.character, i2);
                dialog.rewardMode = true;
                dialog.show();
                dialog.itemView.footer.rewardBadge.setVisibility(View.VISIBLE);
            }
        }
        else {
            ItemAbs i2 = i;
            i2 = EnemyFactory.copyItem2(i2);
            i2.setQuantity(quantity);
            GameState.character.addItemToInventoryOrMailbox(i2);
            submitAdventureResult();
            ItemDialog dialog = new ItemDialog(getFragmentHostActivity(), GameState.character, i2);
            dialog.rewardMode = true;
            dialog.show();
            dialog.itemView.footer.rewardBadge.setVisibility(View.VISIBLE);
        }
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the main thread. The ScrollRunnable fires one second after the
        // rewards are granted.
        new Handler().postDelayed(new ScrollRunnable(this, 23), 1000);
    }

    /**
     * A null first argument means success. The new list is then applied on the main Looper,
     * because the list, the progress bar and the adapter are touched there and this callback may
     * arrive on another thread. A non-null value is shown as an error message only while the host
     * activity is alive, and result2 is then ignored.
     */
    public final void handleLoadResult(String urlLoadResultInterface, ArrayList result2) {
        if (urlLoadResultInterface == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                listItems = result2;
                progressBar.setVisibility(View.GONE);
                setupRecyclerAdapter();
            });

        }
        else {
            if (getFragmentHostActivity() != null) {
                if (getFragmentHostActivity().isDestroyed() || getFragmentHostActivity().isFinishing()) {
                }
                else {
                    Skills.showMessage(getFragmentHostActivity(), "Error 242 c - " + urlLoadResultInterface);
                }
            }
        }
    }

    /**
     * Rebuilds the rows in this fixed order: the special entry, a "Remove Advertisements" header,
     * supporter and remove-ads offers, a "Rewards" header, ad rewards, an "In App Purchases"
     * header, then purchase offers. It needs products and GameState.character to be non-null.
     */
    public final void buildItemList() {
        listItems = new ArrayList<>();
        // SUPPORT
        ShopItem i = new ShopItem();
        // special routes a tap on this row to the update check in onSelectItem instead of an ad or
        // a purchase.
        i.special = true;
        i.quality = 6;
        listItems.add(i);
        listItems.add(new ShopItem("Remove Advertisements"));
        // Supporter Package
        ArrayList<ShopItem> ls = new ArrayList<>();
        // Only entries whose c matches one of these two strings become rows, in the order they
        // have in products.
        for (l5.l_2 d : products) {
            if (d.c.equals("iap_supporter_package")) {
                ShopItem s = new ShopItem(R.drawable.iap_heart, "Supporter Package",d, 1);
                s.highlighted = true;
                s.setDescription("Support Duels RPG with this Ultimate Supporter Package\n" +
                        "\n" +
                        "- Removes every forced advertisements. You can still watch rewarded ones.\n" +
                        "\n" +
                        "- Permanently increase the Deed reward by +10 when watching rewarded ads.\n" +
                        "\n" +
                        "- Permanently increase the Gold reward by +10 when watching rewarded ads.\n" +
                        "\n" +
                        "- This character only: +10 inventory slot. (Consumable in Inventory screen) \n" +
                        "\n" +
                        " - Supporter role on the game's official Discord server. (Send me the invoice so I can give you the role.)");
                ls.add(s);
            }
            // Remove ads
            if (d.c.equals("iap_remove_ads")) {
                ShopItem ra = new ShopItem(R.drawable.iap_remove_ads, "Remove Ads",d, 1);
                ra.highlighted = true;
                ra.setDescription("Removes every forced advertisements. You can still watch rewarded ones.");
                ls.add(ra);
            }
        }
        listItems.addAll(ls);
        // HEADER FOR REWARD VIDEO AD ITEMS
        listItems.add(new ShopItem("Rewards"));
        // REWARD VIDEO AD ITEMS
        Player player = GameState.character;
        ArrayList<ShopItem> rewards = new ArrayList<>();
        // Seeding the shuffle with the last server time makes every rebuild that sees the same
        // server time pick the same gift from the same pool, so the offer does not change on each
        // resume.
        long seed = ServerTime.getLastServerTime();
        ArrayList gifts = new ArrayList<>();
        // Until the player has the gift skill in the bank or owns its book, the book is the only
        // candidate. After that the wider pool below is used.
        if (!player.hasSkillInBank(MovePresets.giftSkill()) && !player.hasItem(ItemCatalog2.giftSkillBook())) {
            GameContentFactory.addItemIfMoveNotLearned(player, ItemCatalog2.giftSkillBook(), gifts);
        }
        else {
            GameContentFactory.addItemIfMoveNotLearned(player, ItemCatalog2.commonGift(), gifts);
            GameContentFactory.addItemIfMoveNotLearned(player, ItemCatalog2.rareGift(), gifts);
            GameContentFactory.addItemIfMoveNotLearned(player, ItemCatalog2.uncommonGift(), gifts);
            GameContentFactory.addItemIfNotOwned(player, DamageCalculator.dailyGift(), gifts);
            GameContentFactory.addItemIfNotOwned(player, DamageCalculator.bonusGift(), gifts);
            GameContentFactory.addItemIfNotOwned(player, DamageCalculator.loyaltyGift(), gifts);
            GameContentFactory.addItemIfNotOwned(player, DamageCalculator.luckyGift(), gifts);
            GameContentFactory.addItemIfNotOwned(player, DamageCalculator.mysteryGift(), gifts);
            GameContentFactory.addItemIfNotOwned(player, DamageCalculator.treasureGift(), gifts);
            GameContentFactory.addItemIfNotOwned(player, DamageCalculator.supplyGift(), gifts);
            GameContentFactory.addItemIfNotOwned(player, DamageCalculator.spareGift(), gifts);
            // Level thresholds add extra candidates. For example, at level 9 the pool gains the
            // elixir, both minor armor vellums, the ring, the early-level gift and the lesser
            // amplifier. At level 22 it gains only the 20-point amplifier.
            if (player.getLevel() < 20) {
                GameContentFactory.addItemIfNotOwned(player, GameContentFactory.createAdventuringElixir(5), gifts);
            }
            if (player.getLevel() < 10) {
                Eatable magicVellum = ItemCatalog2.newConsumable(R.drawable.vellum, "Vellum - Minor Magic Armor");
                Installable magicSigil = new Installable(R.drawable.sigil_magic_armor, "Minor Magic Armor");
                magicSigil.modifyStatAtom(StatTypes.MAGIC_ARMOR, 4);
                magicSigil.setGeneralEquipmentSlots();
                magicVellum.setInstallable(magicSigil);
                GameContentFactory.addItemIfNotOwned(player, magicVellum, gifts);
                Eatable physicalVellum = ItemCatalog2.newConsumable(R.drawable.vellum, "Vellum - Minor Physical Armor");
                Installable physicalSigil = new Installable(R.drawable.sigil_physical_armor, "Minor Physical Armor");
                physicalSigil.modifyStatAtom(StatTypes.PHYSICAL_ARMOR, 4);
                physicalSigil.setGeneralEquipmentSlots();
                physicalVellum.setInstallable(physicalSigil);
                GameContentFactory.addItemIfNotOwned(player, physicalVellum, gifts);
            }
            // Amplifier bands: below 8 heals 12, 8 to 11 heals 12 plus the ring and early gift, 12
            // to 19 heals 15, and 20 and above heals 20.
            if (player.getLevel() < 8) {
                Eatable vellum = ItemCatalog2.newConsumable(R.drawable.vellum, "Vellum - Lesser Vampiric Amplifier");
                Installable amplifier = com.google.android.gms.internal.ads.b_2.d(R.drawable.enchant_lifesteal, "Lesser Vampiric Amplifier");
                amplifier.setEnchantCustomTrigger(new HealEffect(12, 3));
                vellum.setInstallable(amplifier);
                GameContentFactory.addItemIfNotOwned(player, vellum, gifts);
            }
            else if (player.getLevel() < 12) {
                Equipment ring = GameUtils.createUncommonItem(R.drawable.gift_ring_1, "Band of Strength", "Accessory", 12);
                ring.modifyStatAtom(StatTypes.MAGIC_ARMOR, 3);
                ring.setHealingRegenExact(2);
                GameContentFactory.addItemIfNotOwned(player, ring, gifts);
                GameContentFactory.addItemIfNotOwned(player, ItemCatalog2.earlyLevelGift(), gifts);
                Eatable vellum = ItemCatalog2.newConsumable(R.drawable.vellum, "Vellum - Lesser Vampiric Amplifier");
                Installable amplifier = com.google.android.gms.internal.ads.b_2.d(R.drawable.enchant_lifesteal, "Lesser Vampiric Amplifier");
                amplifier.setEnchantCustomTrigger(new HealEffect(12, 3));
                vellum.setInstallable(amplifier);
                GameContentFactory.addItemIfNotOwned(player, vellum, gifts);
            }
            else if (player.getLevel() < 16) {
                Eatable vellum = ItemCatalog2.newConsumable(R.drawable.vellum, "Vellum - Moderate Vampiric Amplifier");
                Installable amplifier = com.google.android.gms.internal.ads.b_2.d(R.drawable.enchant_lifesteal, "Moderate Vampiric Amplifier");
                amplifier.setEnchantCustomTrigger(new HealEffect(15, 3));
                vellum.setInstallable(amplifier);
                GameContentFactory.addItemIfNotOwned(player, vellum, gifts);
            }
            else if (player.getLevel() < 20) {
                Eatable vellum = ItemCatalog2.newConsumable(R.drawable.vellum, "Vellum - Moderate Vampiric Amplifier");
                Installable amplifier = com.google.android.gms.internal.ads.b_2.d(R.drawable.enchant_lifesteal, "Moderate Vampiric Amplifier");
                amplifier.setEnchantCustomTrigger(new HealEffect(15, 3));
                vellum.setInstallable(amplifier);
                GameContentFactory.addItemIfNotOwned(player, vellum, gifts);
            }
            else if (player.getLevel() < 24) {
                Eatable vellum = ItemCatalog2.newConsumable(R.drawable.vellum, "Vellum - Vampiric Amplifier");
                Installable amplifier = com.google.android.gms.internal.ads.b_2.d(R.drawable.enchant_lifesteal, "Vampiric Amplifier");
                amplifier.setEnchantCustomTrigger(new HealEffect(20, 3));
                vellum.setInstallable(amplifier);
                GameContentFactory.addItemIfNotOwned(player, vellum, gifts);
            }
            else {
                Eatable vellum = ItemCatalog2.newConsumable(R.drawable.vellum, "Vellum - Vampiric Amplifier");
                Installable amplifier = com.google.android.gms.internal.ads.b_2.d(R.drawable.enchant_lifesteal, "Vampiric Amplifier");
                amplifier.setEnchantCustomTrigger(new HealEffect(20, 3));
                vellum.setInstallable(amplifier);
                GameContentFactory.addItemIfNotOwned(player, vellum, gifts);
            }
        }
        // One gift is picked, shuffled with the server time as seed
        ItemAbs gift;
        // With an empty pool gift stays null and no gift row is added. Otherwise the first element
        // after shuffling is the pick.
        if (gifts.size() > 0) {
            Collections.shuffle(gifts, new Random(seed));
            gift = (ItemAbs) gifts.get(0);
        }
        else {
            gift = null;
        }
        if (gift != null) {
            HashMap giftAdUnits = new HashMap<>();
            giftAdUnits.put("AdMob", "YOUR_ADMOB_GIFT_AD_UNIT_ID");
            giftAdUnits.put("Unity", "Rewarded_-_Essence");
            ShopItem giftItem = new ShopItem(R.drawable.gift_treasure, "Watch Ad to earn a gift",
                    new ArenaSlot(gift, gift.getQuantity(), this, giftAdUnits));
            gift.getSecondaryIcon();
            rewards.add(giftItem);
        }
        HashMap deedAdUnits = new HashMap<>();
        deedAdUnits.put("AdMob", "YOUR_ADMOB_DEED_AD_UNIT_ID");
        deedAdUnits.put("Unity", "Rewarded_-_Essence");
        rewards.add(new ShopItem(R.drawable.hourglass, "Watch Ad to earn Deed",
                new ArenaSlot(ItemCatalog2.deed(), deedCount + 1, this, deedAdUnits)));
        HashMap goldAdUnits = new HashMap<>();
        goldAdUnits.put("AdMob", "YOUR_ADMOB_GOLD_AD_UNIT_ID");
        goldAdUnits.put("Unity", "Rewarded_-_Gold");
        rewards.add(new ShopItem(R.drawable.hourglass, "Watch Ad to earn Gold",
                new ArenaSlot(ItemCatalog2.gold(), goldCount + 1, this, goldAdUnits)));
        HashMap inventoryAdUnits = new HashMap<>();
        inventoryAdUnits.put("AdMob", "YOUR_ADMOB_INVENTORY_AD_UNIT_ID");
        inventoryAdUnits.put("Unity", "Rewarded_-_Inventory");
        // The inventory reward is always a single slot.
        rewards.add(new ShopItem(R.drawable.hourglass, "Watch Ad to increase Inventory",
                new ArenaSlot(ItemCatalog2.inventorySlot(), 1, this, inventoryAdUnits)));
        listItems.addAll(rewards);
        // HEADER FOR IAP ITEMS
        listItems.add(new ShopItem("In App Purchases"));
        // IAP Items
        ArrayList<ShopItem> iapi = new ArrayList<>();
        // Second pass over products for the purchase section. Entries whose c matches none of the
        // three strings are skipped, and the inventory row is built with 10 as its last argument.
        for (l5.l_2 d : products) {
            if (d.c.equals("iap_gold")) {
                ShopItem gold = new ShopItem(R.drawable.gold_general_icon, "Gold stack from ads", d, 1);
                iapi.add(gold);
            }
            if (d.c.equals("iap_essence")) {
                ShopItem essence = new ShopItem(R.drawable.iap_deed, "Deed stack from ads", d, 1);
                iapi.add(essence);
            }
            if (d.c.equals("iap_inventory")) {
                ShopItem inventory = new ShopItem(R.drawable.inventory_big, "Inventory slot", d, 10);
                iapi.add(inventory);
            }
        }
        listItems.addAll(iapi);
    }

    @Override
    public final void onSelectItem(ShopItem item) {
        if (item.special && progressBar.getVisibility()==View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
            ItemFactory.checkAppUpdate(new ListenerHub(this, 15));
        }
        else {
            if (item.adSlot != null) { // ArenaSlot if we watch ad.
                // Ad rows open a confirm dialog with this fragment as listener, without checking
                // the busy flag.
                ConfirmDialog dialog = new ConfirmDialog(getFragmentHostActivity(), item, this);
                dialog.show();
            }
            else if (item.product != null) { // Product if we purchase an iap.
                // A purchase starts only when no other work is showing the bar. Server time is
                // fetched first, and SwitchingHandler mode 13 carries the item on.
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                    ServerTime.fetchServerTime(new SwitchingHandler(13, this, item));
                }
            }
            else {
                CrashReporter.getInstance().recordException(new Exception("There is a support object without ads and in app purchase: " + item.getName()));
            }
        }
    }

    /**
     * Shows the bar, then asks CharacterStore (mode 2) for the "iap_essence" entry of the
     * character's account, with results going to PurchaseCallback mode 1. GameState.character must
     * be non-null, which the branch in createFragmentView ensures.
     */
    public final void loadEssenceOffer() {
        progressBar.setVisibility(View.VISIBLE);
        String url = MovePresets.getReleaseUsersKey(getFragmentHostActivity());
        String id = GameState.character.getAccountIdentifier();
        CharacterStore load = new CharacterStore(2, url, id, "iap_essence");
        load.execute(new PurchaseCallback(this, 1));
    }
}
