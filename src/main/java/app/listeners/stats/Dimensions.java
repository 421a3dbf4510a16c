package app.listeners.stats;

/**
 * Immutable width and height pair; values are not range-checked.
 */
public class Dimensions {

    public final int width;
    public final int height;

    /** For a dimension event: the chart type (as StackedGraphsViewHolder numbers them) and the filter option value to show. */
    public int graphType;
    public String dimension;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
