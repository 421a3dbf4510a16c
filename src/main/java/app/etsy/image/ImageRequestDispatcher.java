package app.etsy.image;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * The one image stack of the app: the bitmap cache, the request queue and the loader, set up once
 * at start. Loads an ImageLoadRequest at its size; a request without a size (-1) loads the image
 * as it is, a ResizedImageRequest at most newWidth wide.
 */
public class ImageRequestDispatcher {

    private static final ImageRequestDispatcher INSTANCE = new ImageRequestDispatcher();

    public BitmapLruCache imageCache;
    public RequestQueue requestQueue;
    public ImageLoader imageLoader;

    public static ImageRequestDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the image of the request is in the cache already, at the size it is asked for.
     */
    public boolean isCached(final ImageLoadRequest request) {
        return loader().isCached(request.url, maxWidth(request), maxHeight(request));
    }

    public ImageLoader.ImageContainer load(final ImageLoadRequest request) {
        return loader().get(request.url, request.options, maxWidth(request), maxHeight(request));
    }

    private ImageLoader loader() {
        if (imageLoader == null) {
            throw new IllegalStateException("The image loader is not set up");
        }
        return imageLoader;
    }

    private static int maxWidth(final ImageLoadRequest request) {
        if (request instanceof ResizedImageRequest) {
            return Math.max(((ResizedImageRequest) request).newWidth, 0);
        }
        return Math.max(request.width, 0);
    }

    private static int maxHeight(final ImageLoadRequest request) {
        if (request instanceof ResizedImageRequest) {
            return 0;
        }
        return Math.max(request.height, 0);
    }

    /**
     * Reads the request queue's disk cache in the background, so the first images are served from
     * it without waiting for the read.
     */
    public static class CacheWarmUpTask extends AsyncTask<Void, Void, Void> {
        private final Context context;

        public CacheWarmUpTask(final Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        protected Void doInBackground(final Void... params) {
            RequestQueue queue = getInstance().requestQueue;
            if (queue != null) {
                queue.getCache().initialize();
            }
            return null;
        }
    }
}
