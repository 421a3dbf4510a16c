package app.shop.stats.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DateFormat;
import java.util.TimeZone;

/**
 * Formats the stats chart's X-axis values as dates.
 *
 * Input values are raw UTC timestamps in millis; they are formatted in GMT.
 *
 */
public class DateAxisValueFormatter implements IAxisValueFormatter {

  public final DateFormat format;

  public DateAxisValueFormatter() {
    // Medium style follows the default locale; GMT keeps the date from shifting with the device
    // time zone.
    format = DateFormat.getDateInstance(DateFormat.MEDIUM);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
  }

    @Override
  public String getFormattedValue(float value, AxisBase yAxis) {
    return format.format(value);
  }

    @Override
    public int getDecimalDigits() {
        return 0;
    }
}
