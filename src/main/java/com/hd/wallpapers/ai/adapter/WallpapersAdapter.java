/*
 * Feeds a staggered RecyclerView grid that mixes wallpaper tiles with native ad rows. Every
 * getLoadmore()-th row, counting from one, is an ad, and each other row maps to an mData entry by
 * subtracting the ad rows before it. getItemCount, getItemViewType and onBindViewHolder each
 * recreate the sharedPref field from the context. onViewAttachedToWindow reads that field without
 * recreating it, so it relies on one of those having run first. Binding shrinks a tile to 0.7
 * scale, attaching grows it back and loads its thumbnail with Glide, and detaching clears that
 * load; tapping a tile opens WallpaperDetails with the wallpaper's fields as extras.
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
import androidx.annotation.Nullable;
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
import com.hd.wallpapers.ai.Config;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.WallpaperDetails;
import com.hd.wallpapers.ai.databinding.ItemNativeAdBinding;
import com.hd.wallpapers.ai.databinding.WallpaperItemBinding;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.List;

public class WallpapersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. Row
     * positions count both codes, while only ITEM_VIEW rows index into mData.
     */
    private static final int ITEM_VIEW = 0;
    private static final int AD_VIEW = 1;
    /**
     * Holds wallpapers only, with no ad slots. Adapter positions are translated into indexes of
     * this list, so a change to it has to be followed by the matching RecyclerView notify call to
     * keep row counts in step.
     */
    public List<Image> mData;
    SharedPref sharedPref;
    /**
     * Glide options with center crop, applied to every thumbnail load.
     */
    RequestOptions option;
    private int currentPosition;


    public WallpapersAdapter(Context mContext, List<Image> mData) {
        this.mContext = mContext;
        this.mData = mData;
        option = new RequestOptions().centerCrop();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for a view type other than the two codes; getItemViewType only ever returns
        // those two.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case ITEM_VIEW:
                view = inflater.inflate(R.layout.wallpaper_item, parent, false);
                holder = new MainViewHolder(view);
                break;
            case AD_VIEW:
                view = inflater.inflate(R.layout.item_native_ad, parent, false);
                holder = new AdViewHolder(view);
        }
        return holder;

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Runs after onBindViewHolder has set the scale to 0.7, so the tile grows back to full
        // size over 500 ms each time it comes on screen.
        if (holder.getItemViewType() == ITEM_VIEW) {
            holder.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500);
            WallpaperItemBinding binding = WallpaperItemBinding.bind(holder.itemView);
            // Same position-to-data mapping as onBindViewHolder. The thumbnail is loaded on attach
            // rather than on bind, and it is cleared again on detach. A holder that is no longer
            // bound to a row (NO_POSITION) gets no thumbnail.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Subtracts the ad rows placed before this position. With getLoadmore() at 5, rows 4
            // and 9 are ads, so position 5 maps to data index 4 and position 10 maps to index 8.
            int dataPosition = holder.getAdapterPosition() - Math.round(holder.getAdapterPosition() / sharedPref.getLoadmore());

            // Both callbacks return false, so Glide still updates the target itself as usual after
            // success or failure.
            Glide.with(mContext).load(mData.get(dataPosition).getThumb_url()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).apply(option).centerCrop().into(binding.wallpaperThumb);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.getItemViewType() == ITEM_VIEW)
            {
                WallpaperItemBinding binding = WallpaperItemBinding.bind(holder.itemView);
                // Cancels any pending load and releases the thumbnail, so a recycled holder does
                // not keep an old image; the next attach loads it again.
                Glide.with(holder.itemView).clear(binding.wallpaperThumb);
            }
        }

        @Override
        public void onBindViewHolder (RecyclerView.ViewHolder holder,int position){
            sharedPref = new SharedPref(mContext);
            if (holder.getItemViewType() == ITEM_VIEW) {
                // Same mapping as on attach: the ad rows before this position are subtracted to
                // get the mData index.
                int dataPosition = position - Math.round(position / sharedPref.getLoadmore());
                ((MainViewHolder) holder).bindData(holder, mData.get(dataPosition));
                // Starting scale for the grow animation that onViewAttachedToWindow runs.
                holder.itemView.setScaleX(0.7f);
                holder.itemView.setScaleY(0.7f);
            } else if (holder.getItemViewType() == AD_VIEW && sharedPref.getSubs()) {
                ((AdViewHolder) holder).bindAdData();
            }
            // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; params from
            // another layout manager throw ClassCastException. Ad rows span every column of the
            // grid, and wallpaper rows take one column.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (getItemViewType(position) == AD_VIEW) {
                layoutParams.setFullSpan(true);
            } else {
                layoutParams.setFullSpan(false);
            }
        }


        @Override
        public int getItemCount () {
            sharedPref = new SharedPref(mContext);
            // One ad slot follows every getLoadmore() - 1 wallpapers, none after the last one. An
            // empty list yields zero rows, so no lone ad slot is shown.
            if (mData.size() > 0)
                return mData.size() + Math.round((mData.size() - 1) / (sharedPref.getLoadmore() - 1));
            return mData.size();
        }

        @Override
        public int getItemViewType ( int position){
            sharedPref = new SharedPref(mContext);
            // With a value of 5, rows 4, 9, 14 and so on are ads, because (position + 1) is then a
            // multiple of 5.
            return (position + 1) % sharedPref.getLoadmore() == 0 ? AD_VIEW : ITEM_VIEW;
        }


        @Override
        public long getItemId ( int position){
            // Uses RecyclerView's default, which returns NO_ID.
            return super.getItemId(position);

        }

        /**
         * Holder for wallpaper rows. onBindViewHolder passes it the Image for its row through
         * bindData.
         */
        public class MainViewHolder extends RecyclerView.ViewHolder {
            WallpaperItemBinding binding;

            public MainViewHolder(View itemView) {
                super(itemView);
                binding = WallpaperItemBinding.bind(itemView);

            }

            public void bindData(RecyclerView.ViewHolder holder, Image main) {
                sharedPref = new SharedPref(mContext);

                if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState() | sharedPref.loadAmoled() | !sharedPref.loadAmoled()) {
                    // Applies the style matching the saved font name to the adapter's context. A
                    // name not listed here leaves the current theme as it is.
                    if (sharedPref.getFont().equals("unisans")) {
                        mContext.setTheme(R.style.uni_sans);
                    } else if (sharedPref.getFont().equals("helvetica")) {
                        mContext.setTheme(R.style.helvetica);
                    } else if (sharedPref.getFont().equals("lato")) {
                        mContext.setTheme(R.style.lato);
                    } else if (sharedPref.getFont().equals("manrope")) {
                        mContext.setTheme(R.style.manrope);
                    } else if (sharedPref.getFont().equals("titillium")) {
                        mContext.setTheme(R.style.titleium);
                    } else if (sharedPref.getFont().equals("nothing")) {
                        mContext.setTheme(R.style.nothing);
                    }
                }


                binding.wallpaperName.setText(main.getWallpaper_name());

                // Show the bottom shadow of the wallpaper thumb based on ENABLE_THUMB_DATA
                if (Config.ENABLE_THUMB_DATA) {
                    binding.bgShadowBottom.setVisibility(View.VISIBLE);
                }
                else
                    binding.bgShadowBottom.setVisibility(View.GONE);

                // Sent to the details screen as the text "true" or "false" in the "f" extra below.
                final String featured = Boolean.toString(main.getIs_featured());
                try {
                    if (main.getIs_featured()) {
                        binding.featured.setVisibility(View.VISIBLE);
                    } else {
                        binding.featured.setVisibility(View.GONE);
                    }
                } catch (NullPointerException npe) {
                    // A missing is_featured value leaves the featured view unchanged
                }

                // Background for AMOLED theme
                if (sharedPref.loadAmoled()) {
                    binding.constraintBg.setBackgroundColor(mContext.getResources().getColor(R.color.md_theme_dark_inverseOnSurface));
                }

                binding.wallpapersCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each field goes under a short extra key, and WallpaperDetails has to
                        // read these same keys.
                        Intent intent = new Intent(holder.itemView.getContext(), WallpaperDetails.class);
                        intent.putExtra("a", main.getAuthor_name());
                        intent.putExtra("id", main.getId());
                        intent.putExtra("t", main.getThumb_url());
                        intent.putExtra("w", main.getWallpaper_name());
                        intent.putExtra("u", main.getUrl());
                        intent.putExtra("f", featured);
                        intent.putExtra("c", main.getCategory());
                        // The transition call below casts mContext, so the adapter must be built
                        // with an Activity context or a tap throws ClassCastException.
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
                sharedPref = new SharedPref(mContext);

            }

        }

        /**
         * Holder for ad rows. bindAdData requests native ads into its container each time the row
         * is bound.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {
            ItemNativeAdBinding binding;

            public AdViewHolder(View itemView) {
                super(itemView);
                binding = ItemNativeAdBinding.bind(itemView);
            }

            private void bindAdData() {
                // Requests up to three native ads with the ad unit ID from resources. Each ad that
                // loads is set on the same container, so a later one replaces the one shown
                // before.
                AdLoader adLoader = new AdLoader.Builder(mContext, mContext.getResources().getString(R.string.admob_native_id))
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                binding.admobNativeAdContainer.setNativeAd(nativeAd);
                            }
                        }).build();
                adLoader.loadAds(new AdRequest.Builder().build(), 3);
                // Shows the container whenever a network is available at bind time, before any ad
                // has arrived; it is not hidden here otherwise.
                if (isNetworkConnected()) {
                    binding.admobNativeAdContainer.setVisibility(View.VISIBLE);
                }
            }

            private boolean isNetworkConnected() {
                ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                // False when there is no active network; otherwise it reports whether that network
                // is connected.
                return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
            }

        }

    }
