/*
 * Check-change listener for taxonomy property rows. Its callback does nothing and the holder
 * passed in is not kept, so toggling such a row changes no data and emits no event.
 */
package app.listing.attributes.scale.adapter;

import android.widget.CompoundButton;

import app.ui.listeners.CheckedChangeListenerBase;

public class TaxoPropertyCheckListener extends CheckedChangeListenerBase {

    public TaxoPropertyCheckListener(TaxoPropertyViewHolder holder) {
        super();
    }

    @Override
    public void onViewCheckedChanged(CompoundButton compoundButton, boolean value) {
    }

}
