// Stand-in for Google Play Billing (com.android.billingclient, not served on Maven Central): only the
// members this app calls. The store it stands for answers unpaid; see BillingClient.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
