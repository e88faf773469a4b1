/*
 * Static helpers around Play services and ad requests: unmarshalling parcels, turning status codes
 * into names, exceptions or task results, checking that a uid owns the services package and that
 * its signing passes the verifier, probing system features, and classifying ad signal requests
 * from bundles and query info. The feature fields start null, are filled by the first call that
 * needs them, and are reused on later calls. isGooglePackageSigned first calls isPackageOpAllowed,
 * so a uid that does not own the package returns false before any package lookup. The remaining
 * methods work only on their arguments and these cached fields.
 */
package app.play.services;

import adclient.AdsConfig;
import adclient.BundleIds;
import com.google.android.gms.ads.query.QueryInfo;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import app.arena.ai.MoveAiRules;
import app.arena.ai.SkillAiRules;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzbgg;
import com.google.android.gms.internal.ads.zzcci;
import com.google.android.gms.internal.ads.zzccl;
import com.google.android.gms.internal.ads.zzdvh;
import com.google.android.gms.internal.ads.zzfho;
import com.google.android.gms.internal.ads.zzfnc;
import com.google.android.gms.tasks.TaskCompletionSource;

import debugsettings.DebugSettingsTask;

import events.PostEventTask;

import futures.ResultFuture;

import logging.AdDebugState;
import app.ads.AdsLogger;

import packages.AppPackageHelper;
import packages.AppPackageHelpers;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import platform.PlatformChecks;

import verification.BuildTypes;
import verification.SignatureVerifier;

public abstract class PlayServicesUtils {
  /**
   * Lazily cached feature probes, where null means not yet computed; the probing methods below
   * fill only watchFeature, cnFeature and servicesUpdaterFeature.
   */
  public static Boolean watchFeature;
  public static Boolean cnFeature;
  public static Boolean servicesUpdaterFeature;
  public static Boolean debugFeature;
  public static Boolean sdkFeature;
  public static Boolean releaseFeature;
  public static final SkillAiRules skillRules = new SkillAiRules(27);
  public static final MoveAiRules moveRules = new MoveAiRules(27);

  /**
   * Rebuilds an object from marshalled bytes by unmarshalling them into a pooled Parcel and
   * letting the creator read it. A null creator fails at the precondition check, and a null data
   * array throws when its length is read.
   */
  public static SafeParcelable deserializeFromBytes(final byte[] data, final Parcelable.Creator creator) {
    Preconditions.checkNotNull(creator);
    final Parcel parcel = Parcel.obtain();
    parcel.unmarshall(data, 0, data.length);
    // unmarshall leaves the read position at the end of the data, so without this rewind the
    // creator would read from the end instead of the first field.
    parcel.setDataPosition(0);
    final SafeParcelable createFromParcel = (SafeParcelable) creator.createFromParcel(parcel);
    parcel.recycle();
    return createFromParcel;
  }

  public static String encodeBase64Safe(final byte[] bytes) {
    // Null input gives null instead of throwing; the DEFAULT flag pads the output and inserts line
    // breaks in long results.
    return bytes == null ? null : Base64.encodeToString(bytes, Base64.DEFAULT);
  }

  public static ApiException convertStatusToApiException(final Status status) {
    // A status that carries a resolution becomes a ResolvableApiException, so callers can catch
    // that subtype and start the resolution; any other status becomes a plain ApiException.
    return status.getResolution() != null ? (ApiException) (new ResolvableApiException(status)) : new ApiException(status);
  }

