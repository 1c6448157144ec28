// Stand-in for Google Play Billing Library 3.0.x (com.android.billingclient:billing); not the real library.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
