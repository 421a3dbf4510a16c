/*
 * A Drawable that, on each draw, shrinks a box from its bounds by anchorHeight on the anchor side
 * and fills the freed strip with a triangle. Both shapes share one fill paint, so setAlpha and
 * setColorFilter change them together.
 */
package ui.anchor;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded box in one colour with a small triangle (the anchor) on one edge, pointing at what
 * the box is about. Direction 0 draws no anchor, 1 puts it on the top edge and any other value on
 * the bottom edge; it sits anchorOffset from the left edge.
 */
public class AnchorDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF box = new RectF();
    public float cornerRadius;
    public float anchorWidth;
    public float anchorHeight;
    public float anchorOffset;
    /**
     * Read on every draw, so a change takes effect on the next redraw.
     */
    public int anchorDirection;

    public AnchorDrawable(int color, float cornerRadius, float anchorWidth, float anchorHeight,
                          float anchorOffset, int anchorDirection) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.cornerRadius = cornerRadius;
        this.anchorWidth = anchorWidth;
        this.anchorHeight = anchorHeight;
        this.anchorOffset = anchorOffset;
        this.anchorDirection = anchorDirection;
    }

    public void setAnchorDirection(int anchorDirection) {
        this.anchorDirection = anchorDirection;
        // Requests a redraw so the anchor moves at once.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        box.set(bounds);
        // Reset on every draw, so with direction 0 the path stays empty and drawPath paints
        // nothing.
        path.reset();
        float left = bounds.left + anchorOffset;
        // Example: bounds 0,0 to 200,100 with anchorHeight 10, offset 20 and width 16 give a box
        // from y 10 to 100 and a triangle with its base from x 20 to 36 at y 10 and its tip at
        // 28,0.
        if (anchorDirection == 1) {
            box.top += anchorHeight;
            path.moveTo(left, box.top);
            path.lineTo(left + anchorWidth / 2f, bounds.top);
            path.lineTo(left + anchorWidth, box.top);
            path.close();
        } else if (anchorDirection != 0) {
            // With the same numbers the box ends at y 90 and the tip is at 28,100.
            box.bottom -= anchorHeight;
            path.moveTo(left, box.bottom);
            path.lineTo(left + anchorWidth / 2f, bounds.bottom);
            path.lineTo(left + anchorWidth, box.bottom);
            path.close();
        }
        canvas.drawRoundRect(box, cornerRadius, cornerRadius, paint);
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
        // Translucent because the rounded corners and the space beside the triangle are left
        // unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
