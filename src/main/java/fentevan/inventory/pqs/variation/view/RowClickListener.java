/*
 * Row click listener that asks the adapter's presenter to open the editor for the holder's adapter
 * position, read at click time so recycled or moved rows still map to the right item.
 */
package fentevan.inventory.pqs.variation.view;

import android.view.View;

import app.ui.listeners.SafeClickListener;

/**
 * Forwards click events to the presenter.
 */
public class RowClickListener extends SafeClickListener {
  public final VariationsAdapter adapter;
  public final VariationsAdapter.VariationViewHolder holder;

  public RowClickListener(VariationsAdapter adapter, VariationsAdapter.VariationViewHolder holder) {
    super();
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onViewClick(View view) {
    adapter.presenter.openVariationEdit(holder.getAdapterPosition());
  }
}
