package app.stats.dashboard.filter;

/**
 * Holds a reference to a ChartDataBuilder.
 */
public class ChartDataHolder implements p.k.b.a.i.c {
    /**
     * Set once at construction and never replaced.
     */
    public final ChartDataBuilder builder;

    public ChartDataHolder(ChartDataBuilder builder) {
        this.builder = builder;
    }
}
