package app.billing;

import adventure.SupportFragment;

import billing.BillingClient;

/**
 * The billing client of the support shop, with the shop screen it reports to.
 */
public abstract class BillingManager extends BillingClient {
    /**
     * The shop screen this client reports to; it is null until something assigns it.
     */
    public SupportFragment owner;
}
