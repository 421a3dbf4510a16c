package com.etsy.android.lib.util.fonts;

import icon.font.Icon;

/**
 * The app's own icons of the icon font, by name.
 */
public enum EtsyFontIcons implements Icon {
    CHECK,
    COMPOSE,
    CONVERSATIONS,
    HEART,
    ITEMS,
    LIST_CHECK,
    LOCATION,
    ORDERS,
    PLUS,
    REPLY,
    SEARCH,
    SETTINGS,
    SHARE,
    SHOP,
    SNIPPETS,
    STAR
}
