// Stand-in for Google Play Billing (com.android.billingclient, not served on Maven Central): only the
// members this app calls. The store it stands for answers unpaid; see BillingClient.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in store: every billing flow ends unpaid (USER_CANCELED, no purchases) and no product
 * has a price, unless a test's own call to approveNextPurchase or setPrice says otherwise.
 */
public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
    }

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    private static final Map<String, String> PRICES = new HashMap<>();
    private static final Map<String, Purchase> APPROVED = new HashMap<>();

    /** Test hook: the next billing flow for this product is approved; returns the purchase it reports. */
    public static synchronized Purchase approveNextPurchase(String sku) {
        Purchase purchase = new Purchase("token-" + sku + "-" + System.nanoTime());
        APPROVED.put(sku, purchase);
        return purchase;
    }

    /** Test hook: the store's price for a product; null forgets it. */
    public static synchronized void setPrice(String sku, String price) {
        if (price == null) PRICES.remove(sku);
        else PRICES.put(sku, price);
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Purchase> purchases = new ArrayList<>();
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.skus) details.add(new SkuDetails(sku, PRICES.get(sku)));
        }
        detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = APPROVED.remove(params.skuDetails.getSku());
        }
        handler.post(() -> {
            if (purchase == null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                purchases.add(purchase);
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
                return;
            }
        }
        ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.DEVELOPER_ERROR));
    }
}
