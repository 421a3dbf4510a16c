/*
 * Dialog button handler that only dismisses its own dialog. The fragment passed to the constructor
 * is not kept.
 */
package app.shop.about;

import android.content.DialogInterface;

import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener(ShopEditAboutMemberFragment fragment) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