  /**
   * Codes missing from the switch, such as 1, 9, 11 or 12, fall to the default branch, which
   * builds a message that contains the code.
   */
  public static String statusCodeToString(final int statusCode) {
    switch (statusCode) {
      case -1:
        return "SUCCESS_CACHE";
      case 0:
        return "SUCCESS";
      case 2:
        return "SERVICE_VERSION_UPDATE_REQUIRED";
      case 3:
        return "SERVICE_DISABLED";
      case 4:
        return "SIGN_IN_REQUIRED";
      case 5:
        return "INVALID_ACCOUNT";
      case 6:
        return "RESOLUTION_REQUIRED";
      case 7:
        return "NETWORK_ERROR";
      case 8:
        return "INTERNAL_ERROR";
      case 10:
        return "DEVELOPER_ERROR";
      case 13:
        return "ERROR";
      case 14:
        return "INTERRUPTED";
      case 15:
        return "TIMEOUT";
      case 16:
        return "CANCELED";
      case 17:
        return "API_NOT_CONNECTED";
      case 18:
        return "DEAD_CLIENT";
      case 19:
        return "REMOTE_EXCEPTION";
      case 20:
        return "CONNECTION_SUSPENDED_DURING_CALL";
      case 21:
        return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
      case 22:
        return "RECONNECTION_TIMED_OUT";
      default:
        return com.google.android.gms.internal.ads.b_2.l("unknown status code: ", statusCode);
    }
  }

