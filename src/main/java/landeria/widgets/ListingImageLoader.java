package landeria.widgets;

import android.view.View;

import com.etsy.android.landeria.views.ListingCardView;
import com.etsy.android.lib.models.ListingImage;

import app.etsy.image.ImageLoaderHelper;
import app.feed.items.ListingImageLayoutListener;

/**
 * Loads a card's listing image once its image view has been laid out, at the view's size (the
 * size made from the url the request asks, url_170x135), then stops listening.
 */
public class ListingImageLoader implements View.OnLayoutChangeListener {

    public final ListingCardView cardView;
    public final ListingImageLayoutListener listener;
    public final ImageLoaderHelper imageLoader = new ImageLoaderHelper();

    public ListingImageLoader(ListingCardView cardView, ListingImageLayoutListener listener) {
        this.cardView = cardView;
        this.listener = listener;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int height = bottom - top;
        if (width <= 0 || height <= 0) {
            return;
        }
        v.removeOnLayoutChangeListener(this);
        ListingImage image = listener.image;
        String url = image.getFullHeightImageUrlForPixelWidth(width);
        imageLoader.loadSized(url, cardView.imageView, width, height);
    }
}
