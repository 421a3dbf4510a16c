/*
 * Presenter behind the list of product variations. It keeps the variation data and sends what to
 * show to a weakly held VariationsView. Editing one row is a two-step exchange: openVariationEdit
 * remembers the row position and opens an editor with a single-variation data source, and
 * onEditResult writes the returned prices, quantities and edit items back into that same row.
 * State is kept across recreation as a Parcels-wrapped bundle entry plus the pending position.
 * init loads the listing images off the main thread and only shows the list once they arrive.
 */
package fentevan.inventory.pqs.variation.view;

import android.content.Context;
import android.os.Bundle;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.VariationImage;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.variation.InventoryPQSSingleVariationDataProvider;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData;
import com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationItem;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.parceler.Parcels;

import app.util.AppHelpers;
import app.listing.edit.inventory.WeakViewHolder;
import listing.inventory.variations.InventoryDataSource;
import app.ui.item.Item;
import app.listing.linkphoto.AppHolder;
import app.listing.linkphoto.ListingImagesLoader;

public class InventoryPQSVariationsPresenter extends WeakViewHolder<VariationsView> implements VariationsPresenter {
  private static final String ARG_PENDING_POSITION = "pending_edit_position";
  private static final String ARG_DATA = "data";

  public InventoryPQSVariationData variationData = new InventoryPQSVariationData();
  /**
   * -1 means no edit is in progress; openVariationEdit sets it and onEditResult always resets it.
   */
  public int pendingEditPosition = -1;
  public AppHolder imageRepository;

  public InventoryPQSVariationsPresenter(AppHolder imageRepository) {
    super(VariationsView.class);
    this.imageRepository = imageRepository;
  }

  @Override
  public void openVariationEdit(int position) {
    List<Item> items = variationData.getDisplayItems();
    // Out-of-range positions are ignored, such as RecyclerView's NO_POSITION (-1) when the clicked
    // row is no longer bound.
    if (position < 0 || position >= items.size()) {
      return;
    }

    Item item = items.get(position);
    // Only PqsVariationRow items open the editor; clicks on any other display item do nothing.
    if (!(item instanceof PqsVariationRow)) {
      return;
    }

    PqsVariationRow variationRow = (PqsVariationRow) item;
    // Remembered so onEditResult can put the results back into the row that was opened.
    pendingEditPosition = position;

    InventoryDataSource dataProvider = new InventoryPQSSingleVariationDataProvider(variationRow,
      variationData.getPriceValues(), variationData.getQuantities(), variationData.canToggleVariationVisibility(variationRow),
      variationData.getListingId());
    getView().showVariationEdit(dataProvider);
  }

  @Override
  public List<VariationImage> getVariationImages() {
    return variationData.variationImages;
  }

  @Override
  public void saveState(Bundle outState) {
    outState.putParcelable(ARG_DATA, Parcels.wrap(variationData));
    outState.putInt(ARG_PENDING_POSITION, pendingEditPosition);
  }

  @Override
  public void restoreState(Bundle savedState, Context context) {
    pendingEditPosition = savedState.getInt(ARG_PENDING_POSITION);
    variationData = (InventoryPQSVariationData) Parcels.unwrap(savedState.getParcelable(ARG_DATA));
    // Restoring shows the saved items at once and does not rerun init or the image load.
    getView().showDisplayItems(variationData.getDisplayItems());
  }

  @Override
  public void openPhotoLinker() {
    getView().showLinkPhotos(variationData.getListingId().getId());
  }

  @Override
  public void onDoneClicked() {
    getView().showEmptyState();
  }

  @Override
  public void onEditResult(InventoryDataSource source) {
    int position = pendingEditPosition;
    // Reset before the null check, so a cancelled edit (null source) also clears the pending
    // position.
    pendingEditPosition = -1;

    if (source == null) {
      return;
    }

    // Prices and quantities are stored even if the row lookup below fails.
    variationData.setPriceValues(source.getPriceValues());
    variationData.setQuantities(source.getQuantities());

    List<Item> items = variationData.getDisplayItems();
    if (position < 0 || position >= items.size()) {
      return;
    }

    Item item = items.get(position);
    // Only InventoryPQSVariationItem rows receive the edited items and get redrawn.
    if (!(item instanceof InventoryPQSVariationItem)) {
      return;
    }

    InventoryPQSVariationItem variationItem = (InventoryPQSVariationItem) item;
    variationItem.setEditItems(source.getEditItems());
    getView().updateDisplayItem(variationItem, position);
  }

  @Override
  public void loadImages() {
    getView().showVariationImages(variationData.getListingId().getId(), variationData.getVariationImages());
  }

  @Override
  public void init(EditableInventoryValue value, List<VariationImage> variationImages, final Context context) {
    // An empty property list shows the empty state, but init still goes on to load data and
    // images.
    if (!AppHelpers.isNotEmptyList(value.getInventoryProperties())) {
      getView().showEmptyState();
    }

    variationData.init(value, variationImages, context);
    String listingId = value.getListingId().toString();
    Single<List<ListingImage>> listingImages = Single.create((SingleOnSubscribe) new ListingImagesLoader(imageRepository, listingId));
    // The loader runs on the io scheduler and the result is delivered on the main thread, where
    // the images are attached to the data before the list is shown.
    listingImages.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ListingImage>>() {
      @Override
      public void accept(List<ListingImage> images) {
        variationData.setListingImages(images, context);
        getView().showDisplayItems(variationData.getDisplayItems());
      }
    }, Functions.ON_ERROR_MISSING);
  }

}
