// Stand-in for the Play Billing Library, which no registry serves here: a billing service that connects and answers unpaid.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
