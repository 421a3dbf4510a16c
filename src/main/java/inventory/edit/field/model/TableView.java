package inventory.edit.field.model;

import java.util.List;

import app.listing.edit.inventory.ViewItem;
import listing.inventory.variations.InventoryDataSource;
import app.ui.item.Item;

/**
 * Contract a table presenter drives: title and rows, replacing one row, per-item and group errors,
 * load errors, progress, messages and clearing errors.
 */
public interface TableView
        extends ViewItem {

    void showOptions(InventoryDataSource inventoryDataSource);

    void setTitle(CharSequence title);

    void addItem(Item item);

    void insertItems(int position, List<Item> items);

    void setItems(List<Item> validatableInventoryItems);

    void replaceItem(Item item, int position);

    void showGroupError(CharSequence groupError);

    void showItemError(Item item);
    
    void showLoadError();

    void showProgress();

    void hideErrors();

    void showMessage(String msg);

}
