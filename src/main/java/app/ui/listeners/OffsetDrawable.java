/*
 * Wraps another Drawable, passes alpha, color filter, bounds, opacity and intrinsic size straight
 * through to it, and draws it shifted vertically on the canvas.
 */
package app.ui.listeners;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class OffsetDrawable extends Drawable {
  public final Drawable wrapped;

  public OffsetDrawable(Drawable wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public void draw(Canvas canvas) {
    Drawable w = wrapped;
    // The shift is half the intrinsic height minus half the canvas height, each halved by a right
    // shift; for a 100 px canvas and a 40 px drawable, ch is 50, dh is 20 and the drawing moves 30
    // px up.
    int ch = canvas.getHeight() >> 1;
    int dh = w.getIntrinsicHeight() >> 1;
    canvas.save();
    canvas.translate(0, -ch + dh);
    w.draw(canvas);
    canvas.restore();
  }

  @Override
  public void setAlpha(int alpha) {
    wrapped.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    wrapped.setColorFilter(colorFilter);
  }

  @Override
  public void setBounds(Rect bounds) {
    // Bounds go to both the wrapper and the wrapped drawable so the two report the same rectangle.
    super.setBounds(bounds);
    wrapped.setBounds(bounds);
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    super.setBounds(left, top, right, bottom);
    wrapped.setBounds(left, top, right, bottom);
  }

  @Override
  public int getOpacity() {
    return wrapped.getOpacity();
  }

  @Override
  public int getIntrinsicWidth() {
    return wrapped.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return wrapped.getIntrinsicHeight();
  }
}
