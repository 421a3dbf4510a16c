/*
 * Binds a receipt's shipments row. When there is more than one shipment, it rebuilds one tab per
 * package on the holder's CardTabView. It then points a single ShippingOrderPagerAdapter at the
 * current ReceiptShipments and sets it on the view; that adapter is created in the constructor and
 * shared by every holder this delegate binds. Tab height is read once from the device.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.orders.presentation.ReceiptShipments;
import com.etsy.android.uikit.view.CardTabView;

import java.util.List;
import java.util.Locale;

import app.data.util.DeviceUtils;
import app.order.notes.ShippingOrderPagerAdapter;
import app.listing.gallery.ActivityRecyclerAdapter;

public class ShipmentsDelegate extends ActivityRecyclerAdapter {
    public final ShippingOrderPagerAdapter shipmentsAdapter;
    public Activity context;
    /**
     * Pixel height of each tab, read once in the constructor.
     */
    public final int tabHeight;

    public ShipmentsDelegate(Activity context, ShippingOrderPagerAdapter.TrackingUrlListener listener) {
        super(context);

        this.context = context;
        shipmentsAdapter = new ShippingOrderPagerAdapter(context, listener);
        tabHeight = DeviceUtils.getTabHeight(context);
    }

    @Override
    public boolean isForViewType(Object item, List objects, int position) {
        return item instanceof ReceiptShipments;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        ReceiptShipments receiptShipments = (ReceiptShipments)item;

        ShipmentsViewHolder shipmentsViewHolder = (ShipmentsViewHolder)holder;
        // Tablets use the package_num label and other devices pkg_num; both are formatted with the
        // package number, counted from 1.
        String shipmentNumString = shipmentsViewHolder.itemView.getContext().getString(DeviceUtils.isTablet(context) ?
                R.string.package_num : R.string.pkg_num);
        // Clears the tabs from an earlier bind first, so a recycled holder does not keep or double
        // them; a single shipment is left with no tabs.
        shipmentsViewHolder.tabs.tabHost.clearAllTabs();
        if (receiptShipments.size() > 1) {
            for (int x = 0; x < receiptShipments.size(); x++) {
                CardTabView tabs = shipmentsViewHolder.tabs;
                // x + 1 numbers packages from 1, so three shipments give labels formatted with 1,
                // 2 and 3. The formatted title also serves as the tab's tag.
                String title = String.format(shipmentNumString, x + 1);

                // One tab per package, sharing the row's width equally
                LinearLayout tab = (LinearLayout) tabs.inflater.inflate(tabs.tabLayoutId, tabs.tabHost.getTabWidget(), false);
                TextView tabText = (TextView) tab.findViewById(android.R.id.text1);
                if (title != null) {
                    tabText.setText(title.toUpperCase(Locale.getDefault()));
                }
                // Zero width with weight 1 makes the tabs split the row evenly; the height is
                // fixed at tabHeight.
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, tabHeight, 1.0F));
                TabHost.TabSpec tabSpec = tabs.tabHost.newTabSpec(title);
                tabSpec.setIndicator(tab);
                tabSpec.setContent(tabs.new EmptyTabContentFactory());
                tabs.tabHost.addTab(tabSpec);
            }
        }

        // Overwrites the shared adapter's data before handing the adapter to this holder's tabs.
        shipmentsAdapter.shipments = receiptShipments;
        shipmentsViewHolder.tabs.setAdapter(shipmentsAdapter);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ShipmentsViewHolder(inflater.inflate(R.layout.receipt_shipments, parent, false));
    }

    public static class ShipmentsViewHolder extends RecyclerView.ViewHolder {
        public CardTabView tabs;

        public ShipmentsViewHolder(View root) {
            super(root);

            tabs = (CardTabView)root.findViewById(R.id.shipping_tabs);
        }
    }
}
