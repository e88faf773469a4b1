/*
 * Builds and handles one confirmation dialog in three modes, each chosen by a constructor:
 * deleting a character, buying a shop item or watching an ad for it, and spending a spell scroll
 * to upgrade a combat move. Each constructor inflates its own layout, binds the views into the
 * shared fields and sets the mode. onClick then reads the mode to decide what the two buttons do.
 * Character deletion starts Firestore deletes only when both confirmation boxes are ticked. A
 * purchase builds billing flow parameters from the item's product details and validates them. It
 * then checks the billing connection's capabilities step by step before asking it for a buy intent
 * and starting the proxy billing activity.
 */
package app.dialog;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzx;
import com.google.firebase.firestore.FirebaseFirestore;

import app.util.AppHelpers;
import app.items.ItemCatalog2;
import app.support2.WrapperHolder;
import app.callbacks.TaskCallback;
import app.callbacks2.ResultCallback;
import app.skills.MovePresets;
import app.core.SwitchingHandler;
import app.duels.ScreenController;
import app.arena.presets.BillingConnection;
import app.arena.presets.BillingFlowParams;
import app.arena.presets.BillingFlowParamsBuilder;
import app.arena.presets.BillingResult;
import app.arena.presets.BillingResults;
import app.arena.presets.ProductDetails;
import app.arena.presets.ProductDetailsParams;
import app.arena.presets.PurchaseUpdateReceiver;
import app.arena.presets.SubscriptionUpdateParams;
import app.arena.presets.BuyTask;
import app.arena.presets.QueryTask;
import adventure.SupportFragment;
import chat.ShopItem;
import app.ui.GameState;
import billing.BillingClient;
import subscription.ReplacementParams;
import host.HostActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One class serves all three modes. Because the layouts differ, first, second and owner are typed
 * Object and are cast back in onClick according to mode, so each cast must match the constructor
 * that set the mode.
 */
public final class ConfirmDialog extends BaseDialog implements View.OnClickListener {
   // 0: delete character, 1: in-app purchase, 2: skill upgrade
   public final int mode;
   /**
    * Holds the second confirmation CheckBox in mode 0, the description TextView in mode 1, and the
    * CombatMove being upgraded in mode 2.
    */
   public final Object second;
   /**
    * Receives the outcome: the SwitchingHandler in mode 0, the SupportFragment in mode 1, and the
    * SkillCallback in mode 2.
    */
   public final Object owner;
   public final ImageView icon;
   public final TextView title;
   public final TextView detail;
   /**
    * Holds the first confirmation CheckBox in mode 0, the ShopItem in mode 1, and the scroll cost
    * ImageView in mode 2.
    */
   public final Object first;
   /**
    * Button roles differ by mode: primary is delete in mode 0, cancel in mode 1, and confirm in
    * mode 2.
    */
   public final Button primaryButton;
   /**
    * Secondary is cancel in modes 0 and 2 but buy in mode 1, which is why case 1 of onClick starts
    * the purchase from this button.
    */
   public final Button secondaryButton;

   /**
    * Purchase dialog, or the confirmation of a watch-ad row (item.adSlot set). A product needs
    * item.productDetails to have one-time offer details; if getOneTimeOfferDetails() returns null
    * the price line throws a NullPointerException while the dialog is being built.
    */
   public ConfirmDialog(HostActivity activity, ShopItem item, SupportFragment fragment) {
      // Purchase mode binds the shared fields to the IAP layout and keeps the item in first, for
      // onClick to read when buy is pressed.
      super(activity);
      this.mode = 1;
      this.setContentView(R.layout.dialog_iap);
      this.owner = fragment;
      this.first = item;
      this.icon = (ImageView)this.findViewById(R.id.iap_iv);
      this.title = (TextView)this.findViewById(R.id.iap_name_tv);
      this.detail = (TextView)this.findViewById(R.id.iap_price_tv);
      this.second = (TextView)this.findViewById(R.id.iap_desc_tv);
      // cancel_btn goes to primaryButton here, the reverse of the deletion dialog, so onClick case
      // 1 dismisses on primary and buys on secondary.
      this.primaryButton = (Button)this.findViewById(R.id.cancel_btn);
      this.primaryButton.setOnClickListener(this);
      this.secondaryButton = (Button)this.findViewById(R.id.iap_buy_btn);
      this.secondaryButton.setOnClickListener(this);
      this.icon.setImageResource(((ShopItem)this.first).getIcon());
      this.title.setText(((ShopItem)this.first).getName());
      // A watch-ad row has no product: its price is the ad.
      this.detail.setText(((ShopItem)this.first).adSlot != null ? "Watch an ad" : ((ShopItem)this.first).productDetails.getOneTimeOfferDetails().formattedPrice);
      ((TextView)this.second).setText(((ShopItem)this.first).getDescription());
   }

