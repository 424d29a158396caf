/*
 * Lists, in feed order in a two-column staggered grid, the wallpapers from Config.URL whose
 * category or name contains the "cat_name" argument, ignoring case. onCreateView reads the
 * argument, applies the stored font theme and AMOLED colours, sets up pull-to-refresh and calls
 * jsonRequest for the first load. jsonRequest keeps one pending request and one queue per
 * fragment. A successful answer appends matches to lstImages and hands the list to initComponent,
 * which binds a new adapter over it; a failed one shows the no-connection text. onDestroy stops
 * the queue.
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
import com.hd.wallpapers.ai.activity.MainActivity;
import com.hd.wallpapers.ai.adapter.CategoryWallpapersAdapter;
import com.hd.wallpapers.ai.databinding.FragmentCatRecentBinding;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatRecentFragment extends Fragment {
    MainActivity mainActivity;
    private FragmentCatRecentBinding binding;
    /**
     * Shared by the response listener and each adapter built in initComponent; the adapter reads
     * this same instance.
     */
    private List<Image> lstImages;
    private RequestQueue requestQueue;
    String cat_name;
    /**
     * Held so that a later jsonRequest call can cancel a load still waiting for its answer.
     */
    private JsonObjectRequest request;
    SharedPref sharedPref;
    public static CatRecentFragment newInstance() {
        return new CatRecentFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments carrying "cat_name"; newInstance supplies none, so the caller has to
        // set them before the view is created.
        cat_name =getArguments().getString("cat_name");
        binding = FragmentCatRecentBinding.inflate(getLayoutInflater());
        CoordinatorLayout toReturn = binding.getRoot();
        lstImages=new ArrayList<>();
        sharedPref=new SharedPref(getActivity());
        // always true: the chosen font theme is applied in every mode
        if(sharedPref.loadNightModeState() |(!sharedPref.loadNightModeState()|sharedPref.loadAmoled()|(!sharedPref.loadAmoled()))){

            // A font key outside these six leaves the activity theme untouched.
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
        // AMOLED mode paints the root layout with the dark shadow colour and hands the activity to
        // Helper.amoledStatusBarNavigation.
        if(sharedPref.loadAmoled()){
            binding.rltLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            Helper.amoledStatusBarNavigation(getActivity());

        }
        binding.swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied right after the new request is queued. The response is
                // delivered later on the main thread, so fresh matches land in an empty list
                // rather than after the old ones.
                initComponent(lstImages);
                jsonRequest();
                lstImages.clear();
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
                    // Keys i, t, n, u, f and k of each entry fill id, thumbnail, name, URL,
                    // featured flag and category; the author is always Config.owner_name.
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
                        // Both the category and the name are lower-cased with Locale.ROOT and
                        // searched for cat_name: "sea" keeps category "Seascape" or name "Deep
                        // Sea". Entries are kept in feed order, since nothing here reorders them.
                        if (data.getString("k").toLowerCase(Locale.ROOT).contains(cat_name.toLowerCase(Locale.ROOT))
                                ||data.getString("n").toLowerCase(Locale.ROOT).contains(cat_name.toLowerCase(Locale.ROOT))){
                            lstImages.add(image);
                        }

                        binding.circularIndicator.setVisibility(View.GONE);
                        binding.swiperefreshlayout.setRefreshing(false);

                    }
                } catch (JSONException e) {
                }
                // Reached after a JSONException too, so entries parsed before a bad one still
                // appear; an empty result leaves the grid blank and hides the no-results message.
                initComponent(lstImages);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Covers every Volley error, not only a lost connection, but the text shown is
                // always the same.
                binding.circularIndicator.setVisibility(View.GONE);
                binding.noFoundWalls.setVisibility(View.VISIBLE);
                binding.noFoundAnim.setVisibility(View.VISIBLE);
                binding.noFoundWalls.setText("Check your Internet Connection");
            }
        });

        // The fragment's one request queue is built on the first call and stopped with it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(request);
    }


    /**
     * Builds a fresh adapter around lstImages each call and attaches it with a two-column vertical
     * staggered layout; the order is left as received.
     */
    private void initComponent(List<Image> images) {
        CategoryWallpapersAdapter adapter = new CategoryWallpapersAdapter(getActivity(), images);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setHasFixedSize(true);
        // Zero spare views of type 0 are pooled, so each item view that scrolls off is dropped
        // instead of recycled.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0,0);
        binding.recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        // Any spinner left from before is cleared when the fragment starts.
        binding.swiperefreshlayout.setRefreshing(false);
        super.onStart();

    }

    @Override
    public void onDestroy() {
        // Queued requests that haven't been sent are dropped when the queue stops.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
