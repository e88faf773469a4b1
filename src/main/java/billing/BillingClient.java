package billing;

import android.app.Activity;

import app.arena.presets.BillingConnection;

/**
 * What a purchase flow is launched from: the activity that shows it and the billing connection.
 */
public abstract class BillingClient {
    /**
     * Neither field is set here; both need filling before a purchase flow starts.
     */
    public Activity activity;
    public BillingConnection client;
}
