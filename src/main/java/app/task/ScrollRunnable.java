/*
 * Runs one of many deferred tasks, chosen by the integer kind, against a target whose type depends
 * on that kind: fling scrolling, a posted-value hand-off, database invalidation checks, worker
 * execution, fishing and lock-pick minigames, ad countdowns, loot toasts and assorted UI resets.
 * Each case casts target to the type it needs without checking, so the creator must pair each kind
 * with the matching object or run() throws ClassCastException. Many cases form loops by posting
 * this same instance back to a handler after each tick, so that instance identifies the loop and
 * removing it from the handler stops it. State between ticks lives on the target objects and, for
 * loot toasts and the match listener, on static GameState fields.
 */
package app.task;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerFutures;
import androidx.work.impl.workers.ConstraintTrackingSteps;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.fishing.FishingConfig;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.gui.combat.PVPHeaderView;
import com.sollaro.duels.rpg.pvp.arena.gui.general.TopBar;
import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InventoryView;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.ads.InterstitialAdsNoFillActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.ads.RewardedAdsNoFillActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import adventure.BaseArenaFragment;
import adventure.InventoryFragment;
import adventure.SupportFragment;
import adventure.WorkersFragment;

import ads.AdFailureTask;
import ads.AdLoadListener;

import app.auth.AuthUser;

import app.account.AuthUserImpl;
import app.account.AuthUserInfo;

import billing.BillingResponses;
import billing.PresetLoader;
import app.arena.presets.PurchaseResult;

import resources.ColorResources;

import compat.ViewPoster;

import app.core.CharacterStore;
import app.core.PvpEventListener;
import app.core.SwitchingHandler;

import db.ObserverEntry;
import db.TableInvalidator;

import app.dialog.FishingDialog;
import app.dialog.LockPickDialog;
import app.dialog.GuardianSelectCallback;
import app.dialog.MapEnemyDialog;
import app.dialog.ProcessingDialog;

import app.dispatch.MultiHandler;

import drawable.AnimatedDrawable;

import app.duels.DispatchTask;
import duels.HighlightView;

import fling.FlingScroller;
import fling.FlingState;
import fling.ScrollHelper;

import app.util.AppHelpers;

import history.HistoryDefinition;

import app.hub.CouncilFragment;
import app.hub.DialogShowListener;
import app.hub.ExploreFragment;

import app.ui.listeners.CharacterSelectionCallback;

import app.ads.AdsLogger;

import app.skills.MovePresets;

import observers.ObserverIterator;
import observers.ObserverMap;

import util.Skills;

import app.arena.spawn.EnemyFactory;

import sqlite.DbConnection;

import app.effects.SpecialEffectsUtils;

import toast.ToastDismisser;

import app.ui.GameState;

import app.arena.util.ItemFactory;
import app.arena.util.SoundEffects;

import widgets.ValueSetter;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Runnable that runs one of several deferred tasks, chosen by {@code kind}, on {@code target}.
 */
