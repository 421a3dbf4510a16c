package com.etsy.android.uikit.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.etsy.android.lib.models.apiv3.Image;

import app.etsy.image.ImageLoadCallback;
import app.etsy.image.ImageLoadRequest;
import app.etsy.image.ImageLoaderHelper;

/**
 * The image of a banner. It loads its image once it has been laid out, at the size it got, showing
 * the image's main colour until the bitmap arrives; the callback hears when it is loaded.
 */
public class BannerImageView extends AppCompatImageView {

    public Image image;
    public ImageLoaderHelper imageLoader;
    public ImageLoadCallback callback;
    public int imageColor;
    public boolean imageLoaded;

    public BannerImageView(Context context) {
        super(context);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        loadImage();
    }

    /**
     * Starts the load once per bound image, when the view has a size and a loader.
     */
    public void loadImage() {
        if (imageLoaded || image == null || imageLoader == null
                || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        String url = ImageLoaderHelper.selectUrl(getWidth(), getHeight(), image);
        if (!imageLoader.checkUrl(url, this)) {
            return;
        }
        imageLoaded = true;
        if (imageColor != 0) {
            setImageDrawable(new ColorDrawable(imageColor));
        }
        ImageLoadRequest request = new ImageLoadRequest(url, this);
        if (callback != null) {
            request.options = callback;
        }
        imageLoader.loadImage(request, false);
    }
}
