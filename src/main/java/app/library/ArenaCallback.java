/*
 * One class serves many unrelated callback and helper interfaces. Each instance holds a single
 * delegate object and an int kind, and each method casts delegate to the type it needs, so a
 * method called on an instance whose delegate has another type throws ClassCastException. The
 * constructors pick the delegate: some choose an SDK-specific implementation (insets builders,
 * content info, input content), others wrap a ByteBuffer, a HashMap or HashSet, a main-looper
 * Handler, or a WebMessagePort proxy. Only onAdResponse and returnAIPoints read kind, using it to
 * decide how to treat the delegate.
 */
package app.library;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.ads.AdResponseListener;

import combat.DamageCalculator;

import app.common.TaggedHolder;

import app.compat.AsyncHandlers;

import app.duels.ActionPresenter;
import app.duels.HoverListener;
import app.duels.WebViewFactory;

import app.flow.AdSession;
import app.flow.AdSlot;

import app.font.FontStyleReader;

import app.input.InputContentPlatform;

import app.insets.ContentInfoLegacy;
import app.insets.ContentInfoPlatform;
import app.insets.InsetsBuilder29;
import app.insets.InsetsBuilder30;
import app.insets.InsetsBuilderImpl;
import app.insets.InsetsBuilderLegacy;
import app.insets.WindowInsetsValue;

import app.menu.CascadingInfo;
import app.menu.CascadingPopup;
import app.menu.HoverRunnable;
import app.menu.MenuCallback;
import app.menu.MenuContainer;
import app.menu.MenuEntry;
import app.menu.PresenterCallback;
import app.menu.SubMenuContainer;

import pay.PayContext;

import z5.AdValue;

import app.source.SourceEntry;

import app.typeface.FontFileEntry;

import app.util.AppHelpers;

import app.view.ChangeListener;

