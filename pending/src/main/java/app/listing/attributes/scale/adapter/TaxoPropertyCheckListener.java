package app.listing.attributes.scale.adapter;

import android.widget.CompoundButton;

import app.view.listener.CheckedChangeListenerBase;

/**
 * Checked-change listener attached to TaxoPropertyViewHolder radios on each bind.
 */
public class TaxoPropertyCheckListener extends CheckedChangeListenerBase {

    public TaxoPropertyCheckListener(TaxoPropertyViewHolder holder) {
        super();
    }

    @Override
    public void handleCheckedChanged(CompoundButton compoundButton, boolean value) {
    }

}
