package com.etsy.android.landeria.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A listing card built in code: the listing's image over its title, shop name and price.
 */
public class ListingCardView extends LinearLayout {

    /**
     * Told when the card's image view is laid out, so the image can be loaded at its size.
     */
    public interface ImageLoadListener {
    }

    public final AspectRatioImageView imageView;
    public final TextView titleView;
    public final TextView shopNameView;
    public final TextView priceView;

    public ListingCardView(Context context) {
        this(context, null);
    }

    public ListingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        imageView = new AspectRatioImageView(context);
        imageView.setScaleType(AppCompatImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setMaxLines(2);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        shopNameView = new TextView(context);
        shopNameView.setSingleLine(true);
        addView(shopNameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        priceView = new TextView(context);
        addView(priceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setShopName(String shopName) {
        shopNameView.setText(shopName);
    }

    public void setPrice(String price) {
        priceView.setText(price);
    }

    /**
     * Shown behind the image until it is loaded.
     */
    public void setImageBackgroundColor(int color) {
        imageView.setBackgroundColor(color);
    }

    /**
     * An image view whose height follows its width by a ratio (height / width); a ratio that is
     * not a positive finite number leaves the height as measured.
     */
    public static class AspectRatioImageView extends AppCompatImageView {
        public float heightAspectRatio;

        public AspectRatioImageView(Context context) {
            super(context);
        }

        public void setHeightAspectRatio(float ratio) {
            if (heightAspectRatio != ratio) {
                heightAspectRatio = ratio;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (heightAspectRatio > 0 && !Float.isInfinite(heightAspectRatio)) {
                int width = getMeasuredWidth();
                setMeasuredDimension(width, Math.round(width * heightAspectRatio));
            }
        }
    }
}
