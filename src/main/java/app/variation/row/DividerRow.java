package app.variation.row;

/**
 * A component that shows a divider and an action
 */
public class DividerRow implements Row, Actionable {

    /**
     * Holds the action type sent to performAction. It has no effect on getViewType.
     */
    public int viewType;
    public CharSequence title;
    public CharSequence subtitle;

    /**
     * Constructs the divider with the title, subtitle, and action type
     *
     * @param title text to display
     * @param subtitle text to display as a button
     * @param viewType action type passed to the listener when an action is initiated
     */
    public DividerRow(CharSequence title, CharSequence subtitle, int viewType) {
        this.viewType = viewType;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Notify the view action listener that an action was initiated on this row
     *
     * @param index index of the row
     * @param viewActionListener view action listener
     */
    @Override
    public void actionInitiated(int index, RowActionListener viewActionListener) {
        // The index is ignored; only this row and the stored type are passed on.
        viewActionListener.performAction(this, this.viewType);
    }

    /**
     * @return whether this row is enabled for actions
     */
    @Override
    public boolean isActionEnabled() {
        return true;
    }

    /**
     * @return this row's view type
     */
    @Override
    public int getViewType() {
        // Always 9, whatever viewType was given to the constructor.
        return 9;
    }
}
