/*
 * A banner view built from the sk_alert layout: an icon, a message, a dismiss button and a
 * container for extra content. The constructor inflates that layout, reads alert attributes from
 * XML and draws an AnchorDrawable background with a pointer on the top or bottom edge. Padding on
 * that edge is widened by the anchor height so content clears the pointer. After construction,
 * every addView overload sends new children into the content container and pushes the message
 * down.
 */
package com.etsy.android.landeria.alerts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import app.resources2.ColorResources;
import app.resources2.DimenResources;
import app.resources2.DrawableIds;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.BadgeTextViewAttrs;
import ui.anchor.AnchorDrawable;

/**
 * Lays its inflated children out in one horizontal, vertically centred row.
 */
@Deprecated
public class AlertLayout extends LinearLayout {
    /**
     * Created only when the background colour attribute is set; otherwise it stays null and
     * setAnchorDirection does nothing.
     */
    public AnchorDrawable alertBackground;
    public ImageView iconView;
    public TextView messageView;
    public FrameLayout contentContainer;
    public ImageView dismissView;
    /**
     * 0 leaves padding as it is, 1 pads the top and any other value pads the bottom.
     */
    public int anchorDirection = 2;
    public float cornerRadius;
    public float anchorHeight;
    public float anchorWidth;
    public float anchorOffset;
    /**
     * Becomes true only after the template's views have been found, which splits addView between
     * the template's own views and views supplied later.
     */
    public boolean initialized = false;

    public AlertLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Runs while initialized is still false, so the template's views reach this LinearLayout
        // through super.addView.
        LayoutInflater.from(context).inflate(LayoutIds.sk_alert, this, true);
        iconView = findViewById(ViewIds.alert_icon);
        messageView = findViewById(ViewIds.alert_text);
        contentContainer = findViewById(ViewIds.alert_content);
        dismissView = findViewById(ViewIds.alert_dismiss);
        initialized = true;
        // getDimensionPixelSize gives whole pixels, so these floats always hold integer values.
        cornerRadius = getResources().getDimensionPixelSize(DimenResources.atom_alert_bg_corner_radius);
        anchorHeight = getResources().getDimensionPixelSize(DimenResources.atom_alert_anchor_height);
        anchorWidth =  getResources().getDimensionPixelSize(DimenResources.atom_alert_anchor_width);
        anchorOffset =  getResources().getDimensionPixelSize(DimenResources.atom_alert_anchor_offset);

