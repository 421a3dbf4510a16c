package app.etsy.image;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.apiv3.Image;

import java.lang.ref.SoftReference;
import java.util.WeakHashMap;

import app.log.DebugFlags;
import app.log.Logger;

/**
 * A helper class for handling image loading and caching.
 */
public class ImageLoaderHelper {

  /**
   * Weak keys drop entries for views that have been collected. Soft values mean get() may return
   * null after memory pressure.
   */
  public final WeakHashMap<ImageView, SoftReference<ImageLoader.ImageContainer>> cache = new
      WeakHashMap<>();

  @Deprecated
  public static String selectUrl(final int width, final int height, final Image image) {
    // The first source that covers both dimensions wins, so the order of sources matters. A
    // 300x200 view skips a 200x200 source. When nothing fits, image.getUrl() is used.
    for (final Image.Source source : image.getSources()) {
      if (width <= source.getWidth() && height <= source.getHeight()) {
        return source.getUrl();
      }
    }
    return image.getUrl();
  }

  public void cancelAll() {
    // Cancels every tracked request and then forgets them all.
    for (final SoftReference<ImageLoader.ImageContainer> containerRef : cache.values()) {
      if (containerRef != null) {
        final ImageLoader.ImageContainer container = containerRef.get();
        if (container != null) {
          container.cancelRequest();
        }
      }
    }
    cache.clear();
  }

  public final void checkInitialized(final ImageLoadRequest request) {
    DebugFlags.isDebug();
  }

  /**
   * Loads an image, cancelling any earlier request still running for the same view.
   *
   * @param request The image load request.
   * @param animate Whether to show the request's placeholder color or resource before loading.
   */
  public final void loadImage(final ImageLoadRequest request, final boolean animate) {
    if (request != null) {
      checkInitialized(request);
      ImageView view = request.view;

      if (view != null) {
        // Cancels an earlier request for the same view. The entry is removed only when its
        // container is still reachable. A cleared reference stays until it is overwritten.
        SoftReference<ImageLoader.ImageContainer> containerRef = cache.get(view);
        if (containerRef != null) {
          ImageLoader.ImageContainer container = containerRef.get();
          if (container != null) {
            container.cancelRequest();
            cache.remove(view);
          }
        }
      }
      if (request.options != null) {
        // Wrapping comes after the cancel, so the wrapper's cache removal only affects the entry
        // made for this request.
        request.options = new DelegatingTarget(request.options);
      }
      try {
        ImageRequestDispatcher dispatcher = ImageRequestDispatcher.getInstance();
        boolean shouldCache = dispatcher.isCached(request);

        // Show the placeholder color, or else the placeholder resource, before loading.
        if (animate
            && (request.options.placeholderColor != 0 || request.options.placeholderResId != 0)) {
          ImageLoadCallback options = request.options;
          if (options.view != null) {
            if (options.placeholderColor != 0) {
              request.options.showPlaceholderColor(options.placeholderColor);
            } else if (options.placeholderResId != 0) {
              request.options.view.setImageResource(options.placeholderResId);
            }
          }
        }

        ImageLoader.ImageContainer container = dispatcher.load(request);
        
        // The container is tracked only when isCached returned false. Otherwise the view gets no
        // entry to cancel later.
        if (!shouldCache) {
          if (container != null) {
            // A null view is a valid key here, because WeakHashMap accepts null keys.
            cache.put(view, new SoftReference<>(container));
          } else if (view != null) {
            // No container was returned, so clear the ImageView.
            view.setImageResource(android.R.color.transparent);
          }
        }
      } catch (IllegalStateException e) {
        // Only IllegalStateException is caught. It is logged and the view is left as it was.
        Logger.DEFAULT.logWarningWithCause("Error getting image from ImageDownloadRequest", e);
      }
    }
  }

  /**
   * Loads an image as soon as predraw is called for an ImageView.
   *
   * @param image Image whose url should be set to the ImageView
   * @param view ImageView where the image will ultimately be drawn
   */
  public void loadWhenPreDrawn(final Image image, final ImageView view) {

    // The view must be non-null. No listener is added if there is no observer.
    ViewTreeObserver observer = view.getViewTreeObserver();
    ImagePreDrawListener listener = new ImagePreDrawListener(this, view, image, false);
    if (observer != null) {
      observer.addOnPreDrawListener(listener);
    }
  }

  /**
   * Loads an image defined by the given url into the ImageView.
   */
  public void load(final String url, final ImageView view) {
    if (checkUrl(url, view)) {
      loadImage(new ImageLoadRequest(url, view), false);
    }
  }

  /**
   * Loads an image, adding width and height info to the request.
   */
  public void loadSized(final String url, final ImageView view, final int width,
                        final int height) {
    if (checkUrl(url, view)) {
      final ImageLoadRequest request = new ImageLoadRequest(url, view);
      request.width = width;
      request.height = height;
      loadImage(request, false);
    }
  }

  /**
   * Loads a sized image, setting the given color on the request.
   */
  public void loadTinted(final String url, final ImageView view, final int width, final int height,
                         final int color) {
    if (checkUrl(url, view)) {
      final ImageLoadRequest request = new ImageLoadRequest(url, view);
      request.width = width;
      request.height = height;
      request.options.setPlaceholderColor(color);
      loadImage(request, false);
    }
  }

