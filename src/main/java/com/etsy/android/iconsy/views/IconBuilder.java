package com.etsy.android.iconsy.views;

import android.content.res.Resources;

import icon.font.FontIconDrawable;
import icon.font.Icon;

/**
 * Collects what an icon drawable shows: the icon-font glyph, its color and its size in pixels.
 */
public class IconBuilder {
    public final Resources resources;
    public Icon icon;
    public int color;
    public float size;

    private IconBuilder(Resources resources) {
        this.resources = resources;
    }

    public static IconBuilder with(Resources resources) {
        return new IconBuilder(resources);
    }

    public IconBuilder setIcon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public IconBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public IconBuilder setSize(float size) {
        this.size = size;
        return this;
    }

    /** A drawable of the glyph in the color and size set so far. */
    public FontIconDrawable build() {
        return new FontIconDrawable(resources, icon, color, size, -1, -1, 0);
    }
}