   /**
    * Deletion dialog: shows the character's portrait, name and level, and keeps the handler so
    * onClick can read the character and its activity from it.
    */
   public ConfirmDialog(CharacterSelectionActivity activity, Player character, SwitchingHandler handler) {
      super(activity);
      this.mode = 0;
      this.setContentView(R.layout.dialog_delete_character);
      this.owner = handler;
      this.secondaryButton = (Button)this.findViewById(R.id.cancel_btn);
      this.secondaryButton.setOnClickListener(this);
      this.primaryButton = (Button)this.findViewById(R.id.delete_char_btn);
      this.primaryButton.setOnClickListener(this);
      // Both boxes must be ticked before the delete button acts; onClick checks them together.
      this.first = (CheckBox)this.findViewById(R.id.delete_char_cb_1);
      this.second = (CheckBox)this.findViewById(R.id.delete_char_cb_2);
      this.icon = (ImageView)this.findViewById(R.id.dialog_delete_char_iv);
      this.title = (TextView)this.findViewById(R.id.dialog_delete_char_name_tv);
      this.detail = (TextView)this.findViewById(R.id.dialog_delete_char_level_tv);
      // The portrait is resolved from a string using the dialog's context, which gives a drawable
      // resource id.
      this.icon.setImageResource(character.getIconFromStringPortrait(this.getContext()));
      this.title.setText(character.getName());
      // Example: a character at level 12 shows "Level: 12".
      this.detail.setText("Level: " + character.getLevel());
   }

   /**
    * Skill upgrade dialog: shows the move and a fixed cost of one spell scroll, and keeps the
    * callback that performs the upgrade.
    */
   public ConfirmDialog(Context context, CombatMove move, SkillCallback callback) {
      super(context);
      this.mode = 2;
      this.setContentView(R.layout.dialog_upgrade_skill);
      this.second = move;
      this.owner = callback;
      this.icon = (ImageView)this.findViewById(R.id.up_move_iv);
      this.title = (TextView)this.findViewById(R.id.up_title_tv);
      this.detail = (TextView)this.findViewById(R.id.dialog_up_deed_cost_tv);
      this.first = (ImageView)this.findViewById(R.id.skill_upgrade_iv);
      this.primaryButton = (Button)this.findViewById(R.id.dialog_ok_btn);
      this.primaryButton.setOnClickListener(this);
      this.secondaryButton = (Button)this.findViewById(R.id.up_cancel_btn);
      this.secondaryButton.setOnClickListener(this);
      this.icon.setImageResource(((CombatMove)this.second).getIcon());
      this.title.setText("Upgrading " + ((CombatMove)this.second).getDisplayName());
      // The cost line always reads one scroll; the catalog supplies the scroll's display name here
      // and its icon on the next line.
      this.detail.setText("1x " + ItemCatalog2.spellScroll().getDisplayName());
      ((ImageView)this.first).setImageResource(ItemCatalog2.spellScroll().getIcon());
   }

