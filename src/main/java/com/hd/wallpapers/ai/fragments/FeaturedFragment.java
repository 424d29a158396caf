/*
 * Loads the wallpaper catalogue as JSON from Config.URL with Volley, keeps only entries marked
 * featured and shows them in a two-column staggered grid. onCreateView sets up container
 * transitions, the toolbar colours and font theme from stored preferences, swipe-to-refresh and
 * the overflow menu, then starts the first load. jsonRequest parses each response into the shared
 * lstImages list and passes it to initComponent, which attaches a new adapter over it. The premium
 * and search buttons get click handlers but are hidden, and the single request queue is stopped in
 * onDestroy.
 */
package com.hd.wallpapers.ai.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.ActivitySettings;
import com.hd.wallpapers.ai.activity.MainActivity;
import com.hd.wallpapers.ai.activity.PremiumActivity;
import com.hd.wallpapers.ai.activity.WallpaperSearch;
import com.hd.wallpapers.ai.adapter.WallpapersAdapter;
import com.hd.wallpapers.ai.databinding.FragmentFeaturedBinding;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeaturedFragment extends Fragment {

    private FragmentFeaturedBinding binding;
    MainActivity mainActivity;
    SharedPref sharedPref;
    /**
     * Shared between jsonRequest, which appends parsed images, and each adapter built by
     * initComponent, which shows this same list; the refresh handler clears it.
     */
    private ArrayList<Image> lstImages;
    private RequestQueue requestQueue;
    /**
     * The most recently queued load, kept so the next call to jsonRequest can cancel it.
     */
    private JsonObjectRequest request;

    public static FeaturedFragment newInstance() {
        return new FeaturedFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a MainActivity or this cast throws at attach time.
        this.mainActivity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentFeaturedBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        // Uses a container transform for shared-element enter and return and for exit. The host
        // window stops drawing shared elements in an overlay, and the host activity gets the
        // callback that pairs with this transform for its outgoing shared elements.
        setSharedElementEnterTransition(new MaterialContainerTransform());
        setSharedElementReturnTransition(new MaterialContainerTransform());

        setExitTransition(new MaterialContainerTransform());
        getActivity().getWindow().setSharedElementsUseOverlay(false);
        getActivity().setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());

        binding.imgPro.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PremiumActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        sharedPref = new SharedPref(getActivity());

        // The premium button is hidden, so the click handler set above only fires if something
        // makes it visible again.
        binding.imgPro.setVisibility(View.GONE);

        // In night mode the toolbar first gets the onBackground colour, and in light mode the
        // light background colour. With night on and AMOLED on, the else-if below switches it to
        // the dark shadow colour.
        if (sharedPref.loadNightModeState()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
        }

        if (!sharedPref.loadNightModeState()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
        }else if (sharedPref.loadAmoled()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
        }

        // This condition holds for any flag values, so the font theme is always applied. A font
        // name outside the six below leaves the theme as it is.
        if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState() |
                sharedPref.loadAmoled() | !sharedPref.loadAmoled()){
            if (sharedPref.getFont().equals("unisans")){
                getActivity().setTheme(R.style.uni_sans);
            }else if (sharedPref.getFont().equals("helvetica")){
                getActivity().setTheme(R.style.helvetica);
            } else if (sharedPref.getFont().equals("lato")) {
                getActivity().setTheme(R.style.lato);
            } else if (sharedPref.getFont().equals("manrope")) {
                getActivity().setTheme(R.style.manrope);
            } else if (sharedPref.getFont().equals("titillium")) {
                getActivity().setTheme(R.style.titleium);
            } else if (sharedPref.getFont().equals("nothing")) {
                getActivity().setTheme(R.style.nothing);
            }
        }

        // Applied whatever the night setting is; it overrides the toolbar colour above and also
        // darkens the background and the system bars.
        if (sharedPref.loadAmoled()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            binding.relativeCatBg.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            Helper.amoledStatusBarNavigation(getActivity());
        }

        binding.toolbar.setNavigationOnClickListener(view -> ((MainActivity) getActivity()).openDrawer());

        lstImages = new ArrayList<>();

        // Order on refresh: initComponent rebinds the current list, jsonRequest queues an
        // asynchronous load, and the list is then cleared at once, before the response can arrive.
        // The response therefore appends to an empty list, and the spinner is hidden without
        // waiting for it.
        binding.swiperefreshlayout.setOnRefreshListener(() -> {
            initComponent(lstImages);
            jsonRequest();
            lstImages.clear();
            binding.swiperefreshlayout.setRefreshing(false);
        });

        // First load; its response fills lstImages and builds the grid.
        jsonRequest();

        binding.imgSearch.setVisibility(View.GONE);
        binding.imgSearch.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WallpaperSearch.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        binding.imgVert.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(getActivity(), binding.imgVert);
            popup.getMenuInflater().inflate(R.menu.menu_toolbar, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @SuppressLint("NonConstantResourceId")
                public boolean onMenuItemClick(MenuItem item) {
                    // Each menu id opens its own screen or intent; settings uses the same slide
                    // animation as the other screens opened from here.
                    if (item.getItemId() == R.id.menu_top_setting) {
                        Intent settingpage = new Intent(getActivity(), ActivitySettings.class);
                        startActivity(settingpage);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (item.getItemId() == R.id.menu_top_rate) {
                        try {
                            // Tries the store app first and falls back to the store web page when
                            // no app handles that scheme.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                        }
                    } else if (item.getItemId() ==R.id.menu_top_moreapps) {
                        Intent moreapps = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_apps)));
                        startActivity(moreapps);
                    } else if (item.getItemId() ==R.id.menu_top_share) {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        // The shared text is the share_text string, a newline, and the store web
                        // link for this package.
                        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\n" + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                        share.setType("text/plain");
                        startActivity(share);
                    } else if (item.getItemId() ==R.id.menu_top_about) {
                        mainActivity.showDialogAbout();
                    }
                    // Every item, known or not, is reported as handled.
                    return true;
                }
            });
            popup.show();
        });
        return root;
    }

    /**
     * Each call adds rows to lstImages, so any caller outside refresh must clear the list first.
     * The fragment's one RequestQueue is created on the first call and stopped with the fragment.
     */
    public void jsonRequest() {
        // A load still waiting for its answer is dropped, so only the latest one fills the list.
        if (request != null) {
            request.cancel();
        }
        //Creating a json object request
        request = new JsonObjectRequest(Request.Method.GET, Config.URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // Any successful response hides the spinner and the empty-state views, even if
                    // the array is empty or fails to parse.
                    binding.circularIndicator.setVisibility(View.GONE);
                    binding.noFoundWalls.setVisibility(View.GONE);
                    binding.noFoundAnim.setVisibility(View.GONE);

                    //Extracting json array from response object
                    JSONArray jsonArray = response.getJSONArray("data");
                    // Each entry maps keys i, t, n, u, f and k to id, thumbnail, name, full image
                    // URL, featured flag and category, and the author is always Config.owner_name.
                    // For example, an entry with f false is parsed but not added. A missing key or
                    // wrong type throws JSONException, which ends the loop but keeps the images
                    // already added.
                    for(int i = 0; i<jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Image image = new Image();
                        image.setAuthor_name(Config.owner_name);
                        image.setId(jsonObject.getInt("i"));
                        image.setThumb_url(jsonObject.getString("t"));
                        image.setWallpaper_name(jsonObject.getString("n"));
                        image.setUrl(jsonObject.getString("u"));
                        image.setIs_featured(jsonObject.getBoolean("f"));
                        image.setCategory(jsonObject.getString("k"));
                        if (jsonObject.getBoolean("f")) {
                            lstImages.add(image);
                        }
                        binding.swiperefreshlayout.setRefreshing(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after a full parse or after a JSONException, so the grid shows whatever was
                // collected before the failure.
                initComponent(lstImages);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any network or server error the list and grid are left as they were, and the
                // empty-state text and animation are shown instead.
                binding.circularIndicator.setVisibility(View.GONE);
                binding.noFoundWalls.setVisibility(View.VISIBLE);
                binding.noFoundAnim.setVisibility(View.VISIBLE);
                binding.noFoundWalls.setText("Check your Internet Connection");
            }
        });

        //Creating request queue
        if (requestQueue == null) {
            // Created lazily on the first load and reused for all later ones; it needs the
            // fragment to be attached so getContext is not null.
            requestQueue = Volley.newRequestQueue(getContext());
        }

        //Adding request to the queue
        requestQueue.add(request);
    }

    /**
     * Builds a new adapter and layout manager on every call, so scroll position is lost each
     * time.
     */
    private void initComponent(ArrayList<Image> lstImages) {
        // The adapter wraps the list object passed in, not a copy, so later changes to lstImages
        // are visible through it.
        WallpapersAdapter adapter = new WallpapersAdapter(getContext(), lstImages);
        // Two vertical columns whose items may differ in height.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Keeping no spare views of type 0 means every item view is created again when it scrolls
        // into view.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        // Makes sure the refresh spinner is not left showing when the fragment becomes visible
        // again.
        binding.swiperefreshlayout.setRefreshing(false);
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Null only when jsonRequest never ran; stopping the queue halts its dispatch threads so
        // no more responses reach this fragment's views.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