public final class ScrollRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 each have their own case, and any other value
     * falls to the default branch, which treats target as an AdFailureTask.
     */
    public final int kind;
    /**
     * The object the task acts on; its runtime type must fit kind because every case casts it
     * directly, and looping cases read and write their tick state on it.
     */
    public final Object target;

    /**
     * Stores the pair as given; a mismatched kind and target only shows up when run() executes.
     */
    public ScrollRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Advances a fling by one frame: it computes elapsed time since the previous frame, weights it
     * by a curve over the scroller's progress, scrolls the target by the result, and reposts
     * itself on the view until the fling is inactive, past its end, or unable to continue.
     */
    private void flingStep() {
        FlingState fling = (FlingState) this.target;
        // Returning without a repost is what ends the frame loop.
        if (!fling.active) {
            return;
        }
        // Initialises the timing once on the first frame; endTime of -1 means no end has been set,
        // so the elapsed-end test below stays false until something else sets it.
        if (fling.starting) {
            fling.starting = false;
            FlingScroller scroller = fling.scroller;
            long now = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
            scroller.endTime = -1L;
            scroller.lastTime = now;
            scroller.stopValue = 0.5F;
        }
        FlingScroller scroller = fling.scroller;
        long end = scroller.endTime;
        // Because && binds tighter than ||, this reads (end set and now past end plus
        // durationMillis) or the fling cannot continue; either one stops it.
        if (end > 0
                && AnimationUtils.currentAnimationTimeMillis() > end + (scroller.durationMillis)
                || !fling.canContinue()) {
            fling.active = false;
            return;
        }
        // A synthetic ACTION_CANCEL makes the view end whatever gesture it is tracking, so its own
        // touch handling stops competing with the programmatic scroll; the event is recycled
        // straight after.
        if (fling.cancelTouchPending) {
            fling.cancelTouchPending = false;
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            fling.view.onTouchEvent(cancel);
            cancel.recycle();
        }
        // lastTime was set during start-up above, so a zero here means the scroller was never
        // started and no delta can be measured.
        if (scroller.lastTime == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        float f = scroller.interpolate(currentTime);
        long lastTime = scroller.lastTime;
        long dt = currentTime - lastTime;
        scroller.lastTime = currentTime;
        // The parabola -4f²+4f is 0 at f=0 and f=1 and peaks at 1 when f=0.5; for f=0.25 it gives
        // 0.75, so a 16 ms frame yields 12, which is then multiplied by pixelScale. The int cast
        // truncates toward zero, so a scaled value of 0.9 scrolls nothing that frame.
        float deceleration = -4.0f * f * f + 4.0f * f;
        float velocity = dt * deceleration;
        float scaled = velocity * scroller.pixelScale;
        int delta = (int) scaled;
        ScrollHelper.applyScrollDelta(fling.scrollTarget, delta);
        View view = fling.view;
        // Reposting this same runnable schedules the next frame; the loop only ends through one of
        // the early returns above.
        ViewPoster.post(view, this);
    }

    /**
     * Takes the stored value and puts the sentinel k back in its place in one step while
     * synchronized on holder.a, then passes the taken value to i outside that block.
     */
    private void drainPendingValue() {
        androidx.lifecycle.PostingLiveData holder = (androidx.lifecycle.PostingLiveData) target;
        Object value;
        synchronized (holder.a) {
            value = holder.f;
            holder.f = androidx.lifecycle.PostingLiveData.k;
        }
        holder.i(value);
    }

    /**
     * Holds the database read lock while it checks readiness, claims the pending-refresh flag,
     * skips the work if the connection is mid-transaction, and reads the invalidated table ids;
     * with multiInstance set the read runs inside its own transaction. IllegalStateException and
     * SQLiteException are logged rather than thrown, and the finally block releases the lock on
     * every path, including the early returns.
     */
    private void refreshInvalidatedTables() {
        TableInvalidator invalidator = (TableInvalidator) this.target;
        Lock readLock = invalidator.database.lock.readLock();
        Set<Integer> invalidatedTables = null;
        try {
            readLock.lock();
            TableInvalidator refreshInvalidator = (TableInvalidator) this.target;
            if (!refreshInvalidator.isReadyForRefresh()) {
                return;
            }
            // compareAndSet(true, false) lets only one caller claim a pending refresh; a
            // concurrent or repeated run finds the flag already false and returns.
            if (!refreshInvalidator.pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // A transaction open on the connection means its changes are not yet settled, so the
            // check is left for a later run.
            if (((DbConnection) refreshInvalidator.database.helper.openConnection()).sqliteDatabase.inTransaction()) {
                return;
            }
            refreshInvalidator = (TableInvalidator) this.target;
            if (refreshInvalidator.database.multiInstance) {
                DbConnection connection = (DbConnection) refreshInvalidator.database.helper.openConnection();
                connection.beginTransaction();
                try {
                    invalidatedTables = this.queryInvalidatedTableIds();
                    connection.setTransactionSuccessful();
                } finally {
                    connection.endTransaction();
                }
            } else {
                invalidatedTables = this.queryInvalidatedTableIds();
            }
        } catch (IllegalStateException | SQLiteException exception) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
        } finally {
            readLock.unlock();
        }
        // Only a non-empty id set reaches the observer map, which is read while synchronized on
        // that map.
        if (invalidatedTables != null && !invalidatedTables.isEmpty()) {
            ObserverMap observers = ((TableInvalidator) this.target).observers;
            synchronized (observers) {
                ObserverIterator iterator = (ObserverIterator) ((TableInvalidator) this.target).observers.iterator();
                if (iterator.hasNext()) {
                    ((ObserverEntry) ((Map.Entry) iterator.next()).getValue()).getClass();
                    throw null;
                }
            }
        }
    }

    /**
     * Collects the integer in column 0 of every row the query returns into a set, so duplicate ids
     * collapse, and closes the cursor in finally even if reading fails. The invalidator's
     * cleanupStatement runs only when at least one id was read. The result is empty rather than
     * null when nothing matched.
     */
    public final HashSet queryInvalidatedTableIds() {
        HashSet ids = new HashSet();
        DispatchTask task = new DispatchTask("SELECT * FROM room_table_modification_log WHERE invalidated = 1;");
        Cursor cursor = ((TableInvalidator) target).database.query(task);
        try {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                ids.add(id);
            }
        } finally {
            cursor.close();
        }
        if (!ids.isEmpty()) {
            ((TableInvalidator) target).cleanupStatement.execute();
        }
        return ids;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Only two specific failures are swallowed, each matched by its exact message
                // text; any other message, including a null one, is rethrown because
                // TextUtils.equals returns false for it.
                try {
                    FragmentQueue.runPending((FragmentQueue) target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                break;
            case 1:
                // Marking the drawable running before invalidateSelf means the redraw that follows
                // already sees the running state.
                AnimatedDrawable drawable = (AnimatedDrawable) target;

                drawable.setRunning(true);
                drawable.invalidateSelf();
                break;
            case 2:
                ((HighlightView) target).pressedDrawable = null;
                ((HighlightView) target).drawableStateChanged();
                break;
            case 3:
                // Either the menu view or its menu may be absent, in which case nothing is
                // dismissed. The toolbar's menu view and its presenter are private in appcompat, so
                // the toolbar is asked to dismiss them.
                ((Toolbar) target).dismissPopupMenus();
                break;
            case 4:
                flingStep();
                break;
            case 5:
                ((ValueSetter) target).setValue(0);
                break;
            case 6:
                drainPendingValue();
                break;
            case 7:
                refreshInvalidatedTables();
                break;
            case 8:
                Worker worker2 = (Worker) target;
                try {
                    // Both the result and any Throwable from doWork are handed to the worker's result
                    // future, so nothing propagates out of this case.
                    ListenableWorker.Result outcome = worker2.doWork();
                    worker2 = (Worker) target;
                    WorkerFutures.of(worker2).set(outcome);
                } catch (Throwable t) {
                    worker2 = (Worker) target;
                    WorkerFutures.of(worker2).setException(t);
                }
                break;
            case 9:
                // The delegate's setup (read its class name, create it, check its WorkSpec's
                // constraints, start it or end in success/retry) reaches the worker's private
                // parameters, delegate, lock and future, so work-runtime's own step runs it.
                ConstraintTrackingSteps.setupAndRun((ConstraintTrackingWorker) target);
                break;
            case 10:
                // One tick of the reel minigame. It moves the tension bar, grows or shrinks the
                // distance held in pointsNeeded, applies zap, freeze and escape effects, and
                // updates visuals. It then ends in escape when pointsNeeded reaches 2000 or more,
                // ends in a catch at exactly 0, or otherwise reposts itself after 10 ms.
                FishingDialog dialog = (FishingDialog) target;
                FishingConfig fishingMovement = dialog.rod.getFishingMovement();
                int speed = fishingMovement.getSpeed();
                Log.i("SPEED_", "before: " + speed);
                int speedMinus = 0;
                for (Talent talent : dialog.player.getTalentsFromCraftingTools()) {
                    speedMinus += talent.getFishingSpeedMinus();
                }
                // Reel speed is the rod's speed minus every crafting-tool talent reduction,
                // floored at 2; for speed 6 and reductions totalling 5 it gives 1, which is raised
                // to 2.
                int reelSpeed = speed - speedMinus;
                if (reelSpeed < 2) {
                    reelSpeed = 2;
                }

                //  getting closer
                int rand = EnemyFactory.randomPercentInRange(1, reelSpeed);
                if (dialog.reverseDirection) {
                    rand *= -1;
                }

                // A positive roll counts toward progress and clears tension, and any other roll,
                // zero included, does the reverse, so each counter holds the current run of
                // same-direction ticks.
                if (rand > 0) {
                    dialog.progress += 1;
                    dialog.tension = 0;
                } else {
                    dialog.tension += 1;
                    dialog.progress = 0;
                }

                // A direction flip needs a run longer than getDirectionChangeAfterTicks and a roll
                // from nextInt(100), which is 0 to 99, above the change chance; with a chance of
                // 70 only rolls 71 to 99 flip, 29 in 100, so a higher chance value means fewer
                // flips.
                if (rand > 0) {
                    if (fishingMovement.getDirectionChangeAfterTicks() < dialog.progress
                            && fishingMovement.getDirectionChangeChance() < EnemyFactory.getRandom().nextInt(100)) {
                        rand *= -1;
                        dialog.reverseDirection = true;
                    }
                } else if (fishingMovement.getDirectionChangeAfterTicks() < dialog.tension
                        && fishingMovement.getDirectionChangeChance() < EnemyFactory.getRandom().nextInt(100)) {
                    rand *= -1;
                    dialog.reverseDirection = false;
                }


                //  pulling back
                int save = 25 - Math.abs(dialog.waitBar.getProgress() - dialog.tensionBar.getProgress());
                if (save < 0) {
                    save = 0;
                }


                // Escape speed is the movement's base minus talent reductions, floored at 1, and
                // then grows by one for every 800 ticks through integer division of reelTicks.
                int escapeSpeed = fishingMovement.getEscapeSpeed();
                for (Talent talent : dialog.player.getTalentsFromCraftingTools()) {
                    escapeSpeed -= talent.getFishingFishEscapeSpeedMinus();
                }
                if (escapeSpeed < 1) {
                    escapeSpeed = 1;
                }

                escapeSpeed += dialog.reelTicks / 800;


                dialog.timerText.setText("Fighting strength: " + escapeSpeed);
                dialog.timerText.setVisibility(View.VISIBLE);


                //  speed
                dialog.pointsNeeded += escapeSpeed;


                //  save point
                dialog.pointsNeeded -= save;
                if (dialog.pointsNeeded < 0) {
                    dialog.pointsNeeded = 0;
                }
                dialog.hintText.setText("Distance: " + (dialog.pointsNeeded / 10));


                //  escaping
                if (dialog.zapped) {
                    if (dialog.stopCounter == 0) {
                        dialog.stopCounter = dialog.reelTicks;
                    }
                    dialog.escaped = true;
                }

                // About 150 ticks after the recorded zap tick, escaping, zapping and the counter
                // are all cleared; the zapped block above runs first, so a fresh zap is not
                // cleared on the same tick.
                if (dialog.stopCounter + 150 < dialog.reelTicks) {
                    dialog.escaped = false;
                    dialog.zapped = false;
                    dialog.stopCounter = 0;
                }


                //  freezing
                int freezeStart = dialog.escapeDistance + EnemyFactory.randomPercentInRange(0, 30);
                int freezeEnd = dialog.escapeDistance + 100 + EnemyFactory.randomPercentInRange(0, 30);
                if (dialog.hasStopChance) {
                    if (dialog.reelTicks > freezeStart && dialog.reelTicks < freezeEnd) {
                        dialog.frozen = true;
                    } else {
                        dialog.frozen = false;
                    }
                }
                // hookSet makes the freeze sound play once, and a zero roll keeps the tension bar
                // still while frozen.
                if (dialog.frozen) {
                    if (!dialog.hookSet) {
                        SoundEffects.playSound(dialog.getContext(), R.raw.se_freeze);
                        dialog.hookSet = true;
                    }
                    rand = 0;
                }


                //  escaping1
                if (dialog.escaped) {
                    if (!dialog.reelStarted) {
                        dialog.reelStarted = true;
                    }

                    rand = 0;
                }

                // The default bar drawable is set every tick so the branches below only need to
                // override it when a state applies.
                dialog.tensionBar.setProgress(dialog.tensionBar.getProgress() + rand);
                dialog.reelText.setText("Speed: " + reelSpeed);
                dialog.reelTicks++;


                dialog.tensionBar.setProgressDrawable(HistoryDefinition.loadDrawable(dialog.getContext(), R.drawable.fishing_progress_default));


                // Below 700 the rod item is shown with a green or freezing bar; fishHooked stays
                // true until the round ends, so the reel-up sound plays on the first such tick
                // only.
                if (dialog.pointsNeeded < 700) {
                    if (!dialog.fishHooked) {
                        SoundEffects.playSound(dialog.getContext(), R.raw.fishing_reel_up);
                    }
                    dialog.catchImage.setColorFilter(null);
                    dialog.catchImage.setImageResource(dialog.rod.getIcon());
                    dialog.catchImage.setBorderColor(Skills.getQualityColor2(dialog.getContext(), dialog.rod.getItemQuality()));
                    dialog.fishNameText.setText(dialog.rod.getDisplayName());

                    if (dialog.frozen) {
                        dialog.tensionBar.setProgressDrawable(HistoryDefinition.loadDrawable(dialog.getContext(), R.drawable.fishing_progress_freezing));
                    } else {
                        dialog.tensionBar.setProgressDrawable(HistoryDefinition.loadDrawable(dialog.getContext(), R.drawable.fishing_progress_green));
                    }

                    dialog.fishHooked = true;
                }

                // Above 1500 the item is tinted with a matrix that keeps only the red and alpha
                // channels and marks the border red. The reeling flag limits the getting-away
                // sound to the first tick. The else branch clears any tint once the distance drops
                // back.
                if (dialog.pointsNeeded > 1500) {
                    if (!dialog.reeling) {
                        SoundEffects.playSound(dialog.getContext(), R.raw.fish_getting_away);
                    }
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.set(new float[]{
                            1, 0, 0, 0, 0,
                            0, 0, 0, 0, 0,
                            0, 0, 0, 0, 0,
                            0, 0, 0, 1, 0f});


                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);


                    dialog.catchImage.setColorFilter(filter);
                    dialog.catchImage.setBorderColor(ColorResources.getColor(dialog.getContext(), R.color.red_dialog_button_color));

                    if (dialog.frozen) {
                        dialog.tensionBar.setProgressDrawable(HistoryDefinition.loadDrawable(dialog.getContext(), R.drawable.fishing_progress_freezing));
                    } else {
                        dialog.tensionBar.setProgressDrawable(HistoryDefinition.loadDrawable(dialog.getContext(), R.drawable.fishing_progress_red));
                    }

                    dialog.reeling = true;
                } else {
                    dialog.catchImage.setColorFilter(null);
                }

                // These overrides run last, so freezing and then shocking take precedence over the
                // green or red bar chosen above.
                if (dialog.frozen) {
                    dialog.tensionBar.setProgressDrawable(HistoryDefinition.loadDrawable(dialog.getContext(), R.drawable.fishing_progress_freezing));
                } else if (dialog.escaped) {

                    dialog.tensionBar.setProgressDrawable(HistoryDefinition.loadDrawable(dialog.getContext(), R.drawable.fishing_progress_shocking));
                }


                // Escape ends the round: counters are reset, this loop is not reposted, the cast
                // button returns as "Again", fishingState becomes 4 and the item is shown fully
                // desaturated.
                if (dialog.pointsNeeded >= 2000) {
                    dialog.setCancelable(true);
                    dialog.reeling = false;
                    dialog.fishHooked = false;
                    dialog.progress = 0;
                    dialog.tension = 0;
                    dialog.reelTicks = 0;
                    dialog.handler.removeCallbacks(dialog.scrollRunnable);
                    dialog.fishNameText.setText(dialog.fishNameText.getText().toString() + " - Escaped");
                    dialog.hintText.setVisibility(View.GONE);
                    dialog.reelText.setVisibility(View.GONE);
                    dialog.waitBar.setVisibility(View.INVISIBLE);
                    dialog.tensionBar.setVisibility(View.INVISIBLE);
                    dialog.timerText.setVisibility(View.INVISIBLE);
                    dialog.castButton.setVisibility(View.VISIBLE);

                    dialog.castButton.setBackgroundResource(R.drawable.button_green);
                    dialog.castButton.setText("Again");
                    dialog.fishingState = 4;

                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);


                    dialog.catchImage.setColorFilter(filter);
                    dialog.catchImage.setBorderColor(ColorResources.getColor(dialog.getContext(), R.color.black));

                    SoundEffects.playSound(dialog.getContext(), R.raw.fish_escaped);
                    dialog.updateZapperView();
                } else if (dialog.pointsNeeded == 0) {
                    dialog.setCancelable(true);
                    dialog.reeling = false;
                    dialog.fishHooked = false;
                    dialog.progress = 0;
                    dialog.tension = 0;
                    dialog.reelTicks = 0;
                    dialog.handler.removeCallbacks(dialog.scrollRunnable);
                    dialog.hintText.setVisibility(View.GONE);
                    dialog.timerText.setText("Caught!");
                    dialog.reelText.setVisibility(View.INVISIBLE);
                    dialog.waitBar.setVisibility(View.INVISIBLE);
                    dialog.tensionBar.setVisibility(View.INVISIBLE);
                    dialog.castButton.setVisibility(View.VISIBLE);

                    dialog.castButton.setBackgroundResource(R.drawable.button_green);
                    dialog.castButton.setText("Cast Rod");
                    dialog.fishNameText.setText(dialog.rod.getDisplayName());
                    dialog.catchImage.setImageResource(dialog.rod.getIcon());
                    dialog.catchImage.setBorderColor(Skills.getQualityColor2(dialog.getContext(), dialog.rod.getItemQuality()));
                    dialog.catchImage.setColorFilter(null);
                    Animation slideInCatchAnim = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.fish_caught);
                    dialog.catchImage.startAnimation(slideInCatchAnim);
                    dialog.fishingState = 2;

                    Context context = dialog.getContext();
                    // nextInt(3) yields 0, 1 or 2, so one of the three catch sounds plays.
                    int catchSound = EnemyFactory.getRandom().nextInt(3);
                    if (catchSound == 0) {
                        SoundEffects.playSound(context, R.raw.fishing_catch_1);
                    } else if (catchSound == 1) {
                        SoundEffects.playSound(context, R.raw.fishing_catch_2);
                    } else if (catchSound == 2) {
                        SoundEffects.playSound(context, R.raw.fishing_catch_3);
                    }
                    ItemAbs caughtFish = dialog.rod;
                    BaseArenaFragment presenter = dialog.presenter;
                    GameState.character.addItemToInventoryOrMailbox(caughtFish);
                    presenter.submitAdventureResult();
                    dialog.updateZapperView();
                } else {
                    // Only a tick that neither escaped nor caught schedules the next one.
                    dialog.handler.postDelayed(this, 10);
                }

                break;
            case 11:
                ProcessingDialog processingDialog = (ProcessingDialog) target;

                // Restarts the fade animation on each child the list currently has; nothing
                // reposts this.
                if (processingDialog.animating) {
                    for (int i = 0; i < processingDialog.listView.getChildCount(); i++) {
                        processingDialog.listView.getChildAt(i).startAnimation(AnimationUtils.loadAnimation(processingDialog.getContext(), R.anim.tutorial_alpha));
                    }
                }
                break;
            case 12:
                MapEnemyDialog mapEnemyDialog = (MapEnemyDialog) target;
                // Hands the left button back to the dialog as its click handler.
                mapEnemyDialog.leftButton.setOnClickListener(mapEnemyDialog);
                break;
            case 13:
                LockPickDialog pickDialog = (LockPickDialog) target;

                // Fills the pick bar by one step every 30 ms while the dialog and both buttons are
                // locked, so a bar maximum of 100 takes about three seconds. At the maximum the
                // bar hides, the result is checked, and cancelability and both click handlers are
                // restored either way.
                Log.i("PROGRESS_", "Handler: " + pickDialog.handler.hashCode() + ", runnable: " + hashCode());
                if (pickDialog.pickProgress.getProgress() < pickDialog.pickProgress.getMax()) {
                    pickDialog.setCancelable(false);
                    pickDialog.cancelButton.setOnClickListener(null);
                    pickDialog.pickButton.setOnClickListener(null);

                    pickDialog.pickProgress.setProgress(pickDialog.pickProgress.getProgress() + 1);
                    pickDialog.handler.postDelayed(this, 30);
                } else {
                    pickDialog.pickProgress.setVisibility(View.GONE);
                    if (pickDialog.isUnLocked()) {
                        Log.i("PROGRESS_", "opened!");
                        pickDialog.dismiss();
                        GuardianSelectCallback owner = pickDialog.owner;
                        ChestItem lockItem = pickDialog.lockItem;
                        int pickProgress = pickDialog.progress;
                        ((InventoryFragment) owner).openContainer(lockItem, pickProgress);
                    } else {
                        Log.i("PROGRESS_", "still closed");
                        Skills.showMessageDialog(pickDialog.getContext(), "Wrong combination. It's still closed.");
                    }
                    pickDialog.setCancelable(true);
                    pickDialog.cancelButton.setOnClickListener(pickDialog);
                    pickDialog.pickButton.setOnClickListener(pickDialog);
                }
                break;
            case 14:
                PVPHeaderView pvpHeaderView = (PVPHeaderView) target;
                // Cycles "." to ".." to "..." and back to "."; from "..", "..?" is chosen instead
                // when mode is a multiple of 8. With a three-tick cycle and mode rising by one
                // each tick, that happens once every 24 ticks. Text outside these four values is
                // left unchanged.
                if (pvpHeaderView.proximaArtworkTv.getText().toString().equals("...")) {
                    pvpHeaderView.proximaArtworkTv.setText(".");
                } else if (pvpHeaderView.proximaArtworkTv.getText().toString().equals("..?")) {
                    pvpHeaderView.proximaArtworkTv.setText(".");
                } else if (pvpHeaderView.proximaArtworkTv.getText().toString().equals(".")) {
                    pvpHeaderView.proximaArtworkTv.setText("..");
                } else if (pvpHeaderView.proximaArtworkTv.getText().toString().equals("..")) {
                    if (pvpHeaderView.mode % 8 == 0) {
                        pvpHeaderView.proximaArtworkTv.setText("..?");
                    } else {
                        pvpHeaderView.proximaArtworkTv.setText("...");
                    }

                }

                pvpHeaderView.mode++;
                // Reposts the view's own thinkingRunnable rather than this instance, so stopping
                // the animation depends on that field.
                pvpHeaderView.thinkingHandler.postDelayed(pvpHeaderView.thinkingRunnable, pvpHeaderView.thinkingDelayMs);
                break;
            case 15:
                TopBar topBar = (TopBar) target;
                // Swaps the PvP notice back out for the currency bar and records that no notice is
                // showing.
                topBar.pvpNotifCont.setVisibility(View.INVISIBLE);
                topBar.currenciesCont.setVisibility(View.VISIBLE);
                topBar.notifShown = false;
                break;
            case 16:
                InterstitialAdsNoFillActivity adsNoFillActivity = (InterstitialAdsNoFillActivity) target;
                // Shows the seconds remaining and then counts one more elapsed; starting from 0
                // with a total of 5 it shows 5, 4, 3, 2, 1, and the fifth run reaches 5, which
                // stops the reposting and reveals the pulsing close button.
                int totalSeconds = adsNoFillActivity.totalSeconds;
                int leftSeconds = totalSeconds - adsNoFillActivity.secondsLeft;
                adsNoFillActivity.secondsCounterView.setText(leftSeconds + "");

                adsNoFillActivity.secondsLeft += 1;

                if (adsNoFillActivity.secondsLeft < totalSeconds) {
                    adsNoFillActivity.handler2.postDelayed(this, 1000);
                } else {
                    adsNoFillActivity.canClose = true;
                    adsNoFillActivity.progressBar.setVisibility(View.INVISIBLE);
                    adsNoFillActivity.secondsCounterView.setVisibility(View.INVISIBLE);
                    adsNoFillActivity.closeButton.setVisibility(View.VISIBLE);

                    Animation pulse = AnimationUtils.loadAnimation(adsNoFillActivity, R.anim.slow_pulsing);
                    adsNoFillActivity.closeButton.startAnimation(pulse);
                }
                break;
            case 17:
                RewardedAdsNoFillActivity rewardedAdsNoFillActivity = (RewardedAdsNoFillActivity) target;
                // The total is recomputed every tick from the base plus the player's extra
                // seconds, capped when hasMaxSeconds is set; base 10 with 8 extra and a cap of 15
                // gives 15.
                int totalSeconds2 = rewardedAdsNoFillActivity.initialSeconds;
                Player character = GameState.character;
                int extraSeconds = character.getExtraSecondsForNoFillAds();

                totalSeconds2 += extraSeconds;

                if (rewardedAdsNoFillActivity.hasMaxSeconds) {
                    int maxSeconds = rewardedAdsNoFillActivity.maxSeconds;
                    if (totalSeconds2 > maxSeconds) {
                        totalSeconds2 = maxSeconds;
                    }
                }

                int leftSeconds2 = totalSeconds2 - rewardedAdsNoFillActivity.secondsLeft;
                rewardedAdsNoFillActivity.secondsCounterView.setText(leftSeconds2 + "");

                rewardedAdsNoFillActivity.secondsLeft += 1;

                if (rewardedAdsNoFillActivity.secondsLeft < totalSeconds2) {
                    rewardedAdsNoFillActivity.handler3.postDelayed(this, 1000);
                } else {
                    rewardedAdsNoFillActivity.canClose = true;
                    rewardedAdsNoFillActivity.progressBar.setVisibility(View.INVISIBLE);
                    rewardedAdsNoFillActivity.secondsCounterView.setVisibility(View.INVISIBLE);
                    rewardedAdsNoFillActivity.closeButton.setVisibility(View.VISIBLE);

                    Animation pulse = AnimationUtils.loadAnimation(rewardedAdsNoFillActivity, R.anim.slow_pulsing);
                    rewardedAdsNoFillActivity.closeButton.startAnimation(pulse);
                }
                break;
            case 18:
                GameState state = (GameState) target;

                // The user id prefers primaryId and falls back to uid when that is null; with no
                // signed-in user it stays null and the request below is skipped.
                AuthUser user = FirebaseAuth.getInstance().f;
                String userId = null;

                if (user != null) {
                    AuthUserImpl user2 = (AuthUserImpl) user;

                    AuthUserInfo userInfo = user2.info;
                    userId = userInfo.primaryId;
                    if (userId == null) {
                        userId = userInfo.uid;
                    }
                }

                // GameState.activeRequest gates this, so the request is built and stored once and
                // later ticks skip it while that field stays set; the chained call's result is
                // kept in CharacterStore.sharedFirestore.
                if (userId != null && GameState.character != null && GameState.activeRequest == null) {
                    String releaseUserId = MovePresets.getReleaseUsersKey(state);
                    String userId2 = GameState.getCurrentUserId();
                    String characterId = GameState.character.getDocumentId();

                    CharacterStore request = new CharacterStore(3, releaseUserId, userId2, characterId);
                    GameState.activeRequest = request;

                    CharacterStore.sharedFirestore = FirebaseFirestore.d().a(request.userId).d(request.matchHistoryCollection).c("characters").d(request.characterId).a(2, new PvpEventListener(request, 0));
                }

                // Pacing follows the backlog of unshown loot, with later checks overriding earlier
                // ones; 10 entities at attemptCount 4 gives 300 ms, while attemptCount 7 passes
                // only the first check and gives 1200 ms. With one or no entity waiting, the
                // previous delay is kept.
                if (GameState.attemptCount + 1 < GameState.entities.size()) {
                    state.refreshDelayMs = 1200L;
                }
                if (GameState.attemptCount + 3 < GameState.entities.size()) {
                    state.refreshDelayMs = 600L;
                }
                if (GameState.attemptCount + 5 < GameState.entities.size()) {
                    state.refreshDelayMs = 300L;
                }
                // Each tick shows at most one queued entity; once all are shown the list is
                // replaced with a new empty one and the index reset.
                if (GameState.entities.size() > 0 && GameState.attemptCount < GameState.entities.size()) {

                    Entity entity = (Entity) GameState.entities.get(GameState.attemptCount);
                    ViewGroup custom_toast_holder = (ViewGroup) state.findViewById(R.id.custom_toast_holder_container);
                    View toast = state.getLayoutInflater().inflate(R.layout.toast_loot, null);
                    View background = toast.findViewById(R.id.toast_loot_background);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM;
                    toast.setLayoutParams(params);
                    TextView toastText = (TextView) toast.findViewById(R.id.toast_text);

                    // Collectible is checked before ItemAbs so collectibles get the quantity
                    // suffix instead of the plain item text; any other entity type has its name
                    // rendered as HTML.
                    if (entity instanceof Collectible) {
                        ItemAbs collectible = (Collectible) entity;
                        toastText.setText(entity.getDisplayName() + " x" + collectible.getQuantity());
                        toastText.setTextColor(Skills.getQualityColor2(state, collectible.getItemQuality()));
                    } else if (entity instanceof ItemAbs) {
                        ItemAbs item = (ItemAbs) entity;
                        toastText.setText(entity.getDisplayName());
                        toastText.setTextColor(Skills.getQualityColor2(state, item.getItemQuality()));

                        int backgroundRes = Skills.getToastBackgroundForTier(item.getItemQuality());
                        background.setBackgroundResource(backgroundRes);
                    } else if (entity instanceof CombatMove) {
                        toastText.setText("New skill: " + entity.getDisplayName());
                    } else if (entity instanceof Reward) {
                        Reward reward = (Reward) entity;
                        toastText.setText(reward.getMessage());
                        toastText.setTextColor(Skills.getQualityColor2(state, reward.getQuality()));

                        int backgroundRes = Skills.getToastBackgroundForTier(reward.getQuality());
                        background.setBackgroundResource(backgroundRes);
                    } else if (entity instanceof Resource) {
                        Resource reward = (Resource) entity;
                        if (reward.getQuantity() < 0) {
                            toastText.setTextColor(Color.RED);
                            background.setBackgroundResource(R.drawable.toast_background_red);
                            toastText.setText(SpecialEffectsUtils.newStringBuilder(reward.getQuantity() - 1, " ").append(reward.getDisplayName()).toString());
                        } else {
                            toastText.setText("+" + reward.getQuantity() + " " + reward.getDisplayName());
                        }
                    } else {
                        toastText.setText(Html.fromHtml(entity.getDisplayName()));
                    }

                    ImageView imageView = (ImageView) toast.findViewById(R.id.custom_toast_item_iv);
                    imageView.setImageResource(entity.getIcon());

                    if (!(entity instanceof ItemAbs)
                            && !(entity instanceof CombatMove)
                            && entity instanceof Reward) {
                        Reward reward = (Reward) entity;
                    }
                    // Without the holder container the toast is not attached, yet attemptCount
                    // still advances, so that entity is skipped. An attached toast is dismissed
                    // after the current delay plus the entity's level in milliseconds.
                    if (custom_toast_holder != null) {
                        custom_toast_holder.addView(toast);
                        int level = entity.getLevel();
                        new Handler().postDelayed(new ToastDismisser(state, custom_toast_holder, toast, 8), state.refreshDelayMs + level);
                    }

                    GameState.attemptCount++;
                } else {
                    GameState.entities = new ArrayList<>();
                    GameState.attemptCount = 0;
                }
                // Posts itself on every run, so this loop keeps polling for new loot for as long
                // as the handler runs it.
                state.handler.postDelayed(this, state.refreshDelayMs);
                break;
            case 19:
                ((AdventureActivity) target).isResumed = true;
                break;
            case 20:
                // The target must be a MultiHandler whose target is a ScrollRunnable whose target
                // is a CharacterSelectionCallback.
                CharacterSelectionActivity selectionActivity = ((CharacterSelectionCallback) ((ScrollRunnable) ((MultiHandler) target).target).target).activity;
                selectionActivity.loadBannedStatus();
                break;
            case 21:
                // This runnable is wrapped in a kind-5 MultiHandler and handed to
                // ItemFactory.checkAppUpdate.
                ItemFactory.checkAppUpdate(new MultiHandler(this, 5));
                break;
            case 22:
                InventoryFragment fragment = (InventoryFragment) target;


                // While autoScrolling is set, the inventory scrolls by maxColumns pixels every 50
                // ms, upward when scrollingUp; with 5 columns that is about 100 pixels per second.
                // Clearing the flag stops it because nothing is reposted.
                if (fragment.autoScrolling) {
                    if (fragment.scrollingUp) {
                        InventoryView inventoryView = fragment.inventoryView;
                        inventoryView.scrollView.scrollBy(0, inventoryView.maxColumns * -1);
                    } else {
                        InventoryView inventoryView = fragment.inventoryView;
                        inventoryView.scrollView.scrollBy(0, inventoryView.maxColumns);
                    }

                    fragment.handler.postDelayed(this, 50);

                }
                break;
            case 23:
                int sound = R.raw.se_open_chest;
                // Plays the chest-open sound through the fragment's host context.
                SoundEffects.playSound(((SupportFragment) target).getHostContext(), sound);
                break;
            case 24:
                WorkersFragment workers = (WorkersFragment) target;

                // The loop stops as soon as the fragment is no longer attached, added and showing.
                // Nothing reposts it from here.
                if (workers.isReadyToShow()) {
                    workers.contentHolder.setVisibility(View.VISIBLE);
                    workers.progressBar.setVisibility(View.GONE);

                    if (workers.selectedWorker != null) {
                        workers.startHurry();
                    }
                    // hurryStartOffset grows by one refreshDelay per refresh; from 0 with a 1000
                    // ms delay it reads 1000, then 2000, and so on. startHurry runs only while a
                    // worker is selected.
                    long hurryStartOffset = workers.hurryStartOffset;
                    long refreshDelay = workers.refreshDelay;
                    workers.hurryStartOffset = hurryStartOffset + refreshDelay;


                    workers.handler.postDelayed(this, refreshDelay);
                }
                break;
            case 25:
                CouncilFragment councilFragment = (CouncilFragment) target;
                // Clears the listed reputation changes and hides the panel.
                councilFragment.repuChangeView.changeListContainer.removeAllViews();
                councilFragment.repuChangeView.setVisibility(View.GONE);
                break;
            case 26:
                DialogShowListener dialogShowListener = (DialogShowListener) target;
                // Marks that the fragment's first dialog is still to be shown.
                dialogShowListener.fragment.firstDialogPending = true;
                break;
            case 27:
                ExploreFragment exploreFragment = (ExploreFragment) target;
                exploreFragment.repuChangeView.changeListContainer.removeAllViews();
                exploreFragment.repuChangeView.setVisibility(View.GONE);
                break;
            case 28:
                PresetLoader loader = (PresetLoader) target;
                // Clears the holder's position and pending entry before the default result is
                // logged and published, so anything reacting to the published result sees the
                // reset state.
                loader.holder.index = 0;
                loader.holder.pending = null;
                SwitchingHandler billingLogger = loader.holder.logger;
                PurchaseResult result = BillingResponses.defaultResult;
                billingLogger.logEvent(AppHelpers.createBillingLog(24, 6, result));
                loader.publish(result);
                break;
            default:
                // Reports load failure code 1 only when a listener is set; a RemoteException from
                // the listener is logged rather than thrown.
                AdLoadListener listener = ((AdFailureTask) target).owner.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdsLogger.warnWithThrowable("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
        }
    }
}
