// Stand-in for Google Play Billing (com.android.billingclient, not served on Maven Central): only the
// members this app calls. The store it stands for answers unpaid; see BillingClient.
package com.android.billingclient.api;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
