package app.shop.stats.chart;

/**
 * Formats float values as integers. Values below 1 are left blank.
 *
 */
public class IntegerAxisValueFormatter implements p.k.b.a.f.d {

  public final p.k.b.a.f.f formatter;

  public IntegerAxisValueFormatter() {
    formatter = new p.k.b.a.f.f();
  }

    @Override
  public String a(float value, p.k.b.a.d.a yAxis) {
    // Negatives and values under 1 give an empty label; 2.5 rounds to 3.
    if (value < 1F) return "";
    return formatter.a(Math.round(value), yAxis);
  }

    @Override
    public int b() {
        return 0;
    }
}
