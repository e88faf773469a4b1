// Stand-in for Play Billing's internal logging proto (com.android.billingclient:billing, not served): the client details a log entry carries.
package com.google.android.gms.internal.play_billing;

public final class zzio {
}
