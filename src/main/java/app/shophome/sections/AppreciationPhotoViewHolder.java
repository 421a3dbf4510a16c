/*
 * Shows one appreciation photo as a square image at a fixed pixel size and sends taps to the
 * shop-about callbacks. The size is read once from resources in the constructor; each bind then
 * asks the photo for a URL matching that width, loads it tinted, and attaches a click listener for
 * that photo.
 */
package app.shophome.sections;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.etsy.android.lib.models.apiv3.AppreciationPhoto;

import app.etsy.image.ImageLoaderHelper;
import app.etsy.translations.ShopAboutCallbacks;
import app.card.view.BaseCardViewHolder;
import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util.AppHelpers;

public class AppreciationPhotoViewHolder extends BaseCardViewHolder {

    public ImageView imageView;
    public ImageLoaderHelper imageLoader;
    public int imageSize;
    public ShopAboutCallbacks callbacks;

    public AppreciationPhotoViewHolder(ViewGroup parent, ImageLoaderHelper imageLoader, ShopAboutCallbacks callbacks) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.shop_home_ap, parent, false));
        Resources resources = itemView.getResources();
        ImageView imageView = (ImageView) itemView.findViewById(ViewIds.photo);

        // Gives the item view the header padding shared with other shop-home rows.
        AppHelpers.addHeaderPadding(itemView);
        this.imageView = imageView;
        this.imageLoader = imageLoader;
        // Read once per holder, this pixel size is used as both the requested URL width and the
        // load width and height, so every photo is loaded as a square.
        this.imageSize = resources.getDimensionPixelSize(DimenRes.shop2_home_ap_size);
        this.callbacks = callbacks;
    }

    @Override
    public void bind(Object itemData) {
        AppreciationPhoto photo = (AppreciationPhoto) itemData;
        int size = imageSize;
        ImageView imageView = this.imageView;

        // The URL is chosen for the exact pixel width shown, and the fixed colour argument is the
        // tint passed to the loader.
        imageLoader.loadTinted(photo.getImageUrlForPixelWidth(size),
                imageView, size, size, -1842209);
        // Each bind replaces the listener, so a tap on a recycled view reports the photo bound
        // last.
        imageView.setOnClickListener(new AppreciationPhotoClickListener(this, callbacks, photo));
    }
}
