/*
 * Drives one wallpaper screen from its intent extras. Glide loads the full image, previewed by the
 * thumbnail, into bitmap, and the set, save, info and edit actions work on that field, each
 * returning early or skipping a part while it is still null. The favourite button reads and writes
 * DatabaseHelper rows matched by the image url. The edit sheet builds recoloured copies with
 * adjust into edited and previews them in the main image view; its apply button passes edited to
 * chooseScreen, which writes it to the chosen screens through WallpaperManager. Share needs no
 * bitmap and sends the name and url as text.
 */
package com.hd.wallpapers.ai.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.hd.wallpapers.ai.R;
import com.hd.wallpapers.ai.databinding.ActivityWallpaperDetailsBinding;
import com.hd.wallpapers.ai.databinding.BottomSheetDialogLayoutBinding;
import com.hd.wallpapers.ai.databinding.BottomSheetEditBinding;
import com.hd.wallpapers.ai.helper.DatabaseHelper;
import com.hd.wallpapers.ai.helper.Helper;
import com.hd.wallpapers.ai.helper.SharedPref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * One wallpaper, opened from any grid with the extras a (author), id, t (thumbnail URL), w (name),
 * u (image URL), f ("true" when featured) and c (category): set it, save it, share it, keep it as a
 * favourite, show its info, or edit its colours and set the result.
 */
public class WallpaperDetails extends AppCompatActivity {

    private ActivityWallpaperDetailsBinding binding;
    DatabaseHelper databaseHelper;
    /**
     * Copied from the extras once in onCreate and may be null; isFavourite and showInfo call
     * methods on url, so it must be present.
     */
    String author, thumb, name, url, featured, category;
    // The loaded image, and the edited copy that the edit sheet shows.
    Bitmap bitmap, edited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Helper.transparentStatusBarNavigation(this);
        databaseHelper = new DatabaseHelper(this);

        Intent intent = getIntent();
        author = intent.getStringExtra("a");
        thumb = intent.getStringExtra("t");
        name = intent.getStringExtra("w");
        url = intent.getStringExtra("u");
        featured = intent.getStringExtra("f");
        category = intent.getStringExtra("c");

        binding.titleToolbar.setText(name);
        binding.subTitleToolbar.setText(category);
        // featured arrives as text, and only the exact string "true" shows the badge.
        binding.featuredContent.setVisibility("true".equals(featured) ? View.VISIBLE : View.GONE);

