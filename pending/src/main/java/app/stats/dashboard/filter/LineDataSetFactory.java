package app.stats.dashboard.filter;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class LineDataSetFactory {

    /**
     * Create a line data set with values and other attributes
     */
    public static LineDataSet createLineDataSet(
            ArrayList<Entry> entries, String label, boolean dotsOnEnds, int... colors) {
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.K = false;
        dataSet.k = false;
        if (dotsOnEnds) {
            // White, so only the point color set below stands out.
            dataSet.A0(Color.rgb(255, 255, 255));
            int pointColor = colors[0];
            dataSet.x = pointColor;
            dataSet.y = null;
            dataSet.F0(2f);
            dataSet.z = 255;
            dataSet.B = true;
        } else {
            dataSet.a_4 = p.k.b.a.k.a.b(colors);
            dataSet.F0(3f);
            dataSet.B = false;
        }
        return dataSet;
    }
}
