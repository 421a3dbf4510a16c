/*
 * Draws a small tinted caret image at the top of the chart for each X-axis limit line, after the
 * usual limit-line drawing. When the caret bitmap is missing or recycled, it is rendered from a
 * drawable. It is then drawn once per limit line at that line's pixel x and recycled at the end of
 * the pass, so every call with limit lines rebuilds it.
 */
package app.shop.stats.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.etsy.android.soe.R;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class CaretXAxisRenderer extends XAxisRenderer {

  public final int caretHalfSize;
  public final int caretSize;
  public final Context context;
  public Bitmap caretBitmap;

  public CaretXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Context context) {
    super(viewPortHandler, xAxis, trans);

    caretSize = (int) context.getResources().getDimension(
            R.dimen.shop_stats_bar_line_chart_caret_size);
    // Used to centre the caret: with a 24 px caret, the image starts 12 px left of the line and 12
    // px above the top edge.
    caretHalfSize = caretSize / 2;
    this.context = context;
  }

    @Override
  public void renderLimitLines(Canvas canvas) {
    super.renderLimitLines(canvas);

    List<LimitLine> markers = mXAxis.getLimitLines();

    if (markers == null || markers.size() <= 0) return;

    float[] caretCoordinates = new float[2];
    // The previous pass recycled the bitmap, so this branch runs on each pass that has limit
    // lines.
    if (caretBitmap == null || caretBitmap.isRecycled()) {
      Drawable caret = ContextCompat.getDrawable(context,
              R.drawable.sk_ic_dropdown);

      Bitmap temp = Bitmap.createBitmap(caretSize, caretSize, Bitmap.Config.ARGB_4444);
      Canvas bitmapCanvas = new Canvas(temp);
      caret.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
      // mutate() keeps the tint from affecting other users of the same drawable.
      Drawable wrapped = DrawableCompat.wrap(caret.mutate());
      DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, R.color.sk_gray_20));
      wrapped.draw(bitmapCanvas);
      caretBitmap = temp;
    }
    //One caret for each limit line
    for (LimitLine marker : markers) {
      caretCoordinates[0] = marker.getLimit();
      // Only x matters, because the caret is always drawn at the top; y is converted alongside x
      // and then ignored.
      caretCoordinates[1] = 0;

      mTrans.pointValuesToPixel(caretCoordinates);
      canvas.drawBitmap(caretBitmap, caretCoordinates[0] - caretHalfSize,
              0 - caretHalfSize, null);
    }
    caretBitmap.recycle();
  }
}
