/*
 * Shows a list of PojoMore entries as image cards; tapping one sends an ACTION_VIEW intent for the
 * text returned by getName(). The click handler and AMOLED background are set once, when a holder
 * is created. Each bind resets the card to 70% scale, applies the font theme and loads the image
 * with Glide, and attaching animates the card back to full size. Each card's progress indicator is
 * hidden once its image is ready.
 */
package com.hd.wallpapers.ai.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.helper.PojoMore;
import com.hd.wallpapers.ai.helper.SharedPref;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Read by adapter position at click time as well as at bind time, so it must match what the
     * list shows.
     */
    private List<PojoMore> mData;
    SharedPref sharedPref;
    RequestOptions option;

    public MoreAdapter(Context mContext, List<PojoMore> mData) {
        this.mContext = mContext;
        this.mData = mData;
        option = new RequestOptions()
                .centerCrop();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        view = layoutInflater.inflate(R.layout.more_apps_item, parent, false);
        final MoreAdapter.MyViewHolder myViewHolder = new MoreAdapter.MyViewHolder(view);
        // Set once per holder; it reads getAdapterPosition() when tapped, so a recycled holder
        // opens the entry it currently shows. The getName() text is parsed as a URI and handed to
        // whichever app handles ACTION_VIEW.
        myViewHolder.view_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mData.get(myViewHolder.getAdapterPosition()).getName()));
                mContext.startActivity(intent);
            }
        });
        // The AMOLED background is chosen when a holder is created, so holders created before the
        // setting changes keep their earlier background.
        sharedPref = new SharedPref(mContext);
        if (sharedPref.loadAmoled()) {
            myViewHolder.view_container.setBackground(mContext.getDrawable(R.drawable.container_bg_amoled));
        }
        return myViewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyViewHolder holder) {
        holder.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreAdapter.MyViewHolder holder, int position) {
        // Cards start at 70% size; onViewAttachedToWindow grows them to full size over 500 ms.
        holder.itemView.setScaleX(0.7f);
        holder.itemView.setScaleY(0.7f);
        sharedPref = new SharedPref(mContext);
        // The condition holds for any stored modes, so getFont() alone picks the style, and an
        // unlisted name leaves the theme unchanged.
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

        // More Row
        Glide.with(mContext)
                .load(mData.get(position).getImage_url())
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, leaving Glide to show the result; on failure
                    // the indicator stays visible, and on success it is hidden just before the
                    // image is set.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.circular_indicator.setVisibility(View.GONE);
                        return false;
                    }
                })
                .apply(option)
                .fitCenter()
                .into(holder.img_thumbnail);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Static, so it keeps no reference to the adapter; it only caches the three views each card
     * needs.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView img_thumbnail;
        ConstraintLayout view_container;
        CircularProgressIndicator circular_indicator;

        public MyViewHolder(View itemView) {
            super(itemView);
            view_container = itemView.findViewById(R.id.container);
            img_thumbnail = itemView.findViewById(R.id.thumbnail);
            circular_indicator = itemView.findViewById(R.id.circular_indicator);
        }
    }

}
