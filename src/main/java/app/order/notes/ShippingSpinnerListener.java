/*
 * Shows the free-text carrier field only when the selected carrier entry has no id, and hides it
 * for entries that have one.
 */
package app.order.notes;

import android.view.View;
import android.widget.AdapterView;

import com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment;

public class ShippingSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final ShippingDetailsInputFragment fragment;

  public ShippingSpinnerListener(ShippingDetailsInputFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    if (fragment.carrierAdapter.getItem(position).getId().hasId()) {
      fragment.carriersEdit.setVisibility(View.GONE);
    } else {
      fragment.carriersEdit.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Leaves the field's visibility as it was when the selection is cleared.
   */
  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }
}
