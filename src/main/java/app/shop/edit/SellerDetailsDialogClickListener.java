/*
 * Dialog click handler that runs the seller details fragment's static delete routine, whichever
 * dialog button was pressed, since the button index is ignored.
 */
package app.shop.edit;

import android.content.DialogInterface;

import com.etsy.android.soe.ui.shopedit.policies.ShopEditSellerDetailsFragment;

public class SellerDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final ShopEditSellerDetailsFragment fragment;

    public SellerDetailsDialogClickListener(ShopEditSellerDetailsFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ShopEditSellerDetailsFragment.performDelete(fragment);
    }
}
