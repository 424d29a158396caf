/*
 * Shows categories as cards in a RecyclerView. Each bound item sets the category name and loads
 * its image with Glide, showing a spinner until the load ends. A tap on a card starts
 * WallpaperCategory with the tapped item's category name under "cat_name". Item views are created
 * at 70% scale and grow to full size when attached to the window. mData is the caller's list, held
 * by reference, so changes to it must be followed by a notify call.
 */
package com.hd.wallpapers.ai.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.WallpaperCategory;
import com.hd.wallpapers.ai.helper.SharedPref;
import com.hd.wallpapers.ai.model.Image;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    private final Context mContext;
    public List<Image> mData;
    RequestOptions option;
    SharedPref sharedPref;

    public CategoryAdapter(Context mContext, List<Image> mData) {
        this.mContext = mContext;
        this.mData = mData;

        // Request option for Glide
        option = new RequestOptions().centerCrop();
    }

    @NonNull
    @Override
    public CategoryAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        view = mInflater.inflate(R.layout.category, parent, false);
        // The click listener is set once per holder here rather than on every bind, which is why
        // it looks up the position when tapped.
        final MyViewHolder viewHolder = new MyViewHolder(view);

        // set Animation for item view

        // Start scaled down; the item grows back when attached to the window
        viewHolder.itemView.setScaleX(0.7f);
        viewHolder.itemView.setScaleY(0.7f);

        viewHolder.category_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WallpaperCategory.class);
                // Reads the position at click time, not bind time, so the item is correct after
                // list changes. A holder that is no longer bound (NO_POSITION) opens nothing.
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                intent.putExtra("cat_name", mData.get(viewHolder.getAdapterPosition()).getCat_name());
                // NEW_TASK lets startActivity work from any Context, but the cast below still
                // requires mContext to be an Activity, or a tap throws ClassCastException after
                // the activity has started.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        return viewHolder;
    }

    /**
     * Runs on every attach, including when a scrolled-off item returns, and animates both axes to
     * 1 over 500 ms; the 0.7 start is set only when the holder is created.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull MyViewHolder holder) {
        // Plays the scale-up animation for the item view
        holder.itemView.animate().scaleX(1).setDuration(500).scaleY(1).setDuration(500);
    }

    @SuppressLint({"CheckResult", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull final CategoryAdapter.MyViewHolder holder, final int position) {

        // Preferences are read anew on each bind. Every stored state passes the combined flag
        // test, so the font name alone picks the theme applied to mContext, and unknown names
        // leave it unchanged.
        SharedPref sharedPref = new SharedPref(mContext);
        if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState() | sharedPref.loadAmoled() | !sharedPref.loadAmoled()) {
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

        // Load Image with glide; the spinner shows until it has loaded or failed
        holder.circularProgressIndicator.setVisibility(View.VISIBLE);
        // Both listener methods return false, so Glide still sets the result on the ImageView: the
        // loaded image, or loading_shape on failure.
        Glide.with(mContext).load(mData.get(position).getImage_url()).apply(option).error(R.drawable.loading_shape).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                holder.circularProgressIndicator.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.circularProgressIndicator.setVisibility(View.GONE);
                return false;
            }
        }).centerCrop().into(holder.img_thumbnail);

        // The AMOLED background is applied only when the option is on; no other color is set here.
        if (new SharedPref(mContext).loadAmoled()) {
            holder.cat_view.setBackgroundColor(mContext.getResources().getColor(R.color.md_theme_dark_inverseOnSurface));
        }

        // set data
        holder.cat_name.setText(mData.get(position).getCat_name());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the views of one category item, looked up once when the holder is created so binds do
     * not search the layout again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView cat_name;
        ImageView img_thumbnail;
        MaterialCardView category_card;
        RelativeLayout cat_view;
        CircularProgressIndicator circularProgressIndicator;

        public MyViewHolder(View itemView){
            super(itemView);
            cat_view = itemView.findViewById(R.id.cat_view);
            cat_name = itemView.findViewById(R.id.cat_name);
            category_card = itemView.findViewById(R.id.category_card);
            img_thumbnail = itemView.findViewById(R.id.thumbnail);
            circularProgressIndicator = itemView.findViewById(R.id.circular_indicator);
        }

    }
}
