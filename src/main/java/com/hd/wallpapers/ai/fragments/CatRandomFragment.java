/*
 * Shows, shuffled in a two-column staggered grid, the wallpapers from the feed at Config.URL whose
 * category or name contains the "cat_name" argument. onCreateView reads that argument, applies the
 * stored font theme and AMOLED colours, wires pull-to-refresh and starts the first load through
 * jsonRequest. jsonRequest queues one GET on a queue that lives as long as the fragment. On
 * success it appends the matches to lstImages and passes that list to initComponent, which builds
 * a fresh adapter over it; on failure it shows the no-connection message. onDestroy stops the
 * queue.
 */
package com.hd.wallpapers.ai.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.adapter.CategoryWallpapersAdapter;
import com.hd.wallpapers.ai.databinding.FragmentCatRandomBinding;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatRandomFragment extends Fragment {

    /**
     * Set in onCreateView; the response listeners and onStart use it, so they depend on
     * onCreateView having run first.
     */
    private FragmentCatRandomBinding binding;
    /**
     * One list instance is shared by the listener and every adapter built over it, so clearing or
     * shuffling it changes what the grid shows.
     */
    private List<Image> lstImages;
    private RequestQueue requestQueue;
    String cat_name;
    /**
     * The last queued request, kept so that the next call to jsonRequest can cancel it.
     */
    private JsonObjectRequest request;
    SharedPref sharedPref;
    public static CatRandomFragment newInstance() {
        return new CatRandomFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment needs arguments holding "cat_name"; newInstance sets none, so the caller
        // must call setArguments, or getArguments() returns null here.
        cat_name =getArguments().getString("cat_name");
        binding = FragmentCatRandomBinding.inflate(getLayoutInflater());
        CoordinatorLayout toReturn = binding.getRoot();
        lstImages=new ArrayList<>();
        sharedPref=new SharedPref(getActivity());
        // always true: the chosen font theme is applied in every mode
        if(sharedPref.loadNightModeState() |(!sharedPref.loadNightModeState()|sharedPref.loadAmoled()|(!sharedPref.loadAmoled()))){

            // Only these six font keys set a theme; any other stored value leaves the activity's
            // current theme unchanged.
            if (sharedPref.getFont().equals("unisans")){
                getActivity().setTheme(R.style.uni_sans);
            }
            else if (sharedPref.getFont().equals("helvetica")){
                getActivity().setTheme(R.style.helvetica);
            }
            else if (sharedPref.getFont().equals("lato")){
                getActivity().setTheme(R.style.lato);
            }
            else if (sharedPref.getFont().equals("manrope")){
                getActivity().setTheme(R.style.manrope);
            }
            else if (sharedPref.getFont().equals("titillium")){
                getActivity().setTheme(R.style.titleium);
            }
            else if (sharedPref.getFont().equals("nothing")){
                getActivity().setTheme(R.style.nothing);
            }

        }
        // In AMOLED mode the root layout gets the dark shadow colour, and the activity is passed
        // to Helper.amoledStatusBarNavigation.
        if(sharedPref.loadAmoled()){
            binding.rltLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            Helper.amoledStatusBarNavigation(getActivity());

        }
        binding.swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh rebinds the current list, queues a new load that cancels any pending
                // one, and then empties the list. Volley delivers the answer later on the main
                // thread, so the clear runs before the new matches are appended and items aren't
                // doubled.
                initComponent(lstImages);
                jsonRequest();
                lstImages.clear();
                // The spinner is hidden at once rather than when the new data arrives.
                binding.swiperefreshlayout.setRefreshing(false);
            }
        });

        jsonRequest();
        return toReturn;
    }



    protected void jsonRequest() {
        // A load still waiting for its answer is dropped, so only the latest one fills the list.
        if (request != null) {
            request.cancel();
        }
        request = new JsonObjectRequest(Request.Method.GET, Config.URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    binding.circularIndicator.setVisibility(View.GONE);
                    binding.noFoundWalls.setVisibility(View.GONE);
                    binding.noFoundAnim.setVisibility(View.GONE);
                    // Each "data" entry becomes an Image carrying the fixed owner name, with keys
                    // i, t, n, u, f and k read as id, thumbnail, name, full URL, featured flag and
                    // category.
                    JSONArray dataArray = response.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i ++) {
                        JSONObject data = dataArray.getJSONObject(i);
                        Image image = new Image();
                        image.setAuthor_name(Config.owner_name);
                        image.setId(data.getInt("i"));
                        image.setThumb_url(data.getString("t"));
                        image.setWallpaper_name(data.getString("n"));
                        image.setUrl(data.getString("u"));
                        image.setIs_featured(data.getBoolean("f"));
                        image.setCategory(data.getString("k"));
                        // Case-insensitive substring match on category or name: with cat_name
                        // "car", an entry in category "Cars" or named "Red Car" is kept.
                        // Locale.ROOT avoids locale-specific case rules. Entries that don't match
                        // are built and then dropped.
                        if (data.getString("k").toLowerCase(Locale.ROOT).contains(cat_name.toLowerCase(Locale.ROOT))
                                ||data.getString("n").toLowerCase(Locale.ROOT).contains(cat_name.toLowerCase(Locale.ROOT))){
                            lstImages.add(image);
                        }

                        binding.circularIndicator.setVisibility(View.GONE);
                        binding.swiperefreshlayout.setRefreshing(false);

                    }
                } catch (JSONException e) {
                }
                // Runs after the try even if parsing stopped early: a missing key or a wrong type
                // ends the loop, and the matches added before it are still shown.
                initComponent(lstImages);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Any Volley failure lands here, including a timeout, a server error or a body
                // that isn't JSON; the list and the grid stay as they were.
                binding.circularIndicator.setVisibility(View.GONE);
                binding.noFoundWalls.setVisibility(View.VISIBLE);
                binding.noFoundAnim.setVisibility(View.VISIBLE);
                binding.noFoundWalls.setText("Check your Internet Connection");
            }
        });

        // One queue is created on the first request, reused by each refresh and stopped with the
        // fragment.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(request);
    }


    /**
     * A new adapter is made over the same list, and that list is then shuffled in place with a
     * time-seeded Random. Because the adapter holds the list itself, it shows the shuffled order,
     * so each response or refresh reorders the grid.
     */
    private void initComponent(List<Image> images) {
        CategoryWallpapersAdapter adapter = new CategoryWallpapersAdapter(getActivity(), images);
        Collections.shuffle(images, new Random(System.currentTimeMillis()));
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setHasFixedSize(true);
        // A limit of zero for view type 0 keeps no spare views of that type, so scrolled-off items
        // are discarded instead of reused.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0,0);
        binding.recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        // Clears any refresh spinner left showing when the fragment becomes visible again.
        binding.swiperefreshlayout.setRefreshing(false);
        super.onStart();

    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still waiting in it are not sent.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
