/*
 * Plays the removal of a shop advisor card. A dismissed card gets the default 300 ms removal. A
 * card removed any other way first fades out, then its done icon drops to the centre, then the
 * icon fades. animateRemove starts that sequence with a placeholder duration, and onRemoveStarting
 * replaces it with the sequence length plus 300 ms. The animating flag keeps isRunning true until
 * onRemoveFinished.
 */
package app.dashboard.shopadvisor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.os.Build;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.sync.SoeHelpers;

public class ShopAdvisorItemAnimator extends DefaultItemAnimator {

    public boolean animating = false;
    public AnimatorSet runningAnimation;

    public ShopAdvisorItemAnimator() {
        super();
        // With change animations off, notifyItemChanged rebinds a card in place without a
        // cross-fade.
        setSupportsChangeAnimations(false);
    }

    @Override
    public boolean isRunning() {
        return animating || super.isRunning();
    }

    // Define the animations for the item and its children
    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        final SuggestionViewHolder suggestionHolder = (SuggestionViewHolder) holder;
        if (suggestionHolder.dismissed) {
            // Dismissed suggestions skip the done animation.
            setRemoveDuration(300);
            return super.animateRemove(holder);
        } else {
            // The remove duration is shared by all removals. This placeholder is overwritten in
            // onRemoveStarting once the real length is known.
            setRemoveDuration(Long.MAX_VALUE);
        }

        final ViewGroup card = suggestionHolder.card;
        final ImageView doneIcon = suggestionHolder.doneIcon;
        final float startY = doneIcon.getY();
        // The target centres the icon vertically; for example, a 400 px card and a 48 px icon give
        // y = 176.
        final float endY = (card.getHeight() - doneIcon.getHeight()) / 2f;

        animating = true;

        // Part 1: Fade out the content
        Animator cardDismiss = SoeHelpers
                .createAlphaAnimator(card, 0)
                .setDuration(200);
        cardDismiss.setInterpolator(new DecelerateInterpolator());

        // Part 2: Move the done item to the center of the card
        Animator doneDrop = SoeHelpers
                .createYAlphaAnimator(doneIcon, endY, 1f)
                .setDuration(200);
        // The second control point's y value above 1 makes the drop overshoot and settle back.
        doneDrop.setInterpolator(new PathInterpolator(0.52f, 0, 0.35f, 1.44f));

        // Part 3: Fade out the done item
        Animator doneDismiss = SoeHelpers
                .createAlphaAnimator(doneIcon, 0)
                .setDuration(200);
        // The delay holds the icon at the centre, so the sequence takes 200 + 200 + 700 + 200 =
        // 1300 ms, the figure used as the fallback below.
        doneDismiss.setStartDelay(700);
        doneDismiss.setInterpolator(new DecelerateInterpolator());

        runningAnimation = new AnimatorSet();

        runningAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clear the state
                ViewCompat.animate(holder.itemView).cancel();
                // Resetting alpha and position means the reused holder shows its card and hides
                // the icon when it is next bound.
                card.setAlpha(1);
                doneIcon.setAlpha(0);
                doneIcon.setY(startY);
                runningAnimation = null;
            }
        });

        runningAnimation.playSequentially(cardDismiss, doneDrop, doneDismiss);
        runningAnimation.start();

        return super.animateRemove(holder);
    }

    /**
     * Clearing the flag lets isRunning() fall back to the superclass result.
     */
    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder holder) {
        animating = false;
    }

    @Override
    public void onRemoveStarting(RecyclerView.ViewHolder holder) {
        final SuggestionViewHolder suggestionHolder = (SuggestionViewHolder) holder;
        if (suggestionHolder.dismissed) {
            // Dismissed suggestions keep the short removal duration
            return;
        }
        if (runningAnimation != null) {
            // Otherwise, wait for the done animation to finish
            long animationDuration = 1300;
            // AnimatorSet.getTotalDuration exists only from API 24; older devices use the fixed
            // 1300 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                animationDuration = runningAnimation.getTotalDuration();
            }
            // The removal lasts the sequence plus 300 ms, for example 1300 + 300 = 1600 ms.
            setRemoveDuration(animationDuration + 300);
        }
    }
}
