/*
 * Lists the user's favourite wallpapers from seven parallel lists, where the same index in each
 * list describes one favourite and wallpapers_id sets the count. Binding loads the thumbnail with
 * Glide, sets the name and the AMOLED background, and wires two buttons. The card opens the
 * details screen with that favourite's fields. The delete button removes the database row by image
 * URL, then drops the entry from every list through removeItem. Cards are shrunk on bind and grow
 * back to full size when attached.
 */
package com.hd.wallpapers.ai.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.activity.WallpaperDetails;
import com.hd.wallpapers.ai.helper.DatabaseHelper;
import com.hd.wallpapers.ai.helper.SharedPref;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.MyViewHolder> {

    /**
     * getItemCount reads the size of this list.
     */
    private final ArrayList wallpapers_id;
    /**
     * Each of these lists must have at least as many entries as wallpapers_id, in the same order,
     * because every one is read at the same position.
     */
    private final ArrayList wallpaper_name;
    private final ArrayList wallpaper_author;
    private final ArrayList thumb_url;
    private final ArrayList image_url;
    private final ArrayList wallpaper_featured;
    private final ArrayList wallpaper_category;
    SharedPref sharedPref;
    RequestOptions option;
    /**
     * Used for inflation, Glide and theming; the card's click handler casts it to Activity, so it
     * must be one.
     */
    Context context;

    public FavouriteAdapter(Context context,
                            ArrayList wallpapers_id,
                            ArrayList wallpaper_name,
                            ArrayList wallpaper_author,
                            ArrayList thumb_url,
                            ArrayList image_url,
                            ArrayList wallpaper_featured,
                            ArrayList wallpaper_category) {
        this.context = context;
        this.wallpapers_id = wallpapers_id;
        this.wallpaper_name = wallpaper_name;
        this.wallpaper_author = wallpaper_author;
        this.thumb_url = thumb_url;
        this.image_url = image_url;
        this.wallpaper_featured = wallpaper_featured;
        this.wallpaper_category = wallpaper_category;
        option = new RequestOptions()
                .centerCrop();
    }

    @NonNull
    @Override
    public FavouriteAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.wallpaper_item_fav, parent, false);
        return new FavouriteAdapter.MyViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FavouriteAdapter.MyViewHolder holder) {
        // Grows the card from the 70% scale set in onBindViewHolder to full size over 500 ms.
        holder.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteAdapter.MyViewHolder holder, int position) {
        holder.itemView.setScaleX(0.7f);
        holder.itemView.setScaleY(0.7f);
        sharedPref = new SharedPref(context);
        // The condition holds for any stored modes, so only getFont() chooses the style; an
        // unlisted font name changes nothing.
        if (sharedPref.loadNightModeState() | !sharedPref.loadNightModeState() | sharedPref.loadAmoled() | !sharedPref.loadAmoled()) {
            if (sharedPref.getFont().equals("unisans")) {
                context.setTheme(R.style.uni_sans);
            } else if (sharedPref.getFont().equals("helvetica")) {
                context.setTheme(R.style.helvetica);
            } else if (sharedPref.getFont().equals("lato")) {
                context.setTheme(R.style.lato);
            } else if (sharedPref.getFont().equals("manrope")) {
                context.setTheme(R.style.manrope);
            } else if (sharedPref.getFont().equals("titillium")) {
                context.setTheme(R.style.titleium);
            } else if (sharedPref.getFont().equals("nothing")) {
                context.setTheme(R.style.nothing);
            }
        }

        // Wallpapers Row
        Glide.with(context)
                .load(String.valueOf(thumb_url.get(position)))
                .apply(option)
                .centerCrop()
                .into(holder.wallpaper_thumb_img);
        holder.wallpaper_name_txt.setText(String.valueOf(wallpaper_name.get(position)));

        sharedPref = new SharedPref(context);
        // AMOLED mode gives the card the dark inverse-on-surface background.
        if (sharedPref.loadAmoled()) {
            holder.constraint_bg.setBackgroundColor(context.getResources().getColor(R.color.md_theme_dark_inverseOnSurface));
        }
        holder.material_wallpapers_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every value goes through String.valueOf, so a null entry arrives as the text
                // "null"; unlike the category screen, no id extra is sent.
                Intent intent = new Intent(context, WallpaperDetails.class);
                intent.putExtra("a", String.valueOf(wallpaper_author.get(position)));
                intent.putExtra("t", String.valueOf(thumb_url.get(position)));
                intent.putExtra("w", String.valueOf(wallpaper_name.get(position)));
                intent.putExtra("u", String.valueOf(image_url.get(position)));
                intent.putExtra("f", String.valueOf(wallpaper_featured.get(position)));
                intent.putExtra("c", String.valueOf(wallpaper_category.get(position)));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });


        // Delete Btn
        holder.fav_del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The database row is matched by the image URL at the position captured at bind
                // time, while the lists drop the entry at the holder's current adapter position.
                DatabaseHelper databaseHelper = new DatabaseHelper(context);
                String url = image_url.get(position).toString();
                databaseHelper.deleteOneRowByUrl(url);
                removeItem(holder.getAdapterPosition());
            }
        });
    }
    // update the deleted item
    public void removeItem(int i) {
        // Every list drops the entry, and the rows after it are bound again at their new positions.
        for (ArrayList list : new ArrayList[]{wallpapers_id, wallpaper_name, wallpaper_author, thumb_url, image_url, wallpaper_featured, wallpaper_category}) {
            list.remove(i);
        }
        notifyItemRemoved(i);
        // For example, deleting index 1 of 5 leaves 4 entries, so positions 1 to 3 are bound again
        // and their click handlers capture their new indices.
        notifyItemRangeChanged(i, wallpapers_id.size() - i);
    }


    @Override
    public int getItemCount() {
        return wallpapers_id.size();
    }

    /**
     * Finds the card's views once per inflated layout so that each bind reuses them instead of
     * searching again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView wallpaper_name_txt, author_name_txt;
        ImageView wallpaper_thumb_img;
        MaterialCardView material_wallpapers_card;
        ConstraintLayout constraint_bg;
        MaterialButton fav_del_btn;
        CircularProgressIndicator circularProgressIndicator;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            wallpaper_name_txt = itemView.findViewById(R.id.wallpaper_name);
            constraint_bg = itemView.findViewById(R.id.constraint_bg);

            wallpaper_thumb_img = itemView.findViewById(R.id.wallpaper_thumb);
            material_wallpapers_card = itemView.findViewById(R.id.wallpapers_card);
            fav_del_btn = itemView.findViewById(R.id.fav_del_Btn);
            circularProgressIndicator = itemView.findViewById(R.id.circular_indicator);
        }
    }
}
