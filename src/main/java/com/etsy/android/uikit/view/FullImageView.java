/*
 * Shows an image whose height follows its width, using either a fixed ratio from attributes or the
 * bound image's full height over full width. bindImage stores the image info and loader, resets
 * the load flag, and requests a layout. The next onLayout, which runs once a width is known,
 * starts one load sized to that measured width. The load goes through the given ImageLoaderHelper,
 * or through Glide when none is given.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import com.etsy.android.lib.models.IFullImage;

import app.util.AppHelpers;

import app.etsy.image.ImageLoaderHelper;
import app.core.Styleable;

/**
 * An ImageView whose height is its measured width multiplied by a height ratio,
 * taken from the imageAspect attribute or, when that is zero, from the image's own size.
 */
public class FullImageView extends ForegroundImageView {

    public IFullImage imageInfo;
    public ImageLoaderHelper imageLoader;
    /**
     * Height as a multiple of width; 0 means use the image's own aspect.
     */
    public float heightRatio = 0.0f;

    public int fullWidth = 1, fullHeight = 1; // Default to one to avoid divide by zero
    public int placeholderColor;
    /**
     * Mode 2 loads at the measured width and height; any other value loads by width only, with
     * fitCenter on the Glide path.
     */
    public int loadMode = 2;
    /**
     * Guards onLayout so each bindImage triggers at most one load, despite repeated layouts.
     */
    public boolean loadRequested;

    public FullImageView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public FullImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public FullImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        if(attrs == null || context == null) {
            // Without attributes the ratio is 0, so the height follows the bound image's aspect.
            setHeightRatio(0.0f);
            return;
        }
        final TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.FullImageView);
        setHeightRatio(attributes.getFloat(Styleable.FullImageView_imageAspect, 0.0f));
        attributes.recycle();
    }

    public void reset() {
        imageLoader = null;
        imageInfo = null;
        setImageDrawable(null);
    }

    public void loadImage() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // imageInfo must be non-null here; onLayout checks this before calling.
        String url = imageInfo.getFullHeightImageUrlForPixelWidth(width);

        if (loadMode == 2){
            if(imageLoader == null) {
                AppHelpers.glideRequests(getContext())
                    .loadUrl(url)
                    .placeholder(new ColorDrawable(placeholderColor))
                    .into(this);
            } else {
                imageLoader.loadTinted(url, this, width, height, placeholderColor);
            }
        } else {
            if (imageLoader == null) {
                AppHelpers.glideRequests(getContext())
                    .loadUrl(url)
                    .placeholder(new ColorDrawable(placeholderColor))
                    .fitCenter().into(this);
            } else {
                // Height 0 is passed so that only the width constrains this load.
                imageLoader.loadTinted(url, this, width, 0, placeholderColor);
            }
        }
    }

    public void bindImage(IFullImage imageInfo, ImageLoaderHelper imageLoader, int loadMode) {
        this.imageInfo = imageInfo;
        this.imageLoader = imageLoader;
        // Cleared so the layout requested below starts a fresh load for the new image.
        loadRequested = false;
        this.loadMode = loadMode;
        if(imageInfo != null) {
            placeholderColor = imageInfo.getImageColor();
            fullHeight = imageInfo.getFullHeight();
            fullWidth = imageInfo.getFullWidth();
        }
        // The width of the view is not guaranteed to have been set yet - we need to wait for layout
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // After reset() clears imageInfo, layouts do not start a load.
        if (imageInfo != null && !loadRequested) {
            loadRequested = true;
            loadImage();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only this exact sentinel ratio hands measurement back to the superclass.
        if(heightRatio == -3.423432E06F) { // Custom attribute
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // A ratio of zero falls back to the image's own aspect
        float ratio = (Math.abs(heightRatio - 0.0f) < 0.0000001) ? (float)fullHeight / (float)fullWidth : heightRatio;

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With a zero ratio and an 800x600 image, a 400px width gives (int)(400 * 0.75) = 300;
        // before any bind the defaults of 1 make it square.
        int height = (int)(width * ratio);
        setMeasuredDimension(width, height);
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
    }

    /**
     * Sets image info, relies on internal image loader
     */
    public void setImageInfo(IFullImage imageInfo) {
        // Passes a null loader, so loading goes through Glide in mode 2.
        bindImage(imageInfo, null, 2);
    }
}
