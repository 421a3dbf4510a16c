package app.variation.row;

/**
 * Interface that defines an actionable view behavior
 */
public interface Actionable {

    /**
     * Indicates that action was initiated
     *
     * @param type row index passed along with the action
     * @param viewActionListener listener notified of the action
     */
    void actionInitiated(int type, RowActionListener viewActionListener);

    /**
     * Checks and returns whether action can be performed
     */
    boolean isActionEnabled();
}
