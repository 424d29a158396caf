/*
 * Searches wallpapers by text. Pressing the keyboard's search action downloads the whole wallpaper
 * feed from Config.URL, keeps entries whose category or name contains the typed text, and shows
 * them in a two-column staggered grid. lstImages is the one list shared by the editor listener,
 * the response handler and the adapter, so it is cleared on each search and refilled when the
 * response arrives. onCreate also applies the stored theme and font choices. When getSubs() is
 * true it loads a banner and an interstitial, and a shared-preferences counter shows the
 * interstitial on one counted pass in eight. The Volley queue is created on the first search and
 * stopped in onDestroy.
 */
package com.hd.wallpapers.ai.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.adapter.CategoryWallpapersAdapter;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WallpaperSearch extends AppCompatActivity {

    private List<Image> lstImages;
    private RecyclerView recyclerView;

    private CircularProgressIndicator circularProgressIndicator;
    private EditText et_search;
    ImageView search_find_image;

    private RequestQueue requestQueue;
    /**
     * Preferences file holding the interstitial counter under TEXT; showing the ad clears every
     * key in this file.
     */
    public static final String SHARED_PREFS = "sharedPrefs";
    public static final String TEXT = "text";
    /**
     * Most recent search request, kept so the next search can cancel it before it is answered.
     */
    private JsonObjectRequest request;
    private AdView mAdView;
    /**
     * Loaded interstitial, or null while none is ready; it is set on load and set back to null
     * once shown or when loading fails.
     */
    private InterstitialAd mInterstitialAd;
    SharedPref sharedPref;

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is trimmed here, so a box holding only spaces such as "  " hides the clear
            // button, even though the search action would still send those spaces as a query.
            if (s.toString().trim().length() == 0) {
                ((View) findViewById(R.id.bt_clear).getParent()).setVisibility(View.GONE);
            } else {
                ((View) findViewById(R.id.bt_clear).getParent()).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Helper.transparentStatusBarNavigation(this);
        setContentView(R.layout.activity_wallpaper_search);

        search_find_image = findViewById(R.id.search_find_image);

        et_search = findViewById(R.id.et_search);
        et_search.addTextChangedListener(textWatcher);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Untrimmed comparison: an empty box shows the placeholder image and only empties
                // the grid, with no request sent.
                if (et_search.getText().toString().equals("")) {
                    hideKeyboard();
                    search_find_image.setVisibility(View.VISIBLE);
                    lstImages.clear();

                } else {
                    search_find_image.setVisibility(View.GONE);
                    hideKeyboard();
                    // Volley delivers responses on the main thread, so the clear below runs before
                    // onResponse adds anything, even though it follows the enqueue.
                    jsonRequest();
                    lstImages.clear();
                }
                // The grid is told that its list was emptied.
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                return true;
            }
            return false;
        });

        sharedPref = new SharedPref(WallpaperSearch.this);
        // With the AMOLED option on, the root and the search box get dark colors and the AMOLED
        // theme is set.
        if (sharedPref.loadAmoled()) {
            (findViewById(R.id.coordinator)).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            (findViewById(R.id.search_box)).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_inverseOnSurface));
            setTheme(R.style.amoled_theme);
            Helper.amoledStatusBarNavigation(this);
        }

        // Each flag is tested together with its negation, so this branch runs for every stored
        // state and only the font name picks the theme; a name outside these six leaves the
        // current theme unchanged.
        if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState() | sharedPref.loadAmoled() | !sharedPref.loadAmoled()) {
            if (sharedPref.getFont().equals("unisans")) {
                setTheme(R.style.uni_sans);
            } else if (sharedPref.getFont().equals("helvetica")) {
                setTheme(R.style.helvetica);
            } else if (sharedPref.getFont().equals("lato")) {
                setTheme(R.style.lato);
            } else if (sharedPref.getFont().equals("manrope")) {
                setTheme(R.style.manrope);
            } else if (sharedPref.getFont().equals("titillium")) {
                setTheme(R.style.titleium);
            } else if (sharedPref.getFont().equals("nothing")) {
                setTheme(R.style.nothing);
            }
        }

        (findViewById(R.id.bt_clear)).setOnClickListener(view -> et_search.setText(""));
        ((View) findViewById(R.id.bt_clear).getParent()).setVisibility(View.GONE);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ads load only when getSubs() returns true; otherwise the banner is hidden and no
        // interstitial is requested.
        if (sharedPref.getSubs()) {
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }

        if (sharedPref.getSubs()) {
            loadInterstitialAdNetwork();
            // Called right after the load starts; the delayed check gives the load
            // Config.DELAY_ADS to finish, and if no ad is ready by then this visit is not counted.
            showInterstitialAdNetwork();
        }

        circularProgressIndicator = findViewById(R.id.circular_indicator);
        // lstImages and recyclerView are created only after the editor listener is installed. That
        // listener uses lstImages, but no IME action can fire before onCreate returns.
        lstImages = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerView);
        circularProgressIndicator.setVisibility(View.GONE);

    }

    /**
     * Hides the soft keyboard through the focused view's window token, which the input method
     * manager needs to find the window.
     */
    private void hideKeyboard() {
        // Only hide when a view has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Requests one interstitial; when it is dismissed the callback calls this method again, so a
     * fresh ad is loading for the next show.
     */
    private void loadInterstitialAdNetwork() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                loadInterstitialAdNetwork(); // load next ad
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("Interstitial", "The ad failed to show.");
                            }

                            // Dropping the reference once the ad is shown stops the same ad from
                            // being shown twice; the next one comes from the reload on dismissal.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                mInterstitialAd = null;
                                Log.d("Interstitial", "The ad was shown.");
                            }
                        });

                        Log.i("Interstitial", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("Interstitial", loadAdError.getMessage());
                        mInterstitialAd = null;
                        Log.d("Interstitial", "Failed load AdMob Interstitial Ad");
                    }
                });
    }

    /**
     * Counts visits in the SHARED_PREFS file and shows the ad on the visit where the stored count
     * reads 8. From an empty file the default "1" is read and "2" saved, and so on until the
     * seventh pass saves "8". The eighth pass shows the ad and clears the file, so the count
     * restarts at 1.
     */
    private void showInterstitialAdNetwork() {
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> {
                    if (mInterstitialAd != null) {
                        // start count for InterstitialAD show

                        SharedPreferences sharedPreferences = getSharedPreferences(
                                SHARED_PREFS, MODE_PRIVATE);
                        int load;
                        // The count is stored as a string, so it is parsed here and written back
                        // with String.valueOf.
                        String text = sharedPreferences.getString(TEXT, "1");
                        load = Integer.parseInt(text);

                        // if value is 8 then show InterstitialAD
                        if (load == 8) {
                            mInterstitialAd.show(WallpaperSearch.this);
                            // clear the saved count
                            sharedPreferences.edit().clear().apply();
                        } else {
                            // increment the count
                            // save the InterstitialAD count State
                            load++;
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString(TEXT, String.valueOf(load));
                            editor.apply();
                        }
                        // end count for showing InterstitialAD
                    }
                }, Config.DELAY_ADS);
    }

    /**
     * Downloads the full feed on each search and filters it on the device; the query is read from
     * the box when the response arrives, not when the request is sent.
     */
    protected void jsonRequest() {
        // A search still waiting for its answer is dropped, so only the latest one fills the list.
        if (request != null) {
            request.cancel();
        }
        request = new JsonObjectRequest(Request.Method.GET, Config.URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray jsonArray = null;
                try {
                    // A missing "data" array, or any entry that lacks one of the read keys or
                    // holds the wrong type, throws JSONException and ends the loop; entries added
                    // before that stay and are still shown.
                    jsonArray = response.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Image image = new Image();
                        image.setAuthor_name(Config.owner_name);
                        image.setId(jsonObject.getInt("i"));
                        image.setThumb_url(jsonObject.getString("t"));
                        image.setWallpaper_name(jsonObject.getString("n"));
                        image.setUrl(jsonObject.getString("u"));
                        image.setIs_featured(jsonObject.getBoolean("f"));
                        image.setCategory(jsonObject.getString("k"));
                        // Case-insensitive substring match on the category or the name, lowercased
                        // with Locale.ROOT so results do not depend on the device language; for
                        // example the query "Sky" keeps an entry whose category is "Night sky".
                        if (jsonObject.getString("k").toLowerCase(Locale.ROOT).contains(et_search.getText().toString().toLowerCase(Locale.ROOT))
                                || jsonObject.getString("n").toLowerCase(Locale.ROOT).contains(et_search.getText().toString().toLowerCase(Locale.ROOT))) {
                            search_find_image.setVisibility(View.GONE);
                            lstImages.add(image);
                            circularProgressIndicator.setVisibility(View.GONE);
                        }
                        circularProgressIndicator.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse error or with no matches, so the grid shows the current
                // list, possibly empty.
                initComponent(lstImages);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server failure only a toast appears; the list, already emptied
                // by the search action, stays empty.
                Toast.makeText(WallpaperSearch.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });

        // One request queue serves every search of this screen and stops with it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }

    /**
     * Builds a new adapter and a two-column vertical staggered layout on every result, replacing
     * whatever the grid showed before.
     */
    private void initComponent(List<Image> lstImages) {
        CategoryWallpapersAdapter categoryWallpapersAdapter = new CategoryWallpapersAdapter(this, lstImages);
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(categoryWallpapersAdapter);
        // Keeps no views of type 0 in the recycled pool, so views that leave the grid's cache are
        // discarded instead of rebound.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        categoryWallpapersAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue created by the first search; if no search ran there is no queue to stop.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set right after finish so it applies to this activity closing.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.onBackPressed();
    }
}
