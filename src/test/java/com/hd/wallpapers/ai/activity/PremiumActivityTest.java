/*
 * Builds PremiumActivity after BillingStandIn has been given product details or an owned purchase,
 * so the activity finds them when it starts. The first test checks the shown prices and a purchase
 * flow that never completes. The second checks that an owned purchase with a bad signature is
 * refused.
 */
package com.hd.wallpapers.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.hd.wallpapers.ai.AppTestCase;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.helper.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PremiumActivityTest extends AppTestCase {

    @Test
    public void unpaidBillingUnlocksNothingAndShowsThePricesItIsGiven() {
        // Prices are shown as given with the billing period appended: "P1M" becomes "$1.99/MONTH"
        // and "P1Y" becomes "$9.99/YEAR". The one-time product shows "$19.99" alone.
        BillingStandIn.addProductDetails(ProductDetails.subscription("subs_id1",
                new ProductDetails.SubscriptionOfferDetails("offer", new ProductDetails.PricingPhase("P1M", "$1.99"))));
        BillingStandIn.addProductDetails(ProductDetails.subscription("subs_id2",
                new ProductDetails.SubscriptionOfferDetails("offer", new ProductDetails.PricingPhase("P1Y", "$9.99"))));
        BillingStandIn.addProductDetails(ProductDetails.oneTime("premium_user_new", "$19.99"));
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("$1.99/MONTH", ((TextView) premium.findViewById(R.id.sub1_text)).getText().toString());
        assertEquals("$9.99/YEAR", ((TextView) premium.findViewById(R.id.sub2_text)).getText().toString());
        assertEquals("$19.99", ((TextView) premium.findViewById(R.id.price_life_time)).getText().toString());
        assertFalse(new SharedPref(premium).getSubs());

        // The stand-in never completes a purchase flow.
        premium.findViewById(R.id.premium_btn2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        // A cancelled flow stores neither the subscription flag for subs_id1 nor the premium flag.
        assertFalse(premium.getSubscribeItemValueFromPref("subs_id1"));
        assertFalse(new SharedPref(premium).getSubs());

        premium.findViewById(R.id.close).performClick();
        assertTrue(premium.isFinishing());
    }

    @Test
    public void aPurchaseWhoseSignatureFailsIsRefused() {
        // This is an owned, unacknowledged one-time purchase whose signature does not verify.
        // Loading it must toast an error, leave premium off and start no other screen.
        BillingStandIn.addPurchase(BillingClient.ProductType.INAPP, new Purchase(
                "{\"productId\":\"premium_user_new\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":false}", "c2lnbmF0dXJl"));
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(new SharedPref(premium).getSubs());
        assertEquals(null, shadowOf(premium).getNextStartedActivity());
    }
}
