// Stand-in for the Play Billing Library, which no registry serves here: a billing service that connects and answers unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Test hooks: what the stand-in billing service owns and sells, until reset. */
public final class BillingStandIn {

    private static final List<String> purchaseTypes = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static final List<ProductDetails> productDetails = new ArrayList<>();

    private BillingStandIn() {
    }

    /** Adds a purchase that queryPurchasesAsync answers for productType (ProductType.INAPP or SUBS). */
    public static void addPurchase(String productType, Purchase purchase) {
        purchaseTypes.add(productType);
        purchases.add(purchase);
    }

    /** Adds details that queryProductDetailsAsync answers when their product id is asked for. */
    public static void addProductDetails(ProductDetails details) {
        productDetails.add(details);
    }

    public static void reset() {
        purchaseTypes.clear();
        purchases.clear();
        productDetails.clear();
    }

    static List<Purchase> purchases(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (int i = 0; i < purchases.size(); i++) {
            if (purchaseTypes.get(i).equals(productType)) {
                result.add(purchases.get(i));
            }
        }
        return result;
    }

    static List<ProductDetails> productDetails(List<String> productIds) {
        List<ProductDetails> result = new ArrayList<>();
        for (ProductDetails details : productDetails) {
            if (productIds.contains(details.getProductId())) {
                result.add(details);
            }
        }
        return result;
    }
}
