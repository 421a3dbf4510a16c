/*
 * Screen actions the variations presenter drives: the empty state, the full list or a single-row
 * refresh, opening a variation editor, and showing images or the photo linker for a listing id.
 */
package fentevan.inventory.pqs.variation.view;

import com.etsy.android.lib.models.VariationImage;

import java.util.List;

import app.listing.edit.inventory.ViewItem;
import app.ui.item.Item;
import listing.inventory.variations.InventoryDataSource;

public interface VariationsView extends ViewItem {
  void showEmptyState();

  void showDisplayItems(List<Item> items);

  void showVariationEdit(InventoryDataSource inventoryDataSource);
  void updateDisplayItem(Item item, int part);

  void showVariationImages(String listingId, List<VariationImage> images);

  void showLinkPhotos(String listingId);
}
