/*
 * The callbacks BillingFacade.init stores in Globals. Purchases arrive as JSON text, and in-app
 * ones also carry their signature.
 */
package valvirio;

/** What billing tells the game: products ready, a paid subscription or in-app product, a purchase flow's result. */
public interface BillingCallback {
    void onSkusReady();

    void onSubscriptionPurchased(String purchaseJson);

    void onInAppPurchased(String purchaseJson, String signature);

    void onPurchaseResult(int purchaseResult);
}
