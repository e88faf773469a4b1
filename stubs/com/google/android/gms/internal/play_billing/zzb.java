// Stand-in for Play Billing's internal helper (com.android.billingclient:billing, not served): reads response codes out of result bundles and logs.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class zzb {
    private zzb() {
    }

    /** The response code in a billing result bundle; 6 (ERROR) when there is none. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzk(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return ((Long) code).intValue();
        }
        return code == null ? 0 : 6;
    }

    public static int zzc(Intent intent, String tag) {
        if (intent == null) {
            zzk(tag, "Got null intent!");
            return 6;
        }
        return zzb(intent.getExtras(), tag);
    }

    /** The debug message in a billing result bundle, or "". */
    public static String zzg(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
