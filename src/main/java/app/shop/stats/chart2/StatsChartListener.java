/*
 * Declares no methods; it only types the callback given to stacked graph charts.
 */
package app.shop.stats.chart2;

public interface StatsChartListener {
}
