/*
 * Wires a click listener that forwards each click SafeClickListener lets through to the fragment's
 * saveChanges method.
 */
package app.shopedit.home;

import android.view.View;

import com.etsy.android.soe.ui.shopedit.home.ShopRearrangeFragment;

import app.ui.click.SafeClickListener;

public class ShopRearrangeClickListener extends SafeClickListener {

    public final ShopRearrangeFragment fragment;

    public ShopRearrangeClickListener(ShopRearrangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View v) {
        fragment.saveChanges();
    }
}
