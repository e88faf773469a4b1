/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a kind code and
 * a target object, and the methods cast target to the type they expect, so an instance only works
 * for the callbacks that match the object it was built with. The methods that several interfaces
 * share branch on kind: onFailure, onSuccess, stopPending and dispatchPending. The handlers cover
 * billing results, the crafting and adventure dialogs, PVP lobby entry, name checks, ad signal and
 * overlay events, and task results.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.TimeNotification;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.network.ResponseCallback;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.PortraitActivity;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.internal.ads.zzari;
import com.google.android.gms.internal.ads.zzarn;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzdvh;
import com.google.android.gms.internal.ads.zzfwr;
import com.google.android.gms.internal.ads.zzfws;
import com.google.android.gms.internal.ads.zzgfp;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;

import app.util.AppHelpers;
import app.alchemy.CookingFragment;
import app.arena.spawn.EnemyFactory;
import app.arena.util.ResultListener;
import app.arena.util.SoundEffects;
import app.arena.util.TextFormatter;
import app.arena.presets.PurchaseResult;
import app.arena.presets.PurchaseListener;
import app.billing.BillingManager;
import app.callbacks.ResultCallback;
import app.core.NameAvailabilityListener;
import app.core.SwitchingHandler;
import app.support2.WrapperHolder;
import app.dialog.ArenaDialog;
import app.dialog.DialogChoiceListener;
import app.dialog.MapEnemyDialog;
import app.dialog.OnItemPickedListener;
import app.dialog.TalentCallback;
import app.dispatch.MultiHandler;
import app.dispatch.CharacterSaver;
import app.flow.TaskCallback;
import loader.TalentLoader;
import lobby.PvpStartFragment;
import app.ui.GameState;
import tasks.UiTask;
import app.ui.listeners.CharacterSelectionCallback;
import app.task.ScrollRunnable;
import adventure.DismissListener;
import adventure.ShopFragment;
import adventure.SupportFragment;
import chat.Race;
import ua.f0_2;
import ua.h_2;
import util.Skills;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Shared callback implementation; where several callbacks share a method, kind selects the behaviour.
public final class ListenerHub
        implements OnFailureListener,
        OnSuccessListener,
        OnCanceledListener,
        DialogChoiceListener,
        TalentCallback,
        ResultListener,
        OnItemPickedListener,
        ResponseCallback,
        PurchaseListener,
        d.ActivityResultCallback,
        r5.b_2,
        zzfws,
        k6.e_2,
        zzari,
        zzgfp,
        d_2,
        t_2 {
    /**
     * Chooses the branch in onFailure, onSuccess, stopPending and dispatchPending. In the
     * one-argument constructor, 21 is the only value that skips building the pair list.
     */
    public final int kind;
    /**
     * The object the callbacks act on. Its runtime type must match the callback in use, because
     * each method casts it without checking, and a mismatch throws ClassCastException.
     */
    public Object target;

    /**
     * For any kind but 21, target becomes a mutable ArrayList of four pairs, which setSlotZero
     * through resetSlotThree later rewrite by index. Kind 21 leaves target null, so those setters
     * would then throw NullPointerException.
     */
    public ListenerHub(int i) {
        this.kind = i;
        if (i != 21) {
            // Four direction offsets (0,1), (1,0), (0,-1), (-1,0), each paired with 50.
            ArrayList arrayList = new ArrayList();
            this.target = arrayList;
            Integer num = 50;
            Integer num2 = 0;
            arrayList.add(new Pair(num, new Pair(num2, 1)));
            ((ArrayList) this.target).add(new Pair(num, new Pair(1, num2)));
            ((ArrayList) this.target).add(new Pair(num, new Pair(num2, -1)));
            ((ArrayList) this.target).add(new Pair(num, new Pair(-1, num2)));
        } else {
            this.target = null;
        }
    }

    /**
     * Stores the given object as target and builds no pair list, so the slot setters only work
     * here if obj is itself such a list.
     */
    public ListenerHub(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(Object obj) {
        ProxyBillingActivity proxyBillingActivity = (ProxyBillingActivity) this.target;
        d.ActivityResult dialogResult = (d.ActivityResult) obj;
        proxyBillingActivity.getClass();
        Intent intent = dialogResult.b;
        // The response code is taken from the returned intent. It is forwarded to the activity's
        // receiver, if one is set, together with the intent's extras, or null when there is no
        // intent.
        int zzc = zzb.zzc(intent, "ProxyBillingActivity");
        ResultReceiver resultReceiver = proxyBillingActivity.B;
        if (resultReceiver != null) {
            resultReceiver.send(zzc, intent == null ? null : intent.getExtras());
        }
        int i = dialogResult.a;
        // Any outcome other than result code -1 (Activity.RESULT_OK) with response code 0 is
        // logged. For example, result code 0 with response code 0 still logs. The activity
        // finishes in every case.
        if (i != -1 || zzc != 0) {
            zzb.zzk("ProxyBillingActivity", "Alternative billing only dialog finished with resultCode " + i + " and billing's responseCode: " + zzc);
        }
        proxyBillingActivity.finish();
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        w_2 parcelable = (w_2) this.target;
        zaa service = (k7.a_2) ((k7.c_2) obj).getService();
        // Writes target into a parcel taken from the connected client's service and sends it with
        // code 1. The task is then completed with a null result.
        Parcel parcel = service.zaa();
        zac.zac(parcel, parcelable);
        service.zad(1, parcel);
        ((TaskCompletionSource) obj2).setResult(null);
    }

    @Override
    public final void onChoice(ArenaDialog arenaDialog, Overturner overturner) {
        AdventureActivity adventureActivity = (AdventureActivity) this.target;
        SoundEffects.playBuffSound(adventureActivity, overturner);
        arenaDialog.dismiss();
        // The chosen overturner is applied to the static player. Then every entry in
        // usedOverturners that equals it has its turns set to 0; equals is used, not identity.
        // After that the screen is redrawn.
        AdventureActivity.player.applyOverturner(AdventureActivity.player, overturner);
        for (Overturner overturner2 : adventureActivity.usedOverturners) {
            if (overturner2.equals(overturner)) {
                overturner2.setTurnsLeft(0);
            }
        }
        adventureActivity.redrawAdventure();
    }

    @Override
    public final void c(JsonWriter jsonWriter) throws IOException {
        Object holder = k6.f_2.b;
        // Opens a nested params object, so the writer must be at a point where a name is allowed,
        // such as inside an open object. The endObject at the end closes it.
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        // length is the raw byte count. It is written as bodylength whichever branch below runs.
        int length = body.length;
        String encodeData = x5.b_2.b(body);
        // Bodies under 10000 bytes are inlined as the encoded string under body. From 10000 bytes
        // up, only the value computed for "MD5" is written, under bodydigest, and nothing is
        // written when it is null. So a 9999-byte body is inlined and a 10000-byte one is not.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeData);
        } else {
            String hash = k6.d_2.a(encodeData, "MD5");
            if (hash != null) {
                jsonWriter.name("bodydigest").value(hash);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public final void onItemPicked(Dialog dialog, ItemAbs itemAbs) {
        // The picked recipe must list at least three materials. Only the first three are read and
        // copied, and each copy must be a Collectible for the casts below.
        ItemAbs copyItem2 = EnemyFactory.copyItem2(itemAbs.getMadeOfMaterials().get(0));
        ItemAbs copyItem22 = EnemyFactory.copyItem2(itemAbs.getMadeOfMaterials().get(1));
        ItemAbs copyItem23 = EnemyFactory.copyItem2(itemAbs.getMadeOfMaterials().get(2));
        ((CookingFragment) this.target).getClass();
        // The character must hold all three materials. If any is missing, the dialog stays open
        // and the message below is shown instead.
        if (GameState.character.hasItem(copyItem2)) {
            ((CookingFragment) this.target).getClass();
            if (GameState.character.hasItem(copyItem22)) {
                ((CookingFragment) this.target).getClass();
                if (GameState.character.hasItem(copyItem23)) {
                    dialog.dismiss();
                    CookingFragment cookingFragment = (CookingFragment) this.target;
                    // Each of the three material views is filled with every unit of the matching
                    // collectible that the character holds, in recipe order.
                    cookingFragment.views.get(0).setMaterial(GameState.character.getAllFromThisCollectible((Collectible) copyItem2));
                    CookingFragment cookingFragment2 = (CookingFragment) this.target;
                    cookingFragment2.views.get(1).setMaterial(GameState.character.getAllFromThisCollectible((Collectible) copyItem22));
                    CookingFragment cookingFragment3 = (CookingFragment) this.target;
                    cookingFragment3.views.get(2).setMaterial(GameState.character.getAllFromThisCollectible((Collectible) copyItem23));
                    return;
                }
            }
        }
        Skills.showMessage(((CookingFragment) this.target).getFragmentHostActivity(), "You don't have all the required materials to craft that item.");
    }

    @Override
    public final void onFinished(boolean updateRequired, boolean flag) {
        // When an update is required, the dialog is shown only while the host activity exists and
        // the static lifecycle state is set and not DESTROYED. Otherwise nothing happens and the
        // progress bar is left as it was.
        if (updateRequired) {
            if (((SupportFragment) this.target).getFragmentHostActivity() != null) {
                androidx.lifecycle.GameLifecycleState state = SupportFragment.lifecycleState;
                if (state != null && !state.equals(androidx.lifecycle.GameLifecycleState.DESTROYED)) {
                    ArenaDialog arenaDialog = new ArenaDialog(((SupportFragment) this.target).getFragmentHostActivity(), new MultiHandler(this, 9));
                    arenaDialog.titleView.setText("PVP requires an updated version of the game. Please update from Google Play Store.");
                    arenaDialog.setOnDismissListener(new DismissListener(this, 0));
                    arenaDialog.show();
                }
            }
        } else {
            ((SupportFragment) this.target).progressBar.setVisibility(View.GONE);
            // The progress bar is hidden in every case. The lobby opens only when the host
            // activity is present, not destroyed or finishing, and has a package name.
            // overridePendingTransition(0, 0) turns off the transition animation.
            if (((SupportFragment) this.target).getFragmentHostActivity() != null && !((SupportFragment) this.target).getFragmentHostActivity().isDestroyed() && !((SupportFragment) this.target).getFragmentHostActivity().isFinishing() && ((SupportFragment) this.target).getFragmentHostActivity().getPackageName() != null) {
                Intent intent = new Intent(((SupportFragment) this.target).getFragmentHostActivity(), PVPLobbyActivity.class);
                ((SupportFragment) this.target).launchActivity(intent);
                ((SupportFragment) this.target).getFragmentHostActivity().overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public final void f(i7.b_2 result) {
        // A b value of 0 requests the remote service with a null first argument and the client's
        // scopes. Any other value goes to onConnectionFailed of the listener that zzc returns, and
        // is dropped when that listener is null.
        if (result.b == 0) {
            f_2 client = (f_2) this.target;
            client.getRemoteService(null, client.getScopes());
        } else if (f_2.zzc((f_2) this.target) != null) {
            f_2.zzc((f_2) this.target).onConnectionFailed(result);
        }
    }

    @Override
    public final void onTalentLearned() {
        // Unwraps three levels: the MultiHandler's target, then the ScrollRunnable's target, then
        // the CharacterSelectionCallback's activity. That activity opens the store page, and
        // onTalentCancelled uses the same chain.
        AppHelpers.openStorePage(((CharacterSelectionCallback) ((ScrollRunnable) ((MultiHandler) this.target).target).target).activity);
    }

    @Override
    public final Object get() {
        // Provides the package name of the context that target supplies. A null name is rejected
        // with NullPointerException instead of being returned.
        String packageName = ((Context) ((hd.a_2) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final void onDismissed() {
        ((SupportFragment) this.target).progressBar.setVisibility(View.GONE);
        Skills.showErrorDialog(
                ((SupportFragment) this.target).getFragmentHostActivity(),
                "Error-936",
                "Couldn't fetch app version, please try again.");
    }

    @Override
    public final void onTalentCancelled() {
        Uri parse = Uri.parse("https://community.example/invite");
        Context context = ((CharacterSelectionCallback) ((ScrollRunnable) ((MultiHandler) this.target).target).target).activity;
        // Starts a VIEW intent for a fixed URI from that activity. startActivity throws
        // ActivityNotFoundException if no app can handle it.
        context.startActivity(new Intent("android.intent.action.VIEW", parse));
    }

    @Override
    public final void onResult(String str) {
        // A non-null string is handed, together with this hub, to a UiTask run on the UI thread.
        // The method then returns whether or not the activity was usable, so only a null string
        // starts a match.
        if (str != null) {
            if (((PvpStartFragment) this.target).getFragmentHostActivity() != null
                    && !((PvpStartFragment) this.target).getFragmentHostActivity().isFinishing()
                    && !((PvpStartFragment) this.target).getFragmentHostActivity().isDestroyed()) {
                ((PvpStartFragment) this.target).getFragmentHostActivity().runOnUiThread(new UiTask(22, this, str));
            }
            return;
        }
        if (((PvpStartFragment) this.target).getFragmentHostActivity() != null
                && !((PvpStartFragment) this.target).getFragmentHostActivity().isFinishing()
                && !((PvpStartFragment) this.target).getFragmentHostActivity().isDestroyed()) {
            // lastMatchTime is static, so the announcement goes out at most once per 120000 ms
            // (two minutes) across all fragment instances. For example, with lastMatchTime at 0
            // the first search announces and a second one 60 s later does not. Both searches still
            // start CombatActivity with request code 178.
            if (PvpStartFragment.lastMatchTime + 120000L < new Date().getTime()) {
                PvpStartFragment.lastMatchTime = new Date().getTime();
                ((PvpStartFragment) this.target).getClass();
                WebhookClient.sendInBackground(DiscordAnnouncements.createForPVPSearch(GameState.character));
            }
            Intent intent = new Intent(((PvpStartFragment) this.target).getFragmentHostActivity(), CombatActivity.class);
            ((PvpStartFragment) this.target).startActivityForResult(intent, 178);
        }
    }

    /**
     * Capitalises the name and clears the global game state before the query starts. The
     * TaskCallback is put into the loading state first, and both the failure and success listeners
     * wrap that same TaskCallback.
     */
    public final void loadUserName(String str) {
        String capitalized = TextFormatter.capitalize(str);
        PortraitActivity portraitActivity = (PortraitActivity) this.target;
        Race race = PortraitActivity.selectedRace;
        portraitActivity.getClass();
        GameState.resetState();
        TaskCallback taskCallback = new TaskCallback(6, portraitActivity, capitalized);
        taskCallback.setLoading(true);
        f0_2 source = f0_2.SERVER;
        FirebaseFirestore.d().b().b(capitalized, "name").a(source).addOnFailureListener(new NameAvailabilityListener(taskCallback)).addOnSuccessListener(new NameAvailabilityListener(taskCallback));
    }

    /**
     * Replaces only the first element of the pair at index 0 and keeps its offset pair. For
     * example, setSlotZero(30) turns (50, (0, 1)) into (30, (0, 1)). setSlotOne and setSlotTwo do
     * the same at their own index.
     */
    public final void setSlotZero(int i) {
        ((ArrayList) this.target).set(0, new Pair(Integer.valueOf(i), (Pair) ((Pair) ((ArrayList) this.target).get(0)).second));
    }

    public final void setSlotOne(int i) {
        ((ArrayList) this.target).set(1, new Pair(Integer.valueOf(i), (Pair) ((Pair) ((ArrayList) this.target).get(1)).second));
    }

    public final void setSlotTwo(int i) {
        ((ArrayList) this.target).set(2, new Pair(Integer.valueOf(i), (Pair) ((Pair) ((ArrayList) this.target).get(2)).second));
    }

    /**
     * Sets the value at index 3 to 0 and keeps that entry's offset, which the constructor set to
     * (-1, 0).
     */
    public final void resetSlotThree() {
        ((ArrayList) this.target).set(3, new Pair(0, (Pair) ((Pair) ((ArrayList) this.target).get(3)).second));
    }

    /**
     * Kind 7 expects a MapEnemyDialog target and refreshes its activity's stats. Every other kind
     * treats target as a ShopFragment.
     */
    public final void stopPending() {
        switch (this.kind) {
            case 7:
                ((MapEnemyDialog) this.target).activity.refreshStats();
                return;
            default:
                ((ShopFragment) this.target).refreshShop();
                return;
        }
    }

    @Override
    public final void zza(zzarn zzarn) {
        ((zzccn) this.target).zzd(zzarn);
    }

    @Override
    public final void zza(Throwable th) {
        f6.m_2.B.g.zzw(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        // Reports the failure as an sgf event with the exception message and the current value of
        // counter I, read before any increment below.
        x5.b_2.t(((q6.f_2) this.target).q, "sgf", new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(((q6.f_2) this.target).I.get())));
        k6.g_2.e("Failed to initialize webview for loading SDKCore. ", th);
        zzbeg zzjI = zzbep.zzjI;
        g6.r_2 flags = g6.r_2.d;
        if (((Boolean) flags.c.zza(zzjI)).booleanValue() && !((q6.f_2) this.target).H.get()) {
            int andIncrement = ((q6.f_2) this.target).I.getAndIncrement();
            zzbeg zzjJ = zzbep.zzjJ;
            if (andIncrement < ((Integer) flags.c.zza(zzjJ)).intValue()) {
                ((q6.f_2) this.target).G();
            }
        }
    }

    @Override
    public final void zza(zzfwr zzfwr) {
        l5.d_2 overlay = (l5.d_2) this.target;
        overlay.getClass();
        // A non-empty zzb value is stored in overlay.a unless the zzlx flag is on. Code 8157 below
        // clears it again within the same call.
        if (!TextUtils.isEmpty(zzfwr.zzb())) {
            zzbeg zzlx = zzbep.zzlx;
            if (!((Boolean) g6.r_2.d.c.zza(zzlx)).booleanValue()) {
                overlay.a = zzfwr.zzb();
            }
        }
        // Each listed code maps to one overlay callback. Codes 8160 to 8162 share the failure
        // callback, which carries the code as text, for example {"error": "8161"}. Unlisted codes
        // are ignored.
        switch (zzfwr.zza()) {
            case 8152:
                overlay.e("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                overlay.e("onLMDOverlayClicked", new HashMap());
                return;
            default:
                return;
            case 8155:
                overlay.e("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.c = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(zzfwr.zza()));
                overlay.e("onLMDOverlayFailedToOpen", hashMap);
                return;
        }
    }

    @Override
    public final void zzb(Object obj) {
        q6.o_2 signalResult = (q6.o_2) obj;
        k6.g_2.b("Initialized webview successfully for SDKCore.");
        zzbeg zzjI = zzbep.zzjI;
        // Success is reported, and H set, only when the zzjI flag is on. Once H is set, later
        // failures in zza(Throwable) no longer call G. The five pairs are the same as in the
        // failure report, which adds sgf_reason as a sixth.
        if (((Boolean) g6.r_2.d.c.zza(zzjI)).booleanValue()) {
            zzdvh signalReporter = ((q6.f_2) this.target).q;
            Pair[] pairs = new Pair[5];
            pairs[0] = new Pair<>("se", "query_g");
            pairs[1] = new Pair<>("ad_format", "BANNER");
            pairs[2] = new Pair<>("rtype", Integer.toString(6));
            pairs[3] = new Pair<>("scar", "true");
            q6.f_2 generator = (q6.f_2) this.target;
            pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.I.get()));
            x5.b_2.t(signalReporter, "sgs", pairs);
            ((q6.f_2) this.target).H.set(true);
        }
    }

    @Override
    public final void onCanceled() {
        ((CharacterSaver) this.target).getClass();
    }

    @Override
    public final void onFailure(Exception exc) {
        // Kind 0 only prints the trace. Kind 3 adds a fixed loading message in front of the
        // localized text. Kind 4 is the only branch that also turns loading off. Other kinds pass
        // getMessage, not the localized text, to the TaskCallback's second.
        switch (this.kind) {
            case 0:
                exc.printStackTrace();
                return;
            case 3:
                ((ResultCallback) ((TalentLoader) this.target).target).onError("Error 101 - There was an error during loading the characters.\n\n" + exc.getLocalizedMessage());
                return;
            case 4:
                ((ResultCallback) ((WrapperHolder) this.target).tertiary).onError(exc.getLocalizedMessage());
                ((ResultCallback) ((WrapperHolder) this.target).tertiary).onLoading(false);
                return;
            default:
                ((ResultCallback) ((TaskCallback) this.target).second).onError(exc.getMessage());
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                Log.i("PVP_NOTIF_", "TimeNotification saved to server: " + ((TimeNotification) this.target).getTimestamp().c());
                return;
            default:
                // Kinds other than 1 expect the result to supply an ads_turned_off Boolean. A
                // missing or null value counts as false, and nothing is reported when the
                // TalentLoader has no callback.
                Boolean bool = (Boolean) ((h_2) obj).f(Boolean.class, "ads_turned_off");
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                ResultCallback resultCallback = (ResultCallback) ((TalentLoader) this.target).target;
                if (resultCallback != null) {
                    resultCallback.onSuccess(booleanValue);
                }
                return;
        }
    }

    /**
     * Splits on kind the same way as stopPending: kind 7 refreshes the dialog's special currency,
     * and every other kind reloads the shop items.
     */
    public final void dispatchPending() {
        switch (this.kind) {
            case 7:
                MapEnemyDialog mapEnemyDialog = (MapEnemyDialog) this.target;
                int i = MapEnemyDialog.DEFAULT_VALUE;
                mapEnemyDialog.refreshSpecialCurrency();
                return;
            default:
                ShopFragment shopFragment = (ShopFragment) this.target;
                SwitchingHandler shopData = ShopFragment.shopData;
                shopFragment.reloadItems();
                return;
        }
    }

    public final void onPurchasesUpdated(PurchaseResult purchaseResult, List list) {
        // Both log lines print null instead of a size when the list is null.
        Log.i("IAP_", ("onPurchaseUpdated: " + purchaseResult + ", purchases: " + (list == null ? null : list.size())).toString());
        SupportFragment supportFragment = (SupportFragment) ((BillingManager) this.target).owner;
        supportFragment.getClass();
        Log.i("grantProductToUser", "handlePurchaseDone: " + (list == null ? null : list.size()));
        // Response code 0 with a list grants each purchase, and 0 with a null list shows the
        // null-list error. Code 1 shows a cancel message, and any other code shows the result's
        // own text.
        int i = purchaseResult.responseCode;
        if (i == 0) {
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    try {
                        // The product id is read from the purchase's JSON in a. It is granted
                        // before handlePurchase runs. A JSON error skips both steps for that
                        // purchase only, shows the message, and the loop goes on to the next
                        // purchase.
                        supportFragment.grantProduct(new JSONObject(purchase.a).getString("productId"));
                        SupportFragment.purchaseHelper.handlePurchase(purchase);
                    } catch (JSONException e) {
                        Skills.showMessage(supportFragment.getFragmentHostActivity(), "Error 1: " + e.getLocalizedMessage());
                        aa.d_2.a().b(e);
                    }
                }
                return;
            }
            Skills.showMessage(supportFragment.getFragmentHostActivity(), "Error 128 a - Purchase list was null.");
        } else if (i == 1) {
            Skills.showMessage(supportFragment.getFragmentHostActivity(), "Unsuccessful purchase.\n\nReason: User canceled.");
        } else {
            Skills.showMessage(supportFragment.getFragmentHostActivity(), purchaseResult.toString());
        }
    }
}
