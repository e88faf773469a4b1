/*
 * Bundles several unrelated strategy implementations in one class, and the int field logLevel
 * picks the behaviour: it is the threshold for the Android Log wrappers and the case key in
 * currentTimeMillis, resolveCounts, returnAIPoints and transform. The static ad-overlay helpers
 * work as a pair. handleOpenIntent turns IntentData into an Intent, or takes the one supplied, and
 * hands it to launchIntent, which opens it through AdsRuntime's intentLauncher and reports to the
 * optional callbacks. parseSettings reads a JSON settings object into ParsedSettings and takes its
 * clock from the helper passed in. getInstance lazily keeps one shared instance at level 3.
 */
package app.work;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.internal.ads.zzbad;
import com.google.android.gms.internal.ads.zzbep;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.ads.resolve.AdsService;
import app.ads.resolve.CountsProvider;
import app.ads.resolve.IdResolver;
import app.ads.resolve.ResourceCounts;
import app.stackable.Stackable;

import runtime.AdsRuntime;
import results.ApiResult;

import adsclient.AdManagerStub;
import adsclient.AdsSettings;
import adsclient.MobileAdsSettingManagerStub;

import game.stats.StatTypes;

import overlay.OpenCallback;
import overlay.IntentData;
import overlay.ResultListener;

import adsutil.InfoLogger;

import app.ads.AdsLogger;
import app.ads.Transformer;

import limits.SessionLimits;

import settings.FeatureFlags;
import settings.ParsedSettings;
import settings.SettingsParser;

import logging.LogTags;

import util.Skills;

