/*
 * Shows wallpapers from the main feed in a two-column staggered grid, in a new random order on
 * each load. onCreateView styles the toolbar and theme from saved settings, then wires the drawer
 * button, the overflow menu and pull-to-refresh before starting the first load. jsonRequest
 * cancels any load still pending and fetches a JSON object whose data array becomes Image items in
 * the shared lstImages list. It then hands that list to initComponent, which builds a new adapter
 * and grid. Refresh rebinds, queues a new load and empties the list so the answer fills it from
 * scratch.
 */
package com.hd.wallpapers.ai.fragments;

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
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.ActivitySettings;
import com.hd.wallpapers.ai.activity.MainActivity;
import com.hd.wallpapers.ai.activity.PremiumActivity;
import com.hd.wallpapers.ai.activity.WallpaperSearch;
import com.hd.wallpapers.ai.adapter.WallpapersAdapter;
import com.hd.wallpapers.ai.databinding.FragmentRandomBinding;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RandomFragment extends Fragment {


    /**
     * The refresh handler, the load's response handler and each adapter built in initComponent all
     * share this list. Refresh clears it and each response appends to it.
     */
    private ArrayList<Image> lstImages;

    private JsonObjectRequest request;
    private RequestQueue requestQueue;
    SharedPref sharedPref;
    MainActivity mainActivity;
    private FragmentRandomBinding binding;

    public static RandomFragment newInstance() {
        return new RandomFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This reference is kept for the about menu item. A host other than MainActivity makes the
        // cast throw ClassCastException.
        mainActivity = (MainActivity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRandomBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).openDrawer();
            }
        });

        binding.imgPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PremiumActivity.class);
                startActivity(intent);

                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        sharedPref = new SharedPref(getActivity());

        // The premium button is hidden right after its click listener is attached, so that
        // listener runs only if the button is made visible again.
        binding.imgPro.setVisibility(View.GONE);

        // Night mode gets the onBackground colour and day mode the light background. The else
        // branch is reached only in night mode, so there AMOLED replaces the night colour.
        if (sharedPref.loadNightModeState()) binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
        if (!sharedPref.loadNightModeState()) binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
        else if (sharedPref.loadAmoled()) binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));

        // Each setting is tested with its negation, so the condition holds for every combination.
        // The theme depends only on the saved font name, and an unknown name leaves it unchanged.
        if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState()| sharedPref.loadAmoled() | !sharedPref.loadAmoled()) {
            if (sharedPref.getFont().equals("unisans")) getActivity().setTheme(R.style.uni_sans);
            else if (sharedPref.getFont().equals("helvetica")) getActivity().setTheme(R.style.helvetica);
            else if (sharedPref.getFont().equals("lato")) getActivity().setTheme(R.style.lato);
            else if (sharedPref.getFont().equals("manrope")) getActivity().setTheme(R.style.manrope);
            else if (sharedPref.getFont().equals("titillium")) getActivity().setTheme(R.style.titleium);
            else if (sharedPref.getFont().equals("nothing")) getActivity().setTheme(R.style.nothing);
        }

        // The overflow popup uses the AMOLED style in every mode.
        binding.toolbar.setPopupTheme(R.style.amoled_theme);

        // This runs after the toolbar rules above, so in AMOLED mode its dark colour replaces
        // theirs. The category background and system bars are darkened to match.
        if (sharedPref.loadAmoled()) {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            binding.relativeCatBg.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            Helper.amoledStatusBarNavigation(getActivity());
        }

        lstImages = new ArrayList<>();

        binding.swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The order matters: the adapter is rebound, a new load is queued, and only then
                // is the list emptied. Volley answers on the main thread after this handler
                // returns, so the response appends to an empty list rather than to the old items.
                initComponent(lstImages);
                jsonRequest();
                lstImages.clear();
                // The spinner is stopped at once instead of waiting for the response.
                binding.swiperefreshlayout.setRefreshing(false);
            }
        });

        jsonRequest();

        // The search button is hidden, so its click listener below runs only if the button is
        // shown again.
        binding.imgSearch.setVisibility(View.GONE);
        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WallpaperSearch.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        binding.imgVert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getActivity(), binding.imgVert);
                popup.getMenuInflater().inflate(R.menu.menu_toolbar, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Each branch matches one menu id. The true returned at the end marks
                        // every click as handled, including ids matched by no branch.
                        if (item.getItemId() == R.id.menu_top_setting) {
                            Intent intent = new Intent(getActivity(), ActivitySettings.class);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        } else if (item.getItemId() == R.id.menu_top_rate) {
                            // The market scheme opens the store app. When no app can handle it,
                            // the same details page opens on the store website instead.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                            }

                        } else if (item.getItemId() == R.id.menu_top_moreapps) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_apps)));
                            startActivity(intent);

                        } else if (item.getItemId() == R.id.menu_top_share) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            // The shared text is the app's share string followed by a store link
                            // built from this app's package name.
                            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                            intent.setType("text/plain");
                            startActivity(intent);

                        } else if (item.getItemId() == R.id.menu_top_about) {
                            mainActivity.showDialogAbout();

                        }

                        return true;
                    }
                });

                popup.show();

            }
        });


        return rootView;
    }

    /**
     * The fragment's one RequestQueue is created on the first call, reused by each refresh and
     * stopped with the fragment.
     */
    public void jsonRequest() {
        // A load still waiting for its answer is dropped, so only the latest one fills the list.
        if (request != null) {
            request.cancel();
        }
        // The GET has no request body and expects an object whose data array holds the wallpapers.
        request = new JsonObjectRequest(Request.Method.GET, Config.URL, null,
                response -> {
                    // One try wraps the whole loop, so the first entry missing any of the i, t, n,
                    // u, f or k fields ends it. Earlier entries are kept, later ones are dropped,
                    // and the list is still bound below.
                    try {
                        binding.circularIndicator.setVisibility(View.GONE);
                        binding.noFoundWalls.setVisibility(View.GONE);
                        binding.noFoundAnim.setVisibility(View.GONE);

                        JSONArray jsonArray = response.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);

                            Image image = new Image();

                            // Every item gets the configured owner name as its author; the
                            // response carries no author field.
                            image.setAuthor_name(Config.owner_name);

                            image.setId(object.getInt("i"));
                            image.setThumb_url(object.getString("t"));
                            image.setWallpaper_name(object.getString("n"));
                            image.setUrl(object.getString("u"));
                            image.setIs_featured(object.getBoolean("f"));
                            image.setCategory(object.getString("k"));

                            lstImages.add(image);
                            // This stops the refresh spinner once at least one entry has been
                            // added. An empty data array never reaches this line.
                            binding.swiperefreshlayout.setRefreshing(false);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This sits outside the try, so it also runs after a parse failure and a
                    // partly read feed is still shown.
                    initComponent(lstImages);
                }, error -> {
                    // On a network or HTTP error the list is left as it was, and the spinner gives
                    // way to the connection message.
                    binding.circularIndicator.setVisibility(View.GONE);
                    binding.noFoundWalls.setVisibility(View.VISIBLE);
                    binding.noFoundAnim.setVisibility(View.VISIBLE);
                    binding.noFoundWalls.setText("Check your Internet Connection");
                });

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(request);
    }

    /**
     * Both the first load and each refresh come through here, and each call creates a new adapter
     * and layout manager.
     */
    private void initComponent(ArrayList<Image> lstImages) {
        WallpapersAdapter myAdapter = new WallpapersAdapter(getContext(), lstImages);
        // The time seed makes the same feed appear in a different order on each load.
        Collections.shuffle(lstImages, new Random(System.currentTimeMillis()));
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // This tells the RecyclerView that adapter changes never alter its own size, so it can
        // skip re-measuring itself.
        binding.recyclerView.setHasFixedSize(true);


        binding.recyclerView.setAdapter(myAdapter);

        // A pool size of zero for view type 0 keeps no scrolled-off cells of that type, so each
        // cell is created afresh.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    @Override
    public void onStart() {
        // This clears any refresh spinner left running before the fragment is shown again.
        binding.swiperefreshlayout.setRefreshing(false);
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue here means it dispatches no further queued requests once the fragment
        // is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
