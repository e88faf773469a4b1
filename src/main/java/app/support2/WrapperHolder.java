/*
 * Adapts several unrelated pieces of the game to callback and builder interfaces. It does this
 * through four untyped slots, primary to quaternary, whose meaning is fixed by the constructor
 * used and read back by the method called. The roles are: an action-mode adapter, ProcessInfo and
 * PlatformInfo builders, a Scheduler supplier, and database delete and insert helpers. It also
 * covers a dependency-graph sort, serial task chaining, Bundle persistence in SharedPreferences, a
 * Firestore write handler, a Recaptcha retry continuation and an elixir pick handler. Every method
 * casts the slots to the types it expects, so a method called on a holder built for another role
 * fails with ClassCastException or NullPointerException.
 */
package app.support2;

import app.actionmode.Action;
import app.actionmode.ActionModeCallback;
import app.actionmode.ActionModeWrapper;
import app.analytics.FeatureFlags;
import app.analytics.SessionPrefs;
import app.callbacks.EndCallback;
import app.arena.util.SoundEffects;
import app.callbacks2.ListenerHub;
import androidx.collection.ArrayMap;
import app.common.BitFlags;
import app.common.Pair;
import app.comparators.FieldComparator;
import app.connection.ConnectionInfo;
import app.dialog.MoveListener;
import app.dispatch.AppInfo;
import com.google.firebase.firestore.DocumentReference;
import app.dispatcher.EventDispatcher;
import app.arena.spawn.EnemyFactory;
import lobby.PvpStartFragment;
import app.errors.ErrorHandler;
import app.inject.Supplier;
import app.menu.MenuHolder;
import app.menu.MenuItemWrapper;
import app.menu.MenuWrapper;
import app.menuitem.MenuItemImpl;
import app.model.FieldRef;
import app.model.IndexSegment;
import persistence.EventStore;
import app.provider.Provider;
import app.pvp.net.PvpTaskHolder;
import app.query.FieldFilter;
import app.query.Filter;
import app.query.Operator;
import app.query.OperatorFilter;
import app.query.QueryDefinition;
import app.records.Row;
import app.scheduling.Clock;
import app.scheduling.Scheduler;
import app.settings.Settings;
import app.skills.MovePresets;
import app.sqlite.SqlStatement;
import app.storage.Database;
import app.storage.EntityInsertionAdapter;
import app.storage.StatementPool;
import app.tasks.CallableContinuation;
import app.transition.TransitionRunner;
import app.util.PlatformInfo;
import app.util.ProcessInfo;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.google.android.gms.common.internal.c0_2;
import com.google.android.gms.internal.firebase_auth_api.zzacf;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.firestore.FirebaseFirestore;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.GameState;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class WrapperHolder implements ActionModeCallback, EndCallback, OnSuccessListener, MoveListener, Supplier,
        Continuation {
    /**
     * Set only by getInstance, which never resets it, so it stays null until the first getInstance
     * call.
     */
    public static WrapperHolder instance;
    /**
     * The four slots share no fixed type; each constructor fills them in its own layout and each
     * method casts them to that layout.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Creates the singleton on the first call only. Later calls ignore their context and settings
     * arguments and return the same holder. Synchronization keeps two threads from each building
     * one.
     */
    public static synchronized WrapperHolder getInstance(Context context, Settings settings) {
        if (instance == null) {
            WrapperHolder holder = new WrapperHolder();
            // Only the application context is handed to the four components, so the singleton
            // never holds on to a short-lived caller context such as an Activity.
            Context appContext = context.getApplicationContext();

            holder.primary = new MoveAI(appContext, settings);
            holder.secondary = new Elements(appContext, settings);
            holder.tertiary = new ArenaNpc(appContext, settings);
            holder.quaternary = new Resource(appContext, settings);

            instance = holder;
        }

        return instance;
    }

    // 10 sets up an empty list state, 16 and 17 leave every field unset, any other value sets up a dependency graph.
    public WrapperHolder(int i) {
        switch (i) {
            case 10:
                this.primary = null;
                this.secondary = new ArrayList();
                this.tertiary = null;
                this.quaternary = "";
                break;
            case 16:
            case 17:
                break;
            default:
                // In this default layout, secondary maps each node to its list of dependencies,
                // which visitDependency reads.
                this.primary = new Pair(10, 1);
                this.secondary = new ArrayMap();
                this.tertiary = new ArrayList();
                this.quaternary = new HashSet();
                break;
        }
    }

    /**
     * Plain layout: each argument lands in the slot of the same position.
     */
    public WrapperHolder(Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Stores the arguments rotated: the first goes to quaternary and the next three shift into
     * primary, secondary and tertiary. The trailing int is ignored. For example, (a, b, c, d, 0)
     * gives primary b, secondary c, tertiary d, quaternary a.
     */
    public WrapperHolder(Object primary, Object secondary, Object tertiary, Object quaternary, int i10) {
        this.quaternary = primary;
        this.primary = secondary;
        this.secondary = tertiary;
        this.tertiary = quaternary;
    }

    public WrapperHolder() {}

    /**
     * Splits a query into its parts. primary is the collection id when set, otherwise the
     * canonical path string, and quaternary is the query options. Filters for which
     * fieldFilter.f() is true go into a set sorted by FieldComparator(14), and the rest keep their
     * order in a list. Each filter is cast to FieldFilter, so any other Filter type throws
     * ClassCastException.
     */
    public WrapperHolder(QueryDefinition query) {
        this.primary = query.collectionId != null ? query.collectionId : query.path.canonicalString();
        this.quaternary = query.options;
        this.secondary = new TreeSet(new FieldComparator(14));
        this.tertiary = new ArrayList();

        for (final Filter filter : query.filters) {
            FieldFilter fieldFilter = (FieldFilter) filter;

            if (fieldFilter.f()) {
                ((SortedSet) this.secondary).add(fieldFilter);
            } else {
                ((List) this.tertiary).add(fieldFilter);
            }
        }
    }

    /**
     * Layout for Bundle persistence. quaternary is the prefs source, primary is the preferences
     * key and secondary is an empty default Bundle. tertiary, the cached Bundle, starts null so
     * restoreBundle will read storage.
     */
    public WrapperHolder(SessionPrefs prefs, String name) {
        this.quaternary = prefs;
        MovePresets.requireNonEmpty(name);
        this.primary = name;
        this.secondary = new Bundle();
    }

    /**
     * Returns true only when the filter is non-null, its c field equals the segment path, and both
     * sides agree on being array-based. The filter counts as array-based if its operator is
     * ARRAY_CONTAINS or ARRAY_CONTAINS_ANY; the segment counts as array-based if its op has flag
     * 3. For example, an ARRAY_CONTAINS filter against a segment without flag 3 gives false.
     */
    public static boolean matchesArrayFilter(FieldFilter filter, IndexSegment indexEntry) {
        if (filter != null) {
            FieldRef fieldPath = indexEntry.path;

            if (filter.c.equals(fieldPath)) {
                Operator operator = Operator.ARRAY_CONTAINS;
                Operator filterOp = filter.a;
                boolean filterIsArrayOperator = filterOp.equals(operator) || filterOp.equals(Operator.ARRAY_CONTAINS_ANY);
                boolean indexEntryIsArrayOperator = BitFlags.hasFlag(indexEntry.op, 3);
                boolean filterMatchesEntry = indexEntryIsArrayOperator == filterIsArrayOperator;
                if (filterMatchesEntry) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * After the path check, it matches when flag 1 is set on both the entry op and the filter
     * flags, or else when flag 2 is set on both. For example, an entry with only flag 2 against a
     * filter with only flag 1 gives false, while an entry with flag 1 against a filter with flags
     * 1 and 2 gives true.
     */
    public static boolean matchesOperator(OperatorFilter filter, IndexSegment indexEntry) {
        boolean pathMatches = filter.operator.equals(indexEntry.path);
        if (!pathMatches) {
            return false;
        } else {
            if (!BitFlags.hasFlag(indexEntry.op, 1) || !BitFlags.hasFlag(filter.flags, 1)) {
                return !BitFlags.hasFlag(indexEntry.op, 2) || !BitFlags.hasFlag(filter.flags, 2) ? false : true;
            } else {
                return true;
            }
        }
    }

    /** EndCallback: the exit transition has ended. */
    @Override
    public final void run() {
        finishTransition();
    }

    /**
     * Layout: primary is the animated View, secondary its parent ViewGroup, tertiary the runner to
     * call afterwards. The animation is cleared before endViewTransition so the parent can release
     * the view it kept for the transition. Only then does the runner start.
     */
    public final void finishTransition() {
        View view = (View) this.primary;
        view.clearAnimation();
        ((ViewGroup) this.secondary).endViewTransition(view);
        ((TransitionRunner) this.tertiary).run();
    }

    /**
     * Action-mode layout: primary is the platform ActionMode.Callback, secondary the Context,
     * tertiary the list of cached mode wrappers and quaternary the map of cached menu wrappers.
     */
    @Override
    public final void onDestroyActionMode2(final Action act) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(wrapperFor(act));
    }

    @Override
    public final boolean onActionItemClicked2(final Action act, final MenuItem menuItem) {
        // The menu item gets a new wrapper on each click, while modes and menus come from the
        // caches in wrapperFor and getMenuWrapper.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(this.wrapperFor(act),
                new MenuItemWrapper((Context) this.secondary, (MenuItemImpl) menuItem));
    }

    @Override
    public final boolean onCreateActionMode2(final Action act, final MenuHolder menu) {
        return ((ActionMode.Callback) this.primary).onCreateActionMode(wrapperFor(act), getMenuWrapper(menu));
    }

    @Override
    public final boolean onPrepareActionMode2(final Action act, final MenuHolder menu) {
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(wrapperFor(act), getMenuWrapper(menu));
    }

    /**
     * Records the name of each null slot and builds only when none is null. For example, with just
     * secondary null the string becomes " pid" and the exception message reads "Missing required
     * properties: pid".
     */
    public final ProcessInfo buildProcessInfo() {
        String string = "";
        if (this.primary == null) {
            string = " processName";
        }
        if (this.secondary == null) {
            string = string.concat(" pid");
        }
        if (this.tertiary == null) {
            string = com.google.android.gms.internal.ads.b_2.n(string, " importance");
        }
        if (this.quaternary == null) {
            string = com.google.android.gms.internal.ads.b_2.n(string, " defaultProcess");
        }
        if (string.isEmpty()) {
            return new ProcessInfo((String) this.primary, (Integer) this.secondary, (Integer) this.tertiary, (Boolean) this.quaternary);
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }

    /**
     * Same check as buildProcessInfo. The slots must hold, in order, an Integer platform, a String
     * version, a String build version and a Boolean flag.
     */
    public final PlatformInfo buildPlatformInfo() {
        String string = "";
        if (this.primary == null) {
            string = " platform";
        }
        if (this.secondary == null) {
            string = string.concat(" version");
        }
        if (this.tertiary == null) {
            string = com.google.android.gms.internal.ads.b_2.n(string, " buildVersion");
        }
        if (this.quaternary == null) {
            string = com.google.android.gms.internal.ads.b_2.n(string, " jailbroken");
        }
        if (string.isEmpty()) {
            return new PlatformInfo((Integer) this.primary, (String) this.secondary, (String) this.tertiary,
                    (Boolean) this.quaternary);
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }

    /**
     * Each slot is a Provider. They are resolved in order (executor, event store, clock,
     * dispatcher) and a new Scheduler is built on every call.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) ((Provider) this.primary).get();
        EventStore eventStore = (EventStore) ((Provider) this.secondary).get();
        Clock clock = (Clock) ((Provider) this.tertiary).get();
        EventDispatcher backend = (EventDispatcher) ((Provider) this.quaternary).get();
        return new Scheduler(executor, eventStore, clock, backend);
    }

    /**
     * Slot types here are: local SocketAddress, remote InetSocketAddress, then two Strings. A slot
     * of any other type throws ClassCastException.
     */
    public final ConnectionInfo createConnectionInfo() {
        return new ConnectionInfo((SocketAddress) this.primary, (InetSocketAddress) this.secondary,
                (String) this.tertiary, (String) this.quaternary);
    }

    /**
     * Layout: primary is the Database, tertiary the pool for this delete statement. A null name is
     * bound as SQL NULL instead of a string.
     */
    public final void deleteByName(String name) {
        ((Database) this.primary).beginTransaction();
        SqlStatement stmt = ((StatementPool) this.tertiary).acquire();
        if (name == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, name);
        }
        ((Database) this.primary).assertNotSuspendingTransaction();

        // The finally block ends the transaction and returns the statement to the pool even if the
        // delete throws. In that case setTransactionSuccessful is never reached.
        try {
            stmt.executeUpdateDelete();
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
            ((StatementPool) this.tertiary).release(stmt);
        }
    }

    /**
     * Same transaction pattern as deleteByName, but the statement comes from the pool in
     * quaternary and binds no arguments.
     */
    public final void deleteAll() {
        ((Database) this.primary).beginTransaction();
        SqlStatement sqlStmt = ((StatementPool) this.quaternary).acquire();
        ((Database) this.primary).assertNotSuspendingTransaction();

        try {
            sqlStmt.executeUpdateDelete();
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
            ((StatementPool) this.quaternary).release(sqlStmt);
        }
    }

    /**
     * Depth-first sort that appends each node to toolArray after all of its dependencies. toolSet
     * holds the nodes on the current recursion path. For example, with A->[B] and B->[C], visiting
     * A yields [C, B, A]. If C also listed A, reaching A while it is still in toolSet throws the
     * cyclic-dependency exception.
     */
    public final void visitDependency(Object object, ArrayList toolArray, HashSet toolSet) {
        // Nodes already placed are skipped, so shared dependencies appear once in the output.
        if (!toolArray.contains(object)) {
            if (toolSet.contains(object)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            } else {
                toolSet.add(object);
                ArrayList arrayList = (ArrayList) ((ArrayMap) this.secondary).getOrDefault(object, null);
                // A node with no entry in the map has no dependencies and is placed directly.
                if (arrayList != null) {
                    int i;
                    int arraySize = arrayList.size();
                    for (i = 0; i < arraySize; i++) {
                        Object dependency = arrayList.get(i);
                        this.visitDependency(dependency, toolArray, toolSet);
                    }
                }
                // Removing the node from the path before placing it lets a later branch reach it
                // without a false cycle report.
                toolSet.remove(object);
                toolArray.add(object);
            }
        }
    }

    /**
     * Linear search by identity (==) on the Action. The first call for an Action creates and
     * caches a wrapper, so each callback for the same mode gets the same wrapper object.
     */
    public final ActionModeWrapper wrapperFor(final Action act) {
        int count;
        int i;

        count = ((ArrayList) this.tertiary).size();
        i = 0;
        while (i < count) {
            Object item = ((ArrayList) this.tertiary).get(i);
            final ActionModeWrapper actionModeWrapper = (ActionModeWrapper) item;

            if (actionModeWrapper != null && actionModeWrapper.actionMode == act) {
                return actionModeWrapper;
            } else {
                i++;
            }
        }

        ActionModeWrapper wrapper = new ActionModeWrapper((Context) this.secondary, act);
        ((ArrayList) this.tertiary).add(wrapper);
        return wrapper;
    }

    /**
     * Caches one Menu wrapper per MenuHolder in the quaternary ArrayMap, so repeated create and
     * prepare calls share it.
     */
    public final Menu getMenuWrapper(MenuHolder menu) {
        Menu menuWrapper = (Menu) ((ArrayMap) this.quaternary).getOrDefault(menu, null);
        if (menuWrapper == null) {
            menuWrapper = new MenuWrapper((Context) this.secondary, menu);
            ((ArrayMap) this.quaternary).put(menu, menuWrapper);
        }
        return menuWrapper;
    }

    /**
     * Layout: primary is the Database, secondary the insertion adapter whose e method gets the row
     * inside the transaction. The transaction is ended in finally even if the insert throws.
     */
    public final void insertEntry(Row attributeRow) {
        ((Database) this.primary).beginTransaction();
        ((Database) this.primary).assertNotSuspendingTransaction();

        try {
            ((EntityInsertionAdapter) this.secondary).e(attributeRow);
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
        }
    }

    /**
     * Layout: primary is the Firestore instance, secondary the document id, and quaternary an
     * AppInfo whose String fields supply the log tag and path segments. The write result itself is
     * ignored.
     */
    @Override
    public final void onSuccess(Object object) {
        final Void voi = (Void) object;

        Log.d((String) ((AppInfo) this.quaternary).yearStyle,
                "DocumentSnapshot successfully written!");

        String documentId = ((String) this.secondary);

        // The reference is reached through the a, d and c calls using monthNameStyle, todayStyle,
        // the literal "characters" and the document id, in that order.
        DocumentReference documentRef = ((FirebaseFirestore) this.primary)
                .a((String) ((AppInfo) this.quaternary).monthNameStyle)
                .d((String) ((AppInfo) this.quaternary).todayStyle)
                .c("characters")
                .d(documentId);

        // The character document records its own id once it is written: update("documentId", id).
        documentRef.update("documentId", documentId)
                .addOnSuccessListener(new ErrorHandler(this, 29))
                .addOnFailureListener(new ListenerHub(this, 4));
    }

    /**
     * Layout: primary is the executor, secondary the current tail Task, and tertiary the lock
     * object. The callable runs after the tail completes. The tail is then replaced by a
     * continuation of this result, so the next call waits for this one. The lock keeps two callers
     * from chaining onto the same tail.
     */
    public final Task runSerially(Callable callable) {
        synchronized (this.tertiary) {
            Task result = ((Task) this.secondary)
                    .continueWith((Executor) this.primary,
                            new CallableContinuation(this, callable, 25));

            this.secondary = result.continueWith((Executor) this.primary,
                    new c0_2(this, 15));

            return result;
        }
    }

    /**
     * Same as runSerially, but continueWithTask is used, so the returned Task completes only when
     * the Task produced by the continuation completes.
     */
    public final Task chainSerialTask(Callable callable) {
        synchronized (this.tertiary) {
            Task result = ((Task) this.secondary)
                    .continueWithTask((Executor) this.primary,
                            new CallableContinuation(this, callable, 25));

            this.secondary = result.continueWith((Executor) this.primary,
                    new c0_2(this, 15));

            return result;
        }
    }

    /**
     * Returns the cached Bundle when there is one. Otherwise it reads the JSON array stored under
     * the primary key. Each element has "n" as the name, "t" as the type code and "v" as the value
     * text. For example, [{"n":"a","t":"l","v":"5"}] restores the long 5 under "a".
     */
    public final Bundle restoreBundle() {
        if (this.tertiary == null) {
            String stored = ((SessionPrefs) this.quaternary).getSharedPreferences().getString((String) this.primary, null);

            if (stored != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jsonArray = new JSONArray(stored);

                    for (int idx = 0; idx < jsonArray.length(); idx++) {
                        // A bad element only drops that one value; the rest of the array is still
                        // restored.
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(idx);
                            String objectName = jsonObject.getString("n");
                            String objectType = jsonObject.getString("t");

                            switch (objectType) {
                                case "s" -> bundle.putString(objectName, jsonObject.getString("v"));
                                case "d" -> bundle.putDouble(objectName, Double.parseDouble(jsonObject.getString("v")));
                                case "l" -> bundle.putLong(objectName, Long.parseLong(jsonObject.getString("v")));
                                // v holds text such as "[1, 2]", as written by serializeBundle,
                                // and it is parsed again as a JSON array. optInt gives 0 for
                                // elements that are not numbers.
                                case "ia" -> {

                                    // Arrays are restored only when zzpg.zza() and the
                                    // BUNDLE_ARRAYS flag are both true. Otherwise the entry is
                                    // skipped without a warning.
                                    if (zzpg.zza() && ((SessionPrefs) this.quaternary).getSettings().isFeatureEnabled(null, FeatureFlags.BUNDLE_ARRAYS)) {
                                        JSONArray objectValue = new JSONArray(jsonObject.getString("v"));
                                        int intArray[] = new int[objectValue.length()];

                                        for (int i1 = 0; i1 < intArray.length; i1++) {
                                            intArray[i1] = objectValue.optInt(i1);
                                        }
                                        bundle.putIntArray(objectName, intArray);
                                    }
                                }
                                case "la" -> {

                                    if (zzpg.zza() && ((SessionPrefs) this.quaternary).getSettings().isFeatureEnabled(null, FeatureFlags.BUNDLE_ARRAYS)) {
                                        JSONArray objectValue = new JSONArray(jsonObject.getString("v"));
                                        long longArray[] = new long[objectValue.length()];

                                        for (int i1 = 0; i1 < longArray.length; i1++) {
                                            longArray[i1] = objectValue.optLong(i1);
                                        }
                                        bundle.putLongArray(objectName, longArray);
                                    }
                                }
                                default -> ((SessionPrefs) this.quaternary).getLogger()
                                        .errors.warn("Unrecognized persisted bundle type. Type",
                                                objectType);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            ((SessionPrefs) this.quaternary).getLogger()
                                    .errors.warn("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // The cache is set only after the whole array parses. If the stored text is
                    // not a JSON array, tertiary stays null.
                    this.tertiary = bundle;
                } catch (JSONException e) {
                    ((SessionPrefs) this.quaternary).getLogger()
                            .errors.warn("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }

            // When no key is stored or its text could not be parsed, the empty default Bundle from
            // the constructor becomes the cached result.
            if (this.tertiary == null) {
                this.tertiary = (Bundle) this.secondary;
            }
        }
        return (Bundle) this.tertiary;
    }

    /**
     * Layout: primary is the tenant string, secondary the task holder, tertiary the
     * RecaptchaAction and quaternary the continuation for the retry. A successful task, or a
     * failure that zzacf.zzb does not accept, is returned unchanged. Otherwise a fresh token is
     * requested with Boolean.TRUE and its Task is returned in place of the failed one.
     */
    @Override
    public final Object then(Task task) {
        if (!task.isSuccessful()) {
            Exception result = task.getException();
            MovePresets.checkNotNull(result);
            boolean recaptchaFailed = zzacf.zzb(result);

            if (recaptchaFailed) {
                // The message is built only when INFO logging is enabled for this tag.
                if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                    StringBuilder message = new StringBuilder("Invalid token - ");
                    message.append("Refreshing Recaptcha Enterprise config and fetching new token");
                    message.append(" for tenant ").append((String) this.primary);

                    Log.i("RecaptchaCallWrapper", message.toString());
                }
                task = ((PvpTaskHolder) this.secondary)
                        .getRecaptchaToken((String) this.primary, Boolean.TRUE, (RecaptchaAction) this.tertiary)
                        .continueWithTask((Continuation) this.quaternary);
            }
        }
        return task;
    }

    /**
     * A null bundle counts as empty, and an empty bundle removes the key instead of storing "[]".
     * apply() writes asynchronously.
     */
    public final void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        SharedPreferences.Editor prefsEditor =
                ((SessionPrefs) this.quaternary).getSharedPreferences().edit();

        if (bundle.size() == 0) {
            prefsEditor.remove((String) this.primary);
        } else {
            prefsEditor.putString((String) this.primary, this.serializeBundle(bundle).toString());
        }
        prefsEditor.apply();
        // The cache holds the bundle as given, including any values serializeBundle skipped.
        // restoreBundle returns it as is until a new holder reads storage again.
        this.tertiary = bundle;
    }

    /**
     * Turns each non-null value into an {n, v, t} object that restoreBundle can read back.
     * Unsupported types are logged and left out through continue. For example, a Long 5 under "k"
     * becomes {"n":"k","v":"5","t":"l"}, while an Integer value is skipped.
     */
    private JSONArray serializeBundle(Bundle bundle) {
        JSONArray jsonArray = new JSONArray();

        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                try {
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("n", key);
                    boolean isFeatureEnabled = zzpg.zza();

                    // With zzpg.zza() and BUNDLE_ARRAYS on, int[] and long[] are also stored.
                    // Arrays.toString yields text such as "[1, 2]", which parses as a JSON array.
                    if (isFeatureEnabled && ((SessionPrefs) this.quaternary).getSettings().isFeatureEnabled(null, FeatureFlags.BUNDLE_ARRAYS)) {
                        if (value instanceof String) {
                            jsonObject.put("v", String.valueOf(value));
                            jsonObject.put("t", "s");
                        } else if (value instanceof Long) {
                            jsonObject.put("v", String.valueOf(value));
                            jsonObject.put("t", "l");
                        } else if (value instanceof int[]) {
                            jsonObject.put("v", Arrays.toString((int[]) value));
                            jsonObject.put("t", "ia");
                        } else if (value instanceof long[]) {
                            jsonObject.put("v", Arrays.toString((long[]) value));
                            jsonObject.put("t", "la");
                        } else if (value instanceof Double) {
                            jsonObject.put("v", String.valueOf(value));
                            jsonObject.put("t", "d");
                        } else {
                            ((SessionPrefs) this.quaternary)
                                    .getLogger()
                                    .errors.warn("Cannot serialize bundle value to SharedPreferences. Type",
                                            value.getClass());
                            continue;
                        }
                    } else {
                        // Here v is written before the type check. An unsupported type still
                        // leaves nothing behind, because continue skips the put into jsonArray.
                        jsonObject.put("v", String.valueOf(value));

                        if (value instanceof String) {
                            jsonObject.put("t", "s");
                        } else if (value instanceof Long) {
                            jsonObject.put("t", "l");
                        } else if (value instanceof Double) {
                            jsonObject.put("t", "d");
                        } else {
                            ((SessionPrefs) this.quaternary)
                                    .getLogger()
                                    .errors.warn("Cannot serialize bundle value to SharedPreferences. Type",
                                            value.getClass());
                            continue;
                        }
                    }
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    ((SessionPrefs) this.quaternary)
                            .getLogger()
                            .errors.warn("Cannot serialize bundle value to SharedPreferences", e);
                }
            }
        }
        return jsonArray;
    }

    /**
     * Layout: primary is the Consumable, secondary the chosen Collectible, tertiary the picker
     * Dialog and quaternary the PvpStartFragment. The slot and the UI are updated, and the sound
     * plays, before the dialog is dismissed and the inventory is changed.
     */
    @Override
    public final void applyMove(int index, CombatMove cbtMove) {
        // The elixir is the second pre-combat buff slot (1: history buff, 3: meal).
        CombatActivity.overturnerSlot2 = ((Consumable) this.primary).getOverturnerSelfTarget();

        ((PvpStartFragment) this.quaternary).elixirSlotImage.setImageResource(((Collectible) this.secondary).getIcon());
        ((PvpStartFragment) this.quaternary)
                .elixirSlotText.setText(((Collectible) this.secondary).getDisplayName());

        SoundEffects.playPotionUse(((PvpStartFragment) this.quaternary).getContext(),
                (((Collectible) this.secondary)));

        ((Dialog) this.tertiary).dismiss();
        // The item handed to removeFromInventory comes from EnemyFactory.copyItem2 and has its
        // quantity set to 1 before removal.
        final ItemAbs inventoryItem = (Collectible) EnemyFactory
                .copyItem2((Collectible) this.secondary);
        inventoryItem.setQuantity(1);

        ((PvpStartFragment) this.quaternary).getClass();
        GameState.character
                .removeFromInventory(inventoryItem);

        ((PvpStartFragment) this.quaternary)
                .refreshInventory();
    }
}
