package com.etsy.android.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Fills its bounds with one color except for a round hole, so that what lies under it shows
 * through there. The hole is centred on a point given in the drawable's own coordinates; its
 * radius can be animated through the "holeRadius" property (ObjectAnimator.ofInt).
 */
public class HoleOverlayDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Point holeCenter;
    private int holeRadius;

    public HoleOverlayDrawable(Context context, int colorResId, Point holeCenter, int holeRadius) {
        paint.setColor(ContextCompat.getColor(context, colorResId));
        paint.setStyle(Paint.Style.FILL);
        this.holeCenter = holeCenter;
        this.holeRadius = holeRadius;
    }

    public int getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(int holeRadius) {
        this.holeRadius = holeRadius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, Path.Direction.CW);
        if (holeRadius > 0) {
            path.addCircle(holeCenter.x, holeCenter.y, holeRadius, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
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
}
