package app.variation.row;

/**
 * Listener interface to listen to certain actions performed on rows
 */
public interface RowActionListener {
    /**
     * Called when a row is selected
     *
     * @param item the row that was selected
     */
    void selectItem(Row item);

    /**
     * Called when an action happens on a row; similar to {@code selectItem(Row item)}
     *
     * @param item the row that was selected
     * @param action type of the action selected
     */
    void performAction(Row item, int action);

    /**
     * Called when a row is removed
     *
     * @param item the row that was removed
     * @param index the index of the removed row
     */
    void removeItem(Row item, int index);

    /**
     * Called when a row is moved
     *
     * @param row the row that was moved
     * @param index new index the row
     */
    void moveItem(Row row, int index);
}
