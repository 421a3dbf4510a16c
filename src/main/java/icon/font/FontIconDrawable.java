package icon.font;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Draws one glyph of an icon font: the glyph is the icon's toString, the font is the asset that
 * Icons.iconClasses names for the icon's class (the default typeface when none is named).
 */
public class FontIconDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect textBounds = new Rect();
    public final String glyph;
    public final int size;
    public final int gravity;
    public final int padding;

    public FontIconDrawable(Resources resources, Icon icon, int color, float size, int gravity, int alpha,
                            int padding) {
        this.glyph = icon != null ? icon.toString() : "";
        this.size = Math.round(size);
        this.gravity = gravity;
        this.padding = padding;
        paint.setTypeface(typefaceFor(resources, icon));
        paint.setTextSize(size);
        paint.setColor(color);
        // -1 means no alpha was given, so the colour's own alpha stays.
        if (alpha >= 0) {
            paint.setAlpha(alpha);
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(glyph, 0, glyph.length(), textBounds);
    }

    public static Typeface typefaceFor(Resources resources, Icon icon) {
        String fontName = icon != null ? Icons.iconClasses.get(icon.getClass()) : null;
        if (fontName == null) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = TypefaceCache.instance.cache.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(resources.getAssets(), fontName);
            TypefaceCache.instance.cache.put(fontName, typeface);
        }
        return typeface;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = new Rect(getBounds());
        bounds.inset(padding, padding);
        int width = textBounds.width();
        int height = textBounds.height();
        // Centred unless a gravity was given; -1 means none.
        int absoluteGravity = gravity < 0 ? Gravity.CENTER : gravity;
        Rect glyphRect = new Rect();
        Gravity.apply(absoluteGravity, width, height, bounds, glyphRect);
        canvas.drawText(glyph, glyphRect.left - textBounds.left, glyphRect.top - textBounds.top, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size + 2 * padding;
    }

    @Override
    public int getIntrinsicHeight() {
        return size + 2 * padding;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Collects the icon, its colour, size (px), gravity and alpha; build makes the drawable.
     */
    public static class FontIconBuilder {
        public final Resources resources;
        public Icon icon;
        public int color = 0xff000000;
        public float size;
        public int gravity = -1;
        public int alpha = -1;
        /** Room (px) left around the glyph on each side. */
        public int padding;

        public FontIconBuilder(Resources resources) {
            this.resources = resources;
            // 24dp unless the caller sets a size.
            this.size = 24 * resources.getDisplayMetrics().density;
        }

        public static FontIconBuilder create(Resources resources) {
            return new FontIconBuilder(resources);
        }

        public static FontIconBuilder from(Resources resources) {
            return new FontIconBuilder(resources);
        }

        /** Sets the colour from a colour resource. */
        public FontIconBuilder color(int colorRes) {
            color = resources.getColor(colorRes);
            return this;
        }

        /** Sets the size from a dimension resource. */
        public FontIconBuilder sizeRes(int dimenRes) {
            size = resources.getDimension(dimenRes);
            return this;
        }

        public FontIconDrawable build() {
            return new FontIconDrawable(resources, icon, color, size, gravity, alpha, padding);
        }
    }
}
