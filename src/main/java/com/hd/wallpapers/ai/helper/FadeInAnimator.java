package com.hd.wallpapers.ai.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only change animations run here; every other callback returns false or does nothing.
 */
public class FadeInAnimator extends RecyclerView.ItemAnimator {

    public FadeInAnimator() {
    }

    @Override
    public boolean animateAppearance(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        // Returning false tells RecyclerView no animation was started for this holder.
        return false;
    }

    @Override
    public boolean animatePersistence(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        return false;
    }

    @Override
    public boolean animateDisappearance(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        // Only the incoming holder is animated; the old holder's view is left untouched.
        final View view = newHolder.itemView;

        // Initialize the view to be invisible
        view.setAlpha(0.0f);

        // Set the translation to start from the right bottom
        view.setTranslationX(100.0f);
        view.setTranslationY(100.0f);

        // Scale starts at 2 and the animator below does not reset it.
        view.setScaleX(2);
        view.setScaleY(2);

        // Start the fade-in + slide-up animation
        view.animate()
                .alpha(1.0f)
                .translationX(0.0f)
                .translationY(0.0f)
                .setDuration(1000);


        // Returning true reports that this change is being animated.
        return true;
    }


    @Override
    public void runPendingAnimations() {
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void endAnimations() {

    }

    @Override
    public boolean isRunning() {
        // Always reporting idle means RecyclerView never waits on these animations.
        return false;
    }
}