        // The thumbnail shows until the full image has loaded; the last image delivered is the full one.
        Glide.with(this).asBitmap().load(url)
                .thumbnail(Glide.with(this).asBitmap().load(thumb))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Each delivery overwrites bitmap, so an action tapped before the full
                        // image arrives works on the thumbnail.
                        bitmap = resource;
                        binding.imageView.setImageBitmap(resource);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Only the spinner hides; bitmap stays null unless the thumbnail arrived,
                        // and the bitmap-based actions then return early.
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });

        // Sets the heart icon from the database before any tap.
        showFavourite(isFavourite());

        binding.btnSet.setOnClickListener(view -> chooseScreen(bitmap));
        binding.btnDownload.setOnClickListener(view -> download());
        binding.btnShare.setOnClickListener(view -> share());
        binding.btnShareV.setOnClickListener(view -> share());
        binding.favBtn.setOnClickListener(view -> {
            // Reads the stored state at click time, not a cached flag, then flips it: delete by
            // url when present, otherwise insert a row; the icon then shows the new state.
            boolean favourite = isFavourite();
            if (favourite) {
                databaseHelper.deleteOneRowByUrl(url);
                Toast.makeText(this, R.string.remove_from_fav, Toast.LENGTH_SHORT).show();
            } else {
                // Boolean.parseBoolean gives true only for "true" in any case, and false for null
                // or any other text.
                databaseHelper.addWallpaper(name, author, thumb, url, Boolean.parseBoolean(featured), category);
                Toast.makeText(this, R.string.added_to_fav, Toast.LENGTH_SHORT).show();
            }
            showFavourite(!favourite);
        });
        binding.btnInfo.setOnClickListener(view -> showInfo());
        binding.editWall.setOnClickListener(view -> showEdit());
        binding.btnBack.setOnClickListener(view -> onBackPressed());

        if (new SharedPref(this).getSubs()) {
            binding.adView.loadAd(new AdRequest.Builder().build());
        } else {
            binding.adView.setVisibility(View.GONE);
        }
    }

    private boolean isFavourite() {
        // Scans every saved row, so the cost grows with the number of favourites;
        // try-with-resources closes the cursor on both returns.
        try (Cursor cursor = databaseHelper.readAllData()) {
            while (cursor.moveToNext()) {
                // Column 4 holds the image url, by which favourites are also deleted.
                if (url.equals(cursor.getString(4))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showFavourite(boolean favourite) {
        binding.favBtn.setImageResource(favourite ? R.drawable.ic_favorite_vd_theme_24px : R.drawable.ic_baseline_favorite_border_24);
    }

    /**
     * Asks for the home screen, the lock screen or both, then sets the image there.
     */
    private void chooseScreen(Bitmap image) {
        if (image == null) {
            return;
        }
        // screens and flags share indexes, so the tapped row picks its flag; index 2 ORs both
        // flags to set home and lock in one call.
        final CharSequence[] screens = {getString(R.string.set_home_screen), getString(R.string.set_lock_screen), getString(R.string.set_both)};
        final int[] flags = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK};
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.set_wallpaper)
                .setItems(screens, (dialog, which) -> {
                    Toast.makeText(this, R.string.wallpaper_applying, Toast.LENGTH_SHORT).show();
                    try {
                        // A null crop hint uses the whole image and true allows backup; the call
                        // runs on the main thread inside the click callback.
                        WallpaperManager.getInstance(this).setBitmap(image, null, true, flags[which]);
                        Toast.makeText(this, R.string.wallpaper_applied, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        // A failure is reported only by a toast with the exception's message.
                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    /**
     * Saves the image as a PNG in the app's pictures folder on the device.
     */
    private void download() {
        if (bitmap == null) {
            return;
        }
        // The name is the wallpaper name plus .png, so saving the same name again overwrites the
        // file and a null name gives null.png; this app-specific folder needs no storage
        // permission.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, R.string.download_complated, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, name);
        share.putExtra(Intent.EXTRA_TEXT, name + "\n" + url);
        // createChooser shows the picker every time, even when a default app for text is set.
        startActivity(Intent.createChooser(share, getString(R.string.app_name)));
    }

    private void showInfo() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        BottomSheetDialogLayoutBinding info = BottomSheetDialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(info.getRoot());
        info.wallpaperName.setText(name);
        info.auhtorName.setText(getString(R.string.author) + ": " + author);
        // The first tag button shows the category; the others are left without text or action.
        info.materialButton4.setText(category);
        info.materialButton4.setVisibility(View.VISIBLE);
        // The type is the url's text after its last dot, upper-cased with the root locale:
        // ".../a.jpg" gives JPG, and a url with no dot gives the whole url, since -1 + 1 is 0.
        info.imageType.setText(getString(R.string.type) + ": " + url.substring(url.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT));
        if (bitmap != null) {
            // getByteCount is the decoded size in memory, not the file size: a 1080 x 1920
            // ARGB_8888 image is 1080 × 1920 × 4 = 8,294,400 bytes.
            info.resSize.setText(getString(R.string.resolution) + ": " + bitmap.getWidth() + " x " + bitmap.getHeight()
                    + ", " + ActivitySettings.readableFileSize(bitmap.getByteCount()));
        }
        dialog.show();
    }

    private void showEdit() {
        if (bitmap == null) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        BottomSheetEditBinding edit = BottomSheetEditBinding.inflate(getLayoutInflater());
        dialog.setContentView(edit.getRoot());
        // Starts from the unedited image, so applying without moving a slider sets the original.
        edited = bitmap;
        // One listener serves all three sliders and reads all three values, so each change builds
        // a new full-size copy from the original bitmap, never from the previous edit, and edits
        // do not stack.
        Slider.OnChangeListener onChange = (slider, value, fromUser) -> {
            edited = adjust(bitmap, edit.brightnesssSliderbar.getValue(), edit.hueSliderbar.getValue(), edit.saturationSliderbar.getValue());
            binding.imageView.setImageBitmap(edited);
        };
        edit.brightnesssSliderbar.addOnChangeListener(onChange);
        edit.hueSliderbar.addOnChangeListener(onChange);
        edit.saturationSliderbar.addOnChangeListener(onChange);
        edit.setDefault.setOnClickListener(view -> {
            // 0, 0 and 100 are adjust's neutral values; setValue may also fire the listener, and
            // the lines after it restore the unedited image either way.
            edit.brightnesssSliderbar.setValue(0);
            edit.hueSliderbar.setValue(0);
            edit.saturationSliderbar.setValue(100);
            edited = bitmap;
            binding.imageView.setImageBitmap(bitmap);
        });
        edit.bitmapUpdate.setOnClickListener(view -> {
            // Dismissing does not reset the preview, so the edited image stays on screen.
            dialog.dismiss();
            // edited is bitmap itself when no slider moved since the sheet opened or the last
            // reset.
            chooseScreen(edited);
        });
        dialog.show();
    }

    /**
     * Draws the image through a colour matrix: brightness adds to each channel (-100 to 100), hue
     * rotates the colours (degrees) and saturation scales them (percent, 100 unchanged).
     */
    static Bitmap adjust(Bitmap source, float brightness, float hue, float saturation) {
        // postConcat applies each new matrix after those already in, so the order is saturation,
        // then hue rotation, then the brightness offset.
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation runs from 0 (grey) to 1 (unchanged), so 100 percent becomes 1 and 50
        // becomes 0.5.
        matrix.setSaturation(saturation / 100f);

        float cos = (float) Math.cos(Math.toRadians(hue));
        float sin = (float) Math.sin(Math.toRadians(hue));
        // Luminance weights for red, green and blue; at hue 0, cos is 1 and sin is 0, and each row
        // reduces to the identity, e.g. the first row to 1, 0, 0.
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        matrix.postConcat(new ColorMatrix(new float[]{
                lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
                lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * -lb + sin * -0.283f, 0, 0,
                lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0}));

        // Brightness from -100 to 100 becomes an offset on the 0 to 255 channel scale: 100 adds
        // 255, -50 subtracts 127.5, and the results are clamped to the channel range.
        float offset = brightness * 2.55f;
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0}));

        // Always a new ARGB_8888 bitmap of the source's size; the source is only read, so the
        // original stays available for the next slider change.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so the closing screen slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
