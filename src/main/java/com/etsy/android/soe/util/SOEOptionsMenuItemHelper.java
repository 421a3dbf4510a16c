/*
 * Pairs options-menu item ids with the font icon each item shows, through a nested enum that
 * exposes both through getters.
 */
package com.etsy.android.soe.util;

import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.lib.util.fonts.StandardFontIcon;
import com.etsy.android.soe.R;

import icon.font.Icon;

/**
 * The options menu items that show a font icon.
 */
public final class SOEOptionsMenuItemHelper {

/**
 * Each constant binds one menu resource id to one Icon. The enum has only the two getters and no
 * lookup by id.
 */
public enum OptionsMenuIcon {
    SEND(R.id.menu_send_reply, StandardFontIcon.SEND),
    COMPOSE(R.id.menu_new_message, EtsyFontIcons.COMPOSE),
    SNIPPETS(R.id.menu_snippets, EtsyFontIcons.SNIPPETS),
    FILTER(R.id.menu_filter, StandardFontIcon.FILTER),
    LIST(R.id.menu_list, StandardFontIcon.ROWS),
    GRID(R.id.menu_grid, StandardFontIcon.GRID),
    ADD(R.id.menu_add, StandardFontIcon.PLUS);
    
    public int mMenuId;
    public Icon mIcon;

    OptionsMenuIcon(int menuId, Icon icon) {
        this.mMenuId = menuId;
        this.mIcon = icon;
    }

    public Icon getIcon() {
        return this.mIcon;
    }

    public int getMenuId() {
        return this.mMenuId;
    }
}
}
