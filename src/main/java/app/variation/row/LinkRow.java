package app.variation.row;

import app.listing.cards.SpaceViewHolder;

/**
 * A row that carries a view type and space data
 */
public class LinkRow implements Row {
    /**
     * Mutable, and it is the value getViewType reports.
     */
    public int viewType;
    /**
     * Final, and it is not checked, so null is accepted.
     */
    final public SpaceViewHolder.SpaceSize data;

    /**
     * Constructs the row with a view type and space data
     *
     * @param viewType view type of this row
     * @param data     space data to be contained in the row
     */
    public LinkRow(int viewType, SpaceViewHolder.SpaceSize data) {
        this.viewType = viewType;
        this.data = data;
    }

    /**
     * @return this row's view type
     */
    @Override
    public int getViewType() {
        return viewType;
    }
}
