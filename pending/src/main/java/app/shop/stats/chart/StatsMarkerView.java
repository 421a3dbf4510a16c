package app.shop.stats.chart;

import android.content.Context;
import android.graphics.Canvas;

import com.etsy.android.soe.R;

public class StatsMarkerView extends p.k.b.a.d.f {

  public final int halfSize = (int) getResources().getDimension(
      R.dimen.shop_stats_marker_view_size) / 2;

  public StatsMarkerView(Context context) {
    super(context, R.layout.shop_stats_marker_view);
  }

    @Override
  public void b(Canvas canvas, float posX, float posY) {
    p.k.b.a.k.e offset = c(posX, posY);
    int saveId = canvas.save();
    float yOffset = -8;
    // Centred horizontally on posX plus the offset; vertically fixed 8 px above the canvas top,
    // ignoring posY.
    canvas.translate(posX + offset.b - halfSize, yOffset);
    draw(canvas);
    canvas.restoreToCount(saveId);
  }
}
