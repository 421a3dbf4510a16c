package app.variation.row;

/**
 * Interface to define movement gestures on a view
 */
public interface Movable {

    /**
     * Indicates the initiation of a move action
     *
     * @param index index of the row being moved
     * @param viewActionListener listener notified of the move
     */
    void moveInitiated(int index, RowActionListener viewActionListener);

    /**
     * Indicates the initiation of a remove action
     *
     * @param index index of the row being removed
     * @param viewActionListener listener notified of the removal
     */
    void removeInitiated(int index, RowActionListener viewActionListener);
}
