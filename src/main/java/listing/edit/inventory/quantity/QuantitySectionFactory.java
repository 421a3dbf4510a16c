/*
 * Creates the quantity section model bound to the retail channel, so its items edit retail
 * quantities.
 */
package listing.edit.inventory.quantity;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;

import inventory.edit.field.model.InventoryEditModel;
import inventory.edit.field.model.TablePresenter;

public class QuantitySectionFactory extends TablePresenter {
  @Override
  public InventoryEditModel createModel() {
    return new QuantitySection(EditableInventoryChannel.RETAIL_CHANNEL_ID);
  }
}
