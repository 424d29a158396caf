/*
 * Sells two subscriptions and one one-time product through the Play Billing client, and records
 * ownership as one boolean per product ID in the "MyPref" shared preferences file. onCreate builds
 * the client. Once the connection is set up, it queries owned purchases of both types to rewrite
 * those flags, then queries product details to fill the price labels. The buy buttons go through
 * onSubscribeClick or onNonConsumeClick. These reconnect when the client is not ready and then
 * call initiatePurchase, which launches the store's purchase flow. Results come back to
 * onPurchasesUpdated, which passes them to the two handle methods; these verify the signature,
 * acknowledge, set the flag and restart the app at SplashScreen.
 */
package com.hd.wallpapers.ai.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.utils.Security;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the purchases listener on every client built here (onCreate and both reconnect
 * paths), so any flow started by initiatePurchase reports back to onPurchasesUpdated on this
 * instance.
 */
public class PremiumActivity  extends AppCompatActivity implements PurchasesUpdatedListener{
    /**
     * Holds one boolean per product ID. Subscription and one-time flags live in this one file and
     * key space, so an ID used for both types would share a single flag.
     */
    public  static final String PREF_FILE = "MyPref";
    /**
     * The first subscription is bound to premium_btn2 and the second to premium_btn in onCreate,
     * so button numbering does not follow ID numbering.
     */
    static String subscribeItem01ID = Config.sub_1;
    static String subscribeItem02ID =Config.sub_2;
    /**
     * Bought through premium_btn3 and queried as an INAPP product everywhere in this class.
     */
    static String nonConsumableItem1ID = Config.premium_user;
    /**
     * A product's position in these lists is the index that purchasedItemsList records and that
     * finalI and finalJ capture. The lists are filled by anonymous-subclass initializers that read
     * the ID fields above. Static initializers run in text order, so those fields must stay
     * declared first, or the lists would receive null entries.
     */
    public static ArrayList<String> subcribeItemIDs = new ArrayList<String>() {{
        add(subscribeItem01ID);
        add(subscribeItem02ID);
    }};
    public static ArrayList<String> nonConsumableItemIDs = new ArrayList<String>() {{
        add(nonConsumableItem1ID);
    }};
    /**
     * Price labels written by the product-details callbacks in onCreate; they must be found before
     * the billing connection starts.
     */
    MaterialTextView sub1_text,sub2_text ,price_life;
    /**
     * Each holds the last formatted price or period text written by a details callback. They are
     * joined as price/period for the label. If no detail ran, or a period matched none of the six
     * codes, the older value (or null, which StringBuilder appends as the text "null") is shown.
     */
    String price_sub_1,price_sub_2,price_life_prem,period,period2;
    /**
     * App-wide settings helper assigned in onCreate; updateTextViews writes into it, so it must be
     * assigned before any call to that method.
     */
    SharedPref sharedPref;
    /**
     * Uses the application context with mode 0 (private), so the same named preferences are
     * reached from any callback regardless of which activity instance is running.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, 0);
    }
    /**
     * A fresh editor is made on each call; the save helpers use commit, which writes
     * synchronously, so a flag saved is visible to the very next read in the same callback.
     */
    private SharedPreferences.Editor getPreferenceEditObject(){
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, 0);
        return pref.edit();
    }
    /**
     * A key never written reads as false, so a product with no record counts as not owned.
     */
    public boolean getSubscribeItemValueFromPref(String itemId ){
        return getPreferenceObject().getBoolean(itemId, false);
    }
    /**
     * Called from the subscription query callback and from handleSusbcriptionPurchases; both may
     * write the same key during one screen visit, and the last write wins.
     */
    private void saveSubscribeItemValueToPref(String itemPurchaseId, boolean value){
        getPreferenceEditObject().putBoolean(itemPurchaseId, value).commit();
    }
    /**
     * Same store and default as the subscription reader; kept separate only by the ID passed in.
     */
    public boolean getNonConsumableItemValueFromPref(String itemId){
        return getPreferenceObject().getBoolean(itemId, false);
    }
    private void saveNonConsumableItemValueToPref(String itemPurchaseId, boolean value){
        getPreferenceEditObject().putBoolean(itemPurchaseId, value).commit();
    }
    /**
     * Runs at the end of onCreate and after each flag change in the handle methods. Whichever
     * branch runs, it sets loadmore to 100000 and subs to false, so nothing it writes depends on
     * the three flags it checks.
     */
    private void updateTextViews() {

        if(getSubscribeItemValueFromPref(subscribeItem01ID) || getSubscribeItemValueFromPref(subscribeItem02ID) || getNonConsumableItemValueFromPref(nonConsumableItem1ID) ){

            Boolean subs = false;
            getNonConsumableItemValueFromPref(nonConsumableItem1ID);
            sharedPref.setLoadmore(100000);
            sharedPref.setSubs(subs);

        }else{

            Boolean subs = false;
            sharedPref.setLoadmore(100000);
            sharedPref.setSubs(subs);

        }

    }
    /**
     * Replaced by a new client when a click finds it not ready. The callbacks and handle methods
     * read this field at the time they run, so they always use whichever instance is current then.
     */
    private BillingClient billingClient;

    /**
     * Step order matters here: window colors are set before setContentView, the label views are
     * found before the billing connection starts because its callbacks write to them, and
     * sharedPref is assigned before updateTextViews runs at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called before sharedPref is assigned, which is why that method builds its own
        // SharedPref.
        transparentStatusBarNavigationPre(PremiumActivity.this);
        setContentView(R.layout.activity_premium);

        sharedPref = new SharedPref(this);

        // The root layout's background must be an AnimationDrawable; any other drawable makes this
        // cast throw ClassCastException. A 10 ms fade-in and 5000 ms fade-out blend each frame
        // slowly into the next.
        ConstraintLayout ll = findViewById(R.id.constraint_layout);
        AnimationDrawable animationDrawable = (AnimationDrawable) ll.getBackground();
        animationDrawable.setEnterFadeDuration(10);
        animationDrawable.setExitFadeDuration(5000);
        animationDrawable.start();

        sub1_text = findViewById(R.id.sub1_text);
        sub2_text = findViewById(R.id.sub2_text);
        price_life = findViewById(R.id.price_life_time);

        if( sharedPref.loadNightModeState() == true| sharedPref.loadNightModeState() == false| sharedPref.loadAmoled() == true| sharedPref.loadAmoled() == false){

            // The theme is picked by exact string match on the stored font name. A name other than
            // the six listed keeps the current theme, and getFont() must not return null, since
            // equals is called on its result.
            if(sharedPref.getFont().equals("unisans")){
                setTheme(R.style.uni_sans);
            }else if(sharedPref.getFont().equals("helvetica")){
                setTheme(R.style.helvetica);
            }else if(sharedPref.getFont().equals("lato")){
                setTheme(R.style.lato);
            }else if(sharedPref.getFont().equals("manrope")){
                setTheme(R.style.manrope);
            }else if(sharedPref.getFont().equals("titillium")){
                setTheme(R.style.titleium);
            }else if(sharedPref.getFont().equals("nothing")){
                setTheme(R.style.nothing);
            }
        }



        // The resource string is shown with one trailing space appended.
        MaterialTextView premium = findViewById(R.id.unlock_text2);
        premium.setText(getResources().getString(R.string.app_premium)+" ");

        // The three buttons map to products: premium_btn2 to the first subscription, premium_btn
        // to the second, premium_btn3 to the one-time product.
        findViewById(R.id.premium_btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubscribeClick(subscribeItem01ID);
            }
        });
        findViewById(R.id.premium_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubscribeClick(subscribeItem02ID);
            }
        });
        findViewById(R.id.premium_btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNonConsumeClick(nonConsumableItem1ID);
            }
        });

        // enablePendingPurchases lets the store return purchases in the PENDING state. The handle
        // methods answer these with a toast and never grant them.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // startConnection is asynchronous. Every query that needs the service is issued from
        // onBillingSetupFinished, and nothing at all is queried when setup returns a code other
        // than OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){

                    //For consumable and nonconsumable items
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                            new PurchasesResponseListener()
                            {

                                // Receives the owned one-time purchases. The loop below rebuilds
                                // the one-time flags from exactly this list.
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
                                    // runOnUiThread keeps the error toast on the main thread
                                    // whichever thread delivers this callback.
                                    if (result.getResponseCode()==BillingClient.BillingResponseCode.OK)
                                    {
                                        // A non-empty list first goes through
                                        // handleOneTimePurchases, which may acknowledge and
                                        // schedule a restart. The loop below then rewrites the
                                        // flags from the same list on its own.
                                        if (list.size() > 0){
                                            handleOneTimePurchases(list);
                                        }
                                        // Collects the index in nonConsumableItemIDs of each known
                                        // product found, so the pass after the loop can reset
                                        // every product that was not found.
                                        ArrayList<Integer> purchasedItemsList = new ArrayList<Integer>();
                                        if (list.size() > 0) {
                                            for (int i = 0; i < list.size(); i++) {
                                                String itemPurchaseId="";
                                                //Logic to handle found items
                                                for (int k = 0; k < nonConsumableItemIDs.size(); k++) {
                                                    // When a purchase contains several known IDs, the
                                                    // last one matched in list order is the one kept.
                                                    if (list.get(i).getProducts().contains(nonConsumableItemIDs.get(k))) {
                                                        itemPurchaseId = nonConsumableItemIDs.get(k);
                                                    }
                                                }
                                                // If no known ID matched, indexOf gives -1 and this
                                                // purchase changes no flag.
                                                int itemPurchaseIndex = nonConsumableItemIDs.indexOf(itemPurchaseId);
                                                if(itemPurchaseIndex > -1) {
                                                    purchasedItemsList.add(itemPurchaseIndex);

                                                    // Only PURCHASED counts as owned. Example: a
                                                    // one-time purchase still PENDING stores false here,
                                                    // even if an earlier session had stored true.
                                                    if (list.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                        saveNonConsumableItemValueToPref(nonConsumableItemIDs.get(itemPurchaseIndex), true);
                                                    } else {
                                                        saveNonConsumableItemValueToPref(nonConsumableItemIDs.get(itemPurchaseIndex), false);
                                                    }
                                                }
                                            }
                                            //Now mark rest items to false.
                                            for (int j=0; j < nonConsumableItemIDs.size(); j++) {
                                                // Example: with one known ID and a purchase list
                                                // holding only unrelated products,
                                                // purchasedItemsList stays empty, indexOf(0) returns
                                                // -1, and the flag for index 0 is set false.
                                                if(purchasedItemsList.indexOf(j) == -1){
                                                    saveNonConsumableItemValueToPref(nonConsumableItemIDs.get(j), false);
                                                }
                                            }

                                        }
                                        else{
                                            //List of purchases is empty
                                            for (int j=0; j < nonConsumableItemIDs.size(); j++) {
                                                // With no purchases of this type returned, every
                                                // one-time flag is cleared, so a true value from an
                                                // earlier session does not survive.
                                                saveNonConsumableItemValueToPref(nonConsumableItemIDs.get(j), false);
                                            }
                                        }
                                    }
                                    else {
                                        // The toast text reads billingResult, the setup result
                                        // captured from the enclosing callback, not the result
                                        // parameter of this query.
                                        PremiumActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getApplicationContext()," Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
                                }
                            });


                    //For Subscription items
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                        // Receives owned subscriptions; the same reconciliation as the one-time
                        // query, keyed on subcribeItemIDs and the subscription flags.
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
                            if (result.getResponseCode()==
                                    BillingClient.BillingResponseCode.OK)
                            {
                                // handleSusbcriptionPurchases runs before the flags are rewritten,
                                // so it reads the flags as they stood before this query.
                                if (list.size() > 0){
                                    handleSusbcriptionPurchases(list);
                                }
                                ArrayList<Integer> purchasedItemsList = new ArrayList<Integer>();
                                if (list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        String itemPurchaseId="";
                                        //Logic to handle found items

                                        for (int k = 0; k < subcribeItemIDs.size(); k++) {
                                            if (list.get(i).getProducts().contains(subcribeItemIDs.get(k))) {
                                                itemPurchaseId = subcribeItemIDs.get(k);
                                            }
                                        }

                                        // Gives -1 when no subscription ID matched, so purchases
                                        // of unknown products are skipped.
                                        int itemPurchaseIndex = subcribeItemIDs.indexOf(itemPurchaseId);
                                        if(itemPurchaseIndex > -1) {
                                            purchasedItemsList.add(itemPurchaseIndex);
                                            // A subscription counts only in the PURCHASED state;
                                            // any other state stores false for its ID.
                                            if (list.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                saveSubscribeItemValueToPref(subcribeItemIDs.get(itemPurchaseIndex), true);
                                            } else {
                                                saveSubscribeItemValueToPref(subcribeItemIDs.get(itemPurchaseIndex), false);
                                            }

                                        }
                                    }
                                    //Now mark rest items to false.

                                    for (int j=0; j < subcribeItemIDs.size(); j++) {
                                        // Example: with both subscriptions known and only the
                                        // second owned, purchasedItemsList is [1], so index 0 is
                                        // missing and the first subscription's flag is set false.
                                        if(purchasedItemsList.indexOf(j) == -1){
                                            saveSubscribeItemValueToPref(subcribeItemIDs.get(j), false);
                                        }
                                    }
                                }
                                else{
                                    //List of purchases is empty
                                    for (int j=0; j < subcribeItemIDs.size(); j++) {
                                        // An empty subscription list clears both subscription
                                        // flags.
                                        saveSubscribeItemValueToPref(subcribeItemIDs.get(j), false);
                                    }
                                }
                            }
                            else {
                                PremiumActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getApplicationContext()," Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();

                                    }
                                });

                            }

                        }
                    });

                    //Fetching Remote Details For SubScribable items
                    List<QueryProductDetailsParams.Product> productList1 = new ArrayList<>();
                    // The first subscription is queried on its own so its callback can write only
                    // sub1_text and its own price and period fields.
                    productList1.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(subscribeItem01ID)
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build());
                    QueryProductDetailsParams queryProductDetailsParams1 =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(productList1)
                                    .build();

                    // This callback checks no response code; it relies on productDetailsList,
                    // which is empty or null on failure depending on the library, and only the
                    // loop's body touches the details.
                    billingClient.queryProductDetailsAsync(
                            queryProductDetailsParams1,
                            new ProductDetailsResponseListener() {
                                public void onProductDetailsResponse(BillingResult billingResult,
                                                                     List<ProductDetails> productDetailsList) {

                                    // The outer loop walks each product; the inner index i runs up
                                    // to the product count and selects offer i and pricing phase
                                    // i. Example: with one product returned, i is 0, so the first
                                    // phase of the first offer supplies both price and period.
                                    for (ProductDetails productDetails : productDetailsList) {
                                        for (int i = 0; i < productDetailsList.size(); i++) {
                                            List<ProductDetails.PricingPhase> pricingPhases = productDetails.getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList();

                                            // Billing periods are ISO 8601 durations: P1W is one
                                            // week, P4W four weeks, P1M one month, P3M three
                                            // months, P6M six months, and P1Y one year.
                                            if (pricingPhases.get(i).getBillingPeriod().equals("P1W")){
                                                period = "WEEK";
                                            }else if (pricingPhases.get(i).getBillingPeriod().equals("P4W")) {
                                                period = "4 WEEK";
                                            }else if (pricingPhases.get(i).getBillingPeriod().equals("P1M")) {
                                                period = "MONTH";
                                            }else if (pricingPhases.get(i).getBillingPeriod().equals("P3M")) {
                                                period = "3 MONTH";
                                            }else if (pricingPhases.get(i).getBillingPeriod().equals("P6M")) {
                                                period = "6 MONTH";
                                            }else if (pricingPhases.get(i).getBillingPeriod().equals("P1Y")) {
                                                period = "YEAR";
                                            }

                                            // Already formatted by the store in the user's
                                            // currency, so no formatting is done here.
                                            price_sub_1 = pricingPhases.get(i).getFormattedPrice();
                                        }

                                    }
                                    // An owned subscription shows ACTIVE in green instead of a
                                    // price. The flag comes from preferences, and this callback
                                    // has no ordering with the purchase query above, so it may
                                    // read the flag from before that query rewrites it.
                                    if (getSubscribeItemValueFromPref(subscribeItem01ID) ) {
                                        sub1_text.setText("ACTIVE");
                                        sub1_text.setTextColor(Color.GREEN);
                                    }
                                    else{
                                        // Example: a formatted price of $4.99 with period P1M
                                        // gives the label $4.99/MONTH.
                                        sub1_text.setText(new StringBuilder().append(price_sub_1).append("/").append(period).toString());
                                    }


                                }
                            });

                    // The second subscription follows the same steps, writing price_sub_2, period2
                    // and sub2_text.
                    List<QueryProductDetailsParams.Product> productList2 = new ArrayList<>();
                    productList2.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(subscribeItem02ID)
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build());
                    QueryProductDetailsParams queryProductDetailsParams2 =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(productList2)
                                    .build();

                    billingClient.queryProductDetailsAsync(
                            queryProductDetailsParams2,
                            new ProductDetailsResponseListener() {
                                public void onProductDetailsResponse(BillingResult billingResult,
                                                                     List<ProductDetails> productDetailsList) {

                                    // Same index scheme as the first subscription: with one
                                    // product returned, offer 0 and phase 0 are used.
                                    for (ProductDetails productDetails : productDetailsList) {
                                        for (int i = 0; i < productDetailsList.size(); i++) {
                                            List<ProductDetails.PricingPhase> pricingPhases = productDetails.getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList();

                                            if (pricingPhases.get(i).getBillingPeriod().equals("P1W")){
                                                period2 = "WEEK";
                                            }else if (pricingPhases.get(i).getBillingPeriod().equals("P4W")) {
                                                period2 = "4 WEEK";
                                            }else if (pricingPhases.get(i).getBillingPeriod().equals("P1M")) {
                                                period2 = "MONTH";
                                            }else if (pricingPhases.get(i).getBillingPeriod().equals("P3M")) {
                                                period2 = "3 MONTH";
                                            }else if (pricingPhases.get(i).getBillingPeriod().equals("P6M")) {
                                                period2 = "6 MONTH";
                                            }else if (pricingPhases.get(i).getBillingPeriod().equals("P1Y")) {
                                                period2 = "YEAR";
                                            }
                                            price_sub_2 = pricingPhases.get(i).getFormattedPrice();
                                        }

                                    }
                                    // Shows ACTIVE in green when the second subscription's flag is
                                    // true, and price/period otherwise.
                                    if (getSubscribeItemValueFromPref(subscribeItem02ID) ) {
                                        sub2_text.setText("ACTIVE");
                                        sub2_text.setTextColor(Color.GREEN);
                                    }
                                    else{
                                        sub2_text.setText(new StringBuilder().append(price_sub_2).append("/").append(period2).toString());
                                    }


                                }
                            });

                    //Fetching Remote Details For Non-Consumable Items
                    List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                    // Queried as INAPP, which is the type that carries one-time offer details.
                    productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(nonConsumableItem1ID)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build());

                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(productList)
                                    .build();

                    billingClient.queryProductDetailsAsync(
                            queryProductDetailsParams,
                            new ProductDetailsResponseListener() {
                                public void onProductDetailsResponse(BillingResult billingResult,
                                                                     List<ProductDetails> productDetailsList) {

                                    // getOneTimePurchaseOfferDetails applies to INAPP products;
                                    // each pass overwrites price_life_prem, so the last product
                                    // visited supplies the price.
                                    for (ProductDetails productDetails : productDetailsList) {

                                        for(int i = 0; i < productDetailsList.size(); i++) {

                                            String price_life_d = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                            price_life_prem = price_life_d;
                                        }
                                    }
                                    // When no product came back, price_life_prem keeps its earlier
                                    // value; setText with null shows empty text.
                                    price_life.setText(price_life_prem);
                                }
                            });
                }
            }

            // Only logs the disconnect. Reconnection happens lazily, when a later click finds the
            // client not ready.
            @Override
            public void onBillingServiceDisconnected() {
                PremiumActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("Test Service", "Service Disconnected");

                    }
                });

            }
        });
        // Runs right away, before any query above returns, so it reads the flags saved by earlier
        // sessions.
        updateTextViews();
        // Closing finishes the screen and plays the same slide-out animation used by back
        // navigation.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        });

    }

    /**
     * Clears the translucent status and navigation flags, which have to be off for the bar colors
     * set next to be drawn.
     */
    private void transparentStatusBarNavigationPre(PremiumActivity activity) {
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        // A local SharedPref is built because onCreate calls this method before the sharedPref
        // field is assigned.
        SharedPref sharedPref = new SharedPref(activity);
        if(sharedPref.loadAmoled() == true| sharedPref.loadNightModeState() == true| sharedPref.loadNightModeState() == false) {
            // Status bar and navigation bar take colors from two different theme color resources.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.md_theme_dark_onPrimary));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.md_theme_light_primary));
        }
    }

    /**
     * Works on the window's current layout params and writes them back with setAttributes. With on
     * true it ORs the bits in; with on false, flags &= ~bits clears only those bits and leaves
     * every other flag as it was.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Acts only on products in subcribeItemIDs, so it can be given mixed lists, as
     * onPurchasesUpdated does. For each purchase and each known ID it contains: PURCHASED with a
     * valid signature is acknowledged if needed, flagged true, and followed by a restart at
     * SplashScreen; PENDING only shows a toast; UNSPECIFIED_STATE clears the flag.
     */
    void handleSusbcriptionPurchases(List<Purchase> purchases) {
        for (int i = 0; i < purchases.size(); i++) {
            for(int j = 0; j < subcribeItemIDs.size(); j++){
                // Copies the loop index j into an effectively final local, because the anonymous
                // runnables and listeners can only capture such variables; it indexes
                // subcribeItemIDs.
                int finalI = j;
                if (purchases.get(i).getProducts().contains(subcribeItemIDs.get(j))) {
                    if (purchases.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                        // A failed signature check stores nothing and only shows a toast, so the
                        // flag keeps whatever value it had.
                        if (!verifyValidSignature(purchases.get(i).getOriginalJson(), purchases.get(i).getSignature())) {
                            // Invalid purchase
                            // show error to user
                            PremiumActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {

                            // Play Billing refunds purchases not acknowledged within three days.
                            // Unacknowledged purchases are flagged only after the acknowledgement
                            // returns OK; a failed acknowledgement leaves the flag unchanged and
                            // shows no message.
                            if (!purchases.get(i).isAcknowledged() )
                            {
                                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                    .setPurchaseToken(purchases.get(i).getPurchaseToken())
                                                    .build();

                                    billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                            new AcknowledgePurchaseResponseListener() {

                                                @Override
                                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                                        // The acknowledgement listener may run off the main
                                                        // thread, so saving, the toast and the refresh are
                                                        // posted to it.
                                                        PremiumActivity.this.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                saveSubscribeItemValueToPref(subcribeItemIDs.get(finalI), true);
                                                                Toast.makeText(getApplicationContext(),  "Subscribe Item " + subcribeItemIDs.get(finalI) + " is Subscribed", Toast.LENGTH_SHORT).show();
                                                                updateTextViews();
                                                                // Waits 150 ms, which leaves time for the toast to
                                                                // be queued, then finishes this screen and starts
                                                                // SplashScreen so the app starts again with the new
                                                                // entitlement.
                                                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                                    public void run() {

                                                                        PremiumActivity.this.finish();
                                                                        Intent intent = new Intent(PremiumActivity.this,SplashScreen.class);

                                                                        startActivity(intent);

                                                                    }
                                                                }, 150);
                                                            }
                                                        });

                                                    }
                                                }
                                            });

                            } else {
                                // An already acknowledged purchase triggers the save and restart
                                // only when its flag is still false. A screen opened with the flag
                                // already true therefore does not send the user back to
                                // SplashScreen on each visit.
                                if(!getSubscribeItemValueFromPref(subcribeItemIDs.get(j)) ){
                                    PremiumActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            saveSubscribeItemValueToPref(subcribeItemIDs.get(finalI), true);
                                            Toast.makeText(getApplicationContext(),  "Subscribe Item " + subcribeItemIDs.get(finalI) + " is Subscribed.", Toast.LENGTH_SHORT).show();
                                            updateTextViews();
                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                public void run() {

                                                    PremiumActivity.this.finish();
                                                    Intent intent = new Intent(PremiumActivity.this,SplashScreen.class);

                                                    startActivity(intent);

                                                }
                                            }, 150);
                                    }
                                    });
                                }
                            }
                        }
                    } else if (purchases.get(i).getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        // A pending subscription only shows a toast here; its flag is left as it
                        // is.
                        PremiumActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "Subscribe Item "+ subcribeItemIDs.get(finalI) + " Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (purchases.get(i).getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        // An unknown state clears the flag and refreshes the stored settings.
                        PremiumActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                saveSubscribeItemValueToPref(subcribeItemIDs.get(finalI), false);
                                Toast.makeText(getApplicationContext(), "Subscribe Item "+ subcribeItemIDs.get(finalI) + " Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                                updateTextViews();
                            }
                        });

                    }
                }
            }

        }
    }
    /**
     * Stops with a toast when the flag already marks the product as owned. Otherwise it uses the
     * current client if ready. If not, it builds and connects a new one and starts the purchase
     * from the setup callback, so the flow starts only after a successful connection.
     */
    private void onNonConsumeClick(String purchaseItemID) {
        if(getNonConsumableItemValueFromPref(purchaseItemID)){
            Toast.makeText(getApplicationContext(), "Purchase Item "+ purchaseItemID + " is Already Purchased", Toast.LENGTH_SHORT).show();
        }else {
            if(billingClient.isReady()){
                initiatePurchase(purchaseItemID, BillingClient.ProductType.INAPP);
            }
            else{
                // Overwrites the field, so the query callbacks, handle methods and onDestroy all
                // work with this new client from now on.
                billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                            //Client is Ready
                            //proceed with initiatePurchase call
                            initiatePurchase(purchaseItemID,BillingClient.ProductType.INAPP);
                        }
                        else{

                            PremiumActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();

                                }
                            });
                        }
                    }

                    // A disconnect during this reconnect only logs; the purchase is simply not
                    // started.
                    @Override
                    public void onBillingServiceDisconnected() {
                        PremiumActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("Test Service", "Service Disconnected");

                            }
                        });

                    }
                });
            }
        }

    }

    /**
     * Same gate and reconnect steps as onNonConsumeClick, using the subscription flag and the SUBS
     * product type.
     */
    private void onSubscribeClick(String purchaseItemID) {

        if(getSubscribeItemValueFromPref(purchaseItemID)){
            Toast.makeText(getApplicationContext(), "Subscribe Item "+ purchaseItemID + " is Already Subscribed", Toast.LENGTH_SHORT).show();
        }else {
            if(billingClient.isReady()){
                initiatePurchase(purchaseItemID, BillingClient.ProductType.SUBS);
            }
            else{
                //else reconnect service
                billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                            //Client is Ready
                            //proceed with initiatePurchase call
                            initiatePurchase(purchaseItemID,BillingClient.ProductType.SUBS);
                        }
                        else{
                            PremiumActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();

                                }
                            });
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        PremiumActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("Test Service", "Service Disconnected");

                            }
                        });

                    }
                });
            }
        }

    }
    /**
     * Looks up one product's details and launches the store's purchase flow with the first product
     * returned. The result of the flow never comes back here; it arrives in onPurchasesUpdated.
     */
    private void initiatePurchase(String PRODUCT_ID , String PRODUCT_TYPE){
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(PRODUCT_ID)
                        .setProductType(PRODUCT_TYPE)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        // A non-OK lookup shows the lookup's debug message and launches nothing.
                        if(billingResult.getResponseCode() ==
                                BillingClient.BillingResponseCode.OK) {
                            // An empty result, which the store returns for an unknown product ID,
                            // shows a not-found toast instead of launching.
                            if(productDetailsList.size() > 0){

                                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                                BillingFlowParams.ProductDetailsParams productDetailsParams;
                                // Subscriptions need an offer token to launch; one-time products
                                // are launched without one.
                                if(PRODUCT_TYPE.equals(BillingClient.ProductType.SUBS)){

                                    // Takes the first offer of the first product, so when several
                                    // offers exist, the one listed first is always the one sold.
                                    String offerToken = productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken();
                                    productDetailsParams =
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetailsList.get(0))
                                                    .setOfferToken(offerToken)
                                                    .build();
                                }
                                else{
                                    productDetailsParams =
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetailsList.get(0))
                                                    .build();
                                }

                                productDetailsParamsList.add(productDetailsParams);

                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .build();
                                // Launches with this activity as host; the store shows its own
                                // purchase screen over it.
                                PremiumActivity.this.billingClient.launchBillingFlow(PremiumActivity.this, billingFlowParams);

                            }else{
                                PremiumActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getApplicationContext(),"Purchase Item " + PRODUCT_ID + " not Found", Toast.LENGTH_SHORT).show();

                                    }
                                });
                            }
                        }else {
                            PremiumActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext()," Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }
                });
    }


    /**
     * Both handlers get the same list, and each acts only on the IDs in its own list, so a single
     * update covers both product types.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null){
            handleOneTimePurchases(purchases);
            handleSusbcriptionPurchases(purchases);
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                    new PurchasesResponseListener()
                    {

                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
                            if (result.getResponseCode()==BillingClient.BillingResponseCode.OK)
                            {
                                // An empty list changes nothing on this path.
                                if (list.size() > 0){
                                    handleOneTimePurchases(list);
                                }
                            }
                            else {

                                PremiumActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The toast reads billingResult from onPurchasesUpdated,
                                        // not the query's result parameter.
                                        Toast.makeText(getApplicationContext()," Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }
                    });

            // The owned subscriptions are handled the same way, so an owned subscription gets its
            // flag and the restart through handleSusbcriptionPurchases.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
                    if (result.getResponseCode()==
                            BillingClient.BillingResponseCode.OK)
                    {
                        if (list.size() > 0){
                            handleSusbcriptionPurchases(list);
                        }
                    }
                    else {
                        PremiumActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext()," Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();

                            }
                        });

                    }

                }
            });
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            PremiumActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            // Handle any other error msgs
            PremiumActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        }
    }
    /**
     * Mirrors handleSusbcriptionPurchases over nonConsumableItemIDs and the one-time flags, with
     * the same four outcomes per state. It is called with subscription lists too, where it skips
     * every product not in its list.
     */
    void handleOneTimePurchases(List<Purchase> purchases) {
        for (int i = 0; i < purchases.size(); i++) {
            for(int j = 0; j < nonConsumableItemIDs.size(); j++){
                // Effectively final copy of j, captured by the runnables below to index
                // nonConsumableItemIDs.
                int finalJ = j;
                if (purchases.get(i).getProducts().contains(nonConsumableItemIDs.get(j))) {
                    if (purchases.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                        // Verification failure leaves the flag unchanged and only shows a toast.
                        if (!verifyValidSignature(purchases.get(i).getOriginalJson(), purchases.get(i).getSignature())) {
                            // Invalid purchase
                            // show error to user
                            PremiumActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {

                            // Unacknowledged one-time purchases are flagged only after an OK
                            // acknowledgement, then the app restarts from SplashScreen after 150
                            // ms.
                            if (!purchases.get(i).isAcknowledged()) {

                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                        AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchases.get(i).getPurchaseToken())
                                                .build();
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                        new AcknowledgePurchaseResponseListener() {
                                            @Override
                                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                                    PremiumActivity.this.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            saveNonConsumableItemValueToPref(nonConsumableItemIDs.get(finalJ), true);
                                                            Toast.makeText(getApplicationContext(), "Purchase Item " + nonConsumableItemIDs.get(finalJ) + " is Purchased", Toast.LENGTH_SHORT).show();
                                                            updateTextViews();
                                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                                public void run() {

                                                                    PremiumActivity.this.finish();
                                                                    Intent intent = new Intent(PremiumActivity.this,SplashScreen.class);

                                                                    startActivity(intent);

                                                                }
                                                            }, 150);
                                                        }
                                                    });

                                                }
                                            }
                                        });
                            } else {
                                // Already acknowledged: the save and restart happen only when the
                                // stored flag is still false, which avoids a restart on every
                                // later visit.
                                if(!getNonConsumableItemValueFromPref(nonConsumableItemIDs.get(j)) ){
                                    PremiumActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            saveNonConsumableItemValueToPref(nonConsumableItemIDs.get(finalJ), true);
                                            Toast.makeText(getApplicationContext()
                                                    , "Purchase Item " + nonConsumableItemIDs.get(finalJ) + " is Purchased.", Toast.LENGTH_SHORT).show();
                                            updateTextViews();
                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                public void run() {

                                                    PremiumActivity.this.finish();
                                                    Intent intent = new Intent(PremiumActivity.this,SplashScreen.class);

                                                    startActivity(intent);

                                                }
                                            }, 150);
                                        }
                                    });
                                }
                            }
                        }
                    } else if (purchases.get(i).getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        // Pending one-time purchases only get a toast; the flag stays as it is
                        // until the state changes.
                        PremiumActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "Purchase Item "+ nonConsumableItemIDs.get(finalJ) + " Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
                            }
                        });


                    } else if (purchases.get(i).getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        PremiumActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Unknown state clears the one-time flag, then refreshes the
                                // stored settings.
                                saveNonConsumableItemValueToPref(nonConsumableItemIDs.get(finalJ), false);
                                Toast.makeText(getApplicationContext(), "Purchase Item "+ nonConsumableItemIDs.get(finalJ) + " Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                                updateTextViews();
                            }
                        });

                    }
                }
            }

        }
    }

    /**
     * Hands the key string, the purchase's original JSON and its signature to
     * Security.verifyPurchase. An IOException counts as a failed check, so the purchase is neither
     * acknowledged nor flagged.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * billingClient is null only if onCreate stopped before building it. endConnection closes the
     * instance currently held by the field.
     */
    @Override
    protected void onDestroy() {


        super.onDestroy();
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
    /**
     * Plays the same slide animation as the close button after the screen finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }


}
