/*
 * Shows a category's wallpapers in a staggered grid, with a native ad slot after every
 * getLoadmore() - 1 wallpapers, so adapter positions and mData indices differ. getItemViewType
 * marks every getLoadmore()-th position as an ad, and getItemCount adds those slots to the
 * wallpaper count. onBindViewHolder and onViewAttachedToWindow both subtract the ads already
 * passed to find the wallpaper for a position. Binding shrinks a card and sets its badge and click
 * handler, attaching grows it back and loads its thumbnail through Glide, and detaching clears
 * that load. Ad slots span the full grid width and request native ads only when getSubs() is true.
 */
package com.hd.wallpapers.ai.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.WallpaperDetails;
import com.hd.wallpapers.ai.databinding.CategoryWallpapersBinding;
import com.hd.wallpapers.ai.databinding.ItemNativeAdBinding;
import com.hd.wallpapers.ai.helper.DatabaseHelper;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.List;

public class CategoryWallpapersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder,
     * onBindViewHolder and the attach and detach callbacks; the two values must stay distinct.
     */
    private static final int ITEM_VIEW = 0;
    private static final int AD_VIEW = 1;
    private final Activity activity;
    /**
     * Rebuilt from the activity in most methods; the ad branch of onCreateViewHolder reads this
     * field as it was left by the latest getItemViewType or getItemCount call.
     */
    SharedPref sharedPref;
    boolean showingFirst = true;
    /**
     * Center-crop options applied to every thumbnail load in onViewAttachedToWindow.
     */
    RequestOptions option;
    /**
     * Holds only wallpapers; ad slots have no entry here, so an adapter position must be mapped
     * before it is used as an index.
     */
    public List<Image> mData;

    public CategoryWallpapersAdapter(Activity activity, List<Image> mData) {
        this.activity = activity;
        this.mData = mData;
        option = new RequestOptions()
                .centerCrop();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Wallpaper slots inflate the card layout, and ad slots pick the light or dark native ad
        // layout from the stored night mode; any other type returns null, a type getItemViewType
        // never produces.
        if (viewType == ITEM_VIEW) {
            sharedPref = new SharedPref(activity);
            view = layoutInflater.inflate(R.layout.category_wallpapers, parent, false);
            return new MainViewHolder(view);
        } else if (viewType == AD_VIEW) {
            if (!sharedPref.loadNightModeState()) {
                view = layoutInflater.inflate(R.layout.item_native_ad, parent, false);
            } else {
                view = layoutInflater.inflate(R.layout.item_native_ad_dark, parent, false);
            }
            return new AdViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        SharedPref sharedPref = new SharedPref(activity);
        // The condition holds whatever modes are stored, so the applied style depends only on
        // getFont(); a font name not listed here leaves the activity theme unchanged.
        if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState() | sharedPref.loadAmoled() | !sharedPref.loadAmoled()) {
            if (sharedPref.getFont().equals("unisans")) {
                activity.setTheme(R.style.uni_sans);
            } else if (sharedPref.getFont().equals("helvetica")) {
                activity.setTheme(R.style.helvetica);
            } else if (sharedPref.getFont().equals("lato")) {
                activity.setTheme(R.style.lato);
            } else if (sharedPref.getFont().equals("manrope")) {
                activity.setTheme(R.style.manrope);
            } else if (sharedPref.getFont().equals("titillium")) {
                activity.setTheme(R.style.titleium);
            } else if (sharedPref.getFont().equals("nothing")) {
                activity.setTheme(R.style.nothing);
            }
        }
        // A wallpaper position maps to an mData index by removing the ads before it: with
        // getLoadmore() of 5 the ad sits at position 4, so position 6 subtracts one ad and binds
        // mData index 5.
        if (holder.getItemViewType() == ITEM_VIEW) {
            // Cards start at 70% size so that onViewAttachedToWindow can animate them up to full
            // size over 500 ms.
            holder.itemView.setScaleX(0.7f);
            holder.itemView.setScaleY(0.7f);
            // Skip the ad slots that come before this position
            int adjustedPosition = position - Math.round(position / sharedPref.getLoadmore());
            ((MainViewHolder) holder).bindData(holder, mData.get(adjustedPosition));
        } else if (holder.getItemViewType() == AD_VIEW) {
            // Ads are requested only when getSubs() is true; otherwise the ad layout stays as
            // inflated.
            if (sharedPref.getSubs()) {
                ((AdViewHolder) holder).bindAdData();
            }
        }
        // The cast requires the list to use a StaggeredGridLayoutManager. Ads span every column
        // while wallpapers take one; both branches set the flag so it never depends on an earlier
        // binding of the same view.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (getItemViewType(position) == AD_VIEW) {
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() == ITEM_VIEW) {
            // Thumbnails load on attach rather than on bind, paired with the clear in
            // onViewDetachedFromWindow, so only attached cards hold images.
            holder.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500);
            sharedPref = new SharedPref(activity);
            CategoryWallpapersBinding categoryWallpapersBinding = CategoryWallpapersBinding.bind(holder.itemView);
            // getAdapterPosition() is NO_POSITION for a holder that is no longer bound to a row;
            // such a holder gets no thumbnail.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Uses the same ad-skipping mapping as onBindViewHolder, applied to the holder's
            // current position.
            int adjustedPosition = currentPosition - Math.round(currentPosition / sharedPref.getLoadmore());
            // Wallpapers Row
            Glide.with(activity)
                    .load(mData.get(adjustedPosition).getThumb_url())
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks return false, so Glide still puts the image or its
                        // failure state into the target itself.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).apply(option)
                    .centerCrop()
                    .into(categoryWallpapersBinding.wallpaperThumb);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Cancels any pending thumbnail request and releases the image when a card leaves the
        // window; the next attach loads it again.
        super.onViewDetachedFromWindow(holder);
        sharedPref = new SharedPref(activity);
        if (holder.getItemViewType() == ITEM_VIEW) {
            CategoryWallpapersBinding categoryWallpapersBinding = CategoryWallpapersBinding.bind(holder.itemView);
            Glide.with(holder.itemView).clear(categoryWallpapersBinding.wallpaperThumb);
        }
    }

    @Override
    public int getItemCount() {
        sharedPref = new SharedPref(activity);
        if (mData.size() > 0) {
            // Adds one ad slot after every getLoadmore() - 1 wallpapers, but none after the last
            // one. For example, 10 wallpapers with getLoadmore() of 5 give 10 + 9 / 4 = 12 slots.
            // An empty list gives 0 slots, so no lone ad is shown.
            return mData.size() + Math.round((mData.size() - 1) / (sharedPref.getLoadmore() - 1));
        } else {
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ads fall on positions getLoadmore() - 1, 2 * getLoadmore() - 1 and so on; with a value
        // of 5 they are positions 4, 9 and 14.
        sharedPref = new SharedPref(activity);
        // Every getLoadmore()-th slot holds an ad
        if ((position + 1) % sharedPref.getLoadmore() == 0) {
            return AD_VIEW;
        } else {
            return ITEM_VIEW;
        }
    }

    /**
     * Wallpaper card holder; its view binding is made once per inflated view and reused on every
     * bind.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {
        CategoryWallpapersBinding binding;

        public MainViewHolder(View itemView) {
            super(itemView);
            sharedPref = new SharedPref(activity);
            this.binding = CategoryWallpapersBinding.bind(itemView);
        }

        public void bindData(RecyclerView.ViewHolder viewHolder, Image main) {
            sharedPref = new SharedPref(activity);
            // Kept as the text "true" or "false" and passed to the details screen as the f extra.
            String featured = Boolean.toString(main.getIs_featured());
            if (main.getIs_featured()) {
                binding.featured.setVisibility(View.VISIBLE);
            } else {
                binding.featured.setVisibility(View.GONE);
            }
            sharedPref = new SharedPref(activity);
            // AMOLED mode swaps the card background for the dark inverse-on-surface colour.
            if (sharedPref.loadAmoled()) {
                binding.constraintBg.setBackgroundColor(activity.getResources().getColor(R.color.md_theme_dark_inverseOnSurface));
            }
            binding.wallpapersCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The details screen receives the wallpaper's fields under one-letter keys
                    // plus id; the captured item is the one bound now, and each bind installs a
                    // new listener.
                    Intent intent = new Intent(activity, WallpaperDetails.class);
                    intent.putExtra("a", main.getAuthor_name());
                    intent.putExtra("id", main.getId());
                    intent.putExtra("t", main.getThumb_url());
                    intent.putExtra("w", main.getWallpaper_name());
                    intent.putExtra("u", main.getUrl());
                    intent.putExtra("f", featured);
                    intent.putExtra("c", main.getCategory());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    // Follows startActivity so the details screen slides in from the right while
                    // this one slides out to the left.
                    activity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
            });
            DatabaseHelper db = new DatabaseHelper(activity);
            db.readAllData().close();
        }
    }

    /**
     * Ad slot holder; the native ad container keeps its inflated state until bindAdData runs.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        ItemNativeAdBinding binding;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNativeAdBinding.bind(itemView);
        }

        private void bindAdData() {
            // Builds a loader for the native ad unit id from resources; each ad that arrives is
            // set into the same container, so of the up to three requested the last to load stays
            // shown.
            AdLoader adLoader = new AdLoader.Builder(activity, activity.getResources().getString(R.string.admob_native_id))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            sharedPref = new SharedPref(activity);
                            binding.admobNativeAdContainer.setNativeAd(nativeAd);
                        }
                    }).build();
            // Visibility depends on connectivity at bind time, not on whether an ad loaded;
            // offline, the container keeps its inflated visibility.
            adLoader.loadAds(new AdRequest.Builder().build(), 3);
            if (isNetworkConnected()) {
                binding.admobNativeAdContainer.setVisibility(View.VISIBLE);
            }
        }

        private boolean isNetworkConnected() {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, which counts as
            // offline here.
            return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
        }
    }
}
