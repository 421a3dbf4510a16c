/*
 * Contract for the variations presenter. Setup happens through init or restoreState, and state is
 * saved with saveState. User actions such as editing a row, linking photos or pressing done are
 * answered through the attached VariationsView.
 */
package fentevan.inventory.pqs.variation.view;

import android.content.Context;
import android.os.Bundle;

import com.etsy.android.lib.models.VariationImage;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;

import java.util.List;

import app.listing.edit.inventory.ViewAttachment;
import listing.inventory.variations.InventoryDataSource;

public interface VariationsPresenter extends ViewAttachment<VariationsView> {
  void loadImages();
  void onEditResult(InventoryDataSource inventoryDataSource);
  void onDoneClicked();
  void openPhotoLinker();
  void restoreState(Bundle bundle, Context context);
  void saveState(Bundle bundle);
  void init(EditableInventoryValue editableInventoryValue, List<VariationImage> variationImages, Context context);
  List<VariationImage> getVariationImages();
  void openVariationEdit(int part);
}
