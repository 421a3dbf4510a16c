/*
 * Caches decoded bitmaps in memory for Volley's ImageLoader, keyed by URL, on an LRU cache whose
 * size unit is kilobytes. The constructor caps the total and sizeOf charges each bitmap its row
 * bytes times height in KiB, so the least recently used bitmaps are evicted once the charged sum
 * passes the cap.
 */
package app.etsy.image;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends androidx.collection.LruCache implements ImageLoader.ImageCache {

    public BitmapLruCache() {
        // An eighth of the heap limit in KiB: with 268435456 bytes, 268435456 / 1024 = 262144,
        // divided by 8 gives 32768 KiB.
        super((int) (Runtime.getRuntime().maxMemory() / 1024) / 8);
    }

    @Override
    public void entryRemoved(
            boolean evicted, Object key, final Object oldValue, final Object newValue) {
        // Nothing to release when an entry is removed.
    }

    @Override
    public int sizeOf(final Object key, final Object value) {
        final Bitmap bitmap = (Bitmap) value;
        int bytes = 1;
        if (bitmap.getConfig() != null) {
            Bitmap.Config config = bitmap.getConfig();

            switch (config) {
                case ARGB_4444:
                    bytes = 2;
                    break;
                case ARGB_8888:
                    bytes = 4;
                    break;
                case RGB_565:
                    bytes = 2;
                    break;
                case ALPHA_8:
                    bytes = 1;
                    break;
                default:
                    bytes = 1;
                    break;
            }
        }
        // Divided by 1024 and truncated, so a result under 1024 becomes 0. A 100x50 ARGB_8888
        // bitmap with 400 row bytes gives 400 * 50 / 1024 = 19.
        return (bitmap.getRowBytes() * bitmap.getHeight()) / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return (Bitmap) get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        // Null bitmaps are skipped, since LruCache rejects null values.
        if (bitmap != null) {
            put(url, bitmap);
        }
    }
}
