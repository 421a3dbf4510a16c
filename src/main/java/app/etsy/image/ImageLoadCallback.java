package app.etsy.image;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Options and callbacks of one image load, tied to the ImageView the image is drawn into.
 * A placeholder colour or resource of 0 means none; an error resource of 0 leaves the view as it
 * is when the load fails.
 */
public class ImageLoadCallback implements ImageLoader.ImageListener {
    public ImageView view;
    public int placeholderColor;
    public int placeholderResId;
    public int errorResId;

    public ImageLoadCallback(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    public int getPlaceholderColor() {
        return placeholderColor;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public void setPlaceholderColor(int color) {
        placeholderColor = color;
    }

    /**
     * Fills the view with the colour while the image loads.
     */
    public void showPlaceholderColor(int color) {
        if (view != null) {
            view.setImageDrawable(new ColorDrawable(color));
        }
    }

    public void bindView(ImageView view) {
        this.view = view;
    }

    /**
     * Draws the loaded bitmap into the view, then tells onBitmapLoaded.
     */
    public void setBitmap(Bitmap bitmap, boolean fromCache) {
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        onBitmapLoaded(bitmap, fromCache);
    }

    /**
     * Called once the bitmap is in the view; subclasses react to it here.
     */
    public void onBitmapLoaded(Bitmap bitmap, boolean fromCache) {
    }

    /**
     * Volley answers first with an empty container while the image is fetched, then again with the
     * bitmap; isImmediate tells that the bitmap came from the cache.
     */
    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        Bitmap bitmap = response.getBitmap();
        if (bitmap != null) {
            setBitmap(bitmap, isImmediate);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (view != null && errorResId != 0) {
            view.setImageResource(errorResId);
        }
    }
}