  /**
   * Returns true only when the uid owns the services package and its signatures pass the verifier.
   * The first check is called with false; when it fails, the second check with true must pass and
   * the build must accept test keys, and any other outcome gives false.
   */
  public static boolean isGooglePackageSigned(final Context context, final int uid) {
    if (!isPackageOpAllowed(context, "com.google.android.gms", uid)) {
      return false;
    } else {
      final PackageManager packageManager = context.getPackageManager();

      final PackageInfo packageInfo;
      try {
        // Flag 64 is PackageManager.GET_SIGNATURES, so the returned info carries the signatures
        // that the verifier reads.
        packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
      } catch (final PackageManager.NameNotFoundException eNameNotFound) {
        // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("UidVerifier", 3)) {
          Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
        }
        return false;
      }

      // The verifier instance is only used for its context in the test-key branch below.
      final SignatureVerifier verifier = SignatureVerifier.getInstance(context);
      if (packageInfo == null) {
        return false;
      }
      if (!SignatureVerifier.hasGoogleSignature(packageInfo, false)) {
        if (!SignatureVerifier.hasGoogleSignature(packageInfo, true)) {
          return false;
        }
        if (!BuildTypes.acceptsTestKeys((Context) verifier.context)) {
          Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
          return false;
        }
      }
      return true;
    }
  }

  public static boolean hasServicesUpdaterFeature(final Context context) {
    if (servicesUpdaterFeature == null) {
      final PackageManager packageManager = context.getPackageManager();
      // Both features must be present for a true result. The null check is not synchronized, so
      // two threads calling first may both probe, but they store the same value.
      servicesUpdaterFeature = packageManager.hasSystemFeature("com.google.android.feature.services_updater")
          && packageManager.hasSystemFeature("cn.google.services");
    }
    return servicesUpdaterFeature;
  }

  public static boolean isWatchOrCnDevice(final Context context) {
    final PackageManager pm = context.getPackageManager();
    if (watchFeature == null) {
      watchFeature = pm.hasSystemFeature("android.hardware.type.watch");
    }
    // Short-circuit evaluation means hasCnFeature runs only when the watch clause is false. For
    // example, a watch on API 23 returns true with no cn probe, while a watch on API 24 moves on
    // to the cn check.
    return watchFeature && Build.VERSION.SDK_INT < 24
        || hasCnFeature(context) && (!PlatformChecks.isNewerPlatform() || PlatformChecks.isNewestPlatform());
  }

  /**
   * Completes the task from a status: success sets the result, even when it is null, and failure
   * sets a plain ApiException even if the status has a resolution. Calling this twice on the same
   * source throws, because a TaskCompletionSource can be completed only once.
   */
  public static void setTaskResult(final Status status, final Object result, final TaskCompletionSource tcs) {
    if (status.isSuccess()) {
      tcs.setResult(result);
    } else {
      tcs.setException(new ApiException(status));
    }
  }

  /**
   * AppOpsManager.checkPackage throws SecurityException when the package is not owned by the uid;
   * if it returns normally, the pair matches. A missing app ops service throws a
   * NullPointerException, which is not caught here and reaches the caller.
   */
  public static boolean isPackageOpAllowed(final Context context, final String packageName, final int uid) {
    final AppPackageHelper packageHelper = AppPackageHelpers.get(context);

    try {
      final AppOpsManager appOpsManager =
          (AppOpsManager) packageHelper.context.getSystemService("appops");

      if (appOpsManager == null) {
        throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
      }

      appOpsManager.checkPackage(uid, packageName);
      return true;
    } catch (final SecurityException eSecurity) {
      // the package does not belong to the uid
      return false;
    }
  }

  /** Returns the 1-based value whose index equals the given one, or 1 when none matches. */
  public static int toAdTypeShort(final int ordinal) {
    // This gives ordinal + 1 for ordinals 0 to 2. For example, 1 maps to 2, while 0, 5 and -1 all
    // map to 1.
    final int[] values = new int[] {1, 2, 3};

    for (int index = 0; index < 3; ++index) {
      final int value = values[index];
      if (value - 1 == ordinal) {
        return value;
      }
    }

    return 1;
  }

  /**
   * Same lookup over six values: ordinal 3 maps to 4, and -1 or 6 have no match and fall back to
   * 1.
   */
  public static int toAdTypeFull(final int ordinal) {
    final int[] values = new int[] {1, 2, 3, 4, 5, 6};

    for (int index = 0; index < 6; ++index) {
      final int value = values[index];
      if (value - 1 == ordinal) {
        return value;
      }
    }

    return 1;
  }

  public static zzfnc getSignalRequestType(final Bundle bundle) {
    Bundle mediationExtras;
    // Settings nested under the adapter key take precedence; when that nested bundle is absent,
    // the top-level bundle is read directly.
    if ((mediationExtras = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter")) == null) {
      mediationExtras = bundle;
    }

    final String querryInfoType = mediationExtras.getString("query_info_type");
    // The empty check also covers null, which would otherwise throw a NullPointerException in the
    // string switch below.
    if (TextUtils.isEmpty((CharSequence) querryInfoType)) {
      return zzfnc.SCAR_REQUEST_TYPE_UNSPECIFIED;
    } else {
      // Each known requester string maps to one enum value, for example "requester_type_3" to
      // GOLDENEYE; any other string is treated as unspecified.
      switch (querryInfoType) {
        case "requester_type_0":
          return zzfnc.SCAR_REQUEST_TYPE_ADMOB;
        case "requester_type_1":
          return zzfnc.SCAR_REQUEST_TYPE_INBOUND_MEDIATION;
        case "requester_type_2":
          return zzfnc.SCAR_REQUEST_TYPE_GBID;
        case "requester_type_3":
          return zzfnc.SCAR_REQUEST_TYPE_GOLDENEYE;
        case "requester_type_4":
          return zzfnc.SCAR_REQUEST_TYPE_YAVIN;
        case "requester_type_5":
          return zzfnc.SCAR_REQUEST_TYPE_UNITY;
        case "requester_type_6":
          return zzfnc.SCAR_REQUEST_TYPE_PAW;
        case "requester_type_7":
          return zzfnc.SCAR_REQUEST_TYPE_GUILDER;
        case "requester_type_8":
          return zzfnc.SCAR_REQUEST_TYPE_GAM_S2S;
        default:
          return zzfnc.SCAR_REQUEST_TYPE_UNSPECIFIED;
      }

    }
  }

  /**
   * A missing key, or one mapped to null, returns the default. A value whose class is the expected
   * type or a subtype is returned as is. Any other type throws, for example a String found where
   * Long.class was expected.
   */
  public static Object getConditionalProperty(final Bundle bundle, final String key, final Class expectedType, final Object defaultValue) {
    final Object value;
    if ((value = bundle.get(key)) == null) {
      return defaultValue;
    } else if (!expectedType.isAssignableFrom(value.getClass())) {
      final String formattedString =
          String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
              key, expectedType.getCanonicalName(), value.getClass().getCanonicalName());
      throw new IllegalStateException(formattedString);
    } else {
      return value;
    }
  }

  /**
   * When developer settings are on and ad debug logging is not yet enabled, requests an update of
   * the ad debug logging enablement.
   *
   * @param context The raw application context
   */
  public static void updateAdDebugLogging(final Context context) {
    final Object lock = AdDebugState.lock;
    // Nothing happens unless this flag is true. The global setting defaults to 0, so a device
    // without it counts as developer settings off.
    if ((Boolean) zzbgg.zza.zze()) {
      final int developmentSettings;
      try {
        developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
      } catch (final Exception e) {
        AdsLogger.warnWithThrowable("Fail to determine debug setting.", e);
        return;
      }

      if (developmentSettings != 0) {
        final boolean enabled;
        // Only the read of the flag is under the shared lock; the task is started outside it, so
        // the lock is not held while the update runs.
        synchronized (AdDebugState.lock) {
          enabled = AdDebugState.enabled;
        }
        if (!enabled) {
          // The update starts only while logging is still off, so calls made after it is enabled
          // return without starting another task.
          final ResultFuture future = (new DebugSettingsTask(context)).zzb();
          AdsLogger.info("Updating ad debug logging enablement.");
          zzccl.zza(future, "AdDebugLogUpdater.updateEnablement");
        }
      }
    }
  }

  /**
   * Each value goes under the single key "value". A Double or Long keeps its numeric type;
   * anything else is stored as its toString, so an Integer 5 becomes the string "5". A null value
   * throws at toString.
   */
  public static void putValue(final Object value, final Bundle bundle) {
    if (value instanceof Double) {
      bundle.putDouble("value", (Double) value);
      return;
    }
    if (value instanceof Long) {
      bundle.putLong("value", (Long) value);
      return;
    }
    bundle.putString("value", value.toString());
  }

  public static boolean hasCnFeature(final Context context) {
    if (cnFeature == null) {
      cnFeature = context.getPackageManager().hasSystemFeature("cn.google");
    }
    return cnFeature;
  }

  public static boolean stringEquals(final String first, final Object second) {
    // Null-safe equality: two nulls match through the reference check, and a null first argument
    // with a non-null second gives false.
    return first == second || first != null && first.equals(second);
  }

  /**
   * Maps "requester_type_N" to "N" for N from 0 to 8, and empty or null input to "unspecified".
   * Unknown strings such as "requester_type_9" are returned unchanged.
   */
  public static String requesterTypeToString(final String requesterType) {
    if (TextUtils.isEmpty((CharSequence) requesterType)) {
      return "unspecified";
    } else {
      switch (requesterType) {
        case "requester_type_0":
          return "0";
        case "requester_type_1":
          return "1";
        case "requester_type_2":
          return "2";
        case "requester_type_3":
          return "3";
        case "requester_type_4":
          return "4";
        case "requester_type_5":
          return "5";
        case "requester_type_6":
          return "6";
        case "requester_type_7":
          return "7";
        case "requester_type_8":
          return "8";
        default:
          return requesterType;
      }
    }
  }

  public static String getQueryInfoType(final QueryInfo queryInfo) {
    // "unspecified" comes back only when queryInfo or its extras are null. If the extras exist but
    // lack the key, getString returns null instead.
    if (queryInfo != null) {
      final BaseBundle extras = queryInfo.extras;
      if (extras != null) {
        return extras.getString("query_info_type");
      }
    }
    return "unspecified";
  }

  public static void postEventAsync(final zzdvh type,
                                    final String event,
                                    final Pair... pairs) {
    final zzbeg flag = zzbep.zzhj;
    // When the flag is off the event is dropped; when it is on, the work is handed to execute, and
    // this method does not wait for it.
    if (!(Boolean) AdsConfig.instance.flags.zza(flag)) {
      return;
    }
    zzcci.zza.execute(new PostEventTask(type, event, pairs));
  }

  /**
   * A request with zzr set gives 2 before its query info is read. Otherwise query info must be
   * non-null; neither field set gives 1, both set gives 5, only bundleIds gives 3, and only
   * adString gives 4.
   */
  public static int getSignalType(final zzfho request) {
    if (request.zzr) {
      return 2;
    }
    final QueryInfo queryInfo = request.zzd;
    final BundleIds bundleIds = queryInfo.bundleIds;
    final String adString = queryInfo.adString;
    if (bundleIds == null && adString == null) {
      return 1;
    }
    if (bundleIds != null && adString != null) {
      return 5;
    }
    if (bundleIds != null) {
      return 3;
    }
    return 4;
  }
}
