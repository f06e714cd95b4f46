/*
 * Looks up and buys subscription products through the Play Billing client built in the
 * constructor. Both store actions go through querySkuDetails, which first connects the client if
 * it is not ready and then asks for the details of one SUBS product. firstDetails reduces that
 * answer to its first entry or null. startPurchaseFlow opens the purchase screen from that entry,
 * and setPrice writes its price on the UI thread. acknowledgement takes the updates that the
 * caller's listener receives and acknowledges any purchase that is bought but not yet
 * acknowledged.
 */
package com.pro.fonts.billing;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * Buys subscriptions through Google Play Billing. Purchases are reported to the listener given.
 */
public class InAppManager {
    private static final String TAG = "InAppManager";
    private final Activity activity;
    private final BillingClient billingClient;

    public InAppManager(Activity activity, PurchasesUpdatedListener listener) {
        this.activity = activity;
        // The listener passed in receives the purchase updates, so its owner has to hand them to
        // acknowledgement before they are acknowledged.
        billingClient = BillingClient.newBuilder(activity).setListener(listener).enablePendingPurchases().build();
    }

    public void startPurchaseFlow(final String sku) {
        // If the query fails or returns no product, no purchase screen opens and only a log line
        // records it.
        querySkuDetails(sku, (result, details) -> {
            final SkuDetails first = firstDetails(result, details);
            if (first != null) {
                billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(first).build());
            } else {
                Log.e(TAG, "startPurchaseFlow: no details for " + sku);
            }
        });
    }

    /**
     * Shows the store's price of the subscription; the view keeps its text while the store has none.
     */
    public void setPrice(final String sku, final TextView priceText) {
        querySkuDetails(sku, (result, details) -> {
            final SkuDetails first = firstDetails(result, details);
            if (first != null && first.getPrice() != null) {
                // runOnUiThread makes sure the view is changed on the UI thread, whatever thread
                // delivers the callback.
                activity.runOnUiThread(() -> priceText.setText(first.getPrice()));
            }
        });
    }

    // The store's details of the queried subscription, or null when the query gave none.
    private static SkuDetails firstDetails(BillingResult result, List<SkuDetails> details) {
        // Example: code OK with a one-product list gives that product. A non-OK code, a null list
        // or an empty list each gives null. With several products, only index 0 is used.
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null && !details.isEmpty() ? details.get(0) : null;
    }

    public void acknowledgement(BillingResult billingResult, List<Purchase> purchases) {
        // A failed update or a null list is ignored, so nothing gets acknowledged for it.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases and purchases already acknowledged are skipped. Each remaining
            // purchase is acknowledged by its token, and the result is only logged, not retried.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        result -> Log.d(TAG, "acknowledgement: " + result.getResponseCode()));
            }
        }
    }

    private void querySkuDetails(final String sku, final SkuDetailsResponseListener listener) {
        // The request is wrapped in a Runnable so the same query can run at once or after
        // connection setup finishes.
        final Runnable query = () -> billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(sku)).setType(BillingClient.SkuType.SUBS).build(), listener);
        // If the client is already connected, the query runs straight away and no new connection
        // is started.
        if (billingClient.isReady()) {
            query.run();
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // The query runs only when setup reports OK. For any other code the caller's
                // listener is never called, so startPurchaseFlow and setPrice do nothing.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    query.run();
                } else {
                    Log.e(TAG, "onBillingSetupFinished: " + result.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only logged and no reconnect starts here. A later query calls
                // startConnection again only if isReady reports false at that point.
                Log.e(TAG, "onBillingServiceDisconnected");
            }
        });
    }
}