import app.webkit.ResultCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public class ArenaCallback implements WebViewFactory, PresenterCallback, HoverListener,
        MenuCallback, ChangeListener, FontStyleReader, AdResponseListener, AiPointsEvaluator, OnSuccessListener, OnFailureListener {

    public static volatile ArenaCallback instance;
    /**
     * The single wrapped object. Its runtime type depends on which constructor ran and must match
     * whatever method is later called.
     */
    public final Object delegate;
    /**
     * Tag set by every constructor. For the int constructor it is the argument itself.
     */
    public final int kind;

    /**
     * The caller supplies delegate and kind directly, and nothing checks that they agree.
     */
    public ArenaCallback(Object switchWebkitResolutionObject, int switchWebkitResolutionType) {
        this.kind = switchWebkitResolutionType;
        this.delegate = switchWebkitResolutionObject;
    }

    /**
     * Uses kind 17. The delegate is a WebMessagePortBoundaryInterface proxy built from the handler
     * through ResultCallback.castTo.
     */
    public ArenaCallback(InvocationHandler invocationHandler) {
        this.kind = 17;
        this.delegate = (WebMessagePortBoundaryInterface) ResultCallback.castTo(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    /**
     * Needs a ByteBuffer delegate. The Buffer cast binds the call to Buffer.position(int), which
     * exists on every runtime. A resulting position past the limit throws
     * IllegalArgumentException.
     */
    public final void advancePosition(int by) {
        ByteBuffer buffer = (ByteBuffer) this.delegate;
        ((Buffer) buffer).position(buffer.position() + by);
    }

    // The kind selects what the delegate holds.
    public ArenaCallback(int sdkInt) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // 9 gives an empty insets builder chosen by SDK level, 14 and 15 each give a new HashMap,
        // 19 gives a main-looper Handler, and any other value gives a HashSet.
        this.kind = sdkInt;
        switch (sdkInt) {
            case 9:
                // Tests run newest first. For example, SDK 29 fails the first test and gets
                // InsetsBuilder29, and anything below 29 gets the legacy builder.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.delegate = new InsetsBuilder30();
                    return;
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    this.delegate = new InsetsBuilder29();
                    return;
                } else {
                    this.delegate = new InsetsBuilderLegacy();
                    return;
                }
            case 14:
                this.delegate = new HashMap();
                return;
            case 15:
                this.delegate = new HashMap();
                return;
            case 19: // asynchronous handler on the main looper
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // On API 28 and above, AsyncHandlers.create is used. Below that, the hidden
                // Handler(Looper, Callback, boolean) constructor is reached by reflection, with
                // true making its messages asynchronous.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(mainLooper);
                } else {
                    try {
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, true);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If that constructor cannot be found or called, this falls back to an
                        // ordinary Handler on the main looper instead of failing.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        // An exception thrown inside the constructor is unwrapped. Runtime
                        // exceptions and errors are rethrown unchanged, and checked ones are
                        // wrapped in RuntimeException.
                        Throwable targetException = e2.getCause();
                        if (targetException instanceof RuntimeException) {
                            throw ((RuntimeException) targetException);
                        }
                        if (targetException instanceof Error) {
                            throw ((Error) targetException);
                        }
                        throw new RuntimeException(targetException);
                    }
                }
                this.delegate = handler;
                return;
            default:
                // Any unlisted kind gets an empty HashSet, the shape that getSynchronizedVersions
                // expects.
                this.delegate = new HashSet();
        }
    }

    @Override
    public final String[] getSupportedFeatures2() {
        // Needs a WebViewProviderFactoryBoundaryInterface delegate, as do createWebView and
        // getStatics.
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final void onMenuClosed(MenuContainer menu, boolean z) {
        // Closing a submenu also closes its root menu, with false, before the presenter's callback
        // is told.
        if (menu instanceof SubMenuContainer) {
            menu.getRootMenu().close(false);
        }
        // The delegate must be an ActionPresenter. A null callback means nothing more happens.
        PresenterCallback callback = ((ActionPresenter) this.delegate).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, z);
        }
    }

    @Override
    public void onValueChanged(int i) {
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView switchWebkitResolutionArenaCallback) {
        // The factory's raw return value is wrapped as a WebViewProviderBoundaryInterface proxy
        // through ResultCallback.castTo.
        return (WebViewProviderBoundaryInterface) ResultCallback.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(switchWebkitResolutionArenaCallback));
    }

    @Override
    public final boolean onItemSelected(MenuContainer menu, MenuItem menuItem) {
        ((Toolbar) this.delegate).getClass();
        return false;
    }

    @Override
    public final void onModeChange(MenuContainer menu) {
        // appcompat 1.3.1's Toolbar keeps its menu presenter to itself and has no menu providers
        // to tell, so only the overflow state is read.
        ((Toolbar) this.delegate).isOverflowMenuShowing();
    }

    @Override
    public final boolean onSubMenuOpened(MenuContainer menu) {
        // The presenter's own root menu returns false without consulting the callback.
        if (menu == ((ActionPresenter) this.delegate).menu) {
            return false;
        }
        ((ActionPresenter) this.delegate).getClass();
        ((SubMenuContainer) menu).item.getClass();
        PresenterCallback callback = ((ActionPresenter) this.delegate).callback;
        if (callback != null) {
            return callback.onSubMenuOpened(menu);
        }
        return false;
    }

    @Override
    public final void onHoverEnter(MenuContainer menu, MenuEntry item) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(null);
        int size = ((CascadingPopup) this.delegate).showingMenus.size();
        // Linear search for the entered menu's index in showingMenus. The index becomes -1 when
        // the menu is not showing, and then nothing is scheduled.
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((CascadingPopup) this.delegate).showingMenus.get(i).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            // This is the menu shown after the hovered one, or null when the hovered one is last;
            // e.g. with 3 menus and a match at 2, i2 is 3 and nextInfo is null. The runnable is
            // posted with the menu as its token, 200 ms from now, so onHoverExit can cancel it.
            CascadingInfo nextInfo = i2 < ((CascadingPopup) this.delegate).showingMenus.size() ? ((CascadingPopup) this.delegate).showingMenus.get(i2) : null;
            ((CascadingPopup) this.delegate).handler.postAtTime(new HoverRunnable(this, nextInfo, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ResultCallback.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public void onValueSettled(int y) {
    }

    /**
     * Cancels only the work posted with this menu as token, that is, the runnable onHoverEnter
     * scheduled for it.
     */
    @Override
    public final void onHoverExit(MenuContainer menuFeatureMenuItem, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menuFeatureMenuItem);
    }

    @Override
    public final void onAdResponse(AdValue adValue) {
        // Kind 21 reads the delegate as an AdSession, and every other kind reads it as an AdSlot.
        // Both paths log the same context, unit id, response info and value.
        switch (this.kind) {
            case 21:
                AppHelpers.logAdRevenue(((AdSession) this.delegate).context, ((AdSession) this.delegate).holder.ad.getAdUnitId(), ((AdSession) this.delegate).holder.ad.getResponseInfo(), adValue);
                break;
            default:
                AppHelpers.logAdRevenue(((AdSlot) this.delegate).context, ((AdSlot) this.delegate).holder.ad.getAdUnitId(), ((AdSlot) this.delegate).holder.ad.getResponseInfo(), adValue);
                break;
        }
    }

    @Override
    public final int returnAIPoints(Combatant attacker, Combatant defender) {
        // For kind 23, the score is the weapon attack's critical chance times the defender's
        // active guardians; e.g. chance 10 with 3 guardians scores 30, and no guardians scores 0.
        switch (this.kind) {
            case 23:
                int guardiansNotCharged = defender.getActiveGuardians().size();
                return attacker.getCriticalChanceOfMove(((WeaponItem) this.delegate).getAttack()) * guardiansNotCharged;
            case 24:
                // Kind 24 always scores 70. When the attacker's name contains this text, the
                // move's chat lines are replaced first.
                if (attacker.getName().contains("Hakrash")) {
                    ((UtilityMove) this.delegate).clearChatConditions();
                    ((UtilityMove) this.delegate).addChat("FEAR THE MIGHTY HAKRASH!");
                    ((UtilityMove) this.delegate).addChat("AUTUMN! GIVE ME STRENGTH!");
                    ((UtilityMove) this.delegate).addChat("THE STORMS GATHERING! HA HA HA!");
                }
                return 70;
            case 25:
                // Kind 25 always scores 15. The loop scans every talent, and the flag only chooses
                // which chat lines replace the old ones.
                boolean dapperEnemy = false;
                for (Talent it : defender.getTalents()) {
                    if (it.getDisplayName().equals("Dapper")) {
                        dapperEnemy = true;
                    }
                }
                if (dapperEnemy) {
                    ((Preparation) this.delegate).clearChatConditions();
                    ((Preparation) this.delegate).addChat("Look at you! An intruder with proper style... Too bad you will go down anyway.");
                    ((Preparation) this.delegate).addEmptyChat(3);
                } else {
                    ((Preparation) this.delegate).clearChatConditions();
                    ((Preparation) this.delegate).addChat("When was the last time you refreshed your wardrobe?");
                    ((Preparation) this.delegate).addChat("Your outfit is hardly imposing... You have no place in the Castle of Dalnatar.");
                    ((Preparation) this.delegate).addChat("Have you dressed up for dying? No?");
                }
                return 15;
            default:
                // For any other kind, the delegate is an Attack. The score is 40 when the
                // defender's mana reaches 80 scaled by the attack's proficiency, and 0 otherwise.
                return defender.getMana() >= DamageCalculator.scaleByProficiency(80, ((Attack) this.delegate).getProficiency()) ? 40 : 0;
        }
    }

    public final WindowInsetsValue getTaskResult() {
        // Needs an InsetsBuilderImpl delegate, as set by the kind 9 constructors.
        return ((InsetsBuilderImpl) this.delegate).build();
    }

    @Override
    public final int getWeight(Object obj) {
        return ((FontFileEntry) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontFileEntry) obj).italic;
    }

    public final Set getSynchronizedVersions() {
        // The lock is held only while the unmodifiable view is made. The view still reflects later
        // changes to the underlying set.
        Set set = (Set) this.delegate;
        synchronized (set) {
            return Collections.unmodifiableSet(set);
        }
    }

    public final long readUnsignedInt() {
        // Reads four bytes in the buffer's order and masks them to an unsigned value; e.g. bytes
        // FF FF FF FF read as -1 and become 4294967295.
        return ((long) ((ByteBuffer) this.delegate).getInt()) & 4294967295L;
    }

    @Override
    public final void onFailure(Exception e) {
        // A failure is only printed, and nothing is retried.
        e.printStackTrace();
    }

    @Override
    public final void onSuccess(Object obj) {
        // The delegate is a PayContext whose combatant field is cast to Combatant. The success
        // result obj is ignored.
        Log.i("CLONE_", "A player successfully cloned: " + ((Combatant) ((PayContext) this.delegate).combatant).getName() + ", " + ((Combatant) ((PayContext) this.delegate).combatant).getLevel());
    }

    public ArenaCallback(SourceEntry sourceEntry) {
        this.kind = 6;
        this.delegate = sourceEntry;
    }

    public ArenaCallback(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 10;
        // API 25 and above use InputContentPlatform. Older versions keep the same three values in
        // a TaggedHolder.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new InputContentPlatform(contentUri, description, linkUri);
        } else {
            this.delegate = new TaggedHolder(contentUri, description, linkUri, 6);
        }
    }

    public ArenaCallback(ByteBuffer buffer) {
        this.kind = 13;
        this.delegate = buffer;
        // Sets the order on the caller's own buffer, so readUnsignedInt reads big-endian and the
        // caller sees the change too.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ArenaCallback(ClipData clipData, int source) {
        this.kind = 8;
        // API 31 and above get the platform-backed content info, and older versions get the legacy
        // one.
        if (Build.VERSION.SDK_INT >= 31) {
            this.delegate = new ContentInfoPlatform(clipData, source);
        } else {
            this.delegate = new ContentInfoLegacy(clipData, source);
        }
    }

    public ArenaCallback(WindowInsetsValue insets) {
        this.kind = 9;
        // Uses the same SDK split as the kind 9 int constructor, but each builder is seeded with
        // the given insets.
        if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new InsetsBuilder30(insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.delegate = new InsetsBuilder29(insets);
        } else {
            this.delegate = new InsetsBuilderLegacy(insets);
        }
    }
}
