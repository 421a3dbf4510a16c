/*
 * Marker view inflated from a layout and drawn horizontally centred on the highlighted point, but
 * pinned near the top of the chart.
 */
package app.shop.stats.chart;

import android.content.Context;
import android.graphics.Canvas;

import com.etsy.android.soe.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

public class StatsMarkerView extends MarkerView {

  public final int halfSize = (int) getResources().getDimension(
      R.dimen.shop_stats_marker_view_size) / 2;

  public StatsMarkerView(Context context) {
    super(context, R.layout.shop_stats_marker_view);
  }

    @Override
  public void draw(Canvas canvas, float posX, float posY) {
    MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
    int saveId = canvas.save();
    // The y translation ignores posY, so the marker sits 8 px above the canvas origin whatever the
    // highlighted value.
    float yOffset = -8;
    canvas.translate(posX + offset.x - halfSize, yOffset);
    draw(canvas);
    canvas.restoreToCount(saveId);
  }
}
