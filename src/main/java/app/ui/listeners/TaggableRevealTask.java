/*
 * Runnable that asks TaggableImageView.findTagView for a tag view, passing delayMillis, and
 * animates it into place if one is found; a null result does nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.etsy.android.uikit.view.TaggableImageView;

public class TaggableRevealTask implements Runnable {
    public final TaggableImageView taggableView;
    public final long delayMillis;

    public TaggableRevealTask(TaggableImageView taggableView, long delayMillis) {
        this.taggableView = taggableView;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        View tagView = TaggableImageView.findTagView(taggableView, this.delayMillis);
        if (tagView != null) {
            // The tag starts 50 px above its place, the container is made visible, then the tag
            // slides down over 400 ms with an overshoot tension of 1.5.
            tagView.setTranslationY(-50);
            taggableView.tagContainer.setVisibility(View.VISIBLE);
            (tagView.animate()).setDuration(400)
                    .setInterpolator(new OvershootInterpolator(1.5f))
                    .translationY(0)
                    .setListener(taggableView.new TagAnimationListener(null))
                    .start();
        }
    }
}
