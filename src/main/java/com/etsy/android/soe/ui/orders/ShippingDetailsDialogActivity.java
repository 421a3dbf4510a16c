/*
 * Opens the shipping-details form as a dialog. The receipt passed in the "order" extra travels to
 * a ShippingDetailsInputFragment, which is shown with a submit button, the caller's dismiss
 * listener and a bottom slide animation.
 */
package com.etsy.android.soe.ui.orders;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import net.melsatia.Marker;
import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

import com.etsy.android.lib.models.Receipt;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOEDialogActivity;

public class ShippingDetailsDialogActivity extends SOEDialogActivity implements Marker {

    @Override
    public void showDialog(DialogInterface.OnDismissListener dismissListener) {
        Receipt order = (Receipt) getIntent().getSerializableExtra("order");
        DialogBuilder dialog = Navigator.createFromContext(this).createDialog();
        dialog.dismissListener = dismissListener;
        Fragment inputFragment = new ShippingDetailsInputFragment();
        // The order is put into dialog.args before that bundle becomes the fragment's arguments;
        // the fragment's onCreate reads it back under the same "order" key.
        dialog.args.putSerializable("order", order);
        inputFragment.setArguments(dialog.args);
        String title = dialog.activity.getString(R.string.shipping_details);
        dialog.tag = "shipping";
        dialog.showDialog(title, inputFragment, dialog.activity.getString(R.string.submit), null, true)
                .dialogAnimation = R.style.DialogAnimBottom;
    }
}
