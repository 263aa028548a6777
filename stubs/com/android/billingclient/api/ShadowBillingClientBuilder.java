// Stand-in for the Play Store that Play Billing 4 (com.android.billingclient:billing, the real library)
// talks to; no Play Store runs under Robolectric. A Robolectric shadow of the library's BillingClient.Builder,
// registered in src/test/resources/robolectric.properties, whose build() gives a client of this stand-in
// (the library's own client, BillingClientImpl, can't be instrumented by Robolectric). It connects, gives
// the product details of the products asked for that the API stand-in sells as plans
// (PremiumRoutes.planSoldAs), answers every purchase flow "user canceled" and holds no purchase, so
// nothing is ever paid; only a test's own call on the app's PurchasesUpdatedListener can hand the app a
// purchase. Not the library's code.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.evdara.stub.api.PremiumRoutes;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

@Implements(className = "com.android.billingclient.api.BillingClient$Builder", isInAndroidSdk = false)
public class ShadowBillingClientBuilder {

    @RealObject
    private BillingClient.Builder builder;
    private PurchasesUpdatedListener purchasesListener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        purchasesListener = listener;
        return builder;
    }

    @Implementation
    protected BillingClient build() {
        return new PlayStoreClient(purchasesListener);
    }

    /** A billing client of the Play Store stand-in: the members the app calls; the others are not offered. */
    static final class PlayStoreClient extends BillingClient {

        private final PurchasesUpdatedListener purchasesListener;
        private boolean connected;

        PlayStoreClient(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            answer(() -> {
                connected = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK));
            });
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public void endConnection() {
            connected = false;
        }

        /** The details of each product asked for that the API sells; none of the others. */
        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            if (!connected) {
                answer(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.getSkusList()) {
                JsonObject plan = PremiumRoutes.planSoldAs(sku);
                if (plan != null) {
                    details.add(details(sku, params.getSkuType(), plan.getAsJsonObject("display_data")));
                }
            }
            answer(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
        }

        /** The flow opens; the buyer looks at it for two seconds and leaves it: canceled, nothing bought. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            Thread buyer = new Thread(() -> {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    return;
                }
                answer(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            });
            buyer.setDaemon(true);
            buyer.start();
            return result(BillingResponseCode.OK);
        }

        /** Nothing was ever bought here. */
        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            answer(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>()));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            answer(() -> listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken()));
        }

        @Override
        public int getConnectionState() {
            throw new UnsupportedOperationException();
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                      PriceChangeConfirmationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
            throw new UnsupportedOperationException();
        }
    }

    /** The plan's price ("19,99 €") as the Play Store gives it: the text, its amount in micros and its currency. */
    private static SkuDetails details(String sku, String type, JsonObject display) {
        String price = display.get("price").getAsString();
        String symbol = price.replaceAll("[0-9.,\\s]", "");
        JsonObject json = new JsonObject();
        json.addProperty("productId", sku);
        json.addProperty("type", type);
        json.add("title", display.get("title"));
        json.addProperty("price", price);
        json.addProperty("price_amount_micros",
                new BigDecimal(price.replaceAll("[^0-9,.]", "").replace(',', '.')).movePointRight(6).longValue());
        json.addProperty("price_currency_code", Currency.getAvailableCurrencies().stream()
                .filter(currency -> symbol.equals(currency.getSymbol(Locale.ROOT)))
                .map(Currency::getCurrencyCode).findFirst().orElse(symbol));
        try {
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** The Play Store answers later, on the main thread, as the library hands its answers on. */
    private static void answer(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
