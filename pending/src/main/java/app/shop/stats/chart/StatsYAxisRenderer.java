package app.shop.stats.chart;

import com.github.mikephil.charting.components.YAxis;

import p.k.b.a.j.t_2;
import p.k.b.a.k.j;

public final class StatsYAxisRenderer extends t_2 {

  public StatsYAxisRenderer(j viewPortHandler, YAxis yAxis, p.k.b.a.k.g trans) {
    super(viewPortHandler, yAxis, trans);
  }

  //Same as superclass method but with one less label
    @Override
  public void b(float yMin, float yMax) {
    super.b(yMin, yMax);

    p.k.b.a.d.a axis = h;
    // Clamped at zero so an axis without labels never goes negative.
    axis.n = Math.max(axis.n - 1, 0);
  }
}