  /**
   * Loads an image defined by the given url into the ImageView as a thumbnail.
   */
  public void loadThumbnail(final String url, final ImageView view, final int size) {
    if (checkUrl(url, view)) {
      // The new width is half the size, rounded down. 200 gives 100 and 201 gives 100.
      final ImageLoadRequest request = new ResizedImageRequest(url, view, size / 2);
      request.width = size;
      request.height = size;
      loadImage(request, false);
    }
  }

  /**
   * Loads an image as a thumbnail, setting the given color on the request.
   */
  public void loadThumbnailTinted(final String url, final ImageView view, final int size,
                                  final int color) {
    if (checkUrl(url, view)) {
      final ImageLoadRequest request = new ResizedImageRequest(url, view, size / 2);
      request.width = size;
      request.height = size;
      request.options.setPlaceholderColor(color);
      loadImage(request, false);
    }
  }

  /**
   * Loads an image defined by the given url into the ImageView as a resized image. The URL must be
   * parsable as a URL.
   */
  public void loadResized(final String url, final ImageView view, final int newWidth,
                          final int width, final int height) {
    if (checkUrl(url, view)) {
      final ImageLoadRequest request = new ResizedImageRequest(url, view, newWidth);
      request.width = width;
      request.height = height;
      loadImage(request, false);
    }
  }

  /**
   * Loads the listing image at the given width onto the given ImageView, using its image color
   * when it has one.
   */
  public void loadListingImage(final ListingImage listingImage, final ImageView imageView,
                               final int width, final int height) {
    final String url;
    if (listingImage != null) {
      // A null listingImage leaves url null, so checkUrl clears the view and nothing loads.
      url = listingImage.getImageUrlForPixelWidth(width);
    } else {
      url = null;
    }
    if (listingImage != null && listingImage.hasImageColor()) {
      loadTinted(url, imageView, width, height, listingImage.getImageColor());
    } else {
      loadSized(url, imageView, width, height);
    }
  }

  /**
   * Loads an image size pixels square and draws it cut to a circle.
   */
  public void loadCircle(final String url, final ImageView view, final int size) {
    loadCircleWithPlaceholder(url, view, size, 0);
  }

  /**
   * Loads an image size pixels square and draws it cut to a circle, filling the view with the
   * placeholder color while it loads (0: no placeholder).
   */
  public void loadCircleWithPlaceholder(final String url, final ImageView view, final int size,
                                        final int placeholderColor) {
    if (checkUrl(url, view)) {
      final ImageLoadRequest request = new ImageLoadRequest(url, view);
      request.width = size;
      request.height = size;
      request.options = new CircleImageTarget(view);
      request.options.setPlaceholderColor(placeholderColor);
      loadImage(request, placeholderColor != 0);
    }
  }

  /**
   * Draws the loaded bitmap as a circular drawable instead of the plain bitmap.
   */
  public static class CircleImageTarget extends ImageLoadCallback {

    public CircleImageTarget(final ImageView view) {
      super(view);
    }

    @Override
    public void setBitmap(Bitmap bitmap, boolean fromCache) {
      if (view != null) {
        RoundedBitmapDrawable drawable =
            RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        drawable.setCircular(true);
        view.setImageDrawable(drawable);
      }
      onBitmapLoaded(bitmap, fromCache);
    }
  }

  public final boolean checkUrl(final String url, final ImageView view) {
    // A null or invalid url clears the view to transparent, so no stale image stays visible.
    if (url == null || !URLUtil.isValidUrl(url)) {
      // Clear the image when there is no valid url.
      if (view != null) {
        view.setImageResource(android.R.color.transparent);
      }
      return false;
    }

    return true;
  }

  /**
   * The constructor copies the delegate's fields into its own, but the getters and setters read
   * and write the delegate. A later change on the delegate shows through the getters, not through
   * the copied fields.
   */
  public class DelegatingTarget extends ImageLoadCallback {
    public ImageLoadCallback delegate;

    public DelegatingTarget(final ImageLoadCallback delegate) {
      super(delegate.getView());
      this.delegate = delegate;
      this.view = delegate.getView();
      this.placeholderColor = delegate.getPlaceholderColor();
      this.placeholderResId = delegate.getPlaceholderResId();
      this.errorResId = delegate.getErrorResId();
    }

    @Override
    public int getErrorResId() {
      return delegate.getErrorResId();
    }

    @Override
    public ImageView getView() {
      return delegate.getView();
    }

    @Override
    public int getPlaceholderColor() {
      return delegate.getPlaceholderColor();
    }

    @Override
    public int getPlaceholderResId() {
      return delegate.getPlaceholderResId();
    }

    @Override
    public void setBitmap(Bitmap bitmap, boolean fromCache) {
      delegate.setBitmap(bitmap, fromCache);
    }

    @Override
    public void bindView(ImageView view) {
      delegate.bindView(view);
    }

    @Override
    public void setPlaceholderColor(int color) {
      delegate.setPlaceholderColor(color);
    }

    public final void removeFromCache() {
      ImageView view = getView();
      // Only an entry for this wrapper's view is removed. A null view removes nothing.
      if (view != null && cache.containsKey(view)) {
        cache.remove(view);
      }
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
      delegate.onErrorResponse(error);
      // Errors always drop the cache entry after the delegate has handled them.
      removeFromCache();
    }

    @Override
    public void onResponse(final ImageLoader.ImageContainer response,
        final boolean isImmediate) {
      delegate.onResponse(response, isImmediate);
      // A response without a bitmap keeps the entry, so cancelAll or a later load for the view can
      // still cancel it.
      if (response.getBitmap() != null) {
        removeFromCache();
      }
    }
  }
}
