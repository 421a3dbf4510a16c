package app.stats.dashboard.filter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Holds a reference to a ChartDataBuilder.
 */
public class ChartDataHolder implements OnChartValueSelectedListener {
    /**
     * Set once at construction and never replaced.
     */
    public final ChartDataBuilder builder;

    public ChartDataHolder(ChartDataBuilder builder) {
        this.builder = builder;
    }

    /** The chart shows the selected value by its highlight and marker; nothing more is done here. */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}