        Drawable imageDrawable = null;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, BadgeTextViewAttrs.sk_AlertLayout);
            // The anchor direction and background are read only inside this check, so a direction
            // set in XML without a background colour is ignored.
            if (ta.hasValue(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_bgColor)) {
                anchorDirection = ta.getInt(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_anchorDirection, 2);
                int bgColor = ta.getColor(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_bgColor, context.getResources().getColor(ColorResources.clg_color_beeswax_light));
                alertBackground = new AnchorDrawable(bgColor, cornerRadius, anchorWidth, anchorHeight, anchorOffset, anchorDirection);
                setBackground(alertBackground);
                setAnchorDirection(anchorDirection);
            }

            if (ta.hasValue(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_icon)) {
                // A missing or non-resource value yields -1, which leaves the icon empty.
                int iconId = ta.getResourceId(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_icon, -1);
                if (iconId != -1) {
                    // mutate gives this view its own drawable state, so tinting below does not
                    // change other users of the same resource.
                    imageDrawable = AppCompatResources.getDrawable(context, iconId).mutate();
                }
            }

            // Tinting only applies when an icon was resolved above; a tint without an icon is
            // ignored.
            if (ta.hasValue(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_iconTint) && imageDrawable != null) {
                int iconTintColor = ta.getColor(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_iconTint, context.getResources().getColor(ColorResources.sk_orange_20));
                Drawable wrappedDrawable = DrawableCompat.wrap(imageDrawable);
                imageDrawable.setTint(iconTintColor);
                imageDrawable = wrappedDrawable;
            }

            if (ta.hasValue(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_textColor)) {
                int textColor = ta.getColor(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_textColor, context.getResources().getColor(ColorResources.clg_color_black));
                messageView.setTextColor(textColor);
                // The close icon is tinted with the text colour, so the dismiss button matches the
                // message; without a textColor attribute it keeps the layout's own image.
                Drawable dismissButton = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), DrawableIds.sk_ic_close));
                dismissButton.mutate().setTint(textColor);
                dismissView.setImageDrawable(dismissButton);
            }

            if (ta.hasValue(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_messageText)) {
                messageView.setText(ta.getString(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_messageText));
            }

            if (ta.hasValue(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_showDismiss)) {
                // GONE, not INVISIBLE, so a hidden dismiss button takes no room in the row.
                dismissView.setVisibility(ta.getBoolean(BadgeTextViewAttrs.sk_AlertLayout_sk_alert_showDismiss, false) ? View.VISIBLE : View.GONE);
            }

            // The TypedArray has to be recycled once every attribute has been read.
            ta.recycle();
        }

        // Runs even when no icon was given, so a null drawable clears whatever image the template
        // set.
        iconView.setImageDrawable(imageDrawable);
    }

    private int getAnchorDirection() {
        return anchorDirection;
    }

    /**
     * Padding is added to the current value rather than replacing it; with an anchor height of 8
     * px and a bottom padding of 12 px, direction 2 gives 20 px.
     */
    private void setAnchorDirection(int anchorDirection) {
        if (alertBackground != null) {
            this.anchorDirection = anchorDirection;
            alertBackground.setAnchorDirection(anchorDirection);

            // Leave room for the anchor on the side it points to
            switch (anchorDirection) {
                // An anchor direction of 0 gets no extra padding.
                case 0: {
                    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
                    break;
                }
                case 1: {
                    setPadding(getPaddingLeft(), getPaddingTop() + (int)anchorHeight, getPaddingRight(), getPaddingBottom());
                    break;
                }
                default: {
                    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int)anchorHeight);
                    break;
                }
            }
        }
    }

    // Once inflated, added children go into the content container below the message.
    @Override
    public void addView(View child) {
        // Children declared inside this view in XML arrive here after the constructor, so they
        // also land in the content container.
        if (initialized) {
            contentContainer.addView(child);
            // Once there is extra content, the message gets the clg_space_16 top padding, which
            // sets it apart from the content below.
            messageView.setPadding(messageView.getPaddingLeft(),
                    getResources().getDimensionPixelSize(DimenResources.clg_space_16) ,
                    messageView.getPaddingRight(),
                    messageView.getPaddingBottom() );
        } else {
            super.addView(child);
        }
    }

    /**
     * Same routing as the other overloads, inserting at the given index within the content
     * container.
     */
    @Override
    public void addView(View child, int index) {
        if (initialized) {
            contentContainer.addView(child, index);
            messageView.setPadding(messageView.getPaddingLeft(),
                    getResources().getDimensionPixelSize(DimenResources.clg_space_16) ,
                    messageView.getPaddingRight(),
                    messageView.getPaddingBottom() );
        } else {
            super.addView(child, index);
        }
    }

    /**
     * Same routing, applying the given width and height inside the content container.
     */
    @Override
    public void addView(View child, int width, int height) {
        if (initialized) {
            contentContainer.addView(child, width, height);
            messageView.setPadding(messageView.getPaddingLeft(),
                    getResources().getDimensionPixelSize(DimenResources.clg_space_16) ,
                    messageView.getPaddingRight(),
                    messageView.getPaddingBottom() );
        } else {
            super.addView(child, width, height);
        }
    }

    /**
     * Same routing, passing these layout params on to the content container.
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (initialized) {
            contentContainer.addView(child, params);
            messageView.setPadding(messageView.getPaddingLeft(),
                    getResources().getDimensionPixelSize(DimenResources.clg_space_16) ,
                    messageView.getPaddingRight(),
                    messageView.getPaddingBottom() );
        } else {
            super.addView(child, params);
        }
    }

    /**
     * This overload handles XML-declared children that carry both an index and layout params.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (initialized) {
            contentContainer.addView(child, index, params);
            messageView.setPadding(messageView.getPaddingLeft(),
                    getResources().getDimensionPixelSize(DimenResources.clg_space_16) ,
                    messageView.getPaddingRight(),
                    messageView.getPaddingBottom() );
        } else {
            super.addView(child, index, params);
        }
    }

    /**
     * Exposes the message TextView so callers can style it beyond setMessageText.
     */
    public TextView getMessageView() {
        return messageView;
    }

    /**
     * Replaces any earlier listener; it does not change whether the dismiss button is shown.
     */
    public void setDismissListener(OnClickListener dismissListener) {
        dismissView.setOnClickListener(dismissListener);
    }

    /**
     * Replaces the icon with an untinted copy, so a tint set through XML is not kept.
     */
    public void setIcon(@DrawableRes int icon) {
        iconView.setImageDrawable(AppCompatResources.getDrawable(getContext(), icon).mutate());
    }

    /**
     * Overrides any text set by the messageText attribute.
     */
    public void setMessageText(CharSequence text) {
        messageView.setText(text);
    }
}
