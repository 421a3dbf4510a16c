/*
 * Pages listing images from a cursor in a ViewPager. The cursor field is set from outside and
 * drives getCount, which is 0 while it is null. instantiateItem inflates itemLayoutId, moves the
 * cursor to the page position, builds a ListingImage from that row and tags the page with it. It
 * then loads the image only when the URL checker accepts the path, otherwise just hiding the
 * progress view. Each page view is its own key object, so isViewFromObject compares by identity
 * and destroyItem removes that view.
 */
package app.fentevan.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.soe.R;

import app.etsy.image.ImageLoadCallback;
import app.etsy.image.ImageLoadRequest;
import app.etsy.image.ImageLoaderHelper;
import app.data.util.ProviderUtils;
import p.h.a.d.j1.imageurl.ImageUrlChecker;

/**
 * An adapter that displays listing images in a view pager.
 */
public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * May be null; getCount then returns 0, so instantiateItem, which moves the cursor, is only
     * reached once a cursor with rows is set.
     */
    public Cursor cursor;

    public LayoutInflater inflater;
    public ImageLoaderHelper imageLoader;

    public ImageUrlChecker urlChecker;

    public int itemLayoutId;

    /**
     * Load callback for one page. It keeps the page's progress view and whether the row was
     * uploading when the page was built.
     */
    public static class PagerImageTarget extends ImageLoadCallback {
        public View progressView;
        public final boolean uploading;

        public PagerImageTarget(ImageView imageView, View progressView, boolean uploading) {
            super(imageView);
            this.progressView = progressView;
            this.uploading = uploading;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, boolean fromCache) {
            super.onBitmapLoaded(bitmap, fromCache);
            // don't hide the progress view if this image is still uploading
            if (!uploading) {
                progressView.setVisibility(View.GONE);
            }
        }
    }

    public ImagePagerAdapter(Activity activity, ImageLoaderHelper imageLoader, int layoutId,
                             ImageUrlChecker urlChecker) {
        this.imageLoader = imageLoader;
        inflater = activity.getLayoutInflater();
        itemLayoutId = R.layout.imageview_loading;
        this.urlChecker = urlChecker;
        itemLayoutId = layoutId;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(itemLayoutId, null);
        imageLayout.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        final View progressView = imageLayout.findViewById(R.id.activity_indicator);
        final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        cursor.moveToPosition(position);
        // Hydrate ListingImage from cursor wrapper, and set it as this view's tag
        ListingImage image = ProviderUtils.listingImageFromCursor(cursor);

        // The tag lets subclasses recover the image later; UploadAwareImagePagerAdapter reads its
        // image id in getItemPosition.
        imageLayout.setTag(image);

        String path = image.getImageUrl();
        // pass the uploading status so we can update the view when it has been loaded
        String status = cursor.getString(5);
        // Column 5 of the row holds the upload status. Only the exact string UPLOADING keeps the
        // progress view visible after the bitmap arrives.
        if(urlChecker.isImageUrl(path)) {
            boolean uploading = false;
            if ("UPLOADING".equals(status)) {
                uploading = true;
            }
            ImageLoadRequest imageLoadRequest = new ImageLoadRequest(path, imageView);
            if(image.hasImageColor()) {
                int color = image.getImageColor();
                imageLoadRequest.options.setPlaceholderColor(color);
            }
            imageLoadRequest.options = new PagerImageTarget(imageView, progressView, uploading);
            // The request's options now hold the PagerImageTarget, which receives onBitmapLoaded
            // for this page.
            imageLoader.loadImage(imageLoadRequest, false);
        } else {
            // A path the checker rejects is never loaded, so the spinner is hidden at once.
            progressView.setVisibility(View.GONE);
        }

        container.addView(imageLayout);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
