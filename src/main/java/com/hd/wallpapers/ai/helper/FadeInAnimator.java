package com.hd.wallpapers.ai.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only change animations run here; appearance, persistence and disappearance finish at once.
 */
public class FadeInAnimator extends RecyclerView.ItemAnimator {

    public FadeInAnimator() {
    }

    @Override
    public boolean animateAppearance(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        // Returning false tells RecyclerView no animation was started for this holder; finishing it
        // lets the holder be recycled again.
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animatePersistence(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateDisappearance(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        // Finishing at once lets RecyclerView remove the disappearing view.
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        // Only the incoming holder is animated; the old holder's view is finished at once below.
        final View view = newHolder.itemView;

        // Initialize the view to be invisible
        view.setAlpha(0.0f);

        // Set the translation to start from the right bottom
        view.setTranslationX(100.0f);
        view.setTranslationY(100.0f);

        // Scale starts at 2 and the animator below brings it back to 1.
        view.setScaleX(2);
        view.setScaleY(2);

        // Start the fade-in + slide-up animation
        view.animate()
                .alpha(1.0f)
                .translationX(0.0f)
                .translationY(0.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(1000)
                .withEndAction(() -> dispatchAnimationFinished(newHolder));
        if (oldHolder != newHolder) {
            dispatchAnimationFinished(oldHolder);
        }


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
