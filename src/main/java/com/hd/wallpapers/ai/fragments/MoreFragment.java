/*
 * Shows a list of other apps fetched as a JSON array from a configured address. When the view is
 * created, it colours the toolbar from the saved night and AMOLED settings, sets the activity
 * theme from the saved font name, then starts one network load. The success handler turns each
 * entry's name and img fields into items, and initComponent shuffles them and binds them to a
 * vertical list. The error handler shows a connection message instead. The host must be
 * MainActivity, and the request queue is stopped when the fragment is destroyed.
 */
package com.hd.wallpapers.ai.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.MainActivity;
import com.hd.wallpapers.ai.adapter.MoreAdapter;
import com.hd.wallpapers.ai.databinding.FragmentMoreBinding;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.PojoMore;
import com.hd.wallpapers.ai.helper.SharedPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreFragment extends Fragment {


    SharedPref sharedPref;
    private List<PojoMore> lstApps;
    private JsonArrayRequest request;
    private RequestQueue requestQueue;
    MainActivity mainActivity;
    private FragmentMoreBinding binding;


    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is cast to MainActivity, so attaching this fragment to any other activity
        // throws ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentMoreBinding.inflate(getLayoutInflater());

        View rootView = binding.getRoot();

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).openDrawer();
            }
        });
        lstApps = new ArrayList<>();

        sharedPref = new SharedPref(getActivity());

        // Night mode gets the onBackground colour and day mode the light background. The else
        // branch on the next line is reached only in night mode, so there AMOLED replaces the
        // night colour.
        if (sharedPref.loadNightModeState()) binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
        if (!sharedPref.loadNightModeState()) binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
        else if (sharedPref.loadAmoled()) binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));

        // Each setting is tested together with its negation, so the condition holds for every
        // combination. The theme therefore depends only on the saved font name, and a name
        // matching none of the six leaves the theme unchanged.
        if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState() | sharedPref.loadAmoled() | !sharedPref.loadAmoled()) {
            if (sharedPref.getFont().equals("unisans")) getActivity().setTheme(R.style.uni_sans);
            else if (sharedPref.getFont().equals("helvetica")) getActivity().setTheme(R.style.helvetica);
            else if (sharedPref.getFont().equals("lato")) getActivity().setTheme(R.style.lato);
            else if (sharedPref.getFont().equals("manrope")) getActivity().setTheme(R.style.manrope);
            else if (sharedPref.getFont().equals("titillium")) getActivity().setTheme(R.style.titleium);
            else if (sharedPref.getFont().equals("nothing")) getActivity().setTheme(R.style.nothing);
        }


        // This runs after the toolbar rules above, so in AMOLED mode its dark colour wins. The
        // screen background and system bars are darkened to match.
        if (sharedPref.loadAmoled()) {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            binding.dashboardCoordinator.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            Helper.amoledStatusBarNavigation(getActivity());
        }

        // The list is filled only when the response arrives, so until then the progress indicator
        // stays visible.
        jsonRequest();

        return rootView;
    }

    private void jsonRequest() {
        // Volley delivers both handlers on the main thread, which lets them update the binding
        // directly.
        request = new JsonArrayRequest(Config.MORE_APPS_URL, response -> {

            binding.circularIndicator.setVisibility(View.GONE);
            binding.noFoundWalls.setVisibility(View.GONE);
            binding.noFoundAnim.setVisibility(View.GONE);

            for (int i = 0; i < response.length(); i++) {

                // The try sits inside the loop, so an entry missing name or img is skipped and the
                // rest still load. An empty array binds an empty list.
                try {
                    JSONObject object = response.getJSONObject(i);
                    PojoMore app = new PojoMore();

                    app.setName(object.getString("name"));
                    app.setImage_url(object.getString("img"));

                    lstApps.add(app);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            initComponent(lstApps);



        }, error -> {
            binding.circularIndicator.setVisibility(View.GONE);
            binding.noFoundAnim.setVisibility(View.VISIBLE);
            binding.noFoundWalls.setVisibility(View.VISIBLE);
            binding.noFoundWalls.setText("Check your Internet Connection");
        });


        // The fragment's one request queue is built on the first call and stopped with it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(request);
    }

    /**
     * Each call creates a new adapter over the given list and replaces whatever the RecyclerView
     * held before.
     */
    private void initComponent(List<PojoMore> lstApps) {

        MoreAdapter myAdapter = new MoreAdapter(getContext(), lstApps);
        // The time seed makes the order differ between loads: three apps A, B, C might show as B,
        // C, A once and C, A, B the next time.
        Collections.shuffle(lstApps, new Random(System.currentTimeMillis()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(myAdapter);

        // A pool size of zero for view type 0 keeps no scrolled-off rows of that type for reuse,
        // so each row is created afresh.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    @Override
    public void onStart() {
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
