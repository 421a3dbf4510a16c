/*
 * Runnable that sends a view-focused accessibility event from the given image view when run;
 * FavoriteClickListener posts it after a delay.
 */
package app.listing.cards;

import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

public final class ImageViewAccessibilityRunner implements Runnable {
    public final ImageView imageView;

    public ImageViewAccessibilityRunner(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        this.imageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
