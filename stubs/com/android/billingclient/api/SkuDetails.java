// Stand-in for Google Play Billing (com.android.billingclient, not served on Maven Central): only the
// members this app calls. The store it stands for answers unpaid; see BillingClient.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    /** The formatted price, or null when the store knows none. */
    public String getPrice() {
        return price;
    }
}
