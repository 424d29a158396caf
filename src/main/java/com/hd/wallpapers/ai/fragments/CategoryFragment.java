/*
 * Shows the category list: one Image per entry of the feed at Config.CAT_URL, holding the category
 * picture and name, in a single-column grid. onAttach keeps the host as a MainActivity.
 * onCreateView colours the toolbar for the stored night and AMOLED settings, applies the font
 * theme, wires the drawer, premium, refresh and overflow-menu handlers, and starts the first load.
 * jsonRequest queues one GET on a queue kept for the fragment's life. On success every entry is
 * appended to lstImages without filtering and initComponent binds a fresh CategoryAdapter; on
 * failure the no-connection text appears. onDestroy stops the queue.
 */
package com.hd.wallpapers.ai.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.ActivitySettings;
import com.hd.wallpapers.ai.activity.MainActivity;
import com.hd.wallpapers.ai.activity.PremiumActivity;
import com.hd.wallpapers.ai.adapter.CategoryAdapter;
import com.hd.wallpapers.ai.databinding.FragmentCategoryBinding;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends Fragment {
    private FragmentCategoryBinding binding;
    /**
     * The single list that the listener fills and each CategoryAdapter displays.
     */
    private List<Image> lstImages;
    private RequestQueue requestQueue;
    private JsonObjectRequest request;
    MainActivity mainActivity;
    SharedPref sharedPref;

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the host must be a MainActivity, or ClassCastException is thrown on
        // attach; the About menu item calls through this field.
        mainActivity = (MainActivity) context;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoryBinding.inflate(getLayoutInflater());
        RelativeLayout toReturn = binding.getRoot();
        lstImages = new ArrayList<>();
        // The toolbar's navigation button opens the host's drawer, casting getActivity() to
        // MainActivity on each click.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).openDrawer();
            }
        });

        binding.imgPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens PremiumActivity, with the new screen sliding in from the right.
                Intent intent = new Intent(getActivity(), PremiumActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });


        sharedPref=new SharedPref(getActivity());

        // Toolbar colour by stored mode: night off gives the light background colour; night on
        // with AMOLED ends on the dark shadow colour; night on without AMOLED keeps the
        // onBackground colour set first. The AMOLED block below sets dark shadow again whenever
        // AMOLED is stored, even with night off.
        if (sharedPref.loadNightModeState()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
        }
        if (!sharedPref.loadNightModeState()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
        }
        else if (sharedPref.loadAmoled()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
        }
        // The premium button is hidden in every mode.
        binding.imgPro.setVisibility(View.GONE);
        // always true: the chosen font theme is applied in every mode
        if(sharedPref.loadNightModeState() |(!sharedPref.loadNightModeState()|sharedPref.loadAmoled()|(!sharedPref.loadAmoled()))){

            // Any font key other than these six keeps the activity's current theme.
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
        // AMOLED turns both the toolbar and the category background dark shadow and passes the
        // activity to Helper.amoledStatusBarNavigation.
        if(sharedPref.loadAmoled()){
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            binding.relativeCatBg.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            Helper.amoledStatusBarNavigation(getActivity());

        }
        binding.swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared after the new request is queued but before its answer
                // arrives on the main thread, so the reload fills an empty list instead of
                // appending to the old entries.
                initComponent(lstImages);
                jsonRequest();
                lstImages.clear();
                binding.swiperefreshlayout.setRefreshing(false);
            }
        });
        binding.imgVert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overflow menu is built on each tap from menu_toolbar and anchored to
                // imgVert.
                PopupMenu popup = new PopupMenu(getActivity(), binding.imgVert);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_toolbar, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.menu_top_setting) {
                            // Opens the settings screen with the same right-to-left slide used for
                            // the premium screen.
                            Intent intent = new Intent(getActivity(), ActivitySettings.class);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else if (item.getItemId() == R.id.menu_top_rate) {
                            try {
                                // The store app's market link is tried first; if no activity
                                // handles it, ActivityNotFoundException switches to the store's
                                // web page for the same package id.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                            }
                        } else if (item.getItemId() == R.id.menu_top_moreapps) {
                            // The more-apps address comes from the more_apps string resource and
                            // opens in whatever app handles ACTION_VIEW for it.
                            Intent myWebLink = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_apps)));
                            startActivity(myWebLink);
                        } else if (item.getItemId() == R.id.menu_top_share) {
                            // Sends plain text with the app name as subject and, as body,
                            // share_text followed by the store link built from this package name.
                            Intent sharingIntent = new Intent();
                            sharingIntent.setAction(Intent.ACTION_SEND);
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                            sharingIntent.setType("text/plain");
                            startActivity(sharingIntent);
                        } else if (item.getItemId() == R.id.menu_top_about) {
                            // Uses the MainActivity saved in onAttach.
                            mainActivity.showDialogAbout();
                        }
                        // Returning true marks every click as handled, including ids that match
                        // none of the branches.
                        return true;
                    }
                });
                popup.show();
            }
        });
        jsonRequest();
        return toReturn;
    }



    public void jsonRequest() {
        // A load still waiting for its answer is dropped, so only the latest one fills the list.
        if (request != null) {
            request.cancel();
        }
        // Same flow as the wallpaper lists, but against Config.CAT_URL and with no name filter.
        request = new JsonObjectRequest(Request.Method.GET, Config.CAT_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    binding.circularIndicator.setVisibility(View.GONE);
                    binding.noFoundWalls.setVisibility(View.GONE);
                    binding.noFoundAnim.setVisibility(View.GONE);
                    // Each entry must have "Category Image" and "Category Name" strings; every
                    // entry is added, and duplicates are kept as they come.
                    JSONArray dataArray = response.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i ++) {
                        JSONObject data = dataArray.getJSONObject(i);
                        Image image = new Image();
                        image.setImage_url(data.getString("Category Image"));
                        image.setCat_name(data.getString("Category Name"));
                        lstImages.add(image);

                        binding.swiperefreshlayout.setRefreshing(false);


                    }
                } catch (JSONException e) {
                    // A bad entry ends the loop; the categories parsed before it remain in the
                    // list.
                    e.printStackTrace();
                }
                // Runs whether or not parsing finished, so a partial list is still bound.
                initComponent(lstImages);

            }

        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Any request failure hides the spinner and shows the no-connection text and
                // animation; the existing list is not touched.
                binding.circularIndicator.setVisibility(View.GONE);
                binding.noFoundWalls.setVisibility(View.VISIBLE);
                binding.noFoundAnim.setVisibility(View.VISIBLE);
                binding.noFoundWalls.setText("Check your Internet Connection");
            }
        });


        // One queue is created on the first call, reused by every refresh and stopped with the
        // fragment.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(request);
    }


    /**
     * A GridLayoutManager with a span count of 1 lays the categories out as a single column. A new
     * CategoryAdapter is set each time, so no change notification is needed.
     */
    private void initComponent(List<Image> images) {
        CategoryAdapter adapter = new CategoryAdapter(getContext(), images);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // With the pool limit for view type 0 at zero, item views are created anew rather than
        // reused when scrolling.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0,0);

    }


    @Override
    public void onStart() {
        // Clears a refresh spinner still showing when the fragment starts again.
        binding.swiperefreshlayout.setRefreshing(false);
        super.onStart();

    }

    @Override
    public void onDestroy() {
        // The queue exists only after the first jsonRequest; stopping it keeps waiting requests
        // from being sent after the fragment is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
