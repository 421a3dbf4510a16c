package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.etsy.android.lib.models.ListingImage;

import app.etsy.image.ImageLoaderHelper;

/**
 * A listing image that takes its height from its width. With the standard ratio every card has
 * the listing thumbnails' 340:270 shape; otherwise the shape of the image's full size is kept.
 * The image itself is loaded once the view is measured, at the width it is shown at.
 */
public class ListingFullImageView extends ForegroundImageView {

    /** Width and height of the standard listing thumbnail (the 340x270 image size). */
    public static final int STANDARD_WIDTH = 340;
    public static final int STANDARD_HEIGHT = 270;

    public boolean useStandardRatio = true;
    public ListingImage listingImage;
    /** Whether an image was set to load into the view since it was last reset. */
    public boolean imageLoaded;
    public ViewTreeObserver.OnPreDrawListener pendingLoad;

    public ListingFullImageView(Context context) {
        super(context);
    }

    public ListingFullImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListingFullImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * dividerWidth: pixels kept free at the right edge, so images set side by side in a row are
     * parted by a thin line of the row's background.
     */
    public ListingFullImageView(Context context, AttributeSet attrs, int defStyleAttr, int dividerWidth) {
        super(context, attrs, defStyleAttr);
        setPadding(0, 0, dividerWidth, 0);
    }

    public void setUseStandardRatio(boolean useStandardRatio) {
        if (this.useStandardRatio != useStandardRatio) {
            this.useStandardRatio = useStandardRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height;
        if (!useStandardRatio && listingImage != null && listingImage.getFullWidth() > 0
                && listingImage.getFullHeight() > 0) {
            height = (int) ((long) width * listingImage.getFullHeight() / listingImage.getFullWidth());
        } else {
            height = width * STANDARD_HEIGHT / STANDARD_WIDTH;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Shows the listing image: its color fills the view until the image, picked for the measured
     * width, has loaded. A null image leaves the view empty.
     */
    public void setImageInfo(final ListingImage image) {
        cancelPendingLoad();
        listingImage = image;
        if (image == null) {
            reset();
            return;
        }
        if (image.hasImageColor()) {
            setBackgroundColor(image.getImageColor());
        }
        requestLayout();
        whenMeasured(new Runnable() {
            @Override
            public void run() {
                imageLoaded = true;
                Glide.with(getContext()).load(image.getImageUrlForPixelWidth(getWidth()))
                        .into(ListingFullImageView.this);
            }
        });
    }

    /**
     * Loads the image through the given loader once the view is measured, at 1/sampleDivisor of
     * the view's size (a cheaper image for small slots, e.g. 2 for half the width).
     */
    public void setListingImage(final ListingImage image, final ImageLoaderHelper loader, final int sampleDivisor) {
        cancelPendingLoad();
        listingImage = image;
        requestLayout();
        whenMeasured(new Runnable() {
            @Override
            public void run() {
                imageLoaded = true;
                int divisor = Math.max(sampleDivisor, 1);
                loader.loadListingImage(image, ListingFullImageView.this,
                        Math.max(getWidth() / divisor, 1), Math.max(getHeight() / divisor, 1));
            }
        });
    }

    /** Clears the image and any load still waiting for the view to be measured. */
    public void reset() {
        cancelPendingLoad();
        listingImage = null;
        imageLoaded = false;
        setImageDrawable(null);
        setBackground(null);
    }

    public void whenMeasured(final Runnable load) {
        if (getWidth() > 0 && getHeight() > 0 && !isLayoutRequested()) {
            load.run();
            return;
        }
        pendingLoad = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                cancelPendingLoad();
                load.run();
                return true;
            }
        };
        getViewTreeObserver().addOnPreDrawListener(pendingLoad);
    }

    public void cancelPendingLoad() {
        if (pendingLoad != null) {
            getViewTreeObserver().removeOnPreDrawListener(pendingLoad);
            pendingLoad = null;
        }
    }
}