   /**
    * Dispatches on mode, then compares the clicked view with the two buttons; a view that is
    * neither button does nothing.
    */
   @Override
   public final void onClick(View view) {
      // Mode 2 falls to default, so any mode other than 0 or 1 acts as the skill upgrade.
      switch (this.mode) {
         case 0:
            if (view.equals(this.primaryButton)) {
               // With both boxes ticked, deletion starts; otherwise the unticked boxes pulse and
               // the dialog stays open.
               if(((CheckBox)this.first).isChecked() && ((CheckBox)this.second).isChecked()) {
                  SwitchingHandler handler = (SwitchingHandler)this.owner;
                  // WrapperHolder carries the request: a tag, the activity taken from the handler,
                  // the current user id and the character's document id.
                  WrapperHolder request = new WrapperHolder();
                  request.primary = "DB_DeleteCharacter";
                  request.secondary = (CharacterSelectionActivity)handler.owner;
                  // The user id is read from GameState at click time, not when the dialog was
                  // built.
                  request.tertiary = GameState.getCurrentUserId();
                  request.quaternary = ((Player)handler.payload).getDocumentId();
                  // The callback wraps the handler with code 20 and is shared by the success and
                  // failure listeners below.
                  ResultCallback callback = new ResultCallback(handler, 20);
                  FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                  // Deletes the document at users collection / userId / characters / characterId,
                  // where MovePresets names the users collection for this context. Both listener
                  // wrappers forward to the same callback, so the handler hears either outcome.
                  firestore.collection(MovePresets.getReleaseUsersKey((Context)request.secondary)).document((String)request.tertiary).collection("characters").document((String)request.quaternary).delete().addOnSuccessListener(new TaskCallback(callback)).addOnFailureListener(new TaskCallback(callback));
                  // Deletes the matching character document under the match history collection,
                  // whose name ends with the app's signature hash. No listener is attached, so
                  // this result does not reach the handler.
                  firestore.collection("release_match_history_".concat(AppHelpers.getSignatureHash((Context)request.secondary))).document((String)request.tertiary).collection("characters").document((String)request.quaternary).delete();

                  // The dialog closes right after the deletes are issued, without waiting for
                  // Firestore to answer.
                  this.dismiss();
               } else {
                  // Each unchecked box gets its own pulse: ticking one box and pressing delete
                  // pulses only the other.
                  if(!((CheckBox)this.first).isChecked()) {
                     ((CheckBox)this.first).startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.pulse_small));
                  }

                  if(!((CheckBox)this.second).isChecked()) {
                     ((CheckBox)this.second).startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.pulse_small));
                  }
               }
            } else if (view.equals(this.secondaryButton)) {
               // Cancel closes the dialog without deleting anything.
               this.dismiss();
            }
            break;
         case 1:
            // The watch-ad row is tested first, so a row with an ad slot never reaches the billing
            // code below.
            if (view.equals(this.secondaryButton) && ((ShopItem)this.first).adSlot != null) {
               // A watch-ad row: the rewarded ad loads for its slot, with the progress bar shown
               // until the ad or, on no fill, RewardedAdsNoFillActivity ends.
               this.dismiss();
               // The owner is the SupportFragment passed to the purchase constructor; its progress
               // bar is shown before the ad request starts.
               SupportFragment fragment = (SupportFragment)this.owner;
               fragment.progressBar.setVisibility(View.VISIBLE);
               new ScreenController(16, fragment.getFragmentHostActivity(), ((ShopItem)this.first).adSlot).execute();
            } else if (view.equals(this.secondaryButton)) {
               // Buy: the dialog closes first, then the flow is built from the item's product
               // details and launched through the shared purchaseHelper.
               this.dismiss();
               ShopItem item = (ShopItem)this.first;
               // purchaseHelper is static on SupportFragment, so that helper, with its client and
               // activity, must exist before a buy tap.
               BillingClient purchaseHelper = SupportFragment.purchaseHelper;
               ProductDetails productDetails = item.productDetails;
               ArrayList<ProductDetailsParams> paramsList = new ArrayList<>();
               // SwitchingHandler is reused as a params builder: payload holds the ProductDetails
               // and owner holds the one-time offer token.
               SwitchingHandler paramsBuilder = new SwitchingHandler();
               paramsBuilder.payload = productDetails;
               // Without one-time offer details, owner stays null; the check just below carries
               // the message that an offer token is required.
               if(productDetails.getOneTimeOfferDetails() != null) {
                  paramsBuilder.owner = productDetails.getOneTimeOfferDetails().offerToken;
               }

               zzx.zzc((ProductDetails)paramsBuilder.payload, "ProductDetails is required for constructing ProductDetailsParams.");
               zzx.zzc((String)paramsBuilder.owner, "offerToken is required for constructing ProductDetailsParams.");
               paramsList.add(new ProductDetailsParams(paramsBuilder));
               // The builder gets a one-element product list and subscription update params marked
               // old-purchase-optional, so the later check for old purchase data passes.
               BillingFlowParamsBuilder flowBuilder = new BillingFlowParamsBuilder();
               SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
               updateParams.oldPurchaseOptional = true;
               flowBuilder.subscriptionUpdateParams = updateParams;
               flowBuilder.productDetailsParamsList = new ArrayList<>(paramsList);
               ArrayList skuDetailsList = (ArrayList)flowBuilder.skuDetailsList;
               // Exactly one of the SKU list or the product list must be non-empty; having none or
               // both throws IllegalArgumentException.
               boolean hasSkuDetails = skuDetailsList != null && !skuDetailsList.isEmpty();
               List productParamsList = (List)flowBuilder.productDetailsParamsList;
               boolean hasProductDetails = productParamsList != null && !productParamsList.isEmpty();
               if(!hasSkuDetails && !hasProductDetails) {
                  throw new IllegalArgumentException("Details of the products must be provided.");
               }

               if(hasSkuDetails && hasProductDetails) {
                  throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
               }

               if(hasSkuDetails) {
                  if(((ArrayList)flowBuilder.skuDetailsList).contains(null)) {
                     throw new IllegalArgumentException("SKU cannot be null.");
                  }

                  if(((ArrayList)flowBuilder.skuDetailsList).size() > 1) {
                     com.google.android.gms.internal.ads.b_2.w(((ArrayList)flowBuilder.skuDetailsList).get(0));
                     throw null;
                  }
               } else {
                  // Every entry must be non-null, and each entry after the first must share the
                  // first's product type unless it is play_pass_subs.
                  ProductDetailsParams firstParams = (ProductDetailsParams)((List)flowBuilder.productDetailsParamsList).get(0);
                  for(int i = 0; i < ((List)flowBuilder.productDetailsParamsList).size(); i++) {
                     ProductDetailsParams params = (ProductDetailsParams)((List)flowBuilder.productDetailsParamsList).get(i);
                     if(params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                     }

                     if(i != 0) {
                        ProductDetails details = params.productDetails;
                        if(!details.productType.equals(firstParams.productDetails.productType) && !details.productType.equals("play_pass_subs")) {
                           throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                     }
                  }

                  // All entries must also share the first entry's packageName from their JSON, a
                  // check skipped when either side is play_pass_subs. Example: with the single
                  // product built above, index 0 skips the type check and its package name matches
                  // itself, so validation passes.
                  String packageName = firstParams.productDetails.json.optString("packageName");
                  for(ProductDetailsParams params : (List<ProductDetailsParams>)flowBuilder.productDetailsParamsList) {
                     if(!firstParams.productDetails.productType.equals("play_pass_subs") && !params.productDetails.productType.equals("play_pass_subs")
                           && !packageName.equals(params.productDetails.json.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                     }
                  }
               }

               BillingFlowParams flowParams = new BillingFlowParams();
               if(hasSkuDetails) {
                  com.google.android.gms.internal.ads.b_2.w(((ArrayList)flowBuilder.skuDetailsList).get(0));
                  throw null;
               }

               // True only when the first entry of the product list has a non-empty packageName in
               // its JSON; this later makes the connection require extra-param support.
               flowParams.hasSkuPackageName = hasProductDetails && !((ProductDetailsParams)((List)flowBuilder.productDetailsParamsList).get(0)).productDetails.json.optString("packageName").isEmpty();
               flowParams.obfuscatedAccountId = (String)flowBuilder.obfuscatedAccountId;
               flowParams.obfuscatedProfileId = (String)flowBuilder.obfuscatedProfileId;
               SubscriptionUpdateParams subscriptionUpdate = (SubscriptionUpdateParams)flowBuilder.subscriptionUpdateParams;
               boolean hasOldPurchase;
               // TextUtils.isEmpty(null) is true, so hasOldPurchase is false here and
               // hasExternalTransactionId is false below.
               if(TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                  hasOldPurchase = false;
               } else {
                  hasOldPurchase = true;
               }

               boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
               if(hasOldPurchase && hasExternalTransactionId) {
                  throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
               }

               // Because oldPurchaseOptional was set to true on the builder, the absence of old
               // purchase data does not throw.
               if(!subscriptionUpdate.oldPurchaseOptional && !hasOldPurchase && !hasExternalTransactionId) {
                  throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
               }

               // The replacement params carry no token, no modes and no transaction id, so the
               // later bundle gets no prorationMode, oldSkuPurchaseToken or
               // originalExternalTransactionId.
               ReplacementParams replacementParams = new ReplacementParams();
               replacementParams.oldPurchaseToken = null;
               replacementParams.prorationMode = 0;
               replacementParams.replacementMode = 0;
               replacementParams.originalExternalTransactionId = null;
               flowParams.replacementParams = replacementParams;
               ArrayList skuDetailsCopy = (ArrayList)flowBuilder.skuDetailsList;
               // A null SKU list becomes an empty list, so later code can call addAll and isEmpty
               // on it.
               flowParams.skuDetailsList = skuDetailsCopy != null ? new ArrayList<>(skuDetailsCopy) : new ArrayList<>();
               flowParams.isOfferPersonalized = flowBuilder.isOfferPersonalized;
               List productParamsCopy = (List)flowBuilder.productDetailsParamsList;
               flowParams.productDetailsParamsList = productParamsCopy != null ? zzaf.zzj(productParamsCopy) : zzaf.zzk();
               BillingConnection connection = purchaseHelper.client;
               Activity activity = purchaseHelper.activity;
               BillingResult result;
               // Launches the purchase flow; every path leaves the outcome in result.
               launch: {
                  // A purchases-updated listener must be registered on the connection's receiver.
                  // Without one the result is missingListener, which is logged but, unlike the
                  // other failures, not passed to reportResult.
                  if(connection.broadcastManager != null && ((PurchaseUpdateReceiver)connection.broadcastManager.receiver).purchasesUpdatedListener != null) {
                     // A connection that is not ready fails at once with serviceDisconnected. Each
                     // failure in this block logs through createBillingLog with its own code and
                     // then reports the result.
                     if(!connection.isReady()) {
                        result = BillingResults.serviceDisconnected;
                        connection.logger.log(AppHelpers.createBillingLog(2, 2, result));
                        connection.reportResult(result);
                     } else {
                        ArrayList skuDetailsParams = new ArrayList<>();
                        skuDetailsParams.addAll((ArrayList)flowParams.skuDetailsList);
                        List productParams = (zzaf)flowParams.productDetailsParamsList;
                        com.google.android.gms.internal.ads.b_2.w(zzak.zza(skuDetailsParams, null));
                        ProductDetailsParams firstParams = (ProductDetailsParams)zzak.zza(productParams, null);
                        ProductDetails firstDetails = firstParams.productDetails;
                        // The product id and type come from the first product only; any further
                        // products travel in the bundle as additional SKUs.
                        String productId = firstDetails.productId;
                        String productType = firstDetails.productType;
                        // Subscriptions require subscription support on the connection.
                        if(productType.equals("subs") && !connection.supportsSubscriptions) {
                           zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                           result = BillingResults.subscriptionsNotSupported;
                           connection.logger.log(AppHelpers.createBillingLog(9, 2, result));
                           connection.reportResult(result);
                        } else {
                           ReplacementParams replacement;
                           // Any account or profile id, transaction id, non-zero proration or
                           // replacement mode, package name or personalized offer requires
                           // extra-param support. Without it the flow stops with
                           // extraParamsNotSupported.
                           if((flowParams.obfuscatedAccountId != null || flowParams.obfuscatedProfileId != null
                                 || (String)(replacement = (ReplacementParams)flowParams.replacementParams).originalExternalTransactionId != null
                                 || replacement.prorationMode != 0 || replacement.replacementMode != 0
                                 || flowParams.hasSkuPackageName || flowParams.isOfferPersonalized) && !connection.supportsExtraParams) {
                              zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                              result = BillingResults.extraParamsNotSupported;
                              connection.logger.log(AppHelpers.createBillingLog(18, 2, result));
                              connection.reportResult(result);
                           } else if(skuDetailsParams.size() > 1 && !connection.supportsMultiItem) {
                              zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                              result = BillingResults.multiItemNotSupported;
                              connection.logger.log(AppHelpers.createBillingLog(19, 2, result));
                              connection.reportResult(result);
                           } else if(!productParams.isEmpty() && !connection.supportsProductDetails) {
                              zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                              result = BillingResults.productDetailsNotSupported;
                              connection.logger.log(AppHelpers.createBillingLog(20, 2, result));
                              connection.reportResult(result);
                           } else {
                              Future future;
                              int fallbackCode;
                              // With extra-param support, a BuyTask carries a full bundle;
                              // otherwise a QueryTask with only the product id and type is sent.
                              // fallbackCode, 78 or 80, is the log code used if an error arrives
                              // with no response bundle.
                              if(connection.supportsExtraParams) {
                                 boolean pendingPurchasesEnabled = connection.pendingPurchasesEnabled;
                                 boolean alternativeBillingEnabled = connection.alternativeBillingEnabled;
                                 String libraryVersion = connection.libraryVersion;
                                 Bundle bundle = new Bundle();
                                 bundle.putString("playBillingLibraryVersion", libraryVersion);
                                 Object replacementObject = flowParams.replacementParams;
                                 // replacementMode takes precedence over prorationMode, and either
                                 // value goes under the key prorationMode. Example:
                                 // replacementMode 3 with prorationMode 1 puts 3; both at 0 put
                                 // nothing, which is the case here.
                                 if(((ReplacementParams)replacementObject).replacementMode != 0) {
                                    bundle.putInt("prorationMode", ((ReplacementParams)replacementObject).replacementMode);
                                 } else if(((ReplacementParams)replacementObject).prorationMode != 0) {
                                    bundle.putInt("prorationMode", ((ReplacementParams)replacementObject).prorationMode);
                                 }

                                 if(!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                                    bundle.putString("accountId", flowParams.obfuscatedAccountId);
                                 }

                                 if(!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                                 }

                                 if(flowParams.isOfferPersonalized) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                 }

                                 // These checks test the null literal, which TextUtils treats as
                                 // empty, so skusToReplace, oldSkuPurchaseId,
                                 // paymentsPurchaseParams and accountName are not added.
                                 if(!TextUtils.isEmpty(null)) {
                                    List<String> skusToReplace = Arrays.asList(new String[]{null});
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
                                 }

                                 if(!TextUtils.isEmpty((String)((ReplacementParams)flowParams.replacementParams).oldPurchaseToken)) {
                                    bundle.putString("oldSkuPurchaseToken", (String)((ReplacementParams)flowParams.replacementParams).oldPurchaseToken);
                                 }

                                 if(!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                 }

                                 if(!TextUtils.isEmpty((String)((ReplacementParams)flowParams.replacementParams).originalExternalTransactionId)) {
                                    bundle.putString("originalExternalTransactionId", (String)((ReplacementParams)flowParams.replacementParams).originalExternalTransactionId);
                                 }

                                 if(!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                 }

                                 // The pending purchase and alternative billing flags come from
                                 // the connection, not from this purchase.
                                 if(pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                 }

                                 if(alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                 }

                                 // The bundle is filled from the SKU list if it has entries, and
                                 // from the product list otherwise.
                                 if(!skuDetailsParams.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator iterator = skuDetailsParams.iterator();
                                    if(iterator.hasNext()) {
                                       com.google.android.gms.internal.ads.b_2.w(iterator.next());
                                       throw null;
                                    }

                                    if(!skuDetailsTokens.isEmpty()) {
                                       bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }

                                    if(skuDetailsParams.size() > 1) {
                                       ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsParams.size() - 1);
                                       ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsParams.size() - 1);
                                       if(1 < skuDetailsParams.size()) {
                                          com.google.android.gms.internal.ads.b_2.w(skuDetailsParams.get(1));
                                          throw null;
                                       }

                                       bundle.putStringArrayList("additionalSkus", additionalSkus);
                                       bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                 } else {
                                    // In the product path, entry 0 is the main item and entries
                                    // from 1 onward go into additionalSkus with their types; each
                                    // list's capacity is the size minus one.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    // Example: products A and B give offer tokens [tokA, tokB] and
                                    // additionalSkus [B] with B's type; SKU detail tokens and doc
                                    // ids are added only when non-empty.
                                    for(int i = 0; i < productParams.size(); i++) {
                                       ProductDetailsParams params = (ProductDetailsParams)productParams.get(i);
                                       ProductDetails details = params.productDetails;
                                       if(!details.skuDetailsToken.isEmpty()) {
                                          skuDetailsTokens.add(details.skuDetailsToken);
                                       }

                                       offerTokens.add(params.offerToken);
                                       if(!TextUtils.isEmpty(details.serializedDocId)) {
                                          serializedDocIds.add(details.serializedDocId);
                                       }

                                       if(i > 0) {
                                          additionalSkus.add(((ProductDetailsParams)productParams.get(i)).productDetails.productId);
                                          additionalSkuTypes.add(((ProductDetailsParams)productParams.get(i)).productDetails.productType);
                                       }
                                    }

                                    // The product path always puts the offer token list, so it
                                    // always requires offer-token support just below.
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                    if(!skuDetailsTokens.isEmpty()) {
                                       bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }

                                    if(!serializedDocIds.isEmpty()) {
                                       bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }

                                    if(!additionalSkus.isEmpty()) {
                                       bundle.putStringArrayList("additionalSkus", additionalSkus);
                                       bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                 }

                                 // break launch leaves the labeled block with result already set,
                                 // skipping the remaining steps.
                                 if(bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !connection.supportsOfferIdToken) {
                                    result = BillingResults.offerTokenNotSupported;
                                    connection.logger.log(AppHelpers.createBillingLog(21, 2, result));
                                    connection.reportResult(result);
                                    break launch;
                                 }

                                 boolean hasSkuPackageName;
                                 // When present, the package name from the first product's JSON is
                                 // sent as skuPackageName, and it lifts the API version to 15 if
                                 // the connection supports that.
                                 if(!TextUtils.isEmpty(firstParams.productDetails.json.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstParams.productDetails.json.optString("packageName"));
                                    hasSkuPackageName = true;
                                 } else {
                                    hasSkuPackageName = false;
                                 }

                                 if(!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                 }

                                 // When the host activity was started with a PROXY_PACKAGE extra,
                                 // that package and its version name go in the bundle; an
                                 // uninstalled package is recorded as package not found instead of
                                 // failing.
                                 Intent intent = activity.getIntent();
                                 if(intent == null) {
                                    zzb.zzk("BillingClient", "Activity's intent is null.");
                                 } else if(!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                       bundle.putString("proxyPackageVersion", connection.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException exception) {
                                       bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                 }

                                 // The API version is the first that applies: 17 for
                                 // ProductDetails purchases on a supporting connection, else 15
                                 // with a supported package name, else 9 with pending purchases,
                                 // else 6. Example: one product on a connection with
                                 // ProductDetails support gives 17.
                                 int apiVersion = connection.supportsProductDetails && !productParams.isEmpty() ? 17
                                       : connection.supportsSkuPackageName && hasSkuPackageName ? 15 : connection.pendingPurchasesEnabled ? 9 : 6;
                                 // The task is handed to executeAsync with a 5000 ms timeout on
                                 // the connection's handler, and the result is awaited below with
                                 // the same limit.
                                 future = connection.executeAsync(new BuyTask(connection, apiVersion, productId, productType, flowParams, bundle), 5000L, null, connection.handler);
                                 fallbackCode = 78;
                              } else {
                                 future = connection.executeAsync(new QueryTask(connection, productId, productType, 0), 5000L, null, connection.handler);
                                 fallbackCode = 80;
                              }

                              try {
                                 // A null future means the task was not scheduled, which is
                                 // reported as serviceDisconnected.
                                 if(future == null) {
                                    result = BillingResults.serviceDisconnected;
                                    connection.logger.log(AppHelpers.createBillingLog(25, 2, result));
                                    connection.reportResult(result);
                                    break launch;
                                 }

                                 // Blocks this click handler for up to 5000 ms while the buy
                                 // intent is fetched.
                                 Bundle response = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
                                 // A non-zero response code ends the flow with a result built from
                                 // that code and its debug message. The log code is 23 when a
                                 // response bundle came back and fallbackCode when it did not.
                                 int responseCode = zzb.zzb(response, "BillingClient");
                                 String debugMessage = zzb.zzg(response, "BillingClient");
                                 if(responseCode != 0) {
                                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    result = BillingResults.create(responseCode, debugMessage);
                                    connection.logger.log(AppHelpers.createBillingLog(response != null ? 23 : fallbackCode, 2, result));
                                    connection.reportResult(result);
                                    break launch;
                                 }

                                 // A zero code starts ProxyBillingActivity with the BUY_INTENT
                                 // pending intent; ok here only means the flow was started.
                                 Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                 buyIntent.putExtra("BUY_INTENT", (PendingIntent)response.getParcelable("BUY_INTENT"));
                                 activity.startActivity(buyIntent);
                                 result = BillingResults.ok;
                              } catch (TimeoutException | CancellationException exception) {
                                 zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", exception);
                                 result = BillingResults.serviceTimeout;
                                 connection.logger.log(AppHelpers.createBillingLog(4, 2, result));
                                 connection.reportResult(result);
                              } catch (Exception exception) {
                                 zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                 result = BillingResults.serviceDisconnected;
                                 connection.logger.log(AppHelpers.createBillingLog(5, 2, result));
                                 connection.reportResult(result);
                              }
                           }
                        }
                     }
                  } else {
                     result = BillingResults.missingListener;
                     connection.logger.log(AppHelpers.createBillingLog(12, 2, result));
                  }
               }

               // Each path out of the labeled block has set result, so the result is logged here.
               Log.i("IAP_", ("purchase: " + result).toString());
            } else if (view.equals(this.primaryButton)) {
               // In purchase mode the primary button is cancel.
               this.dismiss();
            }
            break;
         default:
            // Skill upgrade: the confirm button hands the move to the callback.
            if (view.equals(this.primaryButton)) {
               // The confirm button is disabled and its listener removed before onSkillChosen so a
               // quick second tap cannot spend a second scroll.
               this.primaryButton.setEnabled(false);
               this.primaryButton.setClickable(false);
               this.primaryButton.setOnClickListener(null);
               ((SkillCallback)this.owner).onSkillChosen((CombatMove)this.second);
               // The dialog is dismissed only after the callback returns, so the callback runs
               // while the dialog is still showing.
               this.dismiss();
            } else if (view.equals(this.secondaryButton)) {
               // Cancel closes the dialog without spending a scroll.
               this.dismiss();
            }

            return;
      }

      return;
   }

   @Override
   public final void show() {
      // Every mode ends in super.show(); the mode 2 case returns after the same call, so the
      // behaviour does not differ by mode.
      switch (this.mode) {
         case 2:
            super.show();
            return;
      }

      super.show();
   }
}
