package com.etsy.android.uikit.navigationview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.etsy.android.graphics.drawable.BadgeDrawable;
import app.resources.AppColorRes;
import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.log.Logger;

public class EtsyNavigationMenuItemView extends LinearLayout {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public ColorStateList iconTintList;
    public int iconSize;
    public TextView titleView;
    public TextView badgeTextView;
    public boolean checked;

    public EtsyNavigationMenuItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(LayoutIds.etsy_navigation_item_content, this, true);
        this.titleView = (TextView) findViewById(ViewIds.etsy_menu_text);
        ImageView imageView = (ImageView) findViewById(ViewIds.etsy_menu_badge_icon);
        this.badgeTextView = (TextView) findViewById(ViewIds.etsy_menu_badge_text);
        Resources resources = getResources();
        // Read once here and applied as square bounds to every icon.
        this.iconSize = resources.getDimensionPixelSize(DimenRes.design_navigation_icon_size);
        new BadgeDrawable(resources.getColor(AppColorRes.navigation_view_item_color));
        this.badgeTextView.setTextColor(resources.getColor(AppColorRes.clg_color_black));
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks the superclass for one more state slot than the caller requested, for the checked
        // state.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    public void setCheckable(boolean checkable) {
        refreshDrawableState();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshDrawableState();
    }

    public void setIcon(Drawable drawable) {
        if (drawable != null) {
            // Mutating keeps the bounds set below from changing state shared with other drawables
            // loaded from the same resource.
            Drawable mutate = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(mutate, this.iconTintList);
            // setCompoundDrawablesRelative draws at the drawable's own bounds, so they must be set
            // first. A null icon clears the start icon.
            mutate.setBounds(0, 0, this.iconSize, this.iconSize);
            drawable = mutate;
        }
        this.titleView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    public void setIconTintList(ColorStateList colorStateList) {
        this.iconTintList = colorStateList;
    }

    public void setTextColor(ColorStateList colorStateList) {
        if (this.titleView != null) {
            this.titleView.setTextColor(colorStateList);
        }
    }

    /**
     * Titles ending in '#' carry a badge value between the first '#' and the last one, e.g.
     * "Orders#3#" shows "Orders" with badge "3"; a title without one hides the badge. Titles of one
     * character or fewer are shown as given. A null title throws.
     */
    public void setTitle(CharSequence charSequence) {
        String title = charSequence.toString();
        int lastIndex = title.length() - 1;
        // Titles ending in '#' carry a badge value between the first '#' and the last one.
        if (lastIndex <= 0 || title.charAt(lastIndex) != '#') {
            titleView.setText(charSequence);
            badgeTextView.setVisibility(GONE);
        } else {
            int firstHash = title.indexOf('#');
            if (firstHash != lastIndex) {
                titleView.setText(title.substring(0, firstHash));
                String badge = title.substring(firstHash + 1, lastIndex);
                // "NEW" and values containing '+' are accepted as they are. Any other value is
                // only checked as an integer, and a failure is logged rather than thrown; the
                // badge shows the value either way.
                if (!badge.equals("NEW") && !badge.contains("+")) {
                    try {
                        Integer.parseInt(badge);
                    } catch (NumberFormatException e) {
                        Logger.DEFAULT.logWarningWithCause("setTitle badge count error", e);
                    }
                }
                badgeTextView.setText(badge);
                badgeTextView.setVisibility(VISIBLE);
            }
        }
    }

    public MenuItem getItemData() {
        return null;
    }
}
