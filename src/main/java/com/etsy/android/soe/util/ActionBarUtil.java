/*
 * Helpers for the action bar. applyMenuIcons replaces menu item icons with font icons of one size
 * and color taken from resources. createActionView builds a full-height, all-caps bold TextView
 * for a custom action item, with an optional icon on its left whose color follows the text's
 * default and disabled colors.
 */
package com.etsy.android.soe.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import icon.font.Icon;
import com.etsy.android.iconsy.views.IconBuilder;
import com.etsy.android.iconsy.views.IconDrawable;
import com.etsy.android.lib.util.DensityUtil;
import com.etsy.android.soe.R;

public class ActionBarUtil {

    public static void applyMenuIcons(Resources res, Menu menu) {
        // Read once and shared by every icon.
        float size = res.getDimension(R.dimen.actionbar_icon);
        int color = res.getColor(R.color.actionbar_icon);

        for (ActionBarIcons id : ActionBarIcons.values()) {
            MenuItem item = menu.findItem(id.getMenuId());
            // Ids not found in this menu are skipped, so the same table serves menus that hold
            // only some of the items.
            if (item != null) {
                item.setIcon(IconDrawable.create(IconBuilder
                    .with(res)
                    .setIcon(id.getIcon())
                    .setColor(color)
                    .setSize(size)));
            }
        }
    }

    public static View createActionView(Context context, int colorResId, int stringResId, Icon icon) {
        return createActionView(context, colorResId, context.getString(stringResId), icon);
    }

    /**
     * @param colorResId must be a color state list
     */
    public static View createActionView(Context context, int colorResId, String labelString,
            Icon icon) {
        ColorStateList textColors = context.getResources().getColorStateList(colorResId);
        assert textColors != null;

        int padding = context.getResources().getDimensionPixelOffset(R.dimen.padding_medium_large);
        float textSize = context.getResources().getDimension(R.dimen.actionbar_menu_text_size);
        int headerHeight = DensityUtil.getActionBarHeight(context);

        TextView actionView = new TextView(context);
        actionView.setLayoutParams(
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionView.setGravity(Gravity.CENTER_VERTICAL);
        actionView.setTextColor(textColors);
        // getDimension already returns pixels, so the size is set in px to avoid scaling it again.
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        actionView.setAllCaps(true);
        actionView.setTypeface(null, Typeface.BOLD);
        actionView.setPadding(padding, 0, padding, 0);
        actionView.setMinHeight(headerHeight);
        actionView.setBackgroundResource(R.drawable.actionbar_selectable_item_selector);
        actionView.setText(labelString);

        if (icon != null) {
            IconBuilder builder = IconBuilder.with(context.getResources());
            builder.setIcon(icon);
            builder.setSize(textSize);

            IconDrawable drawable = new IconDrawable();
            // The builder is reused: its color is set to the disabled color, falling back to the
            // default, and built; then it is reset to the default color and built again, so each
            // setColor call must come before its build.
            builder.setColor(textColors.getColorForState(IconDrawable.DISABLED_STATE_SET,
                textColors.getDefaultColor()));
            drawable.setDisabledState(builder.build());
            builder.setColor(textColors.getDefaultColor());
            drawable.setBaseState(builder.build());

            // Intrinsic bounds spare a manual setBounds; the icon sits to the left of the label.
            actionView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            actionView.setCompoundDrawablePadding(context.getResources()
                    .getDimensionPixelSize(R.dimen.padding_tiny));
        }

        return actionView;
    }
}
