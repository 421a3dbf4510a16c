package app.etsy.image;

import android.widget.ImageView;

/**
 * Options and callbacks of one image load, tied to the ImageView the image is drawn into.
 */
public class ImageLoadCallback {
    public ImageView view;

    public ImageLoadCallback(ImageView view) {
        this.view = view;
    }
}
