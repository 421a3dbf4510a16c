/*
 * Builds a styled LineDataSet from chart entries. Point circles and value labels are always off,
 * and dotsOnEnds picks one of two looks: a white line over an opaque fill, or a thicker unfilled
 * line colored from the array.
 */
package app.stats.dashboard.filter;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class LineDataSetFactory {

    /**
     * Create a line data set with values and other attributes
     */
    public static LineDataSet createLineDataSet(
            ArrayList<Entry> entries, String label, boolean dotsOnEnds, int... colors) {
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        if (dotsOnEnds) {
            dataSet.setColor(Color.rgb(255, 255, 255));
            // Only the first color is used, for the fill, so at least one color must be passed
            // when dotsOnEnds is true.
            int pointColor = colors[0];
            dataSet.setFillColor(pointColor);
            dataSet.setFillDrawable(null);
            dataSet.setLineWidth(2f);
            dataSet.setFillAlpha(255);
            dataSet.setDrawFilled(true);
        } else {
            // All passed colors become the line's color list, which the chart applies in entry
            // order.
            dataSet.setColors(ColorTemplate.createColors(colors));
            dataSet.setLineWidth(3f);
            dataSet.setDrawFilled(false);
        }
        return dataSet;
    }
}
