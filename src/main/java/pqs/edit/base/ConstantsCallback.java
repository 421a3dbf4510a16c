/*
 * Properties callback that stores fetched ListingEditConstants in a GenericEditPresenter, which
 * then uses them for later validation; start and fetch notices are ignored.
 */
package pqs.edit.base;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

import app.listing.edit.constants.InputField;

public class ConstantsCallback implements InputField.PropertiesCallback {

  public final GenericEditPresenter presenter;

  public ConstantsCallback(GenericEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onStarted() {
  }

  @Override public void onFetched(boolean success) {
  }

  @Override public void onConstantsReady(ListingEditConstants constants, boolean fromShopSection) {
    presenter.constants = constants;
  }
}
