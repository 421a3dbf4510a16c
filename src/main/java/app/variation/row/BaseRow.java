package app.variation.row;

/**
 * Abstract utility class to base generic rows on. Includes default actionInitiated(),
 * moveInitiated() and removeInitiated() implementations
 */
public abstract class BaseRow implements Row, Movable, Actionable {
    /**
     * Stays 0 unless a subclass sets it; HeaderRow sets 3.
     */
    public int mViewType;

    /**
     * Notify the view action listener that an action was initiated on this row
     *
     * @param type unused
     * @param viewActionListener view action listener
     */
    @Override
    public void actionInitiated(int type, RowActionListener viewActionListener) {
        // The type argument is ignored, so every action becomes a selection of this row.
        viewActionListener.selectItem(this);
    }

    /**
     * @return whether this row is enabled for actions
     */
    @Override
    public boolean isActionEnabled() {
        // Always enabled, so subclasses must override this to block actions.
        return true;
    }

    /**
     * @return this row's view type
     */
    @Override
    public int getViewType() {
        return mViewType;
    }

    /**
     * Notify the view action listener that this row is being moved
     *
     * @param index index of the row
     * @param viewActionListener view action listener
     */
    @Override
    public void moveInitiated(int index, RowActionListener viewActionListener) {
        // The index is passed on unchanged; the listener decides what it means.
        viewActionListener.moveItem(this, index);
    }

    /**
     * Notify the view action listener that this row is being removed
     *
     * @param index index of the row
     * @param viewActionListener view action listener
     */
    @Override
    public void removeInitiated(int index, RowActionListener viewActionListener) {
        // The index is passed on unchanged, together with this row.
        viewActionListener.removeItem(this, index);
    }
}
