package app.listeners.stats;

/**
 * Immutable width and height pair; values are not range-checked.
 */
public class Dimensions {

    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
