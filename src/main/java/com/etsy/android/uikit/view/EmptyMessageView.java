/*
 * Lays out an image, a title, a message and a button in a vertical column of fixed order, centred
 * horizontally. Binding a card decides, for each part, whether it is shown: each text part shows
 * only when its card text is non-empty, and the image shows only when the card has an image URL,
 * which the helper then loads. The button's click listener is owned by the caller and must be set
 * after each bind.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.lib.models.homescreen.MessageCard;

import app.etsy.image.ImageLoaderHelper;

/**
 * A centred message built in code: an optional image, a title, a text and a button. Parts the
 * bound card leaves empty are hidden.
 */
public class EmptyMessageView extends LinearLayout {

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView messageView;
    public final Button button;
    public final ImageLoaderHelper imageLoader = new ImageLoaderHelper();

    public EmptyMessageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 16 dp to pixels for the padding: at density 2.0 this gives 32 px on every side,
        // at 1.5 it gives 24 px.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        button = new Button(context);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void bindMessageCard(MessageCard card) {
        bindText(titleView, card.getTitle());
        bindText(messageView, card.getMessage());
        bindText(button, card.getButtonText());
        // Binding drops whatever listener the previous card had, so setButtonClickListener has to
        // be called again after every bindMessageCard.
        button.setOnClickListener(null);
        // A null or empty URL hides the image with GONE, so it takes no space; any earlier image
        // stays in the view but is not shown.
        if (TextUtils.isEmpty(card.getImageUrl())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageLoader.load(card.getImageUrl(), imageView);
        }
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /**
     * Null or empty text hides the view as GONE; the old text is not cleared, it is only
     * overwritten the next time non-empty text is bound.
     */
    private static void bindText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
