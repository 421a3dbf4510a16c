package app.variation.row;

import app.ui.item.Item;

/**
 * The base interface for anything that goes into a variations adapter
 */
public interface Row extends Item {

    /**
     * @return this row's view type
     */
    int getViewType();
}
