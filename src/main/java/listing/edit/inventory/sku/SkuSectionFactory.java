/*
 * Creates the plain SKU section model, which writes item SKUs only.
 */
package listing.edit.inventory.sku;

import inventory.edit.field.model.InventoryEditModel;
import inventory.edit.field.model.TablePresenter;

public class SkuSectionFactory extends TablePresenter {
    @Override
    public InventoryEditModel createModel() {
        return new SkuSection();
    }
}
