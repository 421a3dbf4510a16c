/*
 * Click listener for a shop card. It holds the adapter and shop it was made for and passes its
 * handlers to SafeClickListener. On click it forwards the shop to the adapter's
 * ShopSelectionListener as read at that moment, doing nothing when none is set.
 */
package app.fentevan.adapter;

import android.view.View;

import com.etsy.android.lib.models.Shop;

import app.log.ActionHandler;
import app.ui.click.SafeClickListener;

public class ShopClickListener extends SafeClickListener {

    public final UserCardAdapter adapter;
    public final Shop shop;

    public ShopClickListener(UserCardAdapter adapter, ActionHandler[] handlers, Shop shop) {
        super(handlers);
        this.adapter = adapter;
        this.shop = shop;
    }

    @Override
    public void onViewClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onShopSelected(shop);
        }
    }
}
