/*
 * Table presenter for the inventory variation editor, using InventoryEditPresenter as its model.
 * buildDisplayItems filters the parent's rows by the state of the variation enable switch.
 * setItemEnabled is called from the switch row with an adapter position and applies the toggle to
 * every model item, then adds or removes rows from displayItems and the view. shouldRemove decides
 * which rows are hidden while variations are off: every item except the enable row and SKU items
 * that hold content.
 */
package listing.inventory.variations;

import android.content.Context;

import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku.InventorySKUEditItem;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.variation.InventoryVariationEnabledItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.item.Item;
import inventory.edit.field.model.InventoryEditItem;
import inventory.edit.field.model.InventoryEditModel;
import inventory.edit.field.model.TablePresenter;
import inventory.edit.field.model.TableView;

public class VariationsPresenter extends TablePresenter {

    @Override
    public List buildDisplayItems(InventoryEditModel model, Context context) {
        // The casts below treat this list as an ArrayList.
        List<Item> displayItems = super.buildDisplayItems(model, context);

        // While variations are disabled, drop the items that shouldRemove() accepts
        boolean enabled = true;
        // If no enable item is present, enabled stays true and no row is removed.
        int count = displayItems.size();

        for (int i = 0; i < count; i++) {
            Item item =  ((ArrayList <Item>)displayItems).get(i);
            if (item instanceof InventoryVariationEnabledItem) {
                enabled = ((InventoryVariationEnabledItem)item).isEnabled();
                break;
            }
        }

        // The size is re-read on each pass because rows are removed during the loop.
        for (int i = 0; i < displayItems.size(); i++) {
            Item item = ((ArrayList<Item>)displayItems).get(i);
            if ((item instanceof InventoryEditItem) && !enabled) {
                InventoryEditItem inventoryEditItem = (InventoryEditItem)item;
                if (shouldRemove(inventoryEditItem)) {
                    ((ArrayList<Item>) displayItems).remove(i);
                    // Stepping back keeps the element that moved into slot i from being skipped.
                    --i;
                }
            }
        }

        return displayItems;
    }

    @Override
    public void refreshValidState() {
        ((TableView)getView()).showOptions(((InventoryEditPresenter)model).inventoryData);
    }

    public boolean shouldRemove(InventoryEditItem inventoryEditItem) {
        // For example, a price item is removed, a SKU item with content stays so its value is
        // still shown, and an empty SKU item is removed.
        return !(inventoryEditItem instanceof InventoryVariationEnabledItem)
                && !((inventoryEditItem instanceof InventorySKUEditItem) && inventoryEditItem.hasContent());
    }

    @Override
    public InventoryEditModel createModel() {
        // The casts in refreshValidState and setItemEnabled depend on this model type.
        return new InventoryEditPresenter();
    }

    @Override
    public void setItemEnabled(boolean enabled, int position) {
        ((TableView)getView()).showMessage("inventory_variations_toggle_visibility");
        // Positions outside displayItems are ignored, as are toggles of rows that are not the
        // enable item.
        if (position >= 0 && position < displayItems.size()) {
            Item item = (Item) displayItems.get(position);
            if (!(item instanceof InventoryVariationEnabledItem)) {
                return;
            }
            ((InventoryVariationEnabledItem) item).setEnabled(enabled);
            if (enabled) {
                // Holds the items to add back, not positions.
                ArrayList<Item> insertPositions = new ArrayList<>();
                List<InventoryEditItem> items = ((InventoryEditPresenter)model).items;
                int count = items.size();
                for (int index = 0; index < count; index++) {
                    InventoryEditItem inventoryEditItem = items.get(index);
                    inventoryEditItem.setEnabled(true);
                    // Items already shown are not added twice; they are passed to showItemError
                    // instead.
                    if (!displayItems.contains(inventoryEditItem)) {
                        insertPositions.add(inventoryEditItem);
                    } else {
                        ((TableView) getView()).showItemError(inventoryEditItem);
                    }
                }

                if (!insertPositions.isEmpty()) {
                    // Rows that were hidden are put back at the top of the list, and the view is
                    // told of the same range.
                    displayItems.addAll(0, insertPositions);
                    ((TableView) getView()).insertItems(0, insertPositions);
                }
            } else {
                // Every model item is disabled, including those still shown.
                for (InventoryEditItem inventoryEditItem : ((InventoryEditPresenter)model).items) {
                    inventoryEditItem.setEnabled(false);
                    // A SKU item that has content stays visible while disabled and is shown with
                    // an error.
                    boolean hasBadData = (inventoryEditItem instanceof InventorySKUEditItem) && inventoryEditItem.hasContent();
                    if (hasBadData) {
                        ((TableView) getView()).showItemError(inventoryEditItem);
                    }

                    if (shouldRemove(inventoryEditItem)) {
                        // Rows that shouldRemove accepts are dropped from displayItems.
                        displayItems.remove(inventoryEditItem);
                        ((TableView) getView()).addItem(inventoryEditItem);
                    }
                }
            }
        }
    }
}
