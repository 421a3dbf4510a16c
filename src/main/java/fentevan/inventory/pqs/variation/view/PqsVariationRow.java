package fentevan.inventory.pqs.variation.view;

import android.content.Context;

import com.etsy.android.lib.models.ListingImage;

import java.util.List;

import app.ui.item.Item;
import inventory.edit.field.model.InventoryEditItem;

/**
 * Interface containing fields to show on a row in the list of variations.
 */
public interface PqsVariationRow extends Item {
  /**
   * Class comment: rows are shown by VariationsAdapter, which casts every item it claims to this
   * type.
   */
  String getTitle();

  String getFullTitle();

  /**
   * An empty or null summary makes the row hide its summary line.
   */
  String getPQSSummary(Context context);

  List<InventoryEditItem> getEditItems();

  /**
   * A null image makes the row hide its image view.
   */
  ListingImage getListingImage();
}
