package com.etsy.android.lib.util.fonts;

import icon.font.Icon;

/**
 * The app's icons as FontIconDrawable draws them. Each constant carries its glyph, which toString
 * returns; with no icon font registered for this class they are drawn in the default typeface, so
 * the glyphs are plain Unicode symbols that read as the icon.
 */
public enum EtsyFontIcons implements Icon {
    CHECK("\u2713"),
    COMPOSE("\u270E"),
    CONVERSATIONS("\u2709"),
    HEART("\u2665"),
    ITEMS("\u25A6"),
    LIST_CHECK("\u2611"),
    LOCATION("\u2316"),
    ORDERS("\u2630"),
    PLUS("+"),
    REPLY("\u21A9"),
    SEARCH("\u2315"),
    SETTINGS("\u2699"),
    SHARE("\u21AA"),
    SHOP("\u2302"),
    SNIPPETS("\u2630"),
    STAR("\u2605");

    private final String glyph;

    EtsyFontIcons(String glyph) {
        this.glyph = glyph;
    }

    @Override
    public String toString() {
        return glyph;
    }
}
