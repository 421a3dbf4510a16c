/*
 * Defers an image load until the view is about to draw, when its measured size is known. onPreDraw
 * unregisters itself, picks a source URL from that size through ImageLoaderHelper.selectUrl and,
 * if checkUrl accepts it, sends a request to the loader, first setting a placeholder color from
 * the image's hue, saturation and brightness when animate is set.
 */
package app.etsy.image;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.etsy.android.lib.models.apiv3.Image;

/**
 * A ViewTreeObserver.OnPreDrawListener that loads the image whose size best fits the ImageView
 * once the view has been measured, before it is drawn.
 */
public class ImagePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ImageLoaderHelper loader;
    public final ImageView view;
    public final Image image;
    public final boolean animate;

    public ImagePreDrawListener(final ImageLoaderHelper loader, final ImageView view,
            final Image image,
            final boolean animate) {
        this.loader = loader;
        this.view = view;
        this.image = image;
        this.animate = animate;
    }

    @Override
    public boolean onPreDraw() {
        final ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer != null) {
            // Removed first so the load runs only on the first predraw.
            observer.removeOnPreDrawListener(this);
        }
        final String url = ImageLoaderHelper.selectUrl(
                view.getMeasuredWidth(),
                view.getMeasuredHeight(),
                image);
        if (loader.checkUrl(url, view)) {
            final ImageLoadRequest request = new ImageLoadRequest(url, view);
            if (animate && image.getHue() != null && image.getSaturation() != null
                    && image.getBrightness() != null) {
                // Saturation and brightness are divided by 100 for HSVToColor's 0 to 1 range, so
                // 40 becomes 0.4; hue is passed as is.
                final float div = 100.0f;

                final float s = image.getSaturation() / div;

                final float v = image.getBrightness() / div;

                final float[] hsv = {image.getHue(), s, v};

                final int color = android.graphics.Color.HSVToColor(hsv);
                request.options.setPlaceholderColor(color);
            }
            loader.loadImage(request, animate);
        }
        // true lets this draw pass go ahead.
        return true;
    }
}
