/*
 * Empty marker interface implemented by both stats graph view holders here.
 */
package app.shop.stats.charts.viewholders;

public interface GraphMarker {

}
