package app.variation.row;

/**
 * A singular action row; depending on its action type it removes itself or performs an action
 */
public class ActionRow implements Row, Actionable {
    public CharSequence title;
    public int viewType;
    public int actionType;

    /**
     * Constructs this row with the given parameters
     *
     * @param title displayed title of this action row
     * @param viewType view type of this row
     * @param actionType action type of this row
     */
    public ActionRow(CharSequence title, int viewType, int actionType) {
        // No value is checked here, so any actionType is accepted.
        this.title = title;
        this.viewType = viewType;
        this.actionType = actionType;
    }

    /**
     * @return this row's view type
     */
    @Override
    public int getViewType() {
        return viewType;
    }

    /**
     * @return whether this row is enabled for actions
     */
    @Override
    public boolean isActionEnabled() {
        return true;
    }

    /**
     * Notify the view action listener that an action was initiated on this row
     *
     * @param index index of the row
     * @param viewActionListener view action listener
     */
    @Override
    public void actionInitiated(final int index, RowActionListener viewActionListener) {
        // Type 4 removes this row at index, and types 3 and 5 go to performAction. Any other type
        // does nothing, even though isActionEnabled still returns true.
        switch (actionType) {
            case 4:
                viewActionListener.removeItem(this, index);
                break;
            case 3:
            case 5:
                viewActionListener.performAction(this, this.actionType);
                break;
        }
    }
}
