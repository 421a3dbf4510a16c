package com.etsy.android.lib.util.fonts;

import icon.font.Icon;

/**
 * The general icons of the icon font, by name.
 */
public enum StandardFontIcon implements Icon {
    AVATAR_MAN,
    CAMERA,
    CHECK,
    DELETE,
    FILTER,
    FLAG,
    GRID,
    LINK,
    PICTURE,
    PLUS,
    ROWS,
    SEND,
    TRASH
}
