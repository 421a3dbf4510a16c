package com.etsy.android.landeria.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * An alert banner: a title, a body text and a call-to-action button that may carry an icon. The
 * listener hears of taps on the button and of the banner being shown.
 */
public class CollageAlert extends LinearLayout {

    /**
     * What happens to the banner.
     */
    public interface Listener {
        void onCtaClick();

        void onDismissClick();

        void onShown();

        void onDismissed();
    }

    private final TextView titleView;
    private final TextView bodyView;
    private final Button ctaButton;
    private Listener listener;

    public CollageAlert(Context context) {
        this(context, null);
    }

    public CollageAlert(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        bodyView = new TextView(context);
        ctaButton = new Button(context);
        ctaButton.setGravity(Gravity.CENTER);
        addView(titleView);
        addView(bodyView);
        addView(ctaButton);
        bodyView.setVisibility(GONE);
        ctaButton.setVisibility(GONE);
        ctaButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCtaClick();
            }
        });
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setBodyText(CharSequence body) {
        bodyView.setText(body);
        bodyView.setVisibility(VISIBLE);
    }

    public void setCtaText(CharSequence text) {
        ctaButton.setText(text);
        ctaButton.setVisibility(VISIBLE);
    }

    public void setCtaIconDrawableRes(@DrawableRes int iconRes) {
        setCtaIconDrawable(ContextCompat.getDrawable(getContext(), iconRes));
    }

    /** A null icon leaves the button with its text only. */
    public void setCtaIconDrawable(Drawable icon) {
        ctaButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onShown();
        }
    }
}