import amounts.AmountProvider;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class GeneralHelper implements AiPointsEvaluator, Transformer, Stackable, PendingResultUtil.ResultConverter, IdResolver, CountsProvider, SettingsParser, AmountProvider {
    /**
     * Filled lazily by getInstance; public and non-final, so code outside the class can also
     * assign it.
     */
    public static GeneralHelper defaultInstance;
    public static GeneralHelper alternateInstance;
    /**
     * Does double duty: the logging wrappers compare it with the Android Log priorities (3 debug,
     * 4 info, 5 warn, 6 error), and the strategy methods use it as a switch key, so changing it
     * alters both logging and the chosen strategy.
     */
    public int logLevel;

    public GeneralHelper(int logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * With 15, every logging check (at most 6) fails, so nothing is printed, and returnAIPoints
     * runs its case 15.
     */
    public GeneralHelper() {
        this(15);
    }

    /**
     * The second argument is ignored; an i of 1 gives level 1 and anything else gives 0, so
     * transform takes its case 0 branch only for i other than 1.
     */
    public GeneralHelper(int i, int i2) {
        this(i != 1 ? 0 : 1);
    }

    /**
     * The first call creates the instance at level 3, which lets debug and every higher priority
     * through; the class lock keeps concurrent first calls from creating two instances.
     */
    public static synchronized GeneralHelper getInstance() {
        GeneralHelper generalHelper;
        synchronized (GeneralHelper.class) {
            if (defaultInstance == null) {
                defaultInstance = new GeneralHelper(3);
            }
            generalHelper = defaultInstance;
        }
        return generalHelper;
    }

    /**
     * Keeps at most 20 characters of the name after the three-character prefix, so the tag never
     * exceeds 23 characters, matching the builder capacity; a 25-character name is cut to its
     * first 20, while an 18-character name is kept whole (21 in total).
     */
    public static String createLogTag(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Two paths chosen by z (openInApp from handleOpenIntent): the URI path reports an int status
     * to onUriResult, while the intent path reports a boolean to onLaunched; in both, openCallback
     * fires only when opening did not throw.
     */
    public static final boolean launchIntent(Context context, Intent intent, OpenCallback openCallback, ResultListener resultListener, boolean z) {
        if (z) {
            Uri data = intent.getData();
            int result;
            try {
                // Only the intent's data URI is passed on, so any component, flags or extras set
                // on the intent play no part in this path.
                result = AdsRuntime.instance.intentLauncher.openUri(context, data);
                if (openCallback != null) {
                    openCallback.onOpened();
                }
            } catch (ActivityNotFoundException e) {
                AdsLogger.warn(e.getMessage());
                // A missing activity is turned into status 6, which makes the method return false
                // and still notifies the listener.
                result = 6;
            }
            if (resultListener != null) {
                resultListener.onUriResult(result);
            }
            // 5 is the code for a successfully opened URI
            return result == 5;
        } else {
            try {
                // Logs the full intent URI before launching; a failure here is only logged as a
                // warning and reported as onLaunched(false), not rethrown.
                InfoLogger.info("Launching an intent: " + intent.toURI());
                AdsRuntime.instance.intentLauncher.openIntent(context, intent);
                if (openCallback != null) {
                    openCallback.onOpened();
                }
                if (resultListener != null) {
                    resultListener.onLaunched(true);
                }
                return true;
            } catch (ActivityNotFoundException e2) {
                AdsLogger.warn(e2.getMessage());
                if (resultListener != null) {
                    resultListener.onLaunched(false);
                }
                return false;
            }
        }
    }

    /**
     * Returns false without launching when the data is null, when there is no intent and no URL,
     * or when the class name cannot be split; otherwise the result comes from launchIntent.
     */
    public static final boolean handleOpenIntent(Context context, IntentData intentData, OpenCallback openCallback, ResultListener resultListener) {
        if (intentData == null) {
            AdsLogger.warn("No intent data for launcher overlay.");
            return false;
        }
        zzbep.zza(context);
        boolean z = intentData.openInApp;
        Intent intent = intentData.intent;
        // A ready-made intent takes precedence: URL, MIME type, package, class and flags in the
        // IntentData are then ignored.
        if (intent != null) {
            return launchIntent(context, intent, openCallback, resultListener, z);
        }
        Intent intent2 = new Intent();
        String str = intentData.url;
        if (TextUtils.isEmpty(str)) {
            AdsLogger.warn("Open GMSG did not contain a URL.");
            return false;
        }
        String str2 = intentData.mimeType;
        // setDataAndType is used when a MIME type is present because setting data and type
        // separately would clear one another on an Intent.
        if (!TextUtils.isEmpty(str2)) {
            intent2.setDataAndType(Uri.parse(str), str2);
        } else {
            intent2.setData(Uri.parse(str));
        }
        intent2.setAction("android.intent.action.VIEW");
        String str3 = intentData.packageName;
        if (!TextUtils.isEmpty(str3)) {
            intent2.setPackage(str3);
        }
        String str4 = intentData.className;
        if (!TextUtils.isEmpty(str4)) {
            // The limit of 2 splits only at the first slash: "a.b/c.D/x" gives package "a.b" and
            // class "c.D/x", while a value with no slash fails the length check below.
            String[] split = str4.split("/", 2);
            if (split.length < 2) {
                String valueOf = String.valueOf(str4);
                AdsLogger.warn(valueOf.length() != 0 ? "Could not parse component name from open GMSG: ".concat(valueOf) : new String("Could not parse component name from open GMSG: "));
                return false;
            }
            intent2.setClassName(split[0], split[1]);
        }
        String str5 = intentData.flags;
        if (!TextUtils.isEmpty(str5)) {
            int i = 0;
            try {
                // Flags are parsed as a decimal int; if parsing fails, i stays 0 and addFlags(0)
                // leaves the intent unchanged.
                i = Integer.parseInt(str5);
            } catch (NumberFormatException e) {
                AdsLogger.warn("Could not parse intent flags.");
            }
            intent2.addFlags(i);
        }
        AdsSettings adsSettings = AdsSettings.instance;
        if (((Boolean) adsSettings.flagValues.zza(zzbep.zzeA)).booleanValue()) {
            // FLAG_ACTIVITY_NEW_TASK is needed when the context may not be an
            // activity.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The opt-out extra is added only in this first branch; the second flag is consulted
            // only when the first is off.
            intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            if (((Boolean) adsSettings.flagValues.zza(zzbep.zzez)).booleanValue()) {
                // The intent is passed through openWithExtras before the launch below, still with
                // the same openInApp choice.
                AdsRuntime.instance.intentLauncher.openWithExtras(context, intent2);
            }
        }
        return launchIntent(context, intent2, openCallback, resultListener, z);
    }

    /**
     * Returns System.currentTimeMillis for every logLevel; parseSettings relies on it to compute a
     * default expiry.
     */
    public long currentTimeMillis() {
        switch (this.logLevel) {
            case 13:
                return System.currentTimeMillis();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public int resolveId(Context context, String str, boolean z) {
        // Pure delegation to AdsService; resolveCounts calls these through whichever IdResolver it
        // is given, which may be this object.
        return AdsService.resolveId(context, str, z);
    }

    @Override
    public int resolveIdOrZero(Context context, String str) {
        return AdsService.resolveIdOrZero(context, str);
    }

    /**
     * Logs only at level 3 or below; of any throwables passed, only the first is attached and the
     * rest are ignored.
     */
    public void debug(String str, String str2, Throwable... thArr) {
        if (this.logLevel <= 3) {
            if (thArr.length >= 1) {
                Log.d(str, str2, thArr[0]);
            } else {
                Log.d(str, str2);
            }
        }
    }

    @Override
    public Object convert(Result result) {
        // Throws ClassCastException for any Result that is not an ApiResult; the returned value is
        // handed back unconverted.
        return ((ApiResult) result).value;
    }

    /**
     * Prints when logLevel is 6 or lower, so it is the last wrapper still active as the level
     * rises; level 7 and above silences it too.
     */
    public void error(String str, String str2, Throwable... thArr) {
        if (this.logLevel <= 6) {
            if (thArr.length >= 1) {
                Log.e(str, str2, thArr[0]);
            } else {
                Log.e(str, str2);
            }
        }
    }

    @Override
    public ResourceCounts resolveCounts(Context context, String str, IdResolver idResolver) {
        int i = 0;
        switch (this.logLevel) {
            // Short-circuits: a non-zero resolveIdOrZero gives selection -1 without calling
            // resolveId, so failureCount and, on double zero, selection keep ResourceCounts' own
            // defaults.
            case 9: {
                ResourceCounts resourceCounts = new ResourceCounts();
                if ((resourceCounts.successCount = idResolver.resolveIdOrZero(context, str)) != 0) {
                    resourceCounts.selection = -1;
                } else if ((resourceCounts.failureCount = idResolver.resolveId(context, str, true)) != 0) {
                    resourceCounts.selection = 1;
                }
                return resourceCounts;
            }
            // Ties go to -1: with 3 and 3 the test 3 >= 3 gives -1; with 0 and 2, i stays 0 and 0
            // >= 2 fails, giving 1.
            case 10: {
                ResourceCounts resourceCounts = new ResourceCounts();
                resourceCounts.successCount = idResolver.resolveIdOrZero(context, str);
                int failures = idResolver.resolveId(context, str, true);
                resourceCounts.failureCount = failures;
                int successes = resourceCounts.successCount;
                if (successes == 0) {
                    if (failures == 0) {
                        resourceCounts.selection = i;
                        return resourceCounts;
                    }
                } else {
                    i = successes;
                }
                resourceCounts.selection = i >= failures ? -1 : 1;
                return resourceCounts;
            }
            // Same counts as case 10, but ties go to 1: with 3 and 3 the test failures >= i gives
            // 1, while 5 and 2 gives -1.
            default: {
                ResourceCounts resourceCounts = new ResourceCounts();
                resourceCounts.successCount = idResolver.resolveIdOrZero(context, str);
                int failures = idResolver.resolveId(context, str, true);
                resourceCounts.failureCount = failures;
                int successes = resourceCounts.successCount;
                if (successes == 0) {
                    if (failures == 0) {
                        resourceCounts.selection = i;
                        return resourceCounts;
                    }
                } else {
                    i = successes;
                }
                resourceCounts.selection = failures >= i ? 1 : -1;
                return resourceCounts;
            }
        }
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public ParsedSettings parseSettings(GeneralHelper generalHelper, JSONObject jSONObject) throws JSONException {
        jSONObject.optInt("settings_version", 0);
        int optInt2 = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt3 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a "session" object, the option is read from an empty JSONObject, so the limit is
        // the default 8; the second and third SessionLimits arguments are fixed at 4 and 1.
        SessionLimits sessionLimits = jSONObject.has("session") ? new SessionLimits(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), 4, 1) : new SessionLimits(new JSONObject().optInt("max_custom_exception_events", 8), 4, 1);
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        // Report collection defaults to on; ANR and build-id collection default to off.
        FeatureFlags featureFlags = new FeatureFlags(jSONObject2.optBoolean("collect_reports", true), jSONObject2.optBoolean("collect_anrs", false), jSONObject2.optBoolean("collect_build_ids", false));
        long expiresAt;
        if (jSONObject.has("expires_at")) {
            expiresAt = jSONObject.optLong("expires_at");
        } else {
            // The cache duration is in seconds: 3600 becomes 3,600,000 ms added to the argument's
            // clock, and the 1000L keeps the multiplication in long arithmetic.
            expiresAt = (optInt2 * 1000L) + generalHelper.currentTimeMillis();
        }
        return new ParsedSettings(expiresAt, sessionLimits, featureFlags, optDouble, optDouble2, optInt3);
    }

    public void info(String str, String str2, Throwable... thArr) {
        // Prints only at level 4 or below, with the same first-throwable rule as debug.
        if (this.logLevel <= 4) {
            if (thArr.length >= 1) {
                Log.i(str, str2, thArr[0]);
            } else {
                Log.i(str, str2);
            }
        }
    }

    public void warn(String str, String str2, Throwable... thArr) {
        // Prints only at level 5 or below, with the same first-throwable rule as debug.
        if (this.logLevel <= 5) {
            if (thArr.length >= 1) {
                Log.w(str, str2, thArr[0]);
            } else {
                Log.w(str, str2);
            }
        }
    }

    @Override
    public int returnAIPoints(Combatant combatant, Combatant combatant2) {
        int i = 0;
        switch (this.logLevel) {
            case 0:
                // Without an Elixir- or Haste-type overturner, the score is 75 minus health
                // percent, so at 50% health it is 25, and above 75% it turns negative.
                if (!combatant.hasOverturnerWithType("Elixir") && !combatant.hasOverturnerWithType("Haste")) {
                    return 75 - combatant.getHealthPercent();
                }
                return -1;
            case 1:
                // Also blocked from level 10 upward or when a liquid-fire elixir is already
                // applied.
                if (combatant.hasOverturnerWithType("Elixir") || combatant.getLevel() >= 10 || combatant.hasOverturner(ArenaPresets.createLiquidFireElixir()) || combatant.hasOverturnerWithType("Haste")) {
                    return -1;
                }
                return LogTags.randomBetween(20, 1);
            case 2:
                if (combatant.hasOverturnerWithType("Elixir") || combatant.hasOverturner(ArenaPresets.createPocketWinterElixir())) {
                    return -1;
                }
                // Scores on the first skill whose enemy-target overturner is freezing; because the
                // Haste check sits inside the loop, a hasted combatant always falls through to -1,
                // as does one with no such skill.
                Iterator<CombatMove> it = combatant.getNonNullSkills().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return -1;
                    }
                    CombatMove next = it.next();
                    if (next.getOverturnerEnemyTarget() != null && next.getOverturnerEnemyTarget().isFreezing() && !combatant.hasOverturnerWithType("Haste")) {
                        return LogTags.randomBetween(40, 30);
                    }
                }
            case 3:
                if (combatant.hasOverturnerWithType("Elixir")) {
                    return -1;
                }
                // Scores only when the "Weapon" slot holds a WeaponItem with physical damage and
                // no might elixir or Haste is present; an empty slot fails the instanceof test and
                // gives -1.
                Equipment equipment = combatant.getEquipment().get("Weapon");
                return (!(equipment instanceof WeaponItem) || !((WeaponItem) equipment).getAttack().getDamageType().equals(StatTypes.physicalDamage) || combatant.hasOverturner(ArenaPresets.createMightElixir()) || combatant.hasOverturnerWithType("Haste")) ? -1 : LogTags.randomBetween(40, 30);
            case 4:
                // Cases 4 to 7 share one pattern: -1 when an Elixir or Haste type is present or
                // the case's own condition blocks it (no venom, or that case's elixir already
                // applied), else the same random score.
                return (combatant.hasOverturnerWithType("Elixir") || combatant.getAnyVenom() == null || combatant.hasOverturnerWithType("Haste")) ? -1 : LogTags.randomBetween(40, 30);
            case 5:
                return (combatant.hasOverturnerWithType("Elixir") || combatant.hasOverturner(ArenaPresets.createLesserRegenElixir()) || combatant.hasOverturnerWithType("Haste")) ? -1 : LogTags.randomBetween(40, 30);
            case 6:
                return (combatant.hasOverturnerWithType("Elixir") || combatant.hasOverturner(ArenaPresets.createProtectionElixir()) || combatant.hasOverturnerWithType("Haste")) ? -1 : LogTags.randomBetween(40, 30);
            case 7:
                return (combatant.hasOverturnerWithType("Elixir") || combatant.hasOverturner(ArenaPresets.createThornsElixir()) || combatant.hasOverturnerWithType("Haste")) ? -1 : LogTags.randomBetween(40, 30);
            case 8:
                // The random bound grows with active guardians: with 2 guardians it is nextInt(60)
                // plus 10; with none the score stays 0.
                if (combatant.getActiveGuardians().size() > 0) {
                    i = EnemyFactory.getRandom().nextInt(combatant.getActiveGuardians().size() * 30) + 10;
                }
                return i;
            case 9:
                // Needs a Wound-type overturner on the first combatant, else -1.
                return !combatant.hasOverturnerWithType("Wound") ? -1 : LogTags.randomBetween(80, 10);
            case 10:
                return -1;
            case 11:
                if (combatant.getAnyBarrier() != null) {
                    // Lower mana raises the score: at 40% mana the base is 60 plus the random
                    // nextInt(20) part; without a barrier the score is 0.
                    return EnemyFactory.getRandom().nextInt(20) + (100 - combatant.getManaPercent());
                }
                return 0;
            case 12:
                // Checks the second combatant, scoring only when it has stealth.
                if (combatant2.getAnyStealth() != null) {
                    return LogTags.randomBetween(10, 90);
                }
                return 0;
            case 13:
                if (combatant.getHpGuardians().size() < 4) {
                    return LogTags.randomBetween(30, 60);
                }
                return 0;
            case 14:
                if (!combatant.hasBlockOnCooldown()) {
                    return 0;
                }
                return 50;
            case 15:
                // Linear in inactive guardians: 3 of them give 60, none gives 0.
                return combatant.getInactiveGuardians().size() * 20;
            case 16:
                return combatant2.hasOverturner(Skills.createFrozenWillow()) ? -1 : 80;
            case 17:
                return combatant.getHpGuardians().size() < 4 ? EnemyFactory.getRandom().nextInt(50) : -1;
            case 18:
                // Fixed 99 below 35% health, so 34% qualifies and 35% gives -1.
                return combatant.getHealthPercent() < 35 ? 99 : -1;
            case 19:
                // Scores only when fewer than 4 guardians are active; the random choice depends on
                // whether the second combatant has any active guardians.
                if (combatant.getActiveGuardians().size() < 4) {
                    if (combatant2.getActiveGuardians().size() > 0) {
                        i = LogTags.randomBetween(50, 50);
                    } else {
                        i = EnemyFactory.getRandom().nextInt(100);
                    }
                }
                return i;
            case 20:
                return !combatant.hasOverturner(ArenaPresets.createCalmEffect()) ? -1 : 100;
            case 21:
                return combatant2.hasOverturnerWithType("Haste") ? 95 : -1;
            case 22:
                if (!combatant2.hasOverturnerWithType("Rage")) {
                    return EnemyFactory.getRandom().nextInt(80);
                }
                return 0;
            case 23:
                // Never negative: 70 when the opponent carries the scorching-purge enemy-target
                // overturner, else 3.
                return combatant2.hasOverturner(ArenaPresets.createScorchingPurge().getOverturnerEnemyTarget()) ? 70 : 3;
            case 24:
                // Needs at least 3 stacks of the mutation self-target overturner to score 20.
                return combatant.getStackOnOverturner(ArenaPresets.createMutationMove().getOverturnerSelfTarget()) < 3 ? -1 : 20;
            case 25:
                return combatant.getAnyHaste() != null ? 0 : 90;
            case 26:
                return combatant.getAnyHaste() != null ? 0 : 70;
            case 27:
                if (combatant.getInactiveGuardians().size() > 0) {
                    i = EnemyFactory.getRandom().nextInt(50);
                }
                return i;
            case 28:
                return combatant.getAllGuardians().size() <= 0 ? 0 : 50;
            default:
                // Reached for any logLevel above 28 or below 0.
                return combatant.getActiveGuardians().size() < 4 ? EnemyFactory.getRandom().nextInt(50) : 0;
        }
    }

    @Override
    public Object transform(Object obj) {
        switch (this.logLevel) {
            case 0:
                if (obj == null) {
                    return null;
                }
                IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                return queryLocalInterface instanceof MobileAdsSettingManagerStub ? (zzbad) queryLocalInterface : new MobileAdsSettingManagerStub((IBinder) obj);
            default:
                if (obj == null) {
                    return null;
                }
                IInterface queryLocalInterface2 = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                return queryLocalInterface2 instanceof AdManagerStub ? (zzbad) queryLocalInterface2 : new AdManagerStub((IBinder) obj);
        }
    }
}
