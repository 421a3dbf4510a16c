/*
 * Copies a check box's checked state onto the non-refundable item stored in that box's view tag.
 */
package app.shop.edit;

import android.widget.CompoundButton;

import com.etsy.android.lib.models.apiv3.NonRefundableItem;
import com.etsy.android.soe.ui.shopedit.policies.StructuredShopRefundsEditFragment;

import app.ui.listeners.CheckedChangeListenerBase;

public class NonRefundableCheckListener extends CheckedChangeListenerBase {
    public NonRefundableCheckListener(StructuredShopRefundsEditFragment fragment) {}

    @Override
    public void onViewCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The tag must hold a NonRefundableItem; another type throws ClassCastException, and a
        // null tag fails on the next line.
        NonRefundableItem item = (NonRefundableItem)compoundButton.getTag();
        item.setNonRefundable(b);
    }
}
