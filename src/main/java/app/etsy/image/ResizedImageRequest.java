package app.etsy.image;

import android.widget.ImageView;

/**
 * A load that asks for the image scaled down to newWidth pixels wide.
 */
public class ResizedImageRequest extends ImageLoadRequest {

    public final int newWidth;

    public ResizedImageRequest(final String url, final ImageView view, final int newWidth) {
        super(url, view);
        this.newWidth = newWidth;
    }
}
