/*
 * Formats axis values as whole numbers through the library's large-value formatter and leaves
 * values under 1 unlabelled.
 */
package app.shop.stats.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

/**
 * Formats float values as integers. Values below 1 are left blank.
 *
 */
public class IntegerAxisValueFormatter implements IAxisValueFormatter {

  public final LargeValueFormatter formatter;

  public IntegerAxisValueFormatter() {
    formatter = new LargeValueFormatter();
  }

    @Override
  public String getFormattedValue(float value, AxisBase yAxis) {
    if (value < 1F) return "";
    // The value is rounded first, so 2.4 becomes 2 and 2.6 becomes 3 before large-value
    // formatting; 0.6 never reaches this line and shows as blank.
    return formatter.getFormattedValue(Math.round(value), yAxis);
  }

    @Override
    public int getDecimalDigits() {
        return 0;
    }
}
